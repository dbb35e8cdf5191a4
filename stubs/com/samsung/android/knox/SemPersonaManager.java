// Stand-in for Samsung Knox's com.samsung.android.knox.SemPersonaManager (framework code that can't
// be had). A device without Knox has no secure folder, so no user id is a secure-folder id.
package com.samsung.android.knox;

public class SemPersonaManager {
    public static boolean isSecureFolderId(int userId) {
        return false;
    }
}

// Stand-in for Samsung Knox's com.samsung.android.knox.SemPersonaManager. Knox reserves the user
// ids 150..160 for Secure Folder; a device without Knox has no system service of this type, so
// Context.getSystemService(SemPersonaManager.class) returns null there.
package com.samsung.android.knox;

public class SemPersonaManager {
    public static final int MIN_SECURE_FOLDER_ID = 150;
    public static final int MAX_SECURE_FOLDER_ID = 160;

    public static boolean isSecureFolderId(int userId) {
        return userId >= MIN_SECURE_FOLDER_ID && userId <= MAX_SECURE_FOLDER_ID;
    }
}

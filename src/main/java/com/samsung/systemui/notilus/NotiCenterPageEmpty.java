/*
 * Clears the shared launchedOnCover flag and finishes at once, both on create and on resume, so it
 * never shows a screen.
 */
package com.samsung.systemui.notilus;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.samsung.systemui.notilus.utils.Utils;

public class NotiCenterPageEmpty extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Utils.launchedOnCover = false;
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.launchedOnCover = false;
        finish();
    }
}

/*
 * A settings screen with a collapsing toolbar whose title comes from the action bar. On create it
 * reads the use switch preference and sets light or dark system bar icons from the night mode. On
 * every resume it sets its interactive flag from whether the package in PACKAGE_GOODLOCK is
 * installed.
 */
package com.samsung.systemui.notilus.settings;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Switch;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.utils.Utils;

public class NotiCenterSettingsActivity extends AppCompatActivity {
    private final String TAG = getClass().getSimpleName();
    public static final String DB_KEY_NULL = "null,empty";
    public static final String PREF_NAME = "pref_list";
    public static final String SHOW_ON_LOCKSCREEN = "show_on_lockscreen";
    private View.OnClickListener mClickListner;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private ViewGroup mContainer;
    /**
     * Starts true and is rewritten on each resume, becoming false while that package cannot be
     * found.
     */
    private boolean mIsInteractive = true;
    private SharedPreferences mSharedPreferences;
    private boolean mUseChecked;
    private Switch mUseSwitch;
    private PackageManager pm;
    private static final String PACKAGE_GOODLOCK = "com.samsung.android.goodlock";

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void initBarColor() {
        Window window = getWindow();
        // Light status and navigation bars when the night mode is off
        if ((getResources().getConfiguration().uiMode & 48) == 16) {
            // 8208 is 0x2000 | 0x10, the light status bar and light navigation bar flags. They are
            // ORed in so that other visibility bits are kept.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 8208);
        } else {
            // -8209 is the bitwise complement of 8208, so the AND clears just those two flags and
            // leaves the rest.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & -8209);
        }
    }

    private void setInteractive(boolean interactive) {
        this.mIsInteractive = interactive;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.noti_center_settings_main);
        Toolbar toolbar = findViewById(ResourceIds.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar is used without a null check, because setSupportActionBar was given the
        // toolbar just above.
        actionBar.setDisplayHomeAsUpEnabled(true);

         toolbar.setNavigationOnClickListener(this::navigateBack);
        this.mCollapsingToolbarLayout = findViewById(ResourceIds.id.collapsing_app_bar);
        // The collapsing layout shows the title the action bar already holds, so the two always
        // show the same text on creation.
        this.mCollapsingToolbarLayout.setTitle(actionBar.getTitle());
        this.mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Returns false if the preference was never written. The key matches
        // Prefs.USE_SWITCH_PREFERENCE_KEY.
        this.mUseChecked = this.mSharedPreferences.getBoolean("use_switch", false);
        this.pm = getPackageManager();
        initBarColor();
        Utils.setOnApplyWindowInsetsListener(findViewById(ResourceIds.id.setting_home));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Flag 1 is PackageManager.GET_ACTIVITIES. The returned info is discarded; only
            // whether the lookup throws matters. Because this runs on every resume, installing or
            // removing the package while paused is picked up.
            this.pm.getPackageInfo(PACKAGE_GOODLOCK, 1);
            setInteractive(true);
        } catch (PackageManager.NameNotFoundException e) {
            setInteractive(false);
        }
    }
}

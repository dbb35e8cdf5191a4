/*
 * A settings screen built around a collapsing app bar. onCreate inflates the divider settings
 * layout, installs its toolbar as the support action bar with an up arrow, and copies the title
 * onto the collapsing toolbar so it shows while the bar is expanded. An offset listener logs each
 * app bar offset against the total scroll range, and a drag listener on the collapsing toolbar
 * declines every drag. Touch events go straight to the Activity implementation.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.os.Bundle;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.systemui.notilus.ResourceIds;

public class DividerSettingsActivity extends AppCompatActivity {
    private AppBarLayout mAppBarLayout;
    private MotionEvent mCancelEvent;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private NestedScrollView mNestedScrollView;

    public static void readCancelEvent(DividerSettingsActivity dividerSettingsActivity) {
        MotionEvent cancelEvent = dividerSettingsActivity.mCancelEvent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ResourceIds.layout.noti_center_divider_settings);
        setSupportActionBar((Toolbar) findViewById(ResourceIds.id.toolbar));
        // getSupportActionBar is non-null here only because setSupportActionBar ran first with the
        // layout's toolbar; reversing these steps would make the next call throw.
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setTitle(ResourceIds.string.settings_main_divider_title);
        this.mCollapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(ResourceIds.id.collapsing_app_bar);
        this.mCollapsingToolbarLayout.setTitle(supportActionBar.getTitle());
        this.mAppBarLayout = (AppBarLayout) findViewById(ResourceIds.id.app_bar);
        this.mCollapsingToolbarLayout.setTitle(supportActionBar.getTitle());
        this.mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                Log.d("TESTAPPBAR : ", " i : " + i + " : totla : " + totalScrollRange);
                DividerSettingsActivity.readCancelEvent(DividerSettingsActivity.this);
            }
        });
        this.mCollapsingToolbarLayout.setOnDragListener(new View.OnDragListener() {
            @Override // android.view.View.OnDragListener
            public boolean onDrag(View view, DragEvent dragEvent) {
                return false;
            }
        });
    }

    @Override // android.app.Activity
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return super.onTouchEvent(motionEvent);
    }
}

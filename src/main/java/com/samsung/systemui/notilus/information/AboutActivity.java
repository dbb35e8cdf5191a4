/*
 * Runs the about screen, which shows the app icon, title and version, one animated profile per
 * developer entry, and rows that open licenses, permissions and terms. onCreate sets the layout,
 * lets content extend under the status bar, sets up the toolbar, then calls initLayout,
 * initBasicInfos and initDevMembersLayout in that order; the later two read views that initLayout
 * caches in fields. Clicks go through AboutActionListener, where each instance carries one action
 * code that onClick switches on. An app bar offset listener cross-fades the expanded and collapsed
 * title frames as the header scrolls.
 */
package com.samsung.systemui.notilus.information;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.information.data.DeveloperInfo;
import com.samsung.systemui.notilus.information.widget.OSLViewer;
import com.samsung.systemui.notilus.utils.Utils;

public class AboutActivity extends AppCompatActivity {
    // ----- ----- ----- ----- [ Constants ] ----- ----- -----
    static final int APP_ICON_ID = ResourceIds.drawable.ic_notistar;
    /**
     * Shown in both the expanded and the collapsed title views.
     */
    static final int APP_TITLE_ID = ResourceIds.string.app_name;
    static final int SPECIAL_THANKS_TO_STRING_ID = ResourceIds.string.thanks_to;
    /**
     * Compile-time switch that initBasicInfos checks before filling in and showing the thanks-to
     * text.
     */
    static final boolean SHOW_SPECIAL_THANKS_TO = true;

    /**
     * Durations and delays in milliseconds; the profile at ordinal 2 starts its image after 2*300
     * = 600, its name after 700 and its comment after 800.
     */
    private static final int ANIMATION_DURATION = 300;
    private static final int ANIMATION_DELAY_BY_ITEM = 300;
    private static final int NAME_VIEW_DELAY = 100;
    private static final int COMMENT_VIEW_DELAY = 200;


    // ----- ----- ----- ----- [ activity components ] ----- ----- -----
    Toolbar mToolbar;
    /**
     * These view fields are assigned in initLayout and must be set before initBasicInfos and
     * initDevMembersLayout run.
     */
    View mTitleFrameView;
    View mCollapsedTitleFrameView;
    TextView versionBottomView, oslView, permissionView;

    OSLViewer mOSLViewer;
    /**
     * Created only in the branch of initBasicInfos that makes the terms row visible.
     */
    LargeTextViewer mLargeTextViewer;



    // ----- ----- ----- ----- [ click action handler ] ----- ----- -----
    private class AboutActionListener implements View.OnClickListener {
        /**
         * Action codes; each listener instance stores one, and onClick picks its case from it.
         */
        public final static int TOOLBAR_LEFT = 0;
        public final static int OSL = 1;
        public final static int PERMISSION = 2;
        public final static int TERMS = 3;

        int mViewId;

        AboutActionListener(int viewId) { mViewId = viewId; }

        @Override
        public void onClick(View view) {
            // A code outside the four constants matches no case and does nothing.
            switch (mViewId) {
                case TOOLBAR_LEFT:
                    onBackPressed();
                    break;
                case OSL:
                    mOSLViewer.showLicenseDialog(AboutActivity.this);
                    break;
                case PERMISSION:
                    Intent intent = new Intent(AboutActivity.this, PermissionActivity.class);
                    // Passes the boolean extra "about" so PermissionActivity receives it with the
                    // request.
                    intent.putExtra("about", true);
                    startActivity(intent);
                    break;
                case TERMS:
                    // Reads the raw terms resource, giving "utf-8" as the charset name.
                    mLargeTextViewer.show(AboutActivity.this, ResourceIds.raw.terms_20210108_v1, "utf-8"); // TERMS
                    break;
            }
        }
    }


    // Entry points of the top-level AboutActionListener: each runs the matching case above.
    static void goBack(AboutActivity activity, View view) { activity.new AboutActionListener(AboutActionListener.TOOLBAR_LEFT).onClick(view); }
    static void showLicenses(AboutActivity activity, View view) { activity.new AboutActionListener(AboutActionListener.OSL).onClick(view); }
    static void openPermissions(AboutActivity activity, View view) { activity.new AboutActionListener(AboutActionListener.PERMISSION).onClick(view); }
    static void showTerms(AboutActivity activity, View view) { activity.new AboutActionListener(AboutActionListener.TERMS).onClick(view); }


    // ----- ----- ----- ----- [ initializing layouts ] ----- ----- -----
    private void initBasicInfos() {
        ((ImageView)findViewById(ResourceIds.id.app_icon)).setImageResource(APP_ICON_ID);
        ((ImageView)findViewById(ResourceIds.id.collapsed_app_icon)).setImageResource(APP_ICON_ID);
        ((TextView)findViewById(ResourceIds.id.title)).setText(APP_TITLE_ID);
        ((TextView)findViewById(ResourceIds.id.collapsed_title)).setText(APP_TITLE_ID);

        ((TextView)findViewById(ResourceIds.id.version)).setText(getMyPackageVersionName());
        // Relies on initLayout having already assigned versionBottomView.
        versionBottomView.setText(getMyPackageVersionName());
        mOSLViewer = new OSLViewer();
        oslView.setOnClickListener(new AboutActionListener(AboutActionListener.OSL));
        permissionView.setOnClickListener(new AboutActionListener(AboutActionListener.PERMISSION));
        // The terms row is made visible and given a listener only when isKoreanUse returns true;
        // otherwise it keeps whatever visibility the layout gives it.
        DeviceUtil deviceUtil = new DeviceUtil(getApplicationContext());
        if (deviceUtil.isKoreanUse()) {
            TextView termsView = findViewById(ResourceIds.id.terms);
            termsView.setVisibility(View.VISIBLE);
            mLargeTextViewer = new LargeTextViewer();
            termsView.setOnClickListener(new AboutActionListener(AboutActionListener.TERMS));
        }
        if (SHOW_SPECIAL_THANKS_TO) {
            TextView thanksToView = findViewById(ResourceIds.id.thanks_to);
            thanksToView.setText(SPECIAL_THANKS_TO_STRING_ID);
            thanksToView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one profile row per DeveloperInfo value, in declaration order, then moves the footer
     * rows below them.
     */
    private void initDevMembersLayout() {
        ViewGroup devMembersFrame = findViewById(ResourceIds.id.dev_members_frame);
        for (DeveloperInfo developerInfo : DeveloperInfo.values()) {
            // Passing the frame as parent with attach false lets the row get the frame's layout
            // params, and the row is added explicitly further down.
            View devMemberView = getLayoutInflater().inflate(ResourceIds.layout.layout_developer_profile, devMembersFrame, false);
            ImageView devImageView = devMemberView.findViewById(ResourceIds.id.dev_image);
            // Glide loads the image resource into the view asynchronously.
            Glide.with(this).load(developerInfo.imageId).into(devImageView);
            // Clips the image to its view outline so drawn content stays within that shape.
            devImageView.setClipToOutline(true);

            TextView devNameView = devMemberView.findViewById(ResourceIds.id.dev_name);
            devNameView.setText(developerInfo.nameId);

            TextView commentView = devMemberView.findViewById(ResourceIds.id.dev_comment);
            commentView.setText(developerInfo.descriptionId);

            devMembersFrame.addView(devMemberView);


            // init animations
            startTextAnimation(developerInfo.ordinal(), devNameView, NAME_VIEW_DELAY);
            // The ordinal sets the stagger, so rows animate in one after another, each 300 ms
            // later than the one before.
            startTextAnimation(developerInfo.ordinal(), commentView, COMMENT_VIEW_DELAY);
            startImageAnimation(developerInfo.ordinal(), devImageView);

            // Only the KWANGHO entry gets this tap handler.
            if (developerInfo.equals(DeveloperInfo.KWANGHO) == true) {
                // each tap appends a carrot to the comment, up to 50 characters
                devMemberView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The length check runs before appending, and each append adds two UTF-16
                        // code units, so a comment of length 49 grows to 51 and the next tap does
                        // nothing.
                        if (commentView.getText() != null && commentView.getText().length() < 50)
                            commentView.append("\ud83e\udd55");
                    }
                });
            }
        }

        // Removing and re-adding each view moves it to the end of the frame, below the profiles;
        // the fixed order is thanks-to, licenses, permission, terms, then the bottom version.
        TextView thanksToView = findViewById(ResourceIds.id.thanks_to);
        devMembersFrame.removeView(thanksToView);
        devMembersFrame.addView(thanksToView);

        TextView oslView = findViewById(ResourceIds.id.osl);
        devMembersFrame.removeView(oslView);
        devMembersFrame.addView(oslView);

        TextView permissionView = findViewById(ResourceIds.id.permission);
        devMembersFrame.removeView(permissionView);
        devMembersFrame.addView(permissionView);

        TextView termsView = findViewById(ResourceIds.id.terms);
        devMembersFrame.removeView(termsView);
        devMembersFrame.addView(termsView);

        devMembersFrame.removeView(versionBottomView);
        devMembersFrame.addView(versionBottomView);
    }

    /**
     * Caches the views that later steps use and wires the collapse fade; must run first in
     * onCreate.
     */
    private void initLayout() {
        // read main views
        mTitleFrameView = findViewById(ResourceIds.id.title_frame);
        mCollapsedTitleFrameView = findViewById(ResourceIds.id.collapsed_title_frame);
        versionBottomView = findViewById(ResourceIds.id.version_bottom);
        oslView = findViewById(ResourceIds.id.osl);
        permissionView = findViewById(ResourceIds.id.permission);



        // init collapsing animation
        AppBarLayout appBarLayout = findViewById(ResourceIds.id.appbar);
        // verticalOffset runs from 0 when fully expanded to minus the total scroll range when
        // collapsed; for a range of 400 and an offset of -100, alpha is 0.25, so the collapsed
        // frame is 0.25 opaque and the expanded one 0.75.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
                int seekPosition = layout.getTotalScrollRange();
                // A range of 0 would divide by zero, so the collapsed look (alpha 1) is used
                // instead.
                float alpha = seekPosition == 0 ? 1f : (float)Math.abs(verticalOffset)/seekPosition;
                mCollapsedTitleFrameView.setAlpha(alpha);
                mTitleFrameView.setAlpha(1f-alpha);
                // The bottom version is faded only while the bar can actually scroll.
                if (seekPosition > 0) versionBottomView.setAlpha(alpha);
            }
        );
    }

    private void startImageAnimation(int position, ImageView imageView) {
        imageView.setAlpha(0f);
        // ViewPropertyAnimator starts on its own without a start call; the image fades in after
        // position * 300 ms.
        imageView.animate()
            .alpha(1f)
            .setDuration(ANIMATION_DURATION)
            .setStartDelay(position * ANIMATION_DELAY_BY_ITEM)
            .setInterpolator(new AccelerateInterpolator());
    }

    private void startTextAnimation(int position, TextView textView, int delay) {
        textView.setAlpha(0.f);
        // Slides the text 100 pixels in from the right to its place while the second animator
        // fades it in.
        ObjectAnimator animatorA = ObjectAnimator.ofFloat(textView, "translationX", 100, 0);
        ObjectAnimator animatorB = ObjectAnimator.ofFloat(textView, "alpha", 0, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorA, animatorB);
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        // The extra delay sets name and comment apart from the image within one row: 100 and 200
        // ms after that row's base delay.
        animatorSet.setStartDelay(position * ANIMATION_DELAY_BY_ITEM + delay);
        animatorSet.start();
    }

    /**
     * Returns the versionName of this app's own package, or an empty string if the package lookup
     * throws.
     */
    public String getMyPackageVersionName() {
        try {
            return getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.activity_about);

        View decorView = getWindow().getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        // OR-ing keeps the existing flags and lets the layout extend under the status bar.
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        mToolbar = findViewById(ResourceIds.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's navigation icon uses the TOOLBAR_LEFT action, which calls onBackPressed.
        mToolbar.setNavigationOnClickListener(new AboutActionListener(AboutActionListener.TOOLBAR_LEFT));

        // Order matters: initLayout sets fields that the next two calls read.
        initLayout();
        initBasicInfos();
        initDevMembersLayout();
        Utils.setOnApplyWindowInsetsListener(findViewById(ResourceIds.id.main_view));
    }
}

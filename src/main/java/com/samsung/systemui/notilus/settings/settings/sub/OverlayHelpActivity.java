/*
 * Shows a full-screen guide that marks where the trigger bar sits, points at it with four arrows,
 * and closes on OK. onCreate reads the trigger bar size and the real display size, then
 * arrangeOverLayHelpTriggerViewArea places the views and updateFontSizeConstraint sizes the text.
 * onConfigurationChanged re-reads the display size and repeats both steps, so a rotation redoes
 * the layout. Positions come from getPosition, which turns screen fractions into a top-left corner
 * clamped to the display. OK stores false under the guide's preference key and finishes; back
 * presses are swallowed.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.databinding.NotiStarPreviewOverlayHelpBinding;
import com.samsung.systemui.notilus.utils.FontSizeUtils;
import com.samsung.systemui.notilus.utils.Utils;

public class OverlayHelpActivity extends AppCompatActivity {
    /**
     * Preference key that dismissHelpGuide sets to false.
     */
    private final String NEED_OVERLAY_PREVIEW_HELP_GUIDE = "preview_help_guide";
    private int mTriggerBarWidth;
    private int mTriggerBarHeight;
    private WindowManager mWindowManager;
    private Context mContext;
    private Display mDisplay;
    private Point mDisplaySize;
    private NotiStarPreviewOverlayHelpBinding mOverlayHelpBinding;

    private void arrangeOverLayHelpTriggerViewArea() {
        int[] pos = getDefaultPos();

        int posX = pos[0];
        int posY = pos[1];
        int margin = getResources().getDimensionPixelSize(ResourceIds.dimen.margin_overlay_help_guide);

        // The trigger area sits at the clamped position. Each arrow is offset from it by the bar
        // height (up and down) or the bar width (left and right), plus the margin.
        mOverlayHelpBinding.triggerViewArea.setX(posX);
        mOverlayHelpBinding.triggerViewArea.setY(posY);

        mOverlayHelpBinding.overlayHelpArrowUpper.setX(posX);
        mOverlayHelpBinding.overlayHelpArrowUpper.setY(posY - mTriggerBarHeight - margin);

        mOverlayHelpBinding.overlayHelpArrowBelow.setX(posX);
        mOverlayHelpBinding.overlayHelpArrowBelow.setY(posY + mTriggerBarHeight + margin);

        mOverlayHelpBinding.overlayHelpArrowLeft.setX(posX - mTriggerBarWidth - margin);
        mOverlayHelpBinding.overlayHelpArrowLeft.setY(posY);

        mOverlayHelpBinding.overlayHelpArrowRight.setX(posX + mTriggerBarWidth + margin);
        mOverlayHelpBinding.overlayHelpArrowRight.setY(posY);

        // Scales the container to 65% around a pivot at mid-width and one tenth of the height. A
        // point (px, py) therefore lands at (w/2 + (px − w/2)·0.65, h/10 + (py − h/10)·0.65); the
        // text and button margins below reuse this mapping.
        mOverlayHelpBinding.containerGuideTriggerView.setPivotX((float) mDisplaySize.x / 2);
        mOverlayHelpBinding.containerGuideTriggerView.setPivotY((float) mDisplaySize.y / 10);
        mOverlayHelpBinding.containerGuideTriggerView.setScaleX(0.65f);
        mOverlayHelpBinding.containerGuideTriggerView.setScaleY(0.65f);

        int width = mDisplaySize.x;
        int height = mDisplaySize.y;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mOverlayHelpBinding.overlayHelpGuideText.getLayoutParams();
        layoutParams.width = (int) (mDisplaySize.x * 0.65f);
        // Example: a 1080x2400 display, a 300x60 bar, margin 20 and pos (390, 1554) give 240 +
        // 1314·0.65 − 195 − 33 = 866.1, truncated to 866 before the text height is subtracted.
        layoutParams.topMargin = (int) (height / 10f + (posY - height / 10f) * 0.65f - mTriggerBarWidth * 0.65f - margin * 1.65f) - layoutParams.height;

        FrameLayout.LayoutParams buttonParams = (FrameLayout.LayoutParams) mOverlayHelpBinding.ok.getLayoutParams();
        // With the same numbers: 540 + (390 − 540)·0.65 = 442.5, minus a seventh of the button
        // width. The button's top is the text's top minus the button height and margin, so the
        // button sits above the text.
        buttonParams.leftMargin = (int) (width / 2f + (posX - width / 2f) * 0.65f - buttonParams.width / 7f);
        buttonParams.topMargin = layoutParams.topMargin - buttonParams.height - margin;
    }

    private int[] getDefaultPos() {
        // Centers the bar at half the width and 66% of the height.
        return getPosition(0.5f, 0.66f);
    }

    /**
     * Converts display fractions to the top-left corner of a trigger window centered there.
     * Nothing is clamped, so the result can be negative or pass the edge.
     */
    private int[] getLeftTopMargin(float x, float y) {
        int[] ret = new int[2];
        int width = mContext.getResources().getDimensionPixelSize(ResourceIds.dimen.trigger_window_width);
        int height = mContext.getResources().getDimensionPixelSize(ResourceIds.dimen.trigger_window_height);
        ret[0] = (int) (x * mDisplaySize.x) - width / 2;
        ret[1] = (int) (y * mDisplaySize.y) - height / 2;
        return ret;
    }

    /**
     * Example: x = 0 with a 300 px window gives −150, which is pinned to 0. A corner whose right
     * edge would pass the display width is pinned to width − bar width; y is treated the same way.
     */
    private int[] getPosition(float x, float y) {
        int[] pos = getLeftTopMargin(x, y);

        if (pos[0] < 0) {
            pos[0] = 0;
        } else if (pos[0] + mTriggerBarWidth > mDisplaySize.x) {
            pos[0] = mDisplaySize.x - mTriggerBarWidth;
        }

        if (pos[1] < 0) {
            pos[1] = 0;
        } else if (pos[1] + mTriggerBarHeight > mDisplaySize.y) {
            pos[1] = mDisplaySize.y - mTriggerBarHeight;
        }

        return pos;
    }

    /**
     * Static hop used by the OK button's lambda to reach the private dismissHelpGuide.
     */
    public static void onOkClicked(OverlayHelpActivity activity, View v) {
        activity.dismissHelpGuide(v);
    }

    @Override
    public void onBackPressed() {
        // Doing nothing means back never closes the guide; of the code shown, only
        // dismissHelpGuide calls finish.
        return;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Refills the same Point with the full display size, system bars included, so the new
        // orientation's size is in place before the re-layout.
        mDisplay.getRealSize(mDisplaySize);
        arrangeOverLayHelpTriggerViewArea();
        updateFontSizeConstraint();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.noti_star_preview_overlay_help);

        // DataBindingUtil.setContentView sets the layout and returns the binding that all later
        // view access goes through, so it must run before the first arrange call.
        mOverlayHelpBinding = DataBindingUtil.setContentView(
                this, ResourceIds.layout.noti_star_preview_overlay_help);
        mOverlayHelpBinding.ok.setOnClickListener(v -> onOkClicked(this, v));

        mContext = getApplicationContext();
        // The bar size must be known before arranging, since clamping and the arrow offsets use
        // it.
        mTriggerBarWidth = getApplicationContext().getResources().getDimensionPixelSize(ResourceIds.dimen.trigger_window_width);
        mTriggerBarHeight = getApplicationContext().getResources().getDimensionPixelSize(ResourceIds.dimen.trigger_window_height);
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mDisplay = mWindowManager.getDefaultDisplay();
        mDisplaySize = new Point();
        // mDisplaySize must be filled before the first arrange call; onConfigurationChanged later
        // refreshes this same Point.
        mDisplay.getRealSize(mDisplaySize);
        arrangeOverLayHelpTriggerViewArea();
        updateFontSizeConstraint();
        Utils.setOnApplyWindowInsetsListener(mOverlayHelpBinding.getRoot());
    }

    private void dismissHelpGuide(View v) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext()).edit();
        // apply saves asynchronously; finish does not wait for the write.
        editor.putBoolean(NEED_OVERLAY_PREVIEW_HELP_GUIDE, false);
        editor.apply();
        finish();
    }

    private void updateFontSizeConstraint() {
        // All five text views get the same dimen and the same 0.8 and 1.1 factors, so they scale
        // alike.
        FontSizeUtils.updateFontSize(mOverlayHelpBinding.overlayHelpGuideText,
                ResourceIds.dimen.trigger_view_setting_btn_font_size, 0.8f, 1.1f);
        FontSizeUtils.updateFontSize(mOverlayHelpBinding.overlayHelpGuideTextButtonColor,
                ResourceIds.dimen.trigger_view_setting_btn_font_size, 0.8f, 1.1f);
        FontSizeUtils.updateFontSize(mOverlayHelpBinding.overlayHelpGuideTextButtonOpacity,
                ResourceIds.dimen.trigger_view_setting_btn_font_size, 0.8f, 1.1f);
        FontSizeUtils.updateFontSize(mOverlayHelpBinding.overlayHelpGuideTextButtonSave,
                ResourceIds.dimen.trigger_view_setting_btn_font_size, 0.8f, 1.1f);
        FontSizeUtils.updateFontSize(mOverlayHelpBinding.ok,
                ResourceIds.dimen.trigger_view_setting_btn_font_size, 0.8f, 1.1f);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}

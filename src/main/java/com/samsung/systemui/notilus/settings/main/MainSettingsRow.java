/*
 * A layout row with a title, optional subtext, icon, preference-bound switch and tap action.
 * onFinishInflate resolves the child views by id once. The setters then fill those children, and
 * each setter except setTitleText also makes its child visible. The setters therefore work only on
 * a row that was inflated from a layout containing those ids.
 */
package com.samsung.systemui.notilus.settings.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.samsung.systemui.notilus.ResourceIds;

public class MainSettingsRow extends RelativeLayout {
    MainSettingSwitch mSwitch;
    TextView mTitle;
    TextView mSubText;
    ImageView mImageView;
    Runnable mTapRunnable;
    View mSwitchDivider;

    public MainSettingsRow(Context context) {
        super(context);
    }

    public MainSettingsRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainSettingsRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MainSettingsRow(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Every setter depends on these fields; a row built in code without inflation leaves them
     * null.
     */
    public void onFinishInflate() {
        super.onFinishInflate();
        mSwitch = (MainSettingSwitch) findViewById(ResourceIds.id.settings_row_switch);
        mTitle = (TextView) findViewById(ResourceIds.id.main_title);
        mSubText = (TextView) findViewById(ResourceIds.id.sub_text);
        mImageView = (ImageView) findViewById(ResourceIds.id.help_icon_imageview);
        mSwitchDivider = (View) findViewById(ResourceIds.id.clickable_divider);
    }
    
    public void setImageResource(int resourceId) {
		mImageView.setImageResource(resourceId);
        mImageView.setVisibility(View.VISIBLE);
    }
    
    public void setSubText(String subText) {
        mSubText.setText(subText);
        mSubText.setVisibility(View.VISIBLE);
    }
    
    /**
     * Binds the switch to the shared-preference key, then reveals both the switch and its divider.
     */
    public void setSwitchPrefName(String prefName, boolean defaultValue) {
        mSwitch.attachPrefDB(prefName, defaultValue);
        mSwitch.setVisibility(View.VISIBLE);
        mSwitchDivider.setVisibility(View.VISIBLE);
    }
    
    /**
     * The click listener reads mTapRunnable at click time, so a later call that replaces the
     * runnable also takes effect.
     */
    public void setTapRunnable(Runnable tapRunnable) {
        mTapRunnable = tapRunnable;
        setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mTapRunnable.run();
            }
        });
    }
    
    /**
     * Unlike the other setters, this one does not change the title's visibility.
     */
    public void setTitleText(String titleText) {
        mTitle.setText(titleText);
    }
}

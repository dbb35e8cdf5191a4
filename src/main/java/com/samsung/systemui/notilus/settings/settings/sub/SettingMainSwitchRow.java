/*
 * A row whose switch mirrors a boolean in the default shared preferences. init must be called
 * after the row's children exist, since it looks up switch_button and reads the stored value. A
 * missing key counts as true. Each user toggle is then written back under the same key.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.samsung.systemui.notilus.R;

/**
 * Row with a switch bound to a boolean shared preference.
 */

public class SettingMainSwitchRow extends LinearLayout {

    /**
     * Last value known to be stored; compared against each toggle to skip redundant writes.
     */
    boolean mCurrentState;
    String mPref_key;
    Switch mSwitch;

    public SettingMainSwitchRow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingMainSwitchRow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SettingMainSwitchRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void init(String sharedPreferenceKey) {
        mPref_key = sharedPreferenceKey;

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());

        mCurrentState = pref.getBoolean(mPref_key, true);

        mSwitch = (Switch) findViewById(R.id.switch_button);

        // The checked state is set before the listener is attached, so loading the saved value
        // causes no write.
        mSwitch.setChecked(mCurrentState);

        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                // Writes only when the state really changes, such as a toggle from true to false.
                if (mCurrentState != isChecked) {
                    mCurrentState = isChecked;
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean(mPref_key, mCurrentState);
                    // commit writes synchronously; its success result is ignored.
                    editor.commit();
                }

            }

        });
    }
}

/*
 * A Switch that mirrors one boolean in the app's default shared preferences. attachPrefDB reads
 * the stored value, or the given default if none is stored, shows it, and from then on writes each
 * user toggle back under the same key.
 */
package com.samsung.systemui.notilus.settings.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

public class MainSettingSwitch extends Switch {
    String mPrefDBName;
    boolean mCurrentState;

    public MainSettingSwitch(Context context) {
        super(context);
    }

    public MainSettingSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainSettingSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void attachPrefDB(String dbName, boolean defaultValue) {
        mPrefDBName = dbName;
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        mCurrentState = pref.getBoolean(mPrefDBName, defaultValue);
        // The listener is registered only after this call, so restoring the stored state here does
        // not cause a write.
        setChecked(mCurrentState);
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The listener compares against the last known state and writes only when the
                // value really changes; commit saves synchronously.
                if(mCurrentState != isChecked) {
                    mCurrentState = isChecked;
                    SharedPreferences.Editor prefEdit = pref.edit();
                    prefEdit.putBoolean(mPrefDBName, mCurrentState);
                    prefEdit.commit();
                }
            }
        });
    }
}

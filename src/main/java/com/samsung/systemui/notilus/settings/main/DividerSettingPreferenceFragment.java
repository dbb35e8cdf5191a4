/*
 * Builds the divider style screen from XML, looks up the preview preference and the style
 * drop-down by key, and wires the two together. A change in the drop-down is parsed and pushed
 * straight into the preview. The preview also gets a reference to the drop-down, so every later
 * bind shows the stored style.
 */
package com.samsung.systemui.notilus.settings.main;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.samsung.systemui.notilus.ResourceIds;

public class DividerSettingPreferenceFragment extends PreferenceFragmentCompat {

	private CustomViewPreference mHeaderGuidePreference;
	private NotiStarDropDownPreference mDropDownPreference;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(ResourceIds.xml.settings_divider);
        mHeaderGuidePreference = (CustomViewPreference)findPreference(
                "pref_key_header_preview");
		mDropDownPreference = (NotiStarDropDownPreference)findPreference(
                "pref_key_divider_style");
		if (mDropDownPreference != null) {
		mDropDownPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener(){
			@Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
				// Only changes coming from the style drop-down update the preview; returning true
				// lets the preference store the new value, and returning false rejects it.
				if (preference == getDropDownPreference(DividerSettingPreferenceFragment.this)){
                        // The new value is the selected entry's string, for example "0", and it is
                        // parsed into the view type that the preview expects.
                        final int viewType = Integer.valueOf((String) newValue);
						getHeaderGuidePreference(DividerSettingPreferenceFragment.this).updateViewType(viewType);
                        return true;
                    }
                    return false;
                }
            });
		}
		if(mHeaderGuidePreference != null){
			mHeaderGuidePreference.setDropDownPreference(mDropDownPreference);
		}
    }

	/**
	 * These static accessors let the anonymous listener above reach the fragment's private fields.
	 */
	public static NotiStarDropDownPreference getDropDownPreference(DividerSettingPreferenceFragment fragment) {
        return fragment.mDropDownPreference;
    }

    public static CustomViewPreference getHeaderGuidePreference(DividerSettingPreferenceFragment fragment) {
		return fragment.mHeaderGuidePreference;
    }
}

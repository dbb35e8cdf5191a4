/*
 * Lists every launchable app with a switch and stores the set of apps that are switched off. On
 * creation it queries launcher activities and collapses them to one entry per package. It sorts
 * the entries by title with a locale collator and adds one switch per package, keyed
 * "pref_application:" plus the package name and defaulting to on. When any switch changes,
 * onPreferenceChange records the key and the new value. sendPreferenceDataBase then rebuilds the
 * whole off-set from the category and writes it as a string set under pref_application.
 */
package com.samsung.systemui.notilus.settings.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.samsung.systemui.notilus.ResourceIds;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class SettingApplicationPreferenceFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener {
    final String PACKAGE_BLOCK_PREF_NAME = "pref_application";
    PackageManager mPackageManager;
    /**
     * These hold the pending change from onPreferenceChange; the change listener runs before the
     * switch's checked state is updated, so sendPreferenceDataBase uses these values instead of
     * isChecked for that one switch.
     */
    private boolean mRecentChecked;
    private String mRecentKey;

    private PreferenceCategory mPreferenceCategory;

    /**
     * Holds one package's title, icon and package name; the title can be replaced after the entry
     * is created.
     */
    public class ApplicationList {
        String mTitle;
        Drawable mIcon;
        String mPkg;

        public ApplicationList(String title, Drawable icon, String pkg) {
            mTitle = title;
            mIcon = icon;
            mPkg = pkg;
        }

        public Drawable getIcon() {
            return mIcon;
        }

        public String getPkg() {
            return mPkg;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(ResourceIds.xml.settings_application_list);
        // Without a context the package manager stays null, and initList then builds an empty
        // list.
        mPackageManager = (getContext() != null) ? getContext().getPackageManager() : null;
        initList();
    }

    public void initList() {
        mPreferenceCategory = (PreferenceCategory)findPreference("application_list_category");
        // Switches created in code get this themed context so they use the preference theme
        // overlay.
        Context oContext = new ContextThemeWrapper(getActivity(), ResourceIds.style.PreferenceThemeOverlay);
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> infos = new ArrayList<>();
        if (mPackageManager != null) {
            infos = mPackageManager.queryIntentActivities(intent, 0);
        }
        ArrayList<ApplicationList> mList = new ArrayList<>();
        // Maps each package name to its index in mList, so a package with several launcher
        // activities ends up with a single entry.
        Map indexMap = new HashMap();
        for (ResolveInfo info : infos) {
            ActivityInfo ai = info.activityInfo;
            if (indexMap.containsKey(ai.packageName)) {
                // For a package seen before, no new entry is added and the existing entry's title
                // is replaced by the package name; for example, a package with two launcher
                // activities is listed once, titled with its package name.
                Integer index = (Integer) indexMap.get(ai.packageName);
                ((ApplicationList) mList.get(index.intValue())).setTitle(ai.packageName);
            } else {
                indexMap.put(ai.packageName, Integer.valueOf(mList.size()));
                String label = ai.loadLabel(mPackageManager).toString();
                Drawable icon = ai.loadIcon(mPackageManager);
                mList.add(new ApplicationList(label, icon, ai.packageName));
            }
        }
        // Sorting compares titles, so an entry retitled with its package name sorts by that name
        // among the labels.
        Collections.sort(mList, mComparator);

        if (mPreferenceCategory != null) {
            for (int index2 = 0; index2 < mList.size(); index2++) {
                ApplicationList applicationList = (ApplicationList) mList.get(index2);
                // With a default of true, a package with no stored value shows as on, so only
                // switches the user has turned off count as off.
                Preference switchPreferenceCompat = new SwitchPreferenceCompat(oContext);
                switchPreferenceCompat.setTitle(applicationList.getTitle());
                switchPreferenceCompat.setIcon(applicationList.getIcon());
                switchPreferenceCompat.setDefaultValue(Boolean.TRUE);
                // sendPreferenceDataBase splits this key on the colon and takes element 1, so
                // "pref_application:com.example.app" yields "com.example.app".
                switchPreferenceCompat.setKey("pref_application:" + applicationList.getPkg());
                switchPreferenceCompat.setOnPreferenceChangeListener(this);
                mPreferenceCategory.addPreference(switchPreferenceCompat);
            }
        }
    }

    /**
     * The Collator orders titles by the default locale's rules rather than by raw character codes.
     */
    public Comparator<ApplicationList> mComparator = new Comparator<ApplicationList>() {
        private final Collator mCollator = Collator.getInstance();
        @Override
        public int compare(ApplicationList o1, ApplicationList o2) {
            return mCollator.compare(o1.getTitle(), o2.getTitle());
        }
    };

    /**
     * The whole stored set is replaced on each call, and commit writes it synchronously.
     */
    public void writePackageSet(Set<String> packageSet, SharedPreferences.Editor prefEdit) {
        prefEdit.putStringSet(PACKAGE_BLOCK_PREF_NAME, packageSet);
        prefEdit.commit();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        mRecentKey = preference.getKey();
        // Switch preferences pass a Boolean; returning true below accepts the change and persists
        // it.
        mRecentChecked = (Boolean) newValue;
        sendPreferenceDataBase();
        return true;
    }

    // Stores the packages whose switch is off; the just-changed switch uses its pending value
    private void sendPreferenceDataBase() {
        Set<String> set = new HashSet<>();
        // Every child of the category is cast to SwitchPreferenceCompat, so the category must hold
        // only switches; the loop walks all of them, not just the one that changed.
        for (int i = 0; i < mPreferenceCategory.getPreferenceCount(); i++) {
            SwitchPreferenceCompat pref = (SwitchPreferenceCompat) mPreferenceCategory.getPreference(i);
            // For example, turning off app A adds A here from mRecentChecked, even though A's
            // isChecked() still returns true at this point.
            if (pref.getKey().equals(mRecentKey)) {
                if (!mRecentChecked) {
                    set.add(pref.getKey().split(":")[1]);
                }
            } else if (!pref.isChecked()) {
                set.add(pref.getKey().split(":")[1]);
            }
        }
        // If there is no preference manager or no shared preferences, nothing is written.
        Optional.ofNullable(getPreferenceManager())
                .map(PreferenceManager::getSharedPreferences)
                .map(SharedPreferences::edit)
                .ifPresent(prefEdit -> writePackageSet(set, prefEdit));
    }
}

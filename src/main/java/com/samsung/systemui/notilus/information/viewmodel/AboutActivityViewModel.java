/*
 * Observable view model that gives data-bound layouts two developers' emoji, name and description,
 * plus a version label. The constructor stores the factory and starts with an empty list. start()
 * swaps in the factory's list, and it must run before any developer getter, because those getters
 * read indexes 0 and 1. The version is fixed once at construction.
 */
package com.samsung.systemui.notilus.information.viewmodel;

import android.content.Context;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.samsung.systemui.notilus.information.viewmodel.factory.AboutDeveloperItemFactory;

import java.util.ArrayList;
import java.util.List;

public class AboutActivityViewModel extends BaseObservable {
    Context mContext;
    List<DeveloperInfo> mDeveloperInfoList;
    AboutDeveloperItemFactory mFactory;
    String mPackageVersion;

    public AboutActivityViewModel(Context context, AboutDeveloperItemFactory factory, String packageVersion) {
        this.mContext = context;
        mDeveloperInfoList = new ArrayList<>();
        mFactory = factory;
        // Adds a "V " prefix, so "1.2" becomes "V 1.2".
        setPackageVersion(packageVersion);
    }

    public void start() {
        // Swaps the empty list from the constructor for the factory's list, which holds two
        // entries.
        mDeveloperInfoList = mFactory.getDeveloperInfoList();
    }

    @Bindable
    public int getDeveloperOneEmoji() {
        // Index 0 is developer1 and index 1 is developer2, matching the order in which the factory
        // adds them.
        return mDeveloperInfoList.get(0).getEmojiID();
    }

    @Bindable
    public int getDeveloperTwoEmoji() {
        return mDeveloperInfoList.get(1).getEmojiID();
    }

    @Bindable
    public String getDeveloperOneName() {
        return mDeveloperInfoList.get(0).getNickName();
    }

    @Bindable
    public String getDeveloperTwoName() {
        return mDeveloperInfoList.get(1).getNickName();
    }

    @Bindable
    public String getDeveloperOneDescription() {
        return mDeveloperInfoList.get(0).getDescription();
    }

    @Bindable
    public String getDeveloperTwoDescription() {
        return mDeveloperInfoList.get(1).getDescription();
    }

    @Bindable
    public String getPackageVersion() {
        return mPackageVersion;
    }

    private void setPackageVersion(String packageVersion) {
        mPackageVersion = "V " + packageVersion;
    }

}

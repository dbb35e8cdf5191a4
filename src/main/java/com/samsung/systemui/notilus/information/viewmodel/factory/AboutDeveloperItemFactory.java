/*
 * Builds a fixed list of two developers from drawable and string resources, read through the
 * stored context.
 */
package com.samsung.systemui.notilus.information.viewmodel.factory;

import android.content.Context;

import com.samsung.systemui.notilus.R;
import com.samsung.systemui.notilus.information.viewmodel.DeveloperInfo;

import java.util.ArrayList;
import java.util.List;

public class AboutDeveloperItemFactory {
    Context mContext;

    public AboutDeveloperItemFactory(Context context) {
        mContext = context;
    }

    public List<DeveloperInfo> getDeveloperInfoList() {
        List<DeveloperInfo> developerInfoList = new ArrayList<>();
        // Each call creates a new list and new entries, and reads the strings from the resources
        // at the time of the call.
        DeveloperInfo developer1 = new DeveloperInfo(R.drawable.developer1,
                mContext.getResources().getString(R.string.developer1_name),
                mContext.getResources().getString(R.string.developer1_description));

        DeveloperInfo developer2 = new DeveloperInfo(R.drawable.developer2,
                mContext.getResources().getString(R.string.developer2_name),
                mContext.getResources().getString(R.string.developer2_description));

        // The order matters because AboutActivityViewModel treats index 0 as developer one and
        // index 1 as developer two.
        developerInfoList.add(developer1);
        developerInfoList.add(developer2);
        return developerInfoList;
    }
}

package com.samsung.systemui.notilus;

import android.content.Context;

import java.util.List;
import java.util.function.Consumer;

/**
 * Runs one of several callbacks chosen by classId; target must be the type that case casts to, or
 * a ClassCastException is thrown
 */
public final class DispatchConsumer
implements Consumer {
    public final int classId;
    public final Object target;

    public DispatchConsumer(Object object, int n) {
        this.classId = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.classId) {
            default: {
                TwSearchView.onSearchRunResult((Context)this.target, object);
                return;
            }
            case 2: {
                NotificationListController.onApplySnapShot((NotificationListController)this.target, (List)object);
                return;
            }
            case 1: {
                NotiCenterPage.onShowNotiItem((NotiCenterPage)this.target, object);
                return;
            }
            // Id 0 falls out of the switch to the FilterTabController call; any id other than 0 to
            // 2 goes to TwSearchView
            case 0: 
        }
        FilterTabController.onAppFilterListItem((FilterTabController)this.target, (String)object);
    }
}

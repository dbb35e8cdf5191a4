/*
 * Tests the received value by the id fixed at construction. Id 0 passes a String to
 * NotiCenterDBHelper.filterNotiListUpdate, id 1 passes an l_2 to
 * NotificationListController.isDataSourceInvalidated, and any other id passes it to
 * NotilusTriggeredView.matchesShowNoti.
 */
package com.samsung.systemui.notilus;

import com.samsung.systemui.notilus.service.ui.NotilusTriggeredView;

import paging.async.l_2;

import java.util.function.Predicate;

public final class DispatchPredicate
implements Predicate {
    public final int classId;

    public DispatchPredicate(int n) {
        this.classId = n;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.classId) {
            default: {
                return NotilusTriggeredView.matchesShowNoti((l_2)object);
            }
            case 1: {
                return NotificationListController.isDataSourceInvalidated((l_2)object);
            }
            case 0: 
        }
        // The empty case 0 falls out of the switch to reach this call.
        return NotiCenterDBHelper.filterNotiListUpdate((String)object);
    }
}

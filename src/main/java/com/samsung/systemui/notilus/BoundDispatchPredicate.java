/*
 * Runs one of two checks on the received value, chosen by classId. Id 0 matches a NotiInfo's
 * database id against the bound view holder's dbId, and any other id asks WidgetAppPickerActivity
 * whether the received package name is checked.
 */
package com.samsung.systemui.notilus;

import com.samsung.systemui.notilus.widget.WidgetAppPickerActivity;

import java.util.function.Predicate;

public final class BoundDispatchPredicate
implements Predicate {
    public final int classId;
    public final Object target;

    public BoundDispatchPredicate(Object object, int n) {
        this.classId = n;
        this.target = object;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.classId) {
            default: {
                return WidgetAppPickerActivity.isPackageChecked((WidgetAppPickerActivity)this.target, (String)object);
            }
            case 0: 
        }
        // The empty case 0 falls out of the switch to reach this comparison.
        return ((NotiInfo)object).getDBId() == ((ContentViewHolder)this.target).dbId;
    }
}

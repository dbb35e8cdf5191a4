/*
 * Routes a click to one of two handlers on the add-and-modify activity, chosen by the kind given
 * at construction.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchFilterAddAndModifySettingMenuActivity activity;

    public ActivityClickListener(SearchFilterAddAndModifySettingMenuActivity searchFilterAddAndModifySettingMenuActivity, int kind) {
        this.kind = kind;
        this.activity = searchFilterAddAndModifySettingMenuActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to handleAddItemClick, and every other value goes to handleAppPickerClick,
        // so an unknown kind still opens the picker path.
        switch (this.kind) {
            case 0:
                this.activity.handleAddItemClick(view);
                return;
            default:
                this.activity.handleAppPickerClick(view);
                return;
        }
    }
}

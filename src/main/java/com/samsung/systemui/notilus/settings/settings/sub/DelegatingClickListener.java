/*
 * Forwards a click, together with a row position fixed at construction, to either a colour-pick
 * view holder or a filter list adapter.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Arguments come in the order position, kind, target, which differs from the field order, so
     * callers must not swap the two ints.
     */
    public DelegatingClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 needs a ColorPickViewHolder target; any other kind casts the target to
        // FilterRecyclerAdapter.
        switch (this.kind) {
            case 0:
                ColorPickAdapter.ColorPickViewHolder.onColorClicked((ColorPickAdapter.ColorPickViewHolder) this.target, this.position, view);
                return;
            default:
                ((SearchFilterListSettingMenuActivity.FilterRecyclerAdapter) this.target).dispatchRowClick(this.position, view);
                return;
        }
    }
}

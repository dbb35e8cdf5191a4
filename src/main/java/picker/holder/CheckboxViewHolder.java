/*
 * Extends the app row with a check widget that is made visible on construction. bindData keeps
 * AppViewHolder's bindings, subscribes separately to the selected property for the checkbox and
 * routes checkbox clicks through a listener given that property. Its own selectionSubscription is
 * disposed on rebind and on recycle, apart from the title subscription.
 */
package picker.holder;

import I2.s_2;

import L3.E_2;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckBox;

import androidx.appcompat.widget.l1_2;
import androidx.picker.features.observable.ObservableProperty;

import app.resource.DrawableRes;
import app.resource.IdRes;

import viewdata.AppViewData;
import viewdata.ViewData;

public final class CheckboxViewHolder extends AppViewHolder {
    public final CheckBox checkBox;
    public E_2 selectionSubscription;

    public CheckboxViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(IdRes.check_widget);
        CheckBox checkBox = (CheckBox) viewFindViewById;
        // 0 is View.VISIBLE, so the widget shows for every row this holder builds.
        checkBox.setVisibility(0);
        this.checkBox = checkBox;
    }

    @Override // picker.holder.AppViewHolder, picker.holder.PickerViewHolder
    public final void bindData(ViewData data) {
        super.bindData(data);
        if (data instanceof AppViewData) {
            ObservableProperty selected = ((AppViewData) data).selected;
            if (selected != null) {
                E_2 previous = this.selectionSubscription;
                if (previous != null) {
                    // Released only when a new selection property exists to replace it.
                    previous.dispose();
                }
                this.selectionSubscription = selected.bind$picker_app_release(new s_2(this, 20));
                this.checkBox.setOnClickListener(new l1_2(5, selected, this));
            }
            // Applied after super.bindData, so this background is set after the selection binding
            // made there.
            this.itemLayout.setBackgroundResource(DrawableRes.picker_app_grid_background);
        }
        Object systemService = this.itemView.getContext().getSystemService("accessibility");
        AccessibilityManager manager = systemService instanceof AccessibilityManager ? (AccessibilityManager) systemService : null;
        if (manager != null && manager.isEnabled()) {
            // With accessibility on, the checkbox stops being its own target and the row is
            // announced by its title.
            this.checkBox.setFocusable(false);
            this.checkBox.setClickable(false);
            this.rootView.setContentDescription(this.titleView.getText());
        }
    }

    @Override // picker.holder.AppViewHolder, picker.holder.PickerViewHolder
    public final void recycle() {
        super.recycle();
        this.checkBox.setOnClickListener(null);
        E_2 previous = this.selectionSubscription;
        if (previous != null) {
            previous.dispose();
        }
    }
}

/*
 * App row with a remove icon. After AppViewHolder's bind it shows or hides that icon per app and
 * resets the item background. With accessibility on, it announces the row through a formatted
 * remove string.
 */
package picker.holder;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;

import app.resource.DrawableRes;
import app.resource.IdRes;
import app.resource.StringRes;

import java.util.Arrays;

import viewdata.AppViewData;
import viewdata.ViewData;

public final class RemoveIconViewHolder extends AppViewHolder {
    public final ImageView removeIcon;

    public RemoveIconViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(IdRes.remove_icon);
        this.removeIcon = (ImageView) viewFindViewById;
    }

    @Override // picker.holder.AppViewHolder, picker.holder.PickerViewHolder
    public final void bindData(ViewData data) {
        super.bindData(data);
        if (data instanceof AppViewData) {
            // 8 is GONE and 0 is VISIBLE, so a hidden remove icon takes no layout space.
            this.removeIcon.setVisibility(((AppViewData) data).appData.isRemoveIconHidden() ? 8 : 0);
            this.itemLayout.setBackgroundResource(DrawableRes.picker_app_grid_background);
        }
        Object systemService = this.itemView.getContext().getSystemService("accessibility");
        AccessibilityManager manager = systemService instanceof AccessibilityManager ? (AccessibilityManager) systemService : null;
        if (manager != null && manager.isEnabled()) {
            View view = this.rootView;
            // The accs_remove string is used as a format pattern, with the title text as its one
            // argument.
            view.setContentDescription(String.format(view.getContext().getResources().getText(StringRes.accs_remove).toString(), Arrays.copyOf(new Object[]{this.titleView.getText()}, 1)));
        }
    }

    @Override // picker.holder.PickerViewHolder
    public final void setEnabledRecursive(boolean enabled) {
        // Only the root is toggled; children keep their state and images are not dimmed as they
        // are in the base walk.
        this.rootView.setEnabled(enabled);
    }
}

/*
 * Base row holder for the picker list: rootView aliases itemView. bindData subscribes to an
 * AppViewData's enabled property, and recycle disposes that subscription and drops any item click
 * listener. Subclasses extend bindData and recycle and may narrow setEnabledRecursive.
 */
package picker.holder;

import I2.s_2;

import L3.E_2;

import adapter.PickerAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;

import viewdata.AppViewData;
import viewdata.ViewData;

public abstract class PickerViewHolder extends RecyclerView.ViewHolder {
    public E_2 subscription;
    public final View rootView;

    public PickerViewHolder(View view) {
        super(view);
        View view2 = this.itemView;
        this.rootView = view2;
    }

    /**
     * Does nothing here; ComposableItemViewHolder forwards the adapter to its children.
     */
    public void bindAdapter(PickerAdapter adapter) {
    }

    public void bindData(ViewData data) {
        if (data instanceof AppViewData) {
            // Each bind replaces the field; the handle held is disposed in recycle.
            this.subscription = ((AppViewData) data).enabled.bind$picker_app_release(new s_2(this, 21));
        }
    }

    public void recycle() {
        if (this.itemView.hasOnClickListeners()) {
            this.itemView.setOnClickListener(null);
        }
        E_2 previous = this.subscription;
        if (previous != null) {
            previous.dispose();
        }
    }

    // Walks the item's view tree, enabling or disabling every view and dimming images when disabled.
    public void setEnabledRecursive(boolean enabled) {
        View view = this.itemView;
        LinkedList linkedList = new LinkedList();
        linkedList.add(view);
        while (!linkedList.isEmpty()) {
            // Polling from the front makes the walk breadth first, starting at the item view.
            View view2 = (View) linkedList.poll();
            if (view2 == null) {
                return;
            }
            view2.setEnabled(enabled);
            if (view2 instanceof ImageView) {
                ((ImageView) view2).setAlpha(enabled ? 1.0f : 0.4f);
            } else if (view2 instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view2;
                for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                    View childAt = viewGroup.getChildAt(i2);
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    linkedList.add(childAt);
                }
            }
        }
    }
}

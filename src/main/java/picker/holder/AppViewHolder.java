/*
 * Binds an app row: it finds the shimmer, item, icon, sub-icon and title views once and caps the
 * title's font scaling. On each bindData it fills the icon, sub-icon and label from the
 * AppViewData's AppData, then subscribes to its selected and highlightText properties through
 * BindingCallback. Handles from those subscriptions and from any icon load are gathered into
 * titleSubscription. The next bindData or recycle disposes it before new handles are made.
 * Subclasses call super.bindData first and then adjust the background and accessibility text.
 */
package picker.holder;

import L3.E_2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.picker.features.observable.ObservableProperty;
import androidx.picker.model.AppInfo;

import com.facebook.shimmer.ShimmerFrameLayout;

import data.AppData;

import g2.l_2;

import icon.IconLoader;

import java.util.ArrayList;

import app.resource.IdRes;

import viewdata.AppViewData;
import viewdata.ViewData;

public class AppViewHolder extends PickerViewHolder {
    public final ConstraintLayout itemLayout;
    public final ImageView iconView;
    public final ImageView subIconView;
    public final TextView titleView;
    public final ShimmerFrameLayout shimmerLayout;
    public E_2 titleSubscription;

    /**
     * Supplies the title's highlight color as a Number through getValue; BindingCallback reads it
     * when highlighting.
     */
    public final l_2 titleColor;

    public AppViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(IdRes.shimmerFrameLayout);
        this.shimmerLayout = (ShimmerFrameLayout) viewFindViewById;
        View viewFindViewById2 = view.findViewById(IdRes.item);
        this.itemLayout = (ConstraintLayout) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(IdRes.icon);
        this.iconView = (ImageView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(IdRes.sub_icon);
        this.subIconView = (ImageView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(IdRes.title);
        TextView textView = (TextView) viewFindViewById5;
        float textSize = textView.getTextSize();
        float f = textView.getResources().getConfiguration().fontScale;
        // Caps the title's effective font scale at 1.3
        if (f > 1.3f) {
            // Divides out the system scale and reapplies 1.3: a 35px base at scale 1.5 reads as
            // 52.5px and becomes 52.5 / 1.5 * 1.3 = 45.5px.
            textSize = (textSize / f) * 1.3f;
        }
        // Unit 0 is pixels, so the value from getTextSize, already in pixels, is not scaled a
        // second time.
        textView.setTextSize(0, textSize);
        this.titleView = textView;
        androidx.picker.features.composable.title.b_2 colorProvider = new androidx.picker.features.composable.title.b_2(3, view);
        this.titleColor = new l_2(colorProvider);
    }

    @Override // picker.holder.PickerViewHolder
    public void bindData(ViewData data) {
        // Collects every handle this bind creates, so that a single dispose releases them
        // together.
        ArrayList disposables = new ArrayList();
        if (data instanceof AppViewData) {
            AppViewData appViewData = (AppViewData) data;
            AppData appData = appViewData.appData;
            AppInfo appInfo = appData.getAppInfo();
            ImageView imageView = this.iconView;
            imageView.setTag(appInfo);
            Drawable icon = appData.getIcon();
            if (icon != null) {
                imageView.setImageDrawable(icon);
            } else {
                // Without a ready drawable the icon loads through IconLoader with the shimmer
                // layout, and the returned handle joins the list that recycle disposes.
                disposables.add(IconLoader.loadIcon(imageView, appViewData.iconSource, this.shimmerLayout));
            }
            this.subIconView.setImageDrawable(appData.getSubIcon());
            this.titleView.setText(appData.getLabel());
            ObservableProperty selected = appViewData.selected;
            // Drops the previous bind's subscriptions before making new ones, so earlier bindings
            // stop changing this reused row.
            E_2 previous = this.titleSubscription;
            if (previous != null) {
                previous.dispose();
            }
            if (selected != null) {
                disposables.add(selected.bind$picker_app_release(new BindingCallback(this, 0)));
            }
        }
        // Runs after setText, so the root view's content description matches the new label.
        Object systemService = this.itemView.getContext().getSystemService("accessibility");
        AccessibilityManager manager = systemService instanceof AccessibilityManager ? (AccessibilityManager) systemService : null;
        if (manager != null && manager.isEnabled()) {
            this.rootView.setContentDescription(this.titleView.getText());
        }
        if (data instanceof AppViewData) {
            disposables.add(((AppViewData) data).highlightText.bind$picker_app_release(new BindingCallback(this, 1)));
        }
        // Assigns titleSubscription an object built from the collected handles, including the
        // selection binding made above; recycle disposes whatever it holds.
        this.titleSubscription = new androidx.picker.features.composable.title.a_2(disposables, 1);
        // Called last, so the base enabled subscription is made after this holder's views are
        // filled.
        super.bindData(data);
    }

    @Override // picker.holder.PickerViewHolder
    public void recycle() {
        super.recycle();
        E_2 previous = this.titleSubscription;
        if (previous != null) {
            previous.dispose();
        }
        // Clears both images so a reused row shows no stale icon before its next bind.
        this.iconView.setImageDrawable(null);
        this.subIconView.setImageDrawable(null);
    }
}

/*
 * Declares the typed view fields of the triggered-view settings screen on top of ViewDataBinding:
 * the preview area, the colour and opacity panels, the save controls and the transparency labels.
 * The class is abstract, and subclasses pass the already located views into the constructor. The
 * static factories hand the layout id to the data binding library, which creates the binding, and
 * the result is cast to this type. Overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component, so every path ends in inflateInternal
 * or ViewDataBinding.bind.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.ItemContainer;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.view.CornerRoundImageView;
import com.samsung.systemui.notilus.view.WallpaperPreview;

public abstract class NotiCenterTriggeredviewSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView colorButtonIcon;

    @NonNull
    public final TextView colorButtonTitle;

    @NonNull
    public final LinearLayout colorPanel;

    @NonNull
    public final ItemContainer itemContainerPreviewArea;

    @NonNull
    public final ImageView opacityButtonIcon;

    @NonNull
    public final TextView opacityButtonTitle;

    @NonNull
    public final LinearLayout opacityPanel;

    @NonNull
    public final ImageView previewBackground;

    /**
     * previewRoot is the layout's root FrameLayout, which the subclasses fill from slot 0 of their
     * mapped views.
     */
    @NonNull
    public final FrameLayout previewRoot;

    @NonNull
    public final WallpaperPreview previewWallpaper;

    @NonNull
    public final CornerRoundImageView previewWallpaperOutline;

    @NonNull
    public final RecyclerView recyclerViewColorList;

    @NonNull
    public final ImageView saveButtonIcon;

    @NonNull
    public final TextView saveButtonTitle;

    @NonNull
    public final LinearLayout saveContainer;

    @NonNull
    public final SeekBar seekbarOpacity;

    @NonNull
    public final TextView tvTransparencyHigh;

    @NonNull
    public final TextView tvTransparencyLow;

    @NonNull
    public final TextView tvWallpaperNull;

    /**
     * Views arrive in the order the fields are declared, after three values passed up to
     * ViewDataBinding: the binding component, the root view and the count of observable local
     * fields. The subclasses shown set that count to 0. Each view is stored as given, and no null
     * check is made here.
     */
    public NotiCenterTriggeredviewSettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView colorButtonIcon, TextView colorButtonTitle,
            LinearLayout colorPanel, ItemContainer itemContainerPreviewArea,
            ImageView opacityButtonIcon, TextView opacityButtonTitle, LinearLayout opacityPanel,
            ImageView previewBackground, FrameLayout previewRoot, WallpaperPreview previewWallpaper,
            CornerRoundImageView previewWallpaperOutline, RecyclerView recyclerViewColorList,
            ImageView saveButtonIcon, TextView saveButtonTitle, LinearLayout saveContainer,
            SeekBar seekbarOpacity, TextView tvTransparencyHigh, TextView tvTransparencyLow,
            TextView tvWallpaperNull) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorButtonIcon = colorButtonIcon;
        this.colorButtonTitle = colorButtonTitle;
        this.colorPanel = colorPanel;
        this.itemContainerPreviewArea = itemContainerPreviewArea;
        this.opacityButtonIcon = opacityButtonIcon;
        this.opacityButtonTitle = opacityButtonTitle;
        this.opacityPanel = opacityPanel;
        this.previewBackground = previewBackground;
        this.previewRoot = previewRoot;
        this.previewWallpaper = previewWallpaper;
        this.previewWallpaperOutline = previewWallpaperOutline;
        this.recyclerViewColorList = recyclerViewColorList;
        this.saveButtonIcon = saveButtonIcon;
        this.saveButtonTitle = saveButtonTitle;
        this.saveContainer = saveContainer;
        this.seekbarOpacity = seekbarOpacity;
        this.tvTransparencyHigh = tvTransparencyHigh;
        this.tvTransparencyLow = tvTransparencyLow;
        this.tvWallpaperNull = tvWallpaperNull;
    }

    @Deprecated
    @NonNull
    public static NotiCenterTriggeredviewSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the library's binding for this layout id is a subclass of this
        // type. With attachToRoot true and a non-null root, the inflated views are added to root.
        return (NotiCenterTriggeredviewSettingsBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds.layout.noti_center_triggeredview_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotiCenterTriggeredviewSettingsBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates without a parent, so the new root gets no layout params from one and stays
        // detached.
        return (NotiCenterTriggeredviewSettingsBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds.layout.noti_center_triggeredview_settings, null, false, component);
    }

    @Deprecated
    public static NotiCenterTriggeredviewSettingsBinding bind(View view, Object component) {
        // Binds views already inflated from this layout instead of creating new ones.
        return (NotiCenterTriggeredviewSettingsBinding) ViewDataBinding.bind(component, view,
                ResourceIds.layout.noti_center_triggeredview_settings);
    }

    @NonNull
    public static NotiCenterTriggeredviewSettingsBinding inflate(LayoutInflater inflater) {
        // Same as the deprecated overload, but supplies whatever component is currently set as
        // DataBindingUtil's default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotiCenterTriggeredviewSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NotiCenterTriggeredviewSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

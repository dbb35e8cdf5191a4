/*
 * Second concrete binding for the same layout id, built like the other implementation. It has a
 * static id-to-slot table, one mapBindings pass over 19 slots with the root at 0, and a
 * constructor that passes the found views to the abstract parent in field order. It binds no
 * variables, so its dirty flag only records whether a rebind is pending.
 */
package com.samsung.systemui.notilus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.systemui.notilus.ResourceIds;

public class NotiCenterTriggeredviewSettingsBindingLandImpl extends NotiCenterTriggeredviewSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.preview_background, 1);
        sViewsWithIds.put(ResourceIds.id.preview_wallpaper_outline, 2);
        sViewsWithIds.put(ResourceIds.id.item_container_preview_area, 3);
        sViewsWithIds.put(ResourceIds.id.tv_wallpaper_null, 4);
        sViewsWithIds.put(ResourceIds.id.preview_wallpaper, 5);
        sViewsWithIds.put(ResourceIds.id.colorPanel, 6);
        sViewsWithIds.put(ResourceIds.id.recycler_view_colorList, 7);
        sViewsWithIds.put(ResourceIds.id.opacityPanel, 8);
        // Here tv_transparency_low takes slot 9 and tv_transparency_high slot 10, the reverse of
        // the other implementation. The constructor reads bindings[10] for tvTransparencyHigh and
        // bindings[9] for tvTransparencyLow, so each field still receives the view with its own
        // id.
        sViewsWithIds.put(ResourceIds.id.tv_transparency_low, 9);
        sViewsWithIds.put(ResourceIds.id.tv_transparency_high, 10);
        sViewsWithIds.put(ResourceIds.id.seekbar_opacity, 11);
        sViewsWithIds.put(ResourceIds.id.colorButtonIcon, 12);
        sViewsWithIds.put(ResourceIds.id.colorButtonTitle, 13);
        sViewsWithIds.put(ResourceIds.id.opacityButtonIcon, 14);
        sViewsWithIds.put(ResourceIds.id.opacityButtonTitle, 15);
        sViewsWithIds.put(ResourceIds.id.saveContainer, 16);
        sViewsWithIds.put(ResourceIds.id.saveButtonIcon, 17);
        sViewsWithIds.put(ResourceIds.id.saveButtonTitle, 18);
    }

    public NotiCenterTriggeredviewSettingsBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and places each view whose id appears in
        // sViewsWithIds at its slot. Slots with no matching view stay null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NotiCenterTriggeredviewSettingsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (com.samsung.systemui.notilus.ItemContainer) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.samsung.systemui.notilus.view.WallpaperPreview) bindings[5]
            , (com.samsung.systemui.notilus.view.CornerRoundImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root tag and records this binding on the root, so the binding can be looked
        // up from the view later.
        this.previewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock because hasPendingBindings and executeBindings
                // read and clear the same field. requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so no field change
        // ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

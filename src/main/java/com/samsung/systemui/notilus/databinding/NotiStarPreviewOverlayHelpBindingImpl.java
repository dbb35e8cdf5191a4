/*
 * Binds the inflated preview overlay help layout to typed view fields through the data binding
 * runtime. The layout has no variables and no observed fields. The static table assigns twenty
 * view ids to indexes 1 to 20 of the array that mapBindings fills. The private constructor casts
 * those slots to the view types the superclass constructor expects. mDirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, all under the same lock.
 */
package com.samsung.systemui.notilus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.systemui.notilus.ResourceIds;

public class NotiStarPreviewOverlayHelpBindingImpl extends NotiStarPreviewOverlayHelpBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null in place of an include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's index here must match the slot the private constructor casts for that view, e.g.
     * ok is 8 and the Button argument reads bindings[8].
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so a pending rebind is reported even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.container_guide_trigger_view,1);
        sViewsWithIds.put(ResourceIds.id.trigger_view_area,2);
        sViewsWithIds.put(ResourceIds.id.overlay_help_arrow_upper,3);
        sViewsWithIds.put(ResourceIds.id.overlay_help_arrow_below,4);
        sViewsWithIds.put(ResourceIds.id.overlay_help_arrow_right,5);
        sViewsWithIds.put(ResourceIds.id.overlay_help_arrow_left,6);
        sViewsWithIds.put(ResourceIds.id.overlay_help_guide_text,7);
        sViewsWithIds.put(ResourceIds.id.ok,8);
        sViewsWithIds.put(ResourceIds.id.opacityPanel,9);
        sViewsWithIds.put(ResourceIds.id.seekbar_transparency_guide,10);
        sViewsWithIds.put(ResourceIds.id.seekbar_transparency,11);
        sViewsWithIds.put(ResourceIds.id.overlay_help_guide_text_button_color,12);
        sViewsWithIds.put(ResourceIds.id.overlay_help_circle_button_color,13);
        sViewsWithIds.put(ResourceIds.id.overlay_help_line_button_color,14);
        sViewsWithIds.put(ResourceIds.id.overlay_help_guide_text_button_opacity,15);
        sViewsWithIds.put(ResourceIds.id.overlay_help_circle_button_opacity,16);
        sViewsWithIds.put(ResourceIds.id.overlay_help_line_button_opacity,17);
        sViewsWithIds.put(ResourceIds.id.overlay_help_guide_text_button_save,18);
        sViewsWithIds.put(ResourceIds.id.overlay_help_circle_button_save,19);
        sViewsWithIds.put(ResourceIds.id.overlay_help_line_button_save,20);
    }
    

    public NotiStarPreviewOverlayHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 21 covers slot 0 plus the twenty mapped slots 1 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's order rather than slot order, so a wrong index
     * here compiles but fails with ClassCastException at run time.
     */
    private NotiStarPreviewOverlayHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            );
        // Clears the tag left on the root child once mapBindings has located it.
        this.OverLayHelpLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty so the first requested rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so a flag write is never
        // interleaved with a read or a clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so a change is never reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, this only clears the dirty flag; the views keep their
     * inflated state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

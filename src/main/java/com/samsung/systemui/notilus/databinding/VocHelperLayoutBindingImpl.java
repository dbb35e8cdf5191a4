/*
 * Concrete binding for voc_helper_layout. The constructor collects the layout's views into a
 * twelve-slot array through the static id-to-index table and hands each slot to the parent's typed
 * fields. The layout has no binding expressions, so the dirty flags only record whether a rebind
 * is pending. invalidateAll sets them and requests a rebind, and executeBindings clears them
 * without touching any view.
 */
package com.samsung.systemui.notilus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.view.CanvasClipRecyclerView;

public class VocHelperLayoutBindingImpl extends VocHelperLayoutBinding {
   /**
    * Always null, so mapBindings handles no included layouts.
    */
   private static final IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Nonzero while a rebind is pending; it is written and read only inside synchronized(this).
    */
   private long mDirtyFlags;

   static {
      IncludedLayouts includes = (IncludedLayouts)null;
      sIncludes = includes;
      // Maps view ids to their index in the bindings array.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Slot 0 is absent from the table because the root view fills it and becomes
      // notiCenterLayout. For example, the view with id tabs lands in slot 11 and ends up in the
      // tabs field.
      viewsWithIds.put(ResourceIds.id.full_toolbar_search, 1);
      sViewsWithIds.put(ResourceIds.id.grid_second_search, 2);
      sViewsWithIds.put(ResourceIds.id.noti_center_list_view, 3);
      sViewsWithIds.put(ResourceIds.id.empty_notification_text, 4);
      sViewsWithIds.put(ResourceIds.id.clear_all_progress, 5);
      sViewsWithIds.put(ResourceIds.id.clear_all_progress_text, 6);
      sViewsWithIds.put(ResourceIds.id.clear_all, 7);
      sViewsWithIds.put(ResourceIds.id.grid_first_search, 8);
      sViewsWithIds.put(ResourceIds.id.grid_scroll, 9);
      sViewsWithIds.put(ResourceIds.id.grid_container, 10);
      sViewsWithIds.put(ResourceIds.id.tabs, 11);
   }

   public VocHelperLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The array size of 12 must cover the highest index in sViewsWithIds (11) plus the root
      // slot.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   private VocHelperLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[7], (LinearLayout)bindings[5], (TextView)bindings[6], (TextView)bindings[4], (Toolbar)bindings[1], (LinearLayout)bindings[10], (LinearLayout)bindings[8], (ScrollView)bindings[9], (LinearLayout)bindings[2], (FrameLayout)bindings[0], (CanvasClipRecyclerView)bindings[3], (TabLayout)bindings[11]);
      this.mDirtyFlags = -1L;
      // Clears the plain tag that marked the root during view mapping; setRootTag then attaches
      // this binding to the root.
      this.notiCenterLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for every variable id without storing anything.
      return true;
   }
}

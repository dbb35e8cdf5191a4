/*
 * Holds typed references to the twelve identified views of the voc_helper_layout layout and offers
 * static factories that produce them. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. Both
 * paths then end in ViewDataBinding's bind or inflateInternal, keyed by the same layout id. Those
 * helpers choose the concrete binding for that id, and the casts here require it to be a
 * VocHelperLayoutBinding. The public fields are final, so they keep the same views for the life of
 * the binding.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.view.CanvasClipRecyclerView;

public abstract class VocHelperLayoutBinding extends ViewDataBinding {
   public final TextView clearAll;
   public final LinearLayout clearAllProgress;
   public final TextView clearAllProgressText;
   public final TextView emptyNotificationText;
   public final Toolbar fullToolbarSearch;
   public final LinearLayout gridContainer;
   public final LinearLayout gridFirstSearch;
   public final ScrollView gridScroll;
   public final LinearLayout gridSecondSearch;
   public final FrameLayout notiCenterLayout;
   public final CanvasClipRecyclerView notiCenterListView;
   public final TabLayout tabs;

   /**
    * Only stores the supplied views. localFieldCount tells the base class how many observable
    * fields it tracks, and the subclass in this package passes 0.
    */
   public VocHelperLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView clearAll, LinearLayout clearAllProgress, TextView clearAllProgressText, TextView emptyNotificationText, Toolbar fullToolbarSearch, LinearLayout gridContainer, LinearLayout gridFirstSearch, ScrollView gridScroll, LinearLayout gridSecondSearch, FrameLayout notiCenterLayout, CanvasClipRecyclerView notiCenterListView, TabLayout tabs) {
      super(bindingComponent, root, localFieldCount);
      this.clearAll = clearAll;
      this.clearAllProgress = clearAllProgress;
      this.clearAllProgressText = clearAllProgressText;
      this.emptyNotificationText = emptyNotificationText;
      this.fullToolbarSearch = fullToolbarSearch;
      this.gridContainer = gridContainer;
      this.gridFirstSearch = gridFirstSearch;
      this.gridScroll = gridScroll;
      this.gridSecondSearch = gridSecondSearch;
      this.notiCenterLayout = notiCenterLayout;
      this.notiCenterListView = notiCenterListView;
      this.tabs = tabs;
   }

   public static VocHelperLayoutBinding bind(View view) {
      Object component = DataBindingUtil.getDefaultComponent();
      return bind(view, component);
   }

   @Deprecated
   public static VocHelperLayoutBinding bind(View view, Object component) {
      // Wraps a view that is already inflated, so no new views are created. The view must come
      // from voc_helper_layout for the lookup to yield this binding type.
      return (VocHelperLayoutBinding)bind(component, view, ResourceIds.layout.voc_helper_layout);
   }

   public static VocHelperLayoutBinding inflate(LayoutInflater inflater) {
      Object component = DataBindingUtil.getDefaultComponent();
      return inflate(inflater, component);
   }

   public static VocHelperLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      Object component = DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, component);
   }

   @Deprecated
   public static VocHelperLayoutBinding inflate(LayoutInflater inflater, Object component) {
      // A null root with attachToRoot false leaves the new view detached and built without parent
      // layout parameters, so the caller must add it to a hierarchy.
      return (VocHelperLayoutBinding)inflateInternal(inflater, ResourceIds.layout.voc_helper_layout, (ViewGroup)null, false, component);
   }

   @Deprecated
   public static VocHelperLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // When attachToRoot is true, LayoutInflater adds the inflated tree to root during inflation.
      return (VocHelperLayoutBinding)inflateInternal(inflater, ResourceIds.layout.voc_helper_layout, root, attachToRoot, component);
   }
}

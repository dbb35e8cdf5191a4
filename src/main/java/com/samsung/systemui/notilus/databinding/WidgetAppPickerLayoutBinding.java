/*
 * Binds the widget_app_picker_layout view tree to typed fields by looking up five required
 * children under a CoordinatorLayout root. inflate builds the tree and passes it to bind. bind
 * either returns a fully populated binding or throws, so no returned binding holds a null view.
 * widgetAppPickerLayout and the private rootView refer to the same root object, which getRoot
 * returns.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SeslProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.picker.widget.SeslAppPickerSelectLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.systemui.notilus.ResourceIds;

public final class WidgetAppPickerLayoutBinding {
   public final AppBarLayout appBar;
   public final SeslAppPickerSelectLayout apppickerview;
   public final CollapsingToolbarLayout collapsingAppBar;
   public final SeslProgressBar loadProgressBar;
   private final CoordinatorLayout rootView;
   public final Toolbar toolbar;
   public final CoordinatorLayout widgetAppPickerLayout;

   private WidgetAppPickerLayoutBinding(CoordinatorLayout rootView, AppBarLayout appBar, SeslAppPickerSelectLayout apppickerview, CollapsingToolbarLayout collapsingAppBar, SeslProgressBar loadProgressBar, Toolbar toolbar, CoordinatorLayout widgetAppPickerLayout) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.apppickerview = apppickerview;
      this.collapsingAppBar = collapsingAppBar;
      this.loadProgressBar = loadProgressBar;
      this.toolbar = toolbar;
      this.widgetAppPickerLayout = widgetAppPickerLayout;
   }

   public static WidgetAppPickerLayoutBinding bind(View rootView) {
      // Id of the view looked up last; named in the exception when that view is missing.
      int id = ResourceIds.id.app_bar;
      // Lookups run in a fixed order and stop at the first missing view. For example, if app_bar
      // and apppickerview are found but collapsing_app_bar is not, id still holds
      // collapsing_app_bar when control falls through to the throw.
      AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
      if(appBar != null) {
         id = ResourceIds.id.apppickerview;
         SeslAppPickerSelectLayout apppickerview = (SeslAppPickerSelectLayout)ViewBindings.findChildViewById(rootView, id);
         if(apppickerview != null) {
            id = ResourceIds.id.collapsing_app_bar;
            CollapsingToolbarLayout collapsingAppBar = (CollapsingToolbarLayout)ViewBindings.findChildViewById(rootView, id);
            if(collapsingAppBar != null) {
               id = ResourceIds.id.load_progress_bar;
               SeslProgressBar loadProgressBar = (SeslProgressBar)ViewBindings.findChildViewById(rootView, id);
               if(loadProgressBar != null) {
                  id = ResourceIds.id.toolbar;
                  Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                  if(toolbar != null) {
                     // The root itself is cast rather than searched for, so a root that is not a
                     // CoordinatorLayout raises ClassCastException here.
                     CoordinatorLayout widgetAppPickerLayout = (CoordinatorLayout)rootView;
                     return new WidgetAppPickerLayoutBinding((CoordinatorLayout)rootView, appBar, apppickerview, collapsingAppBar, loadProgressBar, toolbar, widgetAppPickerLayout);
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its full package:type/entry name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static WidgetAppPickerLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static WidgetAppPickerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed with attachToRoot false, so its layout parameters are applied while
      // the view stays detached. Attaching is done separately below.
      View root = inflater.inflate(ResourceIds.layout.widget_app_picker_layout, parent, false);
      if(attachToParent) {
         // Reached only when attachToParent is true, which therefore requires a non-null parent.
         parent.addView(root);
      }

      return bind(root);
   }

   public CoordinatorLayout getRoot() {
      return this.rootView;
   }
}

/*
 * Binds the widget_listview_b5 view tree to typed fields. bind looks up five required children of
 * a FrameLayout root and either returns a complete binding or throws NullPointerException naming
 * the first missing id. inflate builds the tree from widget_listview_b5, attaches it when asked,
 * and always finishes in bind. widgetFrame is the root itself, the same object getRoot returns.
 */
package com.samsung.systemui.notilus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.samsung.systemui.notilus.ResourceIds;

public final class WidgetListviewB5Binding {
   private final FrameLayout rootView;
   public final TextView widgetAppLabel;
   public final ImageView widgetBackgroundImage;
   public final ImageView widgetBackgroundListview;
   public final TextView widgetEmptyView;
   public final FrameLayout widgetFrame;
   public final ListView widgetListview;

   private WidgetListviewB5Binding(FrameLayout rootView, TextView widgetAppLabel, ImageView widgetBackgroundImage, ImageView widgetBackgroundListview, TextView widgetEmptyView, FrameLayout widgetFrame, ListView widgetListview) {
      this.rootView = rootView;
      this.widgetAppLabel = widgetAppLabel;
      this.widgetBackgroundImage = widgetBackgroundImage;
      this.widgetBackgroundListview = widgetBackgroundListview;
      this.widgetEmptyView = widgetEmptyView;
      this.widgetFrame = widgetFrame;
      this.widgetListview = widgetListview;
   }

   public static WidgetListviewB5Binding bind(View rootView) {
      // Id of the view looked up last; named in the exception when that view is missing.
      int id = ResourceIds.id.widget_app_label;
      // The four lookups before the list run in order. For example, a tree lacking
      // widget_background_image ends the chain with id set to that entry, so the message names it
      // even if later views are also missing.
      TextView widgetAppLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
      if(widgetAppLabel != null) {
         id = ResourceIds.id.widget_background_image;
         ImageView widgetBackgroundImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if(widgetBackgroundImage != null) {
            id = ResourceIds.id.widget_background_listview;
            ImageView widgetBackgroundListview = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if(widgetBackgroundListview != null) {
               id = ResourceIds.id.widget_empty_view;
               TextView widgetEmptyView = (TextView)ViewBindings.findChildViewById(rootView, id);
               if(widgetEmptyView != null) {
                  // The root is cast only after the first four views are found. A non-FrameLayout
                  // root with a missing child therefore reports the missing id rather than a
                  // ClassCastException.
                  FrameLayout widgetFrame = (FrameLayout)rootView;
                  id = ResourceIds.id.widget_listview;
                  ListView widgetListview = (ListView)ViewBindings.findChildViewById(rootView, id);
                  if(widgetListview != null) {
                     return new WidgetListviewB5Binding((FrameLayout)rootView, widgetAppLabel, widgetBackgroundImage, widgetBackgroundListview, widgetEmptyView, widgetFrame, widgetListview);
                  }
               }
            }
         }
      }

      // The message carries the full resource name from getResourceName, not the raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static WidgetListviewB5Binding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static WidgetListviewB5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated detached against parent so that its layout parameters apply. Passing true for
      // attachToParent requires a non-null parent for the addView below.
      View root = inflater.inflate(ResourceIds.layout.widget_listview_b5, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public FrameLayout getRoot() {
      return this.rootView;
   }
}

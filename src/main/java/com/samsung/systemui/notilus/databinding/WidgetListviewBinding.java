/*
 * Wraps the widget_listview layout in typed fields. bind checks for five required children beneath
 * a FrameLayout root, in a fixed order. If one is missing, it throws NullPointerException with
 * that view's resource name, so a returned binding never holds null. inflate creates the tree from
 * widget_listview, attaches it when asked, and delegates to bind. widgetFrame and getRoot both
 * yield the root.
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

public final class WidgetListviewBinding {
   private final FrameLayout rootView;
   public final TextView widgetAppLabel;
   public final ImageView widgetBackgroundImage;
   public final ImageView widgetBackgroundListview;
   public final TextView widgetEmptyView;
   public final FrameLayout widgetFrame;
   public final ListView widgetListview;

   private WidgetListviewBinding(FrameLayout rootView, TextView widgetAppLabel, ImageView widgetBackgroundImage, ImageView widgetBackgroundListview, TextView widgetEmptyView, FrameLayout widgetFrame, ListView widgetListview) {
      this.rootView = rootView;
      this.widgetAppLabel = widgetAppLabel;
      this.widgetBackgroundImage = widgetBackgroundImage;
      this.widgetBackgroundListview = widgetBackgroundListview;
      this.widgetEmptyView = widgetEmptyView;
      this.widgetFrame = widgetFrame;
      this.widgetListview = widgetListview;
   }

   public static WidgetListviewBinding bind(View rootView) {
      // Id of the view looked up last; named in the exception when that view is missing.
      int id = ResourceIds.id.widget_app_label;
      // If, for example, widget_app_label is found but widget_background_image is absent, the
      // nested checks fail at the second level and the throw reports widget_background_image.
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
                  // The root is reused as the frame rather than looked up. The cast runs only once
                  // the four earlier views exist.
                  FrameLayout widgetFrame = (FrameLayout)rootView;
                  id = ResourceIds.id.widget_listview;
                  // The list is the last required view, and finding it is the only path that
                  // returns.
                  ListView widgetListview = (ListView)ViewBindings.findChildViewById(rootView, id);
                  if(widgetListview != null) {
                     return new WidgetListviewBinding((FrameLayout)rootView, widgetAppLabel, widgetBackgroundImage, widgetBackgroundListview, widgetEmptyView, widgetFrame, widgetListview);
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static WidgetListviewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static WidgetListviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with parent but attachToRoot false applies the parent's layout parameters
      // without adding the view. addView below does the attaching and needs a non-null parent.
      View root = inflater.inflate(ResourceIds.layout.widget_listview, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Returns the same object as widgetFrame.
    */
   public FrameLayout getRoot() {
      return this.rootView;
   }
}

/*
 * Creates row view holders: a DividerViewHolder for DIVIDER_TYPE and a ContentViewHolder for any
 * other type. For content rows it uses the keyguard layout when the parent is a
 * NotilusTriggeredView and the normal list layout otherwise.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.service.ui.NotilusTriggeredView;

public class ViewHolderFactory {
    public static RecyclerView.ViewHolder create(ViewGroup parent, int viewType, Context context) {
      RecyclerView.ViewHolder viewHolder = null;
      View view = null;
      if (viewType != RecyclerAdapter.DIVIDER_TYPE) {
          // The parent is the view registered on the adapter, not the RecyclerView.
          if (parent instanceof NotilusTriggeredView) {
              view = LayoutInflater.from(context).inflate(ResourceIds.layout.noti_list_view_item_keyguard, null);
          } else {
              view = LayoutInflater.from(context).inflate(ResourceIds.layout.noti_list_view_item, null);
          }
          viewHolder = new ContentViewHolder(parent,view, context);
      } else {
          view = LayoutInflater.from(context).inflate(ResourceIds.layout.typed_divider, null);
          viewHolder = new DividerViewHolder(view);
      }
      return viewHolder;
    }
}

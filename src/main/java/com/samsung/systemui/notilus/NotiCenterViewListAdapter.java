/*
 * Binds each NotiInfo in the base adapter's list to a list row, using two row kinds. Items with a
 * nonzero divider type get a plain separator layout with no data bound. Every other item inflates
 * a notification row, caches its child views in a ViewHolder stored as the row's tag, and fills
 * title, text, icons, picture, app name, up to seven inbox lines and time. Optional views are
 * hidden when their data is null. getViewTypeCount must match the two values getItemViewType
 * returns so the list recycles each row kind only into its own kind.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NotiCenterViewListAdapter extends NotiCenterViewBaseAdapter {

    private Context mContext;

    public NotiCenterViewListAdapter(Context context){
        super(context);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Looks the item up by position in the shared list; any nonzero divider type, not only one
        // value, selects the separator kind.
        NotiInfo noti = getArrayList().get(position);
        if (noti.getDividerType() != 0)
            return 1;
        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        // The list keeps one recycle pool per type, so a convertView handed back for a separator
        // position is always an earlier separator.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        NotiInfo item = getArrayList().get(position);

        ViewHolder holder;


        if (rowView == null) {
            holder = new ViewHolder();

            if (getItemViewType(position) == 1) {
                // The separator is returned before any binding because it has none of the item
                // row's views. It still gets a ViewHolder tag so the recycled branch below can
                // cast its tag.
                View separator = LayoutInflater.from(mContext).inflate(R.layout.lockscreen_notification_top_margin_layout,null);
                separator.setTag(holder);
                return separator;
            } else {
                rowView = LayoutInflater.from(mContext).inflate(R.layout.noti_list_view_item, null);
                holder.title = (TextView) rowView.findViewById(R.id.noti_title_view);
                holder.content = (TextView) rowView.findViewById(R.id.noti_content_view);
                holder.image = (ImageView) rowView.findViewById(R.id.noti_view_icon);
                holder.largeIcon = (ImageView) rowView.findViewById(R.id.large_icon);
                holder.time = (TextView) rowView.findViewById(R.id.noti_header_time);
                holder.divider = (LinearLayout) rowView.findViewById(R.id.typed_divider);
                holder.dividerText = (TextView) rowView.findViewById(R.id.divider_text);
                holder.picture = (ImageView) rowView.findViewById(R.id.noti_picture);
                holder.appName = (TextView) rowView.findViewById(R.id.noti_header_text);
                holder.inbox_0 = (TextView) rowView.findViewById(R.id.noti_inline_text_0);
                holder.inbox_1 = (TextView) rowView.findViewById(R.id.noti_inline_text_1);
                holder.inbox_2 = (TextView) rowView.findViewById(R.id.noti_inline_text_2);
                holder.inbox_3 = (TextView) rowView.findViewById(R.id.noti_inline_text_3);
                holder.inbox_4 = (TextView) rowView.findViewById(R.id.noti_inline_text_4);
                holder.inbox_5 = (TextView) rowView.findViewById(R.id.noti_inline_text_5);
                holder.inbox_6 = (TextView) rowView.findViewById(R.id.noti_inline_text_6);
                rowView.setTag(holder);
            }
        } else {
            // A recycled row is assumed to match this position's kind, which the per-type
            // recycling guarantees.
            holder = (ViewHolder) rowView.getTag();

            if (getItemViewType(position) == 1) {
                return rowView;
            }
        }

        // Each optional view is set visible or gone on every bind, because a recycled row keeps
        // the visibility and text left by its previous item.
        if (item.getDividerText() != null) {
            holder.divider.setVisibility(View.VISIBLE);
            holder.dividerText.setText(item.getDividerText());
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        holder.id = item.getId();
        holder.title.setText(item.getTitle());
        // Expanded text is shown in place of the short content whenever the item has it.
        holder.content.setText(item.getBigText() == null ? item.getContent() : item.getBigText());
        holder.image.setImageIcon(item.getSmallIcon());

        if(item.isGrayScale()) {
            // SRC_ATOP paints the item's color over the icon's opaque pixels only, keeping its
            // shape.
            holder.image.getDrawable().setTintMode(PorterDuff.Mode.SRC_ATOP);
            holder.image.getDrawable().setTint(item.getColor());
        }

        if (item.getLargeIcon() != null) {
            holder.largeIcon.setImageIcon(item.getLargeIcon());
            holder.largeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.largeIcon.setVisibility(View.GONE);
        }

        if (item.getPicture() != null) {
            holder.picture.setImageBitmap(item.getPicture());
            holder.picture.setVisibility(View.VISIBLE);
        } else {
            holder.picture.setVisibility(View.GONE);
        }

        if (item.getAppName() != null) {
            holder.appName.setText(item.getAppName());
            holder.appName.setTextColor(item.getColor());
        } else {
            // Clearing the name keeps a recycled row from showing the previous app's name.
            holder.appName.setText(null);
        }

        if (item.getInboxString(0) != null) {
            holder.inbox_0.setText(item.getInboxString(0));
            holder.inbox_0.setVisibility(View.VISIBLE);
        } else {
            holder.inbox_0.setVisibility(View.GONE);
        }
        if (item.getInboxString(1) != null) {
            holder.inbox_1.setText(item.getInboxString(1));
            holder.inbox_1.setVisibility(View.VISIBLE);
        } else {
            holder.inbox_1.setVisibility(View.GONE);
        }
        if (item.getInboxString(2) != null) {
            holder.inbox_2.setText(item.getInboxString(2));
            holder.inbox_2.setVisibility(View.VISIBLE);
        } else {
            holder.inbox_2.setVisibility(View.GONE);
        }
        if (item.getInboxString(3) != null) {
            holder.inbox_3.setText(item.getInboxString(3));
            holder.inbox_3.setVisibility(View.VISIBLE);
        } else {
            holder.inbox_3.setVisibility(View.GONE);
        }
        if (item.getInboxString(4) != null) {
            holder.inbox_4.setText(item.getInboxString(4));
            holder.inbox_4.setVisibility(View.VISIBLE);
        } else {
            holder.inbox_4.setVisibility(View.GONE);
        }
        if (item.getInboxString(5) != null) {
            holder.inbox_5.setText(item.getInboxString(5));
            holder.inbox_5.setVisibility(View.VISIBLE);
        } else {
            holder.inbox_5.setVisibility(View.GONE);
        }
        if (item.getInboxString(6) != null) {
            holder.inbox_6.setText(item.getInboxString(6));
            holder.inbox_6.setVisibility(View.VISIBLE);
        } else {
            holder.inbox_6.setVisibility(View.GONE);
        }

        holder.time.setText(item.getTime());
        // The id and package are kept on the holder for later lookup and are not displayed.
        holder.packageName = item.getPackage();

        return rowView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}

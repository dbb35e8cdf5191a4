/*
 * Binds each notification in the base adapter's list to a grid cell showing an icon, a title and
 * the content. Each cell is inflated once, and its views are cached in a holder stored as the view
 * tag.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class NotiCenterViewGridAdapter extends NotiCenterViewBaseAdapter{
    private Context mContext;

    public NotiCenterViewGridAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NotiInfo notiInfo = (NotiInfo) getArrayList().get(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.noti_grid_view_item, null);

            viewHolder.image = (ImageView) convertView.findViewById(R.id.noti_large_icon);
            viewHolder.title = (TextView) convertView.findViewById(R.id.noti_title_view);
            viewHolder.content = (TextView) convertView.findViewById(R.id.noti_content_view);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Falls back to the small icon when there is no large one.
        Icon img = notiInfo.getLargeIcon() != null ? notiInfo.getLargeIcon() : notiInfo.getSmallIcon();

        // The holder also carries the notification's id and package, so code that reads the cell's
        // tag can identify its notification.
        viewHolder.id = notiInfo.getId();
        viewHolder.image.setImageIcon(img);
        viewHolder.title.setText(notiInfo.getTitle());
        viewHolder.content.setText(notiInfo.getContent());
        viewHolder.packageName = notiInfo.getPackage();
        return convertView;
    }
}

/*
 * Binds notifications to rows of the history list, reading each item by position from the base
 * adapter's list. Each row shows the title, the big text when present or else the content, and the
 * large icon or else the small one. It shows the picture only when the notification has one.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class NotiCenterHistoricViewListAdapter extends NotiCenterViewBaseAdapter {
    private Context mContext;
    public NotiCenterHistoricViewListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotiInfo notiInfo = (NotiInfo) getArrayList().get(position);

        ViewHolder viewHolder;
        // A new row is inflated once, and its four views are cached in a holder stored as the view
        // tag; recycled rows reuse that holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.historic_noti_list_view_item, null);

            viewHolder.title = (TextView) convertView.findViewById(R.id.historic_noti_title);
            viewHolder.content = (TextView) convertView.findViewById(R.id.historic_noti_text);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.historic_noti_icon);
            viewHolder.picture = (ImageView) convertView.findViewById(R.id.historic_noti_picture);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The id is kept on the holder, which travels with the row view as its tag.
        viewHolder.id = notiInfo.getId();
        viewHolder.title.setText(notiInfo.getTitle());

        // A notification with big text shows that text in place of the content; with no big text,
        // the content is shown.
        String content = notiInfo.getBigText() != null ? notiInfo.getBigText() : notiInfo.getContent();
        viewHolder.content.setText(content);

        if(notiInfo.getLargeIcon() !=null) {
            viewHolder.image.setImageIcon(notiInfo.getLargeIcon());
        }else {
            viewHolder.image.setImageIcon(notiInfo.getSmallIcon());
        }

        if(notiInfo.getPicture() != null) {
            viewHolder.picture.setImageBitmap(notiInfo.getPicture());
            viewHolder.picture.setVisibility(View.VISIBLE);
        } else {
            // recycled rows must not keep a previous item's picture
            viewHolder.picture.setVisibility(View.GONE);
        }

        return convertView;
    }
}

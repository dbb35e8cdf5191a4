/*
 * Binds the paged NotiInfo list to RecyclerView rows, each showing a message's big text or, when
 * that is absent, its content. PagedListAdapter holds the current list and applies updates diffed
 * with the callback given to the constructor. onCreateViewHolder inflates a message row, and
 * onBindViewHolder fills it.
 */
package com.samsung.systemui.notilus.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.NotiInfo;
import com.samsung.systemui.notilus.ResourceIds;

import androidx.paging.PagedListAdapter;

public class MessageRecyclerAdapter extends PagedListAdapter {
    private Context mContext;

    public MessageRecyclerAdapter(DiffUtil.ItemCallback diffCallback, Context context) {
        super(diffCallback);
        mContext = context;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Create new views (invoked by the layout manager)

        View view = LayoutInflater.from(mContext).inflate(ResourceIds.layout.message_list_view_item,null);
        return new MessageViewHolder(view);

    }

    /**
     * Wraps a row whose divider_text view is looked up once at construction.
     */
    public class DividerViewHolder extends RecyclerView.ViewHolder{

        TextView dividerText;

        public DividerViewHolder(View itemView) {
            super(itemView);
            dividerText = (TextView)itemView.findViewById(ResourceIds.id.divider_text);

        }
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView message;

        public MessageViewHolder(View itemView) {
            super(itemView);
            message = (TextView) itemView.findViewById(ResourceIds.id.message_text);
        }
    }

    /**
     * getItem returns null for placeholder positions not yet loaded, so such rows are left as they
     * are. The cast relies on onCreateViewHolder creating only MessageViewHolder instances.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        NotiInfo notiInfo = (NotiInfo) getItem(position);
        if (notiInfo == null) {
            return;
        }
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        final String str = notiInfo.getBigText() != null ? notiInfo.getBigText() : notiInfo.getContent();
        messageHolder.message.setText(str);
    }
}

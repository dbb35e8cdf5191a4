/*
 * Paged RecyclerView adapter for NotiInfo items that picks a divider or content row per item and
 * binds rows through ViewHolderInitializer. All rows share one AmbientState holding the search
 * keyword and the hide-sensitive flag. submitList also tells an optional listener about each new
 * list.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.view.ViewGroup;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.samsung.systemui.notilus.service.ui.NotilusTriggeredView;

public class RecyclerAdapter extends PagedListAdapter {

    private Context mContext;
    /**
     * Its setters change this shared state without triggering a rebind, so rows pick up changes
     * the next time they are bound.
     */
    private AmbientState mAmbientState = new AmbientState();

    public static final int DIVIDER_TYPE = 1000;

    private NotilusTriggeredView mParent;

    public RecyclerAdapter(DiffUtil.ItemCallback diffCallback, Context context) {
        super(diffCallback);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // getItem returns null for placeholders that are not loaded yet; those get the default
        // view type.
        NotiInfo item = (NotiInfo) getItem(position);
        if (item != null && item.getDividerType() != 0) {
            return DIVIDER_TYPE;
        }
        return super.getItemViewType(position);
    }

    public String getTimeForAdapterPosition(int position) {
        NotiInfo info = (NotiInfo) getItem(position);
        return info.getTime();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotiInfo item = (NotiInfo) getItem(position);

        // Placeholder rows are left unbound until their data loads.
        if (item == null) {
            return;
        }
        if (holder instanceof ViewHolderInitializer) {
            ((ViewHolderInitializer) holder).bindViewHolder(item, mAmbientState);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the registered NotilusTriggeredView instead of the RecyclerView parent; if
        // registerParent was not called, mParent is null and the normal layout is used.
        return ViewHolderFactory.create(mParent,viewType,mContext);
    }

    private OnDataSubmitListener mOnDataSubmitListener;

    public interface OnDataSubmitListener {
        void onSubmitPagedList(PagedList pagedList);
    }

    public void registerDataSubmitListener(OnDataSubmitListener listener) {
        mOnDataSubmitListener = listener;
    }

    @Override
    public void submitList(PagedList pagedList) {
        // The listener is called right after handing the list to the base class.
        super.submitList(pagedList);
        if (mOnDataSubmitListener != null) {
            mOnDataSubmitListener.onSubmitPagedList(pagedList);
        }
    }

    public void registerParent(NotilusTriggeredView view) {
        mParent = view;
    }

    public void setSearchText(String text) {
        mAmbientState.setSearchKeyword(text);
    }

    public void setHideSensitive(boolean hideSensitive) {
        mAmbientState.setHideSensitiveNoti(hideSensitive);
    }
}

/*
 * Binds stored notification records to rows of a paged RecyclerView. onCreateViewHolder inflates
 * one row layout, and each holder looks up its five views once when it is built. onBindViewHolder
 * fetches the record for a position and passes it to bindWith, which decodes the stored icon bytes
 * and fills the text views. A paged list can return null for positions not yet loaded; those are
 * skipped, so the row keeps whatever it last showed.
 */
package com.samsung.systemui.notilus.vochelper.paging;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.ResourceIds;

/**
 * Adapter that shows stored notification rows in a paged list. Rows are matched by mDBId, and
 * VocNotiInfo.DIFF_CALLBACK rebinds a row when any of its shown fields changed.
 */
public class VocNotiAdapter extends PagedListAdapter<VocNotiInfo, VocNotiAdapter.VocNotiViewHolder> {
    /**
     * Handing the item callback to the superclass makes each newly submitted list be compared
     * against the current one, so only changed rows are rebound.
     */
    public VocNotiAdapter(){
        super(VocNotiInfo.DIFF_CALLBACK);
    }

    public static class VocNotiViewHolder extends RecyclerView.ViewHolder {
        ImageView smallIcon;
        TextView pkgName;
        TextView title;
        TextView content;
        TextView vocType;
        /**
         * The record last bound to this holder; bindWith assigns it first and then reads the
         * displayed fields from it.
         */
        VocNotiInfo vocNotiInfo;

        public VocNotiViewHolder(View itemView) {
            super(itemView);
            smallIcon =  (ImageView) itemView.findViewById(ResourceIds.id.voc_pkg_small_icon);
            pkgName = (TextView) itemView.findViewById(ResourceIds.id.voc_pkg_name);
            title = (TextView) itemView.findViewById(ResourceIds.id.voc_title);
            content = (TextView) itemView.findViewById(ResourceIds.id.voc_content);
            vocType = (TextView) itemView.findViewById(ResourceIds.id.voc_type);
        }

        public void bindWith(VocNotiInfo notiInfo) {
            this.vocNotiInfo = notiInfo;
            // The stored bytes are decoded with default options into a bitmap, which is wrapped as
            // an adaptive icon.
            Icon snicon = Icon.createWithAdaptiveBitmap(
                BitmapFactory.decodeByteArray(notiInfo.mSmallIcon, 0, notiInfo.mSmallIcon.length, null));
            smallIcon.setImageIcon(snicon);
            pkgName.setText(vocNotiInfo.mPkgName);
            title.setText(vocNotiInfo.mTitle);
            content.setText(vocNotiInfo.mContent);
            // The type is shown as a labelled number; for example, type 3 appears as "voc Type:
            // 3".
            vocType.setText("voc Type: " +vocNotiInfo.mVocType);
        }
    }

    @Override
    public void onBindViewHolder(VocNotiViewHolder holder, int position) {
        VocNotiInfo vocNoti = getItem(position);
        // A null item is a placeholder for a position whose page is not loaded yet.
        if (vocNoti != null) {
            holder.bindWith(vocNoti);
        }
    }

    @Override
    public VocNotiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing the parent lets the root layout params resolve, and false leaves attaching the
        // row to RecyclerView.
        View view = layoutInflater.inflate(ResourceIds.layout.voc_helper_item_list_view, parent, false);

        return new VocNotiViewHolder(view);
    }
}

/*
 * Decides whether a visible row starts or ends a section of rows that share the same displayed
 * time text. Each check maps a child index to its view, adapter position and ContentViewHolder. It
 * then compares the holder's time text with the time string the RecyclerAdapter reports for the
 * neighbouring adapter position.
 */
package com.samsung.systemui.notilus.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.ContentViewHolder;
import com.samsung.systemui.notilus.NotiInfo;
import com.samsung.systemui.notilus.RecyclerAdapter;

public class NotificationSectionsManager {
    /**
     * True only when both arguments are non-null and the holder's displayed time text is not equal
     * to cTime.
     */
    private boolean isDistinctTime(ContentViewHolder holder, String cTime) {
        if (holder == null || cTime == null) return false;
        if (!holder.time.getText().equals(cTime)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Long time of the adapter's last item, or 0 when its list is null or empty.
     */
    private long getLastNotiTime(RecyclerAdapter recyclerAdapter) {
        if (recyclerAdapter.getCurrentList() == null || recyclerAdapter.getCurrentList().isEmpty()) {
            return 0;
        }
        return ((NotiInfo) (recyclerAdapter.getCurrentList().get(recyclerAdapter.getCurrentList().size() - 1))).getLongTime();
    }

    public boolean isFirstChildInSection(RecyclerView recyclerView, int childIndexRelativeTop) {
        RecyclerAdapter recyclerAdapter = (RecyclerAdapter) recyclerView.getAdapter();
        View view = recyclerView.getChildAt(childIndexRelativeTop);
        int adapterPosition = recyclerView.getChildAdapterPosition(view);
        ContentViewHolder childHolder = (ContentViewHolder) recyclerView.getChildViewHolder(view);

        // The top item always opens a section.
        if (adapterPosition == 0) {
            return true;
        }
        String nTime;
        // A negative position, such as RecyclerView.NO_POSITION for a view that has none, leaves
        // nTime null, so the method returns false.
        if (adapterPosition > 0) {
            nTime = recyclerAdapter.getTimeForAdapterPosition(adapterPosition - 1);
        } else {
            nTime = null;
        }
        if (isDistinctTime(childHolder, nTime)) {
            return true;
        }
        return false;
    }

    public boolean isLastChildInSection(RecyclerView recyclerView, int childIndexRelativeTop) {
        RecyclerAdapter recyclerAdapter = (RecyclerAdapter) recyclerView.getAdapter();
        long lastItemTime = getLastNotiTime(recyclerAdapter);
        View view = recyclerView.getChildAt(childIndexRelativeTop);
        int adapterPosition = recyclerView.getChildAdapterPosition(view);
        ContentViewHolder childHolder = (ContentViewHolder) recyclerView.getChildViewHolder(view);
        // True when the position is negative, is the final index, or the holder's timeForDelete
        // equals the last item's time. For example, with 5 items position 4 fails 4 < 4 and so
        // ends its section. Otherwise the next item's time decides.
        if (!(adapterPosition >= 0 && adapterPosition < recyclerAdapter.getItemCount() - 1
                && childHolder.timeForDelete != lastItemTime)) {
            return true;
        } else {
            String nTime = recyclerAdapter.getTimeForAdapterPosition(adapterPosition + 1);
            if (isDistinctTime(childHolder, nTime)) {
                return true;
            }
        }
        return false;
    }
}

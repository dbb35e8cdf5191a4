/*
 * Chooses card backgrounds from a card's position within its section. The four in-app backgrounds
 * are loaded once in the constructor into an array indexed by the position constants, while the
 * widget variant returns resource ids rather than drawables. A NotificationSectionsManager created
 * here answers first-in-section and last-in-section questions for visible rows.
 */
package com.samsung.systemui.notilus.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.ContentViewHolder;
import com.samsung.systemui.notilus.ResourceIds;

public class NotificationRoundnessManager {
    Context mContext;
    /**
     * Indexed by BOTTOM_ROUNDED, NOT_ROUNDED, ALL_ROUNDED and TOP_ROUNDED; the same Drawable
     * instance is handed back on each call.
     */
    Drawable mCardBackGrounds[] = new Drawable[4];
    NotificationSectionsManager mSectionsManager;

    final int BOTTOM_ROUNDED = 0;
    final int NOT_ROUNDED = 1;
    final int ALL_ROUNDED = 2;
    final int TOP_ROUNDED = 3;

    public NotificationRoundnessManager(Context context) {
        mContext = context;
        mCardBackGrounds[BOTTOM_ROUNDED] = mContext.getDrawable(ResourceIds.drawable.card_view_bg_bottom_rounded);
        mCardBackGrounds[NOT_ROUNDED] = mContext.getDrawable(ResourceIds.drawable.card_view_bg_not_rounded);
        mCardBackGrounds[ALL_ROUNDED] = mContext.getDrawable(ResourceIds.drawable.card_view_bg_rounded);
        mCardBackGrounds[TOP_ROUNDED] = mContext.getDrawable(ResourceIds.drawable.card_view_bg_top_rounded);
        mSectionsManager = new NotificationSectionsManager();
    }

    public Drawable getRoundedBackground(boolean isCardViewFirst, boolean isCardViewLast) {
        // every card uses the fully rounded background regardless of position
        return mCardBackGrounds[ALL_ROUNDED];
    }

    /**
     * Maps the two flags to a resource id: first and last gives all corners rounded, first alone
     * gives the top corners, last alone the bottom corners, and neither gives none. For example, a
     * card that is first but not last gets card_view_bg_top_rounded_widget.
     */
    public int getRoundedBackgroundResWidget(boolean isCardViewFirst, boolean isCardViewLast) {
        //    compute corner value
        int resId = ResourceIds.drawable.card_view_bg_rounded_widget;

        if (isCardViewFirst) {
            if (isCardViewLast) {
                resId = ResourceIds.drawable.card_view_bg_rounded_widget;
            } else {
                resId = ResourceIds.drawable.card_view_bg_top_rounded_widget;
            }
        } else {
            if (isCardViewLast) {
                resId = ResourceIds.drawable.card_view_bg_bottom_rounded_widget;
            } else {
                resId = ResourceIds.drawable.card_view_bg_not_rounded_widget;
            }
        }
        return resId;
    }

    /**
     * childIndexRelativeTop is an index among the RecyclerView's current child views, not an
     * adapter position.
     */
    public void updateRoundedViewHolder(RecyclerView recyclerView, int childIndexRelativeTop,
                                        ContentViewHolder holder) {
        mSectionsManager.isFirstChildInSection(recyclerView, childIndexRelativeTop);
        mSectionsManager.isLastChildInSection(recyclerView, childIndexRelativeTop);
    }
}

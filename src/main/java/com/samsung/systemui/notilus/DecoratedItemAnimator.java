/*
 * Keeps RecyclerView's default item animations with one change: a removed item is made invisible
 * when its removal starts and visible again when it finishes. The other start and finish hooks do
 * nothing. Each of the three constructors stores only its own host (view, page or fragment) and
 * leaves the other two null.
 */
package com.samsung.systemui.notilus;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.search.SearchResultFragment;
import com.samsung.systemui.notilus.service.ui.NotilusTriggeredView;

public class DecoratedItemAnimator extends DefaultItemAnimator {
    private NotiCenterPage mActivity;
    private SearchResultFragment mFragment;
    private NotilusTriggeredView mHostView;
    /**
     * Adapter position of the item whose removal last started; -1 until a removal starts.
     */
    private int mRemovingPosition;

    @Override
    public void onAddFinished(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onAddStarting(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onAnimationFinished(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onChangeFinished(RecyclerView.ViewHolder viewHolder, boolean oldItem) {
    }

    @Override
    public void onChangeStarting(RecyclerView.ViewHolder viewHolder, boolean oldItem) {
    }

    @Override
    public void onMoveFinished(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onMoveStarting(RecyclerView.ViewHolder viewHolder) {
    }

    public DecoratedItemAnimator(NotilusTriggeredView notilusTriggeredView) {
        this.mRemovingPosition = -1;
        this.mHostView = notilusTriggeredView;
    }

    public DecoratedItemAnimator(NotiCenterPage notiCenterPage) {
        this.mRemovingPosition = -1;
        this.mActivity = notiCenterPage;
    }

    public DecoratedItemAnimator(SearchResultFragment searchResultFragment) {
        this.mRemovingPosition = -1;
        this.mFragment = searchResultFragment;
    }

    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder viewHolder) {
        // Restoring visibility here means the view is not still hidden when it is reused for
        // another item.
        viewHolder.itemView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRemoveStarting(RecyclerView.ViewHolder viewHolder) {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) when the item has already
        // left the adapter.
        this.mRemovingPosition = viewHolder.getAdapterPosition();
        viewHolder.itemView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder viewHolder) {
        super.endAnimation(viewHolder);
    }

    @Override
    public void endAnimations() {
        super.endAnimations();
    }
}

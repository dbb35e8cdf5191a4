/*
 * Sets up a card RecyclerView with swipe-to-dismiss, a date divider decoration and short item
 * animations. createCardUIComponent must be called after construction to attach the decoration and
 * the ItemTouchHelper. A left or right swipe on a ContentViewHolder is passed to the
 * NotificationListController's dismissChild; other holder types are ignored.
 */
package com.samsung.systemui.notilus;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.view.CanvasClipRecyclerView;
import com.samsung.systemui.notilus.view.DateDividerItemDecoration;

public class NotiCardUIController {
    private CanvasClipRecyclerView mRecyclerView;
    private NotificationListController mNotificationListController;
    private DateDividerItemDecoration mDateDividerItemDecoration;

    /**
     * Drag directions are 0 and swipe directions are left and right, so cards can be swiped but
     * never dragged.
     */
    private ItemTouchHelper.SimpleCallback mSimpleItemSwipedCallBack = new ItemTouchHelper.SimpleCallback(0,
            ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Flags come from getDragDirs and getSwipeDirs, which by default return the
            // constructor values.
            return makeMovementFlags(getDragDirs(recyclerView, viewHolder), getSwipeDirs(recyclerView, viewHolder));
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Returning false rejects every move, so order in the list never changes from touch.
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            if(viewHolder instanceof ContentViewHolder) {
                ContentViewHolder contentViewHolder = (ContentViewHolder)viewHolder;
                mNotificationListController.dismissChild(contentViewHolder);
            }
        }
    };

    public NotiCardUIController(NotificationListController controller, CanvasClipRecyclerView recyclerView) {
        mNotificationListController = controller;
        mRecyclerView = recyclerView;
    }

    public void createCardUIComponent(){
        // The decoration is built once and reused on later calls.
        if(mDateDividerItemDecoration == null) mDateDividerItemDecoration = getItemDecoration();
        mRecyclerView.addItemDecoration(mDateDividerItemDecoration);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mSimpleItemSwipedCallBack);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        mRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                /* Do nothing */
            }
        });
    }

    /**
     * Moves take 100 ms while removals and changes are instant, so a dismissed card disappears at
     * once and the cards below slide up.
     */
    public void decorateItemAnimator(RecyclerView.ItemAnimator animator) {
        animator.setMoveDuration(100L);
        animator.setRemoveDuration(0L);
        animator.setChangeDuration(0L);
    }

    /**
     * A new decoration object is returned on every call; createCardUIComponent caches the first
     * one.
     */
    public DateDividerItemDecoration getItemDecoration() {
        return new DateDividerItemDecoration(mRecyclerView.getContext(),
                LinearLayoutManager.VERTICAL, mRecyclerView, true, false);
    }
}

/*
 * Draws the theme's list divider under each visible row except the last child. It skips any row
 * that is a placeholder or sub-header, or that is followed by one. For composable rows the divider
 * is indented by the row's start padding plus the left-frame and icon-frame widths when those
 * frames exist, minus the divider's own start padding. The indent is mirrored in right-to-left
 * layouts. The constructor reads the drawable and dimensions once, and seslOnDispatchDraw only
 * reads them.
 */
package app.picker.decoration;

import viewgroup.ChildIterator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.k_2;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.DimenResources;

import collections.CollectionsKt;
import collections.EmptyList;

import picker.holder.ComposableItemViewHolder;
import picker.holder.PlaceholderViewHolder;
import picker.holder.SubHeaderViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ui.RtlUtils;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final int startInset;
    public final int iconFrameWidth;
    public final int leftFrameWidth;
    public final Drawable divider;

    public DividerItemDecoration(Context context) {
        super();
        // The divider comes from the theme's android.R.attr.listDivider; a theme without one
        // leaves it null, and drawing is then skipped.
        TypedArray ta = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        Drawable dividerDrawable = ta.getDrawable(0);
        // recycle must come after getDrawable, because the TypedArray cannot be read once it is
        // recycled.
        ta.recycle();
        this.divider = dividerDrawable;

        Rect padding = new Rect();
        if (this.divider != null) {
            this.divider.getPadding(padding);
        }
        // The drawable's padding on the start side is subtracted from each inset later, so a left
        // padding of 16 in a left-to-right layout cancels 16 pixels of the computed indent.
        this.startInset = RtlUtils.isRtl(context) ? padding.right : padding.left;
        this.iconFrameWidth = (int) context.getResources()
                .getDimension(DimenResources.picker_app_list_icon_frame_width);
        this.leftFrameWidth = (int) context.getResources()
                .getDimension(DimenResources.picker_app_list_left_frame_width);

    }
    @Override
    public void seslOnDispatchDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.seslOnDispatchDraw(c, parent, state);
        Drawable divider = this.divider;
        if (divider == null) {
            return;
        }
        // Children are copied into a list so the last one can be cut off with subList.
        Iterator<View> children = new ChildIterator(parent, 0);
        List<View> childrenList;
        if (!children.hasNext()) {
            childrenList = EmptyList.INSTANCE;
        } else {
            Object first = children.next();
            if (!children.hasNext()) {
                childrenList = k_2.G(first);
            } else {
                ArrayList list = new ArrayList();
                list.add(first);
                while (children.hasNext()) {
                    list.add(children.next());
                }
                childrenList = list;
            }
        }
        // Clamping to 0 makes an empty parent give an empty sublist instead of calling subList(0,
        // -1); with 5 children, only the first 4 get dividers.
        int lastIndex = Math.max(parent.getChildCount() - 1, 0);
        Iterator<View> dividerChildren = childrenList.subList(0, lastIndex).iterator();
        int index = 0;
        while (dividerChildren.hasNext()) {
            Object value = dividerChildren.next();
            // index only counts iterations; this check guards against int overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View child = (View) value;
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            RecyclerView.ViewHolder nextHolder = parent
                    .findViewHolderForAdapterPosition(parent.getChildAdapterPosition(child) + 1);
            if (!(holder instanceof PlaceholderViewHolder)
                    && !(holder instanceof SubHeaderViewHolder)
                    && !(nextHolder instanceof SubHeaderViewHolder)
                    && !(nextHolder instanceof PlaceholderViewHolder)) {

                int inset = 0;
                if (holder instanceof ComposableItemViewHolder) {
                    ComposableItemViewHolder itemHolder = (ComposableItemViewHolder) holder;
                    int leftFrame = itemHolder.layoutStyle.getLeftFrame() != null
                            ? this.leftFrameWidth
                            : 0;
                    int iconFrame = itemHolder.layoutStyle.getIconFrame() != null
                            ? this.iconFrameWidth
                            : 0;
                    // Example: start padding 24, both frames present with widths 40 and 56, and a
                    // divider start padding of 16 give 24+40+56-16=104 pixels of indent. Holders
                    // that are not composable get no indent.
                    inset = child.getPaddingStart() + leftFrame + iconFrame - this.startInset;
                }
                int left = child.getLeft();
                int right = child.getRight();
                ViewGroup.MarginLayoutParams layoutParams =
                        child.getLayoutParams() instanceof RecyclerView.LayoutParams
                        ? (RecyclerView.LayoutParams) child.getLayoutParams()
                        : null;
                float translationY = child.getTranslationY();
                // Math.round cannot take NaN here, so a NaN translation aborts drawing with this
                // exception.
                if (Float.isNaN(translationY)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // The divider's top sits at the child's bottom edge plus its bottom margin and
                // rounded vertical translation, so it follows rows that move. Its height is the
                // drawable's intrinsic height.
                int topOffset = child.getBottom() + (layoutParams != null ? layoutParams.bottomMargin : 0)
                        + Math.round(translationY);
                Context context = child.getContext();
                int bottom = topOffset + divider.getIntrinsicHeight();
                // Right-to-left is checked for each child's context; the indent comes off the
                // right edge in that case and off the left edge otherwise.
                if (RtlUtils.isRtl(context)) {
                    divider.setBounds(left, topOffset, right - inset, bottom);
                } else {
                    divider.setBounds(left + inset, topOffset, right, bottom);
                }
                divider.draw(c);
            }
            index++;
        }
    }
}

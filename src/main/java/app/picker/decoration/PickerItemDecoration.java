/*
 * Draws rounded corners on every visible RecyclerView child after the list draws, choosing a
 * corner mask for each row. Sub-header rows use the section drawable. With a PickerAdapter, the
 * last header row and the first footer row use the section drawable with their own masks, and all
 * other rows use the plain drawable with mask 0. Both drawables share the color passed in, and the
 * mask is set before each draw because one instance serves every row.
 */
package app.picker.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import corner.RoundedCorner;
import corner.SubheaderRoundedCorner;

import listadapter.PickerAdapter;

import picker.holder.SubHeaderViewHolder;

import runtime.Intrinsics;

public final class PickerItemDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView.Adapter adapter;
    public final RoundedCorner dividerDrawable;
    public final SubheaderRoundedCorner sectionDivider;

    public PickerItemDecoration(Context context, RecyclerView.Adapter adapter, int color) {
        super();
        this.adapter = adapter;
        RoundedCorner corner = new RoundedCorner(context);
        // Both drawables start with the same mask and color; the draw loop replaces the mask row
        // by row.
        corner.setRoundedCorners(15);
        corner.setRoundedCornerColor(15, color);
        this.dividerDrawable = corner;
        SubheaderRoundedCorner subheaderCorner = new SubheaderRoundedCorner(context);
        subheaderCorner.setRoundedCorners(15);
        subheaderCorner.setRoundedCornerColor(15, color);
        this.sectionDivider = subheaderCorner;
    }

    @Override
    public void seslOnDispatchDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.seslOnDispatchDraw(c, parent, state);
        SubheaderRoundedCorner sectionDivider = this.sectionDivider;
        int index = 0;
        // Loops by child index; columnIndex only holds the next index.
        while (index < parent.getChildCount()) {
            int columnIndex = index + 1;
            View view = parent.getChildAt(index);
            // A null child is treated as an index error.
            if (view == null) {
                throw new IndexOutOfBoundsException();
            }
            RecyclerView.ViewHolder childHolder = parent.getChildViewHolder(view);
            if (childHolder instanceof SubHeaderViewHolder) {
                sectionDivider.setRoundedCorners(15);
                sectionDivider.drawRoundedCorner(view, c);
            } else {
                // With any adapter other than PickerAdapter, rows that are not sub-headers get no
                // corners at all.
                PickerAdapter pickerAdapter = null;
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter instanceof PickerAdapter) {
                    pickerAdapter = (PickerAdapter) adapter;
                }
                if (pickerAdapter != null) {
                    int headerCount = pickerAdapter.headerItems.size();
                    int footerCount = pickerAdapter.footerItems.size();
                    // Example: 2 headers, 3 footers and 20 items make the header match position 1
                    // and the footer match position 17.
                    int firstFooterIndex = pickerAdapter.getItemCount() - footerCount;
                    // 헤더의 마지막 항목과 푸터의 첫 항목에는 해당 방향의 모서리를 그립니다.
                    if (headerCount > 0 && Intrinsics.areEqual(childHolder,
                            parent.findViewHolderForAdapterPosition(headerCount - 1))) {
                        sectionDivider.setRoundedCorners(3);
                        sectionDivider.drawRoundedCorner(view, c);
                    } else if (footerCount > 0 && Intrinsics.areEqual(childHolder,
                            parent.findViewHolderForAdapterPosition(firstFooterIndex))) {
                        sectionDivider.setRoundedCorners(12);
                        sectionDivider.drawRoundedCorner(view, c);
                    } else {
                        RoundedCorner corner = this.dividerDrawable;
                        corner.setRoundedCorners(0);
                        corner.drawRoundedCorner(view, c);
                    }
                }
            }
            index = columnIndex;
        }
    }
}

/*
 * Item decoration that indents picker rows by a fixed start margin whenever the adapter's filtered
 * data contains at least one CategoryItem. getItemOffsets first checks the adapter type, the row's
 * holder and its layout style. It leaves offsets untouched for any row that is not a
 * ComposableItemViewHolder in a PickerAdapter, and for check-box expander and all-switch rows. The
 * margin goes on the right in right-to-left layouts and on the left otherwise.
 */
package app.picker.decoration;

import item.CategoryItem;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import listadapter.PickerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import composable.ComposableLayout;

import app.resource.DimenResources;

import picker.holder.ComposableItemViewHolder;

import ui.RtlUtils;

import runtime.Intrinsics;

public final class CategoryMarginDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final int categoryMarginLeft;

    public CategoryMarginDecoration(Context context) {
        super();
        this.context = context;
        // Read once in pixels from a dimension resource, so the value stays fixed for the life of
        // this instance.
        this.categoryMarginLeft = context.getResources()
                .getDimensionPixelOffset(DimenResources.picker_app_list_category_margin_left);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        PickerAdapter pickerAdapter = null;
        if (adapter instanceof PickerAdapter) {
            pickerAdapter = (PickerAdapter) adapter;
        }
        if (pickerAdapter == null) {
            // The early returns keep whatever outRect already holds; only the final fall-through
            // sets it to zero.
            return;
        }
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (!(holder instanceof ComposableItemViewHolder)) {
            return;
        }
        ComposableLayout layoutStyle = ((ComposableItemViewHolder) holder).layoutStyle;
        if (composable.ComposableMatcher.matches(layoutStyle, composable.ComposableType.CheckBoxExpander)
                || composable.ComposableMatcher.matches(layoutStyle, composable.ComposableType.AllSwitch)) {
            return;
        }
        ArrayList list = pickerAdapter.dataSource.dataSetFiltered;
        Intrinsics.checkNotNullExpressionValue(list, "getDataSetFiltered(...)");
        // 목록에 카테고리 항목이 있을 때만 여백을 적용합니다.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            // The scan stops at the first CategoryItem, and every qualifying row gets the same
            // margin whether or not the row is itself a category.
            while (it.hasNext()) {
                Object value = it.next();
                if (value instanceof CategoryItem) {
                    if (RtlUtils.isRtl(this.context)) {
                        outRect.set(0, 0, this.categoryMarginLeft, 0);
                        return;
                    } else {
                        outRect.set(this.categoryMarginLeft, 0, 0, 0);
                        return;
                    }
                }
            }
        }
        outRect.set(0, 0, 0, 0);
    }
}

/*
 * Backs a RecyclerView with a fixed list of color swatches and one selected index. Each bind draws
 * a rounded GradientDrawable, shows the check circle only on the position equal to mSelected, and
 * attaches a click listener. Clicks reach handleColorClick, which calls the external listener and
 * then redraws all rows. mSelected changes only through setSelected, so the check moves only when
 * setSelected is called, for example from inside the listener.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.ResourceIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColorPickAdapter extends RecyclerView.Adapter {


    /**
     * Declared as an inner, non-static class so it can read the adapter's mColorList, mSelected
     * and mListener.
     */
    public class ColorPickViewHolder extends RecyclerView.ViewHolder {

        private View mItemColorPick;
        private ImageView mCirclePick;

        public ColorPickViewHolder(View itemView) {
            super(itemView);

            mCirclePick = itemView.findViewById(ResourceIds.id.circle_pick);
            mItemColorPick = itemView.findViewById(ResourceIds.id.item_color_pick);
        }

        public static void onColorClicked(ColorPickViewHolder holder, int pos, View v) {
            holder.handleColorClick(pos, v);
        }

        private void handleColorClick(int pos, View v) {
            // setOnItemClickListener must run before any click, since mListener starts out null.
            mListener.onItemClick(itemView, pos);
            // Redraws every row, so a setSelected made inside the listener moves the check at
            // once.
            notifyDataSetChanged();
        }


        public void bind(int position) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(mColorList.get(position));
            shape.setCornerRadius(100f);

            // Only black is outlined, with a 1 px white stroke at alpha 0x80.
            if (mColorList.get(position) == Color.BLACK) {
                shape.setStroke(1, 0x80FFFFFF);
            }
            mItemColorPick.setBackground(shape);

            // With mSelected at 2, only the third row shows the circle; every other row gets
            // INVISIBLE, which still reserves its space.
            mCirclePick.setVisibility(mSelected == position ? View.VISIBLE : View.INVISIBLE);

            mItemColorPick.setOnClickListener(new DelegatingClickListener(position, 0, ColorPickViewHolder.this));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private OnItemClickListener mListener = null;
    /**
     * Eight ARGB colors. Positions are indices into this list, so 0 is white and 1 is black.
     */
    private List<Integer> mColorList = new ArrayList<>(Arrays.asList(
            Color.WHITE,
            Color.BLACK,
            0xFFFF1744,
            0xFFFF7F00,
            0xFFFFEA00,
            0xFF64DD17,
            0xFF2979FF,
            0xFF8F00FF
    ));
    /**
     * Starts at 0, so white is checked until setSelected is called. There is no range check: a
     * value outside 0 to 7 leaves no row checked.
     */
    private int mSelected = 0;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h0, int i) {
        // Casts and forwards to the typed overload, so any other ViewHolder type throws
        // ClassCastException.
        onBindViewHolder((ColorPickViewHolder)h0, i);
        return;
    }

    public void onBindViewHolder(ColorPickViewHolder h0, int i) {
        h0.bind(i);
        return;
    }

    @Override
    public ColorPickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                ResourceIds.layout.item_color_pick,
                parent, false);
        return new ColorPickViewHolder(v);
    }

    public int getColorAt(int position) {
        // Throws IndexOutOfBoundsException for positions outside 0 to getItemCount() minus 1.
        return mColorList.get(position);
    }

    @Override
    public int getItemCount() {
        return mColorList.size();
    }

    public int getSelected() {
        return mSelected;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setSelected(int selected) {
        mSelected = selected;
        notifyDataSetChanged();
    }
}

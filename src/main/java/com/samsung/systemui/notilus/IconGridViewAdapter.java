/*
 * Supplies a grid of selectable icons from a fixed table of 22 drawable resources. The constructor
 * copies the table into resIds. getView inflates one cell per position and sets its image from
 * that list. The static getIconRes maps a chosen position back to the same resource without
 * needing an adapter instance.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class IconGridViewAdapter extends BaseAdapter {
    ArrayList<Integer> resIds = new ArrayList<>();
    private Context mContext;
    /**
     * Positions 0 to 21 map to these entries in this order, both in the grid and in getIconRes, so
     * reordering changes which icon a position stands for.
     */
    private static final int[] mIconID = {
            R.drawable.airplane,
            R.drawable.baseball,
            R.drawable.basketball,
            R.drawable.bicycle,
            R.drawable.book,
            R.drawable.bowling,
            R.drawable.breifcase,
            R.drawable.car,
            R.drawable.coffee,
            R.drawable.dumbbell,
            R.drawable.fish,
            R.drawable.golf,
            R.drawable.home,
            R.drawable.hospital,
            R.drawable.meal,
            R.drawable.mountain,
            R.drawable.school,
            R.drawable.shopping,
            R.drawable.ski,
            R.drawable.skywheel,
            R.drawable.snorkel,
            R.drawable.soccerball
    };

    public class ViewHolder {
        ImageView imageView;
    }

    /**
     * Valid only for pos 0 to 21; any other value throws ArrayIndexOutOfBoundsException. For
     * example, pos 0 gives the airplane drawable.
     */
    public static int getIconRes(int pos) {
        return mIconID[pos];
    }

    public IconGridViewAdapter(Context context) {
        mContext = context;

        for (int i : mIconID)
            resIds.add(i);
    }

    @Override
    public int getCount() {
        return resIds.size();
    }

    @Override
    public Object getItem(int position) {
        return resIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id because the adapter itself never changes resIds after
        // construction.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        IconGridViewAdapter.ViewHolder viewHolder = new ViewHolder();

        if (convertView == null) {
            // A fresh cell stores its holder as the view tag, so a recycled cell reaches its
            // ImageView without another findViewById.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.choose_icon_layout, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.inner_icon);

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Drawable drawable = mContext.getDrawable(resIds.get(position));
        viewHolder.imageView.setImageDrawable(drawable);
        return convertView;
    }
}

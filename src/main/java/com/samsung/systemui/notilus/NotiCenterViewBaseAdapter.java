/*
 * Keeps its own list of NotiInfo for a ListView-style adapter. listUp replaces the whole list and
 * notifies observers, while addItem only appends. Count, items and ids are all read from that
 * list, and each item's position is its id.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class NotiCenterViewBaseAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * getArrayList hands out this same list, so changes made through it show up in the adapter.
     */
    private ArrayList<NotiInfo> mArrayList = new ArrayList<>();

    public void listUp(ArrayList<NotiInfo> arrayList) {
        listUp(arrayList, false);
    }

    @Override
    public NotiInfo getItem(int i) {
        // Returns null only for an empty list; a bad index on a non-empty list throws
        // IndexOutOfBoundsException.
        return this.mArrayList.size() == 0 ? null : this.mArrayList.get(i);
    }

    /**
     * Copies the elements into the owned list, so later changes to the argument do not reach the
     * adapter; passing the adapter's own list empties it, because clear runs before addAll.
     */
    public void listUp(ArrayList<NotiInfo> arrayList, boolean flag) {
        this.mArrayList.clear();
        this.mArrayList.addAll(arrayList);
        Log.d("devlog", "listUP = " + this.mArrayList.size());
        notifyDataSetChanged();
    }

    public NotiCenterViewBaseAdapter(Context context) {
        this.mContext = context;
    }

    public void addItem(NotiInfo notiInfo) {
        // Does not call notifyDataSetChanged, so views refresh only on the next listUp or an
        // explicit notify.
        this.mArrayList.add(notiInfo);
    }

    public ArrayList<NotiInfo> getArrayList() {
        return this.mArrayList;
    }

    @Override
    public int getCount() {
        return this.mArrayList.size();
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids change when listUp reorders the items.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return view;
    }

    /**
     * Holds one row's views along with its package name and id.
     */
    public class ViewHolder {
        String packageName;
        TextView dividerText;
        TextView bigText;
        ImageView image;
        TextView appName;
        ImageView largeIcon;
        ImageView largeImage;
        TextView inbox_6;
        TextView content;
        TextView inbox_1;
        int id;
        LinearLayout divider;
        TextView inbox_3;
        TextView inbox_5;
        TextView inbox_4;
        TextView title;
        TextView inbox_0;
        TextView inbox_2;
        ImageView picture;
        TextView time;
    }
}

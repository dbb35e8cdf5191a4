/*
 * Backs a list of search history entries, reusing row views through ViewHolder. Each row shows the
 * text, its formatted time and a delete button. The button is tagged with the entry text; tapping
 * it deletes matching rows through this adapter's own SearchDBHelper and reloads the whole list
 * through listUp.
 */
package com.samsung.systemui.notilus.search;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.samsung.systemui.notilus.ResourceIds;

import java.util.ArrayList;

public class SearchListAdapter extends BaseAdapter {
    private ArrayList<SearchInfo> mArrayList = new ArrayList<>();
    private Context mContext;
    private SearchDBHelper mDBHelper;
    /**
     * The tag holds the row's search text, set in getView, so one shared listener serves every
     * row.
     */
    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String searchText = (String) view.getTag();
            mDBHelper.deleteSearchText(searchText);
            listUp(mDBHelper.searchAll());
        }
    };

    public class ViewHolder {
        ImageView deleteButton;
        TextView searchTextView;
        TextView timeView;
    }

    public SearchListAdapter(Context context) {
        mContext = context;
        mDBHelper = new SearchDBHelper(mContext);
    }

    public void addItem(SearchInfo searchInfo) {
        mArrayList.add(searchInfo);
    }

    public ArrayList<SearchInfo> getArrayList() {
        return mArrayList;
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public SearchInfo getItem(int position) {
        // Returns null for an empty list; any other out-of-range position throws.
        if (mArrayList.size() == 0) {
            return null;
        }
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across reloads.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        SearchInfo searchInfo = getArrayList().get(i);
        // Rows are inflated once; recycled views carry their holder in the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(ResourceIds.layout.search_list_view_item, null);
            viewHolder.searchTextView = (TextView) view.findViewById(ResourceIds.id.keyword);
            viewHolder.timeView = (TextView) view.findViewById(ResourceIds.id.update_time);
            viewHolder.deleteButton = (ImageView) view.findViewById(ResourceIds.id.delete_button);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.searchTextView.setText(searchInfo.getSearchText());
        // Flags 0 uses DateUtils' default formatting for the epoch-millisecond time.
        viewHolder.timeView.setText(DateUtils.formatDateTime(mContext, searchInfo.getSearchTime().longValue(), 0));
        viewHolder.deleteButton.setTag(searchInfo.getSearchText());
        viewHolder.deleteButton.setOnClickListener(deleteClickListener);
        return view;
    }

    /**
     * Copies the given elements into the adapter's own list, then notifies the view to redraw.
     */
    public void listUp(ArrayList<SearchInfo> arrayList) {
        mArrayList.clear();
        mArrayList.addAll(arrayList);
        Log.d("jdoe", "listUP = " + mArrayList.size());
        notifyDataSetChanged();
    }
}

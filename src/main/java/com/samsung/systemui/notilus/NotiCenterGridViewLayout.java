/*
 * Shows one titled section of one app's notifications in a grid. After inflation, init looks up
 * the header icon, the title and the grid, and attaches a single NotiCenterViewGridAdapter.
 * setLayoutItems fills the header from a first notification and adds it to the grid; later
 * notifications join through addItem. compareTitle lets callers find the section whose title
 * matches a notification's app.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class NotiCenterGridViewLayout extends LinearLayout {

    private Context mContext;
    private ImageView mSmallIcon;
    private ExpandableHeightGridView mGridView;
    /**
     * Public and kept across init calls; it holds the notifications shown in this section's grid.
     */
    public NotiCenterViewGridAdapter mAdapter;
    private TextView mTitleText;
    private String mPackageName;


    public NotiCenterGridViewLayout(Context context) {
        super(context);
        mContext = context;
    }

    public NotiCenterGridViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        // assign source for each views
        mSmallIcon = (ImageView) findViewById(R.id.noti_small_icon);
        mTitleText = (TextView) findViewById(R.id.noti_grid_view_layout_title_text);
        mGridView = (ExpandableHeightGridView) findViewById(R.id.noti_grid_view_layout_grid_View);
        mGridView.setExpanded(true);
        // init also runs on configuration change, so the existing adapter is kept and items added
        // earlier stay in the grid.
        if (mAdapter == null) {
            mAdapter = new NotiCenterViewGridAdapter(mContext);
        }
        mGridView.setAdapter(mAdapter);
    }

    /**
     * The package recorded here comes from this first entry, and addItem never changes it. The
     * title is stored in uppercase, and compareTitle relies on that.
     */
    public void setLayoutItems(NotiInfo notiInfo) {
        // set sources to views in gridview item layout
        mSmallIcon.setImageIcon(notiInfo.getSmallIcon());
        mPackageName = notiInfo.getPackage();
        mTitleText.setText(notiInfo.getAppName().toString().toUpperCase());
	    addItem(notiInfo);
    }

    public String getPackageName() {
        return mPackageName;
    }

    public TextView getTitleText() {
        return mTitleText;
    }

    public void addItem(NotiInfo notiInfo) {
        mAdapter.addItem(notiInfo);
    }

    public void listUp(ArrayList<NotiInfo> list) {
        mAdapter.listUp(list);
    }

    /**
     * Matches when the shown title equals the notification's app name in uppercase, the same form
     * that setLayoutItems writes.
     */
    public boolean compareTitle(NotiInfo notiInfo) {
        // compare given notiInfo with this object's title
        return mTitleText.getText().equals(notiInfo.getAppName().toString().toUpperCase());
    }

    public ExpandableHeightGridView getGridView() {
        return mGridView;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        init();
    }
}

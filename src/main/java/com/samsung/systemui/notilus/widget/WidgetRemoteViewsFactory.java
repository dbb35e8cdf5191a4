/*
 * Supplies the rows of one widget's notification list to the platform's RemoteViews collection
 * mechanism. onCreate and onDataSetChanged both rebuild mInfoList by calling updateList. That
 * method loads the widget's stored WidgetProperty, queries the notification database with it and
 * converts rows through WidgetDataManager. getCount and getViewAt then read only that cached list
 * and the colour flags copied from the property. Each view carries a fill-in intent that is merged
 * with the template set by WidgetUIManger.
 */
package com.samsung.systemui.notilus.widget;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.samsung.systemui.notilus.NotiCenterDBHelper;
import com.samsung.systemui.notilus.NotiInfo;
import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.view.NotificationRoundnessManager;

import java.util.ArrayList;

public class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * The dark-mode flags and mTransparency are copied from the property on each refresh and used
     * to colour every row.
     */
    private boolean mAutoDarkMode;
    private int mTransparency;
    private Context mContext;
    private ArrayList<NotiInfo> mInfoList = new ArrayList<>();
    private boolean mManualDarkMode;
    private NotificationRoundnessManager mNotificationRoundnessManager;
    private WidgetDataManager mWidgetDataManager;
    private WidgetSettingsManager mWidgetSettingsManager;
    private int mWidgetId;

    public WidgetRemoteViewsFactory(Context context, int widgetId) {
        this.mContext = context;
        mWidgetDataManager = new WidgetDataManager(context);
        mNotificationRoundnessManager = new NotificationRoundnessManager(this.mContext);
        mWidgetSettingsManager = new WidgetSettingsManager(this.mContext);
        this.mWidgetId = widgetId;
    }

    /**
     * The list is cleared first, so a widget with no stored property shows an empty list. The
     * colour fields then keep their values from any earlier refresh.
     */
    private void updateList() {
        mInfoList.clear();
        WidgetProperty property = mWidgetSettingsManager.getPropertyForWidget(mWidgetId);
        if (property == null) {
            return;
        }
        mAutoDarkMode = property.getAutoDarkMode();
        mManualDarkMode = property.getManualDarkMode();
        mTransparency = property.getBackgroundAlpha();
        Cursor cursor = NotiCenterDBHelper.getInstance(mContext).searchCursorForWidget(property);
        // Throws NumberFormatException if the stored count is not an integer, after the list has
        // already been cleared.
        int totalCount = Integer.parseInt(property.getNotificationCount());
        int count = 0;
        // Stops at whichever comes first, the end of the cursor or the configured count. For
        // example, with a count of 3 and 5 rows, rows 0 to 2 are added and the loop breaks when
        // count reaches 3.
        while (cursor.moveToPosition(count)) {
            if (count >= totalCount) {
                break;
            }
            mInfoList.add(mWidgetDataManager.getWidgetInfo(cursor));
            count++;
        }
        cursor.close();
    }

    @Override
    public int getCount() {
        return mInfoList.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, which goes with hasStableIds returning false.
        return 0;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Guards against positions beyond the cached list, for example when the host asks for a
        // view just after a refresh made the list shorter.
        if (position >= getCount()) {
            return null;
        }
        RemoteViews rv = new RemoteViews(mContext.getPackageName(), ResourceIds.layout.noti_list_view_item_widget);
        NotiInfo info = mInfoList.get(position);
        rv.setTextViewText(ResourceIds.id.noti_title_view, info.getTitle());
        rv.setTextViewText(ResourceIds.id.noti_content_view, info.getContent());
        rv.setTextColor(ResourceIds.id.noti_title_view, WidgetUtils.getTitleTextColor(mContext, mAutoDarkMode, mManualDarkMode, mTransparency));
        rv.setTextColor(ResourceIds.id.noti_content_view, WidgetUtils.getContentTextColor(mContext, mAutoDarkMode, mManualDarkMode));
        // Grayscale icons get the notification's colour painted over them with SRC_ATOP. This
        // changes the Icon object held in mInfoList itself.
        if (info.isGrayScale()) {
            info.getSmallIcon().setTintMode(PorterDuff.Mode.SRC_ATOP);
            info.getSmallIcon().setTint(info.getColor());
        }
        rv.setImageViewIcon(ResourceIds.id.noti_view_icon, info.getSmallIcon());
        // These extras are merged into the broadcast template that WidgetUIManger sets on the
        // list. A tap then tells the provider which package and notification id were chosen.
        final Intent fillInIntent = new Intent();
        fillInIntent.putExtra("PACKAGE_INFO", info.getPackage());
        fillInIntent.putExtra("NOTI_ID", info.getId());
        rv.setOnClickFillInIntent(ResourceIds.id.noti_card_container, fillInIntent);
        return rv;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void onCreate() {
        updateList();
    }

    @Override
    public void onDataSetChanged() {
        updateList();
    }

    @Override
    public void onDestroy() {
    }
}

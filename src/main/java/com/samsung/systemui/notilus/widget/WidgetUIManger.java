/*
 * Rebuilds the RemoteViews of every placed widget for two widget providers, AodWidgetProvider and
 * B5CoverWidgetProvider. A lazily created single instance shares one WidgetSettingsManager.
 * updateRemoteWidget reads each widget's stored WidgetProperty, sets the label, empty text,
 * colours and alpha, and attaches a broadcast PendingIntent template. It also attaches the
 * WidgetRemoteViewsService adapter, then pushes the views. It ends by notifying data changes, so
 * each list factory reloads its rows. Widgets with no stored property are left untouched.
 */
package com.samsung.systemui.notilus.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.samsung.systemui.notilus.ResourceIds;

import androidx.core.graphics.ColorUtils;

public class WidgetUIManger {

    /**
     * Created on the first getInstance call and kept for the process. The context given in that
     * first call is the one used afterwards.
     */
    private static WidgetUIManger sInstance;
    private Context mContext;
    private boolean mIsAttached;
    private WidgetSettingsManager mWidgetSettingsManager;

    private WidgetUIManger(Context context) {
        this.mContext = context;
        mWidgetSettingsManager = new WidgetSettingsManager(this.mContext);
    }

    public static WidgetUIManger getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WidgetUIManger(context);
        }
        return sInstance;
    }

    /**
     * Applies the same alpha to both background image views. ImageView.setImageAlpha expects a
     * value from 0 to 255.
     */
    private void setBackgroundAlpha(RemoteViews views, int alpha) {
        views.setInt(ResourceIds.id.widget_background_image, "setImageAlpha", alpha);
        views.setInt(ResourceIds.id.widget_background_listview, "setImageAlpha", alpha);
    }

    private void setWidgetColors(RemoteViews views, boolean autoDarkMode, boolean manualDarkMode, int alpha) {
        int bgColor = WidgetUtils.getBackgroundColor(mContext, autoDarkMode, manualDarkMode);
        views.setInt(ResourceIds.id.widget_background_image, "setColorFilter", bgColor);
        int bglistViewColor = WidgetUtils.getListViewBackgroundColor(mContext, autoDarkMode, manualDarkMode);
        // The list colour is composited over the widget background colour, so a translucent list
        // colour still yields an opaque-looking tint over the same base.
        views.setInt(ResourceIds.id.widget_background_listview, "setColorFilter", ColorUtils.compositeColors(bglistViewColor, bgColor));
        views.setTextColor(ResourceIds.id.widget_app_label, WidgetUtils.getTitleTextColor(mContext, autoDarkMode, manualDarkMode, alpha));
        views.setTextColor(ResourceIds.id.widget_empty_view, WidgetUtils.getTitleTextColor(mContext, autoDarkMode, manualDarkMode, alpha));
    }

    public WidgetSettingsManager getSettingsManager() {
        return mWidgetSettingsManager;
    }

    public void setAttached() {
        this.mIsAttached = true;
    }

    public void setDetached() {
        this.mIsAttached = false;
    }

    public void updateRemoteWidget() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mContext);
        ComponentName CN = new ComponentName(mContext, AodWidgetProvider.class);
        // Returns the ids of all placed instances of this provider. An empty array skips the loop.
        int[] ids = appWidgetManager.getAppWidgetIds(CN);

        for (int widgetId : ids) {

            WidgetProperty property = mWidgetSettingsManager.getPropertyForWidget(widgetId);
            if (property == null) {
                continue;
            }

            String title = property.getWidgetTitle();
            String emptyViewText = mContext.getString(ResourceIds.string.empty_notification);
            boolean needDarkMode = property.getAutoDarkMode();
            boolean needDarkMode2 = property.getManualDarkMode();
            int alpha = property.getBackgroundAlpha();

            Intent serviceIntent = new Intent(mContext, WidgetRemoteViewsService.class);
            serviceIntent.putExtra("appWidgetId", widgetId);
            // Putting the intent's own URI into its data makes each widget's service intent
            // distinct. The host then binds a separate factory for each widget id instead of
            // reusing one.
            serviceIntent.setData(Uri.parse(serviceIntent.toUri(1)));

            RemoteViews rv = new RemoteViews(mContext.getPackageName(), ResourceIds.layout.widget_listview);
            rv.setTextViewText(ResourceIds.id.widget_app_label, title);
            // A blank or whitespace-only title hides the label completely instead of leaving an
            // empty line.
            rv.setViewVisibility(ResourceIds.id.widget_app_label, title.trim().equals("") ? View.GONE : View.VISIBLE);
            rv.setTextViewText(ResourceIds.id.widget_empty_view, emptyViewText);
            // The host shows the "empty notification" text whenever the adapter reports zero rows.
            rv.setEmptyView(ResourceIds.id.widget_listview, ResourceIds.id.widget_empty_view);

            setWidgetColors(rv, needDarkMode, needDarkMode2, alpha);
            setBackgroundAlpha(rv, alpha);
            final Intent startActivityIntent = new Intent(mContext, AodWidgetProvider.class);
            startActivityIntent.setAction("START_ACTIVITY");
            startActivityIntent.putExtra("appWidgetId", widgetId);
            // FLAG_MUTABLE lets the host merge each row's fill-in extras, the package and
            // notification id, into this broadcast when a row is tapped.
            final PendingIntent startActivityPendingIntent = PendingIntent.getBroadcast(mContext, 0, startActivityIntent, PendingIntent.FLAG_MUTABLE);
            rv.setPendingIntentTemplate(ResourceIds.id.widget_listview, startActivityPendingIntent);
            rv.setRemoteAdapter(ResourceIds.id.widget_listview, serviceIntent);

            appWidgetManager.updateAppWidget(widgetId, rv);
        }
        // Notifies all ids of this provider at once, which triggers onDataSetChanged in each
        // widget's factory.
        appWidgetManager.notifyAppWidgetViewDataChanged(ids, ResourceIds.id.widget_listview);

        // The same steps are repeated for the second provider. Only the provider class differs,
        // for the component and the click broadcast.
        CN = new ComponentName(mContext, B5CoverWidgetProvider.class);
        ids = appWidgetManager.getAppWidgetIds(CN);
        for (int id5 : ids) {

            WidgetProperty property5 = mWidgetSettingsManager.getPropertyForWidget(id5);
            if (property5 == null) {
                continue;
            }

            String title5 = property5.getWidgetTitle();
            String emptyViewText5 = mContext.getString(ResourceIds.string.empty_notification);
            boolean needDarkMode5 = property5.getAutoDarkMode();
            boolean needDarkMode25 = property5.getManualDarkMode();
            int alpha5 = property5.getBackgroundAlpha();

            Intent serviceIntent5 = new Intent(mContext, WidgetRemoteViewsService.class);
            serviceIntent5.putExtra("appWidgetId", id5);
            serviceIntent5.setData(Uri.parse(serviceIntent5.toUri(1)));

            RemoteViews rv5 = new RemoteViews(mContext.getPackageName(), ResourceIds.layout.widget_listview);
            rv5.setTextViewText(ResourceIds.id.widget_app_label, title5);
            rv5.setViewVisibility(ResourceIds.id.widget_app_label, title5.trim().equals("") ? View.GONE : View.VISIBLE);
            rv5.setTextViewText(ResourceIds.id.widget_empty_view, emptyViewText5);
            rv5.setEmptyView(ResourceIds.id.widget_listview, ResourceIds.id.widget_empty_view);

            setWidgetColors(rv5, needDarkMode5, needDarkMode25, alpha5);
            setBackgroundAlpha(rv5, alpha5);
            final Intent startActivityIntent5 = new Intent(mContext, B5CoverWidgetProvider.class);
            startActivityIntent5.setAction("START_ACTIVITY");
            startActivityIntent5.putExtra("appWidgetId", id5);
            final PendingIntent startActivityPendingIntent5 = PendingIntent.getBroadcast(mContext, 0, startActivityIntent5, PendingIntent.FLAG_MUTABLE);
            rv5.setPendingIntentTemplate(ResourceIds.id.widget_listview, startActivityPendingIntent5);
            rv5.setRemoteAdapter(ResourceIds.id.widget_listview, serviceIntent5);

            appWidgetManager.updateAppWidget(id5, rv5);
        }
        appWidgetManager.notifyAppWidgetViewDataChanged(ids, ResourceIds.id.widget_listview);
    }
}

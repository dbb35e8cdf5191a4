/*
 * Same broadcast handling as AodWidgetProvider: locale, update, enabled and options-changed
 * broadcasts make WidgetUIManger redraw the widgets. The difference is that START_ACTIVITY opens
 * the notification's target through startActivityForCover. onReceive sets up WidgetUIManger and
 * NotificationActivityStarter first, then lets the base class route the broadcast to onUpdate,
 * onDeleted, onEnabled or onDisabled.
 */
package com.samsung.systemui.notilus.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;

import com.samsung.systemui.notilus.NotificationActivityStarter;

public class B5CoverWidgetProvider extends AppWidgetProvider {

    private WidgetUIManger mWidgetUIManger;
    private NotificationActivityStarter mActivityStarter;
    /**
     * These keys have the same values as those in AodWidgetProvider, so one click broadcast format
     * serves both providers.
     */
    public static final String START_ACTIVITY = "START_ACTIVITY";
    public static final String PACKAGE_INFO = "PACKAGE_INFO";
    public static final String NOTI_ID = "NOTI_ID";

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Depends on onReceive having set mWidgetUIManger before the base class calls this method.
        final WidgetSettingsManager widgetSettingsManager = mWidgetUIManger.getSettingsManager();
        // Each deleted widget id loses its stored package entry.
        for (int id : appWidgetIds) {
            widgetSettingsManager.removeWidgetPackage(id);
        }
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        if (mWidgetUIManger != null) mWidgetUIManger.setDetached();
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        if (mWidgetUIManger != null) mWidgetUIManger.setAttached();
        super.onEnabled(context);
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        // Lazy setup on the first broadcast. Later broadcasts to the same provider instance reuse
        // these helpers.
        if (mWidgetUIManger == null) mWidgetUIManger = WidgetUIManger.getInstance(context);
        if (mActivityStarter == null) mActivityStarter = new NotificationActivityStarter(context, null);

        switch (intent.getAction()) {

            case Intent.ACTION_LOCALE_CHANGED:
                mWidgetUIManger.updateRemoteWidget();
                break;
            case START_ACTIVITY:
                String pkgInfo = intent.getStringExtra(PACKAGE_INFO);
                int notiId = intent.getIntExtra(NOTI_ID, UserHandle.myUserId());
                // Nothing is launched when the package extra is missing.
                if (pkgInfo != null) mActivityStarter.startActivityForCover(pkgInfo, notiId);
                break;
            // The base class also calls onUpdate for the update broadcast, which redraws a second
            // time.
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
            case AppWidgetManager.ACTION_APPWIDGET_ENABLED:
            case AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED:
                mWidgetUIManger.updateRemoteWidget();
                break;
        }
        // Runs after the switch so that the fields are set before the base class routes the
        // broadcast to this provider's other callbacks.
        super.onReceive(context, intent);
    }

    @Override
    public void onRestored(Context context, int[] oldAppWidgetIds, int[] newAppWidgetIds) {
        super.onRestored(context, oldAppWidgetIds, newAppWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (mWidgetUIManger != null) mWidgetUIManger.updateRemoteWidget();
    }
}

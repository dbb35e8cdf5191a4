/*
 * Hands the collection host a WidgetRemoteViewsFactory for the widget id taken from the intent.
 */
package com.samsung.systemui.notilus.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class WidgetRemoteViewsService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // If the extra is missing, the id is 0.
        int widgetId = intent.getIntExtra("appWidgetId", 0);
        return new WidgetRemoteViewsFactory(this, widgetId);
    }
}

/*
 * Stores each widget's settings in a private SharedPreferences file, keyed by the widget id as a
 * decimal string. Properties are written as Gson JSON, and plain package strings go under the same
 * keys. Writing one kind therefore replaces the other for that widget.
 */
package com.samsung.systemui.notilus.widget;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class WidgetSettingsManager {

    private final String PREF_NAME = "Widget_pref";
    private Context mContext;
    private SharedPreferences mWidgetPref;

    public WidgetSettingsManager(Context context) {
        this.mContext = context;
        mWidgetPref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the raw stored string for the widget. That may be property JSON if one was stored,
     * and it is an empty string when nothing is stored.
     */
    public String getPackageForWidget(int appWidgetId) {
        return mWidgetPref.getString(Integer.toString(appWidgetId), "");
    }

    public WidgetProperty getPropertyForWidget(int appWidgetId) {
        // An empty or missing entry means the widget is not configured. Callers treat null as
        // "skip this widget".
        String propertyJsonString = mWidgetPref.getString(Integer.toString(appWidgetId), "");
        if (propertyJsonString.equals("")) {
            return null;
        }
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<WidgetProperty>() {
        }.getType();
        // A stored package string that is not valid JSON would make Gson throw here, because both
        // kinds share the same key.
        return (WidgetProperty) gson.fromJson(propertyJsonString, type);
    }

    public void putWidgetPackage(int widgetId, String pkg) {
        SharedPreferences.Editor editor = mWidgetPref.edit();
        editor.putString(Integer.toString(widgetId), pkg);
        // commit writes synchronously on the calling thread, so the value is on disk before the
        // method returns.
        editor.commit();
    }

    public void putWidgetProperty(int appWidgetId, WidgetProperty property) {
        String propertyJsonString = new GsonBuilder().create()
                .toJson(property, new TypeToken<WidgetProperty>() {
                }.getType());
        SharedPreferences.Editor editor = mWidgetPref.edit();
        editor.putString(Integer.toString(appWidgetId), propertyJsonString);
        editor.commit();
    }

    /**
     * Removing the key also drops any property stored for this widget, since both use the same
     * key.
     */
    public void removeWidgetPackage(int widgetId) {
        SharedPreferences.Editor editor = mWidgetPref.edit();
        editor.remove(Integer.toString(widgetId));
        editor.commit();
    }
}

/*
 * Sends analytics records (screen views, events and setting values) to an external content
 * provider through ContentResolver.call on one fixed URI. Each record is a method string plus a
 * Bundle of keyed values. Every public method builds a fresh Bundle and passes it to sendData. The
 * Context is the only state kept, so the methods can be called in any order and any number of
 * times.
 */
package com.samsung.systemui.notilus.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public class AnalyticsInteractor {
    /**
     * The authority in this URI must match an installed provider, or the call cannot resolve.
     */
    private static final String GOODLOCK_ANALYTICS_PROVIDER_URI =
            "content://com.samsung.android.goodlock.analyticsprovider";
    /**
     * Each of these is passed as the method argument of call, so this one becomes
     * "SA.EventBuilder".
     */
    private static final String METHOD_EVENT_BUILDER = "SA" + "." + "EventBuilder";
    private static final String METHOD_SCREEN_VIEW_BUILDER = "SA" + "." + "ScreenViewBuilder";
    private static final String METHOD_SETTING_PREF_BUILDER = "SA" + "." + "SettingPrefBuilder";
    /**
     * Resolves to "SA.SettingPrefBuilder.Remove", which is used only by removeSettingLog.
     */
    private static final String METHOD_SETTING_PREF_BUILDER_REMOVE = "SA" + "." + "SettingPrefBuilder" + ".Remove";
    /**
     * These are the keys the provider receives in the extras, so renaming a value here changes
     * what the provider gets.
     */
    private static final String BUNDLE_SCREEN_ID = "ScreenID";
    private static final String BUNDLE_SCREEN_NAME = "ScreenName";
    private static final String BUNDLE_EVENT_NAME = "EventName";
    private static final String BUNDLE_EVENT_DETAIL = "EventDetail";
    private static final String BUNDLE_EVENT_VALUE = "EventValue";
    private static final String BUNDLE_SETTING_ID = "SettingID";
    private static final String BUNDLE_SETTING_NAME = "SettingName";
    /**
     * Each setting value type has its own key, and each record carries one typed value, chosen by
     * the sendSettingLog overload that runs.
     */
    private static final String BUNDLE_SETTING_VALUE_INT = "SettingValueInt";
    private static final String BUNDLE_SETTING_VALUE_LONG = "SettingValueLong";
    private static final String BUNDLE_SETTING_VALUE_FLOAT = "SettingValueFloat";
    private static final String BUNDLE_SETTING_VALUE_BOOLEAN = "SettingValueBoolean";
    private static final String BUNDLE_SETTING_VALUE_STRING = "SettingValueString";
    private static final String BUNDLE_SETTING_VALUE_STRING_SET = "SettingValueStringSet";

    /**
     * Used only to reach the ContentResolver, and held for the life of the object.
     */
    Context mContext;

    public AnalyticsInteractor(Context context) {
        this.mContext = context;
    }

    /**
     * Passes null as the String argument, so all data travels in the extras.
     */
    private void sendData(String method, Bundle extras) {
        try {
            // Only IllegalArgumentException is caught, as when the authority does not resolve; the
            // record is then dropped after a log line, with no retry. Any other exception reaches
            // the caller.
            mContext.getContentResolver().call(Uri.parse(GOODLOCK_ANALYTICS_PROVIDER_URI), method, null, extras);
        } catch (IllegalArgumentException e) {
            Log.e("AnalyticsInteractor", "ContentResolver Failed");
        }
    }

    public void sendScreenLog(String screenID, String screenName) {
        Bundle extras = new Bundle();
        extras.putString(BUNDLE_SCREEN_ID, screenID);
        extras.putString(BUNDLE_SCREEN_NAME, screenName);
        sendData(METHOD_SCREEN_VIEW_BUILDER, extras);
    }

    /**
     * This overload leaves EventValue out of the bundle instead of sending 0.
     */
    public void sendEventLog(String category, String type) {
        Bundle extras = new Bundle();
        extras.putString(BUNDLE_EVENT_NAME, category);
        extras.putString(BUNDLE_EVENT_DETAIL, type);
        sendData(METHOD_EVENT_BUILDER, extras);
    }

    public void sendEventLog(String category, String type, long value) {
        Bundle extras = new Bundle();
        extras.putString(BUNDLE_EVENT_NAME, category);
        extras.putString(BUNDLE_EVENT_DETAIL, type);
        extras.putLong(BUNDLE_EVENT_VALUE, value);
        sendData(METHOD_EVENT_BUILDER, extras);
    }

    /**
     * The overload is chosen by the static type of the argument: a literal 5 picks the int version
     * and writes SettingValueInt, while 5L picks the long one. The screenID and screenName
     * arguments go under the SettingID and SettingName keys.
     */
    public void sendSettingLog(String screenID, String screenName, boolean value) {
        Bundle extras = new Bundle();
        extras.putString(BUNDLE_SETTING_ID, screenID);
        extras.putString(BUNDLE_SETTING_NAME, screenName);
        extras.putBoolean(BUNDLE_SETTING_VALUE_BOOLEAN, value);
        sendData(METHOD_SETTING_PREF_BUILDER, extras);
    }

    public void sendSettingLog(String screenID, String screenName, int value) {
        Bundle extras = new Bundle();
        extras.putString(BUNDLE_SETTING_ID, screenID);
        extras.putString(BUNDLE_SETTING_NAME, screenName);
        extras.putInt(BUNDLE_SETTING_VALUE_INT, value);
        sendData(METHOD_SETTING_PREF_BUILDER, extras);
    }

    public void sendSettingLog(String screenID, String screenName, long value) {
        Bundle extras = new Bundle();
        extras.putString(BUNDLE_SETTING_ID, screenID);
        extras.putString(BUNDLE_SETTING_NAME, screenName);
        extras.putLong(BUNDLE_SETTING_VALUE_LONG, value);
        sendData(METHOD_SETTING_PREF_BUILDER, extras);
    }

    public void sendSettingLog(String screenID, String screenName, float value) {
        Bundle extras = new Bundle();
        extras.putString(BUNDLE_SETTING_ID, screenID);
        extras.putString(BUNDLE_SETTING_NAME, screenName);
        extras.putFloat(BUNDLE_SETTING_VALUE_FLOAT, value);
        sendData(METHOD_SETTING_PREF_BUILDER, extras);
    }

    public void sendSettingLog(String screenID, String screenName, String value) {
        Bundle extras = new Bundle();
        extras.putString(BUNDLE_SETTING_ID, screenID);
        extras.putString(BUNDLE_SETTING_NAME, screenName);
        extras.putString(BUNDLE_SETTING_VALUE_STRING, value);
        sendData(METHOD_SETTING_PREF_BUILDER, extras);
    }

    /**
     * Stored with putStringArrayList under the StringSet key, so the value goes out as a list,
     * with its order and duplicates kept.
     */
    public void sendSettingLog(String screenID, String screenName, ArrayList<String> value) {
        Bundle extras = new Bundle();
        extras.putString(BUNDLE_SETTING_ID, screenID);
        extras.putString(BUNDLE_SETTING_NAME, screenName);
        extras.putStringArrayList(BUNDLE_SETTING_VALUE_STRING_SET, value);
        sendData(METHOD_SETTING_PREF_BUILDER, extras);
    }

    /**
     * Sends only the id and name, with no value, to the remove method.
     */
    public void removeSettingLog(String screenID, String screenName) {
        Bundle extras = new Bundle();
        extras.putString(BUNDLE_SETTING_ID, screenID);
        extras.putString(BUNDLE_SETTING_NAME, screenName);
        sendData(METHOD_SETTING_PREF_BUILDER_REMOVE, extras);
    }
}

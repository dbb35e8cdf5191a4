/*
 * Serves a fixed list of settings entries to an external search feature as a read-only content
 * provider. query builds a seven-row in-memory cursor whose columns come from
 * GoodLockSearchHelper.COLUMNS. Each row has a title and summary in the current language, a tag
 * made from the title in several fixed languages, and a deep-link URI naming the settings row. The
 * write methods and getType do nothing and return no result.
 */
package com.samsung.systemui.notilus.goodlocksearch;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.systemui.notilus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class GoodLockSearchProvider extends ContentProvider {
    /**
     * The locales whose translations of a title are joined into a row's tag, in this order. Adding
     * a locale here lengthens every tag built by getStringOfAllLanguage.
     */
    private final ArrayList<Locale> languageList = new ArrayList<>(Arrays.asList(
            Locale.KOREA,
            Locale.US,
            Locale.SIMPLIFIED_CHINESE
    ));

    public static String SCHEME = "notilus";
    public static String HOST = "goodlock_search";
    public static String ROW_TYPE = "row_type";
    public static String TYPE_SETTINGS = "settings";
    public static String TYPE_ACTIVITY = "activity";
    public static String ROW_NAME = "row_name";

    /**
     * No setup is needed because rows are built anew on every query, so creation always reports
     * success.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // Only URIs whose first path segment equals GoodLockSearchHelper.PATH get results.
        // Projection, selection, arguments and sort order are not read, so every such query
        // returns the same seven rows in the same order.
        if (Objects.equals(uri.getPathSegments().get(0), GoodLockSearchHelper.PATH)) {
            MatrixCursor cursor = new MatrixCursor(GoodLockSearchHelper.COLUMNS);

            // Each list holds six values in COLUMNS order: title, subtitle, no icon, tag, no
            // extra, intent data. A list with the wrong count makes MatrixCursor.addRow throw.
            cursor.addRow(new ArrayList<>(Arrays.asList(
                    getString(R.string.settings_main_title_application),
                    getString(R.string.settings_main_sub_title_application),
                    null,
                    getStringOfAllLanguage(R.string.settings_main_title_application),
                    null,
                    SCHEME + "://" + HOST + "?" + ROW_TYPE + "=" + TYPE_SETTINGS +
                            "&" + ROW_NAME + "=" + "main_screen_application")));

            // Here the tag is the title in every listed language followed by an extra tag string
            // in the current language, so the tag holds both the multilingual title and the added
            // keywords.
            cursor.addRow(new ArrayList<>(Arrays.asList(
                    getString(R.string.settings_main_title_search_filter_list),
                    getString(R.string.settings_main_sub_title_search_filter_list),
                    null,
                    getStringOfAllLanguage(R.string.settings_main_title_search_filter_list) +
                            getString(R.string.settings_main_search_filter_list_tag),
                    null,
                    SCHEME + "://" + HOST + "?" + ROW_TYPE + "=" + TYPE_SETTINGS +
                            "&" + ROW_NAME + "=" + "main_screen_filter")));

            cursor.addRow(new ArrayList<>(Arrays.asList(
                    getString(R.string.settings_main_show_on_lock_title),
                    getString(R.string.settings_main_show_on_lock_content),
                    null,
                    getStringOfAllLanguage(R.string.settings_main_show_on_lock_title) +
                            getString(R.string.settings_main_show_on_lock_tag),
                    null,
                    SCHEME + "://" + HOST + "?" + ROW_TYPE + "=" + TYPE_SETTINGS +
                            "&" + ROW_NAME + "=" + "show_on_lockscreen")));

            cursor.addRow(new ArrayList<>(Arrays.asList(
                    getString(R.string.settings_main_trigger_lock_title),
                    getString(R.string.settings_main_trigger_lock_content),
                    null,
                    getStringOfAllLanguage(R.string.settings_main_trigger_lock_title) +
                            getString(R.string.settings_main_show_on_lock_tag),
                    null,
                    SCHEME + "://" + HOST + "?" + ROW_TYPE + "=" + TYPE_SETTINGS +
                            "&" + ROW_NAME + "=" + "triggered_view_lock")));

            cursor.addRow(new ArrayList<>(Arrays.asList(
                    getString(R.string.settings_main_notification_period),
                    getString(R.string.settings_main_notification_period_dialog_message),
                    null,
                    getStringOfAllLanguage(R.string.settings_main_notification_period),
                    null,
                    SCHEME + "://" + HOST + "?" + ROW_TYPE + "=" + TYPE_SETTINGS +
                            "&" + ROW_NAME + "=" + "pref_key_database_period")));

            cursor.addRow(new ArrayList<>(Arrays.asList(
                    getString(R.string.settings_main_entry_mark_title),
                    getString(R.string.settings_main_entry_mark_content),
                    null,
                    getStringOfAllLanguage(R.string.settings_main_entry_mark_title) +
                            getString(R.string.settings_main_show_on_lock_tag),
                    null,
                    SCHEME + "://" + HOST + "?" + ROW_TYPE + "=" + TYPE_SETTINGS +
                            "&" + ROW_NAME + "=" + "triggeredview_setting_screen")));

            cursor.addRow(new ArrayList<>(Arrays.asList(
                    getString(R.string.settings_main_noclear_title),
                    getString(R.string.settings_main_noclear_content),
                    null,
                    getStringOfAllLanguage(R.string.settings_main_noclear_title),
                    null,
                    SCHEME + "://" + HOST + "?" + ROW_TYPE + "=" + TYPE_SETTINGS +
                            "&" + ROW_NAME + "=" + "noti_noclearall")));

            return cursor;
        }
        // Any other path yields null rather than an empty cursor.
        return null;
    }

    /**
     * Resolves the string with the provider context's current configuration, so titles and
     * subtitles follow the device language at the time of the query.
     */
    private String getString(int resId) {
        return getContext().getResources().getString(resId);
    }

    /**
     * Joins the resource's text in each listed locale and adds a space after each one. With
     * translations A, B and C the result is "A B C ", and a locale that fails to resolve adds only
     * a space.
     */
    private String getStringOfAllLanguage(int resId) {
        StringBuilder builder = new StringBuilder();
        languageList.forEach((locale) -> {
            builder.append(getStringByLocale(resId, locale));
            builder.append(" ");
        });
        return builder.toString();
    }

    private String getStringByLocale(int resId, Locale locale) {
        // Copies the current configuration so that changing its locale leaves the provider's own
        // resources untouched.
        Configuration config = new Configuration(getContext().getResources().getConfiguration());
        config.setLocale(locale);

        try {
            // A context built for the changed configuration resolves the string in that locale. A
            // missing resource becomes an empty string, so one bad lookup does not fail the whole
            // query.
            return getContext().createConfigurationContext(config).getResources().getString(resId);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /**
     * The provider is read-only: insert returns null, and delete and update report zero rows
     * changed.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }
}

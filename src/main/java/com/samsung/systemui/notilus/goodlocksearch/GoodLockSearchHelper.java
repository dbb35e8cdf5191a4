/*
 * Shares the path and column names that the search provider uses to build its rows, and asks an
 * external provider to refresh its database. requestUpdate calls the method "updateDB" on the
 * provider with a fixed authority. It logs any failure rather than throwing it.
 */
package com.samsung.systemui.notilus.goodlocksearch;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

public class GoodLockSearchHelper {
    private static final String TAG = "GoodLockSearchHelper";

    public static final String SEARCH_ACTION = "com.samsung.android.goodlock.SEARCH";
    private static final String AUTHORITY = "com.samsung.android.goodlock.search.SearchProvider";
    public static final String PATH = "goodlock_search";

    public static final String COLUMN_TEXT_1 = "suggest_text_1";

    public static final String COLUMN_TEXT_2 = "suggest_text_2";

    public static final String COLUMN_ICON_1 = "suggest_icon_1";

    public static final String COLUMN_TAG = "tag";

    public static final String COLUMN_EXTRA = "extra";

    public static final String COLUMN_INTENT_DATA = "suggest_intent_data";

    /**
     * The order here sets the order of values in every row the provider adds, so each row must
     * list six values in this same order.
     */
    public static final String[] COLUMNS = {
            COLUMN_TEXT_1,
            COLUMN_TEXT_2,
            COLUMN_ICON_1,
            COLUMN_TAG,
            COLUMN_EXTRA,
            COLUMN_INTENT_DATA
    };

    public static final String KEY_INTENT_DATA = "intent_data";

    public static void requestUpdate(Context context) {
        try {
            context.getContentResolver().call(Uri.parse("content://" + AUTHORITY),
                    "updateDB", null, null);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }
}

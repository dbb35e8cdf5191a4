/*
 * Tests GoodLockSearchProvider through the content resolver. setUp registers the provider under
 * its authority. One test reads the settings rows and resolves a row's link to the settings
 * activity. The other checks what an unknown path and an empty path give.
 */
package com.samsung.systemui.notilus.goodlocksearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.samsung.systemui.notilus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher app's settings search asks this provider for rows and opens their links. */
@RunWith(RobolectricTestRunner.class)
public class GoodLockSearchProviderTest {
    private static final String AUTHORITY = "com.samsung.systemui.notilus.goodlocksearch";
    private Context context;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Creating the provider under AUTHORITY registers it with Robolectric's resolver, so the
        // resolver queries below reach it.
        Robolectric.buildContentProvider(GoodLockSearchProvider.class).create(AUTHORITY);
        resolver = context.getContentResolver();
    }

    @Test
    public void hostQueriesSettingsRowsAndOpensALink() {
        Cursor cursor = resolver.query(Uri.parse("content://" + AUTHORITY + "/goodlock_search"), null, null, null, null);
        // Seven rows in all. The first and the last are checked by their title strings, and the
        // rest are only counted.
        assertEquals(7, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(context.getString(R.string.settings_main_title_application),
                cursor.getString(cursor.getColumnIndex(GoodLockSearchHelper.COLUMN_TEXT_1)));
        assertEquals(context.getString(R.string.settings_main_sub_title_application),
                cursor.getString(cursor.getColumnIndex(GoodLockSearchHelper.COLUMN_TEXT_2)));
        String link = cursor.getString(cursor.getColumnIndex(GoodLockSearchHelper.COLUMN_INTENT_DATA));
        // The link carries the row type and the row name as query parameters of a notilus URI.
        assertEquals("notilus://goodlock_search?row_type=settings&row_name=main_screen_application", link);
        cursor.moveToLast();
        assertEquals(context.getString(R.string.settings_main_noclear_title),
                cursor.getString(cursor.getColumnIndex(GoodLockSearchHelper.COLUMN_TEXT_1)));

        // Resolving a VIEW intent for the link checks that the manifest routes that URI to the
        // settings activity. A null result would fail here with a NullPointerException rather than
        // an assertion.
        ResolveInfo target = context.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0);
        assertEquals(new ComponentName(context, "com.samsung.systemui.notilus.settings.NotiCenterSettingsActivity"),
                new ComponentName(target.activityInfo.packageName, target.activityInfo.name));
    }

    @Test
    public void otherPathGivesNoCursorAndNoPathFailsAsTheCodeDoes() {
        // An unknown path gives no cursor at all, not an empty one.
        assertNull(resolver.query(Uri.parse("content://" + AUTHORITY + "/other"), null, null, null, null));
        // the provider reads the first path segment unchecked
        assertThrows(IndexOutOfBoundsException.class,
                () -> resolver.query(Uri.parse("content://" + AUTHORITY), null, null, null, null));
    }
}

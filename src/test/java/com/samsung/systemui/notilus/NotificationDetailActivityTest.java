/*
 * Tests NotificationDetailActivity, which shows one NotiInfo passed under the "EXPANDED_NOTI"
 * extra. The checks read the title, text and picture views by id. setUp nulls two static
 * singletons by reflection so the DB helper and logging helper are rebuilt over each test's fresh
 * application. show() builds the intent and runs the activity through setup(), so the views are
 * inflated and filled before any assertion. The tests cover plain title and text, recreation
 * keeping a single detail view, and big text plus a picture read from the database row.
 */
package com.samsung.systemui.notilus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.samsung.systemui.notilus.utils.SALoggingHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

/** One saved notification shown in detail by ExpandedNotiFragment. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDetailActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Both fields are static, so set(null, null) clears them without an instance.
        for (Field f : new Field[] {NotiCenterDBHelper.class.getDeclaredField("sNotiCenterDBHelper"),
                SALoggingHelper.class.getDeclaredField("mInstance")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    private NotificationDetailActivity show(NotiInfo info) {
        Intent intent = new Intent(app, NotificationDetailActivity.class).putExtra("EXPANDED_NOTI", info);
        return Robolectric.buildActivity(NotificationDetailActivity.class, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsTheNotificationsTitleAndText() {
        NotiInfo info = new NotiInfo();
        info.setTitle("Lunch");
        info.setContent("at noon");
        NotificationDetailActivity activity = show(info);
        assertEquals("Lunch", text(activity.findViewById(R.id.expanded_noti_title)));
        assertEquals("at noon", text(activity.findViewById(R.id.expanded_noti_text)));
        // With no picture in the row or the NotiInfo, the picture view stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.expanded_noti_picture).getVisibility());
    }

    /** Re-creating the screen, as on rotation, keeps one detail view showing the notification. */
    @Test
    public void recreatingKeepsOneDetailView() {
        NotiInfo info = new NotiInfo();
        info.setTitle("Lunch");
        Intent intent = new Intent(app, NotificationDetailActivity.class).putExtra("EXPANDED_NOTI", info);
        NotificationDetailActivity activity =
                Robolectric.buildActivity(NotificationDetailActivity.class, intent).setup().recreate().get();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fragment_for_noti)).getChildCount());
        assertEquals("Lunch", text(activity.findViewById(R.id.expanded_noti_title)));
    }

    @Test
    public void bigTextWinsAndAPictureIsReadFromItsRow() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 bitmap encoded as PNG is stored in the row's "picture" column. setDBId points the
        // NotiInfo at that row so the activity can read the image from the database.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ContentValues row = new ContentValues();
        row.put("key", "k1");
        row.put("picture", png.toByteArray());
        long id = NotiCenterDBHelper.getInstance(app).getWritableDatabase().insert("notification", null, row);

        NotiInfo info = new NotiInfo();
        info.setDBId((int) id);
        info.setTitle("Photo");
        info.setContent("1 photo");
        // Both content and big text are set; the text view must show the big text.
        info.setBigText("A photo of the lake");
        NotificationDetailActivity activity = show(info);
        assertEquals("A photo of the lake", text(activity.findViewById(R.id.expanded_noti_text)));
        ImageView picture = activity.findViewById(R.id.expanded_noti_picture);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertNotNull(picture.getDrawable());
    }
}

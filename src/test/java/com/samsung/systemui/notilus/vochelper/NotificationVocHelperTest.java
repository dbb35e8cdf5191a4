/*
 * Drives NotificationVocHelper.releaseHelperNotification with a reason bundle and a posted
 * notification, then checks two outcomes. The first is the helper notification posted under id
 * 1000 on the helper_notification channel. The second is the entry recorded in the VOC database,
 * which VocNotiCenterPage's RecyclerView lists. The page activity is built before each request so
 * its list is already observing when the entry is written. Room and paging run off the main
 * thread, so waitFor loops the main looper until the adapter count matches.
 */
package com.samsung.systemui.notilus.vochelper;

import static org.junit.Assert.assertEquals;
import static com.samsung.systemui.notilus.vochelper.paging.VocTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.vochelper.paging.VocNotiCenterPage;
import com.samsung.systemui.notilus.vochelper.paging.VocTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A help request posts its reason's helper notification and records an entry the VOC page lists. */
@RunWith(RobolectricTestRunner.class)
public class NotificationVocHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);
    /**
     * Robolectric's shadow keeps posted notifications so they can be read back by id and counted.
     */
    private final ShadowNotificationManager notifications = shadowOf(manager);

    @Before
    public void freshDatabase() throws Exception {
        VocTestSupport.resetDatabase(app);
    }

    /**
     * Builds a StatusBarNotification as the system would deliver it: id 7 from com.example.mail
     * under the current user, whose title and text the page row must show.
     */
    private StatusBarNotification posted(String title, String text) {
        Notification n = new Notification.Builder(app, "mail").setSmallIcon(Icon.createWithResource(app, ResourceIds.drawable.hospital))
                .setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification("com.example.mail", "com.example.mail", 7, null, 0, 0, n, Process.myUserHandle(), null, 0L);
    }

    /**
     * The "key" string in this bundle selects the factory that builds the helper notification.
     */
    private static Bundle reason(String key) {
        Bundle extras = new Bundle();
        extras.putString("key", key);
        return extras;
    }

    private String helperText(String extra) {
        // Reads the helper notification posted under id 1000; throws NullPointerException if
        // nothing is posted there or the extra is absent.
        return notifications.getNotification(1000).extras.getCharSequence(extra).toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void helpRequestPostsItsHelperAndThePageListsThenClearsIt() throws Exception {
        // Setting the page up first means its list observer is live before the entry is inserted.
        VocNotiCenterPage page = Robolectric.buildActivity(VocNotiCenterPage.class).setup().get();
        new NotificationVocHelper(app).releaseHelperNotification(reason("CanceledByApp"), posted("Inbox", "3 new messages"));

        assertEquals("helper_notification", notifications.getNotification(1000).getChannelId());
        assertEquals("NotificationInfo", manager.getNotificationChannel("helper_notification").getName());
        // For CanceledByApp, the helper's body text is the reason key itself.
        assertEquals("CanceledByApp", helperText(Notification.EXTRA_TEXT));

        RecyclerView list = page.findViewById(ResourceIds.id.noti_center_list_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Rows exist only after measure and layout, so the list is laid out at a fixed 1080x1920
        // before getChildAt(0).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("Inbox", text(row, ResourceIds.id.voc_title));
        assertEquals("3 new messages", text(row, ResourceIds.id.voc_content));
        assertEquals("com.example.mail", text(row, ResourceIds.id.voc_pkg_name));

        // Clear all empties the table, and the adapter count reaches 0 once that change is
        // delivered.
        page.findViewById(ResourceIds.id.clear_all).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void reasonKeyChoosesTheFactory() throws Exception {
        VocNotiCenterPage page = Robolectric.buildActivity(VocNotiCenterPage.class).setup().get();
        NotificationVocHelper helper = new NotificationVocHelper(app);
        Bundle mute = reason("Mute");
        // buzz and beep carry integer codes that the Mute factory turns into reason names: 4 is
        // expected to read MUTE_REASON_DND_INTERCEPTED, and 1 to give null.
        mute.putInt("buzz", 4);
        mute.putInt("beep", 1);
        helper.releaseHelperNotification(mute, posted("a", "b"));
        // The title is the package name followed directly by "Mute Case", with no separator.
        assertEquals("com.example.mailMute Case", helperText(Notification.EXTRA_TITLE));
        assertEquals("buzz Reason: MUTE_REASON_DND_INTERCEPTED beep Reason: null", helperText(Notification.EXTRA_TEXT));

        // A bundle without a key still posts, using the factory whose title is Test.
        helper.releaseHelperNotification(new Bundle(), posted("a", "b"));
        assertEquals("Test", helperText(Notification.EXTRA_TITLE));

        // Reasons whose factory builds nothing, and keys no factory handles, post nothing but are recorded.
        manager.cancelAll();
        helper.releaseHelperNotification(reason("Blocked"), posted("a", "b"));
        helper.releaseHelperNotification(reason("Unknown"), posted("a", "b"));
        // cancelAll removed the two earlier notifications, so a count of zero shows that neither
        // Blocked nor Unknown posted anything.
        assertEquals(0, notifications.size());
        RecyclerView list = page.findViewById(ResourceIds.id.noti_center_list_view);
        // Four entries are expected: Mute, the keyless request, Blocked and Unknown, each recorded
        // whether or not a notification was posted.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
    }
}

/*
 * Tests MessageHistoryActivity, which pages through the saved rows of one notification key. setUp
 * clears static singletons and the data source's static snapshot, so each test starts from an
 * empty database. save writes rows straight into the notification table, and start launches the
 * activity with the key and package extras. shown idles the main looper and polls the adapter's
 * paged list until a check holds. tearDown destroys the activity so its database observer does not
 * outlive the test.
 */
package com.samsung.systemui.notilus.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.NotiCenterDBHelper;
import com.samsung.systemui.notilus.NotiInfo;
import com.samsung.systemui.notilus.NotiInfoPositionalDataSource;
import com.samsung.systemui.notilus.R;
import com.samsung.systemui.notilus.utils.SALoggingHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The message history of one conversation. */
@RunWith(RobolectricTestRunner.class)
public class MessageHistoryActivityTest {
    private static final String CHAT = "com.example.chat";
    private Application app;
    private ActivityController<MessageHistoryActivity> controller;

    /**
     * Clears a static field by reflection so the next getInstance builds a fresh object. The field
     * name must match the declared one, or setup fails with NoSuchFieldException.
     */
    static void resetSingleton(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new database helper keeps rows from an earlier test from being read here.
        resetSingleton(NotiCenterDBHelper.class, "sNotiCenterDBHelper");
        resetSingleton(SALoggingHelper.class, "mInstance");
        // the data source's snapshot state is static: no earlier test's history list reaches this one
        NotiInfoPositionalDataSource.checkResetSnapShot();
        NotiInfoPositionalDataSource.setSnapShot(new ArrayList<>(), false);
    }

    /** Unregisters the activity's database observer, so later tests' changes don't reach it. */
    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Writes straight to the database, not through the provider, so no change is announced. The
     * activity sees these rows only because they exist before it starts, unless a test notifies
     * itself as the last test does.
     */
    private void save(String key, String content, String bigText, long time) {
        ContentValues row = new ContentValues();
        row.put("key", key);
        row.put("package", CHAT);
        row.put("title", "Ann");
        row.put("content_text", content);
        // A null big text is stored as null, and shown then falls back to the content text.
        row.put("big_text", bigText);
        row.put("time", time);
        NotiCenterDBHelper.getInstance(app).getWritableDatabase().insert("notification", null, row);
    }

    private MessageHistoryActivity start(String key) {
        Intent intent = new Intent(app, MessageHistoryActivity.class)
                .putExtra("MESSAGE_NOTI", key).putExtra("PACKAGE", CHAT);
        controller = Robolectric.buildActivity(MessageHistoryActivity.class, intent).setup();
        return controller.get();
    }

    /** The pages load on the activity's own executor: wait until the shown list passes the check. */
    private static List<String> shown(MessageHistoryActivity activity, Predicate<PagedList<?>> done) throws Exception {
        RecyclerView list = activity.findViewById(R.id.messages_list);
        MessageRecyclerAdapter adapter = (MessageRecyclerAdapter) list.getAdapter();
        // Up to 2000 rounds of 10 ms, about 20 seconds, before it gives up with an AssertionError.
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            PagedList<?> current = adapter.getCurrentList();
            if (current != null && done.test(current)) {
                List<String> texts = new ArrayList<>();
                // Each item becomes key, colon, then the big text if set or else the content, for
                // example k1:see you at noon.
                for (Object item : current) {
                    NotiInfo info = (NotiInfo) item;
                    texts.add(info.getKey() + ":" + (info.getBigText() != null ? info.getBigText() : info.getContent()));
                }
                return texts;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("list not loaded");
    }

    @Test
    public void listsOneConversationAndOpensItsApp() throws Exception {
        save("k1", "hi", null, 1000);
        save("k2", "other chat", null, 1500);
        // Two k1 rows at 1000 and 2000 with a k2 row between them: the list must skip k2 and keep
        // time order, oldest first.
        save("k1", "see you", "see you at noon", 2000);
        ComponentName launcher = new ComponentName(CHAT, CHAT + ".Main");
        // Registers a launcher activity for the chat package, so the jump button has an app entry
        // to resolve.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        MessageHistoryActivity activity = start("k1");
        assertEquals(List.of("k1:hi", "k1:see you at noon"), shown(activity, l -> l.size() == 2));

        activity.findViewById(R.id.app_jump_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CHAT, started.getComponent().getPackageName());
    }

    @Test
    public void keyWithoutRowsShowsAnEmptyList() throws Exception {
        save("k1", "hi", null, 1000);
        // An unknown key still gives a non-null paged list, and it is empty.
        assertEquals(List.of(), shown(start("unknown"), List::isEmpty));
    }

    @Test
    public void laterPagesStayInTheConversation() throws Exception {
        // Sixty rows per key, interleaved at equal times, so every page, not only the first, must
        // filter by key.
        for (int i = 0; i < 60; i++) {
            save("k1", "m" + i, null, 1000 + i);
            save("k2", "x" + i, null, 1000 + i);
        }
        MessageHistoryActivity activity = start("k1");
        shown(activity, l -> !l.isEmpty());
        RecyclerView list = activity.findViewById(R.id.messages_list);
        PagedList<?> first = ((MessageRecyclerAdapter) list.getAdapter()).getCurrentList();
        // Loading around the last item requests the next page, and the check then waits for all 60
        // rows.
        first.loadAround(first.size() - 1);
        List<String> all = shown(activity, l -> l.size() == 60);
        // Oldest first: m0 at index 0 and m59 at index 59.
        assertEquals("k1:m0", all.get(0));
        assertEquals("k1:m59", all.get(59));
        assertEquals(60, all.stream().filter(s -> s.startsWith("k1:")).count());
    }

    /** Messages that arrive while the conversation is open: the reloaded list holds every one, in order. */
    @Test
    public void messagesArrivingWhileOpenAreAllListed() throws Exception {
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            save("k1", "m" + i, null, 1000 + i);
            expected.add("k1:m" + i);
        }
        MessageHistoryActivity activity = start("k1");
        assertEquals(expected, shown(activity, l -> l.size() == 4));
        for (int i = 4; i < 10; i++) {
            save("k1", "m" + i, null, 1000 + i);
            expected.add("k1:m" + i);
            // as the provider does after saving a notification
            app.getContentResolver().notifyChange(
                    Uri.parse("content://com.samsung.systemui.notilus.NotiCenterContentProvider"), null);
            // Copied into an effectively final local so the lambda can use it.
            int count = i + 1;
            // scrolled to both ends: the earlier and the later rows load at the same time
            assertEquals(expected, shown(activity, l -> {
                // These loads run on every poll, so pages before and after the current ones load
                // concurrently. The list must still equal expected exactly, with no duplicates or
                // gaps.
                l.loadAround(0);
                l.loadAround(l.size() - 1);
                return l.size() == count;
            }));
        }
    }
}

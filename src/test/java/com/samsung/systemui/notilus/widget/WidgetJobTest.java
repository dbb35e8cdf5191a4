/*
 * Exercises the home and cover widgets end to end. The test installs three launcher apps and saves
 * notifications through NotiCenterContentProvider's insert path. It creates widgets in the shadow
 * AppWidgetManager, then configures them through WidgetAppPickerActivity and its options dialog.
 * Results are checked in three places: the JSON stored per widget id in Widget_pref,
 * WidgetSettingsManager's WidgetProperty, and the views the shadow host rebuilds on each update,
 * whose list rows come from WidgetRemoteViewsService. Static singletons are reset before and after
 * each test. The helpers openPicker, tapRow and openOptions must run in that order, since rows can
 * only be tapped once the app list has loaded.
 */
package com.samsung.systemui.notilus.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.samsung.systemui.notilus.NotiCenterContentProvider;
import com.samsung.systemui.notilus.R;
import com.samsung.systemui.notilus.service.NotificationListenerTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/** The home / cover widgets, driven as a launcher drives them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest {
    /**
     * Package names of the apps installed in setUp; the picker shows them under the labels Mail,
     * Chat and News.
     */
    private static final String MAIL = "com.example.mail";
    private static final String CHAT = "com.example.chat";
    private static final String NEWS = "com.example.news";

    private Application ctx;
    /**
     * Created lazily by the first save, so tests that save nothing never register it.
     */
    private NotiCenterContentProvider provider;
    private AppWidgetManager awm;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        // Clears static state, such as saved notifications and settings, that would otherwise
        // carry over between tests.
        NotificationListenerTest.resetSingletons();
        awm = AppWidgetManager.getInstance(ctx);
        // Like a launcher host: each update builds the widget's views anew in an AppWidgetHostView.
        shadowOf(awm).setAlwaysRecreateViewsDuringUpdate(true);
        // Each install adds a launcher activity so the app appears in the picker's list.
        install(MAIL, "Mail");
        install(CHAT, "Chat");
        install(NEWS, "News");
    }

    @After
    public void tearDown() throws Exception {
        NotificationListenerTest.resetSingletons();
    }

    @Test
    public void configureListTapAndDelete() {
        // Five notifications across three apps, with times rising by 1000; the widget lists them
        // newest first by this time.
        save(MAIL, 1, "m1", 1000);
        save(CHAT, 2, "c1", 2000);
        save(MAIL, 3, "m2", 3000);
        save(MAIL, 4, "m3", 4000);
        save(NEWS, 5, "n1", 5000);
        // createWidget returns a new widget id that has no stored settings yet.
        int id = shadowOf(awm).createWidget(AodWidgetProvider.class, R.layout.widget_listview);

        WidgetAppPickerActivity picker = openPicker(id);
        // Selecting Mail and Chat leaves News out of the stored package list.
        tapRow(picker, "Mail");
        tapRow(picker, "Chat");
        AlertDialog dialog = openOptions(picker);
        ((EditText) dialog.findViewById(R.id.widget_title_edit)).setText("Work");
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(R.id.radio2);
        ((RadioGroup) dialog.findViewById(R.id.dark_mode_radio_group)).check(R.id.dark_mode_radio2);
        ((SeekBar) dialog.findViewById(R.id.widget_setting_seek_bar)).setProgress(4);
        // The positive button saves the options, sets RESULT_OK, finishes the picker and updates
        // the widget.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work queued by the save, including the widget update.
        idle();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(id, shadowOf(picker).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(picker.isFinishing());
        JsonObject json = storedJson(id);
        assertEquals("Work", json.get("mWidgetTitle").getAsString());
        // The second count option, radio2, is stored as the string "3".
        assertEquals("3", json.get("mNotificationCount").getAsString());
        // Choosing dark_mode_radio2 stores manual dark mode on and automatic dark mode off.
        assertFalse(json.get("mAutoDarkMode").getAsBoolean());
        assertTrue(json.get("mManualDarkMode").getAsBoolean());
        // Seek bar progress 4 is stored as alpha 153; reconfiguringShowsTheStoredOptions checks
        // the reverse mapping.
        assertEquals(153, json.get("mBackgroundAlpha").getAsInt());
        HashSet<String> pkgs = new HashSet<>();
        // Compared as a set, since the order of stored packages is not asserted.
        json.getAsJsonArray("mPkgList").forEach(e -> pkgs.add(e.getAsString()));
        assertEquals(new HashSet<>(Arrays.asList(MAIL, CHAT)), pkgs);

        // The update filled the widget through WidgetRemoteViewsService: newest first, Mail and
        // Chat only, capped at the chosen count.
        View widget = shadowOf(awm).getViewFor(id);
        assertEquals("Work", ((TextView) widget.findViewById(R.id.widget_app_label)).getText().toString());
        ListView list = widget.findViewById(R.id.widget_listview);
        // Mail and Chat have four saved notifications, but only three show: the count of 3 cuts
        // off m1, and n1 is excluded by package.
        assertEquals(Arrays.asList("m3", "m2", "c1"), titles(list));

        // Tapping the "c1" row broadcasts the row's fill-in to the provider, which starts Chat.
        tapWidgetRow(widget, list, 2);
        Intent started = shadowOf(ctx).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CHAT, started.getComponent().getPackageName());

        // The launcher deletes the widget: its settings go.
        Intent deleted = new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .setComponent(new ComponentName(ctx, AodWidgetProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        ctx.sendBroadcast(deleted);
        idle();
        // The deleted broadcast removes the widget's key from Widget_pref.
        assertFalse(ctx.getSharedPreferences("Widget_pref", 0).contains(Integer.toString(id)));
    }

    @Test
    public void allAppsRowStoresAllAppsAndListsEveryApp() {
        save(MAIL, 1, "m1", 1000);
        save(NEWS, 2, "n1", 2000);
        int id = shadowOf(awm).createWidget(AodWidgetProvider.class, R.layout.widget_listview);

        WidgetAppPickerActivity picker = openPicker(id);
        // The All apps row stores one sentinel entry instead of each package.
        tapRow(picker, "All apps");
        openOptions(picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        JsonObject json = storedJson(id);
        assertEquals(1, json.getAsJsonArray("mPkgList").size());
        assertEquals(WidgetAppPickerActivity.ALL_APPS_STRING, json.getAsJsonArray("mPkgList").get(0).getAsString());
        // No title typed: the hint (all apps) is the title.
        assertEquals(ctx.getString(R.string.all_apps), json.get("mWidgetTitle").getAsString());
        ListView list = shadowOf(awm).getViewFor(id).findViewById(R.id.widget_listview);
        // Every app's notifications show, newest first: n1 at 2000 before m1 at 1000.
        assertEquals(Arrays.asList("n1", "m1"), titles(list));
    }

    @Test
    public void coverWidgetHidesDarkModeOptionsAndStoresDarkTransparent() {
        int id = shadowOf(awm).createWidget(B5CoverWidgetProvider.class, R.layout.widget_listview_b5);

        WidgetAppPickerActivity picker = openPicker(id);
        tapRow(picker, "News");
        AlertDialog dialog = openOptions(picker);
        assertEquals(View.GONE, dialog.findViewById(R.id.dark_mode_container).getVisibility());
        ((EditText) dialog.findViewById(R.id.widget_title_edit)).setText("   ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        WidgetProperty property = new WidgetSettingsManager(ctx).getPropertyForWidget(id);
        // With dark mode options hidden, the cover widget stores manual dark mode on, auto off and
        // alpha 0.
        assertTrue(property.getManualDarkMode());
        assertFalse(property.getAutoDarkMode());
        assertEquals(0, property.getBackgroundAlpha());
        // A blank title hides the label; with no saved notification of News the empty text shows.
        View widget = shadowOf(awm).getViewFor(id);
        assertEquals(View.GONE, widget.findViewById(R.id.widget_app_label).getVisibility());
        ListView list = widget.findViewById(R.id.widget_listview);
        // Only Mail and Chat in setUp have launcher entries here, and no notification was saved at
        // all, so the list is empty.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_empty_view).getVisibility());
    }

    @Test
    public void newlySavedNotificationRefreshesConfiguredWidgetsOnly() {
        int configured = shadowOf(awm).createWidget(AodWidgetProvider.class, R.layout.widget_listview);
        int unconfigured = shadowOf(awm).createWidget(AodWidgetProvider.class, R.layout.widget_listview);
        // Only this widget gets settings: count 5, Mail only, alpha 255.
        new WidgetSettingsManager(ctx).putWidgetProperty(configured,
                new WidgetProperty("5", "Mail", new ArrayList<>(Arrays.asList(MAIL)), false, false, 255));

        // Each save triggers a refresh of widgets that have settings; no picker run is involved.
        save(MAIL, 1, "m1", 1000);
        save(MAIL, 2, "m2", 2000);

        // Both saves show, newest first, well within the count of 5.
        assertEquals(Arrays.asList("m2", "m1"),
                titles(shadowOf(awm).getViewFor(configured).findViewById(R.id.widget_listview)));
        // No settings stored: the widget keeps its initial views, no list adapter.
        ListView untouched = shadowOf(awm).getViewFor(unconfigured).findViewById(R.id.widget_listview);
        // A widget never updated keeps its initial layout, in which the list has no adapter.
        assertNull(untouched.getAdapter());
    }

    @Test
    public void reconfiguringShowsTheStoredOptions() {
        int id = shadowOf(awm).createWidget(AodWidgetProvider.class, R.layout.widget_listview);
        // Stored settings: count "10", title Old, Chat only, auto dark mode off, manual dark mode
        // on, alpha 153.
        new WidgetSettingsManager(ctx).putWidgetProperty(id,
                new WidgetProperty("10", "Old", new ArrayList<>(Arrays.asList(CHAT)), false, true, 153));

        AlertDialog dialog = openOptions(openPicker(id));

        assertEquals("Old", ((EditText) dialog.findViewById(R.id.widget_title_edit)).getText().toString());
        // Count "10" selects radio4 again when the dialog reopens.
        assertEquals(R.id.radio4, ((RadioGroup) dialog.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        assertEquals(R.id.dark_mode_radio2,
                ((RadioGroup) dialog.findViewById(R.id.dark_mode_radio_group)).getCheckedRadioButtonId());
        assertEquals(4, ((SeekBar) dialog.findViewById(R.id.widget_setting_seek_bar)).getProgress());
        // Alpha 153 is shown back as progress 4 with the text 40%.
        assertEquals("40%", ((TextView) dialog.findViewById(R.id.seekbar_text)).getText().toString());
        // Confirming without changes must rewrite the same values, not reset them.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        WidgetProperty kept = new WidgetSettingsManager(ctx).getPropertyForWidget(id);
        assertEquals(Arrays.asList(CHAT), kept.getPkgList());
        assertEquals("10", kept.getNotificationCount());
        assertEquals(153, kept.getBackgroundAlpha());
    }

    // --- driving helpers ---

    private WidgetAppPickerActivity openPicker(int widgetId) {
        // Opens the picker the way a launcher does when a widget needs configuring.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(ctx, WidgetAppPickerActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        WidgetAppPickerActivity activity =
                Robolectric.buildActivity(WidgetAppPickerActivity.class, intent).setup().get();
        View progress = activity.findViewById(R.id.load_progress_bar);
        // The app list loads off the main thread, so the loop runs until the progress bar hides,
        // giving up after 2000 rounds of 10 ms.
        for (int i = 0; i < 2000 && progress.getVisibility() != View.GONE; i++) {
            sleep();
            idle();
        }
        assertEquals("app list loaded", View.GONE, progress.getVisibility());
        // One more idle runs any work posted while the bar was being hidden.
        idle();
        return activity;
    }

    private void tapRow(Activity activity, String label) {
        // The picker's state view holds the app rows; it is laid out first because an unlaid list
        // has no child rows.
        ViewGroup list = (ViewGroup) ((androidx.picker.widget.SeslAppPickerSelectLayout)
                activity.findViewById(R.id.apppickerview)).getAppPickerStateView();
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row matches if any descendant TextView shows exactly the label.
            if (hasText(row, label)) {
                row.performClick();
                idle();
                return;
            }
        }
        fail("no picker row " + label);
    }

    private AlertDialog openOptions(Activity activity) {
        // The done menu item opens the options dialog, which is then the latest AlertDialog shown.
        shadowOf(activity).clickMenuItem(R.id.done);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** As the host does: the row's views sit in the list, a tap fires the list's template. */
    private void tapWidgetRow(View widget, ListView list, int position) {
        // Each item of the collection adapter is the row's RemoteViews.
        RemoteViews row = (RemoteViews) list.getAdapter().getItem(position);
        // Marks the row as a collection child, as a host does, so a tap on it goes through the
        // list's click template with the row's fill-in.
        row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        FrameLayout frame = new FrameLayout(ctx);
        frame.addView(row.apply(ctx, frame));
        // Added as a header so performItemClick at position 0 reaches this inflated row through
        // the list's item click handling.
        list.addHeaderView(frame);
        layout(widget);
        list.performItemClick(frame, 0, 0);
        idle();
    }

    /**
     * Inflates each adapter row with getView and reads its title view, in adapter order; this
     * gives the displayed order.
     */
    private static java.util.List<String> titles(ListView list) {
        ListAdapter adapter = list.getAdapter();
        java.util.List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.noti_title_view)).getText().toString());
        }
        return titles;
    }

    private JsonObject storedJson(int widgetId) {
        // Settings are stored as JSON, keyed by the widget id as a string, in private-mode
        // preferences.
        String json = ctx.getSharedPreferences("Widget_pref", 0).getString(Integer.toString(widgetId), null);
        assertNotNull(json);
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private static boolean hasText(View view, String text) {
        // contentEquals accepts any CharSequence, so styled label text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void layout(View view) {
        // A fixed 720x1600 layout gives lists and widgets real child views to inspect.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1600);
    }

    private void install(String pkg, String label) {
        ShadowPackageManager pm = shadowOf(ctx.getPackageManager());
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        // nonLocalizedLabel supplies the label the picker shows without needing resources.
        app.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = app;
        pm.installPackage(info);
        // A main activity with a launcher filter makes the package count as a launchable app.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** A saved notification, stored through the data layer's insert path. */
    private void save(String pkg, int notificationId, String title, long time) {
        if (provider == null) {
            provider = Robolectric.setupContentProvider(NotiCenterContentProvider.class,
                    "com.samsung.systemui.notilus.NotiCenterContentProvider");
        }
        ContentValues values = new ContentValues();
        values.put("notificationId", notificationId);
        // The key has the form user|package|id, with user 0, so each (package, id) pair gives a
        // distinct key.
        values.put("key", "0|" + pkg + "|" + notificationId);
        values.put("package", pkg);
        values.put("title", title);
        values.put("content_text", title + " text");
        values.put("isOngoing", 0);
        values.put("time", time);
        values.put("remoteInput", false);
        values.put("grayScale", false);
        values.put("color", 0);
        // The provider's insert runs this on a worker thread; here it runs in line.
        NotiCenterContentProvider.insertNotification(provider, values);
    }

    private static void idle() {
        // Runs every task queued on the main looper, including broadcasts and widget updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of discarding it.
            Thread.currentThread().interrupt();
        }
    }
}

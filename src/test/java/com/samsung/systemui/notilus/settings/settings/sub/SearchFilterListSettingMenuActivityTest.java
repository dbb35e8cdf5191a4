/*
 * Tests the search filter screens. The list activity shows saved filters. The editor,
 * SearchFilterAddAndModifySettingMenuActivity, takes a name, keyword rows and apps, and the apps
 * are chosen in SearchFilterApplicationMenuActivity. Control goes from list to editor to picker
 * through startActivityForResult, and the tests pass each result back by hand with receiveResult.
 * Filters live in default shared preferences: the names in a set under "pref_search_filter_list",
 * each filter's keywords under "pref_search_filter_list:<name>", and its packages under
 * "pref_filter_application:<name>". Other tests cover selection-mode delete and the toasts that
 * refuse invalid input.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import static com.samsung.systemui.notilus.settings.settings.sub.SettingsTestSupport.installApp;
import static com.samsung.systemui.notilus.settings.settings.sub.SettingsTestSupport.layOut;
import static com.samsung.systemui.notilus.settings.settings.sub.SettingsTestSupport.switchOf;
import static com.samsung.systemui.notilus.settings.settings.sub.SettingsTestSupport.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.samsung.systemui.notilus.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchFilterListSettingMenuActivityTest {
    /**
     * These are the same default preferences the activities write, read through the application
     * context.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Returns the filter names shown, in row order. The RecyclerView is laid out first because it
     * has no child rows until then.
     */
    private static List<String> rows(Activity list) {
        RecyclerView rv = list.findViewById(ResourceIds.id.setting_recycler_view);
        layOut(rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(ResourceIds.id.row_filter_item_name)).getText().toString());
        }
        return names;
    }

    /**
     * Lays the list out, then returns the row at that child index; 0 is the top row.
     */
    private static View row(Activity list, int index) {
        RecyclerView rv = list.findViewById(ResourceIds.id.setting_recycler_view);
        layOut(rv);
        return rv.getChildAt(index);
    }

    /**
     * Runs the bottom navigation item's action as a tap would, with flags 0.
     */
    private static void tapBottom(Activity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(ResourceIds.id.edit_bottom_navigation))
                .getMenu().performIdentifierAction(itemId, 0);
    }

    /**
     * The editor is built from the intent the list or test tried to start, so it gets the same
     * extras. The method waits for the app count before returning.
     */
    private static SearchFilterAddAndModifySettingMenuActivity openEditor(ShadowActivity.IntentForResult started)
            throws InterruptedException {
        SearchFilterAddAndModifySettingMenuActivity editor =
                Robolectric.buildActivity(SearchFilterAddAndModifySettingMenuActivity.class, started.intent).setup().get();
        waitForCount(editor);
        return editor;
    }

    /** The package count runs on a worker thread; the filter's apps are known when it shows. */
    private static void waitForCount(Activity editor) throws InterruptedException {
        View count = editor.findViewById(ResourceIds.id.application_number_indicator);
        // Polls up to 1000 times with 20 ms between tries, about 20 seconds, idling the main
        // looper each round so the posted count can run. It does not fail on timeout; a later
        // assertion reports the problem.
        for (int i = 0; i < 1000 && count.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * index is the keyword row's position inside the container. The text goes into that row's edit
     * field.
     */
    private static void keyword(Activity editor, int index, String text) {
        ViewGroup container = editor.findViewById(ResourceIds.id.settings_item_container);
        ((EditText) container.getChildAt(index).findViewById(ResourceIds.id.search_sub_add_edit)).setText(text);
    }

    /** Hands the finished editor's result back to the list, as returning to it does. */
    private static void returnTo(ActivityController<SearchFilterListSettingMenuActivity> list,
            ShadowActivity.IntentForResult started, Activity finished) {
        // The result only exists once the editor has finished. The list is paused before the
        // result arrives and resumed after it, in the same order as when a user comes back to it.
        assertTrue(finished.isFinishing());
        list.pause();
        shadowOf(list.get()).receiveResult(started.intent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        list.resume();
    }

    /** A filter with a name, two keywords and its apps is added, shown, then renamed. */
    @Test
    public void addThenModifyFilter() throws Exception {
        installApp("com.alpha", "Alpha", false);
        installApp("com.beta", "Beta", false);
        ActivityController<SearchFilterListSettingMenuActivity> list =
                Robolectric.buildActivity(SearchFilterListSettingMenuActivity.class).setup();
        // Lets the list's load finish on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        View empty = list.get().findViewById(ResourceIds.id.empty_filter_list);
        // The placeholder shows while there are no filters.
        assertEquals(View.VISIBLE, empty.getVisibility());
        shadowOf(list.get()).clickMenuItem(ResourceIds.id.filter_setting_app_bar_add);
        // The add action started the editor for a result; the intent and request are captured here
        // to hand the result back later.
        ShadowActivity.IntentForResult add = shadowOf(list.get()).getNextStartedActivityForResult();

        SearchFilterAddAndModifySettingMenuActivity editor = openEditor(add);
        ((EditText) editor.findViewById(ResourceIds.id.search_add_edit)).setText("Work");
        // Two clicks add two empty keyword rows, at indexes 0 and 1.
        editor.findViewById(ResourceIds.id.item_plus_button).performClick();
        editor.findViewById(ResourceIds.id.item_plus_button).performClick();
        keyword(editor, 0, "meeting");
        // The surrounding spaces are expected to be trimmed, so "report" is stored.
        keyword(editor, 1, " report ");
        editor.findViewById(ResourceIds.id.app_filter_button).performClick();
        // The app button starts the picker for a result.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        SearchFilterApplicationMenuActivity picker =
                Robolectric.buildActivity(SearchFilterApplicationMenuActivity.class, pick.intent).setup().get();
        waitForList(picker);
        // Turns Beta on. The picker's current result intent is then handed to the editor as
        // RESULT_OK.
        switchOf(picker.mAppPickerView.getAppPickerStateView(), "Beta").performClick();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The editor counts the picked apps again off the main thread, so the test waits for the
        // indicator before saving.
        waitForCount(editor);
        tapBottom(editor, ResourceIds.id.filter_setting_edit_app_bar_save);
        returnTo(list, add, editor);

        // Saving writes all three keys for "Work": the name set, the two trimmed keywords and the
        // one picked package.
        assertEquals(Collections.singleton("Work"), prefs.getStringSet("pref_search_filter_list", null));
        assertEquals(new HashSet<>(Arrays.asList("meeting", "report")),
                prefs.getStringSet("pref_search_filter_list:Work", null));
        assertEquals(Collections.singleton("com.beta"), prefs.getStringSet("pref_filter_application:Work", null));
        assertEquals(Collections.singletonList("Work"), rows(list.get()));
        // With one filter, the placeholder is hidden.
        assertEquals(View.GONE, empty.getVisibility());

        // Tapping a row opens the editor on that filter for modification.
        row(list.get(), 0).performClick();
        ShadowActivity.IntentForResult modify = shadowOf(list.get()).getNextStartedActivityForResult();
        editor = openEditor(modify);
        assertEquals("Work", ((EditText) editor.findViewById(ResourceIds.id.search_add_edit)).getText().toString());
        ((EditText) editor.findViewById(ResourceIds.id.search_add_edit)).setText("Job");
        ViewGroup container = editor.findViewById(ResourceIds.id.settings_item_container);
        // Both saved keywords come back as rows.
        assertEquals(2, container.getChildCount());
        // Removes the second row ("report"), leaving row 0 to be retyped as "invoice".
        container.getChildAt(1).findViewById(ResourceIds.id.minus_button).performClick();
        keyword(editor, 0, "invoice");
        tapBottom(editor, ResourceIds.id.filter_setting_edit_app_bar_save);
        returnTo(list, modify, editor);

        // After the rename, the keywords and apps are expected under "Job" keys, and the apps
        // carry over unchanged.
        assertEquals(Collections.singleton("Job"), prefs.getStringSet("pref_search_filter_list", null));
        assertEquals(Collections.singleton("invoice"), prefs.getStringSet("pref_search_filter_list:Job", null));
        assertEquals(Collections.singleton("com.beta"), prefs.getStringSet("pref_filter_application:Job", null));
        assertEquals(Collections.singletonList("Job"), rows(list.get()));
    }

    /** A long press starts selecting; "all" checks every row; delete removes them and their keywords. */
    @Test
    public void selectAllAndDelete() {
        // Seeds two filters directly. commit() writes them at once, so the activity reads them
        // when it opens.
        prefs.edit().putStringSet("pref_search_filter_list", new HashSet<>(Arrays.asList("Home", "Work")))
                .putStringSet("pref_search_filter_list:Home", Collections.singleton("rent"))
                .putStringSet("pref_search_filter_list:Work", Collections.singleton("meeting")).commit();
        SearchFilterListSettingMenuActivity list =
                Robolectric.buildActivity(SearchFilterListSettingMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects Home before Work, although a HashSet has no order.
        assertEquals(Arrays.asList("Home", "Work"), rows(list));

        // A long press enters selection mode with the pressed row checked.
        row(list, 0).performLongClick();
        CheckBox all = list.findViewById(ResourceIds.id.all_check_box);
        // The "all" box stays unchecked while only one of the two rows is checked.
        assertFalse(all.isChecked());
        assertTrue(((CheckBox) row(list, 0).findViewById(ResourceIds.id.row_check_box)).isChecked());
        all.performClick();
        assertTrue(((CheckBox) row(list, 1).findViewById(ResourceIds.id.row_check_box)).isChecked());
        // Delete acts on the checked rows.
        tapBottom(list, ResourceIds.id.filter_edit_app_bar_delete);

        // The names set is kept but empty, and each deleted filter's keyword key is removed.
        assertTrue(prefs.getStringSet("pref_search_filter_list", null).isEmpty());
        assertNull(prefs.getStringSet("pref_search_filter_list:Home", null));
        assertNull(prefs.getStringSet("pref_search_filter_list:Work", null));
        assertTrue(rows(list).isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(ResourceIds.id.empty_filter_list).getVisibility());
    }

    /** Saving is refused for an empty name, a name in use (or "All") and a keyword left blank (emoji are dropped). */
    @Test
    public void invalidInputIsRefused() throws Exception {
        // The editor is built directly with a SearchFilterInfo. setListStrings gives it the names
        // already in use, which the duplicate check compares against.
        SearchFilterInfo info = new SearchFilterInfo();
        info.setRequestCode(1);
        info.setListStrings(new String[]{"Work"});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchFilterAddAndModifySettingMenuActivity.class)
                .putExtra(SearchFilterAddAndModifySettingMenuActivity.INTENT_KEY_REQUEST_CODE_DATA, info);
        SearchFilterAddAndModifySettingMenuActivity editor =
                Robolectric.buildActivity(SearchFilterAddAndModifySettingMenuActivity.class, intent).setup().get();
        EditText name = editor.findViewById(ResourceIds.id.search_add_edit);

        // A name made only of spaces counts as empty.
        name.setText("  ");
        tapBottom(editor, ResourceIds.id.filter_setting_edit_app_bar_save);
        assertEquals(editor.getString(ResourceIds.string.warn_filter_name), ShadowToast.getTextOfLatestToast());
        // An existing filter's name and the "all" tab label are both refused as duplicates.
        for (String taken : new String[]{"Work", editor.getString(ResourceIds.string.all_tab_text)}) {
            name.setText(taken);
            tapBottom(editor, ResourceIds.id.filter_setting_edit_app_bar_save);
            assertEquals(editor.getString(ResourceIds.string.warn_duplicated_filter_name), ShadowToast.getTextOfLatestToast());
        }
        name.setText("Home");
        editor.findViewById(ResourceIds.id.item_plus_button).performClick();
        // A keyword made of a single emoji is stripped to nothing, so it counts as blank.
        keyword(editor, 0, "\uD83D\uDE00");
        tapBottom(editor, ResourceIds.id.filter_setting_edit_app_bar_save);
        assertEquals(editor.getString(ResourceIds.string.warn_blank_keyword), ShadowToast.getTextOfLatestToast());
        // Each refusal keeps the editor open and writes nothing for the new name.
        assertFalse(editor.isFinishing());
        assertNull(prefs.getStringSet("pref_filter_application:Home", null));
    }
}

/*
 * Opens DividerSettingsActivity, picks the second divider style from the spinner in the preference
 * list, and checks the stored value, the two preview lines and the preference summary.
 */
package com.samsung.systemui.notilus.settings.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.settings.settings.sub.DividerSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DividerSettingPreferenceFragmentTest {
    /**
     * Measures and lays out the list at exactly 1080×4000, because a RecyclerView that has never
     * been laid out has no children; it then returns the first bound row that contains the id, and
     * fails if none does.
     */
    private static View find(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("not shown");
    }

    /** The preview follows the chosen style, which is stored in pref_key_divider_style. */
    @Test
    public void choosingStyleWritesPreferenceAndUpdatesPreview() {
        DividerSettingsActivity activity = Robolectric.buildActivity(DividerSettingsActivity.class).setup().get();
        // Runs pending main-looper work so that the fragment's list is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = ((DividerSettingPreferenceFragment) fragment).getListView();
        // With the starting style, the first preview line is hidden.
        assertEquals(View.GONE, find(list, ResourceIds.id.divider_line1).getVisibility());

        Spinner spinner = (Spinner) find(list, androidx.preference.R.id.spinner);
        // Index 1 is stored as the string "1" once the idle below delivers the selection, and the
        // summary becomes divider_type[1].
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(activity).getString("pref_key_divider_style", null));
        assertEquals(View.VISIBLE, find(list, ResourceIds.id.divider_line1).getVisibility());
        assertEquals(View.VISIBLE, find(list, ResourceIds.id.divider_line2).getVisibility());
        assertEquals(activity.getResources().getStringArray(ResourceIds.array.divider_type)[1],
                ((DividerSettingPreferenceFragment) fragment).findPreference("pref_key_divider_style").getSummary());
    }
}

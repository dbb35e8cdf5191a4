/*
 * Tests TriggeredViewSettingsActivity, the editor for the lock-screen mark's position, colour and
 * transparency. Saving writes them to default shared preferences and finishes the activity.
 * Leaving without saving keeps the edit only as temporary state for the next opening. On first
 * window focus it starts OverlayHelpActivity, and it does so until the guide's OK button is
 * pressed. The first two tests set "preview_help_guide" to false so the guide does not start.
 */
package com.samsung.systemui.notilus.settings.settings.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.samsung.systemui.notilus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The lock-screen entry-mark editor and its first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class TriggeredViewSettingsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Dispatches one touch event at view-local x and y, with down time, event time and meta state
     * all 0, and recycles it afterwards.
     */
    private static void touch(View v, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Clicks the pick view in the colour list row at that adapter position. The row has to be
     * bound already, or findViewHolderForAdapterPosition returns null.
     */
    private static void pickColour(TriggeredViewSettingsActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.recycler_view_colorList);
        list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.item_color_pick).performClick();
    }

    @Test
    public void dragColourAndTransparencyThenSaveWriteTheTriggeredViewPrefs() {
        // Turns the guide off so no help activity starts during the test.
        prefs.edit().putBoolean("preview_help_guide", false).commit();
        TriggeredViewSettingsActivity a =
                Robolectric.buildActivity(TriggeredViewSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View mark = a.findViewById(R.id.noti_center_trigger_view);
        // Start position, used to work out the expected saved coordinates.
        float startX = mark.getX();
        float startY = mark.getY();

        // The preview is drawn at 65%: 65 px of finger travel move the mark 100 px left and up.
        touch(mark, MotionEvent.ACTION_DOWN, 100, 100);
        // A move of -65 px on each axis after the down at 100, 100.
        touch(mark, MotionEvent.ACTION_MOVE, 35, 35);
        touch(mark, MotionEvent.ACTION_UP, 35, 35);
        pickColour(a, 2);
        ((View) a.findViewById(R.id.opacityButtonIcon).getParent()).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.opacityPanel).getVisibility());
        SeekBar seekBar = a.findViewById(R.id.seekbar_opacity);
        // Calls the listener directly with progress 30 as if from the user; the expected alpha is
        // 30 / 100 = 0.3.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30, true);
        a.findViewById(R.id.saveContainer).performClick();

        // The saved position is a fraction of the real display size.
        Point display = new Point();
        ((WindowManager) a.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(display);
        // The expected edge is the start minus 100, clamped at 0; for example startX 40 gives left
        // 0.
        int left = (int) Math.max(0, startX - 100);
        int top = (int) Math.max(0, startY - 100);
        // Saved x is the mark's centre over the display width, with half the width taken by
        // integer division. For example, left 200, width 101 and display 1000 give (200 + 50) /
        // 1000 = 0.25.
        assertEquals((float) (left + mark.getWidth() / 2) / display.x,
                prefs.getFloat("triggered_view_scaled_x", -1), 1e-6);
        assertEquals((float) (top + mark.getHeight() / 2) / display.y,
                prefs.getFloat("triggered_view_scaled_y", -1), 1e-6);
        // The colour value expected for list position 2, with that position also saved.
        assertEquals(0xFFFF1744, prefs.getInt("triggered_view_color", 0));
        assertEquals(2, prefs.getInt("triggered_view_color_pos", -1));
        assertEquals(0.3f, prefs.getFloat("triggered_view_alpha", -1), 1e-6);
        // Saving also clears "help_guide".
        assertFalse(prefs.getBoolean("help_guide", true));
        assertTrue(a.isFinishing());

        // Opened again, the editor shows the saved mark.
        TriggeredViewSettingsActivity again =
                Robolectric.buildActivity(TriggeredViewSettingsActivity.class).setup().get();
        // A new instance shows the saved colour as a SRC_ATOP filter and the saved alpha on the
        // mark's first child ImageView.
        ImageView tinted = (ImageView) ((android.view.ViewGroup)
                again.findViewById(R.id.noti_center_trigger_view)).getChildAt(0);
        assertEquals(new PorterDuffColorFilter(0xFFFF1744, PorterDuff.Mode.SRC_ATOP), tinted.getColorFilter());
        assertEquals(0.3f, tinted.getAlpha(), 1e-6);
    }

    @Test
    public void leavingWithoutSaveKeepsTheEditForNextTimeOnly() {
        prefs.edit().putBoolean("preview_help_guide", false).commit();
        ActivityController<TriggeredViewSettingsActivity> first =
                Robolectric.buildActivity(TriggeredViewSettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks position 4, then destroys the activity without saving.
        pickColour(first.get(), 4);
        first.pause().stop().destroy();

        // Nothing is written to the permanent colour key; only the temporary-save flag is set.
        assertFalse(prefs.contains("triggered_view_color"));
        assertTrue(prefs.getBoolean("temp_triggered_view_save", false));
        TriggeredViewSettingsActivity second =
                Robolectric.buildActivity(TriggeredViewSettingsActivity.class).setup().get();
        ImageView tinted = (ImageView) ((android.view.ViewGroup)
                second.findViewById(R.id.noti_center_trigger_view)).getChildAt(0);
        // The next instance still shows position 4's colour, taken from the temporary state.
        assertEquals(new PorterDuffColorFilter(0xFFFFEA00, PorterDuff.Mode.SRC_ATOP), tinted.getColorFilter());
    }

    @Test
    public void firstRunGuideOpensUntilItsOkIsPressed() {
        TriggeredViewSettingsActivity a =
                Robolectric.buildActivity(TriggeredViewSettingsActivity.class).setup().get();
        // The guide is started from the window-focus callback, not from setup.
        a.onWindowFocusChanged(true);
        Intent guide = shadowOf(a).getNextStartedActivity();
        assertEquals(OverlayHelpActivity.class.getName(), guide.getComponent().getClassName());

        OverlayHelpActivity help = Robolectric.buildActivity(OverlayHelpActivity.class, guide).setup().get();
        // Back does not close the guide; only OK finishes it.
        help.onBackPressed();
        assertFalse(help.isFinishing());
        help.findViewById(R.id.ok).performClick();
        assertTrue(help.isFinishing());
        // Pressing OK stores that the guide was seen.
        assertFalse(prefs.getBoolean("preview_help_guide", true));

        // A second focus change starts nothing.
        a.onWindowFocusChanged(true);
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}

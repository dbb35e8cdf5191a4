/*
 * Renders the history screen for a person to look at. It stores one search filter, seeds four
 * notifications through HistoryFixture and launches the page. It waits for all four rows, lays the
 * window out at the display size, and prints the search hint, the tabs, the visible rows and the
 * footer buttons. The nested Runner fixes the graphics mode before Robolectric builds its
 * environment, and the PNG is drawn only when that mode is native.
 */
package com.samsung.systemui.notilus;

import static com.samsung.systemui.notilus.HistoryFixture.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * Start program (not part of the test run): opens the history screen as a user would, on an app
 * whose history holds a few notifications, prints what the screen shows and writes
 * target/history-screen.png. Run it with
 * mvn -B -q test-compile surefire:test -Dtest=StartHistoryScreen -Dsurefire.failIfNoSpecifiedTests=false
 * It draws with Robolectric's native graphics where the machine has them (linux x86_64), else it
 * prints the screen and skips the picture.
 */
@RunWith(StartHistoryScreen.Runner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartHistoryScreen {

    /**
     * True only on Linux with an amd64 or x86_64 architecture. A missing property reads as an
     * empty string and gives false.
     */
    static final boolean NATIVE_GRAPHICS = System.getProperty("os.name", "").toLowerCase().contains("linux")
            && System.getProperty("os.arch", "").matches("amd64|x86_64");

    /** Picks native graphics for this program only, where the machine has them. */
    public static class Runner extends RobolectricTestRunner {
        static {
            // Set in a static block so the property exists before this runner builds any
            // Robolectric environment for the class.
            System.setProperty("robolectric.graphicsMode", NATIVE_GRAPHICS ? "NATIVE" : "LEGACY");
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    @Test
    public void showHistoryScreen() throws Exception {
        HistoryFixture.setUp();
        // Stores one filter, Work, holding the word meeting. commit writes synchronously, so the
        // values are in place before the page launches.
        PreferenceManager.getDefaultSharedPreferences(context()).edit()
                .putStringSet("pref_search_filter_list", Collections.singleton("Work"))
                .putStringSet("pref_search_filter_list:Work", Collections.singleton("meeting"))
                .commit();
        // Two rows fall DAY before now, one of them an hour earlier still, and two within the last
        // ten minutes, so the rows span two days.
        long now = System.currentTimeMillis();
        insert(APP_A, "Mum", "Dinner at 7? Bring the salad.", now - DAY - 3_600_000L);
        insert(APP_B, "Team meeting moved", "Room 4, 15:00", now - DAY);
        insert(APP_A, "Alex", "On my way", now - 600_000L);
        insert(APP_B, "Invoice 2041", "Your invoice is ready", now);

        NotiCenterPage page = launch().get();
        // The list fills asynchronously, so the test polls until all four rows are present before
        // measuring.
        waitFor(() -> list(page).size() == 4);
        View root = page.getWindow().getDecorView();
        int w = page.getResources().getDisplayMetrics().widthPixels;
        int h = page.getResources().getDisplayMetrics().heightPixels;
        // Idling before and after the explicit measure and layout lets posted work run, so the
        // RecyclerView binds its children at the full screen size.
        idle();
        // EXACTLY specs at the display's pixel size force the decor view to the same size as the
        // bitmap drawn later.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        idle();

        StringBuilder out = new StringBuilder("\n=== " + page.getString(ResourceIds.string.app_name) + " ===\n");
        // The search text field belongs to the framework, so its id is looked up by name in the
        // android package. If it is not found, an empty hint is printed.
        TextView search = page.findViewById(page.getResources().getIdentifier("android:id/search_src_text", null, null));
        out.append("[search: ").append(search == null ? "" : search.getHint()).append("]\n");
        TabLayout tabs = page.findViewById(ResourceIds.id.tabs);
        out.append("tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The selected tab is printed in brackets, and the others are indented by two spaces.
            out.append(i == tabs.getSelectedTabPosition() ? " [" : "  ").append(tabs.getTabAt(i).getText())
                    .append(i == tabs.getSelectedTabPosition() ? "]" : "");
        }
        out.append('\n');
        RecyclerView rv = listView(page);
        String day = null;
        // Only children currently laid out in the RecyclerView are printed, not every adapter
        // item.
        for (int i = 0; i < rv.getChildCount(); i++) {
            ContentViewHolder holder = (ContentViewHolder) rv.getChildViewHolder(rv.getChildAt(i));
            // A header line is printed whenever a row's time text differs from the previous row's.
            // The first row always prints one because day starts null.
            if (!holder.time.getText().toString().equals(day)) {
                day = holder.time.getText().toString();
                out.append("-- ").append(day).append(" --\n");
            }
            out.append("  ").append(holder.title.getText()).append(" | ").append(holder.content.getText())
                    .append(" (").append(holder.hourMin.getText()).append(")\n");
        }
        TextView clearAll = page.findViewById(ResourceIds.id.clear_all);
        TextView voc = page.findViewById(ResourceIds.id.voc_helper);
        out.append("[").append(voc.getText()).append("]  [").append(clearAll.getText()).append("]\n");
        System.out.println(out);

        // Drawing is done only in the native mode. Elsewhere the method returns after printing.
        if (!NATIVE_GRAPHICS) {
            System.out.println("PNG skipped: Robolectric's native graphics are not available on "
                    + System.getProperty("os.name") + " " + System.getProperty("os.arch"));
            return;
        }
        // ARGB_8888 at the display size. The quality value 100 does not affect PNG, which is
        // lossless.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the stream throws if the target
        // directory does not exist.
        File png = new File("target", "history-screen.png");
        try (FileOutputStream fos = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("wrote " + png.getAbsolutePath());
    }
}

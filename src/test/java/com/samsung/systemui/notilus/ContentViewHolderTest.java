/*
 * Robolectric tests for the cards on the history page. Each test saves rows through
 * HistoryFixture, launches NotiCenterPage and waits until the paged list holds the expected count.
 * It then lays out the page and acts on the first card, either with a tap or with a long press
 * followed by a choice in the popup menu. MediaStoreHost is registered under the MediaStore
 * authority and records the row and file that saving a picture writes. The tall-screen qualifier
 * gives the list room to bind its cards. setUp and tearDown hand off to HistoryFixture, which
 * resets the DB singleton and the static list state between tests.
 */
package com.samsung.systemui.notilus;

import static com.samsung.systemui.notilus.HistoryFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

/** Tapping a card opens its app; the long-press menu copies, saves the picture, shares. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ContentViewHolderTest {

    /** The media store's part in saving a picture: it keeps the row and the written file. */
    public static class MediaStoreHost extends ContentProvider {
        /**
         * Static, so the test can read what was written through the class rather than through the
         * provider instance Robolectric creates; update merges later values into this same row.
         */
        static ContentValues sRow;
        static File sFile;

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Copied, so later changes the caller makes to its own values do not alter the
            // recorded row.
            sRow = new ContentValues(values);
            // Hands back a non-null item Uri that the caller can then open and update.
            return Uri.withAppendedPath(uri, "1");
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The file is named after the DISPLAY_NAME of the inserted row, so insert has to run
            // before openFile, or sRow is null here.
            sFile = new File(getContext().getCacheDir(), sRow.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
            // MODE_CREATE makes the file if it is absent, so the written bytes land in sFile,
            // whose length the save test checks.
            return ParcelFileDescriptor.open(sFile, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
        }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) {
            // Merges the caller's later values, such as IS_PENDING, into the recorded row so the
            // test sees the final state.
            sRow.putAll(values);
            return 1;
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public String getType(Uri u) { return "image/png"; }
    }

    private NotiCenterPage page;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        HistoryFixture.setUp();
    }

    @After
    public void tearDown() {
        HistoryFixture.tearDown();
    }

    /**
     * Returns the first child of the list, which is the only card in these tests, since each of
     * them saves a single row.
     */
    private View openCard(int count) {
        page = launch().get();
        waitFor(() -> list(page).size() == count);
        layout(page);
        rv = listView(page);
        return rv.getChildAt(0);
    }

    private void choose(View card, int itemId) {
        // The long press has to be handled (true) for a popup to have been built for this card.
        assertTrue(card.performLongClick());
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's click listener directly with the chosen item, in place of a tap on the
        // shown popup.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    @Test
    public void tappingACardStartsThatAppsLaunchIntent() {
        // APP_B is installed by the fixture with a MAIN/LAUNCHER activity, so its launch intent
        // can be found.
        insert(APP_B, "Invoice", "due friday", System.currentTimeMillis());
        View card = openCard(1);
        card.performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(APP_B, started.getComponent().getPackageName());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void longPressCopiesTheTextAndSharesIt() {
        insert(APP_A, "Alice", "See you at 8", System.currentTimeMillis());
        View card = openCard(1);
        // Before any long press there is either no popup yet or one whose save item is hidden;
        // this row has no picture.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu() != null
                && ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(ResourceIds.id.save_image).isVisible());

        choose(card, ResourceIds.id.copy);
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy joins title and text with a newline: "Alice" and "See you at 8" give "Alice\nSee
        // you at 8".
        assertEquals("Alice\nSee you at 8", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(ResourceIds.id.save_image).isVisible());

        choose(card, ResourceIds.id.share);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text travels inside the chooser's EXTRA_INTENT, not on the chooser itself.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Alice\nSee you at 8", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A notification with a single inbox line shows that line on its card. */
    @Test
    public void aSingleInboxLineIsShown() {
        ContentValues extra = new ContentValues();
        // Stored as an extra column in the same row as the title and text.
        extra.put("inbox0", "Bob: hi");
        insert(APP_A, "Chat", "1 new message", System.currentTimeMillis(), null, extra);
        View card = openCard(1);
        ContentViewHolder holder = (ContentViewHolder) rv.getChildViewHolder(card);
        assertEquals(View.VISIBLE, holder.inboxContainer.getVisibility());
        assertEquals("Bob: hi", holder.inboxes.get(0).getText().toString());
    }

    @Test
    public void longPressSavesThePictureToTheGallery() throws Exception {
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        // A solid 8x8 bitmap compressed to PNG bytes gives a small, valid picture for the picture
        // column.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3E91FF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        insert(APP_A, "Photo", "look", System.currentTimeMillis(), png.toByteArray());

        View card = openCard(1);
        ContentViewHolder holder = (ContentViewHolder) rv.getChildViewHolder(card);
        // The bound NotiInfo does not get its picture at once; the test waits for it before
        // choosing save.
        waitFor(() -> holder.notiInfo.getPicture() != null);

        choose(card, ResourceIds.id.save_image);
        // The picture's bytes reach the gallery file, the row is published and the toast shows.
        waitFor(() -> MediaStoreHost.sFile != null && MediaStoreHost.sFile.length() > 0);
        waitFor(() -> Integer.valueOf(0).equals(MediaStoreHost.sRow.getAsInteger(MediaStore.Images.Media.IS_PENDING)));
        waitFor(() -> card.getContext().getString(R.string.option_save_image_toast).equals(ShadowToast.getTextOfLatestToast()));
        // The expected display name prefix "Photo_" comes from the notification title "Photo".
        assertEquals("DCIM/NotiStar", MediaStoreHost.sRow.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertEquals("image/png", MediaStoreHost.sRow.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(MediaStoreHost.sRow.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("Photo_"));
    }
}

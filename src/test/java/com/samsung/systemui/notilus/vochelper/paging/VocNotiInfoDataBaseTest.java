/*
 * Writes VOC_NOTI_INFO.db with plain SQLite before Room opens it, then checks how
 * VocNotiInfoDataBase treats that existing file. A table matching the entity is kept with its row,
 * and Room's master table then holds the expected identity hash. A table lacking mVocType makes
 * the first open fail with IllegalStateException. A third test inserts 45 entries through the
 * page's view model and checks that the paged adapter can load the last one.
 */
package com.samsung.systemui.notilus.vochelper.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static com.samsung.systemui.notilus.vochelper.paging.VocTestSupport.waitFor;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.ResourceIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hand-written Room database under the real Room runtime, and the page's paged list. */
@RunWith(RobolectricTestRunner.class)
public class VocNotiInfoDataBaseTest {
    /**
     * %s is filled either with the mVocType column definition or with nothing, giving the matching
     * schema and the mismatched one.
     */
    private static final String CREATE = "CREATE TABLE `VocNotiInfo` (`mDBId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`mTitle` TEXT, `mContent` TEXT, `mPkgName` TEXT, `mSmallIcon` BLOB%s)";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() throws Exception {
        VocTestSupport.resetDatabase(app);
    }

    private void writeDatabaseWithoutRoom(String createSql) {
        // Uses the same file name the Room database opens, so Room finds this table already
        // present.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("VOC_NOTI_INFO.db"), null);
        db.execSQL(createSql);
        db.execSQL("INSERT INTO VocNotiInfo (mTitle) VALUES ('kept')");
        // A nonzero user version marks the file as already created, so Room checks it instead of
        // running its create step.
        db.setVersion(1);
        db.close();
    }

    @Test
    public void existingTableWithTheEntitySchemaIsValidatedAndKept() {
        writeDatabaseWithoutRoom(String.format(CREATE, ", `mVocType` INTEGER NOT NULL DEFAULT 1"));
        VocNotiInfoDataBase database = VocNotiInfoDataBase.getVocNotiInfoDatabase(app);
        // getWritableDatabase is what opens the file and runs Room's checks; the row written
        // outside Room must survive them.
        try (Cursor c = database.getOpenHelper().getWritableDatabase().query("SELECT mTitle FROM VocNotiInfo")) {
            c.moveToFirst();
            assertEquals("kept", c.getString(0));
        }
        try (Cursor c = database.getOpenHelper().getWritableDatabase().query("SELECT identity_hash FROM room_master_table")) {
            c.moveToFirst();
            assertEquals("d5542023c894cb49289a45649ba6e1a7", c.getString(0));
        }
    }

    @Test
    public void existingTableWithAnotherSchemaIsRejected() {
        writeDatabaseWithoutRoom(String.format(CREATE, ""));
        VocNotiInfoDataBase database = VocNotiInfoDataBase.getVocNotiInfoDatabase(app);
        // Validation happens on first open, not in getVocNotiInfoDatabase, so the exception is
        // expected from getWritableDatabase.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> database.getOpenHelper().getWritableDatabase());
        // The message must list both the expected and the found table; the message is also passed
        // as the failure text.
        assertTrue(e.getMessage(), e.getMessage().contains("Expected:") && e.getMessage().contains("Found:"));
    }

    @Test
    public void pageListsEntriesBeyondTheFirstPage() throws Exception {
        VocNotiCenterPage page = Robolectric.buildActivity(VocNotiCenterPage.class).setup().get();
        // 45 entries are enough that reaching position 44 needs an explicit page load below.
        for (int i = 0; i < 45; i++) {
            VocNotiCenterPage.getVocViewModelInstance().insert(new VocNotiInfo("t" + i, "c", "p", new byte[] {1}, 1));
        }
        RecyclerView list = page.findViewById(ResourceIds.id.noti_center_list_view);
        VocNotiAdapter adapter = (VocNotiAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 45);
        // A late invalidation from the inserts can replace the list, so the current one is asked each time.
        waitFor(() -> {
            PagedList<VocNotiInfo> pages = adapter.getCurrentList();
            // loadAround asks the list to fetch the page holding position 44; until that page
            // arrives, get returns null.
            pages.loadAround(44);
            return pages.get(44) != null;
        });
        assertEquals("t44", adapter.getCurrentList().get(44).mTitle);
    }
}

/*
 * Tests BackupAndRestoreController through broadcasts. The test sends a request carrying a save
 * path, source, session key and calling package. The controller answers from its own thread with a
 * response broadcast addressed to the calling package, with RESULT 0 for success or 1 for an error
 * and the same SOURCE value. Backup writes a copy of the app's default preferences file into the
 * save path. Restore puts those values back, replacing keys that were backed up and keeping keys
 * that were not.
 */
package com.samsung.systemui.notilus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** The backup app asks for a backup and a restore by broadcast and waits for the response. */
@RunWith(RobolectricTestRunner.class)
public class BackupAndRestoreControllerTest {
    /**
     * Fresh folders for each test, deleted afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // "<package>_preferences" in private mode is the default preferences file, the one the
        // controller backs up.
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    /**
     * A null savePath leaves EXTRA_SAVE_PATH out, which is the error case.
     */
    private Intent request(String action, File savePath) {
        Intent intent = new Intent(action);
        if (savePath != null) intent.putExtra(fileshare.FileShareHelper.EXTRA_SAVE_PATH, savePath.getPath());
        intent.putExtra("SOURCE", "host");
        intent.putExtra("SESSION_KEY", "s1");
        intent.putExtra("CALLING_PACKAGE", "com.example.backup");
        return intent;
    }

    /** The controller answers from its own thread: wait for the response broadcast. */
    private Intent response(String action) throws InterruptedException {
        // Up to 2000 rounds of 10 ms, about 20 seconds. Each round idles the main looper so
        // receivers run, then scans every recorded broadcast, the test's own requests included.
        // Removing the match means a later call for the same action waits for a new response.
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            for (Intent intent : sent) {
                if (action.equals(intent.getAction())) {
                    sent.remove(intent);
                    return intent;
                }
            }
            Thread.sleep(10);
        }
        // Fails the test if no response with that action arrives in time.
        throw new AssertionError("no " + action);
    }

    @Test
    public void hostBacksUpAndRestoresThePreferences() throws Exception {
        prefs.edit().putBoolean("use_switch", true).putString("pref_key_database_period", "7").commit();
        File saved = tmp.newFolder("backup");

        app.sendBroadcast(request(BackupAndRestoreController.ACTION_REQUEST_BACKUP, saved));
        Intent backup = response(BackupAndRestoreController.ACTION_RESPONSE_BACKUP);
        // RESULT 0 is success, and the response goes only to the calling package.
        assertEquals(0, backup.getIntExtra("RESULT", -1));
        assertEquals("com.example.backup", backup.getPackage());
        assertEquals("host", backup.getStringExtra("SOURCE"));
        // The backup file carries the preferences file name.
        assertTrue(new File(saved, "com.samsung.systemui.notilus_preferences.xml").isFile());

        // Changes both backed-up values and adds a key the backup never had.
        prefs.edit().putBoolean("use_switch", false).putString("pref_key_database_period", "2")
                .putBoolean("show_on_lockscreen", false).commit();
        app.sendBroadcast(request(BackupAndRestoreController.ACTION_REQUEST_RESTORE, saved));
        assertEquals(0, response(BackupAndRestoreController.ACTION_RESPONSE_RESTORE).getIntExtra("RESULT", -1));

        // The backed-up values come back.
        assertTrue(prefs.getBoolean("use_switch", false));
        assertEquals("7", prefs.getString("pref_key_database_period", null));
        // a key only on this device is kept
        assertFalse(prefs.getBoolean("show_on_lockscreen", true));
    }

    @Test
    public void requestWithoutSavePathIsAnsweredWithAnError() throws Exception {
        app.sendBroadcast(request(BackupAndRestoreController.ACTION_REQUEST_BACKUP, null));
        Intent backup = response(BackupAndRestoreController.ACTION_RESPONSE_BACKUP);
        // Without a save path, both requests answer RESULT 1, and the backup response carries
        // ERR_CODE 1.
        assertEquals(1, backup.getIntExtra("RESULT", -1));
        assertEquals(1, backup.getIntExtra("ERR_CODE", -1));

        app.sendBroadcast(request(BackupAndRestoreController.ACTION_REQUEST_RESTORE, null));
        assertEquals(1, response(BackupAndRestoreController.ACTION_RESPONSE_RESTORE).getIntExtra("RESULT", -1));
    }

    /** A second restore in the same process takes its own backup's values, not the first one's. */
    @Test
    public void secondRestoreTakesItsOwnBackupsValues() throws Exception {
        File first = tmp.newFolder("first");
        File second = tmp.newFolder("second");
        // The first backup holds "7", the second "2", and the current value is "5". Restoring
        // first then second must end at "2"; if the second restore used the first backup's values,
        // the result would be "7".
        prefs.edit().putString("pref_key_database_period", "7").commit();
        app.sendBroadcast(request(BackupAndRestoreController.ACTION_REQUEST_BACKUP, first));
        response(BackupAndRestoreController.ACTION_RESPONSE_BACKUP);
        prefs.edit().putString("pref_key_database_period", "2").commit();
        app.sendBroadcast(request(BackupAndRestoreController.ACTION_REQUEST_BACKUP, second));
        response(BackupAndRestoreController.ACTION_RESPONSE_BACKUP);
        prefs.edit().putString("pref_key_database_period", "5").commit();

        app.sendBroadcast(request(BackupAndRestoreController.ACTION_REQUEST_RESTORE, first));
        response(BackupAndRestoreController.ACTION_RESPONSE_RESTORE);
        app.sendBroadcast(request(BackupAndRestoreController.ACTION_REQUEST_RESTORE, second));
        assertEquals(0, response(BackupAndRestoreController.ACTION_RESPONSE_RESTORE).getIntExtra("RESULT", -1));

        assertEquals("2", prefs.getString("pref_key_database_period", null));
    }
}

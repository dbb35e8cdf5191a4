/*
 * A broadcast receiver that backs up and restores the app's default shared preferences file.
 * onReceive stores the context and a FileShareHelper, then checkBackupOrRestore copies the
 * request's source, session key and calling package into fields and starts a worker thread. Backup
 * commits a flag and hands the preferences XML to FileShareHelper. Restore saves the live file as
 * a "_previous" copy, lets FileShareHelper write into shared_prefs, copies the result to "_new",
 * and merges both back into the live preferences. Either path then broadcasts a result intent to
 * the caller, and only holders of the permission can receive it.
 */
package com.samsung.systemui.notilus.utils;

import fileshare.FileShareHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BackupAndRestoreController extends BroadcastReceiver {
    public static final String ACTION_REQUEST_BACKUP = "com.samsung.android.intent.action.REQUEST_BACKUP_NOTISTAR";
    public static final String ACTION_REQUEST_RESTORE = "com.samsung.android.intent.action.REQUEST_RESTORE_NOTISTAR";
    public static final String ACTION_RESPONSE_BACKUP = "com.samsung.android.intent.action.RESPONSE_BACKUP_NOTISTAR";
    public static final String ACTION_RESPONSE_RESTORE = "com.samsung.android.intent.action.RESPONSE_RESTORE_NOTISTAR";
    private static final String WSS_PERMISSION = "com.wssnps.permission.COM_WSSNPS";
    private final String TAG = "NotiStarBackupAndRestore";
    /**
     * Replaced on every onReceive, before any request is dispatched.
     */
    private FileShareHelper mFileShareHelper;
    private Context mContext;
    /**
     * These fields are filled from the request extras in checkBackupOrRestore and sent back in the
     * response broadcast. Each is null when its extra is missing.
     */
    private String mCallingPackage;
    private String mBackUpSource;
    private String mBackUpSessionTime;
    private String mRestoreSource;
    private String mRestoreSessionTime;

    private static final String PREF_SUFFIX = "_preferences";

    /**
     * The result code is 0 on success, or 1 when backupFiles throws IOException or
     * IllegalArgumentException. A response is sent in both cases.
     */
    private void backup(Intent intent, String callingPackage) {
        int backupResultCode = 0;
        // The flag is committed before the file is handed over, so the backed-up XML already
        // contains it.
        File backUpFile = makeBackupFile();

        try {
            mFileShareHelper.backupFiles(backUpFile, intent);
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, String.format("Backup copy from[%s] intent[%s]", backUpFile, intent), e);
            backupResultCode = 1;
        }
        sendResultBackupResponse(backupResultCode, callingPackage);
    }

    /**
     * Copies the live preferences XML to a "_previous" file in the same directory and overwrites
     * any earlier copy. Any failure, such as no preferences file existing yet, returns false
     * instead of throwing.
     */
    private boolean copyPreviousSharedPreference() {
        try {
            Log.i(TAG, "Restore Process: Copy current preferences to previous preferences");
            Files.copy(Paths.get(getRestoreDir() + "/com.samsung.systemui.notilus_preferences.xml"),
                    Paths.get(getRestoreDir() + "/com.samsung.systemui.notilus_preferences_previous.xml"),
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            Log.d(TAG, e.toString());
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Resolves to <dataDir>/shared_prefs, because File treats the leading slash of the child as a
     * separator here, not as an absolute path.
     */
    private File getRestoreDir() {
        return new File(mContext.getDataDir(), "/shared_prefs");
    }

    private File makeBackupFile() {
        // Uses commit (synchronous) rather than apply, so the flag is on disk before the file path
        // is returned and copied.
        mContext.getSharedPreferences(mContext.getPackageName() + PREF_SUFFIX, Context.MODE_PRIVATE)
                .edit().putBoolean("isUsedSmartSwitch", true).commit();
        return new File(mContext.getDataDir(), "/shared_prefs/com.samsung.systemui.notilus_preferences.xml");
    }

    /**
     * The order is required. The previous copy must exist before restoreFiles overwrites the live
     * file, and updateSharedPreference reads that restored file afterwards. Only exceptions from
     * restoreFiles set code 1. The two helper methods catch their own errors, and their false
     * results do not change the reported code.
     */
    private void restore(Intent intent, String callingPackage) {
        int restoreResultCode = 0;
        File restoreFolder = getRestoreDir();

        try {
            copyPreviousSharedPreference();
            mFileShareHelper.restoreFiles(intent, restoreFolder);
            updateSharedPreference();
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, String.format("Restore copy from[%s] intent[%s]", restoreFolder, intent), e);
            restoreResultCode = 1;
        }
        sendResultRestoreResponse(restoreResultCode, callingPackage);
    }

    /**
     * With no calling package, the response goes to a fixed default package. RESULT is 0 or 1, and
     * ERR_CODE is added only on failure.
     */
    private void sendResultBackupResponse(int resultCode, String callingPackage) {
        Intent intent = new Intent(ACTION_RESPONSE_BACKUP);
        if (callingPackage != null) {
            intent.setPackage(callingPackage);
        } else {
            intent.setPackage("com.sec.android.easyMover");
        }

        if (resultCode == 0) {
            intent.putExtra("RESULT", 0);
        } else {
            intent.putExtra("RESULT", 1);
            intent.putExtra("ERR_CODE", resultCode);
        }
        intent.putExtra("SOURCE", mBackUpSource);
        // This extra key ends with a space, so a receiver must use that exact string to find it.
        intent.putExtra("EXPORT_SESSION_TIME ", mBackUpSessionTime);
        mContext.sendBroadcast(intent, WSS_PERMISSION);
    }

    /**
     * Has the same shape as the backup response, but uses the restore action and the restore
     * source and session fields.
     */
    private void sendResultRestoreResponse(int resultCode, String callingPackage) {
        Intent intent = new Intent(ACTION_RESPONSE_RESTORE);
        if (callingPackage != null) {
            intent.setPackage(callingPackage);
        } else {
            intent.setPackage("com.sec.android.easyMover");
        }

        if (resultCode == 0) {
            intent.putExtra("RESULT", 0);
        } else {
            intent.putExtra("RESULT", 1);
            intent.putExtra("ERR_CODE", resultCode);
        }
        intent.putExtra("SOURCE", mRestoreSource);
        intent.putExtra("EXPORT_SESSION_TIME ", mRestoreSessionTime);
        mContext.sendBroadcast(intent, WSS_PERMISSION);
    }

    /**
     * Opens three preference files by name: live, "_previous" (before restore) and "_new"
     * (restored). Previous values go into one editor first and new values after, so a later put
     * wins for a shared key. For example, previous {a=1,b=2} and restored {b=5,c=3} give
     * {a=1,b=5,c=3}.
     */
    private boolean updateSharedPreference() {
        try {
            Log.i(TAG, "Restore Process: Copy current preferences to new preferences");
            Files.copy(Paths.get(getRestoreDir() + "/com.samsung.systemui.notilus_preferences.xml"),
                    Paths.get(getRestoreDir() + "/com.samsung.systemui.notilus_preferences_new.xml"),
                    StandardCopyOption.REPLACE_EXISTING);

            SharedPreferences customSharePref =
                    mContext.getSharedPreferences(mContext.getPackageName() + PREF_SUFFIX, Context.MODE_PRIVATE);

            SharedPreferences.Editor customShareEdit = customSharePref.edit();

            SharedPreferences oldPref =
                    mContext.getSharedPreferences(mContext.getPackageName() + PREF_SUFFIX  + "_previous", Context.MODE_PRIVATE);

            SharedPreferences newPref =
                    mContext.getSharedPreferences(mContext.getPackageName() + PREF_SUFFIX  + "_new", Context.MODE_PRIVATE);

            Log.i(TAG, "Restore Process: Restore previous preference to current preference");
            // The six branches cover every value type SharedPreferences can store (Boolean, Float,
            // String, Set of String, Integer, Long), so no entry is skipped.
            for (Map.Entry<String, ?> backupItem : oldPref.getAll().entrySet()) {
                String keyName = backupItem.getKey();
                if (backupItem.getValue() instanceof Boolean) {
                    customShareEdit.putBoolean(keyName, ((Boolean) backupItem.getValue()));
                } else if (backupItem.getValue() instanceof Float) {
                    customShareEdit.putFloat(keyName, ((Float) backupItem.getValue()));
                } else if (backupItem.getValue() instanceof String) {
                    customShareEdit.putString(keyName, ((String) backupItem.getValue()));
                } else if (backupItem.getValue() instanceof Set) {
                    customShareEdit.putStringSet(keyName, ((Set<String>) backupItem.getValue()));
                } else if (backupItem.getValue() instanceof Integer) {
                    customShareEdit.putInt(keyName, ((Integer) backupItem.getValue()));
                } else if (backupItem.getValue() instanceof Long) {
                    customShareEdit.putLong(keyName, ((Long) backupItem.getValue()));
                }
            }
            Log.i(TAG, "Restore Process: Restore new preference to current preference");
            for (Map.Entry<String, ?> backupItem : newPref.getAll().entrySet()) {
                String keyName = backupItem.getKey();
                if (backupItem.getValue() instanceof Boolean) {
                    customShareEdit.putBoolean(keyName, ((Boolean) backupItem.getValue()));
                } else if (backupItem.getValue() instanceof Float) {
                    customShareEdit.putFloat(keyName, ((Float) backupItem.getValue()));
                } else if (backupItem.getValue() instanceof String) {
                    customShareEdit.putString(keyName, ((String) backupItem.getValue()));
                } else if (backupItem.getValue() instanceof Set) {
                    // The search filter list is merged instead of replaced
                    if (keyName.equals("pref_search_filter_list")) {
                        // Reads the set from customSharePref rather than from the editor, so a put
                        // from the first loop is not seen here. The set is copied because a set
                        // returned by getStringSet must not be modified. For example, {x,y} merged
                        // with restored {y,z} gives {x,y,z}.
                        Set<String> prevSet =
                                new HashSet<>(customSharePref.getStringSet(keyName, new HashSet<>()));
                        Set<String> newSet = ((Set<String>) backupItem.getValue());
                        prevSet.addAll(newSet);
                        customShareEdit.putStringSet(keyName, prevSet);
                    } else {
                        customShareEdit.putStringSet(keyName, ((Set<String>) backupItem.getValue()));
                    }
                } else if (backupItem.getValue() instanceof Integer) {
                    customShareEdit.putInt(keyName, ((Integer) backupItem.getValue()));
                } else if (backupItem.getValue() instanceof Long) {
                    customShareEdit.putLong(keyName, ((Long) backupItem.getValue()));
                }
            }

            // apply updates memory at once and writes to disk in the background. The two temporary
            // preference files are then deleted.
            customShareEdit.apply();
            mContext.deleteSharedPreferences(mContext.getPackageName() + PREF_SUFFIX + "_previous");
            mContext.deleteSharedPreferences(mContext.getPackageName() + PREF_SUFFIX + "_new");
            Log.i(TAG, "Restore done");
        } catch (Exception e) {
            // On failure the live file already holds the restored data, the merge may not have
            // been applied, and the temporary files may remain.
            Log.d(TAG, e.toString());
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Maps the action to 0–3, but only 0 (backup request) and 2 (restore request) do any work.
     * Response actions and unknown actions stay at -1 or fall through. A null action throws
     * NullPointerException in the string switch.
     */
    public void checkBackupOrRestore(Intent intent) {
        int action = -1;

        switch (intent.getAction()) {
            case ACTION_REQUEST_BACKUP:
                action = 0;
                break;
            case ACTION_RESPONSE_BACKUP:
                action = 1;
                break;
            case ACTION_REQUEST_RESTORE:
                action = 2;
                break;
            case ACTION_RESPONSE_RESTORE:
                action = 3;
                break;
        }
        switch (action) {
            case 0:
                mBackUpSource = intent.getStringExtra("SOURCE");
                mBackUpSessionTime = intent.getStringExtra("SESSION_KEY");
                mCallingPackage = intent.getStringExtra("CALLING_PACKAGE");
                // File work runs on a new thread, so onReceive returns before the backup finishes.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // mCallingPackage is read when the thread runs, not when it was started.
                        BackupAndRestoreController controller = BackupAndRestoreController.this;
                        controller.backup(intent, controller.mCallingPackage);
                    }
                }).start();
                break;
            case 2:
                mRestoreSource = intent.getStringExtra("SOURCE");
                mRestoreSessionTime = intent.getStringExtra("SESSION_KEY");
                mCallingPackage = intent.getStringExtra("CALLING_PACKAGE");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        BackupAndRestoreController controller = BackupAndRestoreController.this;
                        controller.restore(intent, controller.mCallingPackage);
                    }
                }).start();
                break;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both are reset on every broadcast before dispatch, because the private methods rely on
        // them.
        mFileShareHelper = new FileShareHelper(context);
        mContext = context;
        checkBackupOrRestore(intent);
    }
}

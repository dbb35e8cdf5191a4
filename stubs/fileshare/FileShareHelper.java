// Stand-in for the backup app's file helper (com.samsung.android.smartswitchfileshare, which can't be had).
// The request names a folder in an extra of this stand-in's own, "backup_folder": backupFiles copies the file
// there, restoreFiles copies every file found there into the target folder.
package fileshare;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileShareHelper {
    public static final String EXTRA_SAVE_PATH = "backup_folder";
    private final Context mContext;

    public FileShareHelper(Context context) {
        mContext = context;
    }

    private static File savePath(Intent intent) {
        String path = intent == null ? null : intent.getStringExtra(EXTRA_SAVE_PATH);
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("no " + EXTRA_SAVE_PATH + " in " + intent);
        }
        return new File(path);
    }

    public void backupFiles(File source, Intent intent) throws IOException {
        File dir = savePath(intent);
        if (!source.isFile()) {
            throw new IOException("nothing to back up: " + source);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        Files.copy(source.toPath(), new File(dir, source.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public void restoreFiles(Intent intent, File target) throws IOException {
        File dir = savePath(intent);
        File[] files = dir.listFiles();
        if (files == null) {
            throw new IOException("cannot read " + dir);
        }
        if (!target.isDirectory() && !target.mkdirs()) {
            throw new IOException("cannot create " + target);
        }
        for (File f : files) {
            if (f.isFile()) {
                Files.copy(f.toPath(), new File(target, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}

/*
 * Adds a long-press popup menu to notification card views that copies the card's text, saves its
 * picture, or shares its text. registerLongClick stores the card's progress bar and attaches a
 * listener that builds the menu; item clicks are handled by the listener from
 * getMenuItemClickListener. A save runs ItemSaveTask, which shows the progress bar, writes the
 * picture into MediaStore off the main thread, then shows a toast on success and hides the bar.
 * mProgressBar is replaced on every registerLongClick call, so a save task shows and hides the bar
 * of the card registered last. registerCallback should be called before a share while locked if
 * the host wants to be told.
 */
package com.samsung.systemui.notilus;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.samsung.systemui.notilus.utils.Utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class NotiCardOptionMenuTrigger {
    private KeyguardManager mKeyguardManager;
    private Context mContext;
    private View mProgressBar;
    private ClipboardManager mClipboardManager;
    /**
     * Single listener slot; it stays null until registerCallback is called, and the share path
     * checks for that.
     */
    private Callback mCallback;

    public interface Callback {
        void onShareSheetExecuting();
    }

    public NotiCardOptionMenuTrigger(Context context){
        super();
        this.mContext = context;
        mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        mKeyguardManager = (KeyguardManager) context.getSystemService(
                Context.KEYGUARD_SERVICE);
    }

    /**
     * Copy and share build the same text: the title, a newline, then the big text, else the
     * content, else an empty string; with title "A", big text null and content "B" the result is
     * "A\nB", and with both null it is "A\n".
     */
    private PopupMenu.OnMenuItemClickListener getMenuItemClickListener(NotiInfo notiInfo){
        return new PopupMenu.OnMenuItemClickListener(){
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returns true for the three handled items and false for any other id, so the
                // click is reported as not consumed.
                if(item.getItemId() == R.id.copy){
                    ClipData clipData = ClipData.newPlainText(null, notiInfo.getTitle()+"\n"+
                            (notiInfo.getBigText() == null ? (notiInfo.getContent() == null?"":notiInfo.getContent()):notiInfo.getBigText()));

                    if(mClipboardManager != null) {
                        mClipboardManager.setPrimaryClip(clipData);
                    }
                    return true;
                } else if (item.getItemId() == R.id.save_image) {
                    // THREAD_POOL_EXECUTOR lets saves run in parallel instead of queuing behind
                    // other AsyncTasks on the default serial executor.
                    new ItemSaveTask(notiInfo).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return true;

                } else if (item.getItemId() == R.id.share) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT,notiInfo.getTitle()+"\n"+
                            (notiInfo.getBigText() == null ? (notiInfo.getContent() == null?"":notiInfo.getContent()):notiInfo.getBigText()));
                    intent.setType("text/plain");
                    Intent shareIntent = Intent.createChooser(intent, null);

                    // While locked, the chooser cannot open now, so it is wrapped in an immutable
                    // PendingIntent. FLAG_CANCEL_CURRENT replaces any earlier pending share with
                    // request code 0. The callback then tells the host that the share is under way.
                    if (mKeyguardManager.isKeyguardLocked()) {
                        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0 , shareIntent,
                                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        if (mCallback != null) {
                            mCallback.onShareSheetExecuting();
                        }
                    } else {
                        mContext.startActivity(shareIntent);
                    }
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * Formats epoch milliseconds in the device's time zone as an eight-digit date, an underscore
     * and a six-digit time; a null Long throws NullPointerException when it is unboxed for Date.
     */
    private String getTimestampToDate(Long timestamp) {
        Date currentTime = new Date(timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        String formatDate = simpleDateFormat.format(currentTime);

        return formatDate;
    }

    /**
     * Inserts a pending MediaStore row under DCIM/NotiStar, copies the picture's bytes into it,
     * then clears IS_PENDING to publish it; true is returned only after that update, and on any
     * early return or exception the finally block deletes the row.
     */
    private boolean saveImageOnAboveAndroidQ(NotiInfo notiInfo) {
        String fileName = notiInfo.getTitle() + "_" + getTimestampToDate(notiInfo.getLongTime()) + ".png";

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/NotiStar");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // IS_PENDING 1 keeps other apps from seeing the entry while its bytes are only partly
        // written.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        Uri media = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ParcelFileDescriptor fileDescriptor = null;
        FileInputStream in = null;
        FileOutputStream out = null;
        boolean saved = false;

        try {
            // A return inside try still runs finally; with media null there is no row to delete.
            if(media == null) return false;
            fileDescriptor = mContext.getContentResolver().openFileDescriptor(media, "w", null);
            // Leaving here with saved still false makes finally remove the empty row that was just
            // inserted.
            if(fileDescriptor == null || notiInfo.getPictureURI() == null) return false;

            in = new FileInputStream(notiInfo.getPictureURI());
            out = new FileOutputStream(fileDescriptor.getFileDescriptor());
            // Copies in 512-byte chunks until read returns -1 at end of stream.
            byte[] buf = new byte[512];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // Streams are closed before IS_PENDING is cleared so all bytes are written first; the
            // closeQuietly calls in finally close them again.
            in.close();
            out.close();
            fileDescriptor.close();

            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            mContext.getContentResolver().update(media, values, null, null);

            saved = true;
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            closeQuietly(fileDescriptor);
            // Any failure, including exceptions caught above, leaves saved false, so the partial
            // entry is removed rather than left pending.
            if (!saved && media != null) {
                try {
                    mContext.getContentResolver().delete(media, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Skips null and only logs an IOException, so one failed close does not stop the remaining
     * cleanup calls.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void saveImageOnUnderAndroidQ(Bitmap bitmap, NotiInfo notiInfo) {
        String fileName = notiInfo.getTitle() + "_" + getTimestampToDate(notiInfo.getLongTime()) + ".png";

        String pictureUri = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/NotiStar";
        File picturePath = new File(pictureUri);
        if (!picturePath.exists()) picturePath.mkdirs();

        try {
            File file = new File(pictureUri + "/" + fileName);
            file.createNewFile();

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();

            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toast.makeText(mContext, mContext.getString(R.string.option_save_image_toast), Toast.LENGTH_SHORT).show();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three callbacks run in order: onPreExecute and onPostExecute on the main thread around
     * doInBackground on a worker.
     */
    public class ItemSaveTask extends AsyncTask<Void, Void, Boolean> {
        NotiInfo notiInfo;

        public ItemSaveTask(NotiInfo notiInfo) {
            this.notiInfo = notiInfo;
        }

        @Override
        public void onPreExecute() {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(Void... params) {
            // Below Q this returns false without saving, so no toast appears but the progress bar
            // is still hidden.
            if (Utils.isQosAndAbove()) {
                return saveImageOnAboveAndroidQ(notiInfo);

            } else {
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            // Unboxing is safe because doInBackground only returns non-null values.
            if (result) {
                Toast.makeText(mContext, mContext.getString(R.string.option_save_image_toast), Toast.LENGTH_SHORT).show();
            }
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }

    public void registerCallback(Callback callback) {
        // A later registration replaces the earlier callback.
        mCallback = callback;
    }

    public void registerLongClick(View view, NotiInfo notiInfo) {
        // The progress bar is looked up inside the card view; if the layout has none, the save
        // task skips showing it.
        mProgressBar = view.findViewById(R.id.load_progress_bar);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The theme wrapper gives the popup its long-press style without changing
                // mContext.
                ContextThemeWrapper ctw = new ContextThemeWrapper(mContext, R.style.PopupMenu_LongPress_Notilus);
                PopupMenu popupMenu = new PopupMenu(ctw , v);
                MenuInflater inflater = popupMenu.getMenuInflater();
                inflater.inflate(R.menu.card_option_menu, popupMenu.getMenu());

                // Save is shown only when the card has a picture object; the save itself reads the
                // picture URI.
                boolean imageExists = notiInfo.getPicture() != null;
                popupMenu.getMenu().findItem(R.id.save_image).setVisible(imageExists);

                popupMenu.setOnMenuItemClickListener(getMenuItemClickListener(notiInfo));
                popupMenu.show();
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });
    }

}

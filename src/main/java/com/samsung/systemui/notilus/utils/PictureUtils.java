/*
 * Stores image bytes as PNG files in the app's private imageDir and reads them back downscaled
 * toward the screen size. saveToInternalStorage returns the absolute path that isValidImage,
 * loadScaledSizeFromInternalStorage and removeFromInternalStorage later take. Save and load return
 * null instead of throwing.
 */
package com.samsung.systemui.notilus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureUtils {
    static final String TAG = "PictureUtils";

    /**
     * Doubles the sample size while both dimensions divided by the doubled size still reach the
     * screen's size. Example: 4000x3000 on a 1080x1920 screen gives 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int screenWidth, int screenHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > screenHeight || width > screenWidth) {
            while (height / (inSampleSize * 2) >= screenHeight && width / (inSampleSize * 2) >= screenWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Checks only that the path exists, not that it decodes; a null path throws inside the try and
     * gives false.
     */
    public static boolean isValidImage(String pictureFilename) {
        try {
            File inputFile = new File(pictureFilename);
            return inputFile.exists();
        } catch (Exception e) {
            return false;
        }
    }

    public static Bitmap loadScaledSizeFromInternalStorage(Context context, String name) {
        Bitmap preferredSizeImg = null;

        BitmapFactory.Options bmpFactoryOpts = new BitmapFactory.Options();
        bmpFactoryOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The first pass decodes bounds only, filling outWidth and outHeight without allocating
        // pixels; the second pass decodes with the computed sample size.
        bmpFactoryOpts.inJustDecodeBounds = true;

        try {
            BitmapFactory.decodeFile(name, bmpFactoryOpts);

            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

            bmpFactoryOpts.inSampleSize = calculateInSampleSize(bmpFactoryOpts,
                    screenWidth, screenHeight);
            bmpFactoryOpts.inJustDecodeBounds = false;

            preferredSizeImg = BitmapFactory.decodeFile(name, bmpFactoryOpts);
        } catch (Exception e) {
            // Any exception here yields null.
            preferredSizeImg = null;
        }
        return preferredSizeImg;
    }

    public static boolean removeFromInternalStorage(String filename) {
        Log.d(TAG, "remove from internal storage");
        File file = new File(filename);
        return file.delete();
    }

    public static String saveToInternalStorage(Context context, byte[] imageBytes, String childDir, long fileNameSuffix) {
        if (context == null) {
            return null;
        }

        Log.d(TAG, "save to internal storage");

        File directory = context.getDir("imageDir", Context.MODE_PRIVATE);
        // The name is childDir, an underscore and the suffix, so "pic" and 42 give pic_42.png;
        // saving the same pair again overwrites the earlier file.
        File mypath =new File(directory, childDir + "_" + String.valueOf(fileNameSuffix) + ".png");

        FileOutputStream fos = null;
        try {
            // decodeByteArray returns null for bytes it cannot decode, so the compress call then
            // throws and the method returns null; null bytes fail the same way.
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

            fos = new FileOutputStream(mypath);

            // PNG is lossless, so the quality value 85 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fos);
            return mypath.getAbsolutePath();
        } catch (Exception e) {
            Log.d(TAG, "Failed to save image to internal storage");
        } finally {
            // The stream is closed on every path. A close error is ignored, so a path already
            // returned stands even if closing fails.
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException ie) {
                }
            }
        }
        return null;
    }
}

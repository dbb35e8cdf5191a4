package com.samsung.systemui.notilus;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Pixel checks on notification icons. IconUtils serializes calls on one instance.
 */
public class ImageUtils {
    /** Pixels more transparent than this don't count. */
    private static final int ALPHA_TOLERANCE = 50;
    /** Largest difference between colour channels still taken as gray. */
    private static final int COLOR_TOLERANCE = 20;

    /**
     * True when every visible pixel of the bitmap is a shade of gray (its red, green and blue
     * differ by at most COLOR_TOLERANCE).
     */
    public boolean isGrayscale(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return false;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pixel : pixels) {
            if (Color.alpha(pixel) < ALPHA_TOLERANCE) {
                continue;
            }
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);
            if (Math.abs(r - g) > COLOR_TOLERANCE || Math.abs(r - b) > COLOR_TOLERANCE
                    || Math.abs(g - b) > COLOR_TOLERANCE) {
                return false;
            }
        }
        return true;
    }
}

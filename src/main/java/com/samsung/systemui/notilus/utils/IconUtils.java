/*
 * Converts notification icons and bitmaps to PNG bytes, checks whether small bitmaps are
 * grayscale, and darkens colours that contrast too little with a fixed light background.
 * iconToBitmapByte first renders the Icon, falling back to getBitmapFrom for drawables that are
 * not bitmaps. isGrayscaleIcon memoises ImageUtils results per bitmap under a lock shared by all
 * instances, and resolveContrastColor keeps a colour's CIELAB a and b while bisecting only its
 * lightness.
 */
package com.samsung.systemui.notilus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.util.Pair;

import androidx.core.graphics.ColorUtils;

import com.samsung.systemui.notilus.ImageUtils;
import com.samsung.systemui.notilus.ResourceIds;

import java.io.ByteArrayOutputStream;
import java.util.WeakHashMap;

public class IconUtils {
    /**
     * Static, so all instances serialise cache access on one monitor even though each instance has
     * its own map.
     */
    private static final Object sLock = new Object();
    private Context mContext;
    /**
     * Weak keys let an entry disappear once its bitmap is otherwise unreferenced; each value pairs
     * the result with the generation id it was computed for.
     */
    WeakHashMap<Bitmap, Pair<Boolean, Integer>> mGrayscaleBitmapCache = new WeakHashMap<>();
    private int mGrayscaleIconMaxSize;
    ImageUtils mImageUtils = new ImageUtils();
    private int mNormalDefaultColor;

    public IconUtils(Context context) {
        this.mContext = context;
        this.mGrayscaleIconMaxSize = context.getResources().getDimensionPixelSize(ResourceIds.dimen.notification_large_icon_width);
        this.mNormalDefaultColor = this.mContext.getResources().getColor(ResourceIds.color.notification_default_color);
    }

    private Bitmap getBitmapFrom(Drawable drawable) {
        // Drawables without an intrinsic size, such as a ColorDrawable reporting -1, are drawn
        // into a 50 by 50 bitmap instead, since createBitmap rejects non-positive sizes.
        Bitmap createBitmap = (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) ? Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    private boolean isLargeBitmap(Bitmap bitmap) {
        return bitmap.getWidth() > this.mGrayscaleIconMaxSize || bitmap.getHeight() > this.mGrayscaleIconMaxSize;
    }

    public byte[] bitmapToBitmapByte(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument does not change the bytes; the same holds for
        // the 1 passed in iconToBitmapByte.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    public int getNormalDefaultColor() {
        return this.mNormalDefaultColor;
    }

    public byte[] iconToBitmapByte(Icon icon) {
        if (icon == null) {
            return null;
        }
        Drawable loadDrawable = icon.loadDrawable(this.mContext);
        if (loadDrawable == null) {
            return null;
        }
        // Bitmap drawables are copied into a mutable ARGB_8888 bitmap, so compressing never
        // touches the drawable's own bitmap.
        Bitmap createBitmap = loadDrawable instanceof BitmapDrawable ? ((BitmapDrawable) loadDrawable).getBitmap().copy(Bitmap.Config.ARGB_8888, true) : getBitmapFrom(loadDrawable);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        createBitmap.compress(Bitmap.CompressFormat.PNG, 1, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    public boolean isGrayscaleIcon(Bitmap bitmap) {
        // Either dimension above the large icon width counts, and such bitmaps are never scanned
        // or cached.
        if (isLargeBitmap(bitmap)) {
            return false;
        }
        // Cached results are valid only while the bitmap's generation id is unchanged
        synchronized (sLock) {
            Pair<Boolean, Integer> pair = this.mGrayscaleBitmapCache.get(bitmap);
            if (pair != null && ((Integer) pair.second).intValue() == bitmap.getGenerationId()) {
                return ((Boolean) pair.first).booleanValue();
            }
        }
        boolean isGrayscale;
        int generationId;
        // The scan runs outside sLock, so two threads can analyse one bitmap at once; the later
        // put replaces the earlier entry.
        synchronized (this.mImageUtils) {
            isGrayscale = this.mImageUtils.isGrayscale(bitmap);
            generationId = bitmap.getGenerationId();
        }
        synchronized (sLock) {
            this.mGrayscaleBitmapCache.put(bitmap, Pair.create(Boolean.valueOf(isGrayscale), Integer.valueOf(generationId)));
        }
        return isGrayscale;
    }

    public int resolveContrastColor(int color) {
        int background = Color.parseColor("#DDDBDB");
        // 4.5 is the common accessibility minimum contrast for body text; colours meeting it
        // against #DDDBDB come back unchanged.
        if (ColorUtils.calculateContrast(color, background) >= 4.5d) {
            return color;
        }
        double[] components = new double[3];
        ColorUtils.RGBToXYZ(Color.red(color), Color.green(color), Color.blue(color), components);
        double x = components[0] / 95.047d;
        double y = components[1] / 100.0d;
        double z = components[2] / 108.883d;
        double fx = pivotXyzComponent(x);
        double fy = pivotXyzComponent(y);
        double fz = pivotXyzComponent(z);
        components[0] = Math.max(0.0d, (fy * 116.0d) - 16.0d);
        components[1] = (fx - fy) * 500.0d;
        components[2] = (fy - fz) * 200.0d;
        // Bisect the lightness for the lightest shade that still contrasts enough with the background
        double high = components[0];
        double low = 0.0d;
        // Lightness only falls from the input's own L, so the result is never lighter than the
        // input; with L 60, 15 halvings leave a gap near 0.002, and the 1e-5 bound stops the loop
        // sooner only when L is below about 0.33.
        for (int step = 0; step < 15 && high - low > 1.0E-5d; step++) {
            double mid = (low + high) / 2.0d;
            if (ColorUtils.calculateContrast(ColorUtils.LABToColor(mid, components[1], components[2]), background) > 4.5d) {
                low = mid;
            } else {
                high = mid;
            }
        }
        // low is the lightest tested value whose contrast exceeded 4.5, or 0 if none did.
        return ColorUtils.LABToColor(low, components[1], components[2]);
    }

    /** The CIELAB f(t) of one XYZ component already divided by its reference white. */
    private static double pivotXyzComponent(double component) {
        // Below 0.008856 the linear CIE segment replaces the cube root, meeting it at that
        // threshold and avoiding its infinite slope at zero.
        return component > 0.008856d ? Math.pow(component, 1.0d / 3.0d) : ((903.3d * component) + 16.0d) / 116.0d;
    }
}

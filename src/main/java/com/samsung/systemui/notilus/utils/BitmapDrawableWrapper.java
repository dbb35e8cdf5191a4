/*
 * Treats a bitmap drawable as grayscale by passing its bitmap to IconUtils.isGrayscaleIcon. The
 * factory creates this wrapper only after an instanceof check, so the cast holds on that path.
 */
package com.samsung.systemui.notilus.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BitmapDrawableWrapper implements DrawableWrapper {
    IconUtils mIconUtils;
    BitmapDrawable mDrawable;

    public BitmapDrawableWrapper(Drawable drawable, IconUtils iconUtils) {
        mDrawable = (BitmapDrawable) drawable;
        mIconUtils = iconUtils;
    }

    @Override
    public boolean isGrayScale() {
        Bitmap bitmap = mDrawable.getBitmap();
        // A drawable without a bitmap counts as not grayscale.
        if (bitmap == null) return false;
        return mIconUtils.isGrayscaleIcon(bitmap);
    }
}

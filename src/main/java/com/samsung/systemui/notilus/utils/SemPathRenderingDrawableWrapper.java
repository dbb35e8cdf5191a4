/*
 * Adapts a SemPathRenderingDrawable to DrawableWrapper, answering isGrayScale by passing the
 * drawable's bitmap to IconUtils.
 */
package com.samsung.systemui.notilus.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.samsung.android.graphics.spr.SemPathRenderingDrawable;

public class SemPathRenderingDrawableWrapper implements DrawableWrapper {
    SemPathRenderingDrawable mDrawable;
    IconUtils mIconUtils;
    public SemPathRenderingDrawableWrapper(Drawable icon, IconUtils iconUtils) {
        // The cast throws ClassCastException for any other drawable type.
        mDrawable = (SemPathRenderingDrawable) icon;
        mIconUtils = iconUtils;

    }
    @Override
    public boolean isGrayScale() {
        Bitmap bitmap = mDrawable.getBitmap();
        // A drawable without a bitmap is reported as not grayscale.
        if (bitmap == null)
            return false;
        else
            return mIconUtils.isGrayscaleIcon(bitmap);
    }
}

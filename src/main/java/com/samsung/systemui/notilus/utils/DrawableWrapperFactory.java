/*
 * Picks a grayscale-checking wrapper from the drawable's runtime class, so callers can ask
 * isGrayScale without knowing the type. It never returns null and falls back to
 * NotSupportedDrawableWrapper. The animation wrapper calls back here for its first frame, so
 * dispatch can recurse.
 */
package com.samsung.systemui.notilus.utils;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.VectorDrawable;

import com.samsung.android.graphics.spr.SemPathRenderingDrawable;

public class DrawableWrapperFactory {
    public static DrawableWrapper createWrapper(Drawable drawable, IconUtils iconUtils) {
        DrawableWrapper drawableWrapper = null;
        // The first matching instanceof wins, so a subclass must be tested before its superclass.
        // A null drawable matches no branch and gets the unsupported wrapper.
        if (drawable instanceof SemPathRenderingDrawable) {
            drawableWrapper = new SemPathRenderingDrawableWrapper(drawable, iconUtils);
        } else if (drawable instanceof LayerDrawable) {
            drawableWrapper = new LayerDrawableWrapper(drawable, iconUtils);
        } else if (drawable instanceof BitmapDrawable) {
            drawableWrapper = new BitmapDrawableWrapper(drawable, iconUtils);
        } else if (drawable instanceof AnimationDrawable) {
            drawableWrapper = new AnimationDrawableWrapper(drawable, iconUtils);
        } else if (drawable instanceof VectorDrawable) {
            drawableWrapper = new VectorDrawableWrapper();
        } else {
            drawableWrapper = new NotSupportedDrawableWrapper();
        }
        return drawableWrapper;
    }
}

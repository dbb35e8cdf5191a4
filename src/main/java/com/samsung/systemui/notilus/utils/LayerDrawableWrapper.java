/*
 * Reports whether a LayerDrawable is grayscale by judging only its bottom layer, wrapped through
 * DrawableWrapperFactory with the same IconUtils; an empty layer list counts as not grayscale.
 */
package com.samsung.systemui.notilus.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class LayerDrawableWrapper implements DrawableWrapper {
    LayerDrawable mDrawable;
    IconUtils mIconUtils;

    public LayerDrawableWrapper(Drawable drawable, IconUtils iconCreator) {
        mDrawable = (LayerDrawable) drawable;
        mIconUtils = iconCreator;
    }

    @Override
    public boolean isGrayScale() {
        if (mDrawable.getNumberOfLayers() == 0) {
            return false;
        }

        DrawableWrapper wrappedDrawable = DrawableWrapperFactory.createWrapper(mDrawable.getDrawable(0), mIconUtils);
        return wrappedDrawable.isGrayScale();
    }
}

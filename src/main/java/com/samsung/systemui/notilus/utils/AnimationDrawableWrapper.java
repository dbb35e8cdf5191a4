/*
 * Treats an animated drawable as grayscale according to its first frame alone, and hands that
 * frame to whichever wrapper the factory picks for the frame's type.
 */
package com.samsung.systemui.notilus.utils;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

public class AnimationDrawableWrapper implements DrawableWrapper {
    AnimationDrawable mDrawable;
    IconUtils mIconUtils;

    public AnimationDrawableWrapper(Drawable drawable, IconUtils iconUtils) {
        mDrawable = (AnimationDrawable) drawable;
        mIconUtils = iconUtils;
    }

    @Override
    public boolean isGrayScale() {
        // An animation with no frames counts as not grayscale.
        if (mDrawable.getNumberOfFrames() == 0) return false;
        return DrawableWrapperFactory.createWrapper(mDrawable.getFrame(0), mIconUtils).isGrayScale();
    }
}

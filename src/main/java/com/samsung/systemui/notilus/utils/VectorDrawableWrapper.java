/*
 * Reports every vector drawable as grayscale by always returning true.
 */
package com.samsung.systemui.notilus.utils;

public class VectorDrawableWrapper implements DrawableWrapper {
    @Override
    public boolean isGrayScale() {
        return true;
    }
}

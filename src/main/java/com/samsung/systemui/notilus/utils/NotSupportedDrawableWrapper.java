/*
 * Fallback wrapper whose isGrayScale always reports false.
 */
package com.samsung.systemui.notilus.utils;

public class NotSupportedDrawableWrapper implements DrawableWrapper {
    @Override
    public boolean isGrayScale() {
        return false;
    }
}

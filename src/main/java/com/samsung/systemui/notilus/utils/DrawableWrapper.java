/*
 * The single grayscale check that the wrappers returned by the factory provide.
 */
package com.samsung.systemui.notilus.utils;

public interface DrawableWrapper {
    boolean isGrayScale();
}

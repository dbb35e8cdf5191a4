/*
 * Compile-time feature switches; both are off.
 */
package com.samsung.systemui.notilus;

public class Rune {
    public static final boolean SUPPORT_VOC_HELPER = false;
    public static final boolean SUPPORT_TAB_ICON_SELECTABLE = false;
}

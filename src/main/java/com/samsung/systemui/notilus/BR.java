/*
 * Holds binding ids; the only one, _all, is 0, matching DataBinderMapperImpl's lookup.
 */
package com.samsung.systemui.notilus;

public class BR {
    public static final int _all = 0;
}

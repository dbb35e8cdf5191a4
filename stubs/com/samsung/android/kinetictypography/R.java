// Stand-in for the kinetic typography library's R class: its view ids are the app's own ids.
package com.samsung.android.kinetictypography;

public final class R {
    public static final class id extends com.samsung.systemui.notilus.R.id {
    }
}

// Stand-in for SystemUI's plug-in base interface. getVersion() reports the version the plug-in
// class declares in its @Requires annotation (-1 when it declares none).
package com.samsung.systemui.splugins;

import android.content.Context;

import com.samsung.systemui.splugins.annotations.Requires;

public interface Plugin {
    default int getVersion() {
        Requires requires = getClass().getAnnotation(Requires.class);
        return requires != null ? requires.version() : -1;
    }

    default void onCreate(Context sysuiContext, Context pluginContext) {
    }

    default void onDestroy() {
    }
}

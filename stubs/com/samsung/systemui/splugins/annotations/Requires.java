// Stand-in for SystemUI's plug-in API annotation: the plug-in interface and the version a plug-in
// class was built against.
package com.samsung.systemui.splugins.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Requires {
    Class<?> target();

    int version();
}

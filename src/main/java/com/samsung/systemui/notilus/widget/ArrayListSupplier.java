/*
 * Supplies a new, empty ArrayList each time get() is called.
 */
package com.samsung.systemui.notilus.widget;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ArrayList();
    }
}

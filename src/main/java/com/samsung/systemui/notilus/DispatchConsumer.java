package com.samsung.systemui.notilus;

import java.util.function.Consumer;

/**
 * Runs a callback chosen by classId; target must be the type that case casts to, or a
 * ClassCastException is thrown
 */
public final class DispatchConsumer
implements Consumer {
    public final int classId;
    public final Object target;

    public DispatchConsumer(Object object, int n) {
        this.classId = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.classId) {
            case 1: {
                // tints the search bar's close button
                NotiCenterPage.tintTimeImage((NotiCenterPage)this.target, object);
                return;
            }
        }
    }
}

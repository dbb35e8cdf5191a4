/*
 * A ListView whose vertical scroll offset is exactly the value ListView computes; the override
 * passes it through unchanged.
 */
package com.samsung.systemui.notilus.service.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NotiListView extends ListView {
    public NotiListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public int computeVerticalScrollOffset() {
        int y = super.computeVerticalScrollOffset();
        return y;
    }
}

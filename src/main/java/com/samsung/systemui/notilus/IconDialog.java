/*
 * An AlertDialog that stores its context and the last view passed to setView in fields, and
 * otherwise leaves all behaviour to the platform dialog.
 */
package com.samsung.systemui.notilus;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class IconDialog extends AlertDialog {
    Context mContext;
    View mContentView;

    protected IconDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void setView(View view) {
        mContentView = view;

        super.setView(view);
    }
}

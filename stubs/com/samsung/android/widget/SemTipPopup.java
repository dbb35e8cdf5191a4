// Stand-in for Samsung's SemTipPopup (framework widget that can't be had): a PopupWindow anchored
// to a view, holding the message and one action button.
package com.samsung.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SemTipPopup {
    private final View mAnchor;
    private final PopupWindow mWindow;
    private final TextView mMessage;
    private final Button mAction;
    private boolean mExpanded;

    public SemTipPopup(View anchor) {
        mAnchor = anchor;
        Context context = anchor.getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        mMessage = new TextView(context);
        mAction = new Button(context);
        mAction.setVisibility(View.GONE);
        content.addView(mMessage);
        content.addView(mAction);
        mWindow = new PopupWindow(content, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, false);
    }

    public void setMessage(CharSequence message) {
        mMessage.setText(message);
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public void setAction(CharSequence text, View.OnClickListener listener) {
        mAction.setText(text);
        mAction.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss(true);
        });
        mAction.setVisibility(View.VISIBLE);
    }

    /** Shows the tip below its anchor; a collapsed tip shows the message only. */
    public void show(int direction) {
        mMessage.setMaxLines(mExpanded ? Integer.MAX_VALUE : 1);
        mWindow.showAsDropDown(mAnchor);
    }

    public boolean isShowing() {
        return mWindow.isShowing();
    }

    public void dismiss(boolean withAnimation) {
        mWindow.dismiss();
    }
}

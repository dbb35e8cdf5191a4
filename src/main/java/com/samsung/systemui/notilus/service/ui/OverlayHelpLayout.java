/*
 * A layout that runs a caller-supplied Runnable when the back key is released, so an overlay built
 * on it can dismiss itself. Until setBackKeyRunnable is called, the back key does nothing extra.
 */
package com.samsung.systemui.notilus.service.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class OverlayHelpLayout extends ConstraintLayout {
    private Runnable runnable;

    public OverlayHelpLayout(Context context) {
        super(context);
    }

    public OverlayHelpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayHelpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void dismissView() {
        // Copies the field to a local so that the value checked for null is the same one that
        // runs.
        final Runnable runnable = this.runnable;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key released
        if (event.getAction() == 1 && event.getKeyCode() == 4) {
            dismissView();
        }
        // The event still reaches normal dispatch after dismissing, and that result decides
        // whether the key counts as handled.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Passing null turns back-key dismissal off again.
     */
    public void setBackKeyRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}

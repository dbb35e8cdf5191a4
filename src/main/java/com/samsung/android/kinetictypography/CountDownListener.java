/*
 * Wraps a listener so that it hears one end event, after a set number of animations have ended;
 * these can be Animation or Animator animations.
 */
package com.samsung.android.kinetictypography;

import android.animation.Animator;
import android.view.animation.Animation;

class CountDownListener extends DefaultListener {
    int count = 0;
    private final DefaultListener listener;

    public CountDownListener(DefaultListener listener2, int c) {
        this.listener = listener2;
        this.count = c;
    }

    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        // Locked so that ends arriving together cannot lose a decrement. Ends after zero push the
        // count negative and never fire again.
        synchronized (this) {
            this.count--;
            if (this.count == 0) {
                this.listener.onAnimationEnd(animation);
            }
        }
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        synchronized (this) {
            this.count--;
            if (this.count == 0) {
                this.listener.onAnimationEnd(animation);
            }
        }
    }
}

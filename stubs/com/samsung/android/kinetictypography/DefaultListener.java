// Stand-in for the kinetic typography library's DefaultListener (Samsung, not published): one
// listener type for both view Animations and Animators; every end event goes to onAnimationEnd().
package com.samsung.android.kinetictypography;

import android.animation.Animator;
import android.view.animation.Animation;

public class DefaultListener implements Animation.AnimationListener, Animator.AnimatorListener {
    /** Called once for each finished Animation or Animator. */
    public void onAnimationEnd() {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        onAnimationEnd();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

/*
 * Listener whose action depends on the integer kind given with its target. With kind 0 the target
 * must be a RecoilEffect, and when the animation ends the animator's final float value is pushed
 * into that effect's scale. With any other kind the target must be an ObjectAnimator, and when the
 * animation starts that animator's target is made visible if it is a View.
 */
package app.recoil;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public final class RecoilAnimatorListener implements Animator.AnimatorListener {

	public final int kind;
	public final Object target;

	public RecoilAnimatorListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	private void onIgnoredStart(Animator animation) {
	}

	private void onIgnoredEnd(Animator animation) {
	}

	private void onIgnoredRepeat(Animator animation) {
	}

	@Override
	public void onAnimationCancel(Animator animator) {
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		switch (kind) {
			case 0:
				ValueAnimator animation = (ValueAnimator) animator;
				float scale = (float) animation.getAnimatedValue();
				((RecoilEffect) target).setScale(scale);
				return;

			default:
				return;
		}
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
	}

	@Override
	public void onAnimationStart(Animator animator) {
		switch (kind) {
			case 0:
				break;

			default:
				// A target that is not a View, or is null, is left alone.
				Object obj = ((ObjectAnimator) target).getTarget();
				View view;
				if (obj instanceof View) {
					view = (View) obj;
				} else {
					view = null;
				}
				if (view != null) {
					view.setVisibility(View.VISIBLE);
				}
		}
	}
}

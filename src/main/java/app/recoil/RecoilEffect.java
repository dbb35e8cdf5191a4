/*
 * Holds the per-view state of one recoil animation: a ValueAnimator created at 1.0, the target
 * scale, and an animating flag that RecoilController sets. The two interpolators are static,
 * loaded by the first effect constructed from the context it receives, and shared by every effect
 * after it. setScale scales a plain view directly. For a ViewGroup it leaves the group's own scale
 * alone and applies a matrix to each child instead.
 */
package app.recoil;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import app.animation.AnimationUpdateListener;
import app.resources.AnimationResourceIds;

public final class RecoilEffect {
	public static final int pressedInterpolatorRes = AnimationResourceIds.sesl_recoil_pressed;
	public static final int releasedInterpolatorRes = AnimationResourceIds.sesl_recoil_released;
	public static Interpolator enterInterpolator;
	public static Interpolator exitInterpolator;
	public final ValueAnimator animator;
	public final Context context;
	public boolean animating;
	public boolean isViewGroup;
	public float scale;
	public View view;

	public RecoilEffect(View view, Context context) {
		super();
		isViewGroup = false;
		animating = false;
		this.view = view;
		this.context = context;
		if (view instanceof ViewGroup) {
			isViewGroup = true;
		} else {
			isViewGroup = false;
		}
		ValueAnimator animator = ValueAnimator.ofFloat(1.0F);
		this.animator = animator;
		if (enterInterpolator == null) {
			enterInterpolator = AnimationUtils.loadInterpolator(context, pressedInterpolatorRes);
		}
		if (exitInterpolator == null) {
			exitInterpolator = AnimationUtils.loadInterpolator(context, releasedInterpolatorRes);
		}
		animator.addUpdateListener(new AnimationUpdateListener(this, 2));
		animator.addListener(new RecoilAnimatorListener(this, 0));
	}

	public final void setScale(float scale) {
		if (isViewGroup) {
			View view = this.view;
			if (view instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) view;
				// Scale each child around the center of the group.
				for (int index = 0; index < viewGroup.getChildCount(); index++) {
					View childAt = viewGroup.getChildAt(index);
					Matrix matrix = new Matrix();
					// For a 200 x 100 group and a child at left 20, top 10, tx = 80 and ty = 40,
					// which is the group's center in the child's coordinates, so that point stays
					// fixed while the child scales.
					float tx = (view.getWidth() / 2.0F) - childAt.getLeft();
					float ty = (view.getHeight() / 2.0F) - childAt.getTop();
					matrix.setTranslate(-tx, -ty);
					matrix.postScale(scale, scale);
					matrix.postTranslate(tx, ty);
					childAt.setAnimationMatrix(matrix);
				}
				return;
			}
		}
		// Also reached when isViewGroup is set but the view is no longer a ViewGroup, so the view
		// itself is scaled.
		view.setScaleX(scale);
		this.view.setScaleY(scale);
	}

	public final boolean isAnimating() {
		boolean z;
		// True while the flag is set or the animator still runs, so the controller does not hand
		// an effect to another view in mid-animation.
		if (!animating && !animator.isRunning()) {
			z = false;
		} else {
			z = true;
		}
		return z;
	}
}

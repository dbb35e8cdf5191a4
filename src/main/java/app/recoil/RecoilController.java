/*
 * Keeps a growing pool of RecoilEffect objects and starts the shrink animation on clickable views.
 * startRecoil picks an effect for the view, then refreshes its group flag and its target scale
 * from the view's current width. Unless the effect's animating flag is already set, it restarts
 * the effect's animator from the current value toward that scale. startRecoil gives an effect to a
 * different view only when isAnimating reports false.
 */
package app.recoil;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.samsung.systemui.notilus.DispatchAction;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecoilController {
	public final Context context;
	public final ArrayList recoilViews = new ArrayList();

	public RecoilController(Context context) {
		super();
		this.context = context;
	}

	public final void cancelAll() {
		recoilViews.forEach(new DispatchAction(8));
	}

	public final void startRecoil(View view) {
		if (view.isClickable()) {
			ArrayList views = this.recoilViews;
			Iterator iterator = views.iterator();
			RecoilEffect effect;
			// Reuse the effect bound to this view, else an idle one, else create a new one.
			find: do {
				if (!iterator.hasNext()) {
					Iterator iterator2 = views.iterator();
					do {
						if (!iterator2.hasNext()) {
							effect = new RecoilEffect(view, this.context);
							views.add(effect);
							break find;
						}
						effect = (RecoilEffect) iterator2.next();
					} while (effect.isAnimating());
					effect.view = view;
					break;
				}
				effect = (RecoilEffect) iterator.next();
			} while (effect.view != view);
			// Recomputed because a reused effect may now hold a different kind of view.
			if (effect.view instanceof ViewGroup) {
				effect.isViewGroup = true;
			} else {
				effect.isViewGroup = false;
			}
			float viewWidth = effect.view.getWidth();
			Resources resources = effect.context.getResources();
			// Shrinks the view by 3 dp of width: a view 300 px wide at density 3 gives (300 - 9) /
			// 300 = 0.97.
			effect.scale = (viewWidth - (3.0F * resources.getDisplayMetrics().density)) / viewWidth;
			if (!effect.animating) {
				effect.animating = true;
				ValueAnimator animator = effect.animator;
				if (animator.isRunning()) {
					animator.cancel();
				}
				// Starting from the current value lets a new press interrupt a running animation
				// without a jump; a value of 0 is replaced by full size 1.0.
				float currentValue = (float) animator.getAnimatedValue();
				if (currentValue == 0.0F) {
					currentValue = 1.0F;
				}
				animator.setFloatValues(currentValue, effect.scale);
				animator.setDuration(100L);
				animator.setInterpolator(RecoilEffect.enterInterpolator);
				animator.start();
			}
		}
	}
}

package app.animation;

import android.animation.ValueAnimator;

import app.recoil.RecoilEffect;

/**
 * Update listener chosen by kind, in the manner of RecoilAnimatorListener. Kind 2, the only one
 * built, applies each animated value to a RecoilEffect's scale.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimationUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 2) {
            ((RecoilEffect) target).setScale((float) animation.getAnimatedValue());
        }
    }
}

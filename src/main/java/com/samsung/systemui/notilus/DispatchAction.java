/*
 * Performs a fixed action, chosen by the id given at construction, on whatever value accept
 * receives. Depending on the id it invalidates a DataSource, marks a NotiInfo for deletion, resets
 * a search snapshot from a PagedList or releases a recoil animation. The received value must be
 * the type that its case casts to.
 */
package com.samsung.systemui.notilus;

import android.animation.ValueAnimator;

import androidx.paging.DataSource;
import androidx.paging.PagedList;

import com.samsung.systemui.notilus.search.SearchResultFragment;

import app.recoil.RecoilEffect;

import java.util.function.Consumer;

/**
 * Runs one of several actions by classId; any id other than 0 to 2 runs the recoil animation
 */
public final class DispatchAction
implements Consumer {
    public final int classId;

    public DispatchAction(int n) {
        this.classId = n;
    }

    @Override
    public final void accept(Object object) {
        switch (this.classId) {
            default: {
                RecoilEffect recoil = (RecoilEffect)object;
                // Animate back to 1.0 from the current value once the pressed state is released
                if (recoil.isAnimating() && recoil.animating) {
                    recoil.animating = false;
                    ValueAnimator animator = recoil.animator;
                    if (animator.isRunning()) {
                        // Cancelling before getAnimatedValue is read keeps the value the press
                        // reached, so the 350 ms return starts from there instead of jumping.
                        animator.cancel();
                    }
                    animator.setFloatValues((Float)animator.getAnimatedValue(), 1.0F);
                    animator.setDuration(350L);
                    animator.setInterpolator(RecoilEffect.exitInterpolator);
                    animator.start();
                }
                break;
            }
            case 2: {
                SearchResultFragment.resetSnapShot((PagedList)object);
                break;
            }
            case 1: {
                ((NotiInfo)object).markForDelete();
                break;
            }
            case 0: {
                ((DataSource)object).invalidate();
            }
        }
    }
}

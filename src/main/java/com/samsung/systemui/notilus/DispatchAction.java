package com.samsung.systemui.notilus;

import android.animation.ValueAnimator;

import com.samsung.systemui.notilus.search.SearchResultFragment;
import com.samsung.systemui.notilus.service.controller.NotilusUIController;
import com.samsung.systemui.notilus.service.ui.NotilusTriggeredView;

import paging.async.l_2;
import paging.async.z_2;

import java.util.function.Consumer;

/**
 * Runs one of several actions by classId; any id other than 0 to 7 runs the recoil animation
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
                f.d_2 recoil = (f.d_2)object;
                // Animate back to 1.0 from the current value once the pressed state is released
                if (recoil.b() && recoil.e_3) {
                    recoil.e_3 = false;
                    ValueAnimator animator = recoil.d;
                    // Cancelled before retargeting so the new run starts from the value currently
                    // shown, with no jump
                    if (animator.isRunning()) {
                        animator.cancel();
                    }
                    animator.setFloatValues((Float)animator.getAnimatedValue(), 1.0F);
                    // 350 ms back to full scale
                    animator.setDuration(350L);
                    animator.setInterpolator(f.d_2.j);
                    animator.start();
                }
                break;
            }
            case 7: {
                NotilusTriggeredView.refreshTriggeredItem(object);
                break;
            }
            case 6: {
                NotilusTriggeredView.updateTriggeredItem(object);
                break;
            }
            case 5: {
                NotilusTriggeredView.applyTriggeredItem(object);
                break;
            }
            case 4: {
                NotilusUIController.makeViewInvisible(object);
                break;
            }
            case 3: {
                NotilusUIController.makeViewVisible(object);
                break;
            }
            case 2: {
                SearchResultFragment.resetSnapShot((z_2)object);
                break;
            }
            case 1: {
                ((NotiInfo)object).markForDelete();
                break;
            }
            case 0: {
                ((l_2)object).invalidate();
            }
        }
    }
}

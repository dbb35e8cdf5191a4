/*
 * Declares yes-or-no capability queries plus one string policy getter; implementing classes supply
 * every answer.
 */
package com.samsung.systemui.splugins.navigationbar;

public interface FeatureChecker {
    boolean isForceImmersiveSupported();
    boolean isOpenThemeSupported();
    boolean isSupportGestureProtection();
    boolean isSupportGestureExtraArea();
    boolean isSupportGesturePoc();
    boolean isGSimLogSupported();
    boolean isTablet();
    boolean isRemoteViewSupported();

    String getHideCscPolicy();
}

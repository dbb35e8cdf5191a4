/*
 * Returns a LayoutProvider for the given side-gesture flag, as the implementation decides.
 */
package com.samsung.systemui.splugins.navigationbar;

public interface LayoutProviderContainer {

    LayoutProvider updateLayoutProvider(boolean useSideGesture);
}

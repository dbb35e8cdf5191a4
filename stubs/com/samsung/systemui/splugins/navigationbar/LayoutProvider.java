// Stand-in for the SystemUI plug-in API's navigation bar LayoutProvider (Samsung, not published):
// the type a LayoutProviderContainer hands out; no member of it is called here.
package com.samsung.systemui.splugins.navigationbar;

public interface LayoutProvider {
}

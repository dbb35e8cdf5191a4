/*
 * Callback contract with a single method that takes an expanded flag.
 */
package androidx.coordinatorlayout.widget;

public interface ABLBehavior {

    void seslSetExpanded(boolean expanded);
}

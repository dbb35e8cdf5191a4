// Stand-in for the LayoutHost interface of the library that app/layout/BaseConstraintLayout was
// copied from (not published): a marker for layouts that host other views; no member is called.
package ui;

public interface LayoutHost {
}

package app.layout;

import ui.LayoutHost;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for constraint layouts that also act as a LayoutHost.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutHost {

	public static final int DEFAULT_VALUE = 0;

	/**
	 * Always passes a null Context to ConstraintLayout.
	 */
	protected BaseConstraintLayout() {
		super(null);
	}
}

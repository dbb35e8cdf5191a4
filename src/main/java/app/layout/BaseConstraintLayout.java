/*
 * Abstract ConstraintLayout base that subclasses extend so they also act as a LayoutHost, with a
 * shared DEFAULT_VALUE of zero.
 */
package app.layout;

import ui.LayoutHost;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutHost {

	public static final int DEFAULT_VALUE = 0;

	/**
	 * Passes the subclass's Context on to ConstraintLayout.
	 */
	protected BaseConstraintLayout(Context context) {
		super(context);
	}
}

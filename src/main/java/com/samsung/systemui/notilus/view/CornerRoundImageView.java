/*
 * An ImageView that draws its image inside a rounded rectangle with 80-pixel corners, by clipping
 * the canvas before the normal image drawing.
 */
package com.samsung.systemui.notilus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CornerRoundImageView extends ImageView {
	public static final float radius = 80.0f;

	public CornerRoundImageView(Context context) {
		super(context);
	}

	public CornerRoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CornerRoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Must run before super.onDraw so the clip applies to the image.
		drawRoundedCorner(canvas);
		super.onDraw(canvas);
	}

	public void drawRoundedCorner(Canvas canvas) {
		Path clipPath = new Path();
		// Rebuilt on every draw from the current width and height.
		RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
		clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
		canvas.clipPath(clipPath);
	}
}

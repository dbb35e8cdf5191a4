/*
 * Draws a TextView slanted sideways by the angle in skewX, given in degrees. SKEW_X exposes that
 * angle as a Property so an animator can drive it, and each set triggers a redraw.
 */
package com.samsung.android.kinetictypography.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.FloatProperty;
import android.util.Property;
import android.widget.TextView;

public class MySkewTextView extends TextView {
    public float skewX = 0.0f;

    public static final Property<MySkewTextView, Float> SKEW_X = new FloatProperty<MySkewTextView>("skewX") {
        @Override
        public Float get(MySkewTextView view) {
            return view.getSkewX();
        }

        @Override
        public void setValue(MySkewTextView view, float value) {
            view.setSkewX(value);
        }
    };

    public MySkewTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public float getSkewX() {
        return this.skewX;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A zero angle skips the matrix and draws the text unchanged.
        if (this.skewX != 0.0f) {
            Matrix matrix = new Matrix();
            // Shifting up by the height, skewing, then shifting back keeps the bottom edge (y =
            // height) fixed, so the slant grows toward the top.
            matrix.preTranslate(0.0f, (float) (-getHeight()));
            // The degrees are turned into radians (45 becomes about 0.785), and that number is
            // passed as the horizontal skew factor.
            matrix.postSkew((float) ((((double) this.skewX) * 3.141592653589793d) / 180.0d), 0.0f);
            matrix.postTranslate(0.0f, (float) getHeight());
            canvas.concat(matrix);
        }
        super.onDraw(canvas);
    }

    public void setSkewX(float f) {
        this.skewX = f;
        invalidate();
    }
}

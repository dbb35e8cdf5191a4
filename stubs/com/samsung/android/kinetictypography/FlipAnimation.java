// Stand-in for the kinetic typography library's FlipAnimation (Samsung, not published): turns the
// animated view half a turn around its vertical axis, showing the back view instead of the front
// one from the half-way point.
package com.samsung.android.kinetictypography;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
    private final View front;
    private final View back;
    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;
    private boolean swapped;

    public FlipAnimation(View front, View back) {
        this.front = front;
        this.back = back;
        setDuration(500);
        setFillAfter(false);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2.0f;
        centerY = height / 2.0f;
        swapped = false;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = 180.0f * interpolatedTime;
        if (interpolatedTime >= 0.5f) {
            // Past the edge-on point the back face shows, drawn unmirrored.
            degrees -= 180.0f;
            if (!swapped) {
                swapped = true;
                front.setVisibility(View.GONE);
                back.setVisibility(View.VISIBLE);
            }
        }
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}

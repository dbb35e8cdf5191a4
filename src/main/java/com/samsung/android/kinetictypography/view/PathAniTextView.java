/*
 * Draws the view's text along a caller-supplied Path instead of a straight line, sliding it from
 * the path's start toward its end as progress goes from 0 to 1. setPath must run before the first
 * draw; it stores the path and the length left over after the text, and onDraw uses progress times
 * that length as the text's starting distance along the path.
 */
package com.samsung.android.kinetictypography.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathMeasure;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.FloatProperty;
import android.util.Property;
import android.widget.TextView;

public class PathAniTextView extends TextView {
    private float progress = 1.0f;
    private Paint linePaint;
    private TextPaint textPaint;
    private Path path;
    private float offset;

    public PathAniTextView(Context context) {
        super(context);

        init(null, 0);
    }

    public PathAniTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs, 0);
    }

    public PathAniTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs, defStyle);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    private void init(AttributeSet attrs, int defStyle) {
        linePaint = new Paint();
        linePaint.setStrokeWidth(3.0f);
        PathDashPathEffect pathDashEffect;
        pathDashEffect = null;
        linePaint.setPathEffect(pathDashEffect);
        linePaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);

        // Size, color and typeface are copied once here, so later changes to the view's text style
        // do not reach this paint.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTypeface(getTypeface());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the text paint is used; a vertical offset of 0 puts the baseline on the path.
        canvas.drawTextOnPath(getText().toString(), path, offset * progress, 0, textPaint);

    }

    /**
     * Same effect as setProgress.
     */
    public void updateProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setPath(Path path) {
        this.path = path;

        PathMeasure measure = new PathMeasure(path, false);
        float pathLen = measure.getLength();
        float textLen = textPaint.measureText(getText().toString());

        // Puts the text's end on the path's end at progress 1: a 300 px path with 120 px of text
        // gives 180, so progress 0.5 starts the text at 90, and text longer than the path makes
        // the offset negative. Only the first contour is measured, with the text current at this
        // call.
        offset = pathLen - textLen;
    }

    /**
     * Lets ObjectAnimator drive progress; get returns null and setValue does nothing for objects
     * of other types.
     */
    public static final Property PROGRESS = new FloatProperty("progress") {
        @Override
        public Object get(Object object) {
            if (object instanceof PathAniTextView) {
                return ((PathAniTextView) object).getProgress();
            }

            return null;
        }

        @Override
        public void setValue(Object object, float value) {
            if (object instanceof PathAniTextView) {
                ((PathAniTextView) object).setProgress(value);
            }
        }
    };
}

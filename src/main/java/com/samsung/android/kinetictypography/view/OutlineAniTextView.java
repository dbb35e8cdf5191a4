/*
 * Traces a text's glyph outlines with red points that appear in outline order as progress grows
 * from 0 to 1. Once a layout exists, prepareData turns the text into a Path aligned with the
 * view's first line and samples a point about every pixel along each contour into
 * mDrawingElementList. draw paints the normal view first and then the leading share of those
 * points, so setProgress only needs to invalidate. init waits for the first layout pass before
 * preparing; later setText calls prepare at once if a layout exists, or after the next layout
 * otherwise.
 */
package com.samsung.android.kinetictypography.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.FloatProperty;
import android.util.Property;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.samsung.android.kinetictypography.util.Log;

import java.util.ArrayList;

public class OutlineAniTextView extends TextView {
    String mText;
    boolean mInitialized = false;
    int DRAWING_ELEMENT_INTERVAL = 1;
    int PATH_DRAWING_STROKE_WIDTH = 1;
    float progress = 1.0f;

    private TextPaint mTextPathPaint;
    final Paint mTextDrawingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final ArrayList<DrawingElementInfo> mDrawingElementList = new ArrayList<DrawingElementInfo>();
    private final Path mTextPath = new Path();

    public OutlineAniTextView(Context context) {
        super(context);

        init();
    }

    public OutlineAniTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public OutlineAniTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * While init is still running only the text is stored, since its layout callback does the
     * first preparation.
     */
    public void setText(String text) {
        super.setText(text);

        mText = text;
        if (mInitialized) {
            if (getLayout() != null) {
                prepareData();
            } else {
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        prepareData();
                    }
                });
            }
        }
    }

    void extractTextPath(String text) {
        // A fresh paint copies the view's current size, color and typeface, so the outline matches
        // the drawn text as it is at preparation time.
        mTextPathPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPathPaint.setTextSize(getTextSize());
        mTextPathPaint.setColor(getCurrentTextColor());
        mTextPathPaint.setTypeface(getTypeface());

        mTextPath.reset();
        // getTextPath puts the baseline at y 0, so the glyphs sit above the origin.
        mTextPathPaint.getTextPath(text, 0, text.length(), 0, 0, mTextPath);

        RectF realBound = new RectF();
        mTextPath.computeBounds(realBound, true);
        Rect fullBound = new Rect();
        mTextPathPaint.getTextBounds(text, 0, text.length(), fullBound);

        // The x shift lines the outline's left edge up with the text bounds and moves it to the
        // layout's line start; subtracting the negative font top moves the baseline down so the
        // tallest glyphs begin at y 0.
        mTextPath.offset((fullBound.left-realBound.left) + getLayout().getLineLeft(0), - mTextPathPaint.getFontMetrics().top);
    }

    public void init() {
        if (mInitialized == true) return;

        mText = getText().toString();

        setText(mText);
        mTextDrawingPaint.setDither(true);
        mTextDrawingPaint.setColor(Color.RED);
        mTextDrawingPaint.setStrokeWidth(PATH_DRAWING_STROKE_WIDTH);
        mTextDrawingPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mInitialized = true;

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                Log.debug("");
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                mInitialized = true;
                prepareData();
            }
        });
    }

    private void prepareData() {
        if (mText != null) {
            extractTextPath(mText);
        }
        prepareTextEffect(mTextPath);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int i=0;
        // The loop stops once i reaches count, so count points are drawn. 100 points at
        // progress 0.5 draws 50, and progress 0 draws none.
        int count = (int) (mDrawingElementList.size() * progress);
        for (DrawingElementInfo info: mDrawingElementList) {
            if (i >= count) {
                break;
            }
            canvas.drawPoint(info.pX, info.pY, mTextDrawingPaint);
            i++;
        }
    }


    void prepareTextEffect(Path path) {
        PathMeasure measure = new PathMeasure(path, false);
        float[] pos = new float[2], tan = new float[2];

        // offset starts at -1 and is pre-incremented, so each point is appended after the previous
        // one, in contour order.
        int offset = -1;
        mDrawingElementList.clear();
        // A do-while measures the first contour before nextContour advances; an empty path gives
        // one zero-length pass with no points.
        do {
            float length = measure.getLength();
            // A contour of length 10.5 gives count 10 and step 1.05, with points at 0, 1.05 up to
            // 9.45, so the contour's end is left out; a contour shorter than one pixel gets count
            // 0 and no points.
            int count = (int) (length / DRAWING_ELEMENT_INTERVAL);
            float step = length / count;

            for (int i = 0; i < count; i++) {
                float distance = i * step;
                measure.getPosTan(distance, pos, tan);

                DrawingElementInfo info = new DrawingElementInfo(pos[0], pos[1]);
                mDrawingElementList.add(++offset, info);
            }
        } while (measure.nextContour());
    }

    class DrawingElementInfo {
        float pX;
        float pY;

        public DrawingElementInfo(float pX, float pY) {
            this.pX = pX;
            this.pY = pY;
        }
    }

    /**
     * Lets ObjectAnimator drive progress; get returns null and setValue does nothing for objects
     * of other types.
     */
    public static final Property PROGRESS = new FloatProperty("progress") {
        @Override
        public Object get(Object object) {
            if (object instanceof OutlineAniTextView) {
                return ((OutlineAniTextView) object).getProgress();
            }

            return null;
        }

        @Override
        public void setValue(Object object, float value) {
            if (object instanceof OutlineAniTextView) {
                ((OutlineAniTextView) object).setProgress(value);
            }
        }
    };
}

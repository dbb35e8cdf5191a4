/*
 * Animates one line of text dropping into place character by character, driven by a progress value
 * from 0 to 1 that an animator sets through PROGRESS. A one-shot layout callback copies the view's
 * size, color and typeface into a paint and calls setText, which orders the characters with
 * Util.getTextDrawOrder and caches each one's width. setProgress recomputes every character's
 * visibility and vertical position, and onDraw lays the visible ones out left to right from the
 * line's left edge.
 */
package com.samsung.android.kinetictypography.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.FloatProperty;
import android.util.Property;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.samsung.android.kinetictypography.util.Util;

import java.util.ArrayList;

public class DropTextView extends TextView {
    private float progress = 1.0f;
    private boolean isRtl;
    private TextPaint mPaint;
    private CharSequence mText;
    private int mHeight;

    private long duration = 500;
    private long slideUpDuration = 100;

    /**
     * One entry per character, in drawing order rather than text order.
     */
    ArrayList<CharInfo> charInfos = new ArrayList<>();

    public DropTextView(Context context) {
        super(context);

        init(null, 0);
    }

    public DropTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs, 0);
    }

    public DropTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs, defStyle);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;

        updateCharInfos();
        invalidate();
    }

    private void init(AttributeSet attrs, int defStyle) {
        mText = getText();
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                mPaint.setTextSize(getTextSize());
                mPaint.setColor(getCurrentTextColor());
                mPaint.setTypeface(getTypeface());
                mHeight = getHeight();
                mPaint.setColor(getCurrentTextColor());

                setText(getText().toString());
            }
        });
    }

    /**
     * Needs mPaint, which exists only after the layout callback has run; widths are looked up by
     * text index, so each entry pairs a drawn character with its own advance.
     */
    public void setText(String text) {
        super.setText(text);

        mText = text;
        isRtl = getTextDirectionHeuristic().isRtl(mText, 0, mText.length());
        charInfos.clear();
        float[] widths = new float[mText.length()];
        mPaint.getTextWidths(mText.toString(), widths);
        int[] drawOrder = new int[mText.length()];
        Util.getTextDrawOrder(mText, isRtl, drawOrder);
        for (int i = 0; i < mText.length(); i++) {
            charInfos.add(new CharInfo(drawOrder[i], mText.charAt(drawOrder[i]), widths[drawOrder[i]]));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int vs = 0;
        float x = 0;
        x += getLayout().getLineLeft(0);
        // Visible entries always form a prefix of charInfos, since a later entry needs a higher
        // progress, so skipping hidden widths never moves characters already shown.
        for (int i = 0; i<mText.length(); i++) {
            CharInfo info = charInfos.get(i);
            if (info.visible) {
                // The whole text is passed as context so each character is shaped as in the full
                // line, but only the one at info.idx is drawn.
                canvas.drawTextRun(mText, info.idx, info.idx+1, vs, mText.length(), x, info.sY, isRtl, mPaint);
                x += info.width;
            }
        }
    }

    private void updateCharInfos() {
        int baseY = getBaseline();
        int idx = 0;
        for (CharInfo charInfo : charInfos) {
            // Entry starts are spread over the first 80% of progress (400 of 500 ms), and each
            // entry then falls for 20%. With four entries, entry 2 starts at 0.4; at progress 0.5
            // remainRatio is 0.1, so it sits half the view height above the baseline, and from 0.6
            // on it rests on the baseline.
            float advanceRatio = (idx/(float)charInfos.size()) * (duration - slideUpDuration) / duration;
            charInfo.visible = progress > advanceRatio;
            float remainRatio = progress - advanceRatio;
            float slideUpProgressRatio = (slideUpDuration / (float)duration);
            if (remainRatio < slideUpProgressRatio) {
                charInfo.sY = baseY - mHeight * (1 - remainRatio/slideUpProgressRatio);
            } else {
                charInfo.sY = baseY;
            }
            ++idx;
        }
    }

    class CharInfo {
        int idx;
        String val;
        float width;
        float sY;
        boolean visible = false;
        CharInfo(int idx, char ch, float width) {
            this.idx = idx;
            this.val = "" + ch;
            this.width = width;
        }
    }

    /**
     * Lets ObjectAnimator drive progress; get returns null and setValue does nothing for any
     * object that is not a DropTextView.
     */
    public static final Property PROGRESS = new FloatProperty("progress") {
        @Override
        public Object get(Object object) {
            if (object instanceof DropTextView) {
                return ((DropTextView) object).getProgress();
            }

            return null;
        }

        @Override
        public void setValue(Object object, float value) {
            if (object instanceof DropTextView) {
                ((DropTextView) object).setProgress(value);
            }
        }
    };
}

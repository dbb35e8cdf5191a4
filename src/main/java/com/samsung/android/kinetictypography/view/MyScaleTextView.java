/*
 * Replaces one line of text with another by shrinking and fading the old characters out while the
 * new ones grow in one after another, driven by a progress value an animator sets through
 * PROGRESS. Each setText moves the current text, direction, line start and character list into the
 * old slots before building new ones, so the old text and old list always change together.
 * Characters are placed in Util.getTextDrawOrder order at positions accumulated from the layout's
 * line left. setProgress rescales every character's pro factor, and onDraw draws each character
 * with alpha and text size multiplied by it.
 */
package com.samsung.android.kinetictypography.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.FloatProperty;
import android.util.Property;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.samsung.android.kinetictypography.util.Log;
import com.samsung.android.kinetictypography.util.Util;

import java.util.ArrayList;

public class MyScaleTextView extends TextView {
    private float progress = 1.0f;

    protected TextPaint mPaint;
    protected CharSequence mText;
    protected CharSequence mOldText;
    float[] gapList;
    float[] oldGapList;
    protected float mTextSize;
    float lineLeft;
    float oldLineLeft;

    /**
     * Each list has one entry per character of its text; oldTextInfo is still null after the first
     * full setText, but mOldText is then empty, so the loops over the old text never read it.
     */
    private ArrayList<CharInfo> textInfo;
    private ArrayList<CharInfo> oldTextInfo;

    /**
     * Share of the progress range each new character takes to grow from zero to full size.
     */
    float ratio = 0.4f;

    private boolean isRtl = false;
    private boolean oldIsRtl = false;

    public MyScaleTextView(Context context) {
        super(context);

        init(null, 0);
    }

    public MyScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs, 0);
    }

    public MyScaleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs, defStyle);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;

        updateTextInfo();
        invalidate();
    }

    private void init(AttributeSet attrs, int defStyle) {
        mText = "";
        mOldText = "";

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                Log.debug("");
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                mPaint.setTextSize(getTextSize());
                mPaint.setColor(getCurrentTextColor());
                mPaint.setTypeface(getTypeface());
                mPaint.setColor(getCurrentTextColor());

                setText(getText().toString());
            }
        });
    }

    public void setText(String text) {
        super.setText(text);
        if (mPaint == null) {
            // The layout callback sets the text again once the paint exists.
            return;
        }
        if (getLayout() == null) {
            // With a wrap_content width, setText drops the layout until the next layout pass.
            // Measuring at the text's own width, which that pass gives when the parent has room,
            // builds it now.
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        }

        oldIsRtl = isRtl;
        isRtl = getLayout().getParagraphDirection(0) == Layout.DIR_RIGHT_TO_LEFT ? true : false;

        mOldText = mText;
        mText = text;

        oldLineLeft = lineLeft;
        lineLeft = getLayout().getLineLeft(0);

        mTextSize = getTextSize();
        // onDraw leaves the paint at a scaled size, so it is reset to full size before widths are
        // measured.
        mPaint.setTextSize(mTextSize);
        gapList = new float[mText.length()];
        mPaint.getTextWidths(mText.toString(), gapList);
        oldGapList = new float[mOldText.length()];
        mPaint.getTextWidths(mOldText.toString(), oldGapList);

        oldTextInfo = textInfo;

        int[] drawOrder = new int[mText.length()];
        Util.getTextDrawOrder(mText, isRtl, drawOrder);

        textInfo = new ArrayList<>();
        int y = getBaseline();
        // x accumulates advances in drawing order, so entry i sits right after the characters
        // drawn before it.
        int x = (int) lineLeft;
        for (int i = 0; i<mText.length(); i++) {
            textInfo.add(new CharInfo(drawOrder[i], mText.charAt(i), x, y));
            x += gapList[drawOrder[i]];
        }

        updateTextInfo();
    }

    private void updateTextInfo() {
        int i = 0;
        for (i=0; i<mOldText.length(); i++) {
            CharInfo info = oldTextInfo.get(i);
            // All old characters shrink together: at progress 0.25 each is drawn at 75% size and
            // alpha.
            info.pro = 1 - progress;
        }

        for (i=0; i<mText.length(); i++) {
            CharInfo info = textInfo.get(i);
            // Start times spread over the first 60% of progress. With 3 characters, character 1
            // starts at 0.2, is half grown at 0.4 and full from 0.6; the last one starts before
            // 0.6, so every character is full at progress 1.
            float start = i * (1 - ratio) / mText.length();
            float pro = (progress - start) / ratio;
            pro = pro < 0 ? 0 : pro;
            pro = pro > 1 ? 1 : pro;
            info.pro = pro;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i=0; i<mOldText.length(); i++) {
            CharInfo info = oldTextInfo.get(i);

            mPaint.setAlpha((int) (255 * info.pro));
            // Scaling the text size shrinks each glyph toward its own x and baseline.
            mPaint.setTextSize(mTextSize * info.pro);
            canvas.drawTextRun(mOldText, info.idx, info.idx+1, 0, mOldText.length(), info.x, info.y, oldIsRtl, mPaint);
        }

        for (int i=0; i<mText.length(); i++) {
            CharInfo info = textInfo.get(i);

            mPaint.setAlpha((int) (255 * info.pro));
            mPaint.setTextSize(mTextSize * info.pro);
            // Passing the whole text as context shapes each glyph as in the full line while
            // drawing only the one at info.idx.
            canvas.drawTextRun(mText, info.idx, info.idx+1, 0, mText.length(), info.x, info.y, isRtl, mPaint);
        }
    }

    private class CharInfo {
        int idx;
        char charAt;
        public float x;
        public float y;
        public float pro;
        public CharInfo(int idx, char charAt, int x, int y) {
            this.idx = idx;
            this.charAt = charAt;
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Lets ObjectAnimator drive progress; get returns null and setValue does nothing for objects
     * of other types.
     */
    public static final Property PROGRESS = new FloatProperty("progress") {
        @Override
        public Object get(Object object) {
            if (object instanceof MyScaleTextView) {
                return ((MyScaleTextView) object).getProgress();
            }

            return null;
        }

        @Override
        public void setValue(Object object, float value) {
            if (object instanceof MyScaleTextView) {
                ((MyScaleTextView) object).setProgress(value);
            }
        }
    };
}

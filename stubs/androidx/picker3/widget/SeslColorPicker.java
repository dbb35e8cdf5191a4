// Stand-in for the SESL colour picker androidx.picker3.widget.SeslColorPicker (Samsung library, not
// on Maven Central): a preview of the current colour, swatches of the recent colours, a hue bar and
// an optional opacity bar; every change made by the user is reported to the listener.
package androidx.picker3.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class SeslColorPicker extends LinearLayout {
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /** The recent colours shown as swatches, and a colour to show on the next layout update. */
    public static class SeslRecentColorInfo {
        private final List<Integer> mRecentColors = new ArrayList<>();
        private Integer mNewColor;

        public List<Integer> getRecentColors() {
            return mRecentColors;
        }

        public void setNewColor(Integer color) {
            mNewColor = color;
        }

        public Integer getNewColor() {
            return mNewColor;
        }
    }

    private final SeslRecentColorInfo mRecentColorInfo = new SeslRecentColorInfo();
    private final View mPreview;
    private final LinearLayout mSwatches;
    private final SeekBar mHueBar;
    private final SeekBar mOpacityBar;
    private final int mUnit;
    private OnColorChangedListener mListener;
    private int mCurrentColor = Color.BLACK;
    private boolean mEyeDropperDisabled;

    public SeslColorPicker(Context context) {
        this(context, null);
    }

    public SeslColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mUnit = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(mUnit * 2, mUnit * 2, mUnit * 2, mUnit);
        mPreview = new View(context);
        addView(mPreview, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mUnit * 6));
        mSwatches = new LinearLayout(context);
        mSwatches.setOrientation(HORIZONTAL);
        addView(mSwatches, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHueBar = new SeekBar(context);
        mHueBar.setMax(359);
        addView(mHueBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mOpacityBar = new SeekBar(context);
        mOpacityBar.setMax(255);
        mOpacityBar.setVisibility(GONE);
        addView(mOpacityBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHueBar.setOnSeekBarChangeListener(new BarListener(false));
        mOpacityBar.setOnSeekBarChangeListener(new BarListener(true));
        showColor(mCurrentColor);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    public void setOpacityBarEnabled(boolean enabled) {
        mOpacityBar.setVisibility(enabled ? VISIBLE : GONE);
    }

    /** There is no eye dropper in this stand-in; the flag is kept for callers that ask. */
    public void setEyeDropperDisable(boolean disabled) {
        mEyeDropperDisabled = disabled;
    }

    public SeslRecentColorInfo getRecentColorInfo() {
        return mRecentColorInfo;
    }

    public int getCurrentColor() {
        return mCurrentColor;
    }

    /** Redraws the swatches and shows the colour given by setNewColor, if any. */
    public void updateRecentColorLayout() {
        mSwatches.removeAllViews();
        for (Integer color : mRecentColorInfo.getRecentColors()) {
            View swatch = new View(getContext());
            swatch.setBackground(new ColorDrawable(color));
            swatch.setContentDescription(String.format("#%08X", color));
            swatch.setOnClickListener(v -> pick(color));
            LayoutParams lp = new LayoutParams(mUnit * 5, mUnit * 5);
            lp.setMargins(0, mUnit, mUnit, mUnit);
            mSwatches.addView(swatch, lp);
        }
        if (mRecentColorInfo.getNewColor() != null) {
            showColor(mRecentColorInfo.getNewColor());
        }
    }

    /** A colour chosen by the user: shown and reported. */
    public void pick(int color) {
        showColor(color);
        if (mListener != null) {
            mListener.onColorChanged(color);
        }
    }

    private void showColor(int color) {
        mCurrentColor = color;
        mPreview.setBackground(new ColorDrawable(color));
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        mHueBar.setProgress((int) hsv[0]);
        mOpacityBar.setProgress(Color.alpha(color));
    }

    private final class BarListener implements SeekBar.OnSeekBarChangeListener {
        private final boolean mOpacity;

        BarListener(boolean opacity) {
            mOpacity = opacity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (!fromUser) {
                return;
            }
            if (mOpacity) {
                pick((mCurrentColor & 0x00FFFFFF) | (progress << 24));
            } else {
                int rgb = Color.HSVToColor(new float[]{progress, 1f, 1f});
                pick((rgb & 0x00FFFFFF) | (Color.alpha(mCurrentColor) << 24));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}

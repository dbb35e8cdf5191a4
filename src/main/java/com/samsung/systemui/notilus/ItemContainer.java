/*
 * Hosts a draggable preview item, the trigger view, inside a FrameLayout along with two centre
 * guide lines, and snaps the item to a stored centre position. setMode adds the guide views,
 * setOnSaveEnabledListener and setmCenterX/setmCenterY supply the callback and snap target, and
 * setmTriggerView records the current last child's position and attaches a MoveTouchListener. The
 * touch handler uses the guides, the listener and the trigger view directly, so all of them must
 * be set before the first drag. While dragging, the item moves in steps larger than 5 pixels,
 * stays clamped inside its parent, and shows a guide for each axis on which it is near the
 * container's centre point. On release it snaps to the centre coordinates for the guides that are
 * visible, and saving is disabled from touch-down until release or cancel.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.HashMap;

public class ItemContainer extends FrameLayout implements View.OnTouchListener {
    private SaveEnabledListener mSaveEnabledListener;

    /**
     * Half-width, in pixels, of the zone around the centre point within which a guide is shown.
     */
    private final float mCenterThreshold = getContext().getResources()
            .getDimension(R.dimen.preview_center_threshold);
    /**
     * Set on entering the zone where both axes are near the centre, so the device vibrates once
     * per entry; it is cleared only in the single-axis branches.
     */
    private boolean isVibrate = false;

    private ImageView mCenterGuideVerticalView;
    private ImageView mCenterGuideHorizontalView;
    /**
     * Snap target used on ACTION_UP, 0 until the setters are called.
     */
    private float mCenterX = 0;
    private float mCenterY = 0;
    private FrameLayout mTriggerView;
    /**
     * Latest clamped top-left position of the trigger view, reported by getViewLocation.
     */
    private float mCurrX;
    private float mCurrY;
    private float mParentW;
    private float mParentH;

    public ItemContainer(Context context) {
        super(context);
        // The container's own handler returns false, so it consumes no touches itself, and
        // dragging is handled by the listener on the trigger view.
        setOnTouchListener(this);
    }

    public ItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public ItemContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnTouchListener(this);
    }

    public class MoveTouchListener implements OnTouchListener {
        /**
         * On each axis the view moves only once the position differs from the last applied one by
         * more than this many pixels.
         */
        private static final int THRESHOLD = 5;
        private float dX;
        private float dY;
        private float prevX;
        private float prevY;
        private float startX;
        private float startY;

        private MoveTouchListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.bringToFront();

            final float x = v.getX();
            final float y = v.getY();
            final float centerX = getWidth() / 2.0f;
            final float centerY = getHeight() * 2.0f / 3.0f;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // dX keeps the grab offset. For example, with x=100 and rawX=130, 130/0.65=200
                    // gives dX=-100; moving to rawX=143 then gives 220-100=120, shifting the view
                    // by the finger's scaled movement.
                    dX = x - event.getRawX() / 0.65f;
                    dY = y - event.getRawY() / 0.65f;
                    // A prev pair of 0 means no drag is in progress, because UP and CANCEL reset
                    // it; this marks the start of a new drag.
                    if (prevX == 0 && prevY == 0) {
                        prevX = event.getRawX() / 0.65f + dX;
                        prevY = event.getRawY() / 0.65f + dY;

                        startX = prevX;
                        startY = prevY;
                    }
                    setBorder(SelectState.SELECTED);
                    mSaveEnabledListener.onSaveDisabled();
                    break;
                case MotionEvent.ACTION_MOVE:
                    boolean isSnapFinished = false;
                    mCurrX = event.getRawX() / 0.65f + dX;
                    mCurrY = event.getRawY() / 0.65f + dY;
                    mParentW = ((ViewGroup) v.getParent()).getWidth();
                    mParentH = ((ViewGroup) v.getParent()).getHeight();
                    // Clamping keeps the whole view inside the parent, so with a parent 1000 wide
                    // and a view 200 wide, x stays within [0, 800].
                    mCurrX = Math.max(0,
                            Math.min(mCurrX, mParentW - v.getWidth()));
                    mCurrY = Math.max(0,
                            Math.min(mCurrY, mParentH - v.getHeight()));

                    // With prevX=100, a new x of 104 leaves the view in place and a new x of 106
                    // moves it; each axis is tested separately.
                    if (mCurrX <= ((ViewGroup) v.getParent()).getWidth() && (
                            (prevX < mCurrX && prevX + THRESHOLD < mCurrX) || (prevX > mCurrX
                                    && prevX - THRESHOLD > mCurrX))) {
                        prevX = mCurrX;
                        isSnapFinished = true;
                    }
                    if (mCurrY <= ((ViewGroup) v.getParent()).getHeight() &&
                            ((prevY < mCurrY && prevY + THRESHOLD < mCurrY) || (
                                    prevY > mCurrY && prevY - THRESHOLD > mCurrY))) {
                        prevY = mCurrY;
                        isSnapFinished = true;
                    }
                    if (isSnapFinished) {
                        // A zero duration places the view immediately.
                        v.animate()
                                .x(mCurrX)
                                .y(mCurrY)
                                .setDuration(0)
                                .start();

                        // After each move the guides are hidden, and the checks below show them
                        // again if the item is still near the centre.
                        mCenterGuideHorizontalView.setVisibility(INVISIBLE);
                        mCenterGuideVerticalView.setVisibility(INVISIBLE);
                    }

                    final float currentElementX = mCurrX + v.getWidth() / 2.0f;
                    final float currentElementY = mCurrY + (v.getHeight() * 2.0f / 3.0f);

                    // With a container 1080 wide and a threshold of 20, centerX is 540 and the
                    // item's point must fall within [520, 560]; this branch needs both axes in
                    // range.
                    if (centerX - mCenterThreshold <= currentElementX
                            && centerX + mCenterThreshold >= currentElementX
                            && centerY - mCenterThreshold <= currentElementY
                            && centerY + mCenterThreshold >= currentElementY) {
                        mCenterGuideHorizontalView.setVisibility(View.VISIBLE);

                        mCenterGuideVerticalView.animate().y(centerY).setDuration(0).start();
                        mCenterGuideVerticalView.setVisibility(View.VISIBLE);

                        if (!isVibrate) {
                            isVibrate = true;
                            // One 50 ms pulse at amplitude 25.
                            VibrationEffect effect = VibrationEffect.createOneShot(50, 25);
                            ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(
                                    effect);
                        }

                    } else if (centerX - mCenterThreshold <= currentElementX
                            && centerX + mCenterThreshold >= currentElementX) {
                        isVibrate = false;
                        mCenterGuideHorizontalView.setVisibility(View.VISIBLE);

                    } else if (centerY - mCenterThreshold <= currentElementY
                            && centerY + mCenterThreshold >= currentElementY) {
                        isVibrate = false;
                        mCenterGuideVerticalView.animate().y(centerY).setDuration(0).start();
                        mCenterGuideVerticalView.setVisibility(View.VISIBLE);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Snapping depends only on which guides are visible at release, and
                    // mCurrX/mCurrY are updated so getViewLocation reports the snapped position.
                    if (mCenterGuideHorizontalView.getVisibility() == VISIBLE
                            && mCenterGuideVerticalView.getVisibility() == VISIBLE) {
                        v.animate().x(mCenterX).y(mCenterY)
                                .setDuration(100).start();
                        mCurrX = mCenterX;
                        mCurrY = mCenterY;
                    } else if (mCenterGuideHorizontalView.getVisibility() == VISIBLE) {
                        v.animate().x(mCenterX).setDuration(100).start();
                        mCurrX = mCenterX;
                    } else if (mCenterGuideVerticalView.getVisibility() == VISIBLE) {
                        v.animate().y(mCenterY).setDuration(100).start();
                        mCurrY = mCenterY;
                    }

                    mCenterGuideHorizontalView.setVisibility(INVISIBLE);
                    mCenterGuideVerticalView.setVisibility(INVISIBLE);
                    setBorder(SelectState.NOT_SELECTED);
                    // Resetting to 0 lets the next ACTION_DOWN record a fresh start.
                    prevX = 0;
                    prevY = 0;
                    mSaveEnabledListener.onSaveEnabled();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mCenterGuideHorizontalView.setVisibility(INVISIBLE);
                    mCenterGuideVerticalView.setVisibility(INVISIBLE);
                    setBorder(SelectState.NOT_SELECTED);
                    prevX = 0;
                    prevY = 0;
                    mSaveEnabledListener.onSaveEnabled();
                    break;
                default:
                    // Other actions are not consumed.
                    return false;
            }
            return true;
        }
    }

    public void setmCenterX(final float centerX) {
        mCenterX = centerX;
    }

    public void setmCenterY(final float centerY) {
        mCenterY = centerY;
    }

    public void setmTriggerView(final FrameLayout triggerView) {
        mTriggerView = triggerView;
        // The initial location comes from whichever view is the last child when this is called.
        mCurrX = super.getChildAt(super.getChildCount() - 1).getX();
        mCurrY = super.getChildAt(super.getChildCount() - 1).getY();
        setBorder(SelectState.NOT_SELECTED);
        // Each call installs a new listener with its own drag state.
        mTriggerView.setOnTouchListener(new MoveTouchListener());
    }

    /**
     * Maps each selection state to the trigger view's background drawable.
     */
    private void setBorder(SelectState mode) {
        if (mode == SelectState.NOT_SELECTED) {
            mTriggerView.setBackgroundResource(R.drawable.preview_item_bg_not_selected);
        } else if (mode == SelectState.SELECTED) {
            mTriggerView.setBackgroundResource(R.drawable.preview_item_bg_selected);
        } else if (mode == SelectState.BOUND_OVER) {
            mTriggerView.setBackgroundResource(R.drawable.preview_item_bg_overbound);
        }
    }

    public enum SelectState {
        SELECTED,
        NOT_SELECTED,
        BOUND_OVER
    }

    /**
     * Coordinates are truncated to int and keyed "X" and "Y".
     */
    public HashMap<String, Integer> getViewLocation() {
        final HashMap<String, Integer> xyCoords = new HashMap<>();
        xyCoords.put("X", new Integer((int) mCurrX));
        xyCoords.put("Y", new Integer((int) mCurrY));
        return xyCoords;
    }

    public interface SaveEnabledListener {

        void onSaveEnabled();

        void onSaveDisabled();
    }

    public void setMode() {
        // The guide views are created only on the first call and reused after that.
        if (mCenterGuideHorizontalView == null) {
            mCenterGuideHorizontalView = new ImageView(getContext());
        }
        if (mCenterGuideVerticalView == null) {
            mCenterGuideVerticalView = new ImageView(getContext());
        }

        final int guideMargin = (int) getContext().getResources().getDimension(
                R.dimen.preview_center_guide_width);

        // A full-height line guideMargin wide, centred horizontally, marking the horizontal
        // centre.
        LayoutParams lp =
                new LayoutParams(guideMargin, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL);

        mCenterGuideHorizontalView.setBackground(getContext().getDrawable(
                R.drawable.preview_item_center_guide));
        mCenterGuideHorizontalView.setLayoutParams(lp);
        mCenterGuideHorizontalView.setVisibility(INVISIBLE);
        addView(mCenterGuideHorizontalView);

        // A full-width line guideMargin tall; it starts at the top and is moved to centerY during
        // a drag.
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, guideMargin);
        mCenterGuideVerticalView.setBackground(getContext().getDrawable(
                R.drawable.preview_item_center_guide_vertical));
        mCenterGuideVerticalView.setLayoutParams(lp);
        mCenterGuideVerticalView.setVisibility(INVISIBLE);
        addView(mCenterGuideVerticalView);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    public void setOnSaveEnabledListener(SaveEnabledListener listener) {
        mSaveEnabledListener = listener;
    }
}

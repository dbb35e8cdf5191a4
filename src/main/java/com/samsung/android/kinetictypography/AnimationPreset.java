/*
 * Static animation helpers for kinetic text, grouped into Emphasize (effects on views already on
 * screen), Out (hiding) and In (revealing). The helpers report back through the listener they are
 * given, and that is how templates chain their steps: a listener's end callback moves on to the
 * next step. Every In helper makes the view VISIBLE before animating. View animations (Animation)
 * move only the drawing, while property animators (Animator) change the view's real properties.
 * The Handlers here post work to the Looper of the thread that creates them.
 */
package com.samsung.android.kinetictypography;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.RotateDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.samsung.android.kinetictypography.view.MySkewTextView;

import java.util.function.Function;
import java.util.function.Supplier;

public class AnimationPreset {
    /**
     * Created when the class loads, so it binds to that thread's Looper and repeat runs its checks
     * there. Loading the class on a thread without a Looper makes this constructor throw.
     */
    private static Handler handler = new Handler();

    /**
     * Polls supplier every delayMills milliseconds. The first check comes after one delay, and
     * each true result schedules another, so returning false stops the loop. Example: a supplier
     * that returns true twice and then false runs at 1, 2 and 3 times the delay.
     */
    public static void repeat(Supplier<Boolean> supplier, long delayMills) {
        handler.postDelayed(new Runnable() {
            public void run() {
                if (((Boolean) supplier.get()).booleanValue()) {
                    AnimationPreset.repeat(supplier, delayMills);
                }
            }
        }, delayMills);
    }

    public static class Emphasize {

        /**
         * Spins the drawable by animating its level from 0 to 10000, the full from-to angle range,
         * in 3000 ms cycles that repeat forever. It never ends on its own, so the listener sees
         * start and repeat events but no end unless something cancels the animator.
         */
        public static void rotateDrawable(RotateDrawable mImageViewRotateDrawable, Animator.AnimatorListener listener) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(mImageViewRotateDrawable, "level", new int[]{0, 10000});
            objectAnimator.setInterpolator(new TimeInterpolator() {
                static final float THREASHOLD = 0.3f;

                // Packs the turn into the first 30% of each cycle: fractions up to 0.3 are scaled
                // by 1/0.3, and later ones hold at 1. Example: v = 0.15 gives 0.5, which is level
                // 5000 at 450 ms; from 900 ms to 3000 ms the drawable rests at level 10000.
                public float getInterpolation(float v) {
                    if (v > 0.3f) {
                        return 1.0f;
                    }
                    return (float) (((double) v) * 3.3333332008785725d);
                }
            });
            objectAnimator.addListener(listener);
            objectAnimator.setDuration(3000);
            objectAnimator.setRepeatCount(-1);
            objectAnimator.start();
        }

        /**
         * Moves the dialog's whole window content sideways by up to 16 px. The
         * ViewPropertyAnimator starts by itself on the next frame with its default duration.
         * CycleInterpolator(7) gives seven sine swings whose fraction ends at 0, so the window
         * returns to where it started.
         */
        public static void shakeDialog(Dialog item, Animator.AnimatorListener listener) {
            item.getWindow().getDecorView().animate().translationX(16.0f).setInterpolator(new CycleInterpolator(7.0f)).setListener(listener);
        }

        /**
         * Seven sine cycles in 500 ms. The fraction runs between -1 and 1, so the x offset -8 + 16
         * × fraction swings between -24 and 8 px. The view snaps back afterwards because
         * fill-after is off.
         */
        public static void shake(View view, Animation.AnimationListener listener) {
            TranslateAnimation animation = new TranslateAnimation(-8.0f, 8.0f, 0.0f, 0.0f);
            animation.setDuration(500);
            animation.setInterpolator(new CycleInterpolator(7.0f));
            animation.setAnimationListener(listener);
            view.startAnimation(animation);
        }

        /**
         * A silent pause step: nothing moves, and after delayMillis the listener's onAnimationEnd
         * is called with null, so the listener must accept a null animator.
         */
        public static void mute(long delayMillis, Animator.AnimatorListener listener) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    listener.onAnimationEnd(null);
                }
            }, delayMillis);
        }

        /**
         * The animation runs on actionView, while the front and back views are passed to
         * FlipAnimation; the listener receives the Animation callbacks.
         */
        public static void flip(View actionView, View mImageViewFront, View mImageViewBack, Animation.AnimationListener listener) {
            FlipAnimation flipAnimation = new FlipAnimation(mImageViewFront, mImageViewBack);
            flipAnimation.setAnimationListener(listener);
            actionView.startAnimation(flipAnimation);
        }

        /**
         * Cycles forever between two colours in HSV space and hands each frame's colour to
         * listener. A true return removes the update listener and ends the animator; false keeps
         * it going.
         */
        public static void colorChange(int c1, int c2, final Function<Integer, Boolean> listener) {
            float[] hsv1 = new float[3];
            float[] hsv2 = new float[3];
            Color.colorToHSV(c1, hsv1);
            Color.colorToHSV(c2, hsv2);
            // Takes the short way round the hue circle. Example: from hue 350 to hue 10 the gap is
            // 340, so hsv2 becomes 370 and the hue runs 350, 360, 10 instead of sweeping back
            // through 180.
            if (Math.abs(hsv2[0] - hsv1[0]) > 180.0f) {
                if (hsv1[0] < hsv2[0]) {
                    hsv2[0] = hsv2[0] - 360.0f;
                } else {
                    hsv2[0] = hsv2[0] + 360.0f;
                }
            }
            final ValueAnimator anim = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            anim.setDuration(2000);
            // Mode 2 is REVERSE and count -1 is INFINITE, so the colour goes c1 to c2 and back,
            // 2000 ms each way, until the listener stops it.
            anim.setRepeatMode(2);
            anim.setRepeatCount(-1);
            final float[] float1 = hsv1;
            final float[] hsv = new float[3];
            final float[] float2 = hsv2;
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    hsv[0] = float1[0] + ((float2[0] - float1[0]) * animation.getAnimatedFraction());
                    // Wraps the hue into 0..360 even when it is negative, because Java's % keeps
                    // the sign. Example: -20 becomes 340 (-20 + 360), and 370 becomes 10.
                    hsv[0] = ((hsv[0] % 360.0f) + 360.0f) % 360.0f;
                    hsv[1] = float1[1] + ((float2[1] - float1[1]) * animation.getAnimatedFraction());
                    hsv[2] = float1[2] + ((float2[2] - float1[2]) * animation.getAnimatedFraction());
                    if (((Boolean) listener.apply(Integer.valueOf(Color.HSVToColor(hsv)))).booleanValue()) {
                        // The update listener is removed before end() so that the final update
                        // end() triggers does not call the callback again.
                        anim.removeUpdateListener(this);
                        anim.end();
                    }
                }
            });
            anim.start();
        }

        /**
         * Swaps s1 for s2 vertically. The top margin of text1 goes from 0 to the container height,
         * so it slides down and out. The top margin of text2 goes from -height to 0, so it slides
         * in from above. Both 500 ms animators report to one CountDownListener of 2, so listener
         * fires once, after both have ended. The params must be FrameLayout.LayoutParams, and a
         * container that is not yet laid out has height 0, so nothing moves.
         */
        public static void slideSwitch(View view, String s1, String s2, DefaultListener listener) {
            CountDownListener countDownListener = new CountDownListener(listener, 2);
            TextView textView1 = (TextView) view.findViewById(R.id.kinetic_rot_text1);
            textView1.setText(s1);
            TextView textView2 = (TextView) view.findViewById(R.id.kinetic_rot_text2);
            textView2.setText(s2);
            final TextView textView = textView1;
            final FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) textView1.getLayoutParams();
            ValueAnimator mAnimator = ValueAnimator.ofInt(0, view.getHeight());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator updatedAnimation) {
                    // Margins only take effect on layout, so requestLayout is needed on every
                    // frame for the text to move.
                    params1.topMargin = ((Integer) updatedAnimation.getAnimatedValue()).intValue();
                    textView.requestLayout();
                }
            });
            mAnimator.addListener(countDownListener);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.setDuration(500);
            mAnimator.start();
            final TextView textView3 = textView2;
            final FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) textView2.getLayoutParams();
            ValueAnimator mAnimator2 = ValueAnimator.ofInt(-view.getHeight(), 0);
            mAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator updatedAnimation) {
                    params2.topMargin = ((Integer) updatedAnimation.getAnimatedValue()).intValue();
                    textView3.requestLayout();
                }
            });
            mAnimator2.setInterpolator(new LinearInterpolator());
            mAnimator2.addListener(countDownListener);
            mAnimator2.setDuration(500);
            mAnimator2.start();
        }

        /**
         * Only MySkewTextView has the SKEW_X property. Other views get no animation and the
         * listener is never called, which leaves a waiting template stuck. Over 2000 ms at a
         * steady pace, skew alternates between 0 and 10 and height between 1.0 and 1.1, and both
         * end at rest.
         */
        public static void wiggle(View view, Animator.AnimatorListener listener) {
            if (view instanceof MySkewTextView) {
                PropertyValuesHolder wiggleSkewX = PropertyValuesHolder.ofFloat(MySkewTextView.SKEW_X, new float[]{0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f});
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0f, 1.1f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f}), wiggleSkewX});
                // The pivot sits on the bottom edge, so the stretch grows upward from the baseline
                // instead of about the centre.
                view.setPivotY((float) view.getHeight());
                animator.setDuration(2000);
                animator.setInterpolator(new LinearInterpolator());
                animator.addListener(listener);
                animator.start();
            }
        }
    }

    public static class Out {
        /**
         * Grows the view to twice its size about its centre while fading it out over 500 ms; type
         * 1 is RELATIVE_TO_SELF.
         */
        public static void fadeAndScale(final View view, final Animation.AnimationListener listener) {
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, 1, 0.5f, 1, 0.5f));
            animationSet.addAnimation(new AlphaAnimation(1.0f, 0.0f));
            animationSet.setDuration(500);
            // Only the end callback is forwarded to listener; start and repeat events stop at this
            // wrapper.
            animationSet.setAnimationListener(new DefaultListener() {
                public void onAnimationEnd(Animation animation) {
                    // A view Animation leaves no lasting change, so without this the view would
                    // reappear at full size and opacity. Hiding keeps it gone, and resetting alpha
                    // means a later In helper starts from an opaque view.
                    view.setVisibility(View.INVISIBLE);
                    view.setAlpha(1.0f);
                    listener.onAnimationEnd(animation);
                }
            });
            view.startAnimation(animationSet);
        }
    }

    public static class In {
        /**
         * Swings the view in from edge-on: rotationX goes from -90, perpendicular to the screen,
         * to 0 in 500 ms.
         */
        public static void rotateX(View view, Animator.AnimatorListener listener) {
            view.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotationX", new float[]{-90.0f, 0.0f});
            objectAnimator.setDuration(500);
            objectAnimator.addListener(listener);
            objectAnimator.start();
        }

        public static void moveToLeft(View view, Animation.AnimationListener listener) {
            view.setVisibility(View.VISIBLE);
            // Starts one view-width to the right of its place and slides left into it. The width
            // is read now, so an unmeasured view with width 0 does not move.
            TranslateAnimation trans = new TranslateAnimation((float) view.getWidth(), 0.0f, 0.0f, 0.0f);
            trans.setDuration(500);
            trans.setAnimationListener(listener);
            view.startAnimation(trans);
        }

        public static void moveToRight(View view, Animation.AnimationListener listener) {
            view.setVisibility(View.VISIBLE);
            // Mirror of moveToLeft: enters from one width to the left.
            TranslateAnimation trans = new TranslateAnimation(-((float) view.getWidth()), 0.0f, 0.0f, 0.0f);
            trans.setDuration(500);
            trans.setAnimationListener(listener);
            view.startAnimation(trans);
        }

        public static void moveToDown(View view, Animation.AnimationListener listener) {
            view.setVisibility(View.VISIBLE);
            // Drops in from one view-height above its place.
            TranslateAnimation trans = new TranslateAnimation(0.0f, 0.0f, (float) (-view.getHeight()), 0.0f);
            trans.setDuration(500);
            trans.setAnimationListener(listener);
            view.startAnimation(trans);
        }

        /**
         * Turns from the from angle to the to angle while scaling from nothing to full size, both
         * linear over 500 ms. Example: 30 to 0 turns the view 30 degrees anticlockwise as it
         * grows.
         */
        public static void rotateAndScale(View view, float from, float to, Animator.AnimatorListener listener) {
            view.setVisibility(View.VISIBLE);
            PropertyValuesHolder wiggleRotationXAnim1 = PropertyValuesHolder.ofFloat("rotation", new float[]{from, to});
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{wiggleRotationXAnim1, PropertyValuesHolder.ofFloat("scaleX", new float[]{0.0f, 1.0f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{0.0f, 1.0f})});
            animator.setDuration(500);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(listener);
            animator.start();
        }

        public static void scaleIn(View view, Animation.AnimationListener listener) {
            view.setVisibility(View.VISIBLE);
            AnimationSet animationSet = new AnimationSet(true);
            // Starts ten times too large and shrinks about its centre to normal size, while fading
            // from 10% to full opacity.
            animationSet.addAnimation(new ScaleAnimation(10.0f, 1.0f, 10.0f, 1.0f, 1, 0.5f, 1, 0.5f));
            animationSet.addAnimation(new AlphaAnimation(0.1f, 1.0f));
            animationSet.setDuration(500);
            animationSet.setAnimationListener(listener);
            view.startAnimation(animationSet);
        }

        public static void typewriter(TextView view, String text, Animator.AnimatorListener listener) {
            view.setVisibility(View.VISIBLE);
            // Typewriter clears the view and types the text out. The listener gets only
            // onAnimationEnd, and with null.
            Typewriter typewriterAnimator = new Typewriter(view, text);
            typewriterAnimator.setListener(listener);
            typewriterAnimator.start();
        }

        public static void fadeAndScale(View view, Animation.AnimationListener listener) {
            view.setVisibility(View.VISIBLE);
            AnimationSet animationSet = new AnimationSet(true);
            // Gentler form of scaleIn: grows from 30% size and 10% opacity to full, about the
            // centre.
            animationSet.addAnimation(new ScaleAnimation(0.3f, 1.0f, 0.3f, 1.0f, 1, 0.5f, 1, 0.5f));
            animationSet.addAnimation(new AlphaAnimation(0.1f, 1.0f));
            animationSet.setDuration(500);
            animationSet.setAnimationListener(listener);
            view.startAnimation(animationSet);
        }
    }
}

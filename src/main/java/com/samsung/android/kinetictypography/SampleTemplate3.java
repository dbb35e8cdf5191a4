/*
 * Hides the three views, then drops the image in from above, swings the name in on the X axis and
 * wiggles the intro, each step starting when the one before ends.
 */
package com.samsung.android.kinetictypography;

import android.view.View;

public class SampleTemplate3 extends TemplateA {
    DefaultTemplateListener listener = new DefaultTemplateListener(this);

    public void init() {
        super.init();
        this.view1.setVisibility(View.INVISIBLE);
        this.view2.setVisibility(View.INVISIBLE);
        this.view3.setVisibility(View.INVISIBLE);
        addAnimation(new Runnable() {
            public void run() {
                AnimationPreset.In.moveToDown(SampleTemplate3.this.view1, SampleTemplate3.this.listener);
            }
        });
        addAnimation(new Runnable() {
            public void run() {
                AnimationPreset.In.rotateX(SampleTemplate3.this.view2, SampleTemplate3.this.listener);
            }
        });
        addAnimation(new Runnable() {
            public void run() {
                // Unlike the In helpers, wiggle does not set visibility, so this step shows the
                // view itself. A view that is not a MySkewTextView would leave the sequence
                // waiting.
                SampleTemplate3.this.view3.setVisibility(View.VISIBLE);
                AnimationPreset.Emphasize.wiggle(SampleTemplate3.this.view3, SampleTemplate3.this.listener);
            }
        });
    }
}

/*
 * Hides the three views, then brings them in one at a time. The image spins in from 30 degrees
 * while growing, and the name does the same from -30 degrees. The intro shrinks in from ten times
 * its size while fading up. The end of each step starts the next one through the shared listener.
 */
package com.samsung.android.kinetictypography;

import android.view.View;

public class SampleTemplate2 extends TemplateA {
    DefaultTemplateListener listener = new DefaultTemplateListener(this);

    public void init() {
        super.init();
        this.view1.setVisibility(View.INVISIBLE);
        this.view2.setVisibility(View.INVISIBLE);
        this.view3.setVisibility(View.INVISIBLE);
        addAnimation(new Runnable() {
            public void run() {
                AnimationPreset.In.rotateAndScale(SampleTemplate2.this.view1, 30.0f, 0.0f, SampleTemplate2.this.listener);
            }
        });
        addAnimation(new Runnable() {
            public void run() {
                AnimationPreset.In.rotateAndScale(SampleTemplate2.this.view2, -30.0f, 0.0f, SampleTemplate2.this.listener);
            }
        });
        addAnimation(new Runnable() {
            public void run() {
                AnimationPreset.In.scaleIn(SampleTemplate2.this.view3, SampleTemplate2.this.listener);
            }
        });
    }
}

/*
 * Three-step intro for TemplateA's views. All three are hidden first; then the image slides in
 * from the left, the name slides in from the right, and the intro swings down on the X axis. The
 * shared listener calls playNext after each step, so the next one starts only when the last has
 * ended.
 */
package com.samsung.android.kinetictypography;

import android.view.View;

public class SampleTemplate1 extends TemplateA {
    DefaultTemplateListener listener = new DefaultTemplateListener(this);

    public void init() {
        super.init();
        this.view1.setVisibility(View.INVISIBLE);
        this.view2.setVisibility(View.INVISIBLE);
        this.view3.setVisibility(View.INVISIBLE);
        addAnimation(new Runnable() {
            public void run() {
                AnimationPreset.In.moveToRight(SampleTemplate1.this.view1, SampleTemplate1.this.listener);
            }
        });
        addAnimation(new Runnable() {
            public void run() {
                AnimationPreset.In.moveToLeft(SampleTemplate1.this.view2, SampleTemplate1.this.listener);
            }
        });
        addAnimation(new Runnable() {
            public void run() {
                AnimationPreset.In.rotateX(SampleTemplate1.this.view3, SampleTemplate1.this.listener);
            }
        });
    }
}

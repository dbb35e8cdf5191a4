package com.samsung.android.kinetictypography;

public class SampleTemplate1 extends TemplateA {
    /**
     * One listener is shared by all steps, so each finished animation starts the next one.
     */
    DefaultTemplateListener listener = new DefaultTemplateListener(this);

    /**
     * All views are hidden first so each In animation reveals one. view1 slides from the left,
     * view2 from the right, then view3 flips in.
     */
    public void init() {
        super.init();
        this.view1.setVisibility(4);
        this.view2.setVisibility(4);
        this.view3.setVisibility(4);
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

package com.samsung.android.kinetictypography;

public class SampleTemplate3 extends TemplateA {
    DefaultTemplateListener listener = new DefaultTemplateListener(this);

    public void init() {
        super.init();
        this.view1.setVisibility(4);
        this.view2.setVisibility(4);
        this.view3.setVisibility(4);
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
                // wiggle does not change visibility, so the view is shown here. If view3 is not a
                // MySkewTextView, the sequence ends here with no callback.
                SampleTemplate3.this.view3.setVisibility(0);
                AnimationPreset.Emphasize.wiggle(SampleTemplate3.this.view3, SampleTemplate3.this.listener);
            }
        });
    }
}

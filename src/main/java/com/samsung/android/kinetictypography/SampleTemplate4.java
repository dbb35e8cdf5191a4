/*
 * Five steps. The three views fade and grow in one at a time, a one-second pause holds them on
 * screen, and then all three blow up and fade out together. After the last step, playNext finds no
 * more steps and runs the finish listener.
 */
package com.samsung.android.kinetictypography;

import android.view.View;

public class SampleTemplate4 extends TemplateA {
    DefaultTemplateListener listener = new DefaultTemplateListener(this);

    public void init() {
        super.init();
        this.view1.setVisibility(View.INVISIBLE);
        this.view2.setVisibility(View.INVISIBLE);
        this.view3.setVisibility(View.INVISIBLE);
        addAnimation(new Runnable() {
            public void run() {
                AnimationPreset.In.fadeAndScale(SampleTemplate4.this.view1, SampleTemplate4.this.listener);
            }
        });
        addAnimation(new Runnable() {
            public void run() {
                AnimationPreset.In.fadeAndScale(SampleTemplate4.this.view2, SampleTemplate4.this.listener);
            }
        });
        addAnimation(new Runnable() {
            public void run() {
                AnimationPreset.In.fadeAndScale(SampleTemplate4.this.view3, SampleTemplate4.this.listener);
            }
        });
        addAnimation(new Runnable() {
            public void run() {
                AnimationPreset.Emphasize.mute(1000, SampleTemplate4.this.listener);
            }
        });
        addAnimation(new Runnable() {
            public void run() {
                // The three fade-outs run at once. The CountDownListener of 3 holds back the
                // shared listener until all of them have ended, so playNext and the finish
                // listener run once rather than three times.
                CountDownListener cl = new CountDownListener(SampleTemplate4.this.listener, 3);
                AnimationPreset.Out.fadeAndScale(SampleTemplate4.this.view1, cl);
                AnimationPreset.Out.fadeAndScale(SampleTemplate4.this.view2, cl);
                AnimationPreset.Out.fadeAndScale(SampleTemplate4.this.view3, cl);
            }
        });
    }
}

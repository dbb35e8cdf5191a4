/*
 * Runs a kinetic typography entry animation over three developer views found under a root view.
 * setmRootView must be called before play(), because init() looks the views up in mRootView.
 * play() rebuilds the play list, hides the views and runs the first step. playNext() moves to the
 * next step and returns true once the list is used up. The only step starts three "In" presets
 * together, each given the same listener, which is built on this template.
 */
package com.samsung.systemui.notilus.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.samsung.android.kinetictypography.AnimationPreset;
import com.samsung.android.kinetictypography.DefaultTemplateListener;
import com.samsung.android.kinetictypography.Template;
import com.samsung.systemui.notilus.R;

import java.util.ArrayList;

/**
 * Kinetic typography template for the developer views.
 *
 * All animations of the template are added to playList
 * in the order they are played.
 */

class AnimationTemplate implements Template {
    DefaultTemplateListener listener = new DefaultTemplateListener(this);
    ArrayList<Runnable> playList = new ArrayList<>();
    /**
     * Index of the step now running; play() resets it to 0.
     */
    int playIdx = 0;

    // for moveToDown animation
    private ImageView mImageView;

    // for fadeAndScale and scaleIn animations
    private TextView mNameView;
    private TextView mDescriptionView;

    // Root view holding the developer views
    private View mRootView;

    protected void init() {
        // Clearing first stops repeated play() calls from adding the same step again.
        playList.clear();

        mImageView = (ImageView) mRootView.findViewById(R.id.developer_image);
        mNameView = (TextView) mRootView.findViewById(R.id.developer_name);
        mDescriptionView = (TextView) mRootView.findViewById(R.id.developer_description);

        // The views are hidden before the "In" presets run on them.
        mImageView.setVisibility(View.INVISIBLE);
        mNameView.setVisibility(View.INVISIBLE);
        mDescriptionView.setVisibility(View.INVISIBLE);

        //Custom Animation
        playList.add(() -> {

            AnimationPreset.In.moveToDown(mImageView, listener);
            AnimationPreset.In.fadeAndScale(mNameView,listener);
            AnimationPreset.In.scaleIn(mDescriptionView,listener);
        });
    }

    protected void setmRootView(View mRootView) {
        this.mRootView = mRootView;
    }

    @Override
    public void play() {
        init();
        playIdx = 0;
        // This relies on init() having added at least one step, since get(0) on an empty list
        // throws.
        playList.get(playIdx).run();

    }

    @Override
    public boolean playNext() {
        ++playIdx;
        // With the single step, the first playNext() moves the index to 1, which is not below a
        // size of 1, so it returns true to report the end.
        if(playIdx >= playList.size()){
            return true;
        } else {
            playList.get(playIdx).run();
            return false;
        }
    }
}

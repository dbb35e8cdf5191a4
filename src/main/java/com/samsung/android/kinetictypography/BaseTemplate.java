/*
 * Runs a list of Runnable steps one after another. Each step must cause playNext to be called when
 * it finishes, usually from an animation listener. After the last step, the finish listener runs.
 */
package com.samsung.android.kinetictypography;

import java.util.ArrayList;

public class BaseTemplate implements Template {
    Runnable finishListener;
    private ArrayList<Runnable> playList = new ArrayList<>();
    private int playIdx = 0;

    public void play() {
        // Subclasses rebuild playList in init, which is why play resets the index. An empty list
        // makes get(0) throw.
        init();
        this.playIdx = 0;
        this.playList.get(this.playIdx).run();
    }

    public boolean playNext() {
        this.playIdx++;
        if (this.playIdx < this.playList.size()) {
            this.playList.get(this.playIdx).run();
            return false;
        }
        if (this.finishListener != null) {
            this.finishListener.run();
        }
        // True tells the caller the sequence is over.
        return true;
    }

    public void init() {
        this.playList.clear();
    }

    public void addAnimation(Runnable r) {
        this.playList.add(r);
    }

    public void setFinishListener(Runnable r) {
        this.finishListener = r;
    }
}

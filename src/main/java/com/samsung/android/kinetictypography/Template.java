/*
 * play starts a step sequence; playNext advances it and reports completion.
 */
package com.samsung.android.kinetictypography;

public interface Template {
    void play();

    boolean playNext();
}

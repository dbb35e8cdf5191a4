/*
 * Types text into a TextView one chunk at a time, using delayed messages to a Handler bound to the
 * constructing thread's Looper. start clears the view and sends the first message. Each message
 * appends the next chunk and schedules another after a random delay. Once the view holds the whole
 * text, the listener's onAnimationEnd is called with null. Progress is read from the view's
 * current length, so editing the view while typing changes what gets appended.
 */
package com.samsung.android.kinetictypography;

import android.animation.Animator;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.samsung.android.kinetictypography.util.Log;

import java.util.Random;

public class Typewriter {
    public static final int INVALIDATE = 1895;
    private Animator.AnimatorListener animationListener;
    private int charIncrease;
    private Handler handler;
    private Random random;
    private int typerSpeed;
    private int ANIMATION_STARTED = 0;
    private int ANIMATION_FINISHED = 1;
    private int state = this.ANIMATION_FINISHED;
    private CharSequence mText;
    private final TextView mTextView;

    public Typewriter(TextView textView, String text) {
        this.mText = text;
        this.mTextView = textView;
        init();
    }

    void init() {
        // Each pause is typerSpeed plus a random 0 to typerSpeed-1, so 70 to 139 ms per chunk;
        // charIncrease is the chunk size in characters.
        this.typerSpeed = 70;
        this.charIncrease = 1;
        this.random = new Random();
        Log.debug("" + this.mText);
        this.handler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message message) {
                int length = Typewriter.this.mTextView.getText().length();
                if (length < Typewriter.this.mText.length()) {
                    // Clamps the last chunk so that subSequence stays in bounds. Example: for a
                    // text of 5 with chunk size 2, after 4 characters are typed the chunk becomes
                    // 1.
                    if (Typewriter.this.charIncrease + length > Typewriter.this.mText.length()) {
                        Typewriter.this.charIncrease = Typewriter.this.mText.length() - length;
                    }
                    Typewriter.this.mTextView.append(Typewriter.this.mText.subSequence(length, Typewriter.this.charIncrease + length));
                    long delay = (long) (Typewriter.this.typerSpeed + Typewriter.this.random.nextInt(Typewriter.this.typerSpeed));
                    Message message2 = Message.obtain();
                    message2.what = 1895;
                    Typewriter.this.handler.sendMessageDelayed(message2, delay);
                } else {
                    Typewriter.this.state = Typewriter.this.ANIMATION_FINISHED;
                    if (Typewriter.this.animationListener != null) {
                        Typewriter.this.animationListener.onAnimationEnd(null);
                    }
                }
                return false;
            }
        });
    }

    public void start() {
        // A second start during typing is ignored, so the message chain is never doubled.
        if (this.state == this.ANIMATION_STARTED) {
            Log.info("Animation is already started.");
            return;
        }
        this.state = this.ANIMATION_STARTED;
        Log.debug("" + this.mText);
        if (this.mText == null) {
            throw new RuntimeException("text must not  be null");
        }
        this.mTextView.setText("");
        Message message = Message.obtain();
        message.what = 1895;
        this.handler.sendMessage(message);
    }

    public void setListener(Animator.AnimatorListener listener) {
        this.animationListener = listener;
    }
}

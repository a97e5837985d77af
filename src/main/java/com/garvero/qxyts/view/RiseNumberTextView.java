/*
 * Counts a TextView's text from one integer to another with a ValueAnimator. The setters only
 * store values and return the view, so calls chain as in setInteger(0,
 * 100).setDuration(2000).start(), and the end listener is told when the count stops.
 */
package com.garvero.qxyts.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 数字从起始值增长到结束值的TextView
 */
public class RiseNumberTextView extends TextView {
    private int fromNumber;
    private int toNumber;
    /**
     * In milliseconds; it stays 1000 unless setDuration changes it.
     */
    private long duration = 1000;
    private EndListener endListener;

    public interface EndListener {
        void onEndFinish();
    }

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView setInteger(int fromNumber, int toNumber) {
        this.fromNumber = fromNumber;
        this.toNumber = toNumber;
        return this;
    }

    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void setOnEndListener(EndListener endListener) {
        this.endListener = endListener;
    }

    public void start() {
        // The fields are read at this moment, so later setter calls affect only the next start;
        // when fromNumber is the larger value, the text counts down.
        ValueAnimator animator = ValueAnimator.ofInt(fromNumber, toNumber);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The default interpolator eases in and out, so a count from 0 to 100 over 1000 ms
                // moves fastest in the middle.
                setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }
}

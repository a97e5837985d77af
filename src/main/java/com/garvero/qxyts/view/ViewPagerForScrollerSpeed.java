/*
 * Fixes how long every page scroll of a ViewPager takes by putting its own Scroller into
 * ViewPager's private mScroller field through reflection.
 */
package com.garvero.qxyts.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * 可设置翻页滚动时长的ViewPager
 */
public class ViewPagerForScrollerSpeed extends ViewPager {

    public ViewPagerForScrollerSpeed(Context context) {
        super(context);
    }

    public ViewPagerForScrollerSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置翻页滚动时长（毫秒）
     */
    public void setSpeed(int speed) {
        // If the field cannot be found or set, the stack trace is printed and the pager keeps its
        // existing scroller and timing.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new SpeedScroller(getContext(), speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class SpeedScroller extends Scroller {
        private int duration;

        SpeedScroller(Context context, int duration) {
            super(context);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Whatever duration ViewPager asks for is replaced by the one given to setSpeed, so
            // after setSpeed(800) every page change takes 800 ms.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }
}

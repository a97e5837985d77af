/*
 * Holds an open or closed state, starting closed, for other views to query; close only sets the
 * field and neither moves nor redraws anything.
 */
package com.garvero.qxyts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 侧滑布局，MyRelativelayout据其打开状态拦截触摸
 */
public class DragLayout extends FrameLayout {
    private Status status = Status.CLOSE;

    public enum Status {
        OPEN, CLOSE
    }

    public DragLayout(Context context) {
        super(context);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    public void close() {
        status = Status.CLOSE;
    }
}

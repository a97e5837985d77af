// Stand-in for PullRefreshLayout by baoyz (not served by any registry here): only the members this app calls.
// Wraps its content; a pull down at the top of the content calls onRefresh, until setRefreshing(false).
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null && !refreshing
                && ev.getY() - downY > 4 * ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !content.canScrollVertically(-1)) {
            // Only the flag and the callback change: no refresh drawable spins and the content is
            // not pulled down, unlike baoyz's layout, which shows its indicator until
            // setRefreshing(false).
            refreshing = true;
            if (listener != null) {
                listener.onRefresh();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}

/*
 * Wraps a ListView that fills this frame and judges whole gestures at the frame: the finger's
 * height on press is compared with its height on release. A long enough drag at the list's top or
 * bottom becomes a refresh or load-more callback, and the refresh flag set here is cleared only
 * when the owner calls onRefreshComplete.
 */
package com.garvero.qxyts.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * A ListView that asks for a refresh when it is pulled down at its top, and for more when it is
 * pulled up at its bottom. A new refresh is asked for only after onRefreshComplete.
 */
public class PullDownListView extends FrameLayout {

    public ListView mListView;
    private OnRefreshListioner mRefreshListioner;
    private boolean mRefreshing = false;
    private float mDownY;
    private final float mPullDistance;

    public PullDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp in pixels, for example 120 px at density 2; a drag must be longer than this to
        // count.
        mPullDistance = 60 * getResources().getDisplayMetrics().density;
        mListView = new ListView(context);
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRefreshListioner(OnRefreshListioner listioner) {
        mRefreshListioner = listioner;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float distance = ev.getY() - mDownY;
                // A positive distance means the finger moved down, and canScrollVertically(-1)
                // returning false means the list is already at its top.
                if (mRefreshListioner != null && !mRefreshing && distance > mPullDistance && !mListView.canScrollVertically(-1)) {
                    mRefreshing = true;
                    mRefreshListioner.onRefresh();
                } else if (mRefreshListioner != null && -distance > mPullDistance && !mListView.canScrollVertically(1)) {
                    mRefreshListioner.onLoadMore();
                }
                break;
        }
        // Every event is still passed on, so the list scrolls and takes taps as it normally would.
        return super.dispatchTouchEvent(ev);
    }

    public interface OnRefreshListioner {
        void onRefresh();

        void onLoadMore();
    }
}

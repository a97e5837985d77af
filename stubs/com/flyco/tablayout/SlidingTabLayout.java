// Stand-in for FlycoTabLayout's SlidingTabLayout (not served by any registry here): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class SlidingTabLayout extends HorizontalScrollView {
    private final TabStrip strip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    /** One tab per page title of the pager's adapter; the selected tab follows the pager and drives it. */
    public void setViewPager(ViewPager vp) {
        strip.pager = null;
        strip.removeAllViews();
        // A missing adapter fails here with NullPointerException; FlycoTabLayout checks the pager
        // and its adapter first and throws IllegalStateException.
        for (int i = 0; i < vp.getAdapter().getCount(); i++) {
            strip.addTab(vp.getAdapter().getPageTitle(i), 0, 0);
        }
        strip.setCurrentTab(vp.getCurrentItem());
        strip.pager = vp;
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                strip.setCurrentTab(position);
                smoothScrollTo(strip.getChildAt(position).getLeft(), 0);
            }
        });
    }

    public void setCurrentTab(int currentTab) {
        strip.setCurrentTab(currentTab);
    }
}

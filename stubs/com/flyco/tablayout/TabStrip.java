// Stand-in for FlycoTabLayout (not served by any registry here): the row of tabs the three tab layouts
// share, one TextView per tab; a tap selects the tab and tells the listener (and the ViewPager, if any).
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

class TabStrip extends LinearLayout implements View.OnClickListener {
    OnTabSelectListener listener;
    ViewPager pager;
    private int current;

    TabStrip(Context context) {
        super(context);
    }

    void addTab(CharSequence title, int selectedIcon, int unselectedIcon) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(20, 10, 20, 10);
        tab.setTag(new int[]{selectedIcon, unselectedIcon});
        tab.setOnClickListener(this);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        setCurrentTab(current);
    }

    int getCurrentTab() {
        return current;
    }

    void setCurrentTab(int index) {
        current = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            int[] icons = (int[]) tab.getTag();
            tab.setSelected(i == index);
            // Fixed colours and no indicator line, unlike FlycoTabLayout, which draws an indicator
            // under the selected tab and takes its text colours from attributes.
            tab.setTextColor(i == index ? 0xFF1E88E5 : 0xFF666666);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icons[i == index ? 0 : 1], 0, 0);
        }
        if (pager != null && pager.getCurrentItem() != index) {
            pager.setCurrentItem(index);
        }
    }

    @Override
    public void onClick(View v) {
        int index = indexOfChild(v);
        if (index == current) {
            if (listener != null) {
                listener.onTabReselect(index);
            }
        } else {
            setCurrentTab(index);
            if (listener != null) {
                listener.onTabSelect(index);
            }
        }
    }
}

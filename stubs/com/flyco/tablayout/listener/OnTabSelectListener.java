// Stand-in for FlycoTabLayout's OnTabSelectListener (not served by any registry here): only the members this app calls.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}

// Stand-in for MPAndroidChart v2.2.x Entry (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.data;

/**
 * One value and the index of the x label it belongs to.
 */
public class Entry {

    private float mVal;
    private int mXIndex;

    public Entry(float val, int xIndex) {
        mVal = val;
        mXIndex = xIndex;
    }

    public float getVal() {
        return mVal;
    }

    public int getXIndex() {
        return mXIndex;
    }
}

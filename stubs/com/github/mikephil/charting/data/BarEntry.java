// Stand-in for MPAndroidChart v2.2.x BarEntry (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}

// Stand-in for MPAndroidChart v2.2.x ILineDataSet (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {

    boolean isDrawCubicEnabled();

    float getCubicIntensity();
}

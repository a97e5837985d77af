// Stand-in for MPAndroidChart v2.2.x ChartData (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * The x labels and the data sets a chart shows.
 */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    private List<String> mXVals;
    private List<T> mDataSets;
    private float mValueTextSize = 10f;

    public ChartData(List<String> xVals, List<T> dataSets) {
        mXVals = xVals;
        mDataSets = dataSets;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }
}

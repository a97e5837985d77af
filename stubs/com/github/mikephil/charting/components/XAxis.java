// Stand-in for MPAndroidChart v2.2.x XAxis (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private float mLabelRotationAngle = 0f;

    /** The labels are always drawn below the chart. */
    public void setPosition(XAxisPosition position) {
    }

    /** Every label is drawn. */
    public void setSpaceBetweenLabels(int spaceCharacters) {
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }
}

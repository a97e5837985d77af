// Stand-in for MPAndroidChart v2.2.x Legend (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * Kept for the settings the app makes; the plain drawing shows no legend.
 */
public class Legend extends ComponentBase {

    public enum LegendPosition {
        BELOW_CHART_CENTER
    }

    public void setPosition(LegendPosition position) {
    }

    public void setFormSize(float size) {
    }
}

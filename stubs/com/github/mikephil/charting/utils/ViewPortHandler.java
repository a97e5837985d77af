// Stand-in for MPAndroidChart v2.2.x ViewPortHandler (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}

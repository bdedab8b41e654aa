/*
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting), which no registry serves:
 * a vertical axis; the bars are scaled to its range.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /**
     * The bottom of the range: the minimum that was set, else 0 or the lowest value.
     */
    public float getAxisMinimum(float lowest) {
        return mAxisMinimum != null ? mAxisMinimum : Math.min(0f, lowest);
    }

    /**
     * The top of the range: the maximum that was set, else the highest value.
     */
    public float getAxisMaximum(float highest) {
        // No space is added above the highest value, whereas the library's YAxis adds 10 % of the
        // range by default.
        return mAxisMaximum != null ? mAxisMaximum : highest;
    }
}

/*
 * Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting), which no registry serves:
 * the bars and their width (a share of the space per x value).
 */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}

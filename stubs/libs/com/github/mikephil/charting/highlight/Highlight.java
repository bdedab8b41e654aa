/*
 * Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting), which no registry
 * serves: the entry a tap selected, by its x and y and the index of its data set.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }
}

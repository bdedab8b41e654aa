/*
 * Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting), which no registry
 * serves: made for the entry a tap selected, from its x and y and the index of its data set; the
 * app reads nothing from it.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    /**
     * Keeps none of its arguments, whereas the library's Highlight stores them behind getters such
     * as getX and getDataSetIndex.
     */
    public Highlight(float x, float y, int dataSetIndex) {
    }
}

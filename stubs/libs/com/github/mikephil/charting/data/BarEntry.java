/*
 * Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting), which no registry serves:
 * one bar, at x with the height y.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}

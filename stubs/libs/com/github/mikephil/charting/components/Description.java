/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), which no registry
 * serves: the chart's description text, which this app only switches off.
 */
package com.github.mikephil.charting.components;

/**
 * Holds only the on/off switch; the library's Description also carries the text drawn on the
 * chart.
 */
public class Description extends ComponentBase {
}

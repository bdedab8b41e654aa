/*
 * Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting), which no registry serves:
 * the chart's legend, which this app only switches off.
 */
package com.github.mikephil.charting.components;

/**
 * Holds only the on/off switch; the library's Legend also lays out its entries and their forms.
 */
public class Legend extends ComponentBase {
}

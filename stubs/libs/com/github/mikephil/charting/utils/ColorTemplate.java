/*
 * Stand-in for MPAndroidChart's ColorTemplate (com.github.mikephil.charting), which no registry
 * serves: a set of pale colours for slices and bars.
 */
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            0xFFBFF28C, 0xFFFFF38C, 0xFFFFCF8C, 0xFF8CE6FF, 0xFFFF8C9E
    };
}

/*
 * Stand-in for MPAndroidChart's PercentFormatter (com.github.mikephil.charting), which no registry
 * serves: a value as a percentage with one decimal, such as "28.6 %".
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter implements IValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }

}

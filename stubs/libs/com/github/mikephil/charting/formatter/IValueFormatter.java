/*
 * Stand-in for MPAndroidChart's IValueFormatter (com.github.mikephil.charting), which no registry
 * serves: the text drawn for an entry's value.
 */
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {
    /**
     * Takes only the value, whereas the library's IValueFormatter is also handed the entry, the
     * data set index and the view port handler.
     */
    String getFormattedValue(float value);
}

/*
 * Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting), which no registry
 * serves: the bars of a bar chart. The legend's form and the highlight's alpha change nothing here.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setFormLineWidth(float width) {
    }

    public void setFormSize(float size) {
    }

    public void setHighLightAlpha(int alpha) {
    }
}

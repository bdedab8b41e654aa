/*
 * Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting), which no registry serves:
 * what an axis keeps of what the code sets: its range, label count and grid and line switches.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    protected Float mAxisMinimum;
    protected Float mAxisMaximum;
    protected int mLabelCount = 6;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    /**
     * force: the labels are spread evenly over the whole range.
     */
    public void setLabelCount(int count, boolean force) {
        // The force flag is dropped and the count is not clamped, whereas the library clamps the
        // count to between 2 and 25 and keeps the flag.
        mLabelCount = count;
    }

    /**
     * Ignored here, whereas the library stores the step and turns granularity on.
     */
    public void setGranularity(float granularity) {
    }

    public void setGranularityEnabled(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }
}

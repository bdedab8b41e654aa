/*
 * Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting), which no registry serves:
 * one slice, its value (the entry's y) and its label; x is free for the caller's use.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}

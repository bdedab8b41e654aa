/*
 * Part of the MPAndroidChart stand-in (com.github.mikephil.charting), which no registry serves: a
 * plain chart view. It draws its data plainly in the set colours (no animation: the end state at
 * once), and hands a tap on an entry to the value-selected listener with that entry, a tap beside
 * the entries as nothing selected.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T mData;
    private final Legend mLegend = new Legend();
    private OnChartValueSelectedListener mListener;
    private boolean mHighlightPerTap = true;
    private final float[] mExtraOffsets = new float[4];

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /**
     * Ignores the description, whereas the library's chart keeps it and draws its text; this chart
     * draws none.
     */
    public void setDescription(Description description) {
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * Extra room (in dp) left, top, right and bottom of what the chart draws.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    /**
     * The stand-in draws the end state at once.
     */
    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.EasingOption.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /**
     * The area inside the padding and the extra offsets.
     */
    protected RectF getContentRect() {
        float density = getResources().getDisplayMetrics().density;
        return new RectF(getPaddingLeft() + mExtraOffsets[0] * density,
                getPaddingTop() + mExtraOffsets[1] * density,
                getWidth() - getPaddingRight() - mExtraOffsets[2] * density,
                getHeight() - getPaddingBottom() - mExtraOffsets[3] * density);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * The entry drawn at the point, or null.
     */
    protected abstract Entry getEntryAt(float x, float y);

    /**
     * The index of the data set that holds the entry.
     */
    protected abstract int getDataSetIndex(Entry entry);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !mHighlightPerTap) {
            return super.onTouchEvent(event);
        }
        // Nothing on the chart marks the chosen entry, whereas the library's chart draws the
        // highlight, such as pushing a pie slice outward.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Entry entry = getEntryAt(event.getX(), event.getY());
            if (mListener != null) {
                if (entry == null) {
                    mListener.onNothingSelected();
                } else {
                    mListener.onValueSelected(entry, new Highlight(entry.getX(), entry.getY(), getDataSetIndex(entry)));
                }
            }
            performClick();
        }
        return true;
    }
}

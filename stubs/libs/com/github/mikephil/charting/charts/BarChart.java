/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting), which no registry serves:
 * one plain bar per entry in its data set's colours, scaled to the left axis's range, with the
 * x axis's labels and the values above the bars; a tap on a bar's column selects its entry.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class BarChart extends Chart<BarData> {
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final XAxis mXAxis = new XAxis();
    private boolean mDrawGridBackground;
    private boolean mDrawBarShadow;
    private boolean mDrawBorders;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /**
     * The right axis is kept but never drawn, unlike in the library, which draws both axes unless
     * one is disabled.
     */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    /**
     * This and setScaleEnabled ignore their argument, so the stub never zooms, whereas the
     * library's chart zooms on double tap and pinch by default.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /**
     * The area of the bars: the content less a line of text for the x labels.
     */
    private RectF barArea() {
        RectF area = getContentRect();
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            area.bottom -= dp(16);
        } else {
            area.top += dp(16);
        }
        return area;
    }

    private float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int s = 0; s < getData().getDataSetCount(); s++) {
            BarDataSet set = getData().getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getX());
                max = Math.max(max, set.getEntryForIndex(i).getX());
            }
        }
        return new float[]{min, max};
    }

    private float[] yRange() {
        float lowest = Float.MAX_VALUE;
        float highest = -Float.MAX_VALUE;
        for (int s = 0; s < getData().getDataSetCount(); s++) {
            BarDataSet set = getData().getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                lowest = Math.min(lowest, set.getEntryForIndex(i).getY());
                highest = Math.max(highest, set.getEntryForIndex(i).getY());
            }
        }
        float min = mAxisLeft.getAxisMinimum(lowest);
        float max = mAxisLeft.getAxisMaximum(highest);
        return new float[]{min, max > min ? max : min + 1};
    }

    /**
     * The column of the entry's x value: the whole height of the bar area, as wide as the bar.
     */
    private RectF column(BarEntry entry, RectF area, float[] xRange) {
        float slot = area.width() / (xRange[1] - xRange[0] + 1);
        float centre = area.left + (entry.getX() - xRange[0] + 0.5f) * slot;
        float half = getData().getBarWidth() * slot / 2;
        return new RectF(centre - half, area.top, centre + half, area.bottom);
    }

    private float yPosition(float value, RectF area, float[] yRange) {
        float share = (value - yRange[0]) / (yRange[1] - yRange[0]);
        return area.bottom - Math.max(0f, Math.min(1f, share)) * area.height();
    }

    @Override
    protected Entry getEntryAt(float x, float y) {
        if (getData() == null) {
            return null;
        }
        RectF area = barArea();
        float[] xRange = xRange();
        for (int s = 0; s < getData().getDataSetCount(); s++) {
            BarDataSet set = getData().getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                if (set.isHighlightEnabled() && column(set.getEntryForIndex(i), area, xRange).contains(x, y)) {
                    return set.getEntryForIndex(i);
                }
            }
        }
        return null;
    }

    @Override
    protected int getDataSetIndex(Entry entry) {
        for (int s = 0; s < getData().getDataSetCount(); s++) {
            BarDataSet set = getData().getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                if (set.getEntryForIndex(i) == entry) {
                    return s;
                }
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getData() == null) {
            return;
        }
        RectF area = barArea();
        float[] xRange = xRange();
        float[] yRange = yRange();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(area, mPaint);
        }
        drawLeftAxis(canvas, area, yRange);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            float lineY = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? area.bottom : area.top;
            canvas.drawLine(area.left, lineY, area.right, lineY, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < getData().getDataSetCount(); s++) {
            BarDataSet set = getData().getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                RectF bar = column(entry, area, xRange);
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(bar, mPaint);
                }
                // Bars rise from the bottom of the axis range, not from zero as in the library:
                // with an axis minimum of 10, a bar of 30 spans 10 to 30, and a negative value
                // under a minimum of 0 shows no bar.
                bar.top = yPosition(entry.getY(), area, yRange);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(bar, mPaint);
                mPaint.setColor(getData().getValueTextColor());
                if (getData().isDrawValues(set)) {
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    canvas.drawText(getData().getFormattedValue(entry.getY()), bar.centerX(), bar.top - dp(4), mPaint);
                }
                if (mXAxis.isEnabled()) {
                    mPaint.setTextSize(dp(10));
                    float labelY = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                            ? area.bottom + dp(13) : area.top - dp(4);
                    canvas.drawText(mXAxis.getFormattedLabel(entry.getX()), bar.centerX(), labelY, mPaint);
                }
            }
        }
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(area, mPaint);
        }
    }

    /**
     * Grid lines and labels at the left axis's label count, spread over its range.
     */
    private void drawLeftAxis(Canvas canvas, RectF area, float[] yRange) {
        if (!mAxisLeft.isEnabled() || mAxisLeft.getLabelCount() < 2) {
            return;
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(dp(10));
        int count = mAxisLeft.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Labels split the range evenly: 0 to 100 with five labels gives 0, 25, 50, 75 and
            // 100, and 0 to 7 with four gives 0, 2.33, 4.67 and 7; the library rounds to neat
            // steps unless the count is forced.
            float value = yRange[0] + (yRange[1] - yRange[0]) * i / (count - 1);
            float y = yPosition(value, area, yRange);
            mPaint.setColor(Color.LTGRAY);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(area.left, y, area.right, y, mPaint);
            }
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(new DecimalFormat("0.##").format(value), area.left, y - dp(2), mPaint);
        }
    }
}

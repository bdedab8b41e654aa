/*
 * Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting), which no registry serves:
 * one plain slice per entry, its share of the circle as its value's share of the total, in its
 * data set's colours, clockwise from the rotation angle (degrees, 0 at three o'clock), with the
 * entries' labels and formatted values; a tap inside a slice selects its entry.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private float mRotationAngle = 270f;
    private boolean mDrawEntryLabels = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ignored, as there is no transparent circle here; the library's PieChart draws one around its
     * hole at this radius.
     */
    public void setTransparentCircleRadius(float percent) {
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /**
     * Ignored: this chart never turns under the finger, whereas the library's PieChart lets a drag
     * rotate it when rotation is enabled.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /**
     * Ignored, as the stub draws no centre text; the library's PieChart writes it inside the hole.
     */
    public void setDrawCenterText(boolean enabled) {
    }

    /**
     * The square around the circle: as large as the content allows, in its middle; with the values
     * written outside the slices, smaller by a fifth to leave them room.
     */
    public RectF getCircleBox() {
        RectF content = getContentRect();
        float radius = Math.min(content.width(), content.height()) / 2;
        PieDataSet set = dataSet();
        if (set != null && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
            radius *= 0.8f;
        }
        return new RectF(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
    }

    private PieDataSet dataSet() {
        return getData() == null || getData().getDataSetCount() == 0 ? null : getData().getDataSetByIndex(0);
    }

    /**
     * Where each slice ends, in degrees from the rotation angle: the running total of the shares.
     */
    public float[] getAbsoluteAngles() {
        PieDataSet set = dataSet();
        if (set == null) {
            return new float[0];
        }
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        float[] angles = new float[set.getEntryCount()];
        float sum = 0;
        for (int i = 0; i < angles.length; i++) {
            sum += total == 0 ? 0 : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            angles[i] = sum;
        }
        return angles;
    }

    @Override
    protected Entry getEntryAt(float x, float y) {
        PieDataSet set = dataSet();
        if (set == null || !set.isHighlightEnabled()) {
            return null;
        }
        RectF box = getCircleBox();
        float dx = x - box.centerX();
        float dy = y - box.centerY();
        if (Math.hypot(dx, dy) > box.width() / 2) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - getRotationAngle()) % 360f + 720f) % 360f;
        float[] angles = getAbsoluteAngles();
        for (int i = 0; i < angles.length; i++) {
            if (fromStart < angles[i]) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    @Override
    protected int getDataSetIndex(Entry entry) {
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = dataSet();
        if (set == null) {
            return;
        }
        RectF box = getCircleBox();
        float radius = box.width() / 2;
        float[] angles = getAbsoluteAngles();
        float gap = set.getSliceSpace();
        float start = 0;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < angles.length; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = angles[i] - start;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            // The slice space is taken here as degrees, whereas the library's PieChart treats it
            // as dp and converts it to pixels.
            canvas.drawArc(box, getRotationAngle() + start + gap / 2, Math.max(0, sweep - gap), true, mPaint);
            double middle = Math.toRadians(getRotationAngle() + start + sweep / 2);
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            if (mDrawEntryLabels && entry.getLabel() != null) {
                mPaint.setColor(Color.WHITE);
                mPaint.setTextSize(dp(12));
                canvas.drawText(entry.getLabel(), box.centerX() + cos * radius * 0.6f,
                        box.centerY() + sin * radius * 0.6f, mPaint);
            }
            if (getData().isDrawValues(set)) {
                String value = getData().getFormattedValue(entry.getY());
                // The size comes from the chart data, so a data set's own value text size is never
                // used; the library's renderer reads the data set's size.
                mPaint.setTextSize(dp(getData().getValueTextSize()));
                float at = radius * 0.8f;
                if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                    mPaint.setColor(set.getValueLineColor());
                    canvas.drawLine(box.centerX() + cos * radius * 0.9f, box.centerY() + sin * radius * 0.9f,
                            box.centerX() + cos * radius * 1.1f, box.centerY() + sin * radius * 1.1f, mPaint);
                    at = radius * 1.25f;
                }
                mPaint.setColor(getData().getValueTextColor());
                canvas.drawText(value, box.centerX() + cos * at, box.centerY() + sin * at, mPaint);
            }
            start = angles[i];
        }
    }
}

/*
 * Builds a horizontally scrolling row of week tabs. Each addTab call inflates item_week_tab and
 * sets its id, background, label and click listener. It also gives the tab's RoughMapView the list
 * of taken slots, and the map then paints one dot per slot, coloured by whether that slot is in
 * the list.
 */
package com.melnolix.wusthelper.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnolix.wusthelper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The week strip of the timetable: a horizontal row of week tabs, 70dp each. Every tab shows its
 * label over a small 7 x 7 map of that week (a column per weekday, a row per big section) with
 * a dot where a course is.
 */
public class TabIconView extends HorizontalScrollView {
    private LinearLayout tabContainer;

    public TabIconView(Context context) {
        this(context, null);
    }

    public TabIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        // WRAP_CONTENT width lets the row grow wider than the screen, which is what makes the
        // strip scroll.
        addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * This clears only the tabs. The container stays, so addTab can be called again right after.
     */
    public void removeAllView() {
        tabContainer.removeAllViews();
    }

    /**
     * roughIndexes holds the taken slots, 0..48, seven per weekday (Monday first). The tab gets
     * viewId as its id and the this-week shape when isThisWeek.
     */
    public void addTab(CharSequence label, List<Integer> roughIndexes, int viewId, boolean isThisWeek,
                       View.OnClickListener listener) {
        View tab = LayoutInflater.from(getContext()).inflate(R.layout.item_week_tab, tabContainer, false);
        // The id lets a listener shared by several tabs tell which one was clicked through
        // getId().
        tab.setId(viewId);
        tab.findViewById(R.id.ll_tab_background).setBackgroundResource(
                isThisWeek ? R.drawable.shape_this_week : R.drawable.shape_item_normal);
        ((TextView) tab.findViewById(R.id.tv_tab_week)).setText(label);
        ((RoughMapView) tab.findViewById(R.id.rm_tab_week)).setRoughIndexes(roughIndexes);
        tab.setOnClickListener(listener);
        tabContainer.addView(tab);
    }

    /**
     * The dot map of one week.
     */
    public static class RoughMapView extends View {
        private final Paint taken = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint free = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<Integer> roughIndexes = new ArrayList<>();

        public RoughMapView(Context context, AttributeSet attrs) {
            super(context, attrs);
            taken.setColor(Color.parseColor("#1E88E5"));
            free.setColor(Color.parseColor("#DDDDDD"));
        }

        void setRoughIndexes(List<Integer> roughIndexes) {
            // The list is kept by reference, not copied, so later changes to it show at the next
            // redraw. invalidate asks for that redraw now.
            this.roughIndexes = roughIndexes;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The cell size comes from the shorter side, so the 7 x 7 grid stays square.
            float cell = Math.min(getWidth(), getHeight()) / 7f;
            for (int index = 0; index < 49; index++) {
                // index / 7 picks the column and index % 7 the row. For example, index 9 with a
                // 10px cell lands in column 1, row 2, with its centre at (15, 25). Slots outside
                // 0..48 are never drawn.
                float x = (index / 7 + 0.5f) * cell;
                float y = (index % 7 + 0.5f) * cell;
                canvas.drawCircle(x, y, cell / 3, roughIndexes.contains(index) ? taken : free);
            }
        }
    }
}

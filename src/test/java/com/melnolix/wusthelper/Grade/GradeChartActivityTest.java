/*
 * Drives the grade chart screen through the app's own path. Each test logs the student in, waits
 * for GradeActivity to hold the server's seven grades and saves any extra GradeBean rows. It then
 * opens the chart from the menu and reads the GPA and average-score text, the bar data with one
 * bar per term and the pie data with one slice per grade point. Every expected figure comes from
 * those seven grades plus the extras, so a change to the served grades changes the asserted
 * numbers.
 */
package com.melnolix.wusthelper.Grade;

import android.content.Intent;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.melnolix.wusthelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GradeChartActivityTest extends LoggedInScreens {

    /** The chart screen as GradeActivity's menu opens it, with the student's grades and the extra ones stored. */
    private GradeChartActivity openChart(GradeBean... extra) throws Exception {
        // Login comes first, because loadedGrades opens GradeActivity for whoever is stored as
        // logged in.
        login(STUDENT, "wust2019");
        GradeActivity grades = loadedGrades();
        // The extras are saved only after the seven fetched rows are in, so loadedGrades' count of
        // seven still holds, and the chart, started afterwards, sees them as well.
        for (GradeBean grade : extra) {
            grade.save();
        }
        // The chart is reached through the menu and not built directly, so it runs with exactly
        // the intent GradeActivity sends, which is checked to target GradeChartActivity.
        shadowOf(grades).clickMenuItem(R.id.menu_grade_view_grade);
        Intent intent = shadowOf(grades).getNextStartedActivity();
        assertEquals(GradeChartActivity.class.getName(), intent.getComponent().getClassName());
        return start(GradeChartActivity.class, intent);
    }

    /**
     * Builds an unsaved GradeBean whose fields are all strings, so a score may also be
     * non-numeric, such as a pass mark.
     */
    private static GradeBean grade(String term, String course, String score, String credit, String point) {
        GradeBean grade = new GradeBean();
        grade.setKkxq(term);
        grade.setKcmc(course);
        grade.setZcj(score);
        grade.setXf(credit);
        grade.setJd(point);
        return grade;
    }

    /** Taps the middle of the slice. */
    private static void tapSlice(PieChart pie, int index) {
        // getAbsoluteAngles holds cumulative end angles, so slice i spans from the previous end,
        // or 0 for the first slice, to ends[i]. With the six bands the chart test expects (last
        // one doubled), ends[4] ≈ 257.14 and ends[5] = 360, so the midpoint is about 308.57
        // degrees plus the chart's rotation.
        RectF box = pie.getCircleBox();
        float[] ends = pie.getAbsoluteAngles();
        float start = index == 0 ? 0 : ends[index - 1];
        double angle = Math.toRadians(pie.getRotationAngle() + (start + ends[index]) / 2);
        // The point sits a quarter of the box width from the centre, which is half the radius, so
        // it lands inside the slice and not on its edge.
        float x = box.centerX() + (float) (Math.cos(angle) * box.width() / 4);
        float y = box.centerY() + (float) (Math.sin(angle) * box.width() / 4);
        // A DOWN and an UP at the same point, 10 ms apart, make one tap, which the chart handles
        // as selecting that slice.
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theChartsSwitchAndATappedSliceListsThatBandsCourses() throws Exception {
        // The bar and pie labels toggle which chart is visible: the bar label hides the pie, and
        // the pie label brings it back.
        GradeChartActivity chart = openChart();
        PieChart pie = chart.findViewById(R.id.pie_chart_grade_view);
        BarChart bar = chart.findViewById(R.id.bar_chart_grade);
        chart.findViewById(R.id.tv_chart_bar).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, pie.getVisibility());
        chart.findViewById(R.id.tv_chart_pie).performClick();
        assertEquals(View.VISIBLE, pie.getVisibility());

        // The last slice is the band of grade point 4 (whole grade points are stored as "4").
        tapSlice(pie, 5);
        // Tapping the slice starts ChartSearchActivity. Started with that same intent, it lists
        // that band's two courses in this order.
        Intent band = shadowOf(chart).getNextStartedActivity();
        assertEquals(ChartSearchActivity.class.getName(), band.getComponent().getClassName());
        ChartSearchActivity list = start(ChartSearchActivity.class, band);
        assertEquals(Arrays.asList("C语言程序设计", "高等数学A1"), courses(list, R.id.rv_chart_search));
    }

    @Test
    public void gpaAverageScoreTermBarsAndBandsFollowTheKnownGrades() throws Exception {
        GradeChartActivity chart = openChart();
        // Grade points times credits over credits: 76.45 / 25; scores (B+ as 83, A as 95) likewise.
        assertEquals("3.058", ((TextView) chart.findViewById(R.id.tv_grade_chart_gpa)).getText().toString());
        assertEquals("81.96", ((TextView) chart.findViewById(R.id.tv_grade_chart_score)).getText().toString());

        BarChart bar = chart.findViewById(R.id.bar_chart_grade);
        // Data set 0 has one entry per term, in term order. Each y is that term's credit-weighted
        // GPA, checked to 1e-5, and each x turns into a year-and-half name through the axis
        // formatter.
        BarDataSet terms = bar.getData().getDataSetByIndex(0);
        float[] gpas = {3.39524f, 2.74286f, 3f};
        String[] names = {"大一上", "大一下", "大二上"};
        assertEquals(3, terms.getEntryCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(gpas[i], terms.getEntryForIndex(i).getY(), 1e-5);
            assertEquals(names[i], bar.getXAxis().getFormattedLabel(terms.getEntryForIndex(i).getX()));
        }

        // Grade points worked out where the server gave none: 55 -> 0, 73 -> 2.3, B+ -> 3.3, A -> 4.
        PieDataSet bands = ((PieChart) chart.findViewById(R.id.pie_chart_grade_view)).getData().getDataSetByIndex(0);
        // Bands run in ascending grade-point order, and each value is a share of the seven grades
        // in percent: one grade gives 100/7 ≈ 14.29, and the two grade-4 courses give 200/7 ≈
        // 28.57.
        String[] labels = {"0", "2.3", "3", "3.3", "3.7", "4"};
        assertEquals(labels.length, bands.getEntryCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], bands.getEntryForIndex(i).getLabel());
            assertEquals(i == 5 ? 200f / 7 : 100f / 7, bands.getEntryForIndex(i).getValue(), 1e-4);
        }
    }

    @Test
    public void aPassFailGradeCountsInTheGpaButNotInTheAverageScore() throws Exception {
        // The extra grade has 2 credits, grade point 0 and a non-numeric score, so it only
        // enlarges the GPA denominator.
        GradeChartActivity chart = openChart(grade("2020-2021-1", "军事理论", "合格", "2", "0"));
        // 76.45 / 27; the scores stay 2049 / 25.
        assertEquals("2.83148", ((TextView) chart.findViewById(R.id.tv_grade_chart_gpa)).getText().toString());
        assertEquals("81.96", ((TextView) chart.findViewById(R.id.tv_grade_chart_score)).getText().toString());
    }

    @Test
    public void aTermPastTheFourthYearOrBeyondTheSecondHalfIsNamedAsItIs() throws Exception {
        // A third half in one year and a term far past the first year: bars still sort by term
        // code, so 2019-2020-3 falls between 大一下 and 大二上. Both keep their raw code as the label.
        GradeChartActivity chart = openChart(grade("2019-2020-3", "认识实习", "85", "1", "3.7"),
                grade("2024-2025-1", "毕业设计", "90", "8", "4"));
        BarChart bar = chart.findViewById(R.id.bar_chart_grade);
        BarDataSet terms = bar.getData().getDataSetByIndex(0);
        String[] names = {"大一上", "大一下", "2019-2020-3", "大二上", "2024-2025-1"};
        assertEquals(names.length, terms.getEntryCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], bar.getXAxis().getFormattedLabel(terms.getEntryForIndex(i).getX()));
        }
    }

    @Test
    public void aCommaDecimalLocaleShowsTheSameFigures() throws Exception {
        Locale locale = Locale.getDefault();
        // With a German default locale, a formatter that followed the locale would print a decimal
        // comma. The expected texts are the same dotted ones as in the other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            GradeChartActivity chart = openChart();
            assertEquals("3.058", ((TextView) chart.findViewById(R.id.tv_grade_chart_gpa)).getText().toString());
            assertEquals("81.96", ((TextView) chart.findViewById(R.id.tv_grade_chart_score)).getText().toString());
        } finally {
            // The old default is restored in finally, so later tests in the same JVM don't run
            // under the German locale.
            Locale.setDefault(locale);
        }
    }
}

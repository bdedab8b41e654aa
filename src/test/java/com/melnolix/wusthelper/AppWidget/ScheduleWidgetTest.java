/*
 * Checks the today and week timetable widgets against a saved timetable. Each test creates a
 * widget through Robolectric's widget manager and broadcasts one of the provider's actions to it.
 * It then idles the main looper and reads the TextViews from the views the provider last pushed.
 * The @Before step saves a logged-in student in week 3, five courses in periods 1 to 5 today, and
 * one course that ran only in weeks 1 and 2. ShadowWidgets must be installed through @Config, or
 * the provider-wide update the widgets send would record nothing.
 */
package com.melnolix.wusthelper.AppWidget;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Schedule.CourseDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScheduleWidgetTest.ShadowWidgets.class)
public class ScheduleWidgetTest extends AppTestSupport {
    /**
     * Robolectric's widget manager leaves out the update by provider that both widgets use.
     */
    @Implements(AppWidgetManager.class)
    public static class ShadowWidgets extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Forwarding to the per-id overload records the views for every widget of that
            // provider, which is what getViewFor reads later.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /**
     * Each action is this prefix plus REFRESH, UP or DOWN. The same prefix plus REFRESH is the
     * permission passed with every broadcast in send.
     */
    private static final String PREFIX = "com.android.melnolix.wustcampus.AppWidget.";
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void saveTimetable() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        String semester = TimeTools.getDefaultSchedule();
        // Week 3 here is the number both widgets are expected to show in their week label.
        SharePreferenceLab.getInstance().setData(app, true, "1001", TimeTools.getFormatToday(), 3,
                TimeTools.getWeekday(), "pw", semester, true);
        SharePreferenceLab.getInstance().setSelectStudentId(app, "1001");
        SharePreferenceLab.getInstance().setSelectSemester(app, semester);
        // Five courses today, in periods 1..5, and one that ended before this week.
        for (int period = 1; period <= 5; period++) {
            // Courses run from week 1 to week 16 on today's weekday. A period p spans the class
            // sessions 2p-1 to 2p, so period 4 shows as 7-8 and period 5 shows as 9-10.
            CourseDB.getInstance().addCourseData(app, 1001, "课程" + period, "老师", "教室", TimeTools.getWeekday(),
                    1, 16, period, 0, 1, semester, "C" + period);
        }
        // This course ends in week 2 while the saved week is 3, so neither widget may list it.
        CourseDB.getInstance().addCourseData(app, 1001, "结课", "老师", "教室", TimeTools.getWeekday(),
                1, 2, 6, 0, 1, semester, "C6");
    }

    private void send(Class<?> provider, String action) {
        Intent intent = new Intent(app, provider).setAction(PREFIX + action);
        app.sendBroadcast(intent, PREFIX + "REFRESH");
        // The broadcast reaches the explicitly named provider only once the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView text(int widgetId, int viewId) {
        // getViewFor inflates the RemoteViews last recorded for that widget id.
        return widgets.getViewFor(widgetId).findViewById(viewId);
    }

    @Test
    public void todayWidgetPagesThroughTodaysCourses() {
        int id = widgets.createWidget(TodayScheduleWidgetProvider.class, R.layout.widget_today_schedule_layout);
        send(TodayScheduleWidgetProvider.class, "REFRESH");
        // The label should hold the week number 3 saved in the @Before step.
        assertEquals("第3周", text(id, R.id.tv_week).getText().toString());
        assertEquals("课程1", text(id, R.id.tv_class_1).getText().toString());
        assertEquals("课程4", text(id, R.id.tv_class_4).getText().toString());
        assertEquals("7-8", text(id, R.id.tv_time_4).getText().toString());
        assertEquals("@老师 教室", text(id, R.id.tv_teacher_1).getText().toString());

        // A page holds four rows. With five courses, DOWN shows the fifth course in the first row
        // and hides the rows below it, and UP returns to the first page.
        send(TodayScheduleWidgetProvider.class, "DOWN");
        assertEquals("课程5", text(id, R.id.tv_class_1).getText().toString());
        assertEquals("1-16周", text(id, R.id.tv_weeks_1).getText().toString());
        assertEquals(View.INVISIBLE, text(id, R.id.tv_class_2).getVisibility());

        send(TodayScheduleWidgetProvider.class, "UP");
        assertEquals("课程1", text(id, R.id.tv_class_1).getText().toString());
        assertEquals(View.VISIBLE, text(id, R.id.tv_class_4).getVisibility());
    }

    @Test
    public void weekWidgetShowsThisWeeksCoursesOnRefresh() {
        int id = widgets.createWidget(WeekScheduleWidgetProvider.class, R.layout.widget_week_schedule_layout);
        // This course is added after the widget exists and before REFRESH, so its presence proves
        // that the refresh reads the database again. Period 7 spans sessions 13-14.
        CourseDB.getInstance().addCourseData(app, 1001, "新课", "老师", "教室", TimeTools.getWeekday(),
                1, 16, 7, 0, 0, TimeTools.getDefaultSchedule(), "C7");
        send(WeekScheduleWidgetProvider.class, "REFRESH");
        int[] days = {R.id.tv_day_1, R.id.tv_day_2, R.id.tv_day_3, R.id.tv_day_4, R.id.tv_day_5,
                R.id.tv_day_6, R.id.tv_day_7};
        // Day views are indexed by weekday minus one, so weekday 1 reads tv_day_1.
        String today = text(id, days[TimeTools.getWeekday() - 1]).getText().toString();
        assertTrue(today, today.contains("1-2 课程1@教室") && today.contains("9-10 课程5@教室")
                && today.contains("13-14 新课@教室"));
        // The course that ended in week 2 must be absent from this week's view.
        assertTrue(today, !today.contains("结课"));
        assertEquals("第3周", text(id, R.id.tv_week).getText().toString());
    }
}

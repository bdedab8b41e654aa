/*
 * Builds one RemoteViews and gives it to every placed week-schedule widget. It reads the selected
 * student and term, and today's teaching week, from SharePreferenceLab and TimeTools. For each of
 * the seven days it asks CourseDB about each of eight periods and joins the lessons it finds into
 * that day's text. onUpdate and the refresh branch of onReceive share this builder, so all
 * instances show the same content.
 */
package com.melnolix.wusthelper.AppWidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.melnolix.wusthelper.Bean.WidgetCourseBean;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.LaunchActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Schedule.CourseDB;

/**
 * Widget showing the selected timetable's courses of the current week, day by day. It redraws on
 * the system's updates and on the REFRESH broadcast that login and logout send.
 */
public class WeekScheduleWidgetProvider extends AppWidgetProvider {
    /**
     * This action differs from the countdown widget's, so each provider reacts only to its own
     * refresh.
     */
    private static final String REFRESH_ACTION = "com.android.melnolix.wustcampus.AppWidget.REFRESH";
    /**
     * Text view ids indexed by weekday - 1, with Monday first.
     */
    private int[] dayArray = {R.id.tv_day_1, R.id.tv_day_2, R.id.tv_day_3, R.id.tv_day_4,
            R.id.tv_day_5, R.id.tv_day_6, R.id.tv_day_7};
    /**
     * Labels of the eight periods: period i (counted from 1) prints timeArray[i - 1], so period 3
     * prints "5-6".
     */
    private String[] timeArray = {"1-2", "3-4", "5-6", "7-8", "9-10", "11-12", "13-14", "15-16"};
    private String[] weekdays = {"Mon.", "Tue.", "Wed.", "Thu.", "Fri.", "Sat.", "Sun."};

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (REFRESH_ACTION.equals(intent.getAction())) {
            // Updating by ComponentName redraws every instance without listing their ids.
            AppWidgetManager.getInstance(context).updateAppWidget(
                    new ComponentName(context, WeekScheduleWidgetProvider.class), buildViews(context));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        appWidgetManager.updateAppWidget(appWidgetIds, buildViews(context));
    }

    private RemoteViews buildViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_week_schedule_layout);
        Intent contentIntent = new Intent(context, LaunchActivity.class);
        // Tapping the content area opens LaunchActivity.
        remoteViews.setOnClickPendingIntent(R.id.ll_content,
                PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        String studentID = SharePreferenceLab.getInstance().getSelectStudentId(context);
        String term = SharePreferenceLab.getInstance().getSelectSemester(context);
        int week = TimeTools.getWeek(SharePreferenceLab.getInstance().getDateBean(context),
                TimeTools.getFormatToday());
        // Example: if TimeTools gives week 3, the label reads 第3周.
        remoteViews.setTextViewText(R.id.tv_week, "第" + week + "周");
        // When logged out the inner loop never runs, so each day shows only its weekday label and
        // the database is not read.
        boolean isLogin = SharePreferenceLab.getInstance().getIsLogin(context);
        for (int weekday = 1; weekday <= 7; weekday++) {
            StringBuilder text = new StringBuilder(weekdays[weekday - 1]);
            for (int i = 1; isLogin && i <= timeArray.length; i++) {
                WidgetCourseBean courseBean = CourseDB.getInstance().getCourse(context, studentID, term, week, weekday, i);
                // A period with num 0 adds nothing; otherwise only the one course the bean carries
                // is printed, so a lesson in period 2 on Tuesday gives "Tue.\n3-4 Math@A101".
                if (courseBean.getNum() >= 1) {
                    text.append('\n').append(timeArray[i - 1]).append(' ').append(courseBean.getClassName())
                            .append('@').append(courseBean.getClassRoom());
                }
            }
            remoteViews.setTextViewText(dayArray[weekday - 1], text);
        }
        return remoteViews;
    }
}

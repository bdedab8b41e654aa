/*
 * Renders a home-screen widget listing today's courses for the student and semester stored in
 * shared preferences, four at a time across two pages. Both onReceive and onUpdate build a fresh
 * RemoteViews, bind click intents for the arrow buttons, the refresh control and the content area,
 * and fill the weekday and teaching-week header. They then pass the page choice to
 * refreshSchedule, which queries CourseDB for up to eight periods. The current page is kept in
 * shared preferences through isAtBottom, and up and down taps arrive as broadcasts to this same
 * provider, which change that flag and redraw.
 */
package com.melnolix.wusthelper.AppWidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.melnolix.wusthelper.Bean.WidgetCourseBean;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.LaunchActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Schedule.CourseDB;

public class TodayScheduleWidgetProvider extends AppWidgetProvider {
    /**
     * These actions keep the PendingIntents apart and route taps in onReceive, so each setAction
     * value must match the switch cases there.
     */
    private static final String REFRESH_ACTION = "com.android.melnolix.wustcampus.AppWidget.REFRESH";
    private static final String UP_ACTION = "com.android.melnolix.wustcampus.AppWidget.UP";
    private static final String DOWN_ACTION = "com.android.melnolix.wustcampus.AppWidget.DOWN";
    private static final String CONTENT_CLICK_ACTION = "com.android.melnolix.wustcampus.AppWidget.CONTENT.CLICK";

    /**
     * Each array holds the view ids of one column, and index k across all four arrays forms
     * display row k, so a page shows at most four courses.
     */
    private int [] classNameArray = {R.id.tv_class_1,R.id.tv_class_2,R.id.tv_class_3,R.id.tv_class_4};
    private int [] teacherArray = {R.id.tv_teacher_1,R.id.tv_teacher_2,R.id.tv_teacher_3, R.id.tv_teacher_4};
    private int [] classTimeArray = {R.id.tv_time_1, R.id.tv_time_2, R.id.tv_time_3, R.id.tv_time_4};
    private int [] weeksArray = {R.id.tv_weeks_1, R.id.tv_weeks_2, R.id.tv_weeks_3, R.id.tv_weeks_4};
    /**
     * Index i - 1 gives the label for period i of the eight queried, so period 5 maps to "9-10".
     */
    private String [] timeArray = {"1-2","3-4", "5-6", "7-8","9-10","11-12","13-14","15-16"};
    /**
     * Indexed by TimeTools.getWeekday() - 1, so that call must return 1 to 7, with 1 shown as Mon.
     */
    private String [] weekdays = {"Mon.", "Tue.", "Wed.", "Thu.", "Fri.", "Sat.", "Sun."};

    @Override
    public void onReceive(Context context, Intent intent) {
        // A new RemoteViews is built on every broadcast, so the click bindings and header text are
        // set again each time rather than carried over from earlier updates.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_today_schedule_layout);
        Intent refreshIntent = new Intent(context, TodayScheduleWidgetProvider.class);
        Intent upIntent = new Intent(context, TodayScheduleWidgetProvider.class);
        Intent downIntent = new Intent(context, TodayScheduleWidgetProvider.class);
        Intent contentIntent = new Intent(context, LaunchActivity.class);
        //加入action信息
        refreshIntent.setAction(REFRESH_ACTION);
        upIntent.setAction(UP_ACTION);
        downIntent.setAction(DOWN_ACTION);
        contentIntent.setAction(CONTENT_CLICK_ACTION);

        // All four use request code 0, so the different actions set above are what stop the three
        // broadcast PendingIntents from resolving to one shared PendingIntent. FLAG_UPDATE_CURRENT
        // refreshes any existing match.
        PendingIntent pendingIntentUp = PendingIntent.getBroadcast(context, 0, upIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntentDown = PendingIntent.getBroadcast(context, 0, downIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntentRefresh = PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews.setOnClickPendingIntent(R.id.btn_up, pendingIntentUp);
        remoteViews.setOnClickPendingIntent(R.id.btn_down, pendingIntentDown);
        remoteViews.setOnClickPendingIntent(R.id.btn_refresh, pendingIntentRefresh);
        remoteViews.setOnClickPendingIntent(R.id.ll_content, contentPendingIntent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        String studentID = SharePreferenceLab.getInstance().getSelectStudentId(context);
        String term = SharePreferenceLab.getInstance().getSelectSemester(context);
        String todayWeekDay = weekdays[TimeTools.getWeekday() - 1];
        // TimeTools derives the teaching week from the stored date bean and today's formatted
        // date, and the same number is passed to CourseDB as the week filter.
        int todayWeek = TimeTools.getWeek(SharePreferenceLab.getInstance().getDateBean(context),
                TimeTools.getFormatToday());

        remoteViews.setTextViewText(R.id.tv_weekday, todayWeekDay);
        remoteViews.setTextViewText(R.id.tv_week, "第" + String.valueOf(todayWeek) + "周");

        // Every broadcast to this provider arrives here. Because super.onReceive is not called,
        // the refresh action and any other action reach the default branch.
        switch (intent.getAction()){
            case UP_ACTION:
                // Up only acts from the second page: it grays the up arrow, darkens the down
                // arrow, stores the top position and draws the first four courses. At the top,
                // only the header and click bindings are sent.
                if(SharePreferenceLab.getInstance().isAtBottom(context)){
                    remoteViews.setInt(R.id.btn_up, "setBackgroundResource", R.drawable.shape_arrow_gray);
                    remoteViews.setInt(R.id.btn_up,"setImageResource", R.drawable.ic_keyboard_arrow_up_gray_24dp);
                    remoteViews.setInt(R.id.btn_down,"setBackgroundResource", R.drawable.shape_arrow_black);
                    remoteViews.setInt(R.id.btn_down, "setImageResource", R.drawable.ic_keyboard_arrow_down_black_24dp);
                    SharePreferenceLab.getInstance().setIsAtBottom(context,false);
                    refreshSchedule(context, studentID, term, todayWeek, TimeTools.getWeekday(), remoteViews, false);
                }
                break;
            case DOWN_ACTION:
                // Down mirrors the up case: from the first page it moves to the second, grays the
                // down arrow and draws the fifth to eighth courses found.
                if(!SharePreferenceLab.getInstance().isAtBottom(context)){
                    remoteViews.setInt(R.id.btn_up, "setBackgroundResource", R.drawable.shape_arrow_black);
                    remoteViews.setInt(R.id.btn_up,"setImageResource", R.drawable.ic_keyboard_arrow_up_black_24dp);
                    remoteViews.setInt(R.id.btn_down,"setBackgroundResource", R.drawable.shape_arrow_gray);
                    remoteViews.setInt(R.id.btn_down, "setImageResource", R.drawable.ic_keyboard_arrow_down_gray_24dp);
                    SharePreferenceLab.getInstance().setIsAtBottom(context,true);
                    refreshSchedule(context, studentID, term, todayWeek, TimeTools.getWeekday(), remoteViews, true);
                }
                break;
            default:
                // Any other action, including refresh, returns to the first page and clears the
                // stored bottom flag.
                remoteViews.setInt(R.id.btn_up, "setBackgroundResource", R.drawable.shape_arrow_gray);
                remoteViews.setInt(R.id.btn_up,"setImageResource", R.drawable.ic_keyboard_arrow_up_gray_24dp);
                remoteViews.setInt(R.id.btn_down,"setBackgroundResource", R.drawable.shape_arrow_black);
                remoteViews.setInt(R.id.btn_down, "setImageResource", R.drawable.ic_keyboard_arrow_down_black_24dp);
                SharePreferenceLab.getInstance().setIsAtBottom(context,false);
                refreshSchedule(context, studentID, term, todayWeek, TimeTools.getWeekday(), remoteViews, false);
                break;
        }
        // Updating by ComponentName sends the same views to every placed instance of this widget,
        // which fits the single page flag they all share.
        appWidgetManager.updateAppWidget(new ComponentName(context, TodayScheduleWidgetProvider.class), remoteViews);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // This only delegates to the base class, and the four-row layout is not adapted to the new
        // size here.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Builds the same header and bindings as onReceive but keeps the stored page instead of
        // resetting it.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_today_schedule_layout);
        Intent refreshIntent = new Intent(context, TodayScheduleWidgetProvider.class);
        Intent upIntent = new Intent(context, TodayScheduleWidgetProvider.class);
        Intent downIntent = new Intent(context, TodayScheduleWidgetProvider.class);
        Intent contentIntent = new Intent(context, LaunchActivity.class);
        //加入action信息
        refreshIntent.setAction(REFRESH_ACTION);
        upIntent.setAction(UP_ACTION);
        downIntent.setAction(DOWN_ACTION);
        contentIntent.setAction(CONTENT_CLICK_ACTION);
        //初始化PendingIntent
        PendingIntent pendingIntentRefresh = PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntentUp = PendingIntent.getBroadcast(context, 0, upIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntentDown = PendingIntent.getBroadcast(context, 0, downIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent contentPendingIntent = PendingIntent.getBroadcast(context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        //将intent与界面元素绑定
        remoteViews.setOnClickPendingIntent(R.id.iv_refresh, pendingIntentRefresh);
        remoteViews.setOnClickPendingIntent(R.id.btn_up, pendingIntentUp);
        remoteViews.setOnClickPendingIntent(R.id.btn_down, pendingIntentDown);
        remoteViews.setOnClickPendingIntent(R.id.ll_content, contentPendingIntent);

        String studentID = SharePreferenceLab.getInstance().getSelectStudentId(context);
        String term = SharePreferenceLab.getInstance().getSelectSemester(context);
        String todayWeekDay = weekdays[TimeTools.getWeekday() - 1];
        int todayWeek = TimeTools.getWeek(SharePreferenceLab.getInstance().getDateBean(context),
                TimeTools.getFormatToday());
        remoteViews.setTextViewText(R.id.tv_weekday, todayWeekDay);
        remoteViews.setTextViewText(R.id.tv_week, "第" + String.valueOf(todayWeek) + "周");
        //按保存的位置显示前四项或后四项课程
        if(SharePreferenceLab.getInstance().isAtBottom(context)) {
            // On the second page, up is the usable black arrow and down is the gray one.
            remoteViews.setInt(R.id.btn_up, "setBackgroundResource", R.drawable.shape_arrow_black);
            remoteViews.setInt(R.id.btn_up,"setImageResource", R.drawable.ic_keyboard_arrow_up_black_24dp);
            remoteViews.setInt(R.id.btn_down,"setBackgroundResource", R.drawable.shape_arrow_gray);
            remoteViews.setInt(R.id.btn_down, "setImageResource", R.drawable.ic_keyboard_arrow_down_gray_24dp);
            refreshSchedule(context, studentID, term, todayWeek, TimeTools.getWeekday(), remoteViews, true);
        }else{
            remoteViews.setInt(R.id.btn_up, "setBackgroundResource", R.drawable.shape_arrow_gray);
            remoteViews.setInt(R.id.btn_up,"setImageResource", R.drawable.ic_keyboard_arrow_up_gray_24dp);
            remoteViews.setInt(R.id.btn_down,"setBackgroundResource", R.drawable.shape_arrow_black);
            remoteViews.setInt(R.id.btn_down, "setImageResource", R.drawable.ic_keyboard_arrow_down_black_24dp);
            refreshSchedule(context, studentID, term, todayWeek, TimeTools.getWeekday(), remoteViews, false);
        }

        // Only the ids passed in are updated here, while onReceive updates every instance.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }
    /**
     * Fills the four rows for one page. All sixteen text views are hidden first, so rows without a
     * course stay blank, and so do all rows when nobody is logged in. If isBottom is false the
     * first four courses found are shown, and if true the fifth to eighth.
     */
    private void refreshSchedule(Context context, String studentID, String term, int week, int weekday, RemoteViews remoteViews, boolean isBottom) {
        for (int item : classNameArray) {
            remoteViews.setViewVisibility(item, android.widget.TextView.INVISIBLE);
        }
        for (int item : teacherArray) {
            remoteViews.setViewVisibility(item, android.widget.TextView.INVISIBLE);
        }
        for (int item : classTimeArray) {
            remoteViews.setViewVisibility(item, android.widget.TextView.INVISIBLE);
        }
        for (int item : weeksArray) {
            remoteViews.setViewVisibility(item, android.widget.TextView.INVISIBLE);
        }

        // When the user is not logged in, CourseDB is not queried and the list stays empty.
        if (SharePreferenceLab.getInstance().getIsLogin(context)) {
            // j counts the courses found so far and decides which page and row each one lands in.
            int j = 0;//记录有几项需要展示
            // Periods are queried from 1 to 8 in order, so courses are numbered in time order. For
            // example, courses in periods 1, 3, 4, 5 and 7 get j = 0 to 4. The first page shows
            // periods 1, 3, 4 and 5, and the second shows period 7 in row 0 with rows 1 to 3
            // hidden.
            for (int i = 1; i <= 8; i++) { //展示现在是第几周，星期几的课表

                WidgetCourseBean courseBean = CourseDB.getInstance().getCourse(context, studentID, term, week, weekday, i);

                // These strings are built for every period, even those without a course, but they
                // are used only when getNum() is at least 1.
                String className = courseBean.getClassName();
                String teacher = courseBean.getTeacher();
                String classroom = courseBean.getClassRoom();
                int startWeek = courseBean.getStartWeek();
                int endWeek = courseBean.getEndWeek();
                // Gives a week range such as "3-16" followed by the suffix character, and the next
                // line joins teacher and classroom after an "@".
                String weeks = "" + startWeek + "-" + endWeek + "周";
                String teacherAndClassRoom = "@" + teacher + " " + classroom;
                // At most eight periods are checked, so j is at most 7 when used and j - 4 stays
                // within the four rows.
                if (courseBean.getNum() >= 1) {
                    if(j < 4 && !isBottom) {
                        remoteViews.setViewVisibility(classNameArray[j], android.widget.TextView.VISIBLE);
                        remoteViews.setViewVisibility(teacherArray[j], android.widget.TextView.VISIBLE);
                        remoteViews.setViewVisibility(classTimeArray[j], android.widget.TextView.VISIBLE);
                        remoteViews.setViewVisibility(weeksArray[j], android.widget.TextView.VISIBLE);
                        remoteViews.setTextViewText(classNameArray[j], className);
                        remoteViews.setTextViewText(weeksArray[j], weeks);
                        remoteViews.setTextViewText(teacherArray[j], teacherAndClassRoom);
                        // The period label comes from i, not j, so a row shows the real time slot
                        // even when earlier periods are empty.
                        remoteViews.setTextViewText(classTimeArray[j], timeArray[i - 1]);
                    }else if(j >= 4 && isBottom){
                        remoteViews.setViewVisibility(classNameArray[j-4], android.widget.TextView.VISIBLE);
                        remoteViews.setViewVisibility(teacherArray[j-4], android.widget.TextView.VISIBLE);
                        remoteViews.setViewVisibility(classTimeArray[j-4], android.widget.TextView.VISIBLE);
                        remoteViews.setViewVisibility(weeksArray[j-4], android.widget.TextView.VISIBLE);
                        remoteViews.setTextViewText(classNameArray[j-4], className);
                        remoteViews.setTextViewText(weeksArray[j-4], weeks);
                        remoteViews.setTextViewText(teacherArray[j-4], teacherAndClassRoom);
                        remoteViews.setTextViewText(classTimeArray[j-4], timeArray[i - 1]);
                    }
                    j++;
                }
            }
        }
    }

    /**
     * Deletion only runs the base behavior, and the stored page flag in preferences is left as it
     * is.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

    }

    /**
     * Enabling only delegates to the base class, and no page state is set up here.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        // Restoring only delegates, so restored instances show the default layout until the next
        // update or broadcast.
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }
}

/*
 * Supplies the schedule widget's list with a TodayScheduleWidgetFactory built from the course list
 * that WidgetCourseDB returns for today.
 */
package com.example.wusthelper.appwidget.service;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.example.wusthelper.appwidget.factory.TodayScheduleWidgetFactory;
import com.example.wusthelper.dbhelper.WidgetCourseDB;

public class TodayScheduleWidgetService extends RemoteViewsService {
    private final static String TAG = "TodayScheduleWidgetServ";

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The course list is read when the factory is created and passed to its constructor
        // together with the application context.
        return new TodayScheduleWidgetFactory(getApplicationContext(), WidgetCourseDB.getTodayCourseListForWidget());
    }
}

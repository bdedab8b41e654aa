/*
 * A refresh broadcast, from sendRefreshBroadcast or from the widget's button, is caught in
 * onReceive and runs onUpdate over every placed instance. onUpdate rebuilds each instance's
 * RemoteViews, and its list is bound to CountDownWidgetService through a service intent made new
 * on each build. The static updates counter is shared by all instances so that no two built
 * intents are equal.
 */
package com.melnolix.wusthelper.AppWidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.melnolix.wusthelper.CountDown.CountDownAddActivity;
import com.melnolix.wusthelper.CountDown.CountDownWidgetService;
import com.melnolix.wusthelper.R;

/**
 * Widget listing the countdowns that have not ended, through CountDownWidgetService. The countdown
 * screens send the REFRESH broadcast after every change; the widget's own button sends it too.
 */
public class CountDownWidgetProvider extends AppWidgetProvider {
    /**
     * Checked in onReceive to tell the refresh apart from the system's widget broadcasts, which
     * super.onReceive handles.
     */
    private static final String REFRESH_ACTION = "com.android.melnolix.wustcampus.AppWidget.COUNTDOWN_REFRESH";
    /**
     * Only receivers that hold this permission get the broadcast that sendRefreshBroadcast sends.
     */
    private static final String REFRESH_PERMISSION = "com.android.melnolix.wustcampus.AppWidget.REFRESH";
    /**
     * Bumped on every build, so two builds in the same millisecond still get different data URIs.
     */
    private static int updates;

    public static void sendRefreshBroadcast(Context context) {
        Intent intent = new Intent(context, CountDownWidgetProvider.class);
        intent.setAction(REFRESH_ACTION);
        context.sendBroadcast(intent, REFRESH_PERMISSION);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs first so the system's update broadcasts still reach onUpdate; the refresh
        // action is not one of its own, so it is left to the check below.
        super.onReceive(context, intent);
        if (REFRESH_ACTION.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // The broadcast carries no widget ids, so all ids of this provider are fetched, which
            // covers every placed instance.
            onUpdate(context, appWidgetManager,
                    appWidgetManager.getAppWidgetIds(new ComponentName(context, CountDownWidgetProvider.class)));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // When no widget is placed, the array is empty and nothing is updated.
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context, appWidgetId));
        }
    }

    private RemoteViews buildViews(Context context, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_count_down_layout);
        // The service makes one factory per distinct intent: new data on every update makes the
        // host ask it again, so the list is read from the store anew.
        Intent serviceIntent = new Intent(context, CountDownWidgetService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        serviceIntent.setData(Uri.parse("countdown://widget/" + appWidgetId + "/" + System.currentTimeMillis()
                + "-" + (++updates)));
        remoteViews.setRemoteAdapter(R.id.lv_countdown_widget, serviceIntent);
        // The empty view shows whenever the service's list has no rows.
        remoteViews.setEmptyView(R.id.lv_countdown_widget, R.id.empty_view_countdown_widget);

        Intent refreshIntent = new Intent(context, CountDownWidgetProvider.class);
        refreshIntent.setAction(REFRESH_ACTION);
        // With request code 0 and FLAG_UPDATE_CURRENT, all instances share one refresh
        // PendingIntent, which is updated in place rather than duplicated.
        remoteViews.setOnClickPendingIntent(R.id.btn_countdown_refresh_widget,
                PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        // An activity PendingIntent is a separate slot from the broadcast one above, even though
        // both use request code 0.
        remoteViews.setOnClickPendingIntent(R.id.btn_countdown_add_widget, PendingIntent.getActivity(context, 0,
                CountDownAddActivity.newInstance(context), PendingIntent.FLAG_UPDATE_CURRENT));
        return remoteViews;
    }
}

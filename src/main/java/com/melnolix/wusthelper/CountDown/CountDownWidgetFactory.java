/*
 * The host calls getCount, then getViewAt for each row, and each row is built from the countdown's
 * name, its target date and the two day counts from CountDownUtils. The list is fixed when the
 * factory is made, so onDataSetChanged has nothing to reload. Fresh data comes only from the
 * provider's new service intent, which makes the service build a new factory.
 */
package com.melnolix.wusthelper.CountDown;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.melnolix.wusthelper.R;

import java.util.List;

/**
 * The rows of the countdown widget's list: one item_countdown_widget per countdown of the list
 * that CountDownWidgetService hands over (the ones that have not ended, their ids reset to their
 * positions).
 */
public class CountDownWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    private Context context;
    /**
     * Never replaced after construction; its size sets the row count.
     */
    private List<CountDown> countDownList;

    public CountDownWidgetFactory(Context context, List<CountDown> countDownList) {
        this.context = context;
        this.countDownList = countDownList;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return countDownList.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        CountDown countDown = countDownList.get(position);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_countdown_widget);
        remoteViews.setTextViewText(R.id.tv_countdown_className, countDown.getName());
        remoteViews.setTextViewText(R.id.tv_countdown_widget_date, CountDownUtils.getShowTime(countDown.getTargetTime()));
        // Day counts are computed when the row is built, so they stay as shown until the widget is
        // rebuilt.
        remoteViews.setTextViewText(R.id.tv_countdown_widget_remainedtime,
                String.valueOf(CountDownUtils.getRemainDays(countDown.getTargetTime())));
        remoteViews.setTextViewText(R.id.tv_countdown_widget_starttime,
                String.valueOf(CountDownUtils.getStartDays(countDown.getCreateTime())));
        return remoteViews;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // All rows use one layout, so there is a single view type.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return countDownList.get(position).getId();
    }

    @Override
    public boolean hasStableIds() {
        // false tells the host that ids may change between loads, so it must not rely on them to
        // match rows.
        return false;
    }
}

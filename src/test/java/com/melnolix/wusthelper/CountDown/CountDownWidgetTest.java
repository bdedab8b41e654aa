/*
 * Checks that the countdown widget lists only countdowns that have not ended yet, and that it
 * rebuilds that list on every refresh. A shadow of RemoteViews.setRemoteAdapter records each
 * service intent the provider hands to the list. widgetRows then does the host's part: it builds
 * CountDownWidgetService and pulls every row from its factory. The test saves countdowns through
 * CountDownScreens and creates the widget, then refreshes once by broadcast and once by the
 * widget's own button, counting the recorded intents after each step.
 */
package com.melnolix.wusthelper.CountDown;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.melnolix.wusthelper.AppWidget.CountDownWidgetProvider;
import com.melnolix.wusthelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CountDownWidgetTest.ShadowAdapterIntents.class)
public class CountDownWidgetTest extends CountDownScreens {
    /**
     * Robolectric shows widgets outside an AppWidgetHostView, where a list never binds its
     * service: keep the service intents the provider hands the list.
     */
    @Implements(RemoteViews.class)
    public static class ShadowAdapterIntents {
        /**
         * Static, so it collects intents from every widget and every test in the JVM. Each test
         * has to clear it before counting.
         */
        static final List<Intent> intents = new ArrayList<>();

        /**
         * Replaces the real call, so no adapter is set on the views. Only the intent is kept, in
         * call order, which is why get(0) and get(1) are the first and second list.
         */
        @Implementation
        protected void setRemoteAdapter(int viewId, Intent intent) {
            intents.add(intent);
        }
    }

    /** What the host does with the list's service intent: the service's factory, row by row. */
    private List<View> widgetRows(Intent intent) {
        // Builds a fresh service on each call, so every list reflects what the store holds at that
        // moment and not an earlier factory's data.
        RemoteViewsService service = Robolectric.setupService(CountDownWidgetService.class);
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(intent);
        // Calls the factory in the host's order: onCreate, then onDataSetChanged, and only then
        // getCount.
        factory.onCreate();
        factory.onDataSetChanged();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            // Inflates each row's RemoteViews into a throwaway FrameLayout parent so that its
            // TextViews can be read back with text.
            rows.add(factory.getViewAt(i).apply(app, new FrameLayout(app)));
        }
        return rows;
    }

    @Test
    public void aRefreshListsTheCountdownsThatHaveNotEnded() {
        // The list is static, so intents left by earlier tests are cleared before counting starts.
        ShadowAdapterIntents.intents.clear();
        // Still running: the row below shows 4 as its remaining value and 2 for its start, which
        // was two days back.
        save("高数考试", "", at(4, 9, 30), System.currentTimeMillis() - 2 * DAY, 1);
        // Ended a minute ago, so it must be left out. Only one row comes back from the first list.
        save("四级", "", System.currentTimeMillis() - 60000, System.currentTimeMillis() - 9 * DAY, 2);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget runs the provider's update, which records exactly one intent.
        int id = widgets.createWidget(CountDownWidgetProvider.class, R.layout.widget_count_down_layout);
        assertEquals(1, ShadowAdapterIntents.intents.size());
        assertEquals(1, widgetRows(ShadowAdapterIntents.intents.get(0)).size());

        // Added after the first list was built, so it can appear only through a refresh.
        save("体测", "", at(1, 0, 1), System.currentTimeMillis(), 3);
        CountDownWidgetProvider.sendRefreshBroadcast(app);
        // The broadcast is handled on the main looper, so the second intent exists only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowAdapterIntents.intents.size());
        Intent refreshed = ShadowAdapterIntents.intents.get(1);
        assertEquals(new ComponentName(app, CountDownWidgetService.class), refreshed.getComponent());
        // filterEquals ignores extras. If the new intent matched the old one, the host would treat
        // it as the same list and keep the old rows.
        assertFalse("the host would keep the old list", refreshed.filterEquals(ShadowAdapterIntents.intents.get(0)));

        List<View> rows = widgetRows(refreshed);
        // The ended countdown is still excluded. The new one comes second, after the first saved
        // countdown.
        assertEquals(2, rows.size());
        assertEquals("高数考试", text(rows.get(0), R.id.tv_countdown_className));
        assertEquals("4", text(rows.get(0), R.id.tv_countdown_widget_remainedtime));
        assertEquals("2", text(rows.get(0), R.id.tv_countdown_widget_starttime));
        assertEquals("体测", text(rows.get(1), R.id.tv_countdown_className));
        assertEquals(CountDownUtils.getShowTime(at(1, 0, 1)), text(rows.get(1), R.id.tv_countdown_widget_date));
        assertEquals("1", text(rows.get(1), R.id.tv_countdown_widget_remainedtime));

        // The widget's own refresh button.
        widgets.getViewFor(id).findViewById(R.id.btn_countdown_refresh_widget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Every refresh, whether by broadcast or by button, hands the list one more intent: three
        // in total after creation, the broadcast and the click.
        assertEquals(3, ShadowAdapterIntents.intents.size());
    }
}

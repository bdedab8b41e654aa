/*
 * Shared base for the countdown screen tests, on top of AppTestSupport's clearing of the stores.
 * It saves countdowns straight to LitePal and builds times relative to today's midnight. It opens
 * activities through Robolectric and remembers each controller, so that @After can tear them down.
 * Its helpers read back what the screens show: the laid-out rows, TextView text, the latest
 * dialog's message and the broadcasts sent to CountDownWidgetProvider. The app field is set in
 * @Before and used by openList and widgetRefreshes.
 */
package com.melnolix.wusthelper.CountDown;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.AppWidget.CountDownWidgetProvider;
import com.melnolix.wusthelper.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared ground of the countdown screen tests: stored countdowns, the list screen as the home
 * page opens it, and what the screens show and send.
 */
public abstract class CountDownScreens extends AppTestSupport {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    static final long DAY = 86400000L;
    Application app;
    /**
     * Every controller opened during a test, kept so that no activity outlives the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Each controller is paused, stopped and destroyed in that order, the lifecycle that
            // follows a resumed activity.
            controller.pause().stop().destroy();
        }
    }

    static CountDown save(String name, String note, long target, long created, int color) {
        CountDown countDown = new CountDown();
        countDown.setName(name);
        countDown.setNote(note);
        countDown.setTargetTime(target);
        countDown.setCreateTime(created);
        countDown.setColorId(color);
        countDown.save();
        return countDown;
    }

    /** Today's midnight plus the given days, hours and minutes. */
    static long at(int days, int hour, int minute) {
        // The fields are set before the days are added, and add rolls over month ends. At 1, 0, 1,
        // on the last day of a month, gives 00:01 on the first day of the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed, so the value equals what the time picker produces,
        // since it sets only the hour and minute.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    ActivityController<CountDownActivity> openList() {
        return open(CountDownActivity.class, CountDownActivity.newInstance(app));
    }

    <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        // Idling runs the work posted during setup before the test reads any views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The list's rows, laid out as on a phone screen. */
    static RecyclerView rows(Activity list) {
        RecyclerView recycler = list.findViewById(R.id.recycler_countdown);
        // A RecyclerView creates its child views only when it is laid out. Measuring and laying it
        // out at 1080 × 1920 makes getChildCount and getChildAt return the visible rows.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the SweetAlertDialog showing last. */
    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This returns null when the latest dialog is no longer showing, so a test can tell a
        // dismissed alert from one with different text.
        return dialog.isShowing() ? text(dialog.findViewById(android.R.id.content),
                cn.pedant.SweetAlert.R.id.content_text) : null;
    }

    /** How many refreshes the screens sent to the countdown widget. */
    int widgetRefreshes() {
        int count = 0;
        // Only broadcasts whose explicit component names the countdown widget provider are
        // counted; a broadcast without a component is skipped.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (intent.getComponent() != null
                    && CountDownWidgetProvider.class.getName().equals(intent.getComponent().getClassName())) {
                count++;
            }
        }
        return count;
    }

    static <T extends View> T find(View root, Class<T> type) {
        // The search is depth-first in child order: the root itself is checked first, the first
        // match is returned, and null comes back when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Tests call these helpers in order: login first, then start or loadedGrades, then snackbar or
 * courses to read what a screen shows. Every activity opened through start is recorded in one
 * list, which the @After step takes down after each test. Waiting is done by running the main
 * looper in steps, since under Robolectric work posted to it runs only when the test idles it.
 */
package com.melnolix.wusthelper.Grade;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.NewApiHelper;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import static org.robolectric.Shadows.shadowOf;

/**
 * Shared ground of the grade and credit screen tests: a student logged in to the stand-in server
 * as the launch screen does it, the screens opened, the snackbar they show and the courses they
 * list.
 */
public abstract class LoggedInScreens extends AppTestSupport {
    public static final String STUDENT = "201913136001";
    public static final String NO_GRADES = "201913136002";

    /**
     * Filled only by start. Activities built some other way are not torn down here.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Each screen is taken through pause, stop and destroy, and the looper is then idled, so
        // anything posted during teardown runs before the next test.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves the student's login and hands the server's new token to NewApiHelper. */
    public static void login(String studentId, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Writes the student id and password with today's date, the weekday and the default
        // schedule from TimeTools, then stores the token that signIn returns for that student.
        SharePreferenceLab.getInstance().setData(app, true, studentId, TimeTools.getFormatToday(), 1,
                TimeTools.getWeekday(), password, TimeTools.getDefaultSchedule(), true);
        SharePreferenceLab.getInstance().setToken(app, signIn(studentId));
    }

    public static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network info, screens that ask the ConnectivityManager see no network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent builds the activity with its default intent. setup takes it through
        // create, start and resume before the controller is recorded for teardown.
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        opened.add(controller.setup());
        return controller.get();
    }

    /** The text of the snackbar the screen shows, waiting up to ten seconds for it. */
    public static String snackbar(Activity screen) throws Exception {
        // Each pass runs 50 ms of main-looper time so the snackbar can be posted and shown, then
        // sleeps 20 ms of real time for background threads. After ten seconds of wall-clock time
        // the result is null.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            TextView text = screen.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
            if (text != null) {
                return text.getText().toString();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return null;
    }

    /** The course names the list shows, top to bottom. */
    static List<String> courses(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        // An exact 720 by 4000 px layout makes the RecyclerView create its rows. Only rows that
        // fit in that height are children, so a longer list would be cut short.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.kcmc)).getText().toString());
        }
        return names;
    }

    /** GradeActivity opened for the logged-in student, once its list has been filled from the server. */
    GradeActivity loadedGrades() throws Exception {
        final GradeActivity screen = start(GradeActivity.class, null);
        final RecyclerView list = screen.findViewById(R.id.recycle_view_grade);
        // Seven is the number of grades the server holds for STUDENT. The wait ends only once an
        // adapter exists and holds all of them.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
        return screen;
    }
}

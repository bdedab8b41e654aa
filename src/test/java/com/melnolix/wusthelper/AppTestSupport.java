/*
 * Shared base for the app's Robolectric tests. Each test class gets one SchoolServer, whose base
 * URL is published through SchoolServer.PROPERTY, and each test starts with the course, grade and
 * countdown stores emptied. Requests the app sends complete on OkHttp threads, and the app posts
 * their results to the main looper, so waitFor keeps that looper running until a condition holds.
 * signIn is built on waitFor to fetch a token. savedLogin writes the preferences that a logged-in
 * student leaves. startServer must run before any request is sent.
 */
package com.melnolix.wusthelper;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.melnolix.wusthelper.Helper.CourseLab;
import com.melnolix.wusthelper.Helper.DBHelper;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Schedule.CourseDB;

import com.melnolix.wusthelper.server.SchoolServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in school server for a test class and points the app at it; waits for the
 * app's network callbacks while the main looper runs.
 */
public abstract class AppTestSupport {
    protected static SchoolServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 is passed and the real address is read back through baseUrl, so the code never
        // assumes a port.
        server = SchoolServer.start(0, SchoolServer.defaultDataFile());
        System.setProperty(SchoolServer.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before the stop, so a later test class never picks up the
        // address of a stopped server.
        System.clearProperty(SchoolServer.PROPERTY);
        server.stop();
    }

    /**
     * The app's stores are singletons that keep their database open from one test to the next:
     * each test starts with them empty.
     */
    @Before
    public void clearStores() {
        Application app = RuntimeEnvironment.getApplication();
        CourseDB.getInstance().logout(app);
        // CourseDB caches a writable and a readable handle, each opened in the data folder of the
        // test that first uses it: open both now, so that they are on the same file.
        CourseDB.getInstance().getScheduleData(app);
        // Grades and countdowns are deleted too, because the countdown and auto-login tests assert
        // exact row counts in those tables.
        DBHelper.deleteAllGrade();
        org.litepal.LitePal.deleteAll(com.melnolix.wusthelper.CountDown.CountDown.class);
    }

    /**
     * What a login of a student without courses leaves, for tests that open MainActivity without
     * one: the app opens it only after a login, and its timetable reads the term's saved week marks.
     */
    public static void savedLogin() {
        Application app = RuntimeEnvironment.getApplication();
        String term = TimeTools.getDefaultSchedule();
        // The number 1 here is the week that the week labels show: ScheduleWidgetTest passes 3 and
        // expects that number. Today's date and weekday are saved with it as the reference for
        // that week.
        SharePreferenceLab.getInstance().setData(app, true, "201913136002", TimeTools.getFormatToday(), 1,
                TimeTools.getWeekday(), "wust2019", term, true);
        SharePreferenceLab.getInstance().setSelectStudentId(app, "201913136002");
        // The student gets a rough timetable for the term, with no courses.
        CourseLab.getInstance().saveRoughData(app, 201913136002L, term);
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline uses wall-clock time, so a condition that never holds fails after about ten
        // seconds instead of hanging the run.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each round runs what is queued on the main looper, then sleeps 20 ms so network
            // threads can make progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle delivers anything posted while the condition became true, before the
        // caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs the student in to the stand-in through NewApiHelper and hands the app the new token,
     * which it returns.
     */
    public static String signIn(String stuNum) throws Exception {
        // The one-element array lets the anonymous callback, which runs on an OkHttp thread, hand
        // the token back.
        final String[] token = new String[1];
        NewApiHelper.login(stuNum, "wust2019", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The token is the string in the data field of the JSON response body.
                token[0] = new JsonParser().parse(response.body().string()).getAsJsonObject().get("data").getAsString();
            }
        });
        waitFor(() -> token[0] != null);
        // The token is handed to NewApiHelper before it is returned, so calls made after signIn
        // carry it.
        NewApiHelper.setToken(token[0]);
        return token[0];
    }
}

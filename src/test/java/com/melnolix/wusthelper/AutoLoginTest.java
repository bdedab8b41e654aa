/*
 * Tests LaunchActivity's automatic login against the SchoolServer. Each test saves a logged-in
 * student with a given password and starts the activity, which sends the login request. It then
 * waits for the activity to finish or for a SweetAlertDialog to appear, and checks which activity
 * was started. The server's reply depends on the student and password, and one test points the app
 * at a port where no server listens. confirmShownDialog checks the dialog text and then clicks
 * confirm, because the dialog paths start the next activity only after that click.
 */
package com.melnolix.wusthelper;

import android.app.Application;
import android.content.Intent;

import com.melnolix.wusthelper.Grade.GradeBean;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.Schedule.CourseDB;
import com.melnolix.wusthelper.server.SchoolServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * LaunchActivity with a saved login retries it against the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest extends AppTestSupport {

    private LaunchActivity launchSavedLogin(String studentId, String password) {
        Application app = RuntimeEnvironment.getApplication();
        SharePreferenceLab.getInstance().setData(app, true, studentId, TimeTools.getFormatToday(), 1,
                TimeTools.getWeekday(), password, TimeTools.getDefaultSchedule(), true);
        // setup runs create, start and resume, so the login request has already been sent when
        // this returns.
        return Robolectric.buildActivity(LaunchActivity.class).setup().get();
    }

    private String startedActivity(LaunchActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each test reads it once. Null
        // means nothing has been started yet.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private SweetAlertDialog confirmShownDialog(String expectedText) throws Exception {
        // The dialog appears only after the login callback has run, so waitFor keeps the main
        // looper running until then.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text))
                .getText().toString().contains(expectedText));
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        return dialog;
    }

    @Test
    public void statusZeroOpensMain() throws Exception {
        final LaunchActivity activity = launchSavedLogin("201913136001", "wust2019");
        // The success path shows no dialog, so finishing is the only sign that it has run.
        waitFor(() -> activity.isFinishing());
        assertEquals(MainActivity.class.getName(), startedActivity(activity));
    }

    @Test
    public void statusFiveShowsTheMessageThenMain() throws Exception {
        LaunchActivity activity = launchSavedLogin("201913136002", "wust2019");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        // The launch screen stays under its dialog until the user confirms.
        assertFalse(activity.isFinishing());
        confirmShownDialog("教务处正在维护");
        assertEquals(MainActivity.class.getName(), startedActivity(activity));
        // The server's new message is the one saved with the new token.
        assertEquals("教务处正在维护，数据可能不是最新的", SharePreferenceLab.getInstance().getMessage(activity));
    }

    @Test
    public void unreachableServerShowsTheOfflineDialogThenMain() throws Exception {
        // Pointing the property at port 1 on the loopback address makes the request fail.
        System.setProperty(SchoolServer.PROPERTY, "http://127.0.0.1:1");
        try {
            LaunchActivity activity = launchSavedLogin("201913136001", "wust2019");
            confirmShownDialog("只能离线查看课表");
            assertEquals(MainActivity.class.getName(), startedActivity(activity));
        } finally {
            // The finally block restores the server's address, so the tests after this one in the
            // class still reach the server.
            System.setProperty(SchoolServer.PROPERTY, server.baseUrl());
        }
    }

    @Test
    public void otherStatusClearsEverythingAndOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A course and a grade are stored first, so the asserts below can prove that the failure
        // path deletes both.
        CourseDB.getInstance().addCourseData(app, 201913136001L, "高等数学", "李老师", "教一101", 1, 1, 16, 1, 0, 1,
                TimeTools.getDefaultSchedule(), "MATH101");
        new GradeBean().save();
        // The saved password differs from the one used by the other tests, which makes the server
        // refuse the login.
        LaunchActivity activity = launchSavedLogin("201913136001", "changed");
        confirmShownDialog("自动登录失败");
        assertEquals(LoginActivity.class.getName(), startedActivity(activity));
        assertFalse(SharePreferenceLab.getInstance().getIsLogin(app));
        assertFalse(CourseDB.getInstance().isExistCourseData(app, 201913136001L, TimeTools.getDefaultSchedule()));
        assertEquals(0, LitePal.findAll(GradeBean.class).size());
    }
}

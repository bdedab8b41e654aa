/*
 * Drives the school login screen against the test server and checks what a login leaves behind.
 * Each test builds a fresh LoginActivity, fills the id, password and agreement box, and clicks
 * login; the requests answer off the main thread, so the tests wait for the activity to finish or
 * the button to come back. A good login must store the login fields, token, user name and library
 * password, write the term's courses and weekly rough data through CourseDB, send the widget
 * refresh broadcast, and open MainActivity. Failure cases switch the server address through a
 * system property and restore it in finally blocks.
 */
package com.melnolix.wusthelper;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melnolix.wusthelper.AppWidget.WeekScheduleWidgetProvider;
import com.melnolix.wusthelper.Helper.CourseLab;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.Schedule.CourseBean;
import com.melnolix.wusthelper.Schedule.CourseDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {
    /**
     * Used as the id to type and as the numeric student id for the course database lookups.
     */
    private static final String STUDENT = "201913136001";

    /**
     * Each call builds a new activity, so a test may call it twice and check only the latest
     * toast.
     */
    private LoginActivity fill(String id, String password, boolean agree) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_student_id)).setText(id);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(agree);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void goodLoginStoresTheTermAndOpensMain() throws Exception {
        final LoginActivity activity = fill(STUDENT, "wust2019", true);
        // The login, timetable and user requests run off the main thread; finishing is the sign
        // the whole chain has completed.
        waitFor(() -> activity.isFinishing());
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        SharePreferenceLab preferences = SharePreferenceLab.getInstance();
        String semester = TimeTools.getDefaultSchedule();
        assertTrue(preferences.getIsLogin(app));
        assertEquals(STUDENT, preferences.getStudentId(app));
        assertEquals(semester, preferences.getSemester(app));
        assertEquals(STUDENT, preferences.getSelectStudentId(app));
        // A non-empty token proves the login answer's token was kept for later requests.
        assertFalse(preferences.getToken(app).isEmpty());
        // The user name arrives after the activity has finished, so it is polled for rather than
        // read at once.
        waitFor(() -> "张三".equals(preferences.getUserName(app)));
        assertEquals("lib2019", preferences.getLibraryPassword(app));

        // Monday's 高等数学 (weeks 1-16, period 1) and 大学英语/体育 sharing period 3.
        long id = Long.parseLong(STUDENT);
        // Weekday 1 is Monday; three rows match the one course in period 1 and the two sharing
        // period 3.
        List<CourseBean> monday = CourseDB.getInstance().getCourseInAWeekday(app, 1, id, semester);
        assertEquals(3, monday.size());
        assertEquals("高等数学", monday.get(0).getClassName());
        // The Sunday course's weeks are moved back by one.
        CourseBean sunday = CourseDB.getInstance().getCourseInAWeekday(app, 7, id, semester).get(0);
        assertEquals(1, sunday.getStartWeek());
        assertEquals(16, sunday.getEndWeek());
        // RoughData holds all 25 weeks: week 1 has Monday's periods 1 and 3.
        assertEquals("1/0/1/0/0/0/0", CourseDB.getInstance().getRoughDataInAWeek(app, 1, id, semester).getMonday());
        // Weeks 1 to 26 are probed, so a count of 25 shows both that every week up to 25 was saved
        // and that nothing was saved past it.
        assertEquals(25, countRoughWeeks(app, id, semester));

        // The first broadcast sent must be the widget refresh, addressed explicitly to
        // WeekScheduleWidgetProvider.
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.android.melnolix.wustcampus.AppWidget.REFRESH", broadcast.getAction());
        assertEquals(WeekScheduleWidgetProvider.class.getName(), broadcast.getComponent().getClassName());
    }

    /**
     * Counts weeks with non-null rough data; the loop goes one week past 25 so an extra saved week
     * would raise the count.
     */
    private int countRoughWeeks(Application app, long id, String semester) {
        int weeks = 0;
        for (int week = 1; week <= 26; week++) {
            if (CourseDB.getInstance().getRoughDataInAWeek(app, week, id, semester) != null) {
                weeks++;
            }
        }
        return weeks;
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEnablesTheButton() throws Exception {
        final LoginActivity activity = fill(STUDENT, "wrong", true);
        final Button button = activity.findViewById(R.id.btn_login);
        // The button is enabled again only once the failed request has been handled, so it marks
        // the end of the login attempt.
        waitFor(() -> button.isEnabled());
        assertEquals("学号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(SharePreferenceLab.getInstance().getIsLogin(activity));
    }

    @Test
    public void aFailedRequestOrAnUnreadableAnswerClosesTheDialogAndEnablesTheButton() throws Exception {
        // The login answers, then the timetable's request finds no server.
        LoginActivity activity = fill(STUDENT, "wust2019", true);
        // Waits up to ten seconds for the token, which shows the login request has answered,
        // before the server address is broken for the timetable request only.
        long end = System.currentTimeMillis() + 10000;
        while (SharePreferenceLab.getInstance().getToken(activity).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Later requests now go to a local address that cannot be connected to, so the timetable
        // request fails.
        System.setProperty(com.melnolix.wusthelper.server.SchoolServer.PROPERTY, "http://127.0.0.1:1");
        final Button button = activity.findViewById(R.id.btn_login);
        try {
            waitFor(() -> button.isEnabled());
            assertEquals("请求课程表失败！", ShadowToast.getTextOfLatestToast());
            // The loading dialog must be dismissed on this failure, not left over the form.
            assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            assertFalse(activity.isFinishing());

            // A page that is no JSON answers the login.
            System.setProperty(com.melnolix.wusthelper.server.SchoolServer.PROPERTY, server.baseUrl() + "/none");
            // A second, fresh activity whose login answer is a page that is not JSON, so parsing
            // fails.
            final LoginActivity other = fill(STUDENT, "wust2019", true);
            final Button otherButton = other.findViewById(R.id.btn_login);
            waitFor(() -> otherButton.isEnabled());
            assertEquals("请求失败，请检查网络连接！", ShadowToast.getTextOfLatestToast());
            assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restores the test server's address even after a failed assertion, because the system
            // property is shared by all later tests.
            System.setProperty(com.melnolix.wusthelper.server.SchoolServer.PROPERTY, server.baseUrl());
        }
    }

    @Test
    public void untickedAgreementAndEmptyFieldsStopTheLogin() {
        // The unticked agreement is checked before any request; the second fill shows that an
        // empty password is refused too and that the button is never disabled for it.
        LoginActivity activity = fill(STUDENT, "wust2019", false);
        assertEquals("请先同意隐私协议", ShadowToast.getTextOfLatestToast());
        activity = fill(STUDENT, "", true);
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void loginNoticeShowsThePrivacyProtocol() {
        // Tapping the notice opens a dialog whose message is the privacy protocol string resource.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.tv_login_notice).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.privacy_protocol), message.getText().toString());
    }
}

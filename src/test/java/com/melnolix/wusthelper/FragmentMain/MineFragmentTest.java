/*
 * Checks the Mine page from a real login: LoginActivity is filled in and submitted, MainActivity
 * is built from the intent it starts, and the Mine tab is tapped before the profile, user
 * settings, about, feedback and logout flows are tested. loginAndTapMine sets the shared fields
 * main and mine that every other helper reads, so it must run first in each test. Screens started
 * from Mine are built by Robolectric from the recorded intent, as the system would start them.
 * waitFor is used where a result arrives later, such as the login finishing, a head image being
 * set or a dialog closing. Glide is torn down before each test so image loads use the current
 * test's application.
 */
package com.melnolix.wusthelper.FragmentMain;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melnolix.wusthelper.AboutUsActivity;
import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.AppWidget.WeekScheduleWidgetProvider;
import com.melnolix.wusthelper.FeedBackActivity;
import com.melnolix.wusthelper.Grade.GradeBean;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.LoginActivity;
import com.melnolix.wusthelper.MainActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Schedule.CourseDB;
import com.melnolix.wusthelper.UserSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine page from the app's start: log in, tap Mine, and the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends AppTestSupport {
    /**
     * Typed into the login screen, and parsed to a long where the tests query CourseDB.
     */
    private static final String STUDENT = "201913136001";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by loginAndTapMine; later steps pause, stop and restart it to model leaving and
     * returning to the main screen.
     */
    private ActivityController<MainActivity> main;
    /**
     * Root view of the MineFragment found after the tab tap; it stays null if no MineFragment is
     * among the fragments.
     */
    private View mine;

    /** Glide keeps itself, with the resources of the first test's application, from one test to the next. */
    @Before
    public void newGlide() {
        Glide.tearDown();
    }

    /** Logs in through the login screen, starts the main screen it opens and taps Mine. */
    private void loginAndTapMine() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_student_id)).setText(STUDENT);
        ((EditText) login.findViewById(R.id.et_password)).setText("wust2019");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // The login finishes asynchronously. The wait ends only once the screen is finishing and
        // the stored user name is no longer "木有设置", the value logout puts back, so both the finish
        // and the saved profile are awaited.
        waitFor(() -> login.isFinishing() && !"木有设置".equals(SharePreferenceLab.getInstance().getUserName(app)));
        // Built from the intent LoginActivity started, so MainActivity gets the same extras as
        // after a real login.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        main.get().findViewById(R.id.navigation_mine).performClick();
        // The Mine tab moves the pager to page 2.
        assertEquals(2, main.get().viewPager.getCurrentItem());
        for (android.support.v4.app.Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                // If several MineFragments are present, the last one wins; text, open and
                // tapLogout search this view.
                mine = fragment.getView();
            }
        }
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    /** Taps a view of Mine and starts the screen it asks for, as the system would. */
    private <T extends Activity> ActivityController<T> open(int id, Class<T> type) {
        mine.findViewById(id).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup() creates and resumes the screen, so the caller can read its views right away.
        return Robolectric.buildActivity(type, next).setup();
    }

    private boolean showsHolder(ImageView imageView) {
        Drawable holder = app.getDrawable(R.drawable.user_img_holder);
        Drawable shown = imageView.getDrawable();
        // Drawables from one resource share a ConstantState, so equal states mean the holder image
        // is shown; a missing drawable counts as not the holder.
        return shown != null && holder.getConstantState().equals(shown.getConstantState());
    }

    private SweetAlertDialog tapLogout() {
        mine.findViewById(R.id.ll_log_out).performClick();
        // The confirm text is checked so the test fails here if some other dialog came up last.
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确定退出登录？",
                ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        return dialog;
    }

    @Test
    public void profileShowsTheStudentAndTheHolderHead() throws Exception {
        loginAndTapMine();
        assertEquals("张三", text(R.id.tv_user_name));
        assertEquals("计算机科学与技术", text(R.id.tv_major));
        assertEquals(STUDENT, text(R.id.tv_student_id));
        // The head image may be set after the page appears, so it is polled rather than read once.
        waitFor(() -> showsHolder(mine.findViewById(R.id.iv_usr_img)));
    }

    @Test
    public void userSettingChangesNameMajorAndHeadThatMineShowsOnReturn() throws Exception {
        loginAndTapMine();
        // This first open only checks that the data row leads to UserSettingActivity; that screen
        // is finished at once, and the head image opens the one used for the rest of the test.
        open(R.id.ll_modify_user_data, UserSettingActivity.class).get().finish();
        ActivityController<UserSettingActivity> settingScreen = open(R.id.iv_usr_img, UserSettingActivity.class);
        // Main is paused and stopped as the system does while another screen covers it, so the
        // later restart().resume() runs its return path.
        main.pause().stop();
        UserSettingActivity setting = settingScreen.get();
        assertEquals("张三", ((TextView) setting.findViewById(R.id.tv_user_name)).getText().toString());

        // A value of two spaces is refused with the toast "不能为空", and the stored name stays as it
        // was.
        edit(setting, R.id.fl_user_name, "  ");
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", SharePreferenceLab.getInstance().getUserName(app));
        edit(setting, R.id.fl_user_name, "小张");
        edit(setting, R.id.fl_major, "软件工程");
        assertEquals("小张", ((TextView) setting.findViewById(R.id.tv_user_name)).getText().toString());

        setting.findViewById(R.id.fl_head_setting).performClick();
        // The head row starts the picker for a result; the intent is taken from Robolectric's
        // record, since no real chooser runs.
        Intent picker = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        for (String type : picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)) {
            // Every MIME type offered must be an image type.
            assertTrue(type, type.startsWith("image/"));
        }
        File picked = File.createTempFile("album", ".png");
        byte[] png = Files.readAllBytes(new File("src/main/res/mipmap/logo.png").toPath());
        Files.write(picked.toPath(), png);
        // Answers the picker with RESULT_OK and a file Uri of the copied logo, as a gallery app
        // would.
        shadowOf(setting).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        String head = SharePreferenceLab.getInstance().getHeadPath(app);
        // The head path saved in preferences must hold exactly the bytes of the picked file.
        assertArrayEquals(png, Files.readAllBytes(new File(head).toPath()));

        settingScreen.pause().stop().destroy();
        // restart() and then resume() bring main back from stopped, which is the return from the
        // settings screen.
        main.restart().resume();
        assertEquals("小张", text(R.id.tv_user_name));
        assertEquals("软件工程", text(R.id.tv_major));
        ImageView headView = mine.findViewById(R.id.iv_usr_img);
        // The new head replaces the holder only once it has loaded, so the test waits for a
        // drawable that is not the holder.
        waitFor(() -> headView.getDrawable() != null && !showsHolder(headView));
    }

    /** Opens the edit dialog of a row, types the value and confirms it. */
    private static void edit(Activity setting, int row, String value) {
        setting.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The text field is found by walking the dialog window's views rather than by id.
        editText(dialog.getWindow().getDecorView()).setText(value);
        // button1 is the dialog's positive button; idling the main looper runs the work the
        // confirm posts before the caller checks the result.
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // Depth-first, and the first EditText found wins; a leaf that is not an EditText ends the
        // loop at once, and null comes back when the tree has none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aboutShowsTheAppsNameAndVersion() throws Exception {
        loginAndTapMine();
        AboutUsActivity about = open(R.id.ll_about_us, AboutUsActivity.class).get();
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_about_us_version)).getText().toString());
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackLoadsTheServersPageWithProgress() throws Exception {
        loginAndTapMine();
        FeedBackActivity feedback = open(R.id.ll_feedback, FeedBackActivity.class).get();
        android.webkit.WebView webView = feedback.findViewById(R.id.wv_feedback);
        String page = shadowOf(webView).getLastLoadedUrl();
        // The page is loaded from the test server's /feedback path.
        assertEquals(server.baseUrl() + "/feedback", page);
        // The same URL is fetched directly to check that it serves a POST form; with \A as the
        // delimiter, next() returns the whole body.
        try (java.util.Scanner served = new java.util.Scanner(new java.net.URL(page).openStream(), "UTF-8")) {
            assertTrue(served.useDelimiter("\\A").next().contains("<form method=\"post\""));
        }
        ProgressBar progressBar = feedback.findViewById(R.id.progressBar);
        // The WebChromeClient drives the bar: at 40 it shows 40 and stays visible, and at 100 it
        // is hidden.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, progressBar.getProgress());
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progressBar.getVisibility());
        feedback.findViewById(R.id.iv_back).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void logoutClearsEverythingOpensLoginAndRefreshesTheWidgets() throws Exception {
        loginAndTapMine();
        // An empty grade row is stored first, so the test can show that logout deletes stored
        // grades too.
        new GradeBean().save();
        SweetAlertDialog dialog = tapLogout();
        // Broadcasts sent before the confirm are dropped, so the count below covers only those
        // sent by logout.
        shadowOf(app).clearBroadcastIntents();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        assertEquals(LoginActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.get().isFinishing());
        assertFalse(SharePreferenceLab.getInstance().getIsLogin(app));
        assertEquals("木有设置", SharePreferenceLab.getInstance().getUserName(app));
        // Logout removes this student's stored courses for the default schedule.
        assertFalse(CourseDB.getInstance().isExistCourseData(app, Long.parseLong(STUDENT), TimeTools.getDefaultSchedule()));
        assertEquals(0, LitePal.findAll(GradeBean.class).size());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Exactly one broadcast is sent: the refresh action, addressed to
        // WeekScheduleWidgetProvider.
        assertEquals(1, broadcasts.size());
        assertEquals("com.android.melnolix.wustcampus.AppWidget.REFRESH", broadcasts.get(0).getAction());
        assertEquals(WeekScheduleWidgetProvider.class.getName(), broadcasts.get(0).getComponent().getClassName());
    }

    @Test
    public void cancelOnTheLogoutDialogKeepsTheUserLoggedIn() throws Exception {
        loginAndTapMine();
        SweetAlertDialog dialog = tapLogout();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        // The dialog closes asynchronously, so the test waits for that before checking that main
        // is still running.
        waitFor(() -> !dialog.isShowing());
        assertFalse(main.get().isFinishing());
        assertTrue(SharePreferenceLab.getInstance().getIsLogin(app));
        assertTrue(CourseDB.getInstance().isExistCourseData(app, Long.parseLong(STUDENT), TimeTools.getDefaultSchedule()));
    }
}

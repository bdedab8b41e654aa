/*
 * Exercises the course tab of the main screen the way a user reaches it. Each test logs in through
 * LoginActivity against the test server, builds MainActivity from the intent login started, and
 * switches the pager to the course page. From there the tests drive the page with clicks, the
 * popup menu, dialogs and touches. Helpers read back what the timetable drew: the week label, the
 * Monday date and the blocks in each day column. Other helpers press SweetAlertDialogs, turn the
 * semester wheel and walk the scan path. Results are checked both on screen and in CourseDB and
 * SharePreferenceLab. The activity controller is kept so tests can pause, resume or destroy the
 * screen mid-operation.
 */
package com.melnolix.wusthelper.FragmentMain;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.Helper.CourseLab;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.LoginActivity;
import com.melnolix.wusthelper.MainActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Schedule.ChangeBackgroundActivity;
import com.melnolix.wusthelper.Schedule.ClassDetailActivity;
import com.melnolix.wusthelper.Schedule.CourseDB;
import com.melnolix.wusthelper.Schedule.EditActivity;
import com.melnolix.wusthelper.Schedule.QRCodeShareActivity;
import com.melnolix.wusthelper.Schedule.ScanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Course tab as the app reaches it: log in, then tap Course on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest extends AppTestSupport {
    /**
     * The logged-in student's own account. It is parsed to a long wherever CourseDB is asked for
     * that student's data.
     */
    private static final String STUDENT = "201913136001";
    /**
     * A second student whose schedule is shared, scanned in or stored directly by the tests.
     */
    private static final String OTHER = "201913136003";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The term the app selects by default, read once per test. EditActivity's semester extra and
     * the stored-term checks compare against it.
     */
    private final String term = TimeTools.getDefaultSchedule();
    /**
     * Held so that tests and closeMain can drive the lifecycle of the activity that hosts the
     * course tab.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View course;

    /** An open main screen would still receive the week messages of later tests. */
    @After
    public void closeMain() {
        // Some tests destroy the screen themselves, and isDestroyed keeps it from being torn down
        // twice.
        if (!main.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private void openCourseTab() throws Exception {
        // setup runs create, start and resume, so the form is ready to fill in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_student_id)).setText(STUDENT);
        ((EditText) login.findViewById(R.id.et_password)).setText("wust2019");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // Login completes asynchronously. The wait ends only when the login screen is finishing
        // and a user name has been stored, so MainActivity starts with it in place.
        waitFor(() -> login.isFinishing() && "张三".equals(SharePreferenceLab.getInstance().getUserName(app)));
        // The main screen is built from the intent the login screen actually started, keeping
        // whatever extras it carries.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        main = controller.get();
        main.findViewById(R.id.navigation_course).performClick();
        // The tab switch takes effect only after the posted work runs. The page index then
        // confirms that page 1 is showing before its view is taken.
        idle();
        assertEquals(1, main.viewPager.getCurrentItem());
        course = ((FragmentPagerAdapter) main.viewPager.getAdapter()).getItem(1).getView();
    }

    private static void idle() {
        // Runs the tasks already due on the main looper. Later delayed work needs idleFor, as the
        // long press test uses.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) course.findViewById(id)).getText().toString();
    }

    /** The texts of the course blocks drawn in a day's column. */
    private List<String> blocks(int dayId) {
        // Every child of a day column is expected to hold a tv_course TextView. Texts follow child
        // order, so index 0 is the column's first child.
        List<String> texts = new ArrayList<>();
        ViewGroup day = course.findViewById(dayId);
        for (int i = 0; i < day.getChildCount(); i++) {
            texts.add(((TextView) day.getChildAt(i).findViewById(R.id.tv_course)).getText().toString());
        }
        return texts;
    }

    private View block(int dayId, String name) {
        ViewGroup day = course.findViewById(dayId);
        for (int i = 0; i < day.getChildCount(); i++) {
            // blocks is read again on every pass. The first child whose text contains the name
            // wins, and no match fails the test with the name as its message.
            if (blocks(dayId).get(i).contains(name)) {
                return day.getChildAt(i);
            }
        }
        throw new AssertionError(name);
    }

    private String dayOfMonday(int week) {
        // Builds the expected Monday label: the day of month of the first date in the given week,
        // counted from the date bean in preferences, followed by 日.
        return TimeTools.getDateInAWeek(SharePreferenceLab.getInstance().getDateBean(app), week).get(0).getDay() + "日";
    }

    private void menu(int itemId) {
        // The menu is a popup window. Its item is found in the latest popup's content view, so the
        // popup has to be open for the lookup to succeed.
        course.findViewById(R.id.iv_more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(itemId).performClick();
        idle();
    }

    private Intent nextStarted() {
        // Each call consumes one queued started intent, so repeated calls move through them in
        // order. It returns null once none are left.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Waits for the SweetAlertDialog with this title and presses its confirm button. */
    private static void confirmSweet(String title) throws Exception {
        // Checks class, showing state and title together, because several of these dialogs appear
        // one after another. Waiting for any SweetAlertDialog could press the previous one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Lets whatever the confirm button posted run before the test moves on.
        idle();
    }

    /** How many SweetAlertDialogs with this title have been shown. */
    private static int shownSweet(String title) {
        int shown = 0;
        // Counts every dialog shown during the test, open or closed, so a repeated dialog shows up
        // as a count above one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SweetAlertDialog && title.equals(((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString())) {
                shown++;
            }
        }
        return shown;
    }

    /** Turns the semester picker's wheel to the term and submits it. */
    private void pickSemester(String semester) {
        menu(R.id.ll_select_semester);
        // Searches the dialog's decor view, because the wheel and the submit control are found by
        // type and text, not by id.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = find(picker, NumberPicker.class, null);
        String[] terms = wheel.getDisplayedValues();
        // Sets the wheel to the index whose displayed value equals the term. If no value matches,
        // the wheel stays where it was.
        for (int i = 0; i < terms.length; i++) {
            if (terms[i].equals(semester)) {
                wheel.setValue(i);
            }
        }
        // The submit control is found by its text 确定.
        find(picker, TextView.class, "确定").performClick();
        idle();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Searches depth-first in child order and returns the first view of the type whose text
        // matches, or any view of that type when text is null. A non-null text also requires the
        // type to be a TextView kind, for the cast.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheWeeksCoursesAndDatesAndTheStripSwitchesWeeks() throws Exception {
        openCourseTab();
        // Week 1 shows first, with two Monday blocks and one on Wednesday in the order checked.
        assertEquals("第1周", text(R.id.tv_week_selected));
        assertEquals(dayOfMonday(1), text(R.id.tv_monday));
        assertEquals(2, blocks(R.id.rl_mon).size());
        assertTrue(blocks(R.id.rl_mon).get(1).startsWith("大学英语"));
        assertTrue(blocks(R.id.rl_wed).get(0).startsWith("数据结构"));

        // The arrow opens the week strip, and tapping a week there redraws both the dates and the
        // blocks.
        course.findViewById(R.id.tv_week_arrow).performClick();
        assertEquals(View.VISIBLE, course.findViewById(R.id.el_week_select).getVisibility());
        course.findViewById(R.id.week_9).performClick();
        assertEquals("第9周", text(R.id.tv_week_selected));
        assertEquals(dayOfMonday(9), text(R.id.tv_monday));
        assertTrue(blocks(R.id.rl_mon).get(1).startsWith("体育"));
        // Closing the strip goes back to this week.
        course.findViewById(R.id.tv_week_arrow).performClick();
        // Closing the strip returns the label, the dates and the blocks to week 1.
        assertEquals(View.GONE, course.findViewById(R.id.el_week_select).getVisibility());
        assertEquals("第1周", text(R.id.tv_week_selected));
        assertTrue(blocks(R.id.rl_mon).get(1).startsWith("大学英语"));
    }

    @Test
    public void theTabsViewMadeAgainShowsTheWeek() throws Exception {
        openCourseTab();
        Fragment tab = ((FragmentPagerAdapter) main.viewPager.getAdapter()).getItem(1);
        // Detach and attach destroy and recreate the fragment's view while the fragment object
        // stays, so the new view must be filled again.
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        idle();
        // The old view reference is stale after the reattach, so it is taken again.
        course = tab.getView();
        assertEquals(dayOfMonday(1), text(R.id.tv_monday));
        assertEquals(2, blocks(R.id.rl_mon).size());
    }

    @Test
    public void tappingSharedPeriodsOpensTheirDetailAndHoldingAnEmptyCellOpensAddingACourse() throws Exception {
        openCourseTab();
        block(R.id.rl_mon, "大学英语").performClick();
        // A block covering shared periods opens ClassDetailActivity.
        assertEquals(ClassDetailActivity.class.getName(), nextStarted().getComponent().getClassName());

        ViewGroup tuesday = course.findViewById(R.id.rl_tue);
        // A press in an empty part of Tuesday at (10, 400) immediately adds one highlight child to
        // the column.
        tuesday.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
        assertEquals(1, tuesday.getChildCount());
        // Holding for 600 ms on the looper clock counts as a hold. It starts EditActivity for
        // Tuesday, passed as weekday 2, and the current term.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent add = nextStarted();
        assertEquals(EditActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(2, add.getIntExtra("weekday", 0));
        assertEquals(term, add.getStringExtra("semester"));
        tuesday.dispatchTouchEvent(MotionEvent.obtain(0, 700, MotionEvent.ACTION_UP, 10, 400, 0));
        // Lifting the finger removes the highlight again.
        assertEquals(0, tuesday.getChildCount());
    }

    @Test
    public void refreshFetchesTheTermAgain() throws Exception {
        openCourseTab();
        course.findViewById(R.id.iv_refresh).performClick();
        // The first dialog confirms the update. The second appears once the fetch succeeds.
        confirmSweet("更新课程表");
        confirmSweet("获取课程表成功");
        // Three Monday courses are stored, though only two blocks are drawn in week 1.
        assertEquals(3, CourseDB.getInstance().getCourseInAWeekday(app, 1, Long.parseLong(STUDENT), term).size());
        assertEquals(2, blocks(R.id.rl_mon).size());
    }

    @Test
    public void fetchErrorsShowTheirDialogsAndKeepTheTerm() throws Exception {
        openCourseTab();
        // Each of these terms gets a different failing answer from the test server: the dean
        // error, an empty schedule, and an answer without its course list. Each failure shows its
        // own dialog.
        pickSemester("2020-2021-2");
        confirmSweet("获取课程表~");
        confirmSweet("教务处错误");
        pickSemester("2021-2022-1");
        confirmSweet("获取课程表~");
        confirmSweet("课表为空");
        // An answer without its course list.
        pickSemester("2022-2023-1");
        confirmSweet("获取课程表~");
        confirmSweet("身份信息过期，重新进入程序即可");
        // The answer without a course list must not also report an empty schedule, so 课表为空
        // appeared only once.
        assertEquals(1, shownSweet("课表为空"));
        // The server no longer knows the token.
        NewApiHelper.setToken("forgotten");
        course.findViewById(R.id.iv_refresh).performClick();
        confirmSweet("更新课程表");
        confirmSweet("登录信息过期，请重新进入界面");
        // None of the failures changed the selected term or the drawn timetable.
        assertEquals(term, SharePreferenceLab.getInstance().getSelectSemester(app));
        assertTrue(blocks(R.id.rl_mon).get(0).startsWith("高等数学"));
    }

    @Test
    public void aFailedRefreshKeepsTheStoredCourses() throws Exception {
        openCourseTab();
        // 2020-2021-2 as fetched before the dean's office began to fail.
        long id = Long.parseLong(STUDENT);
        // Stores a Thursday course for 2020-2021-2 and then builds that term's week maps from the
        // store, as an earlier fetch would have left them.
        CourseDB.getInstance().addCourseData(app, id, "电工学", "周老师", "教三201", 4, 1, 16, 1, 0, 1, "2020-2021-2", "EE101");
        CourseLab.getInstance().saveRoughData(app, id, "2020-2021-2");
        // Switching to a term that is already stored shows it without a fetch, so the refresh is
        // the only server call, and it fails.
        pickSemester("2020-2021-2");
        course.findViewById(R.id.iv_refresh).performClick();
        confirmSweet("更新课程表");
        confirmSweet("教务处错误");
        // The failed refresh left the stored course in place.
        assertEquals(1, CourseDB.getInstance().getCourseInAWeekday(app, 4, id, "2020-2021-2").size());
    }

    @Test
    public void leavingWhileTheRefreshRunsDoesNotCrash() throws Exception {
        openCourseTab();
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // An exception on another thread would not fail the test by itself, so the default handler
        // collects it. The handler is restored in finally so later tests are not affected.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            course.findViewById(R.id.iv_refresh).performClick();
            confirmSweet("更新课程表");
            // The screen is destroyed while the fetch runs. The sleep lets the fetch finish, and
            // idle then delivers its result to the destroyed screen.
            controller.pause().stop().destroy();
            Thread.sleep(1000);
            idle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Comparing with an empty list prints any collected throwable in the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void aRefreshRedrawsTheWeekStripFromTheNewCourses() throws Exception {
        openCourseTab();
        // A Friday course that the server no longer has, with the strip's maps saved with it.
        long id = Long.parseLong(STUDENT);
        // A Friday course that only the local store knows about.
        CourseDB.getInstance().addCourseData(app, id, "旧课", "老师", "教室", 5, 1, 25, 1, 0, 1, term, "OLD1");
        // Old maps are removed and rebuilt from the store, so week 1's Friday map gets a 1 in its
        // first slot, as asserted next.
        CourseDB.getInstance().removeRoughData(app, id, term);
        CourseLab.getInstance().saveRoughData(app, id, term);
        assertEquals("1/0/0/0/0/0/0", CourseDB.getInstance().getRoughDataInAWeek(app, 1, id, term).getFriday());
        course.findViewById(R.id.iv_refresh).performClick();
        confirmSweet("更新课程表");
        confirmSweet("获取课程表成功");
        // After the refresh Friday's map is all zeros, and Monday's has its first and third slots
        // set. The maps were rebuilt from the fetched courses, not kept.
        assertEquals("0/0/0/0/0/0/0", CourseDB.getInstance().getRoughDataInAWeek(app, 1, id, term).getFriday());
        assertEquals("1/0/1/0/0/0/0", CourseDB.getInstance().getRoughDataInAWeek(app, 1, id, term).getMonday());
    }

    @Test
    public void changeBackgroundTakesABundledPictureOrOneFromTheAlbum() throws Exception {
        openCourseTab();
        menu(R.id.ll_change_background);
        Intent change = nextStarted();
        assertEquals(ChangeBackgroundActivity.class.getName(), change.getComponent().getClassName());
        // The intent the menu started is fed to a fresh ChangeBackgroundActivity.
        ChangeBackgroundActivity screen = Robolectric.buildActivity(ChangeBackgroundActivity.class, change).setup().get();
        screen.findViewById(R.id.picture2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Picture n is stored as bg(n - 1): picture2 gives bg1, and further down picture8 gives
        // bg7.
        idle();
        assertTrue(screen.isFinishing());
        assertEquals("android.resource://com.melnolix.wusthelper/drawable/bg1",
                SharePreferenceLab.getInstance().getBackgroundPath(app));
        // Pausing and resuming the main screen brings the new path to the tab. The picture loads
        // later, so the test waits for a drawable.
        controller.pause().resume();
        ImageView background = course.findViewById(R.id.iv_background);
        waitFor(() -> background.getDrawable() != null);

        // The eighth picture is stored as the other seven are.
        screen = Robolectric.buildActivity(ChangeBackgroundActivity.class, change).setup().get();
        screen.findViewById(R.id.picture8).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertEquals("android.resource://com.melnolix.wusthelper/drawable/bg7",
                SharePreferenceLab.getInstance().getBackgroundPath(app));

        // The album opens once the user allows the storage permission that the tap asks for.
        screen = Robolectric.buildActivity(ChangeBackgroundActivity.class, change).setup().get();
        screen.findViewById(R.id.call_album).performClick();
        // The tap only asks for the storage permission. The album is not opened yet.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The grant is recorded before the result callback, so a permission check inside that
        // callback sees it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        // The album is opened for a result with ACTION_GET_CONTENT, and every MIME type it offers
        // is an image type.
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        for (String type : album.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)) {
            assertTrue(type, type.startsWith("image/"));
        }
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/42")));
        // The returned content URI is stored exactly as given, and the screen finishes.
        assertTrue(screen.isFinishing());
        assertEquals("content://media/external/images/media/42", SharePreferenceLab.getInstance().getBackgroundPath(app));
    }

    @Test
    public void noBackgroundShowsWhileItsSettingIsOff() throws Exception {
        openCourseTab();
        // setData rewrites every main setting at once. Today's date, week 1 and the current term
        // keep the screen unchanged, and the final false turns the background off.
        SharePreferenceLab.getInstance().setData(app, true, STUDENT, TimeTools.getFormatToday(), 1,
                TimeTools.getWeekday(), "wust2019", term, false);
        SharePreferenceLab.getInstance().setBackgroundPath(app, "android.resource://com.melnolix.wusthelper/drawable/bg1");
        controller.pause().resume();
        ImageView background = course.findViewById(R.id.iv_background);
        // A negative check needs a fixed wait. About a second of idling and sleeping gives any
        // load time to land before checking that none did.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        assertNull(background.getDrawable());
    }

    @Test
    public void settingTheCurrentWeekMovesTheTimetableToIt() throws Exception {
        openCourseTab();
        menu(R.id.ll_set_current_week);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.wv_current_week)).setValue(9);
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle();
        // Week 9 is computed from today and the stored date bean, so confirming the wheel changed
        // the saved start date, not only the display.
        assertEquals(9, TimeTools.getWeek(SharePreferenceLab.getInstance().getDateBean(app), TimeTools.getFormatToday()));
        assertEquals("第9周", text(R.id.tv_week_selected));
        assertEquals(dayOfMonday(9), text(R.id.tv_monday));
        assertTrue(blocks(R.id.rl_mon).get(1).startsWith("体育"));
    }

    @Test
    public void coursesOfOtherWeeksCanBeHidden() throws Exception {
        openCourseTab();
        course.findViewById(R.id.tv_week_arrow).performClick();
        // In week 17 the first Monday block carries the [非本周] marker. Only the course name inside
        // it has a RelativeSizeSpan.
        course.findViewById(R.id.week_17).performClick();
        assertTrue(blocks(R.id.rl_mon).get(0).startsWith("[非本周]"));
        Spanned content = (Spanned) ((TextView) block(R.id.rl_mon, "高等数学").findViewById(R.id.tv_course)).getText();
        RelativeSizeSpan size = content.getSpans(0, content.length(), RelativeSizeSpan.class)[0];
        assertEquals("高等数学", content.subSequence(content.getSpanStart(size), content.getSpanEnd(size)).toString());
        // The show-all item switches the setting off. Marked blocks then disappear: none are left
        // on Monday and one remains on Wednesday.
        menu(R.id.ll_show_all_class);
        CheckBox showAll = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.cb_show_all);
        assertFalse(showAll.isChecked());
        assertFalse(SharePreferenceLab.getInstance().getIsShowNotThisWeek(app));
        assertEquals(0, blocks(R.id.rl_mon).size());
        assertEquals(1, blocks(R.id.rl_wed).size());
    }

    @Test
    public void selectingAnotherSemesterFetchesItOnceThenSwitches() throws Exception {
        openCourseTab();
        // Fetching a new term stores it as selected and redraws the timetable: a Thursday course
        // appears and Monday is empty.
        pickSemester("2020-2021-1");
        confirmSweet("获取课程表~");
        confirmSweet("获取课程表成功");
        assertEquals("2020-2021-1", SharePreferenceLab.getInstance().getSelectSemester(app));
        assertTrue(blocks(R.id.rl_thu).get(0).startsWith("大学物理"));
        assertEquals(0, blocks(R.id.rl_mon).size());
        pickSemester("2019-2020-2");
        confirmSweet("获取课程表~");
        confirmSweet("获取课程表成功");
        assertEquals(0, blocks(R.id.rl_thu).size());

        // A term already stored is shown without asking the server.
        pickSemester("2020-2021-1");
        // If a fetch had started, its dialog would be the latest one and still showing. Only the
        // closed picker is there.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("2020-2021-1", SharePreferenceLab.getInstance().getSelectSemester(app));
        assertTrue(blocks(R.id.rl_thu).get(0).startsWith("大学物理"));
    }

    /** What ScanActivity reads when the album hands it the picture. */
    private Intent scanPicture(byte[] png) {
        // Main starts ScanActivity for a result, and the album button there asks for a picture.
        course.findViewById(R.id.iv_scan).performClick();
        ShadowActivity.IntentForResult scanStart = shadowOf(main).getNextStartedActivityForResult();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanStart.intent).setup().get();
        scan.findViewById(R.id.iv_scan_open_album).performClick();
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The PNG bytes are registered under the URI before the album result arrives, so the scan
        // screen can open that URI while handling the result.
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png));
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picture));
        // A scan screen that did not finish read no code, and null tells the caller so. Otherwise
        // its result is handed to main as the system would, and returned for inspection.
        if (!scan.isFinishing()) {
            return null;
        }
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        shadowOf(main).receiveResult(scanStart.intent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        idle();
        return shadowOf(scan).getResultIntent();
    }

    private static byte[] qrCode(String text) throws Exception {
        // Encodes the text as a 300 by 300 matrix. Set modules are painted black (0) and the rest
        // white (0xFFFFFF), and the image is written as PNG.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /**
     * NATIVE graphics mode gives real bitmap decoding, which the scan needs in order to read
     * pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanningASharedCodeAddsThatStudentsScheduleOnce() throws Exception {
        openCourseTab();
        String code = "{\"studentName\":\"王五\",\"studentId\":\"" + OTHER + "\",\"password\":\"wang2019\",\"semester\":\"" + term + "\"}";
        scanPicture(qrCode(code));
        // Confirming stores the other student's schedule, and the store then holds it, with a
        // first Tuesday course from the server.
        confirmSweet("是否添加");
        confirmSweet("添加成功！！");
        assertTrue(CourseDB.getInstance().isExistScheduleData(app, Long.parseLong(OTHER), term));
        assertEquals("电路原理", CourseDB.getInstance().getCourseInAWeekday(app, 2, Long.parseLong(OTHER), term).get(0).getClassName());

        // The same code again hits the duplicate check. Only that dialog is waited for, and
        // nothing is confirmed.
        scanPicture(qrCode(code));
        waitFor(() -> "已存在相同的课程表".equals(((TextView) ShadowDialog.getLatestDialog()
                .findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString()));
        // A picture without a code is refused on the scan screen.
        assertNull(scanPicture(qrCodeless()));
        assertEquals("没有识别到课表二维码", ShadowToast.getTextOfLatestToast());
    }

    private static byte[] qrCodeless() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A new RGB BufferedImage is all black, so it contains no code to find.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", png);
        return png.toByteArray();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharingShowsACodeThatScanReadsBackAndNeedsAName() throws Exception {
        openCourseTab();
        menu(R.id.ll_share_my_schedule);
        Intent share = nextStarted();
        assertEquals(QRCodeShareActivity.class.getName(), share.getComponent().getClassName());
        QRCodeShareActivity screen = Robolectric.buildActivity(QRCodeShareActivity.class, share).setup().get();
        // The bitmap actually shown on the share screen is compressed to PNG and scanned. The
        // fields read back must match the sender's own data.
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent read = scanPicture(png.toByteArray());
        assertEquals("张三", read.getStringExtra("studentName"));
        assertEquals(STUDENT, read.getStringExtra("studentId"));
        assertEquals("wust2019", read.getStringExtra("password"));
        assertEquals(term, read.getStringExtra("semester"));

        // As when the student's information never came.
        shadowOf(main).clearNextStartedActivities();
        SharePreferenceLab.getInstance().setUsername(app, "木有设置");
        menu(R.id.ll_share_my_schedule);
        // Sharing is refused with a toast, and no screen is started.
        assertEquals("先设置姓名才能分享", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void theChooserKeepsAnotherStudentsScheduleOfAnotherTerm() throws Exception {
        openCourseTab();
        long other = Long.parseLong(OTHER);
        // Another student's schedule for a different term, stored with its schedule row and week
        // maps as a scan would leave them.
        CourseDB.getInstance().addCourseData(app, other, "电路原理", "郑老师", "教二105", 2, 1, 16, 2, 0, 1, "2025-2026-2", "EE201");
        CourseDB.getInstance().addScheduleData(app, other, "2025-2026-2", "王五");
        CourseLab.getInstance().saveRoughData(app, other, "2025-2026-2");
        menu(R.id.ll_select_schedule);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RecyclerView) dialog.findViewById(R.id.rv_select_schedule)).getChildAt(1).performClick();
        dialog.findViewById(R.id.btn_select).performClick();
        idle();
        // Opened again and closed without a choice.
        menu(R.id.ll_select_schedule);
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(OTHER, SharePreferenceLab.getInstance().getSelectStudentId(app));
        assertEquals("2025-2026-2", SharePreferenceLab.getInstance().getSelectSemester(app));
        assertTrue(blocks(R.id.rl_tue).get(0).startsWith("电路原理"));
    }

    /** What the scan screen hands back for 王五's code of the term. */
    private void scannedOther(String semester) {
        course.findViewById(R.id.iv_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        // Hands main a scan result directly, with the fields a decoded code carries, and skips
        // ScanActivity.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("studentName", "王五")
                .putExtra("studentId", OTHER).putExtra("password", "wang2019").putExtra("semester", semester));
        idle();
    }

    @Test
    public void aScannedScheduleTheServerFailsOnIsNotAdded() throws Exception {
        openCourseTab();
        scannedOther("2020-2021-1");
        confirmSweet("是否添加");
        confirmSweet("添加失败");
        assertFalse(CourseDB.getInstance().isExistScheduleData(app, Long.parseLong(OTHER), "2020-2021-1"));
        // Only the failure stays on screen; the progress dialog is gone.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(!dialog.isShowing() || dialog == ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void leavingWhileAScannedScheduleLoadsDoesNotCrash() throws Exception {
        openCourseTab();
        scannedOther(term);
        // Confirming the prompt starts the load, and the screen is destroyed while it runs. The
        // test passes if nothing throws on the main thread.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        controller.pause().stop().destroy();
        Thread.sleep(1000);
        idle();
    }

    @Test
    public void selectingAnotherStudentsScheduleShowsItAndDeletingItGoesBack() throws Exception {
        openCourseTab();
        // As a scan of 王五's code stores it.
        CourseDB.getInstance().addCourseData(app, Long.parseLong(OTHER), "电路原理", "郑老师", "教二105", 2, 1, 16, 2, 0, 1, term, "EE201");
        CourseDB.getInstance().addScheduleData(app, Long.parseLong(OTHER), term, "王五");
        com.melnolix.wusthelper.Helper.CourseLab.getInstance().saveRoughData(app, Long.parseLong(OTHER), term);

        menu(R.id.ll_select_schedule);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_select_schedule);
        // The chooser lists two entries: the own schedule and the stored one.
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        dialog.findViewById(R.id.btn_select).performClick();
        idle();
        assertEquals(OTHER, SharePreferenceLab.getInstance().getSelectStudentId(app));
        assertTrue(blocks(R.id.rl_tue).get(0).startsWith("电路原理"));
        assertEquals(0, blocks(R.id.rl_mon).size());

        // Only one's own schedule takes another semester or a refresh.
        menu(R.id.ll_select_semester);
        assertEquals("在你自己的课程表下才能选择学期", ShadowToast.getTextOfLatestToast());
        course.findViewById(R.id.iv_refresh).performClick();
        assertEquals("只能更新自己的课程表", ShadowToast.getTextOfLatestToast());

        menu(R.id.ll_select_schedule);
        dialog = ShadowDialog.getLatestDialog();
        list = dialog.findViewById(R.id.rv_select_schedule);
        // A long press on that entry asks to delete it, in a dialog with an empty title.
        list.getChildAt(1).performLongClick();
        confirmSweet("");
        // Deleting removes both the schedule row and its courses. The own schedule is selected
        // again, with its two Monday blocks.
        assertFalse(CourseDB.getInstance().isExistScheduleData(app, Long.parseLong(OTHER), term));
        assertFalse(CourseDB.getInstance().isExistCourseData(app, Long.parseLong(OTHER), term));
        dialog.dismiss();
        idle();
        assertEquals(STUDENT, SharePreferenceLab.getInstance().getSelectStudentId(app));
        assertEquals(2, blocks(R.id.rl_mon).size());
    }
}

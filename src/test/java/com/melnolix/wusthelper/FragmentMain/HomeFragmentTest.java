/*
 * Drives MainActivity under Robolectric to check its first page: the week and weekday header,
 * today's course rows with slot times, room, teacher and a started-or-not mark, and the service
 * rows that start screens or fold extra rows. Each test first calls savedLogin, stores courses
 * through CourseDB for one student number, and only then calls openHome, which saves schedule data
 * for that same number and builds the activity. The page is read right after setup, so everything
 * it shows must be stored before the activity is built. The helpers read rows by resource id,
 * either as TextView text or as the resource id an ImageView's drawable was made from.
 */
package com.melnolix.wusthelper.FragmentMain;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.CountDown.CountDownActivity;
import com.melnolix.wusthelper.CreditsStatistics.WebCreditsStatisticsActivity;
import com.melnolix.wusthelper.Grade.GradeActivity;
import com.melnolix.wusthelper.Helper.CourseLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.Library.LibraryLoginActivity;
import com.melnolix.wusthelper.MainActivity;
import com.melnolix.wusthelper.News.NewsActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Schedule.CourseDB;
import com.melnolix.wusthelper.SchoolBus.SchoolBusActivity;
import com.melnolix.wusthelper.SchoolCalendar.SchoolCalendarActivity;
import com.melnolix.wusthelper.Volunteer.VolunteerTimeActivity;
import com.melnolix.wusthelper.YellowPage.YellowPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalTime;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page as the app shows it first after a login: MainActivity's page 0.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTestSupport {
    /**
     * Student number shared by addCourseToday and openHome, so the stored courses and the rough
     * schedule data saved before the page is built belong to the same student.
     */
    private static final long STUDENT = 201913136002L;

    /** A course of today's weekday in the saved term, in the given slot and weeks. */
    private static void addCourseToday(String name, int slot, int startWeek, int endWeek) {
        Application app = RuntimeEnvironment.getApplication();
        // TimeTools.getWeekday() puts the course on whatever day the test runs, so it is always a
        // course for today. The room carries a trailing space, and the first test expects it shown
        // as "教一101" without it. The last argument is "C" plus the slot, so two courses in
        // different slots differ there too.
        CourseDB.getInstance().addCourseData(app, STUDENT, name, "李老师", "教一101 ", TimeTools.getWeekday(),
                startWeek, endWeek, slot, 0, 1, TimeTools.getDefaultSchedule(), "C" + slot);
    }

    private static MainActivity openHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Saved before the activity is built, since the tests read the page as soon as setup()
        // returns.
        CourseLab.getInstance().saveRoughData(app, STUDENT, TimeTools.getDefaultSchedule());
        // setup() takes the activity through create, start, resume and visible, so the fragments
        // have views when this returns.
        return Robolectric.buildActivity(MainActivity.class, MainActivity.newInstance(app)).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void todayShowsTheWeekWeekdayAndTodaysCoursesWithTheirTimes() {
        savedLogin();
        addCourseToday("高等数学", 1, 1, 16);
        addCourseToday("数据结构", 6, 1, 16);
        MainActivity activity = openHome();

        // Page 0 of the pager is the home page.
        assertEquals(0, activity.viewPager.getCurrentItem());
        // savedLogin makes today a day of week 1.
        assertEquals("第一周", text(activity.findViewById(android.R.id.content), R.id.tv_this_week));
        String[] weekdays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // Calendar.DAY_OF_WEEK counts Sunday as 1, so subtracting 1 indexes this array; for
        // example, a Monday gives 2, which selects index 1, 星期一.
        assertEquals(weekdays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1],
                text(activity.findViewById(android.R.id.content), R.id.tv_weekday));

        LinearLayout today = activity.findViewById(R.id.ll_today_class);
        // One row per course added for this week, in slot order, so slot 1 comes before slot 6.
        assertEquals(2, today.getChildCount());
        View first = today.getChildAt(0);
        assertEquals("高等数学", text(first, R.id.tv_course_name));
        // Slot 1 of the default schedule runs 08:00 to 09:40; slot 6, checked below, runs 20:50 to
        // 22:30.
        assertEquals("08:00", text(first, R.id.tv_start_time));
        assertEquals("09:40", text(first, R.id.tv_end_time));
        assertEquals("教一101", text(first, R.id.tv_course_room));
        assertEquals("李老师", text(first, R.id.tv_teacher));
        View second = today.getChildAt(1);
        assertEquals("20:50", text(second, R.id.tv_start_time));
        assertEquals("22:30", text(second, R.id.tv_end_time));
        // The mark tells whether the slot has begun by the clock now.
        LocalTime now = LocalTime.now();
        // The expected drawable depends on the time of day: at 07:59 the first row expects
        // not_already_in_class, and from 08:00 on it expects already_in_class.
        assertEquals(now.isBefore(LocalTime.of(8, 0)) ? R.drawable.not_already_in_class : R.drawable.already_in_class,
                mark(first));
        assertEquals(now.isBefore(LocalTime.of(20, 50)) ? R.drawable.not_already_in_class : R.drawable.already_in_class,
                mark(second));
    }

    private static int mark(View row) {
        // getCreatedFromResId gives the drawable resource the ImageView was set from, so the mark
        // is compared by resource id, not by its pixels.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_is_already_in_class)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aCourseOfOtherWeeksOnlyLeavesTheNoCourseRow() {
        savedLogin();
        // Weeks 5 to 8 leave out the saved week 1, so the course is stored but has no row today.
        addCourseToday("大学英语", 2, 5, 8);
        MainActivity activity = openHome();
        LinearLayout today = activity.findViewById(R.id.ll_today_class);
        // With no course today, the list holds a single TextView with home_no_course instead of
        // course rows.
        assertEquals(1, today.getChildCount());
        assertEquals(activity.getString(R.string.home_no_course), ((TextView) today.getChildAt(0)).getText().toString());
    }

    @Test
    public void eachServiceRowOpensItsScreenAndTheExtraRowsUnfoldAndFold() {
        savedLogin();
        MainActivity activity = openHome();
        // The pager at the top of the page holds two pages.
        assertEquals(2, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_home_ad)).getAdapter().getCount());
        assertOpens(activity, R.id.ll_score, GradeActivity.class);
        assertOpens(activity, R.id.ll_library, LibraryLoginActivity.class);
        assertOpens(activity, R.id.ll_news, NewsActivity.class);
        assertOpens(activity, R.id.ll_yellow_page, YellowPageActivity.class);
        assertOpens(activity, R.id.ll_credits_statistics, WebCreditsStatisticsActivity.class);
        // ll_about_melnolix starts CountDownActivity, so each row is checked by the screen it
        // starts, whatever its id says.
        assertOpens(activity, R.id.ll_about_melnolix, CountDownActivity.class);
        assertOpens(activity, R.id.ll_voulnteer_time, VolunteerTimeActivity.class);
        assertOpens(activity, R.id.ll_schoolcalendar, SchoolCalendarActivity.class);

        View bus = activity.findViewById(R.id.ll_school_bus);
        // The school bus row is hidden until ll_unfold is tapped.
        assertEquals(View.GONE, bus.getVisibility());
        activity.findViewById(R.id.ll_unfold).performClick();
        assertEquals(View.VISIBLE, bus.getVisibility());
        // Tapping unfold hides the unfold row itself; ll_regain folds the extra rows again.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_unfold).getVisibility());
        assertOpens(activity, R.id.ll_school_bus, SchoolBusActivity.class);
        activity.findViewById(R.id.ll_regain).performClick();
        assertEquals(View.GONE, bus.getVisibility());
        // After folding, the view with id fold is gone as well.
        assertEquals(View.GONE, activity.findViewById(R.id.fold).getVisibility());

        activity.findViewById(R.id.ll_schedule).performClick();
        // ll_schedule starts no screen; it only switches the pager to page 1.
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    private static void assertOpens(MainActivity activity, int row, Class<? extends Activity> screen) {
        activity.findViewById(row).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call reads the
        // intent of its own click and not one left over from an earlier row.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

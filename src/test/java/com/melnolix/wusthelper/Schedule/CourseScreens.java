/*
 * Gives each course screen test a selected student with an empty timetable, helpers to store
 * courses and rough week data, and a way to reach the screens by tapping a real timetable block.
 * Every activity is built through open(), which remembers its controller so closeScreens can
 * pause, stop and destroy it after the test. The picker helpers click the screen's rows, run the
 * main looper so the dialog appears, and return the dialog so a test can inspect it or confirm it.
 */
package com.melnolix.wusthelper.Schedule;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.melnolix.wusthelper.Helper.CourseContentLab;
import com.melnolix.wusthelper.Helper.CourseLab;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared ground of the course screen tests: a selected student with an empty timetable, the
 * timetable's course block as the screens' caller, and the two pickers.
 */
public abstract class CourseScreens {
    /**
     * Every stored row and lookup uses this student and term, so the timetable helpers and the
     * screens read the same data.
     */
    static final long STUDENT = 1001;
    static final String TERM = "2025-2026-1";

    Application app;
    /**
     * Holds every controller built through open(), in the order opened, for tear-down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void emptyTimetable() {
        app = RuntimeEnvironment.getApplication();
        // CourseDB.logout runs before each test and the student is then selected, so screens read
        // this student's rows and start from no earlier test's courses.
        CourseDB.getInstance().logout(app);
        SharePreferenceLab.getInstance().setSelectStudentId(app, String.valueOf(STUDENT));
    }

    /** Activities left open would still get the pickers' messages of later tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Sticky EventBus events survive destroyed activities, so they are also removed to
            // keep one test's picker result from reaching the next.
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Stores a course as the login does (one row per period) and saves the term's week data. */
    void serverCourse(String name, int weekday, int startWeek, int endWeek, int... periods) {
        // One database row per period, so a two-period course takes two rows.
        for (int period : periods) {
            CourseDB.getInstance().addCourseData(app, STUDENT, name, "老师" + name, "教室" + name, weekday,
                    startWeek, endWeek, period, 0, 1, TERM, "NO" + name);
        }
    }

    void saveRoughData() {
        CourseLab.getInstance().saveRoughData(app, STUDENT, TERM);
    }

    /** Taps the timetable block at the period of the given weekday in the given week. */
    Intent tapBlock(int week, int weekday, int period) {
        // A bare activity hosts the block views. Every course beginning at the period is clicked,
        // and the result is the last intent started, or null if none was.
        Activity timetable = open(Robolectric.buildActivity(Activity.class)).get();
        for (CoursePresentBean present : CourseLab.getInstance().getCoursePresentBean(app, week, weekday, STUDENT, true, TERM)) {
            if (present.getStartTime() == period) {
                CourseContentLab.getCourseRelativeLayout(timetable, present, week, weekday, true).performClick();
            }
        }
        return shadowOf(timetable).getNextStartedActivity();
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        return open(Robolectric.buildActivity(type, intent)).get();
    }

    private <T extends Activity> ActivityController<T> open(ActivityController<T> controller) {
        // setup() runs create, start and resume before the controller is remembered for
        // closeScreens.
        opened.add(controller.setup());
        return controller;
    }

    /** Opens the week picker from the screen and toggles the given weeks; returns its dialog. */
    static Dialog toggleWeeks(Activity screen, int... weeks) {
        screen.findViewById(R.id.ll_edit_week).performClick();
        // The picker dialog is shown through the main looper, which is idle-run so the dialog
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup grid = dialog.findViewById(R.id.gl_week_container);
        for (int week : weeks) {
            // Week n is the grid's child n−1; each click toggles that week.
            grid.getChildAt(week - 1).performClick();
        }
        return dialog;
    }

    static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The looper is run after the confirm so the picker's result reaches the screen before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks big sections start..end (small sections 2start-1 .. 2end) in the class-time picker. */
    static Dialog pickClassTime(Activity screen, int start, int end) {
        screen.findViewById(R.id.ll_edit_class_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_start_class)).setValue(start);
        ((NumberPicker) dialog.findViewById(R.id.np_end_class)).setValue(end);
        return dialog;
    }

    static boolean selected(Dialog weekDialog, int week) {
        // Reads the selected state of week n's cell, child n−1 of the grid.
        View weekView = ((ViewGroup) weekDialog.findViewById(R.id.gl_week_container)).getChildAt(week - 1);
        return weekView.isSelected();
    }
}

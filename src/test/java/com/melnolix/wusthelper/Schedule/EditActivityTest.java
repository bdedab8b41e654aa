/*
 * Drives the screen that adds a user's own course to one weekday, using the CourseScreens helpers
 * to seed server courses, save the weekly strip, start the screen and confirm its week and
 * class-time pickers. The first test follows a saved course into CourseDB, through both the
 * per-day rows and the per-week strip, and then through the delete that a server refresh runs. The
 * second test checks that each validation message blocks both the picker and the save.
 */
package com.melnolix.wusthelper.Schedule;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.melnolix.wusthelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest extends CourseScreens {

    /**
     * Opens the editor on weekday 3, which the first test reads back as the Wednesday label, for
     * TERM.
     */
    private EditActivity openWednesday() {
        return start(EditActivity.class, EditActivity.newInstance(app, 3, TERM));
    }

    /**
     * Fills all four text fields so that only the week and class-time pickers decide whether a
     * save goes through; only the course name varies between tests.
     */
    private static void fill(EditActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.et_class_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_class_room)).setText("教二203");
        ((EditText) screen.findViewById(R.id.et_teacher)).setText("周老师");
        ((EditText) screen.findViewById(R.id.et_class_no)).setText("SELF1");
    }

    private static String text(EditActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void addsACourseOfTheUsersOwnThatARefreshKeeps() {
        serverCourse("数据结构", 3, 1, 18, 1);
        saveRoughData();
        EditActivity screen = openWednesday();
        assertEquals("星期三", text(screen, R.id.tv_weekday));
        fill(screen, "读书会");
        // Weeks 2, 3, 4 and 6 collapse into the run "2-4" plus the lone week 6 on the label.
        confirm(toggleWeeks(screen, 2, 3, 4, 6));
        assertEquals("2-4, 6周", text(screen, R.id.tv_week));
        // The picks 2 and 3 read as sections 3-6 on the label, and they match slots 2 and 3 on the
        // strip checked below.
        confirm(pickClassTime(screen, 2, 3));
        assertEquals("3-6节", text(screen, R.id.tv_class_time));
        screen.findViewById(R.id.tv_finish).performClick();
        assertTrue(screen.isFinishing());

        List<CourseBean> wednesday = CourseDB.getInstance().getCourseInAWeekday(app, 3, STUDENT, TERM);
        // Five rows means the one server course plus four rows for the added course; the four rows
        // left after the refresh below are all the added course's.
        assertEquals(5, wednesday.size());
        // Index 0 holds the server course in slot 1, so the added course comes right after it.
        CourseBean added = wednesday.get(1);
        assertEquals("读书会", added.getClassName());
        // An isDefault of 0 is what lets these rows survive the deleteCourseData call below, which
        // removes only the server course's row.
        assertEquals(0, added.getIsDefault());
        assertEquals(TERM, added.getSemester());
        // The strip holds seven slash-separated slot flags for the day. Week 6 has slot 1 from the
        // server course and slots 2 and 3 from the added one, while week 5, not picked, shows only
        // slot 1.
        assertEquals("1/1/1/0/0/0/0", CourseDB.getInstance().getRoughDataInAWeek(app, 6, STUDENT, TERM).getWednesday());
        assertEquals("1/0/0/0/0/0/0", CourseDB.getInstance().getRoughDataInAWeek(app, 5, STUDENT, TERM).getWednesday());

        // What a refresh from the server does before storing the new courses.
        CourseDB.getInstance().deleteCourseData(app, STUDENT, true, TERM);
        wednesday = CourseDB.getInstance().getCourseInAWeekday(app, 3, STUDENT, TERM);
        assertEquals(4, wednesday.size());
        assertEquals("读书会", wednesday.get(0).getClassName());
    }

    @Test
    public void nothingIsSavedOrSentUntilWeeksAndClassTimeMakeSense() {
        // Nothing is seeded, so any row found on day 3 at the end could only have come from this
        // screen.
        EditActivity screen = openWednesday();
        fill(screen, "读书会");
        // Weeks and class time are still empty, so finish shows the fill-everything toast and the
        // screen does not close.
        screen.findViewById(R.id.tv_finish).performClick();
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Toggling week 5 twice leaves no week selected; confirming shows the pick-a-week toast
        // and the dialog stays open.
        Dialog weeks = toggleWeeks(screen, 5, 5);
        confirm(weeks);
        assertEquals("请至少选择一周", ShadowToast.getTextOfLatestToast());
        assertTrue(weeks.isShowing());
        // An end pick of 2 before a start pick of 3 is refused in the same way, and the dialog
        // stays open.
        Dialog classTime = pickClassTime(screen, 3, 2);
        confirm(classTime);
        assertEquals("结束节次不能早于开始节次", ShadowToast.getTextOfLatestToast());
        assertTrue(classTime.isShowing());
        // Neither rejected dialog wrote back, so both labels are still empty and nothing reached
        // the database.
        assertEquals("", text(screen, R.id.tv_week));
        assertEquals("", text(screen, R.id.tv_class_time));
        assertEquals(0, CourseDB.getInstance().getCourseInAWeekday(app, 3, STUDENT, TERM).size());
    }
}

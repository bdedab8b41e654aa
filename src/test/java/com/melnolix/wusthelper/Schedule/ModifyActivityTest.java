/*
 * Tests the screen that edits or deletes a stored course, reached by tapping its block on the
 * timetable. openMaths seeds a Monday course, saves the strip, taps the block and starts the
 * screen from the intent the tap produced, so each test begins with a form loaded from CourseDB.
 * The tests check what a save writes back (rows, time slot, isDefault, strip), that an unchanged
 * form just closes without rewriting rows, and that delete asks first and then removes only that
 * course.
 */
package com.melnolix.wusthelper.Schedule;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melnolix.wusthelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModifyActivityTest extends CourseScreens {

    private ModifyActivity openMaths() {
        // Seeds the maths course on day 1 for weeks 1-16 in sections 1-4; the day count below
        // shows it takes two rows.
        serverCourse("高数", 1, 1, 16, 1, 2);
        saveRoughData();
        // The tap must produce an intent aimed at ModifyActivity, and that intent is then started
        // unchanged.
        Intent intent = tapBlock(1, 1, 1);
        assertEquals(ModifyActivity.class.getName(), intent.getComponent().getClassName());
        return start(ModifyActivity.class, intent);
    }

    private static String text(ModifyActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void editSavesTextsWeeksAndClassTime() {
        ModifyActivity screen = openMaths();
        assertEquals("星期一", text(screen, R.id.tv_weekday));
        assertEquals("1-16周", text(screen, R.id.tv_week));
        assertEquals("1-4节", text(screen, R.id.tv_class_time));
        ((EditText) screen.findViewById(R.id.et_class_room)).setText("教三301");

        // Against the loaded weeks 1-16, this turns weeks 9-16 off and week 18 on. Week 1 still
        // being selected shows that the picker opened with the stored weeks.
        Dialog weeks = toggleWeeks(screen, 9, 10, 11, 12, 13, 14, 15, 16, 18);
        assertTrue(selected(weeks, 1));
        confirm(weeks);
        assertEquals("1-8, 18周", text(screen, R.id.tv_week));
        // A pick of 1 and 1 narrows the loaded sections 1-4 to sections 1-2.
        confirm(pickClassTime(screen, 1, 1));
        assertEquals("1-2节", text(screen, R.id.tv_class_time));
        screen.findViewById(R.id.tv_finish).performClick();

        assertTrue(screen.isFinishing());
        List<CourseBean> monday = CourseDB.getInstance().getCourseInAWeekday(app, 1, STUDENT, TERM);
        // Exactly two rows remain, weeks 1-8 and week 18, both in slot 1, so no row for the
        // dropped slot is left behind.
        assertEquals(2, monday.size());
        for (CourseBean course : monday) {
            assertEquals("教三301", course.getClassRoom());
            assertEquals(1, course.getTime());
            // Still a server course: a refresh replaces it.
            assertEquals(1, course.getIsDefault());
        }
        assertEquals(8, monday.get(0).getEndWeek());
        assertEquals(18, monday.get(1).getStartWeek());
        // Week 18 is newly marked in slot 1, and week 1 keeps its slot 1.
        assertEquals("1/0/0/0/0/0/0", CourseDB.getInstance().getRoughDataInAWeek(app, 18, STUDENT, TERM).getMonday());
        assertEquals("1/0/0/0/0/0/0", CourseDB.getInstance().getRoughDataInAWeek(app, 1, STUDENT, TERM).getMonday());        // The weeks that the course left are cleared on the strip.
        assertEquals("0/0/0/0/0/0/0", CourseDB.getInstance().getRoughDataInAWeek(app, 9, STUDENT, TERM).getMonday());
    }

    @Test
    public void emptyFieldStopsTheSaveAndNothingChangedJustReturns() {
        ModifyActivity screen = openMaths();
        // Keeps the first row's id so the test can later show that the rows were not deleted and
        // re-added.
        String firstId = CourseDB.getInstance().getCourseInAWeekday(app, 1, STUDENT, TERM).get(0).getId();
        ((EditText) screen.findViewById(R.id.et_teacher)).setText("");
        // An emptied teacher field blocks finishing with the fill-everything toast.
        screen.findViewById(R.id.tv_finish).performClick();
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.et_teacher)).setText("老师高数");
        // The pickers confirmed with what was loaded count as no change.
        confirm(toggleWeeks(screen));
        // No week toggles and a pick of 1 and 2 reproduce the loaded weeks 1-16 and sections 1-4.
        confirm(pickClassTime(screen, 1, 2));
        screen.findViewById(R.id.tv_finish).performClick();
        assertTrue(screen.isFinishing());
        List<CourseBean> monday = CourseDB.getInstance().getCourseInAWeekday(app, 1, STUDENT, TERM);
        assertEquals(2, monday.size());
        // The same count and the same id show that nothing was rewritten.
        assertEquals(firstId, monday.get(0).getId());
    }

    @Test
    public void deleteAsksThenRemovesTheCourse() {
        // A second Monday course in slot 3 for weeks 1-8; together with the two maths rows the day
        // has three rows.
        serverCourse("英语", 1, 1, 8, 3);
        ModifyActivity screen = openMaths();
        // Delete only opens a confirmation, and the count of three is checked before confirming.
        screen.findViewById(R.id.rl_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(3, CourseDB.getInstance().getCourseInAWeekday(app, 1, STUDENT, TERM).size());

        // The confirm button comes from the SweetAlert dialog's own layout.
        ask.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(screen.isFinishing());
        List<CourseBean> monday = CourseDB.getInstance().getCourseInAWeekday(app, 1, STUDENT, TERM);
        assertEquals(1, monday.size());
        assertEquals("英语", monday.get(0).getClassName());
        // Week 1's strip loses slot 1 but keeps slot 3, which belongs to the other course.
        assertEquals("0/0/1/0/0/0/0", CourseDB.getInstance().getRoughDataInAWeek(app, 1, STUDENT, TERM).getMonday());
    }
}

/*
 * Before each test, one Monday of courses is stored in CourseDB. The tests then check how
 * CourseLab turns a day into blocks: consecutive periods of the same course merge into one block
 * with a length, and courses that share a period form one block listing all of them. saveRoughData
 * and getRoughDataInList flag the periods in which something runs in a given week. Tests for other
 * weekdays add their own rows on top of Monday's.
 */
package com.melnolix.wusthelper.Helper;

import android.app.Application;

import com.melnolix.wusthelper.Schedule.CourseBean;
import com.melnolix.wusthelper.Schedule.CourseDB;
import com.melnolix.wusthelper.Schedule.CoursePresentBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * How a day's stored courses become the timetable's blocks and RoughData's flags.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseLabTest {
    private static final String TERM = "2026-2027-1";
    private Application app;

    private void add(String name, int startWeek, int endWeek, int time) {
        // Only name, weeks and period vary. Weekday is always 1 here, and the name is passed
        // twice.
        CourseDB.getInstance().addCourseData(app, 7, name, "老师", "教室", 1, startWeek, endWeek, time, 0, 1, TERM, name);
    }

    @Before
    public void storeMonday() {
        app = RuntimeEnvironment.getApplication();
        // Runs before any rows are added, so the block counts below see only what this setup and
        // the test itself store.
        CourseDB.getInstance().logout(app);
        // 高数 in periods 1 and 2; 英语 (weeks 1-8) and 体育 (weeks 9-16) share period 4.
        add("高数", 1, 16, 1);
        add("高数", 1, 16, 2);
        add("英语", 1, 8, 4);
        add("体育", 9, 16, 4);
    }

    @Test
    public void consecutivePeriodsMergeAndSharedPeriodsGroup() {
        // Asks for week 10, Monday.
        List<CoursePresentBean> blocks = CourseLab.getInstance().getCoursePresentBean(app, 10, 1, 7, true, TERM);
        assertEquals(2, blocks.size());
        // getCourseBean(10) gives the block's course for week 10. Periods 1 and 2 of 高数 merged
        // into a start of 1 and a length of 2.
        CourseBean math = blocks.get(0).getCourseBean(10);
        assertEquals("高数", math.getClassName());
        assertEquals(1, math.getStartTime());
        assertEquals(2, math.getLength());

        List<CourseBean> shared = blocks.get(1).getCourseBeanList();
        assertEquals(2, shared.size());
        // In week 10 体育 is on, and it comes first.
        assertEquals("体育", shared.get(0).getClassName());
        // isInClass is true only for the course whose weeks cover week 10: 体育 runs in weeks 9 to
        // 16, 英语 only in weeks 1 to 8.
        assertTrue(shared.get(0).isInClass());
        assertFalse(shared.get(1).isInClass());
    }

    private void addOn(int weekday, String name, int startWeek, int endWeek, int time) {
        CourseDB.getInstance().addCourseData(app, 7, name, "老师", "教室", weekday, startWeek, endWeek, time, 0, 1, TERM, name);
    }

    @Test
    public void aCourseInTwoPeriodsAfterASharedFirstPeriodMerges() {
        // Tuesday: 英语 and 体育 share period 1, 物理 fills periods 3 and 4.
        addOn(2, "英语", 1, 8, 1);
        addOn(2, "体育", 9, 16, 1);
        addOn(2, "物理", 1, 16, 3);
        addOn(2, "物理", 1, 16, 4);
        // The shared period 1 is block 0. 物理's periods 3 and 4 still merge into one block, even
        // though the block before it holds two courses.
        List<CoursePresentBean> blocks = CourseLab.getInstance().getCoursePresentBean(app, 10, 2, 7, true, TERM);
        assertEquals(2, blocks.size());
        assertEquals(3, blocks.get(1).getCourseBean(10).getStartTime());
        assertEquals(2, blocks.get(1).getCourseBean(10).getLength());
    }

    @Test
    public void aCourseTwiceADayWithAGapStaysTwoBlocks() {
        addOn(3, "化学", 1, 16, 1);
        addOn(3, "化学", 1, 16, 3);
        // Period 2 is empty, so 化学's two periods stay separate blocks of length 1, the second
        // starting at period 3.
        List<CoursePresentBean> blocks = CourseLab.getInstance().getCoursePresentBean(app, 10, 3, 7, true, TERM);
        assertEquals(2, blocks.size());
        assertEquals(1, blocks.get(0).getCourseBean(10).getLength());
        assertEquals(3, blocks.get(1).getCourseBean(10).getStartTime());
    }

    @Test
    public void roughDataFlagsTheWeeksPeriods() {
        // saveRoughData has to run before getRoughDataInList. The list holds zero-based period
        // indices: 0 and 1 for 高数's periods 1 and 2, and 3 for period 4, where 体育 is on in week
        // 10.
        CourseLab.getInstance().saveRoughData(app, 7, TERM);
        assertEquals(Arrays.asList(0, 1, 3), CourseLab.getInstance().getRoughDataInList(app, 10, 7, TERM));
        // After week 16 nothing is on.
        assertEquals(Arrays.asList(), CourseLab.getInstance().getRoughDataInList(app, 17, 7, TERM));
    }
}

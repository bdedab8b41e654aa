/*
 * Checks TimeTools' week arithmetic against a DateBean saved on a known day with its week number.
 * A date's week is counted from the Monday of the saved week, clamped to 1 through 25, and
 * getDateInAWeek lists a week's seven dates from Monday.
 */
package com.melnolix.wusthelper.Helper;

import com.melnolix.wusthelper.Bean.DateBean;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The teaching week that the timetable, the widgets and the home page count from the saved date.
 */
public class TimeToolsTest {
    // Saved on Wednesday 2026-09-09 as week 3.
    private final DateBean saved = new DateBean(2026, 9, 9, 3, 3);

    @Test
    public void weeksCountFromTheSavedDatesMonday() {
        // 2026-09-07 is the Monday of the saved week and 09-13 its Sunday, so both give 3. The
        // next Monday gives 4, and 11-16 lies 70 days, ten weeks, after 09-07, giving 13.
        assertEquals(3, TimeTools.getWeek(saved, "2026-09-07"));
        assertEquals(3, TimeTools.getWeek(saved, "2026-09-13"));
        assertEquals(4, TimeTools.getWeek(saved, "2026-09-14"));
        assertEquals(13, TimeTools.getWeek(saved, "2026-11-16"));
    }

    @Test
    public void weeksStayWithinTheTerm() {
        // A date before the term clamps to 1, and one far past it to 25.
        assertEquals(1, TimeTools.getWeek(saved, "2026-08-01"));
        assertEquals(25, TimeTools.getWeek(saved, "2027-06-01"));
    }

    @Test
    public void aWeeksDatesRunMondayToSundayAcrossMonths() {
        // Week 6 is three weeks after week 3, so it starts 21 days after Monday 09-07, on 09-28,
        // and its Sunday falls in the next month, on 10-04.
        List<DateBean> week = TimeTools.getDateInAWeek(saved, 6);
        assertEquals(7, week.size());
        assertEquals(9, week.get(0).getMonth());
        assertEquals(28, week.get(0).getDay());
        assertEquals(10, week.get(6).getMonth());
        assertEquals(4, week.get(6).getDay());
    }
}

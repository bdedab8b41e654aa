/*
 * Checks that CourseTimeLab.getWeek writes week numbers as Chinese numerals: ten alone, ten
 * followed by a unit, and a tens digit in front of ten.
 */
package com.melnolix.wusthelper.Helper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CourseTimeLabTest {

    @Test
    public void weeksAreWrittenInChineseNumeralsAcrossTheTens() {
        assertEquals("九", CourseTimeLab.getWeek(9));
        assertEquals("十", CourseTimeLab.getWeek(10));
        assertEquals("十二", CourseTimeLab.getWeek(12));
        assertEquals("二十", CourseTimeLab.getWeek(20));
        assertEquals("二十五", CourseTimeLab.getWeek(25));
    }
}

/*
 * Unit tests of the day counts and state checks in CountDownUtils, with times built by
 * CountDownScreens.at relative to today's midnight. The class runs without Robolectric's runner,
 * and each assert compares against the current time.
 */
package com.melnolix.wusthelper.CountDown;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Days are counted by calendar day, as the list and the widget show them.
 */
public class CountDownUtilsTest {

    @Test
    public void daysCountByTheCalendarAcrossADayBoundary() {
        // A minute past midnight tomorrow is a day away, however few hours that is.
        assertEquals(1, CountDownUtils.getRemainDays(CountDownScreens.at(1, 0, 1)));
        // 23:59 today counts as 0 days, though nearly a whole day may remain.
        assertEquals(0, CountDownUtils.getRemainDays(CountDownScreens.at(0, 23, 59)));
        assertEquals(30, CountDownUtils.getRemainDays(CountDownScreens.at(30, 12, 0)));
        // 23:59 yesterday counts as 1 day since, even when only minutes have passed.
        assertEquals(1, CountDownUtils.getStartDays(CountDownScreens.at(-1, 23, 59)));
        assertEquals(0, CountDownUtils.getStartDays(CountDownScreens.at(0, 0, 0)));
    }

    @Test
    public void aCountdownEndsAtItsTimeNotAtTheEndOfItsDay() {
        long aMinuteAgo = System.currentTimeMillis() - 60000;
        // A time one minute in the past is already ended and is not in the future.
        assertFalse(CountDownUtils.checkState(aMinuteAgo));
        assertFalse(CountDownUtils.isFuture(aMinuteAgo));
        assertTrue(CountDownUtils.checkState(System.currentTimeMillis() + 60000));
    }
}

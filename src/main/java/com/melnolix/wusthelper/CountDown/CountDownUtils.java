/*
 * Static helpers; every result uses the device's clock and default time zone at the moment of the
 * call, so the same countdown reads differently as days pass.
 */
package com.melnolix.wusthelper.CountDown;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of the countdowns: whether one has ended, and the days counted by calendar day (from one
 * midnight to the next), so anything tomorrow is one day away however few hours that is.
 */
public class CountDownUtils {
    /**
     * Minute precision with the year first; the fixed locale keeps the text the same whatever the
     * device language.
     */
    private static final String SHOW_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * True while the countdown has not ended: its target time is still ahead.
     */
    public static boolean checkState(long targetTime) {
        return isFuture(targetTime);
    }

    public static boolean isFuture(long time) {
        // A time equal to now counts as past.
        return time > System.currentTimeMillis();
    }

    /**
     * Days from today to the target's day: 0 on the day itself.
     */
    public static int getRemainDays(long targetTime) {
        // Negative once the target's day has passed: two days after it, this gives -2.
        return daysBetween(System.currentTimeMillis(), targetTime);
    }

    /**
     * Days from the day the countdown was made to today.
     */
    public static int getStartDays(long createTime) {
        return daysBetween(createTime, System.currentTimeMillis());
    }

    public static String getShowTime(long time) {
        return new SimpleDateFormat(SHOW_FORMAT, Locale.CHINA).format(new Date(time));
    }

    /**
     * Example: from 23:00 today to 01:00 tomorrow the two midnights are 86400000 ms apart, so the
     * result is 1 though only two hours pass.
     */
    private static int daysBetween(long from, long to) {
        // Both are midnights; rounding absorbs a daylight-saving hour.
        return (int) Math.round((midnight(to) - midnight(from)) / 86400000.0);
    }

    /**
     * Calendar.getInstance uses the default time zone, so the day boundary is the device's local
     * midnight.
     */
    private static long midnight(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}

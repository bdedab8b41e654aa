/*
 * Turns week, weekday and slot numbers into display text by indexing fixed tables, and compares
 * the clock with a slot's start. Every table has an empty entry at index 0, so callers pass
 * 1-based numbers: weeks, weekdays 1..7 and slots 1..6.
 */
package com.melnolix.wusthelper.Helper;

import java.util.Calendar;

/**
 * The texts of the home page's week and weekday, and the times of the six class slots (TimeTable's
 * pairs of periods). The slot times are plain ones, not the school's: README names them.
 */
public class CourseTimeLab {
    private static final String[] NUMBERS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] WEEKDAYS = {"", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final String[] START_TIMES = {"", "08:00", "10:10", "14:00", "16:00", "19:00", "20:50"};
    private static final String[] END_TIMES = {"", "09:40", "11:50", "15:40", "17:40", "20:40", "22:30"};

    /**
     * The week in Chinese numerals: 1 gives 一, 12 gives 十二, 20 gives 二十.
     */
    public static String getWeek(int week) {
        if (week < 10) {
            return NUMBERS[week];
        }
        // For 10..19 the tens digit is left off, so 10 reads 十 and not 一十. For an exact multiple
        // of ten the ones index is 0, whose empty entry leaves nothing after 十.
        return (week < 20 ? "" : NUMBERS[week / 10]) + "十" + NUMBERS[week % 10];
    }

    public static String getWeekday(int weekday) {
        return WEEKDAYS[weekday];
    }

    public static String getStartTime(int section) {
        return START_TIMES[section];
    }

    public static String getEndTime(int section) {
        return END_TIMES[section];
    }

    /**
     * Whether the slot has begun today.
     */
    public static boolean getIsAlreadyInClass(int section) {
        Calendar now = Calendar.getInstance();
        // Zero-padded HH:mm makes plain string order match time order: "09:05" sorts before
        // "10:10", but an unpadded "9:05" would sort after it.
        String time = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        return time.compareTo(START_TIMES[section]) >= 0;
    }
}

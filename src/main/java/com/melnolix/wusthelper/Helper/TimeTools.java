/*
 * Derives the current term code from the month, and counts teaching weeks from one saved anchor: a
 * DateBean that holds a date with its known week and weekday. getWeek and getDateInAWeek both step
 * back from that date to its Monday and then move in whole weeks. The anchor's weekday must
 * therefore be 1..7 and must match its date.
 */
package com.melnolix.wusthelper.Helper;

import com.melnolix.wusthelper.Bean.DateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Dates, terms and teaching weeks.
 */
public class TimeTools {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final int MAX_WEEK = 25;

    /**
     * The current term: "Y-(Y+1)-1" from August to January, "(Y-1)-Y-2" from February to July.
     */
    public static String getDefaultSchedule() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        if (month >= 8) {
            return year + "-" + (year + 1) + "-1";
        } else if (month == 1) {
            return (year - 1) + "-" + year + "-1";
        }
        return (year - 1) + "-" + year + "-2";
    }

    public static String getFormatToday() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    /**
     * Monday 1 .. Sunday 7.
     */
    public static int getWeekday() {
        return toWeekday(Calendar.getInstance());
    }

    /**
     * The teaching week of today: the saved week plus the whole weeks since the saved date's
     * Monday, kept within 1..25.
     */
    public static int getWeek(DateBean dateBean, String today) {
        Calendar now = Calendar.getInstance();
        try {
            // parse gives midnight of that date, so the time of day plays no part in the count.
            now.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(today));
        } catch (ParseException e) {
            // Unparseable input falls back to the anchor's own week.
            return dateBean.getWeek();
        }
        // Both are midnights; rounding absorbs a daylight-saving hour.
        long days = Math.round((now.getTimeInMillis() - getMonday(dateBean).getTimeInMillis()) / 86400000.0);
        // Continuing the example, 14 days gives week 3 + 2 = 5. floor keeps days before the Monday
        // negative: -1 day gives week 2, not 3.
        int week = dateBean.getWeek() + (int) Math.floor(days / 7.0);
        return Math.max(1, Math.min(MAX_WEEK, week));
    }

    /**
     * Monday to Sunday of the given teaching week.
     */
    public static List<DateBean> getDateInAWeek(DateBean dateBean, int week) {
        Calendar calendar = getMonday(dateBean);
        // With the anchor at week 3, week 5 moves 14 days past the anchor's Monday, and week 1
        // moves 14 days before it.
        calendar.add(Calendar.DAY_OF_MONTH, (week - dateBean.getWeek()) * 7);
        List<DateBean> dates = new ArrayList<>();
        for (int weekday = 1; weekday <= 7; weekday++) {
            dates.add(new DateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH), week, weekday));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    private static Calendar getMonday(DateBean dateBean) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the Monday is a midnight and the difference in
        // getWeek is a whole number of days.
        calendar.clear();
        calendar.set(dateBean.getYear(), dateBean.getMonth() - 1, dateBean.getDay());
        // Weekday 3 steps back 2 days; weekday 1 stays on the same date.
        calendar.add(Calendar.DAY_OF_MONTH, 1 - dateBean.getWeekday());
        return calendar;
    }

    private static int toWeekday(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1 and Monday 2; this shifts Monday to 1 and moves Sunday to 7.
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }
}

/*
 * Immutable: all five fields are set once in the constructor and only read afterwards.
 */
package com.melnolix.wusthelper.Bean;

/**
 * A calendar date with the teaching week and weekday (Monday 1 .. Sunday 7) it falls in.
 */
public class DateBean {
    /**
     * Year, month and day hold whatever the constructor was given; no range is checked, so the
     * base of the month is whatever the creator used.
     */
    private int year;
    private int month;
    private int day;
    private int week;
    private int weekday;

    public DateBean(int year, int month, int day, int week, int weekday) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = week;
        this.weekday = weekday;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }

    public int getWeekday() {
        return weekday;
    }
}

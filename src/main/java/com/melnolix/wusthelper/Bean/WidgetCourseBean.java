/*
 * CourseDB.getCourse returns this mutable holder for one period: num counts the courses found
 * there, and the other fields describe the one course kept. WeekScheduleWidgetProvider prints a
 * period only when num is at least 1.
 */
package com.melnolix.wusthelper.Bean;

/**
 * The course a widget shows in one period, with the number of courses found there.
 */
public class WidgetCourseBean {
    /**
     * Starts at 0 and only grows through addNum, so 0 means no course was found for the period.
     */
    private int num;
    private String className;
    private String classRoom;
    private String teacher;
    private int color;
    /**
     * startWeek and endWeek are stored as given; nothing here checks that start comes before end.
     */
    private int startWeek;
    private int endWeek;

    public int getNum() {
        return num;
    }

    public void addNum() {
        num++;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassRoom() {
        return classRoom;
    }

    public void setClassRoom(String classRoom) {
        this.classRoom = classRoom;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(int startWeek) {
        this.startWeek = startWeek;
    }

    public int getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(int endWeek) {
        this.endWeek = endWeek;
    }
}

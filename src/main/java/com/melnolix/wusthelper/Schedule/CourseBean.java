/*
 * Plain data holder for one course, with a getter and setter per field and no logic. Each getter
 * returns exactly what its setter stored. Fields that were never set keep Java defaults: null
 * strings, zero numbers and false for inClass.
 */
package com.melnolix.wusthelper.Schedule;

/**
 * One course of CourseData: time is its period and length the periods it spans once merged.
 */
public class CourseBean {
    /**
     * A long, while SharePreferenceLab stores student ids as strings.
     */
    private long studentId;
    private String id;
    private String className;
    private String classRoom;
    private String teacherName;
    private String semester;
    private String classNo;
    /**
     * startWeek and endWeek bound the weeks the course runs. The setters accept any values, so
     * keeping them in order is up to callers.
     */
    private int startWeek;
    private int endWeek;
    /**
     * Takes any int; no weekday range is enforced here.
     */
    private int weekday;
    private int time;
    private int color;
    /**
     * An int flag, not a boolean.
     */
    private int isDefault;
    private int startTime;
    /**
     * The number of periods the course spans once merged, counted from time.
     */
    private int length;
    private int type;

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public String getClassNo() {
        return classNo;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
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

    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Nothing in this class sets inClass; it stays false until setInClass is called.
     */
    private boolean inClass;

    public boolean isInClass() {
        return inClass;
    }

    public void setInClass(boolean inClass) {
        this.inClass = inClass;
    }
}

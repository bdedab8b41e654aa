/*
 * Carries one course slot from a timetable response: course code and name, teacher, first and last
 * week, period, room and weekday. Weeks are stored as text while the period and weekday are
 * integers.
 */
package com.melnolix.wusthelper.Bean;

public class CourseResponseBean {

    /**
     * ClassNo : 课程代码
     * ClassName : 课程名称
     * TeacherName : 老师名称
     * StartWeek : 开始周
     * EndWeek : 结束周
     * TimePoint : 课程时间点
     * ClassRoom : 上课的教室
     * ClassWeekday : 星期几
     */
    private String ClassNo;
    private String ClassName;
    private String TeacherName;
    /**
     * Weeks are strings, so they must be parsed before any numeric comparison; as text, "10" sorts
     * before "9".
     */
    private String StartWeek;
    private String EndWeek;
    /**
     * Integer period of the day. Together with ClassWeekday it places the course in a timetable
     * cell.
     */
    private int TimePoint;
    private String ClassRoom;
    private int ClassWeekday;

    public String getClassNo() {
        return ClassNo;
    }

    public void setClassNo(String classNo) {
        // The parameter is lower-case and the field capitalized, so the bare assignment reaches
        // the field without this.
        ClassNo = classNo;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getStartWeek() {
        return StartWeek;
    }

    public void setStartWeek(String startWeek) {
        StartWeek = startWeek;
    }

    public String getEndWeek() {
        return EndWeek;
    }

    public void setEndWeek(String endWeek) {
        EndWeek = endWeek;
    }

    public int getTimePoint() {
        return TimePoint;
    }

    public void setTimePoint(int timePoint) {
        TimePoint = timePoint;
    }

    public String getClassRoom() {
        return ClassRoom;
    }

    public void setClassRoom(String classRoom) {
        ClassRoom = classRoom;
    }

    public int getClassWeekday() {
        return ClassWeekday;
    }

    public void setClassWeekday(int classWeekday) {
        ClassWeekday = classWeekday;
    }

    /**
     * Prints all eight fields, with ClassNo listed last rather than first.
     */
    @Override
    public String toString() {
        return "CourseResponseBean{" +
                "ClassName='" + ClassName + '\'' +
                ", TeacherName='" + TeacherName + '\'' +
                ", StartWeek='" + StartWeek + '\'' +
                ", EndWeek='" + EndWeek + '\'' +
                ", TimePoint=" + TimePoint +
                ", ClassRoom='" + ClassRoom + '\'' +
                ", ClassWeekday=" + ClassWeekday +
                ", ClassNo='" + ClassNo + '\'' +
                '}';
    }
}

/*
 * Mutable row for the timetable picker: a user name, student id and term, plus a selected flag.
 * The flag is kept per entry only, so nothing here ensures that just one entry in a list is
 * selected.
 */
package com.melnolix.wusthelper.Bean;

/**
 * One saved timetable (a student's term) in the schedule picker.
 */
public class ScheduleSelectBean {
    private String userName;
    private String studentId;
    private String semester;
    private boolean selected;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

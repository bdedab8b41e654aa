/*
 * Groups the courses that share one timetable cell and picks which one to show. Courses that
 * report being in class go to the front of the list. getCourseBean chooses an in-class course
 * first, else the nearest one starting after the current week, else the one with the latest end
 * week. startTime and the in-class flag are plain values set and read from outside.
 */
package com.melnolix.wusthelper.Schedule;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CoursePresentBean {
    private List<CourseBean> courseBeanList;
    private int startTime;
    private boolean isInClass;
    private static final String TAG = "CoursePresentBean";
    public CoursePresentBean(){
        courseBeanList = new ArrayList<>();
    }
    public List<CourseBean> getCourseBeanList(){
        return courseBeanList;
    }
    public void addCourseBean(CourseBean courseBean){
        // Front insertion keeps in-class courses ahead of the rest; addCourseBeanAtLast appends
        // without this check.
        if (courseBean.isInClass()){
            courseBeanList.add(0,courseBean);
        }else {
            courseBeanList.add(courseBean);
        }
    }
    public void addCourseBeanAtLast(CourseBean courseBean){
        courseBeanList.add(courseBean);
    }
    /**
     * Requires a non-empty list, since the last branch calls get(0).
     */
    public CourseBean getCourseBean(int currentWeek){
        for (CourseBean courseBean : courseBeanList){
            if (courseBean.isInClass()){
                return courseBean;
            }
        }
        // This local list shadows the field, and the else branch uses this.courseBeanList to reach
        // all courses.
        List<CourseBean> courseBeanList = getCourseBeanStartingAfter(currentWeek);
        if (courseBeanList.size() != 0){
            CourseBean courseBean = courseBeanList.get(0);
            for (CourseBean tempCourseBean : courseBeanList){
                // Keeps the smallest start week, the earlier one on ties: with currentWeek 5 and
                // starts 8 then 7, the gaps are 3 and 2, so the week-7 course wins.
                if ((courseBean.getStartWeek() - currentWeek) > (tempCourseBean.getStartWeek() - currentWeek)){
                    Log.d(TAG, "调用了");
                    courseBean = tempCourseBean;
                }
            }
            return courseBean;
        }else {
            CourseBean courseBean = this.courseBeanList.get(0);
            for (CourseBean tempCourseBean : this.courseBeanList){
                // Picks the largest end week among all courses: at week 16, ends 10 and 14 give
                // gaps 6 and 2, so the course ending at 14 is chosen.
                if ((currentWeek - courseBean.getEndWeek()) > (currentWeek - tempCourseBean.getEndWeek())){
                    courseBean = tempCourseBean;
                }
            }
            return courseBean;
        }
    }
    // Courses that start after the given week
    private List<CourseBean> getCourseBeanStartingAfter(int week){
        List<CourseBean> courseBeanList = new ArrayList<>();
        for (CourseBean courseBean : this.courseBeanList){
            if (courseBean.getStartWeek() > week){
                courseBeanList.add(courseBean);
            }
        }
        return courseBeanList;
    }
    /**
     * Returns the first in-class course, else the first one in the list; an empty list throws
     * IndexOutOfBoundsException.
     */
    public CourseBean getClassBeanForRoughData(){
        for (CourseBean courseBean : courseBeanList){
            if (courseBean.isInClass()){
                return courseBean;
            }
        }
        return courseBeanList.get(0);
    }
    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public boolean isInClass() {
        return isInClass;
    }

    public void setInClass(boolean inClass) {
        isInClass = inClass;
    }
}

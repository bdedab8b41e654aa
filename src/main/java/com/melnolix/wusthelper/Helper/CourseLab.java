/*
 * Turns one weekday's stored courses into display blocks and precomputes summary strings for each
 * week. getContinuousCourseInAWeekday reads the day from CourseDB and groups the rows by time
 * slot. It copies each course with length 1 and an in-week flag, and lengthens earlier copies when
 * the next slot repeats the same courses. getCoursePresentBean then groups those copies by start
 * time. setRoughData and saveRoughData run this for all seven weekdays of each week in a range,
 * encode each day with RoughDataResolver and write one row per week, while getRoughDataInList
 * reads one row back.
 */
package com.melnolix.wusthelper.Helper;

import android.content.Context;
import android.util.Log;

import com.melnolix.wusthelper.Schedule.CourseBean;
import com.melnolix.wusthelper.Schedule.CourseDB;
import com.melnolix.wusthelper.Schedule.CoursePresentBean;
import com.melnolix.wusthelper.Schedule.RoughDataDBBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类为获取课表数据的一个帮助类
 */

public class CourseLab {
    private static final String TAG = "CourseLab";
    private static CourseLab mCourseLab;


    /**
     * 单例模式
     */
    public static synchronized CourseLab getInstance() {
        if (mCourseLab == null) {
            mCourseLab = new CourseLab();
        }
        return mCourseLab;
    }

    /**
     * 获取某天的所有课程
     */
    private List<CourseBean> getCourseInAWeekday(Context context, int weekday, long studentId, String semester) {
        return CourseDB.getInstance().getCourseInAWeekday(context, weekday, studentId, semester);
    }

    /**
     * Copies each course with its in-week flag, and keeps a course outside week only when show is
     * true. Every caller in this class passes true, so all courses are kept and only the flag
     * differs.
     */
    private List<CourseBean> addCourseToResults(List<CourseBean> lists, int week, boolean show) {
        List<CourseBean> results = new ArrayList<>();
        for (CourseBean bean : lists) {
            if (isInWeekArrange(bean.getStartWeek(), bean.getEndWeek(), week)) {
                results.add(getCourseBean(bean, true));
            } else {
                if (show) {
                    results.add(getCourseBean(bean, false));
                }
            }
        }
        return results;
    }

    /**
     * 获取某天的课程并将连续的相同课程合并为连排课
     */
    public List<CourseBean> getContinuousCourseInAWeekday(Context context, int week,
                                                          int weekday, long studentId, boolean isShow, String semester) {
        // Rows keep CourseDB's order. The grouping below treats equal times as adjacent and pairs
        // the courses of two slots by position.
        List<CourseBean> courseBeanList = getCourseInAWeekday(context, weekday, studentId, semester);
        List<CourseBean> results = new ArrayList<>();
        if (courseBeanList.size() == 0) {
            return results;
        }
        // Collapses runs of equal times into distinct slot times, comparing each time only with
        // the last one kept. Example: times 1, 1, 2, 4 give [1, 2, 4]. A time that reappears after
        // a different one would be listed twice.
        List<Integer> timeLists = new ArrayList<>();
        timeLists.add(courseBeanList.get(0).getTime());
        for (int i = 1; i < courseBeanList.size(); i++) {
            if (timeLists.get(timeLists.size() - 1) != (courseBeanList.get(i).getTime())) {
                timeLists.add(courseBeanList.get(i).getTime());
            }
        }
        // The first slot is always added without merging. With show true, getSameTimeCourse
        // ignores week and returns every course at that time.
        List<CourseBean> firstCourseBeanList = getSameTimeCourse(timeLists.get(0), courseBeanList, true, week);
        Log.e(TAG, "getContinuousCourseInAWeekday: firstCourseBeanList size() : " + firstCourseBeanList.size());
        results.addAll(addCourseToResults(firstCourseBeanList, week, true));
        for (int i = 1; i < timeLists.size(); i++) {
            //执行某个确定的时间的课
            List<CourseBean> upper = getSameTimeClass(timeLists.get(i - 1), courseBeanList);
            List<CourseBean> lower = getSameTimeClass(timeLists.get(i), courseBeanList);
            // A merge needs adjacent times, the same number of courses in both slots and the same
            // start week for the first one. Upper is never empty, because every time came from
            // courseBeanList.
            if (timeLists.get(i) == timeLists.get(i - 1) + 1 && lower.size() == upper.size()
                    && upper.get(0).getStartWeek() == lower.get(0).getStartWeek()) {
                if (isHaveSameClass(upper, lower)) {
                    //先判断是否为空
                    //否则将已添加的课程最后一个课程时间长度+1
                    if (results.size() > 0 && !results.get(results.size() - upper.size()).getClassName()
                            .equals(upper.get(0).getClassName())) {
                        results.addAll(addCourseToResults(lower, week, true));
                    } else if (results.size() > 0) {
                        for (int j = results.size() - upper.size(); j < results.size(); j++) {
                            Log.e(TAG, "getContinuousCourseInAWeekday: result.size() : " + results.size() + " uppersize() : " + upper.size() + " j = " + j);
                            results.get(j).setLength(results.get(j).getLength() + 1);
                        }
                    }
                } else {
                    // The slots have the same shape but differ in name or start week, so lower
                    // starts new blocks at its own time.
                    results.addAll(addCourseToResults(lower, week, true));
                }
            } else {
                // The slots are not adjacent or have different course counts, so no merge takes
                // place.
                results.addAll(addCourseToResults(lower, week, true));
            }
        }
        return results;
    }

    /**
     * With show false, keeps only courses whose inclusive week range holds week. With show true,
     * it returns every course at time.
     */
    private List<CourseBean> getSameTimeCourse(int time, List<CourseBean> courseBeanList,
                                               boolean show, int week) {
        List<CourseBean> results = new ArrayList<>();
        for (CourseBean bean : courseBeanList) {
            if (bean.getTime() == time) {
                if (!show) {
                    if (week >= bean.getStartWeek() && week <= bean.getEndWeek()) {
                        results.add(bean);
                    }
                } else {
                    results.add(bean);
                }
            }
        }
        return results;
    }

    /**
     * Returns every course whose time equals time, in list order.
     */
    private List<CourseBean> getSameTimeCourse(int time, List<CourseBean> courseBeanList) {
        List<CourseBean> results = new ArrayList<>();
        for (CourseBean bean : courseBeanList) {
            if (bean.getTime() == time) {
                results.add(bean);
            }
        }
        return results;
    }


    /**
     * The copy takes the row's time as its start time and resets its length to 1, so merging
     * counts periods up from one.
     */
    private CourseBean getCourseBean(CourseBean bean, boolean isInClass) {
        CourseBean copy = getCourseBean(bean.getClassName(),
                bean.getTeacherName(), bean.getClassRoom(),
                bean.getStartWeek(), bean.getEndWeek(),
                bean.getTime(), 1, bean.getWeekday(), isInClass, bean.getColor(),
                bean.getStudentId(), bean.getSemester(), bean.getId(), bean.getClassNo());
        // The editor saves the course back with this flag, so a server course stays one.
        copy.setIsDefault(bean.getIsDefault());
        return copy;
    }

    private CourseBean getCourseBean(String courseName, String teacherName, String classRoom,
                                     int startWeek, int endWeek, int startTime, int length, int weekday,
                                     boolean isInClass, int color, long studentId, String semester,
                                     String id,String classNo) {
        CourseBean courseBean = new CourseBean();
        courseBean.setClassName(courseName);
        courseBean.setTeacherName(teacherName);
        courseBean.setClassRoom(classRoom);
        courseBean.setWeekday(weekday);
        courseBean.setStartWeek(startWeek);
        courseBean.setEndWeek(endWeek);
        courseBean.setStartTime(startTime);
        courseBean.setLength(length);
        courseBean.setInClass(isInClass);
        courseBean.setColor(color);
        courseBean.setStudentId(studentId);
        courseBean.setSemester(semester);
        courseBean.setId(id);
        courseBean.setClassNo(classNo);
        return courseBean;
    }


    /**
     * Pairs upper and lower by index, so lower must be at least as long as upper; the caller
     * checks that the sizes are equal. Returns false at the first pair whose name or start week
     * differs.
     */
    private boolean isHaveSameClass(List<CourseBean> upper, List<CourseBean> lower) {
        for (int i = 0; i < upper.size(); i++) {
            if (!upper.get(i).getClassName().equals(lower.get(i).getClassName())
                    || upper.get(i).getStartWeek() != lower.get(i).getStartWeek()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects one slot's courses in list order. isHaveSameClass compares these lists position by
     * position.
     */
    private List<CourseBean> getSameTimeClass(int time, List<CourseBean> courseBeanList) {
        List<CourseBean> results = new ArrayList<>();
        for (CourseBean bean : courseBeanList) {
            if (bean.getTime() == time) {
                results.add(bean);
            }
        }
        return results;
    }

    /**
     * Linear search for the first group with the same start time. Returns its index, or -1 when
     * none matches.
     */
    private int findClassPresentBean(CourseBean bean, List<CoursePresentBean> results) {
        int target = -1;
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).getStartTime() == bean.getStartTime()) {
                return i;
            }
        }
        return target;
    }

    /**
     * 换成CoursePresentBean进行组合
     */
    public List<CoursePresentBean> getCoursePresentBean(Context context, int week, int weekday, long studentId, boolean isShow, String semester) {
        List<CoursePresentBean> results = new ArrayList<>();
        int target;
        List<CourseBean> courseBeanList = getContinuousCourseInAWeekday(context, week, weekday, studentId, isShow, semester);
        // Copies with the same start time end up in one group, in arrival order. The group's
        // in-class flag is overwritten on each add, so it ends up holding the flag of the group's
        // last course.
        for (CourseBean bean : courseBeanList) {
            if ((target = findClassPresentBean(bean, results)) != -1) {
                CoursePresentBean present = results.get(target);
                present.addCourseBean(bean);
                present.setStartTime(bean.getStartTime());
                present.setInClass(bean.isInClass());
            } else {
                CoursePresentBean present = new CoursePresentBean();
                present.addCourseBean(bean);
                present.setStartTime(bean.getStartTime());
                present.setInClass(bean.isInClass());
                results.add(present);
            }
        }
        return results;
    }

    /**
     * Rewrites rows for weeks startWeek through endWeek inclusive, and does nothing when startWeek
     * > endWeek. roughDays[j - 1] holds weekday j, so roughDays[0] is weekday 1.
     */
    public void setRoughData(Context context, long studentId, int startWeek, int endWeek, String semester) {
        // For each week, all seven weekdays are queried and resolved before one row is written.
        // Weeks outside the range are left untouched.
        for (int i = startWeek; i <= endWeek; i++) {
            String[] roughDays = new String[7];
            for (int j = 1; j <= 7; j++) {
                List<CoursePresentBean> results = getCoursePresentBean(context, i, j, studentId, true, semester);
                roughDays[j - 1] = RoughDataResolver.getRoughDataString(results);
            }
            CourseDB.getInstance().setRoughData(context, studentId, i, roughDays[0], roughDays[1],
                    roughDays[2], roughDays[3], roughDays[4], roughDays[5], roughDays[6], semester);
        }
    }

    /**
     * Same per-week build as setRoughData, but over the fixed weeks 1 to 25 and written through
     * addRoughData. One call runs 25 × 7 = 175 day queries.
     */
    public void saveRoughData(Context context, long studentId, String semester) {
        for (int i = 1; i <= 25; i++) {
            String[] roughDays = new String[7];
            for (int j = 1; j <= 7; j++) {
                List<CoursePresentBean> results = getCoursePresentBean(context, i, j, studentId, true, semester);
                roughDays[j - 1] = RoughDataResolver.getRoughDataString(results);
            }
            CourseDB.getInstance().addRoughData(context, studentId, i, roughDays[0], roughDays[1],
                    roughDays[2], roughDays[3], roughDays[4], roughDays[5], roughDays[6], semester);
        }
    }

    public List<Integer> getRoughDataInList(Context context, int week, long studentId, String semester) {
        RoughDataDBBean bean = CourseDB.getInstance().getRoughDataInAWeek(context, week, studentId, semester);
        String[] roughDays = new String[7];
        // Same order as the writers use: roughDays[0] is Monday and weekday 1.
        roughDays[0] = bean.getMonday();
        roughDays[1] = bean.getTuesday();
        roughDays[2] = bean.getWednesday();
        roughDays[3] = bean.getThursday();
        roughDays[4] = bean.getFriday();
        roughDays[5] = bean.getSaturday();
        roughDays[6] = bean.getSunday();
        // RoughDataResolver turns the seven day strings into the returned list.
        return RoughDataResolver.getRoughDataList(roughDays);
    }

    /**
     * Both ends are inclusive. Example: start 3 and end 16 accept weeks 3 and 16 and reject 17.
     * When start is after end, no week passes.
     */
    private boolean isInWeekArrange(int startWeek, int endWeek, int target) {
        if (target >= startWeek && target <= endWeek) {
            return true;
        }
        return false;
    }
}

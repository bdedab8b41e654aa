/*
 * Stores and reads a student's timetable in a local SQLite database through one shared instance.
 * CourseData holds one row per course slot, RoughData holds one row of seven per-day strings per
 * week, and ScheduleData lists the student and semester pairs saved on the device. Every public
 * method takes a Context so that the lazily opened handles can be created on first use; after that
 * the same handles serve all later calls. Rows are grouped by studentId plus semester, and most
 * queries and deletes filter on both, so callers must pass the same semester string that was used
 * when inserting.
 */
package com.melnolix.wusthelper.Schedule;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melnolix.wusthelper.Bean.ScheduleSelectBean;
import com.melnolix.wusthelper.Bean.WidgetCourseBean;

import java.util.ArrayList;
import java.util.List;

public class CourseDB {
    /**
     * Single instance handed out by getInstance; the two database handles below live as long as it
     * does, and no method here closes them.
     */
    private static CourseDB mCourseDB;
    /**
     * Opened from its own CourseDBHelper on the first write call and reused afterwards; every
     * insert, update and delete goes through this handle.
     */
    private SQLiteDatabase mWritableDataBase;
    /**
     * Opened through a separate CourseDBHelper on the first read, so reads and writes may use two
     * connections to the same WustCampus.db file.
     */
    private SQLiteDatabase mReadableBase;
    private final String TAG = "CourseDB";
    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized CourseDB getInstance(){
        if (mCourseDB == null){
            mCourseDB = new CourseDB();
        }
        return mCourseDB;
    }
    /**
     * Opens the write handle only once; the helper is given the application context rather than
     * the caller's context.
     */
    private void getWritableBase(Context context){
        if (mWritableDataBase == null){
            mWritableDataBase = new CourseDBHelper(context.getApplicationContext()).getWritableDatabase();
        }
    }
    private void getReadableBase(Context context){
        if (mReadableBase == null){
            mReadableBase = new CourseDBHelper(context.getApplicationContext()).getReadableDatabase();
        }
    }
    /**
     * Inserts one course slot, and the row gets a new autoincrement _id. getCourseInAWeekday later
     * returns that _id, and changeCourseData and removeCourseData take it as their id. Passing 1
     * as isDefault puts the row among those removed by deleteCourseData with defaultCourses true.
     */
    public void addCourseData(
            Context context,
            long studentId,
            String className,
            String teacher,
            String classroom,
            int weekday,
            int startWeek,
            int endWeek,
            int time,
            int color,
            int isDefault,
            String semester,
            String classNo
            ){
        getWritableBase(context);

        ContentValues contentValues = new ContentValues();
        contentValues.put(CourseDBSchema.CourseDataTable.Cols.STUDENT_ID,studentId);
        contentValues.put(CourseDBSchema.CourseDataTable.Cols.CLASSNAME,className);
        contentValues.put(CourseDBSchema.CourseDataTable.Cols.TEACHER,teacher);
        contentValues.put(CourseDBSchema.CourseDataTable.Cols.CLASSROOM,classroom);
        contentValues.put(CourseDBSchema.CourseDataTable.Cols.WEEKDAY,weekday);
        contentValues.put(CourseDBSchema.CourseDataTable.Cols.START_WEEK,startWeek);
        contentValues.put(CourseDBSchema.CourseDataTable.Cols.END_WEEK,endWeek);
        contentValues.put(CourseDBSchema.CourseDataTable.Cols.CLASS_TIME,time);
        contentValues.put(CourseDBSchema.CourseDataTable.Cols.COLOR,color);
        contentValues.put(CourseDBSchema.CourseDataTable.Cols.IS_DEFAULT,isDefault);
        contentValues.put(CourseDBSchema.CourseDataTable.Cols.SEMESTER,semester);
        contentValues.put(CourseDBSchema.CourseDataTable.Cols.CLASS_NO,classNo);
        // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, and that
        // result is not checked here.
        mWritableDataBase.insert(CourseDBSchema.CourseDataTable.NAME,null,contentValues);
    }

    /**
     * Overwrites every column of the row with the given _id except classNo, which keeps its
     * inserted value.
     */
    public void changeCourseData(
            Context context,
            String id,
            long studentId,
            String className,
            String teacher,
            String classroom,
            int weekday,
            int startWeek,
            int endWeek,
            int time,
            int color,
            int isDefault,
            String semester
    ){
        getWritableBase(context);
        // The bind array below must follow the placeholder order: eleven set values, then id for
        // the where clause. Numbers are bound as text, and the INTEGER columns convert numeric
        // text back to integers when it is stored.
        mWritableDataBase.execSQL("update CourseData set " +
                CourseDBSchema.CourseDataTable.Cols.STUDENT_ID + " = ?," +
                CourseDBSchema.CourseDataTable.Cols.CLASSNAME + " = ?," +
                CourseDBSchema.CourseDataTable.Cols.TEACHER + " = ?," +
                CourseDBSchema.CourseDataTable.Cols.CLASSROOM + " = ?," +
                CourseDBSchema.CourseDataTable.Cols.WEEKDAY + " = ?," +
                CourseDBSchema.CourseDataTable.Cols.START_WEEK + " = ?," +
                CourseDBSchema.CourseDataTable.Cols.END_WEEK + " = ?," +
                CourseDBSchema.CourseDataTable.Cols.CLASS_TIME + " = ?," +
                CourseDBSchema.CourseDataTable.Cols.COLOR + " = ?," +
                CourseDBSchema.CourseDataTable.Cols.IS_DEFAULT + " = ?," +
                CourseDBSchema.CourseDataTable.Cols.SEMESTER + " = ? " +
                "where " + "_id" + " = ?",new String[]{
                        String.valueOf(studentId),
                        className,
                        teacher,
                        classroom,
                        String.valueOf(weekday),
                        String.valueOf(startWeek),
                        String.valueOf(endWeek),
                        String.valueOf(time),
                        String.valueOf(color),
                        String.valueOf(isDefault),
                        semester,
                        id
                });
    }
    /**
     * Deletes by _id; an id with no matching row deletes nothing.
     */
    public void removeCourseData(Context context,String id){
        getWritableBase(context);
        mWritableDataBase.execSQL("delete from CourseData where _id = ?",new String[]{id});
    }
    /**
     * Deletes one student's rows for one semester, limited to default (defaultCourses true) or
     * non-default (defaultCourses false) courses.
     */
    public void deleteCourseData(Context context,long studentId,boolean defaultCourses,String semester){
        // Boxed so that toString gives "1" or "0", the same values addCourseData stores for
        // isDefault.
        Integer isDefault = defaultCourses ? 1 : 0;
        getWritableBase(context);
        mWritableDataBase.execSQL("delete from CourseData where studentId = ? and isDefault = ? and semester = ?",new String[]{String.valueOf(studentId), isDefault.toString(),semester});
    }
    /**
     * Adds one week's row without checking for an existing row for the same student, week and
     * semester; getRoughDataInAWeek reads only the first match.
     */
    public void addRoughData(Context context,long studentId,int week,String monday,String tuesday,String wednesday,String thursday,String friday,String saturday,String sunday,String semester){
        getWritableBase(context);
        ContentValues contentValues = new ContentValues();
        contentValues.put(CourseDBSchema.RoughDataTable.Cols.STUDENT_ID,studentId);
        contentValues.put(CourseDBSchema.RoughDataTable.Cols.WEEK,week);
        contentValues.put(CourseDBSchema.RoughDataTable.Cols.MONDAY,monday);
        contentValues.put(CourseDBSchema.RoughDataTable.Cols.TUESDAY,tuesday);
        contentValues.put(CourseDBSchema.RoughDataTable.Cols.WEDNESDAY,wednesday);
        contentValues.put(CourseDBSchema.RoughDataTable.Cols.THURSDAY,thursday);
        contentValues.put(CourseDBSchema.RoughDataTable.Cols.FRIDAY,friday);
        contentValues.put(CourseDBSchema.RoughDataTable.Cols.SATURDAY,saturday);
        contentValues.put(CourseDBSchema.RoughDataTable.Cols.SUNDAY,sunday);
        contentValues.put(CourseDBSchema.RoughDataTable.Cols.SEMESTER,semester);
        mWritableDataBase.insert(CourseDBSchema.RoughDataTable.NAME,null,contentValues);
    }

    /**
     * Records that a timetable for this student and semester is stored. Duplicates are not checked
     * here; isExistScheduleData reports whether a pair is already present.
     */
    public void addScheduleData(Context context, long studentId,String semester,String studentName){
        getWritableBase(context);
        ContentValues contentValues = new ContentValues();
        contentValues.put(CourseDBSchema.ScheduleDataTable.Cols.STUDENT_ID,studentId);
        contentValues.put(CourseDBSchema.ScheduleDataTable.Cols.SEMESTER,semester);
        contentValues.put(CourseDBSchema.ScheduleDataTable.Cols.STUDENT_NAME,studentName);
        mWritableDataBase.insert(CourseDBSchema.ScheduleDataTable.NAME,null,contentValues);
    }

    /**
     * Returns one bean per ScheduleData row, in the table's scan order. An empty table gives an
     * empty list, because moveToFirst on no rows leaves isAfterLast true.
     */
    public List<ScheduleSelectBean> getScheduleData(Context context){
        getReadableBase(context);
        List<ScheduleSelectBean> scheduleSelectBeanList = new ArrayList<>();
        Cursor cursor = mReadableBase.rawQuery("select * from ScheduleData",new String[]{});
        try{
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                ScheduleSelectBean scheduleSelectBean = new ScheduleSelectBean();
                scheduleSelectBean.setUserName(cursor.getString(cursor.getColumnIndex("studentName")));
                // studentId is read as a number and turned back into a decimal string, so 1001
                // becomes "1001".
                scheduleSelectBean.setStudentId(String.valueOf(cursor.getLong(cursor.getColumnIndex("studentId"))));
                scheduleSelectBean.setSemester(cursor.getString(cursor.getColumnIndex("semester")));
                scheduleSelectBeanList.add(scheduleSelectBean);
                cursor.moveToNext();
            }
        }finally {
            cursor.close();
        }
        return scheduleSelectBeanList;
    }
    /**
     * True if at least one row matches both values; a null studentId throws at toString.
     */
    public boolean isExistScheduleData(Context context,Long studentId,String semester){
        getReadableBase(context);
        Cursor cursor = mReadableBase.rawQuery("select * from ScheduleData where studentId = ? and semester = ?",new String[]{studentId.toString(),semester});
        cursor.moveToFirst();
        boolean exists = !cursor.isAfterLast();
        cursor.close();
        return exists;
    }
    public void removeScheduleData(Context context,Long studentId,String semester){
        getWritableBase(context);
        mWritableDataBase.execSQL("delete from ScheduleData where studentId = ? and semester = ?",new String[]{studentId.toString(),semester});
    }
    /**
     * Returns the course for one widget cell, given by week, weekday and time slot. A row matches
     * when the week lies inside its inclusive range, so week 5 matches startWeek 1 to endWeek 16
     * but not startWeek 6. If no row matches, the bean comes back exactly as constructed.
     */
    public WidgetCourseBean getCourse(Context context,String studentId,String semester,Integer week,Integer weekdayNum,Integer num){
        getReadableBase(context);
        WidgetCourseBean widgetCourseBean = new WidgetCourseBean();
        Cursor cursor = mReadableBase.rawQuery("select * from CourseData where startWeek <= ? and endWeek >= ? and studentId = ? and semester = ? and weekday = ? and time = ?",new String[]{week.toString(),week.toString(),studentId,semester,weekdayNum.toString(),num.toString()});
        try{
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                String className = cursor.getString(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.CLASSNAME));
                String classRoom = cursor.getString(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.CLASSROOM));
                int color = cursor.getInt(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.COLOR));
                String teacherName = cursor.getString(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.TEACHER));
                int startWeek = cursor.getInt(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.START_WEEK));
                int endWeek = cursor.getInt(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.END_WEEK));

                // Display fields are copied only while the count is at most 1, but every matching
                // row increments it, so the count tells how many courses share this slot.
                if (widgetCourseBean.getNum() <= 1){
                    widgetCourseBean.setClassName(className);
                    widgetCourseBean.setClassRoom(classRoom);
                    widgetCourseBean.setColor(color);
                    widgetCourseBean.setTeacher(teacherName);
                    widgetCourseBean.setStartWeek(startWeek);
                    widgetCourseBean.setEndWeek(endWeek);
                }
                widgetCourseBean.addNum();
                cursor.moveToNext();
            }
        }finally {
            cursor.close();
        }
        return widgetCourseBean;
    }
    /**
     * Lists every course on one weekday for the student and semester across all weeks, with no
     * week filter. Because the where clause fixes the weekday, ORDER BY in effect sorts by time
     * slot, earliest first.
     */
    public List<CourseBean> getCourseInAWeekday(Context context, Integer dayNum, Long studentId, String semester){
        getReadableBase(context);
        List<CourseBean> courseBeanList = new ArrayList<>();
        Cursor cursor = mReadableBase.rawQuery("select * from CourseData where weekday = ? and studentId = ? and semester = ? ORDER BY weekday, time ASC",new String[]{dayNum.toString(),studentId.toString(),semester});
        try{
            cursor.moveToFirst();
            while(!cursor.isAfterLast()){
                CourseBean courseBean = new CourseBean();
                courseBean.setStudentId(cursor.getLong(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.STUDENT_ID)));
                // _id is read as a string so that it can be passed straight back to
                // changeCourseData or removeCourseData.
                courseBean.setId(cursor.getString(cursor.getColumnIndex("_id")));

                courseBean.setClassName(cursor.getString(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.CLASSNAME)));
                courseBean.setClassRoom(cursor.getString(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.CLASSROOM)));
                courseBean.setTeacherName(cursor.getString(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.TEACHER)));
                courseBean.setStartWeek(cursor.getInt(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.START_WEEK)));
                courseBean.setEndWeek(cursor.getInt(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.END_WEEK)));
                courseBean.setWeekday(cursor.getInt(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.WEEKDAY)));
                courseBean.setTime(cursor.getInt(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.CLASS_TIME)));
                courseBean.setColor(cursor.getInt(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.COLOR)));
                courseBean.setSemester(cursor.getString(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.SEMESTER)));
                courseBean.setIsDefault(cursor.getInt(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.IS_DEFAULT)));
                courseBean.setClassNo(cursor.getString(cursor.getColumnIndex(CourseDBSchema.CourseDataTable.Cols.CLASS_NO)));
                courseBeanList.add(courseBean);
                Log.d(TAG, cursor.getString(cursor.getColumnIndex("_id")));
                cursor.moveToNext();
            }
        }finally {
            cursor.close();
        }
        return courseBeanList;
    }
    /**
     * Returns null when no row matches, so callers must check for null; with several matching
     * rows, only the first is read. week is copied from the argument rather than read from the
     * row.
     */
    public RoughDataDBBean getRoughDataInAWeek(Context context, Integer week, Long studentId, String semester){
        getReadableBase(context);
        RoughDataDBBean roughDataDBBean = null;
        Cursor cursor = mReadableBase.rawQuery("select * from RoughData where week = ? and studentId = ? and semester = ?",new String[]{week.toString(),studentId.toString(),semester});
        if (cursor.moveToFirst()){
            roughDataDBBean = new RoughDataDBBean();
            roughDataDBBean.setWeek(week);
            roughDataDBBean.setMonday(cursor.getString(cursor.getColumnIndex(CourseDBSchema.RoughDataTable.Cols.MONDAY)));
            roughDataDBBean.setTuesday(cursor.getString(cursor.getColumnIndex(CourseDBSchema.RoughDataTable.Cols.TUESDAY)));
            roughDataDBBean.setWednesday(cursor.getString(cursor.getColumnIndex(CourseDBSchema.RoughDataTable.Cols.WEDNESDAY)));
            roughDataDBBean.setThursday(cursor.getString(cursor.getColumnIndex(CourseDBSchema.RoughDataTable.Cols.THURSDAY)));
            roughDataDBBean.setFriday(cursor.getString(cursor.getColumnIndex(CourseDBSchema.RoughDataTable.Cols.FRIDAY)));
            roughDataDBBean.setSaturday(cursor.getString(cursor.getColumnIndex(CourseDBSchema.RoughDataTable.Cols.SATURDAY)));
            roughDataDBBean.setSunday(cursor.getString(cursor.getColumnIndex(CourseDBSchema.RoughDataTable.Cols.SUNDAY)));
        }
        cursor.close();
        return roughDataDBBean;
    }
    /**
     * Updates the seven day strings of each row that matches student, week and semester. When no
     * such row exists nothing is written, so the row has to be created first with addRoughData.
     */
    public void setRoughData(Context context,Long studentId, Integer week,String monday,String tuesday,String wednesday,String thursday,String friday,String saturday,String sunday,String semester){
        getWritableBase(context);
        mWritableDataBase.execSQL("update RoughData set " + CourseDBSchema.RoughDataTable.Cols.MONDAY + " = ?," +
                CourseDBSchema.RoughDataTable.Cols.TUESDAY + " = ?," +
                CourseDBSchema.RoughDataTable.Cols.WEDNESDAY + " = ?," +
                CourseDBSchema.RoughDataTable.Cols.THURSDAY + " = ?," +
                CourseDBSchema.RoughDataTable.Cols.FRIDAY + " = ?," +
                CourseDBSchema.RoughDataTable.Cols.SATURDAY + " = ?," +
                CourseDBSchema.RoughDataTable.Cols.SUNDAY + " = ?" +
                " where " + CourseDBSchema.RoughDataTable.Cols.STUDENT_ID + " = ? and " + CourseDBSchema.RoughDataTable.Cols.WEEK + " = ? and " + CourseDBSchema.RoughDataTable.Cols.SEMESTER + " = ?",
                new String[]{monday,tuesday,wednesday,thursday,friday,saturday,sunday,studentId.toString(),week.toString(),semester});
    }
    /**
     * Deletes course rows that equal all nine given columns; color, classroom and isDefault are
     * not compared.
     */
    public void removeOriginalData(Context context,Long studentId,Integer startWeek,Integer endWeek,Integer weekday,Integer time,String className,String semester,String classNo, String teacher){
        getWritableBase(context);
        mWritableDataBase.execSQL("delete from CourseData where studentId = ? and startWeek = ? and endWeek = ? and weekday = ? and time = ? and className = ? and semester = ? and classNo = ? and teacher = ?",new String[]{studentId.toString(),startWeek.toString(),endWeek.toString(),weekday.toString(),time.toString(),className,semester,classNo,teacher});
    }
    /**
     * Same delete as removeCourseData, by _id.
     */
    public void removeOriginalData(Context context,String id){
        getWritableBase(context);
        mWritableDataBase.execSQL("delete from CourseData where _id = ?",new String[]{id});
    }
    /**
     * Clears every week of rough data for one student and semester.
     */
    public void removeRoughData(Context context,Long studentId,String semester){
        getWritableBase(context);
        mWritableDataBase.execSQL("delete from RoughData where studentId = ? and semester = ?",new String[]{studentId.toString(),semester});
    }
    /**
     * True when the student has at least one course row in the semester, whether default or not.
     */
    public boolean isExistCourseData(Context context,Long studentId,String semester){
        getReadableBase(context);
        Cursor cursor = mReadableBase.rawQuery("select * from CourseData where studentId = ? and semester = ?",new String[]{studentId.toString(),semester});
        cursor.moveToFirst();
        boolean exists = !cursor.isAfterLast();
        cursor.close();
        return exists;
    }
    /**
     * Empties all three tables for every student. The tables and open handles remain, so later
     * calls work without reopening.
     */
    public void logout(Context context){
        getWritableBase(context);
        mWritableDataBase.execSQL("delete from CourseData");
        mWritableDataBase.execSQL("delete from RoughData");
        mWritableDataBase.execSQL("delete from ScheduleData");
    }
}

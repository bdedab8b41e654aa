/*
 * Creates the WustCampus.db file with the three tables that CourseDB reads and writes, naming
 * their columns through CourseDBSchema. SQLiteOpenHelper calls onCreate only when it opens the
 * file and finds no database yet. The version is 1 and onUpgrade does nothing, so an existing file
 * keeps whatever tables it already has.
 */
package com.melnolix.wusthelper.Schedule;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

public class CourseDBHelper extends SQLiteOpenHelper {
    /**
     * Stored as the database's user version; raising it makes SQLiteOpenHelper call onUpgrade,
     * which here changes no tables.
     */
    private final static int VERSION = 1;
    private final static String DB_NAME = "WustCampus.db";
    public CourseDBHelper(@Nullable Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each table gets an autoincrement _id, which CourseDB refers to by the literal "_id".
        // Columns declared without a type, such as className and semester, have no type affinity
        // in SQLite and keep values as passed. INTEGER columns turn numeric text into integers.
        db.execSQL("create table " + CourseDBSchema.CourseDataTable.NAME
                + "("
                + "_id integer primary key autoincrement, "
                + CourseDBSchema.CourseDataTable.Cols.STUDENT_ID + " INTEGER, "
                + CourseDBSchema.CourseDataTable.Cols.CLASSNAME + ", "
                + CourseDBSchema.CourseDataTable.Cols.CLASSROOM + ", "
                + CourseDBSchema.CourseDataTable.Cols.WEEKDAY + " INTEGER, "
                + CourseDBSchema.CourseDataTable.Cols.START_WEEK + " INTEGER, "
                + CourseDBSchema.CourseDataTable.Cols.END_WEEK + " INTEGER, "
                + CourseDBSchema.CourseDataTable.Cols.TEACHER + ", "
                + CourseDBSchema.CourseDataTable.Cols.CLASS_TIME + " INTEGER, "
                + CourseDBSchema.CourseDataTable.Cols.COLOR + " INTEGER, "
                + CourseDBSchema.CourseDataTable.Cols.IS_DEFAULT + " INTEGER, "
                + CourseDBSchema.CourseDataTable.Cols.SEMESTER + ", "
                + CourseDBSchema.CourseDataTable.Cols.CLASS_NO
                + ")");
        // One row per week, with a value for each of the seven days and no uniqueness constraint
        // on student, week and semester.
        db.execSQL("create table " + CourseDBSchema.RoughDataTable.NAME
                + "("
                + "_id integer primary key autoincrement, "
                + CourseDBSchema.RoughDataTable.Cols.STUDENT_ID + " INTEGER, "
                + CourseDBSchema.RoughDataTable.Cols.WEEK + " INTEGER, "
                + CourseDBSchema.RoughDataTable.Cols.MONDAY + ", "
                + CourseDBSchema.RoughDataTable.Cols.TUESDAY + ", "
                + CourseDBSchema.RoughDataTable.Cols.WEDNESDAY + ", "
                + CourseDBSchema.RoughDataTable.Cols.THURSDAY + ", "
                + CourseDBSchema.RoughDataTable.Cols.FRIDAY + ", "
                + CourseDBSchema.RoughDataTable.Cols.SATURDAY + ", "
                + CourseDBSchema.RoughDataTable.Cols.SUNDAY + ", "
                + CourseDBSchema.RoughDataTable.Cols.SEMESTER
                + ")");
        db.execSQL("create table " + CourseDBSchema.ScheduleDataTable.NAME
                + "("
                + "_id integer primary key autoincrement, "
                + CourseDBSchema.ScheduleDataTable.Cols.STUDENT_ID + " INTEGER, "
                + CourseDBSchema.ScheduleDataTable.Cols.SEMESTER + ", "
                + CourseDBSchema.ScheduleDataTable.Cols.STUDENT_NAME
                + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}

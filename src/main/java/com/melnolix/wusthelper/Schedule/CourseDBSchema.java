/*
 * Holds the table and column names shared by CourseDBHelper, which creates the tables, and
 * CourseDB, which builds its inserts, queries and updates from them. Each nested class pairs a
 * table NAME with its Cols.
 */
package com.melnolix.wusthelper.Schedule;

public class CourseDBSchema {
    /**
     * CourseDB also writes this table name and columns such as studentId, isDefault, time and
     * semester as literals in its SQL, so renaming a value here means changing those strings too.
     */
    public static final class CourseDataTable{
        public static final String NAME = "CourseData";

        public static final class Cols{
            public static final String STUDENT_ID = "studentId";
            public static final String CLASSNAME = "className";
            public static final String TEACHER = "teacher";
            /**
             * Stored as classRoom; SQLite matches column names without regard to case.
             */
            public static final String CLASSROOM = "classRoom";
            public static final String WEEKDAY = "weekday";
            public static final String START_WEEK = "startWeek";
            public static final String END_WEEK = "endWeek";
            /**
             * The column is named time, and CourseDB's getCourse query uses "time" directly.
             */
            public static final String CLASS_TIME = "time";
            public static final String COLOR = "color";
            public static final String IS_DEFAULT = "isDefault";
            public static final String SEMESTER = "semester";
            public static final String CLASS_NO = "classNo";
        }
    }
    /**
     * studentId and semester carry the same names here as in CourseData, so the same literal
     * filters in CourseDB work on both tables.
     */
    public static final class RoughDataTable{
        public static final String NAME = "RoughData";
        public static final class Cols{
            public static final String STUDENT_ID = "studentId";
            public static final String WEEK = "week";
            public static final String MONDAY = "monday";
            public static final String TUESDAY = "tuesday";
            public static final String WEDNESDAY = "wednesday";
            public static final String THURSDAY = "thursday";
            public static final String FRIDAY = "friday";
            public static final String SATURDAY = "saturday";
            public static final String SUNDAY = "sunday";
            public static final String SEMESTER = "semester";
        }
    }
    public static final class ScheduleDataTable{
        public static final String NAME = "ScheduleData";
        public static final class Cols{
            public static final String STUDENT_ID = "studentId";
            public static final String SEMESTER = "semester";
            public static final String STUDENT_NAME = "studentName";
        }
    }
}

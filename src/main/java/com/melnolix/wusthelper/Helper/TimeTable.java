/*
 * Maps a period-pair string such as "05-06" to its slot number (here 3), from 1 to 6, using a
 * table filled in the private constructor.
 */
package com.melnolix.wusthelper.Helper;

import java.util.HashMap;

/**
 * 时间表助手类
 */
public class TimeTable {

    private TimeTable(){
        timeTable.put("01-02",1);
        timeTable.put("03-04",2);
        timeTable.put("05-06",3);
        timeTable.put("07-08",4);
        timeTable.put("09-10",5);
        timeTable.put("11-12",6);
    }

    public static synchronized TimeTable getInstance(){
        if (mTimeTable == null){
            return new TimeTable();
        } else {
            return mTimeTable;
        }
    }

    HashMap<String,Integer> timeTable = new HashMap<>();
    /**
     * A key not in the table makes get return null, and unboxing that to int throws
     * NullPointerException.
     */
    public int getTime(String time){
        return timeTable.get(time);
    }
    public static TimeTable mTimeTable;
}

/*
 * Converts course lists to and from a compact busy-slot string. getRoughDataString writes seven
 * 0/1 flags joined by slashes, one for each slot taken by an in-class course. getRoughDataList
 * reads several such strings and returns the position of every 1, counted across all of them.
 */
package com.melnolix.wusthelper.Helper;

import com.melnolix.wusthelper.Schedule.CourseBean;
import com.melnolix.wusthelper.Schedule.CoursePresentBean;

import java.util.ArrayList;
import java.util.List;

public class RoughDataResolver {
    public static String getRoughDataString(List<CoursePresentBean> schedule){
        StringBuilder stringBuilder = new StringBuilder();
        Boolean[] roughSchedule = {false,false,false,false,false,false,false};
        for (int i = 0; i < schedule.size(); i++) {
            CourseBean courseBean = schedule.get(i).getClassBeanForRoughData();
            int startTime = courseBean.getStartTime();
            int length = courseBean.getLength();
            if(courseBean.isInClass()){
                // Marks slots startTime to startTime+length-1, counting from 1, so start 3 with
                // length 2 gives 0/0/1/1/0/0/0. A start below 1 or an end above 7 throws
                // ArrayIndexOutOfBoundsException.
                for (int j = startTime;j<=startTime+length-1;j++){
                    roughSchedule[j-1]=true;
                }
            }
        }

        stringBuilder.append(roughSchedule[0]?"1":"0");
        for (int i = 1;i<roughSchedule.length;i++){
            stringBuilder.append("/");
            stringBuilder.append(roughSchedule[i]?"1":"0");
        }

         return stringBuilder.toString();
    }

    public static List<Integer> getRoughDataList(String[] roughData){
        List<Integer> days = new ArrayList<>();
        int index = 0;
        // index keeps counting across strings, so for seven-slot strings, slot s of string d is
        // reported as d*7+s. The strings 0/1/0/0/0/0/0 and 1/0/0/0/0/0/0 give [1, 7].
        for (int i = 0;i<roughData.length;i++){
            String[] roughDay = roughData[i].split("/");
            for (int j = 0 ;j<roughDay.length;j++){
                if(roughDay[j].equals("1")){
                    days.add(index);
                }
                index++;
            }
        }
        return  days;
    }
}

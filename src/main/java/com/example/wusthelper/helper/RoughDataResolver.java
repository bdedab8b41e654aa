/*
 * Turns a list of courses into a sorted, duplicate-free list of the timetable cell indexes they
 * occupy. Each course maps to one cell from its weekday and start period, at six cells per
 * weekday.
 */
package com.example.wusthelper.helper;

import com.example.wusthelper.bean.javabean.CourseBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoughDataResolver {
    /**
     * 返回原始数据列表( 该列表包含课程表原始数据的格子序号(唯一))
     * 由起始节次和星期数算出课程所对应课程表的格子位置
     * @param roughData 课程数据
     * @return 原始数据列表
     */
    public static List<Integer> getRoughDataList(List<CourseBean> roughData){
        List<Integer>roughDataList=new ArrayList<>();
        for(CourseBean cd:roughData){
            roughDataList.add(getPosition(cd));
            roughDataList.add(getPosition(cd));
        }
        // Duplicates are removed before sorting, so the result holds each index once, in ascending
        // order.
        removeDuplicate(roughDataList);
        Collections.sort(roughDataList);
        return roughDataList;
    }

    //计算原始数据所对应课程表序号
    private static Integer getPosition(CourseBean roughData){
        // Zero-based: period 3 on weekday 2 gives (3-1)+(2-1)*6 = 8.
        return (roughData.getStartTime()-1)+(roughData.getWeekday()-1)*6;
    }

    //去除重复的id值
    private static void removeDuplicate(List<Integer>list){
        for(int i=0;i<list.size();i++){
            for(int j=0;j<list.size();j++){
                if(i!=j&&list.get(i).equals(list.get(j))){
                    // j is stepped back so the element shifted into slot j is checked next.
                    list.remove(j--);
                }
            }
        }
    }
}

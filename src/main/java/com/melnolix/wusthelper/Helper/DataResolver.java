/*
 * Parses a scraped timetable text into CourseBean objects. parseOriginalData finds each quoted
 * Cells(row,col).Value assignment, splits its value on the literal two-character sequence
 * backslash-n, and passes the pieces to parseData. parseData reads the weekday from the cell's
 * column and walks the pieces as name/detail pairs, sending the first, middle and last pairs to
 * three near-identical parsers that differ only in trimming. Each parser expands a comma-separated
 * week list into one bean per range, all sharing the pair's teacher, room and start time.
 */
package com.melnolix.wusthelper.Helper;

import com.melnolix.wusthelper.Schedule.CourseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataResolver {
    private static String TAG = "DataResolver";

    /**
     * Returns an empty list when nothing matches. A malformed cell makes the helpers throw,
     * because substring, array indexing and Integer parsing are not checked.
     */
    public static List<CourseBean> parseOriginalData(String text){
        List<CourseBean> courseBeans = new ArrayList<>();
        // The lazy [\s\S]*? matches any characters, newlines included, and stops at the first
        // following double quote, so a value cannot contain an embedded quote.
        Pattern pattern = Pattern.compile("Cells\\(\\d+,\\d+\\).Value = \"[\\s\\S]*?\"");
        Matcher matcher = pattern.matcher(text);
        int count = 0;
        while (matcher.find()){
            count++;
            // The first nine matched assignments are skipped, and only the tenth and later cells
            // are parsed as courses.
            if(count>=10){
                String data = matcher.group();
                // The regex \\n matches a backslash followed by n in the text, not a real newline
                // character.
                courseBeans.addAll(parseData(data.split("\\\\n")));
            }
        }
        return courseBeans;
    }

    /**
     * data must alternate class name and detail, and its first piece still carries the
     * Cells(...).Value prefix.
     */
    private static List<CourseBean> parseData(String[] data){
        List<CourseBean> courseBeans = new ArrayList<>();
        // The weekday is the cell's column minus one. For Cells(12,3) the text between ',' and ')'
        // is 3, which gives weekday 2.
        int weekday = Integer.valueOf(data[0].substring(data[0].indexOf(',')+1,data[0].indexOf(')')))-1;
        // Stepping by two takes one name/detail pair per pass. With exactly two pieces the i == 0
        // branch wins, so getFirstClass gets the array length and does the last-pair trimming
        // itself.
        for (int i = 0; i < data.length;i+=2){
            if(i==0){
                List<CourseBean> pairCourses = getFirstClass(data[i],data[i+1],data.length);
                for (CourseBean courseBean:pairCourses){
                    courseBean.setWeekday(weekday);
                }
                courseBeans.addAll(pairCourses);
            }else if(i == data.length-2){
                List<CourseBean> pairCourses = getLastClass(data[i],data[i+1]);
                for (CourseBean courseBean:pairCourses){
                    courseBean.setWeekday(weekday);
                }
                courseBeans.addAll(pairCourses);
            }else {
                List<CourseBean> pairCourses = getMiddleClass(data[i],data[i+1]);
                for (CourseBean courseBean:pairCourses){
                    courseBean.setWeekday(weekday);
                }
                courseBeans.addAll(pairCourses);
            }
        }
        return courseBeans;
    }

    /**
     * Parses the final pair of a cell. It matches getMiddleClass except that the classroom leaves
     * out the detail's last character, the closing quote of the cell value.
     */
    private static List<CourseBean> getLastClass(String className,String detail){
        List<CourseBean> courseBeans = new ArrayList<>();
        //teacher
        String teacherName = detail.substring(0,detail.indexOf(' '));
        //weeks
        String weeks = detail.substring(detail.indexOf("  ")+2,detail.indexOf('[')-1);
        // weeks is the text after the first double space, stopping one character short of '['.
        // Splitting on commas turns 1-8,10 into 1-8 and 10.
        String[] weeksArray = weeks.split(",");
        //time
        int startTime;
        int timeStringStart = detail.indexOf('[');
        int timeStringEnd = detail.indexOf(']');
        // Takes the bracketed text without its last character, removes its spaces, and asks the
        // TimeTable singleton for the matching start time.
        String timeString = detail.substring(timeStringStart+1,timeStringEnd-1).replaceAll(" ","");
        startTime = TimeTable.getInstance().getTime(timeString);
        //classroom
        String classRoom = detail.substring(detail.indexOf(']')+1,detail.length()-1);
        int startWeek,endWeek;
        for (String week:weeksArray){
            CourseBean courseBean = new CourseBean();
            courseBean.setClassName(className);
            courseBean.setTeacherName(teacherName);
            courseBean.setClassRoom(classRoom);
            String[] weekPeriods = week.split("-");
            // A single week n becomes the range n to n, and a-b becomes a to b. So 1-8,10 yields
            // one bean for weeks 1 to 8 and one for week 10 alone.
            if(weekPeriods.length==1){
                startWeek = Integer.valueOf(weekPeriods[0]);
                endWeek = Integer.valueOf(weekPeriods[0]);
            }else {
                startWeek = Integer.valueOf(weekPeriods[0]);
                endWeek = Integer.valueOf(weekPeriods[1]);
            }
            courseBean.setStartWeek(startWeek);
            courseBean.setEndWeek(endWeek);
            courseBean.setTime(startTime);
            courseBeans.add(courseBean);
        }
        return courseBeans;
    }

    /**
     * Parses a pair that is neither first nor last, so the classroom is everything after ']' with
     * no trimming.
     */
    private static List<CourseBean> getMiddleClass(String className,String detail){
        List<CourseBean> courseBeans = new ArrayList<>();
        //teacher
        String teacherName = detail.substring(0,detail.indexOf(' '));
        //weeks
        String weeks = detail.substring(detail.indexOf("  ")+2,detail.indexOf('[')-1);
        String[] weeksArray = weeks.split(",");
        //time
        int startTime;
        int timeStringStart = detail.indexOf('[');
        int timeStringEnd = detail.indexOf(']');
        String timeString = detail.substring(timeStringStart+1,timeStringEnd-1).replaceAll(" ","");
        startTime = TimeTable.getInstance().getTime(timeString);
        //classroom
        String classRoom = detail.substring(detail.indexOf(']')+1);
        int startWeek,endWeek;
        for (String week:weeksArray){
            CourseBean courseBean = new CourseBean();
            courseBean.setClassName(className);
            courseBean.setTeacherName(teacherName);
            courseBean.setClassRoom(classRoom);
            String[] weekPeriods = week.split("-");
            if(weekPeriods.length==1){
                startWeek = Integer.valueOf(weekPeriods[0]);
                endWeek = Integer.valueOf(weekPeriods[0]);
            }else {
                startWeek = Integer.valueOf(weekPeriods[0]);
                endWeek = Integer.valueOf(weekPeriods[1]);
            }
            courseBean.setStartWeek(startWeek);
            courseBean.setEndWeek(endWeek);
            courseBean.setTime(startTime);
            courseBeans.add(courseBean);
        }
        return courseBeans;
    }

    /**
     * arrayLength is the length of the whole split cell; 2 means this pair is also the last one.
     */
    private static List<CourseBean> getFirstClass(String className,String detail,int arrayLength){
        List<CourseBean> courseBeans = new ArrayList<>();
        //className
        int cnStart = className.indexOf('=')+3;
        // The name starts three characters after '=', which skips the '=', the space and the
        // opening quote: Cells(12,3).Value = "Math gives Math.
        className = className.substring(cnStart);
        //teacher
        String teacherName = detail.substring(0,detail.indexOf(' '));
        //weeks
        String weeks = detail.substring(detail.indexOf("  ")+2,detail.indexOf('[')-1);
        String[] weeksArray = weeks.split(",");
        //time
        int startTime;
        int timeStringStart = detail.indexOf('[');
        int timeStringEnd = detail.indexOf(']');
        String timeString = detail.substring(timeStringStart+1,timeStringEnd-1).replaceAll(" ","");
        startTime = TimeTable.getInstance().getTime(timeString);
        //classroom
        String classRoom = null;
        // A cell with a single pair ends here, so the closing quote must be cut from the
        // classroom, as in getLastClass.
        if(arrayLength==2){
            classRoom = detail.substring(detail.indexOf(']')+1,detail.length()-1);
        }else{
            classRoom = detail.substring(detail.indexOf(']')+1);
        }

        int startWeek,endWeek;
        for (String week:weeksArray){
            CourseBean courseBean = new CourseBean();
            courseBean.setClassName(className);
            courseBean.setTeacherName(teacherName);
            courseBean.setClassRoom(classRoom);
            String[] weekPeriods = week.split("-");
            if(weekPeriods.length==1){
                startWeek = Integer.valueOf(weekPeriods[0]);
                endWeek = Integer.valueOf(weekPeriods[0]);
            }else {
                startWeek = Integer.valueOf(weekPeriods[0]);
                endWeek = Integer.valueOf(weekPeriods[1]);
            }
            courseBean.setStartWeek(startWeek);
            courseBean.setEndWeek(endWeek);
            courseBean.setTime(startTime);
            courseBeans.add(courseBean);
        }

        return courseBeans;
    }
}

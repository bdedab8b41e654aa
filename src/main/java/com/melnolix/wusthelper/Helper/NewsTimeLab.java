/*
 * Splits the date on hyphens and parses month and day as integers, which drops leading zeros: "05"
 * becomes "5".
 */
package com.melnolix.wusthelper.Helper;

/**
 * Month and day of an announcement's createTime ("2020-05-03", also with a time after the date as
 * in "2017-05-03T15:21:20"), without leading zeros.
 */
public class NewsTimeLab {

    public static String getMonth(String createTime) {
        return String.valueOf(Integer.parseInt(createTime.split("-")[1]));
    }

    public static String getDay(String createTime) {
        // Only the first two characters of the third piece are the day, so a "T15:21:20" suffix is
        // ignored.
        return String.valueOf(Integer.parseInt(createTime.split("-")[2].substring(0, 2)));
    }
}

/*
 * Wraps one private SharedPreferences file behind typed getters and setters, with each key a
 * constant below. The singleton holds no data of its own: every call looks the file up again
 * through the application context. Every write uses apply(), which updates memory at once and
 * writes to disk in the background, so a read straight after a write sees the new value. Getters
 * never return null for a missing key. They fall back to fixed defaults, and the term defaults are
 * computed from today's date.
 */
package com.melnolix.wusthelper.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnolix.wusthelper.Bean.DateBean;

/**
 * The app's saved settings and login state, in one SharedPreferences file.
 */
public class SharePreferenceLab {
    /**
     * The file name and every key below are what already-saved values are found by; renaming one
     * makes the app read its default instead.
     */
    private static final String FILE = "wusthelper";
    private static final String IS_LOGIN = "isLogin";
    private static final String STUDENT_ID = "studentId";
    private static final String PASSWORD = "password";
    private static final String TOKEN = "token";
    private static final String MESSAGE = "message";
    private static final String SELECT_STUDENT_ID = "selectStudentId";
    private static final String SEMESTER = "semester";
    private static final String SELECT_SEMESTER = "selectSemester";
    private static final String BACKGROUND_PATH = "backgroundPath";
    private static final String IS_SHOW_BACKGROUND = "isShowBackground";
    private static final String IS_SHOW_NOT_THIS_WEEK = "isShowNotThisWeek";
    private static final String IS_AT_BOTTOM = "isAtBottom";
    private static final String IS_LIBRARY_LOGIN = "isLibraryLogin";
    private static final String MAJOR = "major";
    private static final String USER_NAME = "userName";
    private static final String HEAD_PATH = "headPath";
    private static final String LIBRARY_PASSWORD = "libraryPassword";
    private static final String CREDITS = "credits";
    private static final String CREDITS_TIME = "creditsTime";
    private static final String YEAR = "year";
    private static final String MONTH = "month";
    private static final String DAY = "day";
    private static final String WEEK = "week";
    private static final String WEEKDAY = "weekday";
    /**
     * The value getUserName returns until a name has been saved.
     */
    private static final String UNSET_USER_NAME = "木有设置";

    private static SharePreferenceLab mSharePreferenceLab;

    /**
     * Synchronized so that two threads cannot each create an instance. Since all state lives in
     * the file, a second instance would read and write the same values.
     */
    public static synchronized SharePreferenceLab getInstance() {
        if (mSharePreferenceLab == null) {
            mSharePreferenceLab = new SharePreferenceLab();
        }
        return mSharePreferenceLab;
    }

    private SharedPreferences get(Context context) {
        // Uses the application context, so the lookup does not depend on which activity passed the
        // context. MODE_PRIVATE keeps the file readable only by this app.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private String getString(Context context, String key, String defaultValue) {
        return get(context).getString(key, defaultValue);
    }

    /**
     * apply() reports no failure, and setBoolean and setCreditsTime write the same way.
     */
    private void setString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    private void setBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Saves a login: the account, the term, and today's date as the given week and weekday, from
     * which TimeTools counts the weeks after.
     */
    public void setData(Context context, boolean isLogin, String studentId, String today, int week,
                        int weekday, String password, String semester, boolean isShowBackground) {
        // today must be yyyy-MM-dd: "2020-03-09" saves year 2020, month 3 and day 9. Any other
        // shape throws before apply is reached, so nothing from this call is saved.
        String[] date = today.split("-");
        get(context).edit()
                .putBoolean(IS_LOGIN, isLogin)
                .putString(STUDENT_ID, studentId)
                .putInt(YEAR, Integer.parseInt(date[0]))
                .putInt(MONTH, Integer.parseInt(date[1]))
                .putInt(DAY, Integer.parseInt(date[2]))
                .putInt(WEEK, week)
                .putInt(WEEKDAY, weekday)
                .putString(PASSWORD, password)
                .putString(SEMESTER, semester)
                .putBoolean(IS_SHOW_BACKGROUND, isShowBackground)
                .apply();
    }

    /**
     * YEAR..WEEKDAY are stored with putInt and must be read with getInt; reading them as another
     * type throws ClassCastException.
     */
    public DateBean getDateBean(Context context) {
        SharedPreferences preferences = get(context);
        // Before any login the defaults describe 1970-01-01 as week 1, weekday 1, so TimeTools
        // counts weeks from that date and clamps the result to its maximum.
        return new DateBean(preferences.getInt(YEAR, 1970), preferences.getInt(MONTH, 1),
                preferences.getInt(DAY, 1), preferences.getInt(WEEK, 1), preferences.getInt(WEEKDAY, 1));
    }

    /**
     * Forgets everything saved.
     */
    public void logout(Context context) {
        get(context).edit().clear().apply();
    }

    public boolean getIsLogin(Context context) {
        return get(context).getBoolean(IS_LOGIN, false);
    }

    public String getStudentId(Context context) {
        // "0" is returned when no id is saved, the same default getSelectStudentId uses.
        return getString(context, STUDENT_ID, "0");
    }

    public String getPassword(Context context) {
        // Empty when nothing is saved; only setData writes this key.
        return getString(context, PASSWORD, "");
    }

    public String getToken(Context context) {
        // Empty until setToken is called; logout clears it with every other key.
        return getString(context, TOKEN, "");
    }

    public void setToken(Context context, String token) {
        setString(context, TOKEN, token);
    }

    public String getMessage(Context context) {
        return getString(context, MESSAGE, "");
    }

    public void setMessage(Context context, String message) {
        setString(context, MESSAGE, message);
    }

    public String getSelectStudentId(Context context) {
        return getString(context, SELECT_STUDENT_ID, "0");
    }

    public void setSelectStudentId(Context context, String studentId) {
        setString(context, SELECT_STUDENT_ID, studentId);
    }

    public String getSemester(Context context) {
        // Without a saved term, the current term from the calendar is returned, so this default
        // changes as the date moves.
        return getString(context, SEMESTER, TimeTools.getDefaultSchedule());
    }

    public void setSemester(Context context, String semester) {
        setString(context, SEMESTER, semester);
    }

    public String getSelectSemester(Context context) {
        // SELECT_SEMESTER is a separate key from SEMESTER, which only setData and setSemester
        // write, so changing either one leaves the other as it was.
        return getString(context, SELECT_SEMESTER, TimeTools.getDefaultSchedule());
    }

    public void setSelectSemester(Context context, String semester) {
        setString(context, SELECT_SEMESTER, semester);
    }

    public String getBackgroundPath(Context context) {
        return getString(context, BACKGROUND_PATH, "");
    }

    public void setBackgroundPath(Context context, String path) {
        setString(context, BACKGROUND_PATH, path);
    }

    public boolean getIsShowBackground(Context context) {
        // Defaults to true when unset, as getIsShowNotThisWeek does; the other flags here default
        // to false.
        return get(context).getBoolean(IS_SHOW_BACKGROUND, true);
    }

    public boolean getIsShowNotThisWeek(Context context) {
        return get(context).getBoolean(IS_SHOW_NOT_THIS_WEEK, true);
    }

    public void setIsShowNotThisWeek(Context context, boolean isShow) {
        setBoolean(context, IS_SHOW_NOT_THIS_WEEK, isShow);
    }

    public boolean isAtBottom(Context context) {
        return get(context).getBoolean(IS_AT_BOTTOM, false);
    }

    public void setIsAtBottom(Context context, boolean isAtBottom) {
        setBoolean(context, IS_AT_BOTTOM, isAtBottom);
    }

    public boolean getIsLibraryLogin(Context context) {
        return get(context).getBoolean(IS_LIBRARY_LOGIN, false);
    }

    public void setIsLibraryLogin(Context context, boolean isLogin) {
        setBoolean(context, IS_LIBRARY_LOGIN, isLogin);
    }

    public String getMajor(Context context) {
        return getString(context, MAJOR, "");
    }

    public void setMajor(Context context, String major) {
        setString(context, MAJOR, major);
    }

    public String getUserName(Context context) {
        return getString(context, USER_NAME, UNSET_USER_NAME);
    }

    /**
     * Writes the same USER_NAME key that getUserName reads, despite the different capitalisation.
     */
    public void setUsername(Context context, String userName) {
        setString(context, USER_NAME, userName);
    }

    public String getHeadPath(Context context) {
        return getString(context, HEAD_PATH, "");
    }

    public void setHeadPath(Context context, String path) {
        setString(context, HEAD_PATH, path);
    }

    public String getLibraryPassword(Context context) {
        return getString(context, LIBRARY_PASSWORD, "");
    }

    public void setLibraryPassword(Context context, String password) {
        setString(context, LIBRARY_PASSWORD, password);
    }

    public String getCredits(Context context) {
        // Stored and returned as a string, empty until it is first set.
        return getString(context, CREDITS, "");
    }

    public void setCredits(Context context, String credits) {
        setString(context, CREDITS, credits);
    }

    public long getCreditsTime(Context context) {
        // 0 when never saved. The value is written with putLong, so it must be read with getLong.
        return get(context).getLong(CREDITS_TIME, 0L);
    }

    public void setCreditsTime(Context context, long time) {
        get(context).edit().putLong(CREDITS_TIME, time).apply();
    }
}

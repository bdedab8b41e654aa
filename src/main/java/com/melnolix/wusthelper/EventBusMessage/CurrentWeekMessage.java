/*
 * Carries one week number through a setter and getter; the int field reads 0 until setThisWeek is
 * called.
 */
package com.melnolix.wusthelper.EventBusMessage;

/**
 * 当前周对象
 *
 */

public class CurrentWeekMessage {
    private int thisWeek;

    public int getThisWeek() {
        return thisWeek;
    }

    public void setThisWeek(int thisWeek) {
        this.thisWeek = thisWeek;
    }
}

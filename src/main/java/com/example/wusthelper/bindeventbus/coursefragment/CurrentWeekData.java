/*
 * Mutable holder for a single week number, used as the payload of CurrentWeekMessage.
 */
package com.example.wusthelper.bindeventbus.coursefragment;

public class CurrentWeekData {
    private int thisWeek;

    public int getThisWeek() {
        return thisWeek;
    }

    public void setThisWeek(int thisWeek) {
        this.thisWeek = thisWeek;
    }
}

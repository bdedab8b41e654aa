/*
 * Stored through LitePal, this holds one campus bus route and its timetable, as getters and
 * setters with no logic of their own.
 */
package com.example.wusthelper.bean.javabean;

import org.litepal.crud.LitePalSupport;

import java.util.List;

/**
 * One campus bus: where it starts and ends, whether it runs on working days (1) or the others (0),
 * and its departures as parallel lists of hours and minutes.
 */
public class SchoolBusBean extends LitePalSupport {
    private String starting;
    private String destination;
    private int workDay;
    /**
     * Entry i of hours and entry i of minutes together make one departure, so both lists must stay
     * the same length and order; the values are strings and nothing here checks them.
     */
    private List<String> hours;
    private List<String> minutes;

    public String getStarting() {
        return starting;
    }

    public void setStarting(String starting) {
        this.starting = starting;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public int getWorkDay() {
        return workDay;
    }

    public void setWorkDay(int workDay) {
        this.workDay = workDay;
    }

    public List<String> getHours() {
        return hours;
    }

    public void setHours(List<String> hours) {
        this.hours = hours;
    }

    public List<String> getMinutes() {
        return minutes;
    }

    public void setMinutes(List<String> minutes) {
        this.minutes = minutes;
    }
}

/*
 * Event carrying a CurrentWeekData payload; the code and the data go straight to Event's
 * constructor.
 */
package com.example.wusthelper.bindeventbus.coursefragment;

import com.example.wusthelper.bindeventbus.Event;

public class CurrentWeekMessage extends Event<CurrentWeekData> {
    public CurrentWeekMessage(int code, CurrentWeekData data) {
        super(code, data);
    }
}

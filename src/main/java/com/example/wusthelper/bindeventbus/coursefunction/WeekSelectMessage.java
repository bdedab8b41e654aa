/*
 * Event carrying a WeekSelectData payload; the code and the data go straight to Event's
 * constructor.
 */
package com.example.wusthelper.bindeventbus.coursefunction;

import com.example.wusthelper.bindeventbus.Event;

public class WeekSelectMessage extends Event<WeekSelectData> {
    public WeekSelectMessage(int code,WeekSelectData data) {
        super(code, data);
    }
}

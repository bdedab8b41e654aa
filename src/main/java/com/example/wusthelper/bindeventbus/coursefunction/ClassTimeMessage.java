/*
 * Event carrying a ClassTimeData payload; the code and the data go straight to Event's
 * constructor.
 */
package com.example.wusthelper.bindeventbus.coursefunction;

import com.example.wusthelper.bindeventbus.Event;

public class ClassTimeMessage extends Event<ClassTimeData> {
    public ClassTimeMessage(int code, ClassTimeData data) {
        super(code, data);
    }
}

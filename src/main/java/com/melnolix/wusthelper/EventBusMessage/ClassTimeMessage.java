/*
 * Immutable event: the two period bounds are fixed at construction and only read afterwards.
 */
package com.melnolix.wusthelper.EventBusMessage;

/**
 * 选择的课节，由 ClassSelectDialogFragment 发出：起止小节，例如第 3-6 节。
 */
public class ClassTimeMessage {
    private int startTime;
    private int endTime;

    public ClassTimeMessage(int startTime, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }
}

/*
 * Event wrapping the chosen weeks; the list is held as passed, so later changes made by the sender
 * show through getWeekList.
 */
package com.melnolix.wusthelper.EventBusMessage;

import java.util.List;

/**
 * 选择的周数，由 WeekSelectDialogFragment 发出：选中的周，从小到大。
 */
public class WeekSelectMessage {
    private List<Integer> weekList;

    public WeekSelectMessage(List<Integer> weekList) {
        this.weekList = weekList;
    }

    public List<Integer> getWeekList() {
        return weekList;
    }
}

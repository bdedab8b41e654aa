/*
 * Stand-in for Android-PickerView's (com.bigkoo.pickerview) time listener, which no registry
 * serves: TimePickerView hands it the chosen time and the button that confirmed it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

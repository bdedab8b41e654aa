/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: the answer of
 * the options picker, the indexes chosen on its wheels (one wheel here, so option2 and option3
 * are 0).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

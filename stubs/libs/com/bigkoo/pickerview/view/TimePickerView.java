/*
 * Stand-in for Android-PickerView's (com.bigkoo.pickerview) time picker, which no registry serves:
 * a plain dialog with the platform's date and time pickers, starting at the current time. Its
 * title shows the chosen fields with their labels; "确定" hands the chosen Date (seconds 0: the
 * platform pickers have none) to the OnTimeSelectListener. Not a dialog: it shows at the bottom.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final boolean[] type;
    private final String[] labels;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final AlertDialog dialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener, boolean[] type, String[] labels,
                          boolean isDialog) {
        this.type = type;
        this.labels = labels;
        Calendar now = Calendar.getInstance();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        dialog.setTitle(title());
                    }
                });
        timePicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(now.get(Calendar.MINUTE));
        // Any of year, month or day shows the whole DatePicker, and hour or minute the whole
        // TimePicker, whereas the library shows one wheel for each chosen field.
        if (type[0] || type[1] || type[2]) {
            content.addView(datePicker);
        }
        if (type[3] || type[4]) {
            content.addView(timePicker);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);

        dialog = new AlertDialog.Builder(context)
                .setTitle(title())
                .setView(scrollView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onTimeSelect(selected().getTime(), dialog.getButton(AlertDialog.BUTTON_POSITIVE));
                    }
                })
                .create();
        if (!isDialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hour, int minute) {
                dialog.setTitle(title());
            }
        });
    }

    public void show() {
        dialog.show();
    }

    private Calendar selected() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
        return calendar;
    }

    private String title() {
        Calendar calendar = selected();
        int[] values = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), 0};
        StringBuilder title = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (type[i]) {
                title.append(values[i]).append(labels[i]);
            }
        }
        return title.toString();
    }
}

/*
 * Shows a picker for weeks 1 to 25, preselected with the week computed from the saved date record
 * and today's date. Confirming rewrites the saved login record with every other field read back
 * unchanged. Only today's date, the chosen week and today's weekday change. It then posts the week
 * so listeners can redraw.
 */
package com.melnolix.wusthelper.Schedule;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.melnolix.wusthelper.EventBusMessage.CurrentWeekMessage;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置当前周的对话框：选中的周成为今天所在的教学周（保存为今天的日期、星期与该周），
 * 然后发出 CurrentWeekMessage。
 */
public class SetCurrentWeekDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Number of weeks the picker offers; the picker values run from 1 to this number.
     */
    private static final int WEEK_COUNT = 25;

    private NumberPicker currentWeekPicker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_set_current_week, container, false);
        currentWeekPicker = view.findViewById(R.id.wv_current_week);
        String[] weeks = new String[WEEK_COUNT];
        // The displayed-values array is indexed from the picker's minimum, so value i uses label i
        // - 1; for example, value 3 shows "第3周".
        for (int i = 1; i <= WEEK_COUNT; i++) {
            weeks[i - 1] = "第" + i + "周";
        }
        currentWeekPicker.setMinValue(1);
        currentWeekPicker.setMaxValue(WEEK_COUNT);
        currentWeekPicker.setDisplayedValues(weeks);
        // With wrapping off, scrolling past 25 stops there instead of rolling over to 1.
        currentWeekPicker.setWrapSelectorWheel(false);
        // Blocks the picker's text field from taking focus, so the week can only be chosen by
        // scrolling.
        currentWeekPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        currentWeekPicker.setValue(TimeTools.getWeek(SharePreferenceLab.getInstance().getDateBean(getActivity()),
                TimeTools.getFormatToday()));
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // Because the minimum is 1, the value is the week number itself.
                int week = currentWeekPicker.getValue();
                Context context = getActivity();
                SharePreferenceLab lab = SharePreferenceLab.getInstance();
                // setData replaces the whole record, so each other field is read back and passed
                // through unchanged.
                lab.setData(context, lab.getIsLogin(context), lab.getStudentId(context), TimeTools.getFormatToday(),
                        week, TimeTools.getWeekday(), lab.getPassword(context), lab.getSemester(context),
                        lab.getIsShowBackground(context));
                CurrentWeekMessage message = new CurrentWeekMessage();
                message.setThisWeek(week);
                // Posted only after saving, so a subscriber that reads SharePreferenceLab sees the
                // new week.
                EventBus.getDefault().post(message);
                dismiss();
                break;
            default:
                break;
        }
    }
}

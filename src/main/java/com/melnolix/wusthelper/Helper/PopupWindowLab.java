/*
 * Builds and shows the timetable's menu popup on each call, and forwards row clicks and checkbox
 * changes to callbacks the caller supplies. The class holds no state besides its lazily created
 * instance. Each call inflates a fresh view and returns the new PopupWindow, so the caller can
 * dismiss it. Nothing is acted on here; the caller decides what each row or toggle does.
 */
package com.melnolix.wusthelper.Helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.melnolix.wusthelper.R;

/**
 * The timetable's more menu: a popup under the toolbar's right end whose rows are passed to the
 * click listener and whose "show other weeks" box starts from the saved setting.
 */
public class PopupWindowLab {
    private static PopupWindowLab popupWindowLab;

    /**
     * All these rows share one click listener, so the caller tells them apart by the clicked
     * view's id. A row added to the layout gets no listener unless its id is listed here.
     */
    private static final int[] ITEMS = {
            R.id.ll_change_background,
            R.id.ll_set_current_week,
            R.id.ll_show_all_class,
            R.id.ll_select_semester,
            R.id.ll_share_my_schedule,
            R.id.ll_select_schedule
    };

    public interface onPopupWindowItemClickListener {
        void onItemClick(View v);
    }

    public interface onPopupWindowItemCheckedChangeListener {
        void onItemCheckedChange(CompoundButton compoundButton, boolean isChecked);
    }

    public static PopupWindowLab getInstance() {
        if (popupWindowLab == null) {
            popupWindowLab = new PopupWindowLab();
        }
        return popupWindowLab;
    }

    public PopupWindow showPopupWindow(View anchor, Activity activity,
                                       final onPopupWindowItemClickListener clickListener,
                                       final onPopupWindowItemCheckedChangeListener checkedChangeListener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_course_menu, null);
        CheckBox showAll = contentView.findViewById(R.id.cb_show_all);
        // The checked state is restored before the listener is attached, so setting the saved
        // value does not fire a change callback.
        showAll.setChecked(SharePreferenceLab.getInstance().getIsShowNotThisWeek(activity));
        showAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                checkedChangeListener.onItemCheckedChange(compoundButton, isChecked);
            }
        });
        View.OnClickListener itemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(v);
            }
        };
        for (int id : ITEMS) {
            contentView.findViewById(id).setOnClickListener(itemListener);
        }
        // The last argument makes the popup focusable, so it takes key events such as back while
        // shown.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Gives the popup a transparent background so that only the inflated layout's own drawing
        // shows. Together with setOutsideTouchable, a tap outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Gravity.END lines up the popup's end edge with the anchor's, so it drops down from the
        // anchor's right side.
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
        return popupWindow;
    }
}

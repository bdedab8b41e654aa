/*
 * A RecyclerView adapter that lists saved schedules, showing each entry's user name, semester and
 * student id next to a checkbox. Tapping a row makes it the selected entry. Selection is kept in
 * each bean's selected flag rather than in the adapter. The ids are read once from
 * SharePreferenceLab when the adapter is built. Long-pressing a row whose student id differs from
 * the stored student id opens a confirm dialog. Confirming deletes that schedule's records through
 * CourseDB and then removes the row from the list.
 */
package com.melnolix.wusthelper.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melnolix.wusthelper.Bean.ScheduleSelectBean;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Schedule.CourseDB;

import java.util.List;

public class SelectScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ScheduleSelectBean> scheduleSelectBeanList;
    private Context context;
    private String studentId;
    private String selectStudentId;

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener onItemCheckedChangeListener) {
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }

    private OnItemCheckedChangeListener onItemCheckedChangeListener;

    public SelectScheduleAdapter(List<ScheduleSelectBean> scheduleSelectBeanList, Context context) {
        this.scheduleSelectBeanList = scheduleSelectBeanList;
        this.context = context;
        // Read once here and compared on long press, so the stored student's own schedules cannot
        // be deleted from this list.
        studentId = SharePreferenceLab.getInstance().getStudentId(context);
        selectStudentId = SharePreferenceLab.getInstance().getSelectStudentId(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_schedule, parent, false);
        return new SelectScheduleAdapter.SelectScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final SelectScheduleViewHolder selectScheduleViewHolder = (SelectScheduleViewHolder) holder;
        selectScheduleViewHolder.userNameTextView.setText(scheduleSelectBeanList.get(position).getUserName());
        selectScheduleViewHolder.semesterTextView.setText(scheduleSelectBeanList.get(position).getSemester());
        selectScheduleViewHolder.studentIdTextView.setText(scheduleSelectBeanList.get(position).getStudentId());
        // The checkbox is set in both branches because a recycled holder would otherwise keep the
        // check state of the row it showed before.
        if(scheduleSelectBeanList.get(position).isSelected()) {
            selectScheduleViewHolder.selectCheckBox.setChecked(true);
        }
        else {
            selectScheduleViewHolder.selectCheckBox.setChecked(false);
        }
        selectScheduleViewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old index is looked up before the tapped bean is marked, so the scan finds
                // the earlier selection. It is -1 when nothing is selected yet. If the tapped row
                // was already selected, its flag is cleared and then set again.
                int oldPosition = getSelectedPosition();
                Toast.makeText(context, scheduleSelectBeanList.get(position).getUserName(), Toast.LENGTH_SHORT).show();
                // The tapped row's checkbox is checked directly. Only the previous row is
                // refreshed through notifyItemChanged, which rebinds it from its now-cleared flag.
                selectScheduleViewHolder.selectCheckBox.setChecked(true);
                if (oldPosition != -1) {
                    scheduleSelectBeanList.get(oldPosition).setSelected(false);
                    notifyItemChanged(oldPosition);
                }
                scheduleSelectBeanList.get(position).setSelected(true);
            }
        });
        // Long press offers deleting any schedule that is not the logged-in student's own
        selectScheduleViewHolder.view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!scheduleSelectBeanList.get(position).getStudentId().equals(studentId)) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setCancelText("取消");
                    sweetAlertDialog.setConfirmText("确定");
                    sweetAlertDialog.setContentText("是否删除课程表");
                    sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // This local hides the adapter's studentId field. Long.parseLong below
                            // throws NumberFormatException if the id is not all digits.
                            String studentId = scheduleSelectBeanList.get(position).getStudentId();
                            String semester = scheduleSelectBeanList.get(position).getSemester();
                            // deleteCourseData is called once with each value of its boolean flag,
                            // so both sets of course data for this student and semester are
                            // removed.
                            CourseDB.getInstance().deleteCourseData(context, Long.parseLong(studentId), false, semester);
                            CourseDB.getInstance().deleteCourseData(context, Long.parseLong(studentId), true, semester);
                            CourseDB.getInstance().removeRoughData(context, Long.parseLong(studentId), semester);
                            CourseDB.getInstance().removeScheduleData(context, Long.parseLong(studentId), semester);
                            // Click handlers capture the position the row had when it was bound.
                            // Removing index 1 of 4 shifts the old rows 2 and 3 to indices 1 and
                            // 2. notifyItemRangeChanged rebinds them so their handlers pick up the
                            // new indices.
                            scheduleSelectBeanList.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, getItemCount());
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });
                    sweetAlertDialog.show();
                    return true;
                }
                // Returning false leaves the long press unconsumed for the stored student's own
                // schedule, and no dialog is shown.
                return false;
            }
        });
    }

    /**
     * Linear scan that returns the first bean whose selected flag is set, or -1 when none is. The
     * click handler keeps at most one flag set.
     */
    private int getSelectedPosition() {
        for (int i = 0; i < scheduleSelectBeanList.size(); i++) {
            if (scheduleSelectBeanList.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public int getItemCount() {
        return scheduleSelectBeanList.size();
    }

    public interface OnItemCheckedChangeListener {
        void onItemCheckChange(View view, int position);
    }


    /**
     * Looks up the row's child views once per holder so binding does not repeat findViewById for
     * every row.
     */
    public class SelectScheduleViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView userNameTextView;
        private TextView semesterTextView;
        private CheckBox selectCheckBox;
        private TextView studentIdTextView;

        public SelectScheduleViewHolder(View view) {
            super(view);
            this.view = view;
            userNameTextView = view.findViewById(R.id.tv_user_name);
            semesterTextView = view.findViewById(R.id.tv_semester);
            selectCheckBox = view.findViewById(R.id.cb_select);
            studentIdTextView = view.findViewById(R.id.tv_student_id);
        }
    }
}

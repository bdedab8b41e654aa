/*
 * Builds 25 toggleable week cells in a grid and marks the ones covered by the incoming start/end
 * pairs. The selected state of each view is the only record of what the user chose. On confirm it
 * collects the chosen weeks in ascending order as single weeks, not pairs, and posts them. Any
 * view other than the two buttons toggles when clicked.
 */
package com.melnolix.wusthelper.Schedule;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melnolix.wusthelper.EventBusMessage.WeekSelectMessage;
import com.melnolix.wusthelper.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择上课周数的对话框：25 周，按参数 SELECT_WEEK（起止周成对排列，例如 1,4,6,6）预先选中，
 * 确定时发出 WeekSelectMessage。
 */
public class WeekSelectDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String SELECT_WEEK = "selectWeek";
    private static final int WEEK_COUNT = 25;

    /**
     * Cell i stands for week i + 1.
     */
    private TextView[] weekTextViews = new TextView[WEEK_COUNT];

    /**
     * The dialog for the weeks given as start/end pairs.
     */
    public static WeekSelectDialogFragment newInstance(ArrayList<Integer> weekPairs) {
        WeekSelectDialogFragment fragment = new WeekSelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList(SELECT_WEEK, weekPairs);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_week_select, container, false);
        GridLayout weekGridLayout = view.findViewById(R.id.gl_week_container);
        for (int i = 0; i < WEEK_COUNT; i++) {
            // Inflated without attaching, then added by hand, so that each cell can be kept in
            // weekTextViews at index i.
            TextView weekTextView = (TextView) inflater.inflate(R.layout.item_week_select, weekGridLayout, false);
            weekTextView.setText(String.valueOf(i + 1));
            // The cells share this listener with the buttons, and onClick's default branch toggles
            // them.
            weekTextView.setOnClickListener(this);
            weekGridLayout.addView(weekTextView);
            weekTextViews[i] = weekTextView;
        }
        // Arguments exist only when the dialog was created through newInstance.
        List<Integer> weekPairs = getArguments().getIntegerArrayList(SELECT_WEEK);
        // The i + 1 < size check skips a trailing unpaired value. Each pair is inclusive, so
        // 1,4,6,6 marks weeks 1 to 4 and week 6. Every week must be in 1..25, or the array index
        // throws.
        for (int i = 0; i + 1 < weekPairs.size(); i += 2) {
            for (int week = weekPairs.get(i); week <= weekPairs.get(i + 1); week++) {
                weekTextViews[week - 1].setSelected(true);
            }
        }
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
                List<Integer> weekList = new ArrayList<>();
                // Scanning the cells in index order yields an ascending list, for example
                // 1,2,3,4,6.
                for (int i = 0; i < WEEK_COUNT; i++) {
                    if (weekTextViews[i].isSelected()) {
                        weekList.add(i + 1);
                    }
                }
                // With nothing selected the dialog stays open and posts nothing.
                if (weekList.isEmpty()) {
                    Toast.makeText(getActivity(), "请至少选择一周", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The list holds single weeks; merging them into runs is left to the subscriber.
                EventBus.getDefault().post(new WeekSelectMessage(weekList));
                dismiss();
                break;
            default:
                // 点击某一周，切换选中状态
                view.setSelected(!view.isSelected());
                break;
        }
    }
}

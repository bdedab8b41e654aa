/*
 * Lets the user pick a start block and an end block on two wheels, then posts the choice as small
 * sections on the default EventBus. When the view is built, incoming sections are turned into
 * blocks; the wheels hold block values 1..6 shown with section labels; confirm turns the blocks
 * back into sections. The pickers are kept in fields because onClick reads them after onCreateView
 * has set them.
 */
package com.melnolix.wusthelper.Schedule;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Toast;

import com.melnolix.wusthelper.EventBusMessage.ClassTimeMessage;
import com.melnolix.wusthelper.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择课节的对话框。课程按大节存放（大节 k 是第 2k-1、2k 小节），所以起始只能选单数小节，
 * 结束只能选双数小节。参数 "startTime"/"endTime" 与发出的 ClassTimeMessage 都是小节，0 表示未选。
 */
public class ClassSelectDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final int SECTION_COUNT = 6; //一天的大节数

    /**
     * The dialog for a class time given in small sections (0 for none).
     */
    public static ClassSelectDialogFragment newInstance(int startTime, int endTime) {
        ClassSelectDialogFragment fragment = new ClassSelectDialogFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments Bundle, so the values survive the fragment being recreated.
        bundle.putInt("startTime", startTime);
        bundle.putInt("endTime", endTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    private NumberPicker startNumberPicker;
    private NumberPicker endNumberPicker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the dialog without a title bar; 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_class_select, container, false);
        startNumberPicker = view.findViewById(R.id.np_start_class);
        endNumberPicker = view.findViewById(R.id.np_end_class);
        String[] startSections = new String[SECTION_COUNT];
        String[] endSections = new String[SECTION_COUNT];
        for (int i = 1; i <= SECTION_COUNT; i++) {
            // Block i is labelled with section 2i-1 on the start wheel and section 2i on the end
            // wheel, so block 3 reads 5 and 6.
            startSections[i - 1] = "第" + (i * 2 - 1) + "节";
            endSections[i - 1] = "第" + i * 2 + "节";
        }
        setUpNumberPicker(startNumberPicker, startSections);
        setUpNumberPicker(endNumberPicker, endSections);
        // 小节换算成大节
        int start = (getArguments().getInt("startTime") + 1) / 2;
        // End section 6 gives block 3; an odd end such as 5 rounds down to block 2.
        int end = getArguments().getInt("endTime") / 2;
        // A start of 0 meaning none becomes block 1. The end is then raised to at least the start,
        // so the wheels open in order.
        startNumberPicker.setValue(Math.max(start, 1));
        endNumberPicker.setValue(Math.max(end, startNumberPicker.getValue()));
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        return view;
    }

    private void setUpNumberPicker(NumberPicker numberPicker, String[] sections) {
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(SECTION_COUNT);
        numberPicker.setDisplayedValues(sections);
        // Without wrapping, scrolling past block 6 stops there instead of jumping back to 1.
        numberPicker.setWrapSelectorWheel(false);
        // Blocking focus on the picker's children keeps its text field from opening the keyboard.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                int start = startNumberPicker.getValue();
                int end = endNumberPicker.getValue();
                // The wheels can be turned so the end is before the start; that choice is refused
                // with a toast, and the dialog stays open.
                if (end < start) {
                    Toast.makeText(getActivity(), "结束节次不能早于开始节次", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Converts back to sections: blocks 2..3 post 3 and 6.
                EventBus.getDefault().post(new ClassTimeMessage(start * 2 - 1, end * 2));
                dismiss();
                break;
            default:
                break;
        }
    }
}

/*
 * Shows one student's timetable for one week as seven day columns under a toolbar, with a 25-tab
 * week selector that opens and closes. Fields for the shown student, the term, the current week
 * and the selected week are reloaded from SharePreferenceLab by initData. This happens on
 * creation, on resume, on week messages and when the selector collapses. After each reload,
 * refreshTab rebuilds the tabs and refreshSchedule clears and refills the columns from CourseLab.
 * Holding a press on a column opens EditActivity, while toolbar and popup actions switch schedule
 * or term, change settings or start a download. Downloads write courses to CourseDB and save rough
 * week data before the tabs and columns are redrawn.
 */
package com.melnolix.wusthelper.FragmentMain;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnolix.wusthelper.Adapter.SelectScheduleAdapter;
import com.melnolix.wusthelper.Bean.CourseResponseBean;
import com.melnolix.wusthelper.Bean.DateBean;
import com.melnolix.wusthelper.Bean.ResponseBean;
import com.melnolix.wusthelper.Bean.ScheduleSelectBean;
import com.melnolix.wusthelper.EventBusMessage.CurrentWeekMessage;
import com.melnolix.wusthelper.Helper.CourseContentLab;
import com.melnolix.wusthelper.Helper.CourseLab;
import com.melnolix.wusthelper.Helper.DrawableLab;
import com.melnolix.wusthelper.Helper.PopupWindowLab;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.Helper.VibrateLab;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.CourseRequestHelper;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Schedule.ChangeBackgroundActivity;
import com.melnolix.wusthelper.Schedule.CourseDB;
import com.melnolix.wusthelper.Schedule.CoursePresentBean;
import com.melnolix.wusthelper.Schedule.EditActivity;
import com.melnolix.wusthelper.Schedule.QRCodeShareActivity;
import com.melnolix.wusthelper.Schedule.ScanActivity;
import com.melnolix.wusthelper.Schedule.SetCurrentWeekDialogFragment;
import com.melnolix.wusthelper.Util.ScreenUtils;
import com.melnolix.wusthelper.View.ExpandableLinearLayout;
import com.melnolix.wusthelper.View.TabIconView;
import com.zhihu.matisse.Matisse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 主页的课程表Fragment
 */

public class CourseFragment extends Fragment implements View.OnClickListener, View.OnTouchListener, PopupWindowLab.onPopupWindowItemClickListener, PopupWindowLab.onPopupWindowItemCheckedChangeListener {

    /**
     * Log tag for this fragment's debug and error output.
     */
    public static final String TAG = "CourseFragment";

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult: one for an
     * album pick read through Matisse, one for a scan result carrying a schedule's student,
     * password and term.
     */
    private static final int REQUEST_OPEN_ALBUM = 1;
    private static final int REQUEST_SCAN = 2;

    //主Handler
    private Handler handler = new Handler();
    //主视图
    private View contentView;
    //选择周次的图标显示
    private TabIconView selectWeekTabIconView;
    //选中周次的显示
    private TextView mWeekSelectedTextView;
    //显示选择周次功能的箭头
    private TextView textWeekArrow;
    //选择周次的上滑栏
    private ExpandableLinearLayout mExpandableLinearLayout;
    //Toolbar
    private Toolbar courseToolbar;
    //课表的背景
    private ImageView backgroundImageView;
    //更多功能
    private ImageView moreImageView;
    //扫一扫功能
    private ImageView scanImageView;
    //刷新课表数据
    private ImageView refreshImageView;
    //周次，1-25
    private int[] weeks = {
            R.id.week_1,
            R.id.week_2,
            R.id.week_3,
            R.id.week_4,
            R.id.week_5,
            R.id.week_6,
            R.id.week_7,
            R.id.week_8,
            R.id.week_9,
            R.id.week_10,
            R.id.week_11,
            R.id.week_12,
            R.id.week_13,
            R.id.week_14,
            R.id.week_15,
            R.id.week_16,
            R.id.week_17,
            R.id.week_18,
            R.id.week_19,
            R.id.week_20,
            R.id.week_21,
            R.id.week_22,
            R.id.week_23,
            R.id.week_24,
            R.id.week_25
    };
    //星期与月份
    private int[] weekdays = {
            R.id.tv_month,
            R.id.tv_monday,
            R.id.tv_tuesday,
            R.id.tv_wednesday,
            R.id.tv_thursday,
            R.id.tv_friday,
            R.id.tv_saturday,
            R.id.tv_sunday
    };
    //七個星期所在的RelativeLayout
    private int[] weekdayRelativeLayouts = {
            R.id.rl_mon,
            R.id.rl_tue,
            R.id.rl_wed,
            R.id.rl_thu,
            R.id.rl_fri,
            R.id.rl_sat,
            R.id.rl_sun
    };
    //月份与日期的textView
    private List<TextView> dateTextViews = new ArrayList<>();
    //课表一周天数的放置容器
    private List<RelativeLayout> classRelativeLayouts = new ArrayList<>();

    /**
     * Position of the last ACTION_DOWN inside a day column, in that column's coordinates;
     * ACTION_MOVE measures the swipe from it, and up or cancel resets both to 0.
     */
    private float lastX, lastY;

    /**
     * selectedSemester is the term whose courses are drawn and may belong to another student's
     * schedule. The two master fields hold the logged-in user's own id and term. They gate
     * refreshing and term picking, and they are the fallback when no row is marked in the schedule
     * dialog.
     */
    private String selectedSemester;
    private String masterSemester;
    private String masterStudentId;

    /**
     * Id of the student whose timetable is drawn, parsed from the text kept in preferences, so
     * that text must be a decimal number or Long.parseLong throws.
     */
    private long selectStudentId;

    //选中的周id
    private int selectedId;
    //选中周次
    private int selectedIndex;
    //当前周次
    private int thisWeek;

    /**
     * Last menu opened from iv_more; it stays null until the first open, so onPause checks it
     * before dismissing.
     */
    private PopupWindow popupWindow;

    /**
     * Rows of the schedule dialog, rebuilt on each showBottomDialog call with the user's own row
     * first; null until the dialog has been opened once.
     */
    private List<ScheduleSelectBean> scheduleSelectBeanList;

    /**
     * Takes no arguments; the values the fragment draws are read from preferences and the database
     * when the view is made and on resume.
     */
    public static CourseFragment newInstance() {
        return new CourseFragment();
    }

    /**
     * Inflates fragment_course without attaching it to the container, loads state, finds views,
     * attaches listeners and subscribes to EventBus before returning the view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_course, container, false);
        // initData fills thisWeek and selectedId, which initView needs. initView fills
        // classRelativeLayouts, which setListener walks to attach touch listeners. These three
        // calls must therefore keep this order.
        initData();
        initView(v);
        setListener();
        // Registered here and unregistered in onDestroy, so week messages still arrive while the
        // view is in the back stack; a view made again for the same fragment finds it registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return v;
    }

    /**
     * Ends the EventBus subscription started in onCreateView; after this, onReceiveCurrentWeek is
     * no longer called for this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each return to the screen recomputes the current week from today's date, resets the selected
     * week to it, rebuilds the tabs and draws that week. A date change or data edit made while
     * another screen was in front therefore shows up. The stored background path is read again
     * too, so a background saved meanwhile appears.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "调用了onResume");
        initData();
        refreshTab();
        refreshSchedule(thisWeek);
        // Closes the week selector whenever the screen comes back, so it never reappears in its
        // open state.
        mExpandableLinearLayout.collapse();
        if (SharePreferenceLab.getInstance().getIsShowBackground(getActivity())) {
            showBackground(SharePreferenceLab.getInstance().getBackgroundPath(getActivity()));
        }
    }

    /**
     * Dismisses the popup menu so it does not stay over a screen started from it, such as the
     * background changer, which its row opens without closing the popup.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * thisWeek is worked out from the stored DateBean and today's formatted date, and the
     * selection is reset to it: for week 3, selectedIndex is 2 and selectedId is R.id.week_3. The
     * weeks lookup needs thisWeek from 1 to 25, otherwise the array index throws.
     */
    private void initData() {
        thisWeek = TimeTools.getWeek(SharePreferenceLab.getInstance().getDateBean(getActivity()), TimeTools.getFormatToday());
        selectedIndex = thisWeek - 1;
        selectedId = weeks[selectedIndex];
        selectStudentId = Long.parseLong(SharePreferenceLab.getInstance().getSelectStudentId(getActivity()));
        selectedSemester = SharePreferenceLab.getInstance().getSelectSemester(getActivity());
        masterStudentId = SharePreferenceLab.getInstance().getStudentId(getActivity());
        masterSemester = SharePreferenceLab.getInstance().getSemester(getActivity());
    }

    /**
     * Called by EventBus on the posting thread, since no thread mode is given. State is reloaded
     * first, so the label and the tab scroll use the week computed by initData, while the drawn
     * schedule uses the week carried in the message. The scroll is 70dp per tab: week 5 has index
     * 4 and scrolls to 280dp.
     */
    @Subscribe
    public void onReceiveCurrentWeek(CurrentWeekMessage msg) {
        initData();
        refreshTab();
        refreshSchedule(msg.getThisWeek());
        mWeekSelectedTextView.setText("第" + thisWeek + "周");
        selectWeekTabIconView.scrollTo(selectedIndex * ScreenUtils.dp2px(70), 0);
    }

    /**
     * Finds the views, rebuilds the week tabs and collects the seven day columns and eight date
     * labels before any drawing, because setSelected and refreshSchedule index both lists.
     */
    private void initView(View view) {
        this.contentView = view;
        backgroundImageView = view.findViewById(R.id.iv_background);
        scanImageView = view.findViewById(R.id.iv_scan);
        moreImageView = view.findViewById(R.id.iv_more);
        courseToolbar = view.findViewById(R.id.tb_course);
        refreshImageView = view.findViewById(R.id.iv_refresh);
        mWeekSelectedTextView = view.findViewById(R.id.tv_week_selected);
        textWeekArrow = view.findViewById(R.id.tv_week_arrow);
        selectWeekTabIconView = view.findViewById(R.id.ti_week_select);
        mExpandableLinearLayout = view.findViewById(R.id.el_week_select);
        refreshTab();
        // A view made again for the same fragment replaces the old view's columns and dates.
        classRelativeLayouts.clear();
        dateTextViews.clear();
        // Columns are added Monday to Sunday, so list index i holds weekday i + 1; setTouchEvent
        // and refreshSchedule rely on that through tag - 1 and i - 1.
        for (int i = 0; i < 7; i++) {
            classRelativeLayouts.add(view.findViewById(weekdayRelativeLayouts[i]));
        }
        // Index 0 is the month label and indexes 1 to 7 are the day labels Monday to Sunday,
        // matching how refreshSchedule writes them.
        for (int i = 0; i < 8; i++) {
            dateTextViews.add(view.findViewById(weekdays[i]));
        }
        // Highlights the selected tab and draws its week; this must come after the two loops
        // because refreshSchedule clears the columns and writes the dates.
        setSelected(contentView.findViewById(selectedId));
        boolean isShowBackground = SharePreferenceLab.getInstance().getIsShowBackground(getActivity());
        String path = SharePreferenceLab.getInstance().getBackgroundPath(getActivity());
        if (isShowBackground) {
            showBackground(path);
        }
        // The selector starts open and is closed in a posted runnable, which runs after
        // onCreateView has returned and the view is attached, so the scroll to the selected tab
        // applies to tabs already on screen. The arrow text follows the state: ˆ while open, ˇ
        // while closed.
        mExpandableLinearLayout.expand();
        textWeekArrow.setText("ˆ");
        selectWeekTabIconView.post(new Runnable() {
            @Override
            public void run() {
                selectWeekTabIconView.scrollTo(selectedIndex * ScreenUtils.dp2px(70), 0);
                mExpandableLinearLayout.collapse();
                textWeekArrow.setText("ˇ");
            }
        });
    }

    /**
     * Makes the fragment the click listener for the label, arrow, more, scan and refresh controls
     * and the touch listener for each day column; the week tabs get it through refreshTab instead.
     * It must run after initView has filled classRelativeLayouts.
     */
    private void setListener() {
        mWeekSelectedTextView.setOnClickListener(this);
        textWeekArrow.setOnClickListener(this);
        moreImageView.setOnClickListener(this);
        // Each time the selector finishes closing, the highlight and the schedule return to the
        // current week and the tab strip scrolls back to it, so a week picked while it was open is
        // shown only until it closes.
        mExpandableLinearLayout.setOnCollapseListener(new ExpandableLinearLayout.OnCollapseListener() {
            @Override
            public void onCollapseEnd() {
                resetCollapse();
                selectWeekTabIconView.scrollTo(selectedIndex * ScreenUtils.dp2px(70), 0);
            }
        });
        for (RelativeLayout e : classRelativeLayouts) {
            e.setOnTouchListener(this);
        }
        scanImageView.setOnClickListener(this);
        refreshImageView.setOnClickListener(this);
    }

    /**
     * Moves the highlight from the old tab to v and draws v's week; the old tab gets back the
     * this-week shape when it is the current week, otherwise the normal shape. Example: with
     * current week 3 selected, tapping week 5 gives week_3 shape_this_week and week_5
     * shape_item_selected. selectedIndex then becomes 4, the label reads 第5周 and week 5 is drawn.
     */
    private void setSelected(View v) {
        int thisWeekResId = weeks[thisWeek - 1];
        if (thisWeekResId == selectedId) {
            contentView.findViewById(selectedId).findViewById(R.id.ll_tab_background).setBackground(getActivity().getDrawable(R.drawable.shape_this_week));
        } else {
            contentView.findViewById(selectedId).findViewById(R.id.ll_tab_background).setBackground(getActivity().getDrawable(R.drawable.shape_item_normal));
        }
        contentView.findViewById(v.getId()).findViewById(R.id.ll_tab_background).setBackground(getActivity().getDrawable(R.drawable.shape_item_selected));
        selectedId = v.getId();
        selectedIndex = findWeekIndex(selectedId);
        mWeekSelectedTextView.setText("第" + (findWeekIndex(v.getId()) + 1) + "周");
        refreshSchedule(findWeekIndex(v.getId()) + 1);
    }

    //重置收起
    private void resetCollapse() {
        int thisWeekResId = weeks[thisWeek - 1];
        if (thisWeekResId == selectedId) {
            contentView.findViewById(selectedId).findViewById(R.id.ll_tab_background).setBackground(getActivity().getDrawable(R.drawable.shape_this_week));
        } else {
            contentView.findViewById(selectedId).findViewById(R.id.ll_tab_background).setBackground(getActivity().getDrawable(R.drawable.shape_item_normal));
        }
        contentView.findViewById(weeks[thisWeek - 1]).findViewById(R.id.ll_tab_background).setBackground(getActivity().getDrawable(R.drawable.shape_item_selected));
        initData();
        mWeekSelectedTextView.setText("第" + thisWeek + "周");
        refreshSchedule(thisWeek);
    }

    /**
     * All 25 week tabs lead to setSelected; the label and the arrow share one toggle that opens or
     * closes the selector and flips the arrow between ˆ and ˇ.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.week_1:
                setSelected(view);
                break;
            case R.id.week_2:
                setSelected(view);
                break;
            case R.id.week_3:
                setSelected(view);
                break;
            case R.id.week_4:
                setSelected(view);
                break;
            case R.id.week_5:
                setSelected(view);
                break;
            case R.id.week_6:
                setSelected(view);
                break;
            case R.id.week_7:
                setSelected(view);
                break;
            case R.id.week_8:
                setSelected(view);
                break;
            case R.id.week_9:
                setSelected(view);
                break;
            case R.id.week_10:
                setSelected(view);
                break;
            case R.id.week_11:
                setSelected(view);
                break;
            case R.id.week_12:
                setSelected(view);
                break;
            case R.id.week_13:
                setSelected(view);
                break;
            case R.id.week_14:
                setSelected(view);
                break;
            case R.id.week_15:
                setSelected(view);
                break;
            case R.id.week_16:
                setSelected(view);
                break;
            case R.id.week_17:
                setSelected(view);
                break;
            case R.id.week_18:
                setSelected(view);
                break;
            case R.id.week_19:
                setSelected(view);
                break;
            case R.id.week_20:
                setSelected(view);
                break;
            case R.id.week_21:
                setSelected(view);
                break;
            case R.id.week_22:
                setSelected(view);
                break;
            case R.id.week_23:
                setSelected(view);
                break;
            case R.id.week_24:
                setSelected(view);
                break;
            case R.id.week_25:
                setSelected(view);
                break;
            case R.id.tv_week_selected:
            case R.id.tv_week_arrow:
                if (mExpandableLinearLayout.isExpanded()) {
                    mExpandableLinearLayout.collapse();
                    textWeekArrow.setText("ˇ");
                } else {
                    mExpandableLinearLayout.expand();
                    textWeekArrow.setText("ˆ");
                }
                break;
            case R.id.iv_more:
                popupWindow = PopupWindowLab.getInstance().showPopupWindow(courseToolbar, getActivity(), this, this);
                break;
            case R.id.iv_refresh:
                // A re-download is offered only while the drawn schedule is the user's own; the
                // ids are compared as numbers, and a scanned schedule gets a toast instead.
                if (selectStudentId == Long.parseLong(masterStudentId)) {
                    SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), -1);
                    dialog.setTitleText("更新课程表");
                    dialog.setConfirmText("确认更新");
                    dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            String password = SharePreferenceLab.getInstance().getPassword(getActivity());
                            // The same dialog turns into a spinner that touch and back cannot
                            // cancel; refreshScheduleData dismisses it once an answer or a failure
                            // arrives.
                            sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                            sweetAlertDialog.setCanceledOnTouchOutside(false);
                            sweetAlertDialog.setCancelable(false);
                            refreshScheduleData(String.valueOf(selectStudentId), password, selectedSemester, sweetAlertDialog);
                        }
                    });
                    dialog.show();
                } else {
                    Toast.makeText(getActivity(), "只能更新自己的课程表", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_scan:
                // The scan result comes back through onActivityResult under REQUEST_SCAN.
                startActivityForResult(ScanActivity.newInstance(getActivity()), REQUEST_SCAN);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the position of the first row flagged selected in the current dialog list, or -1
     * when none is; the list must have been built by showBottomDialog first.
     */
    private int getSelectScheduleIndex() {
        int selectIndex = -1;
        for (int i = 0; i < this.scheduleSelectBeanList.size(); i++) {
            if (this.scheduleSelectBeanList.get(i).isSelected()) {
                selectIndex = i;
                break;
            }
        }
        return selectIndex;
    }

    /**
     * Turns the touched column into a weekday, 1 for Monday to 7 for Sunday. Returning true
     * consumes the gesture, which lets the same column receive the move, up and cancel events that
     * follow ACTION_DOWN.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.rl_mon:
                setTouchEvent(1, motionEvent);
                break;
            case R.id.rl_tue:
                setTouchEvent(2, motionEvent);
                break;
            case R.id.rl_wed:
                setTouchEvent(3, motionEvent);
                break;
            case R.id.rl_thu:
                setTouchEvent(4, motionEvent);
                break;
            case R.id.rl_fri:
                setTouchEvent(5, motionEvent);
                break;
            case R.id.rl_sat:
                setTouchEvent(6, motionEvent);
                break;
            case R.id.rl_sun:
                setTouchEvent(7, motionEvent);
                break;
        }
        return true;
    }

    /**
     * Implements a long press on a slot. ACTION_DOWN draws a placeholder and schedules
     * EditActivity for 600 ms later. Lifting, cancelling or a rightward swipe removes that pending
     * launch and redraws the column, which also drops the placeholder. tag is the weekday from 1
     * to 7.
     */
    private void setTouchEvent(int tag, MotionEvent motionEvent) {
        float currentX = motionEvent.getX();
        float currentY = motionEvent.getY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = currentX;
                lastY = currentY;
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_edit, null, false);
                // Snaps the touch to the 120dp slot it falls in by integer division. With 120dp at
                // 360px, y = 500 gives 500 / 360 = 1, so the block's top margin is 360px plus the
                // 2dp gap.
                int distance = (int) (currentY / ScreenUtils.dp2px(120)) * ScreenUtils.dp2px(120);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(120));
                params.setMargins(ScreenUtils.dp2px(2), distance + ScreenUtils.dp2px(2), ScreenUtils.dp2px(2), ScreenUtils.dp2px(2));
                v.setLayoutParams(params);
                classRelativeLayouts.get(tag - 1).addView(v);
                // Runs only if no up, cancel or qualifying move arrives within 600 ms, so a press
                // must be held that long to open the editor, with a 50 ms vibration first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //提示震动
                        VibrateLab.vibrate(getActivity(), 50);
                        Intent intent = EditActivity.newInstance(getActivity(), tag, selectedSemester);
                        startActivity(intent);
                    }
                }, 600);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = currentX - lastX;
                float deltaY = currentY - lastY;
                // The move must reach at least 40dp to the right while the downward movement stays
                // under 40dp; a leftward move does not cancel the pending launch.
                if (deltaX >= ScreenUtils.dp2px(40) && deltaY < ScreenUtils.dp2px(40)) {
                    // Passing null clears every pending callback on this handler; in this fragment
                    // the handler carries only the delayed launch.
                    handler.removeCallbacksAndMessages(null);
                    reappearTouchEvent(tag, selectStudentId);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Up and cancel are handled alike: the touch origin is cleared, the pending launch
                // is removed and the column is redrawn without the placeholder. This redraw
                // happens even when the press has already opened the editor.
                lastX = 0;
                lastY = 0;
                handler.removeCallbacksAndMessages(null);
                reappearTouchEvent(tag, selectStudentId);
                break;
            case MotionEvent.ACTION_CANCEL:
                lastX = 0;
                lastY = 0;
                handler.removeCallbacksAndMessages(null);
                reappearTouchEvent(tag, selectStudentId);
                break;
            default:
                break;
        }
    }

    /**
     * Redraws one column for the selected week. It removes every child, including a placeholder
     * from setTouchEvent, then adds a block for each course from CourseLab. Entries for which
     * CourseContentLab returns null are skipped, as in one day of refreshSchedule's loop.
     */
    private void reappearTouchEvent(int tag, long studentId) {
        classRelativeLayouts.get(tag - 1).removeAllViews();
        boolean isShowNotThisWeek = SharePreferenceLab.getInstance().getIsShowNotThisWeek(getActivity());
        List<CoursePresentBean> list = CourseLab.getInstance().getCoursePresentBean(getActivity(), selectedIndex + 1, tag, studentId, isShowNotThisWeek, selectedSemester);
        for (CoursePresentBean e : list) {
            RelativeLayout r = CourseContentLab.getCourseRelativeLayout(getActivity(), e, selectedIndex + 1, tag, isShowNotThisWeek);
            if (r == null) {
                continue;
            }
            classRelativeLayouts.get(tag - 1).addView(r);
        }
    }

    /**
     * Data for one week tab's icon, read from CourseLab for the given week and student and for the
     * selected term.
     */
    public List<Integer> getRoughDataList(int week, long studentId) {
        return CourseLab.getInstance().getRoughDataInList(getActivity(), week, studentId, selectedSemester);
    }

    /**
     * True only for the week computed as current by initData.
     */
    public boolean isThisWeek(int week) {
        if (week == thisWeek) {
            return true;
        } else {
            return false;
        }
    }

    //刷新周数选择tab
    private void refreshTab() {
        selectWeekTabIconView.removeAllView();
        for (int i = 1; i <= 25; i++) {
            selectWeekTabIconView.addTab(CourseContentLab.getWeekString(i), getRoughDataList(i, selectStudentId), weeks[i - 1], isThisWeek(i), this);
        }
    }

    /**
     * Maps a tab id back to a 0-based week index; an id not in weeks yields 0, that is week 1.
     */
    private int findWeekIndex(int tabId) {
        for (int i = 0; i < 25; i++) {
            if (weeks[i] == tabId) {
                return i;
            }
        }
        return 0;
    }

    //刷新课表
    public void refreshSchedule(int week) {
        boolean isShowNotThisWeek = SharePreferenceLab.getInstance().getIsShowNotThisWeek(getActivity());
        //清空所有；
        for (int i = 1; i <= 7; i++) {
            classRelativeLayouts.get(i - 1).removeAllViews();
        }
        //设置日期
        List<DateBean> weekDates = TimeTools.getDateInAWeek(SharePreferenceLab.getInstance().getDateBean(getActivity()), week);
        // The month label comes from the week's first date, so a week that crosses into a new
        // month shows the earlier month; month 9 prints as 9 above 月. Only eight date labels
        // exist, so getDateInAWeek must return at most seven dates.
        dateTextViews.get(0).setText(String.format("%d\n月", weekDates.get(0).getMonth()));
        for (int i = 0; i < weekDates.size(); i++) {
            dateTextViews.get(i + 1).setText(weekDates.get(i).getDay() + "日");
        }
        //add the course
        for (int i = 1; i <= 7; i++) {
            // The show-not-this-week flag read from preferences goes both to the query and to the
            // block builder; a null block is skipped.
            List<CoursePresentBean> list = CourseLab.getInstance().getCoursePresentBean(getActivity(), week, i, selectStudentId, isShowNotThisWeek, selectedSemester);
            for (CoursePresentBean e : list) {
                RelativeLayout r = CourseContentLab.getCourseRelativeLayout(getActivity(), e, week, i, isShowNotThisWeek);
                if (r == null) {
                    continue;
                }
                classRelativeLayouts.get(i - 1).addView(r);
            }
        }
    }

    /**
     * Handles the two request codes; a result other than RESULT_OK changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_OPEN_ALBUM:
                if (resultCode == Activity.RESULT_OK) {
                    List<Uri> uris = Matisse.obtainResult(data);
                    Log.d(TAG, uris.get(0).getPath());
                    SharePreferenceLab.getInstance().setBackgroundPath(getActivity(), "content://media" + uris.get(0).getPath());
                    if (SharePreferenceLab.getInstance().getIsShowBackground(getActivity()))
                        showBackground("content://media" + uris.get(0).getPath());
                }
                break;
            case REQUEST_SCAN:
                if (resultCode == Activity.RESULT_OK) {
                    final String studentName = data.getStringExtra("studentName");
                    final String studentId = data.getStringExtra("studentId");
                    final String password = data.getStringExtra("password");
                    final String semester = data.getStringExtra("semester");
                    // A scanned schedule whose student id and term are already stored is not added
                    // again, and the warning offers only a cancel button. The scanned id must be a
                    // decimal string for parseLong.
                    if (CourseDB.getInstance().isExistScheduleData(getActivity(), Long.parseLong(studentId), semester)) {
                        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                        dialog.setTitle("已存在相同的课程表");
                        dialog.setContentText("可以先删除相同的课程表");
                        dialog.setCancelText("取消");
                        dialog.show();
                    } else {
                        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE);
                        dialog.setTitle("是否添加");
                        dialog.setContentText(studentName + "\n" + semester);
                        dialog.setConfirmText("添加");
                        dialog.setCancelText("取消");
                        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                // The confirm dialog closes and a separate progress dialog is
                                // handed to getData, which dismisses it when the request finishes.
                                SweetAlertDialog loadingDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
                                loadingDialog.setTitle("正在加载~");
                                loadingDialog.show();
                                getData(studentId, password, semester, studentName, loadingDialog);
                            }
                        });
                        dialog.show();
                    }
                }
                break;
        }
    }

    /**
     * Handles taps on popup menu rows; the rows that open a dialog close the popup first, while
     * the share and show-all rows leave it open.
     */
    @Override
    public void onItemClick(View v) {
        switch (v.getId()) {
            case R.id.ll_change_background:
                startActivity(new Intent(getActivity(), ChangeBackgroundActivity.class));
                break;
            case R.id.ll_set_current_week:
                SetCurrentWeekDialogFragment setCurrentWeekDialogFragment = new SetCurrentWeekDialogFragment();
                setCurrentWeekDialogFragment.show(getChildFragmentManager(), "");
                popupWindow.dismiss();
                break;
            case R.id.ll_show_all_class:
                // Flips the stored flag and the row's checkbox from the stored value, not from the
                // box's own state, then redraws the selected week.
                CheckBox checkBox = v.findViewById(R.id.cb_show_all);
                boolean isShow = SharePreferenceLab.getInstance().getIsShowNotThisWeek(getActivity());
                checkBox.setChecked(!isShow);
                SharePreferenceLab.getInstance().setIsShowNotThisWeek(getActivity(), !isShow);
                refreshSchedule(selectedIndex + 1);
                break;
            case R.id.ll_select_semester:
                // Picking a term is allowed only while the user's own schedule is drawn; the
                // picker is rebuilt on each open, so its list follows the stored student id.
                if (String.valueOf(selectStudentId).equals(masterStudentId)) {
                    initOptionPicker();
                    pvOptions.show();
                    popupWindow.dismiss();
                } else {
                    Toast.makeText(getActivity(), "在你自己的课程表下才能选择学期", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_my_schedule:
                // Sharing needs a stored user name other than the literal 木有设置.
                if (SharePreferenceLab.getInstance().getUserName(getActivity()).equals("木有设置")) {
                    Toast.makeText(getActivity(), "先设置姓名才能分享", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(QRCodeShareActivity.newInstance(getActivity()));
                }
                break;
            case R.id.ll_select_schedule:
                popupWindow.dismiss();
                showBottomDialog();
                break;
        }
    }

    @Override
    public void onItemCheckedChange(CompoundButton compoundButton, boolean isChecked) {
    }

    /**
     * Loads the image at path with Glide, centre-cropped, into the background view;
     * Glide.with(activity) ties the load to that activity's lifecycle. Used at start-up, on resume
     * and after an album pick.
     */
    public void showBackground(String path) {
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(getActivity())
                .applyDefaultRequestOptions(options)
                .load(path)
                .into(backgroundImageView);
        Log.d(TAG, path);
    }

    /**
     * Forwards permission results to EasyPermissions with this fragment as the receiving object.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Built again by initOptionPicker before each show.
     */
    private OptionsPickerView<String> pvOptions;

    /**
     * Offers the twelve terms from initOptions, preselecting the stored own term. A term that
     * already has course data for the user is switched to at once and saved as both own and
     * selected term. Any other term asks to download it through refreshScheduleData, which saves
     * the terms itself on success.
     */
    private void initOptionPicker() {
        final List<String> options = initOptions();
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                String studentId = SharePreferenceLab.getInstance().getStudentId(getActivity());
                String password = SharePreferenceLab.getInstance().getPassword(getActivity());
                boolean existCourseData = CourseDB.getInstance().isExistCourseData(getActivity(), Long.parseLong(studentId), options.get(option1));
                final String semester = options.get(option1);
                if (existCourseData) {
                    selectedSemester = semester;
                    // When the selector is open, it is only collapsed and the redraw is left to
                    // the collapse listener from setListener, which ends in resetCollapse. When it
                    // is closed, the selected week is redrawn here. The tabs are rebuilt either
                    // way, so their data match the new term.
                    if (mExpandableLinearLayout.isExpanded()) {
                        mExpandableLinearLayout.collapse();
                        textWeekArrow.setText("ˇ");
                    } else {
                        refreshSchedule(selectedIndex + 1);
                    }
                    refreshTab();
                    SharePreferenceLab.getInstance().setSemester(getActivity(), semester);
                    SharePreferenceLab.getInstance().setSelectSemester(getActivity(), selectedSemester);
                } else {
                    SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), -1);
                    dialog.setConfirmText("确定").setTitleText("获取课程表~").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            refreshScheduleData(studentId, password, semester, sweetAlertDialog);
                        }
                    });
                    dialog.setCancelable(true);
                    dialog.show();
                    pvOptions.dismiss();
                }
            }
        }).setTitleText("选择学期")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .setOutSideCancelable(true)
                .setSubmitColor(getResources().getColor(R.color.green_ok))
                .setTextColorCenter(getResources().getColor(R.color.green_ok))
                .build();
        String semester = SharePreferenceLab.getInstance().getSemester(getActivity());
        pvOptions.setPicker(options);
        // indexOf yields -1 when the stored term is not among the twelve options.
        pvOptions.setSelectOptions(options.indexOf(semester));
    }

    /**
     * Builds six school years of two terms each, starting at the year in the first four characters
     * of the user's id. i / 2 is the year offset and i % 2 + 1 the term number, so an id starting
     * 2017 gives 2017-2018-1, 2017-2018-2, 2018-2019-1 up to 2022-2023-2. The id must begin with
     * four digits.
     */
    private List<String> initOptions() {
        List<String> res = new ArrayList<>();
        String studentId = SharePreferenceLab.getInstance().getStudentId(getActivity());
        String beginYear = studentId.substring(0, 4);
        for (int i = 0; i < 12; i++) {
            int start = Integer.parseInt(beginYear) + (i / 2);
            int end = Integer.parseInt(beginYear) + (i / 2) + 1;
            res.add(String.valueOf(start) + "-" + end + "-" + (i % 2 + 1));
        }
        return res;
    }

    /**
     * Runs a screen update of a download's answer on the UI thread, unless the user has left the
     * screen meanwhile.
     */
    private void onScreen(Activity activity, final Runnable update) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check runs when the runnable executes, not when it is posted, so a fragment
                // removed while the runnable waited in the queue is also skipped.
                if (isAdded()) {
                    update.run();
                }
            }
        });
    }

    /**
     * Downloads the user's courses for one term through NewApiHelper and replaces that term's
     * stored data. Dialogs and view changes go through onScreen, while database and preference
     * writes do not, so a completed download is kept even when the screen is gone. The caller's
     * progress dialog is dismissed inside each screen update.
     */
    private void refreshScheduleData(final String studentId, String password, final String semester, final SweetAlertDialog dialog) {
        // The answer is stored even if the user leaves the screen before it comes; the screen is
        // updated only while the fragment is still added.
        final Activity activity = getActivity();
        NewApiHelper.getCourses(semester, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: " + e);
                onScreen(activity, new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismissWithAnimation();
                        SweetAlertDialog errorDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                        errorDialog.setTitleText("网络状态异常");
                        errorDialog.setCancelText("取消");
                        errorDialog.setConfirmText("确定");
                        errorDialog.show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the try, so an IOException here leaves onResponse
                // without reaching the catch block or any dialog below.
                String result = response.body().string();
                try {
                    Log.e(TAG, "onResponse:  " + response);
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    // getString throws JSONException when msg is missing, which sends the answer
                    // to the catch block; a missing status or data key does the same.
                    jsonObject.getString("msg");
                    // Only status 0 stores data. -1 and 2 show their own error and return, as does
                    // the catch block. Any other status falls through to the "课表为空" dialog below.
                    if (status == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        Log.e(TAG, "onResponse: schedule size: " + jsonArray.length());
                        // The term's downloaded courses and week maps are replaced only by a
                        // status 0 answer; any other answer keeps them.
                        CourseDB.getInstance().deleteCourseData(activity, Long.parseLong(studentId), true, semester);
                        CourseDB.getInstance().removeRoughData(activity, Long.parseLong(studentId), semester);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject scheduleObject = jsonArray.getJSONObject(i);
                            String courseName = scheduleObject.getString("className");
                            String classNo = scheduleObject.getString("classNo");
                            String teacherName = scheduleObject.getString("teacher");
                            String startWeekString = scheduleObject.getString("startWeek");
                            String endWeekString = scheduleObject.getString("endWeek");
                            String classTimeString = scheduleObject.getString("classTime");
                            String classRoom = scheduleObject.getString("classRoom");
                            String weekdayString = scheduleObject.getString("weekday");
                            // Every field arrives as a string and is parsed; a missing key or
                            // non-numeric value throws into the catch block below.
                            int startWeek = Integer.parseInt(startWeekString);
                            int endWeek = Integer.parseInt(endWeekString);
                            int classTime = Integer.parseInt(classTimeString);
                            int weekday = Integer.parseInt(weekdayString);
                            int coursePhoto = DrawableLab.getInstance(activity).getDrawableIndex(courseName);
                            // Courses on weekday 7 have both week bounds moved down by one, with
                            // the start kept at least 1: weeks 3 to 10 are stored as 2 to 9, and
                            // weeks 1 to 16 as 1 to 15.
                            if (weekday == 7) {
                                startWeek -= 1;
                                endWeek -= 1;
                                if (startWeek == 0) {
                                    startWeek = 1;
                                }
                            }
                            CourseDB.getInstance().addCourseData(activity, Long.parseLong(studentId), courseName, teacherName,
                                    classRoom, weekday, startWeek, endWeek, classTime, coursePhoto, 1, semester, classNo);
                        }
                        // Rough data is saved after all courses of the term are stored, since
                        // refreshTab reads it for the tab icons.
                        CourseLab.getInstance().saveRoughData(activity, Long.parseLong(studentId), semester);
                        // The new term becomes both the own and the selected term, in preferences
                        // and in the field, so the redraw below shows it.
                        SharePreferenceLab.getInstance().setSemester(activity, semester);
                        SharePreferenceLab.getInstance().setSelectSemester(activity, semester);
                        selectedSemester = semester;
                        // Same open-or-closed handling as in initOptionPicker, followed by a
                        // rebuilt tab strip and a success dialog.
                        onScreen(activity, new Runnable() {
                            @Override
                            public void run() {
                                if (mExpandableLinearLayout.isExpanded()) {
                                    mExpandableLinearLayout.collapse();
                                    textWeekArrow.setText("ˇ");
                                } else {
                                    refreshSchedule(selectedIndex + 1);
                                }
                                refreshTab();
                                SweetAlertDialog successDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
                                successDialog.setTitleText("获取课程表成功");
                                successDialog.setConfirmText("确定");
                                successDialog.show();
                                dialog.dismiss();
                            }
                        });
                        return;
                    } else if (status == -1) {
                        // 对话框只能在主线程创建
                        onScreen(activity, new Runnable() {
                            @Override
                            public void run() {
                                // An expired login is reported without touching stored data.
                                SweetAlertDialog errorDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                                errorDialog.setTitleText("登录信息过期，请重新进入界面");
                                errorDialog.setConfirmText("确定");
                                errorDialog.show();
                                dialog.dismiss();
                            }
                        });
                        return;
                    } else if (status == 2) {
                        onScreen(activity, new Runnable() {
                            @Override
                            public void run() {
                                SweetAlertDialog errorDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                                errorDialog.setTitleText("教务处错误");
                                errorDialog.setConfirmText("确定");
                                errorDialog.show();
                                dialog.dismiss();
                            }
                        });
                        return;
                    }
                } catch (final Exception e) {
                    Log.e(TAG, "onResponse: " + e);
                    onScreen(activity, new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismissWithAnimation();
                            SweetAlertDialog errorDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                            errorDialog.setTitleText("身份信息过期，重新进入程序即可");
                            errorDialog.setCancelText("取消");
                            errorDialog.setConfirmText("确定");
                            errorDialog.show();
                        }
                    });
                    return;
                }
                // Reached when status is not 0, -1 or 2.
                onScreen(activity, new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismissWithAnimation();
                        SweetAlertDialog errorDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                        errorDialog.setTitleText("课表为空");
                        errorDialog.setCancelText("取消");
                        errorDialog.setConfirmText("确定");
                        errorDialog.show();
                    }
                });
            }
        });
    }

    /**
     * Fetches a scanned student's courses through CourseRequestHelper and stores them under that
     * student and term, then records the schedule with the student's name and saves its rough
     * data. Retrofit delivers these callbacks on the main thread on Android, so dialogs are made
     * here directly. The drawn schedule and the selection are left unchanged.
     */
    private void getData(String studentId, String password, final String semester, final String studentName, final SweetAlertDialog dialog) {
        //添加课程表数据
        CourseRequestHelper.getInstance().getCourseData(studentId, password, semester, new retrofit2.Callback<ResponseBean<CourseResponseBean>>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBean<CourseResponseBean>> call, retrofit2.Response<ResponseBean<CourseResponseBean>> response) {
                // The answer is dropped once the user has left the screen.
                if (!isAdded()) {
                    return;
                }
                ResponseBean<CourseResponseBean> baseBean = response.body();
                // A non-success HTTP status comes without a body and is shown as a failure.
                if (baseBean == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                List<CourseResponseBean> courseList = baseBean.getData();
                // Weeks and weekday are stored as received, without the weekday-7 shift that
                // refreshScheduleData applies.
                for (CourseResponseBean e : courseList) {
                    String courseName = e.getClassName();
                    String teacherName = e.getTeacherName();
                    String classRoom = e.getClassRoom();
                    int weekday = e.getClassWeekday();
                    String classNo = e.getClassNo();
                    // Start and end weeks come as text; Integer.valueOf throws
                    // NumberFormatException on a non-number.
                    int startWeek = Integer.valueOf(e.getStartWeek());
                    int endWeek = Integer.valueOf(e.getEndWeek());
                    int timePoint = e.getTimePoint();
                    int coursePhoto = DrawableLab.getInstance(getActivity()).getDrawableIndex(e.getClassName());
                    CourseDB.getInstance().addCourseData(getActivity(), Long.parseLong(studentId), courseName, teacherName,
                            classRoom, weekday, startWeek, endWeek, timePoint, coursePhoto, 1, semester, classNo);
                }
                // Recorded after all courses are stored, together with the name from the scan.
                CourseDB.getInstance().addScheduleData(getActivity(), Long.parseLong(studentId), semester, studentName);
                CourseLab.getInstance().saveRoughData(getActivity(), Long.parseLong(studentId), semester);
                dialog.dismiss();
                SweetAlertDialog successDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE);
                successDialog.setTitle("添加成功！！");
                successDialog.show();
            }

            // Also reached from onResponse when the body is null.
            @Override
            public void onFailure(retrofit2.Call<ResponseBean<CourseResponseBean>> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                dialog.dismiss();
                SweetAlertDialog errorDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
                errorDialog.setTitle("添加失败");
                errorDialog.show();
            }
        });
    }

    /**
     * Opens a bottom sheet that lists the user's own schedule, labelled 我, then the schedules from
     * CourseDB, with the drawn one marked. The button and the dismiss listener both apply the
     * marked row. The button ends by dismissing, so the listener applies the same row a second
     * time, and closing by back or an outside touch applies it too.
     */
    private void showBottomDialog() {
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_schedule, null);
        RecyclerView recyclerView = bottomView.findViewById(R.id.rv_select_schedule);
        Button button = bottomView.findViewById(R.id.btn_select);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No marked row falls back to the user's own id and term.
                int index = getSelectScheduleIndex();
                if (index == -1) {
                    selectedSemester = masterSemester;
                    selectStudentId = Long.parseLong(masterStudentId);
                } else {
                    selectedSemester = scheduleSelectBeanList.get(index).getSemester();
                    selectStudentId = Long.parseLong(scheduleSelectBeanList.get(index).getStudentId());
                }
                // Saved to preferences so that initData on the next resume or week message keeps
                // this choice.
                SharePreferenceLab.getInstance().setSelectStudentId(getActivity(), String.valueOf(selectStudentId));
                SharePreferenceLab.getInstance().setSelectSemester(getActivity(), selectedSemester);
                if (mExpandableLinearLayout.isExpanded()) {
                    mExpandableLinearLayout.collapse();
                    textWeekArrow.setText("ˇ");
                } else {
                    refreshSchedule(selectedIndex + 1);
                }
                refreshTab();
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                int index = getSelectScheduleIndex();
                if (index == -1) {
                    selectedSemester = masterSemester;
                    selectStudentId = Long.parseLong(masterStudentId);
                } else {
                    selectedSemester = scheduleSelectBeanList.get(index).getSemester();
                    selectStudentId = Long.parseLong(scheduleSelectBeanList.get(index).getStudentId());
                }
                SharePreferenceLab.getInstance().setSelectStudentId(getActivity(), String.valueOf(selectStudentId));
                SharePreferenceLab.getInstance().setSelectSemester(getActivity(), selectedSemester);
                if (mExpandableLinearLayout.isExpanded()) {
                    mExpandableLinearLayout.collapse();
                    textWeekArrow.setText("ˇ");
                } else {
                    refreshSchedule(selectedIndex + 1);
                }
                refreshTab();
            }
        });
        scheduleSelectBeanList = CourseDB.getInstance().getScheduleData(getActivity());
        String selectedStudentId = SharePreferenceLab.getInstance().getSelectStudentId(getActivity());
        // The own row takes its term from the stored own term, while the marking below compares
        // with selectedSemester. The own row is therefore marked only when the selected term
        // equals the stored own term.
        String semester = SharePreferenceLab.getInstance().getSemester(getActivity());
        String studentId = SharePreferenceLab.getInstance().getStudentId(getActivity());
        ScheduleSelectBean master = new ScheduleSelectBean();
        master.setUserName("我");
        master.setStudentId(studentId);
        master.setSemester(semester);
        // Inserting the own row at index 0 shifts the stored rows by one, and
        // getSelectScheduleIndex returns positions in this combined list.
        scheduleSelectBeanList.add(0, master);
        for (ScheduleSelectBean e : scheduleSelectBeanList) {
            // A row starts selected only if both its student id matches the selected id and its
            // semester matches the selected semester.
            if (e.getStudentId().equals(selectedStudentId) && e.getSemester().equals(selectedSemester)) {
                e.setSelected(true);
            } else {
                e.setSelected(false);
            }
        }
        recyclerView.setAdapter(new SelectScheduleAdapter(scheduleSelectBeanList, getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bottomDialog.setContentView(bottomView);
        // setContentView has given bottomView margin layout params. They are narrowed here to the
        // screen width minus 16dp and lifted 8dp off the bottom: on a 1080px screen at 3px per dp
        // the sheet is 1032px wide.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(8);
        bottomView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}

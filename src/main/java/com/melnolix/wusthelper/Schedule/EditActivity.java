/*
 * Builds a user-added course for one weekday and semester taken from the launching intent. Text
 * fields supply the name, teacher, room and class number. Week pairs and a period range arrive
 * over EventBus from the two selection dialogs. Finishing writes one CourseDB row per week run per
 * two-period block, then refreshes RoughData through CourseLab for each run. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, so its subscriber methods
 * receive dialog results only while it lives.
 */
package com.melnolix.wusthelper.Schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melnolix.wusthelper.EventBusMessage.ClassTimeMessage;
import com.melnolix.wusthelper.EventBusMessage.WeekSelectMessage;
import com.melnolix.wusthelper.Helper.CourseLab;
import com.melnolix.wusthelper.Helper.DrawableLab;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * 添加课程：在课表上长按空白处打开，课程加在那一天、那个学期。
 * 存为自己添加的课程（isDefault 为 0），从服务器刷新课表时只删除 isDefault 为 1 的课程，所以它会留下。
 */
public class EditActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String WEEKDAY = "weekday";
    private static final String SEMESTER = "semester";

    private EditText classNameEditText;
    private EditText classRoomEditText;
    private EditText teacherEditText;
    private EditText classNoEditText;
    private TextView weekTextView;
    private TextView classTimeTextView;

    private int weekday; //星期几，1 是星期一
    private String semester;
    private ArrayList<Integer> resultWeekList = new ArrayList<>(); //选中的周数，起止周成对排列，例如 1,4,6,6
    private int startTime; //开始小节，0 表示还没选
    private int endTime; //结束小节

    /**
     * weekday must be 1 to 7, because onCreate uses weekday - 1 as an index into the seven weekday
     * labels.
     */
    public static Intent newInstance(Context context, int weekday, String semester) {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra(WEEKDAY, weekday);
        intent.putExtra(SEMESTER, semester);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
        setContentView(R.layout.activity_edit);
        classNameEditText = findViewById(R.id.et_class_name);
        classRoomEditText = findViewById(R.id.et_class_room);
        teacherEditText = findViewById(R.id.et_teacher);
        classNoEditText = findViewById(R.id.et_class_no);
        weekTextView = findViewById(R.id.tv_week);
        classTimeTextView = findViewById(R.id.tv_class_time);
        findViewById(R.id.tv_finish).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_edit_week).setOnClickListener(this);
        findViewById(R.id.ll_edit_class_time).setOnClickListener(this);

        // A missing extra defaults to Monday (1); any value outside 1..7 throws when the label
        // array is indexed below.
        weekday = getIntent().getIntExtra(WEEKDAY, 1);
        semester = getIntent().getStringExtra(SEMESTER);
        String[] weekdays = new String[] {
                "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期天"
        };
        ((TextView) findViewById(R.id.tv_weekday)).setText(weekdays[weekday - 1]);
        // Both subscribers write to weekTextView or classTimeTextView, so registering only after
        // those views are found keeps them non-null when a message arrives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this call the default bus keeps a reference to the destroyed activity and keeps
        // delivering to it.
        EventBus.getDefault().unregister(this);
    }

    //接受选择周数的消息：连续的周合成一段，例如 1,2,3,4,6 显示为 "1-4, 6周"
    @Subscribe
    public void onReceiveWeekSelectMessage(WeekSelectMessage message) {
        // The dialog posts single weeks, not pairs; resultWeekList is the same list that onClick
        // later reads in pairs and hands back to WeekSelectDialogFragment for preselection.
        ModifyActivity.showWeekRuns(message.getWeekList(), resultWeekList, weekTextView);
    }

    //接受选择课节的消息（小节）
    @Subscribe
    public void onReceiveClassTimeMessage(ClassTimeMessage message) {
        // startTime stays 0 until this message first arrives, and the finish check treats 0 as "no
        // period chosen".
        startTime = message.getStartTime();
        endTime = message.getEndTime();
        // For example, a start of 3 and an end of 4 shows "3-4节".
        classTimeTextView.setText(startTime + "-" + endTime + "节");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                String className = classNameEditText.getText().toString();
                String teacher = teacherEditText.getText().toString();
                String classRoom = classRoomEditText.getText().toString();
                String classNo = classNoEditText.getText().toString();
                // Every text field, at least one week pair and a chosen period are all required;
                // break leaves the activity open so the user can complete the form.
                if (className.isEmpty() || teacher.isEmpty() || classRoom.isEmpty() || classNo.isEmpty()
                        || resultWeekList.isEmpty() || startTime == 0) {
                    Toast.makeText(this, "请将信息填写完整", Toast.LENGTH_SHORT).show();
                    break;
                }
                // parseLong throws NumberFormatException if the stored selected id is not numeric.
                long studentId = Long.parseLong(SharePreferenceLab.getInstance().getSelectStudentId(this));
                // The colour index depends only on the class name and is stored unchanged in every
                // row written below.
                int color = DrawableLab.getInstance(this).getDrawableIndex(className);
                // 与 ModifyActivity 一样，每段周数、每个大节存一条
                for (int i = 0; i < resultWeekList.size(); i += 2) {
                    // j walks the first period of each two-period block; j / 2 + 1 is the block
                    // number. Example: startTime 3, endTime 6 gives j = 3 → block 2 and j = 5 →
                    // block 3, so two rows.
                    for (int j = startTime; j < endTime; j += 2) {
                        CourseDB.getInstance().addCourseData(this, studentId, className, teacher, classRoom, weekday,
                                resultWeekList.get(i), resultWeekList.get(i + 1), j / 2 + 1, color, 0, semester, classNo);
                    }
                    // The run's rows are written first, so the RoughData rebuilt for weeks i..i+1
                    // already includes the new course.
                    CourseLab.getInstance().setRoughData(this, studentId, resultWeekList.get(i), resultWeekList.get(i + 1), semester);
                }
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_edit_week:
                // The current pairs are passed so the dialog opens with the same weeks already
                // marked.
                WeekSelectDialogFragment.newInstance(resultWeekList).show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_edit_class_time:
                // A startTime of 0 tells the dialog that no period has been chosen yet.
                ClassSelectDialogFragment.newInstance(startTime, endTime).show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }
}

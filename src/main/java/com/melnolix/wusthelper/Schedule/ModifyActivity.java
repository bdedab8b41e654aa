/*
 * Lets the user edit or delete one course entry of the timetable. onCreate fills the form from the
 * Intent extras built by newInstance. It turns the stored big-section slot (classTime, length)
 * into a small-section range (startTime, endTime) and seeds resultWeekList with the original start
 * and end week. The week and section pickers open as dialog fragments, and EventBus messages
 * handled by the two subscriber methods update resultWeekList and the section range while the
 * activity is registered, from onCreate to onDestroy. On save, the original rows are removed
 * through CourseDB for each big section, one row is added per week run and big section, and
 * CourseLab.setRoughData is called for each affected week range.
 */
package com.melnolix.wusthelper.Schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melnolix.wusthelper.EventBusMessage.ClassTimeMessage;
import com.melnolix.wusthelper.EventBusMessage.WeekSelectMessage;
import com.melnolix.wusthelper.Helper.CourseLab;
import com.melnolix.wusthelper.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ModifyActivity extends AppCompatActivity implements View.OnClickListener {

    private RelativeLayout deleteRelativeLayout;
    private EditText classNameEditText;
    private String className; //取出的课程名
    private EditText classRoomEditText;
    private String classRoom; //取出的教室
    private EditText classNoEditText;
    private String classNo; //取出的课号
    private EditText teacherEditText;
    private String teacher; //取出的老师名
    private TextView weekTextView; //设置所在的周数
    private TextView weekdayTextView; //设置所在是星期几
    private TextView classTimeTextView; //设置所在的课节
    private TextView finishTextView; //完成按钮
    private ImageView backImageView; //取消按钮
    private LinearLayout editWeekLinearLayout; //编辑周数区域
    private LinearLayout editClassTimeLinearLayout; //编辑课节区域

    /**
     * Raw weeks from the latest WeekSelectMessage; only passed on to showWeekRuns.
     */
    private List<Integer> weekList; //选择的周数序列
    /**
     * startTime and endTime hold the small-section range shown as "start-end节". onCreate sets them
     * from classTime and length, and each ClassTimeMessage replaces them.
     */
    private int startTime; //开始时间
    private int startWeek; //开始周数
    private int endTime; //结束时间
    private int endWeek; //结束周数
    /**
     * classTime is the starting big section and length the count of big sections, as passed in the
     * Intent. The removal loops run from classTime to classTime + length - 1 and always use these
     * original values.
     */
    private int classTime; //课节
    private int length; //此课节长度
    private int weekday; //星期几
    private long studentId;
    private String semester;
    private String id;
    private int isDefault;
    private int color;

    /**
     * Flat list of [start, end] pairs, one pair per run of consecutive weeks: even indices are
     * starts and the next odd index is the matching end. onCreate seeds it with startWeek and
     * endWeek as a single pair.
     */
    private List<Integer> resultWeekList = new ArrayList<>(); //处理后的周数序列 例如 1-4,6,8-10
    private String[] weekdays; //一周七天

    /**
     * Section range as first loaded; onClick compares against it to tell whether the section pick
     * changed.
     */
    private int preStartTime;
    private int preEndTime;

    private static final String TAG = "ModifyActivity";

    /**
     * Intent extra keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String CLASSNAME = "className";
    private static final String CLASSROOM = "classRoom";
    private static final String TEACHER = "teacher";
    private static final String STUDENT_ID = "studentId";
    private static final String SEMESTER = "semester";
    private static final String CLASS_NO = "classNo";
    private static final String ID = "id";
    private static final String IS_DEFAULT = "isDefault";
    private static final String COLOR = "color";
    private static final String START_WEEK = "startWeek";
    private static final String END_WEEK = "endWeek";
    private static final String START_TIME = "startTime";
    private static final String LENGTH = "length";
    private static final String WEEKDAY = "weekday";


    //接受选择周数的消息
    @Subscribe
    public void onReceiveWeekSelectMessage(WeekSelectMessage message) {
        // Rebuilds the stored runs from the newly picked weeks and redraws the week label.
        weekList = message.getWeekList();
        showWeekRuns(weekList, resultWeekList, weekTextView);
    }

    /**
     * Stores the picked weeks in resultWeekList and shows them in weekTextView. EditActivity
     * shows its picked weeks through this too.
     */
    static void showWeekRuns(List<Integer> weekList, List<Integer> resultWeekList, TextView weekTextView) {
        for(int i : weekList){
            Log.d(TAG, i + "");
        }

        // Cleared first because the list is reused and must hold only the new runs.
        resultWeekList.clear();

        if (weekList.size() == 1) {
            resultWeekList.add(weekList.get(0));
            resultWeekList.add(weekList.get(0));
        } else {
            // A run ends where the next week is more than 1 above the previous one, or at the end
            // of the list; the i >= size test comes first so get(i) is never called past the end.
            // Each finished run adds its first and last week. Example: [1,2,3,4,6,8,9,10] gives
            // [1,4,6,6,8,10].
            int startPos = 0, endPos = 0;
            for (int i = 1; i <= weekList.size(); i++) {
                if (i >= weekList.size() || weekList.get(i) - weekList.get(i - 1) > 1) {
                    endPos = i - 1;
                    resultWeekList.add(weekList.get(startPos));
                    resultWeekList.add(weekList.get(endPos));
                    Log.d(TAG, String.valueOf(weekList.get(startPos)));
                    Log.d(TAG, String.valueOf(weekList.get(endPos)));
                    startPos = i;
                }
            }
        }

        // The first pair is written without a separator. A pair with equal ends is a single week
        // and is shown without a dash, so the example above becomes "1-4, 6, 8-10周".
        if (resultWeekList.get(0).equals(resultWeekList.get(1))) {
            weekTextView.setText("");
            weekTextView.append(String.valueOf(resultWeekList.get(0)));
        } else {
            weekTextView.setText("");
            weekTextView.append(String.valueOf(resultWeekList.get(0)));
            weekTextView.append("-");
            weekTextView.append(String.valueOf(resultWeekList.get(1)));
        }

        // The remaining pairs start at index 2 and step by 2, each prefixed with ", ".
        for (int i = 2; i < resultWeekList.size(); i += 2) {
            if (resultWeekList.get(i).equals(resultWeekList.get(i + 1))) {
                weekTextView.append(", ");
                weekTextView.append(String.valueOf(resultWeekList.get(i)));
            } else {
                weekTextView.append(", ");
                weekTextView.append(String.valueOf(resultWeekList.get(i)));
                weekTextView.append("-");
                weekTextView.append(String.valueOf(resultWeekList.get(i + 1)));
            }
        }
        weekTextView.append("周");
    }

    //接受选择课节的消息
    @Subscribe
    public void onReceiveClassTimeMessage(ClassTimeMessage message) {
        // Stores the picked small-section range. preStartTime and preEndTime still hold the loaded
        // values, so onClick can detect the change.
        startTime = message.getStartTime();
        endTime = message.getEndTime();
        classTimeTextView.setText("");
        classTimeTextView.append(startTime + "");
        classTimeTextView.append("-");
        classTimeTextView.append(endTime + "");
        classTimeTextView.append("节");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber added in onCreate so that messages no longer reach this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
        setContentView(R.layout.activity_modify);
        // Views are looked up before registering with EventBus and filling the form, because both
        // the message handlers and the fill steps below write to these views.
        initView();
        setListener();
        EventBus.getDefault().register(this);

        className = getIntent().getStringExtra(CLASSNAME);
        classRoom = getIntent().getStringExtra(CLASSROOM);
        teacher = getIntent().getStringExtra(TEACHER);
        startWeek = getIntent().getIntExtra(START_WEEK, 0);
        endWeek = getIntent().getIntExtra(END_WEEK, 0);
        classTime = getIntent().getIntExtra(START_TIME, 0);
        length = getIntent().getIntExtra(LENGTH, 0);
        classNo = getIntent().getStringExtra(CLASS_NO);
        weekday = getIntent().getIntExtra(WEEKDAY, 0);
        studentId = getIntent().getLongExtra(STUDENT_ID, 0);
        semester = getIntent().getStringExtra(SEMESTER);
        id = getIntent().getStringExtra(ID);
        // isDefault falls back to 1 when the extra is absent; the other int extras fall back to 0.
        isDefault = getIntent().getIntExtra(IS_DEFAULT, 1);
        color = getIntent().getIntExtra(COLOR, 0);

        classNameEditText.setText(className);
        classNameEditText.clearFocus();
        classRoomEditText.setText(classRoom);
        teacherEditText.setText(teacher);
        classNoEditText.setText(classNo);
        // weekday is 1-based with Monday = 1, so it is shifted down by one to index the
        // seven-entry array built in initView.
        weekdayTextView.setText(weekdays[weekday - 1]);
        if (startWeek == endWeek) {
            weekTextView.setText(endWeek + "周");
        } else {
            weekTextView.setText(startWeek + "-" + endWeek + "周");
        }
        // Big section n covers small sections 2n-1 and 2n, so the range runs from the first small
        // section of classTime to the second small section of the last big section. For classTime
        // 2 and length 2 this shows "3-6节".
        classTimeTextView.setText((classTime * 2 - 1) + "-" + (classTime + length -  1) * 2 + "节");
        // Seeded as one [start, end] pair so that the save path and the week dialog see the
        // original weeks in the same pair format.
        resultWeekList.add(startWeek);
        resultWeekList.add(endWeek);

        // 大节换算成小节
        startTime = classTime * 2 - 1;
        endTime = (classTime + length - 1) * 2;
        // Snapshot of the loaded range for the no-change check in onClick.
        preStartTime = startTime;
        preEndTime = endTime;
    }

    private void setListener() {
        deleteRelativeLayout.setOnClickListener(this);
        finishTextView.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        editWeekLinearLayout.setOnClickListener(this);
        editClassTimeLinearLayout.setOnClickListener(this);
    }

    private void initView() {
        deleteRelativeLayout = findViewById(R.id.rl_delete);
        classNameEditText = findViewById(R.id.et_class_name);
        classRoomEditText = findViewById(R.id.et_class_room);
        teacherEditText = findViewById(R.id.et_teacher);
        weekTextView = findViewById(R.id.tv_week);
        classTimeTextView = findViewById(R.id.tv_class_time);
        finishTextView = findViewById(R.id.tv_finish);
        backImageView = findViewById(R.id.iv_back);
        editWeekLinearLayout = findViewById(R.id.ll_edit_week);
        editClassTimeLinearLayout = findViewById(R.id.ll_edit_class_time);
        classNoEditText = findViewById(R.id.et_class_no);
        weekdayTextView = findViewById(R.id.tv_weekday);

        // Index 0 is Monday, matching weekday - 1 in onCreate.
        weekdays = new String[] {
                "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期天"
        };
    }


    /**
     * Builds the Intent that onCreate reads. start and end are weeks, begin is the starting big
     * section and length the number of big sections.
     */
    public static Intent newInstance(Context context, int weekday, int start, int end, int begin, int length,
                                     String className, String classRoom, String teacher, long studentId, String semester,
                                     String id, int isDefault, int color, String classNo) {
        Intent intent = new Intent(context, ModifyActivity.class);
        intent.putExtra(WEEKDAY, weekday);
        intent.putExtra(START_WEEK, start); //上课起始周
        intent.putExtra(END_WEEK, end); //上课结束周
        intent.putExtra(START_TIME, begin); //起始课时
        intent.putExtra(LENGTH, length); //上课时长
        intent.putExtra(CLASSNAME, className); //课程名
        intent.putExtra(CLASSROOM, classRoom); //教室
        intent.putExtra(TEACHER, teacher); //老师
        intent.putExtra(STUDENT_ID, studentId); //学号
        intent.putExtra(SEMESTER, semester);
        intent.putExtra(ID, id);
        intent.putExtra(IS_DEFAULT, isDefault);
        intent.putExtra(COLOR, color);
        intent.putExtra(CLASS_NO, classNo);
        return intent;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                String modifiedClassName = classNameEditText.getText().toString();
                String modifiedTeacher = teacherEditText.getText().toString();
                String modifiedClassRoom = classRoomEditText.getText().toString();
                String modifiedClassNo = classNoEditText.getText().toString();

                // All four text fields must be non-empty; otherwise a toast is shown and nothing
                // is saved.
                if (modifiedClassName.isEmpty() || modifiedTeacher.isEmpty() || modifiedClassRoom.isEmpty() || modifiedClassNo.isEmpty()) {
                    Toast.makeText(this, "请将信息填写完整", Toast.LENGTH_SHORT).show();
                    break;
                }

                // Nothing has changed when the weeks are still the single original run, the
                // section range equals the loaded one and all four texts match. In that case the
                // activity closes without touching the database.
                if (resultWeekList.size() == 2 && resultWeekList.get(0).equals(startWeek) && resultWeekList.get(1).equals(endWeek)
                    && startTime == preStartTime && endTime == preEndTime && modifiedClassName.equals(className) && modifiedTeacher.equals(teacher)
                    && modifiedClassRoom.equals(classRoom) && modifiedClassNo.equals(classNo)) {
                    finish();
                    break;
                }

                // Deletes the stored row for each original big section, matching on the original
                // week range, weekday, name, semester, number and teacher. CourseLab is then
                // refreshed for the old week range.
                for (int i = classTime; i <= classTime + length - 1; i++) {
                    CourseDB.getInstance().removeOriginalData(this, studentId, startWeek, endWeek, weekday, i, className, semester, classNo, teacher);
                }
                CourseLab.getInstance().setRoughData(this, studentId, startWeek, endWeek, semester);

                // Re-adds the course once per week run and per big section. j walks the small
                // sections in steps of 2, and j/2+1 maps each one back to its big section.
                // Example: startTime 3 and endTime 6 give j = 3 and 5, which are big sections 2
                // and 3.
                for (int i = 0; i < resultWeekList.size(); i += 2) {
                    for (int j =  startTime; j < endTime; j += 2) {
                        CourseDB.getInstance().addCourseData(this, studentId, modifiedClassName, modifiedTeacher,
                                modifiedClassRoom, weekday, resultWeekList.get(i), resultWeekList.get(i+1), j/2+1,
                                color, isDefault, semester, modifiedClassNo);
                    }
                    // Refreshes CourseLab for each new run's week range.
                    CourseLab.getInstance().setRoughData(this, studentId, resultWeekList.get(i), resultWeekList.get(i+1), semester);
                }

                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_edit_week:
                // The cast holds because resultWeekList is created as an ArrayList. The dialog
                // receives the current runs as its starting selection.
                WeekSelectDialogFragment.newInstance((ArrayList<Integer>) resultWeekList)
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_edit_class_time:
                // Passes the current small-section range to the picker as its starting value.
                ClassSelectDialogFragment.newInstance(startTime, endTime).show(getSupportFragmentManager(), "");
                break;
            case R.id.rl_delete:
                // Deletion waits for the user to confirm; cancelling leaves the stored rows as
                // they are.
                SweetAlertDialog sweetAlertDialog =
                        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
                sweetAlertDialog.setTitle("是否删除");
                sweetAlertDialog.setConfirmText("删除");
                sweetAlertDialog.setCancelText("取消");
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // On confirm, removes the same original rows as the save path, refreshes
                        // CourseLab for the old week range and closes the activity.
                        for (int i = classTime; i <= classTime+length-1; i++) {
                            CourseDB.getInstance().removeOriginalData(ModifyActivity.this,
                                    studentId, startWeek, endWeek, weekday, i, className, semester, classNo, teacher);
                        }
                        CourseLab.getInstance().setRoughData(ModifyActivity.this, studentId, startWeek, endWeek, semester);
                        finish();
                    }
                });
                sweetAlertDialog.show();
                break;
            default:
                break;
        }
    }
}

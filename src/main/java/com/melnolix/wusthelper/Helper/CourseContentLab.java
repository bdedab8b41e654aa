/*
 * Builds the timetable block view for one time slot, and the week-number label. Each block is
 * inflated from item_course and shows the text from parseContent. It is sized and offset at 120 dp
 * per period. On click it opens either the course editor, when the slot holds one course, or the
 * slot's detail list, when it holds several. The two getCourseRelativeLayout overloads behave the
 * same, except that the five-argument one returns null for an out-of-week course when isShow is
 * false. A click on a multi-course slot may append a blank course to the shared CoursePresentBean,
 * which changes that bean in place.
 */
package com.melnolix.wusthelper.Helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Schedule.ClassDetailActivity;
import com.melnolix.wusthelper.Schedule.CourseBean;
import com.melnolix.wusthelper.Schedule.CoursePresentBean;
import com.melnolix.wusthelper.Schedule.ModifyActivity;
import com.melnolix.wusthelper.Util.ScreenUtils;

public class CourseContentLab {
    private static final String TAG = "CourseContentLab";

    /**
     * 重点，课程块的生成函数
     */
    @SuppressLint("NewApi")
    public static RelativeLayout getCourseRelativeLayout(final Context context,
                                                         final CoursePresentBean coursePresentBean, int index, final int weekday) {
        // The view is inflated with a null root, so any layout params on item_course's root are
        // dropped. The params set further down are the ones the parent sees.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.item_course, null, false);
        //多课程时显示的图标
        ImageView ivMultipleCourse = relativeLayout.findViewById(R.id.iv_multiple_class);
        // The icon marks a slot that holds more than one course. INVISIBLE rather than GONE keeps
        // its space in the layout.
        boolean isMultipleCourse = coursePresentBean.getCourseBeanList().size() > 1;
        if (!isMultipleCourse) {
            //只有一个课程时隐藏图标
            ivMultipleCourse.setVisibility(View.INVISIBLE);
        }
        TextView tvCourse = relativeLayout.findViewById(R.id.tv_course);
        // index picks which course of the slot is drawn, so it must lie within the bean's course
        // list.
        final CourseBean courseBean = coursePresentBean.getCourseBean(index);
        // In-week courses get a background built from the course's own color through DrawableLab,
        // plus the normal text color. Other courses get the shared grey layer and keep the
        // layout's default text color.
        if (courseBean.isInClass()) {
            //在本周有课时
            tvCourse.setBackground(DrawableLab.getInstance(context).getDrawable(courseBean.getColor()));
            tvCourse.setTextColor(context.getResources().getColor(R.color.colorText));
        } else {
            tvCourse.setBackground(context.getDrawable(R.drawable.layer_color_class_no_class));
        }
        tvCourse.setText(parseContent(courseBean));
        tvCourse.setGravity(Gravity.CENTER);
        // With one argument, setTextSize uses sp, so the label scales with the user's font-size
        // setting.
        tvCourse.setTextSize(11);
        tvCourse.setAlpha(0.92f);
        // Each period is 120 dp tall: the height is 120 dp times the length, and the top margin
        // skips the earlier periods. Example: startTime 3 and length 2 give a 240 dp top margin
        // and a 240 dp height, covering periods 3 and 4.
        RelativeLayout.LayoutParams layoutParams
                = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(120 * courseBean.getLength()));
        layoutParams.setMargins(0, ScreenUtils.dp2px((courseBean.getStartTime() - 1) * 120),
                0, 0);
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot size is read at click time, not when the view was built, so a blank
                // course added by an earlier click is counted here.
                if (coursePresentBean.getCourseBeanList().size() == 1) {
                    // With exactly one course, element 0 is also the one index selected. The
                    // editor receives every field of that course.
                    final CourseBean singleCourse = coursePresentBean.getCourseBeanList().get(0);
                    // This local weekday shadows the method parameter only inside this branch. The
                    // else branch below passes the parameter itself.
                    int weekday = singleCourse.getWeekday();
                    int startWeek = singleCourse.getStartWeek();
                    int endWeek = singleCourse.getEndWeek();
                    int startTime = singleCourse.getStartTime();
                    int length = singleCourse.getLength();
                    int isDefault = singleCourse.getIsDefault();
                    int color = singleCourse.getColor();
                    String id = singleCourse.getId();
                    String className = singleCourse.getClassName();
                    String roomNumber = singleCourse.getClassRoom();
                    String teacherName = singleCourse.getTeacherName();
                    String classNo = singleCourse.getClassNo();
                    // The selected student id is stored as text and must parse as a long.
                    // Otherwise parseLong throws NumberFormatException and the click fails.
                    long studentId = Long.parseLong(SharePreferenceLab.getInstance()
                            .getSelectStudentId(context));
                    String semester = singleCourse.getSemester();
                    Intent intent = ModifyActivity.newInstance(context, weekday, startWeek, endWeek,
                            startTime, length, className, roomNumber, teacherName, studentId, semester,
                            id, isDefault, color, classNo);
                    context.startActivity(intent);
                } else {
                    //若课程为奇数，添加一个空白的CourseBean
                    if (coursePresentBean.getCourseBeanList().size() % 2 != 0) {
                        // The blank course has type 1 and is appended to the shared bean, which
                        // makes the count even. Later clicks then see an even size and add nothing
                        // more. Example: three courses become four, and the fourth is blank.
                        CourseBean blankCourse = new CourseBean();
                        blankCourse.setType(1);
                        coursePresentBean.addCourseBeanAtLast(blankCourse);
                    }
                    // Passes the weekday this block was built for, together with the whole slot,
                    // including any blank course just appended.
                    Intent intent = ClassDetailActivity.newInstance(context, coursePresentBean,
                            weekday);
                    context.startActivity(intent);
                }

            }
        });
        return relativeLayout;
    }


    /**
     * Returns "第<week>周" with the digits bold at an absolute 50 px. Both spans run from index 1,
     * just after "第", to length + 1. Because their ends are exclusive, the "周" appended afterwards
     * stays unstyled. Example: week 12 gives "第12周" with spans over indices 1 to 3, which is the
     * text "12".
     */
    public static SpannableStringBuilder getWeekString(int week) {
        String weekNumber = String.valueOf(week);
        int length = weekNumber.length();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("第" + weekNumber);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 1, length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(50), 1, length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("周");
        return builder;
    }


    /**
     * 将课程信息解析成课程内容
     */
    public static SpannableStringBuilder parseContent(CourseBean courseBean) {
        // The result is the course name, a blank line, then the room. The name is bold and 1.05
        // times larger. When the course is not in this week, the name is preceded by "[非本周]" on
        // its own line. Example: a four-letter name outside this week gets both spans over indices
        // 6 to 10.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //非本周课程时，显示“非本周”
        if (!courseBean.isInClass()) {
            // This prefix is exactly 6 characters including the newline. That is why the bold span
            // below and the size span after it start at 6. Changing the text means changing that
            // offset.
            builder.append("[非本周]\n");
            //基于上面选项的长度
            builder.append(courseBean.getClassName());
            //设置课程名称的粗体显示
            builder.setSpan(new StyleSpan(Typeface.BOLD),
                    6,
                    6 + courseBean.getClassName().length(),
                    0);
        } else {
            builder.append(courseBean.getClassName());
            //设置课程名称的粗体显示
            builder.setSpan(new StyleSpan(Typeface.BOLD),
                    0,
                    courseBean.getClassName().length(),
                    0);
        }
        //添加空行
        builder.append("\n\n");
        //设置课程名称的字体大小
        //注意字体大小长度问题
        builder.setSpan(new RelativeSizeSpan(1.05f),
                courseBean.isInClass() ? 0 : 6,
                (courseBean.isInClass() ? 0 : 6) + courseBean.getClassName().length(),
                0);
        // String concatenation turns a null room into the text "null" instead of throwing.
        builder.append(courseBean.getClassRoom() + "");
        return builder;
    }

    /**
     * 非本周课程且不显示时返回null
     */
    @SuppressLint("NewApi")
    public static RelativeLayout getCourseRelativeLayout(final Context context,
                                                         final CoursePresentBean coursePresentBean, int index, final int weekday, boolean isShow) {
        // Built the same way as the four-argument overload. The only extra step is the isShow
        // check for out-of-week courses below.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.item_course, null, false);
        //多课程时显示的图标
        ImageView ivMultipleCourse = relativeLayout.findViewById(R.id.iv_multiple_class);
        boolean isMultipleCourse = coursePresentBean.getCourseBeanList().size() > 1;
        if (!isMultipleCourse) {
            //只有一个课程时隐藏图标
            ivMultipleCourse.setVisibility(View.INVISIBLE);
        }
        TextView tvCourse = relativeLayout.findViewById(R.id.tv_course);
        final CourseBean courseBean = coursePresentBean.getCourseBean(index);
        if (courseBean.isInClass()) {
            //在本周有课时
            tvCourse.setBackground(DrawableLab.getInstance(context).getDrawable(courseBean.getColor()));
            tvCourse.setTextColor(context.getResources().getColor(R.color.colorText));
        } else {
            //非本周课程，仅在需要显示时设置背景
            if (isShow) {
                tvCourse.setBackground(context.getDrawable(R.drawable.layer_color_class_no_class));
            } else {
                // Returning before the text, size and listener are set hands the caller null, and
                // the inflated view is discarded. Callers must skip the slot on null.
                return null;
            }
        }
        tvCourse.setText(parseContent(courseBean));
        tvCourse.setGravity(Gravity.CENTER);
        tvCourse.setTextSize(11);
        tvCourse.setAlpha(0.92f);
        RelativeLayout.LayoutParams layoutParams
                = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(120 * courseBean.getLength()));
        layoutParams.setMargins(0, ScreenUtils.dp2px((courseBean.getStartTime() - 1) * 120),
                0, 0);
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same click routing as the four-argument overload: one course opens the editor,
                // several open the detail list after the list is padded to an even size.
                if (coursePresentBean.getCourseBeanList().size() == 1) {
                    final CourseBean singleCourse = coursePresentBean.getCourseBeanList().get(0);
                    int weekday = singleCourse.getWeekday();
                    int startWeek = singleCourse.getStartWeek();
                    int endWeek = singleCourse.getEndWeek();
                    int startTime = singleCourse.getStartTime();
                    int length = singleCourse.getLength();
                    int isDefault = singleCourse.getIsDefault();
                    int color = singleCourse.getColor();
                    String id = singleCourse.getId();
                    String className = singleCourse.getClassName();
                    String roomNumber = singleCourse.getClassRoom();
                    String teacherName = singleCourse.getTeacherName();
                    String classNo = singleCourse.getClassNo();
                    long studentId = Long.parseLong(SharePreferenceLab.getInstance()
                            .getSelectStudentId(context));
                    String semester = singleCourse.getSemester();
                    Intent intent = ModifyActivity.newInstance(context, weekday, startWeek, endWeek,
                            startTime, length, className, roomNumber, teacherName, studentId, semester,
                            id, isDefault, color,classNo);
                    context.startActivity(intent);
                } else {
                    //若课程为奇数，添加一个空白的CourseBean
                    if (coursePresentBean.getCourseBeanList().size() % 2 != 0) {
                        CourseBean blankCourse = new CourseBean();
                        blankCourse.setType(1);
                        coursePresentBean.addCourseBeanAtLast(blankCourse);
                    }
                    Intent intent = ClassDetailActivity.newInstance(context, coursePresentBean,
                            weekday);
                    context.startActivity(intent);
                }

            }
        });
        return relativeLayout;
    }
}

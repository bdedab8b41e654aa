/*
 * Builds the home tab: a two-page card pager, a grid of entries that each open a screen or switch
 * the host's pager, and a list of today's classes. onCreateView inflates the layout, binds views
 * in initView and only then attaches listeners, so every field is set before any click can arrive.
 * Each onStart calls refreshHomeCourse, which reads the saved date bean, semester and selected
 * student id from SharePreferenceLab, works out the current week and weekday, and rebuilds the
 * class list from CourseLab. The school bus entry and a fold section start hidden and are toggled
 * by the unfold and regain buttons.
 */
package com.melnolix.wusthelper.FragmentMain;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnolix.wusthelper.Bean.DateBean;
import com.melnolix.wusthelper.CountDown.CountDownActivity;
import com.melnolix.wusthelper.CreditsStatistics.WebCreditsStatisticsActivity;
import com.melnolix.wusthelper.Grade.GradeActivity;
import com.melnolix.wusthelper.Helper.CourseLab;
import com.melnolix.wusthelper.Helper.CourseTimeLab;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Helper.TimeTools;
import com.melnolix.wusthelper.Library.LibraryLoginActivity;
import com.melnolix.wusthelper.MainActivity;
import com.melnolix.wusthelper.News.NewsActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Schedule.CourseBean;
import com.melnolix.wusthelper.Schedule.CoursePresentBean;
import com.melnolix.wusthelper.SchoolBus.SchoolBusActivity;
import com.melnolix.wusthelper.SchoolCalendar.SchoolCalendarActivity;
import com.melnolix.wusthelper.Volunteer.VolunteerTimeActivity;
import com.melnolix.wusthelper.YellowPage.YellowPageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Fragment
 *
 */

public class HomeFragment extends Fragment implements View.OnClickListener {

    private final String TAG = "HomeFragment";

    private ViewPager adViewPager;

    //功能按钮布局
    private LinearLayout scoreLinearLayout;
    private LinearLayout yellowPageLinearLayout;
    private LinearLayout newsLinearLayout;
    private LinearLayout libraryLinearLayout;
    private LinearLayout scheduleLinearLayout;
    /**
     * Container for today's class rows; it is cleared and refilled on every refreshHomeCourse
     * call, so rows from an earlier start never remain.
     */
    private LinearLayout todayCourseLinearLayout;
    /**
     * Hidden at first and shown only while the extra section is unfolded.
     */
    private LinearLayout schoolBusLinearLayout;
    private TextView weekdayTextView;
    private TextView thisWeekTextView;
    private LinearLayout creditsLinearLayout;
    private LinearLayout aboutMelnolixLinearLayout;
    private LinearLayout volunteertimeLinearLayout;

    //收起布局
    private LinearLayout unfoldLinearLayout;
    private LinearLayout regainLinearLayout;
    private LinearLayout foldLinearLayout;
    private LinearLayout schoolcalendarLayout;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Refreshes today's classes each time the fragment starts, so a changed week, day or selected
     * student shows when the user returns; the views it writes already exist because onCreateView
     * runs before onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        refreshHomeCourse();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 初始化布局
     */
    private void initView(View v) {
        adViewPager = v.findViewById(R.id.vp_home_ad);

        scoreLinearLayout = v.findViewById(R.id.ll_score);
        yellowPageLinearLayout = v.findViewById(R.id.ll_yellow_page);
        newsLinearLayout = v.findViewById(R.id.ll_news);
        libraryLinearLayout = v.findViewById(R.id.ll_library);
        scheduleLinearLayout = v.findViewById(R.id.ll_schedule);

        todayCourseLinearLayout = v.findViewById(R.id.ll_today_class);
        schoolBusLinearLayout = v.findViewById(R.id.ll_school_bus);
        weekdayTextView = v.findViewById(R.id.tv_weekday);
        thisWeekTextView = v.findViewById(R.id.tv_this_week);

        creditsLinearLayout = v.findViewById(R.id.ll_credits_statistics);
        aboutMelnolixLinearLayout = v.findViewById(R.id.ll_about_melnolix);
        volunteertimeLinearLayout = v.findViewById(R.id.ll_voulnteer_time);

        // Start in the folded state with the school bus entry and fold section hidden; the
        // ll_unfold and ll_regain cases in onClick flip these views together.
        schoolBusLinearLayout.setVisibility(View.GONE);
        unfoldLinearLayout = v.findViewById(R.id.ll_unfold);
        regainLinearLayout = v.findViewById(R.id.ll_regain);
        foldLinearLayout = v.findViewById(R.id.fold);
        foldLinearLayout.setVisibility(View.GONE);
        schoolcalendarLayout = v.findViewById(R.id.ll_schoolcalendar);
    }

    /**
     * 设置监听
     */
    private void setListener() {
        // Every entry, including the hidden school bus one, routes to this fragment's onClick,
        // which dispatches on the view id.
        scoreLinearLayout.setOnClickListener(this);
        yellowPageLinearLayout.setOnClickListener(this);
        newsLinearLayout.setOnClickListener(this);
        libraryLinearLayout.setOnClickListener(this);
        scheduleLinearLayout.setOnClickListener(this);
        schoolBusLinearLayout.setOnClickListener(this);
        creditsLinearLayout.setOnClickListener(this);
        aboutMelnolixLinearLayout.setOnClickListener(this);
        volunteertimeLinearLayout.setOnClickListener(this);
        unfoldLinearLayout.setOnClickListener(this);
        regainLinearLayout.setOnClickListener(this);
        schoolcalendarLayout.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Sets the host window's status bar to white with dark icons through the light status bar
        // flag; this changes the whole activity window, not just this fragment's view.
        getActivity().getWindow().setStatusBarColor(Color.WHITE);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        initView(v);
        // Fixed two-page adapter: each page view is inflated, added to the container and returned
        // as its own key, which is why isViewFromObject compares by identity and destroyItem
        // removes that same view.
        adViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Position 0 shows card_app; any other position, here only 1, shows card_lihang.
                if (position == 0) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.card_app, container, false);
                    container.addView(view);
                    return view;
                } else {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.card_lihang, container, false);
                    container.addView(view);
                    return view;
                }
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });

        // Must follow initView, since setListener dereferences the fields that initView assigns.
        setListener();

        return v;
    }

    @Override
    public void onClick(View v) {
        // Each case acts on the clicked view's id; the school bus case is reachable only while the
        // section is unfolded, because that view is GONE otherwise.
        switch (v.getId()) {
            case R.id.ll_score:
                Intent intent = new Intent(getActivity(), GradeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_library:
                startActivity(LibraryLoginActivity.newInstance(getActivity()));
                break;
            case R.id.ll_news:
                startActivity(NewsActivity.newInstance(getActivity()));
                break;
            case R.id.ll_schedule:
                //在此切换到课程表Fragment
                MainActivity mainActivity = (MainActivity) getActivity();
                // The host must be MainActivity for the cast above to succeed; this switches its
                // pager to page index 1 instead of starting an activity.
                mainActivity.viewPager.setCurrentItem(1);
                break;
            case R.id.ll_yellow_page:
                startActivity(YellowPageActivity.newInstance(getActivity()));
                break;
            case R.id.ll_school_bus:
                startActivity(SchoolBusActivity.newInstance(getActivity()));
                break;
            case R.id.ll_credits_statistics:
                startActivity(new Intent(getActivity(), WebCreditsStatisticsActivity.class));
                break;
            case R.id.ll_about_melnolix:
                startActivity(CountDownActivity.newInstance(getActivity()));
                break;
            case R.id.ll_voulnteer_time:
                startActivity(new Intent(getActivity(), VolunteerTimeActivity.class));
                break;
            case R.id.ll_unfold:
                // Unfold hides the unfold button and shows the school bus entry and fold section;
                // the ll_regain case below restores the folded state.
                unfoldLinearLayout.setVisibility(View.GONE);
                schoolBusLinearLayout.setVisibility(View.VISIBLE);
                foldLinearLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_regain:
                unfoldLinearLayout.setVisibility(View.VISIBLE);
                schoolBusLinearLayout.setVisibility(View.GONE);
                foldLinearLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_schoolcalendar:
                startActivity(SchoolCalendarActivity.getInstance(getActivity()));
                break;
        }
    }

    /**
     * 刷新首页今日课程
     */
    private void refreshHomeCourse() {
        //设置课程列表信息
        DateBean dateBean = SharePreferenceLab.getInstance().getDateBean(getActivity());
        String semester = SharePreferenceLab.getInstance().getSemester(getActivity());
        // The week comes from TimeTools using the saved date bean and today's formatted date, and
        // the weekday from TimeTools alone; both feed the header labels and the CourseLab query.
        int week = TimeTools.getWeek(dateBean, TimeTools.getFormatToday());
        int weekday = TimeTools.getWeekday();
        //设置课程表上方信息
        thisWeekTextView.setText("第" + CourseTimeLab.getWeek(week) + "周");
        weekdayTextView.setText(CourseTimeLab.getWeekday(weekday));

        // The selected student id is stored as a string and must parse as a long; parseLong throws
        // NumberFormatException otherwise, which ends this refresh before the list is rebuilt.
        long studentId = Long.parseLong(SharePreferenceLab.getInstance().getSelectStudentId(getActivity()));

        // Asks CourseLab for this week and weekday, for the selected student and the saved
        // semester.
        List<CoursePresentBean> coursePresentBeans = CourseLab.getInstance().getCoursePresentBean(getActivity(),
                week, weekday, studentId, false, semester);
        int courseNumber = coursePresentBeans.size();

        // Clear first so repeated onStart calls do not stack duplicate rows.
        todayCourseLinearLayout.removeAllViews();

        if (courseNumber == 0) {
            View view = getHomeCourseNull();
            todayCourseLinearLayout.addView(view);
        } else {
            for (CoursePresentBean coursePresentBean : coursePresentBeans) {
                // Only the first CourseBean of each entry is shown, and an entry whose first bean
                // is not in class is skipped entirely.
                CourseBean courseBean = coursePresentBean.getCourseBeanList().get(0);
                if (!courseBean.isInClass()) {
                    continue;
                }

                // The end time uses the last occupied slot, start plus length minus one, so a
                // class starting at slot 3 with length 2 shows slot 4's end time; whether the
                // class has begun is judged from its start slot alone.
                View view = getHomeCourse(CourseTimeLab.getStartTime(courseBean.getStartTime()),
                        CourseTimeLab.getEndTime(courseBean.getStartTime() + courseBean.getLength() - 1),
                        courseBean.getClassRoom(), courseBean.getTeacherName(), courseBean.getClassName(),
                        CourseTimeLab.getIsAlreadyInClass(courseBean.getStartTime()));

                todayCourseLinearLayout.addView(view);
            }
        }
        // Covers a non-empty list in which every entry was skipped; when the list was empty the
        // placeholder added above already makes the count 1, so no second placeholder is added.
        if (todayCourseLinearLayout.getChildCount() == 0) {
            View view = getHomeCourseNull();
            todayCourseLinearLayout.addView(view);
        }
    }

    private List<CoursePresentBean> filterInClassCourse(List<CoursePresentBean> coursePresentBeans) {
        List<CoursePresentBean> coursePresentBeanList = new ArrayList<>();
        for (CoursePresentBean coursePresentBean : coursePresentBeans) {
            if (coursePresentBean.isInClass()) {
                coursePresentBeanList.add(coursePresentBean);
            } else {
                Log.d(TAG, "filterInClassCourse: ");
            }
        }
        return coursePresentBeanList;
    }

    /**
     * 首页课程模式
     */
    private View getHomeCourse(String startTime, String endTime, String room, String teacherName,
                               String name, boolean isAlreadyInClass) {
        // Inflated without a parent; the caller adds the returned row to todayCourseLinearLayout.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_course_home, null, false);

        TextView startTimeTextView = view.findViewById(R.id.tv_start_time);
        TextView endTimeTextView = view.findViewById(R.id.tv_end_time);
        TextView roomTextView = view.findViewById(R.id.tv_course_room);
        TextView teacherTextView = view.findViewById(R.id.tv_teacher);
        TextView nameTextView = view.findViewById(R.id.tv_course_name);
        ImageView isAlreadyInClassImageView = view.findViewById(R.id.iv_is_already_in_class);

        startTimeTextView.setText(startTime);
        endTimeTextView.setText(endTime);
        // Room text is trimmed before display, so room must not be null or trim throws.
        roomTextView.setText(room.trim());
        teacherTextView.setText(teacherName);
        nameTextView.setText(name);

        // Picks the already-in-class or not-in-class icon from the flag CourseTimeLab computed
        // from the start slot.
        if (isAlreadyInClass) {
            isAlreadyInClassImageView.setImageDrawable(getActivity().getDrawable(R.drawable.already_in_class));
        } else {
            isAlreadyInClassImageView.setImageDrawable(getActivity().getDrawable(R.drawable.not_already_in_class));
        }

        return view;
    }

    /**
     * Placeholder row for a day with nothing to show, used both when the query returns nothing and
     * when every entry is skipped.
     */
    public View getHomeCourseNull() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.item_course_home_null, null, false);
    }
}

/*
 * Gives typed, ready-made references to the views of the fragment_course layout, so callers do not
 * have to look them up again and again. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required view by id under that root, wraps the tb_course subtree
 * in its own TitleCourseBinding, and hands everything to the private constructor. Because bind is
 * the only way to get an instance, every public field is final and non-null once a binding exists.
 * If any view is missing, bind throws instead of returning a partial binding.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.example.wusthelper.helper.AnimationHelper;
import com.example.wusthelper.widget.AutoScaleWidthImageView;
import com.example.wusthelper.widget.ExpandableLinearLayout;
import com.example.wusthelper.widget.FlexibleScrollView;
import com.example.wusthelper.widget.TabIconView;

/**
 * Instances are immutable holders. Each field is assigned once in the constructor and is never
 * reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classesTime;

  /**
   * This field is typed as AnimationHelper but filled by findViewById, so that type has to be a
   * View subclass. The same holds for titleAnimation.
   */
  @NonNull
  public final AnimationHelper contentAnimation;

  @NonNull
  public final LinearLayout courseAfternoon;

  @NonNull
  public final LinearLayout courseEvening;

  @NonNull
  public final LinearLayout courseLinearlayout;

  @NonNull
  public final LinearLayout courseMorning;

  @NonNull
  public final LinearLayout courseToday;

  @NonNull
  public final LinearLayout courseWeek;

  @NonNull
  public final TextView date;

  @NonNull
  public final ExpandableLinearLayout elWeekSelect;

  @NonNull
  public final FlexibleScrollView flexScrollView;

  @NonNull
  public final TextView greetings;

  @NonNull
  public final AutoScaleWidthImageView ivBackground;

  @NonNull
  public final AutoScaleWidthImageView ivBackgroundFullScreen;

  @NonNull
  public final LinearLayout llClassContainer;

  @NonNull
  public final NestedScrollView nsClass;

  @NonNull
  public final RelativeLayout rlFri;

  @NonNull
  public final RelativeLayout rlMon;

  @NonNull
  public final RelativeLayout rlSat;

  @NonNull
  public final RelativeLayout rlSun;

  @NonNull
  public final RelativeLayout rlThu;

  @NonNull
  public final RelativeLayout rlTue;

  @NonNull
  public final RelativeLayout rlWed;

  /**
   * Unlike the other fields, this is not a view but a TitleCourseBinding built in bind from the
   * view with id tb_course. The views inside that title area are reached through it.
   */
  @NonNull
  public final TitleCourseBinding tbCourse;

  @NonNull
  public final TabIconView tiWeekSelect;

  @NonNull
  public final LinearLayout timeLinearlayout;

  @NonNull
  public final AnimationHelper titleAnimation;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvFridayDay;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvMondayDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSaturdayDay;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvSundayDay;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvThursdayDay;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvTuesdayDay;

  @NonNull
  public final TextView tvWednesday;

  @NonNull
  public final TextView tvWednesdayDay;

  /**
   * Typed only as View, so bind accepts any kind of view under the view_status id as long as one
   * exists.
   */
  @NonNull
  public final View viewStatus;

  private FragmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classesTime, @NonNull AnimationHelper contentAnimation,
      @NonNull LinearLayout courseAfternoon, @NonNull LinearLayout courseEvening,
      @NonNull LinearLayout courseLinearlayout, @NonNull LinearLayout courseMorning,
      @NonNull LinearLayout courseToday, @NonNull LinearLayout courseWeek, @NonNull TextView date,
      @NonNull ExpandableLinearLayout elWeekSelect, @NonNull FlexibleScrollView flexScrollView,
      @NonNull TextView greetings, @NonNull AutoScaleWidthImageView ivBackground,
      @NonNull AutoScaleWidthImageView ivBackgroundFullScreen,
      @NonNull LinearLayout llClassContainer, @NonNull NestedScrollView nsClass,
      @NonNull RelativeLayout rlFri, @NonNull RelativeLayout rlMon, @NonNull RelativeLayout rlSat,
      @NonNull RelativeLayout rlSun, @NonNull RelativeLayout rlThu, @NonNull RelativeLayout rlTue,
      @NonNull RelativeLayout rlWed, @NonNull TitleCourseBinding tbCourse,
      @NonNull TabIconView tiWeekSelect, @NonNull LinearLayout timeLinearlayout,
      @NonNull AnimationHelper titleAnimation, @NonNull TextView tvFriday,
      @NonNull TextView tvFridayDay, @NonNull TextView tvMonday, @NonNull TextView tvMondayDay,
      @NonNull TextView tvMonth, @NonNull TextView tvSaturday, @NonNull TextView tvSaturdayDay,
      @NonNull TextView tvSunday, @NonNull TextView tvSundayDay, @NonNull TextView tvThursday,
      @NonNull TextView tvThursdayDay, @NonNull TextView tvTuesday, @NonNull TextView tvTuesdayDay,
      @NonNull TextView tvWednesday, @NonNull TextView tvWednesdayDay, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.classesTime = classesTime;
    this.contentAnimation = contentAnimation;
    this.courseAfternoon = courseAfternoon;
    this.courseEvening = courseEvening;
    this.courseLinearlayout = courseLinearlayout;
    this.courseMorning = courseMorning;
    this.courseToday = courseToday;
    this.courseWeek = courseWeek;
    this.date = date;
    this.elWeekSelect = elWeekSelect;
    this.flexScrollView = flexScrollView;
    this.greetings = greetings;
    this.ivBackground = ivBackground;
    this.ivBackgroundFullScreen = ivBackgroundFullScreen;
    this.llClassContainer = llClassContainer;
    this.nsClass = nsClass;
    this.rlFri = rlFri;
    this.rlMon = rlMon;
    this.rlSat = rlSat;
    this.rlSun = rlSun;
    this.rlThu = rlThu;
    this.rlTue = rlTue;
    this.rlWed = rlWed;
    this.tbCourse = tbCourse;
    this.tiWeekSelect = tiWeekSelect;
    this.timeLinearlayout = timeLinearlayout;
    this.titleAnimation = titleAnimation;
    this.tvFriday = tvFriday;
    this.tvFridayDay = tvFridayDay;
    this.tvMonday = tvMonday;
    this.tvMondayDay = tvMondayDay;
    this.tvMonth = tvMonth;
    this.tvSaturday = tvSaturday;
    this.tvSaturdayDay = tvSaturdayDay;
    this.tvSunday = tvSunday;
    this.tvSundayDay = tvSundayDay;
    this.tvThursday = tvThursday;
    this.tvThursdayDay = tvThursdayDay;
    this.tvTuesday = tvTuesday;
    this.tvTuesdayDay = tvTuesdayDay;
    this.tvWednesday = tvWednesday;
    this.tvWednesdayDay = tvWednesdayDay;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent. The parent, when given, only supplies layout params for that root.
    // Attaching, when requested, is done separately by addView below.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      // The root already carries the layout params built from parent during inflation, so adding
      // it here keeps the sizes declared for the root element.
      parent.addView(root);
    }
    // bind only reads the tree, so it finds the same views whether or not the root was attached
    // just above.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, the id is reported.
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the exception code
    // with id still holding the failed lookup. The block cannot fall through because it ends in a
    // return.
    missingId: {
      // Each step assigns id before calling findViewById, so whichever lookup fails leaves its own
      // id in place for the message.
      id = R.id.classes_time;
      LinearLayout classesTime = rootView.findViewById(id);
      if (classesTime == null) {
        break missingId;
      }

      id = R.id.content_animation;
      AnimationHelper contentAnimation = rootView.findViewById(id);
      if (contentAnimation == null) {
        break missingId;
      }

      id = R.id.course_afternoon;
      LinearLayout courseAfternoon = rootView.findViewById(id);
      if (courseAfternoon == null) {
        break missingId;
      }

      id = R.id.course_evening;
      LinearLayout courseEvening = rootView.findViewById(id);
      if (courseEvening == null) {
        break missingId;
      }

      id = R.id.course_linearlayout;
      LinearLayout courseLinearlayout = rootView.findViewById(id);
      if (courseLinearlayout == null) {
        break missingId;
      }

      id = R.id.course_morning;
      LinearLayout courseMorning = rootView.findViewById(id);
      if (courseMorning == null) {
        break missingId;
      }

      id = R.id.course_today;
      LinearLayout courseToday = rootView.findViewById(id);
      if (courseToday == null) {
        break missingId;
      }

      id = R.id.course_week;
      LinearLayout courseWeek = rootView.findViewById(id);
      if (courseWeek == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.el_week_select;
      ExpandableLinearLayout elWeekSelect = rootView.findViewById(id);
      if (elWeekSelect == null) {
        break missingId;
      }

      id = R.id.flex_scroll_view;
      FlexibleScrollView flexScrollView = rootView.findViewById(id);
      if (flexScrollView == null) {
        break missingId;
      }

      id = R.id.greetings;
      TextView greetings = rootView.findViewById(id);
      if (greetings == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AutoScaleWidthImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_background_full_screen;
      AutoScaleWidthImageView ivBackgroundFullScreen = rootView.findViewById(id);
      if (ivBackgroundFullScreen == null) {
        break missingId;
      }

      id = R.id.ll_class_container;
      LinearLayout llClassContainer = rootView.findViewById(id);
      if (llClassContainer == null) {
        break missingId;
      }

      id = R.id.ns_class;
      NestedScrollView nsClass = rootView.findViewById(id);
      if (nsClass == null) {
        break missingId;
      }

      id = R.id.rl_fri;
      RelativeLayout rlFri = rootView.findViewById(id);
      if (rlFri == null) {
        break missingId;
      }

      id = R.id.rl_mon;
      RelativeLayout rlMon = rootView.findViewById(id);
      if (rlMon == null) {
        break missingId;
      }

      id = R.id.rl_sat;
      RelativeLayout rlSat = rootView.findViewById(id);
      if (rlSat == null) {
        break missingId;
      }

      id = R.id.rl_sun;
      RelativeLayout rlSun = rootView.findViewById(id);
      if (rlSun == null) {
        break missingId;
      }

      id = R.id.rl_thu;
      RelativeLayout rlThu = rootView.findViewById(id);
      if (rlThu == null) {
        break missingId;
      }

      id = R.id.rl_tue;
      RelativeLayout rlTue = rootView.findViewById(id);
      if (rlTue == null) {
        break missingId;
      }

      id = R.id.rl_wed;
      RelativeLayout rlWed = rootView.findViewById(id);
      if (rlWed == null) {
        break missingId;
      }

      id = R.id.tb_course;
      // The title area is looked up as a plain View here. Only its existence is checked at this
      // level.
      View tbCourse = rootView.findViewById(id);
      if (tbCourse == null) {
        break missingId;
      }
      // Binding the subtree is delegated to TitleCourseBinding.bind, so any check of the title's
      // own inner views belongs to that method and not to this block's missing-id path.
      TitleCourseBinding binding_tbCourse = TitleCourseBinding.bind(tbCourse);

      // The lookups after tb_course still run in the same fixed order. Reordering these steps
      // changes which id gets reported when several views are missing.
      id = R.id.ti_week_select;
      TabIconView tiWeekSelect = rootView.findViewById(id);
      if (tiWeekSelect == null) {
        break missingId;
      }

      id = R.id.time_linearlayout;
      LinearLayout timeLinearlayout = rootView.findViewById(id);
      if (timeLinearlayout == null) {
        break missingId;
      }

      id = R.id.title_animation;
      AnimationHelper titleAnimation = rootView.findViewById(id);
      if (titleAnimation == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      TextView tvFriday = rootView.findViewById(id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_friday_day;
      TextView tvFridayDay = rootView.findViewById(id);
      if (tvFridayDay == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = rootView.findViewById(id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_monday_day;
      TextView tvMondayDay = rootView.findViewById(id);
      if (tvMondayDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = rootView.findViewById(id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_saturday_day;
      TextView tvSaturdayDay = rootView.findViewById(id);
      if (tvSaturdayDay == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = rootView.findViewById(id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_sunday_day;
      TextView tvSundayDay = rootView.findViewById(id);
      if (tvSundayDay == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView tvThursday = rootView.findViewById(id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_thursday_day;
      TextView tvThursdayDay = rootView.findViewById(id);
      if (tvThursdayDay == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView tvTuesday = rootView.findViewById(id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday_day;
      TextView tvTuesdayDay = rootView.findViewById(id);
      if (tvTuesdayDay == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tvWednesday = rootView.findViewById(id);
      if (tvWednesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday_day;
      TextView tvWednesdayDay = rootView.findViewById(id);
      if (tvWednesdayDay == null) {
        break missingId;
      }

      // Last lookup in the chain. Passing it means every required view was found.
      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds. A root of another type
      // therefore fails here with ClassCastException rather than with the missing-view message.
      // binding_tbCourse is passed where the title binding is expected, not the raw tbCourse view.
      return new FragmentCourseBinding((LinearLayout) rootView, classesTime, contentAnimation,
          courseAfternoon, courseEvening, courseLinearlayout, courseMorning, courseToday,
          courseWeek, date, elWeekSelect, flexScrollView, greetings, ivBackground,
          ivBackgroundFullScreen, llClassContainer, nsClass, rlFri, rlMon, rlSat, rlSun, rlThu,
          rlTue, rlWed, binding_tbCourse, tiWeekSelect, timeLinearlayout, titleAnimation, tvFriday,
          tvFridayDay, tvMonday, tvMondayDay, tvMonth, tvSaturday, tvSaturdayDay, tvSunday,
          tvSundayDay, tvThursday, tvThursdayDay, tvTuesday, tvTuesdayDay, tvWednesday,
          tvWednesdayDay, viewStatus);
    }
    // Reached only through a break, so id is the first failed id in lookup order. getResourceName
    // turns that number into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException that names just the first missing view. Later missing
    // views show up only once that one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final access to the views of the widget_week_schedule_layout layout, so callers
 * read fields instead of calling findViewById themselves. Both inflate overloads inflate that
 * layout and hand its root to bind. bind looks up each required id under the root in a fixed
 * order. If every view is found, bind passes them all to the private constructor; otherwise it
 * throws a NullPointerException naming the first id it could not find. An instance can only be
 * obtained through bind, and the root must be a FrameLayout because bind casts it after all
 * lookups succeed.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class WidgetWeekScheduleLayoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It stays private and is reached through getRoot, which returns it
   * typed as a FrameLayout rather than the plain View the interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four ImageButton fields come from the ids btn_down, btn_refresh, btn_settings and btn_up.
   * This class only holds them and attaches no listeners, so whoever holds the binding sets up any
   * click handling.
   */
  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * The ImageView fields named ivMultiple, followed by a suffix (Fri, Mon, Sat, Sun, Thu, Tue,
   * Wed) and an index from 1 to 4, form a grid of 7 × 4 = 28 views. Each matches the id
   * iv_multiple_<suffix>_<index> in lower case; for example, ivMultipleWed3 comes from
   * iv_multiple_wed_3. The fields are declared in alphabetical order of suffix, not in the order
   * the layout places them.
   */
  @NonNull
  public final ImageView ivMultipleFri1;

  @NonNull
  public final ImageView ivMultipleFri2;

  @NonNull
  public final ImageView ivMultipleFri3;

  @NonNull
  public final ImageView ivMultipleFri4;

  @NonNull
  public final ImageView ivMultipleMon1;

  @NonNull
  public final ImageView ivMultipleMon2;

  @NonNull
  public final ImageView ivMultipleMon3;

  @NonNull
  public final ImageView ivMultipleMon4;

  @NonNull
  public final ImageView ivMultipleSat1;

  @NonNull
  public final ImageView ivMultipleSat2;

  @NonNull
  public final ImageView ivMultipleSat3;

  @NonNull
  public final ImageView ivMultipleSat4;

  @NonNull
  public final ImageView ivMultipleSun1;

  @NonNull
  public final ImageView ivMultipleSun2;

  @NonNull
  public final ImageView ivMultipleSun3;

  @NonNull
  public final ImageView ivMultipleSun4;

  @NonNull
  public final ImageView ivMultipleThu1;

  @NonNull
  public final ImageView ivMultipleThu2;

  @NonNull
  public final ImageView ivMultipleThu3;

  @NonNull
  public final ImageView ivMultipleThu4;

  @NonNull
  public final ImageView ivMultipleTue1;

  @NonNull
  public final ImageView ivMultipleTue2;

  @NonNull
  public final ImageView ivMultipleTue3;

  @NonNull
  public final ImageView ivMultipleTue4;

  @NonNull
  public final ImageView ivMultipleWed1;

  @NonNull
  public final ImageView ivMultipleWed2;

  @NonNull
  public final ImageView ivMultipleWed3;

  @NonNull
  public final ImageView ivMultipleWed4;

  /**
   * Nine LinearLayout fields start here: llContent, llTitle and one per suffix. bind requires each
   * of them, so removing any from the layout makes every bind of this layout throw, even if no
   * code reads that field.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFri;

  @NonNull
  public final LinearLayout llMon;

  @NonNull
  public final LinearLayout llSat;

  @NonNull
  public final LinearLayout llSun;

  @NonNull
  public final LinearLayout llThu;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTue;

  @NonNull
  public final LinearLayout llWed;

  /**
   * The tvCourse fields mirror the ivMultiple grid: the same seven suffixes with indices 1 to 4,
   * 28 TextViews in all, found by ids of the form tv_course_<suffix>_<index>. Code that fills one
   * cell by suffix and index must pick the matching pair from both grids, since only the shared
   * name ties tvCourseMon2 to ivMultipleMon2.
   */
  @NonNull
  public final TextView tvCourseFri1;

  @NonNull
  public final TextView tvCourseFri2;

  @NonNull
  public final TextView tvCourseFri3;

  @NonNull
  public final TextView tvCourseFri4;

  @NonNull
  public final TextView tvCourseMon1;

  @NonNull
  public final TextView tvCourseMon2;

  @NonNull
  public final TextView tvCourseMon3;

  @NonNull
  public final TextView tvCourseMon4;

  @NonNull
  public final TextView tvCourseSat1;

  @NonNull
  public final TextView tvCourseSat2;

  @NonNull
  public final TextView tvCourseSat3;

  @NonNull
  public final TextView tvCourseSat4;

  @NonNull
  public final TextView tvCourseSun1;

  @NonNull
  public final TextView tvCourseSun2;

  @NonNull
  public final TextView tvCourseSun3;

  @NonNull
  public final TextView tvCourseSun4;

  @NonNull
  public final TextView tvCourseThu1;

  @NonNull
  public final TextView tvCourseThu2;

  @NonNull
  public final TextView tvCourseThu3;

  @NonNull
  public final TextView tvCourseThu4;

  @NonNull
  public final TextView tvCourseTue1;

  @NonNull
  public final TextView tvCourseTue2;

  @NonNull
  public final TextView tvCourseTue3;

  @NonNull
  public final TextView tvCourseTue4;

  @NonNull
  public final TextView tvCourseWed1;

  @NonNull
  public final TextView tvCourseWed2;

  @NonNull
  public final TextView tvCourseWed3;

  @NonNull
  public final TextView tvCourseWed4;

  /**
   * Despite its tv prefix, tvTime1 is typed LinearLayout, as are tvTime2 to tvTime4. The TextViews
   * for each slot are the separate tvTime<n>Start and tvTime<n>End fields, so text must be set
   * through those and not through tvTime<n>.
   */
  @NonNull
  public final LinearLayout tvTime1;

  @NonNull
  public final TextView tvTime1End;

  @NonNull
  public final TextView tvTime1Start;

  @NonNull
  public final LinearLayout tvTime2;

  @NonNull
  public final TextView tvTime2End;

  @NonNull
  public final TextView tvTime2Start;

  @NonNull
  public final LinearLayout tvTime3;

  @NonNull
  public final TextView tvTime3End;

  @NonNull
  public final TextView tvTime3Start;

  @NonNull
  public final LinearLayout tvTime4;

  @NonNull
  public final TextView tvTime4End;

  @NonNull
  public final TextView tvTime4Start;

  /**
   * tvWeek and tvWeekday are TextViews found by tv_week and tv_weekday. The seven week fields
   * below are TextViews found by week_<suffix> ids.
   */
  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekday;

  @NonNull
  public final TextView weekFri;

  @NonNull
  public final TextView weekMon;

  /**
   * weekSta is bound to the id week_sta. It is the only one of the seven week fields whose suffix
   * does not appear in the ivMultiple and tvCourse grids, so code that loops over those suffixes
   * must handle it separately.
   */
  @NonNull
  public final TextView weekSta;

  @NonNull
  public final TextView weekSun;

  @NonNull
  public final TextView weekThu;

  @NonNull
  public final TextView weekTue;

  @NonNull
  public final TextView weekWed;

  /**
   * Found by the id widget_week_bg_imageView, the only id here with an upper-case letter. Renaming
   * that id in the layout requires the R.id reference in bind to change with it.
   */
  @NonNull
  public final ImageView widgetWeekBgImageView;

  /**
   * Private, so bind is the only caller, and it passes views in the same order as this parameter
   * list. Many neighbouring parameters share a type, so swapping two arguments of the same type
   * would still compile while binding fields to the wrong views.
   */
  private WidgetWeekScheduleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnDown, @NonNull ImageButton btnRefresh,
      @NonNull ImageButton btnSettings, @NonNull ImageButton btnUp,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivMultipleFri1,
      @NonNull ImageView ivMultipleFri2, @NonNull ImageView ivMultipleFri3,
      @NonNull ImageView ivMultipleFri4, @NonNull ImageView ivMultipleMon1,
      @NonNull ImageView ivMultipleMon2, @NonNull ImageView ivMultipleMon3,
      @NonNull ImageView ivMultipleMon4, @NonNull ImageView ivMultipleSat1,
      @NonNull ImageView ivMultipleSat2, @NonNull ImageView ivMultipleSat3,
      @NonNull ImageView ivMultipleSat4, @NonNull ImageView ivMultipleSun1,
      @NonNull ImageView ivMultipleSun2, @NonNull ImageView ivMultipleSun3,
      @NonNull ImageView ivMultipleSun4, @NonNull ImageView ivMultipleThu1,
      @NonNull ImageView ivMultipleThu2, @NonNull ImageView ivMultipleThu3,
      @NonNull ImageView ivMultipleThu4, @NonNull ImageView ivMultipleTue1,
      @NonNull ImageView ivMultipleTue2, @NonNull ImageView ivMultipleTue3,
      @NonNull ImageView ivMultipleTue4, @NonNull ImageView ivMultipleWed1,
      @NonNull ImageView ivMultipleWed2, @NonNull ImageView ivMultipleWed3,
      @NonNull ImageView ivMultipleWed4, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFri, @NonNull LinearLayout llMon, @NonNull LinearLayout llSat,
      @NonNull LinearLayout llSun, @NonNull LinearLayout llThu, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTue, @NonNull LinearLayout llWed, @NonNull TextView tvCourseFri1,
      @NonNull TextView tvCourseFri2, @NonNull TextView tvCourseFri3, @NonNull TextView tvCourseFri4,
      @NonNull TextView tvCourseMon1, @NonNull TextView tvCourseMon2, @NonNull TextView tvCourseMon3,
      @NonNull TextView tvCourseMon4, @NonNull TextView tvCourseSat1, @NonNull TextView tvCourseSat2,
      @NonNull TextView tvCourseSat3, @NonNull TextView tvCourseSat4, @NonNull TextView tvCourseSun1,
      @NonNull TextView tvCourseSun2, @NonNull TextView tvCourseSun3, @NonNull TextView tvCourseSun4,
      @NonNull TextView tvCourseThu1, @NonNull TextView tvCourseThu2, @NonNull TextView tvCourseThu3,
      @NonNull TextView tvCourseThu4, @NonNull TextView tvCourseTue1, @NonNull TextView tvCourseTue2,
      @NonNull TextView tvCourseTue3, @NonNull TextView tvCourseTue4, @NonNull TextView tvCourseWed1,
      @NonNull TextView tvCourseWed2, @NonNull TextView tvCourseWed3, @NonNull TextView tvCourseWed4,
      @NonNull LinearLayout tvTime1, @NonNull TextView tvTime1End, @NonNull TextView tvTime1Start,
      @NonNull LinearLayout tvTime2, @NonNull TextView tvTime2End, @NonNull TextView tvTime2Start,
      @NonNull LinearLayout tvTime3, @NonNull TextView tvTime3End, @NonNull TextView tvTime3Start,
      @NonNull LinearLayout tvTime4, @NonNull TextView tvTime4End, @NonNull TextView tvTime4Start,
      @NonNull TextView tvWeek, @NonNull TextView tvWeekday, @NonNull TextView weekFri,
      @NonNull TextView weekMon, @NonNull TextView weekSta, @NonNull TextView weekSun,
      @NonNull TextView weekThu, @NonNull TextView weekTue, @NonNull TextView weekWed,
      @NonNull ImageView widgetWeekBgImageView) {
    // These are plain assignments with no checks, because bind has already done the null checks.
    // The root is stored as given, so getRoot returns the exact view passed to bind.
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnRefresh = btnRefresh;
    this.btnSettings = btnSettings;
    this.btnUp = btnUp;
    this.flBottom = flBottom;
    this.ivMultipleFri1 = ivMultipleFri1;
    this.ivMultipleFri2 = ivMultipleFri2;
    this.ivMultipleFri3 = ivMultipleFri3;
    this.ivMultipleFri4 = ivMultipleFri4;
    this.ivMultipleMon1 = ivMultipleMon1;
    this.ivMultipleMon2 = ivMultipleMon2;
    this.ivMultipleMon3 = ivMultipleMon3;
    this.ivMultipleMon4 = ivMultipleMon4;
    this.ivMultipleSat1 = ivMultipleSat1;
    this.ivMultipleSat2 = ivMultipleSat2;
    this.ivMultipleSat3 = ivMultipleSat3;
    this.ivMultipleSat4 = ivMultipleSat4;
    this.ivMultipleSun1 = ivMultipleSun1;
    this.ivMultipleSun2 = ivMultipleSun2;
    this.ivMultipleSun3 = ivMultipleSun3;
    this.ivMultipleSun4 = ivMultipleSun4;
    this.ivMultipleThu1 = ivMultipleThu1;
    this.ivMultipleThu2 = ivMultipleThu2;
    this.ivMultipleThu3 = ivMultipleThu3;
    this.ivMultipleThu4 = ivMultipleThu4;
    this.ivMultipleTue1 = ivMultipleTue1;
    this.ivMultipleTue2 = ivMultipleTue2;
    this.ivMultipleTue3 = ivMultipleTue3;
    this.ivMultipleTue4 = ivMultipleTue4;
    this.ivMultipleWed1 = ivMultipleWed1;
    this.ivMultipleWed2 = ivMultipleWed2;
    this.ivMultipleWed3 = ivMultipleWed3;
    this.ivMultipleWed4 = ivMultipleWed4;
    this.llContent = llContent;
    this.llFri = llFri;
    this.llMon = llMon;
    this.llSat = llSat;
    this.llSun = llSun;
    this.llThu = llThu;
    this.llTitle = llTitle;
    this.llTue = llTue;
    this.llWed = llWed;
    this.tvCourseFri1 = tvCourseFri1;
    this.tvCourseFri2 = tvCourseFri2;
    this.tvCourseFri3 = tvCourseFri3;
    this.tvCourseFri4 = tvCourseFri4;
    this.tvCourseMon1 = tvCourseMon1;
    this.tvCourseMon2 = tvCourseMon2;
    this.tvCourseMon3 = tvCourseMon3;
    this.tvCourseMon4 = tvCourseMon4;
    this.tvCourseSat1 = tvCourseSat1;
    this.tvCourseSat2 = tvCourseSat2;
    this.tvCourseSat3 = tvCourseSat3;
    this.tvCourseSat4 = tvCourseSat4;
    this.tvCourseSun1 = tvCourseSun1;
    this.tvCourseSun2 = tvCourseSun2;
    this.tvCourseSun3 = tvCourseSun3;
    this.tvCourseSun4 = tvCourseSun4;
    this.tvCourseThu1 = tvCourseThu1;
    this.tvCourseThu2 = tvCourseThu2;
    this.tvCourseThu3 = tvCourseThu3;
    this.tvCourseThu4 = tvCourseThu4;
    this.tvCourseTue1 = tvCourseTue1;
    this.tvCourseTue2 = tvCourseTue2;
    this.tvCourseTue3 = tvCourseTue3;
    this.tvCourseTue4 = tvCourseTue4;
    this.tvCourseWed1 = tvCourseWed1;
    this.tvCourseWed2 = tvCourseWed2;
    this.tvCourseWed3 = tvCourseWed3;
    this.tvCourseWed4 = tvCourseWed4;
    this.tvTime1 = tvTime1;
    this.tvTime1End = tvTime1End;
    this.tvTime1Start = tvTime1Start;
    this.tvTime2 = tvTime2;
    this.tvTime2End = tvTime2End;
    this.tvTime2Start = tvTime2Start;
    this.tvTime3 = tvTime3;
    this.tvTime3End = tvTime3End;
    this.tvTime3Start = tvTime3Start;
    this.tvTime4 = tvTime4;
    this.tvTime4End = tvTime4End;
    this.tvTime4Start = tvTime4Start;
    this.tvWeek = tvWeek;
    this.tvWeekday = tvWeekday;
    this.weekFri = weekFri;
    this.weekMon = weekMon;
    this.weekSta = weekSta;
    this.weekSun = weekSun;
    this.weekThu = weekThu;
    this.weekTue = weekTue;
    this.weekWed = weekWed;
    this.widgetWeekBgImageView = widgetWeekBgImageView;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the FrameLayout type without a cast.
   * It returns the same object on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Under LayoutInflater rules, a null parent means
   * the layout_ attributes on the layout's root are not turned into layout params, so the caller
   * must supply those when adding the root somewhere.
   */
  @NonNull
  public static WidgetWeekScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false means the parent.addView branch in the other overload is never
    // reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the code calls parent.addView on
   * it directly. When it is false, parent may be null and is only used by the inflater to build
   * layout params for the root.
   */
  @NonNull
  public static WidgetWeekScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, because with true LayoutInflater returns the parent
    // instead of the inflated view, and bind needs the inflated FrameLayout root. The explicit
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.widget_week_schedule_layout, parent, false);
    if (attachToParent) {
      // Added after inflation, so the root keeps the layout params the inflater built from parent.
      // The one-argument addView places it as the last child of parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root is already a child of parent even
    // though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate, as long as the view or its descendants
   * hold every required id and the view itself is a FrameLayout. A missing id gives a
   * NullPointerException. A complete tree whose root is another type gives a ClassCastException at
   * the constructor call.
   */
  @NonNull
  public static WidgetWeekScheduleLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with its id.
    int id;
    // The labeled block works as a forward jump. The success path returns from inside it, so
    // control reaches the code after the block only through a break, and id then holds the id
    // whose lookup failed.
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id naming this exact view.
      // findViewById searches the root and all its descendants. Its generic result is cast to the
      // variable's type, so a view with the right id but an incompatible class throws
      // ClassCastException on the assignment rather than breaking.
      id = R.id.btn_down;
      ImageButton btnDown = rootView.findViewById(id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageButton btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = rootView.findViewById(id);
      if (btnUp == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, and that order decides which id is
      // reported when several are missing. If both fl_bottom and week_wed are absent, the message
      // names fl_bottom, and week_wed is never looked up.
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_multiple_fri_1;
      ImageView ivMultipleFri1 = rootView.findViewById(id);
      if (ivMultipleFri1 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_fri_2;
      ImageView ivMultipleFri2 = rootView.findViewById(id);
      if (ivMultipleFri2 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_fri_3;
      ImageView ivMultipleFri3 = rootView.findViewById(id);
      if (ivMultipleFri3 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_fri_4;
      ImageView ivMultipleFri4 = rootView.findViewById(id);
      if (ivMultipleFri4 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_mon_1;
      ImageView ivMultipleMon1 = rootView.findViewById(id);
      if (ivMultipleMon1 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_mon_2;
      ImageView ivMultipleMon2 = rootView.findViewById(id);
      if (ivMultipleMon2 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_mon_3;
      ImageView ivMultipleMon3 = rootView.findViewById(id);
      if (ivMultipleMon3 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_mon_4;
      ImageView ivMultipleMon4 = rootView.findViewById(id);
      if (ivMultipleMon4 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_sat_1;
      ImageView ivMultipleSat1 = rootView.findViewById(id);
      if (ivMultipleSat1 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_sat_2;
      ImageView ivMultipleSat2 = rootView.findViewById(id);
      if (ivMultipleSat2 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_sat_3;
      ImageView ivMultipleSat3 = rootView.findViewById(id);
      if (ivMultipleSat3 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_sat_4;
      ImageView ivMultipleSat4 = rootView.findViewById(id);
      if (ivMultipleSat4 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_sun_1;
      ImageView ivMultipleSun1 = rootView.findViewById(id);
      if (ivMultipleSun1 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_sun_2;
      ImageView ivMultipleSun2 = rootView.findViewById(id);
      if (ivMultipleSun2 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_sun_3;
      ImageView ivMultipleSun3 = rootView.findViewById(id);
      if (ivMultipleSun3 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_sun_4;
      ImageView ivMultipleSun4 = rootView.findViewById(id);
      if (ivMultipleSun4 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_thu_1;
      ImageView ivMultipleThu1 = rootView.findViewById(id);
      if (ivMultipleThu1 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_thu_2;
      ImageView ivMultipleThu2 = rootView.findViewById(id);
      if (ivMultipleThu2 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_thu_3;
      ImageView ivMultipleThu3 = rootView.findViewById(id);
      if (ivMultipleThu3 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_thu_4;
      ImageView ivMultipleThu4 = rootView.findViewById(id);
      if (ivMultipleThu4 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_tue_1;
      ImageView ivMultipleTue1 = rootView.findViewById(id);
      if (ivMultipleTue1 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_tue_2;
      ImageView ivMultipleTue2 = rootView.findViewById(id);
      if (ivMultipleTue2 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_tue_3;
      ImageView ivMultipleTue3 = rootView.findViewById(id);
      if (ivMultipleTue3 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_tue_4;
      ImageView ivMultipleTue4 = rootView.findViewById(id);
      if (ivMultipleTue4 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_wed_1;
      ImageView ivMultipleWed1 = rootView.findViewById(id);
      if (ivMultipleWed1 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_wed_2;
      ImageView ivMultipleWed2 = rootView.findViewById(id);
      if (ivMultipleWed2 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_wed_3;
      ImageView ivMultipleWed3 = rootView.findViewById(id);
      if (ivMultipleWed3 == null) {
        break missingId;
      }

      id = R.id.iv_multiple_wed_4;
      ImageView ivMultipleWed4 = rootView.findViewById(id);
      if (ivMultipleWed4 == null) {
        break missingId;
      }

      // The nine LinearLayout lookups start here. llTitle falls between llThu and llTue because
      // the order follows field names, not positions in the layout.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_fri;
      LinearLayout llFri = rootView.findViewById(id);
      if (llFri == null) {
        break missingId;
      }

      id = R.id.ll_mon;
      LinearLayout llMon = rootView.findViewById(id);
      if (llMon == null) {
        break missingId;
      }

      id = R.id.ll_sat;
      LinearLayout llSat = rootView.findViewById(id);
      if (llSat == null) {
        break missingId;
      }

      id = R.id.ll_sun;
      LinearLayout llSun = rootView.findViewById(id);
      if (llSun == null) {
        break missingId;
      }

      id = R.id.ll_thu;
      LinearLayout llThu = rootView.findViewById(id);
      if (llThu == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_tue;
      LinearLayout llTue = rootView.findViewById(id);
      if (llTue == null) {
        break missingId;
      }

      id = R.id.ll_wed;
      LinearLayout llWed = rootView.findViewById(id);
      if (llWed == null) {
        break missingId;
      }

      // Course text lookups come after all image lookups. A layout that has all 28 iv_multiple
      // views but lacks tv_course_fri_1 fails here, after every earlier lookup has already run.
      id = R.id.tv_course_fri_1;
      TextView tvCourseFri1 = rootView.findViewById(id);
      if (tvCourseFri1 == null) {
        break missingId;
      }

      id = R.id.tv_course_fri_2;
      TextView tvCourseFri2 = rootView.findViewById(id);
      if (tvCourseFri2 == null) {
        break missingId;
      }

      id = R.id.tv_course_fri_3;
      TextView tvCourseFri3 = rootView.findViewById(id);
      if (tvCourseFri3 == null) {
        break missingId;
      }

      id = R.id.tv_course_fri_4;
      TextView tvCourseFri4 = rootView.findViewById(id);
      if (tvCourseFri4 == null) {
        break missingId;
      }

      id = R.id.tv_course_mon_1;
      TextView tvCourseMon1 = rootView.findViewById(id);
      if (tvCourseMon1 == null) {
        break missingId;
      }

      id = R.id.tv_course_mon_2;
      TextView tvCourseMon2 = rootView.findViewById(id);
      if (tvCourseMon2 == null) {
        break missingId;
      }

      id = R.id.tv_course_mon_3;
      TextView tvCourseMon3 = rootView.findViewById(id);
      if (tvCourseMon3 == null) {
        break missingId;
      }

      id = R.id.tv_course_mon_4;
      TextView tvCourseMon4 = rootView.findViewById(id);
      if (tvCourseMon4 == null) {
        break missingId;
      }

      id = R.id.tv_course_sat_1;
      TextView tvCourseSat1 = rootView.findViewById(id);
      if (tvCourseSat1 == null) {
        break missingId;
      }

      id = R.id.tv_course_sat_2;
      TextView tvCourseSat2 = rootView.findViewById(id);
      if (tvCourseSat2 == null) {
        break missingId;
      }

      id = R.id.tv_course_sat_3;
      TextView tvCourseSat3 = rootView.findViewById(id);
      if (tvCourseSat3 == null) {
        break missingId;
      }

      id = R.id.tv_course_sat_4;
      TextView tvCourseSat4 = rootView.findViewById(id);
      if (tvCourseSat4 == null) {
        break missingId;
      }

      id = R.id.tv_course_sun_1;
      TextView tvCourseSun1 = rootView.findViewById(id);
      if (tvCourseSun1 == null) {
        break missingId;
      }

      id = R.id.tv_course_sun_2;
      TextView tvCourseSun2 = rootView.findViewById(id);
      if (tvCourseSun2 == null) {
        break missingId;
      }

      id = R.id.tv_course_sun_3;
      TextView tvCourseSun3 = rootView.findViewById(id);
      if (tvCourseSun3 == null) {
        break missingId;
      }

      id = R.id.tv_course_sun_4;
      TextView tvCourseSun4 = rootView.findViewById(id);
      if (tvCourseSun4 == null) {
        break missingId;
      }

      id = R.id.tv_course_thu_1;
      TextView tvCourseThu1 = rootView.findViewById(id);
      if (tvCourseThu1 == null) {
        break missingId;
      }

      id = R.id.tv_course_thu_2;
      TextView tvCourseThu2 = rootView.findViewById(id);
      if (tvCourseThu2 == null) {
        break missingId;
      }

      id = R.id.tv_course_thu_3;
      TextView tvCourseThu3 = rootView.findViewById(id);
      if (tvCourseThu3 == null) {
        break missingId;
      }

      id = R.id.tv_course_thu_4;
      TextView tvCourseThu4 = rootView.findViewById(id);
      if (tvCourseThu4 == null) {
        break missingId;
      }

      id = R.id.tv_course_tue_1;
      TextView tvCourseTue1 = rootView.findViewById(id);
      if (tvCourseTue1 == null) {
        break missingId;
      }

      id = R.id.tv_course_tue_2;
      TextView tvCourseTue2 = rootView.findViewById(id);
      if (tvCourseTue2 == null) {
        break missingId;
      }

      id = R.id.tv_course_tue_3;
      TextView tvCourseTue3 = rootView.findViewById(id);
      if (tvCourseTue3 == null) {
        break missingId;
      }

      id = R.id.tv_course_tue_4;
      TextView tvCourseTue4 = rootView.findViewById(id);
      if (tvCourseTue4 == null) {
        break missingId;
      }

      id = R.id.tv_course_wed_1;
      TextView tvCourseWed1 = rootView.findViewById(id);
      if (tvCourseWed1 == null) {
        break missingId;
      }

      id = R.id.tv_course_wed_2;
      TextView tvCourseWed2 = rootView.findViewById(id);
      if (tvCourseWed2 == null) {
        break missingId;
      }

      id = R.id.tv_course_wed_3;
      TextView tvCourseWed3 = rootView.findViewById(id);
      if (tvCourseWed3 == null) {
        break missingId;
      }

      id = R.id.tv_course_wed_4;
      TextView tvCourseWed4 = rootView.findViewById(id);
      if (tvCourseWed4 == null) {
        break missingId;
      }

      // tv_time_1 is looked up as a LinearLayout, so the view with that id must be a LinearLayout
      // or a subclass. A TextView with that id would throw ClassCastException on the next line
      // instead of breaking.
      id = R.id.tv_time_1;
      LinearLayout tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_1_end;
      TextView tvTime1End = rootView.findViewById(id);
      if (tvTime1End == null) {
        break missingId;
      }

      id = R.id.tv_time_1_start;
      TextView tvTime1Start = rootView.findViewById(id);
      if (tvTime1Start == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      LinearLayout tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_2_end;
      TextView tvTime2End = rootView.findViewById(id);
      if (tvTime2End == null) {
        break missingId;
      }

      id = R.id.tv_time_2_start;
      TextView tvTime2Start = rootView.findViewById(id);
      if (tvTime2Start == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      LinearLayout tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_3_end;
      TextView tvTime3End = rootView.findViewById(id);
      if (tvTime3End == null) {
        break missingId;
      }

      id = R.id.tv_time_3_start;
      TextView tvTime3Start = rootView.findViewById(id);
      if (tvTime3Start == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      LinearLayout tvTime4 = rootView.findViewById(id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tv_time_4_end;
      TextView tvTime4End = rootView.findViewById(id);
      if (tvTime4End == null) {
        break missingId;
      }

      id = R.id.tv_time_4_start;
      TextView tvTime4Start = rootView.findViewById(id);
      if (tvTime4Start == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = rootView.findViewById(id);
      if (tvWeekday == null) {
        break missingId;
      }

      id = R.id.week_fri;
      TextView weekFri = rootView.findViewById(id);
      if (weekFri == null) {
        break missingId;
      }

      id = R.id.week_mon;
      TextView weekMon = rootView.findViewById(id);
      if (weekMon == null) {
        break missingId;
      }

      // The id checked here is week_sta. A layout that gives this view any other id fails with
      // week_sta in the message.
      id = R.id.week_sta;
      TextView weekSta = rootView.findViewById(id);
      if (weekSta == null) {
        break missingId;
      }

      id = R.id.week_sun;
      TextView weekSun = rootView.findViewById(id);
      if (weekSun == null) {
        break missingId;
      }

      id = R.id.week_thu;
      TextView weekThu = rootView.findViewById(id);
      if (weekThu == null) {
        break missingId;
      }

      id = R.id.week_tue;
      TextView weekTue = rootView.findViewById(id);
      if (weekTue == null) {
        break missingId;
      }

      id = R.id.week_wed;
      TextView weekWed = rootView.findViewById(id);
      if (weekWed == null) {
        break missingId;
      }

      // This is the last of the 92 lookups. Reaching the return below means every field view was
      // found under the root.
      id = R.id.widget_week_bg_imageView;
      ImageView widgetWeekBgImageView = rootView.findViewById(id);
      if (widgetWeekBgImageView == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after every lookup has succeeded, so a root of another
      // type is reported only when no id is missing. The argument order must match the
      // constructor's parameter list exactly.
      return new WidgetWeekScheduleLayoutBinding((FrameLayout) rootView, btnDown, btnRefresh,
          btnSettings, btnUp, flBottom, ivMultipleFri1, ivMultipleFri2, ivMultipleFri3,
          ivMultipleFri4, ivMultipleMon1, ivMultipleMon2, ivMultipleMon3, ivMultipleMon4,
          ivMultipleSat1, ivMultipleSat2, ivMultipleSat3, ivMultipleSat4, ivMultipleSun1,
          ivMultipleSun2, ivMultipleSun3, ivMultipleSun4, ivMultipleThu1, ivMultipleThu2,
          ivMultipleThu3, ivMultipleThu4, ivMultipleTue1, ivMultipleTue2, ivMultipleTue3,
          ivMultipleTue4, ivMultipleWed1, ivMultipleWed2, ivMultipleWed3, ivMultipleWed4, llContent,
          llFri, llMon, llSat, llSun, llThu, llTitle, llTue, llWed, tvCourseFri1, tvCourseFri2,
          tvCourseFri3, tvCourseFri4, tvCourseMon1, tvCourseMon2, tvCourseMon3, tvCourseMon4,
          tvCourseSat1, tvCourseSat2, tvCourseSat3, tvCourseSat4, tvCourseSun1, tvCourseSun2,
          tvCourseSun3, tvCourseSun4, tvCourseThu1, tvCourseThu2, tvCourseThu3, tvCourseThu4,
          tvCourseTue1, tvCourseTue2, tvCourseTue3, tvCourseTue4, tvCourseWed1, tvCourseWed2,
          tvCourseWed3, tvCourseWed4, tvTime1, tvTime1End, tvTime1Start, tvTime2, tvTime2End,
          tvTime2Start, tvTime3, tvTime3End, tvTime3Start, tvTime4, tvTime4End, tvTime4Start,
          tvWeek, tvWeekday, weekFri, weekMon, weekSta, weekSun, weekThu, weekTue, weekWed,
          widgetWeekBgImageView);
    }
    // getResourceName turns the numeric id back into its full name, of the form package:id/entry
    // (for example, ending in id/btn_down), so the message names the layout id rather than a bare
    // number. It uses the root's resources and throws Resources.NotFoundException if the id is not
    // defined there.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so callers that catch it
    // can read which view was missing from the message. No partial binding is built or returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views of the fragment_course_new layout. Its views include three
 * RecyclerViews, a floating action button and background images. Both inflate overloads inflate
 * the layout and pass the root to bind. bind finds each required view by id, binds the tb_course
 * subtree through TitleCourseBinding, and builds an instance through the private constructor. An
 * instance exists only when every lookup succeeded, so all public fields are non-null. Otherwise
 * bind throws, naming the first missing id.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.example.wusthelper.widget.AutoScaleWidthImageView;
import com.example.wusthelper.widget.ExpandableLinearLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Immutable once built. Each field is set once in the constructor and points into the single view
 * tree passed to bind.
 */
public final class FragmentCourseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classesTime;

  @NonNull
  public final ExpandableLinearLayout elWeekSelect;

  @NonNull
  public final FloatingActionButton fabCourse;

  @NonNull
  public final AutoScaleWidthImageView ivCourseBackground;

  @NonNull
  public final AutoScaleWidthImageView ivCourseBackgroundFullScreen;

  @NonNull
  public final ImageView ivCourseBackgroundWhite;

  @NonNull
  public final LinearLayout llClassContainer;

  @NonNull
  public final NestedScrollView nsClass;

  @NonNull
  public final RecyclerView recyclerCourseContent;

  @NonNull
  public final RecyclerView recyclerCourseDate;

  @NonNull
  public final RecyclerView recyclerCourseWeek;

  /**
   * Holds a nested TitleCourseBinding rather than a view, so the title's own views are reached
   * through it.
   */
  @NonNull
  public final TitleCourseBinding tbCourse;

  @NonNull
  public final TextView tvCourseNoticeNewSemester;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so bind is the only caller. It stores the arguments as given, trusting bind to have
   * filtered out nulls.
   */
  private FragmentCourseNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classesTime, @NonNull ExpandableLinearLayout elWeekSelect,
      @NonNull FloatingActionButton fabCourse, @NonNull AutoScaleWidthImageView ivCourseBackground,
      @NonNull AutoScaleWidthImageView ivCourseBackgroundFullScreen,
      @NonNull ImageView ivCourseBackgroundWhite, @NonNull LinearLayout llClassContainer,
      @NonNull NestedScrollView nsClass, @NonNull RecyclerView recyclerCourseContent,
      @NonNull RecyclerView recyclerCourseDate, @NonNull RecyclerView recyclerCourseWeek,
      @NonNull TitleCourseBinding tbCourse, @NonNull TextView tvCourseNoticeNewSemester,
      @NonNull TextView tvMonth, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.classesTime = classesTime;
    this.elWeekSelect = elWeekSelect;
    this.fabCourse = fabCourse;
    this.ivCourseBackground = ivCourseBackground;
    this.ivCourseBackgroundFullScreen = ivCourseBackgroundFullScreen;
    this.ivCourseBackgroundWhite = ivCourseBackgroundWhite;
    this.llClassContainer = llClassContainer;
    this.nsClass = nsClass;
    this.recyclerCourseContent = recyclerCourseContent;
    this.recyclerCourseDate = recyclerCourseDate;
    this.recyclerCourseWeek = recyclerCourseWeek;
    this.tbCourse = tbCourse;
    this.tvCourseNoticeNewSemester = tvCourseNoticeNewSemester;
    this.tvMonth = tvMonth;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of
    // parent. The parent only contributes layout params, and attaching is left to the explicit
    // addView.
    View root = inflater.inflate(R.layout.fragment_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind reads the tree the same way whether or not the root was just attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, the id is reported.
    int id;
    // A break out of this block skips the return and leaves id set to the failed lookup for the
    // exception below.
    missingId: {
      id = R.id.classes_time;
      LinearLayout classesTime = rootView.findViewById(id);
      if (classesTime == null) {
        break missingId;
      }

      id = R.id.el_week_select;
      ExpandableLinearLayout elWeekSelect = rootView.findViewById(id);
      if (elWeekSelect == null) {
        break missingId;
      }

      id = R.id.fab_course;
      FloatingActionButton fabCourse = rootView.findViewById(id);
      if (fabCourse == null) {
        break missingId;
      }

      id = R.id.iv_course_background;
      AutoScaleWidthImageView ivCourseBackground = rootView.findViewById(id);
      if (ivCourseBackground == null) {
        break missingId;
      }

      id = R.id.iv_course_background_full_screen;
      AutoScaleWidthImageView ivCourseBackgroundFullScreen = rootView.findViewById(id);
      if (ivCourseBackgroundFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_course_background_white;
      ImageView ivCourseBackgroundWhite = rootView.findViewById(id);
      if (ivCourseBackgroundWhite == null) {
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

      id = R.id.recycler_course_content;
      RecyclerView recyclerCourseContent = rootView.findViewById(id);
      if (recyclerCourseContent == null) {
        break missingId;
      }

      id = R.id.recycler_course_date;
      RecyclerView recyclerCourseDate = rootView.findViewById(id);
      if (recyclerCourseDate == null) {
        break missingId;
      }

      id = R.id.recycler_course_week;
      RecyclerView recyclerCourseWeek = rootView.findViewById(id);
      if (recyclerCourseWeek == null) {
        break missingId;
      }

      id = R.id.tb_course;
      // Looked up as a plain View and only checked for existence here. Binding its inner views is
      // left to TitleCourseBinding.bind on the next line.
      View tbCourse = rootView.findViewById(id);
      if (tbCourse == null) {
        break missingId;
      }
      TitleCourseBinding binding_tbCourse = TitleCourseBinding.bind(tbCourse);

      id = R.id.tv_course_notice_new_semester;
      TextView tvCourseNoticeNewSemester = rootView.findViewById(id);
      if (tvCourseNoticeNewSemester == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. A root that is not a LinearLayout fails at this cast
      // rather than with the missing-view message.
      return new FragmentCourseNewBinding((LinearLayout) rootView, classesTime, elWeekSelect,
          fabCourse, ivCourseBackground, ivCourseBackgroundFullScreen, ivCourseBackgroundWhite,
          llClassContainer, nsClass, recyclerCourseContent, recyclerCourseDate, recyclerCourseWeek,
          binding_tbCourse, tvCourseNoticeNewSemester, tvMonth, viewStatus);
    }
    // getResourceName turns the numeric id left by the break into its readable package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

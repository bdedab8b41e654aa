/*
 * Binds the course-search layout, rooted in a LinearLayout, to eight child views: a text field,
 * back, search and cancel icons, a SmartRefreshLayout, a RecyclerView for results, and the toolbar
 * pair. inflate builds R.layout.activity_search_course and hands its root to bind. bind resolves
 * each ID in order and returns a binding only when all eight are present; otherwise it throws with
 * the missing ID's resource name.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchCourse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final RecyclerView searchCourseRecycler;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, looked up like any other view.
   */
  @NonNull
  public final SmartRefreshLayout srSearch;

  /**
   * The Toolbar widget; the TextView field below is the one named toolbar.
   */
  @NonNull
  public final Toolbar tbChangeBg;

  @NonNull
  public final TextView toolbar;

  /**
   * Private constructor, used only after bind has checked each argument against null.
   */
  private ActivitySearchCourseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchCourse, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchCancel, @NonNull RecyclerView searchCourseRecycler,
      @NonNull SmartRefreshLayout srSearch, @NonNull Toolbar tbChangeBg, @NonNull TextView toolbar) {
    this.rootView = rootView;
    this.etSearchCourse = etSearchCourse;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSearchCancel = ivSearchCancel;
    this.searchCourseRecycler = searchCourseRecycler;
    this.srSearch = srSearch;
    this.tbChangeBg = tbChangeBg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the value passed to bind is this layout's root, not the parent. The
    // addView below performs the attach when requested.
    View root = inflater.inflate(R.layout.activity_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a break leaves id naming the first view that
    // could not be found.
    missingId: {
      id = R.id.et_search_course;
      EditText etSearchCourse = rootView.findViewById(id);
      if (etSearchCourse == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_cancel;
      ImageView ivSearchCancel = rootView.findViewById(id);
      if (ivSearchCancel == null) {
        break missingId;
      }

      id = R.id.search_course_recycler;
      RecyclerView searchCourseRecycler = rootView.findViewById(id);
      if (searchCourseRecycler == null) {
        break missingId;
      }

      id = R.id.sr_search;
      // findViewById casts to the declared type. If the view with this ID were some other class,
      // the assignment would throw ClassCastException instead of taking the missing-ID path.
      SmartRefreshLayout srSearch = rootView.findViewById(id);
      if (srSearch == null) {
        break missingId;
      }

      id = R.id.tb_change_bg;
      Toolbar tbChangeBg = rootView.findViewById(id);
      if (tbChangeBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ActivitySearchCourseBinding((LinearLayout) rootView, etSearchCourse, ivBack,
          ivSearch, ivSearchCancel, searchCourseRecycler, srSearch, tbChangeBg, toolbar);
    }
    // Only reached after a break; the message names the failed ID instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

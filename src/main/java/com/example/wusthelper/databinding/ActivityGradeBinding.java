/*
 * Holds typed references to the LinearLayout root of the activity_grade layout and ten of its
 * descendants. These are an AppBarLayout, a search EditText, four image views, a RecyclerView, a
 * RelativeLayout, a Toolbar and a TextView. The inflate overloads create the tree and pass its
 * root to bind. bind checks each id in turn, throws NullPointerException naming the first view it
 * cannot find, and otherwise returns a new immutable instance. The RecyclerView is returned
 * unconfigured; this class sets no adapter or layout manager on it.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityGradeBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout must use a LinearLayout or subclass at
   * its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From the Material Components library. The view under app_bar_grade must be an AppBarLayout or
   * the typed lookup throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBarGrade;

  @NonNull
  public final EditText etSearchGrade;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final RecyclerView recyclerGradeActivity;

  @NonNull
  public final RelativeLayout titleClassSchedule;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSpinner;

  /**
   * Private, so instances exist only after bind has found all ten views.
   */
  private ActivityGradeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarGrade,
      @NonNull EditText etSearchGrade, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchCancel,
      @NonNull RecyclerView recyclerGradeActivity, @NonNull RelativeLayout titleClassSchedule,
      @NonNull Toolbar toolbar, @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.appBarGrade = appBarGrade;
    this.etSearchGrade = etSearchGrade;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivSearchCancel = ivSearchCancel;
    this.recyclerGradeActivity = recyclerGradeActivity;
    this.titleClassSchedule = titleClassSchedule;
    this.toolbar = toolbar;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so any attach is done only by addView below. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup writes its id first, so a null result exits with id naming that view. For
    // example, a layout missing iv_search_cancel stops after four successful lookups with id equal
    // to R.id.iv_search_cancel.
    missingId: {
      id = R.id.app_bar_grade;
      AppBarLayout appBarGrade = rootView.findViewById(id);
      if (appBarGrade == null) {
        break missingId;
      }

      id = R.id.et_search_grade;
      EditText etSearchGrade = rootView.findViewById(id);
      if (etSearchGrade == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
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

      id = R.id.recycler_grade_activity;
      RecyclerView recyclerGradeActivity = rootView.findViewById(id);
      if (recyclerGradeActivity == null) {
        break missingId;
      }

      id = R.id.title_class_schedule;
      RelativeLayout titleClassSchedule = rootView.findViewById(id);
      if (titleClassSchedule == null) {
        break missingId;
      }

      // Searched by the plain id toolbar, but only inside rootView's tree, so toolbars in other
      // layouts do not match.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_spinner;
      TextView tvSpinner = rootView.findViewById(id);
      if (tvSpinner == null) {
        break missingId;
      }

      // Runs only when the last lookup, tv_spinner, has succeeded.
      return new ActivityGradeBinding((LinearLayout) rootView, appBarGrade, etSearchGrade, ivBack,
          ivMore, ivSearch, ivSearchCancel, recyclerGradeActivity, titleClassSchedule, toolbar,
          tvSpinner);
    }
    // Resolves the failing id to its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to eight views of the activity_scholarship_choose layout under a
 * RelativeLayout root: an image, a Button, three LinearLayouts, a RecyclerView, a Toolbar and a
 * text view. The inflate overloads create the tree and pass it to bind. bind resolves each id in a
 * fixed order and builds the binding only when all eight are present. A missing view ends in a
 * NullPointerException that names the first absent id, so an instance never carries a null field.
 * The root is reached through getRoot, and the children through the public final fields.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityScholarshipChooseBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView scholarshipChooseAllImage;

  @NonNull
  public final Button scholarshipChooseButton;

  @NonNull
  public final LinearLayout scholarshipChooseLinear;

  @NonNull
  public final RecyclerView scholarshipChooseRecycleView;

  @NonNull
  public final LinearLayout scholarshipChooseSemesterChoose;

  @NonNull
  public final LinearLayout scholarshipChooseSort;

  @NonNull
  public final Toolbar scholarshipChooseToolbar;

  @NonNull
  public final TextView scholarshipSemester;

  private ActivityScholarshipChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView scholarshipChooseAllImage, @NonNull Button scholarshipChooseButton,
      @NonNull LinearLayout scholarshipChooseLinear,
      @NonNull RecyclerView scholarshipChooseRecycleView,
      @NonNull LinearLayout scholarshipChooseSemesterChoose,
      @NonNull LinearLayout scholarshipChooseSort, @NonNull Toolbar scholarshipChooseToolbar,
      @NonNull TextView scholarshipSemester) {
    this.rootView = rootView;
    this.scholarshipChooseAllImage = scholarshipChooseAllImage;
    this.scholarshipChooseButton = scholarshipChooseButton;
    this.scholarshipChooseLinear = scholarshipChooseLinear;
    this.scholarshipChooseRecycleView = scholarshipChooseRecycleView;
    this.scholarshipChooseSemesterChoose = scholarshipChooseSemesterChoose;
    this.scholarshipChooseSort = scholarshipChooseSort;
    this.scholarshipChooseToolbar = scholarshipChooseToolbar;
    this.scholarshipSemester = scholarshipSemester;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarshipChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarshipChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added afterwards when
    // attachToParent is true, which needs a non-null parent, and this happens before bind
    // validates the views.
    View root = inflater.inflate(R.layout.activity_scholarship_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight lookups run in field order, and the first null one breaks out. If both the sort and
    // toolbar views were absent, only scholarship_choose_sort would be reported, because the
    // toolbar lookup is never reached.
    missingId: {
      id = R.id.scholarship_choose_all_image;
      ImageView scholarshipChooseAllImage = rootView.findViewById(id);
      if (scholarshipChooseAllImage == null) {
        break missingId;
      }

      id = R.id.scholarship_choose_button;
      // The returned view is assigned through findViewById's generic type. A view with this id
      // that is not a Button would throw ClassCastException rather than the missing-view error.
      Button scholarshipChooseButton = rootView.findViewById(id);
      if (scholarshipChooseButton == null) {
        break missingId;
      }

      id = R.id.scholarship_choose_linear;
      LinearLayout scholarshipChooseLinear = rootView.findViewById(id);
      if (scholarshipChooseLinear == null) {
        break missingId;
      }

      id = R.id.scholarship_choose_recycleView;
      RecyclerView scholarshipChooseRecycleView = rootView.findViewById(id);
      if (scholarshipChooseRecycleView == null) {
        break missingId;
      }

      id = R.id.scholarship_choose_semesterChoose;
      LinearLayout scholarshipChooseSemesterChoose = rootView.findViewById(id);
      if (scholarshipChooseSemesterChoose == null) {
        break missingId;
      }

      id = R.id.scholarship_choose_sort;
      LinearLayout scholarshipChooseSort = rootView.findViewById(id);
      if (scholarshipChooseSort == null) {
        break missingId;
      }

      id = R.id.scholarship_choose_toolbar;
      Toolbar scholarshipChooseToolbar = rootView.findViewById(id);
      if (scholarshipChooseToolbar == null) {
        break missingId;
      }

      // R.id.scholarship_semester is also required by ActivityScholarshipBinding. Each binding
      // searches only under its own root, so the shared id resolves separately in each layout.
      id = R.id.scholarship_semester;
      TextView scholarshipSemester = rootView.findViewById(id);
      if (scholarshipSemester == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ActivityScholarshipChooseBinding((RelativeLayout) rootView,
          scholarshipChooseAllImage, scholarshipChooseButton, scholarshipChooseLinear,
          scholarshipChooseRecycleView, scholarshipChooseSemesterChoose, scholarshipChooseSort,
          scholarshipChooseToolbar, scholarshipSemester);
    }
    // Converts the failing numeric id into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

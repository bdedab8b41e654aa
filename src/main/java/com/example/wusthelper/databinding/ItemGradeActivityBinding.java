/*
 * Holds direct references to the views of the item_grade_activity layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. You can also call bind directly on a tree inflated elsewhere. bind finds ten child views
 * by ID, fails on the first one that is absent, and otherwise hands every view to the private
 * constructor. Each field is assigned once, and getRoot returns the LinearLayout that all the
 * child references sit under.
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
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

/**
 * Instances are created only by bind, so each non-null field refers to a view that was found under
 * rootView when bind ran.
 */
public final class ItemGradeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseCredit;

  @NonNull
  public final TextView courseCreditText;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView gradePoint;

  @NonNull
  public final TextView gradePointText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final ImageView ivGradeItemGood;

  @NonNull
  public final TextView tvGradeItemScoreTagNumber1;

  @NonNull
  public final TextView tvGradeItemScoreTagNumber2;

  /**
   * Private, so bind is the only way in; the argument order must match the call in bind field for
   * field, since all but one parameter share the TextView type and a swap would still compile.
   */
  private ItemGradeActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView courseCredit,
      @NonNull TextView courseCreditText, @NonNull TextView courseName, @NonNull TextView grade,
      @NonNull TextView gradePoint, @NonNull TextView gradePointText, @NonNull TextView gradeText,
      @NonNull ImageView ivGradeItemGood, @NonNull TextView tvGradeItemScoreTagNumber1,
      @NonNull TextView tvGradeItemScoreTagNumber2) {
    this.rootView = rootView;
    this.courseCredit = courseCredit;
    this.courseCreditText = courseCreditText;
    this.courseName = courseName;
    this.grade = grade;
    this.gradePoint = gradePoint;
    this.gradePointText = gradePointText;
    this.gradeText = gradeText;
    this.ivGradeItemGood = ivGradeItemGood;
    this.tvGradeItemScoreTagNumber1 = tvGradeItemScoreTagNumber1;
    this.tvGradeItemScoreTagNumber2 = tvGradeItemScoreTagNumber2;
  }

  /**
   * Returns LinearLayout rather than View, so callers get the concrete layout without casting; the
   * cast in bind is what makes this type hold.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no container to be resolved against,
    // so its LayoutParams stay unset until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutParams are built for it; attaching is left false here
    // and done by addView below, so the view is added once. A true attachToParent with a null
    // parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_grade_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required ID is absent the exception escapes while root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGradeActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the error path,
    // with id still holding the ID that was not found.
    missingId: {
      id = R.id.courseCredit;
      TextView courseCredit = rootView.findViewById(id);
      if (courseCredit == null) {
        break missingId;
      }

      id = R.id.courseCredit_text;
      TextView courseCreditText = rootView.findViewById(id);
      if (courseCreditText == null) {
        break missingId;
      }

      id = R.id.course_name;
      // Lookup order decides which ID is reported: if both course_name and grade are absent, the
      // message names course_name, because it is checked first.
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = rootView.findViewById(id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.gradePoint;
      TextView gradePoint = rootView.findViewById(id);
      if (gradePoint == null) {
        break missingId;
      }

      id = R.id.gradePoint_text;
      TextView gradePointText = rootView.findViewById(id);
      if (gradePointText == null) {
        break missingId;
      }

      id = R.id.grade_text;
      TextView gradeText = rootView.findViewById(id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.iv_grade_item_good;
      ImageView ivGradeItemGood = rootView.findViewById(id);
      if (ivGradeItemGood == null) {
        break missingId;
      }

      id = R.id.tv_grade_item_ScoreTag_number_1;
      TextView tvGradeItemScoreTagNumber1 = rootView.findViewById(id);
      if (tvGradeItemScoreTagNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_grade_item_scoreTag_number_2;
      TextView tvGradeItemScoreTagNumber2 = rootView.findViewById(id);
      if (tvGradeItemScoreTagNumber2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here even after every child was found.
      return new ItemGradeActivityBinding((LinearLayout) rootView, courseCredit, courseCreditText,
          courseName, grade, gradePoint, gradePointText, gradeText, ivGradeItemGood,
          tvGradeItemScoreTagNumber1, tvGradeItemScoreTagNumber2);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message ends in
    // something like id/grade_text rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

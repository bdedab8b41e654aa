/*
 * Gives typed access to the dialog_grade layout: a CardView root containing a RelativeLayout, an
 * ImageView and nine TextViews for course name, term, grade, point, credit, hours, course nature,
 * exam nature and evaluation mode. inflate creates the tree and hands it to bind. bind looks up
 * each of the eleven children in a fixed order, stops at the first one not found and reports it by
 * name; otherwise it passes all of them to the private constructor. Holders of a binding can then
 * write each field without further lookups, and because the fields are final the binding stays
 * tied to one tree.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class DialogGradeBinding implements ViewBinding {
  /**
   * Kept private. Callers obtain it through getRoot, which returns the concrete CardView type
   * rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A nested container found by ID. bind requires it even though it lies inside the root, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout dialogBackgroundRel;

  @NonNull
  public final ImageView ivGradeDetailGood;

  @NonNull
  public final TextView tvDialogGradeCourseNature;

  @NonNull
  public final TextView tvDialogGradeCredit;

  @NonNull
  public final TextView tvDialogGradeEvaluationMode;

  @NonNull
  public final TextView tvDialogGradeExamNature;

  @NonNull
  public final TextView tvDialogGradeGrade;

  @NonNull
  public final TextView tvDialogGradeHours;

  @NonNull
  public final TextView tvDialogGradeName;

  @NonNull
  public final TextView tvDialogGradePoint;

  @NonNull
  public final TextView tvDialogGradeTerm;

  /**
   * Private, so the only ways to build a binding are inflate and bind, which ensure every argument
   * is non-null.
   */
  private DialogGradeBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout dialogBackgroundRel, @NonNull ImageView ivGradeDetailGood,
      @NonNull TextView tvDialogGradeCourseNature, @NonNull TextView tvDialogGradeCredit,
      @NonNull TextView tvDialogGradeEvaluationMode, @NonNull TextView tvDialogGradeExamNature,
      @NonNull TextView tvDialogGradeGrade, @NonNull TextView tvDialogGradeHours,
      @NonNull TextView tvDialogGradeName, @NonNull TextView tvDialogGradePoint,
      @NonNull TextView tvDialogGradeTerm) {
    this.rootView = rootView;
    this.dialogBackgroundRel = dialogBackgroundRel;
    this.ivGradeDetailGood = ivGradeDetailGood;
    this.tvDialogGradeCourseNature = tvDialogGradeCourseNature;
    this.tvDialogGradeCredit = tvDialogGradeCredit;
    this.tvDialogGradeEvaluationMode = tvDialogGradeEvaluationMode;
    this.tvDialogGradeExamNature = tvDialogGradeExamNature;
    this.tvDialogGradeGrade = tvDialogGradeGrade;
    this.tvDialogGradeHours = tvDialogGradeHours;
    this.tvDialogGradeName = tvDialogGradeName;
    this.tvDialogGradePoint = tvDialogGradePoint;
    this.tvDialogGradeTerm = tvDialogGradeTerm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the call returns its root, not parent.
    // Attaching is done afterwards by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID, so a break leaves id on the view that was missing. For
    // example, if tv_dialog_grade_hours and tv_dialog_grade_term are both absent, hours is checked
    // first and is the one reported.
    missingId: {
      id = R.id.dialog_background_rel;
      RelativeLayout dialogBackgroundRel = rootView.findViewById(id);
      if (dialogBackgroundRel == null) {
        break missingId;
      }

      id = R.id.iv_grade_detail_good;
      ImageView ivGradeDetailGood = rootView.findViewById(id);
      if (ivGradeDetailGood == null) {
        break missingId;
      }

      id = R.id.tv_dialog_grade_course_nature;
      TextView tvDialogGradeCourseNature = rootView.findViewById(id);
      if (tvDialogGradeCourseNature == null) {
        break missingId;
      }

      id = R.id.tv_dialog_grade_credit;
      TextView tvDialogGradeCredit = rootView.findViewById(id);
      if (tvDialogGradeCredit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_grade_evaluation_mode;
      TextView tvDialogGradeEvaluationMode = rootView.findViewById(id);
      if (tvDialogGradeEvaluationMode == null) {
        break missingId;
      }

      id = R.id.tv_dialog_grade_exam_nature;
      TextView tvDialogGradeExamNature = rootView.findViewById(id);
      if (tvDialogGradeExamNature == null) {
        break missingId;
      }

      id = R.id.tv_dialog_grade_grade;
      TextView tvDialogGradeGrade = rootView.findViewById(id);
      if (tvDialogGradeGrade == null) {
        break missingId;
      }

      id = R.id.tv_dialog_grade_hours;
      TextView tvDialogGradeHours = rootView.findViewById(id);
      if (tvDialogGradeHours == null) {
        break missingId;
      }

      id = R.id.tv_dialog_grade_name;
      TextView tvDialogGradeName = rootView.findViewById(id);
      if (tvDialogGradeName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_grade_point;
      TextView tvDialogGradePoint = rootView.findViewById(id);
      if (tvDialogGradePoint == null) {
        break missingId;
      }

      id = R.id.tv_dialog_grade_term;
      TextView tvDialogGradeTerm = rootView.findViewById(id);
      if (tvDialogGradeTerm == null) {
        break missingId;
      }

      return new DialogGradeBinding((CardView) rootView, dialogBackgroundRel, ivGradeDetailGood,
          tvDialogGradeCourseNature, tvDialogGradeCredit, tvDialogGradeEvaluationMode,
          tvDialogGradeExamNature, tvDialogGradeGrade, tvDialogGradeHours, tvDialogGradeName,
          tvDialogGradePoint, tvDialogGradeTerm);
    }
    // Converts the missing numeric ID to its resource name for the message. The exception type is
    // NullPointerException, so callers cannot tell it apart from other null failures by type
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

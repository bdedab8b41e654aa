/*
 * Binds the scholarship_dialog_sort layout: a LinearLayout root with two LinearLayout children,
 * scholarship_sort_credit and scholarship_sort_gpa. Callers get an instance from inflate, which
 * builds the layout, or from bind on an existing tree. Either way both children must be present,
 * or bind throws naming the first absent id.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ScholarshipDialogSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two child rows are found by id and set once in the constructor; neither is null on a
   * binding that was built successfully.
   */
  @NonNull
  public final LinearLayout scholarshipSortCredit;

  @NonNull
  public final LinearLayout scholarshipSortGpa;

  private ScholarshipDialogSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scholarshipSortCredit, @NonNull LinearLayout scholarshipSortGpa) {
    this.rootView = rootView;
    this.scholarshipSortCredit = scholarshipSortCredit;
    this.scholarshipSortGpa = scholarshipSortGpa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScholarshipDialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScholarshipDialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is returned; attaching happens separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.scholarship_dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScholarshipDialogSortBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run credit first, then gpa, so a tree missing both views reports
    // scholarship_sort_credit.
    missingId: {
      id = R.id.scholarship_sort_credit;
      LinearLayout scholarshipSortCredit = rootView.findViewById(id);
      if (scholarshipSortCredit == null) {
        break missingId;
      }

      id = R.id.scholarship_sort_gpa;
      LinearLayout scholarshipSortGpa = rootView.findViewById(id);
      if (scholarshipSortGpa == null) {
        break missingId;
      }

      return new ScholarshipDialogSortBinding((LinearLayout) rootView, scholarshipSortCredit,
          scholarshipSortGpa);
    }
    // Resolves the int id back to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the scholarship_dialog_semester layout, whose only bound view is its LinearLayout root.
 * bind performs no child lookups, so it never throws the missing-view error; it only checks for a
 * null root and casts it.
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

public final class ScholarshipDialogSemesterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ScholarshipDialogSemesterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScholarshipDialogSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScholarshipDialogSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scholarship_dialog_semester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScholarshipDialogSemesterBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation does not stop a null from being passed
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ScholarshipDialogSemesterBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the dialog_grade_explain layout by its LinearLayout root only, since no child views are
 * exposed. inflate creates the tree, and bind checks it for null and casts it, so a root of
 * another type fails with a ClassCastException.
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

public final class DialogGradeExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogGradeExplainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The optional addView then
    // attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_grade_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradeExplainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogGradeExplainBinding((LinearLayout) rootView);
  }
}

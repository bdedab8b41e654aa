/*
 * Holds the LinearLayout root of the qingshan course-time layout and nothing else. inflate creates
 * the tree and delegates to bind, which only checks for null and casts.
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

/**
 * A view binding class for the layout resource {@code layout/layout_course_time_qingshan.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutCourseTimeQingshanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCourseTimeQingshanBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseTimeQingshanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseTimeQingshanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. When attachToParent is true, that
    // root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.layout_course_time_qingshan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseTimeQingshanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutCourseTimeQingshanBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the dialog_course layout, whose RelativeLayout root holds a single ViewPager that callers
 * reach through courseViewPager. inflate creates the tree and hands it to bind, which checks that
 * the pager exists before building the binding.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.wusthelper.R;

public final class DialogCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager courseViewPager;

  private DialogCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager courseViewPager) {
    this.rootView = rootView;
    this.courseViewPager = courseViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root. Attaching, if requested, is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the missingId block can break only here, and the exception
      // then names course_viewPager.
      id = R.id.course_viewPager;
      ViewPager courseViewPager = rootView.findViewById(id);
      if (courseViewPager == null) {
        break missingId;
      }

      return new DialogCourseBinding((RelativeLayout) rootView, courseViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

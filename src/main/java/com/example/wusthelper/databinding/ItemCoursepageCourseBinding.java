/*
 * Turns the item_coursepage_course layout, rooted at a RelativeLayout, into a binding with six
 * typed children: a RelativeLayout, two ImageViews, a LinearLayout and two TextViews. Inflation
 * and binding share one path. bind checks every id and throws on the first one that is absent, so
 * callers get either a complete set of views or an exception.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ItemCoursepageCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  /**
   * Declared as RelativeLayout, so callers get layout methods on it rather than ImageView ones.
   */
  @NonNull
  public final RelativeLayout ivCourseItemAdd;
  @NonNull
  public final ImageView ivLove;
  @NonNull
  public final ImageView ivMultipleClass;
  /**
   * Typed as LinearLayout; the lookup in bind must find that type under rv_course.
   */
  @NonNull
  public final LinearLayout rvCourse;
  @NonNull
  public final TextView tvCourseClassname;
  @NonNull
  public final TextView tvCourseClassroom;
  private ItemCoursepageCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ivCourseItemAdd, @NonNull ImageView ivLove,
      @NonNull ImageView ivMultipleClass, @NonNull LinearLayout rvCourse,
      @NonNull TextView tvCourseClassname, @NonNull TextView tvCourseClassroom) {
    this.rootView = rootView;
    this.ivCourseItemAdd = ivCourseItemAdd;
    this.ivLove = ivLove;
    this.ivMultipleClass = ivMultipleClass;
    this.rvCourse = rvCourse;
    this.tvCourseClassname = tvCourseClassname;
    this.tvCourseClassroom = tvCourseClassroom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursepageCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursepageCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the inflater returns the new root
    // itself.
    View root = inflater.inflate(R.layout.item_coursepage_course, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursepageCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id holds whichever lookup ran last, so the break reports the first missing view; if iv_love
    // is absent, the exception names iv_love and the later ids are never checked.
    missingId: {
      id = R.id.iv_course_item_add;
      // A view of another type under this id fails at the assignment with ClassCastException,
      // because findViewById is generic.
      RelativeLayout ivCourseItemAdd = rootView.findViewById(id);
      if (ivCourseItemAdd == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = rootView.findViewById(id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_multiple_class;
      ImageView ivMultipleClass = rootView.findViewById(id);
      if (ivMultipleClass == null) {
        break missingId;
      }

      id = R.id.rv_course;
      LinearLayout rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_classname;
      TextView tvCourseClassname = rootView.findViewById(id);
      if (tvCourseClassname == null) {
        break missingId;
      }

      id = R.id.tv_course_classroom;
      TextView tvCourseClassroom = rootView.findViewById(id);
      if (tvCourseClassroom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ItemCoursepageCourseBinding((RelativeLayout) rootView, ivCourseItemAdd, ivLove,
          ivMultipleClass, rvCourse, tvCourseClassname, tvCourseClassroom);
    }
    // Only reached by a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the six text views of the item_physical_course layout into final fields under a
 * LinearLayout root. Both inflate overloads inflate that layout and delegate to bind. bind can
 * also be used on an existing view tree of the same layout. bind looks up the six IDs in a fixed
 * order and either constructs the binding or throws a NullPointerException naming the first absent
 * ID.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

/**
 * Every public field is final and non-null once constructed, so callers can set text on any of
 * them without null checks.
 */
public final class ItemPhysicalCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPhysicalClassName;

  @NonNull
  public final TextView itemPhysicalClassroom;

  @NonNull
  public final TextView itemPhysicalSection;

  @NonNull
  public final TextView itemPhysicalStartWeek;

  @NonNull
  public final TextView itemPhysicalTeacher;

  @NonNull
  public final TextView itemPhysicalWeekDay;

  /**
   * All six view parameters are TextViews, so the compiler cannot catch a reordered argument; the
   * call in bind must keep this exact sequence.
   */
  private ItemPhysicalCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPhysicalClassName, @NonNull TextView itemPhysicalClassroom,
      @NonNull TextView itemPhysicalSection, @NonNull TextView itemPhysicalStartWeek,
      @NonNull TextView itemPhysicalTeacher, @NonNull TextView itemPhysicalWeekDay) {
    this.rootView = rootView;
    this.itemPhysicalClassName = itemPhysicalClassName;
    this.itemPhysicalClassroom = itemPhysicalClassroom;
    this.itemPhysicalSection = itemPhysicalSection;
    this.itemPhysicalStartWeek = itemPhysicalStartWeek;
    this.itemPhysicalTeacher = itemPhysicalTeacher;
    this.itemPhysicalWeekDay = itemPhysicalWeekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysicalCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysicalCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build LayoutParams for parent
    // without adding the view. The following addView then attaches it once, and throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_physical_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysicalCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Each lookup overwrites id before searching, so when a check breaks out of this block, id
    // names exactly the view that failed.
    missingId: {
      id = R.id.item_physical_className;
      TextView itemPhysicalClassName = rootView.findViewById(id);
      if (itemPhysicalClassName == null) {
        break missingId;
      }

      id = R.id.item_physical_classroom;
      TextView itemPhysicalClassroom = rootView.findViewById(id);
      if (itemPhysicalClassroom == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth under the root.
      id = R.id.item_physical_section;
      TextView itemPhysicalSection = rootView.findViewById(id);
      if (itemPhysicalSection == null) {
        break missingId;
      }

      id = R.id.item_physical_startWeek;
      TextView itemPhysicalStartWeek = rootView.findViewById(id);
      if (itemPhysicalStartWeek == null) {
        break missingId;
      }

      id = R.id.item_physical_teacher;
      TextView itemPhysicalTeacher = rootView.findViewById(id);
      if (itemPhysicalTeacher == null) {
        break missingId;
      }

      id = R.id.item_physical_weekDay;
      TextView itemPhysicalWeekDay = rootView.findViewById(id);
      if (itemPhysicalWeekDay == null) {
        break missingId;
      }

      // The LinearLayout cast succeeds only if the layout root has that type; otherwise
      // ClassCastException is thrown after all six views were found.
      return new ItemPhysicalCourseBinding((LinearLayout) rootView, itemPhysicalClassName,
          itemPhysicalClassroom, itemPhysicalSection, itemPhysicalStartWeek, itemPhysicalTeacher,
          itemPhysicalWeekDay);
    }
    // If, for example, item_physical_section is the first absent ID, the message ends with
    // id/item_physical_section, and the teacher and week-day lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_course_detail layout, whose root is a LinearLayout, to nine typed child fields,
 * including a Button and a CardView. inflate always routes through bind, which resolves the
 * children one id at a time. bind builds the binding only when none is missing; otherwise it
 * throws with the name of the first absent id. Callers read the public final fields directly and
 * use getRoot to place the item.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ItemCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button addCourse;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView classCampus;
  @NonNull
  public final TextView classroom;
  @NonNull
  public final TextView courseName;
  @NonNull
  public final TextView section;
  @NonNull
  public final TextView teacher;
  @NonNull
  public final TextView week;
  @NonNull
  public final TextView weekday;
  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private ItemCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull Button addCourse,
      @NonNull CardView cardView, @NonNull TextView classCampus, @NonNull TextView classroom,
      @NonNull TextView courseName, @NonNull TextView section, @NonNull TextView teacher,
      @NonNull TextView week, @NonNull TextView weekday) {
    this.rootView = rootView;
    this.addCourse = addCourse;
    this.cardView = cardView;
    this.classCampus = classCampus;
    this.classroom = classroom;
    this.courseName = courseName;
    this.section = section;
    this.teacher = teacher;
    this.week = week;
    this.weekday = weekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent; the returned view is the new root, not the parent.
    View root = inflater.inflate(R.layout.item_course_detail, parent, false);
    // A true flag with a null parent fails here, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Order matters only for the error. add_course is checked first, then card_view and so on, and
    // id always holds the most recent lookup, so the first null found is the one reported.
    missingId: {
      id = R.id.add_course;
      Button addCourse = rootView.findViewById(id);
      if (addCourse == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.classCampus;
      TextView classCampus = rootView.findViewById(id);
      if (classCampus == null) {
        break missingId;
      }

      id = R.id.classroom;
      TextView classroom = rootView.findViewById(id);
      if (classroom == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.section;
      TextView section = rootView.findViewById(id);
      if (section == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = rootView.findViewById(id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      id = R.id.weekday;
      TextView weekday = rootView.findViewById(id);
      if (weekday == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind accepts only views of that type, not any View.
      return new ItemCourseDetailBinding((LinearLayout) rootView, addCourse, cardView, classCampus,
          classroom, courseName, section, teacher, week, weekday);
    }
    // Runs only after a break; getResourceName turns the int id into its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_edit layout so callers read final fields
 * instead of repeating id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_edit and pass its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It finds twelve child views by id, stops with an exception at the first one
 * absent, and otherwise wraps them with the root in a new immutable instance. The included title
 * view is exposed as its own TitleCourseEditBinding rather than as a raw View.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityEditBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts the root it receives to RelativeLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etClassName;

  @NonNull
  public final EditText etClassNo;

  @NonNull
  public final EditText etClassRoom;

  @NonNull
  public final EditText etTeacher;

  @NonNull
  public final LinearLayout llEditClassTime;

  @NonNull
  public final LinearLayout llEditWeek;

  @NonNull
  public final LinearLayout llEditWeekday;

  @NonNull
  public final RelativeLayout rlDelete;

  /**
   * A binding object for the included title view, not a View itself, built in bind as soon as that
   * view is found.
   */
  @NonNull
  public final TitleCourseEditBinding titleCourseEdit;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etClassName,
      @NonNull EditText etClassNo, @NonNull EditText etClassRoom, @NonNull EditText etTeacher,
      @NonNull LinearLayout llEditClassTime, @NonNull LinearLayout llEditWeek,
      @NonNull LinearLayout llEditWeekday, @NonNull RelativeLayout rlDelete,
      @NonNull TitleCourseEditBinding titleCourseEdit, @NonNull TextView tvClassTime,
      @NonNull TextView tvWeek, @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.etClassName = etClassName;
    this.etClassNo = etClassNo;
    this.etClassRoom = etClassRoom;
    this.etTeacher = etTeacher;
    this.llEditClassTime = llEditClassTime;
    this.llEditWeek = llEditWeek;
    this.llEditWeekday = llEditWeekday;
    this.rlDelete = rlDelete;
    this.titleCourseEdit = titleCourseEdit;
    this.tvClassTime = tvClassTime;
    this.tvWeek = tvWeek;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root layout attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching, so the parent only supplies layout
    // parameters and the attach happens through addView below. With attachToParent true, the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming exactly the view
    // that failed; lookups run in a fixed order and stop at the first miss. For example, if
    // et_class_name is found but et_class_no is not, the block exits with id equal to
    // R.id.et_class_no.
    missingId: {
      id = R.id.et_class_name;
      EditText etClassName = rootView.findViewById(id);
      if (etClassName == null) {
        break missingId;
      }

      id = R.id.et_class_no;
      EditText etClassNo = rootView.findViewById(id);
      if (etClassNo == null) {
        break missingId;
      }

      id = R.id.et_class_room;
      EditText etClassRoom = rootView.findViewById(id);
      if (etClassRoom == null) {
        break missingId;
      }

      id = R.id.et_teacher;
      EditText etTeacher = rootView.findViewById(id);
      if (etTeacher == null) {
        break missingId;
      }

      id = R.id.ll_edit_class_time;
      LinearLayout llEditClassTime = rootView.findViewById(id);
      if (llEditClassTime == null) {
        break missingId;
      }

      id = R.id.ll_edit_week;
      LinearLayout llEditWeek = rootView.findViewById(id);
      if (llEditWeek == null) {
        break missingId;
      }

      id = R.id.ll_edit_weekday;
      LinearLayout llEditWeekday = rootView.findViewById(id);
      if (llEditWeekday == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.title_course_edit;
      // The included layout is found as a plain View and wrapped by its own binding before the
      // later lookups run.
      View titleCourseEdit = rootView.findViewById(id);
      if (titleCourseEdit == null) {
        break missingId;
      }
      TitleCourseEditBinding binding_titleCourseEdit = TitleCourseEditBinding.bind(titleCourseEdit);

      id = R.id.tv_class_time;
      TextView tvClassTime = rootView.findViewById(id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = rootView.findViewById(id);
      if (tvWeekday == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityEditBinding((RelativeLayout) rootView, etClassName, etClassNo, etClassRoom,
          etTeacher, llEditClassTime, llEditWeek, llEditWeekday, rlDelete, binding_titleCourseEdit,
          tvClassTime, tvWeek, tvWeekday);
    }
    // Turns the numeric id into its full resource name, so the example miss yields "Missing
    // required view with ID: com.example.wusthelper:id/et_class_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

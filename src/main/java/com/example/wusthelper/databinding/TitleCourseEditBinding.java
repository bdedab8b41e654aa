/*
 * Binds the title_course_edit layout: a RelativeLayout root holding a TextView with id
 * ClassEditText_title, an ImageView iv_back and a TextView tv_finish. inflate builds the layout
 * and bind resolves the three children in that order. It returns a binding only when all three
 * exist, and otherwise throws with the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class TitleCourseEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised form of the ClassEditText_title id, so unlike the other fields
   * it starts with an upper-case letter.
   */
  @NonNull
  public final TextView ClassEditTextTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFinish;

  private TitleCourseEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ClassEditTextTitle, @NonNull ImageView ivBack, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ClassEditTextTitle = ClassEditTextTitle;
    this.ivBack = ivBack;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCourseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCourseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the RelativeLayout root itself; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.title_course_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCourseEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first, so a tree missing all three views reports ClassEditText_title.
      id = R.id.ClassEditText_title;
      TextView ClassEditTextTitle = rootView.findViewById(id);
      if (ClassEditTextTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new TitleCourseEditBinding((RelativeLayout) rootView, ClassEditTextTitle, ivBack,
          tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

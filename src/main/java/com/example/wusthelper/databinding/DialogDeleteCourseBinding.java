/*
 * Holds typed references into the dialog_delete_course layout: a LinearLayout root with three
 * TextViews found by the IDs btn_dialog_delete_all, btn_dialog_delete_current and
 * tv_notice_dialog_content. Both inflate overloads funnel into bind, so a tree built here and one
 * supplied by a caller pass the same checks. A binding is constructed only once all three views
 * are found. Otherwise bind throws, and no partial binding exists.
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

public final class DialogDeleteCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout may use any TextView subclass at this ID and still bind.
   */
  @NonNull
  public final TextView btnDialogDeleteAll;

  @NonNull
  public final TextView btnDialogDeleteCurrent;

  @NonNull
  public final TextView tvNoticeDialogContent;

  private DialogDeleteCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDialogDeleteAll, @NonNull TextView btnDialogDeleteCurrent,
      @NonNull TextView tvNoticeDialogContent) {
    this.rootView = rootView;
    this.btnDialogDeleteAll = btnDialogDeleteAll;
    this.btnDialogDeleteCurrent = btnDialogDeleteCurrent;
    this.tvNoticeDialogContent = tvNoticeDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // returning the root itself. addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_delete_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog_delete_all;
      TextView btnDialogDeleteAll = rootView.findViewById(id);
      if (btnDialogDeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_dialog_delete_current;
      TextView btnDialogDeleteCurrent = rootView.findViewById(id);
      if (btnDialogDeleteCurrent == null) {
        break missingId;
      }

      // tv_notice_dialog_content is also looked up by DialogLoginErrorBinding. Each binding
      // searches only under its own root, so the shared ID does not clash.
      id = R.id.tv_notice_dialog_content;
      TextView tvNoticeDialogContent = rootView.findViewById(id);
      if (tvNoticeDialogContent == null) {
        break missingId;
      }

      return new DialogDeleteCourseBinding((LinearLayout) rootView, btnDialogDeleteAll,
          btnDialogDeleteCurrent, tvNoticeDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_permission layout under a LinearLayout root and exposes its title and content
 * TextViews plus a single TextView button, btnNoticeDialogUpdate, as final fields. There is no
 * cancel view, so only three children are looked up. Inflating always funnels into bind, which
 * returns only when all three children are found. Otherwise it throws with the resource name of
 * the first one missing.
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

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNoticeDialogUpdate;

  @NonNull
  public final TextView tvNoticeDialogContent;

  @NonNull
  public final TextView tvNoticeDialogTitle;

  private DialogPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNoticeDialogUpdate, @NonNull TextView tvNoticeDialogContent,
      @NonNull TextView tvNoticeDialogTitle) {
    this.rootView = rootView;
    this.btnNoticeDialogUpdate = btnNoticeDialogUpdate;
    this.tvNoticeDialogContent = tvNoticeDialogContent;
    this.tvNoticeDialogTitle = tvNoticeDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    // Attaching is done here rather than by the inflater; this branch dereferences parent, so a
    // null parent must come with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // Lookups run button, content, title; the labeled break leaves with id set to the one that
    // failed, so a missing title leaves id at R.id.tv_notice_dialog_title.
    missingId: {
      id = R.id.btn_notice_dialog_update;
      TextView btnNoticeDialogUpdate = rootView.findViewById(id);
      if (btnNoticeDialogUpdate == null) {
        break missingId;
      }

      id = R.id.tv_notice_dialog_content;
      TextView tvNoticeDialogContent = rootView.findViewById(id);
      if (tvNoticeDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_dialog_title;
      TextView tvNoticeDialogTitle = rootView.findViewById(id);
      if (tvNoticeDialogTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast needs rootView to be the
      // LinearLayout root, not one of its children.
      return new DialogPermissionBinding((LinearLayout) rootView, btnNoticeDialogUpdate,
          tvNoticeDialogContent, tvNoticeDialogTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

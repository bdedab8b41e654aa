/*
 * Provides typed access to the dialog_login_error layout: a LinearLayout root with four TextViews
 * for the cancel and confirm controls and the notice title and content. inflate builds the tree
 * and delegates to bind, which resolves all four by ID in order. bind builds the binding only when
 * none is missing; otherwise it throws, naming the first missing ID. The binding keeps no state
 * beyond these final references.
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

public final class DialogLoginErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view at btn_error_dialog_cancel must be a TextView or a subclass, or
   * the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final TextView btnErrorDialogCancel;

  @NonNull
  public final TextView btnErrorDialogConfirm;

  @NonNull
  public final TextView tvNoticeDialogContent;

  @NonNull
  public final TextView tvNoticeDialogTitle;

  private DialogLoginErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnErrorDialogCancel, @NonNull TextView btnErrorDialogConfirm,
      @NonNull TextView tvNoticeDialogContent, @NonNull TextView tvNoticeDialogTitle) {
    this.rootView = rootView;
    this.btnErrorDialogCancel = btnErrorDialogCancel;
    this.btnErrorDialogConfirm = btnErrorDialogConfirm;
    this.tvNoticeDialogContent = tvNoticeDialogContent;
    this.tvNoticeDialogTitle = tvNoticeDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. Attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path with id
    // still holding the missing ID, so no separate throw is needed after each lookup.
    missingId: {
      id = R.id.btn_error_dialog_cancel;
      TextView btnErrorDialogCancel = rootView.findViewById(id);
      if (btnErrorDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_error_dialog_confirm;
      TextView btnErrorDialogConfirm = rootView.findViewById(id);
      if (btnErrorDialogConfirm == null) {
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

      return new DialogLoginErrorBinding((LinearLayout) rootView, btnErrorDialogCancel,
          btnErrorDialogConfirm, tvNoticeDialogContent, tvNoticeDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

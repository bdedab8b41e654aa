/*
 * Wraps the dialog_update layout under a LinearLayout root and exposes eight children. These are
 * title and content TextViews, the LinearLayout llUpdateDialogContent, a NumberProgressBar from
 * the app's own widget package, and four TextView buttons: btnDialogCancel, btnDialogUpdate,
 * btnDialogOpenTheLink and btnDialogMakeInstalled. inflate builds the tree and delegates to bind,
 * which resolves every child once by id, so callers hold direct references with no further
 * lookups. Because all fields are final, one binding stays tied to the tree it was made from.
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
import com.example.wusthelper.widget.NumberProgressBar;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final TextView btnDialogMakeInstalled;

  @NonNull
  public final TextView btnDialogOpenTheLink;

  @NonNull
  public final TextView btnDialogUpdate;

  @NonNull
  public final LinearLayout llUpdateDialogContent;

  @NonNull
  public final NumberProgressBar npbProgress;

  @NonNull
  public final TextView tvUpdateDialogContent;

  @NonNull
  public final TextView tvUpdateDialogTitle;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDialogCancel,
      @NonNull TextView btnDialogMakeInstalled, @NonNull TextView btnDialogOpenTheLink,
      @NonNull TextView btnDialogUpdate, @NonNull LinearLayout llUpdateDialogContent,
      @NonNull NumberProgressBar npbProgress, @NonNull TextView tvUpdateDialogContent,
      @NonNull TextView tvUpdateDialogTitle) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogMakeInstalled = btnDialogMakeInstalled;
    this.btnDialogOpenTheLink = btnDialogOpenTheLink;
    this.btnDialogUpdate = btnDialogUpdate;
    this.llUpdateDialogContent = llUpdateDialogContent;
    this.npbProgress = npbProgress;
    this.tvUpdateDialogContent = tvUpdateDialogContent;
    this.tvUpdateDialogTitle = tvUpdateDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent instead of this layout's root, so
    // attaching is done by addView below and bind always gets the dialog root.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // Eight lookups run in declaration order and share id; the first null breaks out with id set
    // to that view. If npb_progress were missing, the five views before it would be found and then
    // discarded.
    missingId: {
      id = R.id.btn_dialog_cancel;
      TextView btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_make_installed;
      TextView btnDialogMakeInstalled = rootView.findViewById(id);
      if (btnDialogMakeInstalled == null) {
        break missingId;
      }

      id = R.id.btn_dialog_open_the_link;
      TextView btnDialogOpenTheLink = rootView.findViewById(id);
      if (btnDialogOpenTheLink == null) {
        break missingId;
      }

      id = R.id.btn_dialog_update;
      TextView btnDialogUpdate = rootView.findViewById(id);
      if (btnDialogUpdate == null) {
        break missingId;
      }

      id = R.id.ll_update_dialog_content;
      LinearLayout llUpdateDialogContent = rootView.findViewById(id);
      if (llUpdateDialogContent == null) {
        break missingId;
      }

      id = R.id.npb_progress;
      NumberProgressBar npbProgress = rootView.findViewById(id);
      if (npbProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_dialog_content;
      TextView tvUpdateDialogContent = rootView.findViewById(id);
      if (tvUpdateDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_update_dialog_title;
      TextView tvUpdateDialogTitle = rootView.findViewById(id);
      if (tvUpdateDialogTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast needs rootView to be the
      // LinearLayout root.
      return new DialogUpdateBinding((LinearLayout) rootView, btnDialogCancel,
          btnDialogMakeInstalled, btnDialogOpenTheLink, btnDialogUpdate, llUpdateDialogContent,
          npbProgress, tvUpdateDialogContent, tvUpdateDialogTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

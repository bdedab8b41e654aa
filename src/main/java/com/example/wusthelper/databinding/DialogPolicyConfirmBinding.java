/*
 * Wraps the dialog_policy_confirm layout under a LinearLayout root and exposes six children. These
 * are a nested LinearLayout LLDialogPolicy, permit and not-permit TextView buttons, and title,
 * content and policy TextViews. inflate builds the tree and passes it to bind, which looks each
 * view up once by id. Because the fields are final, the binding keeps the views it found even if
 * the tree is later changed.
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

public final class DialogPolicyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLDialogPolicy;

  @NonNull
  public final TextView btnNoticeDialogPolicyNotPermit;

  @NonNull
  public final TextView btnNoticeDialogPolicyPermit;

  @NonNull
  public final TextView loginDialogContent;

  @NonNull
  public final TextView loginDialogPolicy;

  @NonNull
  public final TextView loginDialogTitle;

  private DialogPolicyConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLDialogPolicy, @NonNull TextView btnNoticeDialogPolicyNotPermit,
      @NonNull TextView btnNoticeDialogPolicyPermit, @NonNull TextView loginDialogContent,
      @NonNull TextView loginDialogPolicy, @NonNull TextView loginDialogTitle) {
    this.rootView = rootView;
    this.LLDialogPolicy = LLDialogPolicy;
    this.btnNoticeDialogPolicyNotPermit = btnNoticeDialogPolicyNotPermit;
    this.btnNoticeDialogPolicyPermit = btnNoticeDialogPolicyPermit;
    this.loginDialogContent = loginDialogContent;
    this.loginDialogPolicy = loginDialogPolicy;
    this.loginDialogTitle = loginDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below so that
    // bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_policy_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // The six lookups share one id variable, and a break at any check leaves it pointing at the
    // view that failed while views already found are discarded. For example, if only
    // login_dialog_policy is missing, the first four lookups succeed and the message names that
    // fifth id.
    missingId: {
      id = R.id.LL_dialog_policy;
      LinearLayout LLDialogPolicy = rootView.findViewById(id);
      if (LLDialogPolicy == null) {
        break missingId;
      }

      id = R.id.btn_notice_dialog_policy_not_permit;
      TextView btnNoticeDialogPolicyNotPermit = rootView.findViewById(id);
      if (btnNoticeDialogPolicyNotPermit == null) {
        break missingId;
      }

      id = R.id.btn_notice_dialog_policy_permit;
      TextView btnNoticeDialogPolicyPermit = rootView.findViewById(id);
      if (btnNoticeDialogPolicyPermit == null) {
        break missingId;
      }

      id = R.id.login_dialog_content;
      TextView loginDialogContent = rootView.findViewById(id);
      if (loginDialogContent == null) {
        break missingId;
      }

      id = R.id.login_dialog_policy;
      TextView loginDialogPolicy = rootView.findViewById(id);
      if (loginDialogPolicy == null) {
        break missingId;
      }

      id = R.id.login_dialog_title;
      TextView loginDialogTitle = rootView.findViewById(id);
      if (loginDialogTitle == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so LLDialogPolicy and the views
      // inside it need not be direct children; only the root itself must be a LinearLayout for
      // this cast.
      return new DialogPolicyConfirmBinding((LinearLayout) rootView, LLDialogPolicy,
          btnNoticeDialogPolicyNotPermit, btnNoticeDialogPolicyPermit, loginDialogContent,
          loginDialogPolicy, loginDialogTitle);
    }
    // Reached only after a break; the resource name makes the error readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

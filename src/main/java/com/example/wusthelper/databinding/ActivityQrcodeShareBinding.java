/*
 * Holds typed references to eight views of the activity_qrcode_share layout under a RelativeLayout
 * root. They include a CircleImageView from the de.hdodenhof library, three LinearLayouts, a
 * nested RelativeLayout and two text views. inflate creates the tree and passes it to bind. bind
 * requires every id to be present, then calls the private constructor; otherwise it throws, naming
 * the first id that was absent. getRoot exposes the root so callers can use the whole tree as one
 * view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityQrcodeShareBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike several sibling bindings, so bind's cast requires the layout's
   * top element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSaveToLocal;

  @NonNull
  public final LinearLayout llShareMySchedule;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tvSemester;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every lookup has succeeded, so all eight fields are non-null.
   */
  private ActivityQrcodeShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQr,
      @NonNull CircleImageView ivUser, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llSaveToLocal, @NonNull LinearLayout llShareMySchedule,
      @NonNull RelativeLayout rlShare, @NonNull TextView tvSemester, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.ivUser = ivUser;
    this.llBack = llBack;
    this.llSaveToLocal = llSaveToLocal;
    this.llShareMySchedule = llShareMySchedule;
    this.rlShare = rlShare;
    this.tvSemester = tvSemester;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand means the view is already in parent
    // before bind checks it. A bind failure therefore leaves a partly usable view attached.
    View root = inflater.inflate(R.layout.activity_qrcode_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields. A break at any step jumps to the throw with id
    // naming that step's view.
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_user;
      // The assignment relies on findViewById's generic return type. A view with this id that is
      // not a CircleImageView would fail with ClassCastException here, not with the missing-view
      // error.
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_save_to_local;
      LinearLayout llSaveToLocal = rootView.findViewById(id);
      if (llSaveToLocal == null) {
        break missingId;
      }

      id = R.id.ll_share_my_schedule;
      LinearLayout llShareMySchedule = rootView.findViewById(id);
      if (llShareMySchedule == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_semester;
      TextView tvSemester = rootView.findViewById(id);
      if (tvSemester == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a RelativeLayout.
      return new ActivityQrcodeShareBinding((RelativeLayout) rootView, ivQr, ivUser, llBack,
          llSaveToLocal, llShareMySchedule, rlShare, tvSemester, tvUserName);
    }
    // getResourceName converts the numeric id into a package:id/entry name, for example ending in
    // id/tv_user_name when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user-settings layout, whose root is a LinearLayout holding a toolbar, a circular head
 * image, a QR-code image, eight FrameLayout rows and six TextViews. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order. Only when all
 * seventeen are found does it build an instance, whose public final fields then keep those
 * references for the life of the binding. If a child is missing, the lookup stops and bind throws
 * a NullPointerException naming that id's resource.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** ActivityUserSettingBinding：用户资料设置页绑定。 */
public final class ActivityUserSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot. bind casts its argument to
   * LinearLayout after every child has been found, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView QRCode;

  @NonNull
  public final FrameLayout flAcademy;

  @NonNull
  public final FrameLayout flDegree;

  @NonNull
  public final FrameLayout flGrade;

  @NonNull
  public final FrameLayout flHeadSetting;

  @NonNull
  public final FrameLayout flMajor;

  @NonNull
  public final FrameLayout flQrCode;

  @NonNull
  public final FrameLayout flTutorName;

  @NonNull
  public final FrameLayout flUserName;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final Toolbar tbUserDataSetting;

  @NonNull
  public final TextView tvAcademy;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvTutorName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup. The
   * constructor itself does no checks and only stores the references it is given.
   */
  private ActivityUserSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView QRCode,
      @NonNull FrameLayout flAcademy, @NonNull FrameLayout flDegree, @NonNull FrameLayout flGrade,
      @NonNull FrameLayout flHeadSetting, @NonNull FrameLayout flMajor,
      @NonNull FrameLayout flQrCode, @NonNull FrameLayout flTutorName,
      @NonNull FrameLayout flUserName, @NonNull CircleImageView ivHead,
      @NonNull Toolbar tbUserDataSetting, @NonNull TextView tvAcademy, @NonNull TextView tvDegree,
      @NonNull TextView tvGrade, @NonNull TextView tvMajor, @NonNull TextView tvTutorName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.QRCode = QRCode;
    this.flAcademy = flAcademy;
    this.flDegree = flDegree;
    this.flGrade = flGrade;
    this.flHeadSetting = flHeadSetting;
    this.flMajor = flMajor;
    this.flQrCode = flQrCode;
    this.flTutorName = flTutorName;
    this.flUserName = flUserName;
    this.ivHead = ivHead;
    this.tbUserDataSetting = tbUserDataSetting;
    this.tvAcademy = tvAcademy;
    this.tvDegree = tvDegree;
    this.tvGrade = tvGrade;
    this.tvMajor = tvMajor;
    this.tvTutorName = tvTutorName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view on every call: the one passed to bind, or the one inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container
    // and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but asking the inflater not to attach lets the root's layout attributes be
    // resolved against the parent's LayoutParams. Attaching is left to the explicit check below,
    // so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here. The
      // root is appended as the parent's last child.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even when the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes the id before its lookup, so at a break id holds exactly the id that
    // returned null. Checks run in field order: if both fl_degree and tv_major were absent, the
    // error would name fl_degree, because it is checked first.
    missingId: {
      id = R.id.QR_code;
      // findViewById searches rootView itself and all of its descendants. Its generic result is
      // cast implicitly on assignment, so a view of another type under this id throws
      // ClassCastException rather than returning null.
      ImageView QRCode = rootView.findViewById(id);
      if (QRCode == null) {
        break missingId;
      }

      id = R.id.fl_academy;
      FrameLayout flAcademy = rootView.findViewById(id);
      if (flAcademy == null) {
        break missingId;
      }

      id = R.id.fl_degree;
      FrameLayout flDegree = rootView.findViewById(id);
      if (flDegree == null) {
        break missingId;
      }

      id = R.id.fl_grade;
      FrameLayout flGrade = rootView.findViewById(id);
      if (flGrade == null) {
        break missingId;
      }

      id = R.id.fl_head_setting;
      FrameLayout flHeadSetting = rootView.findViewById(id);
      if (flHeadSetting == null) {
        break missingId;
      }

      id = R.id.fl_major;
      FrameLayout flMajor = rootView.findViewById(id);
      if (flMajor == null) {
        break missingId;
      }

      id = R.id.fl_qr_code;
      FrameLayout flQrCode = rootView.findViewById(id);
      if (flQrCode == null) {
        break missingId;
      }

      id = R.id.fl_tutorName;
      FrameLayout flTutorName = rootView.findViewById(id);
      if (flTutorName == null) {
        break missingId;
      }

      id = R.id.fl_user_name;
      FrameLayout flUserName = rootView.findViewById(id);
      if (flUserName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tb_user_data_setting;
      Toolbar tbUserDataSetting = rootView.findViewById(id);
      if (tbUserDataSetting == null) {
        break missingId;
      }

      id = R.id.tv_academy;
      TextView tvAcademy = rootView.findViewById(id);
      if (tvAcademy == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = rootView.findViewById(id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_tutorName;
      TextView tvTutorName = rootView.findViewById(id);
      if (tvTutorName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed, which means every field of the new
      // instance is non-null.
      return new ActivityUserSettingBinding((LinearLayout) rootView, QRCode, flAcademy, flDegree,
          flGrade, flHeadSetting, flMajor, flQrCode, flTutorName, flUserName, ivHead,
          tbUserDataSetting, tvAcademy, tvDegree, tvGrade, tvMajor, tvTutorName, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example the prefix and then a
    // name ending in id/fl_grade when that row is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

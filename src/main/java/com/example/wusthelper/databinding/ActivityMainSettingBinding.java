/*
 * Binds the main settings screen, a LinearLayout root with twelve required children: a Toolbar, a
 * Switch, five ImageViews and five RelativeLayouts. inflate builds the tree using the parent's
 * layout params and hands it to bind; bind can also be called on a tree inflated elsewhere. bind
 * looks the ids up in a fixed order and stops at the first one that is absent, so an instance
 * exists only when all twelve views were found and every public field is non-null.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityMainSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView QRCode;

  /**
   * The platform Switch type; a view of another type under this id makes the assignment in bind
   * throw ClassCastException instead of taking the null branch.
   */
  @NonNull
  public final Switch changeHomepageSwitchStatus;

  @NonNull
  public final RelativeLayout changeQrCourse;

  @NonNull
  public final RelativeLayout deleteQrCourse;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView qrRightArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final RelativeLayout rlRefreshWidget;

  @NonNull
  public final RelativeLayout settingBar;

  /**
   * The androidx Toolbar; a platform android.widget.Toolbar under this id would fail the implicit
   * cast in bind.
   */
  @NonNull
  public final Toolbar tbChangeBg;

  private ActivityMainSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView QRCode,
      @NonNull Switch changeHomepageSwitchStatus, @NonNull RelativeLayout changeQrCourse,
      @NonNull RelativeLayout deleteQrCourse, @NonNull ImageView imageSetting,
      @NonNull ImageView ivBack, @NonNull ImageView qrRightArrow, @NonNull ImageView rightArrow,
      @NonNull RelativeLayout rlQrCode, @NonNull RelativeLayout rlRefreshWidget,
      @NonNull RelativeLayout settingBar, @NonNull Toolbar tbChangeBg) {
    this.rootView = rootView;
    this.QRCode = QRCode;
    this.changeHomepageSwitchStatus = changeHomepageSwitchStatus;
    this.changeQrCourse = changeQrCourse;
    this.deleteQrCourse = deleteQrCourse;
    this.imageSetting = imageSetting;
    this.ivBack = ivBack;
    this.qrRightArrow = qrRightArrow;
    this.rightArrow = rightArrow;
    this.rlQrCode = rlQrCode;
    this.rlRefreshWidget = rlRefreshWidget;
    this.settingBar = settingBar;
    this.tbChangeBg = tbChangeBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_main_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSettingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // Any break leaves this block with id holding the first absent view; the return inside is
    // reached only after all twelve lookups succeed.
    missingId: {
      id = R.id.QR_code;
      // findViewById searches rootView and its descendants and is generic, so the result is cast
      // to the declared type at this assignment; a wrong type throws here rather than returning
      // null.
      ImageView QRCode = rootView.findViewById(id);
      if (QRCode == null) {
        break missingId;
      }

      id = R.id.change_homepage_switch_status;
      Switch changeHomepageSwitchStatus = rootView.findViewById(id);
      if (changeHomepageSwitchStatus == null) {
        break missingId;
      }

      id = R.id.change_qr_course;
      RelativeLayout changeQrCourse = rootView.findViewById(id);
      if (changeQrCourse == null) {
        break missingId;
      }

      id = R.id.delete_qr_course;
      RelativeLayout deleteQrCourse = rootView.findViewById(id);
      if (deleteQrCourse == null) {
        break missingId;
      }

      id = R.id.image_setting;
      ImageView imageSetting = rootView.findViewById(id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.qr_right_arrow;
      ImageView qrRightArrow = rootView.findViewById(id);
      if (qrRightArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rl_qr_code;
      RelativeLayout rlQrCode = rootView.findViewById(id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.rl_refresh_widget;
      RelativeLayout rlRefreshWidget = rootView.findViewById(id);
      if (rlRefreshWidget == null) {
        break missingId;
      }

      id = R.id.setting_bar;
      RelativeLayout settingBar = rootView.findViewById(id);
      if (settingBar == null) {
        break missingId;
      }

      id = R.id.tb_change_bg;
      Toolbar tbChangeBg = rootView.findViewById(id);
      if (tbChangeBg == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; the arguments follow the
      // constructor's parameter order, and several neighbours share a type, so a swapped pair
      // would still compile.
      return new ActivityMainSettingBinding((LinearLayout) rootView, QRCode,
          changeHomepageSwitchStatus, changeQrCourse, deleteQrCourse, imageSetting, ivBack,
          qrRightArrow, rightArrow, rlQrCode, rlRefreshWidget, settingBar, tbChangeBg);
    }
    // For example, if rl_qr_code is absent, eight lookups succeed first, id keeps that value at
    // the break, and its resource name ends the message; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

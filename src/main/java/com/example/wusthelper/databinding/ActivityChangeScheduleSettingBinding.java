/*
 * Holds typed references to the schedule settings screen. These are two Switch views, a back icon,
 * an introduce icon, a RelativeLayout row and a toolbar, all under a LinearLayout root. inflate
 * inflates the layout without attaching it, attaches it by hand when asked, and passes the root to
 * bind. bind finds each of the six views in turn and returns the binding only if none is missing;
 * otherwise it throws, naming the first absent id.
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

public final class ActivityChangeScheduleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch changeHomepageSwitchStatus;

  @NonNull
  public final Switch chooseSundaySwitchStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final RelativeLayout llChangeBackgroundBlur;

  @NonNull
  public final Toolbar tbChangeBg;

  /**
   * Private; only bind calls it, after all six lookups have succeeded.
   */
  private ActivityChangeScheduleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch changeHomepageSwitchStatus, @NonNull Switch chooseSundaySwitchStatus,
      @NonNull ImageView ivBack, @NonNull ImageView ivIntroduce,
      @NonNull RelativeLayout llChangeBackgroundBlur, @NonNull Toolbar tbChangeBg) {
    this.rootView = rootView;
    this.changeHomepageSwitchStatus = changeHomepageSwitchStatus;
    this.chooseSundaySwitchStatus = chooseSundaySwitchStatus;
    this.ivBack = ivBack;
    this.ivIntroduce = ivIntroduce;
    this.llChangeBackgroundBlur = llChangeBackgroundBlur;
    this.tbChangeBg = tbChangeBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeScheduleSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeScheduleSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind needs
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_change_schedule_setting, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeScheduleSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check lands after this block with id naming the failed view; e.g. a layout
    // lacking iv_introduce passes the two switch lookups and iv_back, then breaks with id equal to
    // R.id.iv_introduce.
    missingId: {
      id = R.id.change_homepage_switch_status;
      Switch changeHomepageSwitchStatus = rootView.findViewById(id);
      if (changeHomepageSwitchStatus == null) {
        break missingId;
      }

      id = R.id.choose_sunday_switch_status;
      Switch chooseSundaySwitchStatus = rootView.findViewById(id);
      if (chooseSundaySwitchStatus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_introduce;
      ImageView ivIntroduce = rootView.findViewById(id);
      if (ivIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_change_background_blur;
      RelativeLayout llChangeBackgroundBlur = rootView.findViewById(id);
      if (llChangeBackgroundBlur == null) {
        break missingId;
      }

      id = R.id.tb_change_bg;
      Toolbar tbChangeBg = rootView.findViewById(id);
      if (tbChangeBg == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout; it runs only after all six views
      // were found.
      return new ActivityChangeScheduleSettingBinding((LinearLayout) rootView,
          changeHomepageSwitchStatus, chooseSundaySwitchStatus, ivBack, ivIntroduce,
          llChangeBackgroundBlur, tbChangeBg);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

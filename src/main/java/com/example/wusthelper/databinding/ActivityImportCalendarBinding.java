/*
 * Wraps the inflated import-calendar layout, a LinearLayout root with two cards, two switches, two
 * check boxes, two images, a relative layout, a toolbar and three text views, as one object with a
 * final field per view. Both inflate overloads end in bind, which checks thirteen IDs in
 * alphabetical order of ID name. bind either builds the object or throws a NullPointerException
 * naming the first absent ID, so any instance it returns has every field set and fixed.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityImportCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAllWeek;

  @NonNull
  public final CardView cardCurrentWeek;

  @NonNull
  public final Switch changeHomepageSwitchStatus;

  @NonNull
  public final Switch chooseSundaySwitchStatus;

  @NonNull
  public final CheckBox importAllWeek;

  @NonNull
  public final CheckBox importCurrentWeek;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final RelativeLayout llChangeBackgroundBlur;

  @NonNull
  public final TextView loginRemind;

  @NonNull
  public final Toolbar tbChangeBg;

  @NonNull
  public final TextView textAllWeek;

  @NonNull
  public final TextView textCurrentWeek;

  /**
   * Private and called only from bind once all thirteen lookups have returned views, so the
   * non-null markings on the fields hold for every instance.
   */
  private ActivityImportCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAllWeek, @NonNull CardView cardCurrentWeek,
      @NonNull Switch changeHomepageSwitchStatus, @NonNull Switch chooseSundaySwitchStatus,
      @NonNull CheckBox importAllWeek, @NonNull CheckBox importCurrentWeek,
      @NonNull ImageView ivBack, @NonNull ImageView ivIntroduce,
      @NonNull RelativeLayout llChangeBackgroundBlur, @NonNull TextView loginRemind,
      @NonNull Toolbar tbChangeBg, @NonNull TextView textAllWeek,
      @NonNull TextView textCurrentWeek) {
    this.rootView = rootView;
    this.cardAllWeek = cardAllWeek;
    this.cardCurrentWeek = cardCurrentWeek;
    this.changeHomepageSwitchStatus = changeHomepageSwitchStatus;
    this.chooseSundaySwitchStatus = chooseSundaySwitchStatus;
    this.importAllWeek = importAllWeek;
    this.importCurrentWeek = importCurrentWeek;
    this.ivBack = ivBack;
    this.ivIntroduce = ivIntroduce;
    this.llChangeBackgroundBlur = llChangeBackgroundBlur;
    this.loginRemind = loginRemind;
    this.tbChangeBg = tbChangeBg;
    this.textAllWeek = textAllWeek;
    this.textCurrentWeek = textCurrentWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gets no parent to build layout parameters from, and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout parameters, because inflation is
    // always told not to attach. addView then attaches on request, and true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_import_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with its ID left in id.
    int id;
    missingId: {
      id = R.id.card_all_week;
      // findViewById returns null for an ID not found under rootView, which triggers the break. A
      // found view of the wrong class throws ClassCastException on assignment instead of being
      // reported as missing.
      CardView cardAllWeek = rootView.findViewById(id);
      if (cardAllWeek == null) {
        break missingId;
      }

      id = R.id.card_current_week;
      CardView cardCurrentWeek = rootView.findViewById(id);
      if (cardCurrentWeek == null) {
        break missingId;
      }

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

      id = R.id.import_all_week;
      CheckBox importAllWeek = rootView.findViewById(id);
      if (importAllWeek == null) {
        break missingId;
      }

      id = R.id.import_current_week;
      CheckBox importCurrentWeek = rootView.findViewById(id);
      if (importCurrentWeek == null) {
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

      id = R.id.login_remind;
      TextView loginRemind = rootView.findViewById(id);
      if (loginRemind == null) {
        break missingId;
      }

      id = R.id.tb_change_bg;
      Toolbar tbChangeBg = rootView.findViewById(id);
      if (tbChangeBg == null) {
        break missingId;
      }

      id = R.id.text_all_week;
      TextView textAllWeek = rootView.findViewById(id);
      if (textAllWeek == null) {
        break missingId;
      }

      id = R.id.text_current_week;
      TextView textCurrentWeek = rootView.findViewById(id);
      if (textCurrentWeek == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a layout that has every child but a
      // non-LinearLayout root fails at this point and not in the loop of checks.
      return new ActivityImportCalendarBinding((LinearLayout) rootView, cardAllWeek, cardCurrentWeek,
          changeHomepageSwitchStatus, chooseSundaySwitchStatus, importAllWeek, importCurrentWeek,
          ivBack, ivIntroduce, llChangeBackgroundBlur, loginRemind, tbChangeBg, textAllWeek,
          textCurrentWeek);
    }
    // id holds the ID whose lookup broke out. If both import_current_week and text_all_week are
    // absent, only import_current_week is named, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

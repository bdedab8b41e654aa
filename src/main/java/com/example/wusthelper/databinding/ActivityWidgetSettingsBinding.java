/*
 * Binds the widget-settings layout, whose LinearLayout root contains seventeen required children.
 * These are a toolbar, a Material TabLayout, a SeekBar, a CardView, three RelativeLayout rows,
 * four ImageViews, five TextViews and an inner LinearLayout. The two inflate overloads inflate the
 * layout and pass its root to bind; callers holding an existing root can call bind directly. bind
 * resolves every child by id, one after another, and either returns an instance whose final fields
 * reference them all or throws a NullPointerException naming the first id it could not find.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.google.android.material.tabs.TabLayout;

/** ActivityWidgetSettingsBinding：桌面组件设置页绑定，包含背景透明度和文字颜色选择入口。 */
public final class ActivityWidgetSettingsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its LinearLayout type is enforced only by the cast in
   * bind, which comes after all child lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final CardView cardWidgetTextColorSelectShow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWidgetSettingBg;

  @NonNull
  public final ImageView ivWidgetSettingsIntroduce;

  @NonNull
  public final ImageView ivWidgetTextColorSelect;

  /**
   * Declared as TextView, so the view under ll_widget_bg_alpha must be a TextView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView llWidgetBgAlpha;

  @NonNull
  public final RelativeLayout rlWidgetBgSelect;

  @NonNull
  public final RelativeLayout rlWidgetReSettings;

  @NonNull
  public final RelativeLayout rlWidgetTextColorSelect;

  @NonNull
  public final SeekBar sar;

  /**
   * A Material components TabLayout. The layout's view under tab_widget must be that class or a
   * subclass for the lookup to succeed.
   */
  @NonNull
  public final TabLayout tabWidget;

  @NonNull
  public final Toolbar tbWidgetSetting;

  @NonNull
  public final TextView tvWidgetBgAlpha;

  @NonNull
  public final TextView tvWidgetSetting;

  @NonNull
  public final TextView tvWidgetSettingSubtitle;

  @NonNull
  public final TextView tvWidgetSettingTitle;

  /**
   * Reachable only from bind, which guarantees every argument is non-null. The constructor copies
   * the references into final fields without checking or changing them.
   */
  private ActivityWidgetSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull CardView cardWidgetTextColorSelectShow, @NonNull ImageView ivBack,
      @NonNull ImageView ivWidgetSettingBg, @NonNull ImageView ivWidgetSettingsIntroduce,
      @NonNull ImageView ivWidgetTextColorSelect, @NonNull TextView llWidgetBgAlpha,
      @NonNull RelativeLayout rlWidgetBgSelect, @NonNull RelativeLayout rlWidgetReSettings,
      @NonNull RelativeLayout rlWidgetTextColorSelect, @NonNull SeekBar sar,
      @NonNull TabLayout tabWidget, @NonNull Toolbar tbWidgetSetting,
      @NonNull TextView tvWidgetBgAlpha, @NonNull TextView tvWidgetSetting,
      @NonNull TextView tvWidgetSettingSubtitle, @NonNull TextView tvWidgetSettingTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardWidgetTextColorSelectShow = cardWidgetTextColorSelectShow;
    this.ivBack = ivBack;
    this.ivWidgetSettingBg = ivWidgetSettingBg;
    this.ivWidgetSettingsIntroduce = ivWidgetSettingsIntroduce;
    this.ivWidgetTextColorSelect = ivWidgetTextColorSelect;
    this.llWidgetBgAlpha = llWidgetBgAlpha;
    this.rlWidgetBgSelect = rlWidgetBgSelect;
    this.rlWidgetReSettings = rlWidgetReSettings;
    this.rlWidgetTextColorSelect = rlWidgetTextColorSelect;
    this.sar = sar;
    this.tabWidget = tabWidget;
    this.tbWidgetSetting = tbWidgetSetting;
    this.tvWidgetBgAlpha = tvWidgetBgAlpha;
    this.tvWidgetSetting = tvWidgetSetting;
    this.tvWidgetSettingSubtitle = tvWidgetSettingSubtitle;
    this.tvWidgetSettingTitle = tvWidgetSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same instance is returned on every call for the life of the binding.
    return rootView;
  }

  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent supplies layout params, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are generated from it; attaching is
    // always refused here and handled by the check below.
    View root = inflater.inflate(R.layout.activity_widget_settings, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws before bind is
      // reached.
      parent.addView(root);
    }
    // The root is bound after it has been attached, so a missing child still throws even if the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order the fields are declared, and id is updated before each one. For
    // example, if sar and tv_widget_setting were both missing, the thrown message would name sar,
    // since it is checked earlier.
    missingId: {
      id = R.id.bg;
      // findViewById also checks rootView itself, so this can match the root if the root carries
      // this id.
      LinearLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.card_widget_textColor_select_show;
      CardView cardWidgetTextColorSelectShow = rootView.findViewById(id);
      if (cardWidgetTextColorSelectShow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_widget_setting_bg;
      ImageView ivWidgetSettingBg = rootView.findViewById(id);
      if (ivWidgetSettingBg == null) {
        break missingId;
      }

      id = R.id.iv_widget_settings_introduce;
      ImageView ivWidgetSettingsIntroduce = rootView.findViewById(id);
      if (ivWidgetSettingsIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_widget_textColor_select;
      ImageView ivWidgetTextColorSelect = rootView.findViewById(id);
      if (ivWidgetTextColorSelect == null) {
        break missingId;
      }

      id = R.id.ll_widget_bg_alpha;
      // The implicit cast on assignment means a non-TextView under this id fails with
      // ClassCastException instead of taking the missing-view path.
      TextView llWidgetBgAlpha = rootView.findViewById(id);
      if (llWidgetBgAlpha == null) {
        break missingId;
      }

      id = R.id.rl_widget_bg_select;
      RelativeLayout rlWidgetBgSelect = rootView.findViewById(id);
      if (rlWidgetBgSelect == null) {
        break missingId;
      }

      id = R.id.rl_widget_reSettings;
      RelativeLayout rlWidgetReSettings = rootView.findViewById(id);
      if (rlWidgetReSettings == null) {
        break missingId;
      }

      id = R.id.rl_widget_textColor_select;
      RelativeLayout rlWidgetTextColorSelect = rootView.findViewById(id);
      if (rlWidgetTextColorSelect == null) {
        break missingId;
      }

      id = R.id.sar;
      SeekBar sar = rootView.findViewById(id);
      if (sar == null) {
        break missingId;
      }

      id = R.id.tab_widget;
      TabLayout tabWidget = rootView.findViewById(id);
      if (tabWidget == null) {
        break missingId;
      }

      id = R.id.tb_widget_setting;
      Toolbar tbWidgetSetting = rootView.findViewById(id);
      if (tbWidgetSetting == null) {
        break missingId;
      }

      id = R.id.tv_widget_bg_alpha;
      TextView tvWidgetBgAlpha = rootView.findViewById(id);
      if (tvWidgetBgAlpha == null) {
        break missingId;
      }

      id = R.id.tv_widget_setting;
      TextView tvWidgetSetting = rootView.findViewById(id);
      if (tvWidgetSetting == null) {
        break missingId;
      }

      id = R.id.tv_widget_setting_subtitle;
      TextView tvWidgetSettingSubtitle = rootView.findViewById(id);
      if (tvWidgetSettingSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_widget_setting_title;
      TextView tvWidgetSettingTitle = rootView.findViewById(id);
      if (tvWidgetSettingTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast to LinearLayout is the
      // last step that can fail.
      return new ActivityWidgetSettingsBinding((LinearLayout) rootView, bg,
          cardWidgetTextColorSelectShow, ivBack, ivWidgetSettingBg, ivWidgetSettingsIntroduce,
          ivWidgetTextColorSelect, llWidgetBgAlpha, rlWidgetBgSelect, rlWidgetReSettings,
          rlWidgetTextColorSelect, sar, tabWidget, tbWidgetSetting, tvWidgetBgAlpha, tvWidgetSetting,
          tvWidgetSettingSubtitle, tvWidgetSettingTitle);
    }
    // The id still holds the value set just before the failed lookup. getResourceName turns it
    // into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the fixed prefix joined to the resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

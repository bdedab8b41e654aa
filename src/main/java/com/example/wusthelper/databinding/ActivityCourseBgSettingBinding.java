/*
 * Turns the activity_course_bg_setting layout into one object with direct references to twenty-two
 * of its views, among them two SeekBars, two Switches and a Toolbar, plus a LinearLayout root.
 * Either inflate overload builds the view tree and passes the root to bind. bind resolves every id
 * in a fixed order and calls the private constructor only when all are present. The first absent
 * id stops the lookups and becomes the text of a NullPointerException. Every field is final and
 * assigned once, so a caller can keep the instance and reach views through it without repeated
 * tree searches.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

/**
 * activity
 * 课程表背景设置
 */
public final class ActivityCourseBgSettingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callAlbumIntroduce;

  @NonNull
  public final LinearLayout course;

  /**
   * bind checks this view's class only through the assignment, so a view of another class under
   * course_bg_white_sar throws ClassCastException instead of the missing-view exception; the same
   * holds for course_font_white_sar below.
   */
  @NonNull
  public final SeekBar courseBgWhiteSar;

  @NonNull
  public final SeekBar courseFontWhiteSar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCourseBgChange;

  @NonNull
  public final ImageView ivCourseBgChangeWhite;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final RelativeLayout llChangeBackgroundBlur;

  @NonNull
  public final RelativeLayout llChangeBackgroundContent;

  @NonNull
  public final RelativeLayout llFontSizeContent;

  /**
   * Typed as the platform android.widget.Switch, so the view under switch_course_bg_status must be
   * that class or a subclass of it, or bind fails on the assignment; switchFontStatus below has
   * the same requirement.
   */
  @NonNull
  public final Switch switchCourseBgStatus;

  @NonNull
  public final Switch switchFontStatus;

  /**
   * This is the androidx Toolbar, so the layout must use the AndroidX class; a platform
   * android.widget.Toolbar there is not a subclass and would fail the cast in bind.
   */
  @NonNull
  public final Toolbar tbChangeBg;

  @NonNull
  public final TextView tvCallAlbumDelete;

  @NonNull
  public final TextView tvCourseBgWhiteAlpha;

  @NonNull
  public final TextView tvCourseBgWhiteSar;

  @NonNull
  public final TextView tvCourseCallAlbum;

  @NonNull
  public final TextView tvCourseClassname;

  @NonNull
  public final TextView tvCourseClassroom;

  @NonNull
  public final TextView tvCourseFontWhiteSize;

  @NonNull
  public final TextView tvFontSizeWhiteSar;

  /**
   * Takes the root and the twenty-two views in the order bind resolves them; only bind calls it,
   * after every lookup has succeeded.
   */
  private ActivityCourseBgSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callAlbumIntroduce, @NonNull LinearLayout course,
      @NonNull SeekBar courseBgWhiteSar, @NonNull SeekBar courseFontWhiteSar,
      @NonNull ImageView ivBack, @NonNull ImageView ivCourseBgChange,
      @NonNull ImageView ivCourseBgChangeWhite, @NonNull ImageView ivIntroduce,
      @NonNull RelativeLayout llChangeBackgroundBlur,
      @NonNull RelativeLayout llChangeBackgroundContent,
      @NonNull RelativeLayout llFontSizeContent, @NonNull Switch switchCourseBgStatus,
      @NonNull Switch switchFontStatus, @NonNull Toolbar tbChangeBg,
      @NonNull TextView tvCallAlbumDelete, @NonNull TextView tvCourseBgWhiteAlpha,
      @NonNull TextView tvCourseBgWhiteSar, @NonNull TextView tvCourseCallAlbum,
      @NonNull TextView tvCourseClassname, @NonNull TextView tvCourseClassroom,
      @NonNull TextView tvCourseFontWhiteSize, @NonNull TextView tvFontSizeWhiteSar) {
    this.rootView = rootView;
    this.callAlbumIntroduce = callAlbumIntroduce;
    this.course = course;
    this.courseBgWhiteSar = courseBgWhiteSar;
    this.courseFontWhiteSar = courseFontWhiteSar;
    this.ivBack = ivBack;
    this.ivCourseBgChange = ivCourseBgChange;
    this.ivCourseBgChangeWhite = ivCourseBgChangeWhite;
    this.ivIntroduce = ivIntroduce;
    this.llChangeBackgroundBlur = llChangeBackgroundBlur;
    this.llChangeBackgroundContent = llChangeBackgroundContent;
    this.llFontSizeContent = llFontSizeContent;
    this.switchCourseBgStatus = switchCourseBgStatus;
    this.switchFontStatus = switchFontStatus;
    this.tbChangeBg = tbChangeBg;
    this.tvCallAlbumDelete = tvCallAlbumDelete;
    this.tvCourseBgWhiteAlpha = tvCourseBgWhiteAlpha;
    this.tvCourseBgWhiteSar = tvCourseBgWhiteSar;
    this.tvCourseCallAlbum = tvCourseCallAlbum;
    this.tvCourseClassname = tvCourseClassname;
    this.tvCourseClassroom = tvCourseClassroom;
    this.tvCourseFontWhiteSize = tvCourseFontWhiteSize;
    this.tvFontSizeWhiteSar = tvFontSizeWhiteSar;
  }

  /**
   * Narrowed to LinearLayout, the type bind cast its argument to, so callers need no cast of their
   * own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind must receive;
    // with attachToParent true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_course_bg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source as long as it is a LinearLayout containing all twenty-two ids;
   * the lookups run top to bottom, so when several ids are missing, only the earliest in this
   * order is reported, starting with call_album_introduce.
   */
  @NonNull
  public static ActivityCourseBgSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break skips the return and leaves id holding the lookup that failed, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.call_album_introduce;
      TextView callAlbumIntroduce = rootView.findViewById(id);
      if (callAlbumIntroduce == null) {
        break missingId;
      }

      id = R.id.course;
      LinearLayout course = rootView.findViewById(id);
      if (course == null) {
        break missingId;
      }

      id = R.id.course_bg_white_sar;
      SeekBar courseBgWhiteSar = rootView.findViewById(id);
      if (courseBgWhiteSar == null) {
        break missingId;
      }

      id = R.id.course_font_white_sar;
      SeekBar courseFontWhiteSar = rootView.findViewById(id);
      if (courseFontWhiteSar == null) {
        break missingId;
      }

      // R.id.iv_back is the same constant used by the credits bindings; the lookups stay separate
      // because each one searches only the tree under its own root.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course_bg_change;
      ImageView ivCourseBgChange = rootView.findViewById(id);
      if (ivCourseBgChange == null) {
        break missingId;
      }

      id = R.id.iv_course_bg_change_white;
      ImageView ivCourseBgChangeWhite = rootView.findViewById(id);
      if (ivCourseBgChangeWhite == null) {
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

      id = R.id.ll_change_background_content;
      RelativeLayout llChangeBackgroundContent = rootView.findViewById(id);
      if (llChangeBackgroundContent == null) {
        break missingId;
      }

      id = R.id.ll_font_size_content;
      RelativeLayout llFontSizeContent = rootView.findViewById(id);
      if (llFontSizeContent == null) {
        break missingId;
      }

      id = R.id.switch_course_bg_status;
      Switch switchCourseBgStatus = rootView.findViewById(id);
      if (switchCourseBgStatus == null) {
        break missingId;
      }

      id = R.id.switch_font_status;
      Switch switchFontStatus = rootView.findViewById(id);
      if (switchFontStatus == null) {
        break missingId;
      }

      id = R.id.tb_change_bg;
      Toolbar tbChangeBg = rootView.findViewById(id);
      if (tbChangeBg == null) {
        break missingId;
      }

      id = R.id.tv_call_album_delete;
      TextView tvCallAlbumDelete = rootView.findViewById(id);
      if (tvCallAlbumDelete == null) {
        break missingId;
      }

      id = R.id.tv_course_bg_white_alpha;
      TextView tvCourseBgWhiteAlpha = rootView.findViewById(id);
      if (tvCourseBgWhiteAlpha == null) {
        break missingId;
      }

      id = R.id.tv_course_bg_white_sar;
      TextView tvCourseBgWhiteSar = rootView.findViewById(id);
      if (tvCourseBgWhiteSar == null) {
        break missingId;
      }

      id = R.id.tv_course_call_album;
      TextView tvCourseCallAlbum = rootView.findViewById(id);
      if (tvCourseCallAlbum == null) {
        break missingId;
      }

      id = R.id.tv_course_classname;
      TextView tvCourseClassname = rootView.findViewById(id);
      if (tvCourseClassname == null) {
        break missingId;
      }

      id = R.id.tv_course_classroom;
      TextView tvCourseClassroom = rootView.findViewById(id);
      if (tvCourseClassroom == null) {
        break missingId;
      }

      id = R.id.tv_course_font_white_size;
      TextView tvCourseFontWhiteSize = rootView.findViewById(id);
      if (tvCourseFontWhiteSize == null) {
        break missingId;
      }

      id = R.id.tv_font_size_white_sar;
      TextView tvFontSizeWhiteSar = rootView.findViewById(id);
      if (tvFontSizeWhiteSar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the cast of rootView is the last
      // check and throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCourseBgSettingBinding((LinearLayout) rootView, callAlbumIntroduce, course,
          courseBgWhiteSar, courseFontWhiteSar, ivBack, ivCourseBgChange, ivCourseBgChangeWhite,
          ivIntroduce, llChangeBackgroundBlur, llChangeBackgroundContent, llFontSizeContent,
          switchCourseBgStatus, switchFontStatus, tbChangeBg, tvCallAlbumDelete,
          tvCourseBgWhiteAlpha, tvCourseBgWhiteSar, tvCourseCallAlbum, tvCourseClassname,
          tvCourseClassroom, tvCourseFontWhiteSize, tvFontSizeWhiteSar);
    }
    // Converts the failed id into package:type/entry form, for example ending in
    // id/tv_font_size_white_sar when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the LinearLayout root of the activity_font_size_setting layout and
 * eleven of its child views: a seek bar, a switch, a toolbar, image views and several text views.
 * Both inflate overloads build the tree from R.layout.activity_font_size_setting and hand its root
 * to bind. bind resolves each id in a fixed order and throws NullPointerException naming the first
 * view it cannot find. When all are present, it returns a new instance whose fields never change
 * afterwards.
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

public final class ActivityFontSizeSettingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar courseFontWhiteSar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final RelativeLayout llChangeBackgroundContent;

  /**
   * Declared as LinearLayout, so the view with id rv_course must be a LinearLayout; another class
   * there fails the typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout rvCourse;

  /**
   * This is the platform android.widget.Switch, so the element under switch_font_status must be
   * that class or a subclass.
   */
  @NonNull
  public final Switch switchFontStatus;

  @NonNull
  public final Toolbar tbChangeFont;

  @NonNull
  public final TextView tvCourseBgWhiteSar;

  @NonNull
  public final TextView tvCourseClassname;

  @NonNull
  public final TextView tvCourseClassroom;

  @NonNull
  public final TextView tvCourseFontWhiteSize;

  /**
   * Private, so only bind creates instances, after all eleven lookups have returned non-null
   * views.
   */
  private ActivityFontSizeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar courseFontWhiteSar, @NonNull ImageView ivBack, @NonNull ImageView ivIntroduce,
      @NonNull RelativeLayout llChangeBackgroundContent, @NonNull LinearLayout rvCourse,
      @NonNull Switch switchFontStatus, @NonNull Toolbar tbChangeFont,
      @NonNull TextView tvCourseBgWhiteSar, @NonNull TextView tvCourseClassname,
      @NonNull TextView tvCourseClassroom, @NonNull TextView tvCourseFontWhiteSize) {
    this.rootView = rootView;
    this.courseFontWhiteSar = courseFontWhiteSar;
    this.ivBack = ivBack;
    this.ivIntroduce = ivIntroduce;
    this.llChangeBackgroundContent = llChangeBackgroundContent;
    this.rvCourse = rvCourse;
    this.switchFontStatus = switchFontStatus;
    this.tbChangeFont = tbChangeFont;
    this.tvCourseBgWhiteSar = tvCourseBgWhiteSar;
    this.tvCourseClassname = tvCourseClassname;
    this.tvCourseClassroom = tvCourseClassroom;
    this.tvCourseFontWhiteSize = tvCourseFontWhiteSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it afterwards, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_font_size_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSizeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before every search, so after a break it holds the id that returned null.
    // For example, if the first three views exist but ll_change_background_content is absent, id
    // is R.id.ll_change_background_content and no later lookup runs.
    missingId: {
      id = R.id.course_font_white_sar;
      // The typed assignment casts the found view, so a non-SeekBar under this id throws
      // ClassCastException rather than breaking out.
      SeekBar courseFontWhiteSar = rootView.findViewById(id);
      if (courseFontWhiteSar == null) {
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

      id = R.id.ll_change_background_content;
      RelativeLayout llChangeBackgroundContent = rootView.findViewById(id);
      if (llChangeBackgroundContent == null) {
        break missingId;
      }

      id = R.id.rv_course;
      LinearLayout rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.switch_font_status;
      Switch switchFontStatus = rootView.findViewById(id);
      if (switchFontStatus == null) {
        break missingId;
      }

      id = R.id.tb_change_font;
      Toolbar tbChangeFont = rootView.findViewById(id);
      if (tbChangeFont == null) {
        break missingId;
      }

      id = R.id.tv_course_bg_white_sar;
      TextView tvCourseBgWhiteSar = rootView.findViewById(id);
      if (tvCourseBgWhiteSar == null) {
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

      // Reached only when every lookup above found its view.
      return new ActivityFontSizeSettingBinding((LinearLayout) rootView, courseFontWhiteSar, ivBack,
          ivIntroduce, llChangeBackgroundContent, rvCourse, switchFontStatus, tbChangeFont,
          tvCourseBgWhiteSar, tvCourseClassname, tvCourseClassroom, tvCourseFontWhiteSize);
    }
    // Builds the message from the resource name, giving "Missing required view with ID:
    // com.example.wusthelper:id/ll_change_background_content" in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the title_course layout: an androidx.appcompat Toolbar root with four
 * ImageView icons, a RelativeLayout and three TextView labels. inflate builds the layout from
 * R.layout.title_course and passes its root to bind. bind finds the eight children in the order
 * they are declared here. It constructs the binding only when all eight are present, so code that
 * reads the public fields never sees null.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class TitleCourseBinding implements ViewBinding {
  /**
   * Typed as androidx.appcompat.widget.Toolbar, so the layout root must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout titleClassSchedule;

  /**
   * tvNotThisWeek, tvWeekArrow and tvWeekSelected are the three TextView children, each required
   * by bind like the icons above.
   */
  @NonNull
  public final TextView tvNotThisWeek;

  @NonNull
  public final TextView tvWeekArrow;

  @NonNull
  public final TextView tvWeekSelected;

  private TitleCourseBinding(@NonNull Toolbar rootView, @NonNull ImageView ivDay,
      @NonNull ImageView ivMore, @NonNull ImageView ivRefresh, @NonNull ImageView ivScan,
      @NonNull RelativeLayout titleClassSchedule, @NonNull TextView tvNotThisWeek,
      @NonNull TextView tvWeekArrow, @NonNull TextView tvWeekSelected) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.ivMore = ivMore;
    this.ivRefresh = ivRefresh;
    this.ivScan = ivScan;
    this.titleClassSchedule = titleClassSchedule;
    this.tvNotThisWeek = tvNotThisWeek;
    this.tvWeekArrow = tvWeekArrow;
    this.tvWeekSelected = tvWeekSelected;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the Toolbar root; attaching is done afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.title_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With eight required views, a tree that has iv_day and iv_more but no iv_refresh breaks out
    // with id at R.id.iv_refresh, and no later ids are checked.
    missingId: {
      id = R.id.iv_day;
      ImageView ivDay = rootView.findViewById(id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.title_class_schedule;
      RelativeLayout titleClassSchedule = rootView.findViewById(id);
      if (titleClassSchedule == null) {
        break missingId;
      }

      id = R.id.tv_not_this_week;
      TextView tvNotThisWeek = rootView.findViewById(id);
      if (tvNotThisWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_arrow;
      TextView tvWeekArrow = rootView.findViewById(id);
      if (tvWeekArrow == null) {
        break missingId;
      }

      id = R.id.tv_week_selected;
      TextView tvWeekSelected = rootView.findViewById(id);
      if (tvWeekSelected == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views; the same rootView is cast
      // and stored as the root.
      return new TitleCourseBinding((Toolbar) rootView, ivDay, ivMore, ivRefresh, ivScan,
          titleClassSchedule, tvNotThisWeek, tvWeekArrow, tvWeekSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

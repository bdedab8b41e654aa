/*
 * Binds the item_widget_today layout, exposing its RelativeLayout root plus one colour
 * RelativeLayout and four TextViews for a class's name, start time, end time and
 * place-and-teacher. inflate builds the view tree and hands it to bind. bind looks up each child
 * in declaration order and either returns a fully populated instance or throws naming the first
 * absent id. rlWidgetTodayAll and the private root are the same view object, so changes through
 * either field affect both.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ItemWidgetTodayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlWidgetTodayAll;

  @NonNull
  public final RelativeLayout rlWidgetTodayClassColor;

  @NonNull
  public final TextView tvWidgetTodayClassName;

  @NonNull
  public final TextView tvWidgetTodayEndTime;

  @NonNull
  public final TextView tvWidgetTodayPlaceAndTeacher;

  @NonNull
  public final TextView tvWidgetTodayStartTime;

  private ItemWidgetTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlWidgetTodayAll,
      @NonNull RelativeLayout rlWidgetTodayClassColor, @NonNull TextView tvWidgetTodayClassName,
      @NonNull TextView tvWidgetTodayEndTime, @NonNull TextView tvWidgetTodayPlaceAndTeacher,
      @NonNull TextView tvWidgetTodayStartTime) {
    this.rootView = rootView;
    this.rlWidgetTodayAll = rlWidgetTodayAll;
    this.rlWidgetTodayClassColor = rlWidgetTodayClassColor;
    this.tvWidgetTodayClassName = tvWidgetTodayClassName;
    this.tvWidgetTodayEndTime = tvWidgetTodayEndTime;
    this.tvWidgetTodayPlaceAndTeacher = tvWidgetTodayPlaceAndTeacher;
    this.tvWidgetTodayStartTime = tvWidgetTodayStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_widget_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetTodayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself stands for this field, so it is taken without a lookup. The cast throws
      // ClassCastException if the view passed in is not a RelativeLayout.
      RelativeLayout rlWidgetTodayAll = (RelativeLayout) rootView;

      id = R.id.rl_widget_today_class_color;
      RelativeLayout rlWidgetTodayClassColor = rootView.findViewById(id);
      if (rlWidgetTodayClassColor == null) {
        break missingId;
      }

      id = R.id.tv_widget_today_className;
      TextView tvWidgetTodayClassName = rootView.findViewById(id);
      if (tvWidgetTodayClassName == null) {
        break missingId;
      }

      id = R.id.tv_widget_today_endTime;
      TextView tvWidgetTodayEndTime = rootView.findViewById(id);
      if (tvWidgetTodayEndTime == null) {
        break missingId;
      }

      id = R.id.tv_widget_today_place_and_teacher;
      TextView tvWidgetTodayPlaceAndTeacher = rootView.findViewById(id);
      if (tvWidgetTodayPlaceAndTeacher == null) {
        break missingId;
      }

      id = R.id.tv_widget_today_startTime;
      TextView tvWidgetTodayStartTime = rootView.findViewById(id);
      if (tvWidgetTodayStartTime == null) {
        break missingId;
      }

      return new ItemWidgetTodayBinding((RelativeLayout) rootView, rlWidgetTodayAll,
          rlWidgetTodayClassColor, tvWidgetTodayClassName, tvWidgetTodayEndTime,
          tvWidgetTodayPlaceAndTeacher, tvWidgetTodayStartTime);
    }
    // id still holds the last value assigned before the break, which is the one that failed.
    // getResourceName turns it into the package:type/name form used in the message; for example, a
    // missing end time reports tv_widget_today_endTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

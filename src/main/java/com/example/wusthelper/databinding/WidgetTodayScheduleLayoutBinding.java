/*
 * Holds typed references to the views of the today schedule widget layout. The inflate methods
 * create the layout and pass its root to bind, which is the only way an instance is built. bind
 * resolves all eight children by ID and either returns a complete binding or throws an exception
 * that names the first ID it could not find.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class WidgetTodayScheduleLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; getRoot exposes it as the top view of this
   * layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnTodaySettings;

  @NonNull
  public final Button btnWidgetRefresh;

  @NonNull
  public final Button btnWidgetTodaySetting;

  @NonNull
  public final ListView lvWidgetToday;

  @NonNull
  public final TextView tvWidgetTodayDate;

  @NonNull
  public final TextView tvWidgetTodayEmpty;

  @NonNull
  public final TextView tvWidgetTodayWeeks;

  @NonNull
  public final ImageView widgetTodayBgImageView;

  /**
   * Private; called only from bind once all eight child lookups have returned non-null views.
   */
  private WidgetTodayScheduleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnTodaySettings, @NonNull Button btnWidgetRefresh,
      @NonNull Button btnWidgetTodaySetting, @NonNull ListView lvWidgetToday,
      @NonNull TextView tvWidgetTodayDate, @NonNull TextView tvWidgetTodayEmpty,
      @NonNull TextView tvWidgetTodayWeeks, @NonNull ImageView widgetTodayBgImageView) {
    this.rootView = rootView;
    this.btnTodaySettings = btnTodaySettings;
    this.btnWidgetRefresh = btnWidgetRefresh;
    this.btnWidgetTodaySetting = btnWidgetTodaySetting;
    this.lvWidgetToday = lvWidgetToday;
    this.tvWidgetTodayDate = tvWidgetTodayDate;
    this.tvWidgetTodayEmpty = tvWidgetTodayEmpty;
    this.tvWidgetTodayWeeks = tvWidgetTodayWeeks;
    this.widgetTodayBgImageView = widgetTodayBgImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, for callers that place the root
   * themselves.
   */
  @NonNull
  public static WidgetTodayScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodayScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; passing the parent only shapes the root's layout
    // parameters, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.widget_today_schedule_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so
    // callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodayScheduleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID of the missing view.
    missingId: {
      id = R.id.btn_today_settings;
      Button btnTodaySettings = rootView.findViewById(id);
      if (btnTodaySettings == null) {
        break missingId;
      }

      id = R.id.btn_widget_refresh;
      Button btnWidgetRefresh = rootView.findViewById(id);
      if (btnWidgetRefresh == null) {
        break missingId;
      }

      id = R.id.btn_widget_today_setting;
      Button btnWidgetTodaySetting = rootView.findViewById(id);
      if (btnWidgetTodaySetting == null) {
        break missingId;
      }

      id = R.id.lv_widget_today;
      ListView lvWidgetToday = rootView.findViewById(id);
      if (lvWidgetToday == null) {
        break missingId;
      }

      id = R.id.tv_widget_today_date;
      TextView tvWidgetTodayDate = rootView.findViewById(id);
      if (tvWidgetTodayDate == null) {
        break missingId;
      }

      id = R.id.tv_widget_today_empty;
      TextView tvWidgetTodayEmpty = rootView.findViewById(id);
      if (tvWidgetTodayEmpty == null) {
        break missingId;
      }

      id = R.id.tv_widget_today_weeks;
      TextView tvWidgetTodayWeeks = rootView.findViewById(id);
      if (tvWidgetTodayWeeks == null) {
        break missingId;
      }

      id = R.id.widget_today_bg_imageView;
      ImageView widgetTodayBgImageView = rootView.findViewById(id);
      if (widgetTodayBgImageView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the root to be a FrameLayout, or
      // it throws ClassCastException.
      return new WidgetTodayScheduleLayoutBinding((FrameLayout) rootView, btnTodaySettings,
          btnWidgetRefresh, btnWidgetTodaySetting, lvWidgetToday, tvWidgetTodayDate,
          tvWidgetTodayEmpty, tvWidgetTodayWeeks, widgetTodayBgImageView);
    }
    // Turns the failing numeric ID into its resource name so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

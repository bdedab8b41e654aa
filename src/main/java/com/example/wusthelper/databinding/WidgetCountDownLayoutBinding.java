/*
 * Holds typed references to the views of the countdown widget layout. Both inflate methods end in
 * bind, and bind finds each child by ID in a fixed order before building the instance through the
 * private constructor. If any child is absent, bind stops at the first missing ID and throws an
 * exception naming that ID's resource, so a partly filled binding is never returned.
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

public final class WidgetCountDownLayoutBinding implements ViewBinding {
  /**
   * The view that bind received, cast to FrameLayout; getRoot returns it, and flCountdownWidget
   * refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCountdownAddWidget;

  @NonNull
  public final Button btnCountdownRefreshWidget;

  @NonNull
  public final Button btnCountdownSettings;

  @NonNull
  public final TextView emptyViewCountdownWidget;

  @NonNull
  public final FrameLayout flCountdownWidget;

  @NonNull
  public final ListView lvCountdownWidget;

  @NonNull
  public final ImageView widgetCountdownBgImageView;

  @NonNull
  public final TextView widgetTitleText;

  /**
   * Private, so instances come only from bind, and only after every looked-up child has been found
   * non-null.
   */
  private WidgetCountDownLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCountdownAddWidget, @NonNull Button btnCountdownRefreshWidget,
      @NonNull Button btnCountdownSettings, @NonNull TextView emptyViewCountdownWidget,
      @NonNull FrameLayout flCountdownWidget, @NonNull ListView lvCountdownWidget,
      @NonNull ImageView widgetCountdownBgImageView, @NonNull TextView widgetTitleText) {
    this.rootView = rootView;
    this.btnCountdownAddWidget = btnCountdownAddWidget;
    this.btnCountdownRefreshWidget = btnCountdownRefreshWidget;
    this.btnCountdownSettings = btnCountdownSettings;
    this.emptyViewCountdownWidget = emptyViewCountdownWidget;
    this.flCountdownWidget = flCountdownWidget;
    this.lvCountdownWidget = lvCountdownWidget;
    this.widgetCountdownBgImageView = widgetCountdownBgImageView;
    this.widgetTitleText = widgetTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is left unattached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static WidgetCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // parameters are made for that parent, and attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.widget_count_down_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCountDownLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id holds
    // the first view that was not found.
    missingId: {
      id = R.id.btn_countdown_add_widget;
      Button btnCountdownAddWidget = rootView.findViewById(id);
      if (btnCountdownAddWidget == null) {
        break missingId;
      }

      id = R.id.btn_countdown_refresh_widget;
      Button btnCountdownRefreshWidget = rootView.findViewById(id);
      if (btnCountdownRefreshWidget == null) {
        break missingId;
      }

      id = R.id.btn_countdown_settings;
      Button btnCountdownSettings = rootView.findViewById(id);
      if (btnCountdownSettings == null) {
        break missingId;
      }

      id = R.id.empty_view_countdown_widget;
      TextView emptyViewCountdownWidget = rootView.findViewById(id);
      if (emptyViewCountdownWidget == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, so bind throws ClassCastException if the
      // root is not a FrameLayout.
      FrameLayout flCountdownWidget = (FrameLayout) rootView;

      id = R.id.lv_countdown_widget;
      ListView lvCountdownWidget = rootView.findViewById(id);
      if (lvCountdownWidget == null) {
        break missingId;
      }

      id = R.id.widget_countdown_bg_imageView;
      ImageView widgetCountdownBgImageView = rootView.findViewById(id);
      if (widgetCountdownBgImageView == null) {
        break missingId;
      }

      id = R.id.widget_title_text;
      TextView widgetTitleText = rootView.findViewById(id);
      if (widgetTitleText == null) {
        break missingId;
      }

      return new WidgetCountDownLayoutBinding((FrameLayout) rootView, btnCountdownAddWidget,
          btnCountdownRefreshWidget, btnCountdownSettings, emptyViewCountdownWidget,
          flCountdownWidget, lvCountdownWidget, widgetCountdownBgImageView, widgetTitleText);
    }
    // Reached only through a break; the resource name turns the numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the bus-timetable screen's layout, whose root is a CoordinatorLayout, in an object with
 * one final field for each of its nine required child views, so callers reach them without
 * repeated lookups. An instance comes either from inflate, which builds
 * R.layout.activity_school_bus and passes the new root to bind, or from calling bind directly on a
 * view tree that already exists. bind resolves every child by ID. It either returns a binding with
 * no null field or throws, naming the first ID it could not find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivitySchoolBusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires. Its concrete
   * CoordinatorLayout type spares callers a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarBus;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarBus;

  @NonNull
  public final ImageView ivBusPrivateTo;

  @NonNull
  public final RelativeLayout relativeBus;

  @NonNull
  public final RecyclerView rvSchoolBus;

  @NonNull
  public final Toolbar toolbarBus;

  @NonNull
  public final TextView tvBusEnd;

  @NonNull
  public final TextView tvBusStart;

  @NonNull
  public final TextView tvBusWorkday;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySchoolBusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarBus, @NonNull CollapsingToolbarLayout collapsingToolbarBus,
      @NonNull ImageView ivBusPrivateTo, @NonNull RelativeLayout relativeBus,
      @NonNull RecyclerView rvSchoolBus, @NonNull Toolbar toolbarBus, @NonNull TextView tvBusEnd,
      @NonNull TextView tvBusStart, @NonNull TextView tvBusWorkday) {
    this.rootView = rootView;
    this.appBarBus = appBarBus;
    this.collapsingToolbarBus = collapsingToolbarBus;
    this.ivBusPrivateTo = ivBusPrivateTo;
    this.relativeBus = relativeBus;
    this.rvSchoolBus = rvSchoolBus;
    this.toolbarBus = toolbarBus;
    this.tvBusEnd = tvBusEnd;
    this.tvBusStart = tvBusStart;
    this.tvBusWorkday = tvBusWorkday;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent-derived layout params; this suits
    // handing the root straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the return value as the layout's own root
    // rather than the parent, which bind needs. A given parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_school_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolBusBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break leaves id naming the view that was
    // absent. Checks run in this fixed order: if app_bar_bus and tv_bus_end were both missing, the
    // message would name app_bar_bus.
    missingId: {
      id = R.id.app_bar_bus;
      AppBarLayout appBarBus = rootView.findViewById(id);
      if (appBarBus == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_bus;
      CollapsingToolbarLayout collapsingToolbarBus = rootView.findViewById(id);
      if (collapsingToolbarBus == null) {
        break missingId;
      }

      id = R.id.iv_bus_private_to;
      ImageView ivBusPrivateTo = rootView.findViewById(id);
      if (ivBusPrivateTo == null) {
        break missingId;
      }

      id = R.id.relative_bus;
      RelativeLayout relativeBus = rootView.findViewById(id);
      if (relativeBus == null) {
        break missingId;
      }

      id = R.id.rv_school_bus;
      RecyclerView rvSchoolBus = rootView.findViewById(id);
      if (rvSchoolBus == null) {
        break missingId;
      }

      id = R.id.toolbar_bus;
      Toolbar toolbarBus = rootView.findViewById(id);
      if (toolbarBus == null) {
        break missingId;
      }

      id = R.id.tv_bus_end;
      TextView tvBusEnd = rootView.findViewById(id);
      if (tvBusEnd == null) {
        break missingId;
      }

      id = R.id.tv_bus_start;
      TextView tvBusStart = rootView.findViewById(id);
      if (tvBusStart == null) {
        break missingId;
      }

      id = R.id.tv_bus_workday;
      TextView tvBusWorkday = rootView.findViewById(id);
      if (tvBusWorkday == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even after all
      // nine children were found.
      return new ActivitySchoolBusBinding((CoordinatorLayout) rootView, appBarBus,
          collapsingToolbarBus, ivBusPrivateTo, relativeBus, rvSchoolBus, toolbarBus, tvBusEnd,
          tvBusStart, tvBusWorkday);
    }
    // Reached only by a break. getResourceName turns the numeric ID into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives named access to the three text views and two plain views of the item_school_bus_time
 * layout under a RelativeLayout root. inflate builds the tree and delegates to bind. bind resolves
 * the five IDs in order, throws a NullPointerException naming the first missing one, and otherwise
 * builds a binding with all fields final.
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

public final class ItemSchoolBusTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBusItemTag;

  @NonNull
  public final TextView tvItemHour;

  @NonNull
  public final TextView tvItemMinute;

  /**
   * Typed as plain View, so any widget class may carry this ID, and the same holds for
   * viewItemBusLine.
   */
  @NonNull
  public final View viewItemBusCycle;

  @NonNull
  public final View viewItemBusLine;

  private ItemSchoolBusTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBusItemTag, @NonNull TextView tvItemHour, @NonNull TextView tvItemMinute,
      @NonNull View viewItemBusCycle, @NonNull View viewItemBusLine) {
    this.rootView = rootView;
    this.tvBusItemTag = tvBusItemTag;
    this.tvItemHour = tvItemHour;
    this.tvItemMinute = tvItemMinute;
    this.viewItemBusCycle = viewItemBusCycle;
    this.viewItemBusLine = viewItemBusLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolBusTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root has no parent and no generated
    // LayoutParams when this returns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolBusTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView call after it does, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_school_bus_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolBusTimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.tv_bus_item_tag;
      TextView tvBusItemTag = rootView.findViewById(id);
      if (tvBusItemTag == null) {
        break missingId;
      }

      id = R.id.tv_item_hour;
      TextView tvItemHour = rootView.findViewById(id);
      if (tvItemHour == null) {
        break missingId;
      }

      id = R.id.tv_item_minute;
      TextView tvItemMinute = rootView.findViewById(id);
      if (tvItemMinute == null) {
        break missingId;
      }

      // A null result means no view in rootView's tree carries this ID; since no cast is applied,
      // a match of any class is accepted.
      id = R.id.view_item_bus_cycle;
      View viewItemBusCycle = rootView.findViewById(id);
      if (viewItemBusCycle == null) {
        break missingId;
      }

      id = R.id.view_item_bus_line;
      View viewItemBusLine = rootView.findViewById(id);
      if (viewItemBusLine == null) {
        break missingId;
      }

      // All five lookups succeeded; the RelativeLayout cast throws ClassCastException if the
      // layout root is of another type.
      return new ItemSchoolBusTimeBinding((RelativeLayout) rootView, tvBusItemTag, tvItemHour,
          tvItemMinute, viewItemBusCycle, viewItemBusLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

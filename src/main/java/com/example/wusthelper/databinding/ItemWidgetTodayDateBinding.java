/*
 * Binds the item_widget_today_date layout, whose RelativeLayout root holds a single date TextView.
 * inflate creates the tree and delegates to bind. bind resolves the TextView once and returns a
 * binding whose two fields are non-null, or throws if the TextView is absent.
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

public final class ItemWidgetTodayDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemWidgetTodayDate;

  private ItemWidgetTodayDateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemWidgetTodayDate) {
    this.rootView = rootView;
    this.tvItemWidgetTodayDate = tvItemWidgetTodayDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetTodayDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetTodayDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_today_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetTodayDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the TextView may sit at any
      // depth. A null result means the id is not in this tree, and the break carries the id on to
      // the error message.
      id = R.id.tv_item_widget_today_date;
      TextView tvItemWidgetTodayDate = rootView.findViewById(id);
      if (tvItemWidgetTodayDate == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type raises
      // ClassCastException rather than the missing-view error.
      return new ItemWidgetTodayDateBinding((RelativeLayout) rootView, tvItemWidgetTodayDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

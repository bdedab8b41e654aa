/*
 * Inflates or wraps the item_countdown_widget layout and exposes its root LinearLayout plus eight
 * child views as typed final fields. Both inflate overloads lead into bind. bind looks each child
 * up by id in a fixed order and calls the private constructor only once all eight have been found,
 * so a returned binding never holds a null view. A layout that lacks any of these ids makes bind
 * throw rather than return a partial binding.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

/**
 * Holds view references only and keeps no other state, so each inflate or bind call yields a
 * separate instance tied to one view tree.
 */
public final class ItemCountdownWidgetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RelativeLayout rlCountdownAll;
  @NonNull
  public final RelativeLayout rlCountdownDaysTxt;
  @NonNull
  public final TextView tvCountdownClassName;
  @NonNull
  public final TextView tvCountdownDaysTxt;
  @NonNull
  public final TextView tvCountdownStartdaysTxt;
  @NonNull
  public final TextView tvCountdownWidgetDate;
  @NonNull
  public final TextView tvCountdownWidgetRemainedtime;
  @NonNull
  public final TextView tvCountdownWidgetStarttime;
  /**
   * Private so that instances come only from bind, after every lookup has already passed its null
   * check.
   */
  private ItemCountdownWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCountdownAll, @NonNull RelativeLayout rlCountdownDaysTxt,
      @NonNull TextView tvCountdownClassName, @NonNull TextView tvCountdownDaysTxt,
      @NonNull TextView tvCountdownStartdaysTxt, @NonNull TextView tvCountdownWidgetDate,
      @NonNull TextView tvCountdownWidgetRemainedtime,
      @NonNull TextView tvCountdownWidgetStarttime) {
    this.rootView = rootView;
    this.rlCountdownAll = rlCountdownAll;
    this.rlCountdownDaysTxt = rlCountdownDaysTxt;
    this.tvCountdownClassName = tvCountdownClassName;
    this.tvCountdownDaysTxt = tvCountdownDaysTxt;
    this.tvCountdownStartdaysTxt = tvCountdownStartdaysTxt;
    this.tvCountdownWidgetDate = tvCountdownWidgetDate;
    this.tvCountdownWidgetRemainedtime = tvCountdownWidgetRemainedtime;
    this.tvCountdownWidgetStarttime = tvCountdownWidgetStarttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountdownWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountdownWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params suited to
    // that parent while still returning the new root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_countdown_widget, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountdownWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming exactly the view that
    // failed. If rl_countdown_days_txt is absent, the first lookup succeeds, id is then
    // overwritten with rl_countdown_days_txt, and that name ends up in the exception.
    missingId: {
      id = R.id.rl_countdown_all;
      // findViewById is generic, so a view of another type under this id fails with
      // ClassCastException at the assignment rather than producing null.
      RelativeLayout rlCountdownAll = rootView.findViewById(id);
      if (rlCountdownAll == null) {
        break missingId;
      }

      id = R.id.rl_countdown_days_txt;
      RelativeLayout rlCountdownDaysTxt = rootView.findViewById(id);
      if (rlCountdownDaysTxt == null) {
        break missingId;
      }

      id = R.id.tv_countdown_className;
      TextView tvCountdownClassName = rootView.findViewById(id);
      if (tvCountdownClassName == null) {
        break missingId;
      }

      id = R.id.tv_countdown_days_txt;
      TextView tvCountdownDaysTxt = rootView.findViewById(id);
      if (tvCountdownDaysTxt == null) {
        break missingId;
      }

      id = R.id.tv_countdown_startdays_txt;
      TextView tvCountdownStartdaysTxt = rootView.findViewById(id);
      if (tvCountdownStartdaysTxt == null) {
        break missingId;
      }

      id = R.id.tv_countdown_widget_date;
      TextView tvCountdownWidgetDate = rootView.findViewById(id);
      if (tvCountdownWidgetDate == null) {
        break missingId;
      }

      id = R.id.tv_countdown_widget_remainedtime;
      TextView tvCountdownWidgetRemainedtime = rootView.findViewById(id);
      if (tvCountdownWidgetRemainedtime == null) {
        break missingId;
      }

      id = R.id.tv_countdown_widget_starttime;
      TextView tvCountdownWidgetStarttime = rootView.findViewById(id);
      if (tvCountdownWidgetStarttime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ItemCountdownWidgetBinding((LinearLayout) rootView, rlCountdownAll,
          rlCountdownDaysTxt, tvCountdownClassName, tvCountdownDaysTxt, tvCountdownStartdaysTxt,
          tvCountdownWidgetDate, tvCountdownWidgetRemainedtime, tvCountdownWidgetStarttime);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the activity_countdown layout into one object that holds direct references to eleven of
 * its views, one nested binding and the root. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required id in a fixed order and stops at the first
 * one that is absent; otherwise it hands everything it found to the private constructor. Every
 * field is final and set once, so callers read views from the instance instead of searching the
 * tree again. A missing view ends in a NullPointerException that names the id, so no partly filled
 * binding is ever returned.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCountdownBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot; it is the same
   * object bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding, not the raw View found under countdown_no_content, so that
   * sub-layout's own views are reached through it.
   */
  @NonNull
  public final LayoutNoContentBinding countdownNoContent;

  @NonNull
  public final ImageView countdownScan;

  @NonNull
  public final CheckBox countdownSelect;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FrameLayout fvCountdownValue;

  @NonNull
  public final RecyclerView recyclerCountdown;

  @NonNull
  public final RelativeLayout rlDescribe;

  @NonNull
  public final Toolbar tbCountDown;

  @NonNull
  public final TextView tvCountdownDate;

  @NonNull
  public final TextView tvCountdownNumofTosize;

  @NonNull
  public final TextView tvCountdownSaying;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null before this runs.
   */
  private ActivityCountdownBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutNoContentBinding countdownNoContent, @NonNull ImageView countdownScan,
      @NonNull CheckBox countdownSelect, @NonNull FloatingActionButton fabAdd,
      @NonNull FloatingActionButton fabDelete, @NonNull FrameLayout fvCountdownValue,
      @NonNull RecyclerView recyclerCountdown, @NonNull RelativeLayout rlDescribe,
      @NonNull Toolbar tbCountDown, @NonNull TextView tvCountdownDate,
      @NonNull TextView tvCountdownNumofTosize, @NonNull TextView tvCountdownSaying) {
    this.rootView = rootView;
    this.countdownNoContent = countdownNoContent;
    this.countdownScan = countdownScan;
    this.countdownSelect = countdownSelect;
    this.fabAdd = fabAdd;
    this.fabDelete = fabDelete;
    this.fvCountdownValue = fvCountdownValue;
    this.recyclerCountdown = recyclerCountdown;
    this.rlDescribe = rlDescribe;
    this.tbCountDown = tbCountDown;
    this.tvCountdownDate = tvCountdownDate;
    this.tvCountdownNumofTosize = tvCountdownNumofTosize;
    this.tvCountdownSaying = tvCountdownSaying;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to CoordinatorLayout so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root is left detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params for the root; with attachToParent true, the
   * root is also added to parent, which then must not be null.
   */
  @NonNull
  public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns this layout's own root, which
    // bind needs; passing true would make it return the parent instead.
    View root = inflater.inflate(R.layout.activity_countdown, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, appending the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the listed ids, not only on one from inflate;
   * findViewById also matches the root itself, and the root must be a CoordinatorLayout or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityCountdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // holding the failed lookup; for example, if fab_add is absent, id equals R.id.fab_add and the
    // lookups after it never run.
    missingId: {
      id = R.id.countdown_no_content;
      View countdownNoContent = rootView.findViewById(id);
      if (countdownNoContent == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested binding is built only from a view known to
      // exist.
      LayoutNoContentBinding binding_countdownNoContent = LayoutNoContentBinding.bind(countdownNoContent);

      id = R.id.countdown_scan;
      ImageView countdownScan = rootView.findViewById(id);
      if (countdownScan == null) {
        break missingId;
      }

      id = R.id.countdown_select;
      CheckBox countdownSelect = rootView.findViewById(id);
      if (countdownSelect == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fab_delete;
      FloatingActionButton fabDelete = rootView.findViewById(id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.fv_countdown_value;
      FrameLayout fvCountdownValue = rootView.findViewById(id);
      if (fvCountdownValue == null) {
        break missingId;
      }

      id = R.id.recycler_countdown;
      RecyclerView recyclerCountdown = rootView.findViewById(id);
      if (recyclerCountdown == null) {
        break missingId;
      }

      id = R.id.rl_describe;
      RelativeLayout rlDescribe = rootView.findViewById(id);
      if (rlDescribe == null) {
        break missingId;
      }

      id = R.id.tb_count_down;
      Toolbar tbCountDown = rootView.findViewById(id);
      if (tbCountDown == null) {
        break missingId;
      }

      id = R.id.tv_countdown_date;
      TextView tvCountdownDate = rootView.findViewById(id);
      if (tvCountdownDate == null) {
        break missingId;
      }

      id = R.id.tv_countdown_NumofTosize;
      TextView tvCountdownNumofTosize = rootView.findViewById(id);
      if (tvCountdownNumofTosize == null) {
        break missingId;
      }

      id = R.id.tv_countdown_saying;
      TextView tvCountdownSaying = rootView.findViewById(id);
      if (tvCountdownSaying == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new ActivityCountdownBinding((CoordinatorLayout) rootView, binding_countdownNoContent,
          countdownScan, countdownSelect, fabAdd, fabDelete, fvCountdownValue, recyclerCountdown,
          rlDescribe, tbCountDown, tvCountdownDate, tvCountdownNumofTosize, tvCountdownSaying);
    }
    // Converts the numeric id into its resource name of the form package:type/entry, so the
    // message shows an entry such as id/tv_countdown_date instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name; the method returns nothing in
    // this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

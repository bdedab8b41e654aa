/*
 * Wraps the dialog_set_current_week layout, whose root is a CardView, and exposes cancel and
 * confirm Buttons, a LinearLayout llButtons, and a WheelView from the com.lantouzi.wheelview
 * library. Both inflate overloads end in bind, which finds every view once. The result is either a
 * binding with all four fields set or a NullPointerException naming the first missing id.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.lantouzi.wheelview.WheelView;

public final class DialogSetCurrentWeekBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final WheelView wvCurrentWeek;

  private DialogSetCurrentWeekBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull LinearLayout llButtons,
      @NonNull WheelView wvCurrentWeek) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llButtons = llButtons;
    this.wvCurrentWeek = wvCurrentWeek;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetCurrentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the CardView detached and without parent-derived layout params; the caller decides
    // where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetCurrentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the CardView layout params from that parent while
    // leaving it detached unless the next branch adds it.
    View root = inflater.inflate(R.layout.dialog_set_current_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetCurrentWeekBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // Views are checked in the order cancel, confirm, llButtons, wheel; a missing WheelView, for
    // instance, is reported only after the three before it were found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.wv_current_week;
      WheelView wvCurrentWeek = rootView.findViewById(id);
      if (wvCurrentWeek == null) {
        break missingId;
      }

      // A root of any class other than CardView fails this cast with ClassCastException.
      return new DialogSetCurrentWeekBinding((CardView) rootView, btnCancel, btnConfirm, llButtons,
          wvCurrentWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

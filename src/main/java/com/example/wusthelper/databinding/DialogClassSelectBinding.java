/*
 * Binds a dialog layout whose CardView root holds a cancel button, a confirm button, a
 * LinearLayout around them and two WheelView pickers from the com.lantouzi.wheelview library. Both
 * inflate overloads create the tree and pass its root to bind. bind finds the five children by id
 * in a fixed order and returns an instance with final references to them, or throws a
 * NullPointerException naming the first id it cannot find.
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

/** DialogClassSelectBinding：起止节次选择弹窗绑定。 */
public final class DialogClassSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to CardView, so the layout's root must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final WheelView wvEndClass;

  @NonNull
  public final WheelView wvStartClass;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private DialogClassSelectBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull LinearLayout llBtn, @NonNull WheelView wvEndClass,
      @NonNull WheelView wvStartClass) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llBtn = llBtn;
    this.wvEndClass = wvEndClass;
    this.wvStartClass = wvStartClass;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is refused; the check below adds the root at
    // most once.
    View root = inflater.inflate(R.layout.dialog_class_select, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order, not in screen order: wv_end_class is looked up before
    // wv_start_class. So if both wheels were missing, the message would name wv_end_class.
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

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.wv_end_class;
      // The implicit cast on assignment means a view under this id that is not a WheelView throws
      // ClassCastException instead of being reported as missing.
      WheelView wvEndClass = rootView.findViewById(id);
      if (wvEndClass == null) {
        break missingId;
      }

      id = R.id.wv_start_class;
      WheelView wvStartClass = rootView.findViewById(id);
      if (wvStartClass == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast of the root to CardView is the last
      // step that can fail.
      return new DialogClassSelectBinding((CardView) rootView, btnCancel, btnConfirm, llBtn,
          wvEndClass, wvStartClass);
    }
    // Turns the id left by the failed step into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

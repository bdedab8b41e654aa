/*
 * Binds a dialog layout that has a LinearLayout root and no child views referenced by the binding.
 * Both inflate overloads end in bind, which rejects a null root, casts it and stores it; getRoot
 * returns that same view.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

import java.util.Objects;

/** DialogCalendarImportExplainBinding：日历导入说明弹窗绑定。 */
public final class DialogCalendarImportExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the root unchanged; the null check happens in bind before this call.
   */
  private DialogCalendarImportExplainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarImportExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarImportExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; whether the root is added to it is decided just
    // below.
    View root = inflater.inflate(R.layout.dialog_calendar_import_explain, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarImportExplainBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message "rootView". This is
    // the binding's only null check, because no child views are looked up.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than LinearLayout fails this cast with ClassCastException.
    return new DialogCalendarImportExplainBinding((LinearLayout) rootView);
  }
}

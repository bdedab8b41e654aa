/*
 * Wraps the dialog_schedule_settings_explain layout, whose LinearLayout root is the only view it
 * holds. As a result, bind performs no child lookups and cannot fail on a missing id.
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

/**
 * A view binding class for the dialog_schedule_settings_explain.xml layout file.
 */
public final class DialogScheduleSettingsExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogScheduleSettingsExplainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleSettingsExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleSettingsExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_schedule_settings_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleSettingsExplainBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what turns a null argument into an
    // immediate NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the LinearLayout root itself; a view of another type throws
    // ClassCastException.
    return new DialogScheduleSettingsExplainBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the title_mine layout and exposes only its root, typed as the platform
 * android.widget.Toolbar rather than the androidx.appcompat Toolbar used by TitleCourseBinding and
 * TitleGeneralBinding. bind does no child lookups; it rejects a null root and casts it.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class TitleMineBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private TitleMineBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an android.widget.Toolbar or a subclass, otherwise the cast throws
    // ClassCastException.
    return new TitleMineBinding((Toolbar) rootView);
  }
}

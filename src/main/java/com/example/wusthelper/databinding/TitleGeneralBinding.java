/*
 * Wraps the title_general layout, whose root is an androidx.appcompat Toolbar that is also exposed
 * as tbTitle. bind finds no children by id; it checks the root for null and casts it, so both
 * fields hold the same object.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class TitleGeneralBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar tbTitle;

  private TitleGeneralBinding(@NonNull Toolbar rootView, @NonNull Toolbar tbTitle) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleGeneralBinding bind(@NonNull View rootView) {
    // Guards against a null root passed in spite of the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tbTitle is the root itself, so getRoot() and tbTitle refer to the same Toolbar instance.
    Toolbar tbTitle = (Toolbar) rootView;

    return new TitleGeneralBinding((Toolbar) rootView, tbTitle);
  }
}

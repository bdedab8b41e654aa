/*
 * Binds the toast_loading layout: a LinearLayout root holding an AVLoadingIndicatorView from the
 * com.wang.avi library with id avl, and a TextView with id tv. inflate builds the layout and bind
 * resolves avl, then tv. It returns a binding that holds both, or throws with the resource name of
 * the first one not found.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ToastLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avl;

  @NonNull
  public final TextView tv;

  private ToastLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avl, @NonNull TextView tv) {
    this.rootView = rootView;
    this.avl = avl;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so this View is the LinearLayout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toast_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order matters only for the error: a tree with neither view reports avl, and one with
    // only avl reports tv.
    missingId: {
      id = R.id.avl;
      AVLoadingIndicatorView avl = rootView.findViewById(id);
      if (avl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ToastLoadingBinding((LinearLayout) rootView, avl, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a small card layout: a RelativeLayout root with an ImageView and an inner RelativeLayout.
 * Inflating through either overload ends in bind. bind finds both children by id and builds the
 * binding, or throws a NullPointerException naming the first id that is absent.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

/** CardAppBinding：应用卡片绑定。 */
public final class CardAppBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardApp;

  @NonNull
  public final RelativeLayout rvCardApp;

  /**
   * Called only from bind, once both children are known to be non-null.
   */
  private CardAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCardApp,
      @NonNull RelativeLayout rvCardApp) {
    this.rootView = rootView;
    this.ivCardApp = ivCardApp;
    this.rvCardApp = rvCardApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is decided by attachToParent below, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.card_app, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The image is checked before the inner layout. If both are missing, the message names
    // iv_card_app.
    missingId: {
      id = R.id.iv_card_app;
      ImageView ivCardApp = rootView.findViewById(id);
      if (ivCardApp == null) {
        break missingId;
      }

      id = R.id.rv_card_app;
      // findViewById also tests rootView itself, so rvCardApp can be the root when the root
      // carries this id.
      RelativeLayout rvCardApp = rootView.findViewById(id);
      if (rvCardApp == null) {
        break missingId;
      }

      return new CardAppBinding((RelativeLayout) rootView, ivCardApp, rvCardApp);
    }
    // The numeric id left by the failed step becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

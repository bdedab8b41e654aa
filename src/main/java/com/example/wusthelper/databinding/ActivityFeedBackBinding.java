/*
 * Wraps the RelativeLayout root of the activity_feed_back layout and five of its child views in
 * typed final fields. inflate creates the tree and delegates to bind, which finds each view by id.
 * It stops at the first one missing with a NullPointerException that names it, and otherwise
 * builds a new instance. Each call returns a fresh, independent object.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar tbFeedBack;

  @NonNull
  public final TextView textViewToolbarTitle;

  @NonNull
  public final WebView wvFeedback;

  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull Toolbar tbFeedBack,
      @NonNull TextView textViewToolbarTitle, @NonNull WebView wvFeedback) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tbFeedBack = tbFeedBack;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.wvFeedback = wvFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches separately by addView. With attachToParent true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order and id records the current one. A layout lacking progressBar
    // therefore exits with id at R.id.progressBar for the message below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tb_feed_back;
      Toolbar tbFeedBack = rootView.findViewById(id);
      if (tbFeedBack == null) {
        break missingId;
      }

      // The search covers only rootView and its descendants, so other layouts that use
      // textView_toolbar_title do not affect this result.
      id = R.id.textView_toolbar_title;
      TextView textViewToolbarTitle = rootView.findViewById(id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.wv_feedback;
      WebView wvFeedback = rootView.findViewById(id);
      if (wvFeedback == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((RelativeLayout) rootView, ivBack, progressBar, tbFeedBack,
          textViewToolbarTitle, wvFeedback);
    }
    // Converts the id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

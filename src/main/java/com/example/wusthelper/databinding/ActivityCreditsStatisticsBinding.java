/*
 * Turns the activity_credits_statistics layout into one object holding its LinearLayout root and
 * five views. inflate builds the tree and passes the root to bind. bind looks the ids up in field
 * order and stops at the first missing one with a NullPointerException naming it. Callers
 * therefore either get every field non-null or no instance at all.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

/**
 * 学分统计
 */
public final class ActivityCreditsStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llWebCredits;

  /**
   * The one view this binding has beyond ActivityCreditsStatistics2Binding; a layout lacking
   * ll_web_scheme cannot be bound here even if the other four ids exist.
   */
  @NonNull
  public final LinearLayout llWebScheme;

  @NonNull
  public final Toolbar tbCreditsWeb;

  @NonNull
  public final TextView textViewToolbarTitle;

  /**
   * Only bind calls this, passing the root and the five views in the order it found them.
   */
  private ActivityCreditsStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llWebCredits, @NonNull LinearLayout llWebScheme,
      @NonNull Toolbar tbCreditsWeb, @NonNull TextView textViewToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llWebCredits = llWebCredits;
    this.llWebScheme = llWebScheme;
    this.tbCreditsWeb = tbCreditsWeb;
    this.textViewToolbarTitle = textViewToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_credits_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditsStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block early skips the return and keeps id at the lookup that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_web_credits;
      LinearLayout llWebCredits = rootView.findViewById(id);
      if (llWebCredits == null) {
        break missingId;
      }

      id = R.id.ll_web_scheme;
      LinearLayout llWebScheme = rootView.findViewById(id);
      if (llWebScheme == null) {
        break missingId;
      }

      id = R.id.tb_credits_web;
      Toolbar tbCreditsWeb = rootView.findViewById(id);
      if (tbCreditsWeb == null) {
        break missingId;
      }

      id = R.id.textView_toolbar_title;
      TextView textViewToolbarTitle = rootView.findViewById(id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCreditsStatisticsBinding((LinearLayout) rootView, ivBack, llWebCredits,
          llWebScheme, tbCreditsWeb, textViewToolbarTitle);
    }
    // The id becomes package:type/entry text, for example ending in id/ll_web_scheme, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

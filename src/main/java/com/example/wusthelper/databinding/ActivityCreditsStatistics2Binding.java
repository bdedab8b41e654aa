/*
 * Turns the activity_credits_statistics2 layout into one object holding its LinearLayout root and
 * four views: an ImageView, a LinearLayout, a Toolbar and a TextView. inflate builds the tree and
 * passes the root to bind. bind resolves the four ids in order and throws a NullPointerException
 * naming the first one that is absent; otherwise the private constructor stores all of them in
 * final fields.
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

public final class ActivityCreditsStatistics2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llWebCredits;

  @NonNull
  public final Toolbar tbCreditsWeb;

  @NonNull
  public final TextView textViewToolbarTitle;

  /**
   * Holds the same views as ActivityCreditsStatisticsBinding minus ll_web_scheme; only bind calls
   * it, after every lookup has succeeded.
   */
  private ActivityCreditsStatistics2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llWebCredits, @NonNull Toolbar tbCreditsWeb,
      @NonNull TextView textViewToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llWebCredits = llWebCredits;
    this.tbCreditsWeb = tbCreditsWeb;
    this.textViewToolbarTitle = textViewToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditsStatistics2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditsStatistics2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns this layout's root, not the parent;
    // attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_credits_statistics2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditsStatistics2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the constructor call and leaves id at the failed lookup, so only the first
    // missing id in this order is reported.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // four lookups succeeded.
      return new ActivityCreditsStatistics2Binding((LinearLayout) rootView, ivBack, llWebCredits,
          tbCreditsWeb, textViewToolbarTitle);
    }
    // getResourceName yields package:type/entry text, for example ending in
    // id/textView_toolbar_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

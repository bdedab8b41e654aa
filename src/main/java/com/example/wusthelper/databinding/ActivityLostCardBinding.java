/*
 * Wraps the lost-card screen, a LinearLayout root holding a FrameLayout and a WebView, and exposes
 * both children as final fields. inflate builds the tree and passes it to bind, which checks both
 * ids in order and builds the object only when both exist, otherwise throwing a
 * NullPointerException that names the missing id.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityLostCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmptyclassroomNoContent;

  @NonNull
  public final WebView lostCardWebView;

  private ActivityLostCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEmptyclassroomNoContent, @NonNull WebView lostCardWebView) {
    this.rootView = rootView;
    this.flEmptyclassroomNoContent = flEmptyclassroomNoContent;
    this.lostCardWebView = lostCardWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it; addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lost_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLostCardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.fl_emptyclassroom_no_content;
      FrameLayout flEmptyclassroomNoContent = rootView.findViewById(id);
      if (flEmptyclassroomNoContent == null) {
        break missingId;
      }

      id = R.id.lost_card_web_view;
      WebView lostCardWebView = rootView.findViewById(id);
      if (lostCardWebView == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; a root that is not a LinearLayout fails
      // this cast.
      return new ActivityLostCardBinding((LinearLayout) rootView, flEmptyclassroomNoContent,
          lostCardWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

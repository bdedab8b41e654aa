/*
 * Holds typed references to the seven views of the activity_otherweb layout, among them a WebView,
 * a ProgressBar and a Toolbar, under a LinearLayout root. inflate builds the view tree and hands
 * it to bind. bind finds each view by id in a fixed order and builds the binding only if all seven
 * exist; otherwise it throws a NullPointerException naming the first missing id. Callers read the
 * public final fields directly, and none of them is null on a returned instance.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityOtherwebBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOtherwebNoContent;

  @NonNull
  public final ImageView ivOtherwebBack;

  @NonNull
  public final ImageView ivOtherwebMore;

  @NonNull
  public final ProgressBar progressOtherwb;

  @NonNull
  public final Toolbar tbOtherweb;

  @NonNull
  public final TextView tvOtherwebTitle;

  @NonNull
  public final WebView wvOtherweb;

  private ActivityOtherwebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOtherwebNoContent, @NonNull ImageView ivOtherwebBack,
      @NonNull ImageView ivOtherwebMore, @NonNull ProgressBar progressOtherwb,
      @NonNull Toolbar tbOtherweb, @NonNull TextView tvOtherwebTitle, @NonNull WebView wvOtherweb) {
    this.rootView = rootView;
    this.flOtherwebNoContent = flOtherwebNoContent;
    this.ivOtherwebBack = ivOtherwebBack;
    this.ivOtherwebMore = ivOtherwebMore;
    this.progressOtherwb = progressOtherwb;
    this.tbOtherweb = tbOtherweb;
    this.tvOtherwebTitle = tvOtherwebTitle;
    this.wvOtherweb = wvOtherweb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherwebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the caller
    // places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without adding the view.
    // The manual addView below then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_otherweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherwebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in declaration order. If only wv_otherweb is absent, the first six succeed
    // and the break leaves id equal to R.id.wv_otherweb for the message below.
    missingId: {
      id = R.id.fl_otherweb_no_content;
      // findViewById searches rootView and all its descendants, so a match may sit at any depth;
      // if an id repeats in the tree, the first one found in traversal is used.
      FrameLayout flOtherwebNoContent = rootView.findViewById(id);
      if (flOtherwebNoContent == null) {
        break missingId;
      }

      id = R.id.iv_otherweb_back;
      ImageView ivOtherwebBack = rootView.findViewById(id);
      if (ivOtherwebBack == null) {
        break missingId;
      }

      id = R.id.iv_otherweb_more;
      ImageView ivOtherwebMore = rootView.findViewById(id);
      if (ivOtherwebMore == null) {
        break missingId;
      }

      id = R.id.progress_otherwb;
      ProgressBar progressOtherwb = rootView.findViewById(id);
      if (progressOtherwb == null) {
        break missingId;
      }

      id = R.id.tb_otherweb;
      Toolbar tbOtherweb = rootView.findViewById(id);
      if (tbOtherweb == null) {
        break missingId;
      }

      id = R.id.tv_otherweb_title;
      TextView tvOtherwebTitle = rootView.findViewById(id);
      if (tvOtherwebTitle == null) {
        break missingId;
      }

      id = R.id.wv_otherweb;
      WebView wvOtherweb = rootView.findViewById(id);
      if (wvOtherweb == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a root that is not a LinearLayout.
      return new ActivityOtherwebBinding((LinearLayout) rootView, flOtherwebNoContent,
          ivOtherwebBack, ivOtherwebMore, progressOtherwb, tbOtherweb, tvOtherwebTitle, wvOtherweb);
    }
    // getResourceName maps the int id back to a readable name of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the author screen's views under a LinearLayout root. The inflate
 * overloads inflate the layout detached, attach it by hand when asked, and pass its root to bind.
 * bind collects the back icon, toolbar title, toolbar and web view, or throws naming the first one
 * missing; linTest needs no search because it is the root itself.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linTest;

  @NonNull
  public final TextView textViewToolbarTitle;

  @NonNull
  public final Toolbar toolbarAuthor;

  @NonNull
  public final WebView wvAuthor;

  private ActivityAuthorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout linTest, @NonNull TextView textViewToolbarTitle,
      @NonNull Toolbar toolbarAuthor, @NonNull WebView wvAuthor) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linTest = linTest;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.toolbarAuthor = toolbarAuthor;
    this.wvAuthor = wvAuthor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root rather than parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_author, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // linTest is the root view itself cast to LinearLayout, so it can never be missing and no id
      // is recorded for it; it and rootView refer to the same object.
      LinearLayout linTest = (LinearLayout) rootView;

      id = R.id.textView_toolbar_title;
      TextView textViewToolbarTitle = rootView.findViewById(id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_author;
      Toolbar toolbarAuthor = rootView.findViewById(id);
      if (toolbarAuthor == null) {
        break missingId;
      }

      id = R.id.wv_author;
      WebView wvAuthor = rootView.findViewById(id);
      if (wvAuthor == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so the binding holds two references to one
      // view.
      return new ActivityAuthorBinding((LinearLayout) rootView, ivBack, linTest,
          textViewToolbarTitle, toolbarAuthor, wvAuthor);
    }
    // id still holds the last id assigned before the break, which is the view that was not found;
    // e.g. a missing toolbar_author leaves id as R.id.toolbar_author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

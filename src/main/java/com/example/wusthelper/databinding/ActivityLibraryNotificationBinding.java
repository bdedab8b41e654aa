/*
 * Wraps the inflated library-notification layout, a LinearLayout root holding an inner
 * LinearLayout and a toolbar, as one object with a final field per view. Both inflate overloads
 * end in bind, which looks up the two IDs in order. bind either returns a binding with both fields
 * set or throws naming the first absent ID.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityLibraryNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebLibraryNotification;

  @NonNull
  public final Toolbar tbNewsDetail;

  private ActivityLibraryNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebLibraryNotification, @NonNull Toolbar tbNewsDetail) {
    this.rootView = rootView;
    this.llWebLibraryNotification = llWebLibraryNotification;
    this.tbNewsDetail = tbNewsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView attaches on request, and true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_library_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with its ID left in id.
    int id;
    missingId: {
      id = R.id.ll_web_libraryNotification;
      // A null result means the ID is not under rootView. A view of another class throws
      // ClassCastException here instead.
      LinearLayout llWebLibraryNotification = rootView.findViewById(id);
      if (llWebLibraryNotification == null) {
        break missingId;
      }

      id = R.id.tb_news_detail;
      Toolbar tbNewsDetail = rootView.findViewById(id);
      if (tbNewsDetail == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new ActivityLibraryNotificationBinding((LinearLayout) rootView,
          llWebLibraryNotification, tbNewsDetail);
    }
    // id holds the first failed ID. If both views are absent, only ll_web_libraryNotification is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

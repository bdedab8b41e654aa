/*
 * Binds the fragment_library_train_notification layout to typed fields: a content frame, the
 * included no-internet layout, a RecyclerView and a SmartRefreshLayout. Both inflate overloads
 * inflate this layout and pass its root to bind. bind finds the four views in order, wraps the
 * include in LayoutNoInternetBinding, and throws naming the first id that is absent. A returned
 * binding thus has a non-null value in every field.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLibraryTrainNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayoutNoInternetBinding flNoInternet;

  /**
   * Found under rv_library_notification, the same id the notification binding uses; the lookup
   * searches only this layout's own tree.
   */
  @NonNull
  public final RecyclerView rvLibraryNotification;

  /**
   * Likewise found under sr_book_notification, within this layout's tree.
   */
  @NonNull
  public final SmartRefreshLayout srBookNotification;

  /**
   * Private; instances come only from bind once every lookup has succeeded.
   */
  private FragmentLibraryTrainNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LayoutNoInternetBinding flNoInternet,
      @NonNull RecyclerView rvLibraryNotification,
      @NonNull SmartRefreshLayout srBookNotification) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flNoInternet = flNoInternet;
    this.rvLibraryNotification = rvLibraryNotification;
    this.srBookNotification = srBookNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryTrainNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryTrainNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the inflated root rather than the
    // parent; the parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_library_train_notification, parent, false);
    // Attached before bind runs, so a missing-view exception leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryTrainNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Order decides the reported id: if fl_content is missing, nothing after it is looked up and
    // fl_content is named.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_no_internet;
      View flNoInternet = rootView.findViewById(id);
      if (flNoInternet == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always gets a found view.
      LayoutNoInternetBinding binding_flNoInternet = LayoutNoInternetBinding.bind(flNoInternet);

      id = R.id.rv_library_notification;
      RecyclerView rvLibraryNotification = rootView.findViewById(id);
      if (rvLibraryNotification == null) {
        break missingId;
      }

      id = R.id.sr_book_notification;
      SmartRefreshLayout srBookNotification = rootView.findViewById(id);
      if (srBookNotification == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new FragmentLibraryTrainNotificationBinding((LinearLayout) rootView, flContent,
          binding_flNoInternet, rvLibraryNotification, srBookNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

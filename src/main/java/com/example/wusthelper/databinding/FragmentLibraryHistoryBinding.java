/*
 * Binds the fragment_library_history layout to a content frame, the included no-internet layout, a
 * RecyclerView and a SmartRefreshLayout. Callers go through inflate, which ends in bind, or call
 * bind on an existing root. bind checks four ids in order and wraps the include in
 * LayoutNoInternetBinding. It throws naming the first missing id, so every field of a returned
 * instance is set.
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

public final class FragmentLibraryHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Holds the included layout's binding rather than a view; its root was found under
   * fl_no_internet.
   */
  @NonNull
  public final LayoutNoInternetBinding flNoInternet;

  @NonNull
  public final RecyclerView rvLibraryHistory;

  @NonNull
  public final SmartRefreshLayout srBookHistory;

  /**
   * Private; only bind builds instances, and only after all four lookups succeed.
   */
  private FragmentLibraryHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LayoutNoInternetBinding flNoInternet,
      @NonNull RecyclerView rvLibraryHistory, @NonNull SmartRefreshLayout srBookHistory) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flNoInternet = flNoInternet;
    this.rvLibraryHistory = rvLibraryHistory;
    this.srBookHistory = srBookHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns this layout's root; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_library_history, parent, false);
    // Attaching happens before bind, so a later missing-view exception leaves the root already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookup order fixes which id is reported: if both rv_library_history and sr_book_history are
    // absent, only rv_library_history is named.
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
      // Runs only after the null check, so LayoutNoInternetBinding.bind never receives null.
      LayoutNoInternetBinding binding_flNoInternet = LayoutNoInternetBinding.bind(flNoInternet);

      id = R.id.rv_library_history;
      RecyclerView rvLibraryHistory = rootView.findViewById(id);
      if (rvLibraryHistory == null) {
        break missingId;
      }

      id = R.id.sr_book_history;
      SmartRefreshLayout srBookHistory = rootView.findViewById(id);
      if (srBookHistory == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type ends in ClassCastException
      // rather than the missing-view error.
      return new FragmentLibraryHistoryBinding((LinearLayout) rootView, flContent,
          binding_flNoInternet, rvLibraryHistory, srBookHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

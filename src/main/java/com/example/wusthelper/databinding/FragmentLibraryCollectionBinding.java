/*
 * Binds the fragment_library_collection layout to typed fields: a content frame, two included
 * state layouts for the empty and no-internet cases, a RecyclerView and a SmartRefreshLayout. Both
 * inflate overloads end in bind. bind looks each view up in order, wraps the two includes in their
 * own binding classes, and throws with the first id it cannot find. A binding therefore exists
 * only after every lookup has succeeded.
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

public final class FragmentLibraryCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * This field and flNoInternet hold bindings of included layouts rather than views; their roots
   * were found under fl_no_content and fl_no_internet.
   */
  @NonNull
  public final LayoutNoContentBinding flNoContent;

  @NonNull
  public final LayoutNoInternetBinding flNoInternet;

  @NonNull
  public final RecyclerView rvLibraryCollection;

  @NonNull
  public final SmartRefreshLayout srBookCollection;

  /**
   * Private; bind is the only caller and supplies the views in field order.
   */
  private FragmentLibraryCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LayoutNoContentBinding flNoContent,
      @NonNull LayoutNoInternetBinding flNoInternet, @NonNull RecyclerView rvLibraryCollection,
      @NonNull SmartRefreshLayout srBookCollection) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flNoContent = flNoContent;
    this.flNoInternet = flNoInternet;
    this.rvLibraryCollection = rvLibraryCollection;
    this.srBookCollection = srBookCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards keeps the returned view the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_library_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: if fl_no_content is absent, flContent has already been found, id equals
    // fl_no_content when the break fires, and the message names it; fl_no_internet and the later
    // ids are never checked.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_no_content;
      View flNoContent = rootView.findViewById(id);
      if (flNoContent == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayoutNoContentBinding.bind always receives a found
      // view.
      LayoutNoContentBinding binding_flNoContent = LayoutNoContentBinding.bind(flNoContent);

      id = R.id.fl_no_internet;
      View flNoInternet = rootView.findViewById(id);
      if (flNoInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_flNoInternet = LayoutNoInternetBinding.bind(flNoInternet);

      id = R.id.rv_library_collection;
      RecyclerView rvLibraryCollection = rootView.findViewById(id);
      if (rvLibraryCollection == null) {
        break missingId;
      }

      id = R.id.sr_book_collection;
      SmartRefreshLayout srBookCollection = rootView.findViewById(id);
      if (srBookCollection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new FragmentLibraryCollectionBinding((LinearLayout) rootView, flContent,
          binding_flNoContent, binding_flNoInternet, rvLibraryCollection, srBookCollection);
    }
    // id is the one whose lookup failed, formatted as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated library-search layout, a LinearLayout root holding a recycler view, a
 * SmartRefreshLayout and a toolbar, as one object with a final field per view. Both inflate
 * overloads end in bind, which looks up rv_library_search, sr_search and tb_library_search in that
 * order. bind either returns a binding with every field set or throws naming the first absent ID.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLibrarySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLibrarySearch;

  @NonNull
  public final SmartRefreshLayout srSearch;

  @NonNull
  public final Toolbar tbLibrarySearch;

  private ActivityLibrarySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLibrarySearch, @NonNull SmartRefreshLayout srSearch,
      @NonNull Toolbar tbLibrarySearch) {
    this.rootView = rootView;
    this.rvLibrarySearch = rvLibrarySearch;
    this.srSearch = srSearch;
    this.tbLibrarySearch = tbLibrarySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibrarySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibrarySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout parameters, since inflation never attaches;
    // addView attaches on request, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_library_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibrarySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with its ID left in id.
    int id;
    missingId: {
      id = R.id.rv_library_search;
      // findViewById returns null when the ID is not under rootView, which breaks out. A found
      // view of another class throws ClassCastException on this assignment.
      RecyclerView rvLibrarySearch = rootView.findViewById(id);
      if (rvLibrarySearch == null) {
        break missingId;
      }

      id = R.id.sr_search;
      SmartRefreshLayout srSearch = rootView.findViewById(id);
      if (srSearch == null) {
        break missingId;
      }

      id = R.id.tb_library_search;
      Toolbar tbLibrarySearch = rootView.findViewById(id);
      if (tbLibrarySearch == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a non-LinearLayout root fails the cast here.
      return new ActivityLibrarySearchBinding((LinearLayout) rootView, rvLibrarySearch, srSearch,
          tbLibrarySearch);
    }
    // id holds the first failed ID. If both sr_search and tb_library_search are absent, only
    // sr_search is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

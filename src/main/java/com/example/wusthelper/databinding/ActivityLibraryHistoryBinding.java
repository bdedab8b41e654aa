/*
 * Wraps the inflated library-history layout, a LinearLayout root with a content frame, an included
 * no-internet layout, a back image, a recycler view, a SmartRefreshLayout, a toolbar and a text
 * view. Both inflate overloads end in bind, which looks up IDs in alphabetical order of ID name.
 * The included layout is wrapped in its own LayoutNoInternetBinding, so callers reach its views
 * through that nested object. bind either returns a binding with every field set or throws naming
 * the first absent ID.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLibraryHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Holds a nested binding object, not a view; its root is the view found under fl_no_internet.
   */
  @NonNull
  public final LayoutNoInternetBinding flNoInternet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvLibraryHistory;

  @NonNull
  public final SmartRefreshLayout srBookHistory;

  @NonNull
  public final Toolbar tbChangeBg;

  @NonNull
  public final TextView toolbar;

  /**
   * Private and called only from bind after every lookup and the nested bind have succeeded.
   */
  private ActivityLibraryHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LayoutNoInternetBinding flNoInternet,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvLibraryHistory,
      @NonNull SmartRefreshLayout srBookHistory, @NonNull Toolbar tbChangeBg,
      @NonNull TextView toolbar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flNoInternet = flNoInternet;
    this.ivBack = ivBack;
    this.rvLibraryHistory = rvLibraryHistory;
    this.srBookHistory = srBookHistory;
    this.tbChangeBg = tbChangeBg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout parameters; addView attaches when asked, and true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_library_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with its ID left in id.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_no_internet;
      // Kept as a plain View because it is handed to LayoutNoInternetBinding.bind, which does its
      // own lookups inside the included layout.
      View flNoInternet = rootView.findViewById(id);
      if (flNoInternet == null) {
        break missingId;
      }
      // Runs before iv_back and the later IDs are checked, so anything thrown by the nested bind
      // surfaces first and propagates out of this method unchanged.
      LayoutNoInternetBinding binding_flNoInternet = LayoutNoInternetBinding.bind(flNoInternet);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tb_change_bg;
      Toolbar tbChangeBg = rootView.findViewById(id);
      if (tbChangeBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all lookups, so a wrong root type fails
      // last.
      return new ActivityLibraryHistoryBinding((LinearLayout) rootView, flContent,
          binding_flNoInternet, ivBack, rvLibraryHistory, srBookHistory, tbChangeBg, toolbar);
    }
    // id holds the first ID whose lookup failed. With both iv_back and toolbar absent, only
    // iv_back is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the yellow-page layout: a LinearLayout root with a back ImageView, a RecyclerView, a
 * toolbar and a toolbar title TextView. Both inflate overloads create the view tree and hand its
 * root to bind, which finds the four children by id in order. bind then returns an instance that
 * keeps them in final fields, or throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

/** ActivityYellowPageBinding：黄页页面绑定。 */
public final class ActivityYellowPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvYellowPage;

  @NonNull
  public final Toolbar tbYellowPage;

  @NonNull
  public final TextView textViewToolbarTitle;

  /**
   * Private, so only bind creates instances, and only after all four lookups have returned
   * non-null views.
   */
  private ActivityYellowPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvYellowPage, @NonNull Toolbar tbYellowPage,
      @NonNull TextView textViewToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvYellowPage = rvYellowPage;
    this.tbYellowPage = tbYellowPage;
    this.textViewToolbarTitle = textViewToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYellowPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYellowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout params against parent without attaching; any attaching happens once, below.
    View root = inflater.inflate(R.layout.activity_yellow_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYellowPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id is set before each lookup, so after a break it names the view that was not found. For
    // example, if only rv_yellow_page were absent, the loop would stop at the second step and
    // report that id.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_yellow_page;
      RecyclerView rvYellowPage = rootView.findViewById(id);
      if (rvYellowPage == null) {
        break missingId;
      }

      id = R.id.tb_yellow_page;
      Toolbar tbYellowPage = rootView.findViewById(id);
      if (tbYellowPage == null) {
        break missingId;
      }

      id = R.id.textView_toolbar_title;
      TextView textViewToolbarTitle = rootView.findViewById(id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      // Every child was found, so all four fields are non-null. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityYellowPageBinding((LinearLayout) rootView, ivBack, rvYellowPage,
          tbYellowPage, textViewToolbarTitle);
    }
    // Converts the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

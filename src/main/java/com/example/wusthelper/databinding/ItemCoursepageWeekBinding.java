/*
 * Binds item_coursepage_week, rooted at a FrameLayout, to a LinearLayout, a TabView from the app's
 * widget package and two TextViews. Both inflate overloads end in bind. bind resolves the four
 * children in order and builds the binding only if each one is found; otherwise it throws naming
 * the first missing id.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.example.wusthelper.widget.TabView;

public final class ItemCoursepageWeekBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LinearLayout llTabBackground;
  @NonNull
  public final TabView tabView;
  @NonNull
  public final TextView tvThisWeek;
  @NonNull
  public final TextView tvWeek;
  private ItemCoursepageWeekBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTabBackground, @NonNull TabView tabView,
      @NonNull TextView tvThisWeek, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llTabBackground = llTabBackground;
    this.tabView = tabView;
    this.tvThisWeek = tvThisWeek;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursepageWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursepageWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false keeps the returned view as the new root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.item_coursepage_week, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursepageWeekBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // ll_tab_background is checked first, then tabView, tv_this_week and tv_week; a break reports
    // whichever id was assigned last.
    missingId: {
      id = R.id.ll_tab_background;
      LinearLayout llTabBackground = rootView.findViewById(id);
      if (llTabBackground == null) {
        break missingId;
      }

      id = R.id.tabView;
      // The TabView is resolved like any other view; since findViewById is generic, a non-TabView
      // under this id fails at the assignment rather than yielding null.
      TabView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tv_this_week;
      TextView tvThisWeek = rootView.findViewById(id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemCoursepageWeekBinding((FrameLayout) rootView, llTabBackground, tabView,
          tvThisWeek, tvWeek);
    }
    // Reached only through a break; the id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

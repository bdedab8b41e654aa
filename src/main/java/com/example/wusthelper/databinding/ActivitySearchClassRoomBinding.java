/*
 * Binds the classroom-search layout, rooted in a LinearLayout, to nine child views: two
 * LinearLayout rows, each with a TextView, a search Button, a CardView and the toolbar views.
 * inflate builds R.layout.activity_search_class_room and passes its root to bind. bind resolves
 * every child by ID in a fixed order and either returns a complete binding or throws with the name
 * of the first missing ID.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivitySearchClassRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout roomBuild;

  @NonNull
  public final TextView roomBuildTv;

  @NonNull
  public final LinearLayout roomTime;

  @NonNull
  public final TextView roomTimeTv;

  /**
   * Button whose resource ID is the camel-case searchRoom, unlike the underscore IDs of its
   * siblings.
   */
  @NonNull
  public final Button searchRoom;

  /**
   * This field holds the actual Toolbar widget.
   */
  @NonNull
  public final Toolbar tbChangeBg;

  /**
   * Despite its name, this field is a TextView; code that needs the Toolbar widget must use
   * tbChangeBg.
   */
  @NonNull
  public final TextView toolbar;

  /**
   * Reached only from bind, so every argument is already known to be non-null.
   */
  private ActivitySearchClassRoomBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivBack, @NonNull LinearLayout roomBuild,
      @NonNull TextView roomBuildTv, @NonNull LinearLayout roomTime, @NonNull TextView roomTimeTv,
      @NonNull Button searchRoom, @NonNull Toolbar tbChangeBg, @NonNull TextView toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.roomBuild = roomBuild;
    this.roomBuildTv = roomBuildTv;
    this.roomTime = roomTime;
    this.roomTimeTv = roomTimeTv;
    this.searchRoom = searchRoom;
    this.tbChangeBg = tbChangeBg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root rather than the parent; the optional
    // addView below attaches it instead.
    View root = inflater.inflate(R.layout.activity_search_class_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchClassRoomBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id gets that view's ID, so breaking out leaves id naming the first view
    // not found.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // IDs such as iv_back, tb_change_bg and toolbar also appear in the other layouts bound here.
      // findViewById searches only under the given root, so it returns this layout's view.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.room_build;
      LinearLayout roomBuild = rootView.findViewById(id);
      if (roomBuild == null) {
        break missingId;
      }

      id = R.id.room_build_tv;
      TextView roomBuildTv = rootView.findViewById(id);
      if (roomBuildTv == null) {
        break missingId;
      }

      id = R.id.room_time;
      LinearLayout roomTime = rootView.findViewById(id);
      if (roomTime == null) {
        break missingId;
      }

      id = R.id.room_time_tv;
      TextView roomTimeTv = rootView.findViewById(id);
      if (roomTimeTv == null) {
        break missingId;
      }

      // The lookup must use R.id.searchRoom exactly as spelled, with no underscore form.
      id = R.id.searchRoom;
      Button searchRoom = rootView.findViewById(id);
      if (searchRoom == null) {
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

      // Throws ClassCastException when the root is not a LinearLayout, even if every child was
      // found.
      return new ActivitySearchClassRoomBinding((LinearLayout) rootView, cardView, ivBack,
          roomBuild, roomBuildTv, roomTime, roomTimeTv, searchRoom, tbChangeBg, toolbar);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

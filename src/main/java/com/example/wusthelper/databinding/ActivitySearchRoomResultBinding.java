/*
 * Binds the room-search results layout, rooted in a LinearLayout, to four child views: a back
 * icon, a RecyclerView, a Toolbar and a title TextView. inflate builds
 * R.layout.activity_search_room_result and passes the new root to bind. bind returns a binding
 * only after finding all four views; otherwise it throws naming the first absent ID.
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

public final class ActivitySearchRoomResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar tbChangeBg;

  @NonNull
  public final TextView toolbar;

  /**
   * Called only from bind, once each view is confirmed non-null.
   */
  private ActivitySearchRoomResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull Toolbar tbChangeBg,
      @NonNull TextView toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tbChangeBg = tbChangeBg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRoomResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRoomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind; attaching is done
    // separately when asked.
    View root = inflater.inflate(R.layout.activity_search_room_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRoomResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. If iv_back were present but recycler_view missing, the
    // loop would break with id holding R.id.recycler_view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // ClassCastException follows if the given root is not a LinearLayout.
      return new ActivitySearchRoomResultBinding((LinearLayout) rootView, ivBack, recyclerView,
          tbChangeBg, toolbar);
    }
    // Resource name of the first missing ID, used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

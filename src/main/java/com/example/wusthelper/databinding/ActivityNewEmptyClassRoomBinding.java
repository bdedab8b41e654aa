/*
 * Holds typed, non-null references to five views of the activity_new_empty_class_room layout,
 * which has a LinearLayout root. Both inflate overloads end in bind. bind looks up each required
 * id under the root, then either passes all five views to the private constructor or throws,
 * naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityNewEmptyClassRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView searchCourse;

  @NonNull
  public final CardView searchRoom;

  @NonNull
  public final Toolbar tbChangeBg;

  @NonNull
  public final TextView toolbar;

  /**
   * Private, so every instance comes from bind, and only after all five lookups have returned
   * non-null views.
   */
  private ActivityNewEmptyClassRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull CardView searchCourse, @NonNull CardView searchRoom, @NonNull Toolbar tbChangeBg,
      @NonNull TextView toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.searchCourse = searchCourse;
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
  public static ActivityNewEmptyClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEmptyClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters. Attaching is done by hand below,
    // before bind runs, so a bind failure leaves the view already added. With attachToParent true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_new_empty_class_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEmptyClassRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, a layout lacking search_course stops at
    // the second lookup and reports that id.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search_course;
      CardView searchCourse = rootView.findViewById(id);
      if (searchCourse == null) {
        break missingId;
      }

      id = R.id.search_room;
      CardView searchRoom = rootView.findViewById(id);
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

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, as
      // when the root of another layout is supplied.
      return new ActivityNewEmptyClassRoomBinding((LinearLayout) rootView, ivBack, searchCourse,
          searchRoom, tbChangeBg, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the two image views and one text view of the item_parent_yellow_page layout through
 * final fields. inflate produces the view tree and hands it to bind. bind resolves each ID in turn
 * and throws on the first that is missing. On success it returns a binding whose getRoot gives the
 * enclosing LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ItemParentYellowPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivParentIcon;

  @NonNull
  public final TextView tvParentTitle;

  /**
   * Private, so bind is the only place that can create a binding.
   */
  private ItemParentYellowPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull ImageView ivParentIcon, @NonNull TextView tvParentTitle) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivParentIcon = ivParentIcon;
    this.tvParentTitle = tvParentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentYellowPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its XML attributes; a container adding
    // it later supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentYellowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parent_yellow_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentYellowPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // ivExpand and ivParentIcon share the ImageView type, so only the ID used for each lookup
      // keeps them from being swapped.
      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_parent_icon;
      ImageView ivParentIcon = rootView.findViewById(id);
      if (ivParentIcon == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      TextView tvParentTitle = rootView.findViewById(id);
      if (tvParentTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemParentYellowPageBinding((LinearLayout) rootView, ivExpand, ivParentIcon,
          tvParentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

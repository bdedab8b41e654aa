/*
 * Binds the item_book layout, a RelativeLayout holding three TextViews for author, book name and
 * press. The two inflate overloads build the tree and pass it to bind, and bind can also wrap a
 * tree inflated elsewhere. bind finds each child once and keeps the references in final fields.
 * Callers can then fill the texts directly, and a layout that lacks any of the three ids fails at
 * bind time rather than later.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ItemBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvPress;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ItemBookBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAuthor,
      @NonNull TextView tvBookName, @NonNull TextView tvPress) {
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvPress = tvPress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done by the addView below,
    // which throws a NullPointerException if attach is true but parent is null.
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups go author, book name, press, and the first missing one ends the block with id
    // pointing at it, e.g. a tree lacking tv_press reports tv_press.
    missingId: {
      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_press;
      TextView tvPress = rootView.findViewById(id);
      if (tvPress == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout with another top-level type throws
      // ClassCastException.
      return new ItemBookBinding((RelativeLayout) rootView, tvAuthor, tvBookName, tvPress);
    }
    // The id is turned into its package:id/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_book_borrow_title layout: a RelativeLayout root holding an ImageView and two
 * TextViews for a number and a title name. The inflate overloads both end in bind, which also
 * accepts a tree inflated elsewhere. bind resolves the three children once and stores them in
 * final fields. A returned instance therefore always has every field set, and a layout missing any
 * id is rejected with an exception naming it.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ItemBookBorrowTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBookTitleSign;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvBookTitleName;

  /**
   * Only bind calls this, after finding each view; both TextView parameters share a type, so
   * swapping them would compile yet bind the wrong views.
   */
  private ItemBookBorrowTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBookTitleSign, @NonNull TextView tvBookNum,
      @NonNull TextView tvBookTitleName) {
    this.rootView = rootView;
    this.ivBookTitleSign = ivBookTitleSign;
    this.tvBookNum = tvBookNum;
    this.tvBookTitleName = tvBookTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBorrowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBorrowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent shape layout params only; addView then attaches on
    // request, and a true flag with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.item_book_borrow_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBorrowTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Searches run image, number, title name; the first null exits with id naming that view, e.g.
    // a tree missing only tv_book_num reports tv_book_num.
    missingId: {
      id = R.id.iv_book_title_sign;
      ImageView ivBookTitleSign = rootView.findViewById(id);
      if (ivBookTitleSign == null) {
        break missingId;
      }

      id = R.id.tv_book_num;
      TextView tvBookNum = rootView.findViewById(id);
      if (tvBookNum == null) {
        break missingId;
      }

      id = R.id.tv_book_title_name;
      TextView tvBookTitleName = rootView.findViewById(id);
      if (tvBookTitleName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; anything else throws ClassCastException.
      return new ItemBookBorrowTitleBinding((RelativeLayout) rootView, ivBookTitleSign, tvBookNum,
          tvBookTitleName);
    }
    // Converts the numeric id to package:id/name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

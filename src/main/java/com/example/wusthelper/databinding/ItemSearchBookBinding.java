/*
 * Holds the cover image and five text views of the item_search_book layout, all under a
 * FrameLayout root. The inflate overloads produce that tree and hand it to bind. bind looks up six
 * IDs in a fixed order, throws a NullPointerException naming the first missing ID, and otherwise
 * returns a binding whose fields never change afterwards.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

/**
 * Created only through bind, which guarantees that each field holds a view found under the
 * FrameLayout root.
 */
public final class ItemSearchBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookBorrowableNum;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookSum;

  @NonNull
  public final TextView tvPress;

  private ItemSearchBookBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBookCover,
      @NonNull TextView tvAuthor, @NonNull TextView tvBookBorrowableNum,
      @NonNull TextView tvBookName, @NonNull TextView tvBookSum, @NonNull TextView tvPress) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.tvAuthor = tvAuthor;
    this.tvBookBorrowableNum = tvBookBorrowableNum;
    this.tvBookName = tvBookName;
    this.tvBookSum = tvBookSum;
    this.tvPress = tvPress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout attributes are not turned into LayoutParams; whoever
    // adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while leaving attach false yields LayoutParams suited to
    // parent; the addView below is the only place the view is attached.
    View root = inflater.inflate(R.layout.item_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Each step stores its ID in id before searching, so a break from this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.iv_book_cover;
      ImageView ivBookCover = rootView.findViewById(id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_borrowable_num;
      TextView tvBookBorrowableNum = rootView.findViewById(id);
      if (tvBookBorrowableNum == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_sum;
      TextView tvBookSum = rootView.findViewById(id);
      if (tvBookSum == null) {
        break missingId;
      }

      id = R.id.tv_press;
      TextView tvPress = rootView.findViewById(id);
      if (tvPress == null) {
        break missingId;
      }

      // Reached only when all six views were found; the FrameLayout cast throws ClassCastException
      // if the layout root is another type.
      return new ItemSearchBookBinding((FrameLayout) rootView, ivBookCover, tvAuthor,
          tvBookBorrowableNum, tvBookName, tvBookSum, tvPress);
    }
    // If tv_book_sum is the first absent view, the message ends with id/tv_book_sum, and tv_press
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

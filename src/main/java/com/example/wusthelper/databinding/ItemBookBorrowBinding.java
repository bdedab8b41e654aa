/*
 * Binds the item_book_borrow layout: a RelativeLayout root with one Button and five TextViews for
 * author, borrow date, call number, return date and return place. Each inflate overload inflates
 * the tree and passes it to bind. bind resolves all six children in a fixed order and stores them
 * in final fields, so code that fills a row writes to fields with no tree searches. If any child
 * is absent, bind throws and no instance is created.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ItemBookBorrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only interactive child; a Button subclass in the layout also matches, but a plain TextView
   * under this id would not.
   */
  @NonNull
  public final Button btnBookFunction;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookBorrowDate;

  @NonNull
  public final TextView tvBookCallNum;

  @NonNull
  public final TextView tvBookReturnDate;

  @NonNull
  public final TextView tvBookReturnPlace;

  /**
   * Private, taking seven views in the order bind finds them; argument order must match field
   * order since several share the TextView type.
   */
  private ItemBookBorrowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBookFunction, @NonNull TextView tvBookAuthor,
      @NonNull TextView tvBookBorrowDate, @NonNull TextView tvBookCallNum,
      @NonNull TextView tvBookReturnDate, @NonNull TextView tvBookReturnPlace) {
    this.rootView = rootView;
    this.btnBookFunction = btnBookFunction;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookBorrowDate = tvBookBorrowDate;
    this.tvBookCallNum = tvBookCallNum;
    this.tvBookReturnDate = tvBookReturnDate;
    this.tvBookReturnPlace = tvBookReturnPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBorrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false to the inflater keeps the parent to layout-param creation; the
    // following addView attaches only on request, and a true flag with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_book_borrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBorrowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Six lookups run in field order and stop at the first null; with the first three present and
    // tv_book_call_num absent, id holds tv_book_call_num on exit and the last two are never
    // searched.
    missingId: {
      id = R.id.btn_book_function;
      Button btnBookFunction = rootView.findViewById(id);
      if (btnBookFunction == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = rootView.findViewById(id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_borrow_date;
      TextView tvBookBorrowDate = rootView.findViewById(id);
      if (tvBookBorrowDate == null) {
        break missingId;
      }

      id = R.id.tv_book_call_num;
      TextView tvBookCallNum = rootView.findViewById(id);
      if (tvBookCallNum == null) {
        break missingId;
      }

      id = R.id.tv_book_return_date;
      TextView tvBookReturnDate = rootView.findViewById(id);
      if (tvBookReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_book_return_place;
      TextView tvBookReturnPlace = rootView.findViewById(id);
      if (tvBookReturnPlace == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException; the seven
      // arguments follow the constructor's parameter order.
      return new ItemBookBorrowBinding((RelativeLayout) rootView, btnBookFunction, tvBookAuthor,
          tvBookBorrowDate, tvBookCallNum, tvBookReturnDate, tvBookReturnPlace);
    }
    // getResourceName yields the package:id/name text of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

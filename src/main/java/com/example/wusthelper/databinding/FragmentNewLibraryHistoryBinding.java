/*
 * Wraps an inflated fragment_new_library_history view tree in an object whose fields point
 * straight at its two CardView children, so callers skip repeated findViewById searches. Both
 * inflate overloads hand the new tree to bind. bind resolves every child once and either returns a
 * fully populated instance or throws before any field can be null.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class FragmentNewLibraryHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView borrowBook;

  @NonNull
  public final CardView searchBook;

  /**
   * Private, so instances come only from bind, which passes in views it has already found and
   * null-checked.
   */
  private FragmentNewLibraryHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView borrowBook, @NonNull CardView searchBook) {
    this.rootView = rootView;
    this.borrowBook = borrowBook;
    this.searchBook = searchBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLibraryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and attaching it is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLibraryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent's type build layout params for
    // the root without adding it yet; the addView below does the attaching, so passing true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_new_library_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLibraryHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks out; a tree with borrow_book but no
    // search_book leaves id at search_book.
    missingId: {
      id = R.id.borrow_book;
      CardView borrowBook = rootView.findViewById(id);
      if (borrowBook == null) {
        break missingId;
      }

      id = R.id.search_book;
      CardView searchBook = rootView.findViewById(id);
      if (searchBook == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNewLibraryHistoryBinding((LinearLayout) rootView, borrowBook, searchBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four text views of the item_library_collection layout to named fields under a
 * LinearLayout root. inflate builds the tree from the layout and defers to bind. bind looks up
 * each ID in a fixed order and either builds the immutable binding or throws, naming the first ID
 * it could not find.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ItemLibraryCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvBorrowable;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvLibrary;

  private ItemLibraryCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarCode,
      @NonNull TextView tvBorrowable, @NonNull TextView tvCallNumber, @NonNull TextView tvLibrary) {
    this.rootView = rootView;
    this.tvBarCode = tvBarCode;
    this.tvBorrowable = tvBorrowable;
    this.tvCallNumber = tvCallNumber;
    this.tvLibrary = tvLibrary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the optional addView afterwards is the only attachment,
    // and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_library_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryCollectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // A break from any check below skips the return, so reaching the code after this block means
    // id holds the missing view's ID.
    missingId: {
      id = R.id.tv_bar_code;
      TextView tvBarCode = rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_borrowable;
      TextView tvBorrowable = rootView.findViewById(id);
      if (tvBorrowable == null) {
        break missingId;
      }

      id = R.id.tv_call_number;
      TextView tvCallNumber = rootView.findViewById(id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tv_library;
      TextView tvLibrary = rootView.findViewById(id);
      if (tvLibrary == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the LinearLayout cast throws
      // ClassCastException if the layout root is of another type.
      return new ItemLibraryCollectionBinding((LinearLayout) rootView, tvBarCode, tvBorrowable,
          tvCallNumber, tvLibrary);
    }
    // With tv_bar_code present but tv_borrowable absent, id holds R.id.tv_borrowable and the
    // message ends with its entry name, id/tv_borrowable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

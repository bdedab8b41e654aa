/*
 * Gives typed access to the item_library_notification layout, whose root is a RelativeLayout
 * holding a LinearLayout and two text views. The inflate overloads build the tree, optionally add
 * it to a parent, and pass it to bind. bind checks three IDs in a fixed order and builds the
 * binding only when all three are found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ItemLibraryNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LLLibraryNotificationTitle;

  @NonNull
  public final TextView TvLibraryNotificationDate;

  @NonNull
  public final TextView tvLibraryNotificationContent;

  /**
   * Field and parameter names follow the layout IDs as they stand, so TvLibraryNotificationDate
   * keeps its capital letter and maps to the ID _tv_library_notification_date.
   */
  private ItemLibraryNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LLLibraryNotificationTitle,
      @NonNull TextView TvLibraryNotificationDate, @NonNull TextView tvLibraryNotificationContent) {
    this.rootView = rootView;
    this.LLLibraryNotificationTitle = LLLibraryNotificationTitle;
    this.TvLibraryNotificationDate = TvLibraryNotificationDate;
    this.tvLibraryNotificationContent = tvLibraryNotificationContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce matching LayoutParams; the view is attached, if at all,
    // by the addView call below, never by the inflater.
    View root = inflater.inflate(R.layout.item_library_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.LL_library_notification_title;
      LinearLayout LLLibraryNotificationTitle = rootView.findViewById(id);
      if (LLLibraryNotificationTitle == null) {
        break missingId;
      }

      // The ID really begins with an underscore; renaming it in the layout without updating this
      // lookup makes every bind throw for this ID.
      id = R.id._tv_library_notification_date;
      TextView TvLibraryNotificationDate = rootView.findViewById(id);
      if (TvLibraryNotificationDate == null) {
        break missingId;
      }

      id = R.id.tv_library_notification_content;
      TextView tvLibraryNotificationContent = rootView.findViewById(id);
      if (tvLibraryNotificationContent == null) {
        break missingId;
      }

      // The RelativeLayout cast only succeeds when the layout's root element is that type; any
      // other root throws ClassCastException even though all three children were found.
      return new ItemLibraryNotificationBinding((RelativeLayout) rootView,
          LLLibraryNotificationTitle, TvLibraryNotificationDate, tvLibraryNotificationContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_child_yellow_page layout, a LinearLayout root with two TextViews for a department
 * name and a telephone number. Both inflate overloads build the tree and pass it to bind. bind can
 * also wrap an existing tree, finds the two children once and keeps them in final fields. Code
 * that fills an entry then writes to fields directly, and a layout lacking either id fails at
 * bind.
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

public final class ItemChildYellowPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvTelephone;

  /**
   * Private; bind supplies both TextViews, and since they share a type their order here decides
   * which field gets which view.
   */
  private ItemChildYellowPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.tvDepartmentName = tvDepartmentName;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildYellowPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root starts without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildYellowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only yields layout params here; attachment happens in addView below, which throws
    // a NullPointerException if attach is true but parent is null.
    View root = inflater.inflate(R.layout.item_child_yellow_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildYellowPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The department name is looked up before the telephone, so when both are absent the error
    // names tv_department_name.
    missingId: {
      id = R.id.tv_department_name;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is another
      // type.
      return new ItemChildYellowPageBinding((LinearLayout) rootView, tvDepartmentName, tvTelephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

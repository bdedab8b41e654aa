/*
 * Binds item_coursepage_date, whose LinearLayout root also serves as the llItemCoursePageDate
 * field, to two TextViews. bind looks up only the two child ids and throws with the missing name
 * if either is absent.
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

public final class ItemCoursepageDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * Same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout llItemCoursePageDate;
  @NonNull
  public final TextView tvWeek;
  @NonNull
  public final TextView tvWeekDate;
  private ItemCoursepageDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemCoursePageDate, @NonNull TextView tvWeek,
      @NonNull TextView tvWeekDate) {
    this.rootView = rootView;
    this.llItemCoursePageDate = llItemCoursePageDate;
    this.tvWeek = tvWeek;
    this.tvWeekDate = tvWeekDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursepageDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursepageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the next step, and only when
    // the flag is set.
    View root = inflater.inflate(R.layout.item_coursepage_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursepageDateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The root itself is used with no lookup, so this step cannot break, and id is first
      // assigned at tv_week before any break can occur.
      LinearLayout llItemCoursePageDate = (LinearLayout) rootView;

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_date;
      TextView tvWeekDate = rootView.findViewById(id);
      if (tvWeekDate == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llItemCoursePageDate.
      return new ItemCoursepageDateBinding((LinearLayout) rootView, llItemCoursePageDate, tvWeek,
          tvWeekDate);
    }
    // Reached only when tv_week or tv_week_date is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to six views of the activity_scholarship layout under a LinearLayout
 * root: an image, a RelativeLayout, a RecyclerView and three text views. Every path to an instance
 * goes through bind. The inflate overloads build the tree first, and bind then resolves each id in
 * order before calling the private constructor. If any id is absent, bind throws a
 * NullPointerException naming that id instead of returning a binding with gaps.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityScholarshipBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView scholarshipBackImage;

  @NonNull
  public final RelativeLayout scholarshipButtonLinear;

  @NonNull
  public final TextView scholarshipGrade;

  @NonNull
  public final TextView scholarshipReChooseButton;

  @NonNull
  public final RecyclerView scholarshipRecycleView;

  @NonNull
  public final TextView scholarshipSemester;

  /**
   * Private, so instances exist only after bind has confirmed all six views, which keeps the
   * public fields non-null.
   */
  private ActivityScholarshipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView scholarshipBackImage, @NonNull RelativeLayout scholarshipButtonLinear,
      @NonNull TextView scholarshipGrade, @NonNull TextView scholarshipReChooseButton,
      @NonNull RecyclerView scholarshipRecycleView, @NonNull TextView scholarshipSemester) {
    this.rootView = rootView;
    this.scholarshipBackImage = scholarshipBackImage;
    this.scholarshipButtonLinear = scholarshipButtonLinear;
    this.scholarshipGrade = scholarshipGrade;
    this.scholarshipReChooseButton = scholarshipReChooseButton;
    this.scholarshipRecycleView = scholarshipRecycleView;
    this.scholarshipSemester = scholarshipSemester;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller adds or sets getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, so parent may
    // be null only when it is false.
    View root = inflater.inflate(R.layout.activity_scholarship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to it. For example, a layout without
    // scholarship_recycle_view gets through four lookups, breaks on the fifth, and reports that
    // id.
    missingId: {
      id = R.id.scholarship_back_image;
      // findViewById looks at rootView and every descendant, so these views need not be direct
      // children of the root.
      ImageView scholarshipBackImage = rootView.findViewById(id);
      if (scholarshipBackImage == null) {
        break missingId;
      }

      id = R.id.scholarship_buttonLinear;
      RelativeLayout scholarshipButtonLinear = rootView.findViewById(id);
      if (scholarshipButtonLinear == null) {
        break missingId;
      }

      id = R.id.scholarship_grade;
      TextView scholarshipGrade = rootView.findViewById(id);
      if (scholarshipGrade == null) {
        break missingId;
      }

      id = R.id.scholarship_reChoose_button;
      TextView scholarshipReChooseButton = rootView.findViewById(id);
      if (scholarshipReChooseButton == null) {
        break missingId;
      }

      id = R.id.scholarship_recycle_view;
      RecyclerView scholarshipRecycleView = rootView.findViewById(id);
      if (scholarshipRecycleView == null) {
        break missingId;
      }

      id = R.id.scholarship_semester;
      TextView scholarshipSemester = rootView.findViewById(id);
      if (scholarshipSemester == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new ActivityScholarshipBinding((LinearLayout) rootView, scholarshipBackImage,
          scholarshipButtonLinear, scholarshipGrade, scholarshipReChooseButton,
          scholarshipRecycleView, scholarshipSemester);
    }
    // getResourceName turns id into a package:id/entry string so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

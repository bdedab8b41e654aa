/*
 * Holds typed references to seven views of the activity_physicaldetial layout: an image, a
 * RelativeLayout, a RecyclerView, a Toolbar and three text views, all under a LinearLayout root.
 * Inflating and binding run in one direction: inflate creates the tree, bind checks every required
 * id and only then calls the private constructor. A missing view ends in a NullPointerException
 * that names its id, so a layout edit that drops or renames one of these ids fails at bind time,
 * not later at first use.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityPhysicaldetialBinding implements ViewBinding {
  /**
   * The root passed to bind, returned as is by getRoot; the seven public fields all point into its
   * subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llPhysicalLoginOut;

  @NonNull
  public final RecyclerView physicalClassRecyclerView;

  @NonNull
  public final TextView physicalDetailID;

  @NonNull
  public final TextView physicalDetailNumber;

  @NonNull
  public final Toolbar tbAboutUs;

  @NonNull
  public final TextView textViewToolbarTitle;

  private ActivityPhysicaldetialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llPhysicalLoginOut,
      @NonNull RecyclerView physicalClassRecyclerView, @NonNull TextView physicalDetailID,
      @NonNull TextView physicalDetailNumber, @NonNull Toolbar tbAboutUs,
      @NonNull TextView textViewToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llPhysicalLoginOut = llPhysicalLoginOut;
    this.physicalClassRecyclerView = physicalClassRecyclerView;
    this.physicalDetailID = physicalDetailID;
    this.physicalDetailNumber = physicalDetailNumber;
    this.tbAboutUs = tbAboutUs;
    this.textViewToolbarTitle = textViewToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicaldetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, leaving the caller to add
    // getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicaldetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. The view is added by hand
    // afterwards, so parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_physicaldetial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicaldetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view's id. Later lookups are skipped,
    // so only one missing view is reported per failure even if several are absent.
    missingId: {
      // R.id.iv_back is also looked up by ActivityNewEmptyClassRoomBinding. Because findViewById
      // only searches under this rootView, the two layouts do not collide.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_physical_login_out;
      RelativeLayout llPhysicalLoginOut = rootView.findViewById(id);
      if (llPhysicalLoginOut == null) {
        break missingId;
      }

      id = R.id.physicalClassRecyclerView;
      RecyclerView physicalClassRecyclerView = rootView.findViewById(id);
      if (physicalClassRecyclerView == null) {
        break missingId;
      }

      id = R.id.physicalDetailID;
      TextView physicalDetailID = rootView.findViewById(id);
      if (physicalDetailID == null) {
        break missingId;
      }

      id = R.id.physicalDetailNumber;
      TextView physicalDetailNumber = rootView.findViewById(id);
      if (physicalDetailNumber == null) {
        break missingId;
      }

      id = R.id.tb_about_us;
      Toolbar tbAboutUs = rootView.findViewById(id);
      if (tbAboutUs == null) {
        break missingId;
      }

      id = R.id.textView_toolbar_title;
      TextView textViewToolbarTitle = rootView.findViewById(id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityPhysicaldetialBinding((LinearLayout) rootView, ivBack, llPhysicalLoginOut,
          physicalClassRecyclerView, physicalDetailID, physicalDetailNumber, tbAboutUs,
          textViewToolbarTitle);
    }
    // If, say, physicalDetailNumber is missing, id holds R.id.physicalDetailNumber here, and the
    // message ends with id/physicalDetailNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_volunteer layout to typed fields: a FrameLayout, a plain View and a WebView,
 * all found under a LinearLayout root. Callers either inflate through one of two overloads or hand
 * an existing tree to bind. Every route ends in bind, which looks each child up once, so later
 * code reads fields instead of searching the tree. A tree missing any of the three ids is rejected
 * with an exception naming it.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class FragmentVolunteerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNoContent;

  /**
   * Typed only as View, so any widget kind under view_status satisfies the lookup.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final WebView wvVolunteer;

  private FragmentVolunteerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoContent, @NonNull View viewStatus, @NonNull WebView wvVolunteer) {
    this.rootView = rootView;
    this.flNoContent = flNoContent;
    this.viewStatus = viewStatus;
    this.wvVolunteer = wvVolunteer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the parent only shapes layout params; the explicit addView
    // then attaches, and true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_volunteer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolunteerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Checks run fl_no_content, view_status, wv_volunteer; if the first two exist but wv_volunteer
    // does not, id still holds wv_volunteer when the block exits.
    missingId: {
      id = R.id.fl_no_content;
      FrameLayout flNoContent = rootView.findViewById(id);
      if (flNoContent == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.wv_volunteer;
      WebView wvVolunteer = rootView.findViewById(id);
      if (wvVolunteer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different top-level type throws
      // ClassCastException.
      return new FragmentVolunteerBinding((LinearLayout) rootView, flNoContent, viewStatus,
          wvVolunteer);
    }
    // getResourceName turns the numeric id into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the fragment_consult layout: a LinearLayout root with a FrameLayout
 * named for the no-content case, a plain View named for status, and a WebView. Both inflate
 * overloads and callers holding an existing view pass through bind. bind resolves the three
 * children by id and builds the binding only when all exist; otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class FragmentConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNoContent;

  /**
   * Typed as plain View, so bind accepts a view of any class under view_status.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final WebView wvConsult;

  private FragmentConsultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoContent, @NonNull View viewStatus, @NonNull WebView wvConsult) {
    this.rootView = rootView;
    this.flNoContent = flNoContent;
    this.viewStatus = viewStatus;
    this.wvConsult = wvConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView attaches the root by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run fl_no_content, view_status, wv_consult in that order; if the last two are both
    // absent, view_status is reported because it is checked first.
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

      id = R.id.wv_consult;
      WebView wvConsult = rootView.findViewById(id);
      if (wvConsult == null) {
        break missingId;
      }

      return new FragmentConsultBinding((LinearLayout) rootView, flNoContent, viewStatus,
          wvConsult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated library layout, a LinearLayout root holding a tab layout, a toolbar and a
 * view pager, as one object with a final field per view. Both inflate overloads end in bind, which
 * looks up tl_library, toolbar and vp_library in that order. bind either returns a fully set
 * binding or throws naming the first ID not found.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.wusthelper.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlLibrary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpLibrary;

  private ActivityLibraryBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlLibrary,
      @NonNull Toolbar toolbar, @NonNull ViewPager vpLibrary) {
    this.rootView = rootView;
    this.tlLibrary = tlLibrary;
    this.toolbar = toolbar;
    this.vpLibrary = vpLibrary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because inflation never attaches; addView
    // attaches on request, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with its ID left in id.
    int id;
    missingId: {
      id = R.id.tl_library;
      // A null result means the ID is absent under rootView and breaks out. A view of another
      // class throws ClassCastException on this assignment.
      TabLayout tlLibrary = rootView.findViewById(id);
      if (tlLibrary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_library;
      ViewPager vpLibrary = rootView.findViewById(id);
      if (vpLibrary == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast makes a non-LinearLayout root fail
      // with ClassCastException.
      return new ActivityLibraryBinding((LinearLayout) rootView, tlLibrary, toolbar, vpLibrary);
    }
    // id holds the first ID whose lookup failed. With both toolbar and vp_library absent, only
    // toolbar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

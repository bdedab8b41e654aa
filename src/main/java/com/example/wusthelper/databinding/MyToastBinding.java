/*
 * Binds the my_toast layout, a LinearLayout root that is also exposed as imToastBg, plus one
 * TextView, tvUtilShow. Both inflate overloads end in bind. bind returns a binding only when the
 * TextView is found, and otherwise throws with the id's resource name.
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

/**
 * A view binding class for the layout resource {@code layout/my_toast.xml}.
 */
@SuppressWarnings("unused")
public final class MyToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imToastBg;

  @NonNull
  public final TextView tvUtilShow;

  private MyToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imToastBg,
      @NonNull TextView tvUtilShow) {
    this.rootView = rootView;
    this.imToastBg = imToastBg;
    this.tvUtilShow = tvUtilShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so the LinearLayout root comes back for bind. A true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.my_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // imToastBg aliases the root rather than a looked-up child, so changes made through it act
      // on the whole layout. A root of another type fails this cast.
      LinearLayout imToastBg = (LinearLayout) rootView;

      id = R.id.tv_util_show;
      TextView tvUtilShow = rootView.findViewById(id);
      if (tvUtilShow == null) {
        break missingId;
      }

      return new MyToastBinding((LinearLayout) rootView, imToastBg, tvUtilShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

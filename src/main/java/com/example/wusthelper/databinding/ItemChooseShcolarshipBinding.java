/*
 * Binds the item_choose_shcolarship layout: a LinearLayout root with a CheckBox and a TextView
 * named gradeText. Both inflate overloads finish in bind, which can also take a tree inflated
 * elsewhere. bind finds the two children once and keeps them in final fields. A caller can then
 * read or toggle the check state and set the text without searching the tree.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ItemChooseShcolarshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView gradeText;

  /**
   * Reachable only through bind, which passes views already null-checked.
   */
  private ItemChooseShcolarshipBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView gradeText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.gradeText = gradeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseShcolarshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attaches nothing, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseShcolarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent only builds layout params; addView below attaches on
    // request, and true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_shcolarship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseShcolarshipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // These ids are camelCase, checkBox and gradeText, unlike the snake_case ids elsewhere; the
    // CheckBox is checked first, so if both are absent the error names checkBox.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.gradeText;
      TextView gradeText = rootView.findViewById(id);
      if (gradeText == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new ItemChooseShcolarshipBinding((LinearLayout) rootView, checkBox, gradeText);
    }
    // The id becomes its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_section, a CardView root with two TextViews, text_count and text_section, and a
 * ToggleButton. inflate builds the tree and calls bind. bind looks up the three children in that
 * fixed order and stops at the first absent one, so a binding exists only when all three are
 * present.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class LayoutSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textSection;

  @NonNull
  public final ToggleButton toggleButtonSection;

  private LayoutSectionBinding(@NonNull CardView rootView, @NonNull TextView textCount,
      @NonNull TextView textSection, @NonNull ToggleButton toggleButtonSection) {
    this.rootView = rootView;
    this.textCount = textCount;
    this.textSection = textSection;
    this.toggleButtonSection = toggleButtonSection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the CardView root for bind. A true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it names the failing child. For
    // example, if text_count exists but text_section does not, the message reports text_section
    // and toggle_button_section is never searched.
    missingId: {
      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_section;
      TextView textSection = rootView.findViewById(id);
      if (textSection == null) {
        break missingId;
      }

      id = R.id.toggle_button_section;
      ToggleButton toggleButtonSection = rootView.findViewById(id);
      if (toggleButtonSection == null) {
        break missingId;
      }

      return new LayoutSectionBinding((CardView) rootView, textCount, textSection,
          toggleButtonSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_color_picker_view layout so callers reach its color picker, its SV and opacity
 * bars and three text views through typed fields instead of repeated findViewById calls. Callers
 * either inflate a fresh tree with one of the inflate overloads or pass an existing tree to bind.
 * Both paths end in bind, which looks up every view and then builds the binding. The binding holds
 * nothing but final references, so one instance stays tied to the one tree it was built from.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;

public final class DialogColorPickerViewBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to RelativeLayout, so a layout whose top element is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpacityBar colorPickerOpacityBar;

  @NonNull
  public final SVBar colorPickerSVBBar;

  @NonNull
  public final ColorPicker colorPickerView;

  @NonNull
  public final TextView radioButton4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private DialogColorPickerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull OpacityBar colorPickerOpacityBar, @NonNull SVBar colorPickerSVBBar,
      @NonNull ColorPicker colorPickerView, @NonNull TextView radioButton4,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.colorPickerOpacityBar = colorPickerOpacityBar;
    this.colorPickerSVBBar = colorPickerSVBBar;
    this.colorPickerView = colorPickerView;
    this.radioButton4 = radioButton4;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while still returning
    // the layout's own root rather than the parent. Attaching happens separately below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_color_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerViewBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so after a break it names the first missing view. Lookups
    // run in field order: if both the SV bar and the picker are absent, only color_picker_SVB_bar
    // is reported.
    int id;
    missingId: {
      id = R.id.color_picker_opacity_bar;
      OpacityBar colorPickerOpacityBar = rootView.findViewById(id);
      if (colorPickerOpacityBar == null) {
        break missingId;
      }

      id = R.id.color_picker_SVB_bar;
      SVBar colorPickerSVBBar = rootView.findViewById(id);
      if (colorPickerSVBBar == null) {
        break missingId;
      }

      id = R.id.color_picker_view;
      ColorPicker colorPickerView = rootView.findViewById(id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      TextView radioButton4 = rootView.findViewById(id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogColorPickerViewBinding((RelativeLayout) rootView, colorPickerOpacityBar,
          colorPickerSVBBar, colorPickerView, radioButton4, textView, textView2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the six child views of the activity_empty_class_room layout plus its
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind looks
 * each view up by id in a fixed order and throws NullPointerException naming the first one absent.
 * Otherwise it returns a new immutable instance. Callers keep the binding and use its final fields
 * instead of calling findViewById themselves.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;

public final class ActivityEmptyClassRoomBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so a tree with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar emptyClassroomProgress;

  @NonNull
  public final FrameLayout flEmptyclassroomNoContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar tbEmptyclassroom;

  @NonNull
  public final TextView textViewToolbarTitle;

  @NonNull
  public final WebView wvEmptyclassroom;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityEmptyClassRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar emptyClassroomProgress, @NonNull FrameLayout flEmptyclassroomNoContent,
      @NonNull ImageView ivBack, @NonNull Toolbar tbEmptyclassroom,
      @NonNull TextView textViewToolbarTitle, @NonNull WebView wvEmptyclassroom) {
    this.rootView = rootView;
    this.emptyClassroomProgress = emptyClassroomProgress;
    this.flEmptyclassroomNoContent = flEmptyclassroomNoContent;
    this.ivBack = ivBack;
    this.tbEmptyclassroom = tbEmptyclassroom;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.wvEmptyclassroom = wvEmptyclassroom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the inflated tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the tree is built with the parent's layout
    // parameters and then attached by addView. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_empty_class_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyClassRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A miss breaks out with id still set to the view just searched for. For example, if the
    // progress bar exists but fl_emptyclassroom_no_content does not, id ends as
    // R.id.fl_emptyclassroom_no_content.
    missingId: {
      id = R.id.empty_classroom_progress;
      // findViewById casts to the declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ProgressBar emptyClassroomProgress = rootView.findViewById(id);
      if (emptyClassroomProgress == null) {
        break missingId;
      }

      id = R.id.fl_emptyclassroom_no_content;
      FrameLayout flEmptyclassroomNoContent = rootView.findViewById(id);
      if (flEmptyclassroomNoContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tb_emptyclassroom;
      Toolbar tbEmptyclassroom = rootView.findViewById(id);
      if (tbEmptyclassroom == null) {
        break missingId;
      }

      id = R.id.textView_toolbar_title;
      TextView textViewToolbarTitle = rootView.findViewById(id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.wv_emptyclassroom;
      WebView wvEmptyclassroom = rootView.findViewById(id);
      if (wvEmptyclassroom == null) {
        break missingId;
      }

      // Runs only after the sixth lookup, the WebView, succeeds.
      return new ActivityEmptyClassRoomBinding((LinearLayout) rootView, emptyClassroomProgress,
          flEmptyclassroomNoContent, ivBack, tbEmptyclassroom, textViewToolbarTitle,
          wvEmptyclassroom);
    }
    // Converts the failing id to its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

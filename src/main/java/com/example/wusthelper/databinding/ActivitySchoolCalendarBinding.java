/*
 * Binds the school-calendar layout, rooted in a LinearLayout, to six typed view fields, among them
 * a WebView, a ProgressBar and a FrameLayout. inflate builds R.layout.activity_school_calendar and
 * forwards the new root to bind. bind looks up each child by ID under that root and constructs the
 * binding only when all six exist; otherwise it throws. All fields are final, so a binding keeps
 * pointing at the same views for its whole life.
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

public final class ActivitySchoolCalendarBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSchoolcalendarNoInternet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar scholcalendarProgress;

  @NonNull
  public final Toolbar tbSchoolcalendar;

  @NonNull
  public final TextView textViewToolbarTitle;

  @NonNull
  public final WebView wvSchoolcalendar;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private ActivitySchoolCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSchoolcalendarNoInternet, @NonNull ImageView ivBack,
      @NonNull ProgressBar scholcalendarProgress, @NonNull Toolbar tbSchoolcalendar,
      @NonNull TextView textViewToolbarTitle, @NonNull WebView wvSchoolcalendar) {
    this.rootView = rootView;
    this.flSchoolcalendarNoInternet = flSchoolcalendarNoInternet;
    this.ivBack = ivBack;
    this.scholcalendarProgress = scholcalendarProgress;
    this.tbSchoolcalendar = tbSchoolcalendar;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.wvSchoolcalendar = wvSchoolcalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root itself, which bind
    // must receive. Attaching happens separately afterwards when asked.
    View root = inflater.inflate(R.layout.activity_school_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. id is set before each
    // findViewById, so the code after the block reports exactly which view was absent.
    missingId: {
      id = R.id.fl_schoolcalendar_no_internet;
      FrameLayout flSchoolcalendarNoInternet = rootView.findViewById(id);
      if (flSchoolcalendarNoInternet == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scholcalendar_progress;
      ProgressBar scholcalendarProgress = rootView.findViewById(id);
      if (scholcalendarProgress == null) {
        break missingId;
      }

      id = R.id.tb_schoolcalendar;
      Toolbar tbSchoolcalendar = rootView.findViewById(id);
      if (tbSchoolcalendar == null) {
        break missingId;
      }

      id = R.id.textView_toolbar_title;
      TextView textViewToolbarTitle = rootView.findViewById(id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.wv_schoolcalendar;
      WebView wvSchoolcalendar = rootView.findViewById(id);
      if (wvSchoolcalendar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the child checks above do not
      // test the root's type.
      return new ActivitySchoolCalendarBinding((LinearLayout) rootView, flSchoolcalendarNoInternet,
          ivBack, scholcalendarProgress, tbSchoolcalendar, textViewToolbarTitle, wvSchoolcalendar);
    }
    // Only reachable through a break, with id holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

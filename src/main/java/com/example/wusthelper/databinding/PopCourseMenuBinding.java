/*
 * Holds typed references to the views of the pop_course_menu layout: a MyArrowRectangleView root,
 * three CheckBox children and ten LinearLayout rows. Callers either call inflate, which builds the
 * layout from R.layout.pop_course_menu and hands the root to bind, or call bind directly on a view
 * tree they already have. bind looks up each of the thirteen children by its R.id constant in a
 * fixed order. It constructs the object only once every lookup has succeeded, and otherwise throws
 * with the name of the first id it could not resolve. Every field is final, so the references
 * never change for the life of the binding.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.example.wusthelper.widget.MyArrowRectangleView;

public final class PopCourseMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot as its concrete
   * MyArrowRectangleView type rather than plain View.
   */
  @NonNull
  private final MyArrowRectangleView rootView;

  /**
   * cbShowAll, changeHomepageCheck and chooseSundayCheck are the three CheckBox children; like the
   * row fields below, they are set once in the constructor and are never null once bind has
   * succeeded.
   */
  @NonNull
  public final CheckBox cbShowAll;

  @NonNull
  public final CheckBox changeHomepageCheck;

  @NonNull
  public final CheckBox chooseSundayCheck;

  @NonNull
  public final LinearLayout llChangeBackground;

  @NonNull
  public final LinearLayout llChangeHomepage;

  @NonNull
  public final LinearLayout llChangeSetting;

  @NonNull
  public final LinearLayout llChooseSunday;

  @NonNull
  public final LinearLayout llImportCalendar;

  @NonNull
  public final LinearLayout llSelectCampus;

  @NonNull
  public final LinearLayout llSelectSemester;

  @NonNull
  public final LinearLayout llSetCurrentWeek;

  /**
   * The field is camel-cased, while the id it is read from keeps the mixed-case form
   * ll_set_fontSize.
   */
  @NonNull
  public final LinearLayout llSetFontSize;

  @NonNull
  public final LinearLayout llShowAllClass;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found in the
   * tree before it is stored.
   */
  private PopCourseMenuBinding(@NonNull MyArrowRectangleView rootView, @NonNull CheckBox cbShowAll,
      @NonNull CheckBox changeHomepageCheck, @NonNull CheckBox chooseSundayCheck,
      @NonNull LinearLayout llChangeBackground, @NonNull LinearLayout llChangeHomepage,
      @NonNull LinearLayout llChangeSetting, @NonNull LinearLayout llChooseSunday,
      @NonNull LinearLayout llImportCalendar, @NonNull LinearLayout llSelectCampus,
      @NonNull LinearLayout llSelectSemester, @NonNull LinearLayout llSetCurrentWeek,
      @NonNull LinearLayout llSetFontSize, @NonNull LinearLayout llShowAllClass) {
    this.rootView = rootView;
    this.cbShowAll = cbShowAll;
    this.changeHomepageCheck = changeHomepageCheck;
    this.chooseSundayCheck = chooseSundayCheck;
    this.llChangeBackground = llChangeBackground;
    this.llChangeHomepage = llChangeHomepage;
    this.llChangeSetting = llChangeSetting;
    this.llChooseSunday = llChooseSunday;
    this.llImportCalendar = llImportCalendar;
    this.llSelectCampus = llSelectCampus;
    this.llSelectSemester = llSelectSemester;
    this.llSetCurrentWeek = llSetCurrentWeek;
    this.llSetFontSize = llSetFontSize;
    this.llShowAllClass = llShowAllClass;
  }

  @Override
  @NonNull
  public MyArrowRectangleView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCourseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached and gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCourseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned View is the
    // layout's own root rather than the parent; a non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.pop_course_menu, parent, false);
    // Attaching is done by hand after inflation; attachToParent true requires a non-null parent,
    // because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCourseMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so control lands on the throw below and reports exactly that view. For example, if
    // cb_show_all is found but change_homepage_check is not, id equals R.id.change_homepage_check
    // at the break and no later ids are checked.
    missingId: {
      id = R.id.cb_show_all;
      CheckBox cbShowAll = rootView.findViewById(id);
      if (cbShowAll == null) {
        break missingId;
      }

      id = R.id.change_homepage_check;
      CheckBox changeHomepageCheck = rootView.findViewById(id);
      if (changeHomepageCheck == null) {
        break missingId;
      }

      id = R.id.choose_sunday_check;
      CheckBox chooseSundayCheck = rootView.findViewById(id);
      if (chooseSundayCheck == null) {
        break missingId;
      }

      id = R.id.ll_change_background;
      LinearLayout llChangeBackground = rootView.findViewById(id);
      if (llChangeBackground == null) {
        break missingId;
      }

      id = R.id.ll_change_homepage;
      LinearLayout llChangeHomepage = rootView.findViewById(id);
      if (llChangeHomepage == null) {
        break missingId;
      }

      id = R.id.ll_change_setting;
      LinearLayout llChangeSetting = rootView.findViewById(id);
      if (llChangeSetting == null) {
        break missingId;
      }

      id = R.id.ll_choose_sunday;
      LinearLayout llChooseSunday = rootView.findViewById(id);
      if (llChooseSunday == null) {
        break missingId;
      }

      id = R.id.ll_import_calendar;
      LinearLayout llImportCalendar = rootView.findViewById(id);
      if (llImportCalendar == null) {
        break missingId;
      }

      id = R.id.ll_select_campus;
      LinearLayout llSelectCampus = rootView.findViewById(id);
      if (llSelectCampus == null) {
        break missingId;
      }

      id = R.id.ll_select_semester;
      LinearLayout llSelectSemester = rootView.findViewById(id);
      if (llSelectSemester == null) {
        break missingId;
      }

      id = R.id.ll_set_current_week;
      LinearLayout llSetCurrentWeek = rootView.findViewById(id);
      if (llSetCurrentWeek == null) {
        break missingId;
      }

      id = R.id.ll_set_fontSize;
      LinearLayout llSetFontSize = rootView.findViewById(id);
      if (llSetFontSize == null) {
        break missingId;
      }

      id = R.id.ll_show_all_class;
      LinearLayout llShowAllClass = rootView.findViewById(id);
      if (llShowAllClass == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; the cast requires the root
      // passed to bind to be a MyArrowRectangleView, otherwise it throws ClassCastException
      // instead of the missing-view error.
      return new PopCourseMenuBinding((MyArrowRectangleView) rootView, cbShowAll,
          changeHomepageCheck, chooseSundayCheck, llChangeBackground, llChangeHomepage,
          llChangeSetting, llChooseSunday, llImportCalendar, llSelectCampus, llSelectSemester,
          llSetCurrentWeek, llSetFontSize, llShowAllClass);
    }
    // Turns the numeric id back into its resource name, in the package:type/entry form that
    // getResourceName returns, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always ends in this exception, so a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

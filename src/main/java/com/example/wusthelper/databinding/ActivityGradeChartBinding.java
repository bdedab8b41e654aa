/*
 * Wraps the inflated grade-chart layout, a LinearLayout root holding two bar charts, a pie chart,
 * a toolbar and three text views, as one object with a final field per view. Both inflate
 * overloads end in bind, which looks the views up by ID in alphabetical order of ID name. bind
 * either builds the object or throws naming the first ID it could not find, so a binding that
 * exists has every field set.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityGradeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChartGrade;

  @NonNull
  public final BarChart barChartGradeAcademicYear;

  @NonNull
  public final PieChart pieChartGradeView;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout testLinear;

  @NonNull
  public final Toolbar toolbarChart;

  @NonNull
  public final TextView tvChartBarAcademicYear;

  @NonNull
  public final TextView tvGradeChartGpa;

  @NonNull
  public final TextView tvGradeChartScore;

  /**
   * Private and called only from bind after every lookup succeeded, which is why every field can
   * be non-null.
   */
  private ActivityGradeChartBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChartGrade, @NonNull BarChart barChartGradeAcademicYear,
      @NonNull PieChart pieChartGradeView, @NonNull LinearLayout testLinear,
      @NonNull Toolbar toolbarChart, @NonNull TextView tvChartBarAcademicYear,
      @NonNull TextView tvGradeChartGpa, @NonNull TextView tvGradeChartScore) {
    this.rootView = rootView;
    this.barChartGrade = barChartGrade;
    this.barChartGradeAcademicYear = barChartGradeAcademicYear;
    this.pieChartGradeView = pieChartGradeView;
    this.testLinear = testLinear;
    this.toolbarChart = toolbarChart;
    this.tvChartBarAcademicYear = tvChartBarAcademicYear;
    this.tvGradeChartGpa = tvGradeChartGpa;
    this.tvGradeChartScore = tvGradeChartScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so LayoutInflater can build the
    // root's layout parameters from it, and addView below does the attaching. Passing true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_grade_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with its ID left in id.
    int id;
    missingId: {
      id = R.id.bar_chart_grade;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. A view of another class fails this assignment with ClassCastException before the null
      // check is reached.
      BarChart barChartGrade = rootView.findViewById(id);
      if (barChartGrade == null) {
        break missingId;
      }

      id = R.id.bar_chart_grade_academic_year;
      BarChart barChartGradeAcademicYear = rootView.findViewById(id);
      if (barChartGradeAcademicYear == null) {
        break missingId;
      }

      id = R.id.pie_chart_grade_view;
      PieChart pieChartGradeView = rootView.findViewById(id);
      if (pieChartGradeView == null) {
        break missingId;
      }

      LinearLayout testLinear = (LinearLayout) rootView;

      id = R.id.toolbar_chart;
      Toolbar toolbarChart = rootView.findViewById(id);
      if (toolbarChart == null) {
        break missingId;
      }

      id = R.id.tv_chart_bar_academic_year;
      TextView tvChartBarAcademicYear = rootView.findViewById(id);
      if (tvChartBarAcademicYear == null) {
        break missingId;
      }

      id = R.id.tv_grade_chart_gpa;
      TextView tvGradeChartGpa = rootView.findViewById(id);
      if (tvGradeChartGpa == null) {
        break missingId;
      }

      id = R.id.tv_grade_chart_score;
      TextView tvGradeChartScore = rootView.findViewById(id);
      if (tvGradeChartScore == null) {
        break missingId;
      }

      return new ActivityGradeChartBinding((LinearLayout) rootView, barChartGrade,
          barChartGradeAcademicYear, pieChartGradeView, testLinear, toolbarChart,
          tvChartBarAcademicYear, tvGradeChartGpa, tvGradeChartScore);
    }
    // Reached only through a break, so id holds the first failed ID. If both the pie chart and the
    // toolbar are absent, only pie_chart_grade_view is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

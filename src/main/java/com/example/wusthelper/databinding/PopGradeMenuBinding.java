/*
 * Gives typed access to the four LinearLayout rows of the pop_grade_menu layout, whose root is a
 * MyArrowRectangleView. inflate builds the layout and passes its root to bind. bind looks up
 * ll_chart_grade, ll_explain_grade, ll_GPA_segment_table_grade and ll_scholarship_grade in that
 * order. It either constructs the binding with all four or throws naming the first one that is
 * missing.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.wusthelper.R;
import com.example.wusthelper.widget.MyArrowRectangleView;

public final class PopGradeMenuBinding implements ViewBinding {
  @NonNull
  private final MyArrowRectangleView rootView;

  @NonNull
  public final LinearLayout llChartGrade;

  @NonNull
  public final LinearLayout llExplainGrade;

  @NonNull
  public final LinearLayout llGPASegmentTableGrade;

  @NonNull
  public final LinearLayout llScholarshipGrade;

  private PopGradeMenuBinding(@NonNull MyArrowRectangleView rootView,
      @NonNull LinearLayout llChartGrade, @NonNull LinearLayout llExplainGrade,
      @NonNull LinearLayout llGPASegmentTableGrade, @NonNull LinearLayout llScholarshipGrade) {
    this.rootView = rootView;
    this.llChartGrade = llChartGrade;
    this.llExplainGrade = llExplainGrade;
    this.llGPASegmentTableGrade = llGPASegmentTableGrade;
    this.llScholarshipGrade = llScholarshipGrade;
  }

  @Override
  @NonNull
  public MyArrowRectangleView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGradeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGradeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is the layout root; attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_grade_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGradeMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If, say, ll_chart_grade and ll_explain_grade resolve but ll_GPA_segment_table_grade does
    // not, the break leaves id at R.id.ll_GPA_segment_table_grade and the exception names that
    // view.
    missingId: {
      id = R.id.ll_chart_grade;
      LinearLayout llChartGrade = rootView.findViewById(id);
      if (llChartGrade == null) {
        break missingId;
      }

      id = R.id.ll_explain_grade;
      LinearLayout llExplainGrade = rootView.findViewById(id);
      if (llExplainGrade == null) {
        break missingId;
      }

      id = R.id.ll_GPA_segment_table_grade;
      LinearLayout llGPASegmentTableGrade = rootView.findViewById(id);
      if (llGPASegmentTableGrade == null) {
        break missingId;
      }

      id = R.id.ll_scholarship_grade;
      LinearLayout llScholarshipGrade = rootView.findViewById(id);
      if (llScholarshipGrade == null) {
        break missingId;
      }

      // Reached only once all four lookups are non-null; the root cast requires the view passed to
      // bind to be a MyArrowRectangleView.
      return new PopGradeMenuBinding((MyArrowRectangleView) rootView, llChartGrade, llExplainGrade,
          llGPASegmentTableGrade, llScholarshipGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

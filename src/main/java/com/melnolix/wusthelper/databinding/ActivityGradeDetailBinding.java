/*
 * Provides typed access to the views of the activity_grade_detail layout: one ImageView, one
 * Toolbar and nine TextViews, each stored once in the constructor and read directly by callers.
 * Static inflate overloads build the layout through DataBindingUtil.inflate, and bind overloads
 * wrap an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Each path casts the library's result to this type for
 * R.layout.activity_grade_detail.
 */
package com.melnolix.wusthelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnolix.wusthelper.R;

public abstract class ActivityGradeDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGradeDetailGood;
    @NonNull
    public final Toolbar toolbarDetailGrade;

    /**
     * Arguments are positional and the nine TextViews share a type, so a subclass that passes them
     * out of order still compiles but fills the wrong fields. localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected ActivityGradeDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivGradeDetailGood, Toolbar toolbarDetailGrade, TextView tvDetailGradeCourseName, TextView tvDetailGradeCredit, TextView tvDetailGradeGpa, TextView tvDetailGradeKcxzmc, TextView tvDetailGradeKsxz, TextView tvDetailGradePeriod, TextView tvDetailGradeScore, TextView tvDetailGradeTerm, TextView tvDetailGradeType) {
        super(bindingComponent, root, localFieldCount);
        this.ivGradeDetailGood = ivGradeDetailGood;
        this.toolbarDetailGrade = toolbarDetailGrade;
        this.tvDetailGradeCourseName = tvDetailGradeCourseName;
        this.tvDetailGradeCredit = tvDetailGradeCredit;
        this.tvDetailGradeGpa = tvDetailGradeGpa;
        this.tvDetailGradeKcxzmc = tvDetailGradeKcxzmc;
        this.tvDetailGradeKsxz = tvDetailGradeKsxz;
        this.tvDetailGradePeriod = tvDetailGradePeriod;
        this.tvDetailGradeScore = tvDetailGradeScore;
        this.tvDetailGradeTerm = tvDetailGradeTerm;
        this.tvDetailGradeType = tvDetailGradeType;
    }

    /**
     * These finals are declared after the constructor, but each is assigned in it exactly once,
     * which Java accepts.
     */
    @NonNull
    public final TextView tvDetailGradeCourseName;
    @NonNull
    public final TextView tvDetailGradeCredit;
    @NonNull
    public final TextView tvDetailGradeGpa;
    @NonNull
    public final TextView tvDetailGradeKcxzmc;
    @NonNull
    public final TextView tvDetailGradeKsxz;
    @NonNull
    public final TextView tvDetailGradePeriod;
    @NonNull
    public final TextView tvDetailGradeScore;
    @NonNull
    public final TextView tvDetailGradeTerm;
    @NonNull
    public final TextView tvDetailGradeType;

    @NonNull
    public static ActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the outcome is the same as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if DataBindingUtil returns a binding of another type for this
        // layout id.
        return (ActivityGradeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_grade_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; attaching the root view is left to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means the inflated root is not added to any
        // container.
        return (ActivityGradeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_grade_detail, null, false, bindingComponent);
    }

    public static ActivityGradeDetailBinding bind(@NonNull View view) {
        // Uses the default component; the view is expected to come from activity_grade_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGradeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes ViewDataBinding.bind produced a binding for
        // R.layout.activity_grade_detail.
        return (ActivityGradeDetailBinding)bind(bindingComponent, view, R.layout.activity_grade_detail);
    }
}

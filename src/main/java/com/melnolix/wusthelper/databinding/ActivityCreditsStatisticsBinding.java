/*
 * Provides typed access to the views of the activity_credits_statistics layout: it holds final
 * references to 43 TextViews and one Toolbar, each set once by the constructor and read directly
 * by callers afterwards. The static inflate overloads create the layout through
 * DataBindingUtil.inflate, and the bind overloads wrap a view that has already been inflated.
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent() and delegate
 * to the fuller overload, so every path ends with R.layout.activity_credits_statistics and a cast
 * to this type.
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
import android.widget.TextView;

import com.melnolix.wusthelper.R;

/**
 * Abstract, so instances come from a subclass that finds the views in the inflated tree and passes
 * them to the protected constructor.
 */
public abstract class ActivityCreditsStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final TextView t101;
    @NonNull
    public final TextView t102;
    @NonNull
    public final TextView t103;
    @NonNull
    public final TextView t11;
    @NonNull
    public final TextView t111;
    @NonNull
    public final TextView t112;
    @NonNull
    public final TextView t113;
    @NonNull
    public final TextView t12;
    @NonNull
    public final TextView t122;
    @NonNull
    public final TextView t123;
    @NonNull
    public final TextView t13;
    @NonNull
    public final TextView t132;
    @NonNull
    public final TextView t133;
    @NonNull
    public final TextView t141;
    @NonNull
    public final TextView t142;
    @NonNull
    public final TextView t143;
    @NonNull
    public final TextView t151;
    @NonNull
    public final TextView t152;
    @NonNull
    public final TextView t153;
    @NonNull
    public final TextView t161;

    /**
     * Parameters are positional and nearly all are TextView, so callers must pass views in exactly
     * this order. Swapping two TextView arguments still compiles but puts the wrong view in the
     * wrong field. localFieldCount goes straight to ViewDataBinding; the subclass in this package
     * passes 0.
     */
    protected ActivityCreditsStatisticsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView t101, TextView t102, TextView t103, TextView t11, TextView t111, TextView t112, TextView t113, TextView t12, TextView t122, TextView t123, TextView t13, TextView t132, TextView t133, TextView t141, TextView t142, TextView t143, TextView t151, TextView t152, TextView t153, TextView t161, TextView t162, TextView t163, TextView t17, TextView t22, TextView t23, TextView t32, TextView t33, TextView t42, TextView t43, TextView t52, TextView t53, TextView t61, TextView t62, TextView t63, TextView t71, TextView t72, TextView t73, TextView t81, TextView t82, TextView t83, TextView t91, TextView t92, TextView t93, Toolbar tbCredits) {
        super(bindingComponent, root, localFieldCount);
        this.t101 = t101;
        this.t102 = t102;
        this.t103 = t103;
        this.t11 = t11;
        this.t111 = t111;
        this.t112 = t112;
        this.t113 = t113;
        this.t12 = t12;
        this.t122 = t122;
        this.t123 = t123;
        this.t13 = t13;
        this.t132 = t132;
        this.t133 = t133;
        this.t141 = t141;
        this.t142 = t142;
        this.t143 = t143;
        this.t151 = t151;
        this.t152 = t152;
        this.t153 = t153;
        this.t161 = t161;
        this.t162 = t162;
        this.t163 = t163;
        this.t17 = t17;
        this.t22 = t22;
        this.t23 = t23;
        this.t32 = t32;
        this.t33 = t33;
        this.t42 = t42;
        this.t43 = t43;
        this.t52 = t52;
        this.t53 = t53;
        this.t61 = t61;
        this.t62 = t62;
        this.t63 = t63;
        this.t71 = t71;
        this.t72 = t72;
        this.t73 = t73;
        this.t81 = t81;
        this.t82 = t82;
        this.t83 = t83;
        this.t91 = t91;
        this.t92 = t92;
        this.t93 = t93;
        this.tbCredits = tbCredits;
    }

    /**
     * These finals are declared after the constructor but are still assigned in it, once each.
     * Java allows this as long as every final field is set before the constructor returns.
     */
    @NonNull
    public final TextView t162;
    @NonNull
    public final TextView t163;
    @NonNull
    public final TextView t17;
    @NonNull
    public final TextView t22;
    @NonNull
    public final TextView t23;
    @NonNull
    public final TextView t32;
    @NonNull
    public final TextView t33;
    @NonNull
    public final TextView t42;
    @NonNull
    public final TextView t43;
    @NonNull
    public final TextView t52;
    @NonNull
    public final TextView t53;
    @NonNull
    public final TextView t61;
    @NonNull
    public final TextView t62;
    @NonNull
    public final TextView t63;
    @NonNull
    public final TextView t71;
    @NonNull
    public final TextView t72;
    @NonNull
    public final TextView t73;
    @NonNull
    public final TextView t81;
    @NonNull
    public final TextView t82;
    @NonNull
    public final TextView t83;
    @NonNull
    public final TextView t91;
    @NonNull
    public final TextView t92;
    @NonNull
    public final TextView t93;
    /**
     * The only non-TextView field in this class.
     */
    @NonNull
    public final Toolbar tbCredits;

    /**
     * Same as the four-argument overload, using the default binding component.
     */
    @NonNull
    public static ActivityCreditsStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes DataBindingUtil returns a binding of this type for this layout id; any
     * other type would throw ClassCastException here.
     */
    @NonNull
    public static ActivityCreditsStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCreditsStatisticsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_credits_statistics, root, attachToRoot, bindingComponent);
    }

    /**
     * The result is not attached to a parent; the caller adds the root view itself, for example
     * with setContentView.
     */
    @NonNull
    public static ActivityCreditsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreditsStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the binding for a detached tree.
        return (ActivityCreditsStatisticsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_credits_statistics, null, false, bindingComponent);
    }

    /**
     * The view should come from activity_credits_statistics, because the result is cast to this
     * class.
     */
    public static ActivityCreditsStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreditsStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on ViewDataBinding.bind producing a binding for
        // R.layout.activity_credits_statistics.
        return (ActivityCreditsStatisticsBinding)bind(bindingComponent, view, R.layout.activity_credits_statistics);
    }
}

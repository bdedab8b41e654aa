/*
 * Binds the grade detail layout. At construction it finds the tagged views, hands them to the
 * superclass fields and marks the root. With no variables, setVariable and onFieldChange change
 * nothing. executeBindings only clears the dirty flag that invalidateAll set, so no view text is
 * ever written here.
 */
package com.melnolix.wusthelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnolix.wusthelper.R;

/**
 * Concrete binding for activity_grade_detail, a layout with no variables and no observed fields.
 * It only maps views; CourseDetailActivity sets their texts itself.
 */
public class ActivityGradeDetailBindingImpl extends ActivityGradeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and the ids take slots 1 to 11, so mapBindings gets 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_detail_grade, 1);
        sViewsWithIds.put(R.id.iv_grade_detail_good, 2);
        sViewsWithIds.put(R.id.tv_detail_grade_course_name, 3);
        sViewsWithIds.put(R.id.tv_detail_grade_gpa, 4);
        sViewsWithIds.put(R.id.tv_detail_grade_score, 5);
        sViewsWithIds.put(R.id.tv_detail_grade_term, 6);
        sViewsWithIds.put(R.id.tv_detail_grade_type, 7);
        sViewsWithIds.put(R.id.tv_detail_grade_kcxzmc, 8);
        sViewsWithIds.put(R.id.tv_detail_grade_ksxz, 9);
        sViewsWithIds.put(R.id.tv_detail_grade_credit, 10);
        sViewsWithIds.put(R.id.tv_detail_grade_period, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGradeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the found views in an array indexed
        // by the slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGradeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that data binding placed there.
        // setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass of executeBindings, which for this layout only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock because the binding pass also reads and clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

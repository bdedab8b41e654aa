/*
 * Implements the credits-statistics binding. A static id-to-slot table tells mapBindings where
 * each view found in the inflated tree goes in a 45-slot array, and the private constructor hands
 * those slots to the parent's fields. The layout declares no variables, so setVariable stores
 * nothing, onFieldChange never reports a change and executeBindings only clears the dirty flag.
 * mDirtyFlags starts all ones, invalidateAll sets it to 1 and asks for a rebind, and
 * hasPendingBindings reports true until executeBindings sets it to zero. Every read and write of
 * the flag happens under synchronized(this).
 */
package com.melnolix.wusthelper.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnolix.wusthelper.R;

public class ActivityCreditsStatisticsBindingImpl extends ActivityCreditsStatisticsBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 44 hold the views with ids. Slot 0 is the root, which has no entry here, so
        // mapBindings is asked for 45 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_credits, 1);
        sViewsWithIds.put(R.id.t_1_1, 2);
        sViewsWithIds.put(R.id.t_1_2, 3);
        sViewsWithIds.put(R.id.t_1_3, 4);
        sViewsWithIds.put(R.id.t_2_2, 5);
        sViewsWithIds.put(R.id.t_2_3, 6);
        sViewsWithIds.put(R.id.t_3_2, 7);
        sViewsWithIds.put(R.id.t_3_3, 8);
        sViewsWithIds.put(R.id.t_4_2, 9);
        sViewsWithIds.put(R.id.t_4_3, 10);
        sViewsWithIds.put(R.id.t_5_2, 11);
        sViewsWithIds.put(R.id.t_5_3, 12);
        sViewsWithIds.put(R.id.t_6_1, 13);
        sViewsWithIds.put(R.id.t_6_2, 14);
        sViewsWithIds.put(R.id.t_6_3, 15);
        sViewsWithIds.put(R.id.t_7_1, 16);
        sViewsWithIds.put(R.id.t_7_2, 17);
        sViewsWithIds.put(R.id.t_7_3, 18);
        sViewsWithIds.put(R.id.t_8_1, 19);
        sViewsWithIds.put(R.id.t_8_2, 20);
        sViewsWithIds.put(R.id.t_8_3, 21);
        sViewsWithIds.put(R.id.t_9_1, 22);
        sViewsWithIds.put(R.id.t_9_2, 23);
        sViewsWithIds.put(R.id.t_9_3, 24);
        sViewsWithIds.put(R.id.t_10_1, 25);
        sViewsWithIds.put(R.id.t_10_2, 26);
        sViewsWithIds.put(R.id.t_10_3, 27);
        sViewsWithIds.put(R.id.t_11_1, 28);
        sViewsWithIds.put(R.id.t_11_2, 29);
        sViewsWithIds.put(R.id.t_11_3, 30);
        sViewsWithIds.put(R.id.t_12_2, 31);
        sViewsWithIds.put(R.id.t_12_3, 32);
        sViewsWithIds.put(R.id.t_13_2, 33);
        sViewsWithIds.put(R.id.t_13_3, 34);
        sViewsWithIds.put(R.id.t_14_1, 35);
        sViewsWithIds.put(R.id.t_14_2, 36);
        sViewsWithIds.put(R.id.t_14_3, 37);
        sViewsWithIds.put(R.id.t_15_1, 38);
        sViewsWithIds.put(R.id.t_15_2, 39);
        sViewsWithIds.put(R.id.t_15_3, 40);
        sViewsWithIds.put(R.id.t_16_1, 41);
        sViewsWithIds.put(R.id.t_16_2, 42);
        sViewsWithIds.put(R.id.t_16_3, 43);
        sViewsWithIds.put(R.id.t_17, 44);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCreditsStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor then
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the parent constructor's parameter order. For example,
     * R.id.t_10_1 maps to slot 25, bindings[25] is the first argument and so becomes t101, while
     * slot 1, the toolbar, is passed last as tbCredits. A view whose type differs from the cast
     * fails with ClassCastException here.
     */
    private ActivityCreditsStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[2]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[3]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[4]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can find it later from that
        // view.
        setRootTag(root);
        // Runs last, so the first rebind request comes only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class uses; the flag is overwritten rather than OR-ed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means executeBindings has not
            // yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and object without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 there are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is swapped to zero under the same lock that invalidateAll uses. An invalidation
        // that arrives during this pass sets it again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

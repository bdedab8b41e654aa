/*
 * Maps a layout resource id to its binding class in two steps: the static table turns the resource
 * id into a small local constant, then a switch checks the view's tag and builds the matching
 * binding. Layout ids that are not in the table get null.
 */
package com.melnolix.wusthelper;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melnolix.wusthelper.databinding.ActivityCreditsStatisticsBindingImpl;
import com.melnolix.wusthelper.databinding.ActivityGradeDetailBindingImpl;

/**
 * The app's binding layouts and their binding classes, which DataBindingUtil asks for. A root must
 * carry the tag "layout/<layout name>_0" of the layout that the binding is asked for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean the layout is not one of these.
     */
    private static final int LAYOUT_ACTIVITYCREDITSSTATISTICS = 1;
    private static final int LAYOUT_ACTIVITYGRADEDETAIL = 2;

    /**
     * Capacity 2, one slot per binding layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credits_statistics, LAYOUT_ACTIVITYCREDITSSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grade_detail, LAYOUT_ACTIVITYGRADEDETAIL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An unknown layoutId reads as 0, fails this check and falls through to return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root with no tag did not come from a binding layout, so no binding can be made
            // from it.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCREDITSSTATISTICS:
                    // Only this exact tag is accepted; any other tag throws, so a view inflated
                    // from another layout never gets this binding.
                    if ("layout/activity_credits_statistics_0".equals(tag)) {
                        return new ActivityCreditsStatisticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_credits_statistics is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYGRADEDETAIL:
                    if ("layout/activity_grade_detail_0".equals(tag)) {
                        return new ActivityGradeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_grade_detail is invalid. Received: " + tag);
                default:
                    break;
            }
        }
        return null;
    }
}

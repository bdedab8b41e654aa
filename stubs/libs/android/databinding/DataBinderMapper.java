/*
 * Stand-in for the data binding runtime's DataBinderMapper (android.databinding), which no
 * registry serves: maps a layout and its inflated root to the binding class of that layout. The
 * app supplies the mapping (com.melnolix.wusthelper.DataBinderMapperImpl), as the real build
 * generates it.
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /**
     * The binding of the layout whose root is view, or null for a layout without a binding.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}

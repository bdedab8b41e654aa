/*
 * Shows or hides all children at once and tracks that state.
 */
package com.melnolix.wusthelper.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that opens (shows its children) and closes (hides them), telling its listener
 * when a close has ended.
 */
public class ExpandableLinearLayout extends LinearLayout {
    private boolean expanded;
    private OnCollapseListener onCollapseListener;

    public interface OnCollapseListener {
        void onCollapseEnd();
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The initial state comes from the visibility given in XML, so a layout declared gone
        // starts closed.
        expanded = getVisibility() == VISIBLE;
    }

    public void setOnCollapseListener(OnCollapseListener onCollapseListener) {
        this.onCollapseListener = onCollapseListener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    /**
     * The change is immediate, with no animation, so the listener is called right after GONE is
     * set. It runs on every call, even when the layout is already closed, and expand has no
     * matching callback.
     */
    public void collapse() {
        expanded = false;
        setVisibility(GONE);
        if (onCollapseListener != null) {
            onCollapseListener.onCollapseEnd();
        }
    }
}

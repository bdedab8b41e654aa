/*
 * Handles touches before normal scrolling. While the content is at an edge and the finger keeps
 * pulling past it, the first child is shifted by translation instead of being scrolled, and on
 * release it animates back to zero. lastY carries the previous touch position between events, so
 * each move adds only its own delta.
 */
package com.melnolix.wusthelper.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 有弹性的ScrollView：滑到顶部再下拉、滑到底部再上拉时，内容跟着手指移动一半的距离，松手后弹回。
 * setEnablePullDown(false) 关掉顶部的下拉。
 */
public class FlexibleScrollView extends ScrollView {
    private static final float DAMPING = 0.5f;
    private static final long BACK_DURATION = 300;

    private boolean enablePullDown = true;
    /**
     * Y of the previous touch event. It is reset on DOWN so that a new gesture does not jump by
     * the distance moved since the last one.
     */
    private float lastY;

    public FlexibleScrollView(Context context) {
        super(context);
    }

    public FlexibleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnablePullDown(boolean enablePullDown) {
        this.enablePullDown = enablePullDown;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            // With no child there is nothing to translate, so the touch goes straight to
            // ScrollView.
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds onto the current translation at half the finger's movement: a move of 40 px
                // adds 20 px, so pulling 200 px past the top shifts the content by 100 px.
                float offset = content.getTranslationY() + (ev.getY() - lastY) * DAMPING;
                lastY = ev.getY();
                // 顶部下拉或底部上拉：移动内容，不再滚动
                if ((offset > 0 && enablePullDown && !canScrollVertically(-1))
                        || (offset < 0 && !canScrollVertically(1))) {
                    content.setTranslationY(offset);
                    // Returning true consumes the move, so ScrollView neither scrolls nor sees it.
                    return true;
                }
                // Once the pull no longer applies, for example when the finger reverses past the
                // start point or scrolling is possible again, the shift is cleared and the event
                // falls through to normal scrolling.
                content.setTranslationY(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Skips starting an animation on a tap or a plain scroll release where nothing was
                // shifted.
                if (content.getTranslationY() != 0) {
                    content.animate().translationY(0).setDuration(BACK_DURATION).start();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

/*
 * Maps a course name to one of ten fixed colours by hashing it, and builds a rounded-rectangle
 * drawable in that colour. The single instance holds only the corner radius, computed once from
 * the display density of the first context passed to getInstance.
 */
package com.melnolix.wusthelper.Helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Course block colours: a course name always gets the same colour.
 */
public class DrawableLab {
    private static final int[] COLORS = {
            0xFF5C9EE6, 0xFF66BB6A, 0xFFFFA726, 0xFFEF5350, 0xFFAB47BC,
            0xFF26A69A, 0xFF8D6E63, 0xFFEC407A, 0xFF7E57C2, 0xFF9CCC65
    };
    private static DrawableLab mDrawableLab;
    private final float radius;

    private DrawableLab(Context context) {
        // The radius is 4 dp in pixels: a density of 3.0 gives 12 px.
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public static synchronized DrawableLab getInstance(Context context) {
        if (mDrawableLab == null) {
            mDrawableLab = new DrawableLab(context.getApplicationContext());
        }
        return mDrawableLab;
    }

    public int getDrawableIndex(String courseName) {
        // Masking the sign bit makes a negative hash non-negative before the modulus, so the index
        // is always 0..9. String.hashCode is fixed for a given text, so a name keeps its colour
        // between runs.
        return (courseName.hashCode() & Integer.MAX_VALUE) % COLORS.length;
    }

    public Drawable getDrawable(int index) {
        GradientDrawable drawable = new GradientDrawable();
        // Folds any index into the palette, so 13 gives entry 3.
        drawable.setColor(COLORS[Math.abs(index) % COLORS.length]);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}

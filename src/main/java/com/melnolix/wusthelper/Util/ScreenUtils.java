/*
 * Converts dp to pixels and reads the screen width.
 */
package com.melnolix.wusthelper.Util;

import android.content.Context;

import com.melnolix.wusthelper.Base.MyApplication;

public class ScreenUtils {
    public static int dp2px(int dp) {
        // Adding 0.5 rounds the result: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * MyApplication.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.melnolix.wusthelper.Util;

import android.widget.Toast;

import com.melnolix.wusthelper.Base.MyApplication;

public class ToastUtil {
    public static void showToast(String text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Reads a string resource through the application context, for callers that hold no Context.
 */
package com.example.wusthelper.utils;

import com.melnolix.wusthelper.Base.MyApplication;

public class ResourcesUtils {
    public static String getRealString(int id) {
        return MyApplication.getContext().getString(id);
    }
}

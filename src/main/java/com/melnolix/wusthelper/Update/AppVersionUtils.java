/*
 * Returns the versionName from this app's own PackageInfo, fetched with no extra flags, and falls
 * back to an empty string when the package is not found.
 */
package com.melnolix.wusthelper.Update;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersionUtils {
    /**
     * The versionName of the installed app ("" when the system does not know it).
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

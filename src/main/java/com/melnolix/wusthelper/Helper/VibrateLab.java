/*
 * Vibrates the device for time milliseconds through the system vibrator service.
 */
package com.melnolix.wusthelper.Helper;

import android.content.Context;
import android.os.Vibrator;

/**
 * 震动助手类
 */
public class VibrateLab {
    public static void vibrate(Context context, int time){
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Does nothing when no vibrator service is returned.
        if (vibrator != null)
            vibrator.vibrate(time);
    }
}

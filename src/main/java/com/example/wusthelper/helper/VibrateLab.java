/*
 * Vibrates the device for the given number of milliseconds through the application context's
 * vibrator service, doing nothing if no vibrator service is returned.
 */
package com.example.wusthelper.helper;

import android.content.Context;
import android.os.Vibrator;

import com.melnolix.wusthelper.Base.MyApplication;

public class VibrateLab {
    public static void vibrate(int millisecond){
        Vibrator vibrator= (Vibrator) MyApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if(vibrator!=null){
            vibrator.vibrate(millisecond);
        }
    }
}

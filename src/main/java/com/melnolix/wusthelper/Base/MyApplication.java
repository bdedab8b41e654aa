/*
 * onCreate stores the application context in a static field and initializes LitePal before any
 * activity runs.
 */
package com.melnolix.wusthelper.Base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

/**
 * Holds the application context for the helpers that have none of their own, and starts LitePal.
 */
public class MyApplication extends Application {
    /**
     * Holds the application context, which lives as long as the process; getContext returns null
     * until onCreate has run.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LitePal.initialize(this);
    }

    public static Context getContext() {
        return context;
    }
}

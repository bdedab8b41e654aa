/*
 * A lazily made singleton holds a list of activities: activities add and remove themselves, and
 * exit finishes all of them and then empties the list.
 */
package com.melnolix.wusthelper.Base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open BaseActivity screens, so that exit() can close the whole app.
 */
public class ActivityManager {
    private static ActivityManager sActivityManager;
    private final List<Activity> mActivities = new ArrayList<>();

    /**
     * Synchronized so that two first calls cannot create two instances.
     */
    public static synchronized ActivityManager getActivityManager() {
        if (sActivityManager == null) {
            sActivityManager = new ActivityManager();
        }
        return sActivityManager;
    }

    public void putActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every tracked activity.
     */
    public void exit() {
        // Loops over a copy, so removeActivity calls made while activities finish cannot change
        // the list during the loop.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        // Cleared because finished activities may not yet have removed themselves.
        mActivities.clear();
    }
}

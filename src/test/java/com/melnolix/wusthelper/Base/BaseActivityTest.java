/*
 * Checks what MainActivity gets from BaseActivity: portrait orientation, the status bar colour, a
 * saved token taken when the activity starts, and ActivityManager's exit finishing the activities
 * it still tracks. This class does not extend AppTestSupport, so no server runs; only savedLogin
 * is used, to give MainActivity the login it needs.
 */
package com.melnolix.wusthelper.Base;

import android.app.Application;
import android.content.pm.ActivityInfo;

import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.MainActivity;
import com.melnolix.wusthelper.Request.NewApiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void mainActivityIsSetUpTrackedAndTakesTheSavedTokenOnStart() {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.savedLogin();
        // Clearing the token that an earlier test may have left means isLogin below reflects only
        // what this activity took.
        NewApiHelper.setToken(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // BaseActivity makes the status bar transparent; the home page, shown first, paints it white.
        assertEquals(android.graphics.Color.WHITE, activity.getWindow().getStatusBarColor());
        // No saved token: NewApiHelper keeps none; one saved meanwhile is taken on the next start.
        assertFalse(NewApiHelper.isLogin());
        SharePreferenceLab.getInstance().setToken(app, "saved-token");
        // The activity is stopped and started instead of recreated, to show the token is read
        // again on each start and not only at create.
        controller.pause().stop().start().resume();
        assertTrue(NewApiHelper.isLogin());

        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        // The destroyed activity is no longer finishing after exit, while the live one is
        // finishing: exit reaches only activities still running.
        closed.pause().stop().destroy();
        ActivityManager.getActivityManager().exit();
        assertTrue(activity.isFinishing());
        assertFalse(closed.get().isFinishing());
        // The live activity is torn down, so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}

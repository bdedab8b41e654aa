/*
 * Tests the forced-update screen: its window flags, its help dialog, the double back press that
 * exits the whole app, and the screen closing when the storage permission is refused. An empty
 * UpdateRootBean is enough because neither test starts a download.
 */
package com.melnolix.wusthelper.Update;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.MainActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Update.bean.UpdateRootBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MustUpdateActivityTest {

    @Test
    public void helpShowsTheForcedStateAndBackTwiceClosesTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the screen starts, so that setup does not request it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppTestSupport.savedLogin();
        // MainActivity is started first so the test can show that the second back press finishes
        // it as well, not only this screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MustUpdateActivity activity = Robolectric.buildActivity(MustUpdateActivity.class,
                MustUpdateActivity.newInstance(app, new UpdateRootBean())).setup().get();
        // Dark status bar text, and the layout still under the status bar.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                activity.getWindow().getDecorView().getSystemUiVisibility());
        // The help button opens a dialog whose message is the forced_updating_state string.
        activity.findViewById(R.id.ib_update_help).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.forced_updating_state), message.getText().toString());

        // The first back press only shows the press-again toast and keeps the screen open.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void refusingTheStoragePermissionClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // No permission was granted here, so setup makes the screen request it; the requested name
        // is read back from the shadow.
        MustUpdateActivity activity = Robolectric.buildActivity(MustUpdateActivity.class,
                MustUpdateActivity.newInstance(app, new UpdateRootBean())).setup().get();
        String[] perms = {shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]};
        // Replays a denial of that same permission, and the screen must finish.
        activity.onRequestPermissionsResult(1, perms, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }
}

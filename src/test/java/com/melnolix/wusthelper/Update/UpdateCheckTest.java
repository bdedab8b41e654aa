/*
 * Tests the update check that runs when the network comes back, and how its answer is shown. With
 * a saved login, MainActivity is opened and a Wi-Fi broadcast is sent. The default server data
 * offers version 1.1, which appears as the "Update" dialog with its notes. A copy of that data
 * with update type 1, served by a second SchoolServer, makes the app start MustUpdateActivity
 * instead. The last test drives UpdateHelper directly to pin down how version names are compared.
 */
package com.melnolix.wusthelper.Update;

import android.app.Application;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.MainActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Update.bean.UpdateRootBean;
import com.melnolix.wusthelper.server.SchoolServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends AppTestSupport {

    @Before
    public void loggedIn() {
        savedLogin();
    }

    @Test
    public void newerVersionOnReconnectShowsTheDialogWithItsNotesAndCancelClosesIt() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NetStateChangeReceiverTest.networkChanged(NetStateChangeReceiverTest.wifi());
        // The check answers asynchronously, so the test polls until the dialog fragment has been
        // added.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Update") != null);
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Update")).getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 1.1", ((TextView) dialog.findViewById(R.id.tv_update_dialog_title)).getText().toString());
        assertEquals("1. 课表可以添加自己的课程\n2. 修复了一些问题",
                ((TextView) dialog.findViewById(R.id.tv_update_dialog_content)).getText().toString());
        // Cancel removes the fragment, and its dialog is no longer showing.
        dialog.findViewById(R.id.btn_dialog_cancel).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Update") == null);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void forcedNewerVersionOpensMustUpdateActivity() throws Exception {
        // Loads the default server data as JSON and sets update.android_app_update_type to 1,
        // leaving everything else unchanged.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(SchoolServer.defaultDataFile()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("update").addProperty("android_app_update_type", 1);
        Path file = Files.createTempFile("school-data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port, which baseUrl then reports.
        SchoolServer forced = SchoolServer.start(0, file);
        // Points the app at the forced server through the system property; the finally block
        // restores the shared server so later tests see the normal data.
        System.setProperty(SchoolServer.PROPERTY, forced.baseUrl());
        try {
            final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            NetStateChangeReceiverTest.networkChanged(NetStateChangeReceiverTest.wifi());
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(MustUpdateActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // On the forced path no update dialog is shown.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("Update"));
        } finally {
            System.setProperty(SchoolServer.PROPERTY, server.baseUrl());
            forced.stop();
        }
    }

    /**
     * The server offers 1.1: only an installed version below it, compared number by number, is
     * told to update.
     */
    @Test
    public void onlyAStrictlyNewerVersionIsAnUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Parallel arrays of installed names and expected answers. "1" and "1.0.9" are below 1.1,
        // "1.1.0" counts as equal, and "1.10" is above because 10 is compared as a number, not as
        // text.
        String[] installed = {"1.0", "1", "1.0.9", "1.1", "1.1.0", "1.10", "2.0"};
        boolean[] update = {true, true, true, false, false, false, false};
        for (int i = 0; i < installed.length; i++) {
            // Sets the versionName that the app reads from the package manager for its own
            // package.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = installed[i];
            final AtomicReference<UpdateRootBean> answer = new AtomicReference<>();
            // A fresh helper and answer holder for each case, so a late answer from one case
            // cannot satisfy the next case's wait.
            UpdateHelper helper = new UpdateHelper();
            helper.setUpdateListener(answer::set);
            helper.getUpdateMessage();
            waitFor(() -> answer.get() != null);
            // Uses the installed name as the failure message, so a failing case names itself.
            assertEquals(installed[i], update[i], answer.get().isUpdate());
        }
    }
}

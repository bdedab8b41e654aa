/*
 * Tests the update download from both places that start it: the update dialog over MainActivity
 * and the must-update screen. Before each test a DownloadService is created with Robolectric and
 * its binder registered, so bindService calls from either screen connect to it. Success is judged
 * by notification 1's title, a file of the expected size in external storage and an installer
 * intent. Failure is judged by the title, a toast, no file left behind and no started activity.
 */
package com.melnolix.wusthelper.Update;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.google.gson.Gson;
import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.MainActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Update.bean.UpdateRootBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTestSupport {
    /**
     * The application that the setup and the helpers share; it is reassigned before each test.
     */
    private Application app;

    /**
     * Robolectric starts no service on bind: hand bindService a created DownloadService.
     */
    @Before
    public void bindableService() {
        app = RuntimeEnvironment.getApplication();
        savedLogin();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                service.onBind(new Intent(app, DownloadService.class)));
    }

    /**
     * Builds a bean from JSON holding only the version and the download URL, so every other field
     * keeps Gson's default.
     */
    private static UpdateRootBean bean(String url) {
        return new Gson().fromJson("{\"new_version\":\"1.1\",\"android_app_update_url\":\"" + url + "\"}",
                UpdateRootBean.class);
    }

    /**
     * Reads the title of notification 1, or null while none is posted, so waitFor keeps polling
     * until the download has reported.
     */
    private String notificationTitle() {
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1);
        return notification == null ? null : notification.extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void dialogUpdateButtonDownloadsTheFileAndOpensItsInstaller() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UpdateDialog.newInstance(bean("http://203.0.113.20:80/android/wusthelper.apk"))
                .show(activity.getSupportFragmentManager(), "Update");
        // The dialog fragment is added through a transaction, so the test waits for it before
        // reaching the update button.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Update") != null);
        ((UpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("Update")).getDialog()
                .findViewById(R.id.btn_dialog_update).performClick();
        waitFor(() -> "下载成功！".equals(notificationTitle()));
        // The file is named after the URL's last path segment and must hold exactly 65536 bytes.
        assertEquals(64 * 1024, new File(Environment.getExternalStorageDirectory(), "wusthelper.apk").length());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI through the app's FileProvider authority rather than a
        // file path.
        assertEquals("content://com.android.melnolix.wustcampus.fileProvider/download/wusthelper.apk",
                install.getData().toString());
    }

    @Test
    public void mustUpdateButtonDownloadFailureLeavesNoFileAndNoInstaller() throws Exception {
        // The permission is granted up front, since a refusal closes this screen, as
        // MustUpdateActivityTest shows.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = MustUpdateActivity.newInstance(app, bean("http://203.0.113.20:80/android/missing.apk"));
        // The screen comes back from its intent after the process was killed.
        java.lang.reflect.Field kept = MustUpdateActivity.class.getDeclaredField("sRootBean");
        kept.setAccessible(true);
        // The null target works because the field is static; with it cleared, only the intent's
        // extras can supply the download URL.
        kept.set(null, null);
        MustUpdateActivity activity = Robolectric.buildActivity(MustUpdateActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_must_update).performClick();
        waitFor(() -> "下载失败！".equals(notificationTitle()));
        assertEquals("下载失败！", ShadowToast.getTextOfLatestToast());
        // The failed download leaves no partial file behind.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "missing.apk").exists());
        // A null result means no installer was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

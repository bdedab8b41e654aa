/*
 * Tests that connectivity broadcasts reach only the resumed activity. networkChanged sets the
 * shadow ConnectivityManager's active network, sends CONNECTIVITY_ACTION and idles the main looper
 * so that receivers have run before it returns; UpdateCheckTest reuses it together with wifi.
 * Delivery is observed through the messages logged under the BaseActivity tag, while NetWorkUtils
 * shows that the system state changed even when nothing was logged.
 */
package com.melnolix.wusthelper.Update;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.MainActivity;
import com.melnolix.wusthelper.Util.NetWorkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetStateChangeReceiverTest extends AppTestSupport {

    /**
     * Sets the system's active network (null: none) and sends the broadcast the system sends.
     */
    static void networkChanged(NetworkInfo info) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling runs the queued broadcast delivery, so callers can assert right after this call.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static NetworkInfo wifi() {
        // A connected Wi-Fi network with subtype 0 that is marked available.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
    }

    /**
     * Collects the BaseActivity log messages in the order they were logged.
     */
    private static List<String> baseActivityLogs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BaseActivity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void onlyTheVisibleActivityIsToldWhenTheNetworkGoesAndComes() {
        Context app = RuntimeEnvironment.getApplication();
        savedLogin();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // While the activity is resumed, losing the network logs the disconnect message.
        networkChanged(null);
        assertFalse(NetWorkUtils.isConnected(app));
        // Once paused, a reconnect changes what NetWorkUtils reports but logs nothing, as the list
        // right after it shows.
        controller.pause();
        networkChanged(wifi());
        assertTrue(NetWorkUtils.isConnected(app));
        assertEquals(Arrays.asList("BaseActivityonNetDisconnected"), baseActivityLogs());
        // After resuming, another Wi-Fi broadcast logs the connect message.
        controller.resume();
        networkChanged(wifi());
        assertEquals(Arrays.asList("BaseActivityonNetDisconnected", "BaseActivityonNetConnected"), baseActivityLogs());
        controller.pause().stop().destroy();
    }
}

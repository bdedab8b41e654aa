/*
 * Keeps one static receiver instance and a static observer list. Each registerReceiver call is
 * counted: the receiver is registered with the application context only on the first call, and
 * unregistered when the count returns to zero. Observers get onNetConnected with the network type,
 * or onNetDisconnected, on each connectivity broadcast.
 */
package com.melnolix.wusthelper.Update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melnolix.wusthelper.Util.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches connectivity for the whole app and tells the registered observers (the activity in the
 * foreground) when the network comes or goes. One receiver is registered with the application
 * while any BaseActivity lives, so each change is told once.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    /**
     * The single instance, so that registering and unregistering always refer to the same
     * receiver.
     */
    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();
    private static final List<NetStateChangeObserver> sObservers = new ArrayList<>();
    /**
     * The application context the receiver is registered with, or null while it is not registered.
     */
    private static Context sContext;
    /**
     * Number of registerReceiver calls not yet matched by unRegisterReceiver.
     */
    private static int sCount;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean connected = NetWorkUtils.isConnected(context);
        // The type is looked up only when connected; with no network there is no active network
        // info to read.
        NetworkType type = connected ? getNetworkType(context) : null;
        // Iterating over a copy lets an observer register or unregister itself from inside a
        // callback without a ConcurrentModificationException.
        for (NetStateChangeObserver observer : new ArrayList<>(sObservers)) {
            if (connected) {
                observer.onNetConnected(type);
            } else {
                observer.onNetDisconnected();
            }
        }
    }

    private static NetworkType getNetworkType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // Transport types other than Wi-Fi and mobile map to OTHER.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.MOBILE;
            default:
                return NetworkType.OTHER;
        }
    }

    public static void registerReceiver(Context context) {
        Context application = context.getApplicationContext();
        if (application != sContext) {
            // A new application (the app started again in this process): what was kept belonged to the old one.
            sContext = application;
            sCount = 0;
            sObservers.clear();
            application.registerReceiver(INSTANCE, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // Later calls from the same application only raise the count; they do not register the
        // receiver again.
        sCount++;
    }

    public static void unRegisterReceiver(Context context) {
        // The count drops only while a receiver is registered. The last call unregisters it and
        // clears sContext, so the next registerReceiver call registers again.
        if (sContext != null && --sCount == 0) {
            sContext.unregisterReceiver(INSTANCE);
            sContext = null;
        }
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        // Duplicates are ignored, so each observer is called at most once per change.
        if (!sObservers.contains(observer)) {
            sObservers.add(observer);
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        // Removing an observer that was never added does nothing.
        sObservers.remove(observer);
    }
}

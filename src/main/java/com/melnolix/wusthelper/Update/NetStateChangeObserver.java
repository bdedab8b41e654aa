/*
 * Callbacks for a network connection, with its NetworkType, and for a disconnection.
 */
package com.melnolix.wusthelper.Update;

/**
 * 网络状态改变回调接口
 */

public interface NetStateChangeObserver {
    void onNetConnected(NetworkType networkType);
    void onNetDisconnected();
}

package com.melnolix.wusthelper.Update;

/**
 * The kind of network a connection came up on.
 */
public enum NetworkType {
    WIFI,
    MOBILE,
    OTHER
}

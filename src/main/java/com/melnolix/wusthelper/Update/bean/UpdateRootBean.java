/*
 * Holds one update description as read from the server, plus a flag the caller sets.
 */
package com.melnolix.wusthelper.Update.bean;

import java.io.Serializable;

/**
 * wusthelper_android.json: the newest version, how it must be taken (type 1: forced), the file to
 * download and its notes. update is set by UpdateHelper after comparing versions.
 */
public class UpdateRootBean implements Serializable {
    private String new_version;
    private int android_app_update_type;
    private String android_app_update_url;
    private String android_app_update_content;
    /**
     * This is not part of the served description and is the only field with a setter. It stays
     * false until setUpdate is called.
     */
    private boolean update;

    public String getNew_version() {
        return new_version;
    }

    public int getAndroid_app_update_type() {
        return android_app_update_type;
    }

    public String getAndroid_app_update_url() {
        return android_app_update_url;
    }

    public String getAndroid_app_update_content() {
        return android_app_update_content;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}

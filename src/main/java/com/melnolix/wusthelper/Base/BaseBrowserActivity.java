/*
 * Base for browser screens: onCreate calls the subclass's initView and then setListener, so
 * listeners attach to views that already exist. Subclasses must supply the EasyPermissions
 * callbacks.
 */
package com.melnolix.wusthelper.Base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseBrowserActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks{

    protected class MyWebChromeClient extends WebChromeClient{

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setListener();
    }

    public abstract void initView();

    public abstract void setListener();


}

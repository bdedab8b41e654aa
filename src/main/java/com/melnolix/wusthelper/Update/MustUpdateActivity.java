/*
 * Forced-update screen: it starts and binds DownloadService, asks for storage write permission,
 * and on the update button passes the update URL from the UpdateRootBean to the binder. Back needs
 * two presses within two seconds and then exits the whole app through ActivityManager, so the user
 * cannot leave this screen for the rest of the app. Refusing the permission closes it.
 */
package com.melnolix.wusthelper.Update;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.melnolix.wusthelper.Base.ActivityManager;
import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Update.bean.UpdateRootBean;
import com.melnolix.wusthelper.Util.ToastUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 强制更新界面,Activity不使用presenter和model模式直接实现方法。
 */

public class MustUpdateActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private Button update;
    private ImageButton updateHelp;

    private long pressTime = 0;
    /**
     * A static copy of the bean, set both by newInstance and from the Intent extra in onCreate;
     * onClick reads it.
     */
    private static UpdateRootBean sRootBean;
    private static final String TAG = "MustUpdateActivity";

    /**
     * Assigned only in onServiceConnected, which arrives asynchronously after bindService in
     * onCreate; onClick relies on it being set.
     */
    private DownloadService.DownloadBinder mDownloadBinder;

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works because the service runs in this process and returns its
            // DownloadBinder object directly.
            mDownloadBinder = (DownloadService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    public static Intent newInstance(Context context, UpdateRootBean rootBean) {
        sRootBean = rootBean;
        Intent intent = new Intent(context, MustUpdateActivity.class);
        intent.putExtra("rootBean", rootBean);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sRootBean = (UpdateRootBean) getIntent().getSerializableExtra("rootBean");

        Intent intent = new Intent(this, DownloadService.class);
        // Calling startService before bindService keeps the service alive after unbindService in
        // onDestroy, so a running download outlives this screen.
        startService(intent);
        bindService(intent, mConnection, BIND_AUTO_CREATE);

        //先判断WRITE_EXTERNAL_STORAGE权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the value onPermissionsDenied checks before closing the screen.
            EasyPermissions.requestPermissions(MustUpdateActivity.this,
                    "请求向存储卡写入文件", 1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_must_update);
    }

    @Override
    public void initView() {
        update = findViewById(R.id.btn_must_update);
        updateHelp = findViewById(R.id.ib_update_help);
        update.setOnClickListener(this);
        updateHelp.setOnClickListener(this);


    }

    @Override
    public void initData() {

    }


    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * 程序退出
     */
    private void exit() {
        // The first press, or any press more than 2000 ms after the last one, only warns and
        // records the time. For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms
        // and 2500 ms warn again.
        if ((System.currentTimeMillis() - pressTime) > 2000) {
            ToastUtil.showToast("再按一次退出程序");
            pressTime = System.currentTimeMillis();
        } else {
            ActivityManager.getActivityManager().exit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(mConnection);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_must_update:
                //start download new app and Install

                String url = sRootBean.getAndroid_app_update_url();
                // Calls into the service; startDownload ignores repeat taps while a download is
                // active.
                mDownloadBinder.startDownload(url);

                break;
            case R.id.ib_update_help:
                AlertDialog.Builder dialog = new AlertDialog.Builder(MustUpdateActivity.this);
                dialog.setTitle("重要更新 ？");
                dialog.setMessage(R.string.forced_updating_state);
                dialog.setPositiveButton("我知道了", null);
                dialog.show();
                break;
                default:break;

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 1) {
            ToastUtil.showToast("拒绝权限无法运行");
            finish();
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {


    }


}

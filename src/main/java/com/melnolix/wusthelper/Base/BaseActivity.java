/*
 * Gives every screen a shared setup and lifecycle. onCreate makes the window draw under a
 * transparent status bar in portrait, runs the subclass hooks, registers for network broadcasts
 * and adds the screen to a shared activity manager. The network observer is attached in onResume
 * and detached in onPause, so only the screen in front reacts when the network returns. Each
 * reconnect calls checkUpdate, which either opens a forced-update screen or shows an optional
 * dialog. onStart copies a stored login token into NewApiHelper, and onDestroy undoes the onCreate
 * registrations.
 */
package com.melnolix.wusthelper.Base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Update.MustUpdateActivity;
import com.melnolix.wusthelper.Update.NetStateChangeObserver;
import com.melnolix.wusthelper.Update.NetStateChangeReceiver;
import com.melnolix.wusthelper.Update.NetworkType;
import com.melnolix.wusthelper.Update.UpdateDialog;
import com.melnolix.wusthelper.Update.UpdateHelper;
import com.melnolix.wusthelper.Update.UpdateListener;
import com.melnolix.wusthelper.Update.bean.UpdateRootBean;
import com.melnolix.wusthelper.Util.NetWorkUtils;

/***
 * mActivityManager 用于管理Activity
 * */
public abstract class BaseActivity extends AppCompatActivity implements NetStateChangeObserver{
    private static final String TAG = "BaseActivity";
    /**
     * Fetched once per instance from the shared manager; the null checks in onCreate and onDestroy
     * guard every use of it.
     */
    private ActivityManager mActivityManager = ActivityManager.getActivityManager();
    private Activity mthis;
    /**
     * Subclass hooks, called by onCreate in the order setContentView, initView, initData, so views
     * exist before data is bound to them.
     */
    public abstract void setContentView();
    public abstract void initView();
    public abstract void initData();

    @Override
    public void onNetDisconnected() {
        Log.d(TAG, "BaseActivityonNetDisconnected");
    }

    @Override
    public void onNetConnected(NetworkType networkType) {
        Log.d(TAG, "BaseActivityonNetConnected");
        // Runs on every reconnect, but only while this screen is between onResume and onPause.
        checkUpdate();
    }


    /**
     * Does nothing when there is no connection, and uses a new UpdateHelper on each call. The
     * listener acts only when bean.isUpdate() is true.
     */
    public void checkUpdate(){
        if (NetWorkUtils.isConnected(getApplicationContext())){
            UpdateHelper helper = new UpdateHelper();
            helper.setUpdateListener(new UpdateListener() {
                @Override
                public void onUpdate(UpdateRootBean bean) {
                    if (bean.isUpdate()){
                        // Type 1 starts the forced-update screen; any other value, such as 0 or 2,
                        // shows a dismissible dialog tagged "Update" instead.
                        if (bean.getAndroid_app_update_type() == 1){
                            startActivity(MustUpdateActivity.newInstance(getApplicationContext(), bean));
                        }else {
                            FragmentManager fm = getSupportFragmentManager();
                            UpdateDialog dialog = UpdateDialog.newInstance(bean);
                            dialog.show(fm, "Update");
                        }

                    }
                }
            });
            // The request is sent only after the listener is attached, so the result always has a
            // receiver.
            helper.getUpdateMessage();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: the window is set up before the subclass sets its layout, and views exist
        // before initView and initData run. The receiver and manager registration come last.
        super.onCreate(savedInstanceState);
        mthis = this;
        setFullScreen();
        setContentView();
        initView();
        initData();
        NetStateChangeReceiver.registerReceiver(this);
        if (mActivityManager != null) {
            mActivityManager.putActivity(this);
        }
    }

    /**
     * The system UI flags are replaced outright first, so changeStatusBarTextColor must run
     * afterwards: it ORs its bit into the current flags and would otherwise be wiped.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void setFullScreen(){
        //布局延伸到状态栏下
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //状态栏透明
        getWindow().setStatusBarColor(0x00000000);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        changeStatusBarTextColor(true);
    }

    /**
     * On API 23 and above, this sets or clears only the light-status-bar bit and keeps the other
     * flags; true asks for dark status bar icons. On older APIs it does nothing.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void changeStatusBarTextColor(@NonNull boolean flag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (flag) {
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else {
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy, in the reverse of the order used in onCreate.
        if (mActivityManager != null) {
            mActivityManager.removeActivity(this);
        }
        NetStateChangeReceiver.unRegisterReceiver(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unRegisterObserver in onPause, so a paused screen never receives network
        // callbacks.
        NetStateChangeReceiver.registerObserver(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NetStateChangeReceiver.unRegisterObserver(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When the stored token is empty, NewApiHelper keeps whatever token and message it held
        // before. When it is non-empty, both values are refreshed on every onStart.
        String token = SharePreferenceLab.getInstance().getToken(this);
        String message = SharePreferenceLab.getInstance().getMessage(this);
        if (!token.equals("")){
            NewApiHelper.setToken(token);
            NewApiHelper.setMessage(message);
        }
    }
}

/*
 * Decides at launch where the user goes. With a saved login flag it logs in again using the stored
 * student ID and password through NewApiHelper.login. A reply carrying data has its token and
 * message copied into both NewApiHelper and SharePreferenceLab. Status 0 opens MainActivity. A
 * network failure, status 5 or an unparseable reply shows a dialog whose confirm button opens
 * MainActivity offline. Any other status clears saved course, preference and grade data, opens
 * LoginActivity and asks the week-schedule widget to refresh. Without the flag it goes straight to
 * LoginActivity.
 */
package com.melnolix.wusthelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melnolix.wusthelper.AppWidget.WeekScheduleWidgetProvider;
import com.melnolix.wusthelper.Base.MyApplication;
import com.melnolix.wusthelper.Helper.DBHelper;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Schedule.CourseDB;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchActivity extends AppCompatActivity {

    private String TAG = "LaunchActivity";

    /**
     * The lint suppression covers the portrait lock set just below, which keeps the launch dialogs
     * in portrait.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The login flag comes from SharePreferenceLab, so a user who never logged in skips the
        // network call entirely.
        if (isLogin()){
            final String studentID = SharePreferenceLab.getInstance().getStudentId(this);
            final String password = SharePreferenceLab.getInstance().getPassword(this);
            SharePreferenceLab.getInstance().getToken(this);
            final String msg = SharePreferenceLab.getInstance().getMessage(this);
            // OkHttp runs these callbacks off the main thread, which is why every dialog below is
            // built inside runOnUiThread.
            NewApiHelper.login(studentID, password, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network or connection failure: NewApiHelper gets the stored token back so
                    // offline screens keep their last session values.
                    Log.d(TAG, "onCreate: 失败");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            restoreToken();
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(LaunchActivity.this, SweetAlertDialog.ERROR_TYPE);
                            sweetAlertDialog.setTitleText("提示")
                                    .setContentText("自动登录失败，只能离线查看课表！")
                                    .setConfirmText("确定").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    Intent intent = MainActivity.newInstance(LaunchActivity.this);
                                    startActivity(intent);
                                    finish();
                                }
                            }).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body can be read only once, so it is kept as a string before parsing.
                    String responseStr = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(responseStr);
                        // If status or msg is missing, getInt or getString throws JSONException
                        // and control jumps to the catch branch.
                        int status = jsonObject.getInt("status");
                        final String message = jsonObject.getString("msg");
                        // The token is replaced only when data is present, for example
                        // {"status":0,"msg":"ok","data":"abc"} stores "abc" in memory and in
                        // preferences, then opens MainActivity.
                        if (jsonObject.has("data")){
                            String token = jsonObject.getString("data");
                            NewApiHelper.setToken(token);
                            NewApiHelper.setMessage(message);
                            SharePreferenceLab.getInstance().setToken(LaunchActivity.this, token);
                            SharePreferenceLab.getInstance().setMessage(LaunchActivity.this, message);
                        }
                        if (status == 0) {
                            Intent intent = MainActivity.newInstance(LaunchActivity.this);
                            startActivity(intent);
                            finish();
                        } else if (status == 5) {
                            // restoreToken reloads from SharePreferenceLab, so if this reply had
                            // data, the value just stored above is the one reloaded.
                            restoreToken();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(LaunchActivity.this, SweetAlertDialog.ERROR_TYPE);
                                    sweetAlertDialog.setTitleText("提示")
                                            .setContentText(message)
                                            .setConfirmText("确定").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            Intent intent = MainActivity.newInstance(LaunchActivity.this);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }).show();
                                }
                            });
                        } else {
                            restoreToken();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(LaunchActivity.this, SweetAlertDialog.ERROR_TYPE);
                                    sweetAlertDialog.setTitleText("提示")
                                            .setContentText("自动登录失败，请尝试退出手动登录:" + message)
                                            .setConfirmText("确定").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            // Saved courses, preferences and grades are all
                                            // cleared before LoginActivity opens, so the next user
                                            // starts empty. The widget broadcast then makes it
                                            // redraw from the cleared data.
                                            CourseDB.getInstance().logout(LaunchActivity.this);
                                            SharePreferenceLab.getInstance().logout(LaunchActivity.this);
                                            DBHelper.deleteAllGrade();
                                            Intent intent = LoginActivity.newInstance(LaunchActivity.this);
                                            startActivity(intent);
                                            sendBroadcast();
                                            finish();
                                        }
                                    }).show();
                                }
                            });
                        }
                    } catch (JSONException e) {
                        restoreToken();
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This replaces the message that restoreToken just loaded with a
                                // fixed failure text.
                                NewApiHelper.setMessage("登录失败");
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(LaunchActivity.this, SweetAlertDialog.ERROR_TYPE);
                                sweetAlertDialog.setTitleText("提示")
                                        .setContentText("自动登录失败，只能离线查看课表！")
                                        .setConfirmText("确定").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        Intent intent = MainActivity.newInstance(LaunchActivity.this);
                                        startActivity(intent);
                                        finish();
                                    }
                                }).show();
                            }
                        });
                    }
                }
            });
        } else {
            Intent intent = LoginActivity.newInstance(this);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The empty override makes the back button do nothing here, so the user cannot leave while the
     * launch decision is pending.
     */
    @Override
    public void onBackPressed() {
    }

    private boolean isLogin() {
        return SharePreferenceLab.getInstance().getIsLogin(this);
    }

    /**
     * The explicit intent targets WeekScheduleWidgetProvider with the refresh action. The second
     * argument limits delivery to receivers that hold a permission of the same name.
     */
    private void sendBroadcast() {
        Intent intent = new Intent(MyApplication.getContext(), WeekScheduleWidgetProvider.class);
        intent.setAction("com.android.melnolix.wustcampus.AppWidget.REFRESH");
        MyApplication.getContext().sendBroadcast(intent, "com.android.melnolix.wustcampus.AppWidget.REFRESH");
    }

    /**
     * Copies the token and message stored in SharePreferenceLab into NewApiHelper's in-memory
     * state. Every failure branch calls it before showing its dialog.
     */
    private void restoreToken(){
        String token = SharePreferenceLab.getInstance().getToken(this);
        String message = SharePreferenceLab.getInstance().getMessage(this);
        NewApiHelper.setToken(token);
        NewApiHelper.setMessage(message);
    }
}

/*
 * Implements the library login screen. It sends the library password through NewApiHelper.loginLib
 * and reads the JSON reply: a status of 0 means success. On success it saves a logged-in flag and
 * the password in SharePreferenceLab, opens LibraryActivity and closes itself. In onCreate, if the
 * flag is already set, the stored password is sent again automatically through the same steps;
 * otherwise the user types it and presses the login button. The OkHttp callbacks run off the UI
 * thread, so every view, dialog and navigation change is posted back with runOnUiThread. The
 * shared dialog field is cancelled by each outcome.
 */
package com.melnolix.wusthelper.Library;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.AdministerRequestHelper;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Util.ToastUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LibraryLoginActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "LibraryLoginActivity";

    private EditText studentIdEditText;
    private EditText libraryPasswordEditText;
    private TextView loginNoticeTextView;
    private Button loginButton;
    private String cookie;
    /**
     * Set just before each login request and read by that request's callbacks when they run, so
     * they cancel whichever loading dialog was assigned most recently.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);

        // Needs loginButton and loginNoticeTextView to be assigned already by initView during
        // super.onCreate; otherwise the listeners would be set on null views.
        setListener();

        //自动登录
        if (SharePreferenceLab.getInstance().getIsLibraryLogin(this)) {
            // Auto-login only happens when a previous login stored the flag. The stored password
            // is captured as final so the callback can save it again on success.
            final String password = SharePreferenceLab.getInstance().getLibraryPassword(this);
            // Passing false makes the dialog impossible to dismiss with back or an outside touch,
            // so it stays up until a callback cancels it.
            dialog = loadingDialog("正在登录图书馆", false);
            dialog.show();
            // The callback's methods run on an OkHttp worker thread, not the main thread.
            NewApiHelper.loginLib(password, new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    Log.e(TAG, "onFailure: lib login failed!" + e);
                    // 请求失败的错误提示
                    LibraryLoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.cancel();
                            SweetAlertDialog pDialog = new SweetAlertDialog(LibraryLoginActivity.this, SweetAlertDialog.ERROR_TYPE);
                            pDialog.setTitle("提示");
                            pDialog.setContentText("网络请求失败！");
                            pDialog.setConfirmButton("确定", null);
                            pDialog.show();
                            // Clearing the flag means the next launch shows the form instead of
                            // retrying the stored password.
                            SharePreferenceLab.getInstance().setIsLibraryLogin(LibraryLoginActivity.this, false);
                        }
                    });
                }

                @Override
                public void onResponse(okhttp3.Call call, Response response) throws IOException {
                    // Reads the whole body into a string once. Parsing happens here, off the UI
                    // thread, and only the decided outcome is posted back.
                    final String res = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        // getInt and getString throw JSONException when the key is missing or has
                        // the wrong type; the catch below handles that.
                        final int code = jsonObject.getInt("status");
                        final String msg = jsonObject.getString("msg");
                        LibraryLoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // For example, a reply of {"status":0,"msg":"ok"} takes this
                                // branch. A reply of {"status":1,"msg":"wrong password"} goes to
                                // the else branch and toasts "wrong password".
                                if (code == 0) {
                                    dialog.cancel();
                                    SharePreferenceLab.getInstance().setIsLibraryLogin(LibraryLoginActivity.this, true);
                                    SharePreferenceLab.getInstance().setLibraryPassword(LibraryLoginActivity.this, password);
                                    Intent intent = LibraryActivity.newInstance(LibraryLoginActivity.this);
                                    startActivity(intent);
                                    // Finishing removes the login screen, so pressing back from
                                    // LibraryActivity does not return here.
                                    finish();
                                } else {
                                    ToastUtil.showToast(msg);
                                    // A rejected stored password also clears the flag, so later
                                    // launches stop auto-submitting it.
                                    SharePreferenceLab.getInstance().setIsLibraryLogin(LibraryLoginActivity.this, false);
                                    dialog.cancel();
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LibraryLoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An unreadable reply is treated like a rejection: the flag is
                                // cleared and only the dialog is closed, with no message shown.
                                SharePreferenceLab.getInstance().setIsLibraryLogin(LibraryLoginActivity.this, false);
                                dialog.cancel();
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_library_login);
    }

    @Override
    public void initView() {
        studentIdEditText = findViewById(R.id.et_student_id);
        libraryPasswordEditText = findViewById(R.id.et_library_password);
        loginNoticeTextView = findViewById(R.id.tv_library_login_notice);
        loginButton = findViewById(R.id.btn_login);

        //初始化布局
        String studentId = SharePreferenceLab.getInstance().getStudentId(this);
        // Pre-fills the student ID and the last saved library password. Only the password field is
        // read when logging in.
        String libraryPassword = SharePreferenceLab.getInstance().getLibraryPassword(this);
        studentIdEditText.setText(studentId);
        libraryPasswordEditText.setText(libraryPassword);
        // Moves the cursor to the end of the text. For example, a 6-character password puts it at
        // index 6, after the last character.
        if (libraryPassword.length() > 0) {
            libraryPasswordEditText.setSelection(libraryPassword.length());
        }
    }

    @Override
    public void initData() {

    }


    public void setListener() {
        loginButton.setOnClickListener(this);
        loginNoticeTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Read as final so the callback can save exactly the password that was sent once
                // the server accepts it.
                final String libraryPassword = libraryPasswordEditText.getText().toString();
                //校验非空
                if ("".equals(libraryPassword)) {
                    // Only an exactly empty field is rejected; a password made of spaces is still
                    // sent.
                    ToastUtil.showToast("请输入密码！");
                } else {
                    dialog = loadingDialog("正在登录图书馆", false);
                    dialog.show();
                    // Same request and success path as auto-login. Here, however, a failure or
                    // rejection leaves the stored logged-in flag unchanged.
                    NewApiHelper.loginLib(libraryPassword, new okhttp3.Callback() {
                        @Override
                        public void onFailure(okhttp3.Call call, IOException e) {
                            Log.e(TAG, "onFailure: lib login failed!" + e);
                            // 请求失败的错误提示
                            LibraryLoginActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.cancel();
                                    SweetAlertDialog pDialog = new SweetAlertDialog(LibraryLoginActivity.this, SweetAlertDialog.ERROR_TYPE);
                                    pDialog.setTitle("提示");
                                    pDialog.setContentText("网络请求失败！");
                                    pDialog.setConfirmButton("确定", null);
                                    pDialog.show();

                                }
                            });
                        }

                        @Override
                        public void onResponse(okhttp3.Call call, Response response) throws IOException {
                            final String res = response.body().string();
                            // Logs the raw reply before parsing, so a malformed body is still
                            // visible in the log.
                            Log.e(TAG, "onResponse: " + res);
                            try {
                                JSONObject jsonObject = new JSONObject(res);
                                final int code = jsonObject.getInt("status");
                                final String msg = jsonObject.getString("msg");
                                LibraryLoginActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (code == 0) {
                                            dialog.cancel();
                                            SharePreferenceLab.getInstance().setIsLibraryLogin(LibraryLoginActivity.this, true);
                                            SharePreferenceLab.getInstance().setLibraryPassword(LibraryLoginActivity.this, libraryPassword);
                                            Intent intent = LibraryActivity.newInstance(LibraryLoginActivity.this);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            ToastUtil.showToast(msg);
                                            dialog.cancel();
                                        }
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LibraryLoginActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.cancel();
                                        // A reply that is not the expected JSON is reported to the
                                        // user as expired identity information, asking them to
                                        // re-enter.
                                        ToastUtil.showToast("身份信息过期，请重新进入");
                                    }
                                });
                            }
                        }
                    });
                }
                break;
            case R.id.tv_library_login_notice:
                // The login notice opens as a plain dialog with the text from a string resource;
                // its button only closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("图书馆登录须知");
                builder.setMessage(R.string.library_login_notice);
                builder.setPositiveButton("我知道了", null);
                builder.show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the loading dialog from the toast_loading layout: it starts the indicator animation
     * and shows msg below it. Both callers pass cancelable as false.
     */
    private AlertDialog loadingDialog(String msg, boolean cancelable) {
        View view = LayoutInflater.from(this).inflate(R.layout.toast_loading, null);
        AVLoadingIndicatorView loadingView = view.findViewById(R.id.avl);
        loadingView.show();
        TextView loadingTextView = view.findViewById(R.id.tv);
        loadingTextView.setText(msg);
        AlertDialog loadingDialog = new AlertDialog.Builder(this, R.style.LoadingDialog)
                .setView(view)
                .setCancelable(cancelable)
                .create();
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        return loadingDialog;
    }


    /**
     * Returns an explicit Intent for this activity; the caller starts it.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, LibraryLoginActivity.class);
    }

    private void judgeIsLogin(final String password) {
        AdministerRequestHelper.getInstance().getHistoryBooks(this, new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                try {
                    if (response.body().string().substring(0, 1200).contains("注销")) {
                        Toast.makeText(LibraryLoginActivity.this, "图书馆登录成功！！", Toast.LENGTH_SHORT).show();
                        SharePreferenceLab.getInstance().setIsLibraryLogin(LibraryLoginActivity.this, true);
                        SharePreferenceLab.getInstance().setLibraryPassword(LibraryLoginActivity.this, password);
                        Intent intent = LibraryActivity.newInstance(LibraryLoginActivity.this);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(LibraryLoginActivity.this, "图书馆登录失败！！", Toast.LENGTH_SHORT).show();
                        dialog.cancel();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<ResponseBody> call, @NonNull Throwable t) {
                Log.d("LibraryLoginActivity", "失败");
                dialog.cancel();
            }
        });
    }
}

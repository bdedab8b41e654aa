/*
 * Shows credit statistics as an HTML page that NewApiHelper.getCredit returns inside a JSON reply,
 * rendered in a WebView built in code. initView shows a loading dialog and adds the WebView to the
 * layout, and initData then starts the request if the device is online. The OkHttp callback parses
 * the reply on its own thread and passes every UI change to runOnUiThread. Each outcome (success,
 * server message, bad JSON or network failure) cancels the loading dialog. onDestroy dismisses the
 * dialog and destroys the WebView.
 */
package com.melnolix.wusthelper.CreditsStatistics;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Util.NetWorkUtils;
import com.melnolix.wusthelper.Util.SnackbarUtils;
import com.melnolix.wusthelper.Util.ToastUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WebCreditsStatisticsActivity extends BaseActivity {

    private static final String TAG = "WebCreditsStatistics";
    private static final int THRESHOLD_VALUE = 100;
    //学生学号密码
    private String xh;
    private String psd;
    //ui
    private LinearLayout mLinearLayout;
    private WebView mWebView;
    /**
     * Built and shown in initView, then cancelled by initData or by every callback path, so
     * initView must run before them.
     */
    private AlertDialog loadingView;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_credits_statistics_web);
    }

    @Override
    public void initView() {
        //状态栏设置
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        mLinearLayout = findViewById(R.id.ll_web_credits);
        Toolbar toolbar = findViewById(R.id.tb_credits_web);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        changeStatusBarTextColor(false);

        loadingView = loadingDialog("加载中...",false);
        loadingView.show();

        // Created with the application context and added to mLinearLayout here rather than
        // declared in the layout, which is why onDestroy removes its children and destroys it.
        mWebView = new WebView(getApplicationContext());
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mLinearLayout.addView(mWebView);
    }

    @Override
    public void initData() {
        xh = SharePreferenceLab.getInstance().getStudentId(this);
        psd = SharePreferenceLab.getInstance().getPassword(this);
        // When offline the request is never made, so the dialog is cancelled here and a snackbar
        // explains why.
        if (NetWorkUtils.isConnected(this)){
            getCreditStatistics();
        }
        else {
            loadingView.cancel();
            SnackbarUtils.showColorSnackBar(mLinearLayout,"网络未连接,获取学分信息失败！",R.color.color_snack_bar_no_internet);
        }
    }

    //获取数据
    private void getCreditStatistics() {
        NewApiHelper.getCredit(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp reports failures off the main thread, so the toast and the dialog cancel
                // are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("网络请求失败！");
                        loadingView.cancel();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so its text is kept in res for parsing.
                String res = response.body().string();
                try {
                    JSONObject json = new JSONObject(res);
                    int status = json.getInt("status");
                    // msg is read before status is checked, so a reply without msg goes to the
                    // JSONException branch even when status is 0.
                    final String msg = json.getString("msg");
                    // Status 0 means success and data holds HTML; any other value shows the
                    // server's msg as a toast.
                    if (status == 0){
                        //成功
                        final String data = json.getString("data");
                        //更新ui
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Every occurrence of the first color string in the HTML is
                                // replaced with the second before loading.
                                String newData = data.replace("#1489f6","#81c784");
                                Log.d(TAG, "run: " + newData);
                                // Loads the string as a text/html document in UTF-8 with no base
                                // URL and no history URL.
                                mWebView.loadDataWithBaseURL(null, newData, "text/html", "UTF-8", null);
                                //开启js支持
                                mWebView.getSettings().setJavaScriptEnabled(true);
                                //缩放控制
                                mWebView.getSettings().setBuiltInZoomControls(true);
                                // Zoom gestures stay available while the on-screen zoom buttons
                                // are hidden; wide viewport together with overview mode makes the
                                // page first fit the screen width.
                                mWebView.getSettings().setDisplayZoomControls(false);
                                mWebView.getSettings().setUseWideViewPort(true);
                                mWebView.getSettings().setLoadWithOverviewMode(true);
                                loadingView.cancel();
                            }
                        });
                    }
                    else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(msg);
                                loadingView.cancel();
                            }
                        });

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any reply that is not JSON, or that lacks status, msg or, on
                            // success, data, ends here with a message to re-enter the app.
                            ToastUtil.showToast("身份验证信息过期，请重新进入程序");
                            loadingView.cancel();
                        }
                    });
                }
            }
        });
    }
    //加载中提示
    private AlertDialog loadingDialog(String msg, boolean cancelable){
        // Inflated without a parent view, and the indicator starts animating before the dialog is
        // ever shown.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.toast_loading,null);
        AVLoadingIndicatorView loadingIndicatorView = dialogView.findViewById(R.id.avl);
        loadingIndicatorView.show();
        TextView textView = dialogView.findViewById(R.id.tv);
        textView.setText(msg);
        // With cancelable false, back presses and outside touches cannot close the dialog; only
        // calls in code such as cancel and dismiss can.
        AlertDialog dialog = new AlertDialog
                .Builder(this,R.style.LoadingDialog)
                .setView(dialogView)
                .setCancelable(cancelable)
                .create();
        // The cancel listener does nothing, so cancel() here simply closes the dialog.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        return dialog;
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog in case it is still showing, then removes the WebView's children
        // and destroys it before the superclass teardown runs.
        loadingView.dismiss();
        mWebView.removeAllViews();
        mWebView.destroy();
        super.onDestroy();
    }
}

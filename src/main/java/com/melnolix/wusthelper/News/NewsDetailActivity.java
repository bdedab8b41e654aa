/*
 * Shows one news announcement. newInstance puts the id of the chosen list entry into an Intent.
 * onCreate then shows a modal loading dialog, sets up the WebView and asks
 * NewApiHelper.getNewsContent for the HTML. Each callback path moves to the UI thread with
 * runOnUiThread, then either loads the HTML or shows a toast, and always cancels the dialog. The
 * WebView passes download links to the system DownloadManager, and the toolbar's navigation button
 * closes the screen.
 */
package com.melnolix.wusthelper.News;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.melnolix.wusthelper.Base.MyApplication;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Util.ToastUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

public class NewsDetailActivity extends AppCompatActivity {
    private static final String TAG = "NewsDetailActivity";
    private WebView webView;
    /**
     * Extra key shared by newInstance, which writes it, and onCreate, which reads it back with
     * getIntExtra and a default of 0.
     */
    private static final String NEWS_ID = "news_content";
    private static final String KEY = "YOUR_API_KEY";
    private NewsInterface newsInterface;
    private Retrofit retrofit;
    private int newsId;
    private Toolbar newsDetailToolbar;
    private AlertDialog loadingView;

    /**
     * Intent的创建
     * @param context
     * @param position
     * @return
     */
    public static Intent newInstance(Context context, int position) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        // position indexes NewsActivity's static newsDataBeanList, so it must be in 0..size-1 of
        // that list at call time, or get throws IndexOutOfBoundsException. The extra carries the
        // entry's id, not the position.
        intent.putExtra(NEWS_ID, NewsActivity.newsDataBeanList.get(position).getId());
        return intent;
    }

    /**
     * Window.setStatusBarColor exists from API 21 on, and this annotation silences the lint check
     * for it.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_news_detail);
        // Must run before the WebView setup and the request: it assigns webView and the toolbar
        // and shows the dialog that every callback path cancels.
        initView();
        //配置webView
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setLoadsImagesAutomatically(true);
        // Wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSupportZoom(true);
        // Renders text at 200 percent of the normal size, on top of the page's own layout.
        webSettings.setTextZoom(200);
        webView.setWebChromeClient(new WebChromeClient());
        // Receives links the WebView hands off as downloads. Each one is queued with a plain
        // DownloadManager.Request, so the destination, network and notification all use the system
        // defaults.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Log.d(TAG, "onDownloadStart: "+url);
                // Uses the application context, so the download does not depend on this Activity
                // staying alive.
                DownloadManager downloadManager =(DownloadManager)MyApplication.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                downloadManager.enqueue(new DownloadManager.Request(Uri.parse(url)));
            }
        });
        //开始网络请求
        NewApiHelper.getNewsContent(getIntent().getIntExtra(NEWS_ID, 0), new okhttp3.Callback() {
            // Also reached at once on the calling thread, with a null Call, when NewApiHelper
            // holds no token. runOnUiThread runs the body directly on the main thread and posts it
            // from any other thread, so both cases work.
            @Override
            public void onFailure(Call call, IOException e) {
                NewsDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("网络请求失败！");
                        loadingView.cancel();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                try {
                    // The body is expected to be {"status": int, "msg": string, "data": html}. A
                    // body that is not JSON, or one missing status or msg, goes to the catch below
                    // and shows the generic load-failure toast.
                    final JSONObject jsonObject = new JSONObject(json);
                    final int code = jsonObject.getInt("status");
                    final String message = jsonObject.getString("msg");
                    NewsDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only status 0 loads the page. For example
                            // {"status":0,"msg":"","data":"<p>Hi</p>"} shows one paragraph, while
                            // any other status shows the server's msg as a toast.
                            if (code == 0) {
                                String newsContent = null;
                                try {
                                    newsContent = jsonObject.getString("data");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The HTML string is rendered directly as UTF-8 text/html instead
                                // of being fetched from a URL.
                                webView.loadDataWithBaseURL(null, newsContent, "text/html", "UTF-8", null);
                                loadingView.cancel();
                            } else {
                                ToastUtil.showToast(message);
                                loadingView.cancel();
                            }
                        }
                    });

                } catch (Exception e) {
                    NewsDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("新闻加载失败！");
                            loadingView.cancel();
                        }
                    });
                }

            }
        });
        //设置ToolBar点击事件
        newsDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewsDetailActivity.this.finish();
            }
        });
    }

    /**
     * The dialog is shown here, before any request starts, and is not cancelable, so it blocks the
     * screen until a callback cancels it.
     */
    private void initView() {
        webView = findViewById(R.id.wv_news_detail);
        newsDetailToolbar = findViewById(R.id.tb_news_detail);
        loadingView=loadingDialog("加载中...",false);
        loadingView.show();
    }
    /**
     * Inflates the loading layout, starts its indicator and sets the label. With
     * isCancelableByUser false, neither the back key nor a tap outside closes the dialog.
     */
    private AlertDialog loadingDialog(String text, boolean isCancelableByUser) {
        View view = LayoutInflater.from(this).inflate(R.layout.toast_loading, null);
        AVLoadingIndicatorView progressBar = view.findViewById(R.id.avl);
        progressBar.show();
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(text);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.LoadingDialog)
                .setView(view)
                .setCancelable(isCancelableByUser).create();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        return dialog;
    }
    /**
     * 系统下载器
     *
     * @param url
     * @param contentDisposition
     * @param mimetype
     */
    private void downloadBySystem(String url, String contentDisposition, String mimetype) {
        //通过系统下载器下载
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedOverMetered(false);
        request.setVisibleInDownloadsUi(false);
        request.setAllowedOverRoaming(true);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }
}

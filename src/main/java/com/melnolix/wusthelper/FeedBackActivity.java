/*
 * Shows the feedback page in a WebView. onCreate wires the back arrow, a plain WebViewClient and a
 * WebChromeClient that tracks progress, then loads the address that NewApiHelper.address returns
 * for FEEDBACK_URL. onDestroy tears the WebView down.
 */
package com.melnolix.wusthelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.melnolix.wusthelper.Request.NewApiHelper;

/**
 * 意见反馈：在WebView里打开服务器的反馈页，加载时顶部显示进度条
 */
public class FeedBackActivity extends AppCompatActivity {

    /**
     * Passed through NewApiHelper.address before loading instead of being used directly.
     */
    private static final String FEEDBACK_URL = "https://203.0.113.20:1234/feedback";

    private WebView webView;
    private ProgressBar progressBar;

    public static Intent newInstance(Context context) {
        return new Intent(context, FeedBackActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
        setContentView(R.layout.activity_feed_back);
        webView = findViewById(R.id.wv_feedback);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 页面和提交后的页面都留在WebView里，不交给浏览器
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows while progress is below 100 and hides at 100; a later navigation
                // shows it again as progress restarts.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(NewApiHelper.address(FEEDBACK_URL));
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, while the activity still exists; no WebView method may
        // be called after this.
        webView.destroy();
        super.onDestroy();
    }
}

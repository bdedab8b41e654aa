/*
 * Shows the school calendar page in a WebView under a toolbar whose navigation button closes the
 * screen. onCreate tints the status bar, binds the views through initView, swaps in the
 * no-connection layout when offline, then configures the WebView and loads the page. Callers build
 * the launch Intent with getInstance.
 */
package com.melnolix.wusthelper.SchoolCalendar;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Util.NetWorkUtils;

/**
 * 校历
 */

public class SchoolCalendarActivity extends BaseActivity {
    private Toolbar toolbar;
    private WebView webView;
    private FrameLayout noConnectionLayout;

    /**
     * The annotation is needed because Window.setStatusBarColor exists only from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        changeStatusBarTextColor(false);
        // initView must run before isNetWorkConnect and the WebView calls, since it assigns the
        // fields they use.
        initView();
        isNetWorkConnect();
        webView.getSettings().setJavaScriptEnabled(true);
        // Wide viewport plus overview mode makes the page lay out at its own width and then zoom
        // out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadUrl(NewApiHelper.address("http://203.0.113.1:80/calendar/calendar.html"));

    }


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_schoolcalendar);
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.tb_schoolcalendar);
        webView = findViewById(R.id.wv_schoolcalendar);
        noConnectionLayout = findViewById(R.id.fl_schoolcalendar_no_internet);
        //标题标签替换标题
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {

    }


    public static Intent getInstance(Context context) {
        return new Intent(context, SchoolCalendarActivity.class);
    }

    /**
     * 判断网络是否连接
     */
    private void isNetWorkConnect() {
        // Switches to the no-connection layout; the WebView is still configured and loaded
        // afterwards, only hidden.
        if (!NetWorkUtils.isConnected(this)) {
            noConnectionLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
    }


}

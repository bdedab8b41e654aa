/*
 * Shows the announcement list, fetched fifteen per page through NewApiHelper.getNews, with
 * pull-to-refresh and load-more driven by SmartRefreshLayout. onCreate wires the listeners and
 * calls autoRefresh, whose refresh listener resets the page counter and requests page 1; each
 * load-more requests the next page. queryNews parses the JSON reply on the callback thread and
 * marks the first item of each new creation time to show a date header, using dateList. It then
 * posts to the UI thread to append the page to the static list, switch panels and stop the
 * spinners. Failures go through pageFailed, which rolls the page counter back so the same page is
 * asked for again.
 */
package com.melnolix.wusthelper.News;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.melnolix.wusthelper.Adapter.NewsAdapter;
import com.melnolix.wusthelper.Bean.NewsBean;
import com.melnolix.wusthelper.Bean.NewsDataBean;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Util.Md5Util;
import com.melnolix.wusthelper.Util.NetWorkUtils;
import com.melnolix.wusthelper.Util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * Lists paged announcements. The static newsDataBeanList is the data behind the adapter, and
 * NewsDetailActivity.newInstance gets only a position into it, so its order must not change between
 * tap and detail.
 */
public class NewsActivity extends AppCompatActivity {

    private final static String KEY = "YOUR_NEWS_API_KEY";

    private RecyclerView newsRecyclerView;
    private SmartRefreshLayout newsSmartRefreshLayout;
    private Toolbar newsToolbar;
    private FrameLayout noInternetFrameLayout;
    private FrameLayout contentFrameLayout;
    private FrameLayout noContentFrameLayout;
    /**
     * Number of the last page requested; pages count from 1, and 0 means nothing has been
     * requested yet.
     */
    private int start;
    /**
     * Page size sent with every request.
     */
    private static final int count = 15;
    private Retrofit retrofit;
    private NewsInterface newsInterface;
    /**
     * Creation-time strings that already have a date header, across every page loaded since the
     * last refresh; only a refresh clears it.
     */
    private List<String> dateList = new ArrayList<>();
    private final static String TAG = "NewsActivity";
    /**
     * Being static, the list outlives any one activity instance until a refresh clears it.
     */
    public static List<NewsDataBean> newsDataBeanList = new ArrayList<>();
    private NewsAdapter newsAdapter;


    public static Intent newInstance(Context context) {
        return new Intent(context, NewsActivity.class);
    }

    /**
     * setStatusBarColor exists only from API 21, so the lint check for newer APIs is silenced
     * here.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_news);
        initView();
        // Only switches to the no-internet panel when offline; it never brings the content panel
        // back, which a successful page load does.
        isNetWorkConnect();

        // The adapter is given the same list object that queryNews appends to and refresh clears,
        // so notifyDataSetChanged is all it needs to see changes.
        newsAdapter = new NewsAdapter(newsDataBeanList, NewsActivity.this);
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        newsAdapter.setOnItemClickListener(new NewsAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The position is an index into the static list, not an announcement id.
                Intent intent = NewsDetailActivity.newInstance(NewsActivity.this, position);
                startActivity(intent);
            }
        });
        newsRecyclerView.setAdapter(newsAdapter);
        //toolbar点击监听
        newsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsActivity.this.finish();
            }
        });
        //SmartRefreshLayout下拉刷新、上拉加载监听
        newsSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (NetWorkUtils.isConnected(NewsActivity.this)) {
                    // Reset to 0 and pre-increment, so a refresh always asks for page 1. The list
                    // and date set are cleared together so that date headers are recomputed from
                    // scratch, and the adapter is told, so that no row of the old list stays.
                    start = 0;
                    newsDataBeanList.clear();
                    dateList.clear();
                    newsAdapter.notifyDataSetChanged();
                    queryNews(++start);
                    newsSmartRefreshLayout.setEnableLoadMore(true);
                } else {
                    newsSmartRefreshLayout.finishRefresh(500);
                    isNetWorkConnect();
                }

            }
        });
        newsSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (NetWorkUtils.isConnected(NewsActivity.this)) {
                    // Asks for the page after the last one requested: after pages 1 and 2, start
                    // becomes 3; if that page fails, pageFailed sets start back to 2.
                    queryNews(++start);
                } else {
                    // Offline, the counter is zeroed and load-more is turned off, but loaded rows
                    // stay; only the refresh path turns load-more back on.
                    start = 0;
                    isNetWorkConnect();
                    newsSmartRefreshLayout.finishLoadMore(500);
                    newsSmartRefreshLayout.setEnableLoadMore(false);
                }

            }
        });
        if (NetWorkUtils.isConnected(this)) {
            // autoRefresh fires the refresh listener above, which is what loads the first page;
            // when offline at start, only the no-internet panel shows.
            newsSmartRefreshLayout.autoRefresh();
        }
    }

    private void initView() {
        newsRecyclerView = findViewById(R.id.rv_news);
        newsToolbar = findViewById(R.id.tb_news);
        newsSmartRefreshLayout = findViewById(R.id.sr_news);
        contentFrameLayout = findViewById(R.id.fl_content);
        noContentFrameLayout = findViewById(R.id.fl_no_content);
        noInternetFrameLayout = findViewById(R.id.fl_no_internet);
    }

    private void isNetWorkConnect() {
        if (!NetWorkUtils.isConnected(this)) {
            noInternetFrameLayout.setVisibility(View.VISIBLE);
            contentFrameLayout.setVisibility(View.GONE);
            noContentFrameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan with exact string equality, so two creation times share a header only if their
     * strings match exactly.
     */
    private boolean isContainSameDate(String value) {
        for (String date : dateList) {
            if (value.equals(date)) return true;
        }
        return false;
    }


    private int getBackgroundIndex(int index) {
        return (1 + index) % 5;
    }

    /**
     * A page that did not load: says why and ends both spinners; the next load-more asks for the
     * page again.
     */
    private void pageFailed(int page, String text) {
        ToastUtil.showToast(text);
        // A failed page 3 leaves start at 2, so the next ++start asks for 3 again; a failed first
        // refresh leaves start at 0.
        start = page - 1;
        // Both spinners are stopped because the request may have come from either a refresh or a
        // load-more.
        newsSmartRefreshLayout.finishRefresh();
        newsSmartRefreshLayout.finishLoadMore();
    }

    /**
     * The page is final so the callbacks can pass it to pageFailed. OkHttp calls back off the UI
     * thread, so every view and adapter change below is posted through runOnUiThread.
     */
    private void queryNews(final int page) {
        NewApiHelper.getNews(page, count, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: ");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pageFailed(page, "网络请求失败！");
                        isNetWorkConnect();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "onResponse: ");
                try {
                    // Reads the whole body as a string; a body that is not JSON, or a missing key
                    // anywhere below, throws JSONException and ends up in the catch block.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Log.e(TAG, "onResponse: " + jsonObject.toString());
                    int status = jsonObject.getInt("status");
                    // Only status 0 is treated as success. Other values add nothing and show the
                    // server's message.
                    if (status == 0) {
                        //关于数据获取页面显示的布局
                        final JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // The page goes into the adapter's list on the UI thread.
                        final List<NewsDataBean> pageList = new ArrayList<>();
                        // Items are collected in a local list first, so a page whose parsing
                        // throws part way adds no rows at all.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject announcement = jsonArray.getJSONObject(i);
                            NewsDataBean bean = new NewsDataBean();
                            bean.setId(announcement.getInt("announcementId"));
                            bean.setTitle(announcement.getString("announcementTitle"));
                            bean.setContent(announcement.getString("content"));
                            bean.setCreateTime(announcement.getString("announcementCreatetime"));
                            bean.setDetailUrl(announcement.getString("announcementUrl"));
                            // The first item with a given creation time, across all pages loaded
                            // so far, shows the date header; for times A, A, B the flags are true,
                            // false, true, and a later page starting with B gets false.
                            if (!isContainSameDate(bean.getCreateTime())) {
                                dateList.add(bean.getCreateTime());
                                bean.setDateVisible(true);

                            } else {
                                bean.setDateVisible(false);
                            }
                            pageList.add(bean);
                            Log.d(TAG, "id ---> " + bean.getId());
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Appending after earlier pages keeps the positions of rows
                                // already shown unchanged, which the detail screen's index relies
                                // on.
                                newsDataBeanList.addAll(pageList);
                                // The no-content panel shows only when no announcement is loaded;
                                // an empty page after loaded ones keeps the list.
                                if (newsDataBeanList.isEmpty()) {
                                    contentFrameLayout.setVisibility(View.GONE);
                                    noContentFrameLayout.setVisibility(View.VISIBLE);
                                    noInternetFrameLayout.setVisibility(View.GONE);
                                } else {
                                    contentFrameLayout.setVisibility(View.VISIBLE);
                                    noContentFrameLayout.setVisibility(View.GONE);
                                    noInternetFrameLayout.setVisibility(View.GONE);
                                }
                                // Both are finished because this page may have been started by a
                                // refresh or by a load-more.
                                newsSmartRefreshLayout.finishLoadMore();
                                newsSmartRefreshLayout.finishRefresh();
                                newsAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        // If the reply has no "msg" key, getString throws and the catch block
                        // shows the generic load-failure text instead.
                        final String message = jsonObject.getString("msg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pageFailed(page, message);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pageFailed(page, "新闻加载失败！");
                        }
                    });
                }

            }
        });

    }

    private void fetchNews(int page, int count) {
        long time = System.currentTimeMillis();
        String keyWithTime = KEY + time;
        final String key = Md5Util.md5(keyWithTime);
        newsInterface.getNewsListByCount(page, count, String.valueOf(time),
                key.substring(3, 18).toUpperCase()).enqueue(new retrofit2.Callback<NewsBean>() {
            @Override
            public void onResponse(retrofit2.Call<NewsBean> call, retrofit2.Response<NewsBean> response) {
                NewsDataBean[] newsDataBean = response.body().getData();
                if (newsDataBean.length >= 1)
                    Log.d(TAG, "onResponse: --> " + newsDataBean[0].toString());
                Log.d(TAG, response.raw().toString());
                for (NewsDataBean news : newsDataBean) {
                    if (!isContainSameDate(news.getCreateTime())) {
                        dateList.add(news.getCreateTime());
                        news.setDateVisible(true);
                    } else {
                        news.setDateVisible(false);
                    }
                    newsDataBeanList.add(news);
                    Log.d(TAG, "" + news.getId());
                }
                if (newsDataBean.length == 0) {
                    contentFrameLayout.setVisibility(View.GONE);
                    noContentFrameLayout.setVisibility(View.VISIBLE);
                    noInternetFrameLayout.setVisibility(View.GONE);
                } else {
                    contentFrameLayout.setVisibility(View.VISIBLE);
                    noContentFrameLayout.setVisibility(View.GONE);
                    noInternetFrameLayout.setVisibility(View.GONE);
                }
                newsSmartRefreshLayout.finishLoadMore();
                newsSmartRefreshLayout.finishRefresh();
                newsAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(retrofit2.Call<NewsBean> call, Throwable t) {
                newsSmartRefreshLayout.finishRefresh();
                newsSmartRefreshLayout.finishLoadMore();
                Toast.makeText(NewsActivity.this, "新闻加载失败！", Toast.LENGTH_SHORT).show();
            }
        });
    }

}

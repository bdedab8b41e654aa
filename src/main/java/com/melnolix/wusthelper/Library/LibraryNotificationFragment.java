/*
 * Loads the library's notice board page with Jsoup on an AsyncTask and shows each notice's title,
 * date and link in a RecyclerView. Pull-to-refresh runs a new task when the device is online. When
 * it is offline, the no-internet panel is shown and the spinner is stopped. The task builds a
 * separate list in the background and, on the UI thread, copies it into the list the adapter
 * holds. A failed load therefore leaves the notices already on screen.
 */
package com.melnolix.wusthelper.Library;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melnolix.wusthelper.Adapter.LibraryNotificationAdapter;
import com.melnolix.wusthelper.Bean.LibraryNotificationBean;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Util.NetWorkUtils;
import com.melnolix.wusthelper.Util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/***
 * 图书馆通知的fragment
 *
 */
public class LibraryNotificationFragment extends Fragment {

    private static final String TAG = "LibraryNotificationFragment";

    private RecyclerView mLibraryNotificationRecyclerView;
    private FrameLayout contentFrameLayout;
    private FrameLayout noInternetFrameLayout;
    private LibraryNotificationAdapter mLibraryNotificationAdapter;
    /**
     * Lives as long as the fragment instance, not its view. When onCreateView runs again, the new
     * adapter receives the notices already loaded.
     */
    private List<LibraryNotificationBean> mLibraryNotificationBeanList = new ArrayList<>();
    private SmartRefreshLayout notificationSmartLayout;

    /**
     * Keeps the automatic first fetch to once per fragment instance. It is set even when no fetch
     * was started because the device was offline.
     */
    private boolean isFirstLoaded = false;
    private static final String NOTIFICATION_URL = "http://www.lib.wust.edu.cn/bullet/bullet.aspx";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library_notification, container, false);
        initView(view);

        // This only switches to the no-internet panel. Only a loaded page in onPostExecute switches
        // back.
        isNetWorkConnect();
        if (!isFirstLoaded) {
            if (NetWorkUtils.isConnected(getActivity())) {
                new LibraryNotificationAsyncTask().execute(NOTIFICATION_URL);
            }
            isFirstLoaded = true;
        }
        // The adapter wraps the same list instance that the task's result is copied into on the UI
        // thread, so notifyDataSetChanged is enough to show new data.
        mLibraryNotificationAdapter = new LibraryNotificationAdapter(mLibraryNotificationBeanList, getActivity());
        mLibraryNotificationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLibraryNotificationRecyclerView.setAdapter(mLibraryNotificationAdapter);
        //smartRefreshLayout下拉事件
        notificationSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (NetWorkUtils.isConnected(getActivity())) {
                    new LibraryNotificationAsyncTask().execute(NOTIFICATION_URL);
                } else {
                    isNetWorkConnect();
                    // Stops the refresh animation after a 500 ms delay, because no task will be
                    // started to stop it.
                    notificationSmartLayout.finishRefresh(500);
                }
            }
        });
        return view;
    }

    private void isNetWorkConnect() {
        if (!NetWorkUtils.isConnected(getActivity())) {
            contentFrameLayout.setVisibility(View.GONE);
            noInternetFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initView(View view) {
        mLibraryNotificationRecyclerView = view.findViewById(R.id.rv_library_notification);
        contentFrameLayout = view.findViewById(R.id.fl_content);
        noInternetFrameLayout = view.findViewById(R.id.fl_no_internet);
        notificationSmartLayout = view.findViewById(R.id.sr_book_notification);
    }

    /**
     * 获取图书馆的通知信息
     */
    private class LibraryNotificationAsyncTask extends AsyncTask<String, Void, List<LibraryNotificationBean>> {

        @Override
        protected void onPostExecute(List<LibraryNotificationBean> libraryNotificationBeen) {
            // Stops the pull-to-refresh animation whether or not the load succeeded.
            notificationSmartLayout.finishRefresh();
            // A page that failed to load or to read keeps the notices shown before.
            if (libraryNotificationBeen == null) {
                ToastUtil.showToast("通知加载失败！");
                return;
            }
            contentFrameLayout.setVisibility(View.VISIBLE);
            noInternetFrameLayout.setVisibility(View.GONE);
            // Replacing the notices makes a refresh replace them instead of appending to them.
            mLibraryNotificationBeanList.clear();
            mLibraryNotificationBeanList.addAll(libraryNotificationBeen);
            mLibraryNotificationAdapter.notifyDataSetChanged();
        }

        @Override
        protected void onCancelled() {
            // A cancelled task never reaches onPostExecute, so the refresh animation is stopped
            // here instead.
            notificationSmartLayout.finishRefresh();
            super.onCancelled();
        }


        @Override
        protected List<LibraryNotificationBean> doInBackground(String... params) {
            // A list of its own: the adapter's list changes only on the UI thread, in onPostExecute.
            List<LibraryNotificationBean> notices = new ArrayList<>();
            try {
                //获取图书通知的html文件
                Document document = Jsoup.connect(NewApiHelper.address(params[0])).get();
                // Walks a fixed path: the element with id content, then its first tbody, first
                // row, second cell, fourth div, and that div together with every div inside it. A
                // missing step throws IndexOutOfBoundsException, which the catch below turns into
                // a failed load.
                Element content = document.getElementById("content");
                Elements div = content.select("tbody").get(0).select("tr").get(0).select("td").get(1).select("div").get(3).select("div");
                // div.first() is the container div itself, since Jsoup's select includes the
                // element it starts from. Its text is split on the "»" marker, so titles[0] is
                // whatever precedes the first notice and is never used.
                String[] titles = div.first().text().split("»");
                //获取到每条通知的标题，日期，链接
                for (int i = 1; i < div.size(); i++) {
                    // Each notice takes three divs, starting at index 1. Indexes 1, 4 and 7 map
                    // through i / 3 + 1 to pieces 1, 2 and 3 of titles. A titles array shorter
                    // than that throws and fails the load.
                    if (i % 3 == 1) {
                        // The link is the href of the anchor in that div, appended to a fixed base
                        // path.
                        String noticeUrl = "http://www.lib.wust.edu.cn/bullet/" + div.get(i).select("a").attr("href");
                        // Each piece must contain '[', or the page counts as unreadable. The title is
                        // the text before it, and the date keeps the bracket and everything after it.
                        int position = titles[i / 3 + 1].indexOf('[');
                        String title = titles[i / 3 + 1].substring(0, position);
                        // For example, the piece "Opening hours [notice]" gives the title "Opening
                        // hours " with its trailing space and the date "[notice]".
                        String date = titles[i / 3 + 1].substring(position);
                        notices.add(new LibraryNotificationBean(title, date, noticeUrl));
                    }
                }
            } catch (IOException | IndexOutOfBoundsException e) {
                e.printStackTrace();
                // Null tells onPostExecute to show the failure toast and keep the current list.
                return null;
            }
            return notices;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

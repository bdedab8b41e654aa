package com.melnolix.wusthelper.News;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.Bean.NewsDataBean;
import com.melnolix.wusthelper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NewsActivityTest extends AppTestSupport {
    private Application app;

    @Before
    public void signInFirst() throws Exception {
        app = RuntimeEnvironment.getApplication();
        signIn("201913136001");
    }

    /** Starts the screen as HomeFragment does and waits for the first page. */
    private NewsActivity open() throws Exception {
        final NewsActivity screen = Robolectric.buildActivity(NewsActivity.class, NewsActivity.newInstance(app)).setup().get();
        waitFor(() -> count(screen) == 15);
        return screen;
    }

    private static int count(NewsActivity screen) {
        return ((RecyclerView) screen.findViewById(R.id.rv_news)).getAdapter().getItemCount();
    }

    /** Scrolls the list to the position and lays it out there. */
    private static RecyclerView scrollTo(NewsActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_news);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list;
    }

    /** Pulls the list up at its end. */
    private static void loadMore(NewsActivity screen) {
        scrollTo(screen, count(screen) - 1);
        View layout = screen.findViewById(R.id.sr_news);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    private static View row(NewsActivity screen, int position) {
        return scrollTo(screen, position).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void listsTwoPagesAndOpensTheTappedAnnouncement() throws Exception {
        final NewsActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_content).getVisibility());
        View first = row(screen, 0);
        assertEquals("关于2025-2026学年第一学期期末考试安排的通知", text(first, R.id.tv_news_content));
        assertEquals("12月", text(first, R.id.tv_news_month));
        assertEquals("20", text(first, R.id.tv_news_day));
        // The second announcement has the first one's date: its date badge stays hidden.
        assertEquals(View.INVISIBLE, row(screen, 1).findViewById(R.id.fl_date).getVisibility());
        assertEquals(View.VISIBLE, row(screen, 2).findViewById(R.id.fl_date).getVisibility());

        loadMore(screen);
        waitFor(() -> count(screen) == 16);
        View last = row(screen, 15);
        assertEquals("关于2025-2026学年第一学期开学工作的通知", text(last, R.id.tv_news_content));
        assertEquals("9月", text(last, R.id.tv_news_month));
        assertEquals("1", text(last, R.id.tv_news_day));

        row(screen, 1).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, detail).setup().get();
        final WebView web = page.findViewById(R.id.wv_news_detail);
        waitFor(() -> shadowOf(web).getLastLoadData() != null);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("关于开展本科教学质量评估的通知"));
    }

    @Test
    public void anEmptyPageAfterTheLastKeepsTheLoadedList() throws Exception {
        final NewsActivity screen = open();
        loadMore(screen);
        waitFor(() -> count(screen) == 16);
        final boolean[] answered = new boolean[1];
        ((RecyclerView) screen.findViewById(R.id.rv_news)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        loadMore(screen);
        waitFor(() -> answered[0]);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_content).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.fl_no_content).getVisibility());
        assertEquals(16, count(screen));
    }

    @Test
    public void withoutNetworkTheNoInternetFrameShows() throws Exception {
        final NewsActivity screen = open();
        goOffline();
        loadMore(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_no_internet).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.fl_content).getVisibility());

        NewsActivity offline = Robolectric.buildActivity(NewsActivity.class, NewsActivity.newInstance(app)).setup().get();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.fl_no_internet).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.fl_content).getVisibility());
    }

    @Test
    public void anUnknownAnnouncementShowsTheServersMessage() throws Exception {
        NewsDataBean unknown = new NewsDataBean();
        unknown.setId(9999);
        NewsActivity.newsDataBeanList.add(unknown);
        Intent intent = NewsDetailActivity.newInstance(app, NewsActivity.newsDataBeanList.size() - 1);
        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        waitFor(() -> "公告不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf((WebView) page.findViewById(R.id.wv_news_detail)).getLastLoadData());
    }
}

/*
 * Tests the announcement list and detail screens against the test server with a signed-in token.
 * The list is opened through NewsActivity.newInstance, and open() waits for the first page of 15
 * entries. Helpers scroll, lay out and drag the SwipeRefresh-style layout by hand to trigger
 * load-more and refresh. The shared static list NewsActivity.newsDataBeanList backs both the
 * adapter and NewsDetailActivity, which receives only an index into it. Failure cases break the
 * token, server address or network and always restore them in finally blocks, since those settings
 * are shared across tests.
 */
package com.melnolix.wusthelper.News;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.Bean.NewsDataBean;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.server.SchoolServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fixed screen size gives the list a real width and height, which scrollTo needs to lay rows out
 * and bind them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NewsActivityTest extends AppTestSupport {
    private Application app;
    private String token;

    @Before
    public void signInFirst() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The token is kept so a test that swaps in an expired one can put this one back.
        token = signIn("201913136001");
    }

    /** Starts the screen as HomeFragment does and waits for the first page. */
    private NewsActivity open() throws Exception {
        // The first page holds 15 announcements; returning only after it has arrived lets every
        // test start from a filled list.
        final NewsActivity screen = Robolectric.buildActivity(NewsActivity.class, NewsActivity.newInstance(app)).setup().get();
        waitFor(() -> count(screen) == 15);
        return screen;
    }

    /**
     * Counts the adapter's items, not the rows on screen, so it includes entries scrolled out of
     * view.
     */
    private static int count(NewsActivity screen) {
        return ((RecyclerView) screen.findViewById(R.id.rv_news)).getAdapter().getItemCount();
    }

    /** Scrolls the list to the position and lays it out there. */
    private static RecyclerView scrollTo(NewsActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_news);
        list.scrollToPosition(position);
        // Measures and lays out the list at its current size right after scrolling, so the row at
        // the position is bound and findViewHolderForAdapterPosition can find it.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list;
    }

    /** Pulls the list up at its end. */
    private static void loadMore(NewsActivity screen) {
        // After scrolling to the last item, a press at y 500 dragged to y 100 is an upward pull of
        // 400 pixels, which the layout takes as load-more.
        scrollTo(screen, count(screen) - 1);
        View layout = screen.findViewById(R.id.sr_news);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Pulls the list down at its top. */
    private static void pullDown(NewsActivity screen) {
        // The reverse drag, from y 100 down to y 500 at the top, is read as a refresh.
        scrollTo(screen, 0);
        View layout = screen.findViewById(R.id.sr_news);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 500, 0));
    }

    /**
     * The row is scrolled into view first; a position that cannot be laid out has no holder and
     * this throws.
     */
    private static View row(NewsActivity screen, int position) {
        return scrollTo(screen, position).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * With no active network the screen treats the device as offline before sending any request.
     */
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

        // The second page adds a single entry, taking the count from 15 to 16.
        loadMore(screen);
        waitFor(() -> count(screen) == 16);
        View last = row(screen, 15);
        assertEquals("关于2025-2026学年第一学期开学工作的通知", text(last, R.id.tv_news_content));
        assertEquals("9月", text(last, R.id.tv_news_month));
        assertEquals("1", text(last, R.id.tv_news_day));

        // Row 1's tap starts the detail screen; the later tap on row 2 checks that the first
        // intent still opens row 1's announcement.
        row(screen, 1).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A later tap does not change what the first one's page shows, as when it is made again
        // from its intent.
        row(screen, 2).performClick();
        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, detail).setup().get();
        final WebView web = page.findViewById(R.id.wv_news_detail);
        // The page's HTML loads after its own request answers, so the test polls the WebView for
        // the last loadDataWithBaseURL call.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The page's HTML goes in as it is, not as a URL's encoded text.
        assertEquals("<h3>关于开展本科教学质量评估的通知</h3><p>各学院：请按通知要求做好相关工作。</p>",
                shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void anEmptyPageAfterTheLastKeepsTheLoadedList() throws Exception {
        final NewsActivity screen = open();
        loadMore(screen);
        waitFor(() -> count(screen) == 16);
        // The observer is registered only after 16 entries are shown, so only the next load's
        // notification sets the flag.
        final boolean[] answered = new boolean[1];
        ((RecyclerView) screen.findViewById(R.id.rv_news)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        // The page after the last comes back empty; the list keeps its 16 entries and the
        // no-content frame is not shown.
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
        // The offline check happens before any request, so the no-internet frame is visible
        // without waiting.
        loadMore(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_no_internet).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.fl_content).getVisibility());

        // A screen opened while offline shows the no-internet frame from the start.
        NewsActivity offline = Robolectric.buildActivity(NewsActivity.class, NewsActivity.newInstance(app)).setup().get();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.fl_no_internet).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.fl_content).getVisibility());
    }

    @Test
    public void anUnknownAnnouncementShowsTheServersMessage() throws Exception {
        NewsDataBean unknown = new NewsDataBean();
        // The detail screen gets only an index, so an entry with an id the server does not know is
        // appended to the shared list.
        unknown.setId(9999);
        NewsActivity.newsDataBeanList.add(unknown);
        Intent intent = NewsDetailActivity.newInstance(app, NewsActivity.newsDataBeanList.size() - 1);
        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        waitFor(() -> "公告不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The "not found" answer must show only a toast and never load anything into the WebView.
        assertEquals(null, shadowOf((WebView) page.findViewById(R.id.wv_news_detail)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void anUnreadableAnswerClosesTheLoadingDialog() throws Exception {
        NewsDataBean one = new NewsDataBean();
        // A known id, but the server address is redirected to a path whose answer is not JSON.
        one.setId(1015);
        NewsActivity.newsDataBeanList.add(one);
        Intent intent = NewsDetailActivity.newInstance(app, NewsActivity.newsDataBeanList.size() - 1);
        // The stand-in answers an unknown path with a plain "not found".
        System.setProperty(SchoolServer.PROPERTY, server.baseUrl() + "/none");
        try {
            Robolectric.buildActivity(NewsDetailActivity.class, intent).setup();
            waitFor(() -> "新闻加载失败！".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            System.setProperty(SchoolServer.PROPERTY, server.baseUrl());
        }
    }

    /** Pulls up with breakIt run, waits for the toast, then runs mendIt. */
    private static void failLoadMore(NewsActivity screen, Runnable breakIt, Runnable mendIt, String toast)
            throws Exception {
        breakIt.run();
        try {
            loadMore(screen);
            waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            mendIt.run();
        }
    }

    @Test
    public void aLoadMoreThatFailsSaysSoAndCanBeTriedAgain() throws Exception {
        final NewsActivity screen = open();
        Runnable serverBack = () -> System.setProperty(SchoolServer.PROPERTY, server.baseUrl());
        // The server refuses an expired login, answers something that is not JSON, or can't be
        // reached: each ends the load-more, and the next one asks for the same page.
        failLoadMore(screen, () -> NewApiHelper.setToken("expired"), () -> NewApiHelper.setToken(token),
                "登录过期，请重新登录");
        failLoadMore(screen, () -> System.setProperty(SchoolServer.PROPERTY, server.baseUrl() + "/none"),
                serverBack, "新闻加载失败！");
        failLoadMore(screen, () -> System.setProperty(SchoolServer.PROPERTY, "http://127.0.0.1:1"),
                serverBack, "网络请求失败！");
        // None of the three failures added anything or skipped a page, so the next load-more still
        // brings entry 16.
        assertEquals(15, count(screen));
        loadMore(screen);
        waitFor(() -> count(screen) == 16);
        assertEquals("关于2025-2026学年第一学期开学工作的通知", text(row(screen, 15), R.id.tv_news_content));
    }

    @Test
    public void aPageJoinsTheListOnTheMainThread() throws Exception {
        final NewsActivity screen = open();
        loadMore(screen);
        // The main looper runs only when the test lets it: until then, the list behind the
        // adapter keeps the first page, even once the answer is in.
        long end = System.currentTimeMillis() + 2000;
        // For two seconds the shared list must stay at 15, proving the answer is added only by a
        // task posted to the main looper.
        while (System.currentTimeMillis() < end) {
            assertEquals(15, NewsActivity.newsDataBeanList.size());
            Thread.sleep(20);
        }
        waitFor(() -> count(screen) == 16);
    }

    @Test
    public void aFailedRefreshLeavesNoRowsOfTheClearedList() throws Exception {
        final NewsActivity screen = open();
        // An unreachable address makes the refresh fail after the list has been cleared for
        // reloading.
        System.setProperty(SchoolServer.PROPERTY, "http://127.0.0.1:1");
        try {
            pullDown(screen);
            waitFor(() -> "网络请求失败！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty(SchoolServer.PROPERTY, server.baseUrl());
        }
        // Running the main looper for 100 ms lets the pending layout happen, so the check sees no
        // rows left from the cleared list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_news)).getChildCount());
    }
}

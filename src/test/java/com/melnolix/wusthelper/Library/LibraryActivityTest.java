/*
 * Opens LibraryActivity with the intent from newInstance and waits for the three notices on the
 * library page. Rows are read by laying the list out by hand at a fixed size. A pull-to-refresh is
 * played as raw touch events on the swipe layout. For the length of a pull, a test points
 * SchoolServer.PROPERTY at another server or at an address where the request fails, and sets it
 * back to the shared server in finally so later tests see the default data. Loss of network is
 * played through the ConnectivityManager shadow.
 */
package com.melnolix.wusthelper.Library;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.server.SchoolServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The library's screen as its login opens it: the notices of the library's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LibraryActivityTest extends AppTestSupport {

    private LibraryActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class,
                LibraryActivity.newInstance(app)).setup().get();
        // Three is the number of notices in the default data.
        waitForNotices(activity, 3);
        return activity;
    }

    /** Waits for the fetched notices, then lets a frame pass so that the list lays them out. */
    private static void waitForNotices(LibraryActivity activity, int count) throws Exception {
        // The extra 100 ms of looper time lets the list lay out the rows that the adapter's change
        // brought in.
        waitFor(() -> list(activity).getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static RecyclerView list(LibraryActivity activity) {
        return activity.findViewById(R.id.rv_library_notification);
    }

    private static View row(LibraryActivity activity, int position) {
        RecyclerView list = list(activity);
        // findViewHolderForAdapterPosition only returns a holder for rows that were laid out, so
        // only positions that fit within 2000 px can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page's dates but the last are followed by a space, which the row shows unseen. */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString().trim();
    }

    private static void pullDown(View layout) {
        // All three events share one down time, so they form a single gesture: a 400 px drag
        // downward, which the swipe layout takes as a pull.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 500, 0));
    }

    @Test
    public void listsThePagesNoticesAndOpensOneInTheBrowser() throws Exception {
        LibraryActivity activity = open();
        assertEquals("关于寒假期间图书馆开放时间的通知", text(row(activity, 0), R.id.tv_library_notification_content));
        // Dates are shown in brackets.
        assertEquals("[2025-01-10]", text(row(activity, 0), R.id.tv_library_notification_date));
        assertEquals("关于开展读者培训讲座的通知", text(row(activity, 2), R.id.tv_library_notification_content));
        assertEquals("[2024-11-05]", text(row(activity, 2), R.id.tv_library_notification_date));

        // Clicking a row opens that notice's page with ACTION_VIEW, its link built from the row's
        // href on the library site.
        row(activity, 1).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.lib.wust.edu.cn/bullet/show.aspx?id=298", browser.getDataString());
    }

    @Test
    public void aPullReloadsThePageAndOfflineShowsThePanel() throws Exception {
        final LibraryActivity activity = open();
        // A newer page with a fourth notice.
        SchoolServer newer = serverWith("图书馆闭馆通知");
        // Set before the pull, so the refresh fetches from the server with the added notice.
        System.setProperty(SchoolServer.PROPERTY, newer.baseUrl());
        try {
            pullDown(activity.findViewById(R.id.sr_book_notification));
            // The list behind the adapter changes only when the main looper runs, which it does
            // here only when the test lets it.
            long end = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < end) {
                assertEquals(3, list(activity).getAdapter().getItemCount());
                Thread.sleep(5);
            }
            // The fourth notice shows up only once the looper runs, and it comes last, as it was
            // appended to the array.
            waitForNotices(activity, 4);
            assertEquals("图书馆闭馆通知", text(row(activity, 3), R.id.tv_library_notification_content));
        } finally {
            // Points back to the shared server and stops the extra one, even if an assertion above
            // failed.
            System.setProperty(SchoolServer.PROPERTY, server.baseUrl());
            newer.stop();
        }

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Once no network is reported, the pull swaps the content for the no-internet panel at
        // once, with no looper idling before the checks.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pullDown(activity.findViewById(R.id.sr_book_notification));
        assertEquals(View.GONE, activity.findViewById(R.id.fl_content).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_no_internet).getVisibility());
    }

    /** Starts a stand-in whose notices have the given one added. */
    private static SchoolServer serverWith(String title) throws Exception {
        // Reads the default data file and appends a notice with its title, date and href to
        // libraryNotices.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(SchoolServer.defaultDataFile()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject notice = new JsonObject();
        notice.addProperty("title", title);
        notice.addProperty("date", "2025-02-01");
        notice.addProperty("href", "show.aspx?id=305");
        data.getAsJsonArray("libraryNotices").add(notice);
        // The data is written to a temp file, and the server is started on port 0, which lets the
        // system choose a free port that baseUrl then reports.
        Path file = Files.createTempFile("school-data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return SchoolServer.start(0, file);
    }

    @Test
    public void aPullThatFailsKeepsTheNoticesAndSaysSo() throws Exception {
        final LibraryActivity activity = open();
        // The request to this address fails, so the refresh fails as well.
        System.setProperty(SchoolServer.PROPERTY, "http://127.0.0.1:1");
        try {
            pullDown(activity.findViewById(R.id.sr_book_notification));
            waitFor(() -> "通知加载失败！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty(SchoolServer.PROPERTY, server.baseUrl());
        }
        // After a failed pull, and once posted work has run, the list still holds the three
        // earlier notices in their order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, list(activity).getAdapter().getItemCount());
        assertEquals("关于寒假期间图书馆开放时间的通知", text(row(activity, 0), R.id.tv_library_notification_content));

        // A page the list can't be read from, here for a title with the marker the notices are
        // split at, is a failure too.
        SchoolServer odd = serverWith("新书推荐»计算机类");
        System.setProperty(SchoolServer.PROPERTY, odd.baseUrl());
        try {
            // The last toast is cleared, so the wait below matches a new failure toast and not the
            // earlier one.
            ShadowToast.reset();
            pullDown(activity.findViewById(R.id.sr_book_notification));
            waitFor(() -> "通知加载失败！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty(SchoolServer.PROPERTY, server.baseUrl());
            odd.stop();
        }
        // The failed parse leaves the list exactly as it was.
        assertEquals(3, list(activity).getAdapter().getItemCount());
    }
}

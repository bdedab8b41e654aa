/*
 * Tests that the school-calendar screen loads its page from the server's base URL into a WebView,
 * and that it switches to the no-internet frame when offline. The shadow WebView only records the
 * URL it was given, so the first test fetches that same URL itself with HttpURLConnection to check
 * the page's heading and a timetable row. It also checks the window's system UI flags, which the
 * calendar screen sets without the light-status-bar flag that MustUpdateActivity adds.
 */
package com.melnolix.wusthelper.SchoolCalendar;

import android.view.View;
import android.webkit.WebView;

import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.News.NewsActivityTest;
import com.melnolix.wusthelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SchoolCalendarActivityTest extends AppTestSupport {

    /**
     * Builds the screen from the intent getInstance returns and runs it through setup, so onCreate
     * through onResume have already happened.
     */
    private static SchoolCalendarActivity open() {
        return Robolectric.buildActivity(SchoolCalendarActivity.class,
                SchoolCalendarActivity.getInstance(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void loadsTheCalendarPageOfTheServer() throws Exception {
        SchoolCalendarActivity screen = open();
        WebView web = screen.findViewById(R.id.wv_schoolcalendar);
        // The shadow returns whatever URL was last passed to loadUrl.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/calendar/calendar.html", url);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.fl_schoolcalendar_no_internet).getVisibility());
        // Light status bar text, and the layout still under the status bar.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
                screen.getWindow().getDecorView().getSystemUiVisibility());

        // Fetches the page directly, since the WebView never requests it.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // body as one string.
            String page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(page.contains("<h1>2025-2026学年第一学期校历</h1>"));
            assertTrue(page.contains("<tr><td>第18周</td><td>1月5日-1月11日</td><td>期末考试</td></tr>"));
        }
    }

    @Test
    public void withoutNetworkTheNoInternetFrameShows() {
        // Goes offline before the screen is built, so the screen already sees no network when it
        // is created.
        NewsActivityTest.goOffline();
        SchoolCalendarActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_schoolcalendar_no_internet).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.wv_schoolcalendar).getVisibility());
    }
}

/*
 * Drives the two credit screens against the school server that LoggedInScreens provides. The web
 * screen loads the dean's table into a WebView. The native screen fetches the statistics, saves
 * the answer and its time through SharePreferenceLab, and fills its table cells. Each test logs
 * in, opens a screen with start, and reads back the snackbar, the cells or the saved copy. For
 * failures the server is swapped out: replaceServer frees its port and may serve a fixed status
 * there. restoreServer runs after every test, stops any replacement and restarts SchoolServer on
 * that same port.
 */
package com.melnolix.wusthelper.CreditsStatistics;

import android.app.Application;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.melnolix.wusthelper.Grade.LoggedInScreens;
import com.melnolix.wusthelper.Helper.DBHelper;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.server.SchoolServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.URI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreditsStatisticsTest extends LoggedInScreens {

    /**
     * Stays 0 until replaceServer runs. restoreServer uses it to decide whether the school server
     * has to be started again.
     */
    private int port;
    /**
     * Null when nothing was started, which includes replaceServer(null), where the port is left
     * closed.
     */
    private HttpServer replacement;

    private static String cell(CreditsStatisticsActivity screen, int id) {
        // Returns the cell's text as a plain string. An empty string means the screen left that
        // cell blank.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Takes the stand-in off its port, where a bare server answers every request with the status (none: refused). */
    private void replaceServer(Integer status) throws Exception {
        // The port is read from the base URL before the server stops, so the replacement and the
        // later restart both listen where that URL points.
        port = URI.create(server.baseUrl()).getPort();
        server.stop();
        // With null nothing listens on the port, so connections to it are refused.
        if (status != null) {
            replacement = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            replacement.createContext("/", exchange -> {
                // A length of -1 sends the status with no body. Every path and method gets that
                // same bare answer.
                exchange.sendResponseHeaders(status, -1);
                exchange.close();
            });
            replacement.start();
        }
    }

    @After
    public void restoreServer() throws Exception {
        // This runs after every test, including those that never touched the server. Both checks
        // make it do nothing there.
        if (replacement != null) {
            replacement.stop(0);
        }
        if (port != 0) {
            // Restarts on the same port with the default data, so the next test sees the usual
            // answers at the same address.
            server = SchoolServer.start(port, SchoolServer.defaultDataFile());
        }
    }

    @Test
    public void theCreditPageLoadsTheDeansTableIntoTheWebView() throws Exception {
        login(STUDENT, "wust2019");
        WebCreditsStatisticsActivity screen = start(WebCreditsStatisticsActivity.class, null);
        final WebView page = (WebView) ((ViewGroup) screen.findViewById(R.id.ll_web_credits)).getChildAt(0);
        // The load happens only after the fetch completes, so the test polls until a
        // loadDataWithBaseURL call has been recorded.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // The page goes in whole, not as a data URL that ends at its first "#".
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.endsWith("</table>"));
        assertTrue(html.contains("<td>公共基础课</td><td>34</td>"));
        // The table's blue is drawn in the app's green.
        assertTrue(html.contains("#81c784"));
        assertFalse(html.contains("#1489f6"));
    }

    @Test
    public void theCreditPageWithoutNetworkShowsTheSnackbar() throws Exception {
        login(STUDENT, "wust2019");
        // Going offline before the screen starts means its very first fetch finds no network.
        offline();
        WebCreditsStatisticsActivity screen = start(WebCreditsStatisticsActivity.class, null);
        assertEquals("网络未连接,获取学分信息失败！", snackbar(screen));
        WebView page = (WebView) ((ViewGroup) screen.findViewById(R.id.ll_web_credits)).getChildAt(0);
        // Neither load method was called, so only the snackbar reports the failure.
        assertEquals(null, shadowOf(page).getLastLoadData());
        assertEquals(null, shadowOf(page).getLastLoadDataWithBaseURL());
    }

    @Test
    public void statisticsAreFetchedSavedWithTheirTimeAndShown() throws Exception {
        login(STUDENT, "wust2019");
        // Taken before the fetch, so the saved time can be checked as no older than this moment.
        long before = System.currentTimeMillis();
        CreditsStatisticsActivity screen = start(CreditsStatisticsActivity.class, null);
        assertEquals("已同步！", snackbar(screen));
        Application app = RuntimeEnvironment.getApplication();
        String saved = SharePreferenceLab.getInstance().getCredits(app);
        // The raw JSON answer is what gets saved. Only its start is checked.
        assertTrue(saved.startsWith("{\"code\":1,\"data\":{\"1\":\"12\","));
        assertTrue(SharePreferenceLab.getInstance().getCreditsTime(app) >= before);

        assertEquals("34", cell(screen, R.id.t_1_1));
        assertEquals("12", cell(screen, R.id.t_2_2));
        assertEquals("4", cell(screen, R.id.t_2_3));
        assertEquals("2", cell(screen, R.id.t_13_2));
        assertEquals("164", cell(screen, R.id.t_15_1));
        // The totals add the in-class and the extra-curricular rows.
        assertEquals("170.0", cell(screen, R.id.t_16_1));
        assertEquals("113", cell(screen, R.id.t_16_2));
        // Like 170.0, this sum prints with a decimal point, while the middle column's 113 does
        // not.
        assertEquals("57.0", cell(screen, R.id.t_16_3));
        // Every note ends with a newline, including the last one.
        assertEquals("专业选修课学分未修满\n集中实践尚缺18学分\n", cell(screen, R.id.t_17));
    }

    @Test
    public void aWrongPasswordShowsTheDeanErrorAndSavesNothing() throws Exception {
        login(STUDENT, "wrong");
        CreditsStatisticsActivity screen = start(CreditsStatisticsActivity.class, null);
        // A rejected login shows as the dean error. Nothing is saved, and the table stays blank.
        assertEquals(screen.getString(R.string.dean_boom), snackbar(screen));
        assertEquals("", SharePreferenceLab.getInstance().getCredits(screen));
        assertEquals("", cell(screen, R.id.t_1_1));
    }

    @Test
    public void withoutNetworkASavedCopyShowsAndNothingSavedShowsTheSnackbar() throws Exception {
        login(STUDENT, "wust2019");
        CreditsStatisticsActivity online = start(CreditsStatisticsActivity.class, null);
        assertEquals("已同步！", snackbar(online));
        // One good fetch comes first. The next opening, now offline, shows the not-connected
        // snackbar but still draws the saved copy.
        offline();
        CreditsStatisticsActivity saved = start(CreditsStatisticsActivity.class, null);
        assertEquals(saved.getString(R.string.net_not_conneted), snackbar(saved));
        assertEquals("34", cell(saved, R.id.t_1_1));

        // With the saved copy deleted, the same offline opening has nothing to draw, so it shows
        // the failure snackbar and blank cells.
        DBHelper.deleteCredits();
        CreditsStatisticsActivity nothing = start(CreditsStatisticsActivity.class, null);
        assertEquals("网络未连接,获取学分信息失败！", snackbar(nothing));
        assertEquals("", cell(nothing, R.id.t_1_1));
    }

    @Test
    public void aValueWithACommaStillShowsTheTable() throws Exception {
        login(STUDENT, "wust2019");
        CreditsStatisticsActivity online = start(CreditsStatisticsActivity.class, null);
        assertEquals("已同步！", snackbar(online));
        Application app = RuntimeEnvironment.getApplication();
        String saved = SharePreferenceLab.getInstance().getCredits(app);
        // The comma goes straight into the saved copy, and its time is renewed with it. The next
        // opening must still parse that copy into the table.
        SharePreferenceLab.getInstance().setCredits(app, saved.replace("集中实践尚缺18学分", "集中实践尚缺18学分, 请及时选课"));
        SharePreferenceLab.getInstance().setCreditsTime(app, System.currentTimeMillis());
        CreditsStatisticsActivity again = start(CreditsStatisticsActivity.class, null);
        assertEquals("34", cell(again, R.id.t_1_1));
        assertEquals("专业选修课学分未修满\n集中实践尚缺18学分, 请及时选课\n", cell(again, R.id.t_17));
    }

    @Test
    public void anAnswerWithNoValuesLeavesTheTableBlankNowAndAtTheNextOpening() throws Exception {
        login(NO_GRADES, "wust2019");
        CreditsStatisticsActivity screen = start(CreditsStatisticsActivity.class, null);
        assertEquals("已同步！", snackbar(screen));
        // Spaces are stripped so the check does not depend on formatting. An empty data object
        // still counts as synced and is saved.
        assertEquals("{\"code\":1,\"data\":{}}", SharePreferenceLab.getInstance().getCredits(screen).replace(" ", ""));
        assertEquals("", cell(screen, R.id.t_1_1));
        // Reopening reads that empty copy and leaves every cell, the notes included, blank.
        CreditsStatisticsActivity again = start(CreditsStatisticsActivity.class, null);
        assertEquals("", cell(again, R.id.t_1_1));
        assertEquals("", cell(again, R.id.t_17));
    }

    @Test
    public void aServerErrorKeepsTheSavedCopyAndShowsTheDeanError() throws Exception {
        login(STUDENT, "wust2019");
        CreditsStatisticsActivity online = start(CreditsStatisticsActivity.class, null);
        assertEquals("已同步！", snackbar(online));
        Application app = RuntimeEnvironment.getApplication();
        String saved = SharePreferenceLab.getInstance().getCredits(app);
        // Setting the time to 0 makes the saved copy old, so the next opening goes to the server,
        // which now answers 500.
        SharePreferenceLab.getInstance().setCreditsTime(app, 0);
        replaceServer(500);
        CreditsStatisticsActivity again = start(CreditsStatisticsActivity.class, null);
        assertEquals(again.getString(R.string.dean_boom), snackbar(again));
        // The failed fetch leaves the saved copy unchanged, and that copy is still drawn.
        assertEquals(saved, SharePreferenceLab.getInstance().getCredits(app));
        assertEquals("34", cell(again, R.id.t_1_1));
    }

    @Test
    public void aFailedRequestShowsItsSnackbar() throws Exception {
        login(STUDENT, "wust2019");
        // Nothing listens on the port. The request itself fails, which gives the request-failed
        // snackbar instead of the dean error, and nothing is saved.
        replaceServer(null);
        CreditsStatisticsActivity screen = start(CreditsStatisticsActivity.class, null);
        assertEquals("网络请求失败！", snackbar(screen));
        assertEquals("", SharePreferenceLab.getInstance().getCredits(screen));
    }
}

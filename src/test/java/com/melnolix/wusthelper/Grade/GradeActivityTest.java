/*
 * Tests GradeActivity and CourseDetailActivity after a login: grades are fetched, stored through
 * LitePal and listed newest term first, and the tests cover the term picker, the toolbar search,
 * the menu, and the offline, expired-token and pass-fail cases. Each test logs a student in with
 * the inherited login helper and then starts the screen; loadedGrades, snackbar, courses, start
 * and offline are inherited as well. The helpers here only read views: text gets a TextView by id,
 * shows searches a view tree for a text, and pickTerm opens the term dialog and clicks an entry.
 * The qualifiers fix one screen size, so the list children the tests read by index, up to the
 * fifth, come out the same on every run.
 */
package com.melnolix.wusthelper.Grade;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.NewApiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GradeActivityTest extends LoggedInScreens {

    /** A student with a pass/fail grade (合格) besides a numeric one. */
    private static final String PASS_FAIL = "201913136004";

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for a TextView whose text equals the given string; returns false when
     * nothing in the tree matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void pickTerm(GradeActivity screen, String term) {
        screen.findViewById(R.id.tv_spinner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper idles, the term list is the latest dialog, and its rows are matched to
        // the term by item value.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (term.equals(items.getItemAtPosition(i))) {
                // performItemClick with a null view still calls the list's click listener with the
                // position; every matching position is clicked, not only the first.
                items.performItemClick(null, i, i);
            }
        }
        // Idling again lets the dialog close and the list refresh before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fetchesStoresAndListsTheGradesNewestTermFirst() throws Exception {
        login(STUDENT, "wust2019");
        GradeActivity screen = loadedGrades();
        assertEquals("最新成绩已同步！", snackbar(screen));
        // Seven rows are stored from one fetch, the same seven that are listed.
        assertEquals(7, LitePal.findAll(GradeBean.class).size());
        // Newest term first: 数据结构 leads and 大学英语1 ends the list.
        assertEquals(Arrays.asList("数据结构", "线性代数", "大学物理", "C语言程序设计", "高等数学A1", "思想道德修养", "大学英语1"),
                courses(screen, R.id.recycle_view_grade));
        RecyclerView list = screen.findViewById(R.id.recycle_view_grade);
        View first = list.getChildAt(0);
        // The first row, 数据结构, shows 78, 3 and 4 in its three value views.
        assertEquals("78", text(first, R.id.cj));
        assertEquals("3", text(first, R.id.jd));
        assertEquals("4", text(first, R.id.xf));
        // The failed course is in red, a top grade gets its badge.
        assertEquals(screen.getResources().getColor(R.color.red_bad_grade_text),
                ((TextView) list.getChildAt(1).findViewById(R.id.cj)).getCurrentTextColor());
        // Row 3 in this order is C语言程序设计.
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.iv_grade_item_good).getVisibility());
    }

    @Test
    public void tappingAGradeShowsEveryFieldOfIt() throws Exception {
        login(STUDENT, "wust2019");
        GradeActivity screen = loadedGrades();
        RecyclerView list = screen.findViewById(R.id.recycle_view_grade);
        courses(screen, R.id.recycle_view_grade);
        // Child 4 in the newest-first order is 高等数学A1, the course the detail screen must show.
        list.getChildAt(4).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Built from the intent the tap recorded, as the system would start it.
        CourseDetailActivity shown = start(CourseDetailActivity.class, detail);
        assertEquals("高等数学A1", text(shown.getWindow().getDecorView(), R.id.tv_detail_grade_course_name));
        // Expected values paired by index with ids: term, score, grade point, credit, period,
        // type, then the kcxzmc and ksxz fields.
        String[] fields = {"2019-2020-1", "92", "4", "5", "80", "必修", "公共基础课", "正常考试"};
        int[] ids = {R.id.tv_detail_grade_term, R.id.tv_detail_grade_score, R.id.tv_detail_grade_gpa,
                R.id.tv_detail_grade_credit, R.id.tv_detail_grade_period, R.id.tv_detail_grade_type,
                R.id.tv_detail_grade_kcxzmc, R.id.tv_detail_grade_ksxz};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(fields[i], text(shown.getWindow().getDecorView(), ids[i]));
        }
        assertEquals(View.VISIBLE, shown.findViewById(R.id.iv_grade_detail_good).getVisibility());
    }

    @Test
    public void thePickerShowsOneTermAndToastsATermWithoutGrades() throws Exception {
        login(STUDENT, "wust2019");
        GradeActivity screen = loadedGrades();
        // Picking 大一下学期 keeps only that term's three courses.
        pickTerm(screen, "大一下学期");
        assertEquals("大一下学期", ((TextView) screen.findViewById(R.id.tv_spinner)).getText().toString());
        assertEquals(Arrays.asList("线性代数", "大学物理", "C语言程序设计"), courses(screen, R.id.recycle_view_grade));

        pickTerm(screen, "大四下学期");
        // A term without grades only raises a toast; the list keeps the three courses of the
        // previous pick.
        assertEquals("大四下学期成绩为空", ShadowToast.getTextOfLatestToast());
        assertEquals(3, courses(screen, R.id.recycle_view_grade).size());

        // 全部成绩 brings back all seven courses.
        pickTerm(screen, "全部成绩");
        assertEquals(7, courses(screen, R.id.recycle_view_grade).size());
    }

    @Test
    public void theSearchFindsCoursesByNameAndNothingForAnUnknownName() throws Exception {
        login(STUDENT, "wust2019");
        GradeActivity screen = loadedGrades();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Clicking the search icon expands the SearchView; idling lets what the expansion triggers
        // run before the checks.
        search.findViewById(android.support.v7.appcompat.R.id.search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The term selector hides; the field stays shown and keeps the typing.
        assertEquals(View.GONE, screen.findViewById(R.id.app_bar_grade).getVisibility());
        TextView field = search.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        assertTrue(field.isShown());
        assertTrue(field.hasFocus());
        // No name typed yet, or the name cleared: every course.
        assertEquals(7, courses(screen, R.id.recycle_view_grade).size());
        // Each setText fires the query listener, so the list filters at once: 数学 matches only
        // 高等数学A1, and 化学 matches nothing.
        field.setText("数学");
        assertEquals(Collections.singletonList("高等数学A1"), courses(screen, R.id.recycle_view_grade));
        field.setText("化学");
        assertEquals(Collections.emptyList(), courses(screen, R.id.recycle_view_grade));
        field.setText("");
        assertEquals(7, courses(screen, R.id.recycle_view_grade).size());
        field.setText("化学");
        // Back closes the search, not the screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.app_bar_grade).getVisibility());
        // Closing the search also drops the filter, so all seven courses return even though 化学 was
        // still typed.
        assertEquals(7, courses(screen, R.id.recycle_view_grade).size());
    }

    @Test
    public void theMenuShowsTheBandTableAndRefusesTheChartWithoutGrades() throws Exception {
        // For NO_GRADES the screen reports grade_null in its snackbar.
        login(NO_GRADES, "wust2019");
        GradeActivity screen = start(GradeActivity.class, null);
        assertEquals(screen.getString(R.string.grade_null), snackbar(screen));

        shadowOf(screen).clickMenuItem(R.id.menu_grade_view_grade);
        assertEquals("无成绩信息", ShadowToast.getTextOfLatestToast());
        // The chart is refused: a toast appears and no activity is started.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        shadowOf(screen).clickMenuItem(R.id.menu_grade_gpa_segment_table);
        AlertDialog table = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(table.isShowing());
        assertEquals("我知道了", table.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The band table is checked by walking its dialog's views for one row's text, 64–67.
        assertTrue(shows(table.getWindow().getDecorView(), "64–67"));
    }

    @Test
    public void noNetworkWithNothingStoredShowsItsSnackbar() throws Exception {
        login(STUDENT, "wust2019");
        // offline comes after the login, so the login itself still reaches the server.
        offline();
        GradeActivity nothingStored = start(GradeActivity.class, null);
        assertEquals(nothingStored.getString(R.string.net_not_conneted), snackbar(nothingStored));
        // Nothing is stored when no fetch could run.
        assertEquals(0, LitePal.findAll(GradeBean.class).size());
        // The search opens and takes a name on the empty list.
        Toolbar toolbar = nothingStored.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.findViewById(android.support.v7.appcompat.R.id.search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) search.findViewById(android.support.v7.appcompat.R.id.search_src_text)).setText("数学");
        // Typing into the search on an empty list still keeps the term selector hidden.
        assertEquals(View.GONE, nothingStored.findViewById(R.id.app_bar_grade).getVisibility());
    }

    @Test
    public void anExpiredLoginShowsTheServersMessage() throws Exception {
        login(STUDENT, "wust2019");
        // With the token replaced, the grade request comes back expired; the message is shown in
        // the snackbar and nothing is stored.
        NewApiHelper.setToken("expired");
        GradeActivity screen = start(GradeActivity.class, null);
        assertEquals("登录过期，请重新登录", snackbar(screen));
        assertEquals(0, LitePal.findAll(GradeBean.class).size());
    }

    @Test
    public void storedGradesShowOfflineWithTheNoNetworkSnackbar() throws Exception {
        login(STUDENT, "wust2019");
        // The first start stores all seven grades online; the second start, offline, lists them
        // from storage.
        loadedGrades();
        offline();
        GradeActivity again = start(GradeActivity.class, null);
        assertEquals(again.getString(R.string.net_not_conneted), snackbar(again));
        assertEquals(7, courses(again, R.id.recycle_view_grade).size());
    }

    @Test
    public void storedGradesAreRefreshedWhenTheServerHasMore() throws Exception {
        login(STUDENT, "wust2019");
        loadedGrades();
        // Deleting one stored row leaves six; the next start fetches again, bringing the count
        // back to seven with 数据结构 first.
        LitePal.deleteAll(GradeBean.class, "kcmc = ?", "数据结构");
        GradeActivity again = start(GradeActivity.class, null);
        assertEquals("最新成绩已同步！", snackbar(again));
        assertEquals("数据结构", courses(again, R.id.recycle_view_grade).get(0));
        assertEquals(7, LitePal.findAll(GradeBean.class).size());
        // The refreshed list still opens a tapped grade.
        ((RecyclerView) again.findViewById(R.id.recycle_view_grade)).getChildAt(0).performClick();
        Intent detail = shadowOf(again).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aPassFailGradeIsStoredWithTheOthers() throws Exception {
        login(PASS_FAIL, "wust2019");
        GradeActivity screen = start(GradeActivity.class, null);
        assertEquals("最新成绩已同步！", snackbar(screen));
        // Both grades are listed, with the pass-fail course second.
        assertEquals(Arrays.asList("高等数学A1", "军事理论"), courses(screen, R.id.recycle_view_grade));
        // The server gives no grade point for 合格, and none can be worked out from it.
        assertEquals("0", text(((RecyclerView) screen.findViewById(R.id.recycle_view_grade)).getChildAt(1), R.id.jd));
    }
}

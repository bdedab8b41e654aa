/*
 * Tests the volunteer-hours screen: the total and activity list for a signed-in student, the
 * failure toast for a student with no record or for an answer that is not JSON, and the snackbar
 * with no list when offline. The screen size is fixed through qualifiers so the list has real
 * bounds to lay out in. A test that redirects the server URL restores it in a finally block so
 * later tests use the normal server.
 */
package com.melnolix.wusthelper.Volunteer;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.News.NewsActivityTest;
import com.melnolix.wusthelper.server.SchoolServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VolunteerTimeActivityTest extends AppTestSupport {

    /** Starts the screen as HomeFragment does. */
    private static VolunteerTimeActivity open() {
        // A plain explicit intent with no extras, so the screen relies on the signed-in account
        // alone.
        return Robolectric.buildActivity(VolunteerTimeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VolunteerTimeActivity.class)).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTotalAndTheActivities() throws Exception {
        signIn("201913136001");
        final VolunteerTimeActivity screen = open();
        final RecyclerView list = screen.findViewById(R.id.recycle_view_grade);
        // The adapter is set only after the server's answer has been handled, so its presence
        // marks the end of loading.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("当前总工时：12.5", text(screen.getWindow().getDecorView(), R.id.ty_volunteer));
        assertEquals(3, list.getAdapter().getItemCount());
        // Measures the list exactly to its own bounds and lays it out again so that holders for
        // all three rows are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("活动社区敬老服务", text(first, R.id.volunteer_activity_name));
        assertEquals("组织：校青年志愿者协会", text(first, R.id.volunteer_activity_organization));
        assertEquals("时间：2025-10-12", text(first, R.id.volunteer_activity_time));
        assertEquals("4", text(first, R.id.volunteer_time));
        assertEquals("状态: 已认证", text(first, R.id.volunteer_activity_status));
        // The second and third records show the other two status labels.
        assertEquals("状态: 认证中", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.volunteer_activity_status));
        assertEquals("状态: 认证驳回", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.volunteer_activity_status));
    }

    @Test
    public void withoutNetworkASnackbarAndWithoutARecordAToast() throws Exception {
        // This student has no record, which the screen reports with the same failure toast used
        // for a bad answer.
        signIn("201913136002");
        open();
        waitFor(() -> "查询失败".equals(ShadowToast.getTextOfLatestToast()));

        NewsActivityTest.goOffline();
        VolunteerTimeActivity offline = open();
        // Idles the main looper so that the posted snackbar is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = offline.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(offline.getString(R.string.net_not_conneted), snackbar.getText().toString());
        // The list never gets an adapter, because no query was made while offline.
        assertNull(((RecyclerView) offline.findViewById(R.id.recycle_view_grade)).getAdapter());
    }

    @Test
    public void anAnswerThatIsNotJsonShowsTheFailureToast() throws Exception {
        signIn("201913136001");
        // The stand-in answers an unknown path with a plain "not found".
        System.setProperty(SchoolServer.PROPERTY, server.baseUrl() + "/none");
        try {
            open();
            waitFor(() -> "查询失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restores the real base URL even if the wait fails.
            System.setProperty(SchoolServer.PROPERTY, server.baseUrl());
        }
    }
}

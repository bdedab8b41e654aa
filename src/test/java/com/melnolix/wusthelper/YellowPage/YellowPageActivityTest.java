/*
 * Starts the yellow page activity from its newInstance intent, lays out the RecyclerView by hand,
 * then checks that tapping the second row unfolds its departments beneath it and that a second tap
 * folds them away again.
 */
package com.melnolix.wusthelper.YellowPage;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melnolix.wusthelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class YellowPageActivityTest {

    @Test
    public void officesUnfoldToTheirDepartmentsAndFoldAgain() {
        YellowPageActivity activity = Robolectric.buildActivity(YellowPageActivity.class,
                YellowPageActivity.newInstance(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_yellow_page);
        layout(list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("教辅与服务", text(list, 1, R.id.tv_parent_title));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        layout(list);
        // Three rows become seven: the four departments take positions 2 to 5, and the office that
        // was at position 2 moves to 6.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("图书馆", text(list, 2, R.id.tv_department_name));
        assertEquals("027-68860011", text(list, 2, R.id.tv_telephone));
        assertEquals("校区", text(list, 6, R.id.tv_parent_title));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        layout(list);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        // The 10000-pixel height lets every row bind a view holder, which
        // findViewHolderForAdapterPosition needs; a position without one gives null, and text
        // would then throw.
        list.layout(0, 0, 1080, 10000);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}

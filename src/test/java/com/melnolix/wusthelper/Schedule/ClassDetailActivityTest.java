/*
 * Tests the class-detail screen that opens when a timetable cell holding several courses is
 * tapped. Courses are stored through CourseScreens, the tap comes from the timetable's own block
 * view, and the started intent is opened with start() so it is closed after the test. The list
 * shows the cell's courses with this week's course first, then a blank entry; tapping a course
 * opens ModifyActivity, while the blank entry or the outside area closes the screen.
 */
package com.melnolix.wusthelper.Schedule;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melnolix.wusthelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fixed size gives the horizontal list a width, which the left and right position check needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ClassDetailActivityTest extends CourseScreens {

    /** Three courses share Monday's second period; week 10 is 体育's. */
    private ClassDetailActivity openCell() {
        serverCourse("英语", 1, 1, 8, 2);
        serverCourse("体育", 1, 9, 16, 2);
        serverCourse("选修", 1, 17, 18, 2);
        Intent intent = tapBlock(10, 1, 2);
        assertEquals(ClassDetailActivity.class.getName(), intent.getComponent().getClassName());
        return start(ClassDetailActivity.class, intent);
    }

    private static View item(ClassDetailActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_class_detail);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCellsCoursesAndOpensTheTappedOne() {
        ClassDetailActivity screen = openCell();
        RecyclerView list = screen.findViewById(R.id.rv_class_detail);
        // Three courses plus one blank entry, which is the item the closing test taps at position
        // 3.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("体育", text(item(screen, 0), R.id.tv_class_name));
        assertEquals("本周", text(item(screen, 0), R.id.tv_is_this_week));
        assertEquals("9-16周", text(item(screen, 0), R.id.tv_week));
        assertEquals("非本周", text(item(screen, 1), R.id.tv_is_this_week));
        // The rows sit side by side: item 0 ends at or before item 1 begins.
        assertTrue(item(screen, 0).getRight() <= item(screen, 1).getLeft());

        // A course tap starts ModifyActivity and finishes the detail screen.
        item(screen, 1).performClick();
        Intent modify = shadowOf(screen).getNextStartedActivity();
        assertEquals(ModifyActivity.class.getName(), modify.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        ModifyActivity edit = start(ModifyActivity.class, modify);
        assertEquals(text(item(screen, 1), R.id.tv_class_name),
                ((TextView) edit.findViewById(R.id.et_class_name)).getText().toString());
        // Period 2 is big section 2, which the editor shows as small sections 3-4, that is 2×2−1
        // to 2×2.
        assertEquals("3-4节", ((TextView) edit.findViewById(R.id.tv_class_time)).getText().toString());
    }

    @Test
    public void aRowReusedForThisWeeksCourseLosesTheOtherWeeksGrey() {
        ClassDetailActivity screen = openCell();
        RecyclerView list = screen.findViewById(R.id.rv_class_detail);
        // As the list reuses the row that showed 英语 (not this week) for 体育.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        // Binding position 0 into the holder made for position 1 mimics the list reusing a grey
        // not-this-week row.
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("体育", text(row.itemView, R.id.tv_class_name));
        // Both texts must be back to the normal text colour and the label must use the this-week
        // background, so nothing grey is left from the earlier bind.
        int white = app.getResources().getColor(R.color.colorText);
        assertEquals(white, ((TextView) row.itemView.findViewById(R.id.tv_class_name)).getCurrentTextColor());
        assertEquals(white, ((TextView) row.itemView.findViewById(R.id.tv_is_this_week)).getCurrentTextColor());
        assertEquals(shadowOf(screen.getDrawable(R.drawable.shape_tv_this_week)).getCreatedFromResId(),
                shadowOf(row.itemView.findViewById(R.id.tv_is_this_week).getBackground()).getCreatedFromResId());
    }

    @Test
    public void theBlankCellAndTheOutsideClose() {
        ClassDetailActivity screen = openCell();
        // The blank entry closes the screen without starting any activity.
        item(screen, 3).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        // A second opening shows the screen stays open until the outside frame fl_finish is
        // tapped.
        ClassDetailActivity again = openCell();
        assertFalse(again.isFinishing());
        again.findViewById(R.id.fl_finish).performClick();
        assertTrue(again.isFinishing());
    }
}

/*
 * Tests the countdown list screen. Countdowns are saved straight into LitePal, and the list is
 * opened with the intent the home page uses. Each RecyclerView row is then checked for its name,
 * note, state, days left, days since creation and background. The second test drives a real long
 * press with touch events and the looper clock, confirms the delete dialog, and checks that the
 * row and the stored record are gone and that one widget refresh was sent.
 */
package com.melnolix.wusthelper.CountDown;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.melnolix.wusthelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CountDownActivityTest extends CountDownScreens {

    @Test
    public void listsCountdownsWithDaysLeftAndDaysSince() {
        // The target is four days ahead and the countdown was created two days ago, so the row
        // shows 4 days left and 2 days since. Colour 3 selects bg_countdown_3.
        save("高数考试", "教三201", at(4, 9, 30), System.currentTimeMillis() - 2 * DAY, 3);
        Calendar target = Calendar.getInstance();
        // A fixed past target gives 0 days left, the ended state, and the time formatted as
        // year-month-day hour:minute.
        target.set(2020, Calendar.JANUARY, 15, 8, 30);
        Calendar created = Calendar.getInstance();
        created.set(2020, Calendar.JANUARY, 10, 20, 0);
        save("四级", "", target.getTimeInMillis(), created.getTimeInMillis(), 10);

        CountDownActivity list = openList().get();
        assertEquals(View.GONE, list.findViewById(R.id.countdown_no_content).getVisibility());
        RecyclerView rows = rows(list);
        // The assertions take the rows in the order they were saved.
        assertEquals(2, rows.getChildCount());
        View exam = rows.getChildAt(0);
        assertEquals("高数考试", text(exam, R.id.text_item_countdown_name));
        assertEquals("教三201", text(exam, R.id.text_item_countdown_note));
        assertEquals("进行中", text(exam, R.id.text_item_countdown_state));
        assertEquals("4", text(exam, R.id.text_item_countdown_days));
        assertEquals("2", text(exam, R.id.text_item_countdown_days_start));
        Drawable background = exam.findViewById(R.id.layout_countdown).getBackground();
        assertEquals(R.drawable.bg_countdown_3, shadowOf(background).getCreatedFromResId());

        View ended = rows.getChildAt(1);
        assertEquals("已结束", text(ended, R.id.text_item_countdown_state));
        assertEquals("0", text(ended, R.id.text_item_countdown_days));
        assertEquals("2020-01-15 08:30", text(ended, R.id.text_item_countdown_time));
        // Days since creation count calendar dates: from 2020-01-10 to 2020-01-12 is 2, whatever
        // the hours are.
        long since = ChronoUnit.DAYS.between(LocalDate.of(2020, 1, 10), LocalDate.now());
        assertEquals(String.valueOf(since), text(ended, R.id.text_item_countdown_days_start));
    }

    @Test
    public void aLongPressAsksThenDeletesAndRefreshesTheWidget() {
        save("实验报告", "", at(2, 23, 0), System.currentTimeMillis(), 1);
        CountDownActivity list = openList().get();
        View row = rows(list).getChildAt(0);

        // A real long press: down, held past the long-press time, then up.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing the looper clock past the long-press timeout lets the view's pending
        // long-press check fire while the touch is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The up event arrives after the long press has run; the null assert below shows the
        // editor was not opened.
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确定删除此项倒计时？", alert());
        assertNull("the press opened the editor too", shadowOf(list).getNextStartedActivity());
        // Nothing has been deleted before confirmation, so no widget refresh has been sent yet.
        assertEquals(0, widgetRefreshes());

        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(list).getChildCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.countdown_no_content).getVisibility());
        assertEquals(0, LitePal.findAll(CountDown.class).size());
        // The single refresh was sent by the confirmed delete.
        assertEquals(1, widgetRefreshes());
    }
}

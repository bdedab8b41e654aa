/*
 * Tests the screen that adds or edits a countdown. The helpers fill the name and note fields, open
 * the time picker dialog, set its DatePicker and TimePicker found by a tree search, and press OK.
 * Each helper step idles the main looper, so the dialogs and the finish take effect. The tests
 * check the stored LitePal record, the widget refresh broadcasts and the validation alerts. They
 * also check that the list, paused while the editor was open, shows the change once it is resumed.
 * An edit is tied to the tapped row through the index extra.
 */
package com.melnolix.wusthelper.CountDown;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.melnolix.wusthelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CountDownAddActivityTest extends CountDownScreens {

    /** Opens the time picker from the screen, picks the given time and confirms. */
    private static void pickTime(CountDownAddActivity screen, long time) {
        // Idling shows the picker dialog, so getLatestDialog returns it.
        screen.findViewById(R.id.text_countdown_add_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar months are zero-based, like the month that DatePicker.updateDate takes, so
        // MONTH passes through unchanged.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        TimePicker clock = find(picker.getWindow().getDecorView(), TimePicker.class);
        // setCurrentHour takes 0 to 23, so HOUR_OF_DAY is used and not HOUR.
        clock.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        clock.setCurrentMinute(calendar.get(Calendar.MINUTE));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(CountDownAddActivity screen, String name, String note) {
        ((EditText) screen.findViewById(R.id.edit_countdown_add_name)).setText(name);
        ((EditText) screen.findViewById(R.id.edit_countdown_add_note)).setText(note);
    }

    private static void ok(CountDownAddActivity screen) {
        screen.findViewById(R.id.btn_countdown_add_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsACountdownFromTheListScreen() {
        ActivityController<CountDownActivity> list = openList();
        assertEquals(0, rows(list.get()).getChildCount());
        assertEquals(android.view.View.VISIBLE, list.get().findViewById(R.id.countdown_no_content).getVisibility());
        list.get().findViewById(R.id.fab_add).performClick();
        // Robolectric records the started intent without opening the activity, so the test opens
        // the editor itself from that intent.
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        // The list is paused while the editor runs; list.resume() below is what the final asserts
        // rely on to show the new row.
        list.pause();
        CountDownAddActivity screen = open(CountDownAddActivity.class, next).get();

        fill(screen, "英语六级", "东一楼 305");
        // The target is ten days ahead at 14:30, so the resumed list should show 10 days left.
        long target = at(10, 14, 30);
        pickTime(screen, target);
        assertEquals(CountDownUtils.getShowTime(target), text(screen.getWindow().getDecorView(), R.id.text_countdown_add_time));
        ok(screen);
        assertTrue(screen.isFinishing());
        assertEquals(1, widgetRefreshes());

        List<CountDown> stored = LitePal.findAll(CountDown.class);
        assertEquals(1, stored.size());
        CountDown saved = stored.get(0);
        assertEquals("英语六级", saved.getName());
        assertEquals("东一楼 305", saved.getNote());
        assertEquals(target, saved.getTargetTime());
        // The test does not choose the colour; it checks only that it lies in 1 to 10.
        assertTrue(saved.getColorId() >= 1 && saved.getColorId() <= 10);
        // The creation time must be the moment of saving, give or take a minute.
        assertTrue(System.currentTimeMillis() - saved.getCreateTime() < 60000);

        list.resume();
        assertEquals(android.view.View.GONE, list.get().findViewById(R.id.countdown_no_content).getVisibility());
        assertEquals("10", text(rows(list.get()).getChildAt(0), R.id.text_item_countdown_days));
    }

    @Test
    public void refusesAnEmptyNameAMissingTimeAndAPastTime() {
        // The editor is opened with the intent from newInstance rather than from the list.
        CountDownAddActivity screen = open(CountDownAddActivity.class, CountDownAddActivity.newInstance(app)).get();
        fill(screen, "", "备注");
        ok(screen);
        // An empty name is reported first, before the time is checked.
        assertEquals("请输入课程名称！", alert());

        fill(screen, "期末", "备注");
        ok(screen);
        assertEquals("请输入考试时间！", alert());

        // Yesterday at 09:00 is refused by the picker with an alert and leaves the time field
        // empty, so OK still reports the missing time.
        pickTime(screen, at(-1, 9, 0));
        assertEquals("请选择未来的一个时间！", alert());
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.text_countdown_add_time));
        ok(screen);
        assertEquals("请输入考试时间！", alert());

        // After all three refusals the screen is still open, nothing is stored and no refresh was
        // sent.
        assertFalse(screen.isFinishing());
        assertEquals(0, LitePal.findAll(CountDown.class).size());
        assertEquals(0, widgetRefreshes());
    }

    @Test
    public void editsTheTappedCountdownInItsOwnRow() {
        save("物理实验", "", at(3, 8, 0), System.currentTimeMillis(), 4);
        save("体测", "操场", at(5, 15, 0), System.currentTimeMillis(), 6);
        ActivityController<CountDownActivity> list = openList();
        // Row 1 is the second countdown saved; its position travels to the editor as the index
        // extra.
        rows(list.get()).getChildAt(1).performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("index", -1));
        list.pause();

        CountDownAddActivity screen = open(CountDownAddActivity.class, next).get();
        assertEquals("修改倒计时", text(screen.getWindow().getDecorView(), R.id.text_countdown_add_title));
        assertEquals("体测", text(screen.getWindow().getDecorView(), R.id.edit_countdown_add_name));
        fill(screen, "体测（补测）", "体育馆");
        ok(screen);
        assertTrue(screen.isFinishing());

        List<CountDown> stored = LitePal.findAll(CountDown.class);
        assertEquals(2, stored.size());
        assertEquals("物理实验", stored.get(0).getName());
        assertEquals("体测（补测）", stored.get(1).getName());
        assertEquals("体育馆", stored.get(1).getNote());
        // Only the name and note were changed, so the target time must be kept as it was saved.
        assertEquals(at(5, 15, 0), stored.get(1).getTargetTime());
        list.resume();
        assertEquals("体测（补测）", text(rows(list.get()).getChildAt(1), R.id.text_item_countdown_name));
    }
}

/*
 * Checks that the bus screen fills an empty bus table from its built-in timetable only once and
 * lists the departures in order. The table is cleared and the screen opened twice, and the count
 * must still be 8, so a second open adds no rows. The list is measured and laid out by hand so
 * that its view holders exist. The first row of a route carries the route tag, later rows of the
 * same route leave it empty, and the time is read from separate hour and minute views.
 */
package com.melnolix.wusthelper.SchoolBus;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.wusthelper.dbhelper.BusDBHelper;
import com.melnolix.wusthelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SchoolBusActivityTest {

    @Test
    public void timetableIsSeededOnceAndListedByDeparture() {
        BusDBHelper.deleteAll();
        Robolectric.buildActivity(SchoolBusActivity.class,
                SchoolBusActivity.newInstance(RuntimeEnvironment.getApplication())).setup();
        SchoolBusActivity activity = Robolectric.buildActivity(SchoolBusActivity.class,
                SchoolBusActivity.newInstance(RuntimeEnvironment.getApplication())).setup().get();
        assertEquals(8, BusDBHelper.findAll().size());
        RecyclerView list = activity.findViewById(R.id.rv_school_bus);
        list.measure(0, 0);
        // Without this manual measure and layout the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null; the 10000-pixel height lets all eight
        // rows, including the last, be bound.
        list.layout(0, 0, 1080, 10000);
        // Bus 1 runs on working days from Qingshan to Huangjiahu, first at 6:30, then 6:50.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("青山校区 → 黄家湖校区（工作日）",
                ((TextView) first.itemView.findViewById(R.id.tv_bus_item_tag)).getText().toString());
        assertEquals("6:30", hourMinute(first));
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("", ((TextView) second.itemView.findViewById(R.id.tv_bus_item_tag)).getText().toString());
        assertEquals("6:50", hourMinute(second));
        // The last bus runs on the other days, once, at 17:00.
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        assertEquals("黄家湖校区 → 青山校区（节假日）",
                ((TextView) last.itemView.findViewById(R.id.tv_bus_item_tag)).getText().toString());
        assertEquals("17:00", hourMinute(last));
    }

    /**
     * Joins the hour and minute views with a colon, so "6" and "30" become "6:30".
     */
    private static String hourMinute(RecyclerView.ViewHolder holder) {
        return ((TextView) holder.itemView.findViewById(R.id.tv_item_hour)).getText() + ":"
                + ((TextView) holder.itemView.findViewById(R.id.tv_item_minute)).getText();
    }
}

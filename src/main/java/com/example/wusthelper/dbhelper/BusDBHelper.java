/*
 * Reads, clears and seeds the stored school bus timetable through LitePal. initBusDB writes eight
 * fixed SchoolBusBean records, but only when the table holds none, so calling it again leaves
 * saved data as it is. Each record keeps its departures as two parallel string lists, hours and
 * minutes, where entry i of both lists together gives one departure time. findAll returns the
 * stored records, and deleteAll removes them all.
 */
package com.example.wusthelper.dbhelper;

import com.example.wusthelper.R;
import com.example.wusthelper.bean.javabean.SchoolBusBean;
import com.example.wusthelper.utils.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class BusDBHelper {
    /**
     * Returns every stored SchoolBusBean record; after initBusDB has run on an empty table, these
     * are the eight seeded records.
     */
    public static List<SchoolBusBean> findAll() {
        return LitePal.findAll(SchoolBusBean.class);
    }

    /**
     * Removes every SchoolBusBean record; the next initBusDB call then sees an empty table and
     * seeds it again.
     */
    public static void deleteAll() {
        LitePal.deleteAll(SchoolBusBean.class);
    }

    public static void initBusDB() {
        // The seeding below runs only when this query finds zero records, so a repeat call never
        // adds a second copy of the timetable.
        List<SchoolBusBean> schoolBusBeans = LitePal.findAll(SchoolBusBean.class);
        if (schoolBusBeans.size() == 0) {
            BusDBHelper.deleteAll();
            SchoolBusBean bus1 = new SchoolBusBean();
            // All eight records share these two lists; each record is saved before the lists are
            // cleared and refilled for the next one.
            List<String> minutes = new ArrayList<>();
            List<String> hours = new ArrayList<>();
            bus1.setStarting(ResourcesUtils.getRealString(R.string.qingshan));
            bus1.setDestination(ResourcesUtils.getRealString(R.string.huangjiahu));
            bus1.setWorkDay(1);
            // Hours and minutes pair by index: 6 with 30 and 6 with 50 give 6:30 and 6:50, then
            // 8:30, 12:50, 14:20 and 17:30.
            hours.add("6");
            hours.add("6");
            hours.add("8");
            hours.add("12");
            hours.add("14");
            hours.add("17");
            bus1.setHours(hours);
            minutes.add("30");
            minutes.add("50");
            minutes.add("30");
            minutes.add("50");
            minutes.add("20");
            minutes.add("30");
            bus1.setMinutes(minutes);
            bus1.save();

            SchoolBusBean bus2 = new SchoolBusBean();
            minutes.clear();
            hours.clear();
            bus2.setStarting(ResourcesUtils.getRealString(R.string.huangjiahu));
            bus2.setDestination(ResourcesUtils.getRealString(R.string.qingshan));
            bus2.setWorkDay(1);
            // Both lists get seven entries here. The two 17 entries pair with 0 and 55, giving
            // 17:0 and 17:55, because minutes are stored without zero padding.
            hours.add("6");
            hours.add("10");
            hours.add("12");
            hours.add("16");
            hours.add("17");
            hours.add("17");
            hours.add("20");
            bus2.setHours(hours);
            minutes.add("40");
            minutes.add("15");
            minutes.add("10");
            minutes.add("10");
            minutes.add("0");
            minutes.add("55");
            minutes.add("50");
            bus2.setMinutes(minutes);
            bus2.save();

            SchoolBusBean bus3 = new SchoolBusBean();
            minutes.clear();
            hours.clear();
            bus3.setStarting(ResourcesUtils.getRealString(R.string.hongshan));
            bus3.setDestination(ResourcesUtils.getRealString(R.string.huangjiahu));
            bus3.setWorkDay(1);
            // Three departures share hour 6, and they are told apart only by their minutes: 6:30,
            // 6:40 and 6:50, then 8:50 and 13:0.
            hours.add("6");
            hours.add("6");
            hours.add("6");
            hours.add("8");
            hours.add("13");
            bus3.setHours(hours);
            minutes.add("30");
            minutes.add("40");
            minutes.add("50");
            minutes.add("50");
            minutes.add("0");
            bus3.setMinutes(minutes);
            bus3.save();

            SchoolBusBean bus4 = new SchoolBusBean();
            minutes.clear();
            hours.clear();
            bus4.setStarting(ResourcesUtils.getRealString(R.string.huangjiahu));
            bus4.setDestination(ResourcesUtils.getRealString(R.string.hongshan));
            bus4.setWorkDay(1);
            // These five departures, 10:15, 12:10, 16:10, 17:0 and 17:55, match the middle five of
            // the second record, which has the same starting point.
            hours.add("10");
            hours.add("12");
            hours.add("16");
            hours.add("17");
            hours.add("17");
            bus4.setHours(hours);
            minutes.add("15");
            minutes.add("10");
            minutes.add("10");
            minutes.add("0");
            minutes.add("55");
            bus4.setMinutes(minutes);
            bus4.save();

            SchoolBusBean bus5 = new SchoolBusBean();
            minutes.clear();
            hours.clear();
            bus5.setStarting(ResourcesUtils.getRealString(R.string.qingshan));
            bus5.setDestination(ResourcesUtils.getRealString(R.string.hongshan));
            bus5.setWorkDay(1);
            // Pairs give 7:0, 12:0, 16:10 and 17:20.
            hours.add("7");
            hours.add("12");
            hours.add("16");
            hours.add("17");
            bus5.setHours(hours);
            minutes.add("0");
            minutes.add("0");
            minutes.add("10");
            minutes.add("20");
            bus5.setMinutes(minutes);
            bus5.save();

            SchoolBusBean bus6 = new SchoolBusBean();
            minutes.clear();
            hours.clear();
            bus6.setStarting(ResourcesUtils.getRealString(R.string.hongshan));
            bus6.setDestination(ResourcesUtils.getRealString(R.string.qingshan));
            bus6.setWorkDay(1);
            hours.add("7");
            hours.add("9");
            hours.add("13");
            hours.add("17");
            bus6.setHours(hours);
            minutes.add("0");
            minutes.add("10");
            minutes.add("10");
            minutes.add("20");
            bus6.setMinutes(minutes);
            bus6.save();

            SchoolBusBean bus7 = new SchoolBusBean();
            minutes.clear();
            hours.clear();
            bus7.setStarting(ResourcesUtils.getRealString(R.string.qingshan));
            bus7.setDestination(ResourcesUtils.getRealString(R.string.huangjiahu));
            // This record and the last one are the only ones with workDay 0, and each has a single
            // departure: 6:50 here and 17:0 in the last record.
            bus7.setWorkDay(0);
            hours.add("6");
            bus7.setHours(hours);
            minutes.add("50");
            bus7.setMinutes(minutes);
            bus7.save();

            SchoolBusBean bus8 = new SchoolBusBean();
            minutes.clear();
            hours.clear();
            bus8.setStarting(ResourcesUtils.getRealString(R.string.huangjiahu));
            bus8.setDestination(ResourcesUtils.getRealString(R.string.qingshan));
            bus8.setWorkDay(0);
            hours.add("17");
            bus8.setHours(hours);
            minutes.add("0");
            bus8.setMinutes(minutes);
            bus8.save();
        }
    }
}

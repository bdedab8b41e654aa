/*
 * Loads every bus record through BusDBHelper and flattens them into rows of tag, hour and minute,
 * one row per departure. It shows the rows in a RecyclerView with an anonymous adapter. A row's
 * tag is non-empty only for a bus's first departure, so each route heading appears once, above
 * that bus's times.
 */
package com.melnolix.wusthelper.SchoolBus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.wusthelper.bean.javabean.SchoolBusBean;
import com.example.wusthelper.dbhelper.BusDBHelper;
import com.melnolix.wusthelper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 校车时刻表：每一班车的起点、终点、是否工作日，以及各个发车时间
 */
public class SchoolBusActivity extends AppCompatActivity {

    public static Intent newInstance(Context context) {
        return new Intent(context, SchoolBusActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_bus);
        Toolbar toolbar = findViewById(R.id.toolbar_bus);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The timetable is seeded once, on the first visit.
        BusDBHelper.initBusDB();
        // One row per departure; the first departure of each bus also names the bus.
        final List<String[]> rows = new ArrayList<>();
        for (SchoolBusBean bus : BusDBHelper.findAll()) {
            // A workDay of 1 selects the work-day label; any other value selects the rest-day
            // label.
            String day = getString(bus.getWorkDay() == 1 ? R.string.bus_work_day : R.string.bus_rest_day);
            // hours and minutes are parallel lists read at the same index, so minutes must have at
            // least as many entries as hours.
            for (int i = 0; i < bus.getHours().size(); i++) {
                // Only index 0 gets the "start → destination（day）" heading; later departures get
                // "", which hides the tag.
                String tag = i == 0 ? bus.getStarting() + " → " + bus.getDestination() + "（" + day + "）" : "";
                rows.add(new String[]{tag, bus.getHours().get(i), bus.getMinutes().get(i)});
            }
        }
        RecyclerView recyclerView = findViewById(R.id.rv_school_bus);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // rows is filled completely before the adapter is set and never changes afterwards, so no
        // change notifications are needed.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_bus_time, parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty subclass is enough; views are
                // looked up again on every bind.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Single-digit minutes get a leading zero before display, so "5" shows as "05".
                String[] row = rows.get(position);
                TextView tag = holder.itemView.findViewById(R.id.tv_bus_item_tag);
                tag.setText(row[0]);
                // Views are recycled, so visibility must be set on every bind; otherwise a heading
                // could reappear on a later departure.
                tag.setVisibility(row[0].isEmpty() ? View.GONE : View.VISIBLE);
                ((TextView) holder.itemView.findViewById(R.id.tv_item_hour)).setText(row[1]);
                ((TextView) holder.itemView.findViewById(R.id.tv_item_minute))
                        .setText(row[2].length() == 1 ? "0" + row[2] : row[2]);
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }
}

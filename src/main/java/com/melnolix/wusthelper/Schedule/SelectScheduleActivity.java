/*
 * Shows a vertical list of schedule entries to choose from. onCreate fills the list with eight
 * identical entries, then passes it to SelectScheduleAdapter, which renders it in the
 * RecyclerView.
 */
package com.melnolix.wusthelper.Schedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melnolix.wusthelper.Adapter.SelectScheduleAdapter;
import com.melnolix.wusthelper.Bean.ScheduleSelectBean;
import com.melnolix.wusthelper.R;

import java.util.ArrayList;
import java.util.List;

public class SelectScheduleActivity extends AppCompatActivity{

    private RecyclerView scheduleSelectRecyclerView;
    private TextView actionTextView;
    private SelectScheduleAdapter selectScheduleAdapter;
    private List<ScheduleSelectBean> scheduleSelectBeanList = new ArrayList<>();

    /**
     * Builds an explicit Intent targeting this activity for callers to pass to startActivity.
     */
    public static Intent newInstance(Context context){
        return new Intent (context,SelectScheduleActivity.class);
    }

    /**
     * Suppresses lint's NewApi warning for setStatusBarColor and getColor(int), which exist only
     * on newer API levels.
     */
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_select_schedule);
        scheduleSelectRecyclerView = findViewById(R.id.rv_select_schedule);
        actionTextView = findViewById(R.id.tv_action);
        // Every entry gets the same user name and semester and is marked selected.
        for (int i = 0;i<8;i++) {
            ScheduleSelectBean schedule = new ScheduleSelectBean();
            schedule.setUserName("张三");
            schedule.setSemester("2016-2017-1");
            schedule.setSelected(true);
            scheduleSelectBeanList.add(schedule);
        }
        // Without a layout manager the RecyclerView shows no items; LinearLayoutManager defaults
        // to vertical.
        scheduleSelectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectScheduleAdapter = new SelectScheduleAdapter(scheduleSelectBeanList, this);
        scheduleSelectRecyclerView.setAdapter(selectScheduleAdapter);
    }
}

/*
 * Fetches the user's volunteer record over the network and shows each activity in a vertical list,
 * plus a line with the total hours. initView sets up the toolbar, status bar and list views.
 * initData relies on those views already being assigned. It checks connectivity, then calls
 * NewApiHelper.getVolunteerTime with an OkHttp callback that reads the body and parses it with
 * Gson on the callback thread. It then posts every view change through runOnUiThread. A network
 * error, a missing or malformed body, or a non-"0" status all end in the same failure toast.
 */
package com.melnolix.wusthelper.Volunteer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Util.NetWorkUtils;
import com.melnolix.wusthelper.Util.SnackbarUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class VolunteerTimeActivity extends BaseActivity {
    private final static String TAG = "VolunteerTimeActivity";
    private RecyclerView mRecyclerView;
    private TextView totalTimeTextView;
    private VolunteerAdapter mVolunteerAdapter;
    /**
     * Assigned on the OkHttp callback thread and then read inside the UI-thread Runnable that
     * builds the adapter.
     */
    private List<VolunteerBean> volunteerBeans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_volunteer_time);
    }

    @Override
    public void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        changeStatusBarTextColor(false);
        Toolbar tb = findViewById(R.id.volunteer_toolbar);
        setSupportActionBar(tb);
        tb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VolunteerTimeActivity.this.finish();
            }
        });
        // Hides the action bar's default title text on the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mRecyclerView = findViewById(R.id.recycle_view_grade);
        totalTimeTextView = findViewById(R.id.ty_volunteer);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }

    @Override
    public void initData() {
        // When offline, no request is made; a colored snackbar anchored on the list explains why.
        if (!NetWorkUtils.isConnected(this)) {
            SnackbarUtils.showColorSnackBar(mRecyclerView, R.string.net_not_conneted, R.color.color_snack_bar_no_internet);
            return;
        }
        // OkHttp runs these callbacks off the main thread, which is why each branch wraps its view
        // work in runOnUiThread.
        NewApiHelper.getVolunteerTime(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                VolunteerTimeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(VolunteerTimeActivity.this,"查询失败",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json;
                // A null body leaves json null. Gson returns null for null input, so that case
                // reaches the failure toast like a bad status.
                if (response.body()!=null)
                    json= response.body().string();
                else
                    json=null;
                VolunteerGson parsed;
                try {
                    parsed = new Gson().fromJson(json, VolunteerGson.class);
                } catch (JsonSyntaxException e) {
                    parsed = null;
                }
                // Copied into a final local so the anonymous Runnable below can capture it.
                final VolunteerGson volunteerGson = parsed;
                // Only a status string of exactly "0" counts as success. For example, "1", or a
                // null parse result, takes the failure branch.
                if (volunteerGson!=null && "0".equals(volunteerGson.getStatus())) {
                    volunteerBeans = volunteerGson.getData().getActivityList();
                    VolunteerTimeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each successful response builds a fresh adapter over the new list
                            // instead of updating an existing one.
                            mVolunteerAdapter = new VolunteerAdapter(VolunteerTimeActivity.this,volunteerBeans);
                            mRecyclerView.setAdapter(mVolunteerAdapter);
                            totalTimeTextView.setText("当前总工时："+volunteerGson.getData().getVolunteerTime());
                        }
                    });
                }else{
                    VolunteerTimeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(VolunteerTimeActivity.this,"查询失败",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
}

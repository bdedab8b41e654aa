/*
 * Shows a grouped phone directory read once from a raw JSON resource. The JSON is an array of
 * offices, each with an office name and a departments array of name and telephone pairs. showRows
 * flattens it into one row per office plus one per department of each unfolded office. The adapter
 * draws from that list, and a header click toggles the office in unfolded and rebuilds the list.
 */
package com.melnolix.wusthelper.YellowPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnolix.wusthelper.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 校园黄页：按部门分组的电话号码，数据在 res/raw/yellow_page.json。点击分组展开或收起。
 */
public class YellowPageActivity extends AppCompatActivity {
    private JSONArray offices;
    /**
     * The rows shown: {office index, -1} for an office, {office index, department index} for a
     * department of an unfolded office.
     */
    private final List<int[]> rows = new ArrayList<>();
    /**
     * Indexes of the offices whose departments are shown.
     */
    private final List<Integer> unfolded = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static Intent newInstance(Context context) {
        return new Intent(context, YellowPageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yellow_page);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing or malformed file ends in IllegalStateException, so the activity cannot open
        // without it.
        try (InputStream in = getResources().openRawResource(R.raw.yellow_page)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all bytes are read keeps a multi-byte UTF-8 character whole,
            // even when it spans two buffers.
            offices = new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // Type 0 is an office header and type 1 a department line. onCreateViewHolder
                // picks the layout from this type.
                return rows.get(position)[1] < 0 ? 0 : 1;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType == 0
                        ? R.layout.item_parent_yellow_page : R.layout.item_child_yellow_page, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final int[] row = rows.get(position);
                JSONObject office = offices.optJSONObject(row[0]);
                if (row[1] < 0) {
                    ((TextView) holder.itemView.findViewById(R.id.tv_parent_title)).setText(office.optString("office"));
                    // The arrow turns 180 degrees while the office is unfolded.
                    holder.itemView.findViewById(R.id.iv_expand).setRotation(unfolded.contains(row[0]) ? 180 : 0);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Integer.valueOf makes remove match by value, while remove(int) would
                            // drop an element by position. A false result means the office was
                            // folded, so it is added.
                            if (!unfolded.remove(Integer.valueOf(row[0]))) {
                                unfolded.add(row[0]);
                            }
                            showRows();
                        }
                    });
                } else {
                    JSONObject department = office.optJSONArray("departments").optJSONObject(row[1]);
                    ((TextView) holder.itemView.findViewById(R.id.tv_department_name)).setText(department.optString("name"));
                    ((TextView) holder.itemView.findViewById(R.id.tv_telephone)).setText(department.optString("telephone"));
                }
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };
        RecyclerView recyclerView = findViewById(R.id.rv_yellow_page);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // This needs the adapter field assigned above; rows stays empty until this call fills it.
        showRows();
    }

    private void showRows() {
        rows.clear();
        // Example: three offices, with office 1 unfolded and holding two departments, give {0,-1},
        // {1,-1}, {1,0}, {1,1}, {2,-1}.
        for (int i = 0; i < offices.length(); i++) {
            rows.add(new int[]{i, -1});
            if (unfolded.contains(i)) {
                for (int j = 0; j < offices.optJSONObject(i).optJSONArray("departments").length(); j++) {
                    rows.add(new int[]{i, j});
                }
            }
        }
        // The whole list is rebuilt, so every visible row is bound again.
        adapter.notifyDataSetChanged();
    }
}

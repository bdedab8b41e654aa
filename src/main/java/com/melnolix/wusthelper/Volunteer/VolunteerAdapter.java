/*
 * Shows a list of volunteer activity records as RecyclerView rows, one row per list element in
 * list order. The adapter keeps the list reference it is given, and the row count always follows
 * that list's size. onCreateViewHolder inflates item_volunteer_time and wraps it in a
 * VolunteerViewHolder, which looks up its five TextViews once. onBindViewHolder then calls bind
 * with the element at the row's position, and bind fills in the time, organization and name text
 * and maps the status code to a label.
 */
package com.melnolix.wusthelper.Volunteer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnolix.wusthelper.R;

import java.util.List;

public class VolunteerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VolunteerBean> volunteerBeans;
    private Context mContext;

    public VolunteerAdapter(Context context, List<VolunteerBean> list) {
        this.mContext = context;
        this.volunteerBeans = list;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the item root's layout params be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_volunteer_time, parent, false);
        return new VolunteerViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns a VolunteerViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VolunteerViewHolder) holder).bind(volunteerBeans.get(position), position);
    }


    @Override
    public int getItemCount() {
        return volunteerBeans.size();
    }

    class VolunteerViewHolder extends RecyclerView.ViewHolder {
        TextView volunteertime;
        TextView activitytime;
        TextView activityname;
        TextView activityorganization;
        TextView activitystatus;

        /**
         * The view lookups run once per holder, so later rebinds of a recycled row skip the
         * view-tree search.
         */
        public VolunteerViewHolder(View itemView) {
            super(itemView);
            volunteertime = itemView.findViewById(R.id.volunteer_time);
            activityname = itemView.findViewById(R.id.volunteer_activity_name);
            activityorganization = itemView.findViewById(R.id.volunteer_activity_organization);
            activitytime = itemView.findViewById(R.id.volunteer_activity_time);
            activitystatus = itemView.findViewById(R.id.volunteer_activity_status);

        }

        @SuppressLint("StringFormatMatches")
        public void bind(VolunteerBean bean, int position) {
            volunteertime.setText(bean.getVolunteerTime());
            activitytime.setText("时间："+bean.getTime());
            activityorganization.setText("组织："+bean.getOrganizationName());
            activityname.setText("活动"+bean.getActivityName());
            // A null status gets the query-error label and returns early, before Integer.parseInt
            // would be handed null.
            if (bean.getStatus() ==null) {
                activitystatus.setText("状态: 查询异常");
                return;
            }
            // Map the numeric certification status to its label
            switch (Integer.parseInt(bean.getStatus())) {
                case 1:
                    activitystatus.setText("状态: 未认证");
                    break;
                case 2:
                    activitystatus.setText("状态: 认证中");
                    break;
                case 3:
                    activitystatus.setText("状态: 认证驳回");
                    break;
                case 4:
                    activitystatus.setText("状态: 已认证");
                    break;
                // Any code outside 1–4, such as "0" or "5", falls here and shows the
                // abnormal-status label.
                default :
                    activitystatus.setText("状态: 状态异常");
                    break;
            }
        }
    }
}

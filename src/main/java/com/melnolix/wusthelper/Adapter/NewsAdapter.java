/*
 * Lists news items in a RecyclerView, with one item_news row per NewsDataBean. Each row shows the
 * item's title and a month and day badge, which NewsTimeLab splits out of the item's creation
 * time. Each bean's date-visible flag decides whether its badge is shown. Row taps go to an
 * OnItemClickListener along with the row position, so the caller must register one with
 * setOnItemClickListener before any row can be tapped.
 */
package com.melnolix.wusthelper.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnolix.wusthelper.Bean.NewsDataBean;
import com.melnolix.wusthelper.Helper.NewsTimeLab;
import com.melnolix.wusthelper.R;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    /**
     * Receives the tapped row view and the position that row had when it was bound.
     */
    public interface OnItemClickListener{
        void onClick(View view,int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private List<NewsDataBean> mNewsDataBeanList;
    private Context mContext;

    /**
     * The list is kept by reference, so changes the caller makes to it appear once the adapter is
     * notified.
     */
    public NewsAdapter(List<NewsDataBean> newsDataBeanList, Context context) {
        mNewsDataBeanList = newsDataBeanList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mNewsDataBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, final int position) {
        String content = mNewsDataBeanList.get(position).getTitle();
        String time=mNewsDataBeanList.get(position).getCreateTime();
        holder.contentTextView.setText(content);
        String month= NewsTimeLab.getMonth(time);
        String day=NewsTimeLab.getDay(time);
        // Only the month gets the "月" suffix; the day is shown exactly as NewsTimeLab returns it.
        holder.monthTextView.setText(month+"月");
        holder.dayTextView.setText(day);
        //控制日期的显示
        if(!mNewsDataBeanList.get(position).isDateVisible()){
            // INVISIBLE rather than GONE keeps the badge's space in the row, so hiding the date
            // does not shift the title.
            holder.dateFrameLayout.setVisibility(View.INVISIBLE);
        }else{
            holder.dateFrameLayout.setVisibility(View.VISIBLE);
        }
        // The listener is set again on each bind because it captures that bind's position. It
        // calls mOnItemClickListener without a null check, so a listener must be set before any
        // row is tapped.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //位置接口回调
                mOnItemClickListener.onClick(view,position);
            }
        });
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(mContext)
                .inflate(R.layout.item_news, parent, false);
        return new NewsViewHolder(v);
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        private View mItemView;

        private TextView dayTextView;
        private TextView monthTextView;
        private TextView contentTextView;
        private LinearLayout contentLinearLayout;
        private FrameLayout dateFrameLayout;

        public NewsViewHolder(View itemView) {
            super(itemView);
            dayTextView = itemView.findViewById(R.id.tv_news_day);
            monthTextView = itemView.findViewById(R.id.tv_news_month);
            contentTextView = itemView.findViewById(R.id.tv_news_content);
            contentLinearLayout = itemView.findViewById(R.id.ll_news_content);
            dateFrameLayout=itemView.findViewById(R.id.fl_date);

            mItemView = itemView;
        }

    }
}

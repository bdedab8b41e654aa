/*
 * Lists grade records in a RecyclerView, one item_grade row per GradeBean, and colors each row by
 * its grade point. Every row's view uses the adapter itself as its click listener. bind stores the
 * row position as the view tag, and onClick reads that tag back and passes it to the
 * OnItemClickListener given to setClickListener, if one was set. setUpdateList and getCurrentList
 * swap and expose the backing list, which is held by reference.
 */
package com.melnolix.wusthelper.Grade;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnolix.wusthelper.R;

import java.util.List;

public class GradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "GradeAdapter";
    /**
     * The Context.
     */
    private Context mContext;

    /**
     * The Grade bean list.
     */
    private List<GradeBean> mGradeBeanList;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_GRADE = 1;

    /**
     * Null until setClickListener is called; while it is null, row taps are ignored.
     */
    private OnItemClickListener mClickListener;

    public GradeAdapter(Context context, List<GradeBean> gradeBeanList) {
        mContext = context;
        mGradeBeanList = gradeBeanList;
    }

    public void setClickListener(OnItemClickListener listener){
        mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mClickListener != null){
            // The tag is the Integer position stored by bind at the row's last bind, unboxed by
            // the cast.
            mClickListener.onItemClick(v,(int)v.getTag());
        }
    }


    /**
     * On create view holder.
     *
     * @return the view holder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used: every row comes from the same layout and holder type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade, parent, false);
        // One adapter instance is the listener for all rows, and the rows are told apart by their
        // tags.
        view.setOnClickListener(this);
        return new GradeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((GradeViewHolder) holder).bind(mGradeBeanList.get(position),position);
    }

    /**
     * Get item count int.
     *
     * @return the int
     */
    @Override
    public int getItemCount() {
        return mGradeBeanList.size();
    }


    /**
     * Sets update list.
     *
     * @param gradeBeanList the grade bean list
     */
    public void setUpdateList(List<GradeBean> gradeBeanList) {
        // Only the reference changes; the caller must notify the adapter afterwards for the list
        // on screen to refresh.
        this.mGradeBeanList = gradeBeanList;
    }

    /**
     * Gets current list.
     *
     * @return the current list
     */
    public List<GradeBean> getCurrentList() {
        // Returns the held list itself, so changes made through it affect the adapter's data.
        return mGradeBeanList;
    }

    /**
     * The type Grade view holder.
     */
    class GradeViewHolder extends RecyclerView.ViewHolder {
        /**
         * The Name.
         */
        TextView name;
        /**
         * The Gpa.
         */
        TextView gpa;
        /**
         * The Score.
         */
        TextView score;
        /**
         * The Grade view.
         */
        View gradeView;

        /**
         * The Mxf.
         */
        TextView mxf;

        /**
         * The mark of a good grade.
         */
        ImageView goodGradeMark;


        /**
         * Instantiates a new Grade view holder.
         *
         * @param view the view
         */
        public GradeViewHolder(View view) {
            super(view);
            gradeView = view;
            goodGradeMark = view.findViewById(R.id.iv_grade_item_good);
            gpa =  view.findViewById(R.id.jd);
            score = view.findViewById(R.id.cj);
            name =  view.findViewById(R.id.kcmc);
            mxf =  view.findViewById(R.id.xf);

        }

        /**
         * Bind.
         *
         * @param result   the result
         * @param position the position
         */
        @SuppressLint("StringFormatMatches")
        public void bind(GradeBean result,int position) {

            // Rewritten on every bind, since recycled views move between positions.
            gradeView.setTag(position);
            name.setText(result.getKcmc());
            gpa.setText(result.getJd());
            score.setText(result.getZcj());
            mxf.setText(result.getXf());
            // Three bands by parsed jd, which must be numeric text. Above 3.9 shows the mark in
            // accent color ("4.0"). Below 0.5 turns the text red ("0.0"). Anything in between,
            // including exactly 3.9, is accent without the mark.
            if (3.9 < Double.parseDouble(result.getJd())) {

                goodGradeMark.setVisibility(View.VISIBLE);
                //高分成绩显示标记
                gpa.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                score.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                mxf.setTextColor(mContext.getResources().getColor(R.color.colorAccent));


            } else if (Double.parseDouble(result.getJd()) < 0.5) {
                // Each branch sets both the mark and all three colors because holders are
                // recycled: a row left unset would keep the previous record's red text or mark.
                goodGradeMark.setVisibility(View.GONE);
                gpa.setTextColor(mContext.getResources().getColor(R.color.red_bad_grade_text));
                score.setTextColor(mContext.getResources().getColor(R.color.red_bad_grade_text));
                mxf.setTextColor(mContext.getResources().getColor(R.color.red_bad_grade_text));


            } else {
                goodGradeMark.setVisibility(View.GONE);
                gpa.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                score.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                mxf.setTextColor(mContext.getResources().getColor(R.color.colorAccent));


            }
        }
    }




    /**
     * Receives the tapped row view and its adapter position as set by bind.
     */
    public interface OnItemClickListener {
        /**
         * On item click.
         *
         * @param view the view
         * @param pos  the pos
         */
        void onItemClick(View view, int pos);
    }
}

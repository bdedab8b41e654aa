/*
 * Shows the courses of one schedule cell as a RecyclerView list, one card per CourseBean taken
 * from a CoursePresentBean, plus a placeholder row for any course whose type is 1. Each card shows
 * the course's name, room, teacher, number and week range, and its colors depend on whether the
 * course is held in the current week. Tapping a card builds a ModifyActivity intent from that
 * course's fields and the weekday given to the constructor, starts it and finishes the host.
 * Tapping a placeholder only closes the host with the detail animations. Both click paths cast the
 * context to an activity, so the adapter must be built with the hosting activity as its context.
 */
package com.melnolix.wusthelper.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnolix.wusthelper.Helper.DrawableLab;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Schedule.ClassDetailActivity;
import com.melnolix.wusthelper.Schedule.CourseBean;
import com.melnolix.wusthelper.Schedule.CoursePresentBean;
import com.melnolix.wusthelper.Schedule.ModifyActivity;

import java.util.List;

public class ClassDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String TAG="ClassDetailAdapter";
    /**
     * Every callback reads this list by position, and its size is the item count, so it must not
     * change without the adapter being notified.
     */
    private List<CourseBean> courseBeanList;
    private Context mContext;
    /**
     * Weekday of the cell these courses belong to; it is read only when a card click forwards it
     * to ModifyActivity.newInstance.
     */
    private int weekday;

    public ClassDetailAdapter(Context context, CoursePresentBean coursePresentBean,int weekday) {
        this.mContext = context;
        this.courseBeanList=coursePresentBean.getCourseBeanList();

        // Writes each course's student id and the weekday to logcat; nothing in the adapter reads
        // this output.
        for (CourseBean c:courseBeanList){
            Log.d(TAG,""+c.getStudentId());
        }
        this.weekday=weekday;
        Log.d(TAG,""+weekday);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a placeholder entry and gets view type 1, while every other type falls back
        // to the default view type 0, so onCreateViewHolder only ever chooses between two layouts.
        if(courseBeanList.get(position).getType()==1){
            return 1;
        }else{
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type of 1 can only come from getItemViewType for a placeholder course.
        if(viewType==1){
            //创建空的holder,因为不只一个，所以必须往里面传递一个view进去
            View v= LayoutInflater.from(mContext)
                    .inflate(R.layout.item_course_detail_null,parent,false);
            return new ClassDetailNullViewHolder(v);
        }else{
            View v= LayoutInflater.from(mContext)
                    .inflate(R.layout.item_course_detail,parent,false);
            return new ClassDetailViewHolder(v);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by the holder's class, which matches the position's type because
        // onCreateViewHolder builds a ClassDetailViewHolder only for view type 0.
        if(holder instanceof ClassDetailViewHolder){
            ClassDetailViewHolder viewHolder=(ClassDetailViewHolder)holder;
            final CourseBean courseBean = courseBeanList.get(position);
            StringBuilder stringBuilder = new StringBuilder();
            // Builds the week-range label: start 3 and end 16 give "3-16周", while start and end
            // both 5 give just "5周".
            if (courseBean.getStartWeek() == courseBean.getEndWeek()) {
                stringBuilder.append(courseBean.getEndWeek());
                stringBuilder.append("周");
            } else {
                stringBuilder.append(courseBean.getStartWeek());
                stringBuilder.append("-");
                stringBuilder.append(courseBean.getEndWeek());
                stringBuilder.append("周");
            }
            // Courses not held in the current week are shown in the no-class colors. Courses held
            // this week get the layout's colors back, as a recycled row may carry the no-class
            // ones, and the background matching their color value from DrawableLab.
            int textColor = mContext.getResources().getColor(courseBean.isInClass() ? R.color.colorText : R.color.colorNoClassText);
            viewHolder.classNameTextView.setTextColor(textColor);
            viewHolder.classRoomTextView.setTextColor(textColor);
            viewHolder.teacherTextView.setTextColor(textColor);
            viewHolder.isThisWeekTextView.setTextColor(textColor);
            viewHolder.weekTextView.setTextColor(textColor);
            viewHolder.classNoTextView.setTextColor(textColor);
            if (!courseBean.isInClass()) {
                viewHolder.isThisWeekTextView.setBackground(mContext.getDrawable(R.drawable.shape_tv_not));
                viewHolder.isThisWeekTextView.setText("非本周");
                viewHolder.cardView.setBackground(mContext.getDrawable(R.drawable.layer_color_class_no_class));
                viewHolder.weekTextView.setText(stringBuilder.toString());
            } else {
                viewHolder.isThisWeekTextView.setBackground(mContext.getDrawable(R.drawable.shape_tv_this_week));
                viewHolder.isThisWeekTextView.setText("本周");
                viewHolder.cardView.setBackground(DrawableLab.getInstance(mContext).getDrawable(courseBean.getColor()));
            }
            viewHolder.classNameTextView.setText(courseBean.getClassName());
            viewHolder.classRoomTextView.setText(courseBean.getClassRoom());
            viewHolder.teacherTextView.setText(courseBean.getTeacherName());
            viewHolder.classNoTextView.setText(courseBean.getClassNo());
            viewHolder.weekTextView.setText(stringBuilder.toString());
            // The listener is replaced on every bind, so a recycled card always opens the course
            // now bound to it rather than the previous one.
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //发送一堆数据
                    Intent intent=ModifyActivity.newInstance(
                            mContext,weekday,
                            courseBean.getStartWeek(),
                            courseBean.getEndWeek(),
                            courseBean.getStartTime(),
                            courseBean.getLength(),
                            courseBean.getClassName(),
                            courseBean.getClassRoom(),
                            courseBean.getTeacherName(),
                            courseBean.getStudentId(),
                            courseBean.getSemester(),
                            courseBean.getId(),
                            courseBean.getIsDefault(),
                            courseBean.getColor(),
                            courseBean.getClassNo());
                    //跳转
                    mContext.startActivity(intent);
                    //finish
                    ((ClassDetailActivity)mContext).finish();
                }
            });
        }else{
            ((ClassDetailNullViewHolder)holder).view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // overridePendingTransition is called right after finish so that this close
                    // uses the detail show and hide animations instead of the default transition.
                    Activity activity=(Activity)mContext;
                    activity.finish();
                    activity.overridePendingTransition(R.anim.class_detail_show,R.anim.class_detail_hide);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Placeholder entries count as rows too, so this is the number of beans of both types.
        return courseBeanList.size();
    }

    /**
     * Holds the views of one course card; the root of item_course_detail must itself be a
     * CardView, because the constructor casts the item view to one.
     */
    public class ClassDetailViewHolder extends RecyclerView.ViewHolder{
        CardView cardView;  //整个view,用于更改背景色
        //非常重要的元素，用于显示本周，非本周
        TextView isThisWeekTextView;
        TextView classNameTextView;      //课程名称
        TextView classRoomTextView;      //教室
        TextView teacherTextView;        //教师姓名
        TextView weekTextView;           //周
        TextView classNoTextView;        //课程编号

        public ClassDetailViewHolder(View itemView) {
            super(itemView);
            cardView=(CardView)itemView;
            isThisWeekTextView=itemView.findViewById(R.id.tv_is_this_week);
            classNameTextView=itemView.findViewById(R.id.tv_class_name);
            classRoomTextView=itemView.findViewById(R.id.tv_class_room);
            teacherTextView=itemView.findViewById(R.id.tv_teacher);
            weekTextView=itemView.findViewById(R.id.tv_week);
            classNoTextView=itemView.findViewById(R.id.tv_class_no);
        }
    }

    /**
     * Keeps only the row's root view, so that a tap anywhere on the placeholder can close the host
     * activity.
     */
    public class ClassDetailNullViewHolder extends RecyclerView.ViewHolder{
        View view;
        public ClassDetailNullViewHolder(View itemView) {
            super(itemView);
            view=itemView;
        }
    }
}

/*
 * Binds each CountDown in a shared list to a card showing its state, days left, days since
 * creation, name, target time, note and a colour-coded background. The list is held by reference,
 * so additions and removals made by CountDownActivity and CountDownAddActivity show up after the
 * owner calls a notify method. A tap opens CountDownAddActivity in edit mode with the item's
 * current position. A long press sends that position to the listener set through
 * setOnLongClickListener, which CountDownActivity uses to delete the item.
 */
package com.melnolix.wusthelper.CountDown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melnolix.wusthelper.R;

import java.util.List;

public class CountDownRVAdapter extends RecyclerView.Adapter<CountDownRVAdapter.ViewHolder> {

    /**
     * Taken from the first parent in onCreateViewHolder and reused for inflating views, showing
     * toasts and starting the edit screen.
     */
    private Context context;

    /**
     * The same instance the caller passed in, not a copy, so item positions index straight into
     * it.
     */
    private List<CountDown> countDownList;

    /**
     * Receives the long-pressed item's layout position, which the caller uses as an index into its
     * own list.
     */
    public interface OnLongClickListener{
        void onLongClick(int pos);
    }

    private OnLongClickListener onLongClickListener;

    public OnLongClickListener getOnLongClickListener() {
        return onLongClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public CountDownRVAdapter(List<CountDown> countDownList) {
        this.countDownList = countDownList;
    }

    @NonNull
    @Override
    public CountDownRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null){
            context = parent.getContext();
        }
        // Passing attachToRoot as false lets the RecyclerView add the view itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_countdown, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // position comes from the RecyclerView and must fall within the shared list's current
        // size.
        CountDown countDown = countDownList.get(position);

        // check the state of current countDown item! still can be counted down
        if (CountDownUtils.checkState(countDown.getTargetTime())){
            // A countdown that is still running shows its remaining days; one that has run out
            // shows a fixed 0 instead.
            holder.textState.setText("进行中");
            holder.textDays.setText(CountDownUtils.getRemainDays(countDown.getTargetTime()) + "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context,"clicked!",Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            holder.textState.setText("已结束");
            holder.textDays.setText("0");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context,"clicked!--",Toast.LENGTH_SHORT).show();
                }
            });
        }

        // config the name / time / note
        holder.textName.setText(countDown.getName());
        holder.textTime.setText(CountDownUtils.getShowTime(countDown.getTargetTime()));
        holder.textNote.setText(countDown.getNote());
        // Days that have passed since the item was created, turned into text by concatenating an
        // empty string.
        holder.textDaysStart.setText(CountDownUtils.getStartDays(countDown.getCreateTime()) + "");

        // Colour ids 1 to 10 each pick their own background; any other value, such as 0, falls
        // back to the fifth.
        switch (countDown.getColorId()){
            case 1:
                holder.linearLayout.setBackgroundResource(R.drawable.bg_countdown_1);
                break;
            case 2:
                holder.linearLayout.setBackgroundResource(R.drawable.bg_countdown_2);
                break;
            case 3:
                holder.linearLayout.setBackgroundResource(R.drawable.bg_countdown_3);
                break;
            case 4:
                holder.linearLayout.setBackgroundResource(R.drawable.bg_countdown_4);
                break;
            case 5:
                holder.linearLayout.setBackgroundResource(R.drawable.bg_countdown_5);
                break;
            case 6:
                holder.linearLayout.setBackgroundResource(R.drawable.bg_countdown_6);
                break;
            case 7:
                holder.linearLayout.setBackgroundResource(R.drawable.bg_countdown_7);
                break;
            case 8:
                holder.linearLayout.setBackgroundResource(R.drawable.bg_countdown_8);
                break;
            case 9:
                holder.linearLayout.setBackgroundResource(R.drawable.bg_countdown_9);
                break;
            case 10:
                holder.linearLayout.setBackgroundResource(R.drawable.bg_countdown_10);
                break;
            default:
                holder.linearLayout.setBackgroundResource(R.drawable.bg_countdown_5);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index extra puts CountDownAddActivity into edit mode for this item.
                Intent intent = CountDownAddActivity.newInstance(context);
                // current position, items may have been removed since binding
                intent.putExtra("index",holder.getLayoutPosition());
                context.startActivity(intent);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long-click listener must be set before a long press, or this call throws.
                // Returning true consumes the press, so releasing it does not open the editor too.
                onLongClickListener.onLongClick(holder.getLayoutPosition());
                Log.e("CourseFragment", "onLongClick: ------------->");
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return countDownList.size();
    }


    /**
     * Looks up each card's views once when the item is inflated, so binding only has to set their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView textDaysStart;
        TextView textDays;
        TextView textState;
        TextView textName;
        TextView textTime;
        TextView textNote;
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            textDaysStart = itemView.findViewById(R.id.text_item_countdown_days_start);
            textDays = itemView.findViewById(R.id.text_item_countdown_days);
            textState = itemView.findViewById(R.id.text_item_countdown_state);
            textName = itemView.findViewById(R.id.text_item_countdown_name);
            textTime = itemView.findViewById(R.id.text_item_countdown_time);
            textNote = itemView.findViewById(R.id.text_item_countdown_note);
            linearLayout = itemView.findViewById(R.id.layout_countdown);
        }
    }
}

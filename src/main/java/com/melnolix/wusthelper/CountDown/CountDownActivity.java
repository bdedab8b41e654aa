/*
 * Lists saved countdowns from LitePal in a RecyclerView, deletes one after a long-press
 * confirmation, and opens the add screen from the floating button. The static countDownList is
 * shared with CountDownAddActivity and handed to CountDownRVAdapter by reference, so items added
 * or edited on the add screen appear here when onResume redraws the list. Whenever an item is
 * deleted, and again in onDestroy, the whole CountDown table is wiped and rewritten from the list.
 * A delete is also followed by a widget refresh broadcast.
 */
package com.melnolix.wusthelper.CountDown;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.melnolix.wusthelper.AppWidget.CountDownWidgetProvider;
import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class CountDownActivity extends BaseActivity {

    /**
     * Mutable list shared across screens: CountDownAddActivity appends to it or edits its items in
     * place, and initData hands this same instance to the adapter.
     */
    public static List<CountDown> countDownList = new ArrayList<>();


    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private FloatingActionButton fabAdd;
    private View noContent;

    private CountDownRVAdapter countDownRVAdapter;
    private LinearLayoutManager layoutManager;


    public static Intent newInstance(Context context){
        return new Intent(context,CountDownActivity.class);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_countdown);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.tb_count_down);
        recyclerView = findViewById(R.id.recycler_countdown);
        fabAdd = findViewById(R.id.fab_add);
        noContent = findViewById(R.id.countdown_no_content);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = CountDownAddActivity.newInstance(CountDownActivity.this);
                CountDownActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // get the count down list from LitePal
        countDownList = LitePal.findAll(CountDown.class);
        Log.e("---", "initData: " + countDownList.size());

        if (countDownList == null){
            countDownList = new ArrayList<>();
        }

        // config the recycler view
        countDownRVAdapter = new CountDownRVAdapter(countDownList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(countDownRVAdapter);

        countDownRVAdapter.setOnLongClickListener(new CountDownRVAdapter.OnLongClickListener() {
            @Override
            public void onLongClick(final int pos) {
                SweetAlertDialog confirmDialog = new SweetAlertDialog(CountDownActivity.this,SweetAlertDialog.NORMAL_TYPE);
                confirmDialog.setContentText("确定删除此项倒计时？");
                confirmDialog.setConfirmText("确定");
                confirmDialog.setCancelText("取消");
                confirmDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Log.e("sdf", "onClick: " + countDownList.size() + " --- " + pos);
                        // Removes the item at the position the adapter reported, and
                        // notifyItemRemoved then redraws just that row and shifts the rows after
                        // it. For example, deleting position 1 of 3 moves the old third item to
                        // position 1.
                        countDownList.remove(pos);
                        sweetAlertDialog.cancel();
                        countDownRVAdapter.notifyItemRemoved(pos);

                        // save changed list
                        LitePal.deleteAll(CountDown.class);
                        for (CountDown countDown : countDownList){
                            // Clearing the stored row id makes save() insert a new row instead of
                            // updating one that deleteAll just removed.
                            countDown.assignBaseObjId(0);
                            countDown.save();
                            Log.e("sdf", "onDestroy: save!");
                        }

                        // send broadcast to refresh Widget
                        CountDownWidgetProvider.sendRefreshBroadcast(getApplicationContext());

                        // This only turns the placeholder on; onResume hides it again once items
                        // exist.
                        if (countDownList.isEmpty()){
                            noContent.setVisibility(View.VISIBLE);
                        }

                    }
                });
                confirmDialog.show();

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Redraws every row because the add screen may have appended or edited items in the shared
        // list while this screen was paused. This assumes initData has already built the adapter.
        countDownRVAdapter.notifyDataSetChanged();
        if (countDownList.isEmpty()){
            noContent.setVisibility(View.VISIBLE);
        }
        else noContent.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("sdf", "onDestroy: ---------> " + countDownList.size() );
        // save all the countdowns when the activity is destroyed!
        LitePal.deleteAll(CountDown.class);
        for (CountDown countDown : countDownList){
            // Same id reset as on delete, so every item is inserted fresh after the wipe.
            countDown.assignBaseObjId(0);
            countDown.save();
            Log.e("sdf", "onDestroy: save!");
        }
        // This local list shadows the static field and only reads the table back to log how many
        // rows were written.
        List<CountDown> countDownList = LitePal.findAll(CountDown.class);
        Log.e("---", "onDestroy: after " + countDownList.size());
    }

}

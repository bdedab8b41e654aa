/*
 * Creates a new countdown or edits an existing one, depending on whether the launching intent
 * carries an index extra. In edit mode the item is taken from CountDownActivity's shared list and
 * changed in place; in add mode a new item is built and appended to that list. Either way it is
 * saved through LitePal, a widget refresh broadcast is sent, and the screen closes, leaving
 * CountDownActivity to redraw in onResume. The target time comes from a time picker that accepts
 * only future times.
 */
package com.melnolix.wusthelper.CountDown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melnolix.wusthelper.AppWidget.CountDownWidgetProvider;
import com.melnolix.wusthelper.R;

import java.util.Date;
import java.util.Random;

import org.litepal.LitePal;

public class CountDownAddActivity extends Activity implements View.OnClickListener {

    private ImageView imgBack;
    private TextView textTitle;
    private EditText editName;
    private EditText editNote;
    private TextView textTime;
    private Button btnOk;

    /**
     * True until an index extra arrives; on OK it picks between inserting a new item and editing
     * the existing one in place.
     */
    private boolean isNew = true;
    /**
     * Chosen target time in epoch milliseconds; 0 means none has been picked yet, and the OK
     * handler refuses to save.
     */
    private long newTime = 0;

    /**
     * Position of the edited item in CountDownActivity.countDownList; only set in edit mode.
     */
    private int index;
    private CountDown countDown;

    public static Intent newInstance(Context context){
        return new Intent(context,CountDownAddActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countdown_add);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        imgBack = findViewById(R.id.img_countdown_add_back);
        textTitle = findViewById(R.id.text_countdown_add_title);
        editName = findViewById(R.id.edit_countdown_add_name);
        editNote = findViewById(R.id.edit_countdown_add_note);
        textTime = findViewById(R.id.text_countdown_add_time);
        btnOk = findViewById(R.id.btn_countdown_add_ok);

        // getIntExtra returns -1 when the extra is missing, which is the add case launched from
        // the floating button.
        int index = getIntent().getIntExtra("index",-1);
        if (index != -1){
            isNew = false;
            this.index = index;
            // An empty shared list means it was never loaded in this process, so it is filled from
            // LitePal before the index is used.
            if (CountDownActivity.countDownList.isEmpty()){
                CountDownActivity.countDownList = LitePal.findAll(CountDown.class);
                Log.e("CourseFragment", "onCreate: LitePal is Create.");
            }

            // config view
            countDown = CountDownActivity.countDownList.get(this.index);
            newTime = countDown.getTargetTime();
            textTitle.setText("修改倒计时");
            editName.setText(countDown.getName());
            textTime.setText(CountDownUtils.getShowTime(newTime));
            editNote.setText(countDown.getNote());
        }

        imgBack.setOnClickListener(this);
        textTime.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_countdown_add_back:
                finish();
                break;
            case R.id.text_countdown_add_time:
                // The setType flags show year through minute and hide seconds. A pick that is not
                // in the future shows an alert and leaves newTime unchanged.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        long pickedTime = date.getTime();
                        if (!CountDownUtils.isFuture(pickedTime)){
                            showAlert("请选择未来的一个时间！");
                            return;
                        }
                        newTime = pickedTime;// if it is valid, change the targetTime
                        textTime.setText(CountDownUtils.getShowTime(newTime));
                        Log.e("CourseFragment", "onTimeSelect: " + newTime);
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年","月","日","时","分","秒").isDialog(true).build();
                pvTime.show();
                break;
            case R.id.btn_countdown_add_ok:
                String name = editName.getText().toString();
                String note = editNote.getText().toString();
                // Only an exactly empty name is rejected; text made only of spaces still passes.
                if ("".equals(name)) {
                    showAlert("请输入课程名称！");
                    return;
                }

                if (newTime == 0){
                    showAlert("请输入考试时间！");
                    return;
                }

                if (isNew){
                    // add a new countdown
                    countDown = new CountDown();
                    countDown.setId(new Random().nextInt());
                    countDown.setName(name);
                    countDown.setTargetTime(newTime);
                    countDown.setCreateTime(System.currentTimeMillis());
                    countDown.setNote(note);
                    // nextInt(10) returns 0 to 9, so adding 1 gives a colour id that matches one
                    // of the adapter's ten background cases.
                    countDown.setColorId(new Random().nextInt(10) + 1);// 1-10
                    CountDownActivity.countDownList.add(countDown);
                }else {
                    // Editing changes the shared list's own object, so no list update is needed
                    // before save().
                    countDown.setName(name);
                    countDown.setTargetTime(newTime);
                    countDown.setNote(note);
                }
                // Inserts the new object, or updates the existing row of an edited one.
                countDown.save();

                // send broadcast to refresh Widget
                CountDownWidgetProvider.sendRefreshBroadcast(getApplicationContext());
                finish();
                break;
        }
    }


    /**
     * Shows the message in an error-style dialog with a single confirm button.
     */
    private void showAlert(String message){
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this,SweetAlertDialog.ERROR_TYPE);
        sweetAlertDialog.setTitle("提示");
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.setConfirmButton("确定", null);
        sweetAlertDialog.show();
    }
}

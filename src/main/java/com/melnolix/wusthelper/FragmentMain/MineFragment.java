/*
 * Shows the signed-in user's profile with entries for feedback, about and user settings, plus a
 * confirmed logout. onCreateView binds views and then attaches listeners; onStart calls init,
 * which reloads avatar, name, major and student id from SharePreferenceLab each time, so edits
 * made in the settings screen appear on return. Logging out clears stored courses, preferences and
 * grades, opens the login screen, finishes the host activity and broadcasts a refresh to the week
 * schedule widget.
 */
package com.melnolix.wusthelper.FragmentMain;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnolix.wusthelper.AboutUsActivity;
import com.melnolix.wusthelper.AppWidget.WeekScheduleWidgetProvider;
import com.melnolix.wusthelper.FeedBackActivity;
import com.melnolix.wusthelper.Helper.DBHelper;
import com.melnolix.wusthelper.Helper.FlexibleScrollView;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.LoginActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Schedule.CourseDB;
import com.melnolix.wusthelper.UserSettingActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的Fragment
 */

public class MineFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "MineFragment";

    /**
     * Pull-down is turned off on this view in initView.
     */
    private FlexibleScrollView flexibleScrollView;
    private LinearLayout feedBackLinearLayout;
    private LinearLayout aboutUsLinearLayout;
    private LinearLayout userSettingLinearLayout;
    private LinearLayout logOutLinearLayout;
    private CircleImageView userImageView;
    private TextView userNameTextView;
    private TextView majorTextView;
    private TextView studentIdTextView;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mine, container, false);

        initView(v);
        // Must follow initView so the listener targets are already assigned.
        setClickListener();

        return v;
    }

    /**
     * 设置按钮监听
     */
    private void setClickListener() {
        feedBackLinearLayout.setOnClickListener(this);
        aboutUsLinearLayout.setOnClickListener(this);
        userSettingLinearLayout.setOnClickListener(this);
        logOutLinearLayout.setOnClickListener(this);
        userImageView.setOnClickListener(this);
    }

    /**
     * Runs after onCreateView, so the views that init fills are bound by the time it reloads the
     * profile.
     */
    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    /**
     * 初始化View
     */
    private void initView(View v) {
        flexibleScrollView = v.findViewById(R.id.scroll_mine);
        feedBackLinearLayout = v.findViewById(R.id.ll_feedback);
        aboutUsLinearLayout = v.findViewById(R.id.ll_about_us);
        userSettingLinearLayout = v.findViewById(R.id.ll_modify_user_data);

        userImageView = v.findViewById(R.id.iv_usr_img);
        userNameTextView = v.findViewById(R.id.tv_user_name);
        majorTextView = v.findViewById(R.id.tv_major);
        studentIdTextView = v.findViewById(R.id.tv_student_id);
        logOutLinearLayout = v.findViewById(R.id.ll_log_out);

        //禁用下拉
        flexibleScrollView.setEnablePullDown(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_about_us:
                startActivity(AboutUsActivity.newInstance(getActivity()));
                break;
            case R.id.ll_feedback:
                startActivity(FeedBackActivity.newInstance(getActivity()));
                break;
            // Tapping the avatar and the modify-data row both open the user settings screen.
            case R.id.iv_usr_img:
            case R.id.ll_modify_user_data:
                startActivity(UserSettingActivity.newInstance(getActivity()));
                break;
            case R.id.ll_log_out:
                // Nothing is cleared unless the user presses confirm in this dialog.
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE);
                sweetAlertDialog.setContentText("是否确定退出登录？");
                sweetAlertDialog.setConfirmText("确定");
                sweetAlertDialog.setCancelText("取消");
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Clears course data, then saved preferences, then stored grades, before
                        // leaving; the login screen starts and the host activity finishes so back
                        // navigation does not return to the signed-in screens.
                        CourseDB.getInstance().logout(getActivity());
                        SharePreferenceLab.getInstance().logout(getActivity());
                        DBHelper.deleteAllGrade();

                        Intent intent = LoginActivity.newInstance(getActivity());
                        startActivity(intent);
                        getActivity().finish();

                        //更新Widget
                        sendBroadcast();

                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                sweetAlertDialog.show();
                break;
        }
    }

    private void init() {
        String headPath = SharePreferenceLab.getInstance().getHeadPath(getActivity());
        String userName = SharePreferenceLab.getInstance().getUserName(getActivity());
        String major = SharePreferenceLab.getInstance().getMajor(getActivity());
        String studentId = SharePreferenceLab.getInstance().getStudentId(getActivity());

        // Glide ties the load to this fragment's lifecycle, shows user_img_holder while the avatar
        // loads, and center-crops the image into the circular view.
        Glide.with(this).load(headPath)
                .apply(RequestOptions.placeholderOf(R.drawable.user_img_holder))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.user_img_holder))
                .into(userImageView);
        userNameTextView.setText(userName);
        majorTextView.setText(major);
        studentIdTextView.setText(studentId);
    }

    /**
     * Sends an explicit broadcast to WeekScheduleWidgetProvider with the refresh action; the
     * second argument to sendBroadcast is a receiver permission, so only a receiver holding that
     * permission gets the intent.
     */
    private void sendBroadcast() {
        //更新Widget
        Intent intent = new Intent(getContext(), WeekScheduleWidgetProvider.class);
        intent.setAction("com.android.melnolix.wustcampus.AppWidget.REFRESH");
        getContext().sendBroadcast(intent, "com.android.melnolix.wustcampus.AppWidget.REFRESH");
    }
}

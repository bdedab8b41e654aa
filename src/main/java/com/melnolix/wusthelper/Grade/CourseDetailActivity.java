/*
 * Shows every field of one grade record on a data-bound screen. newInstance packs the GradeBean
 * into the intent. initData reads it back, fills the bound text views and shows a badge for high
 * grade points. initView wires the toolbar's back arrow to close the screen.
 */
package com.melnolix.wusthelper.Grade;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.databinding.ActivityGradeDetailBinding;

public class CourseDetailActivity extends BaseActivity {


    private static final String INTENT_EXTRA = "com.android.melnolix.wustcampus.Grade.CourseDetailActivity";
    private ActivityGradeDetailBinding mBinding;

    /**
     * The bean goes in as a Parcelable extra and is read back in initData under the same key.
     */
    public static Intent newInstance(Context context, GradeBean result){
        Intent intent = new Intent(context,CourseDetailActivity.class);
        intent.putExtra(INTENT_EXTRA,result);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setContentView() {
        // initView and initData both read mBinding, so they must run after this.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_grade_detail);
   }

    @Override
    public void initView() {
        Toolbar toolbarDetailGrade = mBinding.toolbarDetailGrade;
        setSupportActionBar(toolbarDetailGrade);
        toolbarDetailGrade.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes this screen.
                finish();
            }
        });
    }

    @Override
    public void initData() {

        // If the intent carries no bean under this key, the result is null and the next line
        // throws.
        GradeBean gradeBean = getIntent().getParcelableExtra(INTENT_EXTRA);
        mBinding.tvDetailGradeCourseName.setText(gradeBean.getKcmc());
        mBinding.tvDetailGradeGpa.setText(gradeBean.getJd());
        mBinding.tvDetailGradeTerm.setText(gradeBean.getKkxq());
        mBinding.tvDetailGradeScore.setText(gradeBean.getZcj());
        mBinding.tvDetailGradeType.setText(gradeBean.getKclbmc());
        mBinding.tvDetailGradeKsxz.setText(gradeBean.getKsxzmc());
        mBinding.tvDetailGradeCredit.setText(gradeBean.getXf());
        mBinding.tvDetailGradePeriod.setText(gradeBean.getZxs());
        mBinding.tvDetailGradeKcxzmc.setText(gradeBean.getKcxzmc());
        // jd must be numeric text or parseDouble throws. The cut-off is strictly above 3.8: "3.9"
        // shows the badge and "3.8" hides it, while the list rows in GradeAdapter use 3.9 instead.
        if(Double.parseDouble(gradeBean.getJd()) > 3.8){
            mBinding.ivGradeDetailGood.setVisibility(View.VISIBLE);
        }else {
            // Set explicitly so the badge is hidden whatever its visibility in the layout.
            mBinding.ivGradeDetailGood.setVisibility(View.GONE);
        }
    }



}

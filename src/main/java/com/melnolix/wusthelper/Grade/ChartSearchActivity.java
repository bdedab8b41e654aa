/*
 * Shows the grade records whose grade point equals a value passed in by the caller. newInstance
 * puts that value in the intent as text. initData normalizes it with getKey, and queryGrade loads
 * the matching rows from the LitePal database into a GradeAdapter on the list. queryGrade uses
 * mRecyclerView, so initView must have run before initData.
 */
package com.melnolix.wusthelper.Grade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.R;

import java.util.List;

import org.litepal.LitePal;

public class ChartSearchActivity extends BaseActivity {

    /**
     * Extra key for the grade-point text, shared by newInstance and initData.
     */
    private static final String INTENT_EXTRA = "com.android.melnolix.wustcampus.Grade.ChartSearchActivity";

    private static final String TAG = "ChartSearchActivity";
    private RecyclerView mRecyclerView;
    private GradeAdapter mGradeAdapter;

    /**
     * The text must parse as a number, since getKey runs Double.parseDouble on it.
     */
    public static Intent newInstance(Context context,String intentExtra){
        Intent intent = new Intent(context,ChartSearchActivity.class);
        intent.putExtra(INTENT_EXTRA,intentExtra);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_chart_search);
    }

    @Override
    public void initData() {
        String key = getKey(getIntent().getStringExtra(INTENT_EXTRA));
        queryGrade(key);

    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.rv_chart_search);
        // Vertical and not reversed, so rows appear from the top in the query's sort order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

        Toolbar toolbar = findViewById(R.id.toolbar_chart_grade_search);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Strips a zero fraction so the key matches stored whole values: "4.0" gives floor 4 and
     * fraction 0, so "4" is returned, while "3.7" has fraction 0.7 and comes back unchanged. Null
     * or non-numeric text makes parseDouble throw.
     */
    private String getKey(String gpaText) {
        double gpa = Double.parseDouble(gpaText);
        int wholePart = (int)Math.floor(gpa);
        double fraction = gpa - wholePart;
        if(fraction == 0){
            return String.valueOf(wholePart);
        }
        return gpaText;
    }

    private void queryGrade(String key) {
        // jd is compared as a string: whole grade points are stored as "4", the form getKey gives.
        // Rows are sorted by kkxq descending, then kcmc descending.
        List<GradeBean> gradeBeanList = LitePal.where("jd = ?" ,key).order("kkxq desc,kcmc desc").find(GradeBean.class);
        // No click listener is set, so GradeAdapter.onClick ignores taps on these rows.
        mGradeAdapter = new GradeAdapter(ChartSearchActivity.this,gradeBeanList);
        mRecyclerView.setAdapter(mGradeAdapter);

    }

}

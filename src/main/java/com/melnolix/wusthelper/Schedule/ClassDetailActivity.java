/*
 * Shows the courses of one schedule cell in a two-column grid and closes on back or on a tap of
 * the surrounding frame. Callers build the launch Intent with newInstance, which puts the weekday
 * in the extras and posts the course group as a sticky EventBus event. onCreate binds the views
 * and then registers; registering delivers the waiting sticky event to onReceive, which fills the
 * grid.
 */
package com.melnolix.wusthelper.Schedule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.melnolix.wusthelper.Adapter.ClassDetailAdapter;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
* 显示课程详情的页面
* */
public class ClassDetailActivity extends Activity {

    private static final String TAG = "ClassDetailActivity";

    private ClassDetailAdapter classDetailAdapter;
    private RecyclerView classDetailRecyclerView;
    private FrameLayout finishFrameLayout;

    private CoursePresentBean coursePresentBean;

    private int weekday;

    private static final String CLASS_PRESENT = "classPresent";
    private static final String WEEKDAY = "weekday";

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_background));
        // 自定义跳转页面的动画
        overridePendingTransition(R.anim.class_detail_show, R.anim.class_detail_hide);
        setContentView(R.layout.activity_class_detail);
        init();
        // Registers only after init(), because a pending sticky event is delivered during register
        // and onReceive needs both views already bound.
        EventBus.getDefault().register(this);

        // Defaults to 1 when the extra is absent. The value is only logged here; the adapter takes
        // its weekday from the first course instead.
        weekday = getIntent().getIntExtra(WEEKDAY, 1);
        Log.d(TAG, weekday + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收 newInstance() 中通过 EventBus.getDefault().postSticky() 发送的粘性事件
     * @param coursePresentBean
     */
    @Subscribe(sticky = true)
    public void onReceive(CoursePresentBean coursePresentBean) {

        for (CourseBean courseBean : coursePresentBean.getCourseBeanList()){
            Log.d(TAG, courseBean.getStudentId() + "");
        }

        // 点击空白部分返回
        finishFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // 自定义跳转页面的动画
                overridePendingTransition(R.anim.class_detail_show, R.anim.class_detail_hide);
            }
        });
        this.coursePresentBean = coursePresentBean;

        classDetailRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Centers two fixed-width columns. Example: on a 1080px screen where dp2px(170) is
                // 510px, margin = (1080 - 1020) / 3 = 20. Left items then get 20 on the left and
                // 10 on the right, and right items the reverse, leaving 20px at each edge and 20px
                // between the columns.
                int width = ScreenUtils.dp2px(170); /*项目宽度*/
                /*margin为中间的间距   一行两个项目之间  width为项目宽度  剩余位置均分为3分 */
                int margin = (ScreenUtils.getScreenWidth(ClassDetailActivity.this) - width * 2) / 3;
                int position = parent.getChildAdapterPosition(view);
                if (position % 2 == 0) {
                    outRect.left = margin;
                    outRect.right = margin / 2;
                } else {
                    outRect.left = margin / 2;
                    outRect.right = margin;
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager( this, 2);
        classDetailRecyclerView.setLayoutManager(gridLayoutManager);
        // Requires a non-empty course list, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        int courseWeekday = coursePresentBean.getCourseBeanList().get(0).getWeekday();
        classDetailAdapter = new ClassDetailAdapter(this, coursePresentBean, courseWeekday);
        classDetailRecyclerView.setAdapter(classDetailAdapter);
    }


    /**
     * Posts the sticky event before the Intent is started, so the bean waits in EventBus until the
     * new activity registers; a later postSticky of another CoursePresentBean replaces it.
     */
    public static Intent newInstance(Context context, CoursePresentBean coursePresentBean, int weekday) {
        Intent intent = new Intent(context, ClassDetailActivity.class);
        intent.putExtra(WEEKDAY, weekday);
        EventBus.getDefault().postSticky(coursePresentBean);
        return intent;
    }

    private void init() {
        classDetailRecyclerView = findViewById(R.id.rv_class_detail);
        finishFrameLayout = findViewById(R.id.fl_finish);
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition has to follow finish to apply to this exit, replacing the
        // default back transition.
        finish();
        // 自定义跳转页面的动画
        overridePendingTransition(R.anim.class_detail_show, R.anim.class_detail_hide);
    }
}

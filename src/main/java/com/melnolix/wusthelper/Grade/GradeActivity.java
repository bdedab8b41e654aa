/*
 * Shows the student's grades in a RecyclerView, kept in a local LitePal GradeBean table and filled
 * from NewApiHelper.getGrade. On start, initData either shows stored rows at once and refreshes
 * them in the background, or downloads them first when the table is empty. Network callbacks parse
 * the JSON and save rows off the UI thread, then use runOnUiThread to rebuild the adapter.
 * mTermKVList is derived from the stored kkxq values and drives a term picker, whose chosen index
 * feeds queryGrade to filter the table. A toolbar SearchView switches to course-name search and
 * hides the app bar; back or navigation presses close it through reflection and restore the term
 * filter.
 */
package com.melnolix.wusthelper.Grade;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;
import android.widget.Toast;

import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.Helper.DBHelper;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.R;
import com.melnolix.wusthelper.Request.NewApiHelper;
import com.melnolix.wusthelper.Util.NetWorkUtils;
import com.melnolix.wusthelper.Util.SnackbarUtils;
import com.melnolix.wusthelper.Util.ToastUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 显示成绩信息的Activity.用户选择学期，进行成绩的查询
 */
public class GradeActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "GradeActivity";
    /**
     * Snackbar kinds read by the switch in getGradeFromDB: SNACKER_DATA_NO_INTERNET and
     * SNACKER_UPDATE each show a message, and SNACKER_NO_INTERNET shows none.
     */
    private static final int SNACKER_NO_INTERNET = 1;
    private static final int SNACKER_DATA_NO_INTERNET = 2;
    private static final int SNACKER_DEAN_BOOM = 3;
    private static final int SNACKER_UPDATE = 4;

    /**
     * Empty filter value. Inside queryGrade's LIKE patterns it becomes "%%", which matches every
     * row, and initTermList uses it as the true term of the all-grades entry.
     */
    private static final String ALL_COURSE = "";
    private static final String ONLY_COMPULSORY = "必修";// 必修课
    private static final String ONLY_OPTIONAL = "选修";// 选修课
    private TextView spinnerTextView;
    private TextView onlyOptionalCourse;
    private TextView onlyCompulsory;
    private TextView lookAllCourse;


    private SearchView searchView;
    private SearchView.SearchAutoComplete mSearchAutoComplete;

    private RecyclerView mRecyclerView;
    private AppBarLayout mAppBar;
    private String xh;
    private String psd;
    /**
     * Rows last loaded by getGradeFromDB, sorted newest term first; getGradeFromDB assigns a fresh
     * list each time and builds the adapter on it.
     */
    private List<GradeBean> mGradeBeanList = new ArrayList<>();
    /**
     * Entries for the term picker. After initTermList, index 0 is the all-grades entry with an
     * empty true term, followed by one entry per distinct stored term, newest first.
     */
    private List<TermKV> mTermKVList = new ArrayList<>();
    private GradeAdapter mGradeAdapter;

    /**
     * Category filter passed to queryGrade as kclb; the empty default matches every category.
     */
    private String courseTAG = ALL_COURSE;

    /**
     * Index into mTermKVList of the term currently shown, where 0 means all grades. showListDialog
     * changes it, and every exit from search re-queries with it.
     */
    private int spinnerSelectedPosition = 0;
    private int textViewSelectedPosition=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSelected();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_grade);
    }


    /**
     * Filters the stored grades and hands the result to the current adapter. With hasQueryKey,
     * only the course name is matched as a substring, and xn_xq and kclb are ignored; otherwise
     * term and category are both substring matches. Example: xn_xq "" and kclb "" give the
     * patterns "%%" and "%%", so every grade is returned, while xn_xq "2019-2020-1" keeps only
     * that term. Results stay ordered by term, then course name, both descending.
     */
    private void queryGrade(boolean hasQueryKey, String xn_xq, String kclb, String kcmc) {
        LayoutAnimationController animationController = AnimationUtils.
                loadLayoutAnimation(mRecyclerView.getContext(), R.anim.layout_animation_fall_down);
        List<GradeBean> queryList;
        if (hasQueryKey) {
            queryList = LitePal.where("kcmc like ?", "%"+kcmc+"%").order("kkxq desc,kcmc desc").find(GradeBean.class);
        } else {
            queryList = LitePal.where("kkxq like ? and kclbmc like ?", "%"+xn_xq+"%", "%"+kclb+"%").order("kkxq desc,kcmc desc").find(GradeBean.class);
        }

        // No adapter exists until getGradeFromDB has run, so a query made before the first load
        // changes nothing on screen.
        if (mGradeAdapter == null) return;
        mGradeAdapter.setUpdateList(queryList);
        // The animation is set before notifying and then scheduled, so the refreshed rows replay
        // the fall-down animation.
        mRecyclerView.setLayoutAnimation(animationController);
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mRecyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void initView() {
        // Lays content out behind the status bar with stable insets, then tints the bar with the
        // primary color.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden because spinnerTextView shows the selected term in its place and
        // opens the term picker.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mRecyclerView = findViewById(R.id.recycle_view_grade);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        spinnerTextView = findViewById(R.id.tv_spinner);

        mAppBar = findViewById(R.id.app_bar_grade);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the search text field is visible, the arrow closes search instead of
                // leaving. It clears the text, calls SearchView's declared onCloseClicked (made
                // accessible through reflection) to collapse it, and returns the list to the
                // selected term. Any reflection failure is only printed. This listener reads
                // mSearchAutoComplete, which is set in onCreateOptionsMenu.
                if (mSearchAutoComplete.isShown()) {
                    try {
                        mSearchAutoComplete.setText("");
                        Method method = searchView.getClass().getDeclaredMethod("onCloseClicked");
                        method.setAccessible(true);
                        method.invoke(searchView);

                        queryGrade(false, mTermKVList.get(spinnerSelectedPosition).getTrueTerm(), courseTAG, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    finish();
                }
            }
        });

        spinnerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListDialog();
            }
        });

    }


    @Override
    public void initData() {
        // The stored student id is also read by getShowTermStr, which takes its first four digits
        // as the entry year.
        xh = SharePreferenceLab.getInstance().getStudentId(this);
        psd = SharePreferenceLab.getInstance().getPassword(this);


        // A failing read of the table counts as no data, so the code falls back to a download or
        // to the offline snackbar.
        List<GradeBean> list;
        try {
            list = LitePal.findAll(GradeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        // There are four cases. Empty and offline shows only a snackbar, and empty and online
        // downloads through getScore. Stored and offline shows the stored rows with a no-internet
        // snackbar, while stored and online shows them silently and refreshes in the background.
        // The term list is built before stored rows are shown because later queries index into it,
        // and mRecyclerView must already be set by initView.
        if (list.isEmpty()) {
            if (!NetWorkUtils.isConnected(this)) {
                SnackbarUtils.showColorSnackBar(mRecyclerView,
                        R.string.net_not_conneted, R.color.color_snack_bar_no_internet);

            } else {
                getGradeFromDean();
            }
        } else {
            initTermList();
            if (!NetWorkUtils.isConnected(this)) {
                getGradeFromDB(true, SNACKER_DATA_NO_INTERNET);
            } else {
                getGradeFromDB(false, SNACKER_NO_INTERNET);
                updateListOnBackground();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The search item works through its SearchView action view, so this click is only
            // logged and consumed.
            case R.id.action_search:
                Log.d("GradeActivity", "调用了");
                return true;
            case R.id.menu_grade_view_grade:
                // The chart screen opens only when at least one grade is stored; otherwise a toast
                // says there is none.
                List<GradeBean> listGrade = LitePal.findAll(GradeBean.class);
                if (listGrade.size() < 1) {
                    ToastUtil.showToast("无成绩信息");
                } else {
                    startActivity(new Intent(this, GradeChartActivity.class));
                }
                return true;
            case R.id.menu_grade_gpa_segment_table:
                // Shows the grade-point band table as a fixed dialog layout with a single dismiss
                // button.
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_grade_section, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(view);
                builder.setPositiveButton("我知道了", null);
                builder.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an open search in this order: drop focus, clear the text, close
        // through reflection, show the app bar again and re-query by the selected term. Only when
        // no search field is shown does it finish the activity.
        if (mSearchAutoComplete.isShown()) {
            try {
                searchView.clearFocus();
                mSearchAutoComplete.setText(null);
                Method method = searchView.getClass().getDeclaredMethod("onCloseClicked");
                method.setAccessible(true);
                method.invoke(searchView);

                toggleVisibility(View.VISIBLE);
                queryGrade(false, mTermKVList.get(spinnerSelectedPosition).getTrueTerm(), courseTAG, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.finish();
        }
    }

    /**
     * Returns the display strings of mTermKVList in the same order, so index i here matches index
     * i there.
     */
    private List<String> getTermShowList() {
        List<String> termList = new ArrayList<>();
        for (TermKV termKV : mTermKVList) {
            termList.add(termKV.getShowTerm());
        }
        return termList;
    }

    /**
     * Rebuilds mTermKVList from the stored rows. Rows come sorted by kkxq descending, so equal
     * terms are adjacent, and comparing each row with the last kept term is enough to drop
     * duplicates. Example: kkxq values 2020-2021-1, 2020-2021-1, 2019-2020-2 give two terms. With
     * no stored rows it returns early and leaves the previous list untouched.
     */
    private void initTermList() {

        List<TermKV> termKVs = new ArrayList<>();
        List<GradeBean> list = LitePal.order("kkxq desc,kcmc desc").find(GradeBean.class);
        if (list.size() == 0) {
            return;
        }
        List<String> trueTermList = new ArrayList<>();
        trueTermList.add(list.get(0).getKkxq());


        for (int i = 0; i < list.size(); i++) {
            if (!trueTermList.get(trueTermList.size() - 1).equals(list.get(i)
                    .getKkxq())) {
                trueTermList.add(list.get(i).getKkxq());
            }
        }

        for (String term : trueTermList) {
            TermKV termKV = new TermKV(term, getShowTermStr(term));
            termKVs.add(termKV);
        }

        // The all-grades entry is inserted at index 0 after the terms are added, so
        // spinnerSelectedPosition 0 always means no term filter.
        termKVs.add(0, new TermKV(ALL_COURSE, "全部成绩"));

        mTermKVList.clear();
        mTermKVList.addAll(termKVs);
    }

    /**
     * Turns a term string into display text. The first dash-separated part is a year, offset
     * against the first four digits of the stored student id, and the last part is 1 or 2.
     * Example: "2019-2020-1" with an id starting "2018" gives 2019 - 2018 = 1, so "大二" + "上学期". A
     * term past 大四 or with another last part is shown as it is. A student id shorter than four
     * digits, or a non-numeric first part, throws.
     */
    private String getShowTermStr(String originTerm) {
        String[] termParts = originTerm.split("-");
        String result = null;
        String termStr = null;
        if (termParts[termParts.length - 1].equals("1")) {
            termStr = "上学期";
        } else if (termParts[termParts.length - 1].equals("2")) {
            termStr = "下学期";
        }

        int entryYear = Integer.parseInt(SharePreferenceLab.getInstance()
                .getStudentId(getApplicationContext()).substring(0, 4));

        int xn = Integer.parseInt(termParts[0]);
        switch (xn - entryYear) {
            case 0:
                result = "大一";
                break;
            case 1:
                result = "大二";
                break;
            case 2:
                result = "大三";
                break;
            case 3:
                result = "大四";
                break;
            default:
                break;
        }
        return result == null || termStr == null ? originTerm : result + termStr;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (menu != null) {
            try {
                Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                m.setAccessible(true);
                m.invoke(menu, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    /**
     * Hides or shows the app bar for search. With GONE, the RecyclerView loses
     * AppBarLayout.ScrollingViewBehavior and is no longer placed against the hidden bar; with
     * VISIBLE, the behavior is put back. Other values change only the bar's visibility.
     * requestLayout applies the new behavior.
     */
    public void toggleVisibility(int visible) {
        mAppBar.setVisibility(visible);
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mRecyclerView.getLayoutParams();
        if (visible == View.VISIBLE) {
            lp.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            mRecyclerView.requestLayout();
        } else if (visible == View.GONE) {
            lp.setBehavior(null);
            mRecyclerView.requestLayout();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Sets searchView and mSearchAutoComplete, which the back and navigation handlers read, so
        // those handlers depend on this menu having been created first.
        getMenuInflater().inflate(R.menu.menu_search_view, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setIconified(true);
        searchView.setQueryHint("输入课程名称查找");

        // The inner text field is found by the appcompat id so its hint and text can be colored
        // white and so later code can test whether search is open.
        mSearchAutoComplete = searchView
                .findViewById(android.support.v7.appcompat.R.id.search_src_text);
        mSearchAutoComplete.setHintTextColor(getResources().getColor(android.R.color.white));
        mSearchAutoComplete.setTextColor(getResources().getColor(android.R.color.white));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only echoes the query in a toast, because the list is already
                // filtered live by onQueryTextChange.
                Toast.makeText(GradeActivity.this, query, Toast.LENGTH_SHORT).show();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change re-queries by course name; empty text gives the pattern "%%", which
                // lists all grades.
                if ("".equals(newText)) {
                    queryGrade(true, null, null, "");
                } else {
                    Log.i(TAG, "内容: " + newText);
                    queryGrade(true, null, null, newText);
                }
                return true;
            }
        });

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus enters search mode: the app bar is hidden and all grades are
                // listed, whatever term is selected. Losing focus while the field is still shown
                // leaves search the same way onBackPressed does.
                if (hasFocus) {
                    toggleVisibility(View.GONE);
                    queryGrade(true, null, null, "");
                } else {
                    if (mSearchAutoComplete.isShown()) {
                        try {
                            searchView.clearFocus();
                            mSearchAutoComplete.setText(null);
                            Method method = searchView.getClass().getDeclaredMethod("onCloseClicked");
                            method.setAccessible(true);
                            method.invoke(searchView);

                            toggleVisibility(View.VISIBLE);
                            queryGrade(false, mTermKVList.get(spinnerSelectedPosition).getTrueTerm(), courseTAG, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });


        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows a fixed list of nine labels and maps the picked label to mTermKVList by comparing
     * display strings. A label therefore works only when a stored term formats to exactly that
     * text. Example: with an id starting 2018, picking 大二上学期 finds the entry made from
     * 2019-2020-1. A label with no match shows an empty-grades toast, and picking the already
     * selected entry does nothing. The term list is rebuilt first so it matches the current table.
     */
    private void showListDialog() {
        initTermList();
        List<TermKV> list = mTermKVList;
        final String[] items = {"全部成绩", "大四下学期", "大四上学期", "大三下学期", "大三上学期",
                "大二下学期", "大二上学期", "大一下学期", "大一上学期"};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setTitle("选择学期");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {

                int which = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getShowTerm().equals(items[position])) {
                        which = i;
                        break;
                    }
                }

                if (which == -1) {
                    // 若无成绩，则返回
                    ToastUtil.showToast(items[position] + "成绩为空");
                } else if (which != spinnerSelectedPosition){
                    // The label, the selected index and the query are updated together, so later
                    // exits from search return to this term.
                    spinnerTextView.setText(list.get(which).getShowTerm());
                    spinnerSelectedPosition = which;
                    queryGrade(false, mTermKVList.get(spinnerSelectedPosition).getTrueTerm(), courseTAG, "");
                }
            }
        });
        listDialog.show();
    }


    /**
     * Refreshes the table from the server while stored grades are already on screen. The callback
     * runs off the UI thread, so parsing and database writes happen there and every view change
     * goes through runOnUiThread. A status other than 0 shows the server's msg, and a parse
     * failure shows a generic error snackbar.
     */
    private void updateListOnBackground() {
        NewApiHelper.getGrade(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: " + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showColorSnackBar(mRecyclerView, "网络请求失败！", R.color.color_snack_bar_no_internet);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so it is kept as a string for parsing.
                String responseString = response.body().string();

                List<GradeBean> gradeList = new ArrayList<>();

                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("status");
                    String msg = jsonObject.getString("msg");

                    if (code == 0) {

                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Log.d("GradeActivity", "onResponse: grade list size: " + jsonArray.length() + " " + i);

                            JSONObject object = (JSONObject) jsonArray.get(i);

                            // Each server record is copied into a GradeBean field by field.
                            // getInt, getString and getDouble throw on a missing key, which sends
                            // the whole response to the catch below and saves nothing.
                            int gradeId = object.getInt("gradeId");
                            String stuNum = object.getString("stuNum");
                            String stuName = object.getString("stuName");
                            String schoolTerm = object.getString("schoolTerm");
                            String courseName = object.getString("courseName");
                            String grade = object.getString("grade");
                            String courseNature = object.getString("courseNature");
                            String courseCategory = object.getString("courseCategory");
                            String examNature = object.getString("examNature");
                            int courseHours = object.getInt("courseHours");
                            double courseCredit = object.getDouble("courseCredit");
                            double gradePoint = object.getDouble("gradePoint");

                            GradeBean grades = new GradeBean();
                            grades.setId(gradeId);
                            grades.setXh(stuNum);
                            grades.setXm(stuName);
                            grades.setKkxq(schoolTerm);
                            grades.setKcmc(courseName);
                            grades.setZcj(grade);
                            grades.setKcxzmc(courseNature);
                            grades.setKclbmc(courseCategory);
                            grades.setKsxzmc(examNature);
                            grades.setZxs(String.valueOf(courseHours));

                            // Whole credits are stored without a fraction, so 3.0 becomes "3"
                            // while 2.5 stays "2.5"; the grade point below is formatted the same
                            // way.
                            if (courseCredit % 1 == 0) {
                                grades.setXf(String.valueOf((int) courseCredit));
                            } else {
                                grades.setXf(String.valueOf(courseCredit));
                            }

                            if (gradePoint == 0) {
                                // If the grade is neither a listed letter nor a number (such as
                                // 合格), calculate_gradePoint keeps the grade point 0.
                                gradePoint = calculate_gradePoint(grade);
                            }
                            grades.setJd(gradePoint % 1 == 0 ? String.valueOf((int) gradePoint) : String.valueOf(gradePoint));


                            gradeList.add(grades);
                        }
                        List<GradeBean> list2 = LitePal.findAll(GradeBean.class);
                        //LitePal更新GradeBean表原有数据信息。
                        Log.d(TAG, "size " + gradeList.size() + "size " + list2.size());
                        // Stored rows are kept when the server sent nothing or the same number of
                        // rows, provided the table is not empty. Example: 40 stored and 40
                        // received returns without touching the database or the screen, while 40
                        // stored and 42 received replaces the table. Only the row counts are
                        // compared, not the contents.
                        if ((gradeList.size() == 0 || gradeList.size() == list2.size()) && list2.size() != 0) {
                            return;
                        }
                        // The old rows are deleted before the new ones are saved, so afterward the
                        // table holds exactly the server's list.
                        DBHelper.deleteAllGrade();
                        for (GradeBean grade : gradeList) {
                            grade.save();
                        }
                        // The reload is skipped once the activity is destroyed, so a finished
                        // screen is not touched.
                        if (!isDestroyed()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The shown list changes only on the UI thread.
                                mGradeBeanList.clear();
                                getGradeFromDB(true, SNACKER_UPDATE);
                            }
                        });
                        }

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SnackbarUtils.showColorSnackBar(mRecyclerView, msg, R.color.color_snack_bar_no_internet);
                            }
                        });

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SnackbarUtils.showColorSnackBar(mRecyclerView, "数据返回异常！", R.color.color_snack_bar_no_internet);
                        }
                    });
                }

            }
        });
    }


    /**
     * Maps a grade to a point value. Letter grades are looked up directly; anything else is parsed
     * as a number and placed into bands. Example: "83" is at least 82 but below 85, so it gives
     * 3.3. "59.5" falls below 60 and gives 0, as does a grade that is no number (such as 合格).
     * Surrounding whitespace is trimmed first.
     */
    private double calculate_gradePoint(String grade) {
        double gradePoint;
        grade = grade.trim();
        if (grade.equals("A")) {
            gradePoint = 4;
        } else if (grade.equals("A-")) {
            gradePoint = 3.7;
        } else if (grade.equals("B+")) {
            gradePoint = 3.3;
        } else if (grade.equals("B-")) {
            gradePoint = 2.7;
        } else if (grade.equals("B")) {
            gradePoint = 3;
        } else if (grade.equals("C+")) {
            gradePoint = 2.3;
        } else if (grade.equals("C")) {
            gradePoint = 2;
        } else if (grade.equals("C-")) {
            gradePoint = 1.5;
        } else if (grade.equals("D")) {
            gradePoint = 1;
        } else if (grade.equals("F")) {
            gradePoint = 0;
        } else {
            gradePoint = -1;
        }
        // -1 marks that no letter matched. F gives a real 0, so it stays apart from the numeric
        // path.
        if (gradePoint == -1) {
            // Only plain unsigned numbers such as 85 or 85.5 are parsed. Text such as 合格 or -5
            // becomes score 0 and falls into the last band.
            Double score = grade.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(grade) : 0;
            if (score >= 90) {
                gradePoint = 4;
            } else if (score >= 85) {
                gradePoint = 3.7;
            } else if (score >= 82) {
                gradePoint = 3.3;
            } else if (score >= 78) {
                gradePoint = 3;
            } else if (score >= 75) {
                gradePoint = 2.7;
            } else if (score >= 72) {
                gradePoint = 2.3;
            } else if (score >= 68) {
                gradePoint = 2;
            } else if (score >= 64) {
                gradePoint = 1.5;
            } else if (score >= 60) {
                gradePoint = 1;
            } else {
                gradePoint = 0;
            }
        }
        Log.e(TAG, "calculate_gradePoint: " + grade + ">>" + gradePoint);
        return gradePoint;
    }

    /**
     * Reloads every stored grade and always installs a new adapter, whose click listener opens the
     * tapped grade's details. When useSnack is false, no snackbar is shown whatever the data.
     */
    private void getGradeFromDB(final boolean useSnack, final int snackType) {

        // Reads the table again instead of reusing mGradeBeanList, so rows saved by a callback
        // just before this call are included.
        mGradeBeanList = LitePal.order("kkxq desc,kcmc desc").find(GradeBean.class);
        Log.d(TAG, "getGradeFromDB - size: " + mGradeBeanList.size());
        if (!useSnack) {

        } else if (mGradeBeanList.size() == 0) {
            SnackbarUtils.showColorSnackBar(mRecyclerView,
                    R.string.grade_null, R.color.color_snack_bar_update_score);
        } else if (mGradeBeanList.size() < 1) {
            SnackbarUtils.showColorSnackBar(mRecyclerView,
                    R.string.grade_access_error, R.color.color_snack_bar_no_internet);
            return;
        } else {
            // SNACKER_NO_INTERNET and any other type show nothing here.
            switch (snackType) {
                case SNACKER_DATA_NO_INTERNET:
                    SnackbarUtils.showColorSnackBar(mRecyclerView,
                            R.string.net_not_conneted, R.color.color_snack_bar_no_internet);
                    break;
                case SNACKER_UPDATE:
                    SnackbarUtils.showColorSnackBar(mRecyclerView,
                            "最新成绩已同步！", R.color.color_snack_bar_update_score);
                    break;
                case SNACKER_NO_INTERNET:
                default:
                    break;
            }
        }

        mGradeAdapter = new GradeAdapter(this, mGradeBeanList);
        mGradeAdapter.setClickListener(new GradeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is looked up in the adapter's current list rather than in
                // mGradeBeanList. queryGrade hands filtered lists to the adapter through
                // setUpdateList, so positions refer to the filtered rows.
                startActivity(CourseDetailActivity.newInstance(GradeActivity.this, mGradeAdapter.getCurrentList().get(position)));
            }
        });
        // The RecyclerView drops its previous adapter here, and queryGrade later works on this one
        // through mGradeAdapter.
        mRecyclerView.setAdapter(mGradeAdapter);

    }



    /**
     * Delegates to getScore, the first download used when nothing is stored.
     */
    private void getGradeFromDean() {
         getScore();
    }



    /**
     * Runs the first download. It parses the same JSON as updateListOnBackground, but saves each
     * row as soon as it is built and has no row-count check, so a parse error partway leaves the
     * rows before it saved. Afterward it rebuilds the term list and shows the rows with the synced
     * snackbar. Failures and a non-zero status show the same snackbars as the background refresh.
     */
    private void getScore() {
        Log.d("GradeActivity", "getScore: -------->");
        NewApiHelper.getGrade(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: " + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showColorSnackBar(mRecyclerView, "网络请求失败！", R.color.color_snack_bar_no_internet);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This path only runs from initData when the table was empty, so rows are saved
                // one by one without deleting first.
                String responseString = response.body().string();


                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("status");
                    String msg = jsonObject.getString("msg");

                    if (code == 0) {

                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Log.d(TAG, "onResponse: grade list size: " + jsonArray.length());

                            JSONObject object = (JSONObject) jsonArray.get(i);

                            int gradeId = object.getInt("gradeId");
                            String stuNum = object.getString("stuNum");
                            String stuName = object.getString("stuName");
                            String schoolTerm = object.getString("schoolTerm");
                            String courseName = object.getString("courseName");
                            String grade = object.getString("grade");
                            String courseNature = object.getString("courseNature");
                            String courseCategory = object.getString("courseCategory");
                            String examNature = object.getString("examNature");
                            int courseHours = object.getInt("courseHours");
                            double courseCredit = object.getDouble("courseCredit");
                            double gradePoint = object.getDouble("gradePoint");

                            GradeBean grades = new GradeBean();
                            grades.setId(gradeId);
                            grades.setXh(stuNum);
                            grades.setXm(stuName);
                            grades.setKkxq(schoolTerm);
                            grades.setKcmc(courseName);
                            grades.setZcj(grade);
                            grades.setKcxzmc(courseNature);
                            grades.setKclbmc(courseCategory);
                            grades.setKsxzmc(examNature);
                            grades.setZxs(String.valueOf(courseHours));

                            if (courseCredit % 1 == 0) {
                                grades.setXf(String.valueOf((int) courseCredit));
                            } else {
                                grades.setXf(String.valueOf(courseCredit));
                            }

                            // A server point of 0 is treated as absent and recomputed from the
                            // grade text; a failing grade still comes back as 0.
                            if (gradePoint == 0) {
                                gradePoint = calculate_gradePoint(grade);
                            }
                            grades.setJd(gradePoint % 1 == 0 ? String.valueOf((int) gradePoint) : String.valueOf(gradePoint));

                            grades.save();
                        }

                        // Order matters here: the term list is rebuilt from the freshly saved rows
                        // before getGradeFromDB creates the adapter with its click listener.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isDestroyed()) {
                                    initTermList();
                                    getGradeFromDB(true,SNACKER_UPDATE);
                                    initSelected();
                                }
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SnackbarUtils.showColorSnackBar(mRecyclerView, msg, R.color.color_snack_bar_no_internet);
                            }
                        });

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SnackbarUtils.showColorSnackBar(mRecyclerView, "数据返回异常！", R.color.color_snack_bar_no_internet);
                        }
                    });
                }

            }
        });


    }

    /**
     * Returns true when the body's code field is -1 or 0. A body that is not JSON, or that lacks
     * code, yields false after the exception is printed. It reads code, while the grade responses
     * above use status.
     */
    private boolean isDeanBoom(String body) {
        boolean deanBoom = false;
        try {
            JSONObject jsonObject = new JSONObject(body);
            int code = jsonObject.getInt("code");
            if (code == -1 || code == 0) {
                deanBoom = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return deanBoom;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void initSelected() {
    }

}

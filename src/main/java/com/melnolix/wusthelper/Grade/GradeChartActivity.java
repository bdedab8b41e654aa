/*
 * Builds a grade statistics screen from GradeBean rows stored with LitePal. It shows a pie chart
 * of how many records share each jd value, a bar chart of the credit-weighted jd mean for each
 * kkxq term, and two labels with the overall jd mean and average score. onCreate must run
 * initTermList before initBarChart and showBarChart, because both read mTermKVList for per-term
 * queries and axis labels. computeGpaData returns the jd mean and also writes mOverallGpa and
 * mAverageGrade, so its call over all records must come after the per-term calls.
 */
package com.melnolix.wusthelper.Grade;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.melnolix.wusthelper.Helper.SharePreferenceLab;
import com.melnolix.wusthelper.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

public class GradeChartActivity extends AppCompatActivity implements View.OnClickListener {

    private final static String TAG = "GradeChartActivity";

    /**
     * 所有的学期
     * <p>
     * 保存真实学期字符串及其显示形式（如大二下）
     */
    private List<TermKV> mTermKVList = new ArrayList<>();

    private TextView pieTextView;
    private TextView barTextView;

    private TextView averageGpa;
    private TextView averageScore;

    /**
     * Shared output of computeGpaData; every call with a non-empty list overwrites both, so they
     * hold the values of whichever list was passed last.
     */
    private double mOverallGpa;
    private double mAverageGrade;

    private BarChart mBarChart;
    private PieChart mPieChart;

    /**
     * True while the pie chart is the visible one; onClick acts only when the tab that is not
     * current is tapped.
     */
    private boolean isPieChartShown = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade_chart);
        initView();
        initTermList();
        initBarChart(mBarChart);
        showBarChart("历学期平均绩点视图");
        showPieChart(mPieChart, getPieChartData());
        // Runs after showBarChart, whose per-term calls to computeGpaData overwrite mOverallGpa
        // and mAverageGrade; this last call over every record leaves the overall values in the
        // fields read below.
        List<GradeBean> gradeBeanList = LitePal.findAll(GradeBean.class);
        computeGpaData(gradeBeanList);

        // Shows values already rounded to five decimals, e.g. "3.12346"; with no records
        // computeGpaData returns early, so both labels show the default "0.0".
        averageGpa.setText(mOverallGpa + "");
        averageScore.setText(mAverageGrade + "");

        pieTextView.setOnClickListener(this);
        barTextView.setOnClickListener(this);

        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // getPieChartData set each slice's x to its parsed jd, so this passes float text:
                // jd "3.5" becomes "3.5" and "4" becomes "4.0".
                String selectedJd = String.valueOf(e.getX());
                startActivity(ChartSearchActivity.newInstance(GradeChartActivity.this, selectedJd));
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    private void showPieChart(PieChart pieChart, List<PieEntry> pieEntries) {
        PieDataSet dataSet = new PieDataSet(pieEntries, "Label"); // add entries to dataset
        ArrayList<Integer> colors = new ArrayList<>();
        // The first slice gets this custom purple and the rest take VORDIPLOM_COLORS; the chart
        // library cycles the list when there are more slices than colours.
        for (int c : new int[]{Color.rgb(200, 172, 255)}) colors.add(c);
        for (int c : ColorTemplate.VORDIPLOM_COLORS) colors.add(c);

        dataSet.setColors(colors);


        PieData pieData = new PieData(dataSet);

        Description description = new Description();
        description.setEnabled(false);
        pieChart.setDescription(description);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setRotationAngle(-15);

        // Together with OUTSIDE_SLICE below, values are drawn outside the slices with light grey
        // connector lines; the wide side offsets set below leave room for that text.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLineColor(Color.LTGRAY);

        // value lines and drawing values 展示位置
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setSliceSpace(1f);
        dataSet.setHighlightEnabled(true);

        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);

        pieChart.setExtraOffsets(26.f, 5.f, 26.f, 5.f);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);

        //饼图  动画持续时间
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        pieChart.setDrawEntryLabels(true);
        pieChart.setDrawCenterText(false);
        //默认显示的文字
        pieData.setDrawValues(true);
        // Entry values are already percentages from 0 to 100, computed in getPieChartData, so the
        // formatter only shows them with a percent sign.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.DKGRAY);

        pieChart.setData(pieData);
        pieChart.postInvalidate();
    }


    /**
     * Builds one bar per entry in mTermKVList, at x equal to the term's index and with height
     * equal to computeGpaData over that term's records; the axis formatter set in initBarChart
     * maps each index back to its term label.
     */
    public void showBarChart(String name) {
        //entries包含所有学期
        ArrayList<BarEntry> entries = new ArrayList<>();
        //计算每个学期的pointValues
        //pointValues用于确定纵轴的范围
        List<Float> pointValues = new ArrayList<>();
        for (int i = 0; i < mTermKVList.size(); i++) {

            List<GradeBean> gradeBeanList = LitePal
                    .where("kkxq = ? ", mTermKVList.get(i).getTrueTerm())
                    .find(GradeBean.class);

            // This also overwrites mOverallGpa and mAverageGrade with the term's values; onCreate
            // restores the overall values afterwards.
            float gpa = (float) computeGpaData(gradeBeanList);

            pointValues.add(gpa);
            entries.add(new BarEntry(i, gpa));

        }

        //没有成绩时不设置数据
        if (pointValues.isEmpty()) return;

        // pointValues is empty only when mTermKVList is, and then the chart gets no data. Sorting
        // puts the lowest term value first and the highest last, and these set whole-number axis
        // bounds: 2.8, 3.4 and 3.9 give min 2 and max 4.
        Collections.sort(pointValues);

        int min = (int) Math.floor(pointValues.get(0));
        Log.d(TAG, "--------->min" + min);
        int max = (int) Math.ceil(pointValues.get(pointValues.size() - 1));
        Log.d(TAG, "--------->max" + max);
        // Forcing max - min + 1 labels puts one on each whole number, e.g. 2, 3 and 4; if every
        // term value is the same integer, min equals max and a single label is drawn.
        mBarChart.getAxisLeft().setLabelCount(max - min + 1, true);
        mBarChart.getAxisLeft().setAxisMinimum(min);
        mBarChart.getAxisLeft().setAxisMaximum(max);
        BarDataSet barDataSet = new BarDataSet(entries, name);
        initBarDataSet(barDataSet);

        BarData data = new BarData(barDataSet);
        // Width is in x-axis units; bars sit one unit apart, so each fills 55% of its slot.
        data.setBarWidth(0.55f);
        mBarChart.setData(data);
    }

    //初始化数据集
    private void initBarDataSet(BarDataSet barDataSet) {
        // Bars take these five colours in turn by index, so a sixth term reuses the first colour.
        barDataSet.setColors(Color.rgb(197, 255, 140),
                Color.rgb(255, 142, 156),
                Color.rgb(255, 247, 139),
                Color.rgb(255, 211, 140),
                Color.rgb(140, 235, 255));
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        barDataSet.setDrawValues(true);
        barDataSet.setValueTextSize(12.f);
        barDataSet.setHighLightAlpha(30);
    }


    //初始化柱状图
    private void initBarChart(BarChart chart) {
        //背景色为白色
        chart.setBackgroundColor(Color.WHITE);

        //不绘制网格背景
        chart.setDrawGridBackground(false);
        //如果设置为true，所有的柱子阴影都将显示，画一个背景的柱子
        chart.setDrawBarShadow(false);

        //设置禁用的数据高亮显示
        chart.setHighlightFullBarEnabled(false);

        //禁止双击放大
        chart.setDoubleTapToZoomEnabled(false);
        //禁止缩放
        chart.setScaleEnabled(false);

        //不绘制柱状图的边框
        chart.setDrawBorders(false);

        //显示动画
        chart.animateY(1200);

        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);

        //设置强制添加的x,y轴偏移
        chart.setExtraOffsets(5.f, 15.f, 5.f, 15.f);

        //Y轴设置
        YAxis axisLeft = chart.getAxisLeft();
        YAxis axisRight = chart.getAxisRight();

        // Placeholder lower bound; once data exists, showBarChart replaces the left axis range
        // with the floor and ceiling of the term values.
        axisLeft.setAxisMinimum(0);
        axisRight.setAxisMinimum(0);

        //X轴设置
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);

        axisRight.setEnabled(false);

        // The labels are captured once here, so initTermList must already have filled mTermKVList.
        final List<String> termShowList = getTermShowList();
        // The axis value is cast to an int and used as an index into termShowList; granularity 1
        // keeps requested values whole, so index i labels the bar that showBarChart placed at x =
        // i.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                //设置成整数是因为该函数调用越小会被多次调用的原因
                return termShowList.get((int) value);
            }
        });
        xAxis.setGranularityEnabled(true);
        //判断图例 是否显示 默认为显示
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

    }

    //组合饼状图的实体数据
    private List<PieEntry> getPieChartData() {

        //相当于sql语法中的order by
        //默认是ASC升序 改成 desc即降序

        List<GradeBean> gradeBeanList = LitePal
                .order("jd asc")
                .find(GradeBean.class);

        // Yields one PieEntry per distinct jd: its value is the percentage of all records with
        // that jd and its label is the jd text; with no records null is returned.
        if (gradeBeanList.size() == 0) return null;
        for (GradeBean gradeBean : gradeBeanList) {
            Log.d(TAG, "getPieChartData: " + gradeBean.getJd() + "      " + gradeBean.getKcmc());
        }


        // The jd ordering makes equal values adjacent, so comparing each record only with the last
        // collected value gathers every distinct jd once, in query order.
        List<String> jdList = new ArrayList<>();
        List<PieEntry> pieEntries = new ArrayList<>();
        jdList.add(gradeBeanList.get(0).getJd());
        for (int i = 0; i < gradeBeanList.size(); i++) {
            if (!jdList.get(jdList.size() - 1).equals(gradeBeanList.get(i).getJd())) {
                jdList.add(gradeBeanList.get(i).getJd());
            }
        }

        for (String jd : jdList) {
            List<GradeBean> sameJdList = LitePal
                    .where("jd = ?", jd)
                    .find(GradeBean.class);

            // Share of records with this jd, e.g. 3 of 12 records gives 3 * 100.00 / 12 = 25.0.
            PieEntry pieEntry = new PieEntry((float) ((sameJdList.size() * 100.00) / gradeBeanList.size()), jd);
            // Replaces the entry's x with the numeric jd so the selection listener in onCreate can
            // read it back; Float.parseFloat throws if jd is not numeric text.
            pieEntry.setX(Float.parseFloat(jd));

            pieEntries.add(pieEntry);

            Log.d(TAG, "->Label->" + pieEntry.getLabel() +
                    "-->Value" + pieEntry.getValue() +
                    "-->X" + pieEntry.getX() +
                    "-->Y" + pieEntry.getY());
        }

        return pieEntries;
    }


    private void initView() {

        //布局延伸到状态栏下
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置状态栏颜色
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        Toolbar toolbar = findViewById(R.id.toolbar_chart);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        pieTextView = findViewById(R.id.tv_chart_pie);
        barTextView = findViewById(R.id.tv_chart_bar);

        averageGpa = findViewById(R.id.tv_grade_chart_gpa);
        averageScore = findViewById(R.id.tv_grade_chart_score);

        mBarChart = findViewById(R.id.bar_chart_grade);
        mPieChart = findViewById(R.id.pie_chart_grade_view);

        // Starts with the pie tab marked selected, matching the initial value of isPieChartShown.
        pieTextView.setSelected(true);
        barTextView.setSelected(false);

    }

    //初始化学期列表
    private void initTermList() {

        // Collects the distinct kkxq values and pairs each with its display form; mTermKVList is
        // replaced only when records exist, otherwise it keeps its contents.
        List<TermKV> termKVList = new ArrayList<>();
        //相当于sql语法中的order by
        //默认是ASC升序 改成 desc即降序
        List<GradeBean> gradeBeanList = LitePal
                .order("kkxq asc,kcmc desc")
                .find(GradeBean.class);

        if (gradeBeanList.size() == 0) return;

        List<String> termList = new ArrayList<>();
        // The same adjacent-duplicate scan as in getPieChartData; records are sorted by kkxq
        // first, so each term appears once, ascending, and the secondary kcmc ordering does not
        // change the list.
        termList.add(gradeBeanList.get(0).getKkxq());
        for (int i = 0; i < gradeBeanList.size(); i++) {
            if (!(termList.get(termList.size() - 1)).equals(gradeBeanList.get(i).getKkxq())) {
                termList.add(gradeBeanList.get(i).getKkxq());
            }
        }

        for (String term : termList) {
            termKVList.add(new TermKV(term, getShowTermStr(term)));
        }

        mTermKVList.clear();
        mTermKVList.addAll(termKVList);
    }

    //将2012-2013-2转为大二下
    private String getShowTermStr(String oldStr) {
        // Example: "2012-2013-2" splits into three parts; the last part "2" gives "下", and with a
        // student id starting 2011 the offset is 2012 - 2011 = 1, giving "大二下".
        String[] splitStrs = oldStr.split("-");
        String term = null;
        if (splitStrs[splitStrs.length - 1].equals("1")) {
            term = "上";
        } else if (splitStrs[splitStrs.length - 1].equals("2")) {
            term = "下";
        }

        //学号前四位为入学年份
        String stuId = SharePreferenceLab
                .getInstance()
                .getStudentId(getApplicationContext());
        // Parses the first four characters of the stored student id as a year; a shorter or
        // non-numeric id makes substring or parseInt throw.
        int startClass = Integer.parseInt(stuId.substring(0, 4));

        //学年起始年份 - 入学年份
        int grade = Integer.parseInt(splitStrs[0]) - startClass;
        String gradeStr = null;
        switch (grade) {
            case 0:
                gradeStr = "大一";
                break;
            case 1:
                gradeStr = "大二";
                break;
            case 2:
                gradeStr = "大三";
                break;
            case 3:
                gradeStr = "大四";
                break;
            default:
                break;
        }

        // Falls back to the raw term text when the offset is outside 0 to 3 or the last part is
        // neither "1" nor "2", e.g. a term four years after the start year stays unchanged.
        return gradeStr == null || term == null ? oldStr : gradeStr + term;
    }

    private List<String> getTermShowList() {

        // Display strings keep mTermKVList order, so the label at index i belongs to the term
        // queried at index i.
        List<String> list = new ArrayList<>();
        for (TermKV termKV : mTermKVList) {
            list.add(termKV.getShowTerm());
        }
        return list;
    }

    //平均绩点
    public double computeGpaData(List<GradeBean> list) {

        // Computes two credit-weighted means over list: jd weighted by getXf(), and a score where
        // letter grades in zcj map to fixed points and numeric text counts as is. Example: an "A"
        // with xf 2 adds 190, a numeric "85" with xf 3 adds 255, and any other text with xf 1 adds
        // only to sumNoScoreXf, so the score is 445 / (6 - 1) = 89.
        double sumGpa = 0;//总绩点
        double sumXf = 0;//总学分
        double sumScore = 0;//总成绩
        double sumNoScoreXf = 0;//评语不是分数（如合格）的学分，不计入平均成绩

        // An empty list returns 0 without touching mOverallGpa or mAverageGrade.
        if (list.size() < 1) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {

            //所获得的学分绩点数
            sumGpa += Double.parseDouble(list.get(i).getJd()) * Double.parseDouble(list.get(i).getXf());
            //总学分
            sumXf += Double.parseDouble(list.get(i).getXf());


            // Letters are matched after trimming and case-sensitively, so "a" falls to the default
            // branch and, not being numeric, is left out of the score mean.
            switch (list.get(i).getZcj().trim()) {
                case "A":
                    //评语为A - 不小于90
                    sumScore += Double.parseDouble(list.get(i).getXf()) * 95;
                    break;
                case "A-":
                    //评语为A- - 不小于85
                    sumScore += Double.parseDouble(list.get(i).getXf()) * 87;
                    break;
                case "B+":
                    //评语为B+ - 不小于80
                    sumScore += Double.parseDouble(list.get(i).getXf()) * 83;
                    break;
                case "B":
                    //评语为B - 不小于78
                    sumScore += Double.parseDouble(list.get(i).getXf()) * 79.5;
                    break;
                case "B-":
                    //评语为B- - 不小于75
                    sumScore += Double.parseDouble(list.get(i).getXf()) * 76;
                    break;
                case "C+":
                    //评语为C+ - 不小于72
                    sumScore += Double.parseDouble(list.get(i).getXf()) * 73;
                    break;
                case "C":
                    //评语为C - 不小于68
                    sumScore += Double.parseDouble(list.get(i).getXf()) * 69.5;
                    break;
                case "C-":
                    //评语为C-
                    sumScore += Double.parseDouble(list.get(i).getXf()) * 65.5;
                    break;
                case "D":
                    //评语为D - 不小于60
                    sumScore += Double.parseDouble(list.get(i).getXf()) * 61.5;
                    break;
                case "F":
                    //评语为F - 小于60
                    sumScore += Double.parseDouble(list.get(i).getXf()) * 30;
                    break;
                default:
                    //成绩为数字 直接计算
                    if (list.get(i).getZcj().trim().matches("\\d+(\\.\\d+)?"))
                        sumScore += Double.parseDouble(list.get(i).getZcj()) * Double.parseDouble(list.get(i).getXf());
                    else
                        sumNoScoreXf += Double.parseDouble(list.get(i).getXf());
                    break;
            }
        }

        // If the total credit is zero, 0 is returned before any division, and the fields keep
        // their previous values.
        if (sumXf == 0) return 0;
        mOverallGpa = (sumGpa / sumXf);
        // Formatting to five decimals and parsing back rounds the value, e.g. 3.123456789 becomes
        // 3.12346; Locale.CHINA writes a dot as decimal separator, so parseDouble accepts the
        // text.
        String strGpa = String.format(Locale.CHINA, "%.5f", mOverallGpa);
        mOverallGpa = Double.parseDouble(strGpa);

        // The denominator leaves out credits whose zcj was neither a known letter nor a number, so
        // those courses count only in the jd mean.
        mAverageGrade = (sumScore / (sumXf - sumNoScoreXf));
        String strScore = String.format(Locale.CHINA, "%.5f", mAverageGrade);
        mAverageGrade = Double.parseDouble(strScore);

        Log.d("------->", "------>" + Double.parseDouble(strScore));

        // Only the rounded jd mean is returned; the rounded score is available only through
        // mAverageGrade.
        return Double.parseDouble(strGpa);
    }

    @Override
    public void onClick(View view) {
        // Tapping the tab already shown does nothing; otherwise the selected states, the
        // visibility and the flag change together, and XOR with true flips the flag.
        switch (view.getId()) {
            case R.id.tv_chart_bar:
                if (isPieChartShown) {
                    pieTextView.setSelected(false);
                    barTextView.setSelected(true);
                    mPieChart.setVisibility(View.GONE);
                    mBarChart.setVisibility(View.VISIBLE);
                    isPieChartShown ^= true;
                }
                break;
            case R.id.tv_chart_pie:
                if (!isPieChartShown) {
                    pieTextView.setSelected(true);
                    barTextView.setSelected(false);
                    mPieChart.setVisibility(View.VISIBLE);
                    mBarChart.setVisibility(View.GONE);
                    isPieChartShown ^= true;
                }
                break;
        }
    }

}

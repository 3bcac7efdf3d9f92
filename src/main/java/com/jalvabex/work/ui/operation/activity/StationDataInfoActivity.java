/*
 * Shows a power station's daily and monthly generation as two line charts. initView takes the
 * station id from the intent, sets the month header to today, and sends one request for the day
 * (type 1) and one for the month (type 2). Each successful, non-empty response is drawn by setData
 * into its own chart, so the order in which they arrive does not matter. Tapping the month header
 * opens a year-month picker that is built once and reused. Picking a month relabels the header,
 * clears the month chart and fetches that month.
 */
package com.jalvabex.work.ui.operation.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PowerStationDataInfoBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.EmptyPresenter;
import com.jalvabex.work.utils.DateUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.view.DetailsMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @desc 电站运行数据统计
 */
public class StationDataInfoActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.lc_day_view)
    LineChart lcDayView;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.lc_month_view)
    LineChart lcMonthView;
    @BindView(R.id.bt_search)
    Button btSearch;

    /**
     * The station id read from the intent, sent with every data request.
     */
    private String psGuid;
    /**
     * Replaced by each setData call, so it only holds the data set of the chart drawn last.
     */
    private LineDataSet lineDataSet;
    /**
     * Created on the first tap of the month header and reused after that.
     */
    private TimePickerView pvTime;
    private int year;
    private int month;
    private int day;

    @Override
    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected EmptyPresenter.EmptyUI getUI() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_station_data_info;
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("电站运行统计");
        psGuid = getIntent().getStringExtra("psGuid");
        year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to store the month as 1 to 12. For
        // example, March reads as 2 and is stored as 3.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        day = Calendar.getInstance().get(Calendar.DATE);

        Date today = Calendar.getInstance().getTime();
        String timeDay = DateUtils.getDateStr(today, "yyyy-MM-dd");
        // The same date is formatted as a day key "yyyy-MM-dd" and a month key "yyyy-MM", matching
        // request types 1 and 2.
        String timeMonth = DateUtils.getDateStr(today, "yyyy-MM");
        tvMonth.setText(timeMonth + "月发电量");

        getTodayData(timeDay, 1);
        getTodayData(timeMonth, 2);
    }

    /**
     * 获取日，月数据信息
     * type 1.日 2.月
     */
    private void getTodayData(String time, int type) {
        StringHttp.getInstance().getOrderStationDataInfo(psGuid, time, type).subscribe(new HttpSubscriber<BaseBean<List<PowerStationDataInfoBean>>>() {

            @Override
            public void onNext(BaseBean<List<PowerStationDataInfoBean>> bean) {
                // If the result check fails or the list is null or empty, the chart is left as it
                // was.
                if (JsonUtils.getResult(bean) && bean.getData() != null && bean.getData().size() > 0) {
                    List<PowerStationDataInfoBean> data = bean.getData();
                    // Type 1 draws into the day chart, and any other type draws into the month
                    // chart.
                    if (type == 1) {
                        setData(data, lcDayView);
                    } else {
                        setData(data, lcMonthView);
                    }
                }
            }
        });
    }

    /**
     * Builds one smoothed, filled line from the list. Each x comes from date and each y from
     * powerPg, and null or empty strings count as 0. Float.parseFloat throws NumberFormatException
     * on text that is not numeric.
     */
    private void setData(List<PowerStationDataInfoBean> listData, LineChart chartView) {

        ArrayList<Entry> values1 = new ArrayList<>();
        // max starts at 0, so if all values are zero or below, the axis top stays at 5.
        float max = 0;
        for (int i = 0; i < listData.size(); i++) {
            values1.add(new Entry(Float.parseFloat(TextUtils.isEmpty(listData.get(i).date) ? "0" : listData.get(i).date), Float.parseFloat(TextUtils.isEmpty(listData.get(i).powerPg) ? "0" : listData.get(i).powerPg)));
            // For powerPg values "3.5", "12" and "", the points get y values 3.5, 12 and 0, and
            // max ends at 12.
            float reactive = Float.parseFloat(TextUtils.isEmpty(listData.get(i).powerPg) ? "0" : listData.get(i).powerPg);
            if (reactive > max) {
                max = Float.parseFloat(TextUtils.isEmpty(listData.get(i).powerPg) ? "0" : listData.get(i).powerPg);
            }
        }
        lineDataSet = new LineDataSet(values1, "折线图");
        int[] color = {getResources().getColor(R.color.c7CB305), getResources().getColor(R.color.cF03B3B)};
        lineDataSet.setColors(color);
        lineDataSet.setLineWidth(3f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(9f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.linechart_background));
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setFormSize(15.f);
        // A highlight color of 0 is fully transparent, so tapping a point draws no visible
        // highlight line, only the marker.
        lineDataSet.setHighLightColor(0);
        lineDataSet.setHighlightEnabled(true);

        //设置右边Y轴显示为false
        chartView.getAxisRight().setEnabled(false);
        //设置左边Y轴的最大值

        YAxis yAxisLeft = chartView.getAxisLeft();
        // The top is max plus 5, so the 12 from the example above gives an axis from 0 to 17. The
        // left axis is hidden but its range still sets the vertical scale.
        yAxisLeft.setAxisMaximum(max + 5);//设置Y轴的最大值
        yAxisLeft.setAxisMinimum(0);//设置Y轴的最小值
        yAxisLeft.setTextSize(15);
        yAxisLeft.setEnabled(false);

        XAxis xAxis = chartView.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(11);//设置字体
        // The x axis starts at 0 and steps by 1, so labels fall on whole values.
        xAxis.setAxisMinimum(0);//设置x轴的最小值
        xAxis.setDrawAxisLine(true);//是否绘制轴线
        xAxis.setDrawGridLines(false);//设置x轴上每个点对应的线
        xAxis.setDrawLabels(true);//绘制标签  指x轴上的对应数值
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的显示位置
        xAxis.setGranularity(1f);//禁止放大后x轴标签重绘

        //图例
        Legend mLegend = chartView.getLegend();
        mLegend.setForm(Legend.LegendForm.NONE);//设置图例样式
        mLegend.setTextColor(0xFFFFFFFF);
        //图标描述
        Description description = new Description();
        description.setEnabled(false);
        chartView.setDescription(description);
        //是否可以缩放
        chartView.setPinchZoom(false);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet);
        LineData mLineData = new LineData(lineDataSets);
        // Values are not drawn on the points, so numbers only show through the marker.
        mLineData.setDrawValues(false);

        //展示选中点数据
        DetailsMarkerView mv = new DetailsMarkerView(this, R.layout.power_detail_layout, chartView == lcMonthView ? 2 : 1);
        mv.setChartView(chartView); // For bounds control
        chartView.setMarker(mv); // Set the marker to the chart

        chartView.animateX(1000);
        // The animation is set up before the data is assigned.
        chartView.setData(mLineData);
        // This text shows whenever the chart has no data, for example after the month chart is
        // cleared.
        chartView.setNoDataText("暂无数据");

        //刷新图表
        chartView.invalidate();
    }

    /**
     * One handler serves both views bound with click listeners and branches on the view id.
     */
    @OnClick({R.id.tv_back, R.id.tv_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_month:
                showSelectYear();
                break;
            default:
                break;
        }
    }

    /**
     * @Desc 时间选择器
     */
    private void showSelectYear() {
        // The picker is built only once, so its allowed range is fixed from the year and month
        // captured in initView.
        if (pvTime == null) {
            //控制时间范围
            Calendar startData = Calendar.getInstance();
            Calendar endData = Calendar.getInstance();
            // A day of 0 rolls back to the last day of the month before the zero-based month
            // given. Only the date fields change, and the time of day stays current.
            startData.set(2019, 1, 0);
            // month is 1-based here, so set(year, 3, 0) lands on the last day of March. The picker
            // can therefore go no later than the current month.
            endData.set(year, month, 0);

            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked date is formatted in the same "yyyy-MM" form as the first month
                    // request.
                    String timeMonth = DateUtils.getDateStr(date, "yyyy-MM");
                    tvMonth.setText(timeMonth + "月发电量");
                    // The old month is cleared first, so it is not shown while the new one loads,
                    // and the no-data text remains if nothing comes back.
                    lcMonthView.clear();
                    getTodayData(timeMonth, 2);
                }
            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setRangDate(startData, endData)//起始终止年月日设定
                    .setLabel("", "", "", "", "", "")//默认是“年月日时分秒”
                    .build();
        }
        // Every tap shows the same picker instance, so it opens on the last chosen month.
        pvTime.show();
    }
}

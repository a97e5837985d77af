/*
 * Shows a station's hourly rainfall as a bar chart and a line chart, and two icons switch between
 * them. onCreate binds the views, shows a loading dialog and reads the station ID and name from
 * the launching intent. initData then requests the station's hourly data over HTTP. On success the
 * response is parsed, time labels go into listX and scaled values into listY, and initbarchart
 * builds entries for both charts and writes the total into the caption. On an empty result or an
 * error, the no-data view is shown instead of the chart container.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.HourDataBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.view.HScrollView;
import com.garvero.qxyts.view.LineChartView;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.achartengine.GraphicalView;

public class Rain24HourDataActivity extends BaseActivity {

    ImageView ivReturn;
    LinearLayout llReturn;
    LinearLayout llNoData;
    TextView txtTitle;
    LinearLayout llOnekeyshare;
    BarChart ran_barchart;
    TextView tvTempNavigation;
    LineChart ran_linchart;
    ImageView ivBar;
    ImageView ivLine;
    private Intent intent;
    /**
     * Time labels for the x axis, in the order the charts draw them; filled by the request
     * callback and read by both chart builders.
     */
    private List<String> listX = new ArrayList<>();
    /**
     * Rainfall per time label after dividing the raw value by 10; empty or "///" values are stored
     * as 0.
     */
    private List<Float> listY = new ArrayList<>();
    private List<Integer> rainFallValues = new ArrayList<>();
    private List<BarEntry> yValues;
    private List<Entry> lineYValues;
    private LinearLayout chart;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Color used for the bars, the line and their highlights.
     */
    private String pillarColor = "#FBC76D";
    private LineChartView mLineChartView;
    private HScrollView hScrollView;
    GraphicalView chartView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain_24_hour_data);
        ButterKnife.bind(this);
        loadingAlertDialog = new LoadingAlertDialog(this);
        loadingAlertDialog.show("加载中···");
        initView();
        initData();
        // Container for both charts; the request callbacks toggle it against the no-data view.
        chart = (LinearLayout) findViewById(R.id.chart);

        // The icons switch charts by visibility only; both charts already hold the same data, and
        // animateY replays the one-second rise.
        ivLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ran_barchart.setVisibility(View.GONE);
                ran_linchart.setVisibility(View.VISIBLE);
                ran_linchart.animateY(1000);
                ran_linchart.invalidate();
            }
        });

        ivBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ran_barchart.setVisibility(View.VISIBLE);
                ran_linchart.setVisibility(View.GONE);
                ran_barchart.animateY(1000);
                ran_barchart.invalidate();
            }
        });

    }

    private void initView() {
        // Kept so initData can read the station extras, which means initView must run before
        // initData.
        intent = getIntent();
    }


    private void initData() {
        txtTitle.setText("24小时雨量变化趋势图表");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The station ID is appended to the request URL unchanged, and the name is kept for the
        // chart caption.
        String rain_city_name = intent.getStringExtra("rain_city_name");
        String rain_station_id = intent.getStringExtra("rain_station_id");
        requestHttpUrl(rain_station_id, rain_city_name);
    }

    /**
     * 请求网络,获取数据
     *
     * @param rain_station_id 雨量站Id
     * @param rain_city_name  雨量站名
     */
    private void requestHttpUrl(String rain_station_id, final String rain_city_name) {
        // The request is tagged with this activity so it can be cancelled by that tag; the
        // response body arrives as a string.
        OkGo.get("http://203.0.113.20:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=YOUR_API_TOKEN&count=6&dataType=111-103-111&StationNum="
                + rain_station_id)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("Rain24HourData", s.toString());
                        HourDataBean hourDataBean = GsonUtil.parseJsonToBean(s, HourDataBean.class);
                        // A null bean or a null list is treated like an empty list and leads to
                        // the no-data view.
                        List<HourDataBean.ListBean> list = hourDataBean == null ? null : hourDataBean.getList();
                        if (list != null && list.size() > 0) {
                            llNoData.setVisibility(View.GONE);
                            chart.setVisibility(View.VISIBLE);
                            loadingAlertDialog.dismiss();
                            // Walks the list from its last element to its first, so the last
                            // element becomes x index 0 in both charts.
                            for (int i = list.size() - 1; i >= 0; i--) {
                                if (!TextUtils.isEmpty(list.get(i).getObservTimes())) {
                                    // Strings longer than 15 characters give the five characters
                                    // from index 11, as in the HH:mm part of "yyyy-MM-dd
                                    // HH:mm:ss". Shorter ones join characters 8–9 and 10–11 with a
                                    // colon, so a compact "yyyyMMddHHmm" string also yields
                                    // "HH:mm".
                                    if (list.get(i).getObservTimes().length() > 15) {
                                        listX.add(list.get(i).getObservTimes().substring(11, 16));
                                    } else {
                                        listX.add(list.get(i).getObservTimes().substring(8, 10) + ":"
                                                + list.get(i).getObservTimes().substring(10, 12));
                                    }
                                }

                                String hourValue = list.get(i).getHourValue();
                                if (TextUtils.isEmpty(hourValue)) {
                                    listY.add(0.0f);
                                } else {
                                    //去掉所有的空格
                                    hourValue = hourValue.replaceAll(" +", "");
                                    // After spaces are removed, "///" counts as no reading and is
                                    // charted as 0; any other text is parsed and divided by 10, so
                                    // "25" becomes 2.5.
                                    if ("///".equals(hourValue)) {
                                        listY.add(0.0f);
                                    } else {
                                        listY.add(Float.parseFloat(hourValue) / 10);
                                    }
                                }
                            }
                            // Both charts are built from the same two lists once the loop has
                            // filled them.
                            initbarchart(listX, listY, rain_city_name);

                        } else {
                            loadingAlertDialog.dismiss();
                            llNoData.setVisibility(View.VISIBLE);
                            chart.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingAlertDialog.dismiss();
                        llNoData.setVisibility(View.VISIBLE);
                        chart.setVisibility(View.GONE);
                    }

                });
    }

    /**
     * 柱状图和折线图
     */
    private void initbarchart(List<String> listX, List<Float> listY, String rain_city_name) {
        // Fresh entry lists are made on each call, so the charts hold only this call's points.
        yValues = new ArrayList<BarEntry>();
        lineYValues = new ArrayList<Entry>();
        // 图形的数据源
        Float data = 0.0f;
        for (int i = 0; i < listX.size(); i++) {
            Float storage = listY.get(i);
            data += storage;
            // Each entry pairs a value with the x index of the label at the same position in
            // listX.
            yValues.add(new BarEntry(storage, i));
            lineYValues.add(new Entry(storage, i));

            // On each pass the charts are given the entry lists built so far; the final pass
            // leaves them with all entries.
            if (ran_barchart != null && ran_linchart != null) {
                setBarChartStyle(ran_barchart, listX, yValues);
                setLineChartStyle(ran_linchart, lineYValues);
            }
        }
        // The "0.0" pattern keeps one decimal place, so values 2.5 and 1.0 total 3.5 and print as
        // "3.5", and a total of 0 prints as "0.0".
        DecimalFormat df = new DecimalFormat("0.0");
        String format = df.format(data);
        tvTempNavigation.setText(rain_city_name + "24小时降雨量变化趋势图表(总量:" + format + "mm)");
    }

    private void setLineChartStyle(LineChart mChart, List<Entry> lineDataSet) {
        mChart.setDescription("");
        // Value labels are drawn only while at most 60 entries are visible.
        mChart.setMaxVisibleValueCount(60);
        mChart.setPinchZoom(true);
        mChart.setDrawGridBackground(false);
        mChart.setScaleEnabled(false);
        mChart.animateY(1000);
        mChart.setDragEnabled(true);
        mChart.setNoDataTextDescription("暂无数据"); // 没有数据时的提示文本

        XAxis xAxis = mChart.getXAxis();
        // Time labels are drawn small and rotated 60 degrees at the bottom so that adjacent labels
        // overlap less.
        xAxis.setTextSize(4f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setLabelRotationAngle(60f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(4, false); //Y轴显示4个标签
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Extra space of 25 percent is requested above and below the data, and setStartAtZero
        // keeps zero as the axis start.
        leftAxis.setSpaceTop(25f);
        leftAxis.setSpaceBottom(25f);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setTextSize(7f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setZeroLineColor(Color.WHITE);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setStartAtZero(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);  // 限制右侧Y轴不显示

        // The legend stays enabled but is invisible, because its text is transparent and its form
        // size is 0.
        Legend l = mChart.getLegend();
        l.setEnabled(true);
        l.setTextColor(Color.TRANSPARENT);
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setFormSize(0f);

        // Resolves to the LineChart overload of setData, which attaches the entries.
        setData(mChart, lineDataSet);

    }

    private void setData(LineChart mChart, List<Entry> lineYValues) {

        LineDataSet set1;
        set1 = new LineDataSet(lineYValues, "");
        set1.setHighlightEnabled(false);
        // Cubic smoothing at intensity 0.2 draws a curve through the points instead of straight
        // segments.
        set1.setDrawCubic(true);
        set1.setCubicIntensity(0.2f);
        set1.setColor(Color.parseColor(pillarColor));
        set1.setValueTextColor(Color.WHITE);
        set1.setHighLightColor(Color.parseColor(pillarColor));
        // Point labels keep one decimal place: 2.5 shows as "2.5" and 3 as "3.0".
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                DecimalFormat df = new DecimalFormat("0.0");
                return df.format(value);
            }
        });

        // The line's x labels come from the field listX, which is the same list initbarchart
        // passes for the bars, so both charts share labels.
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(listX, dataSets);
        data.setValueTextSize(8f);
        // set data
        mChart.setData(data);
        mChart.invalidate();

    }

    /**
     * Applies the same axis and legend look as setLineChartStyle, plus bars without shadow and
     * values drawn above each bar, then attaches data through the BarChart overload of setData.
     */
    private void setBarChartStyle(BarChart mChart, List<String> xAxisValues, List<BarEntry> yAxisValues) {

        mChart.setDrawBarShadow(false);

        mChart.setDrawValueAboveBar(true);
        mChart.setDescription("");
        // if more than 60 entries are displayed in the chart, no values will be drawn

        mChart.setMaxVisibleValueCount(60);
        mChart.setPinchZoom(true);//设置按比例放缩柱状图

        mChart.setDrawGridBackground(false);
        mChart.setScaleEnabled(false);
        mChart.animateY(1000);
        mChart.setDragEnabled(true);

        mChart.setNoDataTextDescription("暂无数据"); // 没有数据时的提示文本

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(4f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setLabelRotationAngle(60f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(4, false); //Y轴显示4个标签
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(25f);
        leftAxis.setSpaceBottom(25f);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setTextSize(7f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setZeroLineColor(Color.WHITE);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setStartAtZero(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);  // 限制右侧Y轴不显示

        Legend l = mChart.getLegend();
        l.setEnabled(true);
        l.setTextColor(Color.TRANSPARENT);
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setFormSize(0f);

        setData(mChart, pillarColor, xAxisValues, yAxisValues);
    }

    /**
     * Wraps the bar entries in one data set with 70 percent bar spacing and one-decimal value
     * labels, then pairs it with the x labels.
     */
    private void setData(BarChart mChart, String panelcolor, List<String> xAxisValues, List<BarEntry> yAxisValues) {
        BarDataSet set1;

        // This label never appears readable on screen, since the legend text is transparent.
        set1 = new BarDataSet(yAxisValues, "柱状图测试数据");
        set1.setBarSpacePercent(70f);
        set1.setColor(Color.parseColor(panelcolor));
        set1.setValueTextColor(Color.WHITE);
        set1.setHighLightColor(Color.parseColor(panelcolor));
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                DecimalFormat df = new DecimalFormat("0.0");
                return df.format(value);
            }
        });

        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        BarData data = new BarData(xAxisValues, dataSets);

        data.setValueTextSize(8f);
        // set data
        mChart.setData(data);
        mChart.invalidate();
    }

    /***
     * 判断是否是数值
     */
    public boolean isNumeric(String str) {
        // Matches the whole string: an optional minus, a run of digits, one optional character,
        // then another run of digits; "-1.5" matches.
        Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Called by the view binder for the share container; delegates to showShare.
     */
    public void onViewClicked() {
        showShare();
    }

}

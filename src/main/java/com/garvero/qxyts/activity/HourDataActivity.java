/*
 * Shows one station's last 24 hourly readings of one quantity as a bar chart and a line chart, and
 * the user can switch between them. `onCreate` binds the views, shows a loading dialog and calls
 * `initData`, which reads the station id, station name and quantity type from the launching
 * intent, titles the screen and starts a GET request. The response callback turns each readable
 * hourly record into an hour label in `listX` and a number in `listY`. `initbarchart` builds chart
 * entries from both lists and passes them to `setBarChartStyle` and `setLineChartStyle`, whose
 * `setData` overloads share `listX` as x-axis labels. A missing or empty list, or a failed
 * request, shows the no-data panel instead.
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
import com.garvero.qxyts.bean.EmerDetalBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.HScrollView;
import com.garvero.qxyts.view.LineChartView;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

public class HourDataActivity extends BaseActivity{
    private HScrollView hScrollView;
    private LineChartView mLineChartView;
    private Intent intent;
    private List<BarEntry> yValues;
    private List<Entry> lineYValues;
    /**
     * Hour labels in display order, used as x-axis labels by both charts. They must line up index
     * for index with `listY`. The list is never cleared, so it holds one request's records only
     * while `requestHttpUrl` runs once.
     */
    private List<String> listX = new ArrayList<>();
    /**
     * Parsed readings for the chosen type, in the same order as `listX`.
     */
    private List<Float> listY = new ArrayList<>();
    private List<Integer> rainFallValues = new ArrayList<>();
    private LinearLayout chart;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * One colour for bars, the line and both highlight colours.
     */
    private String pillarColor = "#FBC76D";

    ImageView ivReturn;
    LinearLayout llReturn;
    LinearLayout llNoData;
    TextView txtTitle;
    LinearLayout llOnekeyshare;
    BarChart ran_barchart;
    TextView tvTempNavigation;
    TextView tvYTitle;
    LineChart ran_linchart;
    ImageView ivBar;
    ImageView ivLine;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_hour_data);
        // Binding has to come before `initData`, because `initData` reads `ivReturn`, `txtTitle`
        // and `tvYTitle`, which the binder fills.
        ButterKnife.bind(this);
        loadingAlertDialog = new LoadingAlertDialog(this);
        // The dialog stays up until one of the request callbacks dismisses it.
        loadingAlertDialog.show("加载中···");
        initView();
        initData();
        chart = (LinearLayout) findViewById(R.id.chart);
        // The line icon hides the bar chart and shows the line chart, then replays the 1000 ms Y
        // animation so the newly shown chart draws in.
        ivLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ran_barchart.setVisibility(View.GONE);
                ran_linchart.setVisibility(View.VISIBLE);

                ran_linchart.animateY(1000);
                ran_linchart.invalidate();

            }
        });
        // Mirror of the line icon: the bar chart becomes visible and animates again.
        ivBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ran_barchart.setVisibility(View.VISIBLE);
                ran_linchart.setVisibility(View.GONE);

                ran_barchart.animateY(1000);
                ran_barchart.invalidate();
            }
        });
    }

    private void initView() {
        intent = getIntent();


    }

    private void initData() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final String stationId = getIntent().getStringExtra("stationId");
        final String stationName = getIntent().getStringExtra("stationName");
        final String type = getIntent().getStringExtra("type");

        txtTitle.setText("24小时"+type+"变化趋势图表");
        // Only these six type strings set a y-axis title. Any other type leaves the title as laid
        // out, and the parsing loop then adds no values to `listY`.
        if ("PM2.5".equals(type)) {
            tvYTitle.setText("PM2.5");
        } else if ("PM10".equals(type)) {
            tvYTitle.setText("PM10");
        } else if ("温度".equals(type)) {
            tvYTitle.setText("温度（℃）");
        } else if ("湿度".equals(type)) {
            tvYTitle.setText("湿度（%）");
        } else if ("雨量".equals(type)) {
            tvYTitle.setText("雨量（mm）");
        } else if ("风速".equals(type)) {
            tvYTitle.setText("风速（m/s）");
        }
        requestHttpUrl(stationId, stationName,type);

    }

    private void requestHttpUrl(String stationId, final String stationName, final String type) {
        // The request asks for 24 records of this data type for the station. Tagging it with the
        // activity lets it be cancelled through OkGo by that tag.
        OkGo.get("http://203.0.113.10:12121/hnqxjson/hourDataSet/getHourDataSetOnStationId.hd" +
                "?dataType=1-103-1&stationID=" + stationId + "&count=24")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("HourDataLog", s.toString());
                        EmerDetalBean emerDetalBean = GsonUtil.parseJsonToBean(s, EmerDetalBean.class);
                        List<EmerDetalBean.ListBean> list = emerDetalBean.getList();
                        // Missing and empty lists end the same way: a toast, the dialog dismissed,
                        // and the no-data panel shown in place of the chart.
                        if (list != null) {
                            if (list.size() > 0) {
                                llNoData.setVisibility(View.GONE);
                                chart.setVisibility(View.VISIBLE);
                                // The dialog is closed before the loop; an hour that fails to parse
                                // is left out of the chart.
                                loadingAlertDialog.dismiss();
                                // The walk runs from the last index to the first, so the charts
                                // show records left to right in the reverse of the response order.
                                for (int i = list.size() - 1; i >= 0; i--) {

                                    if (!TextUtils.isEmpty(list.get(i).getObservTimes())) {
                                        // The length check is on the raw time. The label is taken
                                        // from the time with spaces removed: characters 8–9 and
                                        // 10–11, joined by a colon. A time of 11 characters or
                                        // fewer gets the placeholder label. An empty time adds no
                                        // label at all.
                                        if (list.get(i).getObservTimes().length() > 11) {
                                            listX.add(list.get(i).getObservTimes().replaceAll(" +", "").substring(8, 10) + ":" + list.get(i).getObservTimes().replaceAll(" +", "").substring(10, 12));
                                        } else {
                                            listX.add("暂无");
                                        }
                                    }

                                    //hourValue 各项以#分隔
                                    String[] dataStr = list.get(i).getHourValue().replaceAll(" +", "").split("#");
                                    // After splitting on '#', the fields are read by position: 0
                                    // temperature, 1 humidity, 3 wind speed, 4 rainfall, 5 PM10, 6
                                    // PM2.5. Field 2 is not read, and units are stripped before
                                    // parsing. Fewer than seven fields throws
                                    // `ArrayIndexOutOfBoundsException`, and a non-numeric field
                                    // throws `NumberFormatException`; both reach the catch.
                                    try {

                                    String temperature = dataStr[0].trim().replace("℃", "");
                                    String rainfall = dataStr[4].trim().replace("mm", "");
                                    String windSpeed = dataStr[3].trim().replace("m/s", "");
                                    String humidity = dataStr[1].trim().replace("%", "");
                                    String PM_2_5 = dataStr[6].trim();
                                    String PM_10 = dataStr[5].trim();

                                    if ("PM2.5".equals(type)) {
                                        listY.add(Float.parseFloat(PM_2_5));
                                    } else if ("PM10".equals(type)) {
                                        listY.add(Float.parseFloat(PM_10));
                                    } else if ("温度".equals(type)) {
                                        listY.add(Float.parseFloat(temperature));
                                    } else if ("湿度".equals(type)) {
                                        listY.add(Float.parseFloat(humidity));
                                    } else if ("雨量".equals(type)) {
                                        listY.add(Float.parseFloat(rainfall));
                                    } else if ("风速".equals(type)) {
                                        listY.add(Float.parseFloat(windSpeed));
                                    }
                                    } catch (RuntimeException e) {
                                        // Removing the label added in this pass keeps `listX` and
                                        // `listY` paired. The guard repeats the test that decided
                                        // whether a label was added.
                                        if (!TextUtils.isEmpty(list.get(i).getObservTimes())) {
                                            listX.remove(listX.size() - 1);
                                        }
                                    }
                                }
                                initbarchart(listY, stationName,type);
                            } else {
                                ToastUtils.show(HourDataActivity.this, "暂无24小时历史数据");
                                loadingAlertDialog.dismiss();
                                llNoData.setVisibility(View.VISIBLE);
                                chart.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(HourDataActivity.this, "暂无24小时历史数据");
                            loadingAlertDialog.dismiss();
                            llNoData.setVisibility(View.VISIBLE);
                            chart.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Unlike the empty-data paths, a failed request shows no toast, only the
                        // no-data panel.
                        loadingAlertDialog.dismiss();
                        llNoData.setVisibility(View.VISIBLE);
                        chart.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Index i pairs `listY.get(i)` with label `listX.get(i)`. The loop runs to `listX.size()`, so
     * `listY` needs at least that many values. Each pass restyles both charts with the entries
     * gathered so far. With three labels, the charts are set with 1, then 2, then 3 entries, and
     * only the last set stays.
     */
    private void initbarchart(List<Float> listY, String stationName, String type) {
        yValues = new ArrayList<>();
        lineYValues = new ArrayList<>();
        for (int i = 0; i < listX.size(); i++) {
            //y轴的数据
            float ration = listY.get(i);
            yValues.add(new BarEntry(ration, i));
            lineYValues.add(new Entry(ration, i));

            // If either chart is null, nothing is drawn and the caption stays unset.
            if (ran_barchart != null && ran_linchart != null) {
                // Flag choice: wind speed and rainfall use 2 (one decimal). Temperature uses 3
                // (whole numbers, y axis not pinned to zero). Every other type uses 1 (whole
                // numbers, axis from zero).
                if ("风速".equals(type)) {
                    setBarChartStyle(ran_barchart, yValues, 2);
                    setLineChartStyle(ran_linchart, lineYValues, 2);
                } else if ("雨量".equals(type)) {
                    setBarChartStyle(ran_barchart, yValues, 2);
                    setLineChartStyle(ran_linchart, lineYValues, 2);
                } else if("温度".equals(type)){
                    setBarChartStyle(ran_barchart, yValues, 3);
                    setLineChartStyle(ran_linchart, lineYValues, 3);
                } else{
                    setBarChartStyle(ran_barchart, yValues, 1);
                    setLineChartStyle(ran_linchart, lineYValues, 1);
                }
                tvTempNavigation.setText(stationName + "最近24小时" + type + "变化趋势 ");
            }

        }
    }

    /**
     * Sets the axis, legend and interaction settings on the line chart, then calls `setData`. Each
     * call therefore also replaces the chart's data.
     */
    private void setLineChartStyle(LineChart chart, List<Entry> y, final int flag) {

        chart.setDescription("");
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        chart.setMaxVisibleValueCount(60);

        chart.setPinchZoom(true);
        // 设置是否显示图表的背景
        chart.setDrawGridBackground(false);

        chart.setScaleEnabled(false);

        //y轴动画启动动画
        chart.animateY(1000);

        //设置支持拖拽
        chart.setDragEnabled(true);
        chart.setNoDataTextDescription("暂无数据");

        XAxis xAxis = chart.getXAxis();
        // Small, 60° rotated x labels with no gap between them let the hour labels pack along the
        // bottom.
        xAxis.setTextSize(4);
        //设置X轴在哪个位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //隐藏背景里平行于Y轴的网格线
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setLabelRotationAngle(60f);
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setLabelCount(4, false);

        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        // Both paddings are 25% of the value range. For values from 10 to 30 (range 20), that adds
        // about 5 above and 5 below, unless the axis is held at zero.
        leftYAxis.setSpaceTop(25f);
        leftYAxis.setSpaceBottom(25f);
        leftYAxis.setAxisLineColor(Color.WHITE);

        leftYAxis.setTextSize(7);
        leftYAxis.setDrawGridLines(false);
        leftYAxis.setTextColor(Color.WHITE);

        leftYAxis.setZeroLineColor(Color.WHITE);
        leftYAxis.setDrawZeroLine(true);
        // Flag 3 lets the axis minimum follow the data instead of starting at zero. Flags 1 and 2
        // keep zero as the floor.
        if (flag == 3) {
            leftYAxis.setStartAtZero(false);
        }else{
            leftYAxis.setStartAtZero(true);
        }
        // 无右边轴
        chart.getAxisRight().setEnabled(false);
        //图表的图例
        Legend legend = chart.getLegend();
        // The legend stays enabled but shows nothing: transparent text and a zero-size form.
        legend.setEnabled(true);

        legend.setTextColor(Color.TRANSPARENT);
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

        legend.setFormSize(0);
        setData(chart, y, flag);
    }

    /**
     * Builds one smoothed line set from the given entries. The x labels come from the `listX`
     * field rather than a parameter.
     */
    private void setData(LineChart lineChart, List<Entry> yValues, final int flag) {
        LineDataSet set1 = new LineDataSet(yValues, "");
        set1.setHighlightEnabled(false);
        // Cubic drawing curves the line between points; intensity 0.2 sets how strongly it bends.
        set1.setDrawCubic(true);
        set1.setCubicIntensity(0.2f);
        set1.setColor(Color.parseColor(pillarColor));
        set1.setValueTextColor(Color.WHITE);
        set1.setHighLightColor(Color.parseColor(pillarColor));
        // The formatter sets the text drawn at each point. Flag 2 gives one decimal, so 3.46 shows
        // as "3.5"; any other flag gives a whole number, so 3.46 shows as "3".
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                DecimalFormat weatherFormat;
                if (flag == 2) {
                    weatherFormat = new DecimalFormat("0.0");
                } else {
                    weatherFormat = new DecimalFormat("0");
                }
                String decimalFormatStr = weatherFormat.format(value);
                return decimalFormatStr;
            }
        });

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets

        LineData data = new LineData(listX, dataSets);
        // set data
        data.setValueTextSize(8f);
        // Setting data replaces whatever the chart held before, and `invalidate` asks for a redraw
        // with it.
        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * Uses the same settings as the line chart, plus bar-only options, and ends by replacing the
     * bar data through `setData`.
     */
    private void setBarChartStyle(BarChart barChart, List<BarEntry> y, final int flag) {
        barChart.setDrawBarShadow(false);//其他空余阴影
        // Value labels are drawn above each bar, not inside it.
        barChart.setDrawValueAboveBar(true);//设置值显示在柱体上面还是下面
        barChart.setDescription("");
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(true);
        // 设置是否显示图表的背景
        barChart.setDrawGridBackground(false);

        barChart.setScaleEnabled(false);

        //y轴动画启动动画
        barChart.animateY(1000);

        //设置支持拖拽
        barChart.setDragEnabled(true);
        barChart.setNoDataTextDescription("暂无数据");

        XAxis xAxis = barChart.getXAxis();
        xAxis.setTextSize(4);
        //设置X轴在哪个位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //隐藏背景里平行于Y轴的网格线
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setLabelRotationAngle(60f);
        YAxis leftYAxis = barChart.getAxisLeft();
//设置Y轴能显示几个标签
        leftYAxis.setLabelCount(4, false);

        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        leftYAxis.setSpaceTop(25f);
        leftYAxis.setSpaceBottom(25f);
        leftYAxis.setAxisLineColor(Color.WHITE);

        leftYAxis.setTextSize(7);
        leftYAxis.setDrawGridLines(false);
        leftYAxis.setTextColor(Color.WHITE);
        leftYAxis.setZeroLineColor(Color.WHITE);
        leftYAxis.setDrawZeroLine(true);
        if (flag == 3) {
            leftYAxis.setStartAtZero(false);
        }else{
            leftYAxis.setStartAtZero(true);
        }
        // 无右边轴
        barChart.getAxisRight().setEnabled(false);
        //图表的图例
        Legend legend = barChart.getLegend();
        legend.setEnabled(true);

        legend.setTextColor(Color.TRANSPARENT);
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        legend.setFormSize(0);

        setData(barChart, y, flag);
    }

    /**
     * Builds one bar set from the given entries. The x labels come from the same `listX` field the
     * line chart uses, so both charts show the same hours.
     */
    private void setData(BarChart barChart, List<BarEntry> y, final int flag) {
        //y轴的集合
        BarDataSet barDataSet = new BarDataSet(y, "柱状图测试数据");//显示在比例图上
        // A larger space percent leaves narrower bars; 70 keeps them thin next to wide gaps.
        barDataSet.setBarSpacePercent(70f);//柱子宽度
        barDataSet.setColor(Color.parseColor(pillarColor));
        barDataSet.setValueTextColor(Color.WHITE);
        barDataSet.setHighLightColor(Color.parseColor(pillarColor));

        // Same rule as the line labels: flag 2 shows one decimal, any other flag shows a whole
        // number.
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                //设置柱上面的字
                DecimalFormat weatherFormat;
                if (flag == 2) {
                    weatherFormat = new DecimalFormat("0.0");
                } else {
                    weatherFormat = new DecimalFormat("0");
                }
                String decimalFormatStr = weatherFormat.format(value);
                return decimalFormatStr;
            }
        });

        List<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(barDataSet);
        BarData barData = new BarData(listX, iBarDataSets);

        barData.setValueTextSize(8f);
        barChart.setData(barData);
        barChart.invalidate();
    }

    /**
     * The whole string must match: an optional minus, digits, one optional character of any kind,
     * then digits. So "12" and "-1.5" match, while "5" does not.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    /**
     * Called by the debounced listener the binder puts on the share layout. `showShare` is
     * inherited, since this class does not define it.
     */
    public void onViewClicked() {
        showShare();
    }
}

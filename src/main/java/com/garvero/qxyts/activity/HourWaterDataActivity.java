/*
 * Shows a 24-hour waterlogging-depth trend for one station as a line chart. onCreate shows a
 * loading dialog, then initData reads the stcd and vin extras, sets the titles and requests hourly
 * data for the current time. The success callback parses the JSON into WaterHourDataBean, turns
 * the x axis into short labels in listX and the first series into floats in listY, then calls
 * initbarchart. initbarchart builds entries and passes them through setLineChartStyle to setData.
 * An error, a null bean or empty lists dismiss the dialog and show llNoData instead of the chart;
 * the share row calls showShare.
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
import com.garvero.qxyts.bean.WaterHourDataBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.view.HScrollView;
import com.garvero.qxyts.view.LineChartView;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

/**
 * description:24小时内涝变化曲线
 */

public class HourWaterDataActivity extends BaseActivity {
    ImageView ivReturn;
    LinearLayout llReturn;
    LinearLayout llNoData;
    TextView txtTitle;
    LinearLayout llOnekeyshare;
    TextView tvTempNavigation;
    TextView tvYTitle;
    /**
     * Chart labels and values, appended in step by index inside onSuccess; setData uses listX as
     * the x-axis labels.
     */
    private List<String> listX = new ArrayList<>();
    private List<Float> listY = new ArrayList<>();
    private List<Integer> rainFallValues = new ArrayList<>();
    /**
     * Bound by the view binder; initbarchart draws only into this chart.
     */
    LineChart ran_linchart;
    /**
     * Container switched between visible and gone by the response callbacks; it must be assigned
     * before either callback touches it.
     */
    private LinearLayout chart;
    private List<BarEntry> yValues;
    private List<Entry> lineYValues;
    /**
     * Hex colour parsed with Color.parseColor for both the line colour and the highlight colour.
     */
    private String pillarColor = "#FBC76D";
    private LineChartView mLineChartView;
    private LoadingAlertDialog loadingAlertDialog;
    private Intent intent;
    private HScrollView hScrollView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_hour_water_data);
        ButterKnife.bind(this);
        loadingAlertDialog = new LoadingAlertDialog(this);
        loadingAlertDialog.show("加载中···");
        initView();
        // initData starts an asynchronous request, and chart is looked up right after; the
        // callbacks that toggle chart run once the response arrives.
        initData();
        chart = (LinearLayout) findViewById(R.id.chart);
    }

    private void initView() {
        intent = getIntent();
    }

    private void initData() {
        // Back navigation is wired on the icon here, because the binder attaches no listener to
        // ivReturn or llReturn.
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // stcd goes into the request query, and vin only prefixes the chart heading. A missing
        // extra yields null, which concatenates into the query as the text null.
        String stcd = getIntent().getStringExtra("stcd");
        String vin = getIntent().getStringExtra("vin");
        txtTitle.setText("24小时内涝变化趋势图表");
        tvYTitle.setText("积水深度（mm）");
        //获取当前日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // tm is the device's local time, formatted as year-month-day then hour:minute:second on a
        // 24-hour clock.
        String dateNowStr = formatter.format(new Date());
        // The type argument is fixed here and only appears in the trend heading.
        requestHttpUrl(stcd, vin, "内涝", dateNowStr);
    }

    private void requestHttpUrl(String stcd, final String vin, final String type, String tm) {
        // The query carries the station code, the formatted current time and a fixed hours
        // parameter.
        String url = "http://203.0.113.10:19970/waterq/riverZqHist/historicalHourlyDataForEcharts?stcd=" + stcd
                + "&tm=" + tm + "&hours=2";
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("张三", s.toString());
                        // GsonUtil turns the response body into the bean; the branches below treat
                        // a null result as no data.
                        WaterHourDataBean waterHourDataBean = GsonUtil.parseJsonToBean(s, WaterHourDataBean.class);
                        // A null bean, an empty xAxis or an empty series hides the chart and shows
                        // the no-data view.
                        if (waterHourDataBean != null) {
                            List<String> xAxis = waterHourDataBean.getXAxis();
                            List<List<Integer>> series = waterHourDataBean.getSeries();
                            // Only the first series is plotted, and only when series holds at
                            // least one list.
                            if (xAxis.size() > 0 && !series.isEmpty()) {
                                List<Integer> series0 = series.get(0);
                                llNoData.setVisibility(View.GONE);
                                chart.setVisibility(View.VISIBLE);
                                loadingAlertDialog.dismiss();
                                // series0 must hold at least xAxis.size() values, since index i
                                // reads both lists.
                                for (int i = 0; i < xAxis.size(); i++) {
                                    // A non-empty label longer than 10 characters is cut to its
                                    // characters at indices 6 to 10, e.g. abcdefghijklm gives
                                    // ghijk. Empty, null or shorter strings become 暂无.
                                    if (!TextUtils.isEmpty(xAxis.get(i)))
                                        if (xAxis.get(i).length() > 10) {
                                            listX.add(xAxis.get(i).substring(6, 11));
                                        } else {
                                            listX.add("暂无");
                                        }
                                    else {
                                        listX.add("暂无");
                                    }
                                    // Float.valueOf unboxes the Integer, so series0 must hold no
                                    // null elements.
                                    Integer value = series0.get(i);
                                    listY.add(Float.valueOf(value));
                                }
                                // vin and type only feed the heading; the plotted values come from
                                // listY.
                                initbarchart(listY, vin, type);
                            } else {
                                loadingAlertDialog.dismiss();
                                llNoData.setVisibility(View.VISIBLE);
                                chart.setVisibility(View.GONE);
                            }
                        } else {
                            loadingAlertDialog.dismiss();
                            llNoData.setVisibility(View.VISIBLE);
                            chart.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed request ends in the same no-data state as an empty response:
                        // the dialog closes and llNoData replaces the chart.
                        super.onError(call, response, e);
                        loadingAlertDialog.dismiss();
                        llNoData.setVisibility(View.VISIBLE);
                        chart.setVisibility(View.GONE);
                    }
                });
    }
    /**
     * 开启折线图
     */
    private void initbarchart(List<Float> yAxis, String vin, String type) {
        // yAxis is read by listX position, so it needs at least listX.size() values. Each Entry
        // pairs a value with its x index i, e.g. i = 0 sits at the first label of listX.
        yValues = new ArrayList<>();
        lineYValues = new ArrayList<>();

        for (int i = 0; i < listX.size(); i++) {
            float value = yAxis.get(i);
            BarEntry barEntry = new BarEntry(value, i);
            yValues.add(barEntry);

            Entry lineEntry = new Entry(value, i);
            lineYValues.add(lineEntry);
            // Each pass re-applies the style and sets data from all entries built so far, so after
            // the last pass the chart holds listX.size() points. With an empty listX nothing is
            // drawn and the heading is left unset.
            if (ran_linchart != null) {
                setLineChartStyle(ran_linchart, lineYValues, 2);

                // With vin X the heading reads X最近24小时内涝变化趋势 followed by a space.
                tvTempNavigation.setText(vin+"最近24小时"+type+"变化趋势 ");

            }
        }
    }
    //折线图
    private void setLineChartStyle(LineChart chart, List<Entry> yVals, final int index) {
        // index only decides whether the left axis is forced to start at zero (any value but 3
        // forces it) and is passed on to setData, where it picks the decimal format; initbarchart
        // passes 2.
        chart.setDescription("");
        // MPAndroidChart draws value labels only while fewer than this many entries are visible; a
        // 24-hour series stays under 60.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(true);
        chart.setDrawGridBackground(false);
        //缩放
        chart.setScaleEnabled(false);
        chart.animateY(1000);
        chart.setDragEnabled(true);
        chart.setNoDataTextDescription("暂无数据");


        XAxis xAxis = chart.getXAxis();
                //文字大小
        xAxis.setTextSize(4f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
               // 设置间隔 0 1间隔
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setAxisLineColor(Color.WHITE);
        //设置文字倾斜角度
        xAxis.setLabelRotationAngle(60);

        YAxis leftAxis = chart.getAxisLeft();
        // Aims for four left-axis labels without forcing the exact count.
        leftAxis.setLabelCount(4, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Adds 25 percent of the value range as padding above the highest and below the lowest
        // point.
        leftAxis.setSpaceTop(25f);
        leftAxis.setSpaceBottom(25f);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setTextSize(7f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setZeroLineColor(Color.WHITE);
        leftAxis.setDrawZeroLine(true);


        if (index == 3) {
            leftAxis.setStartAtZero(false);
        } else {
            leftAxis.setStartAtZero(true);
        }

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend mLegend = chart.getLegend();
        mLegend.setEnabled(true);
        // Color.alpha(0) is 0, a fully transparent colour; with form size 0 the legend shows
        // neither text nor a form.
        mLegend.setTextColor(Color.alpha(0));
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setFormSize(0);

        // The List<Entry> argument selects the LineChart overload of setData.
        setData(chart, yVals, index);
    }

    private void setData(LineChart chart, List<Entry> yVals, final int index) {

        // The empty label leaves the data set's legend entry blank.
        LineDataSet lineDataSet = new LineDataSet(yVals, "");
        lineDataSet.setHighlightEnabled(false);
                //是否以曲线的方式来画图（）
        lineDataSet.setDrawCubic(true);
        //曲线的曲率
        lineDataSet.setCubicIntensity(0.2f);
                //线的颜色
        lineDataSet.setColor(Color.parseColor(pillarColor));
        lineDataSet.setValueTextColor(Color.WHITE);
        lineDataSet.setHighLightColor(Color.parseColor(pillarColor));
        // 数据显示有几位小数
        lineDataSet.setValueFormatter(new ValueFormatter() {
            // With index 2 values show one decimal, e.g. 12 becomes 12.0 and 3.46 becomes 3.5; any
            // other index rounds to a whole number.
            @Override
            public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                DecimalFormat mFormat;
                if (index == 2) {
                    mFormat = new DecimalFormat("0.0");
                } else {
                    mFormat = new DecimalFormat("0");
                }
                return mFormat.format(value);
            }
        });

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        // listX supplies the x labels, which are matched to entries by their x index. A text size
        // of 8 applies to the drawn values.
        LineData lineData = new LineData(listX, dataSets);
        lineData.setValueTextSize(8f);
        // invalidate makes the chart redraw with the new data.
        chart.setData(lineData);
        chart.invalidate();
    }
    //柱状图
    private void setBarChartStyle(BarChart chart, List<BarEntry> yVals, final int index) {

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        chart.setDescription("");

        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(true);
        chart.setDrawGridBackground(false);
        //缩放
        chart.setScaleEnabled(false);
        chart.animateY(1000);
        chart.setDragEnabled(true);
        chart.setNoDataTextDescription("暂无数据");


        XAxis xAxis = chart.getXAxis();
       //文字大小
        xAxis.setTextSize(4f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
                //设置间隔 0 1间隔
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setAxisLineColor(Color.WHITE);
                //设置文字倾斜角度
        xAxis.setLabelRotationAngle(60);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(4, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(25f);
        leftAxis.setSpaceBottom(25f);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setTextSize(7f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setZeroLineColor(Color.WHITE);
        leftAxis.setDrawZeroLine(true);


        if (index == 3) {
            leftAxis.setStartAtZero(false);
        } else {
            leftAxis.setStartAtZero(true);
        }

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend mLegend = chart.getLegend();
        mLegend.setEnabled(true);
        mLegend.setTextColor(Color.alpha(0));
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setFormSize(0);

        setData(chart, yVals, index);
    }
    private void setData(BarChart chart, List<BarEntry> yVals, final int index) {

        BarDataSet barDataSet = new BarDataSet(yVals, "柱状图测试数据");
        barDataSet.setBarSpacePercent(70f);
        //柱状图的颜色
        barDataSet.setColor(Color.parseColor(pillarColor));
        barDataSet.setValueTextColor(Color.WHITE);
        barDataSet.setHighLightColor(Color.parseColor(pillarColor));
        // 数据显示有几位小数
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                DecimalFormat mFormat;
                if (index == 2) {
                    mFormat = new DecimalFormat("0.0");
                } else {
                    mFormat = new DecimalFormat("0");
                }
                return mFormat.format(value);
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData barData = new BarData(listX, dataSets);
        barData.setValueTextSize(8);
        chart.setData(barData);
        chart.invalidate();
    }
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    /**
     * Called by the binder's debounced listener on the share row.
     */
    public void onViewClicked() {
        showShare();
    }
}

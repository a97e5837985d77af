/*
 * Shows a 24-hour visibility trend for one station as either a bar chart or a line chart. onCreate
 * binds the views, shows a loading dialog and calls initView and then initData. initData reads the
 * station id and city name from the launching intent and sends one HTTP GET for the station's
 * hourly records. The success callback walks the records from last to first, filling the parallel
 * fields listX (time labels) and listY (values), and initbarchart turns these into entries for
 * both charts. Two icons swap which chart is visible, while an empty or failed response shows the
 * no-data layout instead.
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
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.achartengine.GraphicalView;

public class Visibility24HourDataActivity extends BaseActivity {

    /**
     * These views are assigned by the matching ViewBinder during ButterKnife.bind and must not be
     * touched before that call.
     */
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
    TextView tv_y_title;
    private Intent intent;
    private LineChartView mLineChartView;
    private HScrollView hScrollView;
    /**
     * listX and listY grow together, one element per record, and index i of each becomes x index i
     * of both charts.
     */
    private List<String> listX = new ArrayList<>();
    private List<Float> listY = new ArrayList<>();
    private List<Integer> rainFallValues = new ArrayList<>();
    private List<BarEntry> yValues;
    private List<Entry> lineYValues;
    /**
     * One color for the bars, the line and their highlights; Color.parseColor needs it in #RRGGBB
     * form.
     */
    private String pillarColor = "#FBC76D";
    private LoadingAlertDialog loadingAlertDialog;
    private LinearLayout chart;
    GraphicalView chartView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain_24_hour_data);
        // Binding must come before initView and initData, because both write to bound views such
        // as tv_y_title and txtTitle.
        ButterKnife.bind(this);
        loadingAlertDialog = new LoadingAlertDialog(this);
        // The dialog stays up until the request callback dismisses it, in onSuccess or in onError.
        loadingAlertDialog.show("加载中···");
        initView();
        initData();
        // Both response callbacks toggle this container, so it must be assigned before either of
        // them runs.
        chart = (LinearLayout) findViewById(R.id.chart);
        // Showing the line chart hides the bar chart, and replaying the Y animation redraws it
        // from the baseline each time it is shown.
        ivLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ran_barchart.setVisibility(View.GONE);
                ran_linchart.setVisibility(View.VISIBLE);
                ran_linchart.animateY(1000);
                ran_linchart.invalidate();
            }
        });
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
        tv_y_title.setText("能见度(m)");
        // Kept in a field because initData reads its extras.
        intent = getIntent();
    }

    private void initData() {
        txtTitle.setText("24小时能见度变化趋势图表");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Callers must put the station id and city name under exactly these keys.
        String cityName = intent.getStringExtra("rain_city_name");
        String stationID = intent.getStringExtra("rain_station_id");
        requestHttpUrl(stationID, cityName);
    }

    private void requestHttpUrl(String stationID, final String cityName) {
        // The station id is appended as the last query parameter, and count sets how many hourly
        // records are requested.
        String url = "http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=YOUR_API_TOKEN&count=24&dataType=111-103-114&StationNum=" + stationID;
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        OkGo.get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("李明", s.toString());
                HourDataBean hourDataBean = GsonUtil.parseJsonToBean(s, HourDataBean.class);
                // A null bean, or a null or empty list, takes the no-data branch below.
                final List<HourDataBean.ListBean> list = hourDataBean == null ? null : hourDataBean.getList();
                if (list != null && list.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    chart.setVisibility(View.VISIBLE);
                    loadingAlertDialog.dismiss();
                    // 接口数据按时间倒序，逆序遍历得到正序
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (!TextUtils.isEmpty(list.get(i).getObservTimes())) {
                            // Long timestamps keep characters 11 to 15, the HH:mm part of a
                            // yyyy-MM-dd HH:mm:ss value. Shorter ones are read as compact digits,
                            // with characters 8–9 and 10–11 joined by a colon, so a value whose
                            // characters 8 to 11 are 0630 gives 06:30.
                            if (list.get(i).getObservTimes().length() > 15) {
                                listX.add(list.get(i).getObservTimes().substring(11, 16));
                            } else {
                                listX.add(list.get(i).getObservTimes().substring(8, 10) + ":" + list.get(i).getObservTimes().substring(10, 12));

                            }

                        }
                        String rain = list.get(i).getHourValue();
                        // Empty values and the /// placeholder plot as 0. Any other text has all
                        // spaces removed and goes through Float.parseFloat, so " 1 500" becomes
                        // 1500.
                        if (TextUtils.isEmpty(rain)) {
                            listY.add(0f);
                        } else {
                            String trim = rain.replaceAll(" +", "");
                            if ("///".equals(trim)) {
                                listY.add(0f);
                            } else {
                                listY.add(Float.parseFloat(trim));
                            }
                        }
                    }
                    // Runs only after the whole list has been read, so both charts get the final
                    // labels and values.
                    initbarchart(listX, listY, cityName);

                } else {
                    loadingAlertDialog.dismiss();
                    llNoData.setVisibility(View.VISIBLE);
                    chart.setVisibility(View.GONE);

                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request ends here, and the screen shows the no-data layout just as it
                // does for an empty list.
                super.onError(call, response, e);
                loadingAlertDialog.dismiss();
                llNoData.setVisibility(View.VISIBLE);
                chart.setVisibility(View.GONE);
            }
        });

    }


    /**
     * 设置ChartView的组件
     */
    private void initbarchart(List<String> strings, List<Float> integers, String cityName) {
        // Walks the labels by index and reads the value at the same index, so integers must be at
        // least as long as strings. Each value becomes both a bar entry and a line entry whose x
        // index is its list position, which places entry i under label i.
        float yAllValue = 0;
        yValues = new ArrayList<>();
        lineYValues = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            float value = integers.get(i);
            yAllValue += value;
            // In this chart library version the second argument is the x index into the label
            // list, not an x coordinate.
            yValues.add(new BarEntry(value, i));
            lineYValues.add(new Entry(value, i));
            if (ran_barchart != null && ran_linchart != null) {
                setBarChartStyle(ran_barchart, strings, yValues);
                setLineChartStyle(ran_linchart, lineYValues);
            }
        }
        // The heading places the intent's city name in front of the fixed title text.
        tvTempNavigation.setText(cityName + "24小时能见度变化趋势图表");
    }

    /**
     * ChartView基本样式设置
     */
    private void setLineChartStyle(LineChart lineChart, List<Entry> lineYValues) {
        //设置右下角描述
        lineChart.setDescription("");
        //设置图上最大显示数量值
        lineChart.setMaxVisibleValueCount(60);
        //设置双指缩放
        lineChart.setPinchZoom(true);
        //设置图表背景
        lineChart.setDrawGridBackground(false);
        //禁止缩放
        lineChart.setScaleEnabled(false);
        //Y轴方向动画
        lineChart.animateY(1000);
        //设置拖动
        lineChart.setDragEnabled(true);
        //设置无数据时的描述内容
        lineChart.setNoDataTextDescription("暂无数据");
        XAxis xAxis = lineChart.getXAxis();
        //x轴字体
        xAxis.setTextSize(4f);
        //x轴点标签显示在下面
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置是否绘制网格线
        xAxis.setDrawGridLines(false);
        //设置x轴标签间隔
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setAxisLineColor(Color.WHITE);
        //设置x轴数据偏转
        xAxis.setLabelRotationAngle(60);
        //设置Y轴
        YAxis leftAxis = lineChart.getAxisLeft();
        //设置Y轴的点的数量
        leftAxis.setLabelCount(4, false);
        //设置Y轴的点的标签显示在图表外侧
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置间距
        leftAxis.setSpaceTop(25f);
        //设置间距
        leftAxis.setSpaceBottom(25f);
        //设置Y轴线颜色
        leftAxis.setAxisLineColor(Color.WHITE);
        //Y轴字体大小
        leftAxis.setTextSize(7f);
        //Y轴不绘制网格线
        leftAxis.setDrawGridLines(false);
        //Y轴字体颜色
        leftAxis.setTextColor(Color.WHITE);
        //0基准线
        leftAxis.setZeroLineColor(Color.WHITE);
        leftAxis.setDrawZeroLine(true);

        // startAtZero keeps 0 on the axis even when every visibility value lies far above it.
        leftAxis.setStartAtZero(true);
        //设置Y轴右侧不绘制
        lineChart.getAxisRight().setEnabled(false);
        //图例文字透明
        Legend legend = lineChart.getLegend();
        legend.setEnabled(true);//是否设置可见
        legend.setTextColor(0x00000000);
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        // Transparent text and a zero-size form leave the enabled legend with nothing visible.
        legend.setFormSize(0f);
        // setData builds a fresh data object each time, replacing whatever an earlier call set.
        setData(lineChart, lineYValues);
    }

    private void setData(LineChart lineChart, List<Entry> lineYValues) {
        // The empty label keeps the data set unnamed; the entries' x indices point into listX.
        LineDataSet lineDataSet = new LineDataSet(lineYValues, "");

        lineDataSet.setHighlightEnabled(false);
        // Cubic drawing with intensity 0.2 smooths the line between hourly points.
        lineDataSet.setDrawCubic(true);
        //线的弧度
        lineDataSet.setCubicIntensity(0.2f);
        lineDataSet.setColor(Color.parseColor(pillarColor));//设置直线的颜色
        lineDataSet.setValueTextColor(Color.WHITE);
        lineDataSet.setHighLightColor(Color.parseColor(pillarColor));//#FBC76D
        //设置保留小数点后一位数
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                return decimalFormat.format(v);
            }
        });
        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(lineDataSet);
        // The X labels come from the listX field rather than a parameter, so the line chart shares
        // the bar chart's labels.
        LineData lineData = new LineData(listX, iLineDataSets);
        lineData.setValueTextSize(8f);
        // setData replaces any earlier data, and invalidate requests a redraw.
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * Barchart基本样式设置
     */
    private void setBarChartStyle(BarChart barChart, List<String> strings, List<BarEntry> yValues) {
        //不绘制柱状阴影
        barChart.setDrawBarShadow(false);
        //设置数值显示在数据头部
        barChart.setDrawValueAboveBar(true);
        //设置右下角描述
        barChart.setDescription("");
        //设置柱状图上最大显示数量值
        barChart.setMaxVisibleValueCount(60);
        //设置双指缩放
        barChart.setPinchZoom(true);
        //设置柱状图背景
        barChart.setDrawGridBackground(false);
        //禁止缩放
        barChart.setScaleEnabled(false);
        //Y轴方向动画
        barChart.animateY(1000);
        //设置拖动
        barChart.setDragEnabled(true);
        //设置无数据时的描述内容
        barChart.setNoDataTextDescription("暂无数据");
        XAxis xAxis = barChart.getXAxis();
        //x轴字体
        xAxis.setTextSize(4f);
        //x轴点标签显示在下面
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置是否绘制网格线
        xAxis.setDrawGridLines(false);
        //设置x轴标签间隔
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setAxisLineColor(Color.WHITE);
        //设置x轴数据偏转
        xAxis.setLabelRotationAngle(60);
        //设置Y轴
        YAxis leftAxis = barChart.getAxisLeft();
        //设置Y轴的点的数量
        leftAxis.setLabelCount(4, false);
        //设置Y轴的点的标签显示在图表外侧
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置间距
        leftAxis.setSpaceTop(25f);
        //设置间距
        leftAxis.setSpaceBottom(25f);
        //设置Y轴线颜色
        leftAxis.setAxisLineColor(Color.WHITE);
        //Y轴字体大小
        leftAxis.setTextSize(7f);
        //Y轴不绘制网格线
        leftAxis.setDrawGridLines(false);
        //Y轴字体颜色
        leftAxis.setTextColor(Color.WHITE);
        //0基准线
        leftAxis.setZeroLineColor(Color.WHITE);
        leftAxis.setDrawZeroLine(true);

        // As for the line chart, 0 stays on the axis whatever the smallest value is.
        leftAxis.setStartAtZero(true);
        //设置Y轴右侧不绘制
        barChart.getAxisRight().setEnabled(false);
        //图例文字透明
        Legend legend = barChart.getLegend();
        legend.setEnabled(true);//是否设置可见
        legend.setTextColor(0x00000000);
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        legend.setFormSize(0f);
        // Passes the shared color so the bars match the line chart.
        setData(barChart, pillarColor, strings, yValues);
    }

    /**
     * 设置X轴Y轴数据
     */
    private void setData(BarChart barChart, String color, List<String> strings, List<BarEntry> yValues) {
        // This label never shows, because the legend text is transparent.
        BarDataSet barDataSet = new BarDataSet(yValues, "柱状图测试数据");
        // Leaves 70 percent of each slot as gap, so the bars are drawn narrow.
        barDataSet.setBarSpacePercent(70f);
        barDataSet.setColor(Color.parseColor(color));//设置柱状图颜色 #FBC76D
        barDataSet.setValueTextColor(Color.WHITE);
        //设置高亮颜色
        barDataSet.setHighLightColor(Color.parseColor(color));//#FBC76D
        //设置保留小数点后一位数
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                return decimalFormat.format(v);
            }
        });
        ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(barDataSet);
        // strings supplies the label for each x index of the entries.
        BarData barData = new BarData(strings, iBarDataSets);
        barData.setValueTextSize(8f);
        barChart.setData(barData);
        barChart.invalidate();
    }


    //判断是否为数字
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }


    /**
     * Called by the binder's debounced listener on the share row; the sharing itself is done by
     * the inherited showShare.
     */
    public void onViewClicked() {
        showShare();//分享
    }
}

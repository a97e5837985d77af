/*
 * Shows one station's hourly temperature readings as a bar chart and a line chart that the user
 * can switch between. onCreate binds the views, shows a loading dialog and reads the intent
 * extras, then requests the station's hourly data over HTTP. The success callback turns each
 * record into an hour label in listX and a temperature in listY, and initbarchart passes both to
 * the bar and line chart setup methods, which style the charts and load the data. The intent's
 * type extra picks the field: "0" plots maximum temperature and any other value plots minimum. An
 * empty response or a request error hides the chart and shows the no-data layout.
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

public class Temp24HourDataActivity extends BaseActivity {

    /**
     * The generated view binder fills these view fields during ButterKnife.bind; they are null
     * before that call.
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
    /**
     * Hour labels and temperatures built from the response. The line chart's setData reads listX
     * directly as its x labels.
     */
    private List<String> listX = new ArrayList<>();
    private List<Float> listY = new ArrayList<>();
    private List<Integer> rainFallValues = new ArrayList<>();
    /**
     * Rebuilt on each initbarchart call; entry i holds listY[i] at x index i.
     */
    private List<BarEntry> yValues;
    private List<Entry> lineYValues;
    GraphicalView chartView;
    private LinearLayout chart;
    private LineChartView mLineChartView;
    /**
     * A single hex color used for the bars, the line and both highlight colors.
     */
    private String pillarColor = "#FBC76D";
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Taken from the "type" extra. "0" selects maximum temperature, and any other value, null
     * included, selects minimum. The choice affects the parsed field, the axis start and the
     * heading.
     */
    private String type;
    private HScrollView hScrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain_24_hour_data);
        // Must come after setContentView, because the binder finds views in the inflated layout
        // and throws if a required one is absent.
        ButterKnife.bind(this);
        loadingAlertDialog = new LoadingAlertDialog(this);
        // Both branches of onSuccess dismiss this dialog, and so does onError.
        loadingAlertDialog.show("加载中···");
        // initView must run before initData, because it stores the intent that initData reads the
        // extras from.
        initView();
        initData();
        // chart is looked up after the request has been started; only the response callbacks use
        // it.
        chart = (LinearLayout) findViewById(R.id.chart);

        //条形图切换成折线图
        ivLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both charts already hold the same values, so switching only swaps their
                // visibility and replays the one-second vertical animation.
                ran_barchart.setVisibility(View.GONE);
                ran_linchart.setVisibility(View.VISIBLE);
                ran_linchart.animateY(1000);
                ran_linchart.invalidate();
            }
        });
        //折线图切换成条形图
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
        tv_y_title.setText("温度(℃)");
        intent = getIntent();
    }

    private void initData() {
        txtTitle.setText("24小时温度变化趋势图表");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The station ID selects the station in the request, while the city name only feeds the
        // chart heading.
        final String cityName = intent.getStringExtra("rain_city_name");
        String stationId = intent.getStringExtra("rain_station_id");
        type = intent.getStringExtra("type");

        requestHttpUrl(stationId, cityName);

    }


    private void requestHttpUrl(String stationId, final String cityName) {
        // The station ID is appended as the last query parameter.
        String url = "http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=" +
                "YOUR_API_TOKEN" + "&count=6&dataType=111-103-112&StationNum=" + stationId;

        OkGo.get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("王大明", s.toString());
                // A null bean or null list goes to the no-data branch below. A failed request is
                // handled in onError, which closes the loading dialog.
                HourDataBean hourDataBean = GsonUtil.parseJsonToBean(s, HourDataBean.class);
                List<HourDataBean.ListBean> list = hourDataBean == null ? null : hourDataBean.getList();
                if (list != null && list.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    chart.setVisibility(View.VISIBLE);
                    loadingAlertDialog.dismiss();
                    // Walks the list from last to first, so labels and values end up in the
                    // reverse of the response's order.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (!TextUtils.isEmpty(list.get(i).getObservTimes())) {
                            //截取时间 19:00
                            if (list.get(i).getObservTimes().length() > 15) {

                                // For a long timestamp shaped like "yyyy-MM-dd HH:mm:ss",
                                // characters 11 to 15 are "HH:mm".
                                listX.add(list.get(i).getObservTimes().substring(11, 16));
                            } else {
                                // For a compact timestamp like "yyyyMMddHHmm", characters 8 and 9
                                // are the hour and 10 and 11 the minute, joined with a colon into
                                // "HH:mm".
                                listX.add(list.get(i).getObservTimes().substring(8, 10)
                                        + ":" + list.get(i).getObservTimes().substring(10, 12));

                            }
                        }
                        String hourValue = list.get(i).getHourValue();
                        if (!TextUtils.isEmpty(hourValue)) {
                            // Removes every run of spaces before splitting on '#'. For example, "
                            // 1.0 # 25.3 #x# 18.2" becomes "1.0#25.3#x#18.2", and the split gives
                            // 25.3 at index 1 and 18.2 at index 3.
                            String newHourValue = hourValue.replaceAll(" +", "");
                            String[] split = newHourValue.split("#");
                            String minTemp;
                            String maxTemp;
                            if ("0".equals(type)) {
                                // Field 1 is plotted for type "0"; otherwise field 3 is plotted.
                                maxTemp = split[1];
                                // A value of "///" is plotted as 0 instead of being parsed. Any
                                // other text goes to Float.parseFloat, which throws
                                // NumberFormatException on non-numeric input.
                                if ("///".equals(maxTemp)) {
                                    listY.add(0.0F);
                                } else {
                                    listY.add(Float.parseFloat(maxTemp));
                                }
                            } else {
                                minTemp = split[3];
                                if ("///".equals(minTemp)) {
                                    listY.add(0.0F);
                                } else {
                                    listY.add(Float.parseFloat(minTemp));
                                }
                            }
                        }
                    }
                    // Passes the fields themselves, so the charts read the same lists the loop
                    // just filled.
                    initbarchart(listX, listY, cityName);

                } else {
                    loadingAlertDialog.dismiss();
                    llNoData.setVisibility(View.VISIBLE);
                    chart.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Shows the same no-data state as an empty response.
                loadingAlertDialog.dismiss();
                llNoData.setVisibility(View.VISIBLE);
                chart.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 构建柱状图和折线图图表
     */
    private void initbarchart(List<String> listX, List<Float> listY, String cityName) {
        //存放y轴数据
        yValues = new ArrayList<>();
        lineYValues = new ArrayList<>();

        // Pairs labels and values by position up to the length of the shorter list; for example, 6
        // labels and 5 values plot 5 points.
        for (int i = 0; i < Math.min(listX.size(), listY.size()); i++) {

            Float aFloat = listY.get(i);
            yValues.add(new BarEntry(aFloat, i));
            lineYValues.add(new Entry(aFloat, i));

            //设置图表属性
            if (null != ran_barchart && null != ran_linchart) {
                setBarChartStyle(ran_barchart, listX, yValues);
                setLineChartStyle(ran_linchart, lineYValues);
            }
        }

        // The heading is the city name followed by a maximum- or minimum-temperature title, chosen
        // by type.
        if ("0".equals(type)) {
            tvTempNavigation.setText(cityName + "24小时最高温变化趋势图表");
        } else {
            tvTempNavigation.setText(cityName + "24小时最低温变化趋势图表");
        }

    }

    /**
     * Styles the line chart the same way setBarChartStyle styles the bars, then loads the entries
     * through the LineChart overload of setData. The lineYValues parameter passes straight
     * through.
     */
    private void setLineChartStyle(LineChart mChart, List<Entry> lineYValues) {
        //设置描述文本
        mChart.setDescription("");
        //x 轴最大显示
        mChart.setMaxVisibleValueCount(60);
        mChart.setPinchZoom(true);
        //设置网格背景
        mChart.setDrawGridBackground(false);
        mChart.setScaleEnabled(false);//设置是否可以缩放
        //图表默认显示数据得时候自带的动画效果
        mChart.animateY(1000);
        mChart.setDragEnabled(true);//设置是否可以拖动
        mChart.setNoDataTextDescription("暂无数据");//设置没有数据时候的显示

        //返回对X轴的封装和操作
        com.github.mikephil.charting.components.XAxis xAxis = mChart.getXAxis();//返回 该轴的封装 对X轴的操作 得到xAxis对象
        xAxis.setTextSize(4);//设置x轴标记的文本的大小
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//设置X轴竖线
        xAxis.setSpaceBetweenLabels(0);//设置刻度之间的间隔
        xAxis.setAxisLineColor(Color.WHITE);//设置x轴刻度颜色
        xAxis.setLabelRotationAngle(60f);//设置左下坐标竖向的显示


        //返回对左侧Y轴的封装和操作
        YAxis leftAxis = mChart.getAxisLeft();//返回 Y轴的封装 对Y轴的操作 得到Y轴对象
        // Asks for four left-axis labels. Passing false lets the library adjust the count for even
        // spacing instead of forcing exactly four.
        leftAxis.setLabelCount(4, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Adds 25 percent of the axis range as blank space above the highest value and below the
        // lowest.
        leftAxis.setSpaceTop(25f);//设置多的空闲位置
        leftAxis.setSpaceBottom(25f);//设置多的空闲位置
        leftAxis.setAxisLineColor(Color.WHITE);//设置左y轴刻度颜色
        leftAxis.setTextSize(7);
        leftAxis.setDrawGridLines(false);//设置Y轴横线
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setZeroLineColor(Color.WHITE);//设置零线颜色
        leftAxis.setDrawZeroLine(true);//设置是否有一条零线

        // Maximum temperatures start the axis at 0. Minimum temperatures let the axis minimum
        // follow the data, so negative readings can appear.
        if ("0".equals(type)) {
            leftAxis.setStartAtZero(true);//设置Y轴是否从0开始
        } else {
            leftAxis.setStartAtZero(false);//设置Y轴是否从0开始
        }


        //取消不不需要的右侧Y轴
        YAxis rightAxis = mChart.getAxisRight();//返回 Y轴的封装 对Y轴的操作 得到Y轴对象
        // Only the left axis is drawn.
        rightAxis.setEnabled(false);//设置是否有右侧Y轴


        //得到一个在图表的左下角上表述元素意义和外形的对象
        Legend mLegend = mChart.getLegend();
        //设置是否显示图例。（图例就是标在下角）
        mLegend.setEnabled(true);
        //设置图例的文本颜色
        mLegend.setTextColor(Color.TRANSPARENT);
        //图例位置
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        //图例标示尺寸
        mLegend.setFormSize(0f);


        // The LineChart argument selects the line overload of setData, not the bar one.
        setData(mChart, lineYValues);

    }

    /**
     * 为图表填充数据
     */
    private void setData(LineChart mChart, List<Entry> lineYValues) {

        //LineDataSet每一个对象就是折线中的一条线
        LineDataSet set;
        //LineDataSet第一个参数为该line线对象的y轴值，第二个为该对象的name
        set = new LineDataSet(lineYValues, "");
        // Tapping a point does not highlight it.
        set.setHighlightEnabled(false);
        //线条平滑
        set.setDrawCubic(true);
        set.setCubicIntensity(0.2f);

        //设置线条颜色
        set.setColor(Color.parseColor(pillarColor));
        //设置坐标文本颜色
        set.setValueTextColor(Color.WHITE);
        //设置选中后的高亮颜色
        set.setHighLightColor(Color.parseColor(pillarColor));
        //设置对坐标要显示的值的格式  0默认显示整形，0.0/0.00保留相应位数的小数
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Formats each value label with exactly one decimal, so 7 shows as "7.0" and 12.36
                // as "12.4".
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                return decimalFormat.format(value);
            }
        });

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        //将line线对象放入到LineDataSet中（因为一张折线图上面可能有多条对象的数据  必须先存放到LineDataSet里）
        dataSets.add(set);

        //创建一个 包含所有x轴值和y轴值的对象
        LineData data = new LineData(listX, dataSets);//参数1：x轴值 参数2:每条折线数据集合（存放在LineDataSet中）
        data.setValueTextSize(8);//设置坐标标签的大小
        mChart.setData(data);
        // Redraws the chart so the data just set becomes visible.
        mChart.invalidate();

    }


    /**
     * 设置图表的属性和样式
     */
    private void setBarChartStyle(BarChart mChart, List<String> xValues, List<BarEntry> yValues) {
        // Bar styling mirrors setLineChartStyle and adds two settings: no bar shadow, and value
        // labels above each bar. It then hands the color and data to the bar overload of setData.
        mChart.setDrawBarShadow(false);//设置是否开启所有柱形的背景色
        mChart.setDrawValueAboveBar(true);//设置柱形图顶部是否要显示描述文本
        //设置描述文本
        mChart.setDescription("");
        //x 轴最大显示
        mChart.setMaxVisibleValueCount(60);
        mChart.setPinchZoom(true);
        //设置网格背景
        mChart.setDrawGridBackground(false);
        mChart.setScaleEnabled(false);//设置是否可以缩放
        //图表默认显示数据得时候自带的动画效果
        mChart.animateY(1000);
        mChart.setDragEnabled(true);//设置是否可以拖动
        mChart.setNoDataTextDescription("暂无数据");//设置没有数据时候的显示


        //返回对X轴的封装和操作
        com.github.mikephil.charting.components.XAxis xAxis = mChart.getXAxis();//返回 该轴的封装 对X轴的操作 得到xAxis对象
        xAxis.setTextSize(4);//设置x轴标记的文本的大小
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//设置X轴竖线
        xAxis.setSpaceBetweenLabels(0);//设置刻度之间的间隔
        xAxis.setAxisLineColor(Color.WHITE);//设置x轴刻度颜色
        xAxis.setLabelRotationAngle(60f);//设置左下坐标竖向的显示


        //返回对左侧Y轴的封装和操作
        YAxis leftAxis = mChart.getAxisLeft();//返回 Y轴的封装 对Y轴的操作 得到Y轴对象
        leftAxis.setLabelCount(4, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(25f);//设置多的空闲位置
        leftAxis.setSpaceBottom(25f);//设置多的空闲位置
        leftAxis.setAxisLineColor(Color.WHITE);//设置左y轴刻度颜色
        leftAxis.setTextSize(7);
        leftAxis.setDrawGridLines(false);//设置Y轴横线
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setZeroLineColor(Color.WHITE);//设置零线颜色
        leftAxis.setDrawZeroLine(true);//设置是否有一条零线
        if ("0".equals(type)) {
            leftAxis.setStartAtZero(true);//设置Y轴是否从0开始
        } else {
            leftAxis.setStartAtZero(false);//设置Y轴是否从0开始
        }

        //取消不不需要的右侧Y轴
        YAxis rightAxis = mChart.getAxisRight();//返回 Y轴的封装 对Y轴的操作 得到Y轴对象
        rightAxis.setEnabled(false);//设置是否有右侧Y轴


        //得到一个在图表的左下角上表述元素意义和外形的对象
        Legend mLegend = mChart.getLegend();
        //设置是否显示图例。（图例就是标在下角）
        mLegend.setEnabled(true);
        //设置图例的文本颜色
        mLegend.setTextColor(Color.TRANSPARENT);
        //图例位置
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        //图例标示尺寸
        mLegend.setFormSize(0f);


        // Passes the pillarColor field as an argument, and the overload parses it into a color
        // itself.
        setData(mChart, pillarColor, xValues, yValues);

    }

    /**
     * 为图表添加填充数据
     */
    private void setData(BarChart mChart, String pillarColor, List<String> xValues, List<BarEntry> yValues) {

        // A single dataset. Its label does not show, because the legend text is transparent and
        // the legend form size is 0.
        BarDataSet set;
        //BarDataSet第一个参数为y轴数据集合，第二个为该对象的name
        set = new BarDataSet(yValues, "柱状图测试数据");
        //设置柱与柱之间的间距
        set.setBarSpacePercent(70f);
        //设置柱形图的颜色
        set.setColor(Color.parseColor(pillarColor));
        //设置坐标字体颜色
        set.setValueTextColor(Color.WHITE);
        //设置选中柱形图后柱形图的颜色
        set.setHighLightColor(Color.parseColor(pillarColor));
        //设置对坐标要显示的值的格式  0默认显示整形，0.0/0.00保留相应位数的小数
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Uses the same one-decimal format as the line chart's labels.
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                return decimalFormat.format(value);
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        //将柱状数据对象放入到集合中
        dataSets.add(set);

        //创建一个 包含所有x轴值和y轴值的对象
        BarData data = new BarData(xValues, dataSets);//参数1：x轴值 参数2:柱状数据集合
        data.setValueTextSize(8);//设置坐标标签的大小
        mChart.setData(data);
        mChart.invalidate();
    }


    /**
     * Returns whether the whole string matches the pattern. Matcher.matches needs the entire input
     * to match, so "-12.5" matches but "x12" does not.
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
     * The view binder's debounced listener on the share layout calls this method.
     */
    public void onViewClicked() {
        showShare();
    }


}

/*
 * Fetches recent hourly observations for one station and plots wind speed as a bar chart and a
 * line chart that share the same hour labels. onCreate binds the views, shows a loading dialog and
 * starts the request with the station id and city name passed in the Intent. The response callback
 * turns each record into an HH:mm label and a speed value in listX and listY, then initbarchart
 * builds the entries and styles both charts. The two icon buttons switch which chart is visible.
 * The no-data panel replaces the chart area on an empty reply or an error.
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

public class Wind24HourDataActivity extends BaseActivity {

    ImageView ivReturn;
    LinearLayout llReturn;
    LinearLayout llNoData;
    TextView txtTitle;
    LinearLayout llOnekeyshare;
    BarChart ran_barchart;
    TextView tvTempNavigation;
    GraphicalView chartView;
    LineChart ran_linchart;
    ImageView ivBar;
    ImageView ivLine;
    TextView tv_y_title;


    /**
     * listX and listY are parallel lists, filled only by the success callback: label i belongs to
     * value i. They are never cleared, and requestHttpUrl is called only from onCreate, so each
     * activity instance fills them once.
     */
    private List<String> listX = new ArrayList<>();
    private List<Float> listY = new ArrayList<>();
    private List<Integer> rainFallValues = new ArrayList<>();
    private Intent intent;
    private LinearLayout chart;
    private HScrollView hScrollView;
    /**
     * This hex colour is shared by the bar fill, the line, and the highlight colour of both data
     * sets.
     */
    private String pillarColor = "#FBC76D";
    /**
     * These are rebuilt by initbarchart on each call. The bar and line entries carry the same
     * values at the same x indexes.
     */
    private List<BarEntry> yValues;
    private List<Entry> lineYValues;
    private LineChartView mLineChartView;
    /**
     * Shown in onCreate before the request starts. The success branch, the no-data branch and
     * onError each dismiss it.
     */
    private LoadingAlertDialog loadingAlertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain_24_hour_data);
        // setContentView must come before bind so the views can be found. bind must come before
        // initView and initData, which write to tv_y_title and txtTitle.
        ButterKnife.bind(this);
        loadingAlertDialog = new LoadingAlertDialog(this);
        loadingAlertDialog.show("加载中···");
        initView();
        initData();
        // Assigned after initData has already started the request. The OkGo callback runs later,
        // by which time this field is set; the callback toggles its visibility.
        chart = (LinearLayout) findViewById(R.id.chart);
        // The line icon hides the bar chart and shows the line chart, then replays the one-second
        // Y animation. The bar icon below does the reverse.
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
        tv_y_title.setText("风速(m/s)");
        // Kept in a field so initData can read the station extras from it.
        intent = getIntent();
    }

    private void initData() {
        txtTitle.setText("24小时风速变化趋势图表");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These extras are read under the key names shown. A caller that omits one gets null here,
        // and that null is passed on into the request URL or the chart title.
        String city_name = intent.getStringExtra("rain_city_name");
        String rain_station_id = intent.getStringExtra("rain_station_id");
        requestHttpUrl(rain_station_id, city_name);
    }

    private void requestHttpUrl(String id, final String rain_city_name) {
        String serviceName = "Get_HourDataSet_On_StationID";
        // The station id is appended unencoded as StationNum. count and dataType are fixed values
        // sent with every request.
        String getSurfaceStationUrl = "http://203.0.113.10:12121/hnqxapi/api/" + serviceName + "?"
                + "token=YOUR_API_TOKEN" + "&count=" + 6 + "&dataType=" + "111-103-115" + "&StationNum=" + id;
        // Tagging with the activity lets OkGo match this request by tag. StringCallback hands the
        // raw body to onSuccess as a String.
        OkGo.<String>get(getSurfaceStationUrl)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        Log.e("李明", response.toString());
                        // A body that GsonUtil cannot map to HourDataBean reaches the no-data
                        // branch.
                        HourDataBean hourDataBean = GsonUtil.parseJsonToBean(response, HourDataBean.class);
                        // A null bean and a null or empty list both lead to the no-data branch
                        // below.
                        List<HourDataBean.ListBean> list = hourDataBean == null ? null : hourDataBean.getList();
                        if (list != null && list.size() > 0) {
                            llNoData.setVisibility(View.GONE);
                            chart.setVisibility(View.VISIBLE);
                            // The dialog is closed before parsing, so it disappears even if
                            // building the charts takes a while.
                            loadingAlertDialog.dismiss();
                            // Records are read from last to first, so the points appear in the
                            // reverse of the response order.
                            for (int i = list.size() - 1; i >= 0; i--) {
                                if (!TextUtils.isEmpty(list.get(i).getObservTimes())) {
                                    // A time string longer than 15 characters takes characters 11
                                    // to 15, which is HH:mm in a "yyyy-MM-dd HH:mm..." layout. A
                                    // shorter one is read as the compact "yyyyMMddHHmm" form:
                                    // characters 8–9 and 10–11 are joined with a colon, which
                                    // needs at least 12 characters. An empty time adds no label,
                                    // while a value is still added below.
                                    if (list.get(i).getObservTimes().length() > 15) {
                                        listX.add(list.get(i).getObservTimes().substring(11, 16));
                                    } else {
                                        listX.add(list.get(i).getObservTimes().substring(8, 10) + ":" + list.get(i).getObservTimes().substring(10, 12));
                                    }
                                }
                                // A record with no value is plotted as 0, so that hour still gets
                                // a bar and a point.
                                if (TextUtils.isEmpty(list.get(i).getHourValue())) {
                                    listY.add(Float.valueOf(0));
                                } else {
                                    // 风速值取 "#" 分隔后的第二段
                                    String[] split = list.get(i).getHourValue().replaceAll(" +", "").split("#");
                                    // All spaces are removed before splitting. For example, "1.2 #
                                    // 3.4" becomes "1.2#3.4", splits into ["1.2", "3.4"], and 3.4
                                    // is plotted.
                                    listY.add(Float.valueOf(split[1]));
                                }

                            }

                            // Runs only when the list had at least one record, passing the filled
                            // lists and the city name for the header.
                            initbarchart(listX, listY, rain_city_name);

                        } else {
                            // Both failure paths dismiss the dialog and swap the chart area for
                            // the no-data panel, so the spinner never stays up.
                            loadingAlertDialog.dismiss();
                            llNoData.setVisibility(View.VISIBLE);
                            chart.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The superclass onError runs first; then the same no-data state as an
                        // empty reply is shown.
                        super.onError(call, response, e);
                        loadingAlertDialog.dismiss();
                        llNoData.setVisibility(View.VISIBLE);
                        chart.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Walks listX by index and reads listY at the same index, so listY must hold at least
     * listX.size() values. The total in temp is only accumulated.
     */
    private void initbarchart(List<String> listX, List<Float> listY, String cityName) {
        yValues = new ArrayList<BarEntry>();
        lineYValues = new ArrayList<Entry>();//设置线图的Y值
        Float temp = 0f;
        for (int i = 0; i < listX.size(); i++) {
            float val = listY.get(i);
            temp += val;
            // 将我们的数据值添加到集合中以转换为图表数据集
            yValues.add(new BarEntry(val, i));
            lineYValues.add(new Entry(val, i));//设置线图的Y值

            // Both charts are restyled and given data on every pass, using the entries gathered so
            // far. After the last pass they hold the full series; for 6 labels, each chart gets
            // setData six times.
            if (ran_barchart != null && ran_linchart != null) {

                setBarChartStyle(ran_barchart, listX, yValues);
                setLineChartStyle(ran_linchart, lineYValues);
            }
        }
        // Set once after the loop, combining the city name passed in with the fixed chart title.
        tvTempNavigation.setText(cityName + "24小时风速变化趋势图表");
    }

    /**
     * 折线图
     */
    private void setLineChartStyle(LineChart mLineChart, List<Entry> yValues) {
        // This follows the same setup as setBarChartStyle: same axes, legend and animation, so
        // switching charts keeps the look.
        mLineChart.setDescription(""); //是否显示描述
        mLineChart.setMaxVisibleValueCount(60);
        mLineChart.setPinchZoom(true);
        mLineChart.setDrawGridBackground(false);
        // Turning scaling off here overrides the pinch-zoom flag set two lines above, so the chart
        // cannot be zoomed.
        mLineChart.setScaleEnabled(false);//是否可以缩放
        mLineChart.animateY(1000);
        mLineChart.setDragEnabled(true);  //是否可以拖动
        mLineChart.setNoDataTextDescription("暂无数据");  //没有数据的时候控件显示的文字
        /**
         *设置x轴的一些定义
         */
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextSize(4f);          //设置x轴文字大小
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //设置x轴位置
        xAxis.setDrawGridLines(false);          //设置x轴的网格线条
        xAxis.setSpaceBetweenLabels(0);         //设置x轴间距
        xAxis.setAxisLineColor(Color.WHITE);          //设置x轴线条颜色
        xAxis.setLabelRotationAngle(60);

        /**
         * 设置左侧y轴的一些定义
         */
        YAxis leftAxis = mLineChart.getAxisLeft();   //获取y轴左侧的对象
        leftAxis.setLabelCount(4, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(25f);
        leftAxis.setSpaceBottom(25f);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setTextSize(7f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);         //设置y轴文字颜色
        leftAxis.setZeroLineColor(Color.WHITE);     //设置y轴0值的线条颜色
        leftAxis.setDrawZeroLine(true);               //是否显示零线条
        // Forces the y-axis to start at zero, so wind speeds are drawn from a zero baseline, not
        // from the smallest value.
        leftAxis.setStartAtZero(true);              //设置y轴起点是否从0开始

        YAxis rightAxis = mLineChart.getAxisRight();//获取y轴右侧的对象
        rightAxis.setEnabled(false);  //是否显示

        /**
         * 设置底部的一些定义
         */
        Legend mChartLegend = mLineChart.getLegend();  //获得图例
        // The legend stays enabled but has transparent text and a zero-size form, so it reserves
        // its space below the chart while showing nothing.
        mChartLegend.setEnabled(true);  //设置是否显示
        mChartLegend.setTextColor(Color.TRANSPARENT);  //设置图例的文字颜色
        mChartLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);  //设置图例的位置
        mChartLegend.setFormSize(0f);
        //设置数据
        setData(mLineChart, yValues);

    }

    /**
     * 设置显示的一些样式
     *
     * @param mLineChart
     * @param mLinkedHashMap
     */
    private void setData(LineChart mLineChart, List<Entry> mLinkedHashMap) {
        // The empty label matches the hidden legend. Highlighting is off, so taps do not mark
        // points on the line.
        LineDataSet setComp1 = new LineDataSet(mLinkedHashMap, "");
        setComp1.setHighlightEnabled(false);
        setComp1.setDrawCubic(true);//是否绘制平滑曲线
        setComp1.setCubicIntensity(0.2f);
        setComp1.setColor(Color.parseColor(pillarColor));  //显示的线条颜色
        setComp1.setValueTextColor(Color.WHITE);  //每个节点的顶部显示文字的颜色
        setComp1.setHighLightColor(Color.parseColor(pillarColor));
        setComp1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Each point's label is rounded to one decimal place, e.g. 3.46 shows as "3.5" and
                // 3 shows as "3.0".
                return new DecimalFormat("0.0").format(value);
            }
        });

        ArrayList<ILineDataSet> setComps = new ArrayList<ILineDataSet>();
        setComps.add(setComp1);

        // The x labels come from the field listX, not from a parameter. It is the same list the
        // bar chart receives, so both charts label hours alike.
        LineData mBarData = new LineData(listX, setComps);
        mBarData.setValueTextSize(8f);
        mLineChart.setData(mBarData);
        mLineChart.invalidate();

    }


    /**
     * 柱形图
     */
    private void setBarChartStyle(BarChart mBarChart, List<String> listX, List<BarEntry> yValues) {
        // Values are drawn above each bar; the remaining axis and legend setup mirrors the line
        // chart.
        mBarChart.setDrawBarShadow(false);   //是否绘制柱形阴影
        mBarChart.setDrawValueAboveBar(true);  //是否在柱形图上面显示数值

        mBarChart.setDescription("");
        mBarChart.setMaxVisibleValueCount(60);
        // 是否可以放大或缩小
        mBarChart.setPinchZoom(true);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setScaleEnabled(false);//是否可以缩放
        mBarChart.animateY(1000);
        mBarChart.setDragEnabled(true);  //是否可以拖动
        mBarChart.setNoDataTextDescription("暂无数据");  //没有数据的时候控件显示的文字

        /**
         *设置x轴的一些定义
         */
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setTextSize(4f);          //设置x轴文字大小
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //设置x轴位置
        xAxis.setDrawGridLines(false);          //设置x轴的网格线条
        xAxis.setSpaceBetweenLabels(0);         //设置x轴间距
        xAxis.setAxisLineColor(Color.WHITE);          //设置x轴线条颜色
        xAxis.setLabelRotationAngle(60);

        /**
         * 设置左侧y轴的一些定义
         */
        YAxis leftAxis = mBarChart.getAxisLeft();   //获取y轴左侧的对象
        leftAxis.setLabelCount(4, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(25f);
        leftAxis.setSpaceBottom(25f);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setTextSize(7f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);         //设置y轴文字颜色
        leftAxis.setZeroLineColor(Color.WHITE);     //设置y轴0值的线条颜色
        leftAxis.setDrawZeroLine(true);               //是否显示零线条
        leftAxis.setStartAtZero(true);              //设置y轴起点是否从0开始

        YAxis rightAxis = mBarChart.getAxisRight();//获取y轴右侧的对象
        rightAxis.setEnabled(false);  //是否显示

        /**
         * 设置底部的一些定义
         */
        Legend mChartLegend = mBarChart.getLegend();  //获得图例
        mChartLegend.setEnabled(true);  //设置是否显示
        mChartLegend.setTextColor(Color.TRANSPARENT);  //设置图例的文字颜色
        mChartLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);  //设置图例的位置
        mChartLegend.setFormSize(0f);
        //设置数据
        setData(mBarChart, pillarColor, listX, yValues);

    }

    /**
     * 设置显示的一些样式
     *
     * @param mBarChart
     * @param color
     * @param names
     * @param mBarEntries
     */
    private void setData(BarChart mBarChart, String color, List<String> names, List<BarEntry> mBarEntries) {
        // The data-set label is never visible, because the legend text is transparent.
        BarDataSet setComp1 = new BarDataSet(mBarEntries, "柱状图测试数据");
        // A 70 percent bar space leaves wide gaps between bars, so thin columns fit the rotated
        // hour labels.
        setComp1.setBarSpacePercent(70f);
        setComp1.setColor(Color.parseColor(color));//设置显示柱状图的数据的颜色
        setComp1.setValueTextColor(Color.WHITE);//设置值的颜色
        setComp1.setHighLightColor(Color.parseColor(color));

        /**
         * 设置只显示一位小数
         */
        setComp1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return new DecimalFormat("0.0").format(value);
            }
        });

        ArrayList<IBarDataSet> bars = new ArrayList<IBarDataSet>();
        bars.add(setComp1);
        // names supplies one x label per index; bar entry i sits under names.get(i).
        BarData mBarData = new BarData(names, bars);

        mBarData.setValueTextSize(8f);
        mBarChart.setData(mBarData);
        mBarChart.invalidate();

    }

    /**
     * matches() requires the whole string to fit the pattern, not just part of it. For example,
     * "-1.5" matches as a sign, a digit run, one character and a second digit run.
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
     * Called by the view binder's debounced listener on the share row. It delegates to showShare
     * from the base activity.
     */
    public void onViewClicked() {
        showShare();
    }
}

/*
 * Shows top-ten station rankings for seven weather quantities, both as bar charts and as lists.
 * initData sends one asynchronous OkGo request per quantity through requestTopData, each tagged
 * with a flag from 1 to 7. The success callback parses the JSON into a TopBean and stores its list
 * in the matching field; for every flag except 2 it also copies the first ten values into the
 * shared listX/listY and calls init, which builds an AChartEngine bar chart and swaps it into that
 * quantity's container. Minimum temperature is drawn only when its toggle button is pressed, and
 * it shares the maximum-temperature container. In list mode onClick picks a tab, records it in
 * position and rebuilds lvListTop's adapter from the stored list; every request is tagged with
 * this fragment and cancelled in onDestroyView.
 */
package com.garvero.qxyts.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;
import com.garvero.qxyts.activity.Rain24HourDataActivity;
import com.garvero.qxyts.adapter.CommonAdapter;
import com.garvero.qxyts.adapter.ViewHolder;
import com.garvero.qxyts.bean.TopBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ScreenUtils;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.CustomListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class TopFragment extends BaseFragment {

    /**
     * Each URL goes to requestTopData with a fixed flag: maximum temperature 1, minimum 2,
     * rainfall 3, wind 4, humidity 5, visibility 6, pressure 7. That flag decides how eValue is
     * parsed, which colour and container the chart uses, and which list field keeps the response.
     */
    private static final String MAX_TEMP_URL = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_TOKEN&CityCode=HN&dataType=111-103-200";
    private static final String MIN_TEMP_URL = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_TOKEN&CityCode=HN&dataType=111-103-210";
    private static final String RAINFALL_URL = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_TOKEN&CityCode=HN&dataType=111-103-1";
    private static final String WIND_URL = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_TOKEN&CityCode=HN&dataType=111-103-4";
    private static final String HUMIDITY_URL = "http://203.0.113.10:12121/hnqxjson/qxHisSqlInter/findHisDataSetOnDataType.hd?dataType=1-3-1042&cityCode=HN&beginTime=";
    private static final String VISIBILITY_URL = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_TOKEN&CityCode=HN&dataType=111-103-3";
    private static final String PRESSURE_URL = "http://203.0.113.10:12121/hnqxjson/qxHisSqlInter/findHisDataSetOnDataType.hd?dataType=1-3-1043&cityCode=HN&beginTime=";

    /**
     * These view fields are assigned by TopFragment$$ViewBinder during ButterKnife.bind and set
     * back to null in onDestroyView. They must stay non-private and keep these names, and they
     * read as null before initView binds them or after the view is destroyed.
     */
    LinearLayout llChartlinear;
    RelativeLayout rlTitle;
    LinearLayout llRainfallChart;
    Button btnMaxTitleTemp;
    Button btnMinTitleTemp;

    Button btChart;
    Button btList;
    TextView tvTempNavigation;
    View viewTempNavigation;
    LinearLayout llWindVelocityChart;
    LinearLayout llHumidityChart;
    LinearLayout llVisibilityChart;
    LinearLayout llPressureChart;
    LinearLayout llChart;
    LinearLayout llList;
    CustomListView lvListTop;
    View viewRainfall;
    View viewTmax;
    View viewTmin;
    View viewWind;
    View viewHumidity;
    View viewVisibility;
    View viewPressure;
    TextView tvValuesTwoPager;
    /**
     * Scratch lists shared by every chart branch of requestTopData and by the minimum-temperature
     * button. Each user clears them, fills ten entries and passes them to init, so their contents
     * only mean something during that one call.
     */
    private List<Double> listY = new ArrayList<Double>();
    private List<String> listX = new ArrayList<String>();
    /**
     * init appends the same xValues and yValues array objects on every call, and buildDataset with
     * a single title reads only index 0. Each chart is therefore built from whatever those two
     * arrays hold at that moment.
     */
    private List<String[]> x = new ArrayList<String[]>();
    private List<Double[]> y = new ArrayList<Double[]>();
    /**
     * Fixed at ten slots, one per bar. init overwrites them for each chart, and setChartSettings
     * reads xValues for the bar labels, so the labels always come from the latest init call.
     */
    private String[] xValues = new String[10];
    private Double[] yValues = new Double[10];
    private XYMultipleSeriesDataset dataset;
    /**
     * Holds the list from whichever response was parsed last. The per-quantity fields below keep
     * each list for chart redraws and for the list tabs.
     */
    private List<TopBean.ListBean> topBeanList2;
    private List<TopBean.ListBean> maxTempListBean;
    private List<TopBean.ListBean> minTempListBean;
    private List<TopBean.ListBean> rainFallListBean;
    private List<TopBean.ListBean> windListBean;
    private List<TopBean.ListBean> humidityListBean;
    private List<TopBean.ListBean> visibilityListBean;
    private List<TopBean.ListBean> pressureListBean;
    /**
     * Found with findViewById in initView rather than bound. Every chart draw in init and every
     * failed request turns its spinner off.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Index of the selected list tab: 0 for rainfall through 6 for pressure, in the order of the
     * tab cases in onClick. The bt__list branch reads it to restore the indicator and the unit
     * label.
     */
    private int position = 0;


    public static TopFragment newInstance(String params) {
        TopFragment topFragment = new TopFragment();
        return topFragment;
    }

    @Override
    protected void initView() {
        // Binding has to come first, because every view field used below is null until
        // TopFragment$$ViewBinder fills it from the fragment's root view.
        ButterKnife.bind(this, view);
        // The fragment opens in chart mode, with the list panel hidden until bt__list is pressed.
        llChart.setVisibility(View.VISIBLE);
        llList.setVisibility(View.GONE);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.pull_to_refresh);
        // 设置顔色属性的时候一定要注意是引用了资源文件还是直接设置16进制的颜色，因为都是int值容易搞混
        // 设置刷新圆圈的颜色
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_orange_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_red_light);
        // 设置触发刷新距离
        swipeRefreshLayout.setDistanceToTriggerSync(200);
        // 设定下拉圆圈的背景
        swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
        // 设置圆圈的大小
        swipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        // The spinner starts visible; it is cleared when init adds a chart or when a request
        // fails.
        swipeRefreshLayout.setRefreshing(true);
        // 设置下拉刷新监听器
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-sends all seven requests and resets the list state to the rainfall
                // tab: position 0, only the rainfall indicator visible, and the rainfall unit
                // label. The flag 3 response then rebuilds the list from the new rainfall data,
                // and the flag 1 response switches the temperature toggle back to maximum.
                swipeRefreshLayout.setRefreshing(true);
                initData();
                position = 0;
                viewRainfall.setVisibility(View.VISIBLE);
                viewTmax.setVisibility(View.INVISIBLE);
                viewTmin.setVisibility(View.INVISIBLE);
                viewWind.setVisibility(View.INVISIBLE);
                viewHumidity.setVisibility(View.INVISIBLE);
                viewVisibility.setVisibility(View.INVISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("雨量(mm)");
            }
        });
        // Same colour as the maximum-temperature bars, since that is the temperature chart shown
        // first; the minimum button changes it to #1c73cd.
        viewTempNavigation.setBackgroundColor(Color.parseColor("#cd651c"));
    }

    /**
     * The seven requests run in parallel and their responses may arrive in any order. Each
     * response redraws only its own container, except that maximum and minimum temperature share
     * llChartlinear.
     */
    @Override
    protected void initData() {
        // 最高气温
        requestTopData(MAX_TEMP_URL, 1);
        // 最低气温
        requestTopData(MIN_TEMP_URL, 2);
        // 雨量
        requestTopData(RAINFALL_URL, 3);
        // 风速
        requestTopData(WIND_URL, 4);
        // 湿度
        requestTopData(HUMIDITY_URL, 5);
        // 能见度
        requestTopData(VISIBILITY_URL, 6);
        // 气压
        requestTopData(PRESSURE_URL, 7);
    }

    /**
     * Sends one GET and routes the response by flag. The request is tagged with this fragment so
     * that onDestroyView can cancel it with cancelTag. The success branches for flags 1 and 3 to 7
     * call get(i) for i from 0 to 9, so the list needs at least ten entries or get throws.
     */
    private void requestTopData(String url, final int flag) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The date goes to the two history URLs (humidity, pressure), which end with "beginTime=",
        // as a yyyy-MM-dd value, for example 2020-01-31.
        if (flag == 5 || flag == 7) {
            url = url + dateFormat.format(new Date());
        } else if (flag == 3) {
            // Only the rainfall request turns the spinner on here; onRefresh and the toggle
            // buttons turn it on themselves before they call this method.
            swipeRefreshLayout.setRefreshing(true);
        }
        OkGo.get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // If the parsed bean has a null list, nothing is stored or drawn for that
                        // flag and the spinner is left as it was.
                        TopBean topBean = GsonUtil.parseJsonToBean(s, TopBean.class);
                        topBeanList2 = topBean.getList();
                        if (topBeanList2 != null) {
                            if (flag == 1) {
                                maxTempListBean = topBeanList2;
                                listX.clear();
                                listY.clear();
                                // Takes the first ten entries in the order the service returns
                                // them. List mode shows every entry of the stored list, not just
                                // these ten.
                                for (int i = 0; i < 10; i++) {
                                    String eValue = topBeanList2.get(i).getEValue();
                                    String stationName = topBeanList2.get(i).getStationName();
                                    String cityName = topBeanList2.get(i).getCityName();
                                    // eValue is charted as it is when it passes isDigit; any other
                                    // text, such as a value containing '#', becomes a 0 bar.
                                    if(isDigit(eValue)){
                                        listY.add(Double.parseDouble(eValue));
                                    }else{
                                        listY.add(Double.parseDouble("0"));
                                    }
                                    listX.add(stationName + "\n" + cityName);
                                }
                                // After drawing, the toggle is restyled to show maximum as
                                // selected. If the user picked minimum while a maximum request was
                                // still pending, its late response switches both the buttons and
                                // the chart back to maximum.
                                init(listX, listY, "#cd651c", new String[]{""}, 1);
                                viewTempNavigation.setBackgroundColor(Color.parseColor("#cd651c"));
                                btnMaxTitleTemp.setBackgroundResource(R.drawable.shape_title_max_white_select);
                                btnMaxTitleTemp.setTextColor(Color.parseColor("#414141"));
                                btnMinTitleTemp.setBackgroundResource(R.drawable.shape_title_min);
                                btnMinTitleTemp.setTextColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
                                tvTempNavigation.setText("最高气温(℃)");
                            } else if (flag == 2) {
                                // Minimum temperature is only stored here, and this response does
                                // not redraw anything. mOnclickListener draws it from this field
                                // when the minimum button is pressed.
                                minTempListBean = topBeanList2;
                            } else if (flag == 3) {
                                rainFallListBean = topBeanList2;
                                listX.clear();
                                listY.clear();
                                for (int i = 0; i < 10; i++) {
                                    String eValue = topBeanList2.get(i).getEValue();
                                    String stationName = topBeanList2.get(i).getStationName();
                                    // Keeps only the part of the city name after the first '-': a
                                    // name "A-B" gives "B". A name without '-' makes [1] throw.
                                    String simpleCityName = topBeanList2.get(i).getCityName().split("-")[1];
                                    if(isDigit(eValue)){
                                        // Rainfall values are divided by ten, so "125" becomes a
                                        // 12.5 bar; initRainfallTopListView applies the same
                                        // division to the list.
                                        listY.add(Double.parseDouble(eValue) / 10.0);
                                    }else{
                                        listY.add(Double.parseDouble("0"));
                                    }
                                    listX.add(stationName + "\n" + simpleCityName);
                                }
                                init(listX, listY, "#4EEE94", new String[]{""}, 3);
                                // Rainfall is the default list tab, so its list is rebuilt on
                                // every rainfall response and not only when its tab is clicked.
                                initRainfallTopListView(topBeanList2);
                            } else if (flag == 4) {
                                windListBean = topBeanList2;
                                listX.clear();
                                listY.clear();
                                for (int i = 0; i < 10; i++) {
                                    String eValue = topBeanList2.get(i).getEValue();
                                    // For wind, humidity, visibility and pressure, eValue holds
                                    // '#'-separated fields and only the first is charted. For
                                    // example, "5.2#180" gives a 5.2 bar.
                                    String[] split = eValue.split("#");
                                    String stationName = topBeanList2.get(i).getStationName();
                                    String cityName = topBeanList2.get(i).getCityName();
                                    if(isDigit(split[0])){
                                        listY.add(Double.parseDouble(split[0]));
                                    }else{
                                        listY.add(Double.parseDouble("0"));
                                    }
                                    listX.add(stationName + "\n" + cityName);
                                }
                                init(listX, listY, "#EEB422", new String[]{""}, 4);
                            } else if (flag == 5) {
                                // Humidity comes from a history URL with today's date appended,
                                // but its eValue is parsed the same way as wind, visibility and
                                // pressure.
                                humidityListBean = topBeanList2;
                                listX.clear();
                                listY.clear();
                                for (int i = 0; i < 10; i++) {
                                    String eValue = topBeanList2.get(i).getEValue();
                                    String[] split = eValue.split("#");
                                    String stationName = topBeanList2.get(i).getStationName();
                                    String cityName = topBeanList2.get(i).getCityName();
                                    if(isDigit(split[0])){
                                        listY.add(Double.parseDouble(split[0]));
                                    }else{
                                        listY.add(Double.parseDouble("0"));
                                    }
                                    listX.add(stationName + "\n" + cityName);
                                }
                                init(listX, listY, "#218a21", new String[]{""}, 5);
                            } else if (flag == 6) {
                                visibilityListBean = topBeanList2;
                                listX.clear();
                                listY.clear();
                                for (int i = 0; i < 10; i++) {
                                    String eValue = topBeanList2.get(i).getEValue();
                                    String[] split = eValue.split("#");
                                    String stationName = topBeanList2.get(i).getStationName();
                                    String cityName = topBeanList2.get(i).getCityName();
                                    if(isDigit(split[0])){
                                        listY.add(Double.parseDouble(split[0]));
                                    }else{
                                        listY.add(Double.parseDouble("0"));
                                    }
                                    listX.add(stationName + "\n" + cityName);
                                }
                                init(listX, listY, "#009ACD", new String[]{""}, 6);
                            } else if (flag == 7) {
                                pressureListBean = topBeanList2;
                                listX.clear();
                                listY.clear();
                                for (int i = 0; i < 10; i++) {
                                    String eValue = topBeanList2.get(i).getEValue();
                                    String[] split = eValue.split("#");
                                    String stationName = topBeanList2.get(i).getStationName();
                                    String cityName = topBeanList2.get(i).getCityName();
                                    if(isDigit(split[0])){
                                        listY.add(Double.parseDouble(split[0]));
                                    }else{
                                        listY.add(Double.parseDouble("0"));
                                    }
                                    listX.add(stationName + "\n" + cityName);
                                }

                                init(listX, listY, "#0000CD", new String[]{""}, 7);
                            }
                        }
                    }

                    // Any failed request stops the spinner and shows a toast, even while other
                    // requests are still pending. Stored lists and charts already drawn are left
                    // unchanged.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        swipeRefreshLayout.setRefreshing(false);
                        ToastUtils.show(context, "网络错误");
                    }
                });
    }

    /**
     * 设置控件监听
     */
    @Override
    protected void initListener() {
        // Both toggle buttons share one listener class, which tells them apart by id. The other
        // clickable views get their listeners from the view binder.
        btnMaxTitleTemp.setOnClickListener(new mOnclickListener());
        btnMinTitleTemp.setOnClickListener(new mOnclickListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.top_fragment;
    }

    /**
     * Draws one ten-bar chart. It copies the first ten labels and values into xValues and yValues,
     * builds the dataset and a one-colour renderer, and sets margins and text sizes by screen
     * width. It then replaces the content of the container chosen by flag and stops the spinner.
     * Both lists need at least ten entries, and titles holds one empty series name, so the chart
     * has exactly one series.
     */
    private void init(List<String> xLables, List<Double> yLables, String color, String[] titles, int flag) {
        for (int i = 0; i < 10; i++) {
            xValues[i] = xLables.get(i);
            yValues[i] = yLables.get(i);
            Log.e("xValues[i]的值", i + "的值：" + xValues[i]);
            Log.e(" yValues[i]的值", i + "的值：" + yValues[i]);
        }
        x.add(xValues);
        y.add(yValues);
        // 创建XYSeries
        dataset = buildDataset(titles, x, y);
        // One colour per series: buildRenderer makes one series renderer per entry, matching the
        // single series in dataset.
        int[] colors = new int[]{Color.parseColor(color)};
        PointStyle[] pointStyles = new PointStyle[]{PointStyle.CIRCLE};
        //setRenderer
        XYMultipleSeriesRenderer renderer = buildRenderer(colors, pointStyles, true);
        //设置样式
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // Margins are given as top, left, bottom, right in pixels. For example, a 1080-pixel-wide
        // screen falls in the 800 to 1200 band and gets {20, 60, 20, 0}. Widths under 200 fall
        // through to the last branch and get the largest margins.
        if(screenWidth >= 200 && screenWidth < 400){
            renderer.setMargins(new int[]{10, 10, 20, 0});
        }else if(screenWidth >= 400 && screenWidth < 800){
            renderer.setMargins(new int[]{20, 50, 20, 0});
        }else if(screenWidth >= 800 && screenWidth < 1200){
            renderer.setMargins(new int[]{20, 60, 20, 0});
        }else if(screenWidth >= 1200 && screenWidth < 1500){
            renderer.setMargins(new int[]{30, 60, 20, 0});
        }else{
            renderer.setMargins(new int[]{40, 70, 20, 0});
        }
        // The y-axis reaches half a unit past the extremes: values from 3.0 to 12.0 give an axis
        // from 2.5 to 12.5, so even the smallest bar has visible height. If all ten values are
        // equal, the range is still one unit.
        setChartSettings(renderer, "", "", titles[0], Collections.min(yLables) - 0.5, Collections.max(yLables) + 0.5, Color.GRAY, Color.BLACK);
        // 生成柱状图
        GraphicalView barChartView = ChartFactory.getBarChartView(context, dataset, renderer, null);
        // Max and min temperature share one container, which is emptied first so that only one
        // chart shows. The other containers are also emptied before each new chart is added.
        if (flag == 1 || flag == 2) {
            llChartlinear.removeAllViews();
            llChartlinear.addView(barChartView, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // Each branch stops the spinner once its chart is in place. Whichever chart lands
            // first hides the spinner, even though other requests may still be running.
            swipeRefreshLayout.setRefreshing(false);
        } else if (flag == 3) {
            llRainfallChart.removeAllViews();
            llRainfallChart.addView(barChartView, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            swipeRefreshLayout.setRefreshing(false);
        } else if (flag == 4) {
            llWindVelocityChart.removeAllViews();
            llWindVelocityChart.addView(barChartView, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            swipeRefreshLayout.setRefreshing(false);
        } else if (flag == 5) {
            llHumidityChart.removeAllViews();
            llHumidityChart.addView(barChartView, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            swipeRefreshLayout.setRefreshing(false);
        } else if (flag == 6) {
            llVisibilityChart.removeAllViews();
            llVisibilityChart.addView(barChartView, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            swipeRefreshLayout.setRefreshing(false);
        } else if (flag == 7) {
            llPressureChart.removeAllViews();
            llPressureChart.addView(barChartView, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Adds one SimpleSeriesRenderer per colour in array order, so colour i goes with series i of
     * the dataset.
     */
    private XYMultipleSeriesRenderer buildRenderer(int[] colors, PointStyle[] styles, boolean fill) {
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        int length = colors.length;
        for (int i = 0; i < length; i++) {
            SimpleSeriesRenderer r = new SimpleSeriesRenderer();
            r.setColor(colors[i]);
            r.setChartValuesSpacing(.5f);
            renderer.addSeriesRenderer(r);
        }
        return renderer;
    }

    /**
     * @param chartTitle   图表标题
     * @param xTitle       x轴标题
     * @param yTitle       y轴标题
     * @param yMin         y轴最小值
     * @param yMax         y轴最大值
     * @param axesColor    坐标轴颜色
     */
    private void setChartSettings(XYMultipleSeriesRenderer renderer,
                                  String chartTitle,
                                  String xTitle,
                                  String yTitle,
                                  double yMin, double yMax, int axesColor,
                                  int labelsColor) {
        // Text sizes and bar spacing grow with screen width in 100-pixel bands. For example, width
        // 1080 falls in the 1000 to 1100 band and gets bar spacing 2, label size 21 and value size
        // 23. Widths under 200 take the last branch and get the largest sizes.
        int widthPixels;
        int heightPixels;
        heightPixels = ScreenUtils.getScreenHeight(context);
        widthPixels = ScreenUtils.getScreenWidth(context);
        Log.e("屏幕的宽", widthPixels + "");
        Log.e("屏幕的高", heightPixels + "");
        if(widthPixels >= 200 && widthPixels < 300){
            renderer.setBarSpacing(1.5);
            renderer.setLabelsTextSize(5);
            renderer.setChartValuesTextSize(6);
        }else if(widthPixels >= 300 && widthPixels < 400){
            renderer.setBarSpacing(1.5);
            renderer.setLabelsTextSize(6);
            renderer.setChartValuesTextSize(8);
        }else if(widthPixels >= 400 && widthPixels < 500){
            renderer.setBarSpacing(1.7);
            renderer.setLabelsTextSize(9);
            renderer.setChartValuesTextSize(12);
        }else if(widthPixels >= 500 && widthPixels < 600){
            renderer.setBarSpacing(1.7);
            renderer.setLabelsTextSize(13);
            renderer.setChartValuesTextSize(16);
        }else if(widthPixels >= 600 && widthPixels < 700){
            renderer.setBarSpacing(1.7);
            renderer.setLabelsTextSize(14);
            renderer.setChartValuesTextSize(17);
        }else if(widthPixels >= 700 && widthPixels < 800){
            renderer.setBarSpacing(1.7);
            renderer.setLabelsTextSize(15);
            renderer.setChartValuesTextSize(18);
        }else if(widthPixels >= 800 && widthPixels < 900){
            renderer.setBarSpacing(1.7);
            renderer.setLabelsTextSize(16);
            renderer.setChartValuesTextSize(19);
        }else if(widthPixels >= 900 && widthPixels < 1000){
            renderer.setBarSpacing(2);
            renderer.setLabelsTextSize(17);
            renderer.setChartValuesTextSize(20);
        }else if(widthPixels >= 1000 && widthPixels < 1100){
            renderer.setBarSpacing(2);
            renderer.setLabelsTextSize(21);
            renderer.setChartValuesTextSize(23);
        }else if(widthPixels >= 1100 && widthPixels < 1200){
            renderer.setBarSpacing(2);
            renderer.setLabelsTextSize(22);
            renderer.setChartValuesTextSize(23);
        }else if(widthPixels >= 1200 && widthPixels < 1300){
            renderer.setBarSpacing(2);
            renderer.setLabelsTextSize(23);
            renderer.setChartValuesTextSize(24);
        }else if(widthPixels >= 1300 && widthPixels < 1400){
            renderer.setBarSpacing(2);
            renderer.setLabelsTextSize(24);
            renderer.setChartValuesTextSize(25);
        }else if(widthPixels >= 1400 && widthPixels < 1500){
            renderer.setBarSpacing(2);
            renderer.setLabelsTextSize(28);
            renderer.setChartValuesTextSize(30);
        }else{
            renderer.setBarSpacing(2);
            renderer.setLabelsTextSize(30);
            renderer.setChartValuesTextSize(33);
        }
        renderer.setChartTitle(chartTitle);
        renderer.setXTitle(xTitle);
        renderer.setYTitle(yTitle);
        renderer.setYAxisMin(yMin);
        renderer.setYAxisMax(yMax);
        // toXYSeries numbers the ten bars 1 to 10, so an x range of 0 to 11 leaves one empty unit
        // on each side.
        renderer.setXAxisMax(11f);
        renderer.setShowAxes(true);
        renderer.setXAxisMin(0f);
        renderer.setAxesColor(axesColor);
        renderer.setLabelsColor(labelsColor);
        renderer.setXLabels(12);
        renderer.setYLabels(5);
        renderer.setXLabelsColor(Color.BLACK);
        renderer.setYLabelsColor(0, Color.BLACK);
        renderer.setYLabelsAlign(Paint.Align.RIGHT);
        renderer.setPanEnabled(false, false);
        //在柱子顶端显示数值
        renderer.setDisplayChartValues(true);
        renderer.setZoomButtonsVisible(false);
        renderer.setZoomEnabled(false);
        renderer.setFitLegend(false); // 调整合适的位置
        // This later call replaces the count of 12 set above, since the last setXLabels call is
        // the one that counts.
        renderer.setXLabels(1);
        renderer.setYLabelsPadding(0);
        // A size of 0 hides the legend, the axis titles and the chart title text; all of those
        // titles are empty strings here as well.
        renderer.setLegendTextSize(0);
        renderer.setAxisTitleTextSize(0);
        renderer.setChartTitleTextSize(0); // 图表标题文字大小
        renderer.setDisplayValues(true);
        renderer.setClickEnabled(true);
        renderer.setShowGridX(true);
        renderer.setGridColor(Color.GRAY);
        renderer.setFitLegend(false);
        // 必须设置为true，否则setBackgroundColor不会起作用
        renderer.setApplyBackgroundColor(true);
        renderer.setBackgroundColor(Color.TRANSPARENT);
        // Alpha 0 makes the margin area transparent, like the chart background, so the container's
        // own background shows through.
        renderer.setMarginsColor(Color.argb(0x00, 0x01, 0x01, 0x01));
        // 第1到第10根柱子的站点标签
        for (int j = 1; j < 11; j++) {
            // Label j goes on bar j, so xValues[0] names the first bar. This depends on init
            // filling xValues before it calls setChartSettings.
            renderer.addXTextLabel(j, xValues[j - 1]);
        }
    }

    /**
     * Builds one CategorySeries per title, pairing titles[i] with the arrays at index i of the two
     * lists, and converts each to an XY series. Both lists need at least as many entries as there
     * are titles, and each y array needs as many values as its x array. init always passes one
     * title, so only index 0 is read.
     */
    private XYMultipleSeriesDataset buildDataset(String[] titles, List<String[]> xValues, List<Double[]> yValues) {
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        int length = titles.length;
        for (int i = 0; i < length; i++) {
            CategorySeries series = new CategorySeries(titles[i]);
            String[] xV = xValues.get(i);
            Double[] yV = yValues.get(i);
            int seriesLength = xV.length;
            for (int k = 0; k < seriesLength; k++) {
                series.add(yV[k]);
                Log.e("yV的值", "yV[k]：" + yV[k]);
                Log.e("xV的值", "xV[k]：" + xV[k]);
            }
            dataset.addSeries(series.toXYSeries());
        }
        return dataset;
    }

    @Override
    public void onDestroyView() {
        // ButterKnife.unbind nulls every bound view field, and cancelTag cancels requests still
        // tagged with this fragment by requestTopData.
        super.onDestroyView();
        ButterKnife.unbind(this);
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Handles only the two temperature toggle buttons. Each branch restyles both buttons as a
     * pair, sets the unit label and requests fresh data. The spinner turned on first is turned off
     * by init, by onError, or at once when the minimum branch has nothing to draw.
     */
    private class mOnclickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt__max_title_temp:
                    // The min branch first redraws from the list stored by an earlier response,
                    // and then asks for fresh data. If nothing is stored yet, listX and listY stay
                    // empty and no chart is drawn.
                    swipeRefreshLayout.setRefreshing(true);
                    btnMaxTitleTemp.setBackgroundResource(R.drawable.shape_title_max_white_select);
                    btnMaxTitleTemp.setTextColor(Color.parseColor("#414141"));
                    btnMinTitleTemp.setBackgroundResource(R.drawable.shape_title_min);
                    btnMinTitleTemp.setTextColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
                    tvTempNavigation.setText("最高气温(℃)");
                    // The maximum chart is redrawn only when this response arrives, by the flag 1
                    // branch of requestTopData.
                    requestTopData(MAX_TEMP_URL, 1);

                    break;
                case R.id.bt__min_title_temp:
                    swipeRefreshLayout.setRefreshing(true);
                    btnMinTitleTemp.setBackgroundResource(R.drawable.shape_title_min_select);
                    btnMinTitleTemp.setTextColor(Color.parseColor("#414141"));
                    btnMaxTitleTemp.setBackgroundResource(R.drawable.shape_title_max_white);
                    btnMaxTitleTemp.setTextColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
                    tvTempNavigation.setText("最低气温(℃)");
                    // The flag 2 response only updates minTempListBean and does not redraw. Fresh
                    // minimum data therefore shows up on the next press of this button.
                    requestTopData(MIN_TEMP_URL, 2);
                    listX.clear();
                    listY.clear();
                    if (minTempListBean != null) {
                        for (int i = 0; i < 10; i++) {
                            String eValue = minTempListBean.get(i).getEValue();
                            // Only the first '#'-separated field is charted;
                            // initTempMinTopListView uses the second field for the time it shows.
                            String[] split = eValue.split("#");
                            String stationName = minTempListBean.get(i).getStationName();
                            String cityName = minTempListBean.get(i).getCityName();
                            if(isDigit(split[0])){
                                listY.add(Double.parseDouble(split[0]));
                            }else{
                                listY.add(Double.parseDouble("0"));
                            }
                            listX.add(stationName + "\n" + cityName);
                        }
                    }
                    // #1c73cd is also the bar colour passed to init below, so the underline
                    // matches the chart.
                    viewTempNavigation.setBackgroundColor(Color.parseColor("#1c73cd"));
                    if (!listX.isEmpty()) {
                        // Flag 2 places the chart in llChartlinear, replacing the maximum chart
                        // there.
                        init(listX, listY, "#1c73cd", new String[]{""}, 2);
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public boolean isDigit(String str) {
        // Accepts an optional minus sign, digits, and at most one decimal point. For example
        // "-3.5", "12" and "7." match, while "1e3", "3#x" and " 5" do not. The empty string, a
        // lone "-" and a lone "." do not match either.
        Pattern pattern = Pattern.compile("-?([0-9]+\\.?[0-9]*|\\.[0-9]+)");
        // A new Pattern is compiled on every call, and a null argument makes matcher throw, so
        // callers must pass a non-null string.
        return pattern.matcher(str).matches();
    }

    /**
     * Falls back to findViewById when the bound field is null, then shows every entry of the
     * rainfall list in the order given.
     */
    private void initRainfallTopListView(List<TopBean.ListBean> topBeanList) {
        if (lvListTop == null) {
            lvListTop = (CustomListView) view.findViewById(R.id.lv_list_top);
        }
        lvListTop.setAdapter(new CommonAdapter<TopBean.ListBean>(context, R.layout.item_list_temp_top, topBeanList) {
            @Override
            protected void convert(ViewHolder holder, TopBean.ListBean topBean, int position) {
                // The rank shown is the row position plus one, so the first row reads 1.
                holder.setText(R.id.tv_num_top, position + 1 + "");
                String cityName = topBean.getCityName();
                String[] split = cityName.split("-");
                // As in the chart label, only the part of the city name after the first '-' is
                // shown; a name without '-' throws here.
                holder.setText(R.id.tv_location_top, topBean.getStationName() + "(" + split[1] + ")");
                // eValue is in tenths of a millimetre, for example "125" shows as "12.5". A value
                // that fails the isDigit check is shown as 0, as on the chart.
                holder.setText(R.id.tv_values_top, (isDigit(topBean.getEValue()) ? Float.parseFloat(topBean.getEValue()) : 0) / 10.0f + "");
                String dataTime = topBean.getDataTime();
                // Characters 11 to 15 of a time written as yyyy-MM-dd HH:mm:ss are its HH:mm part,
                // so a time ending in "14:30:00" shows as "(14:30)". A shorter string makes
                // substring throw.
                holder.setText(R.id.tv_date_top, "(" + dataTime.substring(11, 16) + ")");
                ImageView iv_wind_drogue = (ImageView) holder.getView(R.id.iv_wind_drogue);
                // Only the wind list shows the direction arrow. Each adapter sets its visibility
                // itself, because the ListView can hand back a row view used before.
                iv_wind_drogue.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Lists every maximum-temperature entry with the raw eValue text and the time from
     * getDataTime0. areAllItemsEnabled and isEnabled return false, so its rows cannot be clicked.
     * The spinner is turned off each time a row is bound.
     */
    private void initTempMaxTopListView(List<TopBean.ListBean> topBeanList) {
        lvListTop.setAdapter(new CommonAdapter<TopBean.ListBean>(context, R.layout.item_list_temp_top, topBeanList) {
            @Override
            protected void convert(ViewHolder holder, TopBean.ListBean topBean, int position) {
                holder.setText(R.id.tv_num_top, position + 1 + "");
                holder.setText(R.id.tv_location_top, topBean.getStationName() + "(" + topBean.getCityName() + ")");
                holder.setText(R.id.tv_values_top, topBean.getEValue());
                String dataTime = topBean.getDataTime0();
                holder.setText(R.id.tv_date_top, "(" + dataTime.substring(11, 16) + ")");
                ImageView iv_wind_drogue = (ImageView) holder.getView(R.id.iv_wind_drogue);
                iv_wind_drogue.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }

            @Override
            public boolean isEnabled(int position) {
                return false;
            }


        });
    }

    /**
     * Shared by the minimum-temperature, humidity, visibility and pressure tabs. eValue is split
     * on '#': the first field is shown as the value and the HH:mm part of the second as the time,
     * and an eValue without '#' makes split[1] throw. Rows are disabled, as in the maximum list.
     */
    private void initTempMinTopListView(List<TopBean.ListBean> topBeanList) {
        lvListTop.setAdapter(new CommonAdapter<TopBean.ListBean>(context, R.layout.item_list_temp_top, topBeanList) {
            @Override
            protected void convert(ViewHolder holder, TopBean.ListBean topBean, int position) {
                String[] split = topBean.getEValue().split("#");
                holder.setText(R.id.tv_num_top, position + 1 + "");
                holder.setText(R.id.tv_location_top, topBean.getStationName() + "(" + topBean.getCityName() + ")");
                holder.setText(R.id.tv_values_top, split[0]);
                holder.setText(R.id.tv_date_top, "(" + split[1].substring(11, 16) + ")");
                ImageView iv_wind_drogue = (ImageView) holder.getView(R.id.iv_wind_drogue);
                iv_wind_drogue.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }

            @Override
            public boolean isEnabled(int position) {
                return false;
            }


        });
    }

    /**
     * For wind, eValue splits into three fields, shown as the value text, the arrow angle in
     * degrees and the HH:mm time. For example, a value starting "3.4#90#" shows 3.4 and turns the
     * arrow 90 degrees.
     */
    private void initWindMinTopListView(List<TopBean.ListBean> topBeanList) {
        lvListTop.setAdapter(new CommonAdapter<TopBean.ListBean>(context, R.layout.item_list_temp_top, topBeanList) {
            @Override
            protected void convert(ViewHolder holder, TopBean.ListBean topBean, int position) {
                String[] split = topBean.getEValue().split("#");
                holder.setText(R.id.tv_num_top, position + 1 + "");
                holder.setText(R.id.tv_location_top, topBean.getStationName() + "(" + topBean.getCityName() + ")");
                holder.setText(R.id.tv_values_top, split[0]);
                holder.setText(R.id.tv_date_top, "(" + split[2].substring(11, 16) + ")");
                float toDegrees = Float.parseFloat(split[1]);
                // 设置旋转的动画:设置方向标方向
                RotateAnimation rotateAnimation = new RotateAnimation(0, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // The rotation runs about the image centre from 0 to the given angle. With a 10 ms
                // duration and fillAfter, the arrow settles almost at once and keeps its final
                // angle.
                rotateAnimation.setDuration(10);
                rotateAnimation.setFillAfter(true);
                // 启动
                ImageView iv_wind_drogue = (ImageView) holder.getView(R.id.iv_wind_drogue);
                iv_wind_drogue.setVisibility(View.VISIBLE);
                iv_wind_drogue.setAnimation(rotateAnimation);
                rotateAnimation.start();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }

            @Override
            public boolean isEnabled(int position) {
                return false;
            }


        });
    }

    /**
     * Called by the debounced listeners from TopFragment$$ViewBinder for the seven list tabs and
     * for the chart and list buttons. A tab click records its index in position, shows only its
     * indicator, sets the unit label, and rebuilds the adapter from the stored list when that list
     * is non-empty. Before the first response arrives, a tab click only changes the indicator and
     * the label.
     */
    public void onClick(View v) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH");
        switch (v.getId()) {
            case R.id.ll_rainfall_two_pager:
                position = 0;
                viewRainfall.setVisibility(View.VISIBLE);
                viewTmax.setVisibility(View.INVISIBLE);
                viewTmin.setVisibility(View.INVISIBLE);
                viewWind.setVisibility(View.INVISIBLE);
                viewHumidity.setVisibility(View.INVISIBLE);
                viewVisibility.setVisibility(View.INVISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("雨量(mm)");
                // Rainfall has its own adapter because its values are divided by ten and its city
                // names are shortened.
                if (rainFallListBean != null && rainFallListBean.size() > 0) {
                    initRainfallTopListView(rainFallListBean);
                }
                break;
            case R.id.ll_tmax_two_pager:
                position = 1;
                viewRainfall.setVisibility(View.INVISIBLE);
                viewTmax.setVisibility(View.VISIBLE);
                viewTmin.setVisibility(View.INVISIBLE);
                viewWind.setVisibility(View.INVISIBLE);
                viewHumidity.setVisibility(View.INVISIBLE);
                viewVisibility.setVisibility(View.INVISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("气温(℃)");

                if (maxTempListBean != null && maxTempListBean.size() > 0) {
                    initTempMaxTopListView(maxTempListBean);
                }
                break;
            case R.id.ll_tmin_two_pager:
                position = 2;
                viewRainfall.setVisibility(View.INVISIBLE);
                viewTmax.setVisibility(View.INVISIBLE);
                viewTmin.setVisibility(View.VISIBLE);
                viewWind.setVisibility(View.INVISIBLE);
                viewHumidity.setVisibility(View.INVISIBLE);
                viewVisibility.setVisibility(View.INVISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("气温(℃)");
                if (minTempListBean != null && minTempListBean.size() > 0) {
                    initTempMinTopListView(minTempListBean);
                }


                break;
            case R.id.ll_wind_two_pager:
                position = 3;
                viewRainfall.setVisibility(View.INVISIBLE);
                viewTmax.setVisibility(View.INVISIBLE);
                viewTmin.setVisibility(View.INVISIBLE);
                viewWind.setVisibility(View.VISIBLE);
                viewHumidity.setVisibility(View.INVISIBLE);
                viewVisibility.setVisibility(View.INVISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("风速(m/s)");
                if (windListBean != null && windListBean.size() > 0) {
                    initWindMinTopListView(windListBean);
                }

                break;
            case R.id.ll_humidity_two_pager:
                position = 4;
                viewRainfall.setVisibility(View.INVISIBLE);
                viewTmax.setVisibility(View.INVISIBLE);
                viewTmin.setVisibility(View.INVISIBLE);
                viewWind.setVisibility(View.INVISIBLE);
                viewHumidity.setVisibility(View.VISIBLE);
                viewVisibility.setVisibility(View.INVISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("湿度(%)");
                if (humidityListBean != null && humidityListBean.size() > 0) {
                    // Humidity, visibility and pressure reuse the minimum-temperature adapter,
                    // which reads eValue as a value field followed by a time field.
                    initTempMinTopListView(humidityListBean);
                }

                break;
            case R.id.ll_visibility_two_pager:
                position = 5;
                viewRainfall.setVisibility(View.INVISIBLE);
                viewTmax.setVisibility(View.INVISIBLE);
                viewTmin.setVisibility(View.INVISIBLE);
                viewWind.setVisibility(View.INVISIBLE);
                viewHumidity.setVisibility(View.INVISIBLE);
                viewVisibility.setVisibility(View.VISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("能见度(m)");
                if (visibilityListBean != null && visibilityListBean.size() > 0) {
                    initTempMinTopListView(visibilityListBean);
                }
                break;
            case R.id.ll_pressure_two_pager:
                position = 6;
                viewRainfall.setVisibility(View.INVISIBLE);
                viewTmax.setVisibility(View.INVISIBLE);
                viewTmin.setVisibility(View.INVISIBLE);
                viewWind.setVisibility(View.INVISIBLE);
                viewHumidity.setVisibility(View.INVISIBLE);
                viewVisibility.setVisibility(View.INVISIBLE);
                viewPressure.setVisibility(View.VISIBLE);
                tvValuesTwoPager.setText("气压(hPa)");
                if (pressureListBean != null && pressureListBean.size() > 0) {
                    initTempMinTopListView(pressureListBean);
                }
                break;
            case R.id.bt__chart:
                // Switching modes only toggles the two panels and restyles the buttons; charts and
                // list contents stay as they are.
                llChart.setVisibility(View.VISIBLE);
                llList.setVisibility(View.GONE);
                btChart.setBackgroundResource(R.drawable.shape_title_max_white_select);
                btChart.setTextColor(Color.parseColor("#414141"));
                btList.setBackgroundResource(R.drawable.shape_title_min);
                btList.setTextColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
                break;
            case R.id.bt__list:
                llChart.setVisibility(View.GONE);
                llList.setVisibility(View.VISIBLE);
                btList.setBackgroundResource(R.drawable.shape_title_min_select);
                btList.setTextColor(Color.parseColor("#414141"));
                btChart.setBackgroundResource(R.drawable.shape_title_max_white);
                btChart.setTextColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
                // Re-shows the indicator and unit label for the tab recorded in position, so list
                // mode opens on the last chosen tab. Other indicators are not hidden here, because
                // the tab cases already keep only one visible.
                if (position == 0) {
                    viewRainfall.setVisibility(View.VISIBLE);
                    tvValuesTwoPager.setText("雨量(mm)");
                } else if (position == 1) {
                    viewTmax.setVisibility(View.VISIBLE);
                    tvValuesTwoPager.setText("温度(℃)");
                } else if (position == 2) {
                    viewTmin.setVisibility(View.VISIBLE);
                    tvValuesTwoPager.setText("温度(℃)");
                } else if (position == 3) {
                    viewWind.setVisibility(View.VISIBLE);
                    tvValuesTwoPager.setText("风速(m/s)");
                } else if (position == 4) {
                    viewHumidity.setVisibility(View.VISIBLE);
                    tvValuesTwoPager.setText("湿度(%)");
                } else if (position == 5) {
                    viewVisibility.setVisibility(View.VISIBLE);
                    tvValuesTwoPager.setText("能见度(m)");
                } else if (position == 6) {
                    viewPressure.setVisibility(View.VISIBLE);
                    tvValuesTwoPager.setText("气压(hPa)");
                }

                // A new item listener replaces the old one on every press of bt__list. It opens
                // Rain24HourDataActivity, passing the name as "city(station)" and the station id.
                // Only rainfall rows reach it, because the other adapters return false from
                // isEnabled.
                lvListTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position parameter here is the clicked row index and hides the field
                        // of the same name. It is always looked up in rainFallListBean.
                        String cityName = rainFallListBean.get(position).getCityName();
                        String stationName = rainFallListBean.get(position).getStationName();
                        String stationID = rainFallListBean.get(position).getStationID();
                        Intent intent = new Intent(context, Rain24HourDataActivity.class);
                        intent.putExtra("rain_city_name", cityName + "(" + stationName + ")");
                        intent.putExtra("rain_station_id", stationID);
                        startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }
}

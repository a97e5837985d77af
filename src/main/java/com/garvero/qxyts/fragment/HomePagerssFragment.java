/*
 * Fills a scrolling weather home page for one station: current readings, a seven-day forecast, air
 * quality and UV level, active warnings, and top-ten station rankings shown as bar charts or a
 * list. initData restores the header state and calls requestHttp, whose success chains into
 * requestSevenHttp, requestInfo and requestWarningInfo. initTwoPagerData fires five requestTopData
 * calls, told apart by a flag. The callbacks cache station lists in fields and share the listY
 * buffer for charts, while position_list and isMaxTemp record which ranking the list and the
 * temperature chart show. Every request is tagged with the fragment, so onDestroy cancels them
 * together.
 */
package com.garvero.qxyts.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.garvero.qxyts.R;
import com.garvero.qxyts.activity.AirQualityActivity;
import com.garvero.qxyts.activity.BirthdayActivity;
import com.garvero.qxyts.activity.Rain24HourDataActivity;
import com.garvero.qxyts.activity.Temp24HourDataActivity;
import com.garvero.qxyts.activity.Visibility24HourDataActivity;
import com.garvero.qxyts.activity.WarningDetailActivity;
import com.garvero.qxyts.activity.Wind24HourDataActivity;
import com.garvero.qxyts.adapter.CommonAdapter;
import com.garvero.qxyts.adapter.ViewHolder;
import com.garvero.qxyts.bean.DistanceAndCityCodeBean;
import com.garvero.qxyts.bean.HomePager10bean;
import com.garvero.qxyts.bean.HomePager2bean;
import com.garvero.qxyts.bean.HomePager6bean;
import com.garvero.qxyts.bean.HomePagerBean;
import com.garvero.qxyts.bean.HourDataBean;
import com.garvero.qxyts.bean.TopBean;
import com.garvero.qxyts.bean.WaringInfoBean;
import com.garvero.qxyts.utils.CityCodeUtil;
import com.garvero.qxyts.utils.DateUtil;
import com.garvero.qxyts.utils.DensityUtil;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ScreenUtils;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.utils.SunriseSunset;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.utils.WarningIconUtil;
import com.garvero.qxyts.view.CustomListView;
import com.garvero.qxyts.view.MySunViews;
import com.garvero.qxyts.view.ObservableScrollView;
import com.garvero.qxyts.view.WeatherChartView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.achartengine.model.XYMultipleSeriesDataset;

/**
 * Plugs into BaseFragment through getLayoutId, initView, initListener and initData, and uses the
 * inherited view, context and activity fields. Much of the state lives in fields written by
 * network callbacks and read later by click handlers, so a handler can run before its data has
 * arrived. For that reason the element selectors in onClick check the cached list for null or
 * emptiness before they rebuild the list view.
 */
public class HomePagerssFragment extends BaseFragment {

    /**
     * View references. Several are looked up with findViewById in initView, initData,
     * initTwoPagerData and initRainfallTopListView. Code that can run before the view exists or
     * after it is gone (setUserVisibleHint, goTop, initData, init, requestHttp) checks the views
     * it needs for null before touching them.
     */
    ObservableScrollView slMain;
    LinearLayout llOnePager;
    RelativeLayout llMainHome;
    RelativeLayout rlTitle;
    LinearLayout llChart;
    LinearLayout llList;
    /**
     * Header bar owned by the host and handed in through newInstance. Because the field is static,
     * it holds whichever bar the latest newInstance call passed, and every instance sees that same
     * bar. initData and the scroll listener switch its visibility against rlTitle as the page
     * scrolls.
     */
    private static LinearLayout mLlTitle;
    LinearLayout llMain;
    TextView tvDate;
    TextView tvWeek;
    /**
     * Set in drawSevenLine to the today or tomorrow label, depending on whether the current hour
     * is past 16.
     */
    TextView tvWeek0;//今天？明天？
    TextView tvDateMonthCalendar;//农历日期

    TextView tvWeather;
    TextView tvTemperature;
    TextView tvWind;
    TextView tvWindDir;
    TextView tvMax;//最高气温
    TextView tvMin;//最低气温

    TextView tvWeek01;
    TextView tvWeek02;
    TextView tvWeek03;
    TextView tvWeek04;
    TextView tvWeek05;

    TextView tvWeek06;
    TextView tvData01;
    TextView tvData02;
    TextView tvData03;
    TextView tvData04;
    TextView tvData05;
    TextView tvData06;
    TextView tvData07;
    TextView tvWindLevel01;
    TextView tvWindLevel02;
    TextView tvWindLevel03;
    TextView tvWindLevel04;
    TextView tvWindLevel05;
    TextView tvWindLevel06;
    TextView tvWindLevel07;
    TextView tvWindDirection01;
    TextView tvWindDirection02;
    TextView tvWindDirection03;
    TextView tvWindDirection04;
    TextView tvWindDirection05;
    TextView tvWindDirection06;
    TextView tvWindDirection07;

    TextView tvWeather01;
    TextView tvWeather02;
    TextView tvWeather03;
    TextView tvWeather04;
    TextView tvWeather05;
    TextView tvWeather06;
    TextView tvWeather07;

    LinearLayout llWarningHomePager;
    CustomListView lvWarning;
    TextView tvWarningHomePager;
    ImageView ivWarning;

    TextView tvLocationCity;//城市
    TextView tvLocationArea;//区县
    TextView tvLocationStreet;//街道

    ImageView ivWeather;
    ImageView ivWeather01;
    ImageView ivWeather02;
    ImageView ivWeather03;
    ImageView ivWeather04;
    ImageView ivWeather05;
    ImageView ivWeather06;
    ImageView ivWeather07;

    ImageView ivAirQuality;
    TextView tvAirQuality;
    TextView tvAirQualityNum;
    TextView tvLightQuality;
    TextView tvPm25;//细颗粒物
    TextView tvPm10;//可吸入颗粒物
    TextView tvSo2;//二氧化硫
    TextView tvNo2;//二氧化氮
    TextView tvCo;//一氧化碳
    TextView tvO3;//臭氧
    ImageView ivPm25;//细颗粒物
    ImageView ivPm10;//可吸入颗粒物
    ImageView ivSo2;//二氧化硫
    ImageView ivNo2;//二氧化氮
    ImageView ivCo;//一氧化碳
    ImageView ivO3;//臭氧
    LinearLayout llLightQuality;
    LinearLayout llAirQuality;
    ImageView ivBirth;//生日卡片

    /**
     * Sun-path view. It receives sunrise, sunset, the current time, the temperature, the weather
     * label and the range through setTimes in the five-argument glidepicture, and is asked to
     * redraw in onResume.
     */
    MySunViews sv;
    //onePager
    TextView tvVisibility;//能见度
    TextView tvHumidity;//湿度
    TextView tvRainfall;//降水
    TextView tvPa;//气压
    TextView tvDateDate;//发布时间
    ImageView ivArrowTop;
    ImageView ivArrowLeft;

    //导航栏最高气温和最低气温
    TextView tvTempNavigation;
    //导航栏雨量
    TextView tvRainfallTitle;
    //导航栏能见度
    TextView tvVisibilityTitle;
    //导航栏风速
    TextView tvWindTitle;

    CustomListView lvListTop;
    //二级页面的气象要素
    TextView tvValuesTwoPager;
    //二级信息下框线
    View viewRainfall;//降水
    /**
     * Underline markers under the seven element selectors of the list tab. Each onClick case makes
     * exactly its own marker visible and hides the other six, and pull-to-refresh resets the
     * marker to rainfall. onTabSelect only turns on the marker for the current position_list; it
     * hides none.
     */
    View viewTmax;//最高气温
    View viewTmin;//最低气温
    View viewWind;//风
    View viewHumidity;//湿度
    View viewVisibility;//能见度
    View viewPressure;//气压

//图表
    //最高气温，日最低气温图表
    WeatherChartView maxMinLinechart;
    /**
     * Top-ten bar chart for daily highs or lows. Tapping it runs mOnclickListener, which switches
     * between the two using isMaxTemp. init styles both variants with flag 1, so the y axis may
     * start above zero. The line chart declared with it receives the seven-day highs and lows from
     * drawSevenLine.
     */
    BarChart maxMinBarChart;
    TextView tv_temp_title;
    //降水
    BarChart rainfallBarChart;
    //风速
    BarChart windVelocityBarChart;
    //能见度
    BarChart visibilityBarChart;

    /**
     * Chart/list switch for the ranking page. Tab 0 shows llChart and tab 1 shows llList, and init
     * sets its current tab back to 0 whenever a chart is drawn.
     */
    private SegmentTabLayout tlListChar;
    private final String[] mTitles = {"图表", "列表"};

    private List<HourDataBean.ListBean> todayDataBeanList;
    private List<HourDataBean.ListBean> yesterdayDataBeanList;
    private List<HomePagerBean.ListBean> homePagerlist;
    private List<DistanceAndCityCodeBean> distanceAndCityCodeList;
    private List<Float> distanceList;
    private int hour_count;
    private double lat;
    private double lon;

    private float rotate;
    private GestureDetector mGestureDetector;
    private AnimatorSet mRightOutAnimatorSet;
    private AnimatorSet mLeftInAnimatorSet;

    private int downX = 0;
    private int downY = 0;
    private int moveX = 0;
    private int moveY = 0;

    /**
     * Returns a fresh fragment and stores the given title bar in the static mLlTitle. That field
     * is shared by every instance and is overwritten by the next call; no arguments bundle is
     * used.
     */
    public static HomePagerssFragment newInstance(LinearLayout mLlTitle) {
        HomePagerssFragment homePagerssFragment = new HomePagerssFragment();
        HomePagerssFragment.mLlTitle = mLlTitle;
        return homePagerssFragment;
    }
    /**
     * 设置卡片翻转动画
     */
    private void setAnimators() {
        // Loads the two flip animators and makes the card ignore taps while a flip runs. The
        // outgoing set disables clicks on mCardMainContainer when it starts, and the incoming set
        // enables them again when it ends. Each listener returns early if any container field is
        // still null. This must run before flipCard, which only sets targets and starts these
        // sets.
        mRightOutAnimatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.anim_right_out);
        mLeftInAnimatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.anim_left_in);

        mRightOutAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (mCardMainContainer == null || mCardFontContainer == null || mCardBackContainer == null) {
                    return;
                }
                mCardMainContainer.setClickable(false);
            }
        });

        mLeftInAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mCardMainContainer == null || mCardFontContainer == null || mCardBackContainer == null) {
                    return;
                }
                mCardMainContainer.setClickable(true);
            }
        });
    }

    /**
     * Moves the camera away from both card faces so the 3D rotation of the flip shows less
     * perspective distortion. The distance scales with screen density: at density 3.0 it is 3.0 ×
     * 16000 = 48000. Both containers must already be set, because they are used without a null
     * check.
     */
    private void setCameraDistance() {
        int disDepth = 16000;
        float scale = getResources().getDisplayMetrics().density * disDepth;
        mCardFontContainer.setCameraDistance(scale);
        mCardBackContainer.setCameraDistance(scale);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs when a pager hides this page. It scrolls back to the top, clears the dark backdrop
        // and hides the inner header, so the page reopens in its top state. This callback can
        // arrive before the view fields are set, so nothing is reset when they are null.
        if (!isVisibleToUser) {
            if (slMain != null && llMain != null && rlTitle != null) {
                Log.e("HomePagers","d1");
                slMain.scrollTo(0,0);
                llMain.setBackgroundColor(Color.argb(0, 0, 0, 0));
                rlTitle.setVisibility(View.INVISIBLE);
            }else {
                Log.e("HomePagers","d2");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the sun-path view to refresh each time the page resumes. sv must already be set,
        // since it is not checked for null.
        sv.invalidateView();
    }
    /**
     * Same reset as the hidden branch of setUserVisibleHint, exposed for callers that want to jump
     * back to the top. It does nothing while the views are missing.
     */
    public void goTop(){
        if (slMain != null && llMain != null && rlTitle != null) {
            Log.e("HomePagers","d3");
            rlTitle.setVisibility(View.INVISIBLE);
            slMain.scrollTo(0,0);
            llMain.setBackgroundColor(Color.argb(0, 0, 0, 0));
        }
    }

    /**
     * True while the back face is in front. flipCard toggles it as soon as the animations start,
     * not when they finish.
     */
    private boolean mIsShowBack = false;

    /**
     * Flips the card in the direction given by mIsShowBack. The face that leaves gets the
     * right-out set and the face that arrives gets the left-in set, and both sets start together.
     * The back container is made visible first because it may still be hidden before the first
     * flip. Returns silently if any container is null.
     */
    private void flipCard() {
        if (!mIsShowBack) {
            if (mCardMainContainer == null || mCardFontContainer == null || mCardBackContainer == null) {
                return;
            }
            if (mCardBackContainer.getVisibility() != View.VISIBLE) {
                mCardBackContainer.setVisibility(View.VISIBLE);
            }
            mRightOutAnimatorSet.setTarget(mCardFontContainer);
            mLeftInAnimatorSet.setTarget(mCardBackContainer);
            mRightOutAnimatorSet.start();
            mLeftInAnimatorSet.start();
            mIsShowBack = true;
        } else {
            if (mCardMainContainer == null || mCardFontContainer == null || mCardBackContainer == null) {
                return;
            }
            if (mCardBackContainer.getVisibility() != View.VISIBLE) {
                mCardBackContainer.setVisibility(View.VISIBLE);
            }
            mRightOutAnimatorSet.setTarget(mCardBackContainer);
            mLeftInAnimatorSet.setTarget(mCardFontContainer);
            mRightOutAnimatorSet.start();
            mLeftInAnimatorSet.start();
            mIsShowBack = false;
        }
    }

    /**
     * Parts of the flip card: the frame is the tap target, and the two linear layouts are the
     * faces that rotate.
     */
    FrameLayout mCardMainContainer;
    LinearLayout mCardFontContainer;
    LinearLayout mCardBackContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.home_pagers_fragment;
    }

    @Override
    protected void initListener() {
        // Only the temperature bar chart gets a listener here; mOnclickListener dispatches its
        // click by view id.
        maxMinBarChart.setOnClickListener(new mOnclickListener());
    }

    /**
     * Toggles the temperature ranking between daily highs and lows. Each tap shows the spinner,
     * relabels the chart title and the time line, and inverts isMaxTemp. The time line ends with
     * sdf1's month, day and hour followed by ":00", so it reads "start-MM/dd HH:00".
     */
    private class mOnclickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.max_min_barchart:
                    // Start of the time range label, from DateUtil.getTime given the current hour
                    // as an integer 0 to 23 parsed from the HH format.
                    String time = DateUtil.getTime(Integer.parseInt(sdfss.format(new Date())));

                    // Switching to lows. The chart is drawn at once from the minTempListBean
                    // cached by an earlier flag-2 response. The flag-2 request issued here only
                    // refreshes that cache and minTempListBeans, because its callback never draws,
                    // so the new response is used at the next switch. If nothing is cached yet,
                    // the loop is skipped and init draws an empty chart.
                    if (isMaxTemp) {
                        swipeRefreshLayout.setRefreshing(true);
                        tv_temp_title.setText("日最低气温(℃)");
                        tvTempNavigation.setText(time + "-" + sdf1.format(new Date())+":00");
                        String url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-210";
                        requestTopData(url, 2);
                        minTemplistX.clear();
                        listY.clear();
                        if (minTempListBean != null) {
                            // Builds the ten bars from the first ten stations. Each value is the
                            // first '#'-separated field of EValue. A null EValue, an empty first
                            // field, or a field that is not numeric after removing spaces becomes
                            // 0. For example, "-3.5#x" gives -3.5 and "#x" gives 0.
                            for (int i = 0; i <10 ; i++) {
                                String eValues = minTempListBean.get(i).getEValue();
                                if (eValues != null) {
                                    String[] split = eValues.split("#");
                                    if (!TextUtils.isEmpty(split[0])) {
                                        if (isNumeric(split[0].replaceAll(" +",""))) {
                                            listY.add(Float.valueOf(Float.parseFloat(split[0])));
                                        }else {
                                            listY.add((Float.valueOf(Float.parseFloat("0"))));
                                        }
                                    }else {
                                        listY.add((Float.valueOf(Float.parseFloat("0"))));

                                    }
                                }else {
                                    listY.add((Float.valueOf(Float.parseFloat("0"))));

                                }
                                String stationName1 = minTempListBean.get(i).getStationName();
                                String cityName = minTempListBean.get(i).getCityName();
                                // Station and city names are cut to at most four characters and
                                // joined with a space to form each x label, so "ABCDEF" becomes
                                // "ABCD".
                                if (stationName1.length() > 4) {
                                    stationName1 = stationName1.substring(0, 4);
                                }
                                if (cityName.length() > 4) {
                                    cityName = cityName.substring(0, 4);
                                }
                                minTemplistX.add(i, stationName1 + " " + cityName);
                            }
                        }
                        tv_temp_title.setText("日最低气温(℃)");
                        String time1 = "";
                        // For a first-station time such as "yyyy-MM-dd HH:mm:ss", replacing '-'
                        // with '/' and keeping characters 5 to 15 gives "MM/dd HH:mm", which
                        // becomes the end of the range label. An empty time leaves the end empty.
                        String dataTime = minTempListBean != null ? minTempListBean.get(0).getDataTime() : null;
                        if (!TextUtils.isEmpty(dataTime)) {
                            dataTime = dataTime.replace("-", "/");
                            time1 = dataTime.substring(5, 16);
                        }
                        // Green bars with flag 2, so init draws on maxMinBarChart and rewrites
                        // tvTempNavigation.
                        init(minTemplistX, listY, "#00FF00", 2, time + "-" + time1);
                        isMaxTemp = false;
                    } else {
                        swipeRefreshLayout.setRefreshing(true);
                        tv_temp_title.setText("日最高气温(℃)");
                        tvTempNavigation.setText(time+"-" + sdf1.format(new Date())+":00");
                        // Switching back to highs does not draw here. Once the response arrives,
                        // the flag-1 callback rebuilds maxTemplistX and listY, draws the chart and
                        // resets the title.
                        requestTopData("http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-200", 1);
                        isMaxTemp = true;
                    }
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        // Binds views and loads the image URL stored under home_image_url, falling back to
        // ic_yiqing on error. It then starts the pulsing arrows, configures pull-to-refresh and
        // the card flip, and pads rlTitle by the status bar height. Storing 0 under y_s here means
        // the restore step in initData starts from the top state unless a scroll is saved after
        // this point.
        ButterKnife.bind(this, view);
        String string = SpUtil.getString(getContext(), "home_image_url", "");
        Glide.with(getContext()).load(string).error(R.drawable.ic_yiqing).into(ivBirth);
        ivArrowTop = (ImageView) view.findViewById(R.id.iv_arrow_top);
        slMain = (ObservableScrollView) view.findViewById(R.id.sl_main);
        llChart = (LinearLayout) view.findViewById(R.id.ll_chart);
        llList = (LinearLayout) view.findViewById(R.id.ll_list);
        SpUtil.saveInt(context, "y_s", 0);
        //箭头渐变
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        // Arrow hint pulse: alpha runs from 0.3 to 1.0 over 500 ms, then reverses, repeating
        // forever. The same animation object is started on both arrows, so they share one
        // timeline.
        alphaAnimation.setDuration(500);//设置动画持续时间
        /**
         * 常用方法：
         * setRepeatCount(int repeatCount)
         *   setRepeatMode(int repeatMode)
         *   参数说明：
         1、repeatCount：重复次数
         2、repeatMode：重复类型，有两个值，RESTART和REVERSE，分别为重新从头开始播放和反向播放
         */
        alphaAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        //开启动画
        ivArrowTop.startAnimation(alphaAnimation);
        ivArrowLeft.startAnimation(alphaAnimation);

        isRefresh = true;
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.pull_to_refresh);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_red_light);
        // Pull distance in pixels needed to trigger a refresh. Size 0 is SwipeRefreshLayout.LARGE.
        // The spinner starts on, and init, the list binders and the error callbacks turn it off.
        swipeRefreshLayout.setDistanceToTriggerSync(200);
        swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
        swipeRefreshLayout.setSize(0);
        swipeRefreshLayout.setRefreshing(true);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Full reload. initData fetches the observation and the five rankings again, and
                // the element selector returns to rainfall: position_list becomes 0, only the
                // rainfall underline is shown, and the header reads rainfall in mm. This matches
                // the list that the flag-3 callback binds when its response arrives.
                swipeRefreshLayout.setRefreshing(true);
                initData();
                requestHttp(url_info_10);
                position_list = 0;
                viewRainfall.setVisibility(View.VISIBLE);
                viewTmax.setVisibility(View.INVISIBLE);
                viewTmin.setVisibility(View.INVISIBLE);
                viewWind.setVisibility(View.INVISIBLE);
                viewHumidity.setVisibility(View.INVISIBLE);
                viewVisibility.setVisibility(View.INVISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("雨量" + "(mm)");
            }
        });
        // The animators must exist before any tap can reach flipCard, so they are created before
        // the click listener is attached.
        setAnimators();
        setCameraDistance();
        mCardMainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flipCard();
            }
        });
        //rlTitle顶部留出状态栏高度
        int statusBarHeight = getStatusBarHeight(getActivity());
        rlTitle.setPadding(0,statusBarHeight,0,0);
    }
    /**
     * 动态获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;

        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        statusBarHeight = result;
        return statusBarHeight;
    }

    private int verticalMinistance = 50;
    private int minVelocity = 10;
    private int MINUTE_DATA_COUNT = 6;

    @Override
    protected void initData() {
        // Populates the first page and starts all loading. If any core view is null, the core
        // views are looked up again. The header state and backdrop are restored from stored
        // values, the first page is sized to the screen, and a layout listener installs the scroll
        // handler once heights are known. Next the date and lunar date are shown, the observation
        // URL is built from the stored city code, and requestHttp and initTwoPagerData start the
        // network work. Pull-to-refresh calls this again, which registers another layout listener
        // each time.
        if (llOnePager == null || tvDate == null || tvVisibility == null || tvHumidity == null
                || tvRainfall == null || tvPa == null || tvWind == null || tvDateDate == null || tvTemperature == null) {
            llOnePager = (LinearLayout) view.findViewById(R.id.ll_one_pager);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvVisibility = (TextView) view.findViewById(R.id.tv_visibility_value);
            tvHumidity = (TextView) view.findViewById(R.id.tv_humidity_value);
            tvRainfall = (TextView) view.findViewById(R.id.tv_rainfall_value);
            tvPa = (TextView) view.findViewById(R.id.tv_pressure_value);
            tvWind = (TextView) view.findViewById(R.id.tv_wind_value);
            tvDateDate = (TextView) view.findViewById(R.id.tv_date_date);
            tvTemperature = (TextView) view.findViewById(R.id.tv_temperature);
        }
        //根据上次滚动位置恢复标题栏
        if (SpUtil.getInt(context, "y_s", 0) > ScreenUtils.getScreenHeight(context) / 2) {
            mLlTitle.setVisibility(View.GONE);
            rlTitle.setVisibility(View.VISIBLE);
            rlTitle.setBackgroundColor(Color.argb(255, 0, 0, 0));
        } else {
            rlTitle.setVisibility(View.INVISIBLE);
            mLlTitle.setVisibility(View.VISIBLE);
            rlTitle.setBackgroundColor(Color.argb(0, 0, 0, 0));
        }
        // Backdrop opacity read from the mAlphaValue1 preference; the default 0 means fully
        // transparent.
        int alphaValue = SpUtil.getInt(context, "mAlphaValue1", 0);
        llMain.setBackgroundColor(Color.argb(alphaValue, 0, 0, 0));
        // The first page's height is the screen height minus 125 dp. At 1920 px and density 3.0
        // that is 1920 − 375 = 1545 px.
        llOnePager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenHeight(context) - DensityUtil.dip2px(context, 125)));
        // Heights are 0 until layout has run, so the scroll handler is installed from a global
        // layout callback that captures the heights of llMain, llOnePager and llMidPager. The
        // first callback unregisters the listener through llOnePager's observer. Scrolling then
        // works with these captured values even if the layout later changes size.
        llMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llOnePager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                final int llHeight = llMain.getHeight();
                final int llMainHeight = llOnePager.getHeight();
                llChart.getHeight();
                final int llMidHeight = llMidPager.getHeight();
                //滚动时改变背景和标题栏透明度
                slMain.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // Every scroll offset is saved under y_s for the restore step in initData.
                        // Offsets of 10 or less leave the backdrop unchanged. Above that, the
                        // backdrop darkens with y relative to llMain's height, and faster while
                        // the chart is visible. With llHeight 3000 and y 600, the alpha is 51 with
                        // the chart hidden and 70 with it shown.
                        SpUtil.saveInt(context, "y_s", y);
                        int visibility = llChart.getVisibility();
                        if (visibility == View.GONE) {
                            if (y > 10) {
                                float alpha = (float) y / llHeight * 255;
                                int alphaInt = (int) alpha;
                                llMain.setBackgroundColor(Color.argb(alphaInt, 0, 0, 0));
                                Log.e("DevTag", "alpha1值:" + alpha);
                                Log.e("DevTag", "alpha1值:" + y);
                                SpUtil.saveInt(context, "mAlphaValue", alphaInt);
                            }
                        } else if (visibility == View.VISIBLE && y > 10) {
                            float alpha = (float) y / llHeight * 350;
                            int alphaInt = (int) alpha;
                            llMain.setBackgroundColor(Color.argb(alphaInt, 0, 0, 0));
                            Log.e("DevTag", "alpha1值:" + alpha);
                            Log.e("DevTag", "alpha1值:" + y);
                            SpUtil.saveInt(context, "mAlphaValue", alphaInt);
                        }
                        // Header switching uses the combined height of the first and middle pages.
                        // Up to half of that total, the host title shows and rlTitle is hidden.
                        // Above two thirds and up to the full total, rlTitle shows and the host
                        // title is hidden. Between those bands, and beyond the total, nothing
                        // changes, so the header does not flip back and forth around a single
                        // threshold. With a total of 2400: host title up to 1200, rlTitle above
                        // 1600.
                        int total = llMainHeight + llMidHeight;
                        if (y <= total / 2) {
                            mLlTitle.setBackgroundColor(Color.TRANSPARENT);
                            rlTitle.setVisibility(View.INVISIBLE);
                            mLlTitle.setVisibility(View.VISIBLE);
                            float alpha = (float) y / llMainHeight * 255;
                            rlTitle.setBackgroundColor(Color.argb((int) alpha, 0, 0, 0));
                        } else if (y > total / 1.5 && y <= total) {
                            mLlTitle.setVisibility(View.GONE);
                            rlTitle.setVisibility(View.VISIBLE);
                            float alpha = (float) y / llMainHeight * 255;
                            rlTitle.setBackgroundColor(Color.argb((int) alpha, 0, 0, 0));
                        }
                    }
                });
            }
        });
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        tvDate.setText(format.format(new Date()));
        // DateUtil may throw while computing the weekday or the lunar date. The failure is only
        // printed, and the two labels keep what they showed before.
        try {
            tvWeek.setText(DateUtil.getWeek());
            String lunarDate = DateUtil.today();
            tvDateMonthCalendar.setText("农历" + lunarDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stored city code drives the later requests. CityCodeUtil maps it to a station number
        // for the observation URL, and requestHttp reuses cityCode for the forecast, air quality
        // and warning requests. The URL is kept in url_info_10 so pull-to-refresh can request it
        // again.
        cityCode = SpUtil.getString(getContext(), "city_codes", "");
        url_info_10 = "http://203.0.113.10:12121/hnqxapi/api/Get_AllElementValue10_On_StationFlag?token=YOUR_API_TOKEN&dataType=111-103-137&StationNum="
                + CityCodeUtil.getStationNum(cityCode);
        requestHttp(url_info_10);
        initTwoPagerData();
    }

    LinearLayout llMidPager;
    /**
     * Hour-of-day formatter. Its output is parsed as an int to build range labels and to choose
     * the forecast date list.
     */
    private SimpleDateFormat sdfss = new SimpleDateFormat("HH");
    private SimpleDateFormat sdf;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds views and cancels every request tagged with this fragment. Each request issued
        // in this class carries that tag.
        ButterKnife.unbind(this);
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Sets up the ranking page: it sizes the chart area to the screen height minus 140 dp, starts
     * the five ranking requests and wires the chart/list switch. The requests run concurrently, so
     * their callbacks can arrive in any order. Each callback that draws clears listY, refills it
     * and passes it to init within that same callback.
     */
    private void initTwoPagerData() {
        tlListChar = (SegmentTabLayout) view.findViewById(R.id.tl_list_char);

        llChart.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context) - DensityUtil.dip2px(context, 140)));


        String url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-200";
        // The flag tells requestTopData which cache and chart to fill: 1 highs, 2 lows, 3
        // rainfall, 4 wind, 5 visibility. Only flag 3 turns the spinner on by itself.
        requestTopData(url, 1);
        String url2 = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-210";
        requestTopData(url2, 2);
        String url3 = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-1";
        requestTopData(url3, 3);
        String url4 = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-4";
        requestTopData(url4, 4);
        String url5 = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-3";
        requestTopData(url5, 5);

        // Starts on the chart tab with the list hidden.
        tlListChar.setTabData(mTitles);
        llChart.setVisibility(View.VISIBLE);
        llList.setVisibility(View.GONE);
        // Tab 1 shows the list and marks the element chosen by position_list. The list content
        // itself is bound by onClick or by the flag-3 callback. The row click listener is
        // installed again on every switch to the list tab, and it reads position_list at click
        // time, so it follows later element changes.
        tlListChar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                switch (position) {
                    case 0:
                        llChart.setVisibility(View.VISIBLE);
                        llList.setVisibility(View.GONE);

                        break;
                    case 1:
                        llChart.setVisibility(View.GONE);
                        llList.setVisibility(View.VISIBLE);
                        if (position_list == 0) {
                            viewRainfall.setVisibility(View.VISIBLE);
                            tvValuesTwoPager.setText("雨量" + "(mm)");
                        } else   if(position_list == 1){
                            viewTmax.setVisibility(View.VISIBLE);
                            tvValuesTwoPager.setText("温度(℃)");
                        }else   if(position_list == 2){
                            viewTmin.setVisibility(View.VISIBLE);
                            tvValuesTwoPager.setText("温度(℃)");
                        }else   if(position_list == 3){
                            viewWind.setVisibility(View.VISIBLE);
                            tvValuesTwoPager.setText("风速(m/s)");
                        }else   if(position_list == 4){
                            viewHumidity.setVisibility(View.VISIBLE);
                            tvValuesTwoPager.setText("湿度(%)");
                        }else if(position_list == 5) {
                            viewVisibility.setVisibility(View.VISIBLE);
                            tvValuesTwoPager.setText("能见度(m)");
                        }else if(position_list == 6) {
                            viewPressure.setVisibility(View.VISIBLE);
                            tvValuesTwoPager.setText("气压(hPa)");
                        }
                        // A tapped row opens a 24-hour history page for its station, passing
                        // "city(station)" and the station id. Humidity (4) and pressure (6) have
                        // no branch, so their rows do nothing. The row position indexes the full
                        // cached response, whose first entries are the rows shown in the list.
                        lvListTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position_list == 0) {
                                    // Carriage returns and line feeds are removed from the city
                                    // name before it is combined with the station name.
                                    String rainCityName = rainFallListBean.get(position).getCityName().replaceAll("\r|\n", "");
                                    String stationName = rainFallListBean.get(position).getStationName();

                                    String stationID = rainFallListBean.get(position).getStationID();
                                    Intent intent = new Intent(context, Rain24HourDataActivity.class);
                                    intent.putExtra("rain_city_name", rainCityName + "(" + stationName + ")");
                                    intent.putExtra("rain_station_id", stationID);
                                    startActivity(intent);
                                }else if (position_list == 1) {
                                    String rainCityName1 = maxTempListBean.get(position).getCityName().replaceAll("\r|\n", "");

                                    String stationName1 = maxTempListBean.get(position).getStationName();
                                    String stationID1 = maxTempListBean.get(position).getStationID();
                                    Intent intent1 = new Intent(context, Temp24HourDataActivity.class);
                                    // type "0" marks a row from the highs ranking; the lows branch
                                    // below passes "1" to the same activity.
                                    intent1.putExtra("type", "0");
                                    intent1.putExtra("rain_city_name", rainCityName1 + "(" + stationName1 + ")");
                                    intent1.putExtra("rain_station_id", stationID1);
                                    startActivity(intent1);
                                }else if (position_list == 2) {
                                    String rainCityName2 = minTempListBean.get(position).getCityName().replaceAll("\r|\n", "");
                                    String stationName2 = minTempListBean.get(position).getStationName();
                                    String stationID2 = minTempListBean.get(position).getStationID();
                                    Intent intent2 = new Intent(context, Temp24HourDataActivity.class);
                                    intent2.putExtra("type", "1");
                                    intent2.putExtra("rain_city_name", rainCityName2 + "(" + stationName2 + ")");
                                    intent2.putExtra("rain_station_id", stationID2);
                                    startActivity(intent2);
                                }else if (position_list == 3) {
                                    String rainCityName3 = windListBean.get(position).getCityName().replaceAll("\r|\n", "");
                                    String stationName3 = windListBean.get(position).getStationName();
                                    String stationID3 = windListBean.get(position).getStationID();
                                    Intent intent3 = new Intent(context, Wind24HourDataActivity.class);
                                    intent3.putExtra("rain_city_name", rainCityName3 + "(" + stationName3 + ")");
                                    intent3.putExtra("rain_station_id", stationID3);
                                    startActivity(intent3);
                                }else if (position_list == 5) {
                                    String rainCityName5 = visibilityListBean.get(position).getCityName().replaceAll("\r|\n", "");
                                    String stationName5 = visibilityListBean.get(position).getStationName();
                                    String stationID5 = visibilityListBean.get(position).getStationID();
                                    Intent intent5 = new Intent(context, Visibility24HourDataActivity.class);
                                    intent5.putExtra("rain_city_name", rainCityName5 + "(" + stationName5 + ")");
                                    intent5.putExtra("rain_station_id", stationID5);
                                    startActivity(intent5);
                                }
                            }
                        });
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    //最低气温
    private List<TopBean.ListBean> minTempListBean;
    //最高气温
    private List<TopBean.ListBean> maxTempListBean;
    //降水
    private List<TopBean.ListBean> rainFallListBean;
    //风速
    private List<TopBean.ListBean> windListBean;
    //可见度
    private List<TopBean.ListBean> visibilityListBean;
    //湿度
    private List<TopBean.ListBean> humidityListBean;
    //气压
    private List<TopBean.ListBean> pressureListBean;
    private List<TopBean.ListBean> rainfallTopBeanList;

    /**
     * Full responses are kept in the fields above. These lists hold the first entries of each
     * response (ten, or every rainfall station when there are fewer) and feed the list views, so
     * onClick can rebuild a list without a new request.
     */
    private List<TopBean.ListBean> maxTempListBeans = new ArrayList<>();
    private List<TopBean.ListBean> minTempListBeans = new ArrayList<>();
    private List<TopBean.ListBean> rainFallListBeans = new ArrayList<>();
    private List<TopBean.ListBean> windListBeans = new ArrayList<>();
    private List<TopBean.ListBean> visibilityListBeans = new ArrayList<>();


    private List<TopBean.ListBean> topBeanList;
    private List<TopBean.ListBean> topBeanList2;
    /**
     * Which element the list tab shows: 0 rainfall, 1 highs, 2 lows, 3 wind, 4 humidity, 5
     * visibility, 6 pressure. onClick and pull-to-refresh write it; onTabSelect and the row click
     * handler read it.
     */
    private int position_list = 0;

    /**
     * Binds the rainfall ranking. Each row shows its rank (position + 1) and the station name,
     * followed in parentheses by the part of the city name after the first '-', so "A-B" gives
     * "station(B)". It also shows the whole EValue as a number or 0, and the HH:mm part of a
     * "yyyy-MM-dd HH:mm" time. The wind arrow in the shared row layout is hidden.
     */
    private void initRainfallTopListView(List<TopBean.ListBean> rainfallTopBeanList) {
        // The list may not have been looked up yet when rainfall data first arrives, so it is
        // found here on first use. The other bind methods use lvListTop without this check.
        if (lvListTop == null) {
            lvListTop = (CustomListView) view.findViewById(R.id.lv_list_top);
        }
        lvListTop.setAdapter(new CommonAdapter<TopBean.ListBean>(context, R.layout.item_list_temp_top, rainfallTopBeanList) {
            @Override
            protected void convert(ViewHolder viewHolder, TopBean.ListBean listBean, int position) {
                viewHolder.setText(R.id.tv_num_top, "" + (position + 1));
                if (!TextUtils.isEmpty(listBean.getCityName())) {
                    if (listBean.getCityName().contains("-")) {
                        String s = listBean.getCityName().split("-")[1];
                        viewHolder.setText(R.id.tv_location_top, listBean.getStationName() + "(" + s + ")");
                    }else {
                        viewHolder.setText(R.id.tv_location_top, listBean.getStationName() + "(" + listBean.getCityName() + ")");
                    }
                }else {
                        viewHolder.setText(R.id.tv_location_top, listBean.getStationName());
                }
                // The whole EValue must pass isNumeric, otherwise the row shows 0.0. Values print
                // through Float, so "12" shows as "12.0".
                String eValues = listBean.getEValue();
                viewHolder.setText(R.id.tv_values_top, "" + (isNumeric(eValues) ? Float.parseFloat(eValues) : Float.parseFloat("0")));
                if (listBean.getDataTime().length() > 15) {
                    viewHolder.setText(R.id.tv_date_top, "(" + listBean.getDataTime().substring(11, 16) + ")");
                }
                ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_wind_drogue);
                imageView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Binds the highs ranking. An empty EValue shows "0" and no time. Otherwise the value must be
     * numeric as a whole, and characters 11 to 15 of a time longer than 12 characters are shown.
     * Binding any row turns the refresh spinner off.
     */
    private void initTempMaxTopListView(List<TopBean.ListBean> maxTempListBean) {
        lvListTop.setAdapter(new CommonAdapter<TopBean.ListBean>(context, R.layout.item_list_temp_top, maxTempListBean) {
            @Override
            protected void convert(ViewHolder viewHolder, TopBean.ListBean listBean, int position) {
                String eValues = listBean.getEValue();
                String dataTime = listBean.getDataTime();
                if (!TextUtils.isEmpty(eValues)) {
                    if (dataTime.length() > 12) {
                        viewHolder.setText(R.id.tv_date_top,"("+dataTime.substring(11,16)+")");
                    }
                    viewHolder.setText(R.id.tv_values_top,""+(isNumeric(eValues) ? Float.parseFloat(eValues) : Float.parseFloat("0")));
                }else {
                    viewHolder.setText(R.id.tv_values_top,"0");
                }

                viewHolder.setText(R.id.tv_num_top, "" + (position + 1));
                viewHolder.setText(R.id.tv_location_top, listBean.getStationName() +"(" + listBean.getCityName()+")");
                ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_wind_drogue);
                imageView.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }
    /**
     * Binds a ranking that accepts two time formats; it is reused for lows, humidity, pressure and
     * visibility. A time longer than 15 characters is read as "yyyy-MM-dd HH:mm", using characters
     * 11 to 15. A shorter one is read in the compact "yyyyMMddHHmm" form, so "yyyyMMdd1430" shows
     * "(14:30)". An empty value shows 0.0 and "(null)".
     */
    private void initTempMinTopListView(final List<TopBean.ListBean> tempTopBeanList) {
        lvListTop.setAdapter(new CommonAdapter<TopBean.ListBean>(context, R.layout.item_list_temp_top, tempTopBeanList) {
            @Override
            protected void convert(ViewHolder viewHolder, TopBean.ListBean listBean, int position) {
                float value = 0;
                String eValues = tempTopBeanList.get(position).getEValue();
                String dataTime = tempTopBeanList.get(position).getDataTime();
                if (!TextUtils.isEmpty(eValues)) {
                    if (dataTime.length() > 15) {
                        viewHolder.setText(R.id.tv_date_top,"("+dataTime.substring(11,16)+")");
                    }else {
                        viewHolder.setText(R.id.tv_date_top,"("+dataTime.substring(8,10)+":"+dataTime.substring(10,12)+")");
                    }
                    value = isNumeric(eValues) ? Float.parseFloat(eValues) : Float.parseFloat("0");
                }else {
                    value = Float.parseFloat("0");
                    viewHolder.setText(R.id.tv_date_top,"(null)");
                }
                viewHolder.setText(R.id.tv_num_top, "" + (position + 1));
                viewHolder.setText(R.id.tv_location_top, listBean.getStationName() + "(" + listBean.getCityName() + ")");
                viewHolder.setText(R.id.tv_values_top, "" + value);
                ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_wind_drogue);
                imageView.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Binds the wind ranking. EValue holds "speed#direction", so "3.2#90" lists 3.2 and turns the
     * arrow 90 degrees. The time is read in the compact "yyyyMMddHHmm" form. A 10 ms rotation
     * about the image centre with fillAfter leaves the arrow at that angle. An empty EValue gives
     * speed 0, direction 0 and "(null)".
     */
    private void initWindMinTopListView(final List<TopBean.ListBean> tempTopBeanList) {
        lvListTop.setAdapter(new CommonAdapter<TopBean.ListBean>(context, R.layout.item_list_temp_top, tempTopBeanList) {
            @Override
            protected void convert(ViewHolder viewHolder, TopBean.ListBean listBean, int position) {
                float eValue = 0;
                float direction =0 ;
                String eValues = tempTopBeanList.get(position).getEValue();
                String dataTime = tempTopBeanList.get(position).getDataTime();

                if (!TextUtils.isEmpty(eValues)) {
                    String[] split = eValues.split("#");
                    Log.e("DevTagurl","eValues::"+eValues);
                    if (dataTime.length() > 12) {
                        viewHolder.setText(R.id.tv_date_top,"("+dataTime.substring(8,10)+":"+dataTime.substring(10,12)+")");
                    }
                    direction = isNumeric(split[1]) ? Float.parseFloat(split[1]) : Float.parseFloat("0");
                    eValue = isNumeric(split[0]) ? Float.parseFloat(split[0]) : Float.parseFloat("0");
                }else {
                    eValue = Float.parseFloat("0");
                    viewHolder.setText(R.id.tv_date_top,"(null)");
                }
                viewHolder.setText(R.id.tv_num_top, "" + (position + 1));
                viewHolder.setText(R.id.tv_location_top, listBean.getStationName() + "(" + listBean.getCityName() + ")");
                viewHolder.setText(R.id.tv_values_top, "" + eValue);


                RotateAnimation rotateAnimation = new RotateAnimation(0f, direction, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(10L);//动画时间
                rotateAnimation.setFillAfter(true);//动画结束后保持最终状态
                ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_wind_drogue);
                imageView.setVisibility(View.VISIBLE);
                imageView.setAnimation(rotateAnimation);
                //开始动画
                rotateAnimation.start();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    //最高气温,日最低气温,降水,风速，能见度
    private List<Float> listY = new ArrayList<>();
    /**
     * Shared chart buffers. listY holds the bar values of the ranking being drawn, and each X list
     * holds the labels of one chart. A drawing path clears listY and its X list, refills both
     * entry by entry so the indexes line up, and hands them to init. init copies the values into
     * BarEntry objects but passes the label list object itself on to BarData.
     */
    private List<String> maxTemplistX = new ArrayList<>();
    private List<String> minTemplistX = new ArrayList<>();
    private List<String> rainfalllistX = new ArrayList<>();
    private List<String> windlistX = new ArrayList<>();
    private List<String> visibilitylistX = new ArrayList<>();

    /**
     * Fetches one ranking and dispatches on the flag. Flags 1, 3, 4 and 5 cache the full list,
     * copy the first ten (flag 3 also handles fewer), build the labels and values and call init.
     * Flag 2 only caches. If parsing yields null or the list is missing, the spinner is cleared,
     * and a network error does the same.
     */
    private void requestTopData(String url, final int flag) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (flag!=1&&flag!=2&&flag!=4&&flag!=5) {
            swipeRefreshLayout.setRefreshing(true);
        }
        Log.e("DevTagurl","url::"+url);
        OkGo.get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        final TopBean topBean = GsonUtil.parseJsonToBean(s, TopBean.class);
                        if (topBean != null) {
                            topBeanList2 = topBean.getList();
                            if (topBeanList2 != null) {
                                if (flag == 1) {
                                    //日最高气温
                                    maxTempListBean = topBeanList2;
                                    maxTemplistX.clear();
                                    listY.clear();
                                    maxTempListBeans.clear();
                                    //前10条
                                    for (int i = 0; i <10 ; i++) {
                                        maxTempListBeans.add(maxTempListBean.get(i));
                                        String eValue = maxTempListBean.get(i).getEValue();
                                        if (!TextUtils.isEmpty(eValue)) {
                                            String[] split = eValue.split("#");
                                            if (!TextUtils.isEmpty(split[0])) {
                                                if (isNumeric(split[0].replaceAll(" +",""))) {
                                                    listY.add(Float.valueOf(Float.parseFloat(split[0].replaceAll(" +",""))));
                                                }else {
                                                    listY.add(Float.valueOf(Float.parseFloat("0")));
                                                }
                                            }else {
                                                listY.add(Float.valueOf(Float.parseFloat("0")));
                                            }
                                        }else {
                                            listY.add(Float.valueOf(Float.parseFloat("0")));
                                        }
                                        String stationName = maxTempListBean.get(i).getStationName();
                                        String cityName = maxTempListBean.get(i).getCityName();
                                        // Names longer than three characters are cut to four, so
                                        // each side of a label has at most four characters.
                                        if (stationName.length() > 3) {
                                            stationName = stationName.substring(0, 4);
                                        }
                                        if (cityName.length() > 3) {
                                            cityName = cityName.substring(0, 4);
                                        }
                                        maxTemplistX.add(i, stationName + " " + cityName);
                                    }
                                    if (tv_temp_title != null) {
                                        tv_temp_title.setText("日最高气温(℃)");
                                    }

                                    String time1 = "";
                                    String time = DateUtil.getTime(Integer.parseInt(sdfss.format(new Date())));
                                    // Same time conversion as in mOnclickListener: a "yyyy-MM-dd
                                    // HH:mm" time becomes "MM/dd HH:mm" for the end of the range
                                    // label.
                                    String dataTime = maxTempListBean.get(0).getDataTime();
                                    if (!TextUtils.isEmpty(dataTime)) {
                                        dataTime = dataTime.replace("-", "/");
                                        time1 = dataTime.substring(5, 16);
                                    }
                                    // Draws the highs in amber with flag 1, which also writes the
                                    // "start-end" time label to tvTempNavigation.
                                    init(maxTemplistX, listY, "#FBC76D", 1, time + "-" + time1);
                                } else if (flag == 2) {
                                    //日最低气温
                                    minTempListBean = topBeanList2;
                                    // Lows are only cached here. The chart shows them when the
                                    // user taps it and mOnclickListener switches to lows.
                                    minTempListBeans.clear();
                                    //前10条
                                    for (int i = 0; i <10 ; i++) {
                                        minTempListBeans.add(minTempListBean.get(i));
                                    }
                                } else if (flag == 3) {
                                    //降水量
                                    rainFallListBean = topBeanList2;
                                    rainfalllistX.clear();
                                    listY.clear();
                                    rainFallListBeans.clear();
                                    // Rainfall may return fewer than ten stations. With ten or
                                    // more, the first ten are used and each label takes the part
                                    // of the city name after '-'. With fewer, every station is
                                    // used, each label is the station name plus a trailing space,
                                    // and the gap is padded. For 7 stations, three "-- --" bars
                                    // with value 0 are inserted at index 7, bringing the chart to
                                    // ten bars.
                                    if (rainFallListBean.size() >= 10) {

                                        //前10条
                                        for (int i = 0; i < 10; i++) {
                                            rainFallListBeans.add(rainFallListBean.get(i));
                                            String eValue = rainFallListBean.get(i).getEValue();
                                            String stationName = rainFallListBean.get(i).getStationName();
                                            if (!TextUtils.isEmpty(eValue)) {
                                                // Rainfall values come from the whole EValue with
                                                // spaces removed, not from a '#' field.
                                                if (isNumeric(eValue.replaceAll(" +", ""))) {
                                                    listY.add(Float.valueOf(Float.parseFloat(eValue.replaceAll(" +", ""))));
                                                } else {
                                                    listY.add(Float.valueOf(Float.parseFloat("0")));
                                                }
                                            } else {
                                                listY.add(Float.valueOf(Float.parseFloat("0")));
                                            }

                                            if (stationName.length() > 3) {
                                                stationName = stationName.substring(0, 4);
                                            }
                                            String cityName = rainFallListBean.get(i).getCityName();
                                            String s1 = "";
                                            // Only a city name that contains '-' adds a suffix:
                                            // "A-B" gives "B", cut to four characters. Otherwise
                                            // the label ends with a space.
                                            if (!TextUtils.isEmpty(cityName) && cityName.contains("-")) {
                                                s1 = cityName.split("-")[1];

                                            }
                                            if (s1.length() > 3) {
                                                s1 = s1.substring(0, 4);
                                            }

                                            rainfalllistX.add(i, stationName + " " + s1);
                                        }
                                    } else {
                                        for (int i = 0; i < rainFallListBean.size(); i++) {
                                            rainFallListBeans.add(rainFallListBean.get(i));
                                            String eValue = rainFallListBean.get(i).getEValue();
                                            String stationName = rainFallListBean.get(i).getStationName();
                                            if (!TextUtils.isEmpty(eValue)) {
                                                if (isNumeric(eValue.replaceAll(" +", ""))) {
                                                    listY.add(Float.valueOf(Float.parseFloat(eValue.replaceAll(" +", ""))));
                                                } else {
                                                    listY.add(Float.valueOf(Float.parseFloat("0")));
                                                }
                                            } else {
                                                listY.add(Float.valueOf(Float.parseFloat("0")));
                                            }
                                            if (stationName.length() > 3) {
                                                stationName = stationName.substring(0, 4);
                                            }
                                            String s1 = "";
                                            if (s1.length() > 3) {
                                                s1 = s1.substring(0, 4);
                                            }

                                            rainfalllistX.add(i, stationName + " " + s1);
                                        }
                                        if (rainFallListBean.size() < 10) {
                                            int size = 10 - rainFallListBean.size();
                                            //不足10条时补空
                                            for (int i = 0; i < size; i++) {
                                                rainfalllistX.add(rainFallListBean.size(), "-- --");
                                                listY.add(rainFallListBean.size(), Float.parseFloat("0"));
                                            }
                                        }
                                    }
                                    String time = DateUtil.getTime(Integer.parseInt(sdfss.format(new Date())));

                                    String time1 = "";

                                    String dataTime = rainFallListBean.get(0).getDataTime();
                                    if (!TextUtils.isEmpty(dataTime)) {
                                        dataTime = dataTime.replace("-", "/");
                                        time1 = dataTime.substring(5, 16);
                                    }
                                    init(rainfalllistX, listY, "#A8F093", 3, time + "-" + time1);
                                    initRainfallTopListView(rainFallListBeans);
                                } else if (flag == 4) {
                                    //风速
                                    Log.e("TAGS", "             " + topBeanList2.size());
                                    windListBean = topBeanList2;
                                    windlistX.clear();
                                    listY.clear();

                                    windListBeans.clear();
                                    for (int i = 0; i <10 ; i++) {
                                        windListBeans.add(windListBean.get(i));
                                        String eValue = windListBean.get(i).getEValue();
                                        if (eValue != null) {
                                            String[] split = eValue.split("#");
                                            if (!TextUtils.isEmpty(split[0])) {
                                                if (isNumeric(split[0].replaceAll(" +",""))) {
                                                    listY.add(Float.valueOf(Float.parseFloat(split[0].replaceAll(" +",""))));
                                                }else {
                                                    listY.add(Float.valueOf(Float.parseFloat("0")));
                                                }
                                            }else {
                                                listY.add(Float.valueOf(Float.parseFloat("0")));
                                            }
                                        }else {
                                            listY.add(Float.valueOf(Float.parseFloat("0")));
                                        }
                                        String stationName = windListBean.get(i).getStationName();
                                        String cityName = windListBean.get(i).getCityName();
                                        if (stationName.length() > 3) {
                                            stationName = stationName.substring(0, 4);
                                        }
                                        if (cityName.length() > 3) {
                                            cityName = cityName.substring(0, 4);
                                        }

                                        windlistX.add(i, stationName + " " + cityName);
                                    }

                                    String time = DateUtil.getTime(Integer.parseInt(sdfss.format(new Date())));

                                    String time1 = "";
                                    String dataTime =  windListBean.get(0).getDataTime();
                                    if (!TextUtils.isEmpty(dataTime)) {
                                        // Wind and visibility times arrive in the compact
                                        // "yyyyMMddHHmm" form and are rebuilt as "MM/dd HH:mm"
                                        // from characters 4-5, 6-7, 8-9 and 10-11.
                                        time1 = dataTime.substring(4,6)+"/"+dataTime.substring(6,8)+" "+dataTime.substring(8,10) +":"+dataTime.substring(10,12);
                                    }
                                    init(windlistX, listY, "#70C6EA", 4, time+"-"+time1);
                                } else if (flag == 5) {
                                    //能见度
                                    visibilityListBean = topBeanList2;
                                    visibilitylistX.clear();
                                    listY.clear();
                                    visibilityListBeans.clear();
                                    for (int i = 0; i <10 ; i++) {
                                        visibilityListBeans.add(visibilityListBean.get(i));
                                        String eValue = visibilityListBean.get(i).getEValue();
                                        if (eValue != null) {
                                            String[] split = eValue.split("#");
                                            if (!TextUtils.isEmpty(split[0])) {
                                                if (isNumeric(split[0].replaceAll(" +",""))) {
                                                    listY.add(Float.valueOf(Float.parseFloat(split[0].replaceAll(" +",""))));
                                                }else {
                                                    listY.add(Float.valueOf(Float.parseFloat("0")));
                                                }
                                            }else {
                                                listY.add(Float.valueOf(Float.parseFloat("0")));
                                            }
                                        }else {
                                            listY.add(Float.valueOf(Float.parseFloat("0")));
                                        }
                                        String stationName = visibilityListBean.get(i).getStationName();
                                        String cityName = visibilityListBean.get(i).getCityName();
                                        if (stationName.length() > 3) {
                                            stationName = stationName.substring(0, 4);
                                        }
                                        if (cityName.length() > 3) {
                                            cityName = cityName.substring(0, 4);
                                        }
                                        visibilitylistX.add(i, stationName + " " + cityName);
                                    }
                                    String time = DateUtil.getTime(Integer.parseInt(sdfss.format(new Date())));
                                    String time1 = "";

                                    String dataTime = visibilityListBean.get(0).getDataTime();
                                    if (!TextUtils.isEmpty(dataTime)) {
                                        time1 = dataTime.substring(4,6)+"/"+dataTime.substring(6,8)+" "+dataTime.substring(8,10) +":"+dataTime.substring(10,12);
                                    }
                                    init(visibilitylistX, listY, "#FFFF00", 5, time + "-" + time1);
                                }
                            }else {
                                // The response parsed but carried no list. Only the spinner is
                                // cleared; the old caches and charts stay as they were.
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }else {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On failure nothing is cleared, so the previous chart and lists remain.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });

    }

    /**
     * Turns parallel label and value lists into bar entries and sends them to the chart for the
     * flag: 1 and 2 share maxMinBarChart, 3 is rainfall, 4 wind and 5 visibility. Each branch also
     * sets that chart's time label and clears the spinner, and does nothing while the chart or the
     * refresh layout is null. Entry i pairs dataList[i] with x index i, so dataList needs at least
     * as many items as xLable.
     */
    private void init(List<String> xLable, List<Float> dataList, String color,int flag,String time) {
        // Selects the chart tab indicator whenever new data is drawn.
        tlListChar.setCurrentTab(0);
        List<BarEntry> yValues = new ArrayList<>();
        for (int i = 0; i < xLable.size(); i++) {
            Float y = dataList.get(i);
            yValues.add(new BarEntry(y, i));
        }
        if (flag == 1 || flag == 2) {
            if (maxMinBarChart != null && swipeRefreshLayout != null) {
                setBarChartStyle(maxMinBarChart, xLable, yValues, color,1);
                tvTempNavigation.setText(time);
                swipeRefreshLayout.setRefreshing(false);
            }
        } else if (flag == 3) {
            if (rainfallBarChart != null && swipeRefreshLayout != null) {
                setBarChartStyle(rainfallBarChart, xLable, yValues, color,3);
                tvRainfallTitle.setText(time);
                swipeRefreshLayout.setRefreshing(false);
            }
        } else if (flag == 4){
            if (windVelocityBarChart != null && swipeRefreshLayout != null) {
                setBarChartStyle(windVelocityBarChart, xLable, yValues, color,4);
                tvWindTitle.setText(time);
                swipeRefreshLayout.setRefreshing(false);
            }
        } else if (flag == 5){
            if (visibilityBarChart != null&& swipeRefreshLayout != null) {

                setBarChartStyle(visibilityBarChart, xLable, yValues, color,5);
                tvVisibilityTitle.setText(time);
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * 设置柱状图样式
     *
     * @param mBarChart
     * @param xLable
     * @param yValues
     */
    private void setBarChartStyle(BarChart mBarChart, List<String> xLable, List<BarEntry> yValues, String color,final int flag) {

        // Applies one fixed style: no shadows or grid, values above the bars, zoom and scaling
        // off, white axes, bottom labels in 4-point text, four left-axis labels with 25% headroom
        // at top and bottom, and the right axis hidden. The left axis starts at zero for every
        // flag except 1, which init uses for both temperature variants, so negative or tightly
        // grouped temperatures get their own range. The legend stays enabled but cannot be seen,
        // because its text is transparent and its form size is 0.
        mBarChart.setDrawBarShadow(false);
        //数值显示在柱子上方
        mBarChart.setDrawValueAboveBar(true);

        mBarChart.setDescription("");
        mBarChart.setMaxVisibleValueCount(60);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setScaleEnabled(false);
        /**
         *设置XY轴坐标
         */

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setTextSize(4f);
        //显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setAxisLineColor(Color.WHITE);
        YAxis leftAxis = mBarChart.getAxisLeft();
        //设置label的个数
        leftAxis.setLabelCount(4, false);
        //刻度线在外侧
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //Y轴坐标顶部
        leftAxis.setSpaceTop(25f);
        //Y轴坐标底部
        leftAxis.setSpaceBottom(25f);
        leftAxis.setAxisLineColor(Color.WHITE);
        //设置字体大小
        leftAxis.setTextSize(7f);
        //设置背景线
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);
        //设置y轴线和零线颜色一致
        leftAxis.setZeroLineColor(Color.WHITE);
        leftAxis.setDrawZeroLine(true);//是否画零线
        if (flag == 1) {
        leftAxis.setStartAtZero(false);//Y轴是否从0开始
        }else {
            leftAxis.setStartAtZero(true);//Y轴是否从0开始
        }


        // 隐藏右侧Y轴
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend lgend = mBarChart.getLegend();
        // 柱状说明
        lgend.setEnabled(true);
        lgend.setTextColor(Color.TRANSPARENT);
        //设置legend位置
        lgend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        //设置lgend大小为0隐藏 但是不影响里面的内容
        lgend.setFormSize(0f);
        setData(mBarChart, color, xLable, yValues);
    }

    /**
     * Wraps the entries in one data set coloured from the hex string, for example "#70C6EA", with
     * 70% of each slot left as gap and white value text. The formatter prints one decimal, so 5
     * shows as "5.0". The label list goes to BarData as it is, and invalidate redraws the chart
     * with the new data.
     */
    private void setData(BarChart mBarChart, String color, List<String> xLable, List<BarEntry> yValues) {


        BarDataSet barDataSet1 = new BarDataSet(yValues, "柱状图测试数据");
        // 设置柱状条的百分比
        barDataSet1.setBarSpacePercent(70f);
        // 设置柱状的颜色
        barDataSet1.setColor(Color.parseColor(color));
        barDataSet1.setValueTextColor(Color.WHITE);
        barDataSet1.setHighLightColor(Color.parseColor(color));
        barDataSet1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                DecimalFormat myFormat = new DecimalFormat("0.0");
                return myFormat.format(value);
            }
        });
        List<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(barDataSet1);
        //IBarDataSet如果添加多个就是多种柱状颜色
        BarData bardata = new BarData(xLable, iBarDataSets);
        bardata.setValueTextSize(8);
        mBarChart.setData(bardata);
        mBarChart.invalidate();
    }

    /**
     * true while maxMinBarChart shows highs; only mOnclickListener flips it.
     */
    boolean isMaxTemp = true;//true显示最高气温.

    /**
     * Seven-day forecast buffers, one entry per day, kept in parallel: display date, weekday, max,
     * min, weather code, wind direction code and wind level code, all as strings. getData clears
     * and refills them, then converts max and min into the int arrays below for drawing.
     */
    private List<String> sevenData = new ArrayList<>();
    private List<String> sevenWeek = new ArrayList<>();
    private List<String> sevenWeather = new ArrayList<>();
    private List<String> sevenmax = new ArrayList<>();
    private List<String> sevenmin = new ArrayList<>();
    private List<String> sevenWindSpeeed = new ArrayList<>();
    private List<String> sevenWindDirection = new ArrayList<>();
    /**
     * Whole-degree highs and lows for seven days, filled by dropping the decimal part: "23.6"
     * becomes 23 and "-1.5" becomes -1.
     */
    private int[] sevenMax = new int[7];
    private int[] sevenMin = new int[7];
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Observation URL built in initData and kept so pull-to-refresh can repeat the request.
     */
    private String url_info_10;
    private String url_info_6;
    private boolean isRefresh;

    private List<String[]> x = new ArrayList<String[]>();
    private List<Double[]> y = new ArrayList<Double[]>();
    public String str;
    private String solarTerms = "";

    private SimpleDateFormat sdfs = new SimpleDateFormat("MM/dd HH:mm");
    /**
     * Formats month, day and hour for the temperature time label, which appends ":00".
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd HH");
    /**
     * Current temperature text from requestHttp, for example "23.5". drawSevenLine passes it to
     * the sun-path view with a degree sign.
     */
    private String temp;


    private XYMultipleSeriesDataset dataset;


    /**
     * Fetches the seven-day forecast and passes a non-empty list to getData. No error callback is
     * set, so after a failure the forecast area keeps its previous content.
     */
    private void requestSevenHttp(String url) {

        OkGo.get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        HomePager2bean homePager2bean = GsonUtil.parseJsonToBean(s, HomePager2bean.class);
                        if (homePager2bean != null) {
                            List<HomePager2bean.ListBean> homePagerBeanList = homePager2bean.getList();
                            if (homePagerBeanList != null && homePagerBeanList.size() > 0) {
                                getData(homePagerBeanList);
                            }
                        }
                    }

                });
    }

    //处理七天预报数据
    private void getData(List<HomePager2bean.ListBean> homePagerBeanList) {
        // Turns forecast items into the seven-day buffers. Ext3 is split on '#' after removing
        // spaces into max, min, weather code, wind direction code and wind level code. "///" or a
        // non-number becomes "0" for temperatures, "0.0" for weather and "999.9" for wind, and the
        // display methods show "999.9" as no data. While the last item is handled, the
        // temperatures are truncated into sevenMax and sevenMin and drawSevenLine runs once. An
        // item with an empty Ext3 adds only a date and a weekday.
        sevenData.clear();
        sevenWeek.clear();
        sevenmax.clear();
        sevenmin.clear();
        sevenWeather.clear();
        sevenWindDirection.clear();
        sevenWindSpeeed.clear();
        sevendata.clear();
        // The date list depends on the hour: after 16:00 it comes from DateUtil.getTitless,
        // otherwise from getTitles. The same hour is passed on so drawSevenLine can label the
        // first column.
        int time = Integer.parseInt(sdfss.format(new Date()));
        if (time > 16) {
            sevendata.addAll(DateUtil.getTitless());
        } else {
            sevendata.addAll(DateUtil.getTitles());
        }
        int valid = 7;
        for (int i = 0; i < homePagerBeanList.size(); i++) {
            String s = sevendata.get(i);
            // For a "yyyy-MM-dd" string, characters 5 to 9 with '-' replaced give "MM/dd".
            String day = s.substring(5, 10).replace("-", "/");
            String week = DateUtil.getWeek(s);
            sevenData.add(day);
            sevenWeek.add(week);
            if (!TextUtils.isEmpty(homePagerBeanList.get(i).getExt3())) {
                String[] split = homePagerBeanList.get(i).getExt3().replaceAll(" +","").split("#");
                // A max or min of "999.9" marks a day without valid data. That day and every later
                // day copy the previous day's max and min ("0" for the first day) and get no wind.
                // Example: if day 3 is marked, valid drops to 3, so days 3 to 6 repeat day 2's
                // temperatures even when they carry values.
                if (!"999.9".equals(split[0]) && !"999.9".equals(split[1])) {
                    if (i < valid) {

                        if ("///".equals(split[0])) {
                            sevenmax.add("0");
                        }else if (isNumeric(split[0])) {
                            sevenmax.add(split[0]);
                        }else {
                            sevenmax.add("0");
                        }
                        if ("///".equals(split[1])) {
                            sevenmin.add("0");
                        }else if (isNumeric(split[1])) {
                            sevenmin.add(split[1]);
                        }else {
                            sevenmin.add("0");
                        }
                        // Wind needs five fields. With fewer, or with an empty field, both wind
                        // slots get "999.9".
                        if (split.length > 4 && !TextUtils.isEmpty(split[3]) && !TextUtils.isEmpty(split[4])) {
                            if ("///".equals(split[3])) {
                                sevenWindDirection.add("999.9");
                            }else if (isNumeric(split[3])) {
                                sevenWindDirection.add(split[3]);
                            }else {
                                sevenWindDirection.add("999.9");
                            }
                            if ("///".equals(split[4])) {
                                sevenWindSpeeed.add("999.9");
                            }else if (isNumeric(split[4])) {
                                sevenWindSpeeed.add(split[4]);
                            }else {
                                sevenWindSpeeed.add("999.9");
                            }

                        } else {
                            sevenWindDirection.add("999.9");
                            sevenWindSpeeed.add("999.9");
                        }


                    } else {
                        sevenmax.add(sevenmax.get(i - 1));
                        sevenmin.add(sevenmin.get(i - 1));
                        sevenWindDirection.add("999.9");
                        sevenWindSpeeed.add("999.9");
                    }
                } else {
                    valid = i;
                    sevenmax.add(i > 0 ? sevenmax.get(i - 1) : "0");
                    sevenmin.add(i > 0 ? sevenmin.get(i - 1) : "0");
                    sevenWindDirection.add("999.9");
                    sevenWindSpeeed.add("999.9");
                }
                // The weather code is read even for days marked invalid, so each day keeps its own
                // icon while the temperatures repeat.
                if (split.length > 2 && !TextUtils.isEmpty(split[2])) {
                    if ("///".equals(split[2])) {
                        sevenWeather.add("0.0");
                    }else if (isNumeric(split[2])) {
                        sevenWeather.add(split[2]);
                    }else {
                        sevenWeather.add("0.0");
                    }
                }else {
                    sevenWeather.add("0.0");
                }
                // Conversion and drawing happen only while the last item is handled, once every
                // string has been added.
                if (i == homePagerBeanList.size() - 1) {
                    for (int j = 0; j < sevenmax.size(); j++) {
                        if (!TextUtils.isEmpty(sevenmax.get(j)) && !TextUtils.isEmpty(sevenmin.get(j))) {
                            if (sevenmax.get(j).contains(".")) {
                                sevenMax[j] = Integer.parseInt(sevenmax.get(j).substring(0, sevenmax.get(j).indexOf(".")));
                            } else {
                                sevenMax[j] = Integer.parseInt(sevenmax.get(j));
                            }
                            if (sevenmin.get(j).contains(".")) {
                                sevenMin[j] = Integer.parseInt(sevenmin.get(j).substring(0, sevenmin.get(j).indexOf(".")));
                            } else {
                                sevenMin[j] = Integer.parseInt(sevenmin.get(j));
                            }
                        }
                        if (j == sevenmax.size() - 1) {
                            final int finalTime = time;
                            drawSevenLine(sevenMax, sevenMin, sevenData, sevenWeek, sevenWeather, sevenWindDirection, sevenWindSpeeed, finalTime);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the seven-day strip on the UI thread and reads indexes 0 to 6 of every list, so
     * getData must have produced seven days. The first column gets both its icon and the sun-path
     * view through the five-argument glidepicture. ivWeather shows day 0's weather, and day 0's
     * wind direction appears both in the headline and in the first column. The line chart receives
     * the integer highs and lows and is redrawn.
     */
    private void drawSevenLine(final int[] sevenMax, final int[] sevenMin, final List<String> sevenData, final List<String> sevenWeek, final List<String> weather, final List<String> w_dir, final List<String> w_v, final int finalTime) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvData01.setText(sevenData.get(0));
                tvData02.setText(sevenData.get(1));
                tvData03.setText(sevenData.get(2));
                tvData04.setText(sevenData.get(3));
                tvData05.setText(sevenData.get(4));
                tvData06.setText(sevenData.get(5));
                tvData07.setText(sevenData.get(6));
                // After 16:00 the first column is labelled tomorrow and the second takes its
                // weekday name; earlier in the day they read today and tomorrow.
                if (finalTime > 16) {
                    tvWeek0.setText("明天");
                    tvWeek01.setText(sevenWeek.get(1));
                } else {
                    tvWeek0.setText("今天");
                    tvWeek01.setText("明天");
                }
                tvWeek02.setText(sevenWeek.get(2));
                tvWeek03.setText(sevenWeek.get(3));
                tvWeek04.setText(sevenWeek.get(4));
                tvWeek05.setText(sevenWeek.get(5));
                tvWeek06.setText(sevenWeek.get(6));
                tvMax.setText(sevenMax[0] + "");
                tvMin.setText(sevenMin[0] + "");
                // Wind level codes are parsed from strings. "999.9" parses to a value outside 0 to
                // 5, so windlevel shows the no-data text.
                windlevel(Float.valueOf(w_v.get(0)),tvWindLevel01);
                windlevel(Float.valueOf(w_v.get(1)),tvWindLevel02);
                windlevel(Float.valueOf(w_v.get(2)),tvWindLevel03);
                windlevel(Float.valueOf(w_v.get(3)),tvWindLevel04);
                windlevel(Float.valueOf(w_v.get(4)),tvWindLevel05);
                windlevel(Float.valueOf(w_v.get(5)),tvWindLevel06);
                windlevel(Float.valueOf(w_v.get(6)),tvWindLevel07);

                winddirection(w_dir.get(0),tvWindDir);
                winddirection(w_dir.get(0),tvWindDirection01);
                winddirection(w_dir.get(1),tvWindDirection02);
                winddirection(w_dir.get(2),tvWindDirection03);
                winddirection(w_dir.get(3),tvWindDirection04);
                winddirection(w_dir.get(4),tvWindDirection05);
                winddirection(w_dir.get(5),tvWindDirection06);
                winddirection(w_dir.get(6),tvWindDirection07);

                // Sun-path labels: the current temperature with a degree sign, and "min°/max°" for
                // day 0, for example "18°/27°".
                glidepicture(ivWeather01,tvWeather01, weather.get(0), temp+"°", sevenMin[0]+"°/"+sevenMax[0]+"°");
                glidepicture(ivWeather, tvWeather,weather.get(0));
                glidepicture(ivWeather02,tvWeather02, weather.get(1));
                glidepicture(ivWeather03,tvWeather03, weather.get(2));
                glidepicture(ivWeather04,tvWeather04, weather.get(3));
                glidepicture(ivWeather05,tvWeather05, weather.get(4));
                glidepicture(ivWeather06,tvWeather06, weather.get(5));
                glidepicture(ivWeather07,tvWeather07, weather.get(6));

                maxMinLinechart.setTempDay(sevenMax);
                maxMinLinechart.setTempNight(sevenMin);

                maxMinLinechart.invalidate();
            }
        });
    }

    /**
     * Maps a wind direction code string to its label: "0.0" is north, then each step turns 45°
     * clockwise up to "7.0" northwest, "8.0" is north again, and "999.9" means no data. Matching
     * uses the exact string, so "1" without the decimal, or any other value, leaves the text
     * unchanged.
     */
    private void winddirection(String winddirection,TextView textview) {
        switch (winddirection) {
            case "0.0":
                textview.setText("北风");
                break;
            case "1.0":
                textview.setText("东北风");
                break;
            case "2.0":
                textview.setText("东风");
                break;
            case "3.0":
                textview.setText("东南风");
                break;
            case "4.0":
                textview.setText("南风");
                break;
            case "5.0":
                textview.setText("西南风");
                break;
            case "6.0":
                textview.setText("西风");
                break;
            case "7.0":
                textview.setText("西北风");
                break;
            case "8.0":
                textview.setText("北风");
                break;
            case "999.9":
                textview.setText("暂无");
                break;
        }
    }

    /**
     * Maps a wind level code to a label of two levels: 0 gives levels 1-2, 1 gives 3-4, and so on
     * up to 5, which gives 11-12. Any other value, including the 999.9 placeholder, shows the
     * no-data text.
     */
    private void windlevel(Float level,TextView textview) {
        if (level==0.0f) {
            textview.setText("1-2级");
        }else if (level==1.0f) {
            textview.setText("3-4级");
        }else if (level==2.0f) {
            textview.setText("5-6级");
        }else if (level==3.0f) {
            textview.setText("7-8级");
        }else if (level==4.0f) {
            textview.setText("9-10级");
        }else if (level==5.0f) {
            textview.setText("11-12级");
        }else {
            textview.setText("暂无");
        }
    }

    //根据天气编码显示图标和文字
    private void glidepicture(ImageView imageView, TextView textView, String weather) {
        // Maps a weather code string to an icon and a label, for example "7.0" for light rain and
        // "53.0" for haze. Codes must carry the ".0". A code that is not listed, such as "13.0",
        // leaves the icon and text as they were. "3.0" (showers) reuses the partly cloudy icon.
        switch (weather) {
            case "0.0":
                Glide.with(context).load(R.mipmap.sunny_day).into(imageView);
                textView.setText("晴");
                break;
            case "1.0":
                Glide.with(context).load(R.mipmap.partly_cloudy).into(imageView);
                textView.setText("多云");
                break;
            case "2.0":
                Glide.with(context).load(R.mipmap.cloudy_day).into(imageView);
                textView.setText("阴");
                break;
            case "3.0":
                Glide.with(context).load(R.mipmap.partly_cloudy).into(imageView);
                textView.setText("阵雨");
                break;
            case "4.0":
                Glide.with(context).load(R.mipmap.thunder_shower).into(imageView);
                textView.setText("雷阵雨");
                break;
            case "5.0":
                Glide.with(context).load(R.mipmap.shower_hail).into(imageView);
                textView.setText("雷阵雨伴冰雹");
                break;
            case "6.0":
                Glide.with(context).load(R.mipmap.sleet).into(imageView);
                textView.setText("雨夹雪");
                break;
            case "7.0":
                Glide.with(context).load(R.mipmap.light_rain).into(imageView);
                textView.setText("小雨");
                break;
            case "8.0":
                Glide.with(context).load(R.mipmap.rain).into(imageView);
                textView.setText("中雨");
                break;
            case "9.0":
                Glide.with(context).load(R.mipmap.heavy_rain).into(imageView);
                textView.setText("大雨");
                break;
            case "10.0":
                Glide.with(context).load(R.mipmap.rainstorm).into(imageView);
                textView.setText("暴雨");
                break;
            case "11.0":
                Glide.with(context).load(R.mipmap.heavy_rainstorm).into(imageView);
                textView.setText("大暴雨");
                break;
            case "12.0":
                Glide.with(context).load(R.mipmap.extra_heavy_rainstorm).into(imageView);
                textView.setText("特大暴雨");
                break;
            case "14.0":
                Glide.with(context).load(R.mipmap.light_snow).into(imageView);
                textView.setText("小雪");
                break;
            case "15.0":
                Glide.with(context).load(R.mipmap.snow).into(imageView);
                textView.setText("中雪");
                break;
            case "16.0":
                Glide.with(context).load(R.mipmap.heavy_snow).into(imageView);
                textView.setText("大雪");
                break;
            case "17.0":
                Glide.with(context).load(R.mipmap.blizzard).into(imageView);
                textView.setText("暴雪");
                break;
            case "18.0":
                Glide.with(context).load(R.mipmap.fog).into(imageView);
                textView.setText("雾");
                break;
            case "19.0":
                Glide.with(context).load(R.mipmap.frozen_rain).into(imageView);
                textView.setText("冻雨");
                break;
            case "20.0":
                Glide.with(context).load(R.mipmap.sandstorm).into(imageView);
                textView.setText("沙尘暴");
                break;
            case "30.0":
                Glide.with(context).load(R.mipmap.dust).into(imageView);
                textView.setText("扬尘");
                break;
            case "31.0":
                Glide.with(context).load(R.mipmap.strong_sandstorm).into(imageView);
                textView.setText("强沙尘暴");
                break;
            case "53.0":
                Glide.with(context).load(R.mipmap.haze).into(imageView);
                textView.setText("霾");
                break;
        }
    }

    //显示当天天气，同时更新日出日落视图
    private void glidepicture(ImageView imageView, TextView textView, String weather, String currentTemp, String tempRange) {
        // Uses the same code table as the three-argument glidepicture but also feeds the sun-path
        // view. Sunrise and sunset come from SunriseSunset.sunriset called with fixed arguments.
        // Times are joined without zero padding, so 6 hours and 5 minutes becomes "6:5". A code
        // that is not listed updates neither the labels nor the sun view.
        SunriseSunset.TimeList timeList = SunriseSunset.sunriset(8, 116.40980783203125, 39.901248331007636);
        Integer sunriseHour = timeList.getSunrise().getHour();
        Integer sunriseMin = timeList.getSunrise().getMin();
        Integer sunsetHour = timeList.getSunSet().getHour();
        Integer sunsetMin = timeList.getSunSet().getMin();
        Calendar calendar = Calendar.getInstance();
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        int nowMinute = calendar.get(Calendar.MINUTE);
        String sunrise = sunriseHour + ":" + sunriseMin;
        String sunset = sunsetHour + ":" + sunsetMin;
        String now = nowHour + ":" + nowMinute;
        switch (weather) {
            case "0.0":
                Glide.with(context).load(R.mipmap.sunny_day).into(imageView);
                textView.setText("晴");
                sv.setTimes(sunrise, sunset, now, currentTemp, "晴", tempRange);
                break;
            case "1.0":
                Glide.with(context).load(R.mipmap.partly_cloudy).into(imageView);
                textView.setText("多云");
                sv.setTimes(sunrise, sunset, now, currentTemp, "多云", tempRange);
                break;
            case "2.0":
                Glide.with(context).load(R.mipmap.cloudy_day).into(imageView);
                textView.setText("阴");
                sv.setTimes(sunrise, sunset, now, currentTemp, "阴", tempRange);
                break;
            case "3.0":
                Glide.with(context).load(R.mipmap.partly_cloudy).into(imageView);
                textView.setText("阵雨");
                sv.setTimes(sunrise, sunset, now, currentTemp, "阵雨", tempRange);
                break;
            case "4.0":
                Glide.with(context).load(R.mipmap.thunder_shower).into(imageView);
                textView.setText("雷阵雨");
                sv.setTimes(sunrise, sunset, now, currentTemp, "雷阵雨", tempRange);
                break;
            case "5.0":
                Glide.with(context).load(R.mipmap.shower_hail).into(imageView);
                textView.setText("雷阵雨伴冰雹");
                sv.setTimes(sunrise, sunset, now, currentTemp, "雷阵雨伴冰雹", tempRange);
                break;
            case "6.0":
                Glide.with(context).load(R.mipmap.sleet).into(imageView);
                textView.setText("雨夹雪");
                sv.setTimes(sunrise, sunset, now, currentTemp, "雨夹雪", tempRange);
                break;
            case "7.0":
                Glide.with(context).load(R.mipmap.light_rain).into(imageView);
                textView.setText("小雨");
                sv.setTimes(sunrise, sunset, now, currentTemp, "小雨", tempRange);
                break;
            case "8.0":
                Glide.with(context).load(R.mipmap.rain).into(imageView);
                textView.setText("中雨");
                sv.setTimes(sunrise, sunset, now, currentTemp, "中雨", tempRange);
                break;
            case "9.0":
                Glide.with(context).load(R.mipmap.heavy_rain).into(imageView);
                textView.setText("大雨");
                sv.setTimes(sunrise, sunset, now, currentTemp, "大雨", tempRange);
                break;
            case "10.0":
                Glide.with(context).load(R.mipmap.rainstorm).into(imageView);
                textView.setText("暴雨");
                sv.setTimes(sunrise, sunset, now, currentTemp, "暴雨", tempRange);
                break;
            case "11.0":
                Glide.with(context).load(R.mipmap.heavy_rainstorm).into(imageView);
                textView.setText("大暴雨");
                sv.setTimes(sunrise, sunset, now, currentTemp, "大暴雨", tempRange);
                break;
            case "12.0":
                Glide.with(context).load(R.mipmap.extra_heavy_rainstorm).into(imageView);
                textView.setText("特大暴雨");
                sv.setTimes(sunrise, sunset, now, currentTemp, "特大暴雨", tempRange);
                break;
            case "14.0":
                Glide.with(context).load(R.mipmap.light_snow).into(imageView);
                textView.setText("小雪");
                sv.setTimes(sunrise, sunset, now, currentTemp, "小雪", tempRange);
                break;
            case "15.0":
                Glide.with(context).load(R.mipmap.snow).into(imageView);
                textView.setText("中雪");
                sv.setTimes(sunrise, sunset, now, currentTemp, "中雪", tempRange);
                break;
            case "16.0":
                Glide.with(context).load(R.mipmap.heavy_snow).into(imageView);
                textView.setText("大雪");
                sv.setTimes(sunrise, sunset, now, currentTemp, "大雪", tempRange);
                break;
            case "17.0":
                Glide.with(context).load(R.mipmap.blizzard).into(imageView);
                textView.setText("暴雪");
                sv.setTimes(sunrise, sunset, now, currentTemp, "暴雪", tempRange);
                break;
            case "18.0":
                Glide.with(context).load(R.mipmap.fog).into(imageView);
                textView.setText("雾");
                sv.setTimes(sunrise, sunset, now, currentTemp, "雾", tempRange);
                break;
            case "19.0":
                Glide.with(context).load(R.mipmap.frozen_rain).into(imageView);
                textView.setText("冻雨");
                sv.setTimes(sunrise, sunset, now, currentTemp, "冻雨", tempRange);
                break;
            case "20.0":
                Glide.with(context).load(R.mipmap.sandstorm).into(imageView);
                textView.setText("沙尘暴");
                sv.setTimes(sunrise, sunset, now, currentTemp, "沙尘暴", tempRange);
                break;
            case "30.0":
                Glide.with(context).load(R.mipmap.dust).into(imageView);
                textView.setText("扬尘");
                sv.setTimes(sunrise, sunset, now, currentTemp, "扬尘", tempRange);
                break;
            case "31.0":
                Glide.with(context).load(R.mipmap.strong_sandstorm).into(imageView);
                textView.setText("强沙尘暴");
                sv.setTimes(sunrise, sunset, now, currentTemp, "强沙尘暴", tempRange);
                break;
            case "53.0":
                Glide.with(context).load(R.mipmap.haze).into(imageView);
                textView.setText("霾");
                sv.setTimes(sunrise, sunset, now, currentTemp, "霾", tempRange);
                break;
        }
    }



    /**
     * Fetches air quality and fills the pollutant rows, the AQI badge and the UV strength. Only
     * the first item's EValue is used, split on '#' after removing spaces. The values sit at
     * indexes 0 (AQI), 1 (PM10), 3 (PM2.5), 5 (SO2), 7 (CO), 9 (O3), 11 (NO2) and 12 (UV), and the
     * fields between them are not read. "//" or an empty field means no value: the dot is hidden
     * and the text shows no data.
     */
    private void requestInfo(String url6) {
        OkGo.get(url6)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("哈哈",s.toString());
                        HomePager6bean homePager6bean = GsonUtil.parseJsonToBean(s, HomePager6bean.class);
                        if (homePager6bean!=null) {
                             List<HomePager6bean.ListBean> list = homePager6bean.getList();
                            if (list != null&&list.size()>0) {
                                if (!TextUtils.isEmpty(list.get(0).getEValue())) {

                                    String[] split = list.get(0).getEValue().replaceAll(" +","").split("#");
                                    final String aqi = split[0];
                                    final String pm10 = split[1];
                                    final String pm25 = split[3];
                                    final String so2 = split[5];
                                    final String co = split[7];
                                    final String o3 = split[9];
                                    final String no2 = split[11];
                                    final String llStr = split[12];
                                    // Each pollutant picks one of six dots by range. PM2.5 upper
                                    // bounds are 35 green, 75 yellow, 115 orange, 150 red and 250
                                    // jujred, and anything above that gets brown, so 80 gives
                                    // orange.
                                    if (!TextUtils.isEmpty(pm25) && !"//".equals(pm25)) {

                                        tvPm25.setText(pm25);
                                        double pm25Level = Double.parseDouble(pm25);
                                        if (pm25Level <= 35) {
                                            ivPm25.setBackground(getResources().getDrawable(R.mipmap.green_point));
                                        } else if (pm25Level > 35 && pm25Level <= 75) {
                                            ivPm25.setBackground(getResources().getDrawable(R.mipmap.yellow_point));
                                        } else if (pm25Level > 75 && pm25Level <= 115) {
                                            ivPm25.setBackground(getResources().getDrawable(R.mipmap.orange_point));
                                        } else if (pm25Level > 115 && pm25Level <= 150) {
                                            ivPm25.setBackground(getResources().getDrawable(R.mipmap.red_point));
                                        } else if (pm25Level > 150 && pm25Level <= 250) {
                                            ivPm25.setBackground(getResources().getDrawable(R.mipmap.jujred_point));
                                        } else {
                                            ivPm25.setBackground(getResources().getDrawable(R.mipmap.brown_point));
                                        }
                                    } else {
                                        ivPm25.setVisibility(View.GONE);
                                        tvPm25.setText("暂无");
                                    }
                                    // PM10 upper bounds for the same six dots are 50, 150, 250,
                                    // 350 and 420, so 200 gives orange.
                                    if (!TextUtils.isEmpty(pm10) && !"//".equals(pm10)) {

                                        tvPm10.setText(pm10);
                                        double pm10Level = Double.parseDouble(pm10);
                                        if (pm10Level <= 50) {
                                            ivPm10.setBackground(getResources().getDrawable(R.mipmap.green_point));
                                        } else if (pm10Level > 50 && pm10Level <= 150) {
                                            ivPm10.setBackground(getResources().getDrawable(R.mipmap.yellow_point));
                                        } else if (pm10Level > 150 && pm10Level <= 250) {
                                            ivPm10.setBackground(getResources().getDrawable(R.mipmap.orange_point));
                                        } else if (pm10Level > 250 && pm10Level <= 350) {
                                            ivPm10.setBackground(getResources().getDrawable(R.mipmap.red_point));
                                        } else if (pm10Level > 350 && pm10Level <= 420) {
                                            ivPm10.setBackground(getResources().getDrawable(R.mipmap.jujred_point));
                                        } else {
                                            ivPm10.setBackground(getResources().getDrawable(R.mipmap.brown_point));
                                        }
                                    } else {
                                        ivPm10.setVisibility(View.GONE);
                                        tvPm10.setText("暂无");
                                    }
                                    // SO2 upper bounds are 150, 500, 650, 800 and 1600, so 600
                                    // gives orange.
                                    if (!TextUtils.isEmpty(so2) && !"//".equals(so2)) {

                                        tvSo2.setText(so2);
                                        double so2Level = Double.parseDouble(so2);
                                        if (so2Level <= 150) {
                                            ivSo2.setBackground(getResources().getDrawable(R.mipmap.green_point));
                                        } else if (so2Level > 150 && so2Level <= 500) {
                                            ivSo2.setBackground(getResources().getDrawable(R.mipmap.yellow_point));
                                        } else if (so2Level > 500 && so2Level <= 650) {
                                            ivSo2.setBackground(getResources().getDrawable(R.mipmap.orange_point));
                                        } else if (so2Level > 650 && so2Level <= 800) {
                                            ivSo2.setBackground(getResources().getDrawable(R.mipmap.red_point));
                                        } else if (so2Level > 800 && so2Level <= 1600) {
                                            ivSo2.setBackground(getResources().getDrawable(R.mipmap.jujred_point));
                                        } else {
                                            ivSo2.setBackground(getResources().getDrawable(R.mipmap.brown_point));
                                        }
                                    } else {
                                        ivSo2.setVisibility(View.GONE);
                                        tvSo2.setText("暂无");
                                    }
                                    // NO2 upper bounds are 100, 200, 700, 1200 and 2340, so 150
                                    // gives yellow.
                                    if (!TextUtils.isEmpty(no2) && !"//".equals(no2)) {

                                        tvNo2.setText(no2);
                                        double no2Level = Double.parseDouble(no2);
                                        if (no2Level <= 100) {
                                            ivNo2.setBackground(getResources().getDrawable(R.mipmap.green_point));
                                        } else if (no2Level > 100 && no2Level <= 200) {
                                            ivNo2.setBackground(getResources().getDrawable(R.mipmap.yellow_point));
                                        } else if (no2Level > 200 && no2Level <= 700) {
                                            ivNo2.setBackground(getResources().getDrawable(R.mipmap.orange_point));
                                        } else if (no2Level > 700 && no2Level <= 1200) {
                                            ivNo2.setBackground(getResources().getDrawable(R.mipmap.red_point));
                                        } else if (no2Level > 1200 && no2Level <= 2340) {
                                            ivNo2.setBackground(getResources().getDrawable(R.mipmap.jujred_point));
                                        } else {
                                            ivNo2.setBackground(getResources().getDrawable(R.mipmap.brown_point));
                                        }
                                    } else {
                                        ivNo2.setVisibility(View.GONE);
                                        tvNo2.setText("暂无");
                                    }
                                    // CO upper bounds are 5, 10, 35, 60 and 90, so 12 gives
                                    // orange.
                                    if (!TextUtils.isEmpty(co) && !"//".equals(co)) {

                                        tvCo.setText(co);
                                        double coLevel = Double.parseDouble(co);
                                        if (coLevel <= 5) {
                                            ivCo.setBackground(getResources().getDrawable(R.mipmap.green_point));
                                        } else if (coLevel > 5 && coLevel <= 10) {
                                            ivCo.setBackground(getResources().getDrawable(R.mipmap.yellow_point));
                                        } else if (coLevel > 10 && coLevel <= 35) {
                                            ivCo.setBackground(getResources().getDrawable(R.mipmap.orange_point));
                                        } else if (coLevel > 35 && coLevel <= 60) {
                                            ivCo.setBackground(getResources().getDrawable(R.mipmap.red_point));
                                        } else if (coLevel > 60 && coLevel <= 90) {
                                            ivCo.setBackground(getResources().getDrawable(R.mipmap.jujred_point));
                                        } else {
                                            ivCo.setBackground(getResources().getDrawable(R.mipmap.brown_point));
                                        }
                                    } else {
                                        ivCo.setVisibility(View.GONE);
                                        tvCo.setText("暂无");
                                    }
                                    // O3 upper bounds are 160, 200, 300, 400 and 800, so 250 gives
                                    // orange.
                                    if (!TextUtils.isEmpty(o3) && !"//".equals(o3)) {

                                        tvO3.setText(o3);
                                        double o3Level = Double.parseDouble(o3);
                                        if (o3Level <= 160) {
                                            ivO3.setBackground(getResources().getDrawable(R.mipmap.green_point));
                                        } else if (o3Level > 160 && o3Level <= 200) {
                                            ivO3.setBackground(getResources().getDrawable(R.mipmap.yellow_point));
                                        } else if (o3Level > 200 && o3Level <= 300) {
                                            ivO3.setBackground(getResources().getDrawable(R.mipmap.orange_point));
                                        } else if (o3Level > 300 && o3Level <= 400) {
                                            ivO3.setBackground(getResources().getDrawable(R.mipmap.red_point));
                                        } else if (o3Level > 400 && o3Level <= 800) {
                                            ivO3.setBackground(getResources().getDrawable(R.mipmap.jujred_point));
                                        } else {
                                            ivO3.setBackground(getResources().getDrawable(R.mipmap.brown_point));
                                        }

                                    } else {
                                        ivO3.setVisibility(View.GONE);
                                        tvO3.setText("暂无");
                                    }
                                    // The AQI drives the leaf icon and the category: up to 50
                                    // excellent, up to 100 good, then light, moderate and heavy
                                    // pollution up to 150, 200 and 300, and severe above that. For
                                    // example, 120 gives light pollution with the orange leaf. The
                                    // UV handling and both click listeners are set up only when an
                                    // AQI is present; without one, both labels show no data and
                                    // the leaf is hidden.
                                    if (!TextUtils.isEmpty(aqi) && !"//".equals(aqi)) {
                                        double v = Double.parseDouble(aqi);
                                        tvAirQualityNum.setText(aqi);

                                        if (v <= 50) {
                                            ivAirQuality.setBackground(getResources().getDrawable(R.mipmap.green_leaf));
                                            tvAirQuality.setText("优");
                                        } else if (v > 50 && v <= 100) {
                                            ivAirQuality.setBackground(getResources().getDrawable(R.mipmap.yellow_leaf));
                                            tvAirQuality.setText("良");
                                        } else if (v > 100 && v <= 150) {
                                            ivAirQuality.setBackground(getResources().getDrawable(R.mipmap.orange_leaf));
                                            tvAirQuality.setText("轻度污染");
                                        } else if (v > 150 && v <= 200) {
                                            ivAirQuality.setBackground(getResources().getDrawable(R.mipmap.red_leaf));
                                            tvAirQuality.setText("中度污染");
                                        } else if (v > 200&&v <= 300) {
                                            ivAirQuality.setBackground(getResources().getDrawable(R.mipmap.jujred_leaf));
                                            tvAirQuality.setText("重度污染");
                                        }else {
                                            ivAirQuality.setBackground(getResources().getDrawable(R.mipmap.brown_leaf));
                                            tvAirQuality.setText("严重污染");
                                        }

                                        String st = "";
                                        if (!TextUtils.isEmpty(llStr) && !"//".equals(llStr)) {
                                            llLightQuality.setEnabled(true);
                                            // The UV value is read as an integer: below 50
                                            // weakest, 50-99 weak, 100-149 medium, 150-224 strong,
                                            // and 225 or more very strong, so 120 gives medium. A
                                            // missing value disables the UV row and leaves st
                                            // empty.
                                            int i = Integer.parseInt(llStr);
                                            if (i<50){
                                                st = "最弱";
                                            }else if (i>=50&&i<100){
                                                st = "弱";
                                            }else if (i>=100&&i<150){
                                                st = "中等";
                                            }else if (i>=150&&i<225){
                                                st = "强";
                                            }else if (i>=225){
                                                st = "很强";
                                            }
                                            tvLightQuality.setText(st);

                                        }else{
                                            llLightQuality.setEnabled(false);
                                        }
                                        // Opens the air quality detail page with the raw pollutant
                                        // strings, an address built as "city--district", and
                                        // airQualityType.
                                        llAirQuality.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(context, AirQualityActivity.class);
                                                intent.putExtra("aqi", aqi)
                                                        .putExtra("pm25", pm25)
                                                        .putExtra("pm10", pm10)
                                                        .putExtra("so2", so2)
                                                        .putExtra("no2", no2)
                                                        .putExtra("o3", o3)
                                                        .putExtra("co", co)
                                                        .putExtra("address", city + "--" + district)
                                                        .putExtra("type", airQualityType);
                                                startActivity(intent);
                                            }
                                        });
                                        // Copy of the UV label captured for the dialog click
                                        // handler.
                                        final String finalStr = st;
                                        llLightQuality.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                showDialog(finalStr);
                                            }
                                        });
                                    } else {
                                        ivAirQuality.setVisibility(View.INVISIBLE);
                                        tvAirQuality.setText("暂无");
                                        tvLightQuality.setText("暂无");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        swipeRefreshLayout.setRefreshing(false);
                        ToastUtils.show(context, "网络错误");
                    }
                });
    }

    /**
     * 紫外等指数的dialog
     *
     * @param llStr
     */
    private void showDialog(String llStr) {
        // Shows the UV advice dialog at five sixths of the screen width, which is 900 px on a
        // 1080-px screen. The advice text is chosen by exact match on the label produced in
        // requestInfo, so an empty label leaves the advice blank.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.Theme_Light_Dialog).create();
        dialog.show();
        Window window = dialog.getWindow();
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = 5 * screenWidth / 6;
        lp.width = width;
        window.setAttributes(lp);
        View view = View.inflate(getActivity(), R.layout.dialog_light, null);
        // The content is set after show because AlertDialog installs its own layout when it is
        // first shown, and that layout would replace content set earlier.
        dialog.setContentView(view);
        TextView tvLightValues = (TextView) view.findViewById(R.id.tv_light);
        TextView tvCuoshi = (TextView) view.findViewById(R.id.tv_cuoshi);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tvLightValues.setText(llStr);
        if ("最弱".equals(llStr)) {
            tvCuoshi.setText("不需要采取防护措施");
        } else if ("弱".equals(llStr)) {
            tvCuoshi.setText("可以适当采取一些防护措施，如涂擦防护霜等");
        } else if ("中等".equals(llStr)) {
            tvCuoshi.setText("外出时带好遮阳帽、太阳镜和太阳伞，涂擦SPF指数大于15的防晒霜");
        } else if ("强".equals(llStr)) {
            tvCuoshi.setText("除上述防护措施外，上午十点至下午四点时段避免外出，或尽可能在遮荫处");
        } else if ("很强".equals(llStr)) {
            tvCuoshi.setText("尽可能不在室外活动，必须外出时，要采取各种有效的防护措施");
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Warnings accepted for display, kept in parallel: the icon resource, the detail string and
     * the warning kind share an index, so a tapped row maps to its detail. All three lists are
     * recreated on each requestWarningInfo call.
     */
    private List<Integer> warningIcons;
    private List<String> warningInfos;
    private List<String> warningTypes;

    /**
     * For code HNZZC0, a second warning list for city code HN is fetched first and merged in
     * requestyuji; any other code goes straight to requestyuji. In the HNZZC0 case, requestyuji
     * runs only after that first request succeeds.
     */
    private void requestWarningInfo(final String code) {
        warningIcons = new ArrayList<>();
        warningInfos = new ArrayList<>();
        warningTypes = new ArrayList<>();
        //额外加载HN的预警数据
        if (code.equals("HNZZC0")) {

            OkGo.get("http://203.0.113.11:10525/hnqxjson/pWarn/pGetWarn.hd?option=9002&cityCode=HN")
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
                            String date1 = sdf1.format(new Date());
                            Calendar cal = Calendar.getInstance();
                            cal.add(Calendar.DAY_OF_MONTH, -1);
                            String lastDay = new SimpleDateFormat("yyyyMMdd").format(cal.getTime());
                            WaringInfoBean waringInfoBean = GsonUtil.parseJsonToBean(s, WaringInfoBean.class);
                            requestyuji(code, waringInfoBean);
                        }

                    });
        } else {
            requestyuji(code, null);
        }
    }

    private List<WaringInfoBean.ListBean> waringInfoBeanList = new ArrayList<>();

    /**
     * Fetches warnings for the code, merges them after any extra list, and selects what to show. A
     * warning is kept when it was published today, the current hour minus its publish hour is
     * below six, its title contains the issue marker, and no same-day lift notice has the same
     * level, kind and number. At most five are kept, with no repeated icon or kind. Kept warnings
     * fill the icon list and the joined description; if none is kept, the no-warning text is
     * shown.
     */
    private void requestyuji(final String code, final WaringInfoBean waringInfoBeans) {
        // The merged list is cleared before the request starts, so a new call discards earlier
        // results even before its response arrives.
        waringInfoBeanList.clear();
        OkGo.get("http://203.0.113.11:10525/hnqxjson/pWarn/pGetWarn.hd?option=9002&cityCode=" + code)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("DevTag", "成功了:" + s.toString());
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                        String date = sdf.format(new Date());
                        SimpleDateFormat sdf2 = new SimpleDateFormat("HH");
                        int time = Integer.parseInt(sdf2.format(new Date()));
                        WaringInfoBean waringInfoBean = GsonUtil.parseJsonToBean(s, WaringInfoBean.class);
                        if (waringInfoBean != null) {
                            if (waringInfoBeans != null && waringInfoBeans.getList() != null) {
                                waringInfoBeanList.addAll(waringInfoBeans.getList());
                            }
                            if (waringInfoBean.getList() != null) {
                                waringInfoBeanList.addAll(waringInfoBean.getList());
                            }
                            if (waringInfoBeanList != null) {
                                llWarningHomePager.setVisibility(View.VISIBLE);
                                lvWarning.setVisibility(View.VISIBLE);
                                String totalDescription = "";
                                boolean isRemove = false;
                                for (int i = 0; i < waringInfoBeanList.size(); i++) {
                                    // Publish dates are read as "yyyyMMddHH…": characters 0 to 7
                                    // give the day and 8 to 9 the hour. A warning published at
                                    // hour 09 is kept at hour 14, where the difference is 5, and
                                    // dropped at hour 15, where it is 6.
                                    if (!TextUtils.isEmpty(waringInfoBeanList.get(i).getPubDate()) && waringInfoBeanList.get(i).getPubDate().replaceAll(" +", "").length() > 9) {
                                        String pubDate = waringInfoBeanList.get(i).getPubDate().substring(0, 8);
                                        String waringTitle = waringInfoBeanList.get(i).getTitle();
                                        int day = time - Integer.parseInt(waringInfoBeanList.get(i).getPubDate().substring(8, 10));
                                        Log.e("pubDate", pubDate);
                                        Log.e("date", date);
                                        if (date.equals(pubDate) && day < 6) {
                                            Log.e("是否发布", String.valueOf(waringTitle.contains("发布")));
                                            // "发布" (issue) marks a new warning. Lift notices carry
                                            // "解除" instead and are used only to cancel matching
                                            // warnings.
                                            if (waringTitle.contains("发布")) {
                                                String level = waringInfoBeanList.get(i).getLevel();
                                                String type = waringInfoBeanList.get(i).getType();
                                                if (!TextUtils.isEmpty(type)) {
                                                    // The type path is split on '>' and its last segment
                                                    // names the warning kind. Together with the level,
                                                    // it selects the icon through WarningIconUtil.
                                                    String[] types = type.split(">");
                                                    int waringIconResourceId = WarningIconUtil.getWaringIconResourceId(level, types[types.length - 1]);
                                                    // A warning's number is the digits in its
                                                    // description before the first issue marker. A lift
                                                    // notice's number is the digits after its first lift
                                                    // marker. Equal numbers together with the same level
                                                    // and kind mean the warning has been lifted.
                                                    String[] split = waringInfoBeanList.get(i).getDescription().split("发布");
                                                    String numberByString = getNumberByString(split[0]);
                                                    //查找是否已有对应的解除信息
                                                    isRemove = false;
                                                    for (int j = 0; j < waringInfoBeanList.size(); j++) {
                                                        if (!TextUtils.isEmpty(waringInfoBeanList.get(j).getPubDate()) && waringInfoBeanList.get(j).getPubDate().length() >= 8 && date.equals(waringInfoBeanList.get(j).getPubDate().substring(0, 8)) && day < 6) {
                                                            String level2 = waringInfoBeanList.get(j).getLevel();
                                                            String type2 = waringInfoBeanList.get(j).getType();
                                                            String title = waringInfoBeanList.get(j).getTitle();
                                                            if (!TextUtils.isEmpty(type2)) {
                                                                String[] types2 = type2.split(">");
                                                                if (title.contains("解除")) {
                                                                    String[] split1 = waringInfoBeanList.get(j).getDescription().split("解除");
                                                                    String numberByString2 = getNumberByString(split1[1]);
                                                                    if (level.equals(level2) && types[types.length - 1].equals(types2[types2.length - 1])) {
                                                                        Log.e("numberByString", numberByString);
                                                                        Log.e("numberByString2", numberByString2);
                                                                        if (numberByString.equals(numberByString2)) {
                                                                            Log.e("ZOUbbbbbbbbbbbb11", "isAdd");
                                                                            Log.e("解除了", "解除了");
                                                                            isRemove = true;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    }
                                                    Log.e("isRemoveisRemove", String.valueOf(isRemove));
                                                    if (!isRemove) {
                                                        Log.e("isAddisAddisAdd", String.valueOf(false));
                                                        // A warning whose icon or kind is already listed is
                                                        // skipped, and nothing more is added once five are
                                                        // listed.
                                                        if (!warningIcons.contains(waringIconResourceId) && !warningTypes.contains(types[types.length - 1])) {
                                                            if (warningIcons.size() < 5) {
                                                                int waringIconResourceId1 = WarningIconUtil.getWaringIconResourceId(level, types[types.length - 1]);
                                                                warningIcons.add(waringIconResourceId1);
                                                                totalDescription += waringInfoBeanList.get(i).getDescription();
                                                                // Detail record for WarningDetailActivity: cities,
                                                                // kind, level, description and publish date joined
                                                                // with '#'.
                                                                String totalInfo = waringInfoBeanList.get(i).getCities() + "#" + types[types.length - 1] + "#" + level + "#" + waringInfoBeanList.get(i).getDescription() + "#" + waringInfoBeanList.get(i).getPubDate();
                                                                warningInfos.add(totalInfo);
                                                                warningTypes.add(types[types.length - 1]);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (warningIcons.size() > 0) {
                                    tvWarningHomePager.setText(totalDescription);

                                    // Each row shows only its icon, as the row background;
                                    // tvWarningHomePager shows all accepted descriptions run
                                    // together.
                                    lvWarning.setAdapter(new CommonAdapter<Integer>(context, R.layout.item_listview_warning, warningIcons) {
                                        @Override
                                        protected void convert(ViewHolder viewHolder, Integer integer, int position) {
                                            viewHolder.setBackgroundRes(R.id.item_icon_warning, integer);
                                        }
                                    });
                                } else {
                                    llWarningHomePager.setVisibility(View.VISIBLE);
                                    tvWarningHomePager.setText("暂无预警信息");
                                    lvWarning.setVisibility(View.GONE);
                                }
                                // The row position indexes warningInfos, which is filled in step
                                // with warningIcons.
                                lvWarning.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent = new Intent(context, WarningDetailActivity.class);
                                        intent.putExtra("warningInfo", warningInfos.get(position));
                                        startActivity(intent);
                                    }
                                });
                            }else {
                                //暂无预警信息
                                if (llWarningHomePager != null && lvWarning != null) {
                                    llWarningHomePager.setVisibility(View.VISIBLE);
                                    tvWarningHomePager.setText("暂无预警信息");
                                    lvWarning.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }


    /**
     * Keeps only the digits of str, so "No. 12 (3)" gives "123". A string with no digits gives an
     * empty result.
     */
    public String getNumberByString(String str) {
        String regEx = "[^0-9]";
        Pattern pat = Pattern.compile(regEx);
        Matcher mat = pat.matcher(str);
        String rel = mat.replaceAll("").trim();
        return rel;
    }

    /**
     * Raw date strings from DateUtil for the seven forecast days; getData derives the "MM/dd" and
     * weekday buffers from them.
     */
    private List<String> sevendata = new ArrayList<>();
    protected String city;
    protected String district;
    /**
     * City code read from preferences in initData and used for the forecast, air quality and
     * warning requests.
     */
    protected String cityCode;
    // 所选城市页：城市、站号存于 city_names/stationids，空气质量页以所选城市为题（type "0"）；
    // 我的位置页（HomePagersFragment）改用 city_name/stationid 和定位的地址（type "1"）
    protected String cityNameKey = "city_names";
    protected String stationIdKey = "stationids";
    protected String airQualityType = "0";

    /**
     * Handles taps by view id. The birthday card opens BirthdayActivity. Each element selector on
     * the list page sets position_list, shows only its own underline, sets the value header and
     * rebinds the list from the cached copy if one exists. Humidity, pressure, lows and visibility
     * share initTempMinTopListView, wind uses the arrow list, and highs has its own binder. Other
     * ids are ignored.
     */
    public void onClick(View v) {
        new SimpleDateFormat("HH");
        switch (v.getId()) {
            case R.id.iv_birth:
                startActivity(new Intent(context, BirthdayActivity.class));
                break;
            case R.id.ll_humidity_two_pager:
                position_list = 4;
                viewRainfall.setVisibility(View.INVISIBLE);
                viewTmax.setVisibility(View.INVISIBLE);
                viewTmin.setVisibility(View.INVISIBLE);
                viewWind.setVisibility(View.INVISIBLE);
                viewHumidity.setVisibility(View.VISIBLE);
                viewVisibility.setVisibility(View.INVISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("湿度(%)");
                // While the cache is null or empty nothing is rebound, so the list keeps the
                // previous element's rows under the new header.
                if (humidityListBean != null && humidityListBean.size() > 0) {
                    initTempMinTopListView(humidityListBean);
                }
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
            case R.id.ll_pressure_two_pager:
                position_list = 6;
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
            case R.id.ll_rainfall_two_pager:
                position_list = 0;
                viewRainfall.setVisibility(View.VISIBLE);
                viewTmax.setVisibility(View.INVISIBLE);
                viewTmin.setVisibility(View.INVISIBLE);
                viewWind.setVisibility(View.INVISIBLE);
                viewHumidity.setVisibility(View.INVISIBLE);
                viewVisibility.setVisibility(View.INVISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("雨量(mm)");
                if (rainFallListBeans != null && rainFallListBeans.size() > 0) {
                    initRainfallTopListView(rainFallListBeans);
                }
                break;
            case R.id.ll_tmax_two_pager:
                position_list = 1;
                viewRainfall.setVisibility(View.INVISIBLE);
                viewTmax.setVisibility(View.VISIBLE);
                viewTmin.setVisibility(View.INVISIBLE);
                viewWind.setVisibility(View.INVISIBLE);
                viewHumidity.setVisibility(View.INVISIBLE);
                viewVisibility.setVisibility(View.INVISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("气温(℃)");
                if (maxTempListBeans != null && maxTempListBeans.size() > 0) {
                    initTempMaxTopListView(maxTempListBeans);
                }
                break;
            case R.id.ll_tmin_two_pager:
                position_list = 2;
                viewRainfall.setVisibility(View.INVISIBLE);
                viewTmax.setVisibility(View.INVISIBLE);
                viewTmin.setVisibility(View.VISIBLE);
                viewWind.setVisibility(View.INVISIBLE);
                viewHumidity.setVisibility(View.INVISIBLE);
                viewVisibility.setVisibility(View.INVISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("气温(℃)");
                if (minTempListBeans != null && minTempListBeans.size() > 0) {
                    initTempMinTopListView(minTempListBeans);
                }
                break;
            case R.id.ll_visibility_two_pager:
                position_list = 5;
                viewRainfall.setVisibility(View.INVISIBLE);
                viewTmax.setVisibility(View.INVISIBLE);
                viewTmin.setVisibility(View.INVISIBLE);
                viewWind.setVisibility(View.INVISIBLE);
                viewHumidity.setVisibility(View.INVISIBLE);
                viewVisibility.setVisibility(View.VISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("能见度(m)");
                if (visibilityListBeans != null && visibilityListBeans.size() > 0) {
                    initTempMinTopListView(visibilityListBeans);
                }
                break;
            case R.id.ll_wind_two_pager:
                position_list = 3;
                viewRainfall.setVisibility(View.INVISIBLE);
                viewTmax.setVisibility(View.INVISIBLE);
                viewTmin.setVisibility(View.INVISIBLE);
                viewWind.setVisibility(View.VISIBLE);
                viewHumidity.setVisibility(View.INVISIBLE);
                viewVisibility.setVisibility(View.INVISIBLE);
                viewPressure.setVisibility(View.INVISIBLE);
                tvValuesTwoPager.setText("风速(m/s)");
                if (windListBeans != null && windListBeans.size() > 0) {
                    initWindMinTopListView(windListBeans);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Fetches the station's current observation and fills the first page from the first list item.
     * It stores the city name under cityNameKey and the station id under stationIdKey, saves
     * formatted readings to preferences, and then starts the forecast, air quality and warning
     * requests using cityCode. These follow-up requests run only when the observation views exist.
     * A network error clears the spinner and shows a toast.
     */
    protected void requestHttp(String URL) {
        OkGo.get(URL)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        HomePager10bean homePagerBean = GsonUtil.parseJsonToBean(s, HomePager10bean.class);
                        if (homePagerBean != null) {
                            final List<HomePager10bean.ListBean> homePagerBeanList = homePagerBean.getList();
                            if (homePagerBeanList != null && homePagerBeanList.size() > 0) {
                                // Used below as the update time when the observation time is
                                // missing or short.
                                sdf = new SimpleDateFormat("HH:mm");

                                SpUtil.saveString(context, cityNameKey, homePagerBeanList.get(0).getCityName());

                                if (tvVisibility != null && tvPa != null && tvHumidity != null && tvWind != null && tvRainfall != null && tvDateDate != null && tvTemperature != null) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Visibility is rounded to whole metres, so "12345.6"
                                            // becomes "12346米". Text that is not numeric is shown
                                            // with spaces removed, and empty text shows as 0.
                                            if (isNumeric(homePagerBeanList.get(0).getVisibility())) {
                                                SpUtil.saveString(context, "visibility", Math.round(Float.parseFloat(homePagerBeanList.get(0).getVisibility())) + "米");
                                                tvVisibility.setText(Math.round(Float.parseFloat(homePagerBeanList.get(0).getVisibility())) + "米");

                                            } else {
                                                SpUtil.saveString(context, "visibility", homePagerBeanList.get(0).getVisibility() + "米");
                                                if (!TextUtils.isEmpty(homePagerBeanList.get(0).getVisibility())) {
                                                    tvVisibility.setText(homePagerBeanList.get(0).getVisibility().replaceAll(" +","") + "米");
                                                }else {
                                                    tvVisibility.setText( "0" + "米");
                                                }
                                            }
                                            if (! TextUtils.isEmpty(homePagerBeanList.get(0).getStationPress()) ) {
                                                if (isNumeric(homePagerBeanList.get(0).getStationPress().replaceAll(" +",""))) {
                                                    // Pressure arrives in tenths of a hectopascal. The
                                                    // saved string uses integer division and the label
                                                    // uses float division, so "10132" is saved as
                                                    // "1013hPa" but shown as "1013.2hPa".
                                                    SpUtil.saveString(context, "stationpress", (int) Float.parseFloat(homePagerBeanList.get(0).getStationPress().replaceAll(" +","")) / 10 + "hPa");

                                                    tvPa.setText((Float.parseFloat(homePagerBeanList.get(0).getStationPress().replaceAll(" +",""))) / 10 + "hPa");

                                                } else {
                                                    SpUtil.saveString(context, "stationpress", homePagerBeanList.get(0).getStationPress() + "hPa");
                                                    tvPa.setText(homePagerBeanList.get(0).getStationPress().replaceAll(" +","") + "hPa");
                                                }
                                            }else {
                                                tvPa.setText(0 + "hPa");

                                            }
                                            // Humidity is rounded to a whole percent, so "64.6"
                                            // shows as "65%".
                                            if (isNumeric(homePagerBeanList.get(0).getRelHumidity())) {
                                                SpUtil.saveString(context, "relhumidity", Math.round(Float.parseFloat(homePagerBeanList.get(0).getRelHumidity())) + "%");
                                                tvHumidity.setText(Math.round(Float.parseFloat(homePagerBeanList.get(0).getRelHumidity())) + "%");
                                            } else {
                                                SpUtil.saveString(context, "relhumidity", homePagerBeanList.get(0).getRelHumidity() + "%");
                                                if (!TextUtils.isEmpty(homePagerBeanList.get(0).getRelHumidity())) {

                                                    tvHumidity.setText(homePagerBeanList.get(0).getRelHumidity().replaceAll(" +","") + "%");
                                                }else {
                                                    tvHumidity.setText( 0 + "%");

                                                }
                                            }
                                            // Wind speed arrives in tenths and is divided by 10,
                                            // so "35" shows as "3.5m/s".
                                            if (! TextUtils.isEmpty(homePagerBeanList.get(0).getWindVelocity()) ) {
                                                if (isNumeric(homePagerBeanList.get(0).getWindVelocity().replaceAll(" +",""))) {
                                                    SpUtil.saveString(context, "wind_velocity", (Float.parseFloat(homePagerBeanList.get(0).getWindVelocity().replaceAll(" +","")) / 10) + "m/s");
                                                    tvWind.setText((Float.parseFloat(homePagerBeanList.get(0).getWindVelocity().replaceAll(" +",""))) / 10 + "m/s");

                                                } else {
                                                    SpUtil.saveString(context, "wind_velocity", homePagerBeanList.get(0).getWindVelocity() + "m/s");
                                                    tvWind.setText(homePagerBeanList.get(0).getWindVelocity().replaceAll(" +","") + "m/s");
                                                }
                                            }else {
                                                tvWind.setText( 0 + "m/s");
                                            }
                                            // Precipitation goes through Float, so "0" shows as
                                            // "0.0mm".
                                            if (isNumeric(homePagerBeanList.get(0).getPrecipitation())) {
                                                SpUtil.saveString(context, "precipitation", Float.parseFloat(homePagerBeanList.get(0).getPrecipitation()) + "mm");
                                                tvRainfall.setText(Float.parseFloat(homePagerBeanList.get(0).getPrecipitation()) + "mm");
                                            } else {
                                                SpUtil.saveString(context, "precipitation", homePagerBeanList.get(0).getPrecipitation() + "mm");

                                                if (!TextUtils.isEmpty(homePagerBeanList.get(0).getPrecipitation())) {

                                                    tvRainfall.setText(homePagerBeanList.get(0).getPrecipitation().replaceAll(" +","") + "mm");
                                                }else {
                                                    tvRainfall.setText(0 + "mm");

                                                }
                                            }

                                            if (!TextUtils.isEmpty(homePagerBeanList.get(0).getObservTimes())) {
                                                String s1 = homePagerBeanList.get(0).getObservTimes().replaceAll(" +","");
                                                // A compact observation time longer than 11
                                                // characters, such as "yyyyMMddHHmm", supplies its
                                                // hour and minute; otherwise the local HH:mm is
                                                // used. Either way the station name and the
                                                // national-station and update labels follow.
                                                if (s1.length()>11) {
                                                    tvDateDate.setText(s1.substring(8, 10) +":"
                                                            + s1.substring(10, 12) + "  " + homePagerBeanList.get(0).getStationName() + "国家站" + "  " + "更新");

                                                }else {
                                                    String format1 = sdf.format(new Date());
                                                    tvDateDate.setText(format1 + "  " + homePagerBeanList.get(0).getStationName() + "国家站" + "  " + "更新");

                                                }
                                            }else {
                                                String format1 = sdf.format(new Date());

                                                tvDateDate.setText(format1 + "  " + homePagerBeanList.get(0).getStationName() + "国家站" + "  "+"更新");

                                            }

                                            if (! TextUtils.isEmpty(homePagerBeanList.get(0).getDryBulTemp()) && isNumeric(homePagerBeanList.get(0).getDryBulTemp().replaceAll(" +","")) ) {
                                                // Dry-bulb temperature arrives in tenths of a
                                                // degree, so "235" gives 23.5. The text is kept in
                                                // temp for the sun-path view.
                                                temp = "" + Float.parseFloat(homePagerBeanList.get(0).getDryBulTemp().replaceAll(" +","")) / 10.0;
                                                // The integer and decimal parts each get a NORMAL
                                                // style span, which leaves the text plain. A float
                                                // divided by a double always prints with a '.', so
                                                // this branch is the one taken.
                                                if (temp.contains(".")) {
                                                    int idx = temp.indexOf(".");
                                                    int lengthss = temp.length();
                                                    SpannableString span = new SpannableString(temp);
                                                    span.setSpan(new StyleSpan(Typeface.NORMAL), 0, idx, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                                    span.setSpan(new StyleSpan(Typeface.NORMAL), idx, lengthss, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                                    tvTemperature.setText(span);
                                                } else {
                                                    SpannableString spans = new SpannableString(temp);
                                                    spans.setSpan(new StyleSpan(Typeface.NORMAL), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                                    tvTemperature.setText(spans);
                                                }
                                            }else {
                                                tvTemperature.setText( "" + 0);
                                            }
                                        }
                                    });
                                    // The station id is saved only when the views exist, just like
                                    // the follow-up requests below.
                                    String stationid = homePagerBeanList.get(0).getStationID();
                                    SpUtil.saveString(context, stationIdKey, stationid);


                                    String url_info_7 = "http://203.0.113.10:12121/hnqxapi/api/Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode="+cityCode+"&dataType=112-101-103" ;
                                    url_info_6 = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&dataType=111-103-112&CityCode="+cityCode;

                                    requestSevenHttp(url_info_7);
                                    requestInfo(url_info_6);
                                    requestWarningInfo(cityCode);

                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        swipeRefreshLayout.setRefreshing(false);
                        ToastUtils.show(context, "网络错误");
                    }
                });
    }

    // 正则判断是否为数字（可带负号和小数）
    public boolean isNumeric(String str) {
        // Accepts an optional minus sign, one or more digits, then an optional dot and digits,
        // matched against the whole string. "12", "-3.5" and "7." pass; ".5", "+1", "1e3" and "
        // 12" fail, and null returns false. Several callers remove spaces before calling it.
        Pattern pattern = Pattern.compile("-?[0-9]+\\.?[0-9]*");
        if (str == null) {
            Log.e("DevTagurl", "false1");

            return false;
        }

        if (!pattern.matcher(str).matches()) {
            Log.e("DevTagurl", "false2");

            return false;
        } else
            return true;
    }
}

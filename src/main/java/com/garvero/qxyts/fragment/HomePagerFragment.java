/*
 * Runs the home weather screen: it gets one device location, fetches the current observation for
 * that position or for a saved city code, and then starts the seven-day forecast, air-quality and
 * warning requests from the city code in that response. Separately, five province-wide ranking
 * requests fill bar charts and a ranking list, and a segment tab switches between the two. The
 * scroll offset and background alpha are stored through SpUtil, so the title bar and background
 * look the same when initData runs again. Host-activity views are kept in static fields set by
 * newInstance, so newInstance must run before initData uses them. Every request is tagged with the
 * fragment so onDestroy can cancel them together.
 */
package com.garvero.qxyts.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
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
import com.garvero.qxyts.activity.Rain24HourDataActivity;
import com.garvero.qxyts.activity.WarningDetailActivity;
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
import com.garvero.qxyts.utils.DateUtil;
import com.garvero.qxyts.utils.DensityUtil;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ScreenUtils;
import com.garvero.qxyts.utils.SolarTermsUtil;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.utils.WarningIconUtil;
import com.garvero.qxyts.view.CustomListView;
import com.garvero.qxyts.view.DragLayout;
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

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements AMapLocationListener so the one-shot fix from location() arrives in
 * onLocationChanged, and EasyPermissions.PermissionCallbacks so the permission request made in
 * initView reports back through onPermissionsGranted and onPermissionsDenied.
 */
public class HomePagerFragment extends BaseFragment implements
        AMapLocationListener,
        EasyPermissions.PermissionCallbacks {

    ObservableScrollView slMain;
    WeatherChartView maxMinLinechart;
    ImageView ivArrowTop;
    ImageView ivBg;
    ImageView ivAirQuality;
    ImageView ivNo2;
    ImageView ivWeather;
    ImageView ivWeather01;
    ImageView ivWeather02;
    ImageView ivWeather03;
    ImageView ivWeather04;
    ImageView ivWeather05;
    ImageView ivWeather06;
    ImageView ivWeather07;
    LinearLayout llChart;
    LinearLayout llList;
    LinearLayout llMain;
    RelativeLayout llMainHome;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    LinearLayout llOnePager;
    TextView tvValuesTwoPager;
    TextView tvVisibility;
    TextView tvHumidity;
    TextView tvRainfall;
    TextView tvPa;
    TextView tvWind;
    TextView tvDateDate;
    TextView tvTemperature;
    TextView tvPm25;
    TextView tvPm10;
    TextView tvSo2;
    TextView tvNo2;
    TextView tvO3;
    TextView tvCo;
    View viewRainfall;
    View viewTmax;
    View viewTmin;
    View viewWind;
    View viewHumidity;
    TextView tv_temp_title;
    TextView tvTempNavigation;
    ImageView ivCo;
    TextView tvAirQuality;
    ImageView ivSo2;
    ImageView ivPm25;
    TextView tvAirQualityNum;
    ImageView ivPm10;
    ImageView ivO3;
    @Bind(R.id.ll_airQuality)
    LinearLayout llAirQuality;
    ImageView ivWarning;
    ImageView ivArrowLeft;

    LinearLayout llLightQuality;
    TextView tvLightQuality;

    /**
     * Holds at most five warning icons, one per warning kind, and a tap on row n opens the details
     * stored at warningInfos index n.
     */
    @Bind(R.id.lv_warning)
    CustomListView lvWarning;
    @Bind(R.id.ll_warning_homepager)
    LinearLayout llWarningHomePager;
    @Bind(R.id.tv_warning_homepager)
    TextView tvWarningHomePager;
    View viewVisibility;
    TextView tvVisibilityTitle;
    TextView tvRainfallTitle;
    View viewPressure;
    TextView tvWindTitle;
    CustomListView lvListTop;
    /**
     * Air-quality URL, rebuilt from the city code in each observation response and passed to
     * requestInfo.
     */
    private String url_info_6;
    /**
     * city and district come from the last successful location fix and go into the address extra
     * that the air-quality screen receives.
     */
    private String city;
    private String district;
    TextView tvWeek;
    TextView tvDate;
    TextView tvData01;
    TextView tvData02;
    TextView tvData03;
    TextView tvData04;
    TextView tvData05;
    TextView tvData06;
    TextView tvData07;
    TextView tvWeek02;
    TextView tvWeek03;
    TextView tvWeek04;
    TextView tvWeek05;
    TextView tvWeek06;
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
    private boolean isRefresh;
    /**
     * Latitude and longitude of the last successful fix; both stay 0.0 until onLocationChanged
     * succeeds, and onPermissionsGranted reads them whether or not a fix has arrived.
     */
    private double lat;
    private double lon;
    /**
     * Observation URL, chosen in onLocationChanged or onPermissionsGranted depending on whether a
     * city has been set by hand.
     */
    private String url_info_10;
    private GestureDetector mGestureDetector;
    TextView tvLocationCity;
    TextView tvLocationArea;
    TextView tvLocationStreet;
    TextView tvDateMonthCalendar;
    LinearLayout llMidPager;

    /*-------卡片动画---------*/
    /**
     * 向左翻转向右翻转时间动画
     */
    private AnimatorSet mRightOutAnimatorSet;

    /**
     * Plays together with mRightOutAnimatorSet; flipCard retargets both sets on every flip, so one
     * pair of animators serves both directions.
     */
    private AnimatorSet mLeftInAnimatorSet;

    @Bind(R.id.fl_card_main)
    FrameLayout mCardMainContainer;

    @Bind(R.id.ll_card_font)
    LinearLayout mCardFontContainer;

    @Bind(R.id.ll_card_back)
    LinearLayout mCardBackContainer;
    /**
     * 卡片显示的时候是否正在显示背面
     */
    private boolean mIsShowBack = false;

    private int verticalMinistance = 50;

    private int minVelocity = 10;

    private int MINUTE_DATA_COUNT = 6;
    private List<HourDataBean.ListBean> todayDataBeanList;
    private List<HourDataBean.ListBean> yesterdayDataBeanList;
    BarChart rainfallBarChart;
    BarChart windVelocityBarChart;
    BarChart visibilityBarChart;
    BarChart maxMinBarChart;
    private XYMultipleSeriesDataset dataset;
    private SimpleDateFormat sdf;
    private int hour_count;
    private float rotate;

    private List<HomePagerBean.ListBean> homePagerlist;
    /**
     * Static, so every instance shares these host views and each newInstance call replaces them
     * for all instances.
     */
    private static DragLayout mDragLayout;
    private static LinearLayout mLlTitle;
    private static TextView mTxtTitle;
    private static LinearLayout mLlOneKeyShare;
    /**
     * Formats the rainfall chart subtitle as month/day hour:minute; the other charts use sdf1 plus
     * a literal ":00".
     */
    private SimpleDateFormat sdfs = new SimpleDateFormat("MM/dd HH:mm");
    /**
     * Merged warning entries for the current request; requestyuji clears it when it sends the
     * request and fills it in the response callback.
     */
    private List<WaringInfoBean.ListBean> waringInfoBeanList = new ArrayList<>();
    /**
     * warningIcons, warningInfos and warningTypes are parallel: requestyuji adds to all three in
     * the same step, so index n in each list describes the same warning.
     */
    private List<Integer> warningIcons;
    private List<String> warningInfos;
    private List<String> warningTypes;
    /**
     * True while the temperature chart shows daily highs; each tap on the chart flips it.
     */
    boolean isMaxTemp = true;
    /**
     * Shared buffer of bar values. Each ranking case clears and refills it just before calling
     * init, so it holds the values of whichever ranking was drawn last.
     */
    private List<Float> listY = new ArrayList<>();
    private List<Float> distanceList;
    private List<DistanceAndCityCodeBean> distanceAndCityCodeList;
    private List<String> maxTemplistX = new ArrayList<>();
    private List<String> minTemplistX = new ArrayList<>();
    private List<String> rainfalllistX = new ArrayList<>();
    private List<String> windlistX = new ArrayList<>();
    private List<String> visibilitylistX = new ArrayList<>();
    private List<String[]> x = new ArrayList<>();
    private List<Double[]> y = new ArrayList<>();
    private List<TopBean.ListBean> maxTempListBean;
    private List<TopBean.ListBean> minTempListBean;
    private List<TopBean.ListBean> rainFallListBean;
    private List<TopBean.ListBean> windListBean;
    private List<TopBean.ListBean> humidityListBean;
    private List<TopBean.ListBean> visibilityListBean;
    private List<TopBean.ListBean> pressureListBean;
    /**
     * topBeanList2 is overwritten by every ranking response, whatever its flag, so only the
     * per-flag fields keep a specific dataset.
     */
    private List<TopBean.ListBean> rainfallTopBeanList;
    private List<TopBean.ListBean> topBeanList;
    private List<TopBean.ListBean> topBeanList2;
    /**
     * Index 0..6 of the selected ranking in list mode (rainfall, high, low, wind, humidity,
     * visibility, pressure); onClick sets it and the tab listener reads it to restore the matching
     * indicator.
     */
    private int position_list = 0;
    private int downX = 0, downY = 0, moveX = 0, moveY = 0;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Segment labels; index 0 is the chart view and index 1 the list view, matching the cases in
     * onTabSelect.
     */
    private final String[] mTitles = {
            "图表", "列表"
    };
    private SegmentTabLayout tlListChar;
    /**
     * Parallel per-day lists that getData rebuilds from scratch, with one entry per forecast row
     * in the same order.
     */
    private List<String> sevenWeek = new ArrayList<>();
    private List<String> sevenData = new ArrayList<>();
    private List<String> sevenWeather = new ArrayList<>();
    private List<String> sevenmax = new ArrayList<>();
    /**
     * Fixed to seven slots, one per forecast day; getData writes slot j for each row and slots it
     * does not write keep their old values, starting at 0.
     */
    private int[] sevenMax = new int[7];
    private List<String> sevenmin = new ArrayList<>();
    private int[] sevenMin = new int[7];
    private List<String> sevenWindSpeeed = new ArrayList<>();
    private List<String> sevenWindDirection = new ArrayList<>();
    TextView tvMax;
    TextView tvMin;
    TextView tvWeather;
    TextView tvWindDir;
    private String solarTerms = "";
    /**
     * Hour-level format; the chart subtitles add ":00", so an hour of 14 ends as "…14:00".
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd HH");
    /**
     * Mode flag read as a string: onResume reloads on "1" and then sets "0", and requestHttp skips
     * the automatic card-flip demo when it is "0".
     */
    public String str;
    private String TAG = "HomePagerFragment";

    /**
     * 创建一个新实例
     */
    public static HomePagerFragment newInstance(DragLayout dragLayout, LinearLayout llTitle, TextView txtTitle, LinearLayout llOneKeyShare) {
        // Only the static fields are assigned; the returned fragment holds no state of its own
        // from these arguments.
        HomePagerFragment fragment = new HomePagerFragment();
        mDragLayout = dragLayout;
        mLlTitle = llTitle;
        mTxtTitle = txtTitle;
        mLlOneKeyShare = llOneKeyShare;
        return fragment;
    }

    /**
     * 设置动画效果
     */
    private void setAnimators() {

        // Both resources must have a set as their root, because the result is cast to AnimatorSet.
        mRightOutAnimatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.anim_right_out);

        mLeftInAnimatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.anim_left_in);

        // Clicks are disabled when the outgoing half starts and enabled again when the incoming
        // half ends; both run at once, so the card cannot be tapped in the middle of a flip.
        mRightOutAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // This guard covers views that ButterKnife.unbind cleared in onDestroy while an
                // animation was still running.
                if (mCardMainContainer == null || mCardFontContainer == null || mCardBackContainer == null) {
                    return;
                }
                //点击前面或后面，保证动画过程中，不会再次点击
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
                //动画完成，可以继续点击
                mCardMainContainer.setClickable(true);

            }
        });


    }

    /**
     * 改变视角距离，贴近屏幕
     */
    private void setCameraDistance() {
        // The distance is scaled by screen density, so at density 3.0 each face gets 48000; a far
        // camera keeps the 3D rotation from looking stretched or clipped near the screen.
        int distance = 16000;
        float scale = getResources().getDisplayMetrics().density * distance;
        mCardFontContainer.setCameraDistance(scale);
        mCardBackContainer.setCameraDistance(scale);
    }

    /**
     * Turns the card one way or the other depending on mIsShowBack, then flips the flag right
     * after starting both animators, so a second call reverses the first.
     */
    private void flipCard() {
        if (mIsShowBack == false) {

            if (mCardMainContainer == null || mCardFontContainer == null || mCardBackContainer == null) {
                return;
            }

            // The back face is made visible first because requestHttp can leave it INVISIBLE, and
            // the incoming animation would then show nothing.
            if (mCardBackContainer.getVisibility() != View.VISIBLE) {
                mCardBackContainer.setVisibility(View.VISIBLE);
            }

            // The front rotates out while the back rotates in; the else branch swaps the two
            // targets.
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

    @Override
    protected void initView() {
        // Must come before any use of @Bind fields such as rlTitle or mCardMainContainer later in
        // this method.
        ButterKnife.bind(this, view);
        ivArrowTop = view.findViewById(R.id.iv_arrow_top);
        slMain = view.findViewById(R.id.sl_main);
        llChart = view.findViewById(R.id.ll_chart);
        llList = view.findViewById(R.id.ll_list);
        ivBg = view.findViewById(R.id.iv_bg);
        drawBg();

        // One shared alpha animation pulses both arrows between 30% and full opacity every 500 ms
        // and reverses forever, so the two blink in step.
        Animation anim = new AlphaAnimation(0.3f, 1.0f);
        anim.setDuration(500);//设置动画持续时间
        anim.setRepeatCount(Animation.INFINITE);//设置重复次数
        anim.setRepeatMode(Animation.REVERSE);//重复类型
        ivArrowTop.startAnimation(anim);
        ivArrowLeft.startAnimation(anim);

        isRefresh = true;
        // hasPermissions is true only when every listed permission is granted; otherwise request
        // code 0 is used, and the result comes back through onRequestPermissionsResult.
        String[] pers = {
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        if (EasyPermissions.hasPermissions(context, pers)) {
            // 已经申请过权限
            Log.e("权限状态", "已获取权限");
        } else {
            // 没有申请过权限，现在去申请
            EasyPermissions.requestPermissions(this, "必要的权限", 0, pers);
        }
        swipeRefreshLayout = view.findViewById(R.id.pull_to_refresh);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_orange_light,
                android.R.color.holo_blue_light, android.R.color.holo_red_light);
        // The user must pull 200 pixels before a refresh is triggered.
        swipeRefreshLayout.setDistanceToTriggerSync(200);
        swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        // The spinner starts on at launch and is switched off by init when a chart is drawn, or by
        // an onError or location-failure path.
        swipeRefreshLayout.setRefreshing(true);
        // A pull reloads everything through initData and puts list mode back on rainfall, the same
        // state onClick gives for the rainfall entry.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                initData();
                position_list = 0;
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

        // Animators are created before the click listener is set, so flipCard never runs with null
        // animator sets.
        setAnimators();
        setCameraDistance();

        mCardMainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flipCard();
            }
        });
        // Top padding equal to the status bar height keeps the title row below the status bar,
        // assuming the layout draws under it.
        int statusHeight = getStatusBarHeight(getActivity());
        rlTitle.setPadding(0, statusHeight, 0, 0);
    }

    /**
     * Picks a background by checking the solar term first, then the lunar date, and otherwise uses
     * a default image, then loads it into ivBg.
     */
    private void drawBg() {
        String imgUrl = "";
        Calendar cal = Calendar.getInstance();
        solarTerms = new SolarTermsUtil(cal).getSolartermsMsg();
        String term = solarTerms.trim();
        String lunar = DateUtil.today();
        // A fresh millisecond timestamp is used as the Glide signature, so the cache key changes
        // on every call and the image is fetched again instead of coming from cache.
        final String s = String.valueOf(System.currentTimeMillis());
        // 按节气或农历节日选择背景图
        if ("立春".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/lichun.png";
        } else if ("雨水".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/yushui.png";
        } else if ("惊蛰".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/jingzhe.png";
        } else if ("春分".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/chunfen.png";
        } else if ("清明".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/qingming.png";
        } else if ("谷雨".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/guyu.png";
        } else if ("立夏".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/lixia.png";
        } else if ("小满".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/xiaoman.png";
        } else if ("芒种".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/mangzhong.png";
        } else if ("夏至".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/xiazhi.png";
        } else if ("小暑".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/xiaoshu.png";
        } else if ("大暑".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/dashu.png";
        } else if ("立秋".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/liqiu.png";
        } else if ("处暑".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/chushu.png";
        } else if ("白露".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/bailu.png";
        } else if ("秋分".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/qiufen.png";
        } else if ("寒露".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/hanlu.png";
        } else if ("霜降".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/shuangjiang.png";
        } else if ("立冬".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/lidong.png";
        } else if ("小雪".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/xiaoxue.png";
        } else if ("大雪".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/daxue.png";
        } else if ("冬至".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/dongzhi.png";
        } else if ("小寒".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/xiaohan.png";
        } else if ("大寒".equals(term)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/dahan.png";
        } else if ("腊月廿四".equals(lunar)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/ershisi.jpg";
        } else if ("腊月廿五".equals(lunar)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/ershiwu.jpg";
        } else if ("腊月廿六".equals(lunar)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/ershiliu.jpg";
        } else if ("腊月廿七".equals(lunar)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/ershiqi.jpg";
        } else if ("腊月廿八".equals(lunar)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/ershiba.jpg";
        } else if ("腊月廿九".equals(lunar)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/ershijiu.jpg";
        } else if ("腊月三十".equals(lunar)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/dong_ffffff.png";
        } else if ("正月初一".equals(lunar)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/chunjie.jpg";
        } else if ("正月十五".equals(lunar)) {
            imgUrl = "http://203.0.113.10:8000/img/24jq/dong_ffffff.png";
        } else {
            imgUrl = "http://203.0.113.10:8000/img/24jq/dong_ffffff.png";
        }
        Glide.with(activity).load(imgUrl).signature(new StringSignature(s)).into(ivBg);
    }

    /**
     * Reads the platform's status_bar_height dimension; if the resource is not found the id is 0
     * and the method returns 0.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void initData() {
        // The share button belongs to the host activity, so its listener is set again on every
        // initData call; each set replaces the previous one.
        mLlOneKeyShare.setOnClickListener(new View.OnClickListener() {//一键分享
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        // Looks up the first-page views again when any of them is null, for example on a call
        // before they were found.
        if (llOnePager == null | tvDate == null || tvVisibility == null || tvHumidity == null
                || tvRainfall == null || tvPa == null || tvWind == null || tvDateDate == null || tvTemperature == null
                || tvPm25 == null) {
            llOnePager = (LinearLayout) view.findViewById(R.id.ll_one_pager);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvVisibility = (TextView) view.findViewById(R.id.tv_visibility_value);
            tvHumidity = (TextView) view.findViewById(R.id.tv_humidity_value);
            tvRainfall = (TextView) view.findViewById(R.id.tv_rainfall_value);
            tvPa = (TextView) view.findViewById(R.id.tv_pressure_value);
            tvWind = (TextView) view.findViewById(R.id.tv_wind_value);
            tvDateDate = (TextView) view.findViewById(R.id.tv_date_date);
            tvTemperature = (TextView) view.findViewById(R.id.tv_temperature);
            tvPm25 = (TextView) view.findViewById(R.id.tv_pm25);
        }

        // Restores the title state from the saved scroll offset. On a 1920-pixel screen a saved y
        // of 1000 is past 960, so the fixed black title shows and the host title hides.
        if (SpUtil.getInt(context, "y", 0) > ScreenUtils.getScreenHeight(context) / 2) {
            mLlTitle.setVisibility(View.GONE);
            rlTitle.setVisibility(View.VISIBLE);
            rlTitle.setBackgroundColor(Color.argb(255, 0, 0, 0));
        } else {
            rlTitle.setVisibility(View.INVISIBLE);
            mLlTitle.setVisibility(View.VISIBLE);
            rlTitle.setBackgroundColor(Color.argb(0, 0, 0, 0));
        }
        // Restores the last background darkness saved by the scroll listener; 0 means fully
        // transparent.
        int mAlphaValue = SpUtil.getInt(context, "mAlphaValue", 0);
        Log.e("zhangsan", "mAlphaValue:" + mAlphaValue);
        llMain.setBackgroundColor(Color.argb(mAlphaValue, 0, 0, 0));
        // The first page fills the screen height minus 125 dp, so the ranking area starts just
        // below the fold.
        llOnePager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context) -
                DensityUtil.dip2px(context, 125)));
        // Heights are only known after layout, so they are read in a global-layout callback and
        // captured by the scroll listener.
        llMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llOnePager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                final int llHeight = llMain.getHeight();
                final int llMainHeight = llOnePager.getHeight();
                int llChartHeight = llChart.getHeight();
                final int llMidHeight = llMidPager.getHeight();
                // The listener stores every offset so initData can restore the title state later.
                slMain.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                        SpUtil.saveInt(context, "y", y);
                        int Visibility = llChart.getVisibility();
                        // The background alpha grows with scroll depth. With llHeight 3000 and y
                        // 600, the hidden-chart scale gives 600/3000*255 = 51 and the
                        // visible-chart scale gives 70; offsets of 10 or less leave the colour
                        // unchanged.
                        if (Visibility == View.GONE) {//隐藏
                            if (y > 10) {
                                float alpha = (float) y / llHeight * 255;
                                llMain.setBackgroundColor(Color.argb((int) alpha, 0, 0, 0));
                                Log.e("张三", "alpha1值:" + alpha);
                                Log.e("张三", "alpha1值:" + y);
                                SpUtil.saveInt(context, "mAlphaValue", (int) alpha);
                            }
                        } else if (Visibility == View.VISIBLE) {//显示
                            if (y > 10) {
                                float alpha = (float) y / llHeight * 350;
                                llMain.setBackgroundColor(Color.argb((int) alpha, 0, 0, 0));
                                Log.e("张三", "alpha1值:" + alpha);
                                Log.e("张三", "alpha1值:" + y);
                                SpUtil.saveInt(context, "mAlphaValue", (int) alpha);
                            }
                        }
                        // Switches titles by zone. With a first page of 1700 and a middle page of
                        // 700 the sum is 2400: y up to 1200 shows the host title, y from 1601 to
                        // 2400 shows the fixed title, and 1201 to 1600 matches neither branch, so
                        // the state stays as it was.
                        if (y <= (llMainHeight + llMidHeight) / 2) {//首页
                            mLlTitle.setBackgroundColor(0);
                            rlTitle.setVisibility(View.INVISIBLE);
                            mLlTitle.setVisibility(View.VISIBLE);
                            float alpha = (float) y / llMainHeight * 255;
                            rlTitle.setBackgroundColor(Color.argb((int) alpha, 0, 0, 0));
                        } else if (y > (llMainHeight + llMidHeight) / 1.5 && y <= llMainHeight + llMidHeight) {//顶部公用
                            mLlTitle.setVisibility(View.GONE);
                            rlTitle.setVisibility(View.VISIBLE);
                            float alpha = (float) y / llMainHeight * 255;
                            rlTitle.setBackgroundColor(Color.argb((int) alpha, 0, 0, 0));
                        }
                    }
                });
            }
        });
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        String format = sdf.format(new Date());
        tvDate.setText(format);
        // Week and lunar text come from DateUtil; an exception there is only printed and the date
        // row keeps its old text.
        try {
            String week = DateUtil.getWeek();
            tvWeek.setText(week);
            String lunar = DateUtil.today();
            tvDateMonthCalendar.setText("农历" + lunar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // location() returns at once and the fix arrives later in onLocationChanged, so the
        // ranking requests below start without waiting for it.
        location();
        initTwoPagerData();
    }

    /**
     * Only a parsed response with a non-empty list reaches getData; empty or unparsable bodies
     * leave the forecast views as they were.
     */
    private void requestSevenHttp(String url) {
        OkGo.<String>get(url).tag(this).execute(new StringCallback() {

            @Override
            public void onSuccess(String data, Call call, Response response) {
                HomePager2bean homePagerBean = GsonUtil.parseJsonToBean(data, HomePager2bean.class);
                if (homePagerBean != null) {
                    List<HomePager2bean.ListBean> list = homePagerBean.getList();
                    if (list != null && list.size() > 0) {
                        getData(list);
                    }
                }
            }
        });
    }

    /**
     * Builds the seven per-day lists from the forecast rows and hands them to drawSevenLine once
     * the last row has been processed.
     */
    private void getData(List<HomePager2bean.ListBean> list) {
        sevenData.clear();
        sevenWeek.clear();
        sevenmax.clear();
        sevenmin.clear();
        sevenWeather.clear();
        sevenWindDirection.clear();
        sevenWindSpeeed.clear();
        // Row i is matched to date title i; substring(5, 10) takes the month-day part of a
        // year-first date, so "yyyy-MM-dd…" becomes "MM/dd".
        List<String> datas = DateUtil.getTitles();
        // Starts past the last day. The first row with a 999.9 high or low lowers it to that row's
        // index, and every later row is then treated as missing too.
        int lastposition = 7;
        for (int i = 0; i < list.size(); i++) {
            String data = datas.get(i);
            String sevendata = data.substring(5, 10).replace("-", "/");
            String sevenweek = DateUtil.getWeek(data);
            sevenData.add(sevendata);//日期
            sevenWeek.add(sevenweek);//星期
            if (!TextUtils.isEmpty(list.get(i).getExt3())) {
                // After spaces are removed the fields are split on "#": index 0 high, 1 low, 2
                // weather code, 3 wind direction code, 4 wind force code.
                String replaceAll = list.get(i).getExt3().replaceAll(" +", "");
                String[] split = replaceAll.split("#");
                // A row whose high or low is "999.9" repeats the previous row's high and low ("0"
                // for the first row), so every list keeps one entry per row.
                if (!"999.9".equals(split[0]) && !"999.9".equals(split[1])) {
                    // Example: rows 0–3 valid and row 4 has 999.9, so lastposition becomes 4; rows
                    // 5 and 6 then copy row 4's temperatures, which row 4 copied from row 3, and
                    // their wind is set to 999.9.
                    if (i < lastposition) {
                        sevenmax.add(split[0]);//最高/最低气温
                        sevenmin.add(split[1]);
                        // If either wind field is blank or missing, both are stored as "999.9" so
                        // the two lists stay the same length. winddirection() shows that value as
                        // 暂无, and windlevel() falls through to 暂无 for it.
                        if (split.length < 5 || TextUtils.isEmpty(split[3]) || TextUtils.isEmpty(split[4])) {//风向
                            sevenWindDirection.add("999.9");
                            sevenWindSpeeed.add("999.9");
                        } else {
                            sevenWindDirection.add(split[3]);
                            sevenWindSpeeed.add(split[4]);
                        }
                    } else {
                        sevenmax.add(sevenmax.get(i - 1));
                        sevenmin.add(sevenmin.get(i - 1));
                        sevenWindDirection.add("999.9");
                        sevenWindSpeeed.add("999.9");
                    }
                } else {
                    lastposition = i;
                    sevenmax.add(i > 0 ? sevenmax.get(i - 1) : "0");
                    sevenmin.add(i > 0 ? sevenmin.get(i - 1) : "0");
                    sevenWindDirection.add("999.9");
                    sevenWindSpeeed.add("999.9");
                }
                if (split.length > 2 && !TextUtils.isEmpty(split[2])) {
                    sevenWeather.add(split[2]);//天气
                } else {
                    // A blank or missing weather code falls back to "0.0", which glidepicture()
                    // draws as 晴.
                    sevenWeather.add("0.0");
                }
                // Temperatures are parsed only after the last row. The part before any "." is
                // kept, so "28.6" gives 28 and "-3.2" gives -3.
                if (i == list.size() - 1) {
                    for (int j = 0; j < sevenmax.size(); j++) {
                        if (!TextUtils.isEmpty(sevenmax.get(j)) && !TextUtils.isEmpty(sevenmin.get(j))) {
                            if (sevenmax.get(j).contains(".")) {
                                String max = sevenmax.get(j).substring(0, sevenmax.get(j).indexOf("."));
                                sevenMax[j] = Integer.parseInt(max);
                            } else {
                                String max = sevenmax.get(j);
                                sevenMax[j] = Integer.parseInt(max);
                            }
                            if (sevenmin.get(j).contains(".")) {
                                String min = sevenmin.get(j).substring(0, sevenmin.get(j).indexOf("."));
                                sevenMin[j] = Integer.parseInt(min);
                            } else {
                                String min = sevenmin.get(j);
                                sevenMin[j] = Integer.parseInt(min);
                            }
                        }
                        // Drawing happens once, on the final pass of the inner loop, so the chart
                        // gets the complete arrays.
                        if (j == sevenmax.size() - 1) {
                            drawSevenLine(sevenMax, sevenMin, sevenData, sevenWeek, sevenWeather, sevenWindDirection, sevenWindSpeeed);
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts all view updates to the UI thread. Each list must hold at least seven entries, because
     * indices 0 to 6 are read, and day 0 also fills the summary views for today's weather, wind
     * direction and high/low.
     */
    private void drawSevenLine(final int[] sevenMax, final int[] sevenMin, final List<String> sevenData, final List<String> sevenWeek, final List<String> sevenWeather, final List<String>
            sevenWindDirection, final List<String> sevenWindSpeeed) {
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
                tvWeek02.setText(sevenWeek.get(2));
                tvWeek03.setText(sevenWeek.get(3));
                tvWeek04.setText(sevenWeek.get(4));
                tvWeek05.setText(sevenWeek.get(5));
                tvWeek06.setText(sevenWeek.get(6));
                tvMax.setText("" + sevenMax[0]);
                tvMin.setText("" + sevenMin[0]);

                // Each wind-force string is boxed to Float before the lookup; the "999.9"
                // placeholder matches no band and shows 暂无.
                windlevel(Float.valueOf(sevenWindSpeeed.get(0)), tvWindLevel01);
                windlevel(Float.valueOf(sevenWindSpeeed.get(1)), tvWindLevel02);
                windlevel(Float.valueOf(sevenWindSpeeed.get(2)), tvWindLevel03);
                windlevel(Float.valueOf(sevenWindSpeeed.get(3)), tvWindLevel04);
                windlevel(Float.valueOf(sevenWindSpeeed.get(4)), tvWindLevel05);
                windlevel(Float.valueOf(sevenWindSpeeed.get(5)), tvWindLevel06);
                windlevel(Float.valueOf(sevenWindSpeeed.get(6)), tvWindLevel07);

                winddirection(sevenWindDirection.get(0), tvWindDir);
                winddirection(sevenWindDirection.get(0), tvWindDirection01);
                winddirection(sevenWindDirection.get(1), tvWindDirection02);
                winddirection(sevenWindDirection.get(2), tvWindDirection03);
                winddirection(sevenWindDirection.get(3), tvWindDirection04);
                winddirection(sevenWindDirection.get(4), tvWindDirection05);
                winddirection(sevenWindDirection.get(5), tvWindDirection06);
                winddirection(sevenWindDirection.get(6), tvWindDirection07);

                glidepicture(ivWeather01, tvWeather01, sevenWeather.get(0));
                glidepicture(ivWeather, tvWeather, sevenWeather.get(0));
                glidepicture(ivWeather02, tvWeather02, sevenWeather.get(1));
                glidepicture(ivWeather03, tvWeather03, sevenWeather.get(2));
                glidepicture(ivWeather04, tvWeather04, sevenWeather.get(3));
                glidepicture(ivWeather05, tvWeather05, sevenWeather.get(4));
                glidepicture(ivWeather06, tvWeather06, sevenWeather.get(5));
                glidepicture(ivWeather07, tvWeather07, sevenWeather.get(6));
                maxMinLinechart.setTempDay(sevenMax);
                maxMinLinechart.setTempNight(sevenMin);
                maxMinLinechart.invalidate();
            }
        });
    }

    /**
     * Maps a direction code to a compass name: "0.0" to "7.0" step through eight directions
     * starting at north, "8.0" gives north again, and "999.9" gives 暂无. Any other string leaves
     * the text unchanged, and the match is exact, so "1" differs from "1.0".
     */
    private void winddirection(String windScale, TextView tvWindDir) {
        switch (windScale) {
            case "0.0":
                tvWindDir.setText("北风");
                break;
            case "1.0":
                tvWindDir.setText("东北风");
                break;
            case "2.0":
                tvWindDir.setText("东风");
                break;
            case "3.0":
                tvWindDir.setText("东南风");
                break;
            case "4.0":
                tvWindDir.setText("南风");
                break;
            case "5.0":
                tvWindDir.setText("西南风");
                break;
            case "6.0":
                tvWindDir.setText("西风");
                break;
            case "7.0":
                tvWindDir.setText("西北风");
                break;
            case "8.0":
                tvWindDir.setText("北风");
                break;
            case "999.9":
                tvWindDir.setText("暂无");
                break;
        }
    }

    /**
     * Maps a force code to a Beaufort band: 0 gives 1-2级, each step up adds two levels, up to 5
     * for 11-12级. Any other value, including 999.9, shows 暂无.
     */
    private void windlevel(Float fl, TextView tvWindLevel) {
        if (fl == 0.0f) {
            tvWindLevel.setText("1-2级");
        } else if (fl == 1f) {
            tvWindLevel.setText("3-4级");
        } else if (fl == 2f) {
            tvWindLevel.setText("5-6级");
        } else if (fl == 3f) {
            tvWindLevel.setText("7-8级");
        } else if (fl == 4f) {
            tvWindLevel.setText("9-10级");
        } else if (fl == 5f) {
            tvWindLevel.setText("11-12级");
        } else {
            tvWindLevel.setText("暂无");
        }
    }

    /**
     * Matches the exact code string with its ".0" suffix, loads the icon with Glide and sets the
     * label. A code not listed here leaves both views as they were.
     */
    private void glidepicture(ImageView imageView, TextView textView, String sevenWeather) {
        switch (sevenWeather) {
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

    /**
     * Fetches the current observation, fills the first-page values on the UI thread, saves them,
     * and starts the forecast, air-quality and warning requests from the city code in the
     * response.
     */
    private void requestHttp(String url) {

        OkGo.<String>get(url).tag(this).execute(new StringCallback() {

            @Override
            public void onSuccess(String data, Call call, Response response) {
                HomePager10bean homePagerBean = GsonUtil.parseJsonToBean(data, HomePager10bean.class);
                if (homePagerBean != null) {
                    List<HomePager10bean.ListBean> list = homePagerBean.getList();
                    if (list != null && list.size() > 0) {
                        // Replaces the shared sdf field with an hour:minute format, which the
                        // update-time text below uses.
                        sdf = new SimpleDateFormat("HH:mm");
                        // The city name and an update-time text are saved before the view check,
                        // so they are stored even when the views are gone.
                        SpUtil.saveString(context, "city_name", list.get(0).getCityName());
                        SpUtil.saveString(context, "updata_time", sdf.format(new Date()) + "  " + list.get(0).getStationName() + "站  更新");
                        // The whole UI block is skipped when any of these views is null, but the
                        // follow-up requests below still run.
                        if (tvVisibility != null && tvPa != null && tvHumidity != null && tvWind != null && tvRainfall != null && tvDateDate != null && tvTemperature != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A numeric visibility is rounded to whole metres, so "1234.6"
                                    // gives "1235米". A non-numeric value is shown with its spaces
                                    // removed, and an empty one shows "0米".
                                    if (isNumeric(list.get(0).getVisibility())) {
                                        SpUtil.saveString(context, "visibility", Math.round(Float.parseFloat(list.get(0).getVisibility())) + "米");
                                        tvVisibility.setText(Math.round(Float.parseFloat(list.get(0).getVisibility())) + "米");
                                    } else {
                                        SpUtil.saveString(context, "visibility", list.get(0).getVisibility() + "米");
                                        if (!TextUtils.isEmpty(list.get(0).getVisibility())) {
                                            tvVisibility.setText(list.get(0).getVisibility().replaceAll(" +", "") + "米");
                                        } else {
                                            tvVisibility.setText("0米");
                                        }
                                    }
                                    if (!TextUtils.isEmpty(list.get(0).getStationPress())) {
                                        if (isNumeric(list.get(0).getStationPress().replaceAll(" +", ""))) {
                                            // Pressure comes back scaled by ten. The cached copy
                                            // uses integer division, "10125" → "1012hPa", while
                                            // the screen uses float division, "10125" →
                                            // "1012.5hPa". The cached path drops any decimal part
                                            // of the reading.
                                            SpUtil.saveString(context, "stationpress", (int) Float.parseFloat(list.get(0).getStationPress().replaceAll(" +", "")) / 10 + "hPa");
                                            tvPa.setText(Float.parseFloat(list.get(0).getStationPress().replaceAll(" +", "")) / 10 + "hPa");
                                        } else {
                                            SpUtil.saveString(context, "stationpress", list.get(0).getStationPress() + "hPa");
                                            tvPa.setText(list.get(0).getStationPress().replaceAll(" +", "") + "hPa");
                                        }
                                    } else {
                                        tvPa.setText("0hPa");
                                    }
                                    // Humidity works like visibility: "67.5" rounds to 68%, and an
                                    // empty value shows 0%.
                                    if (isNumeric(list.get(0).getRelHumidity())) {
                                        SpUtil.saveString(context, "relhumidity", Math.round(Float.parseFloat(list.get(0).getRelHumidity())) + "%");
                                        tvHumidity.setText(Math.round(Float.parseFloat(list.get(0).getRelHumidity())) + "%");
                                    } else {
                                        SpUtil.saveString(context, "relhumidity", list.get(0).getRelHumidity() + "%");
                                        if (!TextUtils.isEmpty(list.get(0).getRelHumidity())) {
                                            tvHumidity.setText(list.get(0).getRelHumidity().replaceAll(" +", "") + "%");
                                        } else {
                                            tvHumidity.setText("0%");
                                        }
                                    }
                                    // Wind speed is sent in tenths: "35" becomes 3.5m/s. An empty
                                    // value shows 0m/s and is not saved.
                                    if (!TextUtils.isEmpty(list.get(0).getWindVelocity())) {
                                        if (isNumeric(list.get(0).getWindVelocity().replaceAll(" +", ""))) {
                                            SpUtil.saveString(context, "wind_velocity", Float.parseFloat(list.get(0).getWindVelocity().replaceAll(" +", "")) / 10 + "m/s");
                                            tvWind.setText(Float.parseFloat(list.get(0).getWindVelocity().replaceAll(" +", "")) / 10 + "m/s");
                                        } else {
                                            SpUtil.saveString(context, "wind_velocity", list.get(0).getWindVelocity() + "m/s");
                                            tvWind.setText(list.get(0).getWindVelocity().replaceAll(" +", "") + "m/s");
                                        }
                                    } else {
                                        tvWind.setText("0m/s");
                                    }
                                    // Precipitation is shown as sent, with no scaling: "0" prints
                                    // as "0.0mm" because it passes through Float.
                                    if (isNumeric(list.get(0).getPrecipitation())) {
                                        SpUtil.saveString(context, "precipitation", Float.parseFloat(list.get(0).getPrecipitation()) + "mm");
                                        tvRainfall.setText(Float.parseFloat(list.get(0).getPrecipitation()) + "mm");
                                    } else {
                                        SpUtil.saveString(context, "precipitation", list.get(0).getPrecipitation() + "mm");
                                        if (!TextUtils.isEmpty(list.get(0).getPrecipitation())) {
                                            tvRainfall.setText(list.get(0).getPrecipitation().replaceAll(" +", "") + "mm");
                                        } else {
                                            tvRainfall.setText("0mm");
                                        }
                                    }
                                    // After spaces are removed, characters 8–9 and 10–11 are the
                                    // hour and minute, so a year-first stamp such as yyyyMMddHHmm…
                                    // shows HH:mm. Shorter or empty stamps fall back to the
                                    // current time.
                                    if (!TextUtils.isEmpty(list.get(0).getObservTimes())) {
                                        String obsertime = list.get(0).getObservTimes().replaceAll(" +", "");
                                        if (obsertime.length() > 11) {
                                            tvDateDate.setText(obsertime.substring(8, 10) + ":" + obsertime.substring(10, 12) + "  " + list.get(0).getStationName() +
                                                    "国家站  更新");
                                        } else {
                                            tvDateDate.setText(sdf.format(new Date()) + "  " + list.get(0).getStationName() + "国家站  更新");
                                        }
                                    } else {
                                        tvDateDate.setText(sdf.format(new Date()) + "  " + list.get(0).getStationName() + "国家站  更新");
                                    }

                                    // Temperature is sent in tenths: "253" becomes 25.3 and "250"
                                    // becomes 25.0. The integer and decimal parts get separate
                                    // spans, but both are NORMAL, so they look the same.
                                    if (!TextUtils.isEmpty(list.get(0).getDryBulTemp()) && isNumeric(list.get(0).getDryBulTemp().replaceAll(" +", ""))) {
                                        double temperature = Float.parseFloat(list.get(0).getDryBulTemp().replaceAll(" +", ""));//转化为浮点型
                                        temperature = temperature / 10;
                                        String Temperaturestr = "" + temperature;
                                        if (Temperaturestr.contains(".")) {
                                            int floatIndex = Temperaturestr.indexOf(".");
                                            int length = Temperaturestr.length();
                                            SpannableString span = new SpannableString(Temperaturestr);
                                            span.setSpan(new StyleSpan(Typeface.NORMAL), 0, floatIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//粗体 /正常
                                            span.setSpan(new StyleSpan(Typeface.NORMAL), floatIndex, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                            tvTemperature.setText(span);
                                        } else {
                                            SpannableString span = new SpannableString(Temperaturestr);
                                            span.setSpan(new StyleSpan(Typeface.NORMAL), 0, 0, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//粗体 /正常
                                            tvTemperature.setText(span);
                                        }
                                    } else {
                                        // A missing or non-numeric temperature shows "0".
                                        tvTemperature.setText("0");
                                    }
                                }
                            });
                            // The station id and city code are saved for other screens, and the
                            // city code keys the next three requests.
                            String cityCode = list.get(0).getCityCode();
                            String stationID = list.get(0).getStationID();
                            SpUtil.saveString(context, "stationid", stationID);
                            SpUtil.saveString(context, "city_code", cityCode);
                            String url_info = "http://203.0.113.20:12121/hnqxapi/api/Get_Content_On_CityCode?token=YOUR_API_TOKEN&" +
                                    "CityCode=" + cityCode + "" +
                                    "&dataType=112-101-103";/*多日预报产品*/
                            url_info_6 = "http://203.0.113.20:12121/hnqxjson/QxSqlInter/findDataSetOnDataType.hd?dataType=1-3-112&cityCode=" + cityCode;
                            requestSevenHttp(url_info);
                            requestInfo(url_info_6);
                            // When str is "0" no demo runs: a card on its back is flipped to the
                            // front, otherwise the back is just hidden. Any other value flips to
                            // the back after 2 s and to the front 2 s later.
                            if ("0".equals(str)) {
                                if (mIsShowBack) {
                                    flipCard();
                                } else {
                                    mCardBackContainer.setVisibility(View.INVISIBLE);
                                    mCardFontContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Only onFinish does work; the 1-second tick interval has no
                                // effect.
                                new CountDownTimer(2000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        flipCard();
                                        new CountDownTimer(2000, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                            }

                                            @Override
                                            public void onFinish() {
                                                flipCard();
                                            }
                                        }.start();
                                    }
                                }.start();
                            }
                            // Warnings are requested last, with the same city code as the forecast
                            // and air-quality requests.
                            requestWarningInfo(cityCode);

                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On failure the spinner stops and a network-error toast appears; the views keep
                // their previous values.
                swipeRefreshLayout.setRefreshing(false);
                ToastUtils.show(context, "网络错误");
            }
        });
    }

    /**
     * Starts new icon, info and type lists on each call, so adapters built earlier keep their old
     * lists. For the city code HNZZC0 a province-wide list is fetched first and passed to
     * requestyuji for merging; other codes go straight to requestyuji with null.
     */
    private void requestWarningInfo(final String cityCode) {
        warningIcons = new ArrayList<>();
        warningInfos = new ArrayList<>();
        warningTypes = new ArrayList<>();
        if (cityCode.equals("HNZZC0")) {
            OkGo.<String>get("http://203.0.113.30:10525/hnqxjson/pWarn/pGetWarn.hd?option=9002&" +
                    "cityCode=HN")
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                            String date = sdf.format(new Date());

                            Calendar cal = Calendar.getInstance();
                            cal.add(Calendar.DATE, -1);
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
                            String finished = sdf1.format(cal.getTime());
                            WaringInfoBean hnWarningBean = GsonUtil.parseJsonToBean(s, WaringInfoBean.class);
                            requestyuji(cityCode, hnWarningBean);
                        }
                    });

        } else {
            requestyuji(cityCode, null);
        }
    }

    /**
     * Fetches the city's warnings, merges them after any province-wide ones, keeps active issued
     * warnings, drops those that a matching lifted entry cancels, and shows up to five icons with
     * the text.
     */
    private void requestyuji(String cityCode, final WaringInfoBean hnWarningBean) {
        waringInfoBeanList.clear();
        OkGo.<String>get("http://203.0.113.30:10525/hnqxjson/pWarn/pGetWarn.hd?option=9002&" +
                "cityCode=" + cityCode)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("张三", "成功了:" + s.toString());
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                        String date = sdf.format(new Date());
                        SimpleDateFormat sdf2 = new SimpleDateFormat("HH");
                        String h = sdf2.format(new Date());
                        // The current hour of day (0–23) is compared with each warning's publish
                        // hour further down.
                        int hour = Integer.parseInt(h);
                        WaringInfoBean bean = GsonUtil.parseJsonToBean(s, WaringInfoBean.class);
                        if (bean != null) {
                            if (hnWarningBean != null && hnWarningBean.getList() != null) {
                                waringInfoBeanList.addAll(hnWarningBean.getList());
                            }
                            if (bean.getList() != null) {
                                waringInfoBeanList.addAll(bean.getList());
                            }
                            if (waringInfoBeanList != null) {
                                llWarningHomePager.setVisibility(View.VISIBLE);
                                lvWarning.setVisibility(View.VISIBLE);
                                String warningInfo = "";
                                boolean isRemove = false;
                                for (int i = 0; i < waringInfoBeanList.size(); i++) {
                                    if (!TextUtils.isEmpty(waringInfoBeanList.get(i).getPubDate())) {
                                        String s1 = waringInfoBeanList.get(i).getPubDate().replaceAll(" +", "");
                                        // A publish stamp of at least ten characters without
                                        // spaces is needed: characters 0–7 are the yyyyMMdd date
                                        // and 8–9 the hour.
                                        if (s1.length() > 9) {
                                            String pubDate = waringInfoBeanList.get(i).getPubDate().substring(0, 8);
                                            String title = waringInfoBeanList.get(i).getTitle();
                                            String pubHour = waringInfoBeanList.get(i).getPubDate().substring(8, 10);
                                            int hours = hour - Integer.parseInt(pubHour);
                                            Log.e("pubDate", pubDate);
                                            Log.e("date", date);
                                            // Kept only if published today and less than six hours
                                            // ago. At 14:00, a warning from hour 09 gives 5 and
                                            // stays, while one from hour 08 gives 6 and is
                                            // dropped.
                                            if (date.equals(pubDate) && hours < 6) {
                                                Log.e("是否发布", String.valueOf(title.contains("发布")));
                                                if (title.contains("发布")) {
                                                    String level = waringInfoBeanList.get(i).getLevel();
                                                    String type = waringInfoBeanList.get(i).getType();
                                                    if (!TextUtils.isEmpty(type)) {
                                                        // The warning kind is the last ">"-separated part of
                                                        // the type, and it picks the icon together with the
                                                        // level.
                                                        String[] split = type.split(">");
                                                        int waringIconResourceId = WarningIconUtil.getWaringIconResourceId(level, split[split.length - 1]);
                                                        String description = waringInfoBeanList.get(i).getDescription();
                                                        String[] split1 = description.split("发布");
                                                        // The warning's number is the digits in the text
                                                        // before 发布; a lifted entry matches when its digits
                                                        // after 解除 are the same.
                                                        String numberByString = getNumberByString(split1[0]);

                                                        // 查找是否有对应的解除信息
                                                        isRemove = false;
                                                        // Scans every entry for a lifted one of the same
                                                        // level and kind with the same number; one match is
                                                        // enough to hide this warning.
                                                        for (int j = 0; j < waringInfoBeanList.size(); j++) {
                                                            // This inner test reuses the outer warning's hours,
                                                            // not the hour of entry j. Entries whose pubDate is
                                                            // null or shorter than 8 characters are skipped.
                                                            String pubDateJ = waringInfoBeanList.get(j).getPubDate();
                                                            if (pubDateJ != null && pubDateJ.length() >= 8 && date.equals(pubDateJ.substring(0, 8)) && hours < 6) {
                                                                String level1 = waringInfoBeanList.get(j).getLevel();
                                                                String type1 = waringInfoBeanList.get(j).getType();
                                                                String title1 = waringInfoBeanList.get(j).getTitle();
                                                                if (!TextUtils.isEmpty(type1)) {
                                                                    String[] split2 = type1.split(">");
                                                                    if (title1.contains("解除")) {
                                                                        String description1 = waringInfoBeanList.get(j).getDescription();
                                                                        String[] split3 = description1.split("解除");
                                                                        String numberByString2 = getNumberByString(split3[1]);
                                                                        if (level.equals(level1) && split[split.length - 1].equals(split2[split2.length - 1])) {
                                                                            Log.e("numberByString", numberByString);
                                                                            Log.e("numberByString2", numberByString2);
                                                                            if (numberByString.equals(numberByString2)) {
                                                                                isRemove = true;
                                                                                Log.e("ZOUbbbbbbbbbbbb11", "isAdd");
                                                                                Log.e("解除了", "解除了");
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        Log.e("isRemoveisRemove", String.valueOf(isRemove));
                                                        if (!isRemove) {
                                                            Log.e("isAddisAddisAdd", String.valueOf(false));
                                                            // Duplicates are dropped by icon and by kind, and no
                                                            // more than five warnings are collected. Each kept
                                                            // warning adds its description to the banner text
                                                            // and an info string
                                                            // "cities#kind#level#description#pubDate".
                                                            if (!warningIcons.contains(waringIconResourceId)) {
                                                                if (!warningTypes.contains(split[split.length - 1])) {
                                                                    if (warningIcons.size() < 5) {
                                                                        warningIcons.add(WarningIconUtil.getWaringIconResourceId(level, split[split.length - 1]));
                                                                        warningInfo += waringInfoBeanList.get(i).getDescription();
                                                                        String infoS = waringInfoBeanList.get(i).getCities() +
                                                                                "#" + split[split.length - 1] +
                                                                                "#" + level +
                                                                                "#" + waringInfoBeanList.get(i).getDescription() +
                                                                                "#" + waringInfoBeanList.get(i).getPubDate();
                                                                        warningInfos.add(infoS);
                                                                        warningTypes.add(split[split.length - 1]);

                                                                    }

                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }

                                // With at least one warning, the banner shows the joined
                                // descriptions and the list shows the icons; otherwise it shows
                                // 暂无预警信息 and hides the list.
                                if (warningIcons.size() > 0) {
                                    tvWarningHomePager.setText(warningInfo);
                                    lvWarning.setAdapter(new CommonAdapter<Integer>(context, R.layout.item_listview_warning, warningIcons) {
                                        @Override
                                        protected void convert(ViewHolder holder, Integer integer, int position) {
                                            holder.setBackgroundRes(R.id.item_icon_warning, integer);
                                        }
                                    });
                                } else {
                                    llWarningHomePager.setVisibility(View.VISIBLE);
                                    tvWarningHomePager.setText("暂无预警信息");
                                    lvWarning.setVisibility(View.GONE);

                                }
                                // The click position indexes warningInfos, which matches
                                // warningIcons because both were filled in the same step.
                                lvWarning.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent = new Intent(context, WarningDetailActivity.class);
                                        intent.putExtra("warningInfo", warningInfos.get(position));
                                        startActivity(intent);
                                    }
                                });
                            } else if (llWarningHomePager != null && lvWarning != null) {
                                llWarningHomePager.setVisibility(View.VISIBLE);
                                tvWarningHomePager.setText("暂无预警信息");
                                lvWarning.setVisibility(View.GONE);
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
     * Removes every non-digit character, so "No.12" gives "12", and text without digits gives an
     * empty string.
     */
    public String getNumberByString(String str) {
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * Accepts an optional minus sign, digits, and an optional dot with more digits: "-3.5" and
     * "3." pass, while ".5", " 35", "" and null fail. The pattern is compiled again on every call.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?[0-9]+\\.?[0-9]*");
        if (str == null) {
            Log.e("张三url", "false1");
            return false;
        }
        if (!pattern.matcher(str).matches()) {
            Log.e("张三url", "false2");
            return false;
        }
        return true;
    }

    /**
     * Unbinds the views and cancels requests tagged with this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Asks for a single high-accuracy fix with address details and mock locations refused. A new
     * client is created on every call, and its result arrives in onLocationChanged.
     */
    private void location() {
        AMapLocationClient mlocationClient = new AMapLocationClient(context);
        mlocationClient.setLocationListener(this);
        // 初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //只获取一次定位结果
        mLocationOption.setOnceLocation(true);
        mLocationOption.setWifiActiveScan(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation(); //启动定位
    }

    /**
     * On success it stores the coordinates and place names, updates the location labels and the
     * host title, and then requests the observation; an error code other than 0 stops the spinner
     * and shows a toast.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();//获取当前定位结果来源
                lat = amapLocation.getLatitude();//获取纬度
                lon = amapLocation.getLongitude();//获取经度
                String address = amapLocation.getAddress();//地址
                city = amapLocation.getCity();//城市信息
                district = amapLocation.getDistrict();//城区信息
                String street = amapLocation.getStreet();//街道信息
                // City and district are saved together as one string for other screens.
                SpUtil.saveString(context, "city_disdrict", city + district);
                tvLocationCity.setText(city);
                tvLocationArea.setText("--" + district);
                tvLocationStreet.setText(amapLocation.getStreet());
                mTxtTitle.setText(city + "-" + district + "-" + street);
                mTxtTitle.setTextSize(16);

                SpUtil.getString(context, "city_location", city);
                SpUtil.getString(context, "city_name", "");
                boolean isSet = SpUtil.getBoolean(context, "is_setting_city", false);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                String date = sdf.format(new Date());
                // A hand-picked city is queried by the saved city code; otherwise the query uses
                // the fix's latitude and longitude.
                if (isSet) {
                    url_info_10 = "http://203.0.113.20:12121/hnqxapi/api/Get_AllElementValue10_On_StationFlag?token=YOUR_API_TOKEN&" +
                            "dataType=111-103-137&" +
                            "StationNum=" + SpUtil.getString(context, "city_code", "&dataType=111-103-137");
                } else {
                    url_info_10 = "http://203.0.113.20:12121/hnqxapi/api/Get_ALLElementvalue_On_Position_XY?token=YOUR_API_TOKEN&" +
                            "dataType=111-103-138&" +
                            "latitude=" + lat + "&" +
                            "longitude=" + lon;

                }
                // The log replaces the credential query value with *** before printing.
                Log.e(TAG, "雨量接口：：：" + url_info_10.replaceAll("token=[^&]*", "token=***"));
                requestHttp(url_info_10);
            } else {
                swipeRefreshLayout.setRefreshing(false);
                ToastUtils.show(context, "获取定位信息失败");
            }
        }
    }

    /**
     * Fetches air-quality readings and colours one marker per pollutant by band, sets the AQI leaf
     * and label, sets the UV level, and wires the click handlers that open details.
     */
    private void requestInfo(String url) {
        OkGo.<String>get(url).tag(this).execute(new StringCallback() {

            @Override
            public void onSuccess(String data, Call call, Response response) {
                Log.e("哈哈", data.toString());
                HomePager6bean homePagerBean = GsonUtil.parseJsonToBean(data, HomePager6bean.class);
                if (homePagerBean != null) {
                    List<HomePager6bean.ListBean> list = homePagerBean.getList();
                    if (list != null && list.size() > 0) {
                        if (!TextUtils.isEmpty(list.get(0).getEValue())) {
                            String eValue = list.get(0).getEValue();
                            String aQi = "";
                            String pm10 = "";
                            String pm25 = "";
                            String so2 = "";
                            String co = "";
                            String o3 = "";
                            String no2 = "";
                            String lightValue = "";
                            // After spaces are removed the fields split on "#" are read by fixed
                            // position: 0 AQI, 1 PM10, 3 PM2.5, 5 SO2, 7 CO, 9 O3, 11 NO2, 12 UV
                            // value, so at least thirteen fields are expected.
                            String[] split = eValue.replaceAll(" +", "").split("#");
                            aQi = split[0];
                            pm10 = split[1];
                            pm25 = split[3];
                            so2 = split[5];
                            co = split[7];
                            o3 = split[9];
                            no2 = split[11];
                            lightValue = split[12];
                            String lightLevel = "";
                            // "//" or an empty field means no reading: the marker is hidden and 暂无
                            // is shown. A reading of 80 falls in the third band, orange, and a
                            // non-integer like 35.5 still counts as green because it is below 36.
                            if (!TextUtils.isEmpty(pm25) && !"//".equals(pm25)) {
                                tvPm25.setText(pm25);
                                double pm25Level = Double.parseDouble(pm25);
                                if (pm25Level < 36) {
                                    ivPm25.setBackground(getResources().getDrawable(R.mipmap.green_point));/*优*/
                                } else if (pm25Level > 35 && pm25Level < 76) {
                                    ivPm25.setBackground(getResources().getDrawable(R.mipmap.yellow_point));/*良*/
                                } else if (pm25Level > 75 && pm25Level < 116) {
                                    ivPm25.setBackground(getResources().getDrawable(R.mipmap.orange_point));/*轻度污染☆*/
                                } else if (pm25Level > 115 && pm25Level < 151) {
                                    ivPm25.setBackground(getResources().getDrawable(R.mipmap.red_point));/*中度污染☆☆*/
                                } else if (pm25Level > 150 && pm25Level < 250) {
                                    ivPm25.setBackground(getResources().getDrawable(R.mipmap.jujred_point));/*重度污染☆☆☆*/
                                } else {
                                    ivPm25.setBackground(getResources().getDrawable(R.mipmap.brown_point));/*严重污染☆☆☆☆*/
                                }
                            } else {
                                ivPm25.setVisibility(View.GONE);
                                tvPm25.setText("暂无");
                            }
                            if (!TextUtils.isEmpty(pm10) && !"//".equals(pm10)) {
                                tvPm10.setText(pm10);
                                double pm10Level = Double.parseDouble(pm10);
                                if (pm10Level < 51) {
                                    ivPm10.setBackground(getResources().getDrawable(R.mipmap.green_point));/*优*/
                                } else if (pm10Level > 50 && pm10Level < 151) {
                                    ivPm10.setBackground(getResources().getDrawable(R.mipmap.yellow_point));/*良*/
                                } else if (pm10Level > 150 && pm10Level < 251) {
                                    ivPm10.setBackground(getResources().getDrawable(R.mipmap.orange_point));/*轻度污染☆*/
                                } else if (pm10Level > 250 && pm10Level < 351) {
                                    ivPm10.setBackground(getResources().getDrawable(R.mipmap.red_point));/*中度污染☆☆*/
                                } else if (pm10Level > 350 && pm10Level < 421) {
                                    ivPm10.setBackground(getResources().getDrawable(R.mipmap.jujred_point));/*重度污染☆☆☆*/
                                } else {
                                    ivPm10.setBackground(getResources().getDrawable(R.mipmap.brown_point));/*严重污染☆☆☆☆*/
                                }
                            } else {
                                ivPm10.setVisibility(View.GONE);
                                tvPm10.setText("暂无");
                            }
                            if (!TextUtils.isEmpty(so2) && !"//".equals(so2)) {
                                tvSo2.setText(so2);
                                double so2Level = Double.parseDouble(so2);
                                if (so2Level < 151) {
                                    ivSo2.setBackground(getResources().getDrawable(R.mipmap.green_point));/*优*/
                                } else if (so2Level > 150 && so2Level < 501) {
                                    ivSo2.setBackground(getResources().getDrawable(R.mipmap.yellow_point));/*良*/
                                } else if (so2Level > 500 && so2Level < 651) {
                                    ivSo2.setBackground(getResources().getDrawable(R.mipmap.orange_point));/*轻度污染☆*/
                                } else if (so2Level > 650 && so2Level < 801) {
                                    ivSo2.setBackground(getResources().getDrawable(R.mipmap.red_point));/*中度污染☆☆*/
                                } else if (so2Level > 800 && so2Level < 1601) {
                                    ivSo2.setBackground(getResources().getDrawable(R.mipmap.jujred_point));/*重度污染☆☆☆*/
                                } else {
                                    ivSo2.setBackground(getResources().getDrawable(R.mipmap.brown_point));/*严重污染☆☆☆☆*/
                                }
                            } else {
                                ivSo2.setVisibility(View.GONE);
                                tvSo2.setText("暂无");
                            }
                            if (!TextUtils.isEmpty(no2) && !"//".equals(no2)) {
                                tvNo2.setText(no2);
                                double no2Level = Double.parseDouble(no2);
                                if (no2Level < 101) {
                                    ivNo2.setBackground(getResources().getDrawable(R.mipmap.green_point));/*优*/
                                } else if (no2Level > 100 && no2Level < 201) {
                                    ivNo2.setBackground(getResources().getDrawable(R.mipmap.yellow_point));/*良*/
                                } else if (no2Level > 200 && no2Level < 701) {
                                    ivNo2.setBackground(getResources().getDrawable(R.mipmap.orange_point));/*轻度污染☆*/
                                } else if (no2Level > 700 && no2Level < 1201) {
                                    ivNo2.setBackground(getResources().getDrawable(R.mipmap.red_point));/*中度污染☆☆*/
                                } else if (no2Level > 1200 && no2Level < 2341) {
                                    ivNo2.setBackground(getResources().getDrawable(R.mipmap.jujred_point));/*重度污染☆☆☆*/
                                } else {
                                    ivNo2.setBackground(getResources().getDrawable(R.mipmap.brown_point));/*严重污染☆☆☆☆*/
                                }
                            } else {
                                ivNo2.setVisibility(View.GONE);
                                tvNo2.setText("暂无");
                            }
                            if (!TextUtils.isEmpty(co) && !"//".equals(co)) {
                                tvCo.setText(co);
                                double coLevel = Double.parseDouble(co);
                                if (coLevel < 6) {
                                    ivCo.setBackground(getResources().getDrawable(R.mipmap.green_point));/*优*/
                                } else if (coLevel > 5 && coLevel < 11) {
                                    ivCo.setBackground(getResources().getDrawable(R.mipmap.yellow_point));/*良*/
                                } else if (coLevel > 10 && coLevel < 36) {
                                    ivCo.setBackground(getResources().getDrawable(R.mipmap.orange_point));/*轻度污染☆*/
                                } else if (coLevel > 35 && coLevel < 61) {
                                    ivCo.setBackground(getResources().getDrawable(R.mipmap.red_point));/*中度污染☆☆*/
                                } else if (coLevel > 60 && coLevel < 91) {
                                    ivCo.setBackground(getResources().getDrawable(R.mipmap.jujred_point));/*重度污染☆☆☆*/
                                } else {
                                    ivCo.setBackground(getResources().getDrawable(R.mipmap.brown_point));/*严重污染☆☆☆☆*/
                                }
                            } else {
                                ivCo.setVisibility(View.GONE);
                                tvCo.setText("暂无");
                            }
                            if (!TextUtils.isEmpty(o3) && !"//".equals(o3)) {
                                tvO3.setText(o3);
                                double o3Level = Double.parseDouble(o3);
                                if (o3Level < 161) {
                                    ivO3.setBackground(getResources().getDrawable(R.mipmap.green_point));/*优*/
                                } else if (o3Level > 160 && o3Level < 201) {
                                    ivO3.setBackground(getResources().getDrawable(R.mipmap.yellow_point));/*良*/
                                } else if (o3Level > 200 && o3Level < 301) {
                                    ivO3.setBackground(getResources().getDrawable(R.mipmap.orange_point));/*轻度污染☆*/
                                } else if (o3Level > 300 && o3Level < 401) {
                                    ivO3.setBackground(getResources().getDrawable(R.mipmap.red_point));/*中度污染☆☆*/
                                } else if (o3Level > 400 && o3Level < 801) {
                                    ivO3.setBackground(getResources().getDrawable(R.mipmap.jujred_point));/*重度污染☆☆☆*/
                                } else {
                                    ivO3.setBackground(getResources().getDrawable(R.mipmap.brown_point));/*严重污染☆☆☆☆*/
                                }
                            } else {
                                ivO3.setVisibility(View.GONE);
                                tvO3.setText("暂无");
                            }
                            // AQI bands: below 51 优, up to 100 良, then 轻度, 中度 and 重度 up to 299,
                            // and 严重 beyond that; for example 120 shows 轻度污染 with the orange leaf.
                            if (!TextUtils.isEmpty(aQi) && !"//".equals(aQi)) {
                                double aQiLevel = Double.parseDouble(aQi);
                                tvAirQualityNum.setText(aQi);
                                if (aQiLevel < 51) {
                                    ivAirQuality.setBackground(getResources().getDrawable(R.mipmap.green_leaf));/*优*/
                                    tvAirQuality.setText("优");
                                } else if (aQiLevel > 50 && aQiLevel < 101) {
                                    ivAirQuality.setBackground(getResources().getDrawable(R.mipmap.yellow_leaf));/*良*/
                                    tvAirQuality.setText("良");
                                } else if (aQiLevel > 100 && aQiLevel < 151) {
                                    ivAirQuality.setBackground(getResources().getDrawable(R.mipmap.orange_leaf));/*轻度污染☆*/
                                    tvAirQuality.setText("轻度污染");
                                } else if (aQiLevel > 150 && aQiLevel < 201) {
                                    ivAirQuality.setBackground(getResources().getDrawable(R.mipmap.red_leaf));/*中度污染☆☆*/
                                    tvAirQuality.setText("中度污染");
                                } else if (aQiLevel > 200 && aQiLevel < 300) {
                                    ivAirQuality.setBackground(getResources().getDrawable(R.mipmap.jujred_leaf));/*重度污染☆☆☆*/
                                    tvAirQuality.setText("重度污染");
                                } else {
                                    ivAirQuality.setBackground(getResources().getDrawable(R.mipmap.brown_leaf));/*严重污染☆☆☆☆*/
                                    tvAirQuality.setText("严重污染");
                                }
                                // The UV level is parsed only when an AQI is present and must be
                                // an integer string; 160 gives 强. A missing value disables the UV
                                // row instead of changing its text.
                                if (!TextUtils.isEmpty(lightValue) && !"//".equals(lightValue)) {
                                    llLightQuality.setEnabled(true);
                                    int light = Integer.parseInt(lightValue);
                                    if (light < 50) {
                                        lightLevel = "最弱";
                                    } else if (light >= 50 && light < 100) {
                                        lightLevel = "弱";
                                    } else if (light >= 100 && light < 150) {
                                        lightLevel = "中等";
                                    } else if (light >= 150 && light < 225) {
                                        lightLevel = "强";
                                    } else if (light >= 225) {
                                        lightLevel = "很强";
                                    }
                                    tvLightQuality.setText(lightLevel);
                                } else {
                                    llLightQuality.setEnabled(false);
                                }
                                // Copies into final locals so the click listener keeps the values
                                // from this response even after later ones arrive.
                                String finalAQi = aQi;
                                String finalPm25 = pm25;
                                String finalPm10 = pm10;
                                String finalSo = so2;
                                String finalNo2 = no2;
                                String finalO3 = o3;
                                String finalCo = co;
                                llAirQuality.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, AirQualityActivity.class);
                                        intent.putExtra("aqi", finalAQi)
                                                .putExtra("pm25", finalPm25)
                                                .putExtra("pm10", finalPm10)
                                                .putExtra("so2", finalSo)
                                                .putExtra("no2", finalNo2)
                                                .putExtra("o3", finalO3)
                                                .putExtra("co", finalCo)
                                                .putExtra("address", city + "--" + district);
                                        startActivity(intent);
                                    }
                                });
                                String finalLightLevel = lightLevel;
                                llLightQuality.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showDialog(finalLightLevel);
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
     * Shows a dialog that is five-sixths of the screen width (900 pixels on a 1080-pixel screen)
     * with the UV level and advice. show() runs first so the window exists before its width and
     * content are set.
     */
    private void showDialog(String lightLevel) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.Theme_Light_Dialog).create();
        dialog.show();

        Window window = dialog.getWindow();
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = screenWidth * 5 / 6;
        window.setAttributes(params);

        // 向对话框中布置在layout中写好的控件
        View view = View.inflate(getActivity(), R.layout.dialog_light, null);

        dialog.setContentView(view);
        TextView tvLight = (TextView) view.findViewById(R.id.tv_light);
        TextView tvCuoshi = (TextView) view.findViewById(R.id.tv_cuoshi);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tvLight.setText(lightLevel);
        // Only the five levels from requestInfo have advice; an empty level leaves the advice text
        // blank.
        if ("最弱".equals(lightLevel)) {
            tvCuoshi.setText("不需要采取防护措施");
        } else if ("弱".equals(lightLevel)) {
            tvCuoshi.setText("可以适当采取一些防护措施，如涂擦防护霜等");
        } else if ("中等".equals(lightLevel)) {
            tvCuoshi.setText("外出时带好遮阳帽、太阳镜和太阳伞，涂擦SPF指数大于15的防晒霜");
        } else if ("强".equals(lightLevel)) {
            tvCuoshi.setText("除上述防护措施外，上午十点至下午四点时段避免外出，或尽可能在遮荫处");
        } else if ("很强".equals(lightLevel)) {
            tvCuoshi.setText("尽可能不在室外活动，必须外出时，要采取各种有效的防护措施");
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied for this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.i("获取成功的权限", "获取成功的权限" + perms);
        swipeRefreshLayout.setRefreshing(true);
        initData();
        boolean isSet = SpUtil.getBoolean(context, "is_setting_city", false);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = sdf.format(new Date());
        if (isSet) {
            url_info_10 = "http://203.0.113.20:12121/hnqxapi/api/Get_ALLElementvalue_On_Position_XY?token=YOUR_API_TOKEN&" +
                    "dataType=111-103-138&" +
                    "latitude=" + SpUtil.getString(context, "city_code", "");
        } else {
            url_info_10 = "http://203.0.113.20:12121/hnqxapi/api/Get_ALLElementvalue_On_Position_XY?token=YOUR_API_TOKEN&" +
                    "dataType=111-103-138&" +
                    "latitude=" + lat + "&" +
                    "longitude=" + lon;
        }
        requestHttp(url_info_10);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.i("获取失败的权限", "获取失败的权限" + perms);
    }

    /**
     * The chart area is the screen height minus 140 dp. The five ranking requests run at the same
     * time and their responses can arrive in any order.
     */
    private void initTwoPagerData() {
        tlListChar = (SegmentTabLayout) view.findViewById(R.id.tl_list_char);
        llChart.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context) -
                DensityUtil.dip2px(context, 140)));
        /*最高气温*/
        requestTopData("http://203.0.113.20:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN" +
                "&CityCode=HN&dataType=111-103-200", 1);
        /*最低气温*/
        requestTopData("http://203.0.113.20:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN" +
                "&CityCode=HN&dataType=111-103-210", 2);

        /*雨量*/
        requestTopData("http://203.0.113.20:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN" +
                "&CityCode=HN&dataType=111-103-1", 3);

        /*风力*/
        requestTopData("http://203.0.113.20:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN" +
                "&CityCode=HN&dataType=111-103-4", 4);
        /*能见度*/
        requestTopData("http://203.0.113.20:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN" +
                "&CityCode=HN&dataType=111-103-3", 5);
        tlListChar.setTabData(mTitles);
        llChart.setVisibility(View.VISIBLE);
        llList.setVisibility(View.GONE);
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
                            tvValuesTwoPager.setText("雨量(mm)");
                        } else if (position_list == 1) {
                            viewTmax.setVisibility(View.VISIBLE);
                            tvValuesTwoPager.setText("温度(℃)");
                        } else if (position_list == 2) {
                            viewTmin.setVisibility(View.VISIBLE);
                            tvValuesTwoPager.setText("温度(℃)");
                        } else if (position_list == 3) {
                            viewWind.setVisibility(View.VISIBLE);
                            tvValuesTwoPager.setText("风速(m/s)");
                        } else if (position_list == 4) {
                            viewHumidity.setVisibility(View.VISIBLE);
                            tvValuesTwoPager.setText("湿度(%)");
                        } else if (position_list == 5) {
                            viewVisibility.setVisibility(View.VISIBLE);
                            tvValuesTwoPager.setText("能见度(m)");
                        } else if (position_list == 6) {
                            viewPressure.setVisibility(View.VISIBLE);
                            tvValuesTwoPager.setText("气压(hPa)");
                        }
                        lvListTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String rainCityName = rainFallListBean.get(position).getCityName().replaceAll("\r|\n", "");
                                String rainStationName = rainFallListBean.get(position).getStationName();
                                String rainStationId = rainFallListBean.get(position).getStationID();
                                Intent intent = new Intent(context,Rain24HourDataActivity.class);
                                intent.putExtra("rain_city_name",rainCityName + "(" + rainStationName + ")");
                                intent.putExtra("rain_station_id",rainStationId);
                                startActivity(intent);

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

    /**
     * Sends one ranking request. flag picks the dataset: 1 high temperature, 2 low temperature, 3
     * rainfall, 4 wind, 5 visibility. None of these URLs takes a date. Rainfall (3) starts the
     * refresh spinner.
     */
    private void requestTopData(String url, final int flag) {
        // Only the rainfall request turns the spinner on; init turns it off when any chart is
        // drawn.
        if (flag == 3) {
            swipeRefreshLayout.setRefreshing(true);
        }
        Log.e("张三url", "url::" + url.replaceAll("token=[^&]*", "token=***"));
        // The tag is the fragment, so onDestroy's cancelTag(this) stops these requests.
        OkGo.<String>get(url).tag(this).execute(new StringCallback() {

            @Override
            public void onSuccess(String data, Call call, Response response) {
                TopBean topBean = GsonUtil.parseJsonToBean(data, TopBean.class);
                if (topBean != null) {
                    topBeanList2 = topBean.getList();
                    if (topBeanList2 != null) {
                        switch (flag) {
                            case 1: {
                                maxTempListBean = topBeanList2;
                                maxTemplistX.clear();
                                listY.clear();
                                // The high-temperature case reads exactly ten rows. The value is
                                // the first "#" field without spaces, anything non-numeric counts
                                // as 0, and station and city are cut to four characters each for
                                // the axis label.
                                for (int i = 0; i < 10; i++) {
                                    String eValue = topBeanList2.get(i).getEValue();
                                    if (!TextUtils.isEmpty(eValue)) {
                                        String[] split = eValue.split("#");
                                        if (!TextUtils.isEmpty(split[0])) {
                                            String Value = split[0].replaceAll(" +", "");
                                            if (isNumeric(Value)) {
                                                listY.add(Float.parseFloat(split[0].replaceAll(" +", "")));
                                            } else {
                                                listY.add(Float.parseFloat("0"));
                                            }
                                        } else {
                                            listY.add(Float.parseFloat("0"));
                                        }
                                    } else {
                                        listY.add(Float.parseFloat("0"));
                                    }
                                    String stationname = topBeanList2.get(i).getStationName();
                                    String cityname = topBeanList2.get(i).getCityName();
                                    if (stationname.length() > 4) {
                                        stationname = stationname.substring(0, 4);
                                    }
                                    if (cityname.length() > 4) {
                                        cityname = cityname.substring(0, 4);
                                    }
                                    maxTemplistX.add(i, stationname + " " + cityname);
                                }
                                tv_temp_title.setText("日最高气温(℃)");
                                SimpleDateFormat sdf2 = new SimpleDateFormat("HH");
                                String h = sdf2.format(new Date());
                                String currentTime = DateUtil.getTime(Integer.parseInt(h));
                                // The subtitle is DateUtil.getTime for the current hour, a dash,
                                // then the month/day and hour with ":00".
                                init(maxTemplistX, listY, "#FBC76D", 1, currentTime + "-" + sdf1.format(new Date()) + ":00");
                                break;
                            }
                            // The low-temperature response is only stored here; mOnclickListener
                            // draws it.
                            case 2:
                                minTempListBean = topBeanList2;
                                break;
                            case 3: {
                                rainFallListBean = topBeanList2;
                                rainfalllistX.clear();
                                listY.clear();
                                // Rainfall values come in tenths ("125" becomes 12.5 mm), and the
                                // label's city part is the text after the first "-" in the city
                                // name. Ten or more rows take the first ten.
                                if (topBeanList2.size() >= 10) {
                                    for (int i = 0; i < 10; i++) {
                                        String eValue = topBeanList2.get(i).getEValue();
                                        String whereArea = topBeanList2.get(i).getStationName();
                                        if (!TextUtils.isEmpty(eValue)) {
                                            if (isNumeric(eValue.replaceAll(" +", ""))) {
                                                listY.add(Float.parseFloat(eValue.replaceAll(" +", "")) / 10);
                                            } else {
                                                listY.add(Float.parseFloat("0"));
                                            }
                                        } else {
                                            listY.add(Float.parseFloat("0"));
                                        }
                                        if (whereArea.length() > 4) {
                                            whereArea = whereArea.substring(0, 4);
                                        }
                                        String cityName1 = topBeanList2.get(i).getCityName();
                                        String city1Str = "";
                                        if (!TextUtils.isEmpty(cityName1)) {
                                            String[] split = cityName1.split("-");
                                            city1Str = split[1];
                                        }
                                        if (city1Str.length() > 4) {
                                            city1Str = city1Str.substring(0, 4);
                                        }
                                        rainfalllistX.add(i, whereArea + " " + city1Str);
                                    }
                                } else {
                                    for (int i = 0; i < topBeanList2.size(); i++) {
                                        String eValue = topBeanList2.get(i).getEValue();
                                        String whereArea = topBeanList2.get(i).getStationName();
                                        if (!TextUtils.isEmpty(eValue)) {
                                            if (isNumeric(eValue.replaceAll(" +", ""))) {
                                                listY.add(Float.parseFloat(eValue.replaceAll(" +", "")) / 10);
                                            } else {
                                                listY.add(Float.parseFloat("0"));
                                            }
                                        } else {
                                            listY.add(Float.parseFloat("0"));
                                        }
                                        if (whereArea.length() > 4) {
                                            whereArea = whereArea.substring(0, 4);
                                        }
                                        String cityName1 = topBeanList2.get(i).getCityName();
                                        String city1Str = "";
                                        if (!TextUtils.isEmpty(cityName1)) {
                                            String[] split = cityName1.split("-");
                                            city1Str = split[1];
                                        }
                                        if (city1Str.length() > 4) {
                                            city1Str = city1Str.substring(0, 4);
                                        }
                                        rainfalllistX.add(i, whereArea + " " + city1Str);
                                    }

                                    // 不足10条时用空数据补齐
                                    if (topBeanList2.size() < 10) {
                                        int j = 0;
                                        int t = 10 - topBeanList2.size();
                                        while (j < t) {
                                            rainfalllistX.add(topBeanList2.size(), "-- --");
                                            listY.add(topBeanList2.size(), Float.parseFloat("0"));
                                            j++;
                                        }
                                    }
                                }
                                SimpleDateFormat sdf2 = new SimpleDateFormat("HH");
                                String h = sdf2.format(new Date());
                                String currentTime = DateUtil.getTime(Integer.parseInt(h));
                                init(rainfalllistX, listY, "#A8F093", 3, currentTime + "-" + sdfs.format(new Date()));/*直方图降雨量*/
                                // The rainfall list view is rebuilt from the whole response, not
                                // only the ten charted rows.
                                initRainfallTopListView(topBeanList2);
                                break;
                            }
                            case 4: {/*风速*/
                                windListBean = topBeanList2;
                                windlistX.clear();
                                listY.clear();
                                // Wind and visibility read ten rows like the high-temperature case
                                // and use the first "#" field unscaled.
                                for (int i = 0; i < 10; i++) {
                                    String eValue = topBeanList2.get(i).getEValue();
                                    if (eValue != null) {
                                        String[] split = eValue.split("#");
                                        if (!TextUtils.isEmpty(split[0])) {
                                            if (isNumeric(split[0].replaceAll(" +", ""))) {
                                                listY.add(Float.parseFloat(split[0].replaceAll(" +", "")));
                                            } else {
                                                listY.add(Float.parseFloat("0"));
                                            }
                                        } else {
                                            listY.add(Float.parseFloat("0"));
                                        }
                                    } else {
                                        listY.add(Float.parseFloat("0"));
                                    }
                                    String stationname = topBeanList2.get(i).getStationName();
                                    String cityname = topBeanList2.get(i).getCityName();
                                    if (stationname.length() > 4) {
                                        stationname = stationname.substring(0, 4);
                                    }
                                    if (cityname.length() > 4) {
                                        cityname = cityname.substring(0, 4);
                                    }
                                    windlistX.add(i, stationname + " " + cityname);
                                }
                                SimpleDateFormat sdf2 = new SimpleDateFormat("HH");
                                String h = sdf2.format(new Date());
                                String currentTime = DateUtil.getTime(Integer.parseInt(h));
                                init(windlistX, listY, "#70C6EA", 4, currentTime + "-" + sdf1.format(new Date()) + ":00");
                                break;
                            }
                            case 5: {/*能见度*/
                                visibilityListBean = topBeanList2;
                                visibilitylistX.clear();
                                listY.clear();
                                for (int i = 0; i < 10; i++) {
                                    String eValue = topBeanList2.get(i).getEValue();
                                    if (eValue != null) {
                                        String[] split = eValue.split("#");
                                        if (!TextUtils.isEmpty(split[0])) {
                                            if (isNumeric(split[0].replaceAll(" +", ""))) {
                                                listY.add(Float.parseFloat(split[0].replaceAll(" +", "")));
                                            } else {
                                                listY.add(Float.parseFloat("0"));
                                            }
                                        } else {
                                            listY.add(Float.parseFloat("0"));
                                        }
                                    } else
                                    listY.add(Float.parseFloat("0"));
                                    String stationname = topBeanList2.get(i).getStationName();
                                    String cityname = topBeanList2.get(i).getCityName();
                                    if (stationname.length() > 4) {
                                        stationname = stationname.substring(0, 4);
                                    }
                                    if (cityname.length() > 4) {
                                        cityname = cityname.substring(0, 4);
                                    }
                                    visibilitylistX.add(i, stationname + " " + cityname);
                                }
                                SimpleDateFormat sdf2 = new SimpleDateFormat("HH");
                                String h = sdf2.format(new Date());
                                String currentTime = DateUtil.getTime(Integer.parseInt(h));
                                init(visibilitylistX, listY, "#FFFF00", 5, currentTime + "-" + sdf1.format(new Date()) + ":00");
                                break;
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

    @Override
    protected void initListener() {
        // Tapping the temperature chart switches between daily highs and lows.
        maxMinBarChart.setOnClickListener(new mOnclickListener());
    }

    /**
     * The first argument holds the bar labels and the second the values. One BarEntry is made per
     * label, so the value list must be at least as long. The segment tab is reset to the chart
     * view first.
     */
    private void init(List<String> y, List<Float> x, String color, int type, String title) {
        tlListChar.setCurrentTab(0);
        final List<BarEntry> yVals1 = new ArrayList<BarEntry>();
        for (int i = 0; i < y.size(); i++) {
            Float val = (float) x.get(i);
            yVals1.add(new BarEntry(val, i));
        }
        // Types 1 and 2 both draw on the temperature chart; a chart that is null skips drawing and
        // leaves the spinner on.
        switch (type) {
            case 1:
            case 2:
                if (maxMinBarChart != null && swipeRefreshLayout != null) {
                    setBarChartStyle(maxMinBarChart, y, yVals1, color, 1);
                    tvTempNavigation.setText(title);
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
            case 3:/*直方图*/
                if (rainfallBarChart != null && swipeRefreshLayout != null) {
                    setBarChartStyle(rainfallBarChart, y, yVals1, color, type);
                    tvRainfallTitle.setText(title);
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
            case 4:
                if (windVelocityBarChart != null && swipeRefreshLayout != null) {
                    setBarChartStyle(windVelocityBarChart, y, yVals1, color, type);
                    tvWindTitle.setText(title);
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
            case 5:
                if (visibilityBarChart != null && swipeRefreshLayout != null) {
                    setBarChartStyle(visibilityBarChart, y, yVals1, color, type);
                    tvVisibilityTitle.setText(title);
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
        }
    }

    /**
     * Styles the chart: no zoom, a white left axis only, four labels, and 25% headroom above and
     * below. The legend stays enabled but is made invisible, with transparent text and zero form
     * size.
     */
    private void setBarChartStyle(BarChart barChart, List<String> y, List<BarEntry> yVals1, String color, int type) {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setDescription("");
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setScaleEnabled(false); // 禁止放大缩小
        XAxis xAxis = barChart.getXAxis();
        xAxis.setTextSize(4f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setAxisLineColor(Color.WHITE);
        YAxis leftAxis = barChart.getAxisLeft();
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

        // Temperature charts can start below zero or above it to fit their range; the other
        // rankings start at zero.
        if (type == 1) {
            leftAxis.setStartAtZero(false);
        } else {
            leftAxis.setStartAtZero(true);
        }

        barChart.getAxisRight().setEnabled(false);
        Legend l = barChart.getLegend();
        l.setEnabled(true);
        l.setTextColor(Color.TRANSPARENT);
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setFormSize(0f);

        setData(barChart, color, y, yVals1);
    }

    /**
     * Builds a single data set with 70% gaps between bars; each value is printed above its bar
     * with one decimal, so 12.34 shows as "12.3".
     */
    private void setData(BarChart barChart, String color, List<String> y, List<BarEntry> yVals1
    ) {

        BarDataSet set1 = new BarDataSet(yVals1, "柱状图测试数据");
        set1.setBarSpacePercent(70f);
        set1.setColor(Color.parseColor(color));
        set1.setValueTextColor(Color.WHITE);
        set1.setHighLightColor(Color.parseColor(color));
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                DecimalFormat format = new DecimalFormat("0.0");
                String s = format.format(value);
                return s;
            }
        });
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        // This BarData constructor takes the x labels as strings, which is why the label list is
        // passed alongside the sets.
        BarData data = new BarData(y, dataSets);
        data.setValueTextSize(8f);
        barChart.setData(data);
        barChart.invalidate();
    }

    /**
     * Rows show rank (position + 1), station with the part of the city name after "-", the value
     * divided by ten, and characters 11–15 of the data time, which is the HH:mm of a "yyyy-MM-dd
     * HH:mm…" stamp. These rows stay clickable.
     */
    private void initRainfallTopListView(List<TopBean.ListBean> topBeanList2) {
        if (lvListTop == null) {
            lvListTop = (CustomListView) view.findViewById(R.id.lv_list_top);
        }
        lvListTop.setAdapter(new CommonAdapter<TopBean.ListBean>(context, R.layout.item_list_temp_top, topBeanList2) {
            @Override
            protected void convert(ViewHolder holder, TopBean.ListBean listBean, int position) {
                holder.setText(R.id.tv_num_top, (position + 1) + "");
                String cityName = listBean.getCityName();
                if (!TextUtils.isEmpty(cityName)) {
                    String[] split = cityName.split("-");
                    holder.setText(R.id.tv_location_top, listBean.getStationName() + "(" + split[1] + ")");
                } else {
                    holder.setText(R.id.tv_location_top, listBean.getStationName());
                }
                String eValue = listBean.getEValue();
                holder.setText(R.id.tv_values_top, isNumeric(eValue) ? Float.parseFloat(eValue) / 10 + "" : Float.parseFloat("0") + "");
                if (listBean.getDataTime().length() > 15) {
                    holder.setText(R.id.tv_date_top, "(" + listBean.getDataTime().substring(11, 16) + ")");
                }
                ImageView ivWindDrogue = (ImageView) holder.getView(R.id.iv_wind_drogue);
                ivWindDrogue.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The value field splits on "#" into reading and time; the reading is shown unscaled. Rows are
     * disabled, and every row bind turns the spinner off.
     */
    private void initTempMaxTopListView(List<TopBean.ListBean> tempTopBeanList) {
        lvListTop.setAdapter(new CommonAdapter<TopBean.ListBean>(context, R.layout.item_list_temp_top, tempTopBeanList) {
            @Override
            protected void convert(ViewHolder holder, TopBean.ListBean listBean, int position) {
                String eValue = listBean.getEValue();
                float max_value = 0;
                if (eValue != null) {
                    String[] split = eValue.split("#");
                    if (split[1].length() > 15) {
                        holder.setText(R.id.tv_date_top, "(" + split[1].substring(11, 16) + ")");
                    }
                    if (isNumeric(split[0])) {
                        max_value = Float.parseFloat(split[0]);
                    } else {
                        max_value = Float.parseFloat("0");
                    }
                }
                holder.setText(R.id.tv_num_top, (position + 1) + "");
                holder.setText(R.id.tv_location_top, listBean.getStationName() + "(" + listBean.getCityName() + ")");
                holder.setText(R.id.tv_values_top, eValue != null ? max_value + "" : "0");
                ImageView ivWindDrogue = (ImageView) holder.getView(R.id.iv_wind_drogue);
                ivWindDrogue.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public boolean areAllItemsEnabled() {/*子项不能点击*/
                return false;
            }

            @Override
            public boolean isEnabled(int position) {
                return false;
            }
        });
    }

    /**
     * Also used for the humidity, visibility and pressure rankings. A row with no value shows
     * "(null)" for the time and 0.0 for the value.
     */
    private void initTempMinTopListView(List<TopBean.ListBean> tempTopBeanList) {
        lvListTop.setAdapter(new CommonAdapter<TopBean.ListBean>(context, R.layout.item_list_temp_top, tempTopBeanList) {
            @Override
            protected void convert(ViewHolder holder, TopBean.ListBean listBean, int position) {
                String eValue = tempTopBeanList.get(position).getEValue();
                float min_value = 0;
                if (eValue != null) {
                    String[] split = eValue.split("#");
                    if (split[1].length() > 15) {
                        holder.setText(R.id.tv_date_top, "(" + split[1].substring(11, 16) + ")");
                    }
                    if (isNumeric(split[0])) {
                        min_value = Float.parseFloat(split[0]);
                    } else {
                        min_value = Float.parseFloat("0");
                    }
                } else {
                    holder.setText(R.id.tv_date_top, "(null)");
                }
                holder.setText(R.id.tv_num_top, (position + 1) + "");
                holder.setText(R.id.tv_location_top, listBean.getStationName() + "(" + listBean.getCityName() + ")");
                holder.setText(R.id.tv_values_top, "" + min_value);
                ImageView ivWindDrogue = (ImageView) holder.getView(R.id.iv_wind_drogue);
                ivWindDrogue.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public boolean areAllItemsEnabled() {/*子项不能点击*/
                return false;
            }

            @Override
            public boolean isEnabled(int position) {
                return false;
            }
        });
    }

    /**
     * Fields are speed, direction in degrees, and time. The arrow is rotated about its centre from
     * 0 to the direction in 10 ms and keeps the end angle, so 90 leaves it turned a quarter
     * clockwise.
     */
    private void initWindMinTopListView(List<TopBean.ListBean> tempTopBeanList) {
        lvListTop.setAdapter(new CommonAdapter<TopBean.ListBean>(context, R.layout.item_list_temp_top, tempTopBeanList) {
            @Override
            protected void convert(ViewHolder holder, TopBean.ListBean listBean, int position) {
                String eValue = tempTopBeanList.get(position).getEValue();
                float windDirection = 0, windVelocity = 0;
                if (eValue != null) {
                    String[] split = eValue.split("#");
                    Log.e("张三url", "eValues::" + eValue);
                    if (split[2].length() > 15) {
                        holder.setText(R.id.tv_date_top, "(" + split[2].substring(11, 16) + ")");
                    }
                    if (isNumeric(split[1])) {
                        windDirection = Float.parseFloat(split[1]);
                    } else {
                        windDirection = Float.parseFloat("0");
                    }
                    if (isNumeric(split[0])) {
                        windVelocity = Float.parseFloat(split[0]);
                    } else {
                        windVelocity = Float.parseFloat("0");
                    }
                } else {
                    holder.setText(R.id.tv_date_top, "(null)");
                }
                holder.setText(R.id.tv_num_top, (position + 1) + "");
                holder.setText(R.id.tv_location_top, listBean.getStationName() + "(" + listBean.getCityName() + ")");
                holder.setText(R.id.tv_values_top, "" + windVelocity);
                // 按风向旋转风向标
                RotateAnimation rotateAnimation = new RotateAnimation(0, windDirection, Animation.RELATIVE_TO_SELF, 0.5f, Animation.
                        RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(10);
                rotateAnimation.setFillAfter(true);
                ImageView ivWindDrogue = (ImageView) holder.getView(R.id.iv_wind_drogue);
                ivWindDrogue.setVisibility(View.VISIBLE);
                ivWindDrogue.setAnimation(rotateAnimation);
                rotateAnimation.start();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public boolean areAllItemsEnabled() {/*子项不能点击*/
                return false;
            }

            @Override
            public boolean isEnabled(int position) {
                return false;
            }
        });
    }

    /**
     * Each ranking entry sets position_list, shows its own indicator and hides the six others, and
     * rebuilds the list only when that dataset has arrived with at least one row.
     */
    public void onClick(View v) {
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH");
        switch (v.getId()) {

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
                if (rainFallListBean != null && rainFallListBean.size() > 0) {
                    initRainfallTopListView(rainFallListBean);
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
                if (maxTempListBean != null && maxTempListBean.size() > 0) {
                    initTempMaxTopListView(maxTempListBean);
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
                if (minTempListBean != null && minTempListBean.size() > 0) {
                    initTempMinTopListView(minTempListBean);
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
                if (windListBean != null && windListBean.size() > 0) {
                    initWindMinTopListView(windListBean);
                }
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
                if (humidityListBean != null && humidityListBean.size() > 0) {
                    initTempMinTopListView(humidityListBean);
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
                if (visibilityListBean != null && visibilityListBean.size() > 0) {
                    initTempMinTopListView(visibilityListBean);
                }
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
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }

    /**
     * Returns the smaller of the two rounded ratios, so the decoded image is not smaller than
     * requested: a 4000×3000 source for 1000×1000 gives ratios 4 and 3 and returns 3. A source
     * that already fits returns 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

        }
        return inSampleSize;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if ("1".equals(str)) {
            location();
            initTwoPagerData();
            str = "0";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_pager_fragment;
    }

    /**
     * Switching to lows requests the low list, but the chart is drawn at once from minTempListBean
     * as it stands, so it shows the previously received lows, or nothing if none have arrived.
     * Switching back to highs only sends the request, and the flag-1 response redraws the chart.
     */
    private class mOnclickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.max_min_barchart:
                    SimpleDateFormat sdf2 = new SimpleDateFormat("HH");
                    String h = sdf2.format(new Date());
                    String currentTime = DateUtil.getTime(Integer.parseInt(h));
                    if (isMaxTemp) {
                        swipeRefreshLayout.setRefreshing(true);
                        tv_temp_title.setText("日最低气温(℃)");
                        tvTempNavigation.setText(currentTime + "-" + sdf1.format(new Date()) + ":00");
                        requestTopData("http://203.0.113.20:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN" +
                                "&CityCode=HN&" +
                                "dataType=111-103-210", 2);
                        minTemplistX.clear();
                        listY.clear();
                        if (minTempListBean != null) {
                            // Exactly ten rows are read from the stored low list, with labels
                            // truncated the same way as for highs.
                            for (int i = 0; i < 10; i++) {
                                String eValue = minTempListBean.get(i).getEValue();
                                if (eValue != null) {
                                    String[] split = eValue.split("#");
                                    if (!TextUtils.isEmpty(split[0])) {
                                        String Value = split[0].replaceAll(" +", "");
                                        if (isNumeric(Value)) {
                                            listY.add(Float.parseFloat(split[0]));
                                        } else {
                                            listY.add(Float.parseFloat("0"));
                                        }
                                    } else {
                                        listY.add(Float.parseFloat("0"));
                                    }
                                } else {
                                    listY.add(Float.parseFloat("0"));
                                }
                                String stationname = minTempListBean.get(i).getStationName();
                                String cityname = minTempListBean.get(i).getCityName();
                                if (stationname.length() > 4) {
                                    stationname = stationname.substring(0, 4);
                                }
                                if (cityname.length() > 4) {
                                    cityname = cityname.substring(0, 4);
                                }
                                minTemplistX.add(i, stationname + " " + cityname);
                            }
                        }
                        tv_temp_title.setText("日最低气温(℃)");
                        init(minTemplistX, listY, "#00FF00", 2, currentTime + "-" + sdf1.format(new Date()) + ":00");
                        isMaxTemp = false;
                    } else {
                        swipeRefreshLayout.setRefreshing(true);
                        tv_temp_title.setText("日最高气温(℃)");
                        tvTempNavigation.setText(currentTime + "-" + sdf1.format(new Date()) + ":00");
                        requestTopData("http://203.0.113.20:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN" +
                                "&CityCode=HN&" +
                                "dataType=111-103-200", 1);
                        isMaxTemp = true;
                    }
                    break;
            }
        }
    }
}

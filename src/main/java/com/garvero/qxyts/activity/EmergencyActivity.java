/*
 * Shows observation stations on a map and in a list for two cities, switching between water-level
 * stations, six weather elements (PM2.5, PM10, temperature, humidity, precipitation, wind) and the
 * station set fetched by requestLed. onCreate sets up the map, tabs and web view, then initData
 * fires three independent HTTP requests. Their callbacks fill the lists zhengzhou, myList and
 * list, which later button and tab handlers reuse without asking the server again. The int num
 * records the selected element and drives both marker drawing and the list adapter, nums records
 * the selected city tab, and the eight boolean flags stop a button from rebuilding a mode that is
 * already active. Marker titles pack several fields into one delimited string, which the info
 * window adapters and click listeners split apart again, so the field order in each title must
 * match its reader.
 */
package com.garvero.qxyts.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.EmergencyBean;
import com.garvero.qxyts.bean.HotelWeatherBean;
import com.garvero.qxyts.bean.WaterPointBean;
import com.garvero.qxyts.bean.WaterPointPicBean;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.image.ImagPagerUtil;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.X5WebView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 应急指挥 页面
 */
public class EmergencyActivity extends BaseActivity {

    /**
     * Every field marked with BindView stays null until ButterKnife.bind runs in onCreate, so no
     * view field may be touched before that call, including from callbacks registered earlier.
     */
    @BindView(R.id.tv_weixing)
    TextView tvWeiXing;
    @BindView(R.id.tv_pingmian)
    TextView tvPingMian;
    /**
     * The map/list tab strip. Its listener in initListener toggles llMap and llDisaster, and the
     * city tab handler forces it back to the map tab.
     */
    @BindView(R.id.tl_3)
    CommonTabLayout tl3;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    /**
     * The city selector. Its tab index is mirrored in nums: 0 for the first entry of mTitles, 1
     * for the second.
     */
    @BindView(R.id.tl_satellite)
    SegmentTabLayout tlSatellite;
    @BindView(R.id.map)
    MapView map;
    /**
     * Shared by all list modes. Each mode replaces its adapter: WaterPointAdapter for the water
     * stations, EmergencyAdapter for a weather element, MyAdapter for the requestLed stations.
     */
    @BindView(R.id.lv_warning)
    ListView lvWarning;
    @BindView(R.id.ll_disaster)
    LinearLayout llDisaster;
    /**
     * The first of the eight mode buttons (tvPm25 through tvLed). onViewClicked gives the selected
     * one an iv_phone_color background with white text and resets every other one to white with
     * black text.
     */
    @BindView(R.id.tv_pm25)
    TextView tvPm25;
    @BindView(R.id.tv_pm10)
    TextView tvPm10;
    @BindView(R.id.tv_wendu)
    TextView tvWenDu;
    @BindView(R.id.tv_shidu)
    TextView tvShiDu;
    @BindView(R.id.tv_yu)
    TextView tvYu;
    @BindView(R.id.tv_feng)
    TextView tvFeng;
    /**
     * Header caption for the value column. The element handlers rewrite it ("PM2.5", "PM10",
     * temperature, humidity, precipitation, wind); the water and led buttons leave it unchanged.
     */
    @BindView(R.id.tv_value)
    TextView tvValue;
    /**
     * One of three header rows: llCityTop, llSmartCityTop and llLedTop. Each mode handler makes
     * exactly one of them visible (weather elements, water and led respectively).
     */
    @BindView(R.id.ll_city_top)
    LinearLayout llCityTop;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.ll_smart_city_top)
    LinearLayout llSmartCityTop;
    /**
     * Legend images inside rlLegend. The element handlers show at most one of them at a time, and
     * temperature shows none while still keeping rlLegend visible.
     */
    @BindView(R.id.iv_legend_pm)
    ImageView iv_legend_pm;
    @BindView(R.id.iv_legend_rain)
    ImageView iv_legend_rain;
    @BindView(R.id.iv_legend_shidu)
    ImageView iv_legend_shidu;
    @BindView(R.id.iv_legend_feng)
    ImageView iv_legend_feng;
    @BindView(R.id.rl_legend)
    RelativeLayout rlLegend;
    @BindView(R.id.tv_led)
    TextView tvLed;
    @BindView(R.id.ll_led_top)
    LinearLayout llLedTop;
    /**
     * Receives urls once in onCreate. Its container llWeb is hidden by initView and never shown
     * again in this class.
     */
    @BindView(R.id.web)
    X5WebView web;
    @BindView(R.id.ll_smart_city_legend)
    LinearLayout llSmartCityLegend;
    /**
     * Visible only while the first city tab is active; the second city tab hides it.
     */
    @BindView(R.id.ll_water)
    LinearLayout llWater;
    @BindView(R.id.ll_map)
    RelativeLayout llMap;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    ImageView ivReturn;

    /**
     * Obtained from map in onCreate after map.onCreate has run. Every marker, camera and listener
     * call in this class goes through it.
     */
    private AMap aMap;
    /**
     * Replaced with a fresh EmergencyAdapter on every element switch, because each adapter keeps
     * the num it was built with.
     */
    private EmergencyAdapter adapter;
    private WaterPointAdapter waterAdapter;
    /**
     * Raw response list from requestWarningInfo. Its contents are copied into zhengzhou, which the
     * element handlers read.
     */
    private List<EmergencyBean.ListBean> waringInfoBeanList;
    /**
     * Scratch holder reused for each marker icon. The value is overwritten before every addMarker,
     * so no state carries between markers.
     */
    private BitmapDescriptor bitmapDescriptor = null;
    /**
     * Cached station readings per city tab: zhengzhou from requestWarningInfo and shangqiu from
     * requestSqInfo. Each is cleared and refilled on a successful response, so an element switch
     * can redraw markers after aMap.clear without a new request. Both are assigned only here, so
     * they are never null.
     */
    private List<EmergencyBean.ListBean> zhengzhou = new ArrayList<>();
    private List<EmergencyBean.ListBean> shangqiu = new ArrayList<>();
    private List<EmergencyBean.ListBean> waringInfoBeanLists;
    /**
     * Titles for tl3, read by index together with mIconSelectIds and mIconUnselectIds in
     * onCreate's loop. All three arrays must have the same length.
     */
    private String[] mTitles_3 = {"地图", "列表"};
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo, R.mipmap.ic_list};
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select, R.mipmap.ic_list_select};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String url;
    /**
     * Mode flags. After any mode button click exactly one of them is true. water starts true
     * because the screen opens on the water-station view.
     */
    private boolean pm25 = false;
    private boolean pm10 = false;
    private boolean wendu = false;
    private boolean shidu = false;
    private boolean yu = false;
    private boolean feng = false;
    private boolean water = true;
    private boolean led = false;
    /**
     * Selected element. Values 0–5 pick the element that addMarkerPointss draws, that
     * EmergencyAdapter displays and whose type markerClickListener sends. tv_water sets 6 and
     * tv_led sets 7, and neither value matches a branch in those methods. num starts at 7
     * alongside water=true, and the first city tab restores that same pair.
     */
    private int num = 7;
    /**
     * Selected city tab, 0 or 1. The element handlers use it to choose between zhengzhou and
     * shangqiu.
     */
    private int nums = 0;
    private final String[] mTitles = {
            "郑州", "商丘"
    };
    /**
     * Every record from the water request. myList keeps only the three stations filtered in
     * requestWater and is what the water list and markers show.
     */
    private List<WaterPointBean.RecordsBean> waterList = new ArrayList<>();
    /**
     * Image URLs for the photo viewer. The list is cleared at the start of each successful photo
     * response and then refilled.
     */
    private List<String> picList = new ArrayList<>();  //图片集合
    private List<WaterPointBean.RecordsBean> myList = new ArrayList<>();  //测试新添加的三个站点
    /**
     * Filled once by requestLed and read by tv_led through MyAdapter and initmapviews. If the led
     * button is tapped before the response arrives, the list is empty and nothing is drawn.
     */
    private List<HotelWeatherBean.ListBean> list = new ArrayList<>();   //led

    /**
     * Cleared and refilled only by initmapview. aMap.clear removes these markers from the map
     * without emptying this list.
     */
    private List<Marker> lists = new ArrayList<>();//地图上的水位站点标记

    /**
     * True while the satellite layer is shown. It guards tv_weixing and tv_pingmian so that a
     * repeated tap does nothing.
     */
    private boolean isSalite = false;
    /**
     * Parses observTimes strings as 14 digits: year, month, day, hour, minute and second. Parsing
     * uses the device's default time zone, so the 30-minute freshness checks compare against the
     * device clock under that zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    private String urls = "http://203.0.113.1:8088/weartuRtm/mobilemap?u=USER_PLACEHOLDER&p=PASSWORD_PLACEHOLDER";

    public static String CITY_LOCAL_CODE = "city_local_code";
    public static String CITY_LOCAL_NAME = "city_local_name";

    /**
     * The order here matters. map.onCreate must run before getMap, aMap must exist before
     * setCenterPoint, and tab data must be set before the listeners are attached. The HTTP
     * callbacks come back on the main thread after onCreate returns, so they always find the
     * listeners and adapters ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_emer);
        ButterKnife.bind(this);
        // The MapView must receive the activity's lifecycle calls. onDestroy and
        // onSaveInstanceState below forward the matching calls.
        map.onCreate(savedInstanceState);// 此方法必须重写
        aMap = map.getMap();
        //初始化aMap对象
        UiSettings uiSettings = aMap.getUiSettings();
        // Rotation and tilt are disabled, so markers and the rotated wind arrows always stay
        // north-up on screen.
        uiSettings.setRotateGesturesEnabled(false);  //禁止旋转地图
        uiSettings.setTiltGesturesEnabled(false);
        // The initial camera uses the same center and zoom 9 that the first city tab restores when
        // it is reselected.
        setCenterPoint("34.746067", "113.657516", 9);

        for (int i = 0; i < mTitles_3.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tl3.setTabData(mTabEntities);
        initView();
        // The listener is attached later in initListener, so selecting tab 0 here does not run the
        // city-switch logic at startup.
        tlSatellite.setCurrentTab(0);
        tlSatellite.setTabData(mTitles);
        web.loadUrl(urls);
        initData();
        initListener();

    }

    /**
     * Starts in map view: the list pane and the web pane are hidden. A successful
     * requestWarningInfo response later makes llDisaster visible.
     */
    private void initView() {
        llDisaster.setVisibility(View.GONE);
        llWeb.setVisibility(View.GONE);
        llMap.setVisibility(View.VISIBLE);
    }

    /**
     * The three requests run concurrently and their callbacks may arrive in any order. Only
     * requestWater draws anything on arrival; the other two just fill caches.
     */
    private void initData() {
        url = "http://203.0.113.2:10525/hnqxjson/allElementValue/getAllElementValue10OnStationFlag.hd?option=103&stationFlag=HNZZ&dataTime=";
        requestWarningInfo(url);
        requestWater();
        requestLed();
    }

    /**
     * Appends the parsed stations to list without clearing it first. The method is only called
     * from initData, so the list is filled once per activity instance.
     */
    private void requestLed() {
        OkGo.<String>get("http://203.0.113.2:10525/hnqxjson/allElementValue/getAllElementValue10OnStationFlag.hd?option=120&stationFlag=HNZZ&dataTime=")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // GsonUtil returns null here on unparseable input, and the code shows the
                        // "no data" toast in that case.
                        HotelWeatherBean hotelWeatherBean = GsonUtil.parseJsonToBean(s, HotelWeatherBean.class);
                        if (hotelWeatherBean != null) {
                            list.addAll(hotelWeatherBean.getList());
                        } else {
                            ToastUtils.show(EmergencyActivity.this, "暂无数据");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show(EmergencyActivity.this, "网络错误");
                    }
                });
    }

    /**
     * Clears waterList before the request so that its records are not duplicated. The callback
     * then narrows the records to myList and renders the initial water view.
     */
    private void requestWater() {
        waterList.clear();
        OkGo.<String>get("http://203.0.113.3:19970/baseInfo/bizStaInfo/api/striver/bypage?page=1&limit=300")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        WaterPointBean waterPointBean = GsonUtil.parseJsonToBean(s, WaterPointBean.class);
                        if (waterPointBean != null && waterPointBean.getRecords() != null) {
                            waterList.addAll(waterPointBean.getRecords());
                            for (int i = 0; i < waterList.size(); i++) {
                                String stcd = waterList.get(i).getStcd();
                                // Keeps only these three station codes. Every other record in the
                                // returned page is ignored by the list and the map.
                                if ("5060A020".equals(stcd) || "5060A007".equals(stcd) || "5060A009".equals(stcd)) {
                                    myList.add(waterList.get(i));
                                }
                            }
                            // The adapter and the markers are both built from myList, and this is
                            // the first content the user sees, because water is the initial mode.
                            initDisasterListData();
                            initmapview();
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show(EmergencyActivity.this, "网络错误");
                    }
                });
    }

    /**
     * Builds a new adapter over the myList reference itself, so the list view reflects myList as
     * it stands at each rebuild.
     */
    private void initDisasterListData() {
        waterAdapter = new WaterPointAdapter(this, myList);
        lvWarning.setAdapter(waterAdapter);
    }

    /**
     * Adds one marker per myList station, with an icon chosen from the water value z. The title
     * packs six fields as name/z/date/stcd/vin/stcd. infoWindowAdapter.render reads them back by
     * index: 0, 1, 2, 4 and 5.
     */
    private void initmapview() {
        lists.clear();
        if (myList.size() != 0) {
            for (int i = 0; i < myList.size(); i++) {
                String stnm = myList.get(i).getStnm();
                // A null time becomes "" so that length() is safe. Times longer than 9 characters
                // keep only their first 10 characters, which is the date portion for times shaped
                // like yyyy-MM-dd HH:mm.
                String tm = myList.get(i).getTm() == null ? "" : myList.get(i).getTm();
                if (tm.length() > 9) {
                    tm = tm.substring(0, 10);
                }
                int z = myList.get(i).getZ();
                String stcd = myList.get(i).getStcd();
                String vin = myList.get(i).getVin();
                String stcd1 = myList.get(i).getStcd();
                // Latitude and longitude must be numeric strings. Double.parseDouble throws on
                // null or non-numeric text, which ends the loop and the rest of the callback.
                double latitude = Double.parseDouble(myList.get(i).getLttd());
                double longitude = Double.parseDouble(myList.get(i).getLgtd());
                LatLng latLng = new LatLng(latitude, longitude);
                View view = View.inflate(this, R.layout.map_smart_city, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv);

                // Icon bands by z: below 5 gives point1, 5–14 point2, 15–29 point3, 30 and up
                // point4. For example z=15 fails the first two tests and gets point3; a negative z
                // gets point1.
                if (z < 5) {
                    imageView.setImageResource(R.mipmap.ic_water_point1);
                } else if (z >= 5 && z < 15) {
                    imageView.setImageResource(R.mipmap.ic_water_point2);
                } else if (z >= 15 && z < 30) {
                    imageView.setImageResource(R.mipmap.ic_water_point3);
                } else {
                    imageView.setImageResource(R.mipmap.ic_water_point4);
                }

                bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
                // Example title: name/12/date/code/vin/code. Any field containing "/" would shift
                // the indices that render reads. A null getter becomes the text "null" through
                // string concatenation.
                String content = stnm + "/" + z + "/" + tm + "/" + stcd + "/" + vin + "/" + stcd1;
                MarkerOptions markerOption = new MarkerOptions().position(latLng).icon(bitmapDescriptor).title(content).period(30);

                Marker marker = aMap.addMarker(markerOption);

                lists.add(marker);
            }

            // These listeners are installed only when at least one water marker was added. With an
            // empty myList, whatever listeners were set earlier stay active.
            aMap.setOnMarkerClickListener(markerClickListeners);  //点击地图标点
            aMap.setInfoWindowAdapter(infoWindowAdapter);  //点击标点弹出popupWindow
        }
    }

    /**
     * Wires the two tab strips. Reselecting a tab does nothing, because both onTabReselect bodies
     * are empty.
     */
    private void initListener() {
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 shows the map pane and tab 1 the list pane. Exactly one of the two is
                // visible after either tab is selected.
                switch (position) {
                    case 0: //地图
                        llMap.setVisibility(View.VISIBLE);
                        llDisaster.setVisibility(View.GONE);
                        break;
                    case 1: //列表
                        llDisaster.setVisibility(View.VISIBLE);
                        llMap.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // City switching. Each branch runs only when the tab actually changes, clears every
        // marker, recenters the camera and returns to the map view before rebuilding its content.
        tlSatellite.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        // Only a switch away from the second city gets past this test. The inner
                        // num != 7 test then decides whether to restore water mode; when num is
                        // already 7, nothing is redrawn after the clear.
                        if (nums != 0) {
                            // aMap.clear removes every marker, including the water markers. The
                            // lists cache holds on to stale references until initmapview clears
                            // it.
                            aMap.clear();
                            nums = 0;
                            setCenterPoint("34.746067", "113.657516", 9);
                            llWater.setVisibility(View.VISIBLE);
                            // Visibility for the panes is also set directly below, so the map view
                            // is shown regardless of what setCurrentTab does.
                            tl3.setCurrentTab(0);
                            llDisaster.setVisibility(View.GONE);
                            llMap.setVisibility(View.VISIBLE);
                            // Restores water mode exactly as tv_water does: highlight, flags,
                            // legends and header rows. num is then set to 7 rather than 6.
                            if (num != 7) {
                                num = 7;
                                tvValue.setText("PM2.5");
                                tvWater.setBackgroundColor(getResources().getColor(R.color.iv_phone_color));
                                tvWater.setTextColor(getResources().getColor(R.color.white));
                                tvPm25.setBackgroundColor(getResources().getColor(R.color.white));
                                tvPm10.setBackgroundColor(getResources().getColor(R.color.white));
                                tvWenDu.setBackgroundColor(getResources().getColor(R.color.white));
                                tvShiDu.setBackgroundColor(getResources().getColor(R.color.white));
                                tvYu.setBackgroundColor(getResources().getColor(R.color.white));
                                tvFeng.setBackgroundColor(getResources().getColor(R.color.white));
                                tvPm25.setTextColor(getResources().getColor(R.color.black));
                                tvPm10.setTextColor(getResources().getColor(R.color.black));
                                tvWenDu.setTextColor(getResources().getColor(R.color.black));
                                tvShiDu.setTextColor(getResources().getColor(R.color.black));
                                tvYu.setTextColor(getResources().getColor(R.color.black));
                                tvFeng.setTextColor(getResources().getColor(R.color.black));
                                tvLed.setBackgroundColor(getResources().getColor(R.color.white));
                                tvLed.setTextColor(getResources().getColor(R.color.black));
                                pm25 = false;
                                pm10 = false;
                                wendu = false;
                                shidu = false;
                                yu = false;
                                feng = false;
                                water = true;
                                led = false;
                                rlLegend.setVisibility(View.GONE);
                                iv_legend_pm.setVisibility(View.GONE);
                                iv_legend_rain.setVisibility(View.GONE);
                                iv_legend_shidu.setVisibility(View.GONE);
                                iv_legend_feng.setVisibility(View.GONE);
                                llSmartCityLegend.setVisibility(View.VISIBLE);
                                llCityTop.setVisibility(View.GONE);
                                llSmartCityTop.setVisibility(View.VISIBLE);
                                llLedTop.setVisibility(View.GONE);

                                // The water stations are redrawn from the cached myList; no new
                                // request is made.
                                initDisasterListData();
                                initmapview();
                            }
                        }
                        break;
                    case 1:
                        // Switching to the second city forces PM2.5 mode (num 0) and fetches fresh
                        // readings through requestSqInfo. The fetch happens only when num was not
                        // already 0.
                        if (nums != 1) {
                            aMap.clear();
                            nums = 1;
                            // The second city's center is shown at zoom 10, one step closer than
                            // the first city's zoom 9.
                            setCenterPoint("34.446035", "115.657768", 10);
                            llWater.setVisibility(View.GONE);
                            tl3.setCurrentTab(0);
                            llDisaster.setVisibility(View.GONE);
                            llMap.setVisibility(View.VISIBLE);
                            Log.e("TAG", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
                            if (num != 0) {
                                num = 0;
                                tvValue.setText("PM2.5");
                                tvPm25.setBackgroundColor(getResources().getColor(R.color.iv_phone_color));
                                tvPm10.setBackgroundColor(getResources().getColor(R.color.white));
                                tvWenDu.setBackgroundColor(getResources().getColor(R.color.white));
                                tvShiDu.setBackgroundColor(getResources().getColor(R.color.white));
                                tvYu.setBackgroundColor(getResources().getColor(R.color.white));
                                tvFeng.setBackgroundColor(getResources().getColor(R.color.white));
                                tvPm25.setTextColor(getResources().getColor(R.color.white));
                                tvPm10.setTextColor(getResources().getColor(R.color.black));
                                tvWenDu.setTextColor(getResources().getColor(R.color.black));
                                tvShiDu.setTextColor(getResources().getColor(R.color.black));
                                tvYu.setTextColor(getResources().getColor(R.color.black));
                                tvFeng.setTextColor(getResources().getColor(R.color.black));
                                tvWater.setBackgroundColor(getResources().getColor(R.color.white));
                                tvWater.setTextColor(getResources().getColor(R.color.black));
                                tvLed.setBackgroundColor(getResources().getColor(R.color.white));
                                tvLed.setTextColor(getResources().getColor(R.color.black));
                                pm25 = true;
                                pm10 = false;
                                wendu = false;
                                shidu = false;
                                yu = false;
                                feng = false;
                                water = false;
                                led = false;
                                rlLegend.setVisibility(View.VISIBLE);
                                iv_legend_pm.setVisibility(View.VISIBLE);
                                iv_legend_pm.setBackgroundResource(R.mipmap.legend_pm25);
                                iv_legend_rain.setVisibility(View.GONE);
                                iv_legend_shidu.setVisibility(View.GONE);
                                iv_legend_feng.setVisibility(View.GONE);
                                llSmartCityLegend.setVisibility(View.GONE);
                                llCityTop.setVisibility(View.VISIBLE);
                                llSmartCityTop.setVisibility(View.GONE);
                                llLedTop.setVisibility(View.GONE);

                                // num must already be 0 at this point, because the callback reads
                                // num at arrival time, both to draw markers and to build the
                                // adapter.
                                requestSqInfo();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Fetches readings for the first city tab into zhengzhou. It draws no markers; they appear
     * only when an element button is tapped.
     */
    private void requestWarningInfo(String url) {
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("请求成功", "成功了·············");
                        Log.e("李四", "成功了：··" + s.toString());
                        EmergencyBean emergencyBean = GsonUtil.parseJsonToBean(s, EmergencyBean.class);
                        if (emergencyBean != null) {
                            waringInfoBeanList = emergencyBean.getList();
                            if (waringInfoBeanList != null) {
                                // This shows the list pane on a successful response, even if the
                                // map tab is the one highlighted.
                                llDisaster.setVisibility(View.VISIBLE);
                                // The list is cleared before addAll, so a repeated response
                                // replaces the cache instead of appending duplicates.
                                zhengzhou.clear();
                                zhengzhou.addAll(waringInfoBeanList);
                            } else {
                                ToastUtils.show(EmergencyActivity.this, "暂无大气数据");
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show(EmergencyActivity.this, "网络错误，请检查网络");
                    }
                });
    }

    /**
     * Fetches readings for the second city tab into shangqiu, then draws them immediately with the
     * current num, since the tab switch has already set PM2.5 mode.
     */
    private void requestSqInfo() {
        OkGo.<String>get("http://203.0.113.2:10525/hnqxjson/allElementValue/getAllElementValue10OnStationFlag.hd?option=103&stationFlag=HNSQ&dataTime=")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("请求成功", "成功了·············");
                        Log.e("李四", "成功了：··" + s.toString());
                        EmergencyBean emergencyBean = GsonUtil.parseJsonToBean(s, EmergencyBean.class);
                        if (emergencyBean != null) {
                            waringInfoBeanLists = emergencyBean.getList();
                            if (waringInfoBeanLists != null) {
                                shangqiu.clear();
                                shangqiu.addAll(waringInfoBeanLists);

                                // Markers are added onto a map that the tab handler has already
                                // cleared. The adapter gets a snapshot of num so that its value
                                // column matches the markers.
                                addMarkerPointss(shangqiu);

                                adapter = new EmergencyAdapter(EmergencyActivity.this, shangqiu, num);
                                lvWarning.setAdapter(adapter);
                            } else {
                                ToastUtils.show(EmergencyActivity.this, "暂无商丘市数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show(EmergencyActivity.this, "网络错误，请检查网络");
                    }
                });
    }

    /**
     * One handler for the return, share, map-type and eight mode buttons. Every mode case follows
     * the same sequence: guard flag, legend, num, caption, button colors, flags, aMap.clear,
     * header rows, then redraw.
     */
    @OnClick({R.id.ll_return, R.id.ll_onekeyshare, R.id.tv_weixing, R.id.tv_pingmian, R.id.tv_pm25, R.id.tv_pm10, R.id.tv_wendu, R.id.tv_shidu, R.id.tv_yu, R.id.tv_feng, R.id.tv_water, R.id.tv_led})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_weixing:   //卫星地图
                // Switches the map layer and swaps the highlight between the two map-type buttons.
                // The guard makes a second tap on the active button a no-op.
                if (!isSalite) {
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                    isSalite = true;
                    tvWeiXing.setBackgroundResource(R.color.iv_phone_color);
                    tvWeiXing.setTextColor(getResources().getColor(R.color.white));
                    tvPingMian.setBackgroundResource(R.color.white);
                    tvPingMian.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case R.id.tv_pingmian:  //平面地图
                if (isSalite) {
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                    isSalite = false;
                    tvWeiXing.setBackgroundResource(R.color.white);
                    tvWeiXing.setTextColor(getResources().getColor(R.color.black));
                    tvPingMian.setBackgroundResource(R.color.iv_phone_color);
                    tvPingMian.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.ll_onekeyshare:   //分享
                showShare();
                break;
            // PM2.5 mode. num is set to 0 before addMarkerPointss and the adapter constructor read
            // it; reversing the order would draw the previous element.
            case R.id.tv_pm25:
                if (!pm25) {
                    iv_legend_pm.setVisibility(View.VISIBLE);
                    iv_legend_pm.setBackgroundResource(R.mipmap.legend_pm25);
                    iv_legend_rain.setVisibility(View.GONE);
                    iv_legend_shidu.setVisibility(View.GONE);
                    iv_legend_feng.setVisibility(View.GONE);
                    num = 0;
                    tvValue.setText("PM2.5");
                    tvPm25.setBackgroundColor(getResources().getColor(R.color.iv_phone_color));
                    tvPm10.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWenDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvShiDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvYu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvFeng.setBackgroundColor(getResources().getColor(R.color.white));
                    tvPm25.setTextColor(getResources().getColor(R.color.white));
                    tvPm10.setTextColor(getResources().getColor(R.color.black));
                    tvWenDu.setTextColor(getResources().getColor(R.color.black));
                    tvShiDu.setTextColor(getResources().getColor(R.color.black));
                    tvYu.setTextColor(getResources().getColor(R.color.black));
                    tvFeng.setTextColor(getResources().getColor(R.color.black));
                    tvWater.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWater.setTextColor(getResources().getColor(R.color.black));
                    tvLed.setBackgroundColor(getResources().getColor(R.color.white));
                    tvLed.setTextColor(getResources().getColor(R.color.black));
                    pm25 = true;
                    pm10 = false;
                    wendu = false;
                    shidu = false;
                    yu = false;
                    feng = false;
                    water = false;
                    led = false;
                    // The map is cleared before drawing, so markers from the previous element or
                    // the water stations do not stay underneath the new ones.
                    aMap.clear();
                    rlLegend.setVisibility(View.VISIBLE);
                    llSmartCityLegend.setVisibility(View.GONE);
                    llCityTop.setVisibility(View.VISIBLE);
                    llSmartCityTop.setVisibility(View.GONE);
                    llLedTop.setVisibility(View.GONE);
                    // The current city tab picks the cached list. No request is sent, so the
                    // values are those from the last successful fetch for that city.
                    if (nums == 0) {
                        addMarkerPointss(zhengzhou);
                        if (zhengzhou != null) {
                            adapter = new EmergencyAdapter(EmergencyActivity.this, zhengzhou, num);
                            lvWarning.setAdapter(adapter);
                        }
                    } else {
                        addMarkerPointss(shangqiu);
                        if (shangqiu != null) {
                            adapter = new EmergencyAdapter(EmergencyActivity.this, shangqiu, num);
                            lvWarning.setAdapter(adapter);
                        }
                    }
                }

                break;
            // PM10 mode (num 1). It reuses iv_legend_pm with the PM10 legend image, then redraws
            // the selected city's cached readings.
            case R.id.tv_pm10:
                if (!pm10) {
                    iv_legend_pm.setVisibility(View.VISIBLE);
                    iv_legend_pm.setBackgroundResource(R.mipmap.legend_pm10);
                    iv_legend_rain.setVisibility(View.GONE);
                    iv_legend_shidu.setVisibility(View.GONE);
                    iv_legend_feng.setVisibility(View.GONE);
                    num = 1;
                    tvValue.setText("PM10");
                    tvPm10.setBackgroundColor(getResources().getColor(R.color.iv_phone_color));
                    tvPm25.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWenDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvShiDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvYu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvFeng.setBackgroundColor(getResources().getColor(R.color.white));
                    tvPm10.setTextColor(getResources().getColor(R.color.white));
                    tvPm25.setTextColor(getResources().getColor(R.color.black));
                    tvWenDu.setTextColor(getResources().getColor(R.color.black));
                    tvShiDu.setTextColor(getResources().getColor(R.color.black));
                    tvYu.setTextColor(getResources().getColor(R.color.black));
                    tvFeng.setTextColor(getResources().getColor(R.color.black));
                    tvWater.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWater.setTextColor(getResources().getColor(R.color.black));
                    tvLed.setBackgroundColor(getResources().getColor(R.color.white));
                    tvLed.setTextColor(getResources().getColor(R.color.black));
                    pm10 = true;
                    pm25 = false;
                    wendu = false;
                    shidu = false;
                    yu = false;
                    feng = false;
                    water = false;
                    led = false;
                    aMap.clear();
                    rlLegend.setVisibility(View.VISIBLE);
                    llSmartCityLegend.setVisibility(View.GONE);
                    llCityTop.setVisibility(View.VISIBLE);
                    llSmartCityTop.setVisibility(View.GONE);
                    llLedTop.setVisibility(View.GONE);
                    if (nums == 0) {
                        addMarkerPointss(zhengzhou);
                        if (zhengzhou != null) {
                            adapter = new EmergencyAdapter(EmergencyActivity.this, zhengzhou, num);
                            lvWarning.setAdapter(adapter);
                        }
                    } else {
                        addMarkerPointss(shangqiu);
                        if (shangqiu != null) {
                            adapter = new EmergencyAdapter(EmergencyActivity.this, shangqiu, num);
                            lvWarning.setAdapter(adapter);
                        }
                    }
                }
                break;
            // Temperature mode (num 2). No legend image is shown, yet rlLegend is made visible,
            // and markers show only the numeric text.
            case R.id.tv_wendu:
                if (!wendu) {
                    iv_legend_pm.setVisibility(View.GONE);
                    iv_legend_rain.setVisibility(View.GONE);
                    iv_legend_shidu.setVisibility(View.GONE);
                    iv_legend_feng.setVisibility(View.GONE);
                    num = 2;
                    tvValue.setText("温度( ℃)");
                    tvWenDu.setBackgroundColor(getResources().getColor(R.color.iv_phone_color));
                    tvPm25.setBackgroundColor(getResources().getColor(R.color.white));
                    tvPm10.setBackgroundColor(getResources().getColor(R.color.white));
                    tvShiDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvYu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvFeng.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWenDu.setTextColor(getResources().getColor(R.color.white));
                    tvPm25.setTextColor(getResources().getColor(R.color.black));
                    tvPm10.setTextColor(getResources().getColor(R.color.black));
                    tvShiDu.setTextColor(getResources().getColor(R.color.black));
                    tvYu.setTextColor(getResources().getColor(R.color.black));
                    tvFeng.setTextColor(getResources().getColor(R.color.black));
                    tvWater.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWater.setTextColor(getResources().getColor(R.color.black));
                    tvLed.setBackgroundColor(getResources().getColor(R.color.white));
                    tvLed.setTextColor(getResources().getColor(R.color.black));
                    wendu = true;
                    pm25 = false;
                    pm10 = false;
                    shidu = false;
                    yu = false;
                    feng = false;
                    water = false;
                    led = false;
                    aMap.clear();
                    rlLegend.setVisibility(View.VISIBLE);
                    llSmartCityLegend.setVisibility(View.GONE);
                    llCityTop.setVisibility(View.VISIBLE);
                    llSmartCityTop.setVisibility(View.GONE);
                    llLedTop.setVisibility(View.GONE);
                    if (nums == 0) {
                        addMarkerPointss(zhengzhou);
                        if (zhengzhou != null) {
                            adapter = new EmergencyAdapter(EmergencyActivity.this, zhengzhou, num);
                            lvWarning.setAdapter(adapter);
                        }
                    } else {
                        addMarkerPointss(shangqiu);
                        if (shangqiu != null) {
                            adapter = new EmergencyAdapter(EmergencyActivity.this, shangqiu, num);
                            lvWarning.setAdapter(adapter);
                        }
                    }
                }
                break;
            // Humidity mode (num 3). It shows the humidity legend and redraws the cached readings
            // with the humidity colour bands.
            case R.id.tv_shidu:
                if (!shidu) {
                    iv_legend_pm.setVisibility(View.GONE);
                    iv_legend_rain.setVisibility(View.GONE);
                    iv_legend_shidu.setVisibility(View.VISIBLE);
                    iv_legend_feng.setVisibility(View.GONE);
                    iv_legend_shidu.setBackgroundResource(R.mipmap.legend_shidu);
                    num = 3;
                    tvValue.setText("湿度(%)");
                    tvShiDu.setBackgroundColor(getResources().getColor(R.color.iv_phone_color));
                    tvPm25.setBackgroundColor(getResources().getColor(R.color.white));
                    tvPm10.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWenDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvYu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvFeng.setBackgroundColor(getResources().getColor(R.color.white));
                    tvShiDu.setTextColor(getResources().getColor(R.color.white));
                    tvPm25.setTextColor(getResources().getColor(R.color.black));
                    tvPm10.setTextColor(getResources().getColor(R.color.black));
                    tvWenDu.setTextColor(getResources().getColor(R.color.black));
                    tvYu.setTextColor(getResources().getColor(R.color.black));
                    tvFeng.setTextColor(getResources().getColor(R.color.black));
                    tvWater.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWater.setTextColor(getResources().getColor(R.color.black));
                    tvLed.setBackgroundColor(getResources().getColor(R.color.white));
                    tvLed.setTextColor(getResources().getColor(R.color.black));
                    shidu = true;
                    pm25 = false;
                    pm10 = false;
                    wendu = false;
                    yu = false;
                    feng = false;
                    water = false;
                    led = false;
                    aMap.clear();
                    rlLegend.setVisibility(View.VISIBLE);
                    llSmartCityLegend.setVisibility(View.GONE);
                    llCityTop.setVisibility(View.VISIBLE);
                    llSmartCityTop.setVisibility(View.GONE);
                    llLedTop.setVisibility(View.GONE);
                    if (nums == 0) {
                        addMarkerPointss(zhengzhou);
                        if (zhengzhou != null) {
                            adapter = new EmergencyAdapter(EmergencyActivity.this, zhengzhou, num);
                            lvWarning.setAdapter(adapter);
                        }
                    } else {
                        addMarkerPointss(shangqiu);
                        if (shangqiu != null) {
                            adapter = new EmergencyAdapter(EmergencyActivity.this, shangqiu, num);
                            lvWarning.setAdapter(adapter);
                        }
                    }
                }
                break;
            // Precipitation mode (num 4). It shows the rain legend and redraws the cached readings
            // with the rain colour bands.
            case R.id.tv_yu:
                if (!yu) {
                    iv_legend_pm.setVisibility(View.GONE);
                    iv_legend_rain.setVisibility(View.VISIBLE);
                    iv_legend_shidu.setVisibility(View.GONE);
                    iv_legend_feng.setVisibility(View.GONE);
                    iv_legend_rain.setBackgroundResource(R.mipmap.legend_rain);
                    num = 4;
                    tvValue.setText("降水(mm)");
                    tvYu.setBackgroundColor(getResources().getColor(R.color.iv_phone_color));
                    tvPm25.setBackgroundColor(getResources().getColor(R.color.white));
                    tvPm10.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWenDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvShiDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvFeng.setBackgroundColor(getResources().getColor(R.color.white));
                    tvYu.setTextColor(getResources().getColor(R.color.white));
                    tvPm25.setTextColor(getResources().getColor(R.color.black));
                    tvPm10.setTextColor(getResources().getColor(R.color.black));
                    tvWenDu.setTextColor(getResources().getColor(R.color.black));
                    tvShiDu.setTextColor(getResources().getColor(R.color.black));
                    tvFeng.setTextColor(getResources().getColor(R.color.black));
                    tvWater.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWater.setTextColor(getResources().getColor(R.color.black));
                    tvLed.setBackgroundColor(getResources().getColor(R.color.white));
                    tvLed.setTextColor(getResources().getColor(R.color.black));
                    yu = true;
                    pm25 = false;
                    pm10 = false;
                    wendu = false;
                    shidu = false;
                    feng = false;
                    water = false;
                    led = false;
                    aMap.clear();
                    rlLegend.setVisibility(View.VISIBLE);
                    llSmartCityLegend.setVisibility(View.GONE);
                    llCityTop.setVisibility(View.VISIBLE);
                    llSmartCityTop.setVisibility(View.GONE);
                    llLedTop.setVisibility(View.GONE);
                    if (nums == 0) {
                        addMarkerPointss(zhengzhou);
                        if (zhengzhou != null) {
                            adapter = new EmergencyAdapter(EmergencyActivity.this, zhengzhou, num);
                            lvWarning.setAdapter(adapter);
                        }
                    } else {
                        addMarkerPointss(shangqiu);
                        if (shangqiu != null) {
                            adapter = new EmergencyAdapter(EmergencyActivity.this, shangqiu, num);
                            lvWarning.setAdapter(adapter);
                        }
                    }
                }
                break;
            // Wind mode (num 5). Here the flags are set after drawing. addMarkerPointss and the
            // adapter read only num, so that order does not change what is drawn.
            case R.id.tv_feng:
                if (!feng) {
                    iv_legend_pm.setVisibility(View.GONE);
                    iv_legend_rain.setVisibility(View.GONE);
                    iv_legend_shidu.setVisibility(View.GONE);
                    iv_legend_feng.setVisibility(View.VISIBLE);
                    iv_legend_feng.setBackgroundResource(R.mipmap.legend_wind);
                    num = 5;
                    tvValue.setText("风(m/s)");
                    tvFeng.setBackgroundColor(getResources().getColor(R.color.iv_phone_color));
                    tvPm25.setBackgroundColor(getResources().getColor(R.color.white));
                    tvPm10.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWenDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvShiDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvYu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWater.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWater.setTextColor(getResources().getColor(R.color.black));
                    tvFeng.setTextColor(getResources().getColor(R.color.white));
                    tvPm25.setTextColor(getResources().getColor(R.color.black));
                    tvPm10.setTextColor(getResources().getColor(R.color.black));
                    tvWenDu.setTextColor(getResources().getColor(R.color.black));
                    tvShiDu.setTextColor(getResources().getColor(R.color.black));
                    tvYu.setTextColor(getResources().getColor(R.color.black));
                    tvLed.setBackgroundColor(getResources().getColor(R.color.white));
                    tvLed.setTextColor(getResources().getColor(R.color.black));
                    aMap.clear();
                    rlLegend.setVisibility(View.VISIBLE);
                    llSmartCityLegend.setVisibility(View.GONE);
                    llCityTop.setVisibility(View.VISIBLE);
                    llSmartCityTop.setVisibility(View.GONE);
                    llLedTop.setVisibility(View.GONE);
                    if (nums == 0) {
                        addMarkerPointss(zhengzhou);
                        if (zhengzhou != null) {
                            adapter = new EmergencyAdapter(EmergencyActivity.this, zhengzhou, num);
                            lvWarning.setAdapter(adapter);
                        }
                    } else {
                        addMarkerPointss(shangqiu);
                        if (shangqiu != null) {
                            adapter = new EmergencyAdapter(EmergencyActivity.this, shangqiu, num);
                            lvWarning.setAdapter(adapter);
                        }
                    }

                    feng = true;
                    pm25 = false;
                    pm10 = false;
                    wendu = false;
                    shidu = false;
                    yu = false;
                    water = false;
                    led = false;

                }
                break;
            // Water mode (num 6). It redraws the three cached water stations and their list
            // whichever city tab is selected, and installs the water marker and info window
            // listeners again.
            case R.id.tv_water:
                if (!water) {
                    water = true;
                    pm25 = false;
                    pm10 = false;
                    wendu = false;
                    shidu = false;
                    yu = false;
                    feng = false;
                    led = false;
                    num = 6;
                    tvLed.setBackgroundColor(getResources().getColor(R.color.white));
                    tvLed.setTextColor(getResources().getColor(R.color.black));
                    tvWater.setBackgroundColor(getResources().getColor(R.color.iv_phone_color));
                    tvPm25.setBackgroundColor(getResources().getColor(R.color.white));
                    tvPm10.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWenDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvShiDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvYu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvFeng.setBackgroundColor(getResources().getColor(R.color.white));
                    tvPm25.setTextColor(getResources().getColor(R.color.black));
                    tvPm10.setTextColor(getResources().getColor(R.color.black));
                    tvWenDu.setTextColor(getResources().getColor(R.color.black));
                    tvShiDu.setTextColor(getResources().getColor(R.color.black));
                    tvYu.setTextColor(getResources().getColor(R.color.black));
                    tvFeng.setTextColor(getResources().getColor(R.color.black));
                    tvWater.setTextColor(getResources().getColor(R.color.white));
                    aMap.clear();
                    rlLegend.setVisibility(View.GONE);
                    llSmartCityLegend.setVisibility(View.VISIBLE);
                    llCityTop.setVisibility(View.GONE);
                    llSmartCityTop.setVisibility(View.VISIBLE);
                    llLedTop.setVisibility(View.GONE);
                    initDisasterListData();
                    initmapview();
                }
                break;
            // Led mode (num 7). It hides every legend and shows only llLedTop, then lists and
            // plots the stations from requestLed.
            case R.id.tv_led:
                if (!led) {
                    led = true;
                    water = false;
                    pm25 = false;
                    pm10 = false;
                    wendu = false;
                    shidu = false;
                    yu = false;
                    feng = false;
                    num = 7;
                    tvLed.setBackgroundColor(getResources().getColor(R.color.iv_phone_color));
                    tvWater.setBackgroundColor(getResources().getColor(R.color.white));
                    tvPm25.setBackgroundColor(getResources().getColor(R.color.white));
                    tvPm10.setBackgroundColor(getResources().getColor(R.color.white));
                    tvWenDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvShiDu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvYu.setBackgroundColor(getResources().getColor(R.color.white));
                    tvFeng.setBackgroundColor(getResources().getColor(R.color.white));
                    tvLed.setTextColor(getResources().getColor(R.color.white));
                    tvPm25.setTextColor(getResources().getColor(R.color.black));
                    tvPm10.setTextColor(getResources().getColor(R.color.black));
                    tvWenDu.setTextColor(getResources().getColor(R.color.black));
                    tvShiDu.setTextColor(getResources().getColor(R.color.black));
                    tvYu.setTextColor(getResources().getColor(R.color.black));
                    tvFeng.setTextColor(getResources().getColor(R.color.black));
                    tvWater.setTextColor(getResources().getColor(R.color.black));
                    aMap.clear();
                    rlLegend.setVisibility(View.GONE);
                    llSmartCityLegend.setVisibility(View.GONE);
                    llCityTop.setVisibility(View.GONE);
                    llSmartCityTop.setVisibility(View.GONE);
                    llLedTop.setVisibility(View.VISIBLE);

                    // The adapter and the markers both read the same list field, so they show the
                    // same stations in the same order.
                    initDisasterListDatas(list);
                    initmapviews();
                }
                break;
        }
    }

    /**
     * Adds one marker per list station. The icon reflects whether the last observation is within
     * 30 minutes. The title packs name/temperature/humidity/time for infoWindowAdapters.
     */
    private void initmapviews() {
        if (list.size() != 0) {
            // The try surrounds the whole loop, so one unparseable observTimes stops the remaining
            // markers and skips the listener setup below. Markers already added stay on the map.
            try {
                for (int i = 0; i < list.size(); i++) {
                    String stationName = list.get(i).getStationName();
                    String s = "暂无";
                    if (!TextUtils.isEmpty(list.get(i).getObservTimes())) {
                        String observTimes = list.get(i).getObservTimes();
                        // This needs at least 12 characters. substring(4, 12) keeps the eight
                        // characters after the four-digit year, i.e. month, day, hour and minute,
                        // and render later splits them as MM-dd HH:mm. Shorter times keep the "暂无"
                        // placeholder.
                        if (observTimes.length() > 11) {
                            s = observTimes.substring(4, 12);
                        }
                    }
                    String dryBulTemp = list.get(i).getDryBulTemp();
                    String relHumidity = list.get(i).getRelHumidity();
                    double latitude = Double.parseDouble(list.get(i).getLatitude());
                    double longitude = Double.parseDouble(list.get(i).getLongitude());
                    LatLng latLng = new LatLng(latitude, longitude);
                    View view = View.inflate(this, R.layout.map_hotel, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv);

                    if (!TextUtils.isEmpty(list.get(i).getObservTimes())) {
                        String observTimes2 = list.get(i).getObservTimes();
                        long time = sdf.parse(observTimes2).getTime();
                        long ts = new Date().getTime() - time;
                        // 1000 * 30 * 60 = 1,800,000 ms, which is 30 minutes. For example an
                        // observation 45 minutes old gives 2,700,000 ms, which exceeds the limit,
                        // so it gets ic_lixian; one 10 minutes old gets ic_zaixian.
                        if (ts > 1000 * 30 * 60) {
                            imageView.setImageResource(R.mipmap.ic_lixian);
                        } else {
                            imageView.setImageResource(R.mipmap.ic_zaixian);
                        }
                    } else {
                        imageView.setImageResource(R.mipmap.ic_lixian);
                    }

                    bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
                    String content = stationName + "/" + dryBulTemp + "/" + relHumidity + "/" + s;
                    MarkerOptions markerOption = new MarkerOptions().position(latLng).icon(bitmapDescriptor).title(content).period(30);

                    aMap.addMarker(markerOption);
                }

                // These markers share the water markers' click listener, which only opens the info
                // window, but use infoWindowAdapters, which understands the four-field title.
                aMap.setOnMarkerClickListener(markerClickListeners);  //点击地图标点
                aMap.setInfoWindowAdapter(infoWindowAdapters);  //点击标点弹出popupWindow
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The parameter shadows the list field; callers pass that same field.
     */
    private void initDisasterListDatas(List<HotelWeatherBean.ListBean> list) {
        MyAdapter adpater = new MyAdapter(this, list);
        lvWarning.setAdapter(adpater);
    }

    /**
     * Adds one weather marker per station for the element in num (0–5); every caller sets num to
     * one of these values beforehand. The title is stationID#stationName, which
     * markerClickListener splits on "#". After the loop, marker taps open the hourly detail screen
     * instead of an info window.
     */
    private void addMarkerPointss(List<EmergencyBean.ListBean> stationList) {
        for (int i = 0; i < stationList.size(); i++) {
            String latitudes = stationList.get(i).getLatitude();//纬度
            String longitudes = stationList.get(i).getLongitude();//经度
            // If either coordinate string is empty, both stay 0 and the marker is placed at
            // latitude 0, longitude 0. Non-empty text that is not a number makes parseDouble
            // throw.
            double latitude = 0, longitude = 0;
            if (!TextUtils.isEmpty(longitudes) && !TextUtils.isEmpty(latitudes)) {
                longitude = Double.parseDouble(longitudes);
                latitude = Double.parseDouble(latitudes);
            }
            LatLng latLng = new LatLng(latitude, longitude);
            EmergencyBean.ListBean bean = stationList.get(i);
            // The leading "" lets a null station ID become the text "null" instead of throwing.
            String content = "" + bean.getStationID() + "#" + bean.getStationName();
            View view = null;
            // Each num branch inflates its own marker view, and the result is rendered into a
            // bitmap below. PM, temperature, humidity and rain share the circle layout; wind uses
            // the arrow layout.
            if (num == 0) {
                view = View.inflate(this, R.layout.map_temp_circle, null);
                TextView textView = (TextView) view.findViewById(R.id.tv);
                if (!TextUtils.isEmpty(bean.getPM25())) {
                    String pm25 = bean.getPM25().trim();
                    if (isNumeric(pm25)) {
                        textView.setText(pm25);
                        // The cast truncates toward zero, so "35.9" becomes 35 and falls in the
                        // first band. The bands are: up to 35 pm1, 36–75 pm2, 76–115 pm3, 116–150
                        // pm4, 151–249 pm5, 250 and above pm6. The text still shows the original
                        // string.
                        int ci = (int) Double.parseDouble(pm25);
                        if (ci < 36) {
                            textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm1));
                        } else if (ci > 35 && ci < 76) {
                            textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm2));
                        } else if (ci > 75 && ci < 116) {
                            textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm3));
                        } else if (ci > 115 && ci < 151) {
                            textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm4));
                        } else if (ci > 150 && ci < 250) {
                            textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm5));
                        } else {
                            textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm6));
                        }
                    } else {
                        // A value that is non-numeric or missing is drawn as "0" with the lowest
                        // band colour, so it looks the same as a real zero.
                        textView.setText("0");
                        textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm1));
                    }
                } else {
                    textView.setText("0");
                    textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm1));
                }
            } else if (num == 1) {
                view = View.inflate(this, R.layout.map_temp_circle, null);
                TextView textView = (TextView) view.findViewById(R.id.tv);
                if (!TextUtils.isEmpty(bean.getPM10())) {
                    String pm10 = bean.getPM10().trim();
                    if (isNumeric(pm10)) {
                        textView.setText(pm10);
                        // PM10 bands after truncation: up to 50 pm1, 51–150 pm2, 151–250 pm3,
                        // 251–350 pm4, 351–420 pm5, 421 and above pm6. For example "150.7" becomes
                        // 150 and gets pm2.
                        int ci = (int) Double.parseDouble(pm10);
                        if (ci < 51) {
                            textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm1));
                        } else if (ci > 50 && ci < 151) {
                            textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm2));
                        } else if (ci > 150 && ci < 251) {
                            textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm3));
                        } else if (ci > 250 && ci < 351) {
                            textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm4));
                        } else if (ci > 350 && ci < 421) {
                            textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm5));
                        } else {
                            textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm6));
                        }
                    } else {
                        textView.setText("0");
                        textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm1));
                    }
                } else {
                    textView.setText("0");
                    textView.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm1));
                }
            } else if (num == 2) {
                view = View.inflate(this, R.layout.map_temp_circle, null);
                TextView textView = (TextView) view.findViewById(R.id.tv);
                // Temperature sets only the text; the circle keeps whatever background
                // map_temp_circle defines, so no colour band applies.
                if (!TextUtils.isEmpty(bean.getDryBulTemp())) {
                    String temp = bean.getDryBulTemp().trim();
                    if (isNumeric(temp)) {
                        textView.setText(temp);
                    } else {
                        textView.setText("0");
                    }
                } else {
                    textView.setText("0");
                }
            } else if (num == 3) {
                view = View.inflate(this, R.layout.map_temp_circle, null);
                TextView textView = (TextView) view.findViewById(R.id.tv);
                if (!TextUtils.isEmpty(bean.getRelHumidity())) {
                    String humidity = bean.getRelHumidity().trim();
                    if (isNumeric(humidity)) {
                        // The value is parsed from the untrimmed getter; Double.parseDouble
                        // ignores surrounding whitespace, so this matches the trimmed string that
                        // passed isNumeric.
                        double aDouble = Double.parseDouble(bean.getRelHumidity());
                        // Exactly 999.9 is displayed as "0.0", but the band test below still uses
                        // 999.9 and picks humidity04. Other values print as doubles, so "85" shows
                        // as "85.0" and gets humidity03.
                        if (aDouble == 999.9) {
                            textView.setText("0.0");
                        } else {
                            textView.setText(aDouble + "");
                        }
                        // Humidity bands: below 50 humidity01, 50 to below 80 humidity02, 80 to
                        // below 95 humidity03, 95 and above humidity04.
                        if (aDouble < 50) {
                            textView.setBackgroundResource(R.drawable.ic_circle_humidity01);
                        } else if (aDouble >= 50 && aDouble < 80) {
                            textView.setBackgroundResource(R.drawable.ic_circle_humidity02);
                        } else if (aDouble >= 80 && aDouble < 95) {
                            textView.setBackgroundResource(R.drawable.ic_circle_humidity03);
                        } else {
                            textView.setBackgroundResource(R.drawable.ic_circle_humidity04);
                        }
                    } else {
                        textView.setText("0.0");
                        textView.setBackgroundResource(R.drawable.ic_circle_humidity01);
                    }
                } else {
                    textView.setText("0.0");
                    textView.setBackgroundResource(R.drawable.ic_circle_humidity01);
                }
            } else if (num == 4) {
                view = View.inflate(this, R.layout.map_temp_circle, null);
                TextView textView = (TextView) view.findViewById(R.id.tv);
                if (!TextUtils.isEmpty(bean.getPrecipitation())) {
                    String value = bean.getPrecipitation().trim();
                    if (isNumeric(value)) {
                        double aDouble = Double.parseDouble(value);
                        // Rain bands: exactly 0 rain01, below 10 rain02 (negatives included),
                        // 10–<25 rain03, 25–<50 rain04, 50–<100 rain05, 100–<250 rain06, 250 and
                        // up rain07. For example "12.5" gets rain03 and shows "12.5".
                        if (aDouble == 0) {
                            textView.setBackgroundResource(R.drawable.ic_circle_rain01);
                        } else if (aDouble < 10) {
                            textView.setBackgroundResource(R.drawable.ic_circle_rain02);
                        } else if (aDouble >= 10 && aDouble < 25) {
                            textView.setBackgroundResource(R.drawable.ic_circle_rain03);
                        } else if (aDouble >= 25 && aDouble < 50) {
                            textView.setBackgroundResource(R.drawable.ic_circle_rain04);
                        } else if (aDouble >= 50 && aDouble < 100) {
                            textView.setBackgroundResource(R.drawable.ic_circle_rain05);
                        } else if (aDouble >= 100 && aDouble < 250) {
                            textView.setBackgroundResource(R.drawable.ic_circle_rain06);
                        } else if (aDouble >= 250) {
                            textView.setBackgroundResource(R.drawable.ic_circle_rain07);
                        }
                        textView.setText(value);
                    } else {
                        textView.setText("0");
                        textView.setBackgroundResource(R.drawable.ic_circle_rain01);
                    }
                } else {
                    textView.setText("0");
                    textView.setBackgroundResource(R.drawable.ic_circle_rain01);
                }
            } else if (num == 5) {
                view = View.inflate(this, R.layout.map_winddirection, null);
                TextView textView = (TextView) view.findViewById(R.id.tv);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv);
                // Null wind fields become "" so that isEmpty and isNumeric can run without a null
                // check each.
                String windVelocity = bean.getWindVelocity() == null ? "" : bean.getWindVelocity().trim();
                String windDirect = bean.getWindDirect() == null ? "" : bean.getWindDirect().trim();
                // The arrow image is rotated by the direction in degrees. Values above 360 leave
                // it unrotated, while negative values are still applied.
                if (!TextUtils.isEmpty(windDirect) && isNumeric(windDirect)) {
                    float rotationValue = Float.parseFloat(windDirect);
                    if (rotationValue <= 360) {
                        imageView.setRotation(rotationValue);
                    }
                }
                if (!TextUtils.isEmpty(windVelocity)) {
                    if (isNumeric(windVelocity)) {
                        // Speed bands map to the labels "0"–"12": ≤0.2→0, ≤1.5→1, ≤3.3→2, ≤5.4→3,
                        // ≤7.9→4, ≤10.7→5, ≤13.8→6, ≤17.1→7, ≤20.7→8, ≤24.4→9, ≤28.4→10, ≤32.6→11.
                        // For example 6.0 falls between 5.4 and 7.9 and shows "4" with wind05.
                        // Negative speeds match no band and keep the layout's defaults.
                        double i1 = Double.parseDouble(windVelocity);
                        if (i1 >= 0 && i1 <= 0.2) {
                            textView.setText("0");
                            imageView.setBackgroundResource(R.mipmap.wind01);
                        } else if (i1 > 0.2 && i1 <= 1.5) {
                            textView.setText("1");
                            imageView.setBackgroundResource(R.mipmap.wind02);
                        } else if (i1 > 1.5 && i1 <= 3.3) {
                            textView.setText("2");
                            imageView.setBackgroundResource(R.mipmap.wind03);
                        } else if (i1 > 3.3 && i1 <= 5.4) {
                            textView.setText("3");
                            imageView.setBackgroundResource(R.mipmap.wind04);
                        } else if (i1 > 5.4 && i1 <= 7.9) {
                            textView.setText("4");
                            imageView.setBackgroundResource(R.mipmap.wind05);
                        } else if (i1 > 7.9 && i1 <= 10.7) {
                            textView.setText("5");
                            imageView.setBackgroundResource(R.mipmap.wind06);
                        } else if (i1 > 10.7 && i1 <= 13.8) {
                            textView.setText("6");
                            imageView.setBackgroundResource(R.mipmap.wind07);
                        } else if (i1 > 13.8 && i1 <= 17.1) {
                            textView.setText("7");
                            imageView.setBackgroundResource(R.mipmap.wind08);
                        } else if (i1 > 17.1 && i1 <= 20.7) {
                            textView.setText("8");
                            imageView.setBackgroundResource(R.mipmap.wind09);
                        } else if (i1 > 20.7 && i1 <= 24.4) {
                            textView.setText("9");
                            imageView.setBackgroundResource(R.mipmap.wind10);
                        } else if (i1 > 24.4 && i1 <= 28.4) {
                            // Labels 9 and 10 both use the wind10 image.
                            textView.setText("10");
                            imageView.setBackgroundResource(R.mipmap.wind10);
                        } else if (i1 > 28.4 && i1 <= 32.6) {
                            textView.setText("11");
                            imageView.setBackgroundResource(R.mipmap.wind11);
                        } else if (i1 > 32.6) {
                            // Above 32.6 the image goes onto the text view rather than the arrow,
                            // and a speed of exactly 99 is shown as "0".
                            if (i1 != 99) {
                                textView.setText("12");
                                textView.setBackgroundResource(R.mipmap.wind12);
                            } else {
                                textView.setText("0");
                                textView.setBackgroundResource(R.mipmap.wind01);
                            }
                        }
                    } else {
                        // For a non-numeric or empty speed, the wind01 image is likewise set on
                        // the text view, while the arrow keeps any rotation from the direction.
                        textView.setText("0");
                        textView.setBackgroundResource(R.mipmap.wind01);
                    }
                } else {
                    textView.setText("0");
                    textView.setBackgroundResource(R.mipmap.wind01);
                }
            }
            // The view is rendered into a bitmap at this point, so changing it later would not
            // alter the marker.
            bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
            MarkerOptions markerOption = new MarkerOptions().position(latLng).icon(bitmapDescriptor).title(content).period(30);
            Marker marker = aMap.addMarker(markerOption);
            marker.setObject("TAG");
        }
        // Replaces the marker click listener for the whole map. Water and led redraws install
        // markerClickListeners again.
        aMap.setOnMarkerClickListener(markerClickListener);
    }

    // 判断是不是一个数字
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    /**
     * Shows the marker's info window through whichever InfoWindowAdapter is installed. Returning
     * true marks the tap as handled.
     */
    AMap.OnMarkerClickListener markerClickListeners = new AMap.OnMarkerClickListener() {
        public boolean onMarkerClick(final Marker marker) {
            marker.showInfoWindow();
            return true;
        }
    };

    /**
     * Info window for water markers. One inflated view is cached and rebound on every show, so
     * only one window's content exists at a time.
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        View infoWindow = null;

        @Override
        public View getInfoWindow(Marker marker) {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(EmergencyActivity.this).inflate(
                        R.layout.infowindow_water_ppoint, null);
            }
            render(marker, infoWindow);
            return infoWindow;
        }

        private void render(final Marker marker, View view) {
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvDepth = (TextView) view.findViewById(R.id.tv_depth);
            TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
            TextView tvLook = (TextView) view.findViewById(R.id.tv_look);
            TextView tvHistory = (TextView) view.findViewById(R.id.tv_history);
            String title = marker.getTitle();
            if (title != null) {
                // Reads indices 0, 1, 2, 4 and 5 of the six-field title from initmapview.
                // String.split drops trailing empty strings, so the last field must be non-empty
                // for split[5] to exist.
                String[] split = title.split("/");
                String name = split[0];
                String growLeaveNumber = split[1];
                String time = split[2];
                final String vin = split[4];
                final String stcid = split[5];

                tvName.setText(name);
                // z is shown with a "cm" suffix; the date is the 10-character prefix made in
                // initmapview.
                tvDepth.setText(growLeaveNumber + "cm");
                tvTime.setText(time);
                // The click listener is reattached each time the window is rendered, so it
                // captures the vin of the marker currently shown.
                tvLook.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Requests up to nine photo rows for this vin. Each row's image path is
                        // prefixed with the image host to form a full URL for the pager.
                        OkGo.<String>get("http://203.0.113.3:19970/waterq/videoDevice/findPhotoList?page=1&rows=9&sttp=VD&vin=" + vin)
                                .tag(this)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        picList.clear();
                                        WaterPointPicBean waterPointPicBean = GsonUtil.parseJsonToBean(s, WaterPointPicBean.class);
                                        // A missing body or missing rows shows "暂无数据" and returns
                                        // before the viewer opens. picList has already been
                                        // cleared at that point.
                                        if (waterPointPicBean == null || waterPointPicBean.getRows() == null) {
                                            ToastUtils.show(EmergencyActivity.this, "暂无数据");
                                            return;
                                        }

                                        List<WaterPointPicBean.RowsBean> rows = waterPointPicBean.getRows();
                                        for (int i = 0; i < rows.size(); i++) {
                                            String imgPath = rows.get(i).getImgPath();
                                            picList.add("http://203.0.113.3:19974" + imgPath);
                                        }
                                        ImagPagerUtil imagPagerUtil = new ImagPagerUtil(EmergencyActivity.this, picList);
                                        imagPagerUtil.show();
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        ToastUtils.show(EmergencyActivity.this, "网络错误");
                                    }
                                });

                    }
                });

                tvHistory.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Sends the same stcd and vin extras that a water list row click sends, so
                        // both entry points open the same hourly water view.
                        startActivity(new Intent(EmergencyActivity.this, HourWaterDataActivity.class)
                                .putExtra("stcd", stcid)
                                .putExtra("vin", vin));
                    }
                });

                // AMap keeps a single touch listener, so each render replaces it. Touching the map
                // hides the most recently rendered marker's window.
                aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        //点击其他位置关闭popufow
                        marker.hideInfoWindow();
                    }
                });
            }

        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };

    /**
     * Info window for the requestLed stations. It splits the four-field title from initmapviews
     * and shows "暂无" for empty fields, with unit suffixes on the others.
     */
    AMap.InfoWindowAdapter infoWindowAdapters = new AMap.InfoWindowAdapter() {
        View infoWindow = null;

        @Override
        public View getInfoWindow(Marker marker) {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(EmergencyActivity.this).inflate(
                        R.layout.infowindow_hotel, null);
            }
            render(marker, infoWindow);
            return infoWindow;
        }

        private void render(final Marker marker, View view) {
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvWendu = (TextView) view.findViewById(R.id.tv_wendu);
            TextView tvShidu = (TextView) view.findViewById(R.id.tv_shidu);
            TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
            String title = marker.getTitle();
            Log.e("TAG", title);
            if (title != null) {
                // Expects exactly name/temperature/humidity/time. The time field is either "暂无" or
                // the eight characters cut in initmapviews, which keeps split[3] non-empty.
                String[] split = title.split("/");
                String stationNmae = split[0];
                String dryBulTemp = split[1];
                String relHumidity = split[2];
                String observTime = split[3];

                Log.e("TAG", stationNmae + "        " + dryBulTemp + "          " + relHumidity + "            " + observTime + ".......");

                if (TextUtils.isEmpty(stationNmae)) {
                    tvName.setText("暂无");
                } else {
                    tvName.setText(stationNmae.trim());
                }
                if (TextUtils.isEmpty(dryBulTemp)) {
                    tvWendu.setText("暂无");
                } else {
                    tvWendu.setText(dryBulTemp + "℃");
                }
                if (TextUtils.isEmpty(relHumidity)) {
                    tvShidu.setText("暂无");
                } else {
                    tvShidu.setText(relHumidity + "%");
                }

                // Formats the eight characters as positions 0–1 "-" 2–3 " " 4–5 ":" 6–7, giving
                // MM-dd HH:mm. For example a value with characters abcdefgh becomes "ab-cd ef:gh".
                if ("暂无".equals(observTime)) {
                    tvTime.setText("暂无");
                } else {
                    String substring = observTime.substring(0, 2);
                    String substring1 = observTime.substring(2, 4);
                    String substring2 = observTime.substring(4, 6);
                    String substring3 = observTime.substring(6, 8);
                    tvTime.setText(substring + "-" + substring1 + " " + substring2 + ":" + substring3);
                }

                // As with the water window, the map touch listener is replaced so that any map
                // touch closes this marker's window.
                aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        //点击其他位置关闭popufow
                        marker.hideInfoWindow();
                    }
                });
            }

        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };

    /**
     * Opens the hourly detail screen for a weather marker. The "#" title gives the station ID and
     * name, and num gives the type label. A num outside 0–5 sends no type extra.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        public boolean onMarkerClick(final Marker marker) {
            String title = marker.getTitle();
            // Only split[0] and split[1] are used, so a station name containing "#" is cut at its
            // first "#".
            String[] split = title.split("#");
            Intent intent = new Intent(EmergencyActivity.this, HourDataActivity.class);
            if (num == 0) {
                intent.putExtra("type", "PM2.5");
            } else if (num == 1) {
                intent.putExtra("type", "PM10");
            } else if (num == 2) {
                intent.putExtra("type", "温度");
            } else if (num == 3) {
                intent.putExtra("type", "湿度");
            } else if (num == 4) {
                intent.putExtra("type", "雨量");
            } else if (num == 5) {
                intent.putExtra("type", "风速");
            }
            intent.putExtra("stationId", split[0]);
            intent.putExtra("stationName", split[1]);
            startActivity(intent);
            return true;
        }
    };

    /**
     * 设置屏幕中心点
     *
     * @param latitude
     * @param longitude
     */
    private void setCenterPoint(String latitude, String longitude, float zoom) {
        double latitude1 = Double.parseDouble(latitude);
        double longitude1 = Double.parseDouble(longitude);
        LatLng latLng = new LatLng(latitude1, longitude1);
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
        aMap.moveCamera(cameraUpdate);
        CameraUpdate zoomTo = CameraUpdateFactory.zoomTo(zoom);
        aMap.moveCamera(zoomTo);
    }

    /**
     * List adapter for one city's weather readings. num is copied at construction, so the value
     * column stays fixed; the activity creates a new adapter whenever the element changes.
     */
    public class EmergencyAdapter extends BaseAdapter {
        private Context mContext;
        private List<EmergencyBean.ListBean> warningSignalBeans;
        private int num;

        public EmergencyAdapter(Context mContext, List<EmergencyBean.ListBean> warningSignalBeans, int num) {
            this.mContext = mContext;
            this.warningSignalBeans = warningSignalBeans;
            this.num = num;
        }

        @Override
        public int getCount() {
            return warningSignalBeans.size();
        }

        /**
         * getItem and getItemId return fixed values; rows read warningSignalBeans by position
         * directly.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // View-holder reuse: the lookups run only when a row is first inflated, and recycled
            // rows get their holder back from the view's tag.
            WarningViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_listview_warning_signal, null);
                holder = new WarningViewHolder();
                holder.tvCityName = convertView.findViewById(R.id.tv_city_name);
                holder.tvStationName = convertView.findViewById(R.id.tv_station_name);
                holder.tvRainfallName = convertView.findViewById(R.id.tv_rainfall);
                holder.tvDate = convertView.findViewById(R.id.tv_date);
                holder.llItem = convertView.findViewById(R.id.ll_item);
                convertView.setTag(holder);
            } else {
                holder = (WarningViewHolder) convertView.getTag();
            }
            //初始化数据
            if (TextUtils.isEmpty(warningSignalBeans.get(position).getCityName())) {
                holder.tvCityName.setText("暂无");
            } else {
                if (TextUtils.isEmpty(warningSignalBeans.get(position).getCityName().trim())) {
                    holder.tvCityName.setText("暂无");
                } else {
                    holder.tvCityName.setText(warningSignalBeans.get(position).getCityName().trim());
                }
            }

            if (TextUtils.isEmpty(warningSignalBeans.get(position).getStationName())) {
                holder.tvStationName.setText("暂无");
            } else {
                if (TextUtils.isEmpty(warningSignalBeans.get(position).getStationName().trim())) {
                    holder.tvStationName.setText("暂无");
                } else {
                    holder.tvStationName.setText(warningSignalBeans.get(position).getStationName().trim());
                }
            }

            // The column shows the trimmed raw string for the element in num, with no number
            // check, unlike the markers, which replace non-numeric text with "0".
            if (num == 0) {
                if (TextUtils.isEmpty(warningSignalBeans.get(position).getPM25())) {
                    holder.tvRainfallName.setText("暂无");
                } else {
                    if (TextUtils.isEmpty(warningSignalBeans.get(position).getPM25().trim())) {
                        holder.tvRainfallName.setText("暂无");
                    } else {
                        holder.tvRainfallName.setText(warningSignalBeans.get(position).getPM25().trim());
                    }
                }
            } else if (num == 1) {
                if (TextUtils.isEmpty(warningSignalBeans.get(position).getPM10())) {
                    holder.tvRainfallName.setText("暂无");
                } else {
                    if (TextUtils.isEmpty(warningSignalBeans.get(position).getPM10().trim())) {
                        holder.tvRainfallName.setText("暂无");
                    } else {
                        holder.tvRainfallName.setText(warningSignalBeans.get(position).getPM10().trim());
                    }
                }
            } else if (num == 2) {
                if (TextUtils.isEmpty(warningSignalBeans.get(position).getDryBulTemp())) {
                    holder.tvRainfallName.setText("暂无");
                } else {
                    if (TextUtils.isEmpty(warningSignalBeans.get(position).getDryBulTemp().trim())) {
                        holder.tvRainfallName.setText("暂无");
                    } else {
                        holder.tvRainfallName.setText(warningSignalBeans.get(position).getDryBulTemp().trim());
                    }
                }
            } else if (num == 3) {
                if (TextUtils.isEmpty(warningSignalBeans.get(position).getRelHumidity())) {
                    holder.tvRainfallName.setText("暂无");
                } else {
                    if (TextUtils.isEmpty(warningSignalBeans.get(position).getRelHumidity().trim())) {
                        holder.tvRainfallName.setText("暂无");
                    } else {
                        holder.tvRainfallName.setText(warningSignalBeans.get(position).getRelHumidity().trim());
                    }
                }
            } else if (num == 4) {
                if (TextUtils.isEmpty(warningSignalBeans.get(position).getPrecipitation())) {
                    holder.tvRainfallName.setText("暂无");
                } else {
                    if (TextUtils.isEmpty(warningSignalBeans.get(position).getPrecipitation().trim())) {
                        holder.tvRainfallName.setText("暂无");
                    } else {
                        holder.tvRainfallName.setText(warningSignalBeans.get(position).getPrecipitation().trim());
                    }

                }
            } else if (num == 5) {
                // Wind needs a non-blank direction and a non-empty speed. The cell reads
                // speed(direction), for example "3.2(东南)" for a speed of 3.2 and a direction of
                // 135.
                if (warningSignalBeans.get(position).getWindDirect() != null && !TextUtils.isEmpty(warningSignalBeans.get(position).getWindDirect().trim()) && !TextUtils.isEmpty(warningSignalBeans.get(position).getWindVelocity())) {
                    String mi;
                    String info;
                    String windDirect = warningSignalBeans.get(position).getWindDirect().trim();
                    String windVelocity = warningSignalBeans.get(position).getWindVelocity();

                    if (isNumeric(windDirect)) {
                        // Exactly 0, 90, 180 and 270 give a cardinal direction, and the open
                        // ranges between them give the diagonals. For example 45 gives 东北. 360 and
                        // above, or negative values, give an empty label, e.g. "3.2()".
                        double wd = Double.parseDouble(windDirect);
                        if (wd == 0) {
                            info = "北";
                        } else if (wd > 0 && wd < 90) {
                            info = "东北";
                        } else if (wd == 90) {
                            info = "东";
                        } else if (wd > 90 && wd < 180) {
                            info = "东南";
                        } else if (wd == 180) {
                            info = "南";
                        } else if (wd > 180 && wd < 270) {
                            info = "西南";
                        } else if (wd == 270) {
                            info = "西";
                        } else if (wd > 270 && wd < 360) {
                            info = "西北";
                        } else {
                            info = "";
                        }
                    } else {
                        info = "暂无";
                    }
                    // The speed is not trimmed, so a value with surrounding spaces fails isNumeric
                    // and shows "0".
                    if (!isNumeric(windVelocity)) {
                        mi = "0";
                    } else {
                        mi = windVelocity;
                    }
                    holder.tvRainfallName.setText(mi + "(" + info + ")");
                } else {
                    holder.tvRainfallName.setText("暂无");
                }
            }
            // Needs at least 8 characters after trimming. The first 8 are shown as yyyy-MM-dd, and
            // the time of day is dropped.
            if (!TextUtils.isEmpty(warningSignalBeans.get(position).getObservTimes()) && !TextUtils.isEmpty(warningSignalBeans.get(position).getObservTimes().trim())) {
                String observTimes = warningSignalBeans.get(position).getObservTimes().trim();
                if (observTimes.length() > 7) {
                    String observTime = observTimes.substring(0, 4) + "-" + observTimes.substring(4, 6) + "-" + observTimes.substring(6, 8);
                    holder.tvDate.setText(observTime);
                } else {
                    holder.tvDate.setText("暂无");
                }
            } else {
                holder.tvDate.setText("暂无");
            }
            // Alternating row colors: even positions light gray (0xd3), odd positions white,
            // recomputed on each bind so recycled rows stay correct.
            if (position % 2 == 0) {
                holder.llItem.setBackgroundColor(Color.argb(0xff, 0xd3, 0xd3, 0xd3));
            } else {
                holder.llItem.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
            }

            // The listener is set on every bind so that the captured position matches the row now
            // shown. Rows without a station ID do nothing when tapped.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String stationID = warningSignalBeans.get(position).getStationID();
                    String stationName = warningSignalBeans.get(position).getStationName();
                    if (!TextUtils.isEmpty(stationID)) {
                        startActivity(new Intent(EmergencyActivity.this, EmergenDetalActivity.class)
                                .putExtra("stationId", stationID)
                                .putExtra("stationName", stationName));
                    }
                }
            });
            return convertView;
        }

        public class WarningViewHolder {
            TextView tvCityName;
            TextView tvStationName;
            TextView tvRainfallName;
            TextView tvDate;
            LinearLayout llItem;
        }
    }

    /**
     * List adapter for the filtered water stations. It shows name, water value and time, and a
     * tapped row opens the hourly water view with that station's stcd and vin.
     */
    public class WaterPointAdapter extends BaseAdapter {
        private Context mContext;
        private List<WaterPointBean.RecordsBean> list;
        private int num;

        public WaterPointAdapter(Context mContext, List<WaterPointBean.RecordsBean> list) {
            this.mContext = mContext;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            WarningViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_lv_water_point, null);
                holder = new WarningViewHolder();
                holder.tvStationName = convertView.findViewById(R.id.tv_station_name);
                holder.tvWaterPoint = convertView.findViewById(R.id.tv_water_point);
                holder.tvDate = convertView.findViewById(R.id.tv_date);
                holder.llItem = convertView.findViewById(R.id.ll_item);
                convertView.setTag(holder);
            } else {
                holder = (WarningViewHolder) convertView.getTag();
            }
            //初始化数据
            if (TextUtils.isEmpty(list.get(position).getStnm())) {
                holder.tvStationName.setText("暂无");
            } else {
                holder.tvStationName.setText(list.get(position).getStnm());
            }
            if (TextUtils.isEmpty(list.get(position).getZ() + "")) {
                holder.tvWaterPoint.setText("暂无");
            } else {
                holder.tvWaterPoint.setText(list.get(position).getZ() + "");
            }
            if (!TextUtils.isEmpty(list.get(position).getTm())) {
                String tm = list.get(position).getTm();
                // Times longer than 15 characters are cut to the first 16, i.e. yyyy-MM-dd HH:mm.
                // Shorter times show "暂无" instead of a partial value.
                if (tm.length() > 15) { //yyyy-MM-dd HH:mm
                    holder.tvDate.setText(tm.substring(0, 16));
                } else {
                    holder.tvDate.setText("暂无");
                }
            } else {
                holder.tvDate.setText("暂无");
            }
            if (position % 2 == 0) {
                holder.llItem.setBackgroundColor(Color.argb(0xff, 0xd3, 0xd3, 0xd3));
            } else {
                holder.llItem.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
            }

            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(EmergencyActivity.this, HourWaterDataActivity.class)
                            .putExtra("stcd", list.get(position).getStcd())
                            .putExtra("vin", list.get(position).getVin()));

                }
            });
            return convertView;
        }

        public class WarningViewHolder {
            TextView tvStationName;
            TextView tvWaterPoint;
            TextView tvDate;
            LinearLayout llItem;
        }
    }

    /**
     * List adapter for the requestLed stations. It shows name, temperature, humidity and a MM-dd
     * HH:mm time, and colours the indicator view by how fresh the observation is.
     */
    public class MyAdapter extends BaseAdapter {
        private Context mContext;
        private List<HotelWeatherBean.ListBean> list;

        public MyAdapter(Context mContext, List<HotelWeatherBean.ListBean> list) {
            this.mContext = mContext;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            WarningViewHolder holder = null;
            if (view == null) {
                view = View.inflate(mContext, R.layout.item_lv_hotel_weather, null);
                holder = new WarningViewHolder();
                holder.tvStationName = view.findViewById(R.id.tv_station_name);
                holder.tvTime = view.findViewById(R.id.tv_time);
                holder.tvShiDu = view.findViewById(R.id.tv_shidu);
                holder.tvWenDu = view.findViewById(R.id.tv_wendu);
                holder.llItem = view.findViewById(R.id.ll_item);
                holder.view = view.findViewById(R.id.view);
                view.setTag(holder);
            } else {
                holder = (WarningViewHolder) view.getTag();
            }
            //初始化数据
            if (TextUtils.isEmpty(list.get(i).getStationName())) {
                holder.tvStationName.setText("暂无");
            } else {
                holder.tvStationName.setText(list.get(i).getStationName());
            }
            if (TextUtils.isEmpty(list.get(i).getDryBulTemp())) {
                holder.tvWenDu.setText("暂无");
            } else {
                holder.tvWenDu.setText(list.get(i).getDryBulTemp());
            }
            if (TextUtils.isEmpty(list.get(i).getRelHumidity())) {
                holder.tvShiDu.setText("暂无");
            } else {
                holder.tvShiDu.setText(list.get(i).getRelHumidity());
            }
            String observTimes = list.get(i).getObservTimes();
            if (TextUtils.isEmpty(observTimes)) {
                holder.tvTime.setText("暂无");
            } else {
                // A non-empty observTimes must have at least 12 characters, or substring throws.
                // Characters 4–11 become MM-dd HH:mm, matching the format of the led info window.
                String time = observTimes.substring(4, 6) + "-" + observTimes.substring(6, 8) + " " + observTimes.substring(8, 10) + ":" + observTimes.substring(10, 12);
                holder.tvTime.setText(time);

                try {
                    // Same 30-minute threshold as initmapviews: older than 1,800,000 ms is gray,
                    // otherwise red. Here a ParseException affects only this row's indicator.
                    long time1 = sdf.parse(observTimes).getTime();
                    long ts = new Date().getTime() - time1;
                    if (ts > 1000 * 30 * 60) {
                        holder.view.setBackgroundColor(getResources().getColor(R.color.gray));
                    } else {
                        holder.view.setBackgroundColor(getResources().getColor(R.color.red));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return view;
        }

        public class WarningViewHolder {
            TextView tvStationName;
            TextView tvTime;
            TextView tvWenDu;
            TextView tvShiDu;
            LinearLayout llItem;
            View view;
        }
    }

    /**
     * Cancels pending requests tagged with this activity so that their callbacks do not update
     * views of a destroyed screen, then releases the map before the superclass runs.
     */
    @Override
    protected void onDestroy() {
        OkGo.getInstance().cancelTag(this);
        map.onDestroy();
        super.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Forwards the saved state to the MapView, mirroring map.onCreate(savedInstanceState) in
        // onCreate.
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

}

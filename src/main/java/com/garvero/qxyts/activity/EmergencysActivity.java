/*
 * Runs an emergency-monitoring screen that overlays station data on an AMap map, lists the same
 * stations in a ListView, and can swap both for an embedded web page. On creation it starts three
 * independent OkGo GET requests: atmospheric element values go into zhengzhou, water-level records
 * into waterList and myList, and a second station feed into list. Only the water response draws
 * markers and fills the list straight away, because water is the layer selected at start. The
 * element, water and LED buttons each clear the map and redraw it from one of those three lists,
 * keeping the boolean selection flags and the shared num code in step, so marker icons, list rows
 * and marker clicks all read the same element. Marker titles pack station fields joined by '/' or
 * '#', and the matching info-window adapter or click listener splits them back apart by index.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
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
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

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
 * 应急中心
 */
public class EmergencysActivity extends BaseActivity {
    public static String CITY_LOCAL_NAME = "city_local_name";
    public static String CITY_LOCAL_CODE = "city_local_code";
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_value)
    TextView tvValue;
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
    @BindView(R.id.tv_led)
    TextView tvLed;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    /**
     * Two-tab bar built from mTitles_3 and the two icon arrays; its listener only toggles llMap
     * and llDisaster and never redraws anything.
     */
    @BindView(R.id.tl_3)
    CommonTabLayout tl3;
    @BindView(R.id.ll_map)
    RelativeLayout llMap;
    /**
     * Segment bar labelled from mTitles; position 0 shows the native map and list area, position 1
     * hides them and shows the web page in llWeb.
     */
    @BindView(R.id.tl_satellite)
    SegmentTabLayout tlSatellite;
    /**
     * Satellite and plain map-type buttons; their background and text colours are swapped in
     * onViewClicked so they always mirror isSalite.
     */
    @BindView(R.id.tv_weixing)
    TextView tvWeiXing;
    @BindView(R.id.tv_pingmian)
    TextView tvPingMian;
    @BindView(R.id.ll_water)
    LinearLayout llWater;
    /**
     * At most one of the four legend images is visible at a time; the temperature, water and LED
     * layers hide all four.
     */
    @BindView(R.id.iv_legend_pm)
    ImageView iv_legend_pm;
    @BindView(R.id.iv_legend_rain)
    ImageView iv_legend_rain;
    @BindView(R.id.iv_legend_shidu)
    ImageView iv_legend_shidu;
    @BindView(R.id.iv_legend_feng)
    ImageView iv_legend_feng;
    /**
     * llCityTop is shown for the six element layers, llSmartCityTop for the water layer and
     * llLedTop for the LED layer; each layer handler in onViewClicked leaves exactly one of the
     * three visible.
     */
    @BindView(R.id.ll_city_top)
    LinearLayout llCityTop;
    @BindView(R.id.ll_SmartCity_top)
    LinearLayout llSmartCityTop;
    @BindView(R.id.ll_led_top)
    LinearLayout llLedTop;
    /**
     * Legend panel for the water layer; visible only while water is the selected layer.
     */
    @BindView(R.id.ll_SmartCity_legend)
    LinearLayout llSmartCityLegend;
    /**
     * Web view loaded with urls once in onCreate and again every time segment tab 1 is chosen.
     */
    @BindView(R.id.web)
    X5WebView web;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    /**
     * Legend container for the element layers; the water and LED layers hide it.
     */
    @BindView(R.id.rl_legend)
    RelativeLayout rlLegend;
    /**
     * Rebuilt over myList each time the water list is set up, replacing whatever adapter lvWarning
     * held.
     */
    private WaterPointAdapter waterAdapter;
    /**
     * Scratch holder overwritten for every marker built; only its value at the moment addMarker is
     * called matters.
     */
    private BitmapDescriptor bitmapDescriptor = null;
    /**
     * Taken from the MapView in onCreate; every marker-drawing method, listener and camera move
     * works on it.
     */
    private AMap aMap;
    @BindView(R.id.ll_disaster)
    LinearLayout llDisaster;
    /**
     * Shared by three adapters (WaterPointAdapter, EmergencyAdapter, MyAdapter); whichever layer
     * was chosen last decides which one it shows.
     */
    @BindView(R.id.lv_warning)
    ListView lvWarning;
    private String url;
    /**
     * Latest list from the atmospheric response; its rows are copied into zhengzhou rather than
     * used directly.
     */
    private List<EmergencyBean.ListBean> waringInfoBeanList;
    private List<EmergencyBean.ListBean> waringInfoBeanLists;
    private EmergencyAdapter adapter;
    /**
     * Atmospheric station rows that every element layer draws from; empty until the first
     * successful response, then cleared and refilled in place on each one.
     */
    private List<EmergencyBean.ListBean> zhengzhou = new ArrayList<>();
    private List<EmergencyBean.ListBean> shangqiu = new ArrayList<>();
    /**
     * Parallel to mIconSelectIds and mIconUnselectIds: index i of all three arrays builds tab i,
     * so the arrays must keep the same length.
     */
    private String[] mTitles_3 = {"地图", "列表"};
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo,
            R.mipmap.ic_list};
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select,
            R.mipmap.ic_list_select};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Selection flags for the map layers. Each button handler sets its own flag true and all
     * others false, and does nothing at all when its own flag is already true; water starts true
     * because the water layer is the one drawn at start.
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
     * Shared layer code: 0 PM2.5, 1 PM10, 2 temperature, 3 humidity, 4 rain, 5 wind, 6 water, 7
     * LED, and also 7 after segment tab 0 restores the water layer. addMarkerPointss,
     * markerClickListener and each new EmergencyAdapter read it, so it must be set before any of
     * them runs.
     */
    private int num = 0;
    /**
     * Current position of tlSatellite, starting at 0; each branch of its listener does work only
     * when switching from the other position.
     */
    private int nums = 0;
    /**
     * Shows web-page load progress; mWebChromeClient hides it when progress reaches 100.
     */
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    /**
     * Labels for the two segments of tlSatellite.
     */
    private final String[] mTitles = {
            "郑州", "商丘"
    };
    /**
     * Records of the last water response; cleared before each water request is sent.
     */
    private List<WaterPointBean.RecordsBean> waterList = new ArrayList<>();
    /**
     * Full image URLs handed to the photo pager; cleared at the start of each successful photo
     * response.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Water records read by the water markers and WaterPointAdapter; requestWater fills it by
     * appending the received records.
     */
    private List<WaterPointBean.RecordsBean> myList = new ArrayList<>();
    /**
     * Station rows from requestLed, drawn by initmapviews and listed by MyAdapter; while the
     * response has not arrived it is empty and the LED layer draws no markers.
     */
    private List<HotelWeatherBean.ListBean> list = new ArrayList<>();
    /**
     * Handles of the water markers added by initmapview; emptied at the start of each water
     * redraw.
     */
    private List<Marker> lists = new ArrayList<>();
    /**
     * True while the map shows the satellite type, false for the normal type.
     */
    private boolean isSalite = false;
    /**
     * Parses observTimes strings laid out as yyyyMMddHHmmss for the 30-minute freshness test in
     * initmapviews and MyAdapter.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Page loaded into the web view at start and on each switch to segment tab 1.
     */
    private String urls = "http://203.0.113.10:8088/weartuRtm/mobilemap?u=YOUR_USER&p=YOUR_PASSWORD";

    /**
     * Order matters here: views are bound first, the MapView gets onCreate with the saved bundle
     * before getMap is called, and aMap must exist before setCenterPoint runs and before any
     * request callback draws markers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_emers);
        ButterKnife.bind(this);
        //获取地图控件引用
        map.onCreate(savedInstanceState);
        //初始化地图
        aMap = map.getMap();

        // Rotation and tilt gestures are switched off so the map stays flat and unrotated while
        // the user pans it.
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        //设置地图中心点和放大的级别
        setCenterPoint("34.746067", "113.657516", 9.0f);
        // Each TabEntity pairs a title with the selected and unselected icon from the same index.
        for (int i = 0; i < mTitles_3.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tl3.setTabData(mTabEntities);
        initView();
        tlSatellite.setCurrentTab(0);
        tlSatellite.setTabData(mTitles);

        // The page starts loading while llWeb is still hidden by initView; choosing segment tab 1
        // loads it again.
        web.loadUrl(urls);
        //进度条的实现
        web.setWebChromeClient(new mWebChromeClient());
        // initData only starts asynchronous requests; their callbacks run on the main thread after
        // onCreate returns, so initListener is always wired before any data arrives.
        initData();
        initListener();
    }

    /**
     * Start state that matches tab 0 of both bars: map panel shown, list and web panels hidden.
     */
    private void initView() {
        llDisaster.setVisibility(View.GONE);
        llWeb.setVisibility(View.GONE);
        llMap.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the three requests in parallel; they may finish in any order and each fills only its
     * own list.
     */
    private void initData() {
        url = "http://203.0.113.11:10525/hnqxjson/allElementValue/getAllElementValue10OnStationFlag.hd?option=103&stationFlag=HNZZ&dataTime=";
        requestWarningInfo(url);
        requestWater();
        requestLed();
    }

    /**
     * Appends the response's station list to list without drawing anything; the LED layer reads it
     * only when tv_led is tapped. A body that does not parse shows a no-data toast, while a parsed
     * bean whose list is null is ignored silently.
     */
    private void requestLed() {
        OkGo.get("http://203.0.113.11:10525/hnqxjson/allElementValue/getAllElementValue10OnStationFlag.hd?option=120&stationFlag=HNZZ&dataTime=")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        HotelWeatherBean hotelWeatherBean = GsonUtil.parseJsonToBean(s, HotelWeatherBean.class);
                        if (hotelWeatherBean != null) {
                            if (hotelWeatherBean.getList() != null) {
                                // Appends rather than replaces, so list keeps every row received
                                // across calls.
                                list.addAll(hotelWeatherBean.getList());
                            }
                        } else {
                            ToastUtils.show(EmergencysActivity.this, "暂无数据");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show(EmergencysActivity.this, "网络错误");
                    }
                });
    }

    /**
     * Clears waterList, then on success copies the records into waterList and myList and
     * immediately builds the list adapter and the water markers, because water is the layer shown
     * at start.
     */
    private void requestWater() {
        waterList.clear();
        OkGo.get("http://203.0.113.12:19970/baseInfo/bizStaInfo/api/striver/bypage?page=1&limit=300")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        WaterPointBean waterPointBean = GsonUtil.parseJsonToBean(s, WaterPointBean.class);
                        // Nothing is drawn and no toast appears when the body does not parse or
                        // carries no records.
                        if (waterPointBean != null && waterPointBean.getRecords() != null) {
                            waterList.addAll(waterPointBean.getRecords());
                            myList.addAll(waterList);
                            // Adapter first, then markers; both read myList, so the copy above
                            // must happen before either call.
                            initDisasterListData();
                            initmapview();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show(EmergencysActivity.this, "网络错误");
                    }
                });
    }

    //水位站列表的adapter
    private void initDisasterListData() {
        // A new adapter over myList replaces the previous one, so after this call the list always
        // matches the water layer.
        waterAdapter = new WaterPointAdapter(this, myList);
        lvWarning.setAdapter(waterAdapter);
    }

    //初始化水位站
    private void initmapview() {
        // Forgets previous marker handles only; markers already on aMap are removed by aMap.clear
        // in the callers before they call this method, and on the first call the map is still
        // empty.
        lists.clear();
        // With an empty myList no markers are drawn and the click listener and info-window adapter
        // are left as they were.
        if (myList.size() != 0) {
            for (int i = 0; i < myList.size(); i++) {
                String name = myList.get(i).getStnm();
                // A null tm becomes an empty string; longer values keep only their first 10
                // characters, so a 19-character timestamp shrinks to 10 while one of 9 or fewer
                // characters is kept whole.
                String time = myList.get(i).getTm() == null ? "" : myList.get(i).getTm();
                if (time.length() > 9) {
                    time = time.substring(0, 10);
                }
                int value = myList.get(i).getZ();
                String stationId = myList.get(i).getStcd();
                String vin = myList.get(i).getVin();
                String stcd = myList.get(i).getStcd();

                //获取地址相对应的经纬度  经度-----longitude  纬度----- latitude
                double lat = Double.parseDouble(myList.get(i).getLttd());
                // Lttd supplies latitude and Lgtd longitude; LatLng takes latitude first. A value
                // that is not a number makes parseDouble throw.
                double lon = Double.parseDouble(myList.get(i).getLgtd());
                LatLng latLng = new LatLng(lat, lon);
                // Each marker inflates its own map_smart_city view, sets its icon by level band,
                // and is then rendered into a bitmap.
                View marker = View.inflate(this, R.layout.map_smart_city, null);
                ImageView iv = (ImageView) marker.findViewById(R.id.iv);
                // Bands by z: below 5 gets point1, 5 to 14 point2, 15 to 29 point3, 30 and up
                // point4. For example z = 12 fails the first test, passes the second and gets
                // point2; since z is an int every value lands in exactly one band.
                if (value < 5) {
                    iv.setImageResource(R.mipmap.ic_water_point1);
                } else if (value >= 5 && value < 15) {
                    iv.setImageResource(R.mipmap.ic_water_point2);
                } else if (value >= 15 && value < 30) {
                    iv.setImageResource(R.mipmap.ic_water_point3);
                } else if (value >= 30) {
                    iv.setImageResource(R.mipmap.ic_water_point4);
                }

                bitmapDescriptor = BitmapDescriptorFactory.fromView(marker);
                // Six fields joined by '/': name, z, trimmed time, station id, vin, stcd, with
                // stcd filling both index 3 and index 5. render in infoWindowAdapter reads them
                // back by index, so the order here and there must stay matched.
                String title = name + "/" + value + "/" + time + "/" + stationId + "/" + vin + "/" + stcd;
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(bitmapDescriptor)
                        .title(title)
                        .period(30);
                Marker markers = aMap.addMarker(markerOptions);
                lists.add(markers);
            }
            // Installed after the loop because the element and LED layers install their own
            // listener or adapter, so every water redraw has to put these back.
            aMap.setOnMarkerClickListener(markerClickListeners);
            aMap.setInfoWindowAdapter(infoWindowAdapter);
        }
    }

    /**
     * Used by the water and LED layers: a tap opens the info window supplied by whichever adapter
     * is installed, and returning true marks the click as handled.
     */
    AMap.OnMarkerClickListener markerClickListeners = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            marker.showInfoWindow();
            return true;
        }
    };
    /**
     * Info window for water markers. One view is inflated on first use and reused for every
     * marker, so render must overwrite every field and listener each time.
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        View infoWindow = null;

        @Override
        public View getInfoWindow(final Marker marker) {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(EmergencysActivity.this).inflate(
                        R.layout.infowindow_water_ppoint, null);
            }
            // render refills the cached view from this marker's title before it is returned to the
            // map.
            render(marker, infoWindow);
            return infoWindow;
        }

        /**
         * 自定义infowinfow窗口
         */
        private void render(final Marker marker, View view) {

            // Views are looked up in the cached window on every call; the view itself holds no
            // state tied to a particular marker.
            TextView tvName = ((TextView) view.findViewById(R.id.tv_name));
            TextView tvDepth = ((TextView) view.findViewById(R.id.tv_depth));
            TextView tvTime = ((TextView) view.findViewById(R.id.tv_time));
            TextView tvLook = ((TextView) view.findViewById(R.id.tv_look));
            TextView tvHistory = ((TextView) view.findViewById(R.id.tv_history));
            String title = marker.getTitle();
            // A marker without a title leaves the window showing whatever the previously rendered
            // marker put there.
            if (title != null) {
                // Splits the '/'-joined title built in initmapview: index 0 name, 1 z, 2 time, 4
                // vin, 5 stcd; index 3, the duplicate station id, is not read.
                String[] split = title.split("/");
                String name = split[0];
                String value = split[1];
                String time = split[2];
                String vin = split[4];
                String stcid = split[5];

                // Each empty field falls back to 暂无 on its own; the depth gets a cm suffix, so z
                // 12 shows as 12cm.
                if (!TextUtils.isEmpty(name)) {
                    tvName.setText(name);
                } else {
                    tvName.setText("暂无");
                }
                if (!TextUtils.isEmpty(value)) {
                    tvDepth.setText(value + "cm");
                } else {
                    tvDepth.setText("暂无");
                }
                if (!TextUtils.isEmpty(time)) {
                    tvTime.setText(time);
                } else {
                    tvTime.setText("暂无");
                }
                // Click listeners are set again on every render so the two buttons act on the
                // marker currently shown; vin and stcid are captured as effectively final locals.
                tvLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a vin no photo request is sent and only a toast appears.
                        if (TextUtils.isEmpty(vin)) {
                            ToastUtils.show(EmergencysActivity.this, "无图片信息");
                        } else {
                            //获取水位数据图
                            OkGo.get("http://203.0.113.12:19970/waterq/videoDevice/findPhotoList?page=1&rows=9&sttp=VD&vin=" + vin)
                                    .tag(this)//
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            // Cleared before parsing so a failed or empty reply
                                            // never shows photos left over from an earlier marker.
                                            picList.clear();
                                            WaterPointPicBean waterPointPicBean = GsonUtil.parseJsonToBean(s, WaterPointPicBean.class);
                                            // A null body or null rows ends with a toast; an empty
                                            // rows list still reaches the pager, with no images.
                                            if (waterPointPicBean == null || waterPointPicBean.getRows() == null) {
                                                ToastUtils.show(EmergencysActivity.this, "无图片信息");
                                                return;
                                            }
                                            List<WaterPointPicBean.RowsBean> rows = waterPointPicBean.getRows();
                                            //显示图片
                                            for (int i = 0; i < rows.size(); i++) {
                                                // Each imgPath is appended directly to the image
                                                // host prefix, which has no trailing separator, so
                                                // imgPath has to begin with its own path separator.
                                                picList.add("http://203.0.113.12:19974" + rows.get(i).getImgPath());
                                            }
                                            // Opens the pager over every collected URL in the
                                            // order the rows arrived.
                                            new ImagPagerUtil(EmergencysActivity.this, picList).show();
                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            super.onError(call, response, e);
                                            ToastUtils.show(EmergencysActivity.this, "网络错误");
                                        }
                                    });

                        }
                    }
                });
                // Needs both vin and stcd; they go to HourWaterDataActivity under the extras stcd
                // and vin, the same keys WaterPointAdapter sends.
                tvHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(vin) || TextUtils.isEmpty(stcid)) {
                            ToastUtils.show(EmergencysActivity.this, "无历史数据");
                        } else {
                            startActivity(new Intent(EmergencysActivity.this, HourWaterDataActivity.class)
                                    .putExtra("stcd", stcid)
                                    .putExtra("vin", vin));
                        }
                    }
                });
                //点击地图时隐藏信息窗
                aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        // Any touch on the map hides the info window of the marker rendered last;
                        // the touch listener is replaced on each render, so only that marker is
                        // affected.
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
     * Wires both tab bars: the map/list bar only swaps panels, while the segment bar swaps between
     * the native views and the web page and can redraw the map.
     */
    private void initListener() {
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 shows the map panel and 1 the list panel; neither redraws, so the
                // list keeps whichever adapter the current layer set.
                switch (position) {
                    case 0:
                        llDisaster.setVisibility(View.GONE);
                        llMap.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        llDisaster.setVisibility(View.VISIBLE);
                        llMap.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tlSatellite.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        // Runs only when coming back from the web tab; choosing tab 0 while
                        // already on it does nothing.
                        if (nums != 0) {
                            nums = 0;
                            llWeb.setVisibility(View.GONE);
                            llDisaster.setVisibility(View.GONE);
                            rlMap.setVisibility(View.VISIBLE);
                            llMap.setVisibility(View.VISIBLE);
                            // Recentres to the start view and forces the map/list bar back to its
                            // map tab.
                            setCenterPoint("34.746067", "113.657516", 9.0f);
                            llWater.setVisibility(View.VISIBLE);
                            tl3.setCurrentTab(0);
                            // Resets to the water layer unless num is already 7, the value set by
                            // the LED button and by an earlier pass here; in that case the map,
                            // buttons and list stay as they are.
                            if (num != 7) {
                                num = 7;
                                aMap.clear();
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
                                // Redraws the water list and markers from myList after aMap.clear
                                // above removed every marker.
                                initDisasterListData();
                                initmapview();
                            }
                        }
                        break;
                    case 1:
                        // Each switch to the web tab shows the progress bar, reloads urls and
                        // installs a new chrome client, which hides the bar again at 100 percent.
                        if (nums != 1) {
                            nums = 1;
                            myProgressBar.setVisibility(View.VISIBLE);
                            web.loadUrl(urls);
                            //进度条的实现
                            web.setWebChromeClient(new mWebChromeClient());

                            llWeb.setVisibility(View.VISIBLE);
                            llDisaster.setVisibility(View.GONE);
                            // rlMap is hidden while llMap keeps its state; switching back to tab 0
                            // makes both visible again.
                            rlMap.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    //请求大气站点数据
    private void requestWarningInfo(String url) {
        // Fills zhengzhou from the atmospheric response; nothing is drawn here, the element
        // buttons draw from zhengzhou only when tapped.
        OkGo.get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("请求成功", "成功了·········");
                        Log.e("王子航", "成功了：··" + s.toString());
                        // A body that does not parse gives no toast; only a parsed bean with a
                        // null list shows the no-data toast.
                        EmergencyBean waringInfoBean = GsonUtil.parseJsonToBean(s, EmergencyBean.class);
                        if (waringInfoBean != null) {
                            waringInfoBeanList = waringInfoBean.getList();
                            if (waringInfoBeanList != null) {
                                // Shows the list panel once atmospheric data is present.
                                llDisaster.setVisibility(View.VISIBLE);
                                // clear then addAll keeps the same list instance, which
                                // EmergencyAdapter instances hold by reference, so existing
                                // adapters see the new rows on their next redraw.
                                zhengzhou.clear();
                                zhengzhou.addAll(waringInfoBeanList);
                            } else {
                                ToastUtils.show(EmergencysActivity.this, "暂无大气数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show(EmergencysActivity.this, "网络错误，请检查网络");
                    }
                });
    }

    @OnClick({R.id.ll_return, R.id.tv_pm25, R.id.tv_pm10, R.id.tv_wendu, R.id.tv_shidu, R.id.tv_yu, R.id.tv_feng, R.id.tv_water, R.id.tv_led, R.id.ll_onekeyshare, R.id.tv_pingmian, R.id.tv_weixing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_pm25:
                // PM2.5 layer, num 0: PM legend with the PM2.5 scale, markers and list rows from
                // zhengzhou.
                if (!pm25) {
                    iv_legend_pm.setVisibility(View.VISIBLE);
                    iv_legend_pm.setBackgroundResource(R.mipmap.legend_pm25);
                    iv_legend_rain.setVisibility(View.GONE);
                    iv_legend_shidu.setVisibility(View.GONE);
                    iv_legend_feng.setVisibility(View.GONE);
                    // num must be set before addMarkerPointss and the adapter below, since both
                    // pick the displayed field from it.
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
                    // aMap.clear removes all markers at once, water or element, so the new layer
                    // starts from an empty map.
                    aMap.clear();
                    rlLegend.setVisibility(View.VISIBLE);
                    llSmartCityLegend.setVisibility(View.GONE);
                    llCityTop.setVisibility(View.VISIBLE);
                    llSmartCityTop.setVisibility(View.GONE);
                    llLedTop.setVisibility(View.GONE);
                    // While zhengzhou is still empty this draws nothing and the list stays empty;
                    // the layer is not redrawn by itself when the data arrives later.
                    addMarkerPointss(zhengzhou);
                    if (zhengzhou != null) {
                        adapter = new EmergencyAdapter(this, zhengzhou, num);
                        lvWarning.setAdapter(adapter);
                    }
                }
                break;
            case R.id.tv_pm10:
                // PM10 layer, num 1: the same steps as PM2.5 with the PM10 legend image.
                if (!pm10) {
                    iv_legend_pm.setVisibility(View.VISIBLE);
                    iv_legend_pm.setBackgroundResource(R.mipmap.legend_pm10);
                    iv_legend_rain.setVisibility(View.GONE);
                    iv_legend_shidu.setVisibility(View.GONE);
                    iv_legend_feng.setVisibility(View.GONE);
                    num = 1;
                    tvValue.setText("PM10");
                    tvPm25.setBackgroundColor(getResources().getColor(R.color.white));
                    tvPm10.setBackgroundColor(getResources().getColor(R.color.iv_phone_color));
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
                    addMarkerPointss(zhengzhou);
                    if (zhengzhou != null) {
                        adapter = new EmergencyAdapter(this, zhengzhou, num);
                        lvWarning.setAdapter(adapter);
                    }
                }
                break;
            // Temperature layer, num 2: no legend image exists for it, so all four images are
            // hidden while rlLegend itself stays visible.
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
                    aMap.clear();
                    rlLegend.setVisibility(View.VISIBLE);
                    llSmartCityLegend.setVisibility(View.GONE);
                    llCityTop.setVisibility(View.VISIBLE);
                    llSmartCityTop.setVisibility(View.GONE);
                    llLedTop.setVisibility(View.GONE);
                    addMarkerPointss(zhengzhou);
                    if (zhengzhou != null) {
                        adapter = new EmergencyAdapter(this, zhengzhou, num);
                        lvWarning.setAdapter(adapter);
                    }
                    // Flags are updated after drawing here, unlike the PM cases; the order has no
                    // effect because drawing reads num, not the flags.
                    wendu = true;
                    pm25 = false;
                    pm10 = false;
                    shidu = false;
                    yu = false;
                    feng = false;
                    water = false;
                    led = false;
                }
                break;
            case R.id.tv_shidu:
                // Humidity layer, num 3: humidity legend image, same redraw steps.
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
                    aMap.clear();
                    rlLegend.setVisibility(View.VISIBLE);
                    llSmartCityLegend.setVisibility(View.GONE);
                    llCityTop.setVisibility(View.VISIBLE);
                    llSmartCityTop.setVisibility(View.GONE);
                    llLedTop.setVisibility(View.GONE);
                    addMarkerPointss(zhengzhou);
                    if (zhengzhou != null) {
                        adapter = new EmergencyAdapter(this, zhengzhou, num);
                        lvWarning.setAdapter(adapter);
                    }
                    shidu = true;
                    pm25 = false;
                    pm10 = false;
                    wendu = false;
                    yu = false;
                    feng = false;
                    water = false;
                    led = false;
                }
                break;
            case R.id.tv_yu:
                // Rain layer, num 4: rain legend image, same redraw steps.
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
                    aMap.clear();
                    rlLegend.setVisibility(View.VISIBLE);
                    llSmartCityLegend.setVisibility(View.GONE);
                    llCityTop.setVisibility(View.VISIBLE);
                    llSmartCityTop.setVisibility(View.GONE);
                    llLedTop.setVisibility(View.GONE);
                    addMarkerPointss(zhengzhou);
                    if (zhengzhou != null) {
                        adapter = new EmergencyAdapter(this, zhengzhou, num);
                        lvWarning.setAdapter(adapter);
                    }
                    yu = true;
                    pm25 = false;
                    pm10 = false;
                    wendu = false;
                    shidu = false;
                    feng = false;
                    water = false;
                    led = false;
                }
                break;
            case R.id.tv_feng:
                // Wind layer, num 5: wind legend image; markers use the arrow layout in
                // addMarkerPointss.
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
                    addMarkerPointss(zhengzhou);
                    if (zhengzhou != null) {
                        adapter = new EmergencyAdapter(this, zhengzhou, num);
                        lvWarning.setAdapter(adapter);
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
            case R.id.tv_led:
                // LED layer, num 7: draws from list with initmapviews and lists it with MyAdapter;
                // rlLegend and the water legend are hidden and only llLedTop shows at the top.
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
                    // The adapter is set before the markers, so even if initmapviews stops early
                    // on an unreadable time the list is already in place.
                    initDisasterListDatas(list);
                    initmapviews();
                }
                break;
            case R.id.tv_water:
                // Water layer, num 6: redraws markers and list from the already loaded myList
                // without a new request.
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
            case R.id.ll_onekeyshare:
                showShare();
                break;
            case R.id.tv_pingmian:
                // Switches to the normal map type only when currently in satellite; the two
                // buttons swap highlight colours to match isSalite.
                if (isSalite) {
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                    isSalite = false;
                    tvWeiXing.setBackgroundResource(R.color.white);
                    tvWeiXing.setTextColor(getResources().getColor(R.color.black));
                    tvPingMian.setBackgroundResource(R.color.iv_phone_color);
                    tvPingMian.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.tv_weixing:
                // Switches to satellite only when currently in normal mode, the mirror image of
                // the tv_pingmian case.
                if (!isSalite) {
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                    isSalite = true;
                    tvWeiXing.setBackgroundResource(R.color.iv_phone_color);
                    tvWeiXing.setTextColor(getResources().getColor(R.color.white));
                    tvPingMian.setBackgroundResource(R.color.white);
                    tvPingMian.setTextColor(getResources().getColor(R.color.black));
                }
                break;
        }
    }

    //设置title信息      "/"分割
    private void initmapviews() {
        // Draws one marker per row of list; an empty list draws nothing and installs no listener
        // or adapter.
        if (list.size() != 0) {
            try {
                for (int i = 0; i < list.size(); i++) {
                    String name = list.get(i).getStationName();
                    String time;
                    // time is 暂无 when observTimes is empty or 11 characters or fewer; otherwise it
                    // takes characters 4 to 11, which in the yyyyMMddHHmmss layout are the eight
                    // MMddHHmm digits.
                    if (TextUtils.isEmpty(list.get(i).getObservTimes())) {
                        time = "暂无";
                    } else {
                        String observTimes = list.get(i).getObservTimes();
                        if (observTimes.length() > 11) {
                            time = observTimes.substring(4, 12);
                        } else {
                            time = "暂无";
                        }
                    }
                    String temperature = list.get(i).getDryBulTemp();
                    String humidity = list.get(i).getRelHumidity();
                    // longitude  经度 纬度latitude
                    double lat = Double.parseDouble(list.get(i).getLatitude());
                    // getLatitude feeds lat and getLongitude lon; a value that is not a number
                    // throws NumberFormatException, which this try does not catch.
                    double lon = Double.parseDouble(list.get(i).getLongitude());
                    LatLng latLng = new LatLng(lat, lon);
                    View marker = View.inflate(this, R.layout.map_hotel, null);
                    ImageView iv = (ImageView) marker.findViewById(R.id.iv);
                    if (!TextUtils.isEmpty(list.get(i).getObservTimes())) {
                        // sdf.parse throws ParseException on a string it cannot read, which ends
                        // the whole loop in the catch below.
                        Date parse = sdf.parse(list.get(i).getObservTimes());
                        long time1 = parse.getTime();
                        long time2 = new Date().getTime();
                        // 30 * 60 * 1000 = 1,800,000 ms, i.e. 30 minutes. An observation 45
                        // minutes old is 2,700,000 ms behind now and gets ic_lixian; one 10
                        // minutes old (600,000 ms) gets ic_zaixian; a missing time also gets
                        // ic_lixian.
                        if (time2 - time1 > 30 * 60 * 1000) {
                            iv.setImageResource(R.mipmap.ic_lixian);
                        } else {
                            iv.setImageResource(R.mipmap.ic_zaixian);
                        }
                    } else {
                        iv.setImageResource(R.mipmap.ic_lixian);
                    }
                    bitmapDescriptor = BitmapDescriptorFactory.fromView(marker);
                    // Fields in order name, temperature, humidity, time; infoWindowAdapters reads
                    // indices 0 to 3 in the same order, so both must change together.
                    String title = name + "/" + temperature + "/" + humidity + "/" + time;
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(latLng)
                            .icon(bitmapDescriptor)
                            .title(title)
                            .period(30);
                    aMap.addMarker(markerOptions);
                }
                // Reuses the water layer's markerClickListeners to open info windows, and replaces
                // the water adapter so these titles are parsed in the LED layout.
                aMap.setOnMarkerClickListener(markerClickListeners);
                aMap.setInfoWindowAdapter(infoWindowAdapters);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /*
    infoweindow显示窗
    * */
    AMap.InfoWindowAdapter infoWindowAdapters = new AMap.InfoWindowAdapter() {
        // Info window for LED-layer markers, built like the water one: one view inflated on first
        // use, refilled from the marker title on every call.
        View infoWindow = null;

        @Override
        public View getInfoWindow(final Marker marker) {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(EmergencysActivity.this).inflate(
                        R.layout.infowindow_hotel, null);
            }
            render(marker, infoWindow);
            return infoWindow;
        }

        /**
         * 自定义infowinfow窗口
         */
        private void render(final Marker marker, View view) {

            TextView tvName = ((TextView) view.findViewById(R.id.tv_name));
            TextView tvWendu = ((TextView) view.findViewById(R.id.tv_wendu));
            TextView tvShidu = ((TextView) view.findViewById(R.id.tv_shidu));
            TextView tvTime = ((TextView) view.findViewById(R.id.tv_time));
            String title = marker.getTitle();
            Log.e("TAG", title);
            if (title != null) {
                String[] split = title.split("/");
                String name = split[0];
                String wendu = split[1];
                String shidu = split[2];
                String time = split[3];
                Log.e("TAG", name + "        " + wendu + "          " + shidu + "            " + time + ".......");
                // Name is trimmed, temperature gets ℃ and humidity % appended; each empty part
                // falls back to 暂无 on its own.
                if (TextUtils.isEmpty(name)) {
                    tvName.setText("暂无");
                } else {
                    tvName.setText(name.trim());
                }
                if (TextUtils.isEmpty(wendu)) {
                    tvWendu.setText("暂无");
                } else {
                    tvWendu.setText(wendu + "℃");
                }
                if (TextUtils.isEmpty(shidu)) {
                    tvShidu.setText("暂无");
                } else {
                    tvShidu.setText(shidu + "%");
                }
                // time is either 暂无 or the eight MMddHHmm digits from initmapviews; characters 0–1
                // become the month, 2–3 the day, 4–5 the hour and 6–7 the minute, giving MM-dd
                // HH:mm.
                if ("暂无".equals(time)) {
                    tvTime.setText("暂无");
                } else {
                    tvTime.setText(time.substring(0, 2) + "-" + time.substring(2, 4) + " " + time.substring(4, 6) + ":" + time.substring(6, 8));
                }
                //点击地图时隐藏信息窗
                aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        // Any map touch hides this marker's window; the listener is replaced on
                        // each render, as in the water adapter.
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

    //自定义adapter
    public class MyAdapter extends BaseAdapter {
        /**
         * Row adapter for the LED station list; it holds the list it is given, the activity's list
         * field, by reference.
         */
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
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycles rows through a holder stored in the view tag: a new row is inflated and its
            // views looked up once, and reused rows take the holder back from getTag.
            WarningViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_lv_hotel_weather, null);
                holder = new WarningViewHolder();
                holder.tvStationName = ((TextView) convertView.findViewById(R.id.tv_station_name));
                holder.tvTime = ((TextView) convertView.findViewById(R.id.tv_time));
                holder.tvShiDu = ((TextView) convertView.findViewById(R.id.tv_shidu));
                holder.tvWenDu = ((TextView) convertView.findViewById(R.id.tv_wendu));
                holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
                holder.view = convertView.findViewById(R.id.view);
                convertView.setTag(holder);
            } else {
                holder = (WarningViewHolder) convertView.getTag();
            }
            // Name, temperature and humidity each show 暂无 when empty and the raw text otherwise,
            // with no unit added here.
            if (TextUtils.isEmpty(list.get(position).getStationName())) {
                holder.tvStationName.setText("暂无");
            } else {
                holder.tvStationName.setText(list.get(position).getStationName());
            }
            if (TextUtils.isEmpty(list.get(position).getDryBulTemp())) {
                holder.tvWenDu.setText("暂无");
            } else {
                holder.tvWenDu.setText(list.get(position).getDryBulTemp());
            }
            if (TextUtils.isEmpty(list.get(position).getRelHumidity())) {
                holder.tvShiDu.setText("暂无");
            } else {
                holder.tvShiDu.setText(list.get(position).getRelHumidity());
            }
            String observTimes = list.get(position).getObservTimes();
            if (TextUtils.isEmpty(observTimes)) {
                holder.tvTime.setText("暂无");
            } else {
                // Formats characters 4–5, 6–7, 8–9 and 10–11 as MM-dd HH:mm, so a non-empty
                // observTimes must be at least 12 characters long or substring throws.
                String timesss = observTimes.substring(4, 6) + "-" + observTimes.substring(6, 8) + " " + observTimes.substring(8, 10) + ":" + observTimes.substring(10, 12);
                holder.tvTime.setText(timesss);
                try {
                    Date parse = sdf.parse(observTimes);
                    long time1 = parse.getTime();
                    long time2 = new Date().getTime();
                    // The status bar is gray when the reading is over 30 minutes old and red
                    // otherwise; if parsing fails the bar keeps the colour of whatever row this
                    // recycled view showed before.
                    if (time2 - time1 > 30 * 60 * 1000) {
                        holder.view.setBackgroundColor(getResources().getColor(R.color.gray));
                    } else {
                        holder.view.setBackgroundColor(getResources().getColor(R.color.red));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            return convertView;
        }

        /**
         * Caches the row's views so a recycled row skips findViewById.
         */
        public class WarningViewHolder {
            LinearLayout llItem;
            TextView tvStationName;
            TextView tvTime;
            TextView tvShiDu;
            TextView tvWenDu;
            View view;
        }
    }

    /**
     * Puts a fresh MyAdapter over the given list on lvWarning, replacing the previous adapter.
     */
    private void initDisasterListDatas(List<HotelWeatherBean.ListBean> list) {
        MyAdapter adapter = new MyAdapter(this, list);
        lvWarning.setAdapter(adapter);
    }

    /**
     * 根据num绘制不同要素的站点标记
     * 0--PM2.5  1--PM10  2--温度  3--湿度  4--降雨  5--风
     *
     * @param waringInfoBeans
     */
    private void addMarkerPointss(List<EmergencyBean.ListBean> waringInfoBeans) {
        // Draws one marker per station for the element chosen by num, which must be 0 to 5, since
        // any other value leaves marker null. Each title is stationID#stationName, which
        // markerClickListener splits apart again.
        for (int i = 0; i < waringInfoBeans.size(); i++) {
            String lat = waringInfoBeans.get(i).getLatitude();
            String lon = waringInfoBeans.get(i).getLongitude();
            double latitude = 0;
            double longitude = 0;
            // Coordinates fall back to 0,0 when either string is empty; a non-empty string that is
            // not a number makes parseDouble throw.
            if (!TextUtils.isEmpty(lon) && !TextUtils.isEmpty(lat)) {
                latitude = Double.parseDouble(lat);
                longitude = Double.parseDouble(lon);
            }
            LatLng latLng = new LatLng(latitude, longitude);
            //获取相对应的数据
            EmergencyBean.ListBean rainfallValuesBean = waringInfoBeans.get(i);
            String title = rainfallValuesBean.getStationID() + "#" + rainfallValuesBean.getStationName();
            View marker = null;
            //根据不同分为不同的图标
            if (num == 0) {
                marker = View.inflate(this, R.layout.map_temp_circle, null);
                TextView tv = (TextView) marker.findViewById(R.id.tv);
                if (!TextUtils.isEmpty(rainfallValuesBean.getPM25())) {
                    String pm25 = rainfallValuesBean.getPM25().trim();
                    if (isNumeric(pm25)) {
                        tv.setText(pm25);
                        // The value is truncated to an int before banding: below 36 pm1, 36–75
                        // pm2, 76–115 pm3, 116–150 pm4, 151–249 pm5, 250 and up pm6. For example
                        // 80.6 becomes 80 and gets pm3, while the label still shows 80.6.
                        int pm25Value = (int) Double.parseDouble(pm25);
                        if (pm25Value < 36) {
                            tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm1));
                        } else if (pm25Value > 35 && pm25Value < 76) {
                            tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm2));
                        } else if (pm25Value > 75 && pm25Value < 116) {
                            tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm3));
                        } else if (pm25Value > 115 && pm25Value < 151) {
                            tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm4));
                        } else if (pm25Value > 150 && pm25Value < 250) {
                            tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm5));
                        } else {
                            tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm6));
                        }
                    } else {
                        // Non-numeric or empty values show 0 on the lowest band colour.
                        tv.setText("0");
                        tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm1));
                    }

                } else {
                    tv.setText("0");
                    tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm1));
                }
                //pm10
            } else if (num == 1) {
                marker = View.inflate(this, R.layout.map_temp_circle, null);
                TextView tv = (TextView) marker.findViewById(R.id.tv);
                if (!TextUtils.isEmpty(rainfallValuesBean.getPM10())) {
                    String pm10 = rainfallValuesBean.getPM10().trim();
                    if (isNumeric(pm10)) {
                        tv.setText(pm10);
                        // Bands after truncation: up to 50 pm1, 51–150 pm2, 151–250 pm3, 251–350
                        // pm4, 351–420 pm5, above 420 pm6; for example 151.9 becomes 151 and gets
                        // pm3.
                        int pm10value = (int) Double.parseDouble(pm10);
                        if (pm10value < 51) {
                            tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm1));
                        } else if (pm10value > 50 && pm10value < 151) {
                            tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm2));
                        } else if (pm10value > 150 && pm10value < 251) {
                            tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm3));
                        } else if (pm10value > 250 && pm10value < 351) {
                            tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm4));
                        } else if (pm10value > 350 && pm10value < 421) {
                            tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm5));
                        } else {
                            tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm6));
                        }
                    } else {
                        tv.setText("0");
                        tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm1));
                    }

                } else {
                    tv.setText("0");
                    tv.setBackground(getResources().getDrawable(R.drawable.ic_circle_pm1));
                }
                //温度
            } else if (num == 2) {
                // Temperature shows its trimmed value or 0 and sets no background, so the circle
                // keeps the look defined by the layout.
                marker = View.inflate(this, R.layout.map_temp_circle, null);
                TextView tv = (TextView) marker.findViewById(R.id.tv);
                if (!TextUtils.isEmpty(rainfallValuesBean.getDryBulTemp())) {
                    String temp = rainfallValuesBean.getDryBulTemp().trim();
                    if (isNumeric(temp)) {
                        tv.setText(temp);
                    } else {
                        tv.setText("0");
                    }
                } else {
                    tv.setText("0");
                }
                //湿度
            } else if (num == 3) {
                marker = View.inflate(this, R.layout.map_temp_circle, null);
                TextView tv = (TextView) marker.findViewById(R.id.tv);
                if (!TextUtils.isEmpty(rainfallValuesBean.getRelHumidity())) {
                    // isNumeric checks the trimmed text while parseDouble gets the untrimmed one;
                    // Double.parseDouble ignores leading and trailing whitespace, so the two
                    // agree.
                    if (isNumeric(rainfallValuesBean.getRelHumidity().trim())) {
                        double value = Double.parseDouble(rainfallValuesBean.getRelHumidity());
                        // Exactly 999.9 is shown as 0.0 but still falls into the last band below,
                        // since it is not under 95.
                        if (value == 999.9) {
                            tv.setText("0.0");
                        } else {
                            tv.setText(value + "");
                        }
                        // Bands: below 50 humidity01, 50 to under 80 humidity02, 80 to under 95
                        // humidity03, otherwise humidity04; for example 82.5 gets humidity03.
                        if (value < 50) {
                            tv.setBackgroundResource(R.drawable.ic_circle_humidity01);
                        } else if (value >= 50 && value < 80) {
                            tv.setBackgroundResource(R.drawable.ic_circle_humidity02);
                        } else if (value >= 80 && value < 95) {
                            tv.setBackgroundResource(R.drawable.ic_circle_humidity03);
                        } else {
                            tv.setBackgroundResource(R.drawable.ic_circle_humidity04);
                        }
                    } else {
                        tv.setText("0.0");
                        tv.setBackgroundResource(R.drawable.ic_circle_humidity01);
                    }
                } else {
                    tv.setText("0.0");
                    tv.setBackgroundResource(R.drawable.ic_circle_humidity01);
                }

                //降雨
            } else if (num == 4) {
                marker = View.inflate(this, R.layout.map_temp_circle, null);
                TextView tv = (TextView) marker.findViewById(R.id.tv);
                if (!TextUtils.isEmpty(rainfallValuesBean.getPrecipitation())) {
                    String value = rainfallValuesBean.getPrecipitation().trim();
                    if (isNumeric(value)) {
                        double rainfalValue = Double.parseDouble(value);
                        // Exactly 0 gets rain01 and any other value under 10, negatives included,
                        // rain02; then 10–25, 25–50, 50–100 and 100–250 with inclusive lower
                        // bounds, and 250 and up rain07. For example 12.0 gets rain03.
                        if (rainfalValue == 0) {
                            tv.setBackgroundResource(R.drawable.ic_circle_rain01);
                        } else if (rainfalValue < 10) {
                            tv.setBackgroundResource(R.drawable.ic_circle_rain02);
                        } else if (rainfalValue >= 10 && rainfalValue < 25) {
                            tv.setBackgroundResource(R.drawable.ic_circle_rain03);
                        } else if (rainfalValue >= 25 && rainfalValue < 50) {
                            tv.setBackgroundResource(R.drawable.ic_circle_rain04);
                        } else if (rainfalValue >= 50 && rainfalValue < 100) {
                            tv.setBackgroundResource(R.drawable.ic_circle_rain05);
                        } else if (rainfalValue >= 100 && rainfalValue < 250) {
                            tv.setBackgroundResource(R.drawable.ic_circle_rain06);
                        } else if (rainfalValue >= 250) {
                            tv.setBackgroundResource(R.drawable.ic_circle_rain07);
                        }
                        // The label shows the trimmed text as received, so 12.0 stays 12.0 rather
                        // than 12.
                        tv.setText(value);
                    } else {
                        tv.setText("0");
                        tv.setBackgroundResource(R.drawable.ic_circle_rain01);
                    }
                } else {
                    tv.setText("0");
                    tv.setBackgroundResource(R.drawable.ic_circle_rain01);
                }
                //风
            } else if (num == 5) {
                // Wind uses a separate layout with a rotatable arrow image next to the level text.
                marker = View.inflate(this, R.layout.map_winddirection, null);
                TextView tv = (TextView) marker.findViewById(R.id.tv);
                ImageView iv = (ImageView) marker.findViewById(R.id.iv);
                String windValue = TextUtils.isEmpty(rainfallValuesBean.getWindVelocity()) ? "" : rainfallValuesBean.getWindVelocity().trim();
                String windDirect = TextUtils.isEmpty(rainfallValuesBean.getWindDirect()) ? "" : rainfallValuesBean.getWindDirect().trim();
                // A numeric direction in degrees rotates the arrow; values above 360 leave it
                // unrotated, while negative values pass the test and rotate.
                if (!TextUtils.isEmpty(windDirect) && isNumeric(windDirect)) {
                    float rotationValue = Float.parseFloat(windDirect);
                    if (rotationValue <= 360) {
                        iv.setRotation(rotationValue);
                    }
                }
                if (!TextUtils.isEmpty(windValue)) {
                    if (isNumeric(windValue)) {
                        double windVelocity = Double.parseDouble(windValue);
                        // Speed bands in m/s map to force levels 0 to 12 shown as text, each with
                        // its own arrow background; for example 6.0 is above 5.4 and at most 7.9,
                        // so it shows 4 with wind05.
                        if (windVelocity >= 0 && windVelocity <= 0.2) {
                            tv.setText("0");
                            iv.setBackgroundResource(R.mipmap.wind01);
                        } else if (windVelocity > 0.2 && windVelocity <= 1.5) {
                            tv.setText("1");
                            iv.setBackgroundResource(R.mipmap.wind02);
                        } else if (windVelocity > 1.5 && windVelocity <= 3.3) {
                            tv.setText("2");
                            iv.setBackgroundResource(R.mipmap.wind03);
                        } else if (windVelocity > 3.3 && windVelocity <= 5.4) {
                            tv.setText("3");
                            iv.setBackgroundResource(R.mipmap.wind04);
                        } else if (windVelocity > 5.4 && windVelocity <= 7.9) {
                            tv.setText("4");
                            iv.setBackgroundResource(R.mipmap.wind05);
                        } else if (windVelocity > 7.9 && windVelocity <= 10.7) {
                            tv.setText("5");
                            iv.setBackgroundResource(R.mipmap.wind06);
                        } else if (windVelocity > 10.7 && windVelocity <= 13.8) {
                            tv.setText("6");
                            iv.setBackgroundResource(R.mipmap.wind07);
                        } else if (windVelocity > 13.8 && windVelocity <= 17.1) {
                            tv.setText("7");
                            iv.setBackgroundResource(R.mipmap.wind08);
                        } else if (windVelocity > 17.1 && windVelocity <= 20.7) {
                            tv.setText("8");
                            iv.setBackgroundResource(R.mipmap.wind09);
                        } else if (windVelocity > 20.7 && windVelocity <= 24.4) {
                            tv.setText("9");
                            iv.setBackgroundResource(R.mipmap.wind10);
                        } else if (windVelocity > 24.4 && windVelocity <= 28.4) {
                            tv.setText("10");
                            iv.setBackgroundResource(R.mipmap.wind10);
                        } else if (windVelocity > 28.4 && windVelocity <= 32.6) {
                            tv.setText("11");
                            iv.setBackgroundResource(R.mipmap.wind11);
                        } else if (windVelocity > 32.6) {
                            // Above 32.6 the level is 12, except that exactly 99.0 shows 0.
                            if (windVelocity != 99.0) {
                                tv.setText("12");
                                tv.setBackgroundResource(R.mipmap.wind12);
                            } else {
                                tv.setText("0");
                                tv.setBackgroundResource(R.mipmap.wind01);
                            }
                        }
                    } else {
                        // Non-numeric or empty speeds show level 0.
                        tv.setText("0");
                        tv.setBackgroundResource(R.mipmap.wind01);
                    }
                } else {
                    tv.setText("0");
                    tv.setBackgroundResource(R.mipmap.wind01);
                }
            }

            // fromView renders the inflated view into a bitmap; marker is non-null here only
            // because num is 0 to 5 on every call path.
            bitmapDescriptor = BitmapDescriptorFactory.fromView(marker);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptor)
                    .title(title)
                    .period(30);
            aMap.addMarker(markerOptions).setObject("TAG");

        }
        // Element markers open HourDataActivity on tap instead of an info window; this replaces
        // markerClickListeners until the water or LED layer is drawn again.
        aMap.setOnMarkerClickListener(markerClickListener);

    }

    /**
     * Splits the title on '#': index 0 is the station id, index 1 the station name. The type extra
     * follows num at tap time; num 6 and 7 put no type, but those layers install
     * markerClickListeners instead of this listener.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker) {
            String title = marker.getTitle();
            String[] split = title.split("#");
            Intent intent = new Intent(EmergencysActivity.this, HourDataActivity.class);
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
            // Returning true marks the tap as handled once the activity has been started.
            return true;
        }
    };


    /**
     * Whole-string match of an optional minus, one or more digits and an optional fraction holding
     * at least one digit: 12.5 and -3 pass, while +3, .5, 12., 1e3 and text with surrounding
     * spaces fail. A null argument is not accepted, so callers check for empty text first.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 设置中心点和缩放比例
     */

    private void setCenterPoint(String latitude, String longitude, float zoom) {

        // Parses both coordinates from strings, then moves the camera centre and sets the zoom
        // level in two separate steps, neither animated.
        double lat = Double.parseDouble(latitude);
        double lon = Double.parseDouble(longitude);
        LatLng latLng = new LatLng(lat, lon);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    //站点要素列表的adapter
    public class EmergencyAdapter extends BaseAdapter {
        /**
         * Row adapter for the element list. num is copied at construction, so a new adapter is
         * built on each layer change, and the value column shows the field matching that num.
         */
        private Context mContext;
        private List<EmergencyBean.ListBean> warningSignalBeans;
        /**
         * Shadows the activity's num inside this adapter, so later layer changes do not alter rows
         * already bound.
         */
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

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Same holder-in-tag recycling as the other adapters: inflate and look up once, reuse
            // afterwards.
            WarningViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_listview_warning_signal, null);
                holder = new WarningViewHolder();
                holder.tvCityName = ((TextView) convertView.findViewById(R.id.tv_city_name));
                holder.tvStationName = ((TextView) convertView.findViewById(R.id.tv_station_name));
                holder.tvRainfallName = ((TextView) convertView.findViewById(R.id.tv_rainfall));
                holder.tvDate = ((TextView) convertView.findViewById(R.id.tv_date));
                holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
                convertView.setTag(holder);
            } else {
                holder = (WarningViewHolder) convertView.getTag();
            }
            // Null, empty and whitespace-only city names all show 暂无; other names are shown
            // trimmed. Station names follow the same rule below.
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
            // The value column follows the same trim-and-fallback rule for each element, always
            // without units.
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
                // Needs both direction and speed. The direction is truncated to an int and mapped:
                // 0 north, 1–89 northeast, 90 east, 91–179 southeast, 180 south, 181–269
                // southwest, 270 west, 271–359 northwest. For example 135 with speed 3.2 shows
                // 3.2(东南).
                String windDirect = TextUtils.isEmpty(warningSignalBeans.get(position).getWindDirect()) ? "" : warningSignalBeans.get(position).getWindDirect().trim();
                String windSpeed = warningSignalBeans.get(position).getWindVelocity();
                String windDir = "";
                // A direction of 360 or more, or a negative one, leaves the bracket empty; a
                // non-numeric direction puts 暂无 inside it.
                if (!TextUtils.isEmpty(windDirect) && !TextUtils.isEmpty(windSpeed)) {
                    if (isNumeric(windDirect)) {
                        int dirction = (int) Double.parseDouble(windDirect);
                        if (dirction == 0) {
                            windDir = "北";
                        } else if (dirction > 0 && dirction < 90) {
                            windDir = "东北";
                        } else if (dirction == 90) {
                            windDir = "东";
                        } else if (dirction > 90 && dirction < 180) {
                            windDir = "东南";
                        } else if (dirction == 180) {
                            windDir = "南";
                        } else if (dirction > 180 && dirction < 270) {
                            windDir = "西南";
                        } else if (dirction == 270) {
                            windDir = "西";
                        } else if (dirction > 270 && dirction < 360) {
                            windDir = "西北";
                        }
                    } else {
                        windDir = "暂无";
                    }
                    // The speed is checked untrimmed, and any non-numeric speed is shown as 0.
                    if (!isNumeric(windSpeed)) {
                        windSpeed = "0";
                    }
                    holder.tvRainfallName.setText(windSpeed + "(" + windDir + ")");
                } else {
                    holder.tvRainfallName.setText("暂无");
                }


            }
            // The first eight characters are shown as yyyy-MM-dd when the trimmed time is longer
            // than 7; otherwise 暂无.
            if (warningSignalBeans.get(position).getObservTimes() != null && !TextUtils.isEmpty(warningSignalBeans.get(position).getObservTimes().trim())) {
                String date = warningSignalBeans.get(position).getObservTimes().trim();
                if (date.length() > 7) {
                    date = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
                    holder.tvDate.setText(date);
                } else {
                    holder.tvDate.setText("暂无");
                }
            } else {
                holder.tvDate.setText("暂无");
            }
            // Even positions get light gray (211,211,211) and odd ones white; both branches set a
            // colour because the row view may be recycled.
            if (position % 2 == 0) {
                holder.llItem.setBackgroundColor(Color.argb(255, 211, 211, 211));
            } else {
                holder.llItem.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
            // The listener is reset on every bind so the captured position matches the row; rows
            // without a station id ignore taps.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String stationId = warningSignalBeans.get(position).getStationID();
                    String stationName = warningSignalBeans.get(position).getStationName();
                    if (!TextUtils.isEmpty(stationId)) {
                        startActivity(new Intent(EmergencysActivity.this, EmergenDetalActivity.class)
                                .putExtra("stationId", stationId)
                                .putExtra("stationName", stationName));
                    }
                }
            });
            return convertView;
        }

        public class WarningViewHolder {
            LinearLayout llItem;
            TextView tvCityName;
            TextView tvStationName;
            TextView tvRainfallName;
            TextView tvDate;
        }
    }

    public class WaterPointAdapter extends BaseAdapter {
        /**
         * Row adapter for the water layer over myList, held by reference.
         */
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
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            WarningViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_lv_water_point, null);
                holder = new WarningViewHolder();
                holder.tvStationName = ((TextView) convertView.findViewById(R.id.tv_station_name));
                holder.tvWaterPoint = ((TextView) convertView.findViewById(R.id.tv_water_point));
                holder.tvDate = ((TextView) convertView.findViewById(R.id.tv_date));
                holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
                convertView.setTag(holder);
            } else {
                holder = (WarningViewHolder) convertView.getTag();
            }

            // An empty station name shows 暂无; otherwise the name is shown as received.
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
            // tm is shown cut to its first 16 characters when longer than 15; shorter or empty
            // values show 暂无.
            if (!TextUtils.isEmpty(list.get(position).getTm())) {
                String data = list.get(position).getTm();
                if (data.length() > 15) {
                    holder.tvDate.setText(data.substring(0, 16));
                } else {
                    holder.tvDate.setText("暂无");
                }
            } else {
                holder.tvDate.setText("暂无");
            }
            // Same zebra striping as EmergencyAdapter, set on every bind for recycled rows.
            if (position % 2 == 0) {
                holder.llItem.setBackgroundColor(Color.argb(255, 211, 211, 211));
            } else {
                holder.llItem.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs both vin and stcd, the same condition as the info window's history
                    // button.
                    if (TextUtils.isEmpty(list.get(position).getVin()) || TextUtils.isEmpty(list.get(position).getStcd())) {
                        ToastUtils.show(EmergencysActivity.this, "无历史数据");
                    } else {
                        startActivity(new Intent(EmergencysActivity.this, HourWaterDataActivity.class)
                                .putExtra("stcd", list.get(position).getStcd())
                                .putExtra("vin", list.get(position).getVin()));
                    }
                }
            });
            return convertView;
        }

        public class WarningViewHolder {
            LinearLayout llItem;
            TextView tvStationName;
            TextView tvWaterPoint;
            TextView tvDate;
        }

    }


    @Override
    protected void onDestroy() {
        // Cancels pending OkGo requests tagged with this activity before the MapView is torn down.
        OkGo.getInstance().cancelTag(this);
        // Pairs with map.onCreate in onCreate; the MapView needs this call to release its
        // resources.
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards the bundle to the MapView; on re-creation onCreate passes the same bundle back
        // to map.onCreate.
        map.onSaveInstanceState(outState);
    }

    /**
     * Feeds page-load progress into myProgressBar and hides the bar at 100; a new instance is
     * installed on every load started from segment tab 1.
     */
    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            if (myProgressBar != null) {
                myProgressBar.setProgress(newProgress);
            }
            if (myProgressBar != null) {
                // The bar is only hidden here; segment tab 1 makes it visible again before the
                // next load.
                if (newProgress == 100) {
                    myProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                }
            }
        }
    }
}

/*
 * Shows soil-moisture information on three panels chosen by the top tab strip tl4: a station panel
 * with a map and a searchable list, a pager of two fragments keyed by soil-depth data type, and a
 * web page in a WebView. On create, requestHttpUrl fetches the station list; its callback replaces
 * the shared list, draws one map marker per station and rebuilds the list adapter. Marker labels
 * depend on zoom, and the camera listener clears and redraws all markers when zoom crosses 9.
 * Choosing a city in LocalActivity filters the list, not the markers, into lists. MapView
 * lifecycle calls are forwarded from the activity's own.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.adapter.MyAdapter;
import com.garvero.qxyts.bean.FarmStationBean;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.fragment.MySimpleCardFragment;
import com.garvero.qxyts.quickindex.LocalActivity;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.HackyViewPager;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SoilWaterActivity extends BaseActivity {
    /**
     * Extra keys read from the city picker's result Intent in onActivityResult.
     */
    public static String CITY_LOCAL_CODE = "city_local_code";
    public static String CITY_LOCAL_NAME = "city_local_name";


    /**
     * Page titles for the depth pager. MyPagerAdapter.getPageTitle indexes this array by position
     * while getCount comes from mFragments, which is built from the data-type array below, so both
     * arrays must keep the same length and order.
     */
    private final String[] mTitles_province = {
            "0-10cm", "0-20cm"
    };
    /**
     * Each entry becomes one MySimpleCardFragment argument in order, so entry i is the page titled
     * mTitles_province[i].
     */
    private final String[] mTitles_province_dataType = {
            "103-115-10", "103-115-20"
    };

    private AMap aMap;
    float initialZoom;
    /**
     * Zoom seen at the last marker draw or camera change; onCameraChange compares it with the new
     * zoom to detect a crossing of level 9.
     */
    float zoomLevel;
    private BitmapDescriptor bitmapDescriptor = null;
    private MyAdapter adapter;
    /**
     * list holds the full latest station result and is shared by the markers, the unfiltered
     * adapter and the city filter; lists holds only the subset picked in onActivityResult.
     */
    private List<FarmStationBean.ListBean> list = new ArrayList<>();
    private List<FarmStationBean.ListBean> lists = new ArrayList<>();

    /**
     * The two icon arrays and mTitles_3 are read with the same index when building tl3's tab
     * entities, so their lengths must match.
     */
    private int[] mIconUnselectIds = {R.mipmap.ic_photo, R.mipmap.ic_list};
    private int[] mIconSelectIds = {R.mipmap.ic_photo_select, R.mipmap.ic_list_select};
    private String[] mTitles_3 = {"地图", "列表"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles for tl4; positions 0, 1 and 2 map to the three cases in its select listener.
     */
    private String[] mTitles = {"高标准粮田", "干旱监测", "墒情站"};
    private String TAG = "RainfallActivity";
    /**
     * This is built in onCreate, so the city code and name are read from SpUtil
     * once per activity instance. A later city choice does not change this URL.
     */
    private String url_soil;
    /**
     * Request code for the city picker; onActivityResult acts only on results carrying this code.
     */
    private int REQUEST_CODE = 0;
    /**
     * True while the satellite map type is shown; the tv_pingmian and tv_weixing cases check it so
     * tapping the already-active button changes nothing.
     */
    private boolean isSalite = false;
    private int current = 0;


    /**
     * These fields are assigned by the ViewBinder during ButterKnife.bind and are null before that
     * call.
     */
    ProgressBar myProgressBar;
    WebView webviewRainfall;
    ImageView ivReturn;
    LinearLayout llReturn;
    Button btnRight;
    LinearLayout llOnekeyshare;
    SegmentTabLayout tl4;
    LinearLayout llWebView;
    LinearLayout llProvince;
    SlidingTabLayout tl10;
    RefreshLayout refreshLayout;
    ListView lvDisaster;
    LinearLayout llDisaster;
    EditText et;
    CommonTabLayout tl3;
    RelativeLayout llMap;
    MapView map;
    LinearLayout llThird;
    TextView tvCity;
    LinearLayout llNoData;
    TextView tvPingMian;
    TextView tvWeiXing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url_soil = "http://www.weather-portal.example/tianxiang/weaPhone/GroundSoil.html?cityCode="+ SpUtil.getString(this,"city_code","")+"&cityName="+SpUtil.getString(this,"city_location","");
        setContentView(R.layout.activity_soil_water);
        // Must follow setContentView, because the binder looks every view up in the inflated
        // layout; the view fields are usable only after this.
        ButterKnife.bind(this);
        // MapView needs onCreate with the saved state before getMap gives a usable map; the
        // remaining lifecycle calls are forwarded in onResume, onPause, onSaveInstanceState and
        // onDestroy.
        map.onCreate(savedInstanceState);
        aMap = map.getMap();
        UiSettings settings = aMap.getUiSettings();
        settings.setRotateGesturesEnabled(false);//禁止捏合旋转
        settings.setTiltGesturesEnabled(false);//禁止捏合倾斜

        // Starts at zoom 7, below the label threshold of 9, so the first marker draw shows markers
        // without station names.
        setCenterPoint("33.966144", "113.864539", 7.0f);
        initialZoom = aMap.getCameraPosition().zoom;

        for (int i = 0; i < mTitles_3.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        tl3.setTabData(mTabEntities);

        // initData starts the asynchronous station request here; its callbacks use refreshLayout,
        // so binding has to come first, and markers appear only when the response arrives.
        initView();
        initData();
        initListener();

        for (String type : mTitles_province_dataType) {
            //每一页创建一个Fragment对象，并将数据传递给该Fragment
            mFragments.add(MySimpleCardFragment.getInstance(type));
        }
        getWindow().getDecorView();

        HackyViewPager vp = (HackyViewPager) findViewById(R.id.vp);
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 6 is above the two pages, so neither depth fragment is destroyed when swiping
        // between them.
        vp.setOffscreenPageLimit(6);//设置离界面不销毁的
        vp.setCurrentItem(0);
        ((SlidingTabLayout) findViewById(R.id.tl_10)).setViewPager(vp);
        // Initial visibility matches tab 0, the station panel, so the first panel shown agrees
        // with the selected tab.
        llThird.setVisibility(View.VISIBLE);
        llWebView.setVisibility(View.GONE);
        llProvince.setVisibility(View.GONE);
        tl4.setTabData(mTitles);
        tl4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each case shows one of the three containers and hides the other two.
                switch (position) {
                    case 0:

                        llThird.setVisibility(View.VISIBLE);
                        llWebView.setVisibility(View.GONE);
                        llProvince.setVisibility(View.GONE);
                        break;
                    case 1:

                        llWebView.setVisibility(View.GONE);
                        llThird.setVisibility(View.GONE);
                        llProvince.setVisibility(View.VISIBLE);
                        break;
                    case 2:

                        llWebView.setVisibility(View.VISIBLE);
                        llProvince.setVisibility(View.GONE);
                        llThird.setVisibility(View.GONE);

                        // Every selection of this tab reloads url_soil and shows the progress bar
                        // again; mWebChromeClient hides it when progress reaches 100.
                        initWebView(webviewRainfall, url_soil);
                        myProgressBar.setVisibility(View.VISIBLE);
                        webviewRainfall.setWebChromeClient(new mWebChromeClient());

                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Single handler for the click listeners set by the ViewBinder, branching on the view id. The
     * city case starts LocalActivity with flag "1", and the chosen city comes back through
     * onActivityResult under REQUEST_CODE.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_onekeyshare:
                showShare();
                break;
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_city:
                Intent intent = new Intent(this, LocalActivity.class);
                intent.putExtra("flag", "1");
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.tv_pingmian:
                // Switches to the normal map and swaps the highlight colours only while satellite
                // is active; the tv_weixing case does the reverse.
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

    private void initListener() {
        // Only pull-to-refresh is used. A refresh re-requests the stations and clears the search
        // box; clearing the text fires the search watcher, which calls filter(null) on the current
        // adapter.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestHttpUrl();
                et.setText("");
            }
        });
        // Within the station panel, tab 0 shows the map and tab 1 the list.
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                switch (position) {
                    case 0:
                        llMap.setVisibility(View.VISIBLE);
                        llDisaster.setVisibility(View.GONE);
                        break;
                    case 1:
                        llMap.setVisibility(View.GONE);
                        llDisaster.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initData() {
        requestHttpUrl();
    }

    /**
     * The request is tagged with this activity so onDestroy can cancel it with cancelTag. Both
     * initData and pull-to-refresh call this method, and the callbacks tell the two apart by the
     * refresh layout's state.
     */
    private void requestHttpUrl() {
        OkGo.<String>get("http://203.0.113.10:12121/hnqxapi/api/P_Station_GetStations_On_cityCode?token=YOUR_API_TOKEN&Category=101&CityCode=HN&dataType=131-101-102")
                .tag(this)
                .execute(new StringCallback() {

                    // Created only for a request not started by pull-to-refresh; onSuccess and
                    // onError dismiss it in the branch where the layout is neither loading nor
                    // refreshing, the same condition tested here.
                    private LoadingAlertDialog loadingAlertDialog;

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        //显示对话框
                        if (!refreshLayout.isLoading()&&!refreshLayout.isRefreshing()) {
                            loadingAlertDialog = new LoadingAlertDialog(SoilWaterActivity.this);
                            loadingAlertDialog.show();
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (refreshLayout.isLoading()) {
                            //完成加载
                            refreshLayout.finishLoadmore();
                        } else if (refreshLayout.isRefreshing()) {
                            //完成刷新
                            refreshLayout.finishRefresh();
                        } else {
                            //关闭对话框
                            loadingAlertDialog.dismiss();
                        }
                        // A null parse result leaves the screen as it was, with no message; an
                        // empty station list shows a toast and keeps the previous list and
                        // markers.
                        FarmStationBean homeBean = GsonUtil.parseJsonToBean(s, FarmStationBean.class);
                        if (homeBean != null) {
                            final List<FarmStationBean.ListBean> list_team = homeBean.getList();
                            if (list_team != null && list_team.size() > 0) {
                                // Contents are replaced in place because the adapter, the markers
                                // and the city filter all read this same list object.
                                list.clear();
                                list.addAll(list_team);
                                addMarkerPointss();
                                //展示List的具体数据
                                initDisasterListData(list);

                            } else {
                                ToastUtils.show(SoilWaterActivity.this, "暂无数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (refreshLayout.isLoading()) {
                            //完成加载
                            refreshLayout.finishLoadmore();
                        } else if (refreshLayout.isRefreshing()) {
                            //完成刷新
                            refreshLayout.finishRefresh();
                        } else {
                            //关闭对话框
                            loadingAlertDialog.dismiss();
                        }
                        ToastUtils.show(SoilWaterActivity.this, "网络错误");
                    }
                });
    }

    /**
     * Shows the empty-state view when the given list has no items, then builds a new adapter on it
     * and attaches a watcher to the search box. Text that is empty after trimming, such as three
     * spaces, calls filter(null) instead of filtering by blank text; any other text is passed to
     * the adapter's filter as typed. The watcher reads the adapter field, so it filters the
     * adapter built by the latest call.
     */
    private void initDisasterListData(List<FarmStationBean.ListBean> list) {

        if (list.size() == 0) {
            lvDisaster.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            lvDisaster.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
        adapter = new MyAdapter(this, list);
        lvDisaster.setAdapter(adapter);
        lvDisaster.setTextFilterEnabled(true);

        et.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (TextUtils.isEmpty(s.toString().trim())) {
                    adapter.getFilter().filter(null);
                } else {
                    adapter.getFilter().filter(s);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void addMarkerPointss() {

        // The zoom read here is stored in zoomLevel so the camera listener can later tell whether
        // the label threshold has been crossed.
        float level = aMap.getCameraPosition().zoom;
        zoomLevel = level;

        for (int i = 0; i < list.size(); i++) {

            double latitude = 0;
            double longitude = 0;
            //获取经纬度
            String lat = list.get(i).getLatitude();
            String lon = list.get(i).getLongitude();

            // A station missing either coordinate is placed at latitude 0, longitude 0; a present
            // but non-numeric value makes Double.parseDouble throw NumberFormatException.
            if (!TextUtils.isEmpty(lon) && !TextUtils.isEmpty(lat)) {
                latitude = Double.parseDouble(lat);
                longitude = Double.parseDouble(lon);
            }
            LatLng latLng = new LatLng(latitude, longitude);

            /**
             * 根据缩放比例动态加载title
             */
            String stationName = list.get(i).getStationName();
            // Packs six station fields into the title, joined by "/"; render in infoWindowAdapter
            // splits it back by position, so the field order must match there and a "/" inside any
            // field shifts the later ones. Example: name A, number S01, longitude 113.8 and
            // latitude 33.9 give "A/S01/113.8/33.9/" followed by the update and build values.
            String markerTitle = list.get(i).getStationName() + "/"
                    + list.get(i).getStationNum() + "/"
                    + list.get(i).getLongitude() + "/"
                    + list.get(i).getLatitude() + "/"
                    + list.get(i).getLastUpdate() + "/"
                    + list.get(i).getBuiltdate();
            if (aMap.getCameraPosition() != null) {
                // Below zoom 9 the marker view gets an empty label, otherwise the station name: at
                // zoom 7 a station shows no name, at zoom 10 it shows its name.
                if (zoomLevel < 9) {
                    bitmapDescriptor = BitmapDescriptorFactory.fromView(getMyView(""));
                } else {
                    bitmapDescriptor = BitmapDescriptorFactory.fromView(getMyView(stationName));
                }
            }

            final MarkerOptions markerOption = new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0f)
                    .icon(bitmapDescriptor)
                    .anchor(0.2f, 0)
                    .title(markerTitle)
                    .period(30);
            //添加marker到地图上
            Marker marker = aMap.addMarker(markerOption);
            marker.setObject("TAG");

        }
        // The camera listener, marker click listener and info window adapter are set again after
        // every draw, including each redraw from onCameraChange.
        aMap.setOnCameraChangeListener(mOnCameraChangeListener);
        //点击地图上的标记弹出框
        aMap.setOnMarkerClickListener(markerClickListener);
        aMap.setInfoWindowAdapter(infoWindowAdapter);
    }


    /**
     * Redraws markers only when the zoom moves across 9. From 8.5 to 8.8 both are below 9, so
     * zoomLevel just becomes 8.8; from 8.8 to 9.3 the levels fall on different sides, so the map
     * is cleared, which removes every marker, and addMarkerPointss rebuilds all stations from list
     * with names. A zoom of exactly 9 matches neither first branch, so each camera change at 9
     * clears and redraws.
     */
    AMap.OnCameraChangeListener mOnCameraChangeListener = new AMap.OnCameraChangeListener() {

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            float newLevel = aMap.getCameraPosition().zoom;
            if (newLevel < 9 && zoomLevel < 9) {
                zoomLevel = newLevel;
            } else if (newLevel > 9 && zoomLevel > 9) {
                zoomLevel = newLevel;
            } else {
                zoomLevel = newLevel;
                //切换一次清除一次
                aMap.clear();
                //重新加载
                addMarkerPointss();
            }
        }
    };


    /**
     * Inflates a fresh marker layout on every call, since each marker gets its own icon from
     * fromView; tv_val_bottom ends up pointing at the label of the last view made.
     */
    protected View getMyView(String s) {
        View view = View.inflate(this, R.layout.mymarker, null);
        tv_val_bottom = (TextView) view.findViewById(R.id.marker_tv_bottom);
        tv_val_bottom.setText(s);
        return view;
    }

    private TextView tv_val_bottom;

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            marker.showInfoWindow();
            // Returning true marks the click as handled, so the map's default marker-click action
            // does not run; the info window is shown explicitly instead.
            return true;
        }
    };

    /**
     * One info window view is inflated on first use and re-rendered for each marker;
     * getInfoContents returns null because getInfoWindow supplies the whole window.
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {

        View infoWindow = null;

        @Override
        public View getInfoWindow(final Marker marker) {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(SoilWaterActivity.this).inflate(R.layout.popup_window_layout, null);
            }
            render(marker, infoWindow);
            return infoWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        /**
         * 自定义infowinfow窗口
         */
        private void render(final Marker marker, View view) {

            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_lon = (TextView) view.findViewById(R.id.tv_lon);
            TextView tv_time = (TextView) view.findViewById(R.id.tv_time);//更新时间
            TextView tv_time1 = (TextView) view.findViewById(R.id.tv_time1);//建站时间
            LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
            /**
             * 获取标识title
             */
            String string = marker.getTitle();
            if (string != null) {
                // The -1 limit keeps trailing empty fields, so a title with blank update and build
                // values, such as "A/S01/113.8/33.9//", still yields six entries and split[5]
                // exists.
                String[] split = string.split("/", -1);
                final String stationName = split[0];
                final String name = split[1];
                String longitude = split[2];
                String latitude = split[3];
                String update = split[4];
                String build = split[5];

                tv_name.setText(stationName + "(" + name + ")");
                tv_lon.setText("经纬度：" + longitude + "," + latitude);
                // Only values of at least 10 characters are shown, cut to their first 10; for a
                // shorter value the reused TextView keeps the text it last held.
                if (build.length() > 9) {
                    tv_time1.setText("建站时间：" + build.substring(0, 10));
                }
                if (update.length() > 9) {
                    tv_time.setText("更新时间：" + update.substring(0, 10));
                }

                // Set anew on every render, so a touch on the map hides the window of the marker
                // rendered last.
                aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent event) {
                        marker.hideInfoWindow();
                    }
                });

                // name is the second title field, the station number, and is passed to
                // FarmMessageActivity under the key "cityCode" together with the station name; an
                // empty number shows a toast instead of opening it.
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.show(SoilWaterActivity.this, "数据有误，无法查看详情！");
                        } else {
                            Intent intent = new Intent(SoilWaterActivity.this, FarmMessageActivity.class);
                            intent.putExtra("cityCode", name).putExtra("stationName", stationName);
                            startActivity(intent);
                        }
                    }
                });
            }

        }

    };

    /**
     * Moves the camera in two steps, first to the centre and then to the zoom level; the
     * coordinates arrive as strings, so a non-numeric value throws NumberFormatException before
     * the camera moves.
     */
    private void setCenterPoint(String latitude, String longitude, float zoomLevel) {

        Log.e("中心点经纬度", latitude);
        Log.e("中心点经纬度", longitude);
        Log.e("缩放级别", zoomLevel + "");

        double dLat = Double.parseDouble(latitude);
        double dLon = Double.parseDouble(longitude);
        final LatLng latLng1 = new LatLng(dLat, dLon);//指定中心点位置
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng1)); //中心点要移动的地方
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel)); //缩放比例
    }


    /**
     * ViewPager适配器
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * position indexes mTitles_province directly, so it must stay below that array's length.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles_province[position];
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    /**
     * 压缩图片
     */
    public Bitmap getSmallBitmap(int id) {
        // Two-pass decode: the first pass, with inJustDecodeBounds, only fills the image size into
        // options; the second decodes the pixels with the chosen sample size.
        // calculateInSampleSize returns 1, so the bitmap is decoded at full size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), id, options);

        options.inSampleSize = calculateInSampleSize(options);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(), id, options);
    }

    public int calculateInSampleSize(BitmapFactory.Options options) {
        return 1;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels any station request still tagged with this activity before the map is destroyed,
        // so its callbacks do not run against a finished screen.
        OkGo.getInstance().cancelTag(this);
        map.onDestroy();
        super.onDestroy();
    }

    private String filepath;
    private Bitmap bitmap;
    private String url;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked: any result for REQUEST_CODE that has data updates the city
        // label and the list. Code "HN" shows the full list; any other code keeps stations whose
        // city code contains it, so "4101" matches a station coded "410102". Only the list is
        // filtered; the map markers keep showing every station.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                // Cleared first so repeated city choices do not accumulate earlier matches.
                lists.clear();
                final String cityCode = data.getStringExtra(CITY_LOCAL_CODE);
                String cityName = data.getStringExtra(CITY_LOCAL_NAME);
                tvCity.setText(cityName);

                if ("HN".equals(cityCode)) {
                    initDisasterListData(list);
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getCityCode() != null) {
                            if (list.get(i).getCityCode().toString().length() != 0) {
                                if (list.get(i).getCityCode().toString().contains(cityCode)) {
                                    lists.add(list.get(i));
                                }
                            }
                        }
                    }
                    initDisasterListData(lists);
                }
            }
        }
    }


    /**
     * Mirrors the page-load progress, 0 to 100, into the progress bar and hides the bar once
     * loading finishes; selecting the third tab makes it visible again.
     */
    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            myProgressBar.setProgress(newProgress);

            if (newProgress == 100) {
                myProgressBar.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {

    }

}

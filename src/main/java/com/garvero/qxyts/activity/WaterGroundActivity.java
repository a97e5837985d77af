/*
 * Shows water-condition stations fetched from a remote service, as markers on an AMap map in one
 * tab and as a searchable list in the other. onCreate sets up the map and tabs, then
 * requestHttpUrl loads the data. A successful response fills the shared list, which feeds both
 * addMarkerPointss and initDisasterListData. Marker labels are redrawn whenever the zoom crosses
 * 12, tracked through lastZoom. Each marker carries its station details packed as a '#'-joined
 * title. The info window adapter splits that title again for display and passes the fields on to
 * ImageMessageActivity. A city chosen in LocalActivity filters only the list; the markers stay as
 * they are.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.adapter.MyAdapters;
import com.garvero.qxyts.bean.ImageObserBean;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.quickindex.LocalActivity;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class WaterGroundActivity extends BaseActivity {

    /**
     * These fields are package-private rather than private so the view binder in the same package
     * can assign them.
     */
    LinearLayout llReturn;
    LinearLayout llOnekeyshare;
    TextView txtTitle;
    SmartRefreshLayout refreshLayout;
    LinearLayout llDisaster;
    ListView lvDisaster;
    RelativeLayout llMap;
    EditText et;
    MapView map;
    CommonTabLayout tl3;
    TextView tvCity;
    LinearLayout llNoData;
    TextView tvPingMian;
    TextView tvWeiXing;
    private AMap aMap;
    /**
     * Points to the same MapView as map and is used to forward the lifecycle calls.
     */
    private MapView mapView;
    private BitmapDescriptor bitmapDescriptor = null;

    /**
     * The icon arrays and mTitles_3 are index-aligned, so index 0 is the map tab and index 1 is
     * the list tab, matching the positions handled in onTabSelect.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo, R.mipmap.ic_list};
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select, R.mipmap.ic_list_select};
    private String[] mTitles_3 = {"地图", "列表"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private MyAdapters adapter;
    /**
     * list holds the whole latest response and drives the markers. lists holds the city-filtered
     * subset built in onActivityResult.
     */
    private List<ImageObserBean.ListBean> list = new ArrayList<>();
    private List<ImageObserBean.ListBean> lists = new ArrayList<>();
    /**
     * Request code for the city picker. onActivityResult compares against it.
     */
    private int REQUEST_CODE = 0;
    /**
     * Intent extra keys under which the city picker returns its code, name and number.
     */
    public static String CITY_LOCAL_CODE = "city_local_code";
    public static String CITY_LOCAL_NAME = "city_local_name";
    public static String CITY_LOCAL_NUM = "city_local_num";
    private TextView tv_val_bottom;
    /**
     * True while the satellite layer is shown. It lets the two map-type buttons act only when they
     * would change the layer.
     */
    private boolean isSalite = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water);
        ButterKnife.bind(this);

        // MapView needs onCreate with the saved state before getMap and the other lifecycle calls
        // are used.
        map.onCreate(savedInstanceState);
        mapView = map;
        aMap = map.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        // 关闭地图的手势旋转
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // Starts at zoom 7, below the threshold of 12, so the first markers are drawn without
        // station names.
        setCenterPoint("33.966144", "113.864539", 7);

        // Read after moveCamera so it holds the zoom the map actually applied.
        initialZoom = aMap.getCameraPosition().zoom;//获得真实的缩放级别

        for (int i = 0; i < mTitles_3.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // The map tab is visible by default, matching tab 0.
        tl3.setTabData(mTabEntities);
        txtTitle.setText("水情工情");
        llDisaster.setVisibility(View.GONE);
        llMap.setVisibility(View.VISIBLE);

        // The listeners are attached after the request is started. refreshLayout is already bound
        // here, so onBefore can read its state.
        requestHttpUrl();
        initListener();
    }

    private void initListener() {
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 shows the map and hides the list; position 1 does the reverse.
                switch (position) {
                    case 0:
                        if (llDisaster != null) {
                            llDisaster.setVisibility(View.GONE);
                        }
                        if (llMap != null) {
                            llMap.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1:
                        if (llDisaster != null) {
                            llDisaster.setVisibility(View.VISIBLE);
                        }
                        if (llMap != null) {
                            llMap.setVisibility(View.GONE);
                        }

                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Only pull-to-refresh is used. Each refresh reloads from the server and clears the search
        // box.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestHttpUrl();
                et.setText("");
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Cancels pending requests tagged with this activity and releases the bound views.
            // onDestroy repeats the same steps.
            case R.id.ll_return:
                finish();
                OkGo.getInstance().cancelTag(this);
                ButterKnife.unbind(this);
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
            case R.id.tv_city:
                Intent intent = new Intent(this, LocalActivity.class);
                intent.putExtra("flag", "2");
                // No result code is checked on return; onActivityResult only needs REQUEST_CODE
                // and non-null data.
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.tv_pingmian:
                // Map type 1 is AMap's normal layer. The guard makes a tap on an already active
                // button a no-op, and the two buttons swap their highlight colours.
                if (this.isSalite) {
                    this.aMap.setMapType(1);
                    this.isSalite = false;
                    tvWeiXing.setBackgroundResource(R.color.white);
                    tvWeiXing.setTextColor(getResources().getColor(R.color.black));
                    tvPingMian.setBackgroundResource(R.color.iv_phone_color);
                    tvPingMian.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.tv_weixing:
                if (!this.isSalite) {
                    // Map type 2 is AMap's satellite layer.
                    this.aMap.setMapType(2);
                    this.isSalite = true;
                    tvWeiXing.setBackgroundResource(R.color.iv_phone_color);
                    tvWeiXing.setTextColor(getResources().getColor(R.color.white));
                    tvPingMian.setBackgroundResource(R.color.white);
                    tvPingMian.setTextColor(getResources().getColor(R.color.black));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs its host's lifecycle forwarded to it; resume, pause, destroy and
        // save-state are each passed on here.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by the tag set in requestHttpUrl drops any callback that would otherwise
        // reach views after they are unbound.
        OkGo.getInstance().cancelTag(this);
        mapView.onDestroy();
        ButterKnife.unbind(this);
    }

    private void requestHttpUrl() {

        ((GetRequest) OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNZZ&dataType=121-108-118")
                .tag(this)).execute(new StringCallback() {
            private LoadingAlertDialog loadingAlertDialog;

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The dialog is shown only for loads the refresh layout is not already showing,
                // such as the first load; pull-to-refresh uses its own indicator instead.
                if (!refreshLayout.isLoading() && !refreshLayout.isRefreshing()) {
                    loadingAlertDialog = new LoadingAlertDialog(WaterGroundActivity.this);
                    loadingAlertDialog.show();
                }
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Ends whichever indicator onBefore left running: the refresh header if
                // refreshing, otherwise the dialog.
                if (refreshLayout != null) {
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadmore();
                    } else if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    } else {
                        loadingAlertDialog.dismiss();
                    }
                }
                ImageObserBean imageObserBean = GsonUtil.parseJsonToBean(s, ImageObserBean.class);
                if (imageObserBean != null) {
                    List<ImageObserBean.ListBean> listBeans = imageObserBean.getList();
                    // Only a non-empty result replaces list and rebuilds both the markers and the
                    // list view. An empty result keeps the previous data and shows a "no data"
                    // toast.
                    if (listBeans != null && listBeans.size() > 0) {
                        list.clear();
                        list.addAll(listBeans);
                        addMarkerPointss();
                        initDisasterListData(list);
                    } else {
                        ToastUtils.show(WaterGroundActivity.this, "暂无数据");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (refreshLayout != null) {
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadmore();
                    } else if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    } else {
                        loadingAlertDialog.dismiss();
                    }
                }
                ToastUtils.show(WaterGroundActivity.this, "网络错误");
            }
        });
    }

    private void initDisasterListData(final List<ImageObserBean.ListBean> listBeans) {
        // Switches between the list and the no-data placeholder, so an empty city filter shows the
        // placeholder.
        if (listBeans.size() == 0) {
            lvDisaster.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            lvDisaster.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
        // A new adapter is made on each call. The text watchers read the adapter field when text
        // changes, so they filter whichever adapter is current.
        adapter = new MyAdapters(this, listBeans);
        if (lvDisaster != null) {
            lvDisaster.setAdapter(adapter);
            lvDisaster.setTextFilterEnabled(true);
        }

        if (et != null) {
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Blank or whitespace-only text filters with null. Any other text is passed to
                    // the adapter's filter unchanged.
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        adapter.getFilter().filter(null);
                    } else {
                        adapter.getFilter().filter(s);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * 地图上添加marker
     */
    private void addMarkerPointss() {
        // Captured once per redraw so every marker in this pass gets the same label style, and so
        // the camera listener can detect crossing 12.
        lastZoom = aMap.getCameraPosition().zoom;
        String lats, lons;
        for (int i = 0; i < list.size(); i++) {
            double latitude = 0;
            double longitude = 0;
            lats = list.get(i).getLatitude();
            lons = list.get(i).getLongitude();
            // If either coordinate string is empty, both stay 0 and the marker is placed at
            // latitude 0, longitude 0.
            if (!TextUtils.isEmpty(lons) && !TextUtils.isEmpty(lats)) {
                latitude = Double.parseDouble(lats);
                longitude = Double.parseDouble(lons);
            }
            // getEValue is '#'-separated: index 1 is the image URL, then storage, flood-limit
            // water level and city; onActivityResult reads index 5 as the city code.
            String[] values = list.get(i).getEValue().split("#");
            String urls = values[1];
            // If the URL does not contain ':234', the port is inserted after the host so the image
            // address includes it.
            if (!urls.contains(":234")) {//校正图片地址
                urls = urls.replace("203.0.113.20", "203.0.113.20:234");
            }
            String storage = values[2];//库容
            String water = values[3];//汛限水位
            String city = values[4];//市县
            LatLng latLng = new LatLng(latitude, longitude);
            // Packs nine fields in a fixed order that render() splits back by index, for example
            // "S#7#113.8#33.9#City#time#s#w#url" gives name "S" at index 0 and url at index 8.
            final String title = list.get(i).getStationName() + "#" + list.get(i).getStationID() + "#" + list.get(i).getLongitude() + "#" + list.get(i).getLatitude() + "#" + city + "#" + list.get(i).getDataTime() + "#" + storage + "#" + water + "#" + urls;
            if (null != aMap.getCameraPosition()) {
                // Below zoom 12 the marker view gets an empty label; at 12 or above it shows the
                // station name.
                if (lastZoom < 12) {
                    bitmapDescriptor = BitmapDescriptorFactory.fromView(getMyView(""));
                } else {
                    bitmapDescriptor = BitmapDescriptorFactory.fromView(getMyView(list.get(i).getStationName()));
                }
            }
            // anchor(0, 0) pins the icon's top-left corner to the coordinate.
            MarkerOptions markerOption = new MarkerOptions().position(latLng).icon(bitmapDescriptor).anchor(0, 0).title(title).period(30);
            Marker marker = aMap.addMarker(markerOption);
            marker.setObject("TAG");
        }
        // 监听amap地图中心点移动
        aMap.setOnCameraChangeListener(mOnCameraChangeListener);

        //标记点击事件，返回true是不展示默认弹窗
        aMap.setOnMarkerClickListener(markerClickListener);
        aMap.setInfoWindowAdapter(infoWindowAdapter);

    }

    /**
     * Zoom used for the last marker redraw; compared with each new camera zoom.
     */
    float lastZoom;//当前缩放的大小
    float initialZoom;//初始化地图缩放级别

    /**
     * 监听amap地图中心点移动，缩放级别跨过12时重绘marker
     */
    AMap.OnCameraChangeListener mOnCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            float zoom = aMap.getCameraPosition().zoom;
            // Only a change that crosses 12 redraws. For example, 11.5 to 12.3 clears the map and
            // adds labelled markers, while 12.3 to 14 only updates lastZoom. A zoom of exactly 12
            // on either side also falls through to the redraw branch.
            if (zoom < 12 && lastZoom < 12) {
                lastZoom = zoom;
            } else if (zoom > 12 && lastZoom > 12) {
                lastZoom = zoom;
            } else {
                lastZoom = zoom;
                // clear() removes every marker, so addMarkerPointss rebuilds them all from list
                // with the new label style.
                aMap.clear();
                addMarkerPointss();
            }
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
        }

    };

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            marker.showInfoWindow();
            // Returning true means the click is handled here, and the info window is shown
            // explicitly.
            return true;
        }
    };
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        View infoWindow = null;

        @Override
        public View getInfoWindow(final Marker marker) {
            // The window view is inflated once and reused for every marker; render() rewrites its
            // texts each time.
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(WaterGroundActivity.this).inflate(
                        R.layout.popup_window_layout, null);
            }
            render(marker, infoWindow);
            return infoWindow;
        }

        /**
         * 自定义infowindow窗口
         */
        private void render(final Marker marker, View view) {
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvLon = (TextView) view.findViewById(R.id.tv_lon);
            TextView tvTime1 = (TextView) view.findViewById(R.id.tv_time1);
            TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
            LinearLayout llne = (LinearLayout) view.findViewById(R.id.ll);

            String ti = marker.getTitle();
            if (ti != null) {
                // The limit of -1 keeps trailing empty fields, so all nine indices exist even when
                // the last values are empty.
                String[] msg = ti.split("#", -1);
                final String name = msg[0];
                final String stationId = msg[1];
                final String lgt = msg[2];
                final String lat = msg[3];
                final String address = msg[4];
                final String time = msg[5];
                final String unlimitedStorage = msg[6];
                final String limitWater = msg[7];
                final String url = msg[8];//图片服务地址
                tvName.setText(name + "(" + stationId + ")");
                tvLon.setText("所属城市：" + address);
                tvTime1.setText("经纬度：" + lgt + "," + lat);
                // Shows only the first 10 characters of the time when it has at least 10.
                if (time.length() > 9) {
                    String times = time.substring(0, 10);
                    tvTime.setText("观测时间：" + times);
                }
                //地图监听事件
                aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent event) {
                        marker.hideInfoWindow();
                    }
                });
                llne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the station fields decoded from the title to the image detail
                        // screen.
                        Intent intent = new Intent(WaterGroundActivity.this, ImageMessageActivity.class);
                        intent.putExtra("url", url).putExtra("stationName", name).putExtra("stationId", stationId).
                                putExtra("address", address).putExtra("unlimitedStorage", unlimitedStorage).putExtra("limitWater", limitWater).putExtra("time", time);
                        WaterGroundActivity.this.startActivity(intent);
                    }
                });
            }
        }

        @Override
        public View getInfoContents(Marker marker) {
            // getInfoWindow supplies the whole window, so no contents view is needed.
            return null;
        }

    };

    /**
     * 自定义marker
     */
    protected View getMyView(String name) {
        View view = View.inflate(this, R.layout.map_mymarker, null);
        // tv_val_bottom is overwritten on each call and ends up pointing at the label of the last
        // view inflated.
        tv_val_bottom = (TextView) view.findViewById(R.id.marker_tv_bottom);
        tv_val_bottom.setText(name);
        return view;
    }

    /**
     * 根据经纬度、地图默认的缩放等级将地图中心点定位到该经纬度处,摄像头所在位置，单位为度
     *
     * @param latitude
     * @param longitude
     */
    private void setCenterPoint(String latitude, String longitude, float zoom) {
        // Both strings must parse as doubles, or parseDouble throws NumberFormatException.
        double latitudes = Double.parseDouble(latitude);
        double longitudes = Double.parseDouble(longitude);
        LatLng latLng = new LatLng(latitudes, longitudes);
        // The camera is moved in two steps: first to the centre, then to the requested zoom.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));//地图上显示的放大级别
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return carrying data with this request code applies the chosen city; resultCode is
        // not checked.
        if (requestCode == REQUEST_CODE && data != null) {
            lists.clear();
            String code = data.getStringExtra(CITY_LOCAL_CODE);
            String name = data.getStringExtra(CITY_LOCAL_NAME);
            tvCity.setText(name);
            // Code "HN" restores the full list without filtering.
            if ("HN".equals(code)) {
                initDisasterListData(list);
            } else {
                String num = data.getStringExtra(CITY_LOCAL_NUM);
                for (int i = 0; i < list.size(); i++) {
                    // A station matches when the first four characters of its city code equal num,
                    // for example num "1234" matches code "123456". Each station with an empty
                    // city code raises its own "data error" toast and is skipped.
                    String cityCode = list.get(i).getEValue().split("#")[5];
                    if (!TextUtils.isEmpty(cityCode)) {
                        if (num.equals((cityCode.substring(0, 4)))) {
                            lists.add(list.get(i));
                        }
                    } else {
                        ToastUtils.show(this, "数据有误，暂无法进行筛选");
                    }

                }
                initDisasterListData(lists);
            }
        }

    }
}

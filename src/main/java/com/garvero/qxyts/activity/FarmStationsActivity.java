/*
 * Loads a list of stations from one HTTP endpoint and shows it two ways: as markers on a map and
 * as a filterable list, with a bottom tab bar choosing which layout is visible. onCreate binds the
 * views, creates and centres the map, and then starts the request. The response callback replaces
 * the shared station list, draws one marker per station and rebuilds the list adapter. Each marker
 * carries a slash-joined title that the info window splits back into fields. The camera listener
 * redraws all markers when the zoom crosses 10, so labels appear only when zoomed in.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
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
import com.garvero.qxyts.adapter.MyAdapter;
import com.garvero.qxyts.bean.FarmStationBean;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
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

/**
 * 功能：农田小气候站
 */
public class FarmStationsActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and cleared by unbind, and they
     * are null outside that span.
     */
    ImageView ivReturn;
    LinearLayout llReturn;
    TextView txtTitle;
    Button btnRight;
    LinearLayout llOnekeyshare;
    RefreshLayout refreshLayout;
    ListView lvDisaster;
    LinearLayout llDisaster;
    EditText et;
    CommonTabLayout tl3;
    LinearLayout llMap;
    MapView map;
    private AMap aMap;
    /**
     * Set by initData and reused by pull-to-refresh, so refresh sends the same request as the
     * first load.
     */
    private String url;
    private BitmapDescriptor bitmapDescriptor = null;
    private MyAdapter adapter;
    /**
     * Shared station list: a successful response replaces its contents in place, and both the
     * markers and the adapter read from it.
     */
    private List<FarmStationBean.ListBean> list = new ArrayList<>();
    /**
     * The two icon arrays and mTitles_3 are read with one index, so all three must keep the same
     * length and order. Index 0 is the map tab and index 1 the list tab, matching the cases in
     * onTabSelect.
     */
    private int[] mIconUnselectIds = {R.mipmap.ic_photo, R.mipmap.ic_list};
    private int[] mIconSelectIds = {R.mipmap.ic_photo_select, R.mipmap.ic_list_select};
    private String[] mTitles_3 = {"地图", "列表"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Records the zoom seen when markers were last drawn or the camera last moved, and the camera
     * listener compares new zooms against it.
     */
    float currentZoom;//当前地图缩放比例
    float initialZoom;//开始地图缩放比例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_farm_stations);
        ButterKnife.bind(this);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        map.onCreate(savedInstanceState);
        // aMap is the handle that every later map call uses, so it must be set before
        // setCenterPoint and any marker drawing.
        if (aMap == null) {
            aMap = map.getMap();
        }
        initialZoom = aMap.getCameraPosition().zoom;
        //底部TabLayout
        for (int i = 0; i < mTitles_3.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // setTabData needs the entities built by the loop above, so it must come after it.
        tl3.setTabData(mTabEntities);
        initView();
        // The camera is centred at zoom 7 before the request goes out. That is below 10, so the
        // first markers are drawn with empty labels unless the user zooms in before the response
        // arrives.
        setCenterPoint("33.966144", "113.864539", 7);//设置地图中心点坐标值
        initData();
        initListener();

    }

    /**
     * 监听
     */
    private void initListener() {
        refreshLayout.setEnableLoadmore(false);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reuses the url set by initData. Clearing et also sends a null filter
                // through the text watcher, once the first response has registered one.
                requestHttpUrl(url);
                et.setText("");
            }
        });
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 shows the map and hides the list, and 1 does the reverse. Any other
                // position changes nothing.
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

    /**
     * 功能：加载布局界面
     */
    private void initView() {
        txtTitle.setText("农田小气候站");

    }

    //初始化请求地址
    private void initData() {
        //小气候
        url = "http://203.0.113.10:12121/hnqxjson/pStation/pStationGetStations.hd?option=1&stationCategory=102";
        requestHttpUrl(url);
    }

    /**
     * 功能：网络请求
     */
    private void requestHttpUrl(String value) {
        // tag(this) groups the request under this activity, so OkGo can find or cancel it by that
        // tag.
        OkGo.get(value)
                .tag(this)
                .execute(new StringCallback() {
                    private LoadingAlertDialog loadingAlertDialog;

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Only a request not started by a pull gesture gets the dialog. The first
                        // load shows it, while a pull-to-refresh relies on the refresh header
                        // instead.
                        if (!refreshLayout.isLoading() && !refreshLayout.isRefreshing()) {
                            //弹窗设置
                            loadingAlertDialog = new LoadingAlertDialog(FarmStationsActivity.this);
                            loadingAlertDialog.show();
                        }

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //结束刷新
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();//结束加载
                        } else if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();//结束刷新
                        } else {
                            loadingAlertDialog.dismiss();
                        }
                        // If parsing yields null, nothing more happens and no toast is shown. An
                        // empty or missing list leaves the previous stations in place and shows
                        // the no-data toast.
                        FarmStationBean bean = GsonUtil.parseJsonToBean(s, FarmStationBean.class);
                        if (bean != null) {
                            List<FarmStationBean.ListBean> list1 = bean.getList();
                            if (list1 != null && list1.size() > 0) {
                                //清除列表集合数据
                                list.clear();
                                list.addAll(list1);
                                //添加地图标记
                                addMarkerPointss();
                                //设置列表数据
                                initDisasterListData();
                            } else {
                                ToastUtils.show(FarmStationsActivity.this, "暂无数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        //结束刷新
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();//结束加载
                        } else if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();//结束刷新
                        } else {
                            loadingAlertDialog.dismiss();
                        }
                        ToastUtils.show(FarmStationsActivity.this, "网络错误");
                    }
                });
    }

    /**
     * 功能：设置列表数据
     */
    private void initDisasterListData() {
        // Each call builds a new adapter over the shared list and adds another watcher to et. The
        // watcher reads the adapter field, so it always filters the newest adapter.
        adapter = new MyAdapter(FarmStationsActivity.this, list);
        lvDisaster.setAdapter(adapter);
        lvDisaster.setTextFilterEnabled(true);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入为空时传null取消过滤
                if (TextUtils.isEmpty(s.toString().trim())) {
                    adapter.getFilter().filter(null);
                } else {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Receives taps from the binder's listeners and chooses the action by view id; any other id is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }

    //在地图标记上显示文字//添加标记点
    private void addMarkerPointss() {
        // Each station becomes one marker. If either coordinate is empty, both stay 0 and the
        // marker sits at 0,0; a non-numeric coordinate makes parseDouble throw a
        // NumberFormatException.
        for (int i = 0; i < list.size(); i++) {
            String latitudeStr = list.get(i).getLatitude();//纬度
            String longitudeStr = list.get(i).getLongitude();//经度
            String str = "";

            double latitude = 0;
            double longitude = 0;
            if (!TextUtils.isEmpty(longitudeStr) && !TextUtils.isEmpty(latitudeStr)) {
                latitude = Double.parseDouble(latitudeStr);
                longitude = Double.parseDouble(longitudeStr);
            }
            LatLng latLng = new LatLng(latitude, longitude);
            String name = list.get(i).getStationName();
            // Six fields are joined with '/' in the fixed order name, number, longitude, latitude,
            // last update and build date. render splits on '/' and reads the parts back by
            // position, so both must change together. For example, station A numbered 5 gives
            // 'A/5/lon/lat/upd/blt'; a null field becomes the text null.
            String description = list.get(i).getStationName() + "/" + list.get(i).getStationNum() + "/" + list.get(i).getLongitude() + "/" + list.get(i).getLatitude() + "/" + list.get(i).getLastUpdate() + "/" + list.get(i).getBuiltdate();
            //判断当前地图缩放比例，小于10设置文字不显示
            if (aMap.getCameraPosition() != null) {
                currentZoom = aMap.getCameraPosition().zoom;
                if (currentZoom < 10) {
                    bitmapDescriptor = BitmapDescriptorFactory.fromView(getMyView(str));
                } else {
                    bitmapDescriptor = BitmapDescriptorFactory.fromView(getMyView(name));
                }
            }

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)//标记的经纬度数据
                    .icon(bitmapDescriptor)//标记点要显示的自定义图片view
                    .title(description)//标记点内容显示//用于弹窗显示
                    .period(30);//设置带动画的marker的更新帧率
            Marker marker = aMap.addMarker(markerOptions);
            marker.setObject("TAG");
        }

        // The same three listener objects are set again on every call, after all markers have been
        // added.
        aMap.setOnCameraChangeListener(mOnCameraChangeListener);//地图变化监听事件
        aMap.setOnMarkerClickListener(markerClickListener);//点击标记监听事件
        aMap.setInfoWindowAdapter(infoWindowAdapter);//弹窗监听事件
    }

    //文字在下
    protected View getMyView(String text) {
        // Each call inflates a new marker view. tv_val_bottom ends up pointing at the label of the
        // last view built.
        View mMarkerDom = View.inflate(this, R.layout.mymarker, null);
        tv_val_bottom = (TextView) mMarkerDom.findViewById(R.id.marker_tv_bottom);
        tv_val_bottom.setText(text);
        return mMarkerDom;
    }

    private TextView tv_val_bottom;

    /**
     * 设置中心点和缩放比例
     *
     * @param latitude 纬度
     * @param longitude   经度
     * @param zoom      缩放比例
     */

    private void setCenterPoint(String latitude, String longitude, float zoom) {
        Log.e("中心点经纬度", latitude);
        Log.e("中心点经纬度", longitude);
        Log.e("缩放级别", zoom + "");
        // Both strings must parse as doubles or parseDouble throws. The centre is applied first,
        // and the zoom is applied as a separate camera move.
        LatLng cenpt = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(cenpt));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    AMap.OnCameraChangeListener mOnCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // The new zoom is read from the map, not from the cameraPosition argument.
            float newZoom = aMap.getCameraPosition().zoom;//获取地图改变之后缩放比例

            // Markers are rebuilt only when the zoom crosses 10. For example, going from 8 to 9
            // just records 9, while going from 9 to 11 clears the map and redraws with names,
            // because addMarkerPointss reads the new zoom. A zoom of exactly 10 on either side
            // passes neither of the first two tests, so it also causes a rebuild.
            if (newZoom < 10 && currentZoom < 10) {//缩放比例小于10且连续不变只改变值，不刷新地图
                currentZoom = newZoom;
            } else if (newZoom > 10 && currentZoom > 10) {
                currentZoom = newZoom;
            } else {
                currentZoom = newZoom;
                // Clearing first keeps the redraw from stacking a second set of markers on top of
                // the first.
                aMap.clear();
                addMarkerPointss();//添加标记点
            }
        }
    };

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        // marker 对象被点击时回调的接口
        // 返回 true 则表示接口已响应事件，否则返回false
        @Override
        public boolean onMarkerClick(Marker marker) {
            marker.showInfoWindow();
            return true;
        }
    };
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        // 监听自定义infowindow窗口的infowindow事件回调
        @Override
        public View getInfoWindow(final Marker marker) {
            // One info-window view is inflated on first use and reused for every marker, and
            // render overwrites its texts each time.
            if (this.infoWindow == null) {
                this.infoWindow = LayoutInflater.from(FarmStationsActivity.this).inflate(R.layout.popup_window_layout, null);
            }
            render(marker, infoWindow);
            return infoWindow;
        }

        // 监听自定义infowindow窗口的infocontents事件回调
        @Override
        public View getInfoContents(final Marker marker) {
            return null;
        }

        View infoWindow = null;

        private void render(final Marker marker, View view) {
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_lon = (TextView) view.findViewById(R.id.tv_lon);
            TextView tv_time1 = (TextView) view.findViewById(R.id.tv_time1);
            TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
            LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
            String title = marker.getTitle();
            if (title != null) {
                // A limit of -1 keeps trailing empty parts, so an empty build date still gives six
                // parts. For example, 'A/5/1/2/x/' gives split[5] as empty; without -1 that
                // trailing part would be dropped and split[5] would throw.
                String[] split = title.split("/", -1);
                final String name = split[0];
                String num = split[1];
                String longitude = split[2];
                String latitude = split[3];
                String lastUpdate = split[4];
                String builtdate = split[5];
                tv_name.setText(name + "(" + num + ")");
                tv_lon.setText("经纬度：" + longitude + "," + latitude);
                // firstTen keeps the first 10 characters of each timestamp; shorter values are
                // shown as they are.
                tv_time1.setText("建站时间：" + firstTen(builtdate));
                tv_time.setText("更新时间：" + firstTen(lastUpdate));
                // The station number becomes cityCode. If it is empty, a tap shows the error toast
                // instead of opening the detail screen.
                final String cityCode = num;
                //当地图发生拖动时，弹窗消失
                aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        // 在此处处理 touch 事件
                        marker.hideInfoWindow();//弹窗消失
                    }
                });
                // The click listener is set again on each render so that it captures this marker's
                // name and number.
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(cityCode)) {
                            ToastUtils.show(FarmStationsActivity.this, "数据有误，无法查看详情！");
                        } else {
                            // The detail screen receives the station number under the key cityCode
                            // and the station name under stationName.
                            Intent intent = new Intent(FarmStationsActivity.this, FarmMessageActivity.class);
                            intent.putExtra("cityCode", cityCode).putExtra("stationName", name);
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView relies on the activity forwarding its lifecycle calls, so save-state, resume,
        // pause and destroy are each passed on after the superclass call.
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    /**
     * Null is returned unchanged. A 19-character value keeps its first 10 characters, and a value
     * of exactly 10 characters comes back whole through substring.
     */
    private static String firstTen(String s) {
        return s == null || s.length() < 10 ? s : s.substring(0, 10);
    }
}

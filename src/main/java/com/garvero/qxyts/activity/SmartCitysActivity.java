/*
 * Shows water-level stations on an AMap map and in a list, and a two-tab bar switches between the
 * two. onCreate binds the views, sets up the map and tabs, then fetches station records. The
 * success callback keeps only records with one fixed station code in myList, which feeds both the
 * list adapter and the map markers. Each marker packs its station data into its title string, and
 * the shared custom info window splits that string back apart to fill its labels. Tapping the
 * window's look label fetches that station's photos and opens them in an image pager.
 */
package com.garvero.qxyts.activity;

import android.content.Context;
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

import butterknife.ButterKnife;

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
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.WaterPointBean;
import com.garvero.qxyts.bean.WaterPointPicBean;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.image.ImagPagerUtil;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/*
 * 智慧城市
 * */
public class SmartCitysActivity extends BaseActivity {

    LinearLayout llReturn;
    TextView txtTitle;
    MapView map;
    ListView lvDisaster;
    LinearLayout llDisaster;
    RelativeLayout llMap;
    CommonTabLayout tl3;

    /**
     * The icon arrays and mTitles_3 are read in parallel by index in onCreate, so all three must
     * keep the same length and order. Index 0 is the map tab and index 1 the list tab, matching
     * the cases in onTabSelect.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo, R.mipmap.ic_list};
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select, R.mipmap.ic_list_select};
    private String[] mTitles_3 = {"地图", "列表"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * list receives every fetched record. myList holds only the filtered ones and is shared by the
     * adapter and the markers, so both show stations in the same order.
     */
    private List<WaterPointBean.RecordsBean> list = new ArrayList<>();
    private List<String> picList = new ArrayList<>();
    private List<WaterPointBean.RecordsBean> myList = new ArrayList<>();


    private AMap aMap;

    private BitmapDescriptor bitmapDescriptor = null;
    /**
     * Markers in the order they were added; the first one has its info window opened after
     * loading.
     */
    private List<Marker> lists = new ArrayList<>();
    private WaterPointAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_smart_citys);
        ButterKnife.bind(this);
        // The AMap MapView needs its lifecycle calls forwarded. onCreate must come before getMap,
        // and the overrides below forward resume, pause and destroy.
        map.onCreate(savedInstanceState);
        aMap = map.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        // With rotation and tilt off, the map only pans and zooms.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // Starting camera: the given latitude and longitude at zoom level 12, set before any
        // markers exist.
        setCenterPoint(34.746128, 113.657687, 12);

        txtTitle.setText("智慧城市");
        for (int i = 0; i < mTitles_3.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tl3.setTabData(mTabEntities);

        // initData runs after the tabs are set up. Its callback fills the list and the markers
        // later, asynchronously.
        initData();
        initListener();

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
        super.onDestroy();
        map.onDestroy();
    }

    private void initListener() {
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only one container is visible at a time. Position 0 shows the map container and
                // position 1 the list container.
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
        list.clear();
        // Fetches page 1 with a limit of 300 records. tag(this) ties the request to this activity
        // for OkGo's tag-based cancellation.
        OkGo.<String>get("http://203.0.113.1:19970/baseInfo/bizStaInfo/api/striver/bypage?page=1&limit=300")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        WaterPointBean waterPointBean = GsonUtil.parseJsonToBean(s, WaterPointBean.class);
                        // Records are appended to list and then scanned. Only those whose station
                        // code equals the fixed code are copied into myList.
                        list.addAll(waterPointBean.getRecords());
                        for (int i = 0; i < list.size(); i++) {
                            if ("5060A020".equals(list.get(i).getStcd())) {
                                myList.add(list.get(i));
                            }
                        }
                        // The adapter is built before the markers. Both read myList, which is
                        // complete by this point.
                        initDisasterListData();
                        initmapview();
                    }

                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show(SmartCitysActivity.this, "网络错误");
                    }
                });
    }

    private void initDisasterListData() {
        // The adapter stores a reference to myList itself, not a copy.
        adapter = new WaterPointAdapter(this, myList);
        lvDisaster.setAdapter(adapter);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return://点击退出当前activity
                finish();
                break;
        }
    }

    //在地图上添加水位点标记
    private void initmapview() {
        // Markers are added only when at least one station matched. With an empty myList nothing
        // is drawn and no listeners are set.
        lists.clear();
        if (myList.size() != 0) {
            Marker marker;
            for (int i = 0; i < myList.size(); i++) {
                String stnm = myList.get(i).getStnm();
                String tm = myList.get(i).getTm();
                // Keeps only the first 10 characters of a longer timestamp; for example, a
                // 19-character value is cut to characters 0 to 9. Null or short values pass
                // through unchanged.
                if (tm != null && tm.length() > 9) {
                    tm = tm.substring(0, 10);
                }
                int z = myList.get(i).getZ();
                String stcd = myList.get(i).getStcd();
                String vin = myList.get(i).getVin();
                // Latitude and longitude arrive as strings; Double.parseDouble throws on null or
                // non-numeric text.
                double lat = Double.parseDouble(myList.get(i).getLttd());
                double lgt = Double.parseDouble(myList.get(i).getLgtd());
                LatLng latLng = new LatLng(lat, lgt);

                View view = View.inflate(this, R.layout.map_smart_city, null);
                ImageView iv = (ImageView) view.findViewById(R.id.iv);
                // Picks the icon by water level z: below 5 uses icon 1, 5 to 14 icon 2, 15 to 29
                // icon 3, and 30 and above icon 4. For example, z = 20 fails the first two tests
                // and gets icon 3.
                if (z < 5) {
                    iv.setImageResource(R.mipmap.ic_water_point1);
                } else if (z >= 5 && z < 15) {
                    iv.setImageResource(R.mipmap.ic_water_point2);
                } else if (z >= 15 && z < 30) {
                    iv.setImageResource(R.mipmap.ic_water_point3);
                } else {
                    iv.setImageResource(R.mipmap.ic_water_point4);
                }

                // The inflated view is turned into a bitmap, so each marker gets its own icon
                // image from its own view.
                bitmapDescriptor = BitmapDescriptorFactory.fromView(view);

                // Fields are joined with slashes in a fixed order: name, level, time, code, vin.
                // render reads them back by position, so the two places must change together.
                String marker2 = stnm + "/" + z + "/" + tm + "/" + stcd + "/" + vin;
                MarkerOptions markerOption = new MarkerOptions()
                        .position(latLng)
                        .icon(bitmapDescriptor)
                        .title(marker2)
                                // 设置多少帧刷新一次图片资源
                        .period(30);
                marker = aMap.addMarker(markerOption);
                lists.add(marker);

            }

            // The listeners are set once, after all markers exist, and the first marker's window
            // is opened so one station shows right away.
            aMap.setOnMarkerClickListener(markerClickListener);
            aMap.setInfoWindowAdapter(infoWindowAdapter);
            lists.get(0).showInfoWindow();
        }
    }

    /**
     * 定义 Marker 点击事件监听
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        // marker 对象被点击时回调的接口
        // 返回 true 则表示接口已响应事件，否则返回false
        @Override
        public boolean onMarkerClick(Marker marker) {
            //显示 InfoWindow.
            marker.showInfoWindow();
            return true;
        }
    };

    /**
     * 自定义 InfoWindow
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        // One info window view is inflated on first use and reused for every marker. render
        // rebinds its labels and listeners each time.
        View infoWindow = null;

        // 此方法需要返回一个 View 对象，该 View 对象代表整个 InfoWindow 的背影和边框
        // 若使用此方法返回 InfoWindow，则 getInfoContents 方法将不会被调用
        @Override
        public View getInfoWindow(Marker marker) {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(SmartCitysActivity.this).inflate(
                        R.layout.infowindow_water_ppoint, null);
            }
            render(marker, infoWindow);
            return infoWindow;
        }

        // 返回null则使用默认背影和边框，只自定义infowindow的展示内容
        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        /**
         * 自定义View并且绑定数据方法
         *
         */

        private void render(final Marker marker, View view) {

            TextView name = (TextView) view.findViewById(R.id.tv_name);
            TextView depth = (TextView) view.findViewById(R.id.tv_depth);
            TextView time = (TextView) view.findViewById(R.id.tv_time);
            TextView look = (TextView) view.findViewById(R.id.tv_look);

            String str = marker.getTitle();

            if (str != null) {
                // A limit of -1 keeps trailing empty fields, so split[4] exists even when vin is
                // empty. Indexes 0, 1, 2 and 4 follow the order built in initmapview.
                String[] split = str.split("/", -1);
                String name2 = split[0];
                String depth2 = split[1];
                String time2 = split[2];

                final String vin = split[4];
                name.setText(name2);
                // The level gets a cm suffix; for example, z = 20 is shown as 20cm.
                depth.setText(depth2 + "cm");
                time.setText(time2);

                // The reused window gets a new listener on each render, so a tap uses the vin of
                // the marker currently shown.
                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = "http://203.0.113.1:19970/waterq/videoDevice/findPhotoList?page=1&rows=9&sttp=VD&vin=" + vin;
                        OkGo.<String>get(url)
                                .tag(this)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        // picList is cleared on each successful response, so the
                                        // pager gets only this station's photos. Each image path
                                        // is prefixed with the image server's base address.
                                        picList.clear();
                                        WaterPointPicBean waterPointPicBean = GsonUtil.parseJsonToBean(s, WaterPointPicBean.class);
                                        List<WaterPointPicBean.RowsBean> bean = waterPointPicBean.getRows();
                                        for (int i = 0; i < bean.size(); i++) {
                                            picList.add("http://203.0.113.1:19974" + bean.get(i).getImgPath());
                                        }
                                        new ImagPagerUtil(SmartCitysActivity.this, picList).show();
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        ToastUtils.show(SmartCitysActivity.this, "网络错误");
                                    }
                                });
                    }
                });

                // Any touch on the map hides the info window of the marker last rendered. Each
                // render installs a new touch listener in place of the previous one.
                aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        marker.hideInfoWindow();
                    }
                });
            }


        }
    };

    //设置地图中心点及缩放级别
    private void setCenterPoint(double lat, double lgt, float zoom) {
        Log.e("缩放级别",zoom+"");
        LatLng latLng = new LatLng(lat, lgt);
        // The center is moved first and the zoom is applied in a second call, so the camera ends
        // at the given point and level.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }


    /**
     * List adapter over the list it was given (myList). Each row shows station name, level and
     * time, and recycled rows are reused through a view holder.
     */
    public class WaterPointAdapter extends BaseAdapter {

        private Context mContext;
        private List<WaterPointBean.RecordsBean> list;
        private int num;

        public WaterPointAdapter(Context context, List<WaterPointBean.RecordsBean> list) {
            this.mContext = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // The row count comes straight from the shared list.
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
            WarningViewHolder viewHolder;
            // A row is inflated only when no recycled view is offered. Its child views are looked
            // up once and kept in the tag for reuse.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_lv_water_point, null);
                viewHolder = new WarningViewHolder();
                viewHolder.tvStationName = (TextView) convertView.findViewById(R.id.tv_station_name);
                viewHolder.tvWaterPoint = (TextView) convertView.findViewById(R.id.tv_water_point);
                viewHolder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
                viewHolder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (WarningViewHolder) convertView.getTag();
            }

            viewHolder.tvStationName.setText(list.get(position).getStnm());
            viewHolder.tvWaterPoint.setText(list.get(position).getZ() + "");
            // The time shows its first 16 characters only when it is longer than 15. Empty, null
            // or shorter values show the placeholder text instead.
            if (!TextUtils.isEmpty(list.get(position).getTm())) {


                String s = list.get(position).getTm();
                if (s.length() > 15) {
                    s = s.substring(0, 16);
                    viewHolder.tvDate.setText(s);
                } else {
                    viewHolder.tvDate.setText("暂无");

                }

            } else {
                viewHolder.tvDate.setText("暂无");
            }


            // Even positions get a light gray background and odd ones white, so row 0 is gray and
            // row 1 white. Both branches set the color because recycled rows keep their old one.
            if (position % 2 == 0) {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 211, 211, 211));
            } else {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }

            return convertView;
        }

        public class WarningViewHolder {
            TextView tvStationName;
            TextView tvWaterPoint;
            TextView tvDate;
            LinearLayout llItem;
        }
    }
}

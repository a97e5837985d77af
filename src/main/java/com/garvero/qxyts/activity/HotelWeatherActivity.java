/*
 * Shows weather readings for a set of stations in two switchable views: markers on an AMap map and
 * a ListView. onCreate binds the views and sets up the map and the tab bar, then initData fetches
 * JSON once through OkGo. On success the parsed stations are appended to the shared list field,
 * which feeds both the adapter and initmapview. Each marker carries its readings packed into its
 * title as slash-separated text, and the info window adapter splits that text again for display.
 * Stations observed more than 30 minutes ago get a different icon on the map and a different color
 * in the list.
 */
package com.garvero.qxyts.activity;

import android.content.Context;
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
import com.garvero.qxyts.bean.HotelWeatherBean;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HotelWeatherActivity extends BaseActivity {

    /**
     * Fields without a modifier are assigned by the generated view binder during ButterKnife.bind,
     * so they are null before that call and must not become private.
     */
    LinearLayout llReturn;
    TextView txtTitle;
    ListView lv;
    LinearLayout llDisaster;
    /**
     * Holds every parsed station. The list adapter keeps a reference to this same list object, and
     * initmapview reads it after each successful load.
     */
    private List<HotelWeatherBean.ListBean> list = new ArrayList<>();
    RelativeLayout llMap;
    CommonTabLayout tl3;
    MapView map;
    TextView tvPingMian;
    TextView tvWeiXing;
    private AMap aMap;
    /**
     * Titles and both icon arrays are matched by index when tab entities are built, so all three
     * must keep the same length and order. Index 0 is the map tab and index 1 the list tab, as
     * onTabSelect expects.
     */
    private String[] mTitles_3 = {"地图","列表"};
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo,R.mipmap.ic_list};
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select,R.mipmap.ic_list_select};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private boolean isSalite = false;
    private BitmapDescriptor bitmapDescriptor = null;
    /**
     * Parses observTimes strings of the yyyyMMddHHmmss form so the marker loop and the adapter can
     * compare them with the current time.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_hotel_weather);
        // Must run before map or tl3 is touched, since those fields are only filled here.
        ButterKnife.bind(this);
        // The MapView needs onCreate with the saved state before getMap is used.
        map.onCreate(savedInstanceState);

        aMap = map.getMap();
        UiSettings settings = aMap.getUiSettings();
        // With rotation and tilt off, the map stays north-up and flat.
        settings.setRotateGesturesEnabled(false);
        settings.setTiltGesturesEnabled(false);
        // Starts centered on a fixed point at zoom level 9 before any station data arrives.
        setCenterPoint("34.746067","113.657516",9);

        for (int i = 0; i < mTitles_3.length ; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i],mIconSelectIds[i],mIconUnselectIds[i]));
        }
        tl3.setTabData(mTabEntities);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Shows one container and hides the other: position 0 shows the map, position 1
                // the list. Any other position changes nothing.
                switch (position) {
                    case 0://地图
                        llDisaster.setVisibility(View.GONE);
                        llMap.setVisibility(View.VISIBLE);
                        break;
                    case 1://列表
                        llDisaster.setVisibility(View.VISIBLE);
                        llMap.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    private void initView() {
        txtTitle.setText("气象云屏");
    }

    private void initData() {
        // The request is tagged with this activity so OkGo can cancel it by tag. The response
        // string is parsed into HotelWeatherBean.
        OkGo.get("http://203.0.113.10:10525/hnqxjson/allElementValue/getAllElementValue10OnStationFlag.hd?option=120&stationFlag=HNZZ&dataTime=")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        HotelWeatherBean bean = GsonUtil.parseJsonToBean(s, HotelWeatherBean.class);
                        if (bean != null) {
                            // Appends to the shared list. The adapter built next and the markers
                            // both show exactly this list.
                            list.addAll(bean.getList());
                            initDisasterListData(list);
                            initmapview();
                        } else {
                            // When parsing yields null, only a toast is shown and the list and map
                            // stay empty.
                            ToastUtils.show(HotelWeatherActivity.this,"暂无数据");

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show(HotelWeatherActivity.this,"网络错误");

                    }
                });
    }

    /**
     * Adds one marker per station, each with a status icon inflated from map_hotel and a title
     * packing name, temperature, humidity and time. It then installs the click listener and the
     * info window adapter. Does nothing on an empty list.
     */
    private void initmapview() {
        if (list.size() != 0) {
            try {
                for (int i = 0; i < list.size(); i++) {
                    String stationName = list.get(i).getStationName();
                    String observTimes = "暂无";
                    if (!TextUtils.isEmpty(list.get(i).getObservTimes())) {
                        String fullTimes = list.get(i).getObservTimes();
                        // For a yyyyMMddHHmmss string, characters 4 to 11 keep MMddHHmm, the eight
                        // characters that render later turns into MM-dd HH:mm. Strings of 11
                        // characters or fewer keep 暂无.
                        if (fullTimes.length() > 11) {
                            observTimes = fullTimes.substring(4, 12);
                        }
                    }
                    String dryBulTemp = list.get(i).getDryBulTemp();
                    String relHumidity = list.get(i).getRelHumidity();
                    double latitude = Double.parseDouble(list.get(i).getLatitude());
                    double longitude = Double.parseDouble(list.get(i).getLongitude());
                    LatLng latLng = new LatLng(latitude, longitude);
                    View markerView = View.inflate(HotelWeatherActivity.this, R.layout.map_hotel, null);
                    ImageView iv = markerView.findViewById(R.id.iv);
                    if (!TextUtils.isEmpty(list.get(i).getObservTimes())) {
                        long parse = sdf.parse(list.get(i).getObservTimes()).getTime();
                        long time = new Date().getTime();
                        // 30 * 60 * 1000 is 1,800,000 ms. A reading older than 30 minutes gets
                        // ic_lixian, a newer one ic_zaixian, and a missing time counts as old.
                        if ((time - parse) > 30 * 60 * 1000) {
                            iv.setImageResource(R.mipmap.ic_lixian);
                        } else {
                            iv.setImageResource(R.mipmap.ic_zaixian);
                        }
                    } else {
                        iv.setImageResource(R.mipmap.ic_lixian);

                    }
                    // fromView renders the inflated view into a bitmap, so the icon chosen above
                    // is fixed at this point.
                    bitmapDescriptor = BitmapDescriptorFactory
                            .fromView(markerView);
                    // Slash-separated in the order that render reads back:
                    // name/temperature/humidity/time.
                    String title = stationName + "/" + dryBulTemp + "/" + relHumidity + "/" + observTimes;
                    MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapDescriptor).title(title).period(30);
                    aMap.addMarker(markerOptions);
                }
                // Reached only after the whole loop. A ParseException from any station jumps to
                // the catch, so later stations get no marker and these two listeners are not set.
                aMap.setOnMarkerClickListener(markerClickListeners);
                aMap.setInfoWindowAdapter(infoWindowAdapter);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    AMap.OnMarkerClickListener markerClickListeners = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            marker.showInfoWindow();
            // Returning true marks the click as handled, so the map's default marker click
            // handling does not run. The window shown is built by infoWindowAdapter.
            return true;
        }
    };
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {

        // A single view is inflated lazily and reused for every marker. render overwrites all its
        // texts on each call.
        View infoWindow = null;

        // A non-null result replaces the whole default info window frame, so getInfoContents is
        // not used.
        public View getInfoWindow(final Marker marker) {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(HotelWeatherActivity.this).inflate(
                        R.layout.infowindow_hotel, null);
            }
            render(marker, infoWindow);
            return infoWindow;
        }

        /**
         * 自定义infowinfow窗口
         */
        private void render(final Marker marker, View view) {
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvWendu = view.findViewById(R.id.tv_wendu);
            TextView tvShidu = view.findViewById(R.id.tv_shidu);
            TextView tvTime = view.findViewById(R.id.tv_time);
            String title  = marker.getTitle();
            Log.e("TAG",title);
            if (title != null) {
                // Splits back into the four parts built in initmapview: name at 0, temperature at
                // 1, humidity at 2, time at 3.
                String[] split = title.split("/");
                String name = split[0];
                String wendu = split[1];
                String shidu = split[2];
                String time = split[3];
                Log.e("TAG",name+"        "+wendu+"          "+shidu+"            "+time+".......");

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
                // time is either 暂无 or the eight-character MMddHHmm piece, which the slicing below
                // turns into MM-dd HH:mm.
                if ("暂无".equals(time)) {
                    tvTime.setText("暂无");
                } else {
                    time = time.substring(0, 2) + "-" + time.substring(2, 4) + " " + time.substring(4, 6) + ":" + time.substring(6, 8);
                    tvTime.setText(time);
                }

                // Replaces any earlier touch listener, so a touch anywhere on the map hides the
                // info window of the marker rendered most recently.
                aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        marker.hideInfoWindow();
                    }
                });
            }


        }

        public View getInfoContents(Marker marker) {
            return null;
        }
    };

    /**
     * Builds a new adapter over the given list each time data loads.
     */
    private void initDisasterListData(List<HotelWeatherBean.ListBean> list) {
        MyAdapter adapter = new MyAdapter(this, list);
        lv.setAdapter(adapter);
    }

    /**
     * Row views are reused through a holder stored in the view tag. getItem returns null and
     * getItemId returns 0 for every row, so only position identifies a station.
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
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            WarningViewHolder holder = null;
            // A new row is inflated and its child views are looked up once, then stored in the tag
            // so that recycled rows skip findViewById.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_lv_hotel_weather, null);
                holder = new WarningViewHolder();
                holder.tvStationName = (TextView) convertView.findViewById(R.id.tv_station_name);
                holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
                holder.tvShiDu = (TextView) convertView.findViewById(R.id.tv_shidu);
                holder.tvWenDu = (TextView) convertView.findViewById(R.id.tv_wendu);
                holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
                holder.view = convertView.findViewById(R.id.view);
                convertView.setTag(holder);
            } else {
                holder = (WarningViewHolder) convertView.getTag();
            }
            if (TextUtils.isEmpty(list.get(position).getStationName())){
                holder.tvStationName.setText("暂无");
            }else {
                holder.tvStationName.setText(list.get(position).getStationName());
            }

            if (TextUtils.isEmpty(list.get(position).getDryBulTemp())){
                holder.tvWenDu.setText("暂无");
            }else {
                holder.tvWenDu.setText(list.get(position).getDryBulTemp());
            }

            if (TextUtils.isEmpty(list.get(position).getRelHumidity())){
                holder.tvShiDu.setText("暂无");
            }else {
                holder.tvShiDu.setText(list.get(position).getRelHumidity());
            }

            String observTimes = list.get(position).getObservTimes();
            if (TextUtils.isEmpty(observTimes)){
                holder.tvTime.setText("暂无");
            }else {
                // Slices characters 4 to 11 of yyyyMMddHHmmss into MM-dd HH:mm, so the string
                // needs at least 12 characters.
                observTimes = observTimes.substring(4,6)+"-"+observTimes.substring(6,8)+" "+observTimes.substring(8,10)
                        +":"+observTimes.substring(10,12);
                holder.tvTime.setText(observTimes);
                try {
                    long parse = sdf.parse(list.get(position).getObservTimes()).getTime();
                    long time = new Date().getTime();
                    // Same 30-minute rule as the map: older readings color the row's view gray and
                    // recent ones red. A parse failure leaves whatever color the recycled row
                    // already had.
                    if ((time-parse)>30*60*1000){
                        holder.view.setBackgroundColor(getResources().getColor(R.color.gray));
                    }else {
                        holder.view.setBackgroundColor(getResources().getColor(R.color.red));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            return convertView;
        }

        public class WarningViewHolder {
            TextView tvStationName;
            TextView tvTime;
            TextView tvShiDu;
            TextView tvWenDu;
            LinearLayout llItem;
            View view;
        }
    }



    /**
     * Bound by the view binder to ll_return. Pressing it finishes the activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }

    /**
     * 设置中心点和缩放比例
     */
    private void setCenterPoint(String lat1,String lon1,float circle) {
        // Coordinates arrive as strings and are parsed here, and circle is the zoom level.
        // Centering and zooming are two separate camera moves.
        double lat = Double.parseDouble(lat1);
        double lon = Double.parseDouble(lon1);
        LatLng cenpt = new LatLng(lat, lon);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(cenpt));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(circle));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView depends on the activity forwarding its lifecycle callbacks. Each is
        // forwarded after the matching super call.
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
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }
}

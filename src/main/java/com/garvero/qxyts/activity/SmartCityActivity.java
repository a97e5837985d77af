/*
 * Shows pump stations or pipe points on an AMap map and in a searchable list, loading whichever
 * set is selected from an HTTP endpoint. nums picks the data set (0 pumps, 1 pipes) and map_list
 * picks the visible panel (0 map, 1 list). initData downloads the JSON, wraps it so Gson can parse
 * it, fills pumpList or pipeList, then builds a fresh list adapter and one map marker per item.
 * Each marker's title packs its fields with "/" separators; the info-window adapters and list-row
 * clicks split that title again, so the order of fields inside the title must match on both sides.
 * Typing in et filters the adapter that matches nums, and a row click centres the map on that item
 * and opens its marker's window.
 */
package com.garvero.qxyts.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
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
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.PipeBean;
import com.garvero.qxyts.bean.PumpStationBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

public class SmartCityActivity extends BaseActivity {
    /**
     * These fields are filled by the generated view binder in onCreate and set back to null by its
     * unbind.
     */
    LinearLayout llReturn;
    MapView map;
    ListView lvDisaster;
    LinearLayout llDisaster;
    EditText et;
    RelativeLayout llMap;
    RefreshLayout refreshLayout;
    TextView tvMap;
    TextView tvList;
    TextView tvPumpStation;
    TextView tvPipe;

    private AMap aMap;
    /**
     * pump and pipe mirror which data tab is active, so tapping the tab that is already selected
     * does nothing; exactly one of them is true after each tab switch.
     */
    private boolean pump = true;
    private boolean pipe = false;
    /**
     * Selected data set: 0 for pump stations, 1 for pipes. Response callbacks compare their
     * request number against it to drop results for a tab the user has already left.
     */
    private int nums = 0;
    /**
     * 0 while the map panel is showing, 1 while the list panel is showing.
     */
    private int map_list = 0;
    /**
     * Shared in place with the adapters and the filters: each load clears these lists and refills
     * them, and a new adapter wraps the same list object.
     */
    List<PumpStationBean.ListBean> pumpList = new ArrayList<>();
    List<PipeBean.ListBean> pipeList = new ArrayList<>();
    private MyAdapter adapter;
    private PipeAdapter pipeAdapter;
    private BitmapDescriptor bitmapDescriptor = null;
    /**
     * Markers for the current data set, in list order; row clicks search them by the id or station
     * code stored in their titles.
     */
    private List<Marker> lists = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The MapView lifecycle calls here and in onResume, onPause and onDestroy forward to the
        // map so it can create, resume, pause and release its rendering.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_smart_city);
        // Must come after setContentView so the binder can find the views, and before
        // map.onCreate, which uses the bound map field.
        ButterKnife.bind(this);
        map.onCreate(savedInstanceState);

        aMap = map.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        // Rotation and tilt are turned off so the map stays flat and north-up; only panning and
        // zooming remain.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        //设置中心点
        setCenterPoint(34.746128, 113.657687, 12f);
        // Loads the pump-station set first, matching the initial values pump = true and nums = 0.
        initData(nums);
        initListener();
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
        // Cancels every request tagged with this activity so no callback touches views after the
        // activity is gone.
        OkGo.getInstance().cancelTag(this);
        map.onDestroy();
    }

    private void initListener() {
        // Only pull-to-refresh is used; the load-more gesture is switched off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads the current tab, then empties the search box; emptying it makes the text
                // watcher send a null filter to the current adapter.
                initData(nums);
                et.setText("");
            }
        });
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only text clears the filter, restoring the full list and
                // removing the highlight; otherwise the raw text is the filter. Nothing happens
                // until the adapter for the current tab exists.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    if(nums==0 && adapter!=null){
                        adapter.getFilter().filter(null);
                    }else if(nums==1 && pipeAdapter!=null){
                        pipeAdapter.getFilter().filter(null);
                    }
                } else {
                    if(nums==0 && adapter!=null){
                        adapter.getFilter().filter(s);
                    }else if(nums==1 && pipeAdapter!=null){
                        pipeAdapter.getFilter().filter(s);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Fetches one data set; num must be 0 or 1, and any other value only cancels and clears.
     */
    private void initData(final int num) {
        // Dropping pending requests first stops an older response from arriving after the lists
        // are cleared.
        OkGo.getInstance().cancelTag(this);
        pumpList.clear();
        pipeList.clear();
        if (num == 0) {
            //泵站数据
            OkGo.get("http://203.0.113.10:19970/baseInfo/bizStaInfo/api/pump/list")//
                    .tag(this).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // Discards the response if the user switched tabs after this request started,
                    // so pipe data never goes into the pump view or the reverse.
                    if (num != nums) {
                        return;
                    }
                    refreshLayout.finishRefresh();
                    // The server returns a bare JSON array, so it is wrapped as an object with a
                    // list field for the bean to parse; for example "[{...}]" becomes
                    // "{\"list\":[{...}]}".
                    String allData = "{" + "\"list\":" + s + "}";
                    PumpStationBean bean = GsonUtil.parseJsonToBean(allData, PumpStationBean.class);
                    pumpList.addAll(bean.getList());
                    // The list adapter is built before the markers, and both read the pumpList
                    // that was just filled.
                    initDisasterListData(num);
                    initmapview(num);

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // A failed request still stops the refresh spinner and shows a short
                    // network-error toast; the lists stay empty because they were cleared before
                    // the request.
                    refreshLayout.finishRefresh();
                    ToastUtils.show(SmartCityActivity.this, "网络错误");
                }
            });
        } else if (num == 1) {
            //管道数据
            OkGo.get("http://203.0.113.10:19970/baseInfo/bizStaInfo/listFlow/api/list")//
                    .tag(this).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (num != nums) {
                        return;
                    }
                    refreshLayout.finishRefresh();
                    String allData = "{" + "\"list\":" + s + "}";
                    // Same wrapping as the pump branch, parsed into the pipe bean instead.
                    PipeBean bean = GsonUtil.parseJsonToBean(allData, PipeBean.class);
                    pipeList.addAll(bean.getList());
                    initDisasterListData(num);
                    initmapview(num);

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    refreshLayout.finishRefresh();
                    ToastUtils.show(SmartCityActivity.this, "网络错误");
                }
            });
        }
    }

    /**
     * A new adapter is made on each load, so filter state and the search keyword from a previous
     * load are discarded.
     */
    private void initDisasterListData(int num) {
        if (num == 0) {
            adapter = new MyAdapter(SmartCityActivity.this, pumpList);
            lvDisaster.setAdapter(adapter);
        } else if (num == 1) {
            pipeAdapter = new PipeAdapter(SmartCityActivity.this, pipeList);
            lvDisaster.setAdapter(pipeAdapter);
        }
        // Enables the ListView's filtering support for the adapters, which both implement
        // Filterable.
        lvDisaster.setTextFilterEnabled(true);

    }


    public void onClick(View view) {
        // Tab handlers compare against the current state first, so a tap on the already active tab
        // skips the work.
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_list:
                // Switches to the list panel only when the map is showing; the active tab text
                // turns white and the other takes the sub-text colour.
                if (map_list == 0) {
                    map_list = 1;
                    tvList.setTextColor(getResources().getColor(R.color.white));
                    tvMap.setTextColor(getResources().getColor(R.color.common_sub_text));
                    llMap.setVisibility(View.GONE);
                    llDisaster.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_map:
                if (map_list == 0) {
                    return;
                }
                map_list = 0;
                tvMap.setTextColor(getResources().getColor(R.color.white));
                tvList.setTextColor(getResources().getColor(R.color.common_sub_text));
                llMap.setVisibility(View.VISIBLE);
                llDisaster.setVisibility(View.GONE);
                break;
            case R.id.tv_pump_station:
                if (pump) {
                    return;
                }
                // Clearing the search box runs the text watcher while nums still holds the old
                // tab, so the old adapter resets its filter before the switch.
                et.setText("");
                nums = 0;
                tvPumpStation.setTextColor(getResources().getColor(R.color.iv_phone_color));
                tvPipe.setTextColor(getResources().getColor(R.color.black));
                // Removes every marker from the map before the other data set is loaded and drawn.
                aMap.clear();
                initData(nums);
                pump = true;
                pipe = false;
                break;
            case R.id.tv_pipe:
                if (pipe) {
                    return;
                }
                et.setText("");
                nums = 1;
                tvPipe.setTextColor(getResources().getColor(R.color.iv_phone_color));
                tvPumpStation.setTextColor(getResources().getColor(R.color.black));
                aMap.clear();
                initData(nums);
                pipe = true;
                pump = false;
                break;
        }
    }

    /**
     * Rebuilds the markers and their titles from the list chosen by num; coordinates are stored as
     * strings and parsed to doubles, so each item needs numeric latitude and longitude.
     */
    private void initmapview(int num) {
        // Only the tracked list is cleared here; markers on the map itself are removed by
        // aMap.clear when tabs change.
        lists.clear();
        if (num == 0) {
            //加载泵站数据
            String culvert;//渠道
            String sump;//集水井
            String stnm;//名称
            String stopPump;//关泵台数
            String lgtd;//经度
            String lttd;//纬度
            int id;
            if (pumpList.size() != 0) {
                for (int i = 0; i < pumpList.size(); i++) {
                    stnm = pumpList.get(i).getStnm();//名称
                    id = pumpList.get(i).getId();
                    // An item with no pump object still gets a marker, with empty strings for the
                    // three pump values.
                    if (pumpList.get(i).getPump() != null) {
                        stopPump = pumpList.get(i).getPump().getExpand3();//关泵台数
                        culvert = pumpList.get(i).getPump().getRunTm();//渠道
                        sump = pumpList.get(i).getPump().getTotalTm();//集水井

                    } else {
                        stopPump = "";
                        culvert = "";
                        sump = "";
                    }
                    lttd = pumpList.get(i).getLttd();//纬度
                    lgtd = pumpList.get(i).getLgtd();//经度
                    LatLng drawPoi = new LatLng(Double.parseDouble(lttd), Double.parseDouble(lgtd));
                    bitmapDescriptor = BitmapDescriptorFactory
                            .fromResource(R.mipmap.ic_pump);
                    // 名称/开泵(空)/关泵/渠道/集水井/id
                    String m = stnm + "//" + stopPump + "/" + culvert + "/" + sump+"/"+id;
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(drawPoi)
                            .icon(bitmapDescriptor)
                            .title(m)
                            .period(30);
                    // Markers are added in list order, so the marker list follows pumpList.
                    Marker marker = aMap.addMarker(markerOptions);
                    lists.add(marker);
                }
                //点击图钉事件
                aMap.setOnMarkerClickListener(markerClickListener);
                //自定义infoWindow窗口
                aMap.setInfoWindowAdapter(infoWindowAdapter);
            }
        } else if (num == 1) {
            //加载排水户数据
            String stnm;//名称
            String tm;//时间
            String stcd;//编号
            String lgtd;//经度
            String lttd;//纬度
            double q;//流量
            if (pipeList.size() != 0) {
                for (int i = 0; i < pipeList.size(); i++) {
                    stnm = pipeList.get(i).getStnm();//名称
                    tm = pipeList.get(i).getTm();//时间
                    stcd = pipeList.get(i).getStcd();//编号
                    q = pipeList.get(i).getQ();//流量
                    lttd = pipeList.get(i).getLttd();//纬度
                    lgtd = pipeList.get(i).getLgtd();//经度
                    LatLng drawPoi = new LatLng(Double.parseDouble(lttd), Double.parseDouble(lgtd));
                    bitmapDescriptor = BitmapDescriptorFactory
                            .fromResource(R.mipmap.ic_pipe);
                    // For name B, time t, flow 2.5 and code S1, the title is "B/t/2.5/S1"; the
                    // info window reads indices 0 to 2 and row clicks match the code at index 3.
                    String m = stnm + "/" + tm + "/" + q + "/" + stcd;
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(drawPoi)
                            .icon(bitmapDescriptor)
                            .title(m)
                            .period(30);
                    Marker marker = aMap.addMarker(markerOptions);
                    lists.add(marker);
                }
                //点击图钉事件
                aMap.setOnMarkerClickListener(markerClickListener);
                //自定义infoWindow窗口
                aMap.setInfoWindowAdapter(pipeWindowAdapter);
            }
        }

    }

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        // marker 对象被点击时回调的接口
        // 返回 true 则表示接口已响应事件，否则返回false
        @Override
        public boolean onMarkerClick(final Marker marker) {
            marker.showInfoWindow();
            return true;
        }
    };


    /**
     * 泵站中自定义InfoWindow对象
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        // One view is inflated once and reused for every pump marker; render overwrites its texts
        // on each call.
        View infoWindow = null;

        @Override
        public View getInfoContents(Marker marker) {
            // Returning null lets getInfoWindow supply the whole window frame instead of content
            // inside the default one.
            return null;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(SmartCityActivity.this).inflate(
                        R.layout.view_infowindow, null);
            }
            render(marker, infoWindow);
            return infoWindow;
        }

        private void render(final Marker marker, View view) {
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvRunPump = view.findViewById(R.id.tv_run);
            TextView tvStopPump = view.findViewById(R.id.tv_stop);
            TextView tvCulvert = view.findViewById(R.id.tv_culvert);
            TextView tvSump = view.findViewById(R.id.tv_sump);
            String title = marker.getTitle();

            if (title != null) {
                // Index 1 holds the empty running-pump slot from the pump title format, and
                // culvert and sump are shown with a metre suffix.
                String[] split = title.split("/");
                String name = split[0];
                String runPump = split[1];
                String stopPump = split[2];
                String culvert = split[3];
                String sump = split[4];
                tvName.setText(name);
                tvRunPump.setText(runPump);
                tvStopPump.setText(stopPump);
                tvCulvert.setText(culvert+"m");
                tvSump.setText(sump+"m");

                // Each render installs a new map touch listener that hides this marker's window,
                // replacing the one set by an earlier render, so touching the map closes the
                // window shown last.
                aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        marker.hideInfoWindow();

                    }
                });
            }


        }


    };

    /**
     * 管道中自定义InfoWindow对象
     */
    AMap.InfoWindowAdapter pipeWindowAdapter = new AMap.InfoWindowAdapter() {
        // Same reuse scheme as the pump window, inflated from the pipe layout.
        View infoWindow = null;

        @Override
        public View getInfoContents(Marker marker) {

            return null;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(SmartCityActivity.this).inflate(
                        R.layout.infowindow_pipe, null);
            }
            render(marker, infoWindow);
            return infoWindow;
        }

        private void render(final Marker marker, View view) {
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvFlow = view.findViewById(R.id.tv_flow);
            TextView tvTime = view.findViewById(R.id.tv_time);
            String title = marker.getTitle();

            if (title != null) {
                // Uses the pipe title order name/time/flow/code; the code is not shown in the
                // window.
                String[] split = title.split("/");
                String name = split[0];
                String time = split[1];
                String flow = split[2];
                tvName.setText(name);
                tvTime.setText(time);
                // Flow is shown in cubic metres per second.
                tvFlow.setText(flow + "m³/s");
                aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        marker.hideInfoWindow();

                    }
                });
            }


        }


    };

    /**
     * 泵站数据列表adapter
     */
    public class MyAdapter<T> extends BaseAdapter implements Filterable {
        /**
         * Starts as the activity's pumpList; after a filter run it points at the filtered copy,
         * while mOriginalValues keeps the full list.
         */
        private List<PumpStationBean.ListBean> mObjects;
        /**
         * Guards the copy taken of the full list during filtering, which runs off the main thread.
         */
        private final Object mLock = new Object();
        private LayoutInflater mInflater;
        private ArrayList<PumpStationBean.ListBean> mOriginalValues;
        /**
         * Keyword that row names highlight; it is cleared by an empty filter and set only when at
         * least one item matches.
         */
        private String keyWrold = "";
        private Context context;

        public MyAdapter(Context context, List<PumpStationBean.ListBean> mObjects) {
            this.context = context;
            this.mObjects = mObjects;
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Counts the current, possibly filtered, list, and returns 0 for a null or empty one.
         */
        @Override
        public int getCount() {
            if (mObjects == null || mObjects.size() == 0) {
                return 0;
            } else {
                return mObjects.size();
            }
        }


        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Row id is simply the position in the current list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Standard view-holder reuse: a recycled row keeps its holder in the tag, so the
            // lookups run once per inflated row.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_lv_smart, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.ll = convertView.findViewById(R.id.ll);
                viewHolder.tvName = convertView.findViewById(R.id.tv_name);
                viewHolder.tvLonLat = convertView.findViewById(R.id.tv_lon_lat);
                viewHolder.tvRunPump = convertView.findViewById(R.id.tv_run_pump);
                viewHolder.tvStopPump = convertView.findViewById(R.id.tv_stop_pump);
                viewHolder.tvCulvert = convertView.findViewById(R.id.tv_culvert);
                viewHolder.tvSump = convertView.findViewById(R.id.tv_sump);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The running-pump column is always shown as 0.
            viewHolder.tvRunPump.setText(0+"");
            // Each missing pump value falls back to the placeholder text; culvert and sump
            // otherwise get a metre suffix.
            if (TextUtils.isEmpty(mObjects.get(position).getLgtd() + "," + mObjects.get(position).getLttd())) {
                viewHolder.tvLonLat.setText("暂无");
            } else {
                viewHolder.tvLonLat.setText(mObjects.get(position).getLgtd() + "," + mObjects.get(position).getLttd());
            }
            if (mObjects.get(position).getPump() == null || TextUtils.isEmpty(mObjects.get(position).getPump().getExpand3())) {
                viewHolder.tvStopPump.setText("暂无");
            } else {
                viewHolder.tvStopPump.setText(mObjects.get(position).getPump().getExpand3());
            }
            if (mObjects.get(position).getPump() == null || TextUtils.isEmpty(mObjects.get(position).getPump().getRunTm())) {
                viewHolder.tvCulvert.setText("暂无");
            } else {
                viewHolder.tvCulvert.setText(mObjects.get(position).getPump().getRunTm()+"m");
            }
            if (mObjects.get(position).getPump() == null || TextUtils.isEmpty(mObjects.get(position).getPump().getTotalTm())) {
                viewHolder.tvSump.setText("暂无");
            } else {
                viewHolder.tvSump.setText(mObjects.get(position).getPump().getTotalTm()+"m");
            }
            String mName = "暂无";
            if (!TextUtils.isEmpty(mObjects.get(position).getStnm())) {
                mName = mObjects.get(position).getStnm();
            }
            // Highlights every literal occurrence of the keyword in the name; Pattern.quote keeps
            // characters such as "." from acting as regex symbols. For name "river east river" and
            // keyword "river", spans cover 0 to 5 and 11 to 16.
            if (!keyWrold.equals("")) {
                Pattern p = Pattern.compile(Pattern.quote(keyWrold));
                Matcher m = p.matcher(mName);
                SpannableString spannableString = new SpannableString(mName);
                while (m.find()) {
                    if (mName.contains(m.group())) {
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffec8b44);
                        spannableString.setSpan(colorSpan, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                viewHolder.tvName.setText(spannableString);
            } else {
                SpannableString spannableString = new SpannableString(mName);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff000000);
                spannableString.setSpan(colorSpan, 0, mName.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // With no keyword the plain name is shown, without colour spans.
                viewHolder.tvName.setText(mName);
            }
            // A listener is set on each bind so it captures this row's position in the current,
            // possibly filtered, list.
            viewHolder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    double lat = Double.parseDouble(mObjects.get(position).getLttd());
                    double lon = Double.parseDouble(mObjects.get(position).getLgtd());
                    // Centres the map on the row's coordinates at zoom 16, closer than the zoom 12
                    // view set in onCreate.
                    setCenterPoint(lat, lon, 16f);//改变中心缩放到16级
                    String ids = mObjects.get(position).getId() + "";
                    for(int i=0;i<lists.size();i++){
                        // Index 5 of the pump marker title is the station id, as built in
                        // initmapview; each marker whose id equals this row's id opens its info
                        // window.
                        String id = lists.get(i).getTitle().split("/")[5];
                        Log.e("TAG", id + "                   " + ids);
                        if (id.equals(ids)){
                            lists.get(i).showInfoWindow();
                        }
                    }
                    // After the jump the map panel is shown and the tab colours are set the same
                    // way the map tab does it.
                    map_list = 0;
                    llMap.setVisibility(View.VISIBLE);
                    llDisaster.setVisibility(View.GONE);
                    tvMap.setTextColor(getResources().getColor(R.color.white));
                    tvList.setTextColor(getResources().getColor(R.color.common_sub_text));

                }
            });
            return convertView;

        }

        class ViewHolder {
            private LinearLayout ll;
            private TextView tvName;
            private TextView tvLonLat;
            private TextView tvRunPump;
            private TextView tvStopPump;
            private TextView tvCulvert;
            private TextView tvSump;

        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // On the first run the current list is kept as the full list, so later runs,
                // including a cleared search, always filter from the complete data rather than
                // from the last result.
                if (mOriginalValues == null) {
                    synchronized (mLock) {
                        mOriginalValues = (ArrayList<PumpStationBean.ListBean>) mObjects;
                    }
                }

                // An empty constraint yields a copy of the full list and clears the highlight
                // keyword.
                if (constraint == null || constraint.length() == 0) {
                    ArrayList<PumpStationBean.ListBean> list;
                    synchronized (mLock) {
                        list = new ArrayList<PumpStationBean.ListBean>(mOriginalValues);
                    }
                    results.values = list;
                    results.count = list.size();
                    keyWrold = "";
                } else {
                    // The text is lower-cased, then each station name is tested with a plain,
                    // case-sensitive substring check.
                    String prefixString = constraint.toString().toLowerCase();
                    ArrayList<PumpStationBean.ListBean> values;
                    synchronized (mLock) {
                        values = new ArrayList<PumpStationBean.ListBean>(mOriginalValues);
                    }
                    final int count = values.size();
                    final ArrayList<PumpStationBean.ListBean> arrList = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        PumpStationBean.ListBean value = values.get(i);
                        if (value.getStnm().contains(prefixString)) {
                            arrList.add(value);
                            keyWrold = prefixString;
                        }
                    }
                    results.values = arrList;
                    results.count = arrList.size();

                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The adapter now shows the result list; a result with no items invalidates the
                // data set instead of just reporting a change.
                mObjects = (List<PumpStationBean.ListBean>) results.values;
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };


    }

    /**
     * 管道数据adapter
     */
    public class PipeAdapter<T> extends BaseAdapter implements Filterable {
        /**
         * Same scheme as the pump adapter: mObjects starts as the activity's pipeList and is
         * replaced by filter results.
         */
        private List<PipeBean.ListBean> mObjects;
        private final Object mLock = new Object();
        private LayoutInflater mInflater;
        private ArrayList<PipeBean.ListBean> mOriginalValues;
        private String keyWrold = "";
        private Context context;

        public PipeAdapter(Context context, List<PipeBean.ListBean> mObjects) {
            this.context = context;
            this.mObjects = mObjects;
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            if (mObjects == null || mObjects.size() == 0) {
                return 0;
            } else {
                return mObjects.size();
            }
        }


        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_lv_pipe, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.ll = convertView.findViewById(R.id.ll);
                viewHolder.tvName = convertView.findViewById(R.id.tv_name);
                viewHolder.tvLonLat = convertView.findViewById(R.id.tv_lon_lat);
                viewHolder.tvFlow = convertView.findViewById(R.id.tv_flow);
                viewHolder.tvTime = convertView.findViewById(R.id.tv_time);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Coordinates, flow and time each fall back to the placeholder text when empty; flow
            // gets a cubic-metres-per-second suffix.
            if (TextUtils.isEmpty(mObjects.get(position).getLgtd() + "," + mObjects.get(position).getLttd())) {
                viewHolder.tvLonLat.setText("暂无");
            } else {
                viewHolder.tvLonLat.setText(mObjects.get(position).getLgtd() + "," + mObjects.get(position).getLttd());
            }
            if (TextUtils.isEmpty(mObjects.get(position).getQ() + "")) {
                viewHolder.tvFlow.setText("暂无");
            } else {
                viewHolder.tvFlow.setText(mObjects.get(position).getQ() + "m³/s");
            }
            if (TextUtils.isEmpty(mObjects.get(position).getTm())) {
                viewHolder.tvTime.setText("暂无");
            } else {
                viewHolder.tvTime.setText(mObjects.get(position).getTm());
            }
            String mName = "暂无";
            if (!TextUtils.isEmpty(mObjects.get(position).getStnm())) {
                mName = mObjects.get(position).getStnm();
            }
            // Highlights each literal occurrence of the keyword in the name, as in the pump
            // adapter.
            if (!keyWrold.equals("")) {
                Pattern p = Pattern.compile(Pattern.quote(keyWrold));
                Matcher m = p.matcher(mName);
                SpannableString spannableString = new SpannableString(mName);
                while (m.find()) {
                    if (mName.contains(m.group())) {
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffec8b44);
                        spannableString.setSpan(colorSpan, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                viewHolder.tvName.setText(spannableString);
            } else {
                SpannableString spannableString = new SpannableString(mName);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff000000);
                spannableString.setSpan(colorSpan, 0, mName.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.tvName.setText(mName);
            }
            viewHolder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //联动地图
                    double lat = Double.parseDouble(mObjects.get(position).getLttd());
                    double lon = Double.parseDouble(mObjects.get(position).getLgtd());
                    setCenterPoint(lat, lon, 16f);//改变中心缩放到16级
                    // Pipe markers are matched by station code, taken from index 3 of the marker
                    // title.
                    String stcd = mObjects.get(position).getStcd();
                    for(int i=0;i<lists.size();i++){
                        String stcds = lists.get(i).getTitle().split("/")[3];
                        if (stcds.equals(stcd)){
                            lists.get(i).showInfoWindow();
                        }
                    }
                    // Switches to the map panel so the opened marker is visible, and updates the
                    // tab colours.
                    map_list = 0;
                    llMap.setVisibility(View.VISIBLE);
                    llDisaster.setVisibility(View.GONE);
                    tvMap.setTextColor(getResources().getColor(R.color.white));
                    tvList.setTextColor(getResources().getColor(R.color.common_sub_text));

                }
            });
            return convertView;

        }

        class ViewHolder {
            private LinearLayout ll;
            private TextView tvName;
            private TextView tvLonLat;
            private TextView tvFlow;
            private TextView tvTime;

        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Keeps the first list it sees as the full list, so every later filter starts from
                // all pipe items.
                if (mOriginalValues == null) {
                    synchronized (mLock) {
                        mOriginalValues = (ArrayList<PipeBean.ListBean>) mObjects;
                    }
                }

                // An empty constraint restores a copy of the full list and clears the keyword used
                // for highlighting.
                if (constraint == null || constraint.length() == 0) {
                    ArrayList<PipeBean.ListBean> list;
                    synchronized (mLock) {
                        list = new ArrayList<PipeBean.ListBean>(mOriginalValues);
                    }
                    results.values = list;
                    results.count = list.size();
                    keyWrold = "";
                } else {
                    // Lower-cases the typed text and keeps items whose name contains it; the
                    // keyword is updated only when something matches.
                    String prefixString = constraint.toString().toLowerCase();
                    ArrayList<PipeBean.ListBean> values;
                    synchronized (mLock) {
                        values = new ArrayList<PipeBean.ListBean>(mOriginalValues);
                    }
                    final int count = values.size();
                    final ArrayList<PipeBean.ListBean> arrList = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        PipeBean.ListBean value = values.get(i);
                        if (value.getStnm().contains(prefixString)) {
                            arrList.add(value);
                            keyWrold = prefixString;
                        }
                    }
                    results.values = arrList;
                    results.count = arrList.size();

                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list with the filter result; a result with no items
                // invalidates the list.
                mObjects = (List<PipeBean.ListBean>) results.values;
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };


    }

    /**
     * 设置中心点位置
     */
    private void setCenterPoint(double lat, double lon, float zoom) {
        // Logs the zoom level under the error tag each time the camera moves.
        Log.e("缩放级别",zoom+"");
        LatLng drawPoi = new LatLng(lat, lon);
        // Moves the camera in two steps, first to the new centre and then to the zoom level, both
        // without animation.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(drawPoi));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }
}

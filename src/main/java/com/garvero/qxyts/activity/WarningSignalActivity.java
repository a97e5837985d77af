/*
 * Loads a list of warnings for a chosen region code from a JSON endpoint and keeps those published
 * within the last few hours. Each kept warning becomes a map marker and a row in a list, and the
 * two are switched by tabs. onCreate binds the views, centres the map, builds the tabs and then
 * runs initView, initData and initListener in that order. initData sends the first request.
 * Pull-to-refresh, the no-data icon, a pick in the city popup and a result from LocalActivity all
 * rebuild or reuse the url field and call requestWarningInfo. Its callbacks refill the shared
 * list, which feeds the adapter, the markers and the row click handler. Every request is tagged
 * with the activity and cancelled in onDestroy.
 */
package com.garvero.qxyts.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.adapter.WarningSignalListAdapter;
import com.garvero.qxyts.bean.WaringInfoBean;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.quickindex.LocalActivity;
import com.garvero.qxyts.spanner.SpinerAdapter;
import com.garvero.qxyts.spanner.SpinerPopWindow;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.utils.WarningIconUtil;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class WarningSignalActivity extends BaseActivity implements SpinerAdapter.IOnItemSelectListener {
    ImageView ivReturn;
    LinearLayout llReturn;
    ListView lvWarning;
    LinearLayout llDisaster;
    SmartRefreshLayout refreshLayout;
    TextView tvValue;
    LinearLayout btDropdown;
    RelativeLayout relativeLayout;
    LinearLayout layout;
    LinearLayout llNoData;
    RelativeLayout rlDisaster;
    LinearLayout llMap;
    CommonTabLayout tl3;
    MapView map;
    TextView tvTitle;
    private AMap aMap;
    private LoadingAlertDialog loadingAlertDialog;
    float initialZoom;
    private BitmapDescriptor bitmapDescriptor = null;
    /**
     * These are the extra keys that onActivityResult reads from the data returned by
     * LocalActivity.
     */
    public static String CITY_LOCAL_CODE="city_local_code";
    public static String CITY_LOCAL_NAME="city_local_name";
    private SpinerAdapter mAdapter;
    private SpinerPopWindow mSpinerPopWindow;
    private List<String> mListType;
    private TextView tv_val_bottom;
    /**
     * This array runs parallel to cityCodes and must stay the same length and order, because one
     * popup position indexes both. Position 1, "郑州市", sends cityCode "HNZZ".
     */
    private String[] citys = new String[]{"全省", "郑州市", "开封市", "平顶山市", "洛阳市", "商丘市",
            "安阳市", "新乡市", "许昌市", "鹤壁市", "焦作市", "濮阳市", "漯河市",
            "三门峡市", "周口市", "驻马店市", "南阳市", "信阳市"};
    private String[] cityCodes = new String[]{"HN", "HNZZ", "HNKF", "HNPD", "HNLY", "HNSQ", "HNAY", "HNXX", "HNXC", "HNHB", "HNJZ","HNPY", "HNLH", "HNSM", "HNZK", "HNZM", "HNNY", "HNXY"};
    /**
     * The same code is passed to startActivityForResult and checked in onActivityResult.
     */
    private int REQUEST_CODE = 0;//返回时用
    private WarningSignalListAdapter adapter;
    /**
     * Holds the filtered warnings. Row positions in the adapter equal indexes here, which is how a
     * tapped row finds its bean.
     */
    private List<WaringInfoBean.ListBean> list = new ArrayList<>();

    /**
     * Holds the last URL requested, so refresh and retry repeat the same region.
     */
    private String url;
    /**
     * The titles and both icon arrays are parallel. Index 0 is the map tab and 1 is the list tab,
     * matching the cases in onTabSelect.
     */
    private String[] mTitles_3 = {"地图", "列表"};
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo, R.mipmap.ic_list};
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select, R.mipmap.ic_list_select};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_signal);
        ButterKnife.bind(this);
        // MapView must receive onCreate before getMap is used. It is paired with map.onDestroy in
        // onDestroy.
        map.onCreate(savedInstanceState);
        aMap=map.getMap();
        initialZoom = aMap.getCameraPosition().zoom;
        // The coordinate strings go through Double.parseDouble in setCenterPoint, and the camera
        // ends at zoom 7 on that point.
        setCenterPoint("33.966144","113.864539",7);
        // Builds one tab per title. The icon arrays must be at least as long as mTitles_3, or an
        // index exception is thrown here.
        for (int i = 0; i < mTitles_3.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tl3.setTabData(mTabEntities);
        // The layout's title is replaced only when the launching Intent carries a non-empty
        // "title" extra.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // The dialog must exist before initData, because the first request's onBefore calls
        // loadingAlertDialog.show().
        loadingAlertDialog = new LoadingAlertDialog(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // Sets the same visibility as tab 0, so the map shows first.
        llDisaster.setVisibility(View.GONE);
        llMap.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        layout.setVisibility(View.GONE);
    }

    private void initData() {
        //适配数据
        mListType = Arrays.asList(citys);
        mAdapter = new SpinerAdapter(this, mListType);
        mAdapter.refreshData(mListType, 0);
        //初始化弹窗
        mSpinerPopWindow = new SpinerPopWindow(this);
        mSpinerPopWindow.setAdatper(mAdapter);
        mSpinerPopWindow.setItemListener(this);

        // The first load uses cityCode HN, the first entry of cityCodes, which stands for the "全省"
        // choice.
        url = "http://203.0.113.10:10525/hnqxjson/pWarn/pGetWarn.hd?option=9002&cityCode=HN";

        requestWarningInfo(url);
    }

    private void initListener() {
        // Load-more is turned off. Only a pull-down refresh is possible, and it repeats the
        // current url.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                requestWarningInfo(url);
            }
        });

        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 shows the map and title and hides the list container and layout.
                // Position 1 does the reverse. Any other position changes nothing.
                switch (position){
                    case 0:
                        llDisaster.setVisibility(View.GONE);
                        llMap.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.GONE);
                        tvTitle.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        llDisaster.setVisibility(View.VISIBLE);
                        llMap.setVisibility(View.GONE);
                        layout.setVisibility(View.VISIBLE);
                        tvTitle.setVisibility(View.GONE);
                        break;
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    //请求预警信息
    private void requestWarningInfo(String url) {
        // tag(this) groups the request under this activity so cancelTag in onDestroy can drop it.
        OkGo.get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // During a pull-down refresh the refresh layout shows its own indicator,
                        // so the dialog is shown only for other requests. onSuccess and onError
                        // repeat this check to close whichever indicator is open.
                        if (!refreshLayout.isRefreshing()) {
                            loadingAlertDialog.show();
                        }
                    }

                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        } else {
                            // The dialog is not dismissed once the activity is finishing or
                            // destroyed, because its window may already be gone.
                            if (!isDestroy(WarningSignalActivity.this)) {
                                loadingAlertDialog.dismiss();
                            }
                        }
                        // If parsing gives null, nothing below runs and the screen keeps its
                        // previous state.
                        WaringInfoBean bean = GsonUtil.parseJsonToBean(body, WaringInfoBean.class);
                        if (bean != null) {
                            List<WaringInfoBean.ListBean> list2 = bean.getList();
                            // This returns before list is cleared, so the beans from an earlier
                            // response stay in list.
                            if (list2 == null) {
                                llNoData.setVisibility(View.VISIBLE);
                                rlDisaster.setVisibility(View.GONE);
                                ToastUtils.show(WarningSignalActivity.this, "暂无数据");
                                return;
                            }
                            llNoData.setVisibility(View.GONE);
                            rlDisaster.setVisibility(View.VISIBLE);
                            //预警信息
                            llDisaster.setVisibility(View.VISIBLE);
                            // The list is emptied before it is refilled, so results from the
                            // previous region are gone.
                            list.clear();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                            // A ParseException from any entry ends the loop. It also skips the
                            // toast, markers and adapter, and list keeps only the entries added
                            // before it.
                            try {
                                for (int i = 0; i < list2.size(); i++) {

                                    // Spaces are removed, so "20240101 120000" becomes
                                    // "20240101120000" and fits yyyyMMddHHmmss. Values of 13
                                    // characters or fewer, or missing, are skipped rather than
                                    // parsed.
                                    String curremtTime = list2.get(i).getPubDate() == null ? "" : list2.get(i).getPubDate().replaceAll(" +", "");
                                    if(curremtTime.length()>13){
                                        Date currentTime = sdf.parse(list2.get(i).getPubDate().replaceAll(" +", ""));
                                        Date now = new Date();
                                        Log.e("TAG", (now.getTime() - currentTime.getTime()) + "");
                                        // Integer division by 3,600,000 ms rounds down. A warning
                                        // 5 h 59 min old gives 5 and is kept. One 6 h 0 min old
                                        // gives 6 and is dropped. A publish time in the future
                                        // gives a negative value and is kept.
                                        int hour = (int) ((now.getTime() - currentTime.getTime()) / (60 * 60 * 1000));//小时
                                        if (hour <= 5) {
                                            list.add(list2.get(i));
                                        }
                                    }

                                }
                                if (list.size() > 0) {
                                    ToastUtils.show(WarningSignalActivity.this, "当前只展示6小时内的预警信息");
                                } else {
                                    ToastUtils.show(WarningSignalActivity.this, "暂无预警信息");
                                }
                                // Markers are built from the filtered list only.
                                addMarkerPointss();

                                // A new adapter is built on each success, wrapping the same list
                                // instance used by the click handler.
                                adapter = new WarningSignalListAdapter(WarningSignalActivity.this, list);
                                lvWarning.setAdapter(adapter);

                            } catch (ParseException e) {
                                // The stack trace is only printed. The user sees no message for a
                                // malformed date.
                                e.printStackTrace();
                            }
                            //点击列表项，打开预警详情
                            lvWarning.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Log.e("WARING", position + "");
                                    String cityCoord = null;
                                    // position indexes list directly, because the adapter was
                                    // built on this same list.
                                    WaringInfoBean.ListBean bean = list.get(position);
                                    if (!TextUtils.isEmpty(bean.getType())) {
                                        String describ = bean.getType().trim();
                                        // The extra is a '#'-joined string in the order
                                        // cities#type#level#description#pubDate, the same order
                                        // used for marker titles. Rows with an empty type open
                                        // nothing.
                                        cityCoord = bean.getCities() + "#" + describ + "#" + bean.getLevel().trim() + "#" + bean.getDescription() + "#" + bean.getPubDate().trim();
                                        Intent intent = new Intent(WarningSignalActivity.this, WarningDetailActivity.class);
                                        intent.putExtra("warningInfo", cityCoord);
                                        startActivity(intent);
                                    }

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        } else {
                            if (!isDestroy(WarningSignalActivity.this)) {
                                loadingAlertDialog.dismiss();
                            }
                        }
                        ToastUtils.show(WarningSignalActivity.this, "网络错误，请检查网络");
                    }
                });
    }

    /**
     * Handles the four views given listeners in the ViewBinder. Other ids fall through the switch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.iv_no_data:
                // The retry icon repeats the last url.
                requestWarningInfo(url);
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
            case R.id.relativelayout:
                // LocalActivity is expected to return the code and name under CITY_LOCAL_CODE and
                // CITY_LOCAL_NAME.
                startActivityForResult(new Intent(this,LocalActivity.class),REQUEST_CODE);
                break;

        }
    }
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        // Any non-null result data for REQUEST_CODE triggers a new request, whatever resultCode
        // is.
        if(requestCode==REQUEST_CODE&&data!=null){
            //code就是定位的城市编码
            String code = data.getStringExtra(CITY_LOCAL_CODE);
            String title=  data.getStringExtra(CITY_LOCAL_NAME);
            tvValue.setText(title);
            // The returned code is stored in url, so a later refresh stays on that region.
            this.url="http://203.0.113.10:10525/hnqxjson/pWarn/pGetWarn.hd?option=9002&cityCode="+code;
            requestWarningInfo(url);

        }
    }
    /**
     * 显示菜单
     */
    private void showSpinWindow() {
        // The popup is made as wide as its anchor and opens below it.
        mSpinerPopWindow.setWidth(relativeLayout.getWidth());
        mSpinerPopWindow.showAsDropDown(relativeLayout);
    }

    @Override
    public void onItemClick(int pos) {
        // pos indexes both mListType and cityCodes, which is why citys and cityCodes must stay
        // aligned.
        String name = mListType.get(pos);
        tvValue.setText(name.toString());
        url = "http://203.0.113.10:10525/hnqxjson/pWarn/pGetWarn.hd?option=9002&cityCode=" + cityCodes[pos];
        requestWarningInfo(url);
    }

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        // marker 对象被点击时回调的接口
        // 返回 true 则表示接口已响应事件，否则返回false
        @Override
        public boolean onMarkerClick(Marker marker) {
            // The marker title carries the same '#'-joined string that a list row sends, so both
            // paths open the same detail screen.
            Intent intent = new Intent(WarningSignalActivity.this, WarningDetailActivity.class);
            intent.putExtra("warningInfo", marker.getTitle());
            startActivity(intent);
            return true;
        }
    };
    //高德地图添加预警信息点
    private void addMarkerPointss() {
        // getCityCode is split on '#'. Part 1 is the longitude and part 2 the latitude, so
        // "X#113.6#34.7" gives lat 34.7 and lon 113.6. A code with fewer than three parts throws
        // here.
        for (int i = 0; i < list.size(); i++) {
            String[] arrays = list.get(i).getCityCode().split("#");
            String latitude = arrays[2];
            String longitude = arrays[1];
            double lat = 0,lon = 0;


            // If either part is empty, the marker stays at 0,0.
            if(!TextUtils.isEmpty(longitude)&&!TextUtils.isEmpty(latitude)){
                lat = Double.parseDouble(latitude);
                lon = Double.parseDouble(longitude);
            }

            LatLng latLng = new LatLng(lat, lon);
            WaringInfoBean.ListBean bean = list.get(i);
            String type = bean.getType();
            // After the split, split[1] is the type and split[2] is the level. They are passed to
            // getMyView as (level, type).
            String typess = bean.getCities() + "#" + type + "#" + bean.getLevel() + "#" + bean.getDescription() + "#" + bean.getPubDate();
            String[] split = typess.split("#");
            //设置图标和背景
            bitmapDescriptor = BitmapDescriptorFactory.fromView(getMyView(split[2], split[1],typess));
            MarkerOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptor)
                    .title(typess)
                    .period(30);
            Marker marker = aMap.addMarker(option);
            marker.setObject("TAG");

           }
        // One listener serves every marker. It is set after the loop, so it is in place even when
        // list is empty.
        aMap.setOnMarkerClickListener(markerClickListener);
    }

    /**
     * The level, and the type with "事件" removed, pick the icon through WarningIconUtil. The
     * inflated view is turned into the marker bitmap by BitmapDescriptorFactory.fromView.
     */
    protected View getMyView(String level, String type,String legend) {
        //自动填充的布局
        View v = View.inflate(this, R.layout.mymarkers, null);
        ImageView imageView1 = (ImageView) v.findViewById(R.id.imageView1);
        String des = type;
        if (!TextUtils.isEmpty(type)) {
           des =  type.replace("事件", "");
        }
        //设置背景
        imageView1.setBackgroundResource(WarningIconUtil.getWaringIconResourceId(level, des));
        return v;
    }
    /**
     * Makes two camera moves, first to the centre and then to the zoom level. Input that is not
     * numeric throws NumberFormatException before the camera moves.
     */
    private void setCenterPoint(String lat, String lon, float zoom) {
        double latitude = Double.parseDouble(lat);
        double longitude = Double.parseDouble(lon);
        LatLng latLng = new LatLng(latitude, longitude);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }
    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before the map is destroyed, so no callback reaches views
        // that are being torn down.
        OkGo.getInstance().cancelTag(this);
        map.onDestroy();
        super.onDestroy();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }
    /**
     * Returns true for a null, finishing or destroyed activity. isDestroyed exists only from API
     * 17 (JELLY_BEAN_MR1), so it is checked only there.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }
}

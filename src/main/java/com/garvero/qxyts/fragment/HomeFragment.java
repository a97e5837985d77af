/*
 * Builds the home screen: current observations for the user's position, five-row rankings for five
 * daily elements, and a list of decision products. initView binds the views and sizes the header
 * and background image around the status bar. initData wires up the six lists and starts a
 * one-shot AMap location request. onLocationChanged picks either the fix or the stored coordinates
 * and calls requestHttp. On success, requestHttp fills the observation texts, saves the station
 * and city codes, and then chains requestSevenHttp for the weather text and getList for the
 * rankings and products. A pull to refresh restarts location, so the whole chain runs again, and
 * requestHttp's callbacks stop the spinner.
 */
package com.garvero.qxyts.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.garvero.qxyts.R;
import com.garvero.qxyts.activity.DecisionServerActivity;
import com.garvero.qxyts.activity.ImageShowActivity;
import com.garvero.qxyts.activity.LoadPDFDataActivity;
import com.garvero.qxyts.activity.MainActivity;
import com.garvero.qxyts.activity.MaxWindActivity;
import com.garvero.qxyts.activity.MoisturizeActivity;
import com.garvero.qxyts.activity.MyRadorEchoActivity;
import com.garvero.qxyts.activity.MySatelliteCloudPictureActivity;
import com.garvero.qxyts.activity.RainfallActivity;
import com.garvero.qxyts.activity.ShortActivity;
import com.garvero.qxyts.activity.TemLiveActivity;
import com.garvero.qxyts.activity.WinterRainfallActivity;
import com.garvero.qxyts.adapter.HomeFragmentProductAdapter;
import com.garvero.qxyts.adapter.HomeFragmentSceneAdapter;
import com.garvero.qxyts.adapter.OnItemClickListener;
import com.garvero.qxyts.bean.DecisionServerBean;
import com.garvero.qxyts.bean.HomePager10bean;
import com.garvero.qxyts.bean.HomePager2bean;
import com.garvero.qxyts.bean.TopBean;
import com.garvero.qxyts.utils.DateUtil;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ScreenUtils;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

public class HomeFragment extends BaseFragment implements AMapLocationListener {

    /**
     * Fields without modifiers are assigned by HomeFragment$$ViewBinder during ButterKnife.bind
     * and cleared by its unbind, so they are null until initView has run.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    TextView stationTv;
    TextView temTv;
    TextView weatherTv;
    TextView rainTv;
    TextView seeTv;
    TextView humidityTv;
    TextView pressureTv;
    TextView windTv;
    RecyclerView temUpRv;
    RecyclerView temDownRv;
    RecyclerView productRv;
    RecyclerView rainRv;
    TextView rainRvTv;
    TextView temUpRvTv;
    TextView temDownRvTv;
    ImageView iv;


    /**
     * Created in location() during initData. The refresh listener reuses it, so a pull to refresh
     * depends on initData having run first.
     */
    private AMapLocationClient mLocationClient;//声明定位client对象

    private String TAG = "HomeFragment";

    /**
     * Observation query URL. It is built from the default coordinates in initData and rebuilt on
     * each successful fix, so a failed fix requests whatever this last held.
     */
    private String url_info_10;
    /**
     * Starting coordinates for the first request if location fails. Each successful fix overwrites
     * lat and lon, and later failures keep the last good values.
     */
    private double lat = 34.762893;
    private double lon = 113.688226;

    /**
     * Cast from getActivity() in initData; only the more button uses it, to call toSecond.
     */
    private MainActivity mainActivity;
    //实例化simpledataformat对象
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    /**
     * sdf1 and sdf2 format the current time in getList. sdf supplies the HH:mm fallback on the
     * station line.
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd HH:mm");
    private SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd HH");
    
    //产品list
    private ArrayList<DecisionServerBean.ListBean> productList = new ArrayList<>();
    /**
     * Each adapter is handed its list in initData. The network callbacks clear and refill that
     * same list object before notifying, so these list fields are never reassigned.
     */
    private HomeFragmentProductAdapter productAdapter;

    //日降雨adapter
    private List<TopBean.ListBean> rainList = new ArrayList<>();
    private HomeFragmentSceneAdapter rainAdapter;

    //日最高气温adapter
    private List<TopBean.ListBean> temUpList = new ArrayList<>();
    private HomeFragmentSceneAdapter temUpAdapter;

    //日最低气温adapter
    private List<TopBean.ListBean> temDownList = new ArrayList<>();
    private HomeFragmentSceneAdapter temDownAdapter;

    //日最大风adapter
    private List<TopBean.ListBean> windList = new ArrayList<>();
    private HomeFragmentSceneAdapter windAdapter;
    /**
     * The wind and visibility views sit beside their lists here but are bound the same way as the
     * fields above.
     */
    TextView windRvTv;
    RecyclerView windRv;

    //日最小能见度adapter
    private List<TopBean.ListBean> visibilityList = new ArrayList<>();
    private HomeFragmentSceneAdapter visibilityAdapter;
    TextView visibilityRvTv;
    RecyclerView visibilityRv;

    RelativeLayout id_homeLl;
    RelativeLayout rl;


    @Override
    protected int getLayoutId() {
        return R.layout.frag_home;
    }

    /**
     * Every line after the bind uses bound fields, so ButterKnife.bind has to come first.
     */
    @Override
    protected void initView() {
        // view is the root this fragment inflated from getLayoutId; the binder resolves every id
        // under it.
        ButterKnife.bind(this, view);

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_red_light);
        // The value is in pixels, not dp, so the pull needed to trigger a refresh is shorter on
        // denser screens.
        swipeRefreshLayout.setDistanceToTriggerSync(200);
        swipeRefreshLayout.setProgressBackgroundColor(R.color.white);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);


        // Content is laid out under the status bar: id_homeLl is padded down by the bar's height
        // so its children start below it, and rl's layout params height is raised by the same
        // amount.
        int height = getStatusBarHeight(getActivity());
        id_homeLl.setPadding(0,height,0,0);
        ViewGroup.LayoutParams lp = rl.getLayoutParams();
        lp.height  = rl.getLayoutParams().height + height;

        // AT_MOST with (1 << 30) - 1, which is 1073741823 and the largest size a MeasureSpec can
        // carry because its top two bits hold the mode. This lets measure report the natural size
        // of id_homeLl before any layout pass.
        int width = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1,
                View.MeasureSpec.AT_MOST);
        int he = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1,
                View.MeasureSpec.AT_MOST);
        id_homeLl.measure(width, he);
        int h = id_homeLl.getMeasuredHeight();
        int he2 = ScreenUtils.dip2px(getActivity(),48);
        int w = id_homeLl.getMeasuredWidth();
        // The background image is full screen width, and its height is half the screen height plus
        // 48 dp plus the status bar. The half is truncated by the int cast, so a 1921 px screen
        // gives 960. If dip2px turns 48 dp into 144 px and the bar is 72 px, the height on a 1920
        // px screen is 960 + 144 + 72 = 1176.
        ViewGroup.LayoutParams lp1 = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()),
                (int) ((double)ScreenUtils.getScreenHeight(getActivity())/2)+ScreenUtils.dip2px(getActivity(),48)+height);
        iv.setLayoutParams(lp1);
        drawBg();
    }

    /**
     * Called only from initView, so the banner is fetched once per view creation and not again on
     * a pull to refresh.
     */
    private void drawBg() {
        String path = "http://static.example/tianxiang/24jq/banner.png";
        String s = String.valueOf(System.currentTimeMillis());
        // 以时间戳作签名，每次都重新加载背景图
        Glide.with(activity).load(path)
                .signature(new StringSignature(s)).into(iv);
    }

    /**
     * Needs the views bound in initView. It ends by starting location, so the first network
     * request only leaves once a fix or a failure arrives.
     */
    @Override
    protected void initData() {
        mainActivity = (MainActivity) getActivity();
        // Built before any fix so that a failed first location still has a URL to request.
        url_info_10 = "http://203.0.113.10:12121/hnqxapi/api/Get_ALLElementvalue_On_Position_XY?token=YOUR_API_TOKEN&dataType=111-103-138&latitude=" + lat + "&longitude=" + lon;

        //产品RV
        productRv.setHasFixedSize(true);
        // Turning off nested scrolling lets each list scroll with the outer page instead of on its
        // own. setHasFixedSize tells RecyclerView that content changes do not alter the list's own
        // size.
        productRv.setNestedScrollingEnabled(false);
        productAdapter = new HomeFragmentProductAdapter(getActivity(), productList);
        LinearLayoutManager linearLayoutManagerProduct = new LinearLayoutManager(getActivity());
        productRv.setLayoutManager(linearLayoutManagerProduct);
        productRv.setAdapter(productAdapter);

        //日降雨RV
        rainRv.setHasFixedSize(true);
        rainRv.setNestedScrollingEnabled(false);
        // Each scene adapter gets its own list plus two labels that differ per element. The same
        // pattern repeats below for the other four rankings.
        rainAdapter = new HomeFragmentSceneAdapter(getActivity(), rainList, "绿色", "降水");
        LinearLayoutManager linearLayoutManagerRain = new LinearLayoutManager(getActivity());
        rainRv.setLayoutManager(linearLayoutManagerRain);
        rainRv.setAdapter(rainAdapter);

        //日最高气温RV
        temUpRv.setHasFixedSize(true);
        temUpRv.setNestedScrollingEnabled(false);
        temUpAdapter = new HomeFragmentSceneAdapter(getActivity(), temUpList, "橙色", "温度");
        LinearLayoutManager linearLayoutManagerTemUp = new LinearLayoutManager(getActivity());
        temUpRv.setLayoutManager(linearLayoutManagerTemUp);
        temUpRv.setAdapter(temUpAdapter);

        //日最低气温RV
        temDownRv.setHasFixedSize(true);
        temDownRv.setNestedScrollingEnabled(false);
        temDownAdapter = new HomeFragmentSceneAdapter(getActivity(), temDownList, "蓝色", "温度");
        LinearLayoutManager linearLayoutManagerTemDown = new LinearLayoutManager(getActivity());
        temDownRv.setLayoutManager(linearLayoutManagerTemDown);
        temDownRv.setAdapter(temDownAdapter);

        //日极大风RV
        windRv.setHasFixedSize(true);
        windRv.setNestedScrollingEnabled(false);
        windAdapter = new HomeFragmentSceneAdapter(getActivity(), windList, "黄色", "风速");
        LinearLayoutManager linearLayoutManagerWind = new LinearLayoutManager(getActivity());
        windRv.setLayoutManager(linearLayoutManagerWind);
        windRv.setAdapter(windAdapter);

        //日最小能见度RV
        visibilityRv.setHasFixedSize(true);
        visibilityRv.setNestedScrollingEnabled(false);
        visibilityAdapter = new HomeFragmentSceneAdapter(getActivity(), visibilityList, "青色", "能见度");
        LinearLayoutManager linearLayoutManagerVisibility = new LinearLayoutManager(getActivity());
        visibilityRv.setLayoutManager(linearLayoutManagerVisibility);
        visibilityRv.setAdapter(visibilityAdapter);

        //开启定位
        location();

    }

    @Override
    protected void initListener() {
        // productAdapter is created in initData, so initData must run before this method.
        productAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Picks the viewer from the URL's extension, meaning the text after the last dot.
                String httpUrl = productList.get(position).getHttpUrl();


                // "a/b.PNG" gives PNG and opens ImageShowActivity, while "a/b.pdf" gives pdf and
                // opens LoadPDFDataActivity. Only the five spellings listed open the image screen.
                // A URL with no dot makes lastIndexOf return -1, so the whole URL becomes the type
                // and goes to the PDF screen.
                String type = httpUrl.substring(httpUrl.lastIndexOf(".")+1, httpUrl.length());
                if ("JPG".equals(type) || "jpg".equals(type) || "PNG".equals(type) || "png".equals(type) || "jpeg".equals(type)){
                    Intent intent = new Intent(getActivity(), ImageShowActivity.class);
                    intent.putExtra("path", httpUrl);
                    startActivity(intent);
                }else {

                    Intent intent = new Intent(getActivity(), LoadPDFDataActivity.class);
                    intent.putExtra("pdf_key", httpUrl);
                    startActivity(intent);
                }


            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the spinner showing until requestHttp's onSuccess or onError clears it.
                // Restarting the one-shot client fires onLocationChanged again, which reruns the
                // whole request chain.
                swipeRefreshLayout.setRefreshing(true);
                //开启定位
                mLocationClient.startLocation();
            }
        });
    }

    public void onClick(View v) {
        // Reached through the debounced listeners set by the binder on nine containers; any other
        // id falls through and does nothing.
        switch (v.getId()) {
            case R.id.id_rainLl:
                // This local sdf hides the HH:mm field inside this case only. MM gives a
                // zero-padded month, so December, January and February compare as "12", "01" and
                // "02".
                SimpleDateFormat sdf = new SimpleDateFormat("MM");
                String currentMonth = sdf.format(new Date());
                if (currentMonth.equals("12") || currentMonth.equals("01") || currentMonth.equals("02")) {
                    //跳到冬季降水界面
                    jumpToActivity(WinterRainfallActivity.class);
                }else {
                    //跳到降水界面
                    jumpToActivity(RainfallActivity.class);
                }
                break;
            case R.id.id_temLl:
                jumpToActivity(TemLiveActivity.class);
                break;
            case R.id.id_soilLl:
                jumpToActivity(MoisturizeActivity.class);
                break;
            case R.id.id_satelliteLl:
                jumpToActivity(MySatelliteCloudPictureActivity.class);
                break;
            case R.id.id_radarLl:
                jumpToActivity(MyRadorEchoActivity.class);
                break;
            case R.id.id_warnLl:
                jumpToActivity(ShortActivity.class);
                break;
            case R.id.id_sceneLl:
                jumpToActivity(MaxWindActivity.class);
                break;
            case R.id.id_moreLl:
                // Hands over to MainActivity instead of starting a screen.
                mainActivity.toSecond();
                break;
            case R.id.id_productLl:
                jumpToActivity(DecisionServerActivity.class);
                break;
        }
    }

    /**
     * Looks up the platform dimen status_bar_height by name. If it is not found, getIdentifier
     * returns 0, the result stays 0, and the header gets no extra padding.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 定位
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(context);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);

        // One-shot mode gives one result per startLocation call, which is how each pull to refresh
        // gets a fresh fix.
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置是否返回地址信息
        option.setNeedAddress(true);
        //设置是否只定位一次
        option.setOnceLocation(true);

        //设置是否强制刷新WIFI
        option.setWifiActiveScan(true);

        //设置是否允许模拟位置
        option.setMockEnable(false);
        option.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option);
        // The result arrives asynchronously in onLocationChanged on this fragment.
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Both branches request observations: a good fix with fresh coordinates, and an error with
        // the URL last built. A null location sends no request at all.
        if (amapLocation != null) {
            Log.e(TAG, "onLocationChanged: " + amapLocation.getErrorCode() + "\n" + amapLocation.getErrorInfo());
            // AMap reports success with error code 0.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源
                lat = amapLocation.getLatitude();//获取纬度
                lon = amapLocation.getLongitude();//获取经度
                Log.e(TAG, lon + "      " + lat);
                url_info_10 = "http://203.0.113.10:12121/hnqxapi/api/Get_ALLElementvalue_On_Position_XY?token=YOUR_API_TOKEN&dataType=111-103-138&latitude=" + lat + "&longitude=" + lon;
                requestHttp(url_info_10);
            } else {
                requestHttp(url_info_10);
                ToastUtils.show(context, "获取定位信息失败,将显示默认位置数据");
            }
        }
    }

    //请求十项数据
    private void requestHttp(String url) {
        // Tagged with the context; the ranking and product requests in getList use the fragment as
        // their tag instead.
        OkGo.<String>get(url).tag(context).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The spinner stops as soon as any response body arrives, before parsing, so a
                // body that fails to parse still ends the refresh.
                swipeRefreshLayout.setRefreshing(false);
                Log.e(TAG, s);
                HomePager10bean homePager10bean = GsonUtil.parseJsonToBean(s, HomePager10bean.class);
                // A null bean or an empty list leaves every text unchanged and skips all follow-up
                // requests.
                if (homePager10bean != null) {
                    final List<HomePager10bean.ListBean> list = homePager10bean.getList();
                    if (list != null && list.size() > 0) {


                        // Only the first row is shown. The texts are set through runOnUiThread,
                        // while the code saving and the follow-up requests below run straight away
                        // on the callback's thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            //开始init数据
                            //能见度（单位米）

                            if (isNumeric(list.get(0).getVisibility())) {
                                seeTv.setText(Math.round(Float.parseFloat(list.get(0).getVisibility())) + "米");
                            } else if (!TextUtils.isEmpty(list.get(0).getVisibility())) {
                                seeTv.setText(list.get(0).getVisibility().replaceAll(" +", "") + "米");
                            } else {
                                seeTv.setText("-米");
                            }
                            //气压
                            if (!TextUtils.isEmpty(list.get(0).getStationPress())) {
                                if (isNumeric(list.get(0).getStationPress().replaceAll(" +", ""))) {
                                    float f = Float.parseFloat(list.get(0).getStationPress().replaceAll(" +", ""));
                                    float result = (float) f / 10;
                                    pressureTv.setText(result + "hPa");
                                } else {
                                    pressureTv.setText(list.get(0).getStationPress().replaceAll(" +", "") + "hPa");
                                }
                            } else {
                                pressureTv.setText("0hPa");
                            }

                            //湿度
                            if (isNumeric(list.get(0).getRelHumidity())) {
                                humidityTv.setText(Math.round(Float.parseFloat(list.get(0).getRelHumidity())) + "%");
                            } else if (!TextUtils.isEmpty(list.get(0).getRelHumidity())) {
                                humidityTv.setText(list.get(0).getRelHumidity().replaceAll(" +", "") + "%");
                            } else {
                                humidityTv.setText("0%");
                            }
                            //风速
                            if (!TextUtils.isEmpty(list.get(0).getWindVelocity())) {
                                if (isNumeric(list.get(0).getWindVelocity().replaceAll(" +", ""))) {
                                    float f = Float.parseFloat(list.get(0).getWindVelocity().replaceAll(" +", ""));
                                    float result = (float) f / 10;
                                    windTv.setText(result+"m/s");
                                } else {
                                    windTv.setText(list.get(0).getWindVelocity().replaceAll(" +", "") + "m/s");
                                }
                            } else {
                                windTv.setText("0m/s");
                            }
                            //降水(单位毫米)
                            if (isNumeric(list.get(0).getPrecipitation())) {
                                rainTv.setText(Float.parseFloat(list.get(0).getPrecipitation()) + "mm");
                            } else if (!TextUtils.isEmpty(list.get(0).getPrecipitation())) {
                                rainTv.setText(list.get(0).getPrecipitation().replaceAll(" +", "") + "mm");
                            } else {
                                rainTv.setText("0mm");
                            }

                            //观测时间
                            if (!TextUtils.isEmpty(list.get(0).getObservTimes())) {
                                String observTime = list.get(0).getObservTimes().replaceAll(" +", "");
                                if (observTime.length()>11) {
                                    stationTv.setText(observTime.substring(8,10)+":"+observTime.substring(10,12)+"  " + list.get(0).getStationName() + "国家站" + "  " + "更新");
                                } else {
                                    stationTv.setText(sdf.format(new Date()) + "  " + list.get(0).getStationName() + "国家站" + "  " + "更新");
                                }
                            } else {
                                stationTv.setText(sdf.format(new Date()) + "  " + list.get(0).getStationName() + "国家站" + "  " + "更新");
                            }

                            //温度(单位 ℃) 更新温度数据
                            if (!TextUtils.isEmpty(list.get(0).getDryBulTemp()) && isNumeric(list.get(0).getDryBulTemp().replaceAll(" +", ""))) {
                                double l = Float.parseFloat(list.get(0).getDryBulTemp().replaceAll(" +", ""));
                                double re = (double) l / 10;
                                String s1 = re + "";
                                temTv.setText(s1 + "°");
                            } else {
                                temTv.setText("0°");
                            }


                            }
                        });


                        // The first row's station id and city code are passed to SpUtil.saveString
                        // under "stationid" and "city_code", and the city code also selects the
                        // weather-text request.
                        String city_code = list.get(0).getCityCode();
                        String stationID = list.get(0).getStationID();
                        SpUtil.saveString(context, "stationid", stationID);
                        SpUtil.saveString(context, "city_code", city_code);
                        String url_info_7 = "http://203.0.113.10:12121/hnqxapi/api/Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode=" + city_code + "&dataType=112-101-103";
                        requestSevenHttp(url_info_7);
                        //请求排行及产品数据
                        getList();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                swipeRefreshLayout.setRefreshing(false);
                ToastUtils.show(getActivity(), "网络错误");
            }
        });

    }

    //请求七项数据
    private void requestSevenHttp(String s) {
        // This callback has no error handling of its own, so a failed request leaves weatherTv
        // with its previous text.
        OkGo.<String>get(s).tag(context).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                HomePager2bean homePager2bean = GsonUtil.parseJsonToBean(s, HomePager2bean.class);
                if (homePager2bean != null) {
                    List<HomePager2bean.ListBean> list = homePager2bean.getList();
                    if (list != null && list.size() > 0 && !TextUtils.isEmpty(list.get(0).getExt3())) {
                        // Spaces are removed and the value is split on "#", so "a#b#7.0" yields
                        // "7.0" and shows 小雨. With fewer than three pieces the code is empty and
                        // falls to the default.
                        String image = list.get(0).getExt3().replaceAll(" +", "");
                        String[] imagecodes = image.split("#");
                        // 第三段为天气现象编码
                        String temp = imagecodes.length > 2 ? imagecodes[2] : "";
                        // Codes not listed here, such as 13.0, and a missing code fall to the
                        // default and show 晴. An empty list or a first row without ext3 leaves the
                        // previous text in place.
                        switch (temp) {
                            case "0.0":
                                weatherTv.setText("晴");
                                break;
                            case "1.0":
                                weatherTv.setText("多云");
                                break;
                            case "2.0":
                                weatherTv.setText("阴");
                                break;
                            case "3.0":
                                weatherTv.setText("阵雨");
                                break;
                            case "4.0":
                                weatherTv.setText("雷阵雨");
                                break;
                            case "5.0":
                                weatherTv.setText("雷阵雨伴冰雹");
                                break;
                            case "6.0":
                                weatherTv.setText("雨夹雪");
                                break;
                            case "7.0":
                                weatherTv.setText("小雨");
                                break;
                            case "8.0":
                                weatherTv.setText("中雨");
                                break;
                            case "9.0":
                                weatherTv.setText("大雨");
                                break;
                            case "10.0":
                                weatherTv.setText("暴雨");
                                break;
                            case "11.0":
                                weatherTv.setText("大暴雨");
                                break;
                            case "12.0":
                                weatherTv.setText("特大暴雨");
                                break;
                            case "14.0":
                                weatherTv.setText("小雪");
                                break;
                            case "15.0":
                                weatherTv.setText("中雪");
                                break;
                            case "16.0":
                                weatherTv.setText("大雪");
                                break;
                            case "17.0":
                                weatherTv.setText("暴雪");
                                break;
                            case "18.0":
                                weatherTv.setText("雾");
                                break;
                            case "19.0":
                                weatherTv.setText("冻雨");
                                break;
                            case "20.0":
                                weatherTv.setText("沙尘暴");
                                break;
                            case "30.0":
                                weatherTv.setText("扬尘");
                                break;
                            case "31.0":
                                weatherTv.setText("强沙尘暴");
                                break;
                            case "53.0":
                                weatherTv.setText("霾");
                                break;
                            default:
                                weatherTv.setText("晴");
                                break;
                        }
                    }

                } else {
                    // Only a body that fails to parse into a bean shows 无数据.
                    weatherTv.setText("无数据");
                }

            }
        });

    }

    //请求实况排行及决策服务产品数据
    private void getList() {
        // The current hour is taken as an int, so "09" becomes 9. DateUtil turns it into the start
        // time that begins every ranking title.
        final String startTime = DateUtil.getTime(Integer.parseInt(new SimpleDateFormat("HH").format(new Date())));
        final String currentTime = sdf1.format(new Date());
        final String yesterdayTime = sdf2.format(new Date());
        //日降水
        String url_24_precipitation = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-1";
        // The five ranking requests share one pattern. When more than four rows arrive, exactly
        // the first five are copied into the list, the title is built from the first row's time,
        // and the adapter is notified. Fewer rows leave the list cleared, so the ranking empties
        // and a 数据异常 toast appears. A null list keeps the old rows and shows 暂无数据.
        OkGo.<String>get(url_24_precipitation).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                final TopBean topBean = GsonUtil.parseJsonToBean(s, TopBean.class);
                if (topBean.getList() != null) {
                    rainList.clear();
                    if (topBean.getList().size() > 4) {
                        for (int i = 0; i < 5; i++) {
                            rainList.add(topBean.getList().get(i));
                        }
                        String dataTime = topBean.getList().get(0).getDataTime();
                        if (!TextUtils.isEmpty(dataTime)) {
                            // Dashes become slashes and characters 5 to 15 are kept, so text
                            // shaped "yyyy-MM-dd HH:mm:ss" becomes "MM/dd HH:mm" after the start
                            // time.
                            String replace = dataTime.replace("-", "/");
                            String ti = replace.substring(5, 16);
                            rainRvTv.setText(startTime + "-" + ti + " 日降水量(mm)");
                        }
                        rainAdapter.notifyDataSetChanged();
                    } else {
                        //日降水数据异常
                        rainAdapter.notifyDataSetChanged();
                        ToastUtils.show(getActivity(), "数据异常");
                    }

                } else {
                    //暂无数据
                    ToastUtils.show(getActivity(), "暂无数据");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                //网络错误
                ToastUtils.show(getActivity(), "网络错误");
            }
        });
        //日最高气温
        String url_temHight = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-200";
        OkGo.<String>get(url_temHight).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                final TopBean topBean = GsonUtil.parseJsonToBean(s, TopBean.class);
                // Same handling as the daily rainfall request, filling temUpList and its title.
                if (topBean.getList() != null) {
                    temUpList.clear();
                    if (topBean.getList().size() > 4) {
                        for (int i = 0; i < 5; i++) {
                            temUpList.add(topBean.getList().get(i));
                        }
                        String dataTime = topBean.getList().get(0).getDataTime();
                        if (!TextUtils.isEmpty(dataTime)) {
                            String replace = dataTime.replace("-", "/");
                            String ti = replace.substring(5, 16);
                            temUpRvTv.setText(startTime + "-" + ti + " 日最高气温(℃)");
                        }
                        temUpAdapter.notifyDataSetChanged();
                    } else {
                        //日最高气温数据异常
                        temUpAdapter.notifyDataSetChanged();
                        ToastUtils.show(getActivity(), "数据异常");
                    }

                } else {
                    //暂无数据
                    ToastUtils.show(getActivity(), "暂无数据");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                //网络错误
                ToastUtils.show(getActivity(), "网络错误");
            }
        });
        //日最低气温
        String url_temLow = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-210";
        OkGo.<String>get(url_temLow).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                final TopBean topBean = GsonUtil.parseJsonToBean(s, TopBean.class);
                // Same handling again, for temDownList and its title.
                if (topBean.getList() != null) {
                    temDownList.clear();
                    if (topBean.getList().size() > 4) {
                        for (int i = 0; i < 5; i++) {
                            temDownList.add(topBean.getList().get(i));
                        }
                        String dataTime = topBean.getList().get(0).getDataTime();
                        if (!TextUtils.isEmpty(dataTime)) {
                            String replace = dataTime.replace("-", "/");
                            String ti = replace.substring(5, 16);
                            temDownRvTv.setText(startTime + "-" + ti + " 日最低气温(℃)");
                        }
                        temDownAdapter.notifyDataSetChanged();
                    } else {
                        //日最低气温数据异常
                        temDownAdapter.notifyDataSetChanged();
                        ToastUtils.show(getActivity(), "数据异常");
                    }

                } else {
                    //暂无数据
                    ToastUtils.show(getActivity(), "暂无数据");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                //网络错误
                ToastUtils.show(getActivity(), "网络错误");
            }
        });
        //日极大风速
        String url_windHigh = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-4";
        OkGo.<String>get(url_windHigh).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                final TopBean topBean = GsonUtil.parseJsonToBean(s, TopBean.class);
                if (topBean.getList() != null) {
                    windList.clear();
                    if (topBean.getList().size() > 4) {
                        for (int i = 0; i < 5; i++) {
                            windList.add(topBean.getList().get(i));
                        }
                        String dataTime = topBean.getList().get(0).getDataTime();
                        String ti = "";
                        if (!TextUtils.isEmpty(dataTime)) {
                            // This source sends a compact time with no separators. Characters 4 to
                            // 11 are read in pairs as month, day, hour and minute, so
                            // "yyyyMMddHHmm…" becomes "MM/dd HH:mm".
                            String month = dataTime.substring(4, 6);
                            String day = dataTime.substring(6, 8);
                            String hour = dataTime.substring(8, 10);
                            String minute = dataTime.substring(10, 12);
                            ti = month + "/" + day + " " + hour + ":" + minute;
                            windRvTv.setText(startTime + "-" + ti + " 日极大风速(m/s)");
                        }
                        windAdapter.notifyDataSetChanged();
                    } else {
                        //日极大风速数据异常
                        windAdapter.notifyDataSetChanged();
                        ToastUtils.show(getActivity(), "数据异常");
                    }

                } else {
                    //暂无数据
                    ToastUtils.show(getActivity(), "暂无数据");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                //网络错误
                ToastUtils.show(getActivity(), "网络错误");
            }
        });
        //日最小能见度
        String url_visibility = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-3";
        OkGo.<String>get(url_visibility).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                final TopBean topBean = GsonUtil.parseJsonToBean(s, TopBean.class);
                if (topBean.getList() != null) {
                    visibilityList.clear();
                    if (topBean.getList().size() > 4) {
                        for (int i = 0; i < 5; i++) {
                            visibilityList.add(topBean.getList().get(i));
                        }
                        String dataTime = topBean.getList().get(0).getDataTime();
                        String ti = "";
                        // Same compact time parsing as the wind ranking.
                        if (!TextUtils.isEmpty(dataTime)) {
                            String month = dataTime.substring(4, 6);
                            String day = dataTime.substring(6, 8);
                            String hour = dataTime.substring(8, 10);
                            String minute = dataTime.substring(10, 12);
                            ti = month + "/" + day + " " + hour + ":" + minute;
                            visibilityRvTv.setText(startTime + "-" + ti + " 日最小能见度(m)");
                        }
                        visibilityAdapter.notifyDataSetChanged();
                    } else {
                        //日最小能见度数据异常
                        visibilityAdapter.notifyDataSetChanged();
                        ToastUtils.show(getActivity(), "数据异常");
                    }

                } else {
                    //暂无数据
                    ToastUtils.show(getActivity(), "暂无数据");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                //网络错误
                ToastUtils.show(getActivity(), "网络错误");
            }
        });
        //决策服务产品
        OkGo.<String>get("http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=2&dataType=103-101-101")
                .tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                DecisionServerBean decisionServerBean = GsonUtil.parseJsonToBean(s, DecisionServerBean.class);
                // Unlike the rankings, every returned row is kept, with no minimum count and no
                // cut to five.
                if (decisionServerBean.getList() != null) {
                    productList.clear();
                    productList.addAll(decisionServerBean.getList());
                    productAdapter.notifyDataSetChanged();
                } else {
                    //暂无数据
                    ToastUtils.show(getActivity(), "暂无数据");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                //网络错误
                ToastUtils.show(getActivity(), "网络错误");
            }
        });
    }

    /**
     * 利用正则表达式判断字符串是否是数字
     */
    public boolean isNumeric(String str) {
        // The pattern is an optional minus, at least one digit, then an optional dot and digits.
        // "12", "-3.5" and "7." pass, while ".5", "+1", "1e3", "" and any string with spaces fail.
        // That is why pressure, wind and temperature remove spaces before checking.
        Pattern pattern = Pattern.compile("-?[0-9]+\\.?[0-9]*");
        if (str == null) {
            return false;
        }
        if (pattern.matcher(str).matches()) {
            return true;
        } else {
            return false;
        }

    }
}

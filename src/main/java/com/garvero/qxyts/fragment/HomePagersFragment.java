/*
 * Builds the page for the device's current position. A refresh starts a single high-accuracy
 * location fix. That fix, or the kept coordinates when it fails, goes to a position query, and the
 * first station in the reply supplies the city code before the parent page's own request runs.
 * Shared state lives in inherited fields (city, district, cityCode, the location views) and in
 * SharedPreferences through SpUtil. The order matters: the parent's request reads cityCode, so it
 * is only started from the query's success callback.
 */
package com.garvero.qxyts.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.HomePager10bean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的位置天气: the chosen-city page (same layout and binder) fed from a location fix instead of
 * the chosen city. The live data is read at the located position; the station's city code it
 * names then drives the forecast, air quality and warnings of the page.
 */
public class HomePagersFragment extends HomePagerssFragment implements AMapLocationListener {

    //定位失败时用默认位置
    private double lat = 34.762893;
    private double lon = 113.688226;

    //定位的地点存于 city_name/stationid，空气质量页以定位的地址为题
    {
        // Runs after the superclass constructor has set its own fields, so these inherited keys
        // replace the parent's values for every instance of this page.
        cityNameKey = "city_name";
        stationIdKey = "stationid";
        airQualityType = "1";
    }

    public static HomePagersFragment newInstance(LinearLayout mLlTitle) {
        HomePagerssFragment.newInstance(mLlTitle);//两页共用的标题栏
        return new HomePagersFragment();
    }

    /**
     * The page asks for the chosen city's station here; this page takes a fix first.
     */
    @Override
    protected void requestHttp(String URL) {
        // Instead of sending a request, each refresh builds a new client that asks for one fix
        // with an address. The reply comes back through onLocationChanged, which carries the chain
        // on.
        AMapLocationClient mlocationClient = new AMapLocationClient(context);
        mlocationClient.setLocationListener(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation(); //启动定位
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null callback ends the flow here, and no position query is sent.
        if (amapLocation == null) {
            return;
        }
        // Error code 0 means a usable fix, and only then are the coordinates, city and district
        // replaced. A failed fix falls back to the previous fix or to the defaults above.
        if (amapLocation.getErrorCode() == 0) {
            lat = amapLocation.getLatitude();
            lon = amapLocation.getLongitude();
            city = amapLocation.getCity();
            district = amapLocation.getDistrict();
            // For city A and district B, the keys hold "AB", "A" and "A-B-street".
            SpUtil.saveString(context, "city_disdrict", city + district);
            SpUtil.saveString(context, "city_location", city);
            SpUtil.saveString(context, "city_title", city + "-" + district + "-" + amapLocation.getStreet());
            tvLocationCity.setText(city);
            tvLocationArea.setText("--" + district);
            tvLocationStreet.setText(amapLocation.getStreet());
        } else {
            ToastUtils.show(context, "获取定位信息失败,将显示默认位置数据");
        }
        // Reached on success and on failure alike, so the position query always runs.
        final String url = "http://203.0.113.10:12121/hnqxapi/api/Get_ALLElementvalue_On_Position_XY?token=YOUR_API_TOKEN&dataType=111-103-138&latitude=" + lat + "&longitude=" + lon;
        // The reply names the nearest station and its city; the city code must be known before
        // the page's request uses it for the forecast, air quality and warnings.
        OkGo.get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                HomePager10bean homePagerBean = GsonUtil.parseJsonToBean(s, HomePager10bean.class);
                if (homePagerBean != null) {
                    List<HomePager10bean.ListBean> list = homePagerBean.getList();
                    // When the reply names no station, cityCode and the stored keys keep their
                    // earlier values.
                    if (list != null && list.size() > 0) {
                        cityCode = list.get(0).getCityCode();
                        SpUtil.saveString(context, "city_code", cityCode);
                        SpUtil.saveString(context, "stationid", list.get(0).getStationID());
                    }
                }
                // Called through the qualified super so that the parent's request runs; a plain
                // call would reach this override and start another location fix. It runs even when
                // parsing gave nothing.
                HomePagersFragment.super.requestHttp(url);
            }

            // When the position query fails, the spinner is stopped here and the parent's request
            // is never started.
            @Override
            public void onError(Call call, Response response, Exception e) {
                ((SwipeRefreshLayout) view.findViewById(R.id.pull_to_refresh)).setRefreshing(false);
                ToastUtils.show(context, "网络错误");
            }
        });
    }
}

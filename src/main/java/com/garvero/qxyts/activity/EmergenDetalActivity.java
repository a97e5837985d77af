/*
 * Shows recent hourly data for one station. onCreate binds views, titles the screen with the
 * station name from the intent, then sends one GET request for that station. The string callback
 * shows a loading dialog, parses the reply with Gson into EmerDetalBean and hands its list to
 * init. init attaches an adapter whose convert splits each row's '#'-delimited hourValue into
 * fields. It fills the row's text views and rotates a wind icon to the direction. Clicks on return
 * or share arrive in onClick through the binder.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;
import com.garvero.qxyts.adapter.CommonAdapter;
import com.garvero.qxyts.adapter.ViewHolder;
import com.garvero.qxyts.bean.EmerDetalBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 站点小时数据详情Activity
 */

public class EmergenDetalActivity extends BaseActivity {
    /**
     * These fields are package-visible because the binder in this package assigns them directly.
     * They are null until ButterKnife.bind runs and again after unbind.
     */
    LinearLayout llReturn;
    TextView txtTitle;
    ListView lv;
    /**
     * Both are read from intent extras and are null if the caller omits them. stationId is
     * concatenated into the request query as-is, and stationName becomes the title.
     */
    private String stationId;
    private String stationName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because the binder finds views in it. initData and
        // requestData come after bind because both end up using bound fields.
        setContentView(R.layout.act_emergen_detail);
        ButterKnife.bind(this);
        stationId = getIntent().getStringExtra("stationId");
        stationName = getIntent().getStringExtra("stationName");
        initData();
        requestData();
    }

    private void initData() {
        txtTitle.setText(stationName);
    }

    /**
     * Receives clicks from both listeners the binder installs. ll_return closes the screen and
     * ll_onekeyshare calls showShare.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
            default:
                break;
        }
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Asks for 24 records (count=24) of data type 1-103-1 for this station and tags the
        // request with this activity.
        OkGo.get("http://203.0.113.10:12121/hnqxjson/hourDataSet/getHourDataSetOnStationId.hd?dataType=1-103-1&stationID=" + stationId + "&count=24")
                .tag(this)
                .execute(new StringCallback() {

                    // Set in onBefore; onError guards against it still being null before
                    // dismissing.
                    private LoadingAlertDialog loadingAlertDialog;

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        loadingAlertDialog = new LoadingAlertDialog(EmergenDetalActivity.this);
                        loadingAlertDialog.show();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Rows are bound before the dialog is dismissed. A null or empty list
                        // makes init show the "暂无数据" toast instead of attaching an adapter.
                        EmerDetalBean emerDetalBean = GsonUtil.parseJsonToBean(s, EmerDetalBean.class);
                        List<EmerDetalBean.ListBean> list = emerDetalBean.getList();
                        init(list);
                        loadingAlertDialog.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingAlertDialog != null) {
                            loadingAlertDialog.dismiss();
                        }
                        ToastUtils.show(EmergenDetalActivity.this, "网络错误");
                    }
                });
    }

    /**
     * A non-empty list gets a new CommonAdapter on each call, replacing any earlier one. A null or
     * empty list leaves the list view as it was.
     */
    private void init(List<EmerDetalBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            lv.setAdapter(new CommonAdapter<EmerDetalBean.ListBean>(this, R.layout.item_list_10_minute_hour_data, list) {
                @Override
                protected void convert(ViewHolder holder, EmerDetalBean.ListBean listBeanX, int pos) {
                    // A row whose hourValue is null gets none of its views set by this method.
                    String str = listBeanX.getHourValue();
                    if (str != null) {
                        // All spaces are removed first, and split with limit -1 keeps trailing
                        // empty fields. For example, "25℃#80%#东风#3m/s#0mm#1010#" still yields 7
                        // elements, with visibility empty. The indexing below needs at least seven
                        // fields.
                        str = str.replaceAll(" +", "");
                        String[] split = str.split("#", -1);
                        // Fields in order are 0 temperature, 1 humidity, 2 direction, 3 wind
                        // speed, 4 rainfall, 5 pressure, 6 visibility. Unit suffixes are stripped
                        // from temperature, humidity, wind and rainfall, so "3m/s" shows as "3".
                        // Pressure and visibility keep any suffix.
                        String temp = split[0].trim();
                        temp = temp.replace("℃", "");
                        String rainfall = split[4].trim();
                        rainfall = rainfall.replace("mm", "");
                        String wind = split[3].trim();
                        wind = wind.replace("m/s", "");
                        String humidity = split[1].trim();
                        humidity = humidity.replace("%", "");
                        String visibility = split[6].trim();
                        String pressure = split[5].trim();
                        // An empty numeric field displays "0", whereas an empty time, visibility
                        // or pressure displays "暂无" below.
                        if (!TextUtils.isEmpty(temp)) {
                            holder.setText(R.id.tv_temp_minute_two, temp);
                        } else {
                            holder.setText(R.id.tv_temp_minute_two, "0");
                        }
                        if (!TextUtils.isEmpty(rainfall)) {
                            holder.setText(R.id.tv_rainfall_minute_two, rainfall);
                        } else {
                            holder.setText(R.id.tv_rainfall_minute_two, "0");
                        }
                        if (!TextUtils.isEmpty(wind)) {
                            holder.setText(R.id.tv_wind_minute_two, wind);
                        } else {
                            holder.setText(R.id.tv_wind_minute_two, "0");
                        }
                        if (!TextUtils.isEmpty(humidity)) {
                            holder.setText(R.id.tv_humidity_minute_two, humidity);
                        } else {
                            holder.setText(R.id.tv_humidity_minute_two, "0");
                        }

                        // The length check runs on the raw value, spaces included. After the
                        // spaces are removed, characters 8–9 become the hour and 10–11 the minute,
                        // so a value shaped like yyyyMMddHHmm shows as HH:mm.
                        if (!TextUtils.isEmpty(listBeanX.getObservTimes())) {
                            if (listBeanX.getObservTimes().length() > 11) {
                                String date = listBeanX.getObservTimes().replaceAll(" +", "");
                                String hour = date.substring(8, 10);
                                String minute = date.substring(10, 12);
                                holder.setText(R.id.tv_date_minute_two, hour + ":" + minute);
                            } else {
                                holder.setText(R.id.tv_date_minute_two, "暂无");
                            }
                        } else {
                            holder.setText(R.id.tv_date_minute_two, "暂无");
                        }
                        if (!TextUtils.isEmpty(visibility)) {
                            holder.setText(R.id.tv_visibility_minute_two, visibility);
                        } else {
                            holder.setText(R.id.tv_visibility_minute_two, "暂无");
                        }

                        if (!TextUtils.isEmpty(pressure)) {
                            holder.setText(R.id.tv_pressure_minute_two, pressure);
                        } else {
                            holder.setText(R.id.tv_pressure_minute_two, "暂无");
                        }

                        //风向对应的旋转角度
                        float degress = 0;
                        // Each of the eight compass directions maps to a multiple of 45°,
                        // clockwise from north at 0, so "东南风" gives 135. Any other text, including
                        // empty, leaves 0.
                        String direction = split[2].trim();
                        //北风
                        if ("北风".equals(direction)) {
                            degress = 0;
                        } else if ("东北风".equals(direction)) {
                            degress = 45;
                        } else if ("东风".equals(direction)) {
                            degress = 90;
                        } else if ("东南风".equals(direction)) {
                            degress = 135;
                        } else if ("南风".equals(direction)) {
                            degress = 180;
                        } else if ("西南风".equals(direction)) {
                            degress = 225;
                        } else if ("西风".equals(direction)) {
                            degress = 270;
                        } else if ("西北风".equals(direction)) {
                            degress = 315;
                        }
                        // 以自身中心为旋转中心
                        RotateAnimation rotateAnimation = new RotateAnimation(0, degress, Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        //动画时间
                        rotateAnimation.setDuration(10);
                        //动画结束后保持最终状态
                        rotateAnimation.setFillAfter(true);
                        // With a 10 ms duration and fillAfter, the icon turns almost at once about
                        // its center and keeps the final angle.
                        ImageView hourDate_drogue_img = (ImageView) holder.getView(R.id.iv_drogue);
                        hourDate_drogue_img.setAnimation(rotateAnimation);
                        //启动动画
                        rotateAnimation.start();
                    }
                }
            });
        } else {
            ToastUtils.show(this, "暂无数据");
        }
    }

    //判断字符串是否是数字
    public boolean isNumeric(String str) {
        // matches() tests the entire string rather than a substring, and str must be non-null or
        // matcher throws.
        Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }
}

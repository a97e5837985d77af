/*
 * Shows today's and yesterday's observations for a primary station and, optionally, for a second
 * selected station, in minute and hourly lists. onCreate binds the views, then initData labels the
 * header and date tabs from saved preferences before any requests are sent. The primary station's
 * minute and hourly data are requested first, and the second station's are requested too when its
 * ids were saved. Each response is parsed into HourDataBean; hourly items are split into today and
 * yesterday lists by the month-day digits of their observation time. onClick switches the day tab
 * (nums) and, when a second station exists (num 0), which station's lists are visible (position).
 */
package com.garvero.qxyts.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;
import com.garvero.qxyts.adapter.CommonAdapter;
import com.garvero.qxyts.adapter.ViewHolder;
import com.garvero.qxyts.bean.HourDataBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.CustomListView;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

public class DataDisplayActivity extends BaseActivity {
    /**
     * 数据展示
     */
    View view;
    TextView tvTitleTwoPager;
    TextView tvLocationTwoPager;
    View view2;
    TextView tvSelect;
    CustomListView lvMinute10Select;
    CustomListView lvHour1Select;
    TextView tvTodayDate;
    View viewToday;
    LinearLayout llTodayData;
    TextView tvYesterdayDate;
    View viewYesterday;
    LinearLayout llYesterdayData;
    TextView tvMinuteTitle;
    View viewListTop;
    CustomListView lvMinute10;
    View viewListBottom;
    CustomListView lvHour1;
    LinearLayout llTwoPager;
    ImageView ivReturn;
    LinearLayout llReturn;
    /**
     * Sent as the count parameter by all four requests, hourly ones included.
     */
    private int MINUTE_DATA_COUNT = 6;//每次请求的数据条数
    /**
     * stationId comes from the "stationid" preference and drives the primary lists; stationIds
     * comes from "stationids", and when that is empty no second-station requests are made.
     */
    private String stationId;
    private String stationIds;
    /**
     * Set by initData to 1 when no second location name is saved and to 0 otherwise; the
     * station-switch cases in onClick do nothing unless it is 0.
     */
    private int num = 1;//表示默认显示一个数据
    /**
     * 0 while the primary station's lists are shown and 1 while the selected station's lists are
     * shown; each switch case acts only when this is on the other value.
     */
    private int position = 0;//此变量决定点击后使用哪套数据
    /**
     * The names ending in "s" hold the selected station's hourly items, rebuilt by
     * requestHourDatas on each successful response and read by onClick when the selected lists are
     * showing.
     */
    private List<HourDataBean.ListBean> todayDataBeanLists;
    private List<HourDataBean.ListBean> yesterdayDataBeanLists;
    /**
     * 0 for the today tab and 1 for the yesterday tab; when the station is switched, the minute
     * list is shown only on the today tab.
     */
    private int nums = 0;//默认显示今日数据

    /**
     * The primary station's hourly items split by day, rebuilt by requestHourData and reused by
     * the day-tab clicks without a new request.
     */
    private List<HourDataBean.ListBean> todayDataBeanList;
    private List<HourDataBean.ListBean> yesterdayDataBeanList;
    /**
     * Created in onCreate and shown and dismissed only by requestHourData's callback; the other
     * three callbacks create their own dialogs.
     */
    private LoadingAlertDialog loadingAlertDialog1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_display);
        // Binding must follow setContentView so the layout's views exist; initData and the list
        // initializers read the bound fields.
        ButterKnife.bind(this);
        // Has to be created before requestHourData runs, because that request's onBefore shows
        // this instance.
        loadingAlertDialog1 = new LoadingAlertDialog(DataDisplayActivity.this);
        // Runs before the requests, so the header and today tab are labelled while data loads.
        initData();
        stationIds = SpUtil.getString(DataDisplayActivity.this, "stationids", "");
        stationId = SpUtil.getString(DataDisplayActivity.this, "stationid", "");
        Log.e("TAG", stationId + "                  " + stationIds);
        // The primary station is requested in both branches; a non-empty stationIds only adds the
        // second pair of requests for the selected lists.
        if (TextUtils.isEmpty(stationIds)) {
            requestMinuteData(stationId);
            requestHourData(stationId);
        } else {
            requestMinuteData(stationId);
            requestHourData(stationId);
            requestMinuteDatas(stationIds);
            requestHourDatas(stationIds);
        }
    }

    /**
     * 请求整点观测的数据
     *
     * @param stationIds
     */
    private void requestHourDatas(String stationIds) {
        // Requests hourly data for the selected station; each request is tagged with the activity,
        // so OkGo can find or cancel it by that tag.
        OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=YOUR_TOKEN" + "&count=" + MINUTE_DATA_COUNT +
                "&dataType=" + "111-103" + "-122" +
                "&StationNum=" + stationIds)
                .tag(DataDisplayActivity.this)
                .execute(new StringCallback() {
                    // This callback keeps its own dialog under the same name as the activity
                    // field, so onBefore, onSuccess and onError here all use the instance created
                    // in onBefore.
                    private LoadingAlertDialog loadingAlertDialog1;

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        loadingAlertDialog1 = new LoadingAlertDialog(DataDisplayActivity.this);
                        loadingAlertDialog1.show();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Both days are formatted as MMdd, two digits each for month and day;
                        // subtracting one day through Calendar rolls back across month and year
                        // boundaries, so on the first of a month yesterday is the last day of the
                        // previous month.
                        String todayTime = new SimpleDateFormat("MMdd").format(new Date());
                        Calendar instance = Calendar.getInstance();
                        instance.add(Calendar.DATE, -1);
                        String yesterdayTime = new SimpleDateFormat("MMdd").format(instance.getTime());
                        Log.e("requestHourData得到的数据", s.toString());
                        HourDataBean hourDataBean = GsonUtil.parseJsonToBean(s, HourDataBean.class);
                        List<HourDataBean.ListBean> hourDataBeanList = hourDataBean.getList();
                        // Fresh lists on every success replace the previous split, so repeated
                        // responses do not accumulate items.
                        todayDataBeanLists = new ArrayList<>();
                        yesterdayDataBeanLists = new ArrayList<>();
                        if (hourDataBeanList != null) {
                            for (int i = 0; i < hourDataBeanList.size(); i++) {
                                if (!TextUtils.isEmpty(hourDataBeanList.get(i).getObservTimes())) {
                                    // Only observation times that are at least 8 characters long
                                    // after removing spaces are compared; their characters at
                                    // indexes 4 to 7 are matched against MMdd. For a stripped time
                                    // "abcd0309…" and todayTime "0309", the item goes to today; an
                                    // item matching neither day is dropped.
                                    if (hourDataBeanList.get(i).getObservTimes().replaceAll(" +", "").length() > 7) {
                                        if (hourDataBeanList.get(i).getObservTimes().replaceAll(" +", "").substring(4, 8).equals(todayTime)) {
                                            todayDataBeanLists.add(hourDataBeanList.get(i));
                                        } else if (hourDataBeanList.get(i).getObservTimes().replaceAll(" +", "").substring(4, 8).equals(yesterdayTime)) {
                                            yesterdayDataBeanLists.add(hourDataBeanList.get(i));
                                        }
                                    }
                                }
                            }
                        }
                        // Only today's items are rendered at first; yesterday's stay cached until
                        // the yesterday tab is tapped.
                        initHourListViews(todayDataBeanLists);//展示默认一小时数据
                        loadingAlertDialog1.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure this callback's dialog is closed and a "网络错误" toast is shown,
                        // and the cached lists are left as they were.
                        super.onError(call, response, e);
                        loadingAlertDialog1.dismiss();
                        ToastUtils.show(DataDisplayActivity.this, "网络错误");
                    }
                });
    }

    /**
     * 请求十分钟定时观测的数据
     *
     * @param stationIds
     */
    private void requestMinuteDatas(String stationIds) {
        // Asks the same endpoint as the hourly request, differing only in the last dataType
        // segment, for the selected station's minute data.
        OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=YOUR_TOKEN" + "&count=" + MINUTE_DATA_COUNT +
                "&dataType=" + "111-103" + "-121" +
                "&StationNum=" + stationIds)
                .tag(DataDisplayActivity.this)
                .execute(new StringCallback() {
                    // Separate dialog per callback, created in onBefore and closed in onSuccess or
                    // onError.
                    private LoadingAlertDialog loadingAlertDialog2;

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        loadingAlertDialog2 = new LoadingAlertDialog(DataDisplayActivity.this);
                        loadingAlertDialog2.show();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("得到的数据HOURdata", s.toString());
                        HourDataBean hourDataBean = GsonUtil.parseJsonToBean(s, HourDataBean.class);
                        List<HourDataBean.ListBean> hourDataBeanList = hourDataBean.getList();
                        //得到数据
                        initMinuteListViews(hourDataBeanList);
                        loadingAlertDialog2.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingAlertDialog2.dismiss();
                        ToastUtils.show(DataDisplayActivity.this, "网络错误");
                    }
                });
    }

    private void initData() {
        // Falls back to searching under the bound root view when any of these six fields is still
        // null; tvSelect and view2 are used below without such a fallback.
        if (tvTitleTwoPager == null || tvLocationTwoPager == null || viewToday == null ||
                tvTodayDate == null || viewYesterday == null || tvYesterdayDate == null) {
            tvTitleTwoPager = (TextView) view.findViewById(R.id.tv_title_two_pager);
            tvLocationTwoPager = (TextView) view.findViewById(R.id.tv_location_two_pager);
            viewToday = (View) view.findViewById(R.id.view_today);
            viewYesterday = (View) view.findViewById(R.id.view_yesterday);
            tvTodayDate = (TextView) view.findViewById(R.id.tv_today_date);
            tvYesterdayDate = (TextView) view.findViewById(R.id.tv_yesterday_date);
        }
        tvTitleTwoPager.setText("今日&昨日观测值");
        //如果只选择一个地址
        String city_name = SpUtil.getString(DataDisplayActivity.this, "city_name", "");
        String city_names = SpUtil.getString(DataDisplayActivity.this, "city_names", "");
        // An empty city_names means a single location: num becomes 1 and station switching is
        // disabled. Otherwise num becomes 0 and the second name appears in tvSelect, with tvSelect
        // and its view2 separator made visible.
        if (TextUtils.isEmpty(city_names)) {
            num = 1;
            tvLocationTwoPager.setText(city_name);
        } else {
            num = 0;
            tvSelect.setText(city_names);
            tvLocationTwoPager.setText(city_name);

            tvSelect.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        }

        // Tab labels use the "MM月dd日" month-day format, with yesterday computed through Calendar
        // as in the hourly callbacks.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DATE, -1);
        String yesterdayTime = new SimpleDateFormat("MM月dd日").format(instance.getTime());
        // The today indicator is shown and the yesterday one hidden with INVISIBLE, which keeps
        // its space, matching the default nums of 0.
        viewToday.setVisibility(View.VISIBLE);
        tvTodayDate.setText(sdf.format(new Date()));
        viewYesterday.setVisibility(View.INVISIBLE);
        tvYesterdayDate.setText(yesterdayTime);

    }

    /**
     * Requests the primary station's minute data with the same query as requestMinuteDatas and
     * renders it into lvMinute10 rather than lvMinute10Select.
     */
    private void requestMinuteData(String stationId) {
        OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=YOUR_TOKEN" + "&count=" + MINUTE_DATA_COUNT +
                "&dataType=" + "111-103" + "-121" +
                "&StationNum=" + stationId)
                .tag(DataDisplayActivity.this)
                .execute(new StringCallback() {
                    // Own dialog field for this request, shown in onBefore and dismissed in
                    // onSuccess or onError.
                    private LoadingAlertDialog loadingAlertDialog2;

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        loadingAlertDialog2 = new LoadingAlertDialog(DataDisplayActivity.this);
                        loadingAlertDialog2.show();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("得到的数据HOURdata", s.toString());
                        HourDataBean hourDataBean = GsonUtil.parseJsonToBean(s, HourDataBean.class);
                        List<HourDataBean.ListBean> hourDataBeanList = hourDataBean.getList();
                        //得到数据
                        initMinuteListView(hourDataBeanList);
                        loadingAlertDialog2.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingAlertDialog2.dismiss();
                        ToastUtils.show(DataDisplayActivity.this, "网络错误");
                    }
                });
    }

    /**
     * 初始化10分钟数据
     */
    private void initMinuteListViews(List<HourDataBean.ListBean> mListMinuteData) {
        // Falls back to a lookup under the root view when the bound field is null.
        if (lvMinute10Select == null) {
            lvMinute10Select = (CustomListView) view.findViewById(R.id.lv_10minute_select);
        }
        // A null or empty list only shows the "暂无分钟数据" toast and leaves the list's previous
        // adapter in place.
        if (mListMinuteData != null && mListMinuteData.size() > 0) {
            lvMinute10Select.setAdapter(new CommonAdapter<HourDataBean.ListBean>(DataDisplayActivity.this, R.layout.item_list_10_minute_hour_data, mListMinuteData) {

                @Override
                protected void convert(ViewHolder holder, HourDataBean.ListBean itemData, int position) {
                    float minuteValue = 0;
                    if (itemData.getHourValue() != null) {
                        String[] split = itemData.getHourValue().replaceAll(" +", "").split("#");
                        holder.setText(R.id.tv_temp_minute_two, split[0]);//温度
                        // The "///" marker and any other non-numeric rainfall are both shown as
                        // "0", so only values matching isNumeric pass through.
                        if ("///".equals(split[1])) {
                            holder.setText(R.id.tv_rainfall_minute_two, "0");//降水，降雨量
                        } else if (isNumeric(split[1])) {
                            holder.setText(R.id.tv_rainfall_minute_two, split[1]);//降水，降雨量
                        } else {
                            holder.setText(R.id.tv_rainfall_minute_two, "0");//降水，降雨量
                        }
                        holder.setText(R.id.tv_wind_minute_two, split[2]);//风速
                        if (!TextUtils.isEmpty(itemData.getObservTimes())) {
                            // The length check is on the raw time, but hour and minute come from
                            // indexes 8–9 and 10–11 of the space-stripped time, so a stripped
                            // "abcd03091430" shows "14:30".
                            if (itemData.getObservTimes().length() > 11) {
                                String time = itemData.getObservTimes().replaceAll(" +", "").substring(8, 10) + ":" +
                                        itemData.getObservTimes().replaceAll(" +", "").substring(10, 12);
                                holder.setText(R.id.tv_date_minute_two, time);//时间，24小时内的
                            }
                        }
                        if (isNumeric(split[4])) {
                            // A numeric whole-number humidity is parsed to drop leading zeros, so
                            // "065" becomes "65"; values with a decimal point, and non-numeric
                            // ones, are shown unchanged.
                            holder.setText(R.id.tv_humidity_minute_two, split[4].contains(".") ? split[4] : "" + Integer.parseInt(split[4]));//湿度
                        } else {
                            holder.setText(R.id.tv_humidity_minute_two, split[4]);//湿度
                        }
                        holder.setText(R.id.tv_visibility_minute_two, split[5]);//能见度
                        holder.setText(R.id.tv_pressure_minute_two, split[6]);//气压
                        // The arrow angle stays 0 unless field 3 is numeric.
                        if (isNumeric(split[3])) {
                            minuteValue = Float.parseFloat(split[3]);
                        }
                        Log.e("minuteValue", "jj:" + split[3]);
                        // Rotation runs from 0 to the angle in degrees about the image's centre;
                        // the 10 ms duration with fillAfter leaves the arrow at its final angle
                        // almost at once.
                        RotateAnimation rotateAnimation = new RotateAnimation(0, minuteValue, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setDuration(10);
                        rotateAnimation.setFillAfter(true);
                        ((ImageView) holder.getView(R.id.iv_drogue)).setAnimation(rotateAnimation);
                        rotateAnimation.start();
                    }
                }
            });

        } else {
            ToastUtils.show(DataDisplayActivity.this, "暂无分钟数据");
        }
    }


    /**
     * 初始化10分钟数据
     */
    private void initMinuteListView(List<HourDataBean.ListBean> mListMinuteData) {
        // Same rendering as initMinuteListViews, but for the primary station's lvMinute10.
        if (lvMinute10 == null) {
            lvMinute10 = (CustomListView) view.findViewById(R.id.lv_10minute);
        }
        // Null or empty data shows the same "暂无分钟数据" toast and keeps the previous adapter.
        if (mListMinuteData != null && mListMinuteData.size() > 0) {
            lvMinute10.setAdapter(new CommonAdapter<HourDataBean.ListBean>(DataDisplayActivity.this, R.layout.item_list_10_minute_hour_data, mListMinuteData) {

                @Override
                protected void convert(ViewHolder holder, HourDataBean.ListBean itemData, int position) {
                    float minuteValue = 0;
                    if (itemData.getHourValue() != null) {
                        String[] split = itemData.getHourValue().replaceAll(" +", "").split("#");
                        holder.setText(R.id.tv_temp_minute_two, split[0]);//温度
                        if ("///".equals(split[1])) {
                            holder.setText(R.id.tv_rainfall_minute_two, "0");//降水，降雨量
                        } else if (isNumeric(split[1])) {
                            holder.setText(R.id.tv_rainfall_minute_two, split[1]);//降水，降雨量
                        } else {
                            holder.setText(R.id.tv_rainfall_minute_two, "0");//降水，降雨量
                        }
                        holder.setText(R.id.tv_wind_minute_two, split[2]);//风速
                        if (!TextUtils.isEmpty(itemData.getObservTimes())) {
                            if (itemData.getObservTimes().length() > 11) {
                                String time = itemData.getObservTimes().replaceAll(" +", "").substring(8, 10) + ":" +
                                        itemData.getObservTimes().replaceAll(" +", "").substring(10, 12);
                                holder.setText(R.id.tv_date_minute_two, time);//时间，24小时内的
                            }
                        }
                        if (isNumeric(split[4])) {
                            holder.setText(R.id.tv_humidity_minute_two, split[4].contains(".") ? split[4] : "" + Integer.parseInt(split[4]));//湿度
                        } else {
                            holder.setText(R.id.tv_humidity_minute_two, split[4]);//湿度
                        }
                        holder.setText(R.id.tv_visibility_minute_two, split[5]);//能见度
                        holder.setText(R.id.tv_pressure_minute_two, split[6]);//气压
                        if (isNumeric(split[3])) {
                            minuteValue = Float.parseFloat(split[3]);
                        }
                        Log.e("minuteValue", "jj:" + split[3]);
                        RotateAnimation rotateAnimation = new RotateAnimation(0, minuteValue, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setDuration(10);
                        rotateAnimation.setFillAfter(true);
                        ((ImageView) holder.getView(R.id.iv_drogue)).setAnimation(rotateAnimation);
                        rotateAnimation.start();
                    }
                }
            });

        } else {
            ToastUtils.show(DataDisplayActivity.this, "暂无分钟数据");
        }
    }

    /**
     * 请求小时定时的数据
     *
     * @param stationId
     */
    private void requestHourData(String stationId) {
        // Requests the primary station's hourly data; unlike requestHourDatas, it shows the
        // activity-level dialog created in onCreate.
        OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=YOUR_TOKEN" + "&count=" + MINUTE_DATA_COUNT +
                "&dataType=" + "111-103" + "-122" +
                "&StationNum=" + stationId)
                .tag(DataDisplayActivity.this)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        loadingAlertDialog1.show();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog is dismissed only while the activity is not finishing or
                        // destroyed, and before parsing, so it closes even when the rest of this
                        // callback goes wrong.
                        if (!isDestroy(DataDisplayActivity.this)) {
                            loadingAlertDialog1.dismiss();
                        }
                        String todayTime = new SimpleDateFormat("MMdd").format(new Date());
                        Calendar instance = Calendar.getInstance();
                        instance.add(Calendar.DATE, -1);
                        String yesterdayTime = new SimpleDateFormat("MMdd").format(instance.getTime());
                        Log.e("requestHourData得到的数据", s.toString());
                        HourDataBean hourDataBean = GsonUtil.parseJsonToBean(s, HourDataBean.class);
                        List<HourDataBean.ListBean> hourDataBeanList = hourDataBean.getList();
                        // Rebuilt on each success; the day split below matches the one in
                        // requestHourDatas, but fills the primary station's fields.
                        todayDataBeanList = new ArrayList<>();
                        yesterdayDataBeanList = new ArrayList<>();
                        if (hourDataBeanList != null) {
                            for (int i = 0; i < hourDataBeanList.size(); i++) {
                                if (!TextUtils.isEmpty(hourDataBeanList.get(i).getObservTimes())) {
                                    if (hourDataBeanList.get(i).getObservTimes().replaceAll(" +", "").length() > 7) {
                                        if (hourDataBeanList.get(i).getObservTimes().replaceAll(" +", "").substring(4, 8).equals(todayTime)) {
                                            todayDataBeanList.add(hourDataBeanList.get(i));
                                        } else if (hourDataBeanList.get(i).getObservTimes().replaceAll(" +", "").substring(4, 8).equals(yesterdayTime)) {
                                            yesterdayDataBeanList.add(hourDataBeanList.get(i));
                                        }
                                    }
                                }
                            }
                        }
                        // Renders today's primary items; onClick re-renders this list from the
                        // cached fields when the day tab changes.
                        initHourListView(todayDataBeanList);//展示默认一小时数据
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Same guard as in onSuccess before dismissing; the toast is shown in
                        // either case.
                        if (!isDestroy(DataDisplayActivity.this)) {
                            loadingAlertDialog1.dismiss();
                        }
                        ToastUtils.show(DataDisplayActivity.this, "网络错误");
                    }
                });
    }

    /**
     * 初始化一小时数据
     */
    private void initHourListViews(List<HourDataBean.ListBean> mListHourData) {
        // Falls back to a lookup under the root view when the bound field is null.
        if (lvHour1Select == null) {
            lvHour1Select = (CustomListView) view.findViewById(R.id.lv_1_hour_select);
        }
        // Null or empty data shows "暂无小时数据" and leaves the list's previous contents.
        if (mListHourData != null && mListHourData.size() > 0) {
            lvHour1Select.setAdapter(new CommonAdapter<HourDataBean.ListBean>(DataDisplayActivity.this, R.layout.item_list_1_hour_data, mListHourData) {
                @Override
                protected void convert(ViewHolder holder, HourDataBean.ListBean item, int position) {
                    float minuteValue = 0;
                    if (!TextUtils.isEmpty(item.getObservTimes())) {
                        if (item.getObservTimes().length() > 11) {
                            String time = item.getObservTimes().replaceAll(" +", "").substring(8, 10) + ":" +
                                    item.getObservTimes().replaceAll(" +", "").substring(10, 12);
                            holder.setText(R.id.tv_date_minute_two, time);//时间，24小时内的
                        }
                    }
                    if (!TextUtils.isEmpty(item.getHourValue())) {
                        String[] split = item.getHourValue().replaceAll(" +", "").split("#");
                        holder.setText(R.id.tv_temp_minute_two, split[0]);//温度
                        if ("///".equals(split[1])) {
                            holder.setText(R.id.tv_rainfall_minute_two, "0");//降水，降雨量
                        } else if (isNumeric(split[1])) {
                            holder.setText(R.id.tv_rainfall_minute_two, split[1]);//降水，降雨量
                        } else {
                            holder.setText(R.id.tv_rainfall_minute_two, "0");//降水，降雨量
                        }
                        holder.setText(R.id.tv_wind_minute_two, split[2]);//风速
                        if (isNumeric(split[4])) {
                            holder.setText(R.id.tv_humidity_minute_two, split[4].contains(".") ? split[4] : "" + Integer.parseInt(split[4]));//湿度
                        } else {
                            holder.setText(R.id.tv_humidity_minute_two, split[4]);//湿度
                        }
                        holder.setText(R.id.tv_visibility_minute_two, split[5]);//能见度
                        holder.setText(R.id.tv_pressure_minute_two, split[6]);//气压
                        if (isNumeric(split[3])) {
                            minuteValue = Float.parseFloat(split[3]);
                        }
                        // Same near-instant rotation to field 3's angle as the minute rows, with 0
                        // when that field is not numeric.
                        RotateAnimation rotateAnimation = new RotateAnimation(0, minuteValue, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setDuration(10);
                        rotateAnimation.setFillAfter(true);
                        ((ImageView) holder.getView(R.id.iv_drogue)).setAnimation(rotateAnimation);
                        rotateAnimation.start();
                    }
                }
            });
        } else {
            ToastUtils.show(DataDisplayActivity.this, "暂无小时数据");
        }
    }


    /**
     * 初始化一小时数据
     */
    private void initHourListView(List<HourDataBean.ListBean> mListHourData) {
        // Same rendering as initHourListViews, but for the primary station's lvHour1.
        if (lvHour1 == null) {
            lvHour1 = (CustomListView) view.findViewById(R.id.lv_1_hour);
        }
        // Null or empty data shows "暂无小时数据" and keeps the previous adapter.
        if (mListHourData != null && mListHourData.size() > 0) {
            lvHour1.setAdapter(new CommonAdapter<HourDataBean.ListBean>(DataDisplayActivity.this, R.layout.item_list_1_hour_data, mListHourData) {
                @Override
                protected void convert(ViewHolder holder, HourDataBean.ListBean item, int position) {
                    float minuteValue = 0;
                    if (!TextUtils.isEmpty(item.getObservTimes())) {
                        if (item.getObservTimes().length() > 11) {
                            String time = item.getObservTimes().replaceAll(" +", "").substring(8, 10) + ":" +
                                    item.getObservTimes().replaceAll(" +", "").substring(10, 12);
                            holder.setText(R.id.tv_date_minute_two, time);//时间，24小时内的
                        }
                    }
                    if (!TextUtils.isEmpty(item.getHourValue())) {
                        String[] split = item.getHourValue().replaceAll(" +", "").split("#");
                        holder.setText(R.id.tv_temp_minute_two, split[0]);//温度
                        if ("///".equals(split[1])) {
                            holder.setText(R.id.tv_rainfall_minute_two, "0");//降水，降雨量
                        } else if (isNumeric(split[1])) {
                            holder.setText(R.id.tv_rainfall_minute_two, split[1]);//降水，降雨量
                        } else {
                            holder.setText(R.id.tv_rainfall_minute_two, "0");//降水，降雨量
                        }
                        holder.setText(R.id.tv_wind_minute_two, split[2]);//风速
                        if (isNumeric(split[4])) {
                            holder.setText(R.id.tv_humidity_minute_two, split[4].contains(".") ? split[4] : "" + Integer.parseInt(split[4]));//湿度
                        } else {
                            holder.setText(R.id.tv_humidity_minute_two, split[4]);//湿度
                        }
                        holder.setText(R.id.tv_visibility_minute_two, split[5]);//能见度
                        holder.setText(R.id.tv_pressure_minute_two, split[6]);//气压
                        if (isNumeric(split[3])) {
                            minuteValue = Float.parseFloat(split[3]);
                        }
                        RotateAnimation rotateAnimation = new RotateAnimation(0, minuteValue, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setDuration(10);
                        rotateAnimation.setFillAfter(true);
                        ((ImageView) holder.getView(R.id.iv_drogue)).setAnimation(rotateAnimation);
                        rotateAnimation.start();
                    }
                }
            });
        } else {
            ToastUtils.show(DataDisplayActivity.this, "暂无小时数据");
        }
    }

    /**
     * Dispatches on the tapped view's id. The visibility of lvHour1 tells which station is
     * showing: visible means the primary lists, otherwise the selected ones.
     */
    public void onClick(View view) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        switch (view.getId()) {
            //设置成默认值
            case R.id.ll_today_data:
                // Back to the today tab: the minute title and its separators reappear, and the
                // hourly list is refilled from cached today data without a new request.
                nums = 0;
                viewToday.setVisibility(View.VISIBLE);
                viewYesterday.setVisibility(View.INVISIBLE);
                tvMinuteTitle.setVisibility(View.VISIBLE);
                viewListBottom.setVisibility(View.VISIBLE);
                viewListTop.setVisibility(View.VISIBLE);
                // The minute lists are only swapped when cached today data is non-empty; otherwise
                // visibility stays as the yesterday tab left it.
                if (lvHour1.getVisibility() == View.VISIBLE) {//显示原始数据lvMinute10  lvHour1
                    if (todayDataBeanList != null && todayDataBeanList.size() > 0) {
                        lvMinute10.setVisibility(View.VISIBLE);
                        lvMinute10Select.setVisibility(View.GONE);
                        initHourListView(todayDataBeanList);//展示默认一小时数据
                    }
                } else {//选择的数据
                    if (todayDataBeanLists != null && todayDataBeanLists.size() > 0) {
                        lvMinute10Select.setVisibility(View.VISIBLE);
                        lvMinute10.setVisibility(View.GONE);
                        initHourListViews(todayDataBeanLists);//展示默认一小时数据
                    }
                }
                break;
            case R.id.ll_yesterday_data:
                // The yesterday tab hides both minute lists and their separators, because only
                // hourly items are split by day; the hourly list for the showing station is
                // refilled with yesterday's items.
                nums = 1;
                viewToday.setVisibility(View.INVISIBLE);
                viewYesterday.setVisibility(View.VISIBLE);
                tvMinuteTitle.setVisibility(View.GONE);
                lvMinute10.setVisibility(View.GONE);
                lvMinute10Select.setVisibility(View.GONE);
                viewListBottom.setVisibility(View.GONE);
                viewListTop.setVisibility(View.GONE);
                if (lvHour1.getVisibility() == View.VISIBLE) {
                    if (yesterdayDataBeanList != null && yesterdayDataBeanList.size() > 0) {
                        initHourListView(yesterdayDataBeanList);
                        Log.e("昨日数据", yesterdayDataBeanList.toString());
                    }
                } else {
                    //选择的数据
                    if (yesterdayDataBeanLists != null && yesterdayDataBeanLists.size() > 0) {
                        initHourListViews(yesterdayDataBeanLists);
                    }
                }
                break;
            case R.id.tv_location_two_pager:
                // Switches back to the primary station only in two-station mode and when the
                // selected station is showing; its label turns white while tvSelect is dimmed.
                if (num == 0) {
                    if (position == 1) {
                        position = 0;
                        tvSelect.setTextColor(getResources().getColor(R.color.common_sub_text));
                        tvLocationTwoPager.setTextColor(getResources().getColor(R.color.white));
                        lvMinute10Select.setVisibility(View.GONE);
                        lvHour1Select.setVisibility(View.GONE);
                        // The primary minute list is shown only on the today tab; the hourly list
                        // is shown on both tabs.
                        if (nums == 0) {
                            lvMinute10.setVisibility(View.VISIBLE);
                            lvHour1.setVisibility(View.VISIBLE);
                        } else {
                            lvMinute10.setVisibility(View.GONE);
                            lvHour1.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.tv_select:
                // Mirror of the case above: switches to the selected station when the primary is
                // showing, swapping the label colours and the list visibility.
                if (num == 0) {
                    if (position == 0) {
                        position = 1;
                        tvSelect.setTextColor(getResources().getColor(R.color.white));
                        tvLocationTwoPager.setTextColor(getResources().getColor(R.color.common_sub_text));
                        lvMinute10.setVisibility(View.GONE);
                        lvHour1.setVisibility(View.GONE);
                        // The minute list is shown only on the today tab, the same as when
                        // switching back to the primary station.
                        if (nums == 0) {
                            lvMinute10Select.setVisibility(View.VISIBLE);
                            lvHour1Select.setVisibility(View.VISIBLE);
                        } else {
                            lvMinute10Select.setVisibility(View.GONE);
                            lvHour1Select.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.ll_return:
                this.finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }

    /**
     * 匹配所有数字的正则表达式。
     */
    public boolean isNumeric(String str) {

        // The whole string must match: an optional minus sign, one or more digits, and an optional
        // dot followed by digits. "12" and "-3.5" pass; "", "1.", ".5" and "+2" fail. The pattern
        // is compiled again on each call.
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        if (!pattern.matcher(str).matches()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reports a null, finishing or destroyed activity as gone; isDestroyed is only called on API
     * 17 and newer, where it exists, so older devices rely on isFinishing alone.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

}

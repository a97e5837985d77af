/*
 * Shows rainfall data in four panels selected by a segment tab: province-wide images or lists in a
 * view pager, single-station and city pages loaded into a WebView, and a history query over a time
 * window the user picks. onCreate builds the web URLs from stored city codes, sets up the tabs,
 * pager fragments and location label, and then runs initView, initData and initListener in that
 * order. The history request reads its time window back from the date and hour labels. The begin
 * and end millisecond fields only seed the pickers and the order check. Network calls go through
 * OkGo string callbacks that parse JSON into beans, fill list adapters and show or dismiss loading
 * dialogs. After a location is picked, onActivityResult swaps the city code, resets the labels and
 * queries the history again.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.ProvinceRainfallBean;
import com.garvero.qxyts.bean.RainInqure;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.fragment.SimpleCardFragment;
import com.garvero.qxyts.utils.CityCodeUtil;
import com.garvero.qxyts.utils.DateUtil;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.HackyViewPager;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements OnDateSetListener so the time picker built in initAll reports the chosen time back
 * through onDateSet.
 */
public class RainfallActivity extends BaseActivity implements OnDateSetListener {


    /**
     * Extra keys read from the location picker's result in onActivityResult.
     */
    public static String CITY_NAME = "city_name";
    public static String COUNTY_NAME = "county_name";
    /**
     * Passed to startActivityForResult for the location picker and matched again in
     * onActivityResult.
     */
    private final static int REQUEST_CODE = 0x0;
    private static final String API_BASE = "http://203.0.113.10:12121/hnqxapi/api/";
    private static final String API_TOKEN = "YOUR_API_TOKEN";
    /**
     * These fields have no access modifier, which lets the binder in the same package assign them
     * in bind and null them in unbind.
     */
    ProgressBar myProgressBar;
    WebView webviewRainfall;
    ImageView ivReturn;
    LinearLayout llReturn;
    Button btnRight;
    LinearLayout llOnekeyshare;
    LinearLayout llProvinceRainfall;
    LinearLayout llWebView;
    LinearLayout llPhoto;
    LinearLayout llList;
    TextView timeTv;
    SegmentTabLayout tl4;
    SlidingTabLayout tl10;
    CommonTabLayout tl3;
    ListView lvRainfallList;
    ListView lv;
    TextView tvBeginDate;
    TextView tvEndDate;
    TextView tvEndHour;
    TextView tvBeginHour;
    LinearLayout llSearvh;
    LinearLayout llHistory;
    TextView tv_location;
    /**
     * sf1 and sf2 produce the label formats that requestHttp joins with a space, giving
     * "yyyy/MM/dd HH:mm". onDateSet splits the same layout back into the two labels.
     */
    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat sf2 = new SimpleDateFormat("HH:mm");
    /**
     * Records which picker is open: 0 for begin and 1 for end. onViewClicked sets it before
     * initAll, and onDateSet reads it to decide which label and field to update.
     */
    private int num = 0;
    private LoadingAlertDialog loadingAlertDialog;
    private LoadingAlertDialog loadingAlertDialog2;
    private MyAdapter adapter;
    private List<RainInqure.ListBean> list = new ArrayList<>();
    /**
     * One day in milliseconds: 24 * 3600 * 1000 = 86,400,000. begin therefore starts one day
     * before the time the activity object was constructed.
     */
    private long one = 24 * 3600 * 1000;
    private long begin = System.currentTimeMillis() - one;
    private long end = System.currentTimeMillis();
    /**
     * Initial picker time used by initAll when the title matches neither the begin nor the end
     * title.
     */
    private long current;
    /**
     * cityCode is used only while cityCodes is empty. onActivityResult clears cityCodes so that
     * the picked cityCode takes over for requests.
     */
    private String cityCode = "";
    private String cityCodes = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain);
        ButterKnife.bind(this);
        // end and current are refreshed here, while begin keeps the value computed when the field
        // was initialized.
        end = System.currentTimeMillis();
        current = System.currentTimeMillis();
        // A stored "city_codes" value takes priority over "city_code" for both the web URLs and
        // the history request until a location is picked. When it is empty, the single code is
        // used instead.
        cityCodes = SpUtil.getString(this, "city_codes", "");
        if (TextUtils.isEmpty(cityCodes)) {
            url_city = "http://weather-portal.example/tianxiang/weaPhone/Rain.html?cityCode=" +
                    SpUtil.getString(RainfallActivity.this, "city_code", "") + "&cityName=" +
                    SpUtil.getString(RainfallActivity.this, "city_location", "");
            url_single = "http://weather-portal.example/tianxiang/weaPhone/singleStaRain.html?cityCode=" +
                    SpUtil.getString(RainfallActivity.this, "city_code", "") + "&cityName=" +
                    SpUtil.getString(RainfallActivity.this, "city_location", "");
        } else {
            url_city = "http://weather-portal.example/tianxiang/weaPhone/Rain.html?cityCode=" +
                    cityCodes + "&cityName=" +
                    SpUtil.getString(RainfallActivity.this, "city_location", "");
            url_single = "http://weather-portal.example/tianxiang/weaPhone/singleStaRain.html?cityCode=" +
                    cityCodes + "&cityName=" +
                    SpUtil.getString(RainfallActivity.this, "city_location", "");

        }
        //加载H5页面
        initWebView(webviewRainfall, url_single);

        // 写死的数据：
        for (int i = 0; i < mTitles_3.length; i++) {
            // Titles and both icon arrays are read at the same index. Because the loop runs to
            // mTitles_3.length, each icon array needs at least as many entries as there are
            // titles.
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tl3.setTabData(mTabEntities);
        // Creates one fragment per dataType string, which gives nine pages. getPageTitle reads
        // mTitles_province at the same positions, so the two arrays must stay the same length and
        // order.
        for (String aMTitlesProvinceDataType : mTitles_province_dataType) {
            mFragments.add(SimpleCardFragment.getInstance(aMTitlesProvinceDataType));
        }

        vp = findViewById(R.id.vp);
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 8 on each side of the current page keeps all nine fragments alive, so
        // switching pages does not recreate them.
        vp.setOffscreenPageLimit(8);
        // The sliding tab strip takes its titles from MyPagerAdapter.getPageTitle and follows the
        // pager's page changes.
        tl10.setViewPager(vp);

        // This starting visibility matches tab 0 of tl4, so the first screen shows the province
        // panel.
        llWebView.setVisibility(View.GONE);
        llProvinceRainfall.setVisibility(View.VISIBLE);
        llHistory.setVisibility(View.GONE);
        tl4.setTabData(mTitles);
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
        // Each tab position follows the order of mTitles. Tabs 1 and 3 reload the WebView on every
        // selection and show the progress bar again, and mWebChromeClient hides it once loading
        // reaches 100.
        tl4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        llWebView.setVisibility(View.GONE);
                        llProvinceRainfall.setVisibility(View.VISIBLE);
                        llHistory.setVisibility(View.GONE);
                        break;
                    case 1:
                        Log.d("RainDev", "onTabSelect: 单站");
                        llWebView.setVisibility(View.VISIBLE);
                        llProvinceRainfall.setVisibility(View.GONE);
                        initWebView(webviewRainfall, url_single);
                        myProgressBar.setVisibility(View.VISIBLE);
                        llHistory.setVisibility(View.GONE);
                        break;
                    case 2:
                        // The history query is sent every time tab 2 is selected, using whatever
                        // the date and hour labels currently show.
                        requestHttp();
                        llHistory.setVisibility(View.VISIBLE);
                        llWebView.setVisibility(View.GONE);
                        llProvinceRainfall.setVisibility(View.GONE);
                        break;
                    case 3:
                        Log.d("RainDev", "onTabSelect: 市县");
                        llWebView.setVisibility(View.VISIBLE);
                        llProvinceRainfall.setVisibility(View.GONE);
                        initWebView(webviewRainfall, url_city);
                        myProgressBar.setVisibility(View.VISIBLE);
                        llHistory.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {


            }
        });
        // cityCode is still empty at this point, so it is read from storage, and "HHZZ" is passed
        // as the default when storage has no value.
        String cityName_all;
        if(TextUtils.isEmpty(cityCodes)){
            if(TextUtils.isEmpty(cityCode) ){
                cityCode = SpUtil.getString(RainfallActivity.this, "city_code", "HHZZ");
            }
            cityName_all = CityCodeUtil.getCity(cityCode);
        }else{
            cityName_all = CityCodeUtil.getCity(cityCodes);
        }

        // Names longer than two characters are cut to their first two characters, except the two
        // listed names, which are shown whole. For example, a four-character name shows only its
        // first two characters.
        if (cityName_all.length() > 2 && !"三门峡".equals(cityName_all) && !"驻马店".equals(cityName_all)) {
            String substring = cityName_all.substring(0, 2);
            tv_location.setText(substring);
        } else {
            tv_location.setText(cityName_all);
        }

        // Order matters here: initView fills the labels that requestHttp reads, and initData
        // creates the adapter that requestHttp notifies. Both must run before any history query.
        initView();
        initData();
        initListener();
    }

    /**
     * Both end labels are set to the current date and time. The begin date comes from
     * DateUtil.getMyTime, and both hour labels start at the same current time.
     */
    private void initView() {
        String time_end = sf1.format(new Date());
        String time_hour = sf2.format(new Date());
        String time = DateUtil.getMyTime();
        tvEndDate.setText(time_end);
        tvBeginDate.setText(time);
        tvEndHour.setText(time_hour);
        tvBeginHour.setText(time_hour);
    }

    private void initData() {
        adapter = new MyAdapter();
        lv.setAdapter(adapter);

    }

    /**
     * The list is cleared and the adapter notified first, so old rows disappear while the new
     * request is in flight.
     */
    private void requestHttp() {
        list.clear();
        adapter.notifyDataSetChanged();
        String bTime = tvBeginDate.getText().toString() + " " + tvBeginHour.getText().toString();
        String eTime = tvEndDate.getText().toString() + " " + tvEndHour.getText().toString();
        // The city code is cityCodes when that is non-empty and cityCode otherwise. Because the
        // left operand is already a String, 111 + "-" + 103 + "-" + 131 is appended as the text
        // "111-103-131" and is not added up as numbers.
        OkGo.<String>get(API_BASE + "Get_HisDataSet_On_DataType?token=" + API_TOKEN
                + "&CityCode=" + (TextUtils.isEmpty(cityCodes)?cityCode:cityCodes)  + "&dataType=" + 111 + "-" + 103 + "-" + 131
                + "&beginTime=" + bTime + "&endTime=" + eTime)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // A new dialog is created for each request and replaces the previous field
                        // value, so onError and onDestroy can only reach the latest one.
                        loadingAlertDialog2 = new LoadingAlertDialog(RainfallActivity.this);
                        loadingAlertDialog2.show();
                    }

                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        Log.e("得到的数据HOURdata", json.toString());
                        // An empty body leaves the list empty. The dialog is still dismissed
                        // below.
                        if (!TextUtils.isEmpty(json)) {
                            // parseJsonToBean may return null, so the bean is checked before
                            // getList() is called.
                            RainInqure rainInqure = GsonUtil.parseJsonToBean(json, RainInqure.class);
                            List<RainInqure.ListBean> list2 = rainInqure != null ? rainInqure.getList() : null;
                            if (list2 != null) {
                                list.addAll(list2);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        loadingAlertDialog2.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure only the dialog is dismissed, so the list keeps the empty
                        // state that requestHttp set before sending.
                        super.onError(call, response, e);
                        if (loadingAlertDialog2 != null) {
                            loadingAlertDialog2.dismiss();
                        }
                    }
                });
    }

    private void initListener() {
        // Position 0 of tl3 shows the image panel. Position 1 shows the list panel and loads data
        // for the pager page that is currently visible.
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        llPhoto.setVisibility(View.VISIBLE);
                        llList.setVisibility(View.GONE);
                        break;
                    case 1:
                        Date date = new Date();
                        llPhoto.setVisibility(View.GONE);
                        llList.setVisibility(View.VISIBLE);
                        loadingAlertDialog = new LoadingAlertDialog(RainfallActivity.this);
                        loadingAlertDialog.show();
                        // currentItem indexes mTitles_province. Page 0 is the live view, and pages
                        // 1 to 8 are windows of 1, 3, 6, 12, 24, 36, 48 and 72 hours ending at the
                        // current time.
                        int currentItem = vp.getCurrentItem();
                        String beginTime;
                        String endTime;
                        if (currentItem == 0) {
                            // The live page uses the endpoint without a time range, and its label
                            // shows only the page title.
                            rainfall_list_url = API_BASE + "Get_DataSet_On_DataType?token=" + API_TOKEN + "&CityCode=HN" + "&dataType=" + 111 + "-" + 103 + "-" + 1;
                            timeTv.setText("实况");
                        } else if (currentItem == 1) {
                            endTime = df.format(date);
                            // For example, if the current time is 14:25:00, endTime ends in
                            // "14:25:00" and beginTime is one hour earlier, ending in "13:25:00".
                            beginTime = getTime(date, -1);
                            rainfall_list_url = API_BASE + "Get_HisDataSet_On_DataType?token=" + API_TOKEN
                                    + "&CityCode=HN" + "&dataType=" + 111 + "-" + 103 + "-" + 131
                                    + "&beginTime=" + beginTime + "&endTime=" + endTime;
                            // substring(0, 13) of "yyyy-MM-dd HH:mm:ss" keeps "yyyy-MM-dd HH", so
                            // the label names both ends of the window to the hour.
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + endTime.substring(0, 13) + "时");
                        } else if (currentItem == 2) {
                            endTime = df.format(date);
                            beginTime = getTime(date, -3);
                            rainfall_list_url = API_BASE + "Get_HisDataSet_On_DataType?token=" + API_TOKEN
                                    + "&CityCode=HN" + "&dataType=" + 111 + "-" + 103 + "-" + 131
                                    + "&beginTime=" + beginTime + "&endTime=" + endTime;
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + endTime.substring(0, 13) + "时");
                        } else if (currentItem == 3) {
                            endTime = df.format(date);
                            beginTime = getTime(date, -6);
                            rainfall_list_url = API_BASE + "Get_HisDataSet_On_DataType?token=" + API_TOKEN
                                    + "&CityCode=HN" + "&dataType=" + 111 + "-" + 103 + "-" + 131
                                    + "&beginTime=" + beginTime + "&endTime=" + endTime;
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + endTime.substring(0, 13) + "时");
                        } else if (currentItem == 4) {
                            endTime = df.format(date);
                            beginTime = getTime(date, -12);
                            rainfall_list_url = API_BASE + "Get_HisDataSet_On_DataType?token=" + API_TOKEN
                                    + "&CityCode=HN" + "&dataType=" + 111 + "-" + 103 + "-" + 131
                                    + "&beginTime=" + beginTime + "&endTime=" + endTime;
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + endTime.substring(0, 13) + "时");
                        } else if (currentItem == 5) {
                            endTime = df.format(date);
                            beginTime = getTime(date, -24);
                            rainfall_list_url = API_BASE + "Get_HisDataSet_On_DataType?token=" + API_TOKEN
                                    + "&CityCode=HN" + "&dataType=" + 111 + "-" + 103 + "-" + 131
                                    + "&beginTime=" + beginTime + "&endTime=" + endTime;
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + endTime.substring(0, 13) + "时");
                        } else if (currentItem == 6) {
                            endTime = df.format(date);
                            beginTime = getTime(date, -36);
                            rainfall_list_url = API_BASE + "Get_HisDataSet_On_DataType?token=" + API_TOKEN
                                    + "&CityCode=HN" + "&dataType=" + 111 + "-" + 103 + "-" + 131
                                    + "&beginTime=" + beginTime + "&endTime=" + endTime;
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + endTime.substring(0, 13) + "时");
                        } else if (currentItem == 7) {
                            endTime = df.format(date);
                            beginTime = getTime(date, -48);
                            rainfall_list_url = API_BASE + "Get_HisDataSet_On_DataType?token=" + API_TOKEN
                                    + "&CityCode=HN" + "&dataType=" + 111 + "-" + 103 + "-" + 131
                                    + "&beginTime=" + beginTime + "&endTime=" + endTime;
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + endTime.substring(0, 13) + "时");
                        } else if (currentItem == 8) {
                            endTime = df.format(date);
                            beginTime = getTime(date, -72);
                            rainfall_list_url = API_BASE + "Get_HisDataSet_On_DataType?token=" + API_TOKEN
                                    + "&CityCode=HN" + "&dataType=" + 111 + "-" + 103 + "-" + 131
                                    + "&beginTime=" + beginTime + "&endTime=" + endTime;
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + endTime.substring(0, 13) + "时");
                        }
                        // the token is masked so it does not end up in the log
                        Log.e(TAG, "url:" + rainfall_list_url.replace(API_TOKEN, "***"));
                        // The response fills lvRainfallList, not the history list behind lv.
                        requestHttpUrl(rainfall_list_url);
                        break;
                    }
                }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Shifts the date by a signed number of hours and formats the result with df, where a negative
     * value moves back. Calendar handles day rollover, so 01:30 shifted by -3 becomes 22:30 on the
     * previous day.
     */
    private String getTime(Date date, int hours) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.add(Calendar.HOUR, hours);
        Date endDate = cal.getTime();
        String endtime = df.format(endDate);
        return endtime;
    }

    /**
     * The dialog is dismissed before parsing. A successful parse installs a new RainfallAdapter,
     * while a null bean or null list leaves the previous adapter in place.
     */
    private void requestHttpUrl(String s) {
        OkGo.<String>get(s)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        Log.e("TAG", json);
                        if (loadingAlertDialog != null) {
                            loadingAlertDialog.dismiss();
                        }

                        ProvinceRainfallBean provinceRainfallBean = GsonUtil.parseJsonToBean(json, ProvinceRainfallBean.class);
                        if (provinceRainfallBean != null) {
                            // This local list shadows the activity's list field, so the history
                            // rows shown by MyAdapter are not touched here.
                            List<ProvinceRainfallBean.ListBean> list = provinceRainfallBean.getList();
                            if (list != null) {
                                lvRainfallList.setAdapter(new RainfallAdapter(list));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingAlertDialog != null) {
                            loadingAlertDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Called by the binder's listeners and dispatched by the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_begin_time:
                num = 0;
                initAll("起始时间");
                break;
            case R.id.ll_end_time:
                num = 1;
                initAll("结束时间");
                break;
            case R.id.ll_search:
                // The order check compares the begin and end milliseconds that onDateSet stores,
                // so two equal times pass.
                if (begin > end) {
                    ToastUtils.show(RainfallActivity.this, "起始时间不能晚于结束时间");
                    return;
                }
                requestHttp();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
            case R.id.ll_tv_location:
                Intent intent = new Intent(this, SettingLocationActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    /**
     * Opens a date-and-time picker that starts at the stored begin or end time, depending on the
     * title, and limits the choice to the last 30 days up to now.
     */
    private void initAll(String title) {
        long beginTime = current;
        if ("起始时间".equals(title)) {
            beginTime = begin;
        } else if ("结束时间".equals(title)) {
            beginTime = end;
        }
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId(title)
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 24 * 30 * 3600 * 1000l)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(beginTime)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.blue))
                .setWheelItemTextSize(12)
                .build();

        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The format "yyyy/MM/dd HH:mm" puts the date in characters 0 to 9 and the time in
        // characters 11 to 15, skipping the space at index 10. This matches the sf1 and sf2 label
        // formats that requestHttp joins back together.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date time = new Date(millseconds);
        String text = sf.format(time);
        if (num == 0) {
            begin = millseconds;
            tvBeginDate.setText(text.substring(0, 10));
            tvBeginHour.setText(text.substring(11, 16));
        } else if (num == 1) {
            end = millseconds;
            tvEndDate.setText(text.substring(0, 10));
            tvEndHour.setText(text.substring(11, 16));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent leaves everything unchanged, and so does a county value equal to
        // "区县".
        if (requestCode == REQUEST_CODE && data != null) {
            String cityName = data.getStringExtra(CITY_NAME);
            String countyName = data.getStringExtra(COUNTY_NAME);
            if (!"区县".equals(countyName)) {
                String cityName_all = cityName + "-" + countyName;
                // The code is looked up from "city-county". Clearing cityCodes makes the later
                // history request use this cityCode.
                cityCode = CityCodeUtil.getCityCode(cityName_all);
                cityCodes = "";
                end = System.currentTimeMillis();
                current = System.currentTimeMillis();
                // For "市区" the city name is shown: the three listed cities keep three characters,
                // and any other name longer than two characters is cut to two.
                if ("市区".equals(countyName)) {
                    if (cityName.length() > 2) {
                        if ("三门峡市".equals(cityName) || "驻马店市".equals(cityName) || "平顶山市".equals(cityName)) {
                            String substring = cityName.substring(0, 3);
                            tv_location.setText(substring);
                        } else {
                            String substring = cityName.substring(0, 2);
                            tv_location.setText(substring);
                        }
                    } else {
                        tv_location.setText(cityName);
                    }
                } else {
                    // For any other county, the county name is shown, cut to two characters when
                    // it is longer.
                    if (countyName.length() > 2) {
                        String substring = countyName.substring(0, 2);
                        tv_location.setText(substring);
                    } else {
                        tv_location.setText(countyName);
                    }
                }
                // The labels reset to the default window and the history is re-queried for the new
                // cityCode.
                initView();
                requestHttp();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses whichever loading dialogs were created, so neither is left showing over a
        // finished activity.
        super.onDestroy();
        if (loadingAlertDialog2 != null) {
            loadingAlertDialog2.dismiss();
        }
        if (loadingAlertDialog != null) {
            loadingAlertDialog.dismiss();
        }
    }

    private String TAG = "RainfallActivity";
    //自定义适配器
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles_province[position];
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    //自定义WebChromeClient
    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "-------" + SystemClock.currentThreadTimeMillis());
            myProgressBar.setProgress(newProgress);
            if (newProgress == 100) {
                myProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Indexed like mTitles_3: position 0 is the photo icon and position 1 is the list icon.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo, R.mipmap.ic_list};
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select, R.mipmap.ic_list_select};
    private HackyViewPager vp;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Nine page titles. Their positions match mTitles_province_dataType and the currentItem
     * branches in initListener.
     */
    private final String[] mTitles_province = {
            "实况", "1H", "3H", "6H", "12H", "24H", "36H", "48H", "72H"
    };
    private final String[] mTitles_province_dataType = {
            "101-116-200", "101-116-201", "101-116-203", "101-116-206",
            "101-116-212", "101-116-224", "101-116-236", "101-116-248", "101-116-272"
    };
    /**
     * The order of these titles fixes the positions 0 to 3 that the tl4 tab switch in onCreate
     * relies on.
     */
    private String[] mTitles = {
            "全省雨量", "单站雨量", "雨量查询", "市县雨量"
    };
    private String[] mTitles_3 = {
            "图片", "列表"
    };
    /**
     * Used by getTime and the list windows. This format differs from the label format used by the
     * history query.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String url_city = "";
    private String url_single = "";
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Initial value only. initListener assigns a new URL before each list request.
     */
    private String rainfall_list_url = API_BASE + "Get_DataSet_On_DataType?token=" + API_TOKEN
            + "&CityCode=HN" + "&dataType=" + 111 + "-" + 103 + "-" + 1;

    /**
     * Reads the activity's list field directly, so requestHttp only needs to call
     * notifyDataSetChanged after changing that list. Rows reuse a holder kept in the view's tag.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        public class WarningViewHolder {
            TextView tvCity;
            TextView tvStation;
            TextView tvRain;
            LinearLayout llItem;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            WarningViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(RainfallActivity.this, R.layout.item_rain_inqure, null);
                viewHolder = new WarningViewHolder();
                viewHolder.tvCity = convertView.findViewById(R.id.tv_city);
                viewHolder.tvStation = convertView.findViewById(R.id.tv_station);
                viewHolder.tvRain = convertView.findViewById(R.id.tv_rain);
                viewHolder.llItem = convertView.findViewById(R.id.ll);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (WarningViewHolder) convertView.getTag();
            }
            // Each empty city, station or value field is shown as "暂无".
            if (!TextUtils.isEmpty(list.get(position).getCityName())) {
                viewHolder.tvCity.setText(list.get(position).getCityName());
            } else {
                viewHolder.tvCity.setText("暂无");
            }
            if (!TextUtils.isEmpty(list.get(position).getStationName())) {
                viewHolder.tvStation.setText(list.get(position).getStationName());
            } else {
                viewHolder.tvStation.setText("暂无");
            }
            if (!TextUtils.isEmpty(list.get(position).getEValue())) {
                viewHolder.tvRain.setText(list.get(position).getEValue());
            } else {
                viewHolder.tvRain.setText("暂无");
            }
            // Rows alternate between white on even positions and a light blue (230, 241, 248) on
            // odd positions.
            if (position % 2 == 0) {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 255, 255, 255));
            } else {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 230, 241, 248));
            }
            return convertView;
        }
    }

    /**
     * Holds the row views for RainfallAdapter, mirroring the holder inside MyAdapter.
     */
    public class ViewHolder {
        TextView tvCityName;
        TextView tvStationName;
        TextView tvRainfallName;
        LinearLayout llItem;
    }

    /**
     * Keeps the list it receives at construction. requestHttpUrl creates a new instance for each
     * successful response.
     */
    public class RainfallAdapter extends BaseAdapter {
        List<ProvinceRainfallBean.ListBean> provinceRainfallBeanList;

        public RainfallAdapter(List<ProvinceRainfallBean.ListBean> provinceRainfallBeanList) {
            this.provinceRainfallBeanList = provinceRainfallBeanList;
        }

        @Override
        public int getCount() {
            return provinceRainfallBeanList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(RainfallActivity.this, R.layout.item_rainfall_winter, null);
                viewHolder = new ViewHolder();
                viewHolder.tvCityName = convertView.findViewById(R.id.tv_city_name);
                viewHolder.tvStationName = convertView.findViewById(R.id.tv_station_name);
                viewHolder.tvRainfallName = convertView.findViewById(R.id.tv_rainfall);
                viewHolder.llItem = convertView.findViewById(R.id.ll_item);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Log.e(TAG, "时间：：：：" + provinceRainfallBeanList.get(position).getDataTime());
            viewHolder.tvCityName.setText(provinceRainfallBeanList.get(position).getCityName());
            viewHolder.tvStationName.setText(provinceRainfallBeanList.get(position).getStationName());
            viewHolder.tvRainfallName.setText(provinceRainfallBeanList.get(position).getEValue());
            // Rows alternate between light gray (211, 211, 211) on even positions and white on odd
            // positions.
            if (position % 2 == 0) {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 211, 211, 211));
            } else {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
            // The listener is set again on each bind, so a reused row opens the entry for its
            // current position. For city A and station B, the extra reads "A(B)", and the station
            // id is passed alongside it.
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RainfallActivity.this, Rain24HourDataActivity.class);
                    intent.putExtra("rain_city_name", provinceRainfallBeanList.get(position).getCityName() +
                            "(" + provinceRainfallBeanList.get(position).getStationName() + ")");
                    intent.putExtra("rain_station_id", provinceRainfallBeanList.get(position).getStationID());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
}

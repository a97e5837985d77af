/*
 * Shows rainfall data in two sections switched by tl4: a province-wide section and a query section
 * for one place over a chosen time range. The province section pages nine SimpleCardFragment
 * instances in vp, one per data-type entry, and tl3 switches between that picture pager and a
 * list. Opening the list builds a URL from the pager's current page and fills lvRainfallList
 * through RainfallAdapter. The query section takes its place code from preferences or from
 * SettingLocationActivity's result, and the user picks begin and end times in a TimePickerDialog
 * whose choice arrives in onDateSet. requestHttp then fills the shared list field that MyAdapter
 * shows in lv, and a loading dialog is opened before each request and closed in its callbacks.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class WinterRainfallActivity extends BaseActivity implements OnDateSetListener{

    /**
     * Keys for the city and county extras that onActivityResult reads from
     * SettingLocationActivity's result.
     */
    public static String CITY_NAME = "city_name";
    public static String COUNTY_NAME = "county_name";
    ImageView ivReturn;
    LinearLayout llReturn;
    LinearLayout llOnekeyshare;
    LinearLayout llPhoto;
    LinearLayout llList;
    TextView timeTv;
    SlidingTabLayout tl10;
    CommonTabLayout tl3;

    ListView lvRainfallList;

    SegmentTabLayout tl4;
    LinearLayout llWinterRain;
    ListView lv;
    TextView tvBeginDate;
    TextView tvEndDate;
    TextView tvEndHour;
    TextView tvBeginHour;
    LinearLayout llSearvh;
    LinearLayout llHistory;
    TextView tv_location;

    private MyAdapter adapter;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Picker start time when initAll gets a title other than the two it checks; set to now in
     * onCreate and again after a place is picked.
     */
    private long current;//当前时间
    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat sf2 = new SimpleDateFormat("HH:mm");
    /**
     * Selects what the next onDateSet writes: 0 for the begin time, 1 for the end time.
     * onViewClicked sets it just before opening the picker.
     */
    private int num = 0;

    /**
     * Rows of the query section. requestHttp clears it before each request and the success
     * callback appends the new rows; MyAdapter reads it by index.
     */
    private List<RainInqure.ListBean> list =new ArrayList<RainInqure.ListBean>();
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private long one = 24*1000*60*60;
    /**
     * begin and end are the picker times in epoch milliseconds and are compared by the search
     * button, so begin starts one day before end.
     */
    private long begin = System.currentTimeMillis()-one;//开始时间
    private long end = System.currentTimeMillis();//结束时间
    /**
     * cityCode is the single place chosen here or loaded from preferences; cityCodes, when not
     * empty, takes priority in both the label and the query until a place is chosen here.
     */
    private String cityCode = "";
    private String cityCodes = "";
    /**
     * Request code for SettingLocationActivity; onActivityResult ignores results with any other
     * code.
     */
    private static final int REQUEST_CODE = 0x00;

    /**
     * Tab labels for tl4: index 0 shows llWinterRain and index 1 shows llHistory.
     */
    private String[] mTitles = {"全省雨量", "雨量查询"};
    /**
     * Labels for tl3. The two icon arrays below must match it in length and order, because
     * onCreate reads all three with the same index.
     */
    private String[] mTitles_3 = {"图片", "列表"};
    private HackyViewPager vp;
    private String TAG = "RainfallActivity";
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo, R.mipmap.ic_list
    };
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select, R.mipmap.ic_list_select
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Parallel to mTitles_province_dataType: page i is titled mTitles_province[i] and its fragment
     * is built from mTitles_province_dataType[i]. The list URLs in initListener use the same page
     * indices 0 to 8, with hour offsets 1, 3, 6, 12, 24, 36, 48 and 72 for pages 1 to 8.
     */
    private final String[] mTitles_province = {
            "实况", "1H", "3H", "6H", "12H", "24H", "36H", "48H", "72H"
    };
    private final String[] mTitles_province_dataType = {
            "101-116-200", "101-116-201", "101-116-203", "101-116-206", "101-116-212", "101-116-224", "101-116-236", "101-116-248", "101-116-272"
    };
    /**
     * Format for the times in the province list URLs and the timeTv label.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    //列表数据展示的
    private String rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/" +
            "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&" +
            "CityCode=HN&dataType=111-103-191";

    /**
     * Builds the tabs and pager, resolves the place label, fills the time fields and sends the
     * first query, in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winter_rain);
        // Must run after setContentView so the binder finds the views, and before any bound field
        // such as tl3 is used.
        ButterKnife.bind(this);
        //默认情况下当前时间点
        end = System.currentTimeMillis();
        current = System.currentTimeMillis();
        // Each index takes one title and both of its icons from the three parallel arrays.
        for (int i = 0; i < mTitles_3.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tl3.setTabData(mTabEntities);
        // Fragments are added in table order so that page i matches title i.
        for (String title : mTitles_province_dataType) {
            mFragments.add(SimpleCardFragment.getInstance(title));
        }
        vp = (HackyViewPager)findViewById(R.id.vp);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(myPagerAdapter);
        // With nine pages, a limit of 8 keeps every other page alive from any position, so all
        // fragments stay created while paging.
        vp.setOffscreenPageLimit(8);
        SlidingTabLayout tl10 = (SlidingTabLayout) findViewById(R.id.tl_10);
        tl10.setViewPager(vp);
        tl4.setTabData(mTitles);

        //获取本地存储的查询列表中的城市名称
        cityCodes = SpUtil.getString(WinterRainfallActivity.this,"city_codes","");
        // A non-empty cityCodes from preferences wins. Otherwise cityCode, still empty on first
        // creation, falls back to the stored "city_code" value and then to "HHZZ".
        String city = "";
        if (TextUtils.isEmpty(cityCodes)){
            //判断是否为省会城市的选择
            if (TextUtils.isEmpty(cityCode)){
                cityCode = SpUtil.getString(WinterRainfallActivity.this,"city_code","HHZZ");
            }
            city = CityCodeUtil.getCity(cityCode);
        }else{
            city = CityCodeUtil.getCity(cityCodes);
        }
        // Names longer than two characters are cut to their first two, except "三门峡" and "驻马店",
        // which keep all three. getCity must return a non-null string here, or length() throws.
        if (city.length()>2 && !"三门峡".equals(city) && !"驻马店".equals(city)){
            city = city.substring(0,2);
            tv_location.setText(city);
        }else{
            tv_location.setText(city);
        }
        // initView must run before initData, because requestHttp builds its time range from the
        // text views that initView fills.
        initView();
        initData();
        //点击事件
        initListener();
    }

    /**
     * Resets the query times shown: end date and hour to now, begin date from
     * DateUtil.getMyTime(), and begin hour equal to the end hour. Only the text views change, not
     * the begin and end fields.
     */
    private void initView() {
        String endTime = sf1.format(new Date());
        String endHour = sf2.format(new Date());
        String beginTime = DateUtil.getMyTime();
        tvEndDate.setText(endTime);
        tvBeginDate.setText(beginTime);
        tvEndHour.setText(endHour);
        tvBeginHour.setText(endHour);
    }

    /**
     * The adapter must exist before requestHttp, which calls notifyDataSetChanged on it straight
     * away.
     */
    private void initData() {
        adapter = new MyAdapter();
        requestHttp();
    }

    /**
     * Queries one place over the times shown in the four text views, not the begin and end fields.
     */
    private void requestHttp() {
        //清空一下集合
        list.clear();
        // Notifying at once makes an already attached list show empty while the request runs.
        adapter.notifyDataSetChanged();

        // Each time is the date text, a space and the hour text, in the "yyyy/MM/dd" and "HH:mm"
        // forms that initView and onDateSet write.
        String beginTime = tvBeginDate.getText().toString() + " " + tvBeginHour.getText().toString();
        String endTime = tvEndDate.getText().toString() + " " + tvEndHour.getText().toString();

        // tag(this) lets OkGo cancel requests by this activity's tag.
        OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN"
                + "&CityCode=" + (TextUtils.isEmpty(cityCodes)?cityCode:cityCodes)+
                "&dataType=111-103-192&beginTime=" + beginTime
                + "&endTime=" + endTime)
                .tag(this)
                .execute(new StringCallback() {
                    // Each request creates its own dialog, so overlapping searches do not share
                    // one reference.
                    private LoadingAlertDialog loadingAlertDialog2;
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        loadingAlertDialog2 = new LoadingAlertDialog(WinterRainfallActivity.this);
                        loadingAlertDialog2.show();
                    }
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //解析返回的是一个特别复杂的json对象。所以也要写一个java对象
                        Log.e("得到的数据HOURdata",s.toString());
                        // An empty body, or a parse that yields no list, leaves the cleared list
                        // empty.
                        if (!TextUtils.isEmpty(s)){
                            RainInqure rainInqure = GsonUtil.parseJsonToBean(s, RainInqure.class);
                            if (rainInqure != null && rainInqure.getList() != null){
                                list.addAll(rainInqure.getList());
                                // Setting the adapter again rebuilds lv from list, which also acts
                                // as the refresh after addAll.
                                lv.setAdapter(adapter);
                            }
                        }
                        // Dismissed here on success, and in onError on failure.
                        loadingAlertDialog2.dismiss();
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Closes this request's dialog on failure; the list stays cleared.
                        super.onError(call, response, e);
                        if (loadingAlertDialog2 != null)
                            loadingAlertDialog2.dismiss();
                    }
                });
    }

    private void initListener() {
        //tl3的Listener
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 shows the picture pager. Position 1 shows the list and loads it for
                // the page currently open in vp.
                if (position == 0) {
                    llPhoto.setVisibility(View.VISIBLE);
                    llList.setVisibility(View.GONE);
                } else if (position == 1) {
                    Date date = new Date();
                    llPhoto.setVisibility(View.GONE);
                    llList.setVisibility(View.VISIBLE);
                    // Kept in a field rather than a local because requestHttpUrl's callbacks
                    // dismiss it.
                    loadingAlertDialog = new LoadingAlertDialog(WinterRainfallActivity.this);
                    loadingAlertDialog.show();
                    int currentItem = vp.getCurrentItem();
                    // Page 0 uses the current-data endpoint with no time range. Pages 1 to 8 query
                    // history from the page's hour offset back to now.
                    if (currentItem == 0) {
                        rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/" +
                                "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&" +
                                "CityCode=HN&dataType=111-103-191";
                        timeTv.setText("实况");
                    } else if (currentItem == 1) {
                        String endTimeStr = df.format(date);
                        String beginTimeStr = getTime(date, -1);
                        rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-192&beginTime=" + beginTimeStr
                                + "&endTime=" + endTimeStr;
                        // df gives "yyyy-MM-dd HH:mm:ss", so substring(0, 13) keeps date and hour.
                        // For example, at 14:30 on page 2 the label runs from hour 11 to hour 14,
                        // each hour followed by "时".
                        timeTv.setText(beginTimeStr.substring(0, 13) + "时 至 " + endTimeStr.substring(0, 13) + "时");
                    } else if (currentItem == 2) {
                        String endTimeStr = df.format(date);
                        String beginTimeStr = getTime(date, -3);
                        rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-192&beginTime=" + beginTimeStr
                                + "&endTime=" + endTimeStr;
                        timeTv.setText(beginTimeStr.substring(0, 13) + "时 至 " + endTimeStr.substring(0, 13) + "时");
                    } else if (currentItem == 3) {
                        String endTimeStr = df.format(date);
                        String beginTimeStr = getTime(date, -6);
                        rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-192&beginTime=" + beginTimeStr
                                + "&endTime=" + endTimeStr;
                        timeTv.setText(beginTimeStr.substring(0, 13) + "时 至 " + endTimeStr.substring(0, 13) + "时");
                    } else if (currentItem == 4) {
                        String endTimeStr = df.format(date);
                        String beginTimeStr = getTime(date, -12);
                        rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-192&beginTime=" + beginTimeStr
                                + "&endTime=" + endTimeStr;
                        timeTv.setText(beginTimeStr.substring(0, 13) + "时 至 " + endTimeStr.substring(0, 13) + "时");
                    } else if (currentItem == 5) {
                        String endTimeStr = df.format(date);
                        String beginTimeStr = getTime(date, -24);
                        rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-192&beginTime=" + beginTimeStr
                                + "&endTime=" + endTimeStr;
                        timeTv.setText(beginTimeStr.substring(0, 13) + "时 至 " + endTimeStr.substring(0, 13) + "时");
                    } else if (currentItem == 6) {
                        String endTimeStr = df.format(date);
                        String beginTimeStr = getTime(date, -36);
                        rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-192&beginTime=" + beginTimeStr
                                + "&endTime=" + endTimeStr;
                        timeTv.setText(beginTimeStr.substring(0, 13) + "时 至 " + endTimeStr.substring(0, 13) + "时");
                    } else if (currentItem == 7) {
                        String endTimeStr = df.format(date);
                        String beginTimeStr = getTime(date, -48);
                        rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-192&beginTime=" + beginTimeStr
                                + "&endTime=" + endTimeStr;
                        timeTv.setText(beginTimeStr.substring(0, 13) + "时 至 " + endTimeStr.substring(0, 13) + "时");
                    } else if (currentItem == 8) {
                        String endTimeStr = df.format(date);
                        String beginTimeStr = getTime(date, -72);
                        rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-192&beginTime=" + beginTimeStr
                                + "&endTime=" + endTimeStr;
                        timeTv.setText(beginTimeStr.substring(0, 13) + "时 至 " + endTimeStr.substring(0, 13) + "时");
                    }
                    Log.e(TAG, "url:" + rainfall_list_url);
                    // The dialog opened above is dismissed in requestHttpUrl's success or error callback.
                    requestHttpUrl(rainfall_list_url);

                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //tl4的Listener
        tl4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // tl4 only swaps the visibility of the two sections and sends no request.
                if (position == 0) {
                    llWinterRain.setVisibility(View.VISIBLE);
                    llHistory.setVisibility(View.GONE);
                } else if (position == 1) {
                    llHistory.setVisibility(View.VISIBLE);
                    llWinterRain.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Returns date shifted by i hours and formatted with df. A negative i goes back in time, and
     * add carries into day, month and year, so 02:00 with -3 gives 23:00 of the previous day.
     */
    private String getTime(Date date, int i) {
        GregorianCalendar ca = new GregorianCalendar();
        ca.setTime(date);
        ca.add(GregorianCalendar.HOUR, i);
        date = ca.getTime();
        return df.format(date);
    }

    /**
     * Parses the body as ProvinceRainfallBean and gives lvRainfallList a new RainfallAdapter over
     * its list. A null bean or list leaves the previous adapter in place.
     */
    private void requestHttpUrl(String rainfall_list_url) {
        OkGo.get(rainfall_list_url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Dismisses the dialog stored by the tl3 listener before parsing, so it
                        // closes even when parsing yields nothing.
                        if (loadingAlertDialog != null)
                            loadingAlertDialog.dismiss();
                        ProvinceRainfallBean provinceRainfallBean = GsonUtil.parseJsonToBean(s, ProvinceRainfallBean.class);
                        if (provinceRainfallBean != null) {
                            List<ProvinceRainfallBean.ListBean> provinceRainfallBeanList = provinceRainfallBean.getList();
                            if (provinceRainfallBeanList != null)
                                lvRainfallList.setAdapter(new RainfallAdapter(provinceRainfallBeanList));
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingAlertDialog != null)
                            loadingAlertDialog.dismiss();
                    }
                });
    }

    /**
     * Receives the six views wired with listeners in the binder and branches on their ids.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare://分享
                showShare();
                break;
            case R.id.ll_tv_location://地点选择
                Intent mIntent = new Intent(WinterRainfallActivity.this, SettingLocationActivity.class);
                startActivityForResult(mIntent, REQUEST_CODE);
                break;
            case R.id.ll_begin_time://开始时间
                // num tells onDateSet which text views and which field the chosen time goes to.
                num = 0;
                initAll("起始时间");
                break;
            case R.id.ll_end_time://结束时间
                num = 1;
                initAll("结束时间");
                break;
            case R.id.ll_search:
               // Compares the picker-chosen milliseconds. The request itself reads the text views,
               // which onDateSet keeps in step with these fields.
               if (begin > end){
                   ToastUtils.show(this,"起始时间不能晚于结束时间");
               }else{
                   requestHttp();
               }
                break;
        }
    }
    /**
     *初始化选择时间
     */
    private void initAll(String title){
        // Starts from current and switches to begin or end when the title equals one of the two
        // labels onViewClicked passes.
        long currentTime = current;
        if ("起始时间".equals(title)) {
            currentTime = begin;
        } else if ("结束时间".equals(title)){
            currentTime = end;
        }
        // The allowed range runs from 2592 × 1000 × 1000 ms (2,592,000 s, which is 30 days) before
        // now up to now, and the wheels open at currentTime.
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
                .setMinMillseconds(System.currentTimeMillis() - 2592L*1000*1000)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(currentTime)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.blue))
                .setWheelItemTextSize(12)
                .build();
        // On confirm the dialog calls this activity's onDateSet, since setCallBack(this) was
        // passed.
        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }

    /**
     * Stores the chosen time in begin or end according to num, and writes its date and hour into
     * the matching text views.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        SimpleDateFormat stf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = new Date(millseconds);
        String text = stf.format(date);
        // stf yields 16 characters, "yyyy/MM/dd HH:mm": characters 0 to 10 are the date and 11 to
        // 16 the hour and minute, skipping the space at index 10.
        if (num == 0) {
            begin = millseconds;
            tvBeginDate.setText(text.substring(0,10));
            tvBeginHour.setText(text.substring(11,16));
        } else if (num == 1){
            end = millseconds;
            tvEndDate.setText(text.substring(0,10));
            tvEndHour.setText(text.substring(11,16));
        }
    }


    /**
     * Handles the place chosen in SettingLocationActivity: sets cityCode from "city-county",
     * clears cityCodes, relabels tv_location, resets the shown times and queries again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // A result without data leaves everything unchanged.
            if (data != null) {
                String cityName = data.getStringExtra(CITY_NAME);
                String countyName = data.getStringExtra(COUNTY_NAME);
                // A county of "区县" leaves the place unchanged and sends no request.
                if (!"区县".equals(countyName)) {
                    cityCode = CityCodeUtil.getCityCode(cityName + "-" + countyName);
                    cityCodes = "";
                    end = System.currentTimeMillis();
                    current = System.currentTimeMillis();
                    // "市区" shows the city name and any other county shows the county name, each
                    // cut to two characters when longer. "三门峡市", "驻马店市" and "平顶山市" keep three, so
                    // "驻马店市" shows "驻马店".
                    if ("市区".equals(countyName)) {
                        if (cityName.length() > 2) {
                            if ("三门峡市".equals(cityName) || "驻马店市".equals(cityName) || "平顶山市".equals(cityName)){
                                cityName = cityName.substring(0, 3);
                                tv_location.setText(cityName);
                            }else {
                                cityName = cityName.substring(0, 2);
                                tv_location.setText(cityName);
                            }
                        } else {
                            tv_location.setText(cityName);
                        }
                    } else {
                        if (countyName.length() > 2) {
                            countyName = countyName.substring(0, 2);
                            tv_location.setText(countyName);
                        } else {
                            tv_location.setText(countyName);
                        }
                    }
                    //选择区县后，时间立即跳转到当前时间
                    initView();
                    // requestHttp reads the text views just reset by initView, so the new place is
                    // queried from DateUtil.getMyTime() up to now.
                    requestHttp();
                }
            }

        }
    }

    /**
     * 全省雨量列表的适配器
     */
    public class RainfallAdapter extends BaseAdapter {

        List<ProvinceRainfallBean.ListBean> provinceRainfallBeanList;

        /**
         * Keeps the list it is given; getView indexes into it by position.
         */
        public RainfallAdapter(List<ProvinceRainfallBean.ListBean> provinceRainfallBeanList) {
            this.provinceRainfallBeanList = provinceRainfallBeanList;
        }

        @Override
        public int getCount() {
            // The list must not be null; requestHttpUrl builds this adapter only when it is not.
            return provinceRainfallBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            // getItem returns null and getItemId returns 0, so code that needs a row's bean reads
            // provinceRainfallBeanList directly.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            // On first use, inflates the row and caches its four child views in a ViewHolder; a
            // recycled view reuses the holder from its tag.
            if (view == null) {
                view = View.inflate(WinterRainfallActivity.this, R.layout.item_rainfall_winter, null);
                viewHolder = new ViewHolder();
                viewHolder.tvCityName = (TextView) view.findViewById(R.id.tv_city_name);
                viewHolder.tvStationName = (TextView) view.findViewById(R.id.tv_station_name);
                viewHolder.tvRainfallName = (TextView) view.findViewById(R.id.tv_rainfall);
                viewHolder.llItem = (LinearLayout) view.findViewById(R.id.ll_item);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            Log.e(TAG, "时间：：：：" + provinceRainfallBeanList.get(position).getDataTime());

            viewHolder.tvCityName.setText(provinceRainfallBeanList.get(position).getCityName());
            viewHolder.tvStationName.setText(provinceRainfallBeanList.get(position).getStationName());
            viewHolder.tvRainfallName.setText(provinceRainfallBeanList.get(position).getEValue());

            // Rows alternate colours: even rows light grey (211, 211, 211) and odd rows white.
            if (position % 2 == 0) {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 211, 211, 211));
            } else {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
            // A new listener is set on every bind, so a recycled row opens the station at its
            // current position.
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WinterRainfallActivity.this, Rain24HourDataActivity.class);
                    // Rain24HourDataActivity receives "city(station)" as its name extra and the
                    // row's station id.
                    intent.putExtra("rain_city_name", provinceRainfallBeanList.get(position).getCityName() + "(" + provinceRainfallBeanList.get(position).getStationName() + ")");
                    intent.putExtra("rain_station_id", provinceRainfallBeanList.get(position).getStationID());
                    startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Holds a row's views as the tag of a recycled item_rainfall_winter view.
     */
    public class ViewHolder {
        TextView tvCityName;//城市名字
        TextView tvStationName;//站点名字
        TextView tvRainfallName;//最后的数字
        LinearLayout llItem;//每个条目
    }

    /**
     * 全省雨量的ViewPager
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position indexes mTitles_province, which must be at least as long as mFragments.
            return mTitles_province[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment; FragmentPagerAdapter asks for it only when no
            // fragment is already attached for that position.
            return mFragments.get(position);
        }
    }

    //雨量查询的ListView
   public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the activity's shared list directly, so each change to it must be followed by
            // notifyDataSetChanged or a new setAdapter.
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            WarningViewHolder viewHolder = null;
            // Inflates item_rain_inqure once per row view and keeps its four child views in the
            // tag.
            if (view == null) {
                view = View.inflate(WinterRainfallActivity.this, R.layout.item_rain_inqure, null);
                viewHolder = new WarningViewHolder();
                viewHolder.tvCity = (TextView)view.findViewById(R.id.tv_city);
                viewHolder.tvStation = (TextView)view.findViewById(R.id.tv_station);
                viewHolder.tvRain = (TextView)view.findViewById(R.id.tv_rain);
                viewHolder.llItem = (LinearLayout)view.findViewById(R.id.ll);

                view.setTag(viewHolder);
            } else {
                viewHolder = (WarningViewHolder) view.getTag();
            }

            // Each field that is null or empty shows "暂无" instead.
            if (!TextUtils.isEmpty(list.get(i).getCityName())){
                viewHolder.tvCity.setText(list.get(i).getCityName());
            }else{
                viewHolder.tvCity.setText("暂无");
            }

            if (!TextUtils.isEmpty(list.get(i).getStationName())){
                viewHolder.tvStation.setText(list.get(i).getStationName());
            }else{
                viewHolder.tvStation.setText("暂无");
            }

            if (!TextUtils.isEmpty(list.get(i).getEValue())){
                viewHolder.tvRain.setText(list.get(i).getEValue());
            }else{
                viewHolder.tvRain.setText("暂无");
            }

            // Even rows are white and odd rows light blue (230, 241, 248), the reverse starting
            // colour of RainfallAdapter's rows.
            if (i%2 ==0){
                viewHolder.llItem.setBackgroundColor(Color.argb(255,255,255,255));
            }else{
                viewHolder.llItem.setBackgroundColor(Color.argb(255,230,241,248));
            }

            return view;
        }

        /**
         * Holds item_rain_inqure's views so a recycled row skips the findViewById calls.
         */
        public class WarningViewHolder{
            LinearLayout llItem;
            TextView tvCity;
            TextView tvStation;
            TextView tvRain;
        }
    }

}

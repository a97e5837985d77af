/*
 * Shows rainfall for the user's chosen area in two modes switched by the tl4 segment tabs. One is
 * a single-station web page loaded into webviewRainfall; the other is a history query whose rows
 * come from an HTTP call and fill the list served by MyAdapter. onCreate takes the area from saved
 * preferences, and SettingLocationActivity's result can replace it later. onViewClicked records in
 * num which end of the time range is being edited and opens a TimePickerDialog; onDateSet writes
 * the chosen time into begin or end and the matching text views. requestHttp builds its query from
 * those text views, then clears and refills the shared list.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.ProvinceRainfallBean;
import com.garvero.qxyts.bean.RainInqure;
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
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MyRainfallActivity extends BaseActivity implements OnDateSetListener {

    /**
     * Intent extra keys that onActivityResult reads for the picked city and county names.
     */
    public static String CITY_NAME = "city_name";
    public static String COUNTY_NAME = "county_name";

    // Bound through MyRainfallActivity$$ViewBinder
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
    SegmentTabLayout tl4;
    SlidingTabLayout tl10;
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
     * sf1 and sf2 give the date and hour parts shown in the time text views; requestHttp joins
     * them with a space to make each query time.
     */
    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat sf2 = new SimpleDateFormat("HH:mm");
    /**
     * Selects which time onDateSet updates: 0 for the start, 1 for the end; onViewClicked must set
     * it before the picker opens.
     */
    private int num = 0;
    private MyAdapter adapter;
    private List<RainInqure.ListBean> list = new ArrayList<>();
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000 = 86,400,000), so begin starts 24 hours before
     * this activity object is created.
     */
    private long one = 86400000L;
    private long begin = System.currentTimeMillis() - one;
    private long end = System.currentTimeMillis();
    /**
     * cityCode comes from the location picker or the city_code preference; when cityCodes is
     * non-empty it overrides cityCode in both the query URL and the location label.
     */
    private String cityCode = "";
    private String cityCodes = "";
    /**
     * Titles of the two segment tabs: index 0 shows the single-station page and index 1 the
     * history query, as handled in onTabSelect.
     */
    private String[] mTitles = {"单站雨量", "雨量查询"};
    private String TAG = "RainfallActivity";
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo, R.mipmap.ic_list};
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select, R.mipmap.ic_list_select};

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Page titles pair by index with the dataType strings below: MyPagerAdapter gives title i to
     * the fragment built from dataType i, so both arrays must keep the same length of nine.
     */
    private final String[] mTitles_province = {
            "实况", "1H", "3H", "6H", "12H", "24H", "36H", "48H", "72H"
    };
    private final String[] mTitles_province_dataType = {
            "101-116-200", "101-116-201", "101-116-203", "101-116-206", "101-116-212",
            "101-116-224", "101-116-236", "101-116-248", "101-116-272"
    };
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private LoadingAlertDialog loadingAlertDialog2;
    private LoadingAlertDialog loadingAlertDialog;
    private String url_city = "";
    private String url_single = "";
    private String rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-1";
    private HackyViewPager vp;

    /**
     * Request code for SettingLocationActivity; onActivityResult acts only on results that carry
     * this code.
     */
    private static final int REQUEST_CODE = 0;
    /**
     * Starting position of the time picker when its title matches neither the start nor the end
     * title.
     */
    private long current;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rain);
        ButterKnife.bind(this);
        // end and current are reset here to the moment the screen opens, while begin keeps the
        // value from object creation.
        end = System.currentTimeMillis();
        current = System.currentTimeMillis();

        // A non-empty "city_codes" preference takes precedence over "city_code" both here and in
        // requestHttp until a location is picked.
        cityCodes = SpUtil.getString(this, "city_codes", "");
        if (TextUtils.isEmpty(cityCodes)) {
            // Both page URLs are built only here; a location picked later changes cityCode for the
            // query but not these URLs, so the web tab keeps the startup area.
            this.url_city = "http://www.rain-portal.example/tianxiang/weaPhone/Rain.html?cityCode=" + SpUtil.getString(this, "city_code", "") + "&cityName=" + SpUtil.getString(this, "city_location", "");
            this.url_single = "http://www.rain-portal.example/tianxiang/weaPhone/singleStaRain.html?cityCode=" + SpUtil.getString(this, "city_code", "") + "&cityName=" + SpUtil.getString(this, "city_location", "");
        } else {
            this.url_city = "http://www.rain-portal.example/tianxiang/weaPhone/Rain.html?cityCode=" + cityCodes + "&cityName=" + SpUtil.getString(this, "city_location", "");
            this.url_single = "http://www.rain-portal.example/tianxiang/weaPhone/singleStaRain.html?cityCode=" + cityCodes + "&cityName=" + SpUtil.getString(this, "city_location", "");
        }

        // Builds one fragment per dataType string, in array order, which gives nine pages.
        for (String title : mTitles_province_dataType) {
            mFragments.add(SimpleCardFragment.getInstance(title));
        }

        vp = (HackyViewPager) findViewById(R.id.vp);
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // With nine pages, a limit of 8 keeps every other page alive beside the visible one, so no
        // fragment is destroyed while swiping.
        vp.setOffscreenPageLimit(8);
        SlidingTabLayout tabLayout_10 = (SlidingTabLayout) findViewById(R.id.tl_10);
        tabLayout_10.setViewPager(vp);
        // The starting state matches tab 0: the web page shows, the province and history panels
        // are hidden, and the progress bar runs until mWebChromeClient reports 100.
        llWebView.setVisibility(View.VISIBLE);
        llProvinceRainfall.setVisibility(View.GONE);
        myProgressBar.setVisibility(View.VISIBLE);
        initWebView(webviewRainfall, url_single);
        llHistory.setVisibility(View.GONE);
        tl4.setTabData(mTitles);
        webviewRainfall.setWebChromeClient(new mWebChromeClient());
        tl4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        Log.d("张三", "onTabSelect: 单站");
                        llWebView.setVisibility(View.VISIBLE);
                        llProvinceRainfall.setVisibility(View.GONE);
                        initWebView(webviewRainfall, url_single);
                        myProgressBar.setVisibility(View.VISIBLE);
                        llHistory.setVisibility(View.GONE);
                        break;
                    case 1:
                        // Tab 1 runs a new query each time it is selected, using whatever times
                        // the text views show at that moment.
                        requestHttp();
                        llHistory.setVisibility(View.VISIBLE);
                        llWebView.setVisibility(View.GONE);
                        llProvinceRainfall.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        String city = "";
        if (TextUtils.isEmpty(cityCodes)) {
            // cityCode is still empty when the activity is first created, so the preference is
            // read, and HHZZ is used only when nothing was saved.
            if (TextUtils.isEmpty(cityCode)) {
                cityCode = SpUtil.getString(this, "city_code", "HHZZ");
            }
            city = CityCodeUtil.getCity(cityCode);

        } else {
            city = CityCodeUtil.getCity(cityCodes);
        }
        // A name longer than two characters is cut to its first two, so a four-character name
        // shows only two; the two listed three-character names are kept whole.
        if (city.length() > 2 && !"三门峡".equals(city) && !"驻马店".equals(city)) {
            //地区
            String city2 = city.substring(0, 2);
            tv_location.setText(city2);
        } else {
            tv_location.setText(city);
        }

        initView();
        initData();
        initListener();

    }

    private void initListener() {

    }

    private void initView() {

        // Resets the shown range to the present: both hour views get the current HH:mm, the end
        // date gets today and the start date comes from DateUtil.getMyTime; begin and end are not
        // changed here.
        String format = sf1.format(new Date());
        String format1 = sf2.format(new Date());
        String myTime = DateUtil.getMyTime();

        tvEndDate.setText(format);
        tvBeginDate.setText(myTime);
        tvEndHour.setText(format1);
        tvBeginHour.setText(format1);

    }

    private void initData() {
        // The adapter reads the shared list field directly, so refilling that list and calling
        // notifyDataSetChanged is all a refresh needs.
        adapter = new MyAdapter();
        lv.setAdapter(adapter);

    }


    private void requestHttp() {
        // Clearing and notifying first removes the old rows at once, so a failed request leaves an
        // empty list instead of earlier results.
        list.clear();
        adapter.notifyDataSetChanged();
        // The times are read from the text views in the form yyyy/MM/dd HH:mm, so the query always
        // matches what is on screen.
        String beginTime = tvBeginDate.getText().toString() + " " + tvBeginHour.getText().toString();
        String endTime = tvEndDate.getText().toString() + " " + tvEndHour.getText().toString();
        // CityCode uses cityCodes when it is non-empty and cityCode otherwise, the same choice
        // onCreate makes for the label.
        String url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType" +
                "?token=YOUR_API_TOKEN" +
                "&CityCode=" + (TextUtils.isEmpty(cityCodes) ? cityCode : cityCodes) +
                "&dataType=111-103-131" +
                "&beginTime=" + beginTime +
                "&endTime=" + endTime;
        OkGo.get(url)
                .tag(this)
                // 执行网络请求,并设置回调
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        loadingAlertDialog2 = new LoadingAlertDialog(MyRainfallActivity.this);
                        loadingAlertDialog2.show();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("得到的数据HOURdata", s.toString());
                        if (!TextUtils.isEmpty(s)) {
                            // If the body is not valid JSON for RainInqure, rainInqure may be null
                            // and is then treated as an empty list.
                            RainInqure rainInqure = GsonUtil.parseJsonToBean(s, RainInqure.class);
                            List<RainInqure.ListBean> rainfalllist = rainInqure == null ? null : rainInqure.getList();
                            if (rainfalllist != null) {
                                // Rows are added to the list cleared at the start of requestHttp;
                                // an empty or unreadable body leaves it empty.
                                list.addAll(rainfalllist);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The dialog closes after a success whether or not any rows were added.
                        loadingAlertDialog2.dismiss();

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingAlertDialog2 != null) {
                            loadingAlertDialog2.dismiss();
                        }
                    }
                });

    }

    /**
     * Single click handler for the six views that MyRainfallActivity$$ViewBinder gives listeners
     * to, told apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
            case R.id.ll_begin_time:
                // num is set before the picker opens because onDateSet, called later by the
                // dialog, reads it to know which time to update.
                num = 0;
                initAll("起始时间");
                break;
            case R.id.ll_end_time:
                num = 1;
                initAll("结束时间");
                break;
            case R.id.ll_search:
                // Compares the begin and end fields that onDateSet updates; for example, a start
                // picked one hour after the chosen end shows the toast and sends no request.
                if (begin > end) {
                    ToastUtils.show(this, "起始时间不能晚于结束时间");
                } else {
                    requestHttp();
                }
                break;
            case R.id.ll_tv_location:
                Intent intent = new Intent(this, SettingLocationActivity.class);
                // The picked city and county come back through onActivityResult with this
                // REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    private void initAll(String str) {
        //弹出时间选择器
        long millsecond = current;
        // The title also chooses the starting time: the same strings passed from onViewClicked
        // decide whether the picker opens at begin or at end.
        if ("起始时间".equals(str)) {
            millsecond = begin;
        } else if ("结束时间".equals(str)) {
            millsecond = end;
        }
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId(str)
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000) // 最近一个月
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(millsecond)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.blue))
                .setWheelItemTextSize(12);
        TimePickerDialog mDialogAll = builder.build();
        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        //点击确定按钮 刷新UI
        Date date = new Date(millseconds);
        // The pattern always gives 16 characters: the date takes characters 0 to 9, a space is at
        // 10 and HH:mm takes 11 to 15, which the substrings below split into the date and hour
        // views.
        String format = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(date);
        // Any num other than 0 or 1 changes nothing.
        if (num == 0) {
            begin = millseconds;
            tvBeginDate.setText(format.substring(0, 10));
            tvBeginHour.setText(format.substring(11, 16));
        } else if (num == 1) {
            end = millseconds;
            tvEndDate.setText(format.substring(0, 10));
            tvEndHour.setText(format.substring(11, 16));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            String cityName = data.getStringExtra(CITY_NAME);
            String countyName = data.getStringExtra(COUNTY_NAME);
            // A county of 区县 leaves everything unchanged; otherwise the city and county names
            // joined by a hyphen are looked up as the new code.
            if (!"区县".equals(countyName)) {
                String code = cityName + "-" + countyName;
                cityCode = CityCodeUtil.getCityCode(code);
                // Clearing cityCodes lets the picked cityCode take effect in requestHttp instead
                // of the saved city_codes value.
                cityCodes = "";
                end = System.currentTimeMillis();
                current = System.currentTimeMillis();
                // With 市区 the label shows the city: names longer than two characters are cut to
                // two, but the three listed cities keep three, so 三门峡市 shows 三门峡.
                if ("市区".equals(countyName)) {
                    if (cityName.length() > 2) {
                        if ("三门峡市".equals(cityName) || "驻马店市".equals(cityName) || "平顶山市".equals(cityName)) {
                            String city2 = cityName.substring(0, 3);
                            tv_location.setText(city2);
                        } else {
                            String city2 = cityName.substring(0, 2);
                            tv_location.setText(city2);
                        }

                    } else {
                        tv_location.setText(cityName);
                    }
                } else {
                    // Any other county name is shortened to its first two characters when it is
                    // longer than two.
                    if (countyName.length() > 2) {
                        String city2 = countyName.substring(0, 2);
                        tv_location.setText(city2);
                    } else {
                        tv_location.setText(countyName);
                    }
                }


                // initView resets the shown times to the present range before requestHttp queries
                // the new area; begin keeps its earlier value.
                initView();
                requestHttp();
            }

        }
    }

    /**
     * Shows rows of the shared list, reusing the holder stored in a row's tag when the list view
     * hands back a recycled row.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            WarningViewHolder mViewHolder;
            if (convertView == null) {
                convertView = View.inflate(MyRainfallActivity.this, R.layout.item_rain_inqure, null);
                mViewHolder = new WarningViewHolder();
                mViewHolder.tvCity = (TextView) convertView.findViewById(R.id.tv_city);
                mViewHolder.tvStation = (TextView) convertView.findViewById(R.id.tv_station);
                mViewHolder.tvRain = (TextView) convertView.findViewById(R.id.tv_rain);
                mViewHolder.llItem = (LinearLayout) convertView.findViewById(R.id.ll);
                convertView.setTag(mViewHolder);

            } else {
                mViewHolder = (WarningViewHolder) convertView.getTag();
            }
            // Empty city, station or value fields show 暂无, so a recycled row never keeps text from
            // an earlier item.
            if (!TextUtils.isEmpty(list.get(position).getCityName())) {
                mViewHolder.tvCity.setText(list.get(position).getCityName());
            } else {
                mViewHolder.tvCity.setText("暂无");

            }
            if (!TextUtils.isEmpty(list.get(position).getStationName())) {
                mViewHolder.tvStation.setText(list.get(position).getStationName());
            } else {
                mViewHolder.tvStation.setText("暂无");
            }
            if (!TextUtils.isEmpty(list.get(position).getEValue())) {
                mViewHolder.tvRain.setText(list.get(position).getEValue());
            } else {
                mViewHolder.tvRain.setText("暂无");
            }

            // Even rows are white and odd rows light blue (0xE6, 0xF1, 0xF8), which gives
            // alternating stripes.
            if (position % 2 == 0) {
                mViewHolder.llItem.setBackgroundColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
            } else {
                mViewHolder.llItem.setBackgroundColor(Color.argb(0xFF, 0xE6, 0xF1, 0xF8));
            }
            return convertView;
        }

        public class WarningViewHolder {
            LinearLayout llItem;
            TextView tvCity;
            TextView tvStation;
            TextView tvRain;
        }
    }

    /**
     * Moves the progress bar as a page loads and hides it at 100; the tab 0 handler shows it again
     * whenever it reloads the page.
     */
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed so neither stays on screen after the activity is destroyed;
        // the null checks cover a screen closed before any dialog was made.
        if (loadingAlertDialog2 != null) {
            loadingAlertDialog2.dismiss();
        }
        if (loadingAlertDialog != null) {
            loadingAlertDialog.dismiss();
        }
    }


    /**
     * Returns the fragments of mFragments in order, each titled by mTitles_province at the same
     * index.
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
            return mTitles_province[position];
        }


        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }

    /**
     * Row holder that RainfallAdapter stores in each row's tag.
     */
    public class ViewHolder {
        TextView tvCityName;
        TextView tvStationName;
        TextView tvRainfallName;
        TextView tvDate;
        LinearLayout llItem;
    }

    /**
     * Adapter over the list passed to its constructor; tapping a row opens Rain24HourDataActivity
     * for that row's station.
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
            ViewHolder mHolder;

            if (convertView == null) {
                convertView = View.inflate(MyRainfallActivity.this, R.layout.item_rainfall, null);
                // 创建viewholder
                mHolder = new ViewHolder();
                //实例化布局对象
                mHolder.tvCityName = (TextView) convertView.findViewById(R.id.tv_city_name);
                mHolder.tvStationName = (TextView) convertView.findViewById(R.id.tv_station_name);
                mHolder.tvRainfallName = (TextView) convertView.findViewById(R.id.tv_rainfall);
                mHolder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
                mHolder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
                // 将holder对象与convertview绑定
                convertView.setTag(mHolder);

            } else {
                //获取到绑定的holder对象，避免再一次实例化
                mHolder = (ViewHolder) convertView.getTag();
            }
            Log.e(TAG, "时间：：：：" + provinceRainfallBeanList.get(position).getDataTime());
            //传值
            mHolder.tvCityName.setText(provinceRainfallBeanList.get(position).getCityName());
            mHolder.tvStationName.setText(provinceRainfallBeanList.get(position).getStationName());
            mHolder.tvRainfallName.setText(provinceRainfallBeanList.get(position).getEValue());
            // The date column uses getDataTime and falls back to getDataTime0 only when
            // getDataTime is null; the chosen value needs at least 16 characters and is cut to its
            // first 16, otherwise 暂无 shows.
            if (provinceRainfallBeanList.get(position).getDataTime() == null) {
                //判断日期是否为空
                if (!TextUtils.isEmpty(provinceRainfallBeanList.get(position).getDataTime0()) && provinceRainfallBeanList.get(position).getDataTime0().length() > 15) {
                    mHolder.tvDate.setText(provinceRainfallBeanList.get(position).getDataTime0().substring(0, 16));
                } else {
                    mHolder.tvDate.setText("暂无");
                }
            } else {
                if (provinceRainfallBeanList.get(position).getDataTime().length() > 15) {
                    mHolder.tvDate.setText(provinceRainfallBeanList.get(position).getDataTime().substring(0, 16));
                } else {
                    mHolder.tvDate.setText("暂无");
                }
            }
            // Even positions are grey and odd ones white.
            if (position % 2 == 0) {
                mHolder.llItem.setBackgroundColor(Color.argb(0xFF, 0xD3, 0xD3, 0xD3));
            } else {
                mHolder.llItem.setBackgroundColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
            }
            // A new listener is set on every getView call, so a recycled row always opens the
            // station at its current position.
            mHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MyRainfallActivity.this, Rain24HourDataActivity.class);
                    // The title passed on is the city followed by the station in parentheses, and
                    // the station id is sent with it.
                    intent.putExtra("rain_city_name", provinceRainfallBeanList.get(position).getCityName() + "(" + provinceRainfallBeanList.get(position).getStationName() + ")");
                    intent.putExtra("rain_station_id", provinceRainfallBeanList.get(position).getStationID());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
}

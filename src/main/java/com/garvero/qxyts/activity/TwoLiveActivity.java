/*
 * Shows weather element readings on four swipeable pages, each a MyCardFragment built from one
 * data URL, with a photo/list toggle that can load a station list for the current page. onCreate
 * binds the views and calls initData, which builds the toggle tabs and the pager and then calls
 * initListener. Page changes update the unit label and the toggle's visibility. Choosing the list
 * tab picks a list URL from the current page and passes it to requestHttpUrl, which fills the
 * ListView with a RainfallAdapter. That adapter reads the current page again when it draws rows,
 * so the same data renders differently on page 1.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.ProvinceRainfallBean;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.fragment.MyCardFragment;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.view.HackyViewPager;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/*
 * 实况
 * */
public class TwoLiveActivity extends BaseActivity {
    ImageView ivReturn;
    LinearLayout llReturn;
    LinearLayout llOnekeyshare;
    LinearLayout llPhoto;
    LinearLayout llList;
    TextView txtTitle;
    TextView tvName;
    SlidingTabLayout tl10;
    CommonTabLayout tl3;
    ListView lvRainfallList;
    /**
     * Labels for the photo/list toggle; index i pairs with index i of both icon arrays below.
     */
    private String[] mTitles_3 = {"图片", "列表"};
    private String TAG = "RainfallActivity";
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo, R.mipmap.ic_list};
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select, R.mipmap.ic_list_select};
    private String time;
    private HackyViewPager vp;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Pager titles, read by index in getPageTitle; this array must stay as long as
     * mTitles_province_dataType and in the same order.
     */
    private final String[] mTitles_province = {
            "AQI", "能见度", "最高气温", "最低气温"
    };
    /**
     * One URL per pager page, passed to MyCardFragment.getInstance; the pager's page count comes
     * from this array's length.
     */
    private final String[] mTitles_province_dataType = {
            "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=101-116-111",
            "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=101-116-580",
            "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=101-116-577",
            "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=101-116-578",

    };
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * df1 reads compact timestamps of the form yyyyMMddHHmmss and df2 writes them back as
     * yyyy-MM-dd HH:mm for the page-1 rows.
     */
    SimpleDateFormat df1 = new SimpleDateFormat("yyyyMMddHHmmss");
    SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Holds the last list URL chosen in the toggle listener; an empty value means the current page
     * has no list.
     */
    private String rainfall_list_url;
    private LoadingAlertDialog loadingAlertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_two_live);
        // Binding must come before initData, which sets text and tab data on the bound fields.
        ButterKnife.bind(this);
        vp = (HackyViewPager) findViewById(R.id.vp);
        // Replaces the field's original pattern, so time holds only today's date in yyyy-MM-dd
        // form.
        df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        time = df.format(date);
        loadingAlertDialog = new LoadingAlertDialog(TwoLiveActivity.this);
        initData();
    }

    /*
     *初始化数据
     */
    private void initData() {
        txtTitle.setText("要素实况");
        for (int i = 0; i < mTitles_3.length; i++) {
            // Each entry takes the title, selected icon and unselected icon at the same index, so
            // the three arrays must be equally long.
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tl3.setTabData(mTabEntities);

        for (String title : mTitles_province_dataType) {
            mFragments.add(MyCardFragment.getInstance(title));
        }
        View decorView = getWindow().getDecorView();
        vp = (HackyViewPager) findViewById(R.id.vp);
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // The adapter has to be set before the SlidingTabLayout is attached, because setViewPager
        // reads page titles from it.
        vp.setAdapter(mAdapter);

        final SlidingTabLayout tl = (SlidingTabLayout) findViewById(R.id.tl_10);

        tl.setViewPager(vp);
        // Listeners are added last, once vp has its adapter and tl3 has its tabs.
        initListener();
    }

    private void initListener() {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the sliding tab strip in step when the page is changed by swiping.
                tl10.setCurrentTab(i);
                switch (i) {
                    case 0:
                        // Page 0 hides the toggle and forces the photo panel, since the list
                        // listener has no list URL for this page.
                        tl3.setVisibility(View.INVISIBLE);
                        llPhoto.setVisibility(View.VISIBLE);
                        llList.setVisibility(View.GONE);
                        break;
                    case 1:
                        // Pages 1 to 3 show the toggle and set the unit label but leave the photo
                        // and list panels as they were.
                        tl3.setVisibility(View.VISIBLE);
                        tvName.setText("能见度（m）");
                        break;
                    case 2:
                        tl3.setVisibility(View.VISIBLE);
                        tvName.setText("最高气温（℃）");
                        break;
                    case 3:
                        tl3.setVisibility(View.VISIBLE);
                        tvName.setText("最低气温（℃）");

                        break;
                    case 4:
                        tl3.setVisibility(View.INVISIBLE);
                        llPhoto.setVisibility(View.VISIBLE);
                        llList.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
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
                        // A new dialog replaces the one from onCreate, and requestHttpUrl's
                        // callbacks dismiss whichever dialog is current when they run.
                        loadingAlertDialog = new LoadingAlertDialog(TwoLiveActivity.this);
                        int currentItem = vp.getCurrentItem();
                        // Pages without a list set the URL to empty, which requestHttpUrl skips,
                        // so the dialog is dismissed here instead of shown.
                        if (currentItem == 0) {
                            rainfall_list_url = "";
                            loadingAlertDialog.dismiss();
                        } else if (currentItem == 4) {
                            rainfall_list_url = "";
                            loadingAlertDialog.dismiss();
                        } else if (currentItem == 1) {
                            loadingAlertDialog.show();
                            rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-3";
                        } else if (currentItem == 2) {
                            loadingAlertDialog.show();
                            rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-200";
                        } else if (currentItem == 3) {
                            loadingAlertDialog.show();
                            rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-210";
                        }
                        requestHttpUrl(rainfall_list_url);
                        break;
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    private void requestHttpUrl(String rainfall_list_url) {
        // An empty URL sends no request; the list keeps its previous adapter.
        if (!TextUtils.isEmpty(rainfall_list_url)) {
            OkGo.get(rainfall_list_url)//
                    .tag(this)//
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The dialog is dismissed before parsing, so it closes even when the
                            // body cannot be turned into a list.
                            if (loadingAlertDialog != null) {
                                loadingAlertDialog.dismiss();
                            }
                            ProvinceRainfallBean provinceRainfallBean = GsonUtil.parseJsonToBean(s, ProvinceRainfallBean.class);
                            // A null bean or a null list leaves the ListView unchanged; otherwise
                            // a new adapter replaces the old one.
                            if (provinceRainfallBean != null) {
                                List<ProvinceRainfallBean.ListBean> list = provinceRainfallBean.getList();
                                if (list != null) {
                                    RainfallAdapter rainfallAdapter = new RainfallAdapter(list);
                                    lvRainfallList.setAdapter(rainfallAdapter);
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On failure only the dialog closes, and the list keeps whatever it
                            // showed before.
                            if (loadingAlertDialog != null) {
                                loadingAlertDialog.dismiss();
                            }
                        }
                    });
        }
    }

    /**
     * Called from the debouncing click listeners set up by the ViewBinder for the return and share
     * rows.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }

    /**
     * Serves the fragments already created in initData instead of creating them in getItem, and
     * takes titles from mTitles_province by position.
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

    /*
     *列表适配器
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
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A new row view is inflated and its child views are cached in a ViewHolder on the
            // tag; recycled rows reuse that holder.
            ViewHolder viewHolder = null;
            if (view == null) {
                view = View.inflate(TwoLiveActivity.this, R.layout.item_rainfall, null);
                viewHolder = new ViewHolder();
                viewHolder.tvCityName = (TextView) view.findViewById(R.id.tv_city_name);
                viewHolder.tvStationName = (TextView) view.findViewById(R.id.tv_station_name);
                viewHolder.tvRainfallName = (TextView) view.findViewById(R.id.tv_rainfall);
                viewHolder.tvDate = (TextView) view.findViewById(R.id.tv_date);
                viewHolder.llItem = (LinearLayout) view.findViewById(R.id.ll_item);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            String cityName = provinceRainfallBeanList.get(i).getCityName();
            if (!TextUtils.isEmpty(cityName)) {
                // Removes CRLF pairs embedded in the city name, and an empty name shows the 暂无
                // placeholder.
                cityName = cityName.replace("\r\n", "");
                viewHolder.tvCityName.setText(cityName);
            } else {
                viewHolder.tvCityName.setText("暂无");
            }
            String stationName = provinceRainfallBeanList.get(i).getStationName();
            if (!TextUtils.isEmpty(stationName)) {
                viewHolder.tvStationName.setText(stationName);
            } else {
                viewHolder.tvStationName.setText("暂无");
            }
            // Page 1 rows show the value as an integer, convert the compact timestamp and open the
            // 24-hour detail screen on tap.
            if (vp.getCurrentItem() == 1) {

                String eValue = provinceRainfallBeanList.get(i).getEValue();
                if (!TextUtils.isEmpty(eValue)) {
                    // Parsing and printing again drops any leading zeros, so "0850" is shown as
                    // 850.
                    int parseInt = Integer.parseInt(eValue);
                    viewHolder.tvRainfallName.setText("" + parseInt);
                } else {
                    viewHolder.tvRainfallName.setText("暂无");
                }
                String dataTime = provinceRainfallBeanList.get(i).getDataTime();
                if (!TextUtils.isEmpty(dataTime)) {
                    /** 此处就是两个时间格式的转换原理 */
                    try {
                        // df1 reads a timestamp of the form yyyyMMddHHmmss and df2 writes it as
                        // yyyy-MM-dd HH:mm; if parsing fails the date view keeps its earlier text.
                        Date date = df1.parse(dataTime);
                        String time = df2.format(date);
                        viewHolder.tvDate.setText(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    viewHolder.tvDate.setText("暂无");
                }
                viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the station id and station name; the name goes under the key
                        // rain_city_name.
                        startActivity(new Intent(TwoLiveActivity.this, Visibility24HourDataActivity.class)
                                .putExtra("rain_station_id", provinceRainfallBeanList.get(i).getStationID())
                                .putExtra("rain_city_name", provinceRainfallBeanList.get(i).getStationName()));

                    }
                });
            } else {

                if (!TextUtils.isEmpty(provinceRainfallBeanList.get(i).getEValue())) {
                    // Other pages show the value string as it is.
                    viewHolder.tvRainfallName.setText(provinceRainfallBeanList.get(i).getEValue());
                } else {
                    viewHolder.tvRainfallName.setText("暂无");
                }
                // DataTime is used first and DataTime0 only when DataTime is null; either way the
                // first 16 characters are kept, so yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd HH:mm.
                if (provinceRainfallBeanList.get(i).getDataTime() == null) {
                    if (provinceRainfallBeanList.get(i).getDataTime0() == null) {
                        viewHolder.tvDate.setText("暂无");
                    } else {
                        viewHolder.tvDate.setText(provinceRainfallBeanList.get(i).getDataTime0().substring(0, 16));
                    }
                } else {
                    viewHolder.tvDate.setText(provinceRainfallBeanList.get(i).getDataTime().substring(0, 16));
                }

            }


            // Rows alternate by index: row 0 is light grey (0xD3 per channel), row 1 white, row 2
            // grey again.
            if (i % 2 == 0) {
                viewHolder.llItem.setBackgroundColor(Color.argb(0xFF, 0xD3, 0xD3, 0xD3));//偶数行背景颜色
            } else {
                viewHolder.llItem.setBackgroundColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));//其他行背景颜色
            }
            return view;
        }
    }

    /**
     * Holds the five child views of one row so that recycled rows skip the findViewById lookups.
     */
    public class ViewHolder {
        LinearLayout llItem;
        TextView tvCityName;
        TextView tvStationName;
        TextView tvRainfallName;
        TextView tvDate;
    }
}

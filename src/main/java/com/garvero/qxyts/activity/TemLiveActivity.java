/*
 * Shows temperature observations in two modes, a picture mode and a list mode. In picture mode a
 * pager holds one fragment per data-type URL, titled live, maximum and minimum. In list mode the
 * app fetches a data set over HTTP and fills a ListView. onCreate binds the views, builds the mode
 * tabs and the fragments, and links the sliding tab strip to the pager. initListener then keeps
 * the heading in step with the pager page and switches between the modes. When the list is
 * requested, the current page picks the URL, requestHttpUrl parses the response into
 * ProvinceRainfallBean, and RainfallAdapter renders each entry.
 */
package com.garvero.qxyts.activity;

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
import android.widget.Toast;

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
import com.lzy.okgo.request.GetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 *  气温实况
 */

public class TemLiveActivity extends BaseActivity {
    // Views are bound by TemLiveActivity$$ViewBinder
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
     * Mode tab labels set in onCreate: index 0 is the picture mode and index 1 the list mode,
     * matching the branches in onTabSelect.
     */
    private String[] mTitles_3;
    private String TAG = "TemLiveActivity";

    /**
     * Parallel to mTitles_3 and mIconSelectIds, read by the same index when building the tab
     * entities.
     */
    private int[] mIconUnselectIds;
    private int[] mIconSelectIds;
    private HackyViewPager vp;
    /**
     * Filled in onCreate with one fragment per entry of mTitles_province_dataType, in the same
     * order, so page i pairs with mTitles_province[i].
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Page titles returned by getPageTitle, which needs at least as many entries as mFragments has
     * pages.
     */
    private final String[] mTitles_province = {"实况", "最高气温", "最低气温"};
    /**
     * One URL per pager page, each handed to its fragment when the fragment is created.
     */
    private final String[] mTitles_province_dataType = {"http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=101-116-301"
            , "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=101-116-577"
            , "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=101-116-578"};

    /**
     * Replaced in onCreate by a date-only pattern before its one use, so time holds only year,
     * month and day.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
    SimpleDateFormat df1 = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式
    SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
    private ArrayList<CustomTabEntity> mTabEntities;
    private String time;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Set by onTabSelect from the current pager page just before it is passed to requestHttpUrl.
     */
    private String rainfall_list_url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_two_live);
        // Must follow setContentView, since the binder looks each view up in the layout just
        // inflated.
        ButterKnife.bind(this);
        vp = (HackyViewPager) findViewById(R.id.vp);
        df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Date date = new Date();
        // Today's date formatted with the date-only pattern.
        time = df.format(date);
        mTitles_3 = new String[]{"图片", "列表"};

        mTabEntities = new ArrayList<>();
        mIconUnselectIds = new int[]{
                R.mipmap.ic_photo, R.mipmap.ic_list};
        mIconSelectIds = new int[]{
                R.mipmap.ic_photo_select, R.mipmap.ic_list_select};
        loadingAlertDialog = new LoadingAlertDialog(TemLiveActivity.this);
        txtTitle.setText("气温");
        tvName.setText("气温实况（℃）");
        // Relies on mTitles_3 and both icon arrays having the same length, here two.
        for (int i = 0; i < mTitles_3.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tl3.setTabData(mTabEntities);

        // Creates the fragments in URL order, so page order follows the array.
        for (String title : mTitles_province_dataType) {
            mFragments.add(MyCardFragment.getInstance(title));
        }
        View decorView = getWindow().getDecorView();
        vp = (HackyViewPager) findViewById(R.id.vp);
        // The adapter reads mFragments, so the list must be filled before this line.
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // This is the same view as tl10, found by the same id. setViewPager ties the strip to the
        // pager.
        SlidingTabLayout tabLayout_10 = (SlidingTabLayout) findViewById(R.id.tl_10);
        tabLayout_10.setViewPager(vp);
        initListener();
    }

    private void initListener() {

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Highlights the strip tab matching the page and sets the heading by index. For
                // example, swiping to page 2 shows the minimum-temperature heading.
                tl10.setCurrentTab(i);
                if (i == 0) tvName.setText("气温实况（℃）");
                if (i == 1) tvName.setText("最高气温（℃）");
                if (i == 2) tvName.setText("最低气温（℃）");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // i is the mode tab: 0 shows the picture container and hides the list, and 1 does
                // the reverse and loads the list.
                if (i == 0) {
                    llPhoto.setVisibility(View.VISIBLE);
                    llList.setVisibility(View.GONE);
                } else if (i == 1) {
                    llPhoto.setVisibility(View.GONE);
                    llList.setVisibility(View.VISIBLE);
                    loadingAlertDialog = new LoadingAlertDialog(TemLiveActivity.this);
                    // The page last chosen in picture mode selects which data set the list loads.
                    // The dialog is shown only when the page is one of the three known indices.
                    int currentItem = vp.getCurrentItem();
                    if (currentItem == 0) {
                        loadingAlertDialog.show();
                        rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-200";
                    } else if (currentItem == 1) {
                        loadingAlertDialog.show();
                        rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-200";
                    } else if (currentItem == 2) {
                        loadingAlertDialog.show();
                        rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-210";
                    }
                    requestHttpUrl(rainfall_list_url);
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

    }

    private void requestHttpUrl(String rainfall_list_url) {
        // A null or empty URL sends nothing.
        if (!TextUtils.isEmpty(rainfall_list_url)) {
            // The request is tagged with this activity, the key OkGo uses to group requests.
            GetRequest request = (GetRequest) OkGo.get(rainfall_list_url)
                    .tag(TemLiveActivity.this);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // The dialog is dismissed before parsing, so it closes whether or not the body
                    // yields a bean.
                    if (loadingAlertDialog != null) {
                        loadingAlertDialog.dismiss();
                    }
                    ProvinceRainfallBean provinceRainfallBean = GsonUtil.parseJsonToBean(s, ProvinceRainfallBean.class);
                    // A null bean or a null list leaves the ListView showing whatever adapter it
                    // already had.
                    if (provinceRainfallBean != null) {
                        List<ProvinceRainfallBean.ListBean> provinceRainfallBeanList = provinceRainfallBean.getList();
                        if (provinceRainfallBeanList != null) {
                            // A new adapter per response replaces the previous list contents.
                            RainfallAdapter adapter = new RainfallAdapter(provinceRainfallBeanList);
                            lvRainfallList.setAdapter(adapter);
                        }
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // On failure the dialog is closed and a short toast is shown. The list keeps
                    // its earlier content.
                    super.onError(call, response, e);
                    if (loadingAlertDialog != null) {
                        loadingAlertDialog.dismiss();
                    }
                    Toast.makeText(TemLiveActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Reads rows straight from the list it is given. getItem returns null and getItemId returns 0,
     * so rows are reached only through getCount and getView.
     */
    public class RainfallAdapter extends BaseAdapter {
        List<ProvinceRainfallBean.ListBean> provinceRainfallBeanList;

        public RainfallAdapter(List<ProvinceRainfallBean.ListBean> provinceRainfallBeanList) {
            this.provinceRainfallBeanList = provinceRainfallBeanList;
        }

        @Override
        public int getCount() {
            // requestHttpUrl only constructs this adapter with a non-null list, so size() is safe
            // here.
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A row view is inflated once, and its child lookups are cached in a ViewHolder stored
            // as the tag. Recycled rows reuse the holder instead of searching again.
            if (view == null) {
                view = View.inflate(TemLiveActivity.this, R.layout.item_rainfall, null);
                holder = new ViewHolder();
                holder.tvCityName = (TextView) view.findViewById(R.id.tv_city_name);
                holder.tvStationName = (TextView) view.findViewById(R.id.tv_station_name);
                holder.tvRainfallName = (TextView) view.findViewById(R.id.tv_rainfall);
                holder.tvDate = (TextView) view.findViewById(R.id.tv_date);
                holder.llItem = (LinearLayout) view.findViewById(R.id.ll_item);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            String cityName = provinceRainfallBeanList.get(i).getCityName();
            if (!TextUtils.isEmpty(cityName)) {
                // Removes embedded CRLF pairs so the city name stays on one line.
                cityName = cityName.replace("\r\n", "");
                holder.tvCityName.setText(cityName);
            } else {
                holder.tvCityName.setText("暂无");
            }
            String stationName = provinceRainfallBeanList.get(i).getStationName();
            if (!TextUtils.isEmpty(stationName)) {
                holder.tvStationName.setText(stationName);
            } else {
                holder.tvStationName.setText("暂无");
            }
            // Each blank or null text field falls back to the placeholder "暂无".
            if (!TextUtils.isEmpty(provinceRainfallBeanList.get(i).getEValue())) {
                holder.tvRainfallName.setText(provinceRainfallBeanList.get(i).getEValue());
            } else {
                holder.tvRainfallName.setText("暂无");
            }
            // DataTime is preferred and DataTime0 is the fallback. The first 16 characters keep
            // the "yyyy-MM-dd HH:mm" part of a "yyyy-MM-dd HH:mm:ss" value, so the string must be
            // at least 16 characters long.
            if (provinceRainfallBeanList.get(i).getDataTime() == null) {
                if (provinceRainfallBeanList.get(i).getDataTime0() == null) {
                    holder.tvDate.setText("暂无");
                } else {
                    holder.tvDate.setText(provinceRainfallBeanList.get(i).getDataTime0().substring(0, 16));
                }
            } else {
                holder.tvDate.setText(provinceRainfallBeanList.get(i).getDataTime().substring(0, 16));
            }
            // Even rows get light grey (211, 211, 211) and odd rows white. The color is set on
            // every call because a recycled row keeps its old background.
            if (i % 2 == 0) {
                holder.llItem.setBackgroundColor(Color.argb(255, 211, 211, 211));
            } else {
                holder.llItem.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
            return view;
        }
    }

    /**
     * Caches the row's child views so getView looks them up only once per inflated row.
     */
    public class ViewHolder {
        TextView tvCityName, tvStationName, tvRainfallName, tvDate;
        LinearLayout llItem;
    }

    /**
     * Called by the binder's click listeners. Return closes the activity, share calls showShare,
     * and any other id is ignored.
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
     * Supplies the pager's pages from mFragments and their titles from mTitles_province at the
     * same position.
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
            // position runs from 0 to mFragments.size() - 1, which here is 0 to 2.
            return mTitles_province[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}

/*
 * Shows data either as swipeable picture pages or as a list of stations, and a two-tab bar
 * switches between them. onCreate binds the views, builds the two tabs and starts getData. getData
 * requests six image entries and turns each one into a CityCardFragment page titled by its
 * description, and a sliding tab bar over the pages follows them. Selecting the list tab hides the
 * pages, picks a data-set request from the page now showing, and requestHttpUrl fills the list
 * through RainfallAdapter. The adapter reads vp's current page again when it draws rows to choose
 * how each value and time are shown.
 */
package com.garvero.qxyts.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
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
import com.garvero.qxyts.bean.CityKaiFengBean;
import com.garvero.qxyts.bean.ProvinceRainfallBean;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.fragment.CityCardFragment;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.view.HackyViewPager;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 开封其他要素
 */

public class KaiFengOtherActivity extends BaseActivity {
    /**
     * These fields are package-private so the view binder can assign them; they stay null until
     * ButterKnife.bind runs in onCreate.
     */
    HackyViewPager vp;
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
     * Titles, selected icons and unselected icons are read by the same index when the tabs are
     * built, so the three arrays must keep the same length and order.
     */
    private String[] mTitles_3 = {"图片", "列表"};
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo, R.mipmap.ic_list};
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select, R.mipmap.ic_list_select};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * MyPagerAdapter reads pages from mFragments and their titles from mTitles_province at the
     * same position, so each page added needs its title added with it.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter adapter;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Holds the entries from the last image response that parsed with a list.
     */
    private List<CityKaiFengBean.ListBean> list = new ArrayList<>();
    private List<String> mTitles_province = new ArrayList<>();
    /**
     * Set on each selection of the list tab from the page showing at that moment.
     */
    private String rainfall_list_url; // 列表加载得到的url
    /**
     * df1 parses compact 14-digit stamps from the list data and df2 prints them to the minute; df
     * is replaced in onCreate with a date-only pattern.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat df1 = new SimpleDateFormat("yyyyMMddHHmmss");
    SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Today's date as yyyy-MM-dd, set once in onCreate.
     */
    private String time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kai_feng_other);
        // Must follow setContentView, because the binder needs every required view to exist in the
        // inflated layout.
        ButterKnife.bind(this);
        // After this assignment df is date-only, so time holds just the current day.
        df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        time = df.format(date);
        loadingAlertDialog = new LoadingAlertDialog(KaiFengOtherActivity.this);
        txtTitle.setText("开封其他要素");

        for (int i = 0; i < mTitles_3.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // This builds the two tabs; the selection listener is added later by initListener.
        tl3.setTabData(mTabEntities);

        // getData returns at once while the request runs, so if the list tab is picked before the
        // response arrives, vp has no pages and reports page 0.
        getData();
        initListener();
    }

    private void getData() {

        // 获取6个最新图片
        String url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=103-117-502";
        // Tagging the request with this activity lets OkGo cancel it by that tag.
        OkGo.get(url)
                .tag(this)
                .execute(new StringCallback() {
                    // This dialog is separate from the field and is created in onBefore, so it
                    // exists before onSuccess or onError dismisses it.
                    private LoadingAlertDialog loadingAlertDialog2;

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        loadingAlertDialog2 = new LoadingAlertDialog(KaiFengOtherActivity.this);
                        loadingAlertDialog2.show();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // An empty body skips parsing and only dismisses the dialog below.
                        if (!TextUtils.isEmpty(s)) {
                            CityKaiFengBean cityKaiFengBean = GsonUtil.parseJsonToBean(s,
                                    CityKaiFengBean.class);
                            // A body that fails to parse, or has no list, leaves the pages from
                            // any earlier response in place.
                            if (cityKaiFengBean == null || cityKaiFengBean.getList() == null) {
                                loadingAlertDialog2.dismiss();
                                return;
                            }
                            // Clearing first keeps list and the pages matched to this response
                            // alone.
                            list.clear();
                            mFragments.clear();
                            // The body was checked above to parse and hold a list.
                            list.addAll(cityKaiFengBean.getList());
                            for (CityKaiFengBean.ListBean listBean : list
                            ) {
                                mFragments.add(CityCardFragment.getInstance(listBean.getHttpUrl()));
                                mTitles_province.add(listBean.getDescription());
                            }

                            // A new adapter is set on each success, and linking tl10 afterwards
                            // makes the sliding tabs take their labels from getPageTitle.
                            adapter = new MyPagerAdapter(getSupportFragmentManager());
                            vp.setAdapter(adapter);
                            // Keeps up to three pages on each side of the current one: on page 0,
                            // pages 0 to 3 stay created, and from page 2 or 3 all six do.
                            vp.setOffscreenPageLimit(3);
                            tl10.setViewPager(vp);

                        }
                        loadingAlertDialog2.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingAlertDialog2.dismiss();
                    }
                });
    }

    private void initListener() {

        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            public void onTabSelect(int position) {
                // Position 0 shows the picture pages and hides the list; position 1 does the
                // reverse and reloads the list.
                switch (position) {
                    case 0:
                        llPhoto.setVisibility(View.VISIBLE);
                        llList.setVisibility(View.GONE);
                        break;
                    case 1:
                        llPhoto.setVisibility(View.GONE);
                        llList.setVisibility(View.VISIBLE);
                        loadingAlertDialog = new LoadingAlertDialog(KaiFengOtherActivity.this);
                        // The page index picks both the header label and the data type; for
                        // example, page 2 requests type 111-103-210 with the header 最低气温（℃）.
                        int currentItem = vp.getCurrentItem();
                        if (currentItem == 0) {
                            tvName.setText("实况气温（℃）");
                            rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&cityCode=HNKF&dataType=111-103-2";
                            // For page 0 the dialog is dismissed without being shown, so no
                            // loading indicator appears for that request.
                            loadingAlertDialog.dismiss();
                        } else if (currentItem == 1) {
                            tvName.setText("最高气温（℃）");
                            loadingAlertDialog.show();
                            rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-200";
                        } else if (currentItem == 2) {
                            tvName.setText("最低气温（℃）");
                            loadingAlertDialog.show();
                            rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-210";
                        } else if (currentItem == 3) {
                            tvName.setText("能见度（m）");
                            loadingAlertDialog.show();
                            rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&dataType=111-103-3&cityCode=HNKF";
                        } else {
                            // Page 4 and any later page land here, with the same header as page 3
                            // but data type 111-103-25.
                            tvName.setText("能见度（m）");
                            loadingAlertDialog.show();
                            rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&dataType=111-103-25&cityCode=HNKF";
                        }
                        // Every switch to the list tab refetches; a new dialog is created each
                        // time, and only the latest is dismissed on success or error.
                        requestHttpUrl(rainfall_list_url);
                        break;
                }
            }

            public void onTabReselect(int position) {
            }
        });

    }

    /**
     * 通过网络获取降雨量列表
     */
    private void requestHttpUrl(String url) {
        // An empty url sends no request, and the list keeps its current rows.
        if (!TextUtils.isEmpty(url)) {
            OkGo.get(url)
                    .tag(this)
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Both success and failure dismiss the dialog.
                            if (loadingAlertDialog != null)
                                loadingAlertDialog.dismiss();
                            // 解析数据
                            ProvinceRainfallBean rainfallBean = GsonUtil.parseJsonToBean(s, ProvinceRainfallBean.class);
                            // A null bean or a null list leaves the previous adapter set, so the
                            // list keeps its old rows.
                            if (rainfallBean != null) {
                                List<ProvinceRainfallBean.ListBean> provinceRainfallBeanList = rainfallBean.getList();
                                if (provinceRainfallBeanList != null) {
                                    // A fresh adapter is set for each response; its rows are
                                    // formatted by the page showing when they are drawn, not the
                                    // page at request time.
                                    lvRainfallList.setAdapter(new RainfallAdapter(provinceRainfallBeanList));
                                }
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
    }

    /**
     * The binder calls this for both clickable rows; the id decides between sharing and closing,
     * and any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_onekeyshare:// 分享
                showShare();
                break;
            case R.id.ll_return:
                finish();
                break;
        }
    }

    /**
     * Page count and pages come straight from mFragments, and titles from mTitles_province at the
     * same index.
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
            // Titles are read by position, so mTitles_province needs at least as many entries as
            // mFragments.
            return mTitles_province.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    /**
     * 降雨量适配器
     */
    public class RainfallAdapter extends BaseAdapter {

        /**
         * Stores the reference it is given; getCount and getView read this list directly.
         */
        List<ProvinceRainfallBean.ListBean> provinceRainfallBeanList;

        public RainfallAdapter(List<ProvinceRainfallBean.ListBean> provinceRainfallBeanList) {
            this.provinceRainfallBeanList = provinceRainfallBeanList;
        }

        @Override
        public int getCount() {
            return provinceRainfallBeanList.size();
        }

        /**
         * getItem returns null and getItemId returns 0 for every position; rows are built from the
         * list in getView.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A view is inflated only when none is recycled, and its child lookups are cached in
            // the tag, so a reused row skips both steps.
            if (convertView == null) {
                convertView = View.inflate(KaiFengOtherActivity.this, R.layout.item_rainfall, null);
                holder = new ViewHolder();
                holder.tvCityName = (TextView) convertView.findViewById(R.id.tv_city_name);
                holder.tvStationName = (TextView) convertView.findViewById(R.id.tv_station_name);
                holder.tvRainfallName = (TextView) convertView.findViewById(R.id.tv_rainfall);
                holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
                holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 设置数据
            String cityName = provinceRainfallBeanList.get(position).getCityName();
            // Only "\r\n" pairs are removed; a lone "\n" stays in the name.
            if (!TextUtils.isEmpty(cityName)) {
                cityName = cityName.replace("\r\n", "");
                holder.tvCityName.setText(cityName);
            } else {
                // Empty or null fields show the placeholder 暂无, here and below.
                holder.tvCityName.setText("暂无");
            }
            String stationName = provinceRainfallBeanList.get(position).getStationName();
            if (!TextUtils.isEmpty(stationName)) {
                holder.tvStationName.setText(stationName);
            } else {
                holder.tvStationName.setText("暂无");
            }

            // Pages 0 to 3 keep the value and the time in separate fields; every later page packs
            // both into the value.
            int currentItem = vp.getCurrentItem();
            if (currentItem == 0 || currentItem == 1 || currentItem == 2 || currentItem == 3) {
                String eValue = provinceRainfallBeanList.get(position).getEValue();
                if (!TextUtils.isEmpty(eValue)) {
                    holder.tvRainfallName.setText(eValue);
                } else {
                    holder.tvRainfallName.setText("暂无");
                }
                String dataTime = provinceRainfallBeanList.get(position).getDataTime();
                if (!TextUtils.isEmpty(dataTime)) {
                    try {
                        // Pages 0 and 3 get a compact stamp that df1 parses and df2 prints to the
                        // minute, so a stamp ending in 083000 shows 08:30 after the date; pages 1
                        // and 2 show the first 16 characters of the raw text as they are.
                        if (currentItem == 0 || currentItem == 3) {
                            Date parse = df1.parse(dataTime);
                            String format = df2.format(parse);
                            holder.tvDate.setText(format);
                        } else {
                            String substring = dataTime.substring(0, 16);
                            holder.tvDate.setText(substring);
                        }
                    } catch (ParseException e) {
                        // A stamp that df1 cannot parse only prints the stack trace and leaves
                        // tvDate unchanged.
                        e.printStackTrace();
                    }
                } else {
                    holder.tvDate.setText("暂无");
                }
            } else {
                String eValue = provinceRainfallBeanList.get(position).getEValue();
                if (!TextUtils.isEmpty(eValue)) {
                    // Later pages pack "value#HHmm" into one field; "12.5#0830" shows 12.5 and
                    // 08:30. A value without "#", or with fewer than two time digits, shows 暂无.
                    String[] s = eValue.split("#");
                    holder.tvRainfallName.setText(s[0]);
                    if (s.length > 1 && s[1].length() >= 2) {
                        String s1 = s[1];
                        holder.tvDate.setText(s1.substring(0, 2) + ":" + s1.substring(2));
                    } else {
                        holder.tvDate.setText("暂无");
                    }
                } else {
                    holder.tvRainfallName.setText("暂无");
                    holder.tvDate.setText("暂无");
                }
            }

            // Even positions, starting with the first row, get light grey (211, 211, 211) and odd
            // positions get white, giving alternating stripes.
            if (position % 2 == 0) { // 偶数行
                holder.llItem.setBackgroundColor(Color.argb(255, 211, 211, 211));
            } else {
                holder.llItem.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }

            return convertView;
        }
    }

    /**
     * getView stores one holder in each row's tag, keeping that row's child views.
     */
    public class ViewHolder {
        TextView tvCityName;
        TextView tvStationName;
        TextView tvRainfallName;
        TextView tvDate;
        LinearLayout llItem;
    }
}

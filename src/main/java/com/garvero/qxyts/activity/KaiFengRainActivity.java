/*
 * Shows rainfall for one city area in two modes, switched by the tl3 tabs. The first mode is a
 * picture pager whose pages are CityCardFragments built from image URLs fetched by getData. The
 * second is a station list fetched when the list tab is selected. getData fills list and
 * mFragments, attaches MyPagerAdapter to vp and links the tl10 tabs to it. The list request then
 * reads vp's current page to pick a time window from zero up to 72 hours back. Each request shows
 * a LoadingAlertDialog that its own success or error callback dismisses, and both requests are
 * tagged with the activity.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class KaiFengRainActivity extends BaseActivity {


    HackyViewPager vp;
    ImageView ivReturn;
    LinearLayout llReturn;
    LinearLayout llOnekeyshare;
    LinearLayout llPhoto;
    LinearLayout llList;
    TextView timeTv;
    SlidingTabLayout tl10;//是天气实况  24小时  等的tab导航
    CommonTabLayout tl3;//是图片，列表 的tab导航
    ListView lvRainfallList;
    /**
     * Labels for the picture and list tabs. mIconSelectIds and mIconUnselectIds are read with the
     * same index, so the three arrays must keep the same length and order.
     */
    private String[] mTitles_3 = {"图片", "列表"};

    private String TAG = "RainfallActivity";
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo, R.mipmap.ic_list};
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select, R.mipmap.ic_list_select};

    /**
     * Pager pages, rebuilt on each successful getData response; MyPagerAdapter reads both its
     * count and its items from here.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    private MyPagerAdapter adapter;

    /**
     * Pager titles by page index. The same index chooses the hour offset in the list tab: index 1
     * is 1 hour back and index 8 is 72 hours back. Reordering these titles means changing that
     * branch chain too.
     */
    private final String[] mTitles_province = {

            "实况", "1H", "3H", "6H", "12H", "24H", "36H", "48H", "72H"
    };

    /**
     * Beans from the last picture response; each entry yields one pager page, in the same order.
     */
    private List<CityKaiFengBean.ListBean> list = new ArrayList<CityKaiFengBean.ListBean>();

    /**
     * Formats both ends of the query window and the displayed range. Its first 13 characters are
     * the date plus the two-digit hour.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat sdf = new SimpleDateFormat("MM");
    /**
     * Two-digit month, taken once when the activity instance is created rather than per request.
     * The winter or non-winter URL choice therefore stays fixed for the activity's life.
     */
    String format = sdf.format(new Date());
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Overwritten by the list tab before each request. This initial value is sent only if no page
     * branch ever matches.
     */
    private String rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-191";//雨量列表请求路径
    private LoadingAlertDialog loadingAlertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kai_feng_rain);
        // Must run before anything touches tl3 or the other view fields, which stay null until
        // bind fills them.
        ButterKnife.bind(this);
        for (int i = 0; i < mTitles_3.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // All tab entities are added first because setTabData builds the tab row from the whole
        // list at once.
        tl3.setTabData(mTabEntities);
        // Returns before the data arrives; vp and tl10 are filled later, in the callback.
        getData();
        initListener();
    }

    /**
     * Fetches the picture URL list and builds one CityCardFragment per entry. An empty body leaves
     * the pager as it was. A body that parses to null, or has a null list, only closes the dialog.
     */
    private void getData() {
        OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=103-117-501")
                .tag(this)
                .execute(new StringCallback() {
                    // Kept per request so this callback dismisses the dialog it opened, apart from
                    // the activity's loadingAlertDialog field.
                    private LoadingAlertDialog loadingAlertDialog2;

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        loadingAlertDialog2 = new LoadingAlertDialog(KaiFengRainActivity.this);
                        loadingAlertDialog2.show();
                    }

                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        if (!TextUtils.isEmpty(json)) {
                            CityKaiFengBean cityKaiFengBean = GsonUtil.parseJsonToBean(json, CityKaiFengBean.class);
                            if (cityKaiFengBean == null || cityKaiFengBean.getList() == null) {
                                loadingAlertDialog2.dismiss();
                                return;
                            }
                            // Both lists are cleared before refilling, so a repeat response
                            // replaces the pages rather than appending to them. This keeps list
                            // and mFragments index-aligned.
                            list.clear();
                            mFragments.clear();
                            list.addAll(cityKaiFengBean.getList());
                            for (CityKaiFengBean.ListBean listBean : list) {
                                mFragments.add(CityCardFragment.getInstance(listBean.getHttpUrl()));
                            }
                            // A new adapter is created and attached before tl10.setViewPager,
                            // because the sliding tabs take their titles from the pager adapter's
                            // getPageTitle.
                            adapter = new MyPagerAdapter(getSupportFragmentManager());
                            vp.setAdapter(adapter);
                            // Keeps up to three pages on each side of the current one alive, so
                            // nearby cards are not recreated while swiping.
                            vp.setOffscreenPageLimit(3);
                            tl10.setViewPager(vp);
                        }
                        // Reached both on an empty body and after a successful rebuild.
                        loadingAlertDialog2.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingAlertDialog2.dismiss();
                    }
                });

    }

    /**
     * Tab 0 shows the picture pane. Tab 1 shows the list pane and requests the list for the pager
     * page being viewed at that moment. onTabReselect is empty, so tapping the list tab again does
     * not refresh it. Swiping the pager while the list is shown does not send a new request
     * either.
     */
    private void initListener() {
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
                        String time = null;
                        llPhoto.setVisibility(View.GONE);
                        llList.setVisibility(View.VISIBLE);
                        // This dialog is dismissed in requestHttpUrl's onSuccess or onError. The field
                        // is overwritten on every selection of tab 1.
                        loadingAlertDialog = new LoadingAlertDialog(KaiFengRainActivity.this);
                        loadingAlertDialog.show();
                        // Until getData attaches an adapter, getCurrentItem returns 0, so the live
                        // branch is taken.
                        int currentItem = vp.getCurrentItem();
                        // Page 0 queries the current-state endpoint with no time range. Pages 1 to
                        // 8 query the history endpoint with beginTime and endTime.
                        if (currentItem == 0) {
                            if (format.equals("12") || format.equals("01") || format.equals("02")) {//判断是不是12月份到2月份
                                //查询当天数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-191";//实况
                            } else {
                                //查询当天数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-1";//实况
                            }
                            timeTv.setText("实况");
                        } else if (currentItem == 1) {
                            // The window ends now and begins the page's hour count earlier; page 1
                            // (1H) begins one hour back.
                            time = df.format(date);
                            String beginTime = getTime(date, -1);
                            if (format.equals("12") || format.equals("01") || format.equals("02")) {//判断是不是12月份到2月份
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-192" + "&beginTime=" + beginTime + "&endTime=" + time;
                            } else {
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-131" + "&beginTime=" + beginTime + "&endTime=" + time;
                            }
                            // substring(0, 13) cuts the :mm:ss tail off each df string, so the
                            // label shows two date-and-hour values joined by 至.
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + time.substring(0, 13) + "时");
                        } else if (currentItem == 2) {
                            time = df.format(date);
                            // Page 2 is titled 3H, so an end hour of 14 gives a begin hour of 11
                            // on the same day.
                            String beginTime = getTime(date, -3);
                            if (format.equals("12") || format.equals("01") || format.equals("02")) {//判断是不是12月份到2月份
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-192" + "&beginTime=" + beginTime + "&endTime=" + time;
                            } else {
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-131" + "&beginTime=" + beginTime + "&endTime=" + time;
                            }
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + time.substring(0, 13) + "时");
                        } else if (currentItem == 3) {
                            time = df.format(date);
                            // Page 3 is 6H: an end hour of 14 gives a begin hour of 08.
                            String beginTime = getTime(date, -6);
                            if (format.equals("12") || format.equals("01") || format.equals("02")) {//判断是不是12月份到2月份
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-192" + "&beginTime=" + beginTime + "&endTime=" + time;
                            } else {
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-131" + "&beginTime=" + beginTime + "&endTime=" + time;
                            }
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + time.substring(0, 13) + "时");
                        } else if (currentItem == 4) {
                            time = df.format(date);
                            // Page 4 is 12H: an end hour of 03 gives a begin hour of 15 on the
                            // previous day.
                            String beginTime = getTime(date, -12);
                            if (format.equals("12") || format.equals("01") || format.equals("02")) {//判断是不是12月份到2月份
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-192" + "&beginTime=" + beginTime + "&endTime=" + time;
                            } else {
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-131" + "&beginTime=" + beginTime + "&endTime=" + time;
                            }
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + time.substring(0, 13) + "时");
                        } else if (currentItem == 5) {
                            time = df.format(date);
                            // Page 5 is 24H: the begin keeps the same hour, one day earlier.
                            String beginTime = getTime(date, -24);
                            if (format.equals("12") || format.equals("01") || format.equals("02")) {//判断是不是12月份到2月份
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-192" + "&beginTime=" + beginTime + "&endTime=" + time;
                            } else {
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-131" + "&beginTime=" + beginTime + "&endTime=" + time;
                            }
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + time.substring(0, 13) + "时");
                        } else if (currentItem == 6) {
                            time = df.format(date);
                            // Page 6 is 36H: an end hour of 14 gives a begin hour of 02 on the
                            // previous day.
                            String beginTime = getTime(date, -36);
                            if (format.equals("12") || format.equals("01") || format.equals("02")) {//判断是不是12月份到2月份
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-192" + "&beginTime=" + beginTime + "&endTime=" + time;
                            } else {
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-131" + "&beginTime=" + beginTime + "&endTime=" + time;
                            }
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + time.substring(0, 13) + "时");
                        } else if (currentItem == 7) {
                            time = df.format(date);
                            // Page 7 is 48H: the begin keeps the same hour, two days earlier.
                            String beginTime = getTime(date, -48);
                            if (format.equals("12") || format.equals("01") || format.equals("02")) {//判断是不是12月份到2月份
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-192" + "&beginTime=" + beginTime + "&endTime=" + time;
                            } else {
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-131" + "&beginTime=" + beginTime + "&endTime=" + time;
                            }
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + time.substring(0, 13) + "时");
                        } else if (currentItem == 8) {
                            time = df.format(date);
                            // Page 8 is 72H, the last title: the begin keeps the same hour, three
                            // days earlier.
                            String beginTime = getTime(date, -72);
                            if (format.equals("12") || format.equals("01") || format.equals("02")) {//判断是不是12月份到2月份
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-192" + "&beginTime=" + beginTime + "&endTime=" + time;
                            } else {
                                //查询历史数据
                                rainfall_list_url = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HNKF&dataType=111-103-131" + "&beginTime=" + beginTime + "&endTime=" + time;
                            }
                            timeTv.setText(beginTime.substring(0, 13) + "时 至 " + time.substring(0, 13) + "时");
                        }
                        // token 不写入日志
                        Log.e(TAG, "url:" + rainfall_list_url.replaceAll("token=[^&]*", "token=***"));
                        // If no branch matched, this sends whatever URL the field held from
                        // before.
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
     * Returns date shifted by i hours and formatted with df; a negative i moves back in time.
     * Calendar carries the shift across day, month and year boundaries, so -24 from 00:30 gives
     * 00:30 on the previous day.
     */
    private String getTime(Date date, int i) {
        Calendar ca = new GregorianCalendar();
        //设置为传入的时间
        ca.setTime(date);
        // 加上 i 小时（i 为负数时为减）
        ca.add(Calendar.HOUR, i);
        Date resultDate = ca.getTime(); //结果
        return df.format(resultDate);
    }

    /**
     * Loads station rainfall rows for url and replaces the list's adapter on success. A null parse
     * or a null list leaves the previous rows on screen. Both callbacks dismiss whichever dialog
     * the loadingAlertDialog field points to when the response arrives.
     */
    private void requestHttpUrl(String url) {
        OkGo.get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        if (loadingAlertDialog != null) {
                            loadingAlertDialog.dismiss();
                        }
                        ProvinceRainfallBean provinceRainfallBean = GsonUtil.parseJsonToBean(json, ProvinceRainfallBean.class);
                        if (provinceRainfallBean != null) {
                            List<ProvinceRainfallBean.ListBean> list = provinceRainfallBean.getList();
                            if (list != null) {
                                // A fresh adapter is set per response rather than updating the old
                                // one, so scroll position resets to the top.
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
     * Backs the pager with the activity's mFragments. Page i takes its title from mTitles_province
     * at the same index i.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Follows mFragments at the moment of the call, so the pager's page count tracks the
            // last getData rebuild.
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
     * Renders one row per station with city, station name and value, striping the rows grey and
     * white. Tapping a row opens Rain24HourDataActivity for that station.
     */
    public class RainfallAdapter extends BaseAdapter {

        List<ProvinceRainfallBean.ListBean> provinceRainfallBeanList;

        public RainfallAdapter(List<ProvinceRainfallBean.ListBean> provinceRainfallBeanList) {
            this.provinceRainfallBeanList = provinceRainfallBeanList;
        }

        @Override
        public int getCount() {
            // The only size source for the list. getItem and getItemId return constants, so row
            // data is read from provinceRainfallBeanList by position.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            View view = null;
            // Child views are looked up and cached in a ViewHolder only for a freshly inflated
            // row. Recycled rows reuse the holder stored in the view's tag.
            if (convertView == null) {
                view = View.inflate(KaiFengRainActivity.this, R.layout.item_rainfall_winter, null);
                viewHolder = new ViewHolder();
                viewHolder.tvCityName = (TextView) view.findViewById(R.id.tv_city_name);
                viewHolder.tvStationName = (TextView) view.findViewById(R.id.tv_station_name);
                viewHolder.tvRainfallName = (TextView) view.findViewById(R.id.tv_rainfall);
                viewHolder.llItem = (LinearLayout) view.findViewById(R.id.ll_item);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            Log.e(TAG, "时间：：：：" + provinceRainfallBeanList.get(position).getDataTime());
            viewHolder.tvCityName.setText(provinceRainfallBeanList.get(position).getCityName());
            viewHolder.tvStationName.setText(provinceRainfallBeanList.get(position).getStationName());
            viewHolder.tvRainfallName.setText(provinceRainfallBeanList.get(position).getEValue());
            // The colour is set on every bind, not only on inflate, because a recycled row may
            // come from a position of the other parity. Even positions are light grey
            // (211,211,211) and odd positions are white.
            if (position % 2 == 0) {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 211, 211, 211));
            } else {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
            // A new listener is set on each bind, so the captured position matches the row's
            // current position after recycling.
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(KaiFengRainActivity.this, Rain24HourDataActivity.class);
                    // The title extra combines both names as city(station), e.g. a city A with
                    // station B gives A(B).
                    intent.putExtra("rain_city_name", provinceRainfallBeanList.get(position).getCityName() + "(" + provinceRainfallBeanList.get(position).getStationName() + ")");
                    intent.putExtra("rain_station_id", provinceRainfallBeanList.get(position).getStationID());
                    startActivity(intent);
                }
            });
            return view;
        }

    }

    /**
     * Caches a row's child views so getView can skip findViewById on recycled rows.
     */
    public class ViewHolder {
        TextView tvCityName;
        TextView tvStationName;
        TextView tvRainfallName;
        LinearLayout llItem;
    }

    /**
     * Called by the ViewBinder's listeners for ll_return and ll_onekeyshare. The back row finishes
     * the activity and the share row calls showShare. Any other id falls through with no action.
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
}

/*
 * Shows the weather for the city stored under "city_code" and for one saved extra city, and lets
 * the user add, remove or pick a city. Each weather card is filled by a chain: initData fetches
 * live station values and sets the name and temperature, then requestSevenHttp fetches the
 * forecast, getData takes the first day's weather code, and glidepicture maps that code to an icon
 * and text. The saved city lives in shared preferences under "city_codes", and initAdapter copies
 * it into the list that MyAdapter shows. The result set before finishing tells the caller what
 * happened: 99 after the saved city changes, 0 for the header city, and the row position plus one
 * for a saved city.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.HomePager10bean;
import com.garvero.qxyts.bean.HomePager2bean;
import com.garvero.qxyts.utils.CityCodeUtil;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 城市设置
 */
public class SetCityActivity extends BaseActivity {
    /**
     * Filled by the view binder during ButterKnife.bind in onCreate and set to null by unbind in
     * onDestroy.
     */
    LinearLayout llReturn;
    TextView txtTitle;
    LinearLayout llAdd;
    ImageView ivWeather;
    TextView tvCity;
    TextView tvTemp;
    ListView lv;
    TextView tvWeather;
    LinearLayout llDingWei;

    /**
     * Holds at most one entry, because initAdapter adds only the single "city_codes" value.
     */
    private List<String> list = new ArrayList<>();//城市集合
    private List<String> sevenWeather = new ArrayList<>();//七日天气图标集合
    /**
     * Request code for the location picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CODE = 0;
    /**
     * Intent extra keys under which onActivityResult reads the chosen city and county.
     */
    public static String CITY_NAME = "city_name";
    public static String COUNTY_NAME = "county_name";
    String cityName, countyName;
    private int resultCode = 0;
    private MyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_set_city);
        // Binding must come before initView and initData, because both write to the bound views.
        ButterKnife.bind(this);
        initView();

        // The header card uses mode 1, so a failed lookup leaves the saved city alone; list rows
        // use mode 2.
        initData(SpUtil.getString(this, "city_code", ""), ivWeather, tvWeather, tvCity, tvTemp, 1);
        // The adapter must exist before initAdapter runs, because initAdapter calls
        // notifyDataSetChanged on it.
        adapter = new MyAdapter();
        lv.setAdapter(adapter);

        initAdapter();
    }

    /**
     * 初始化城市
     */
    private void initAdapter() {
        // Clearing first keeps the list at one entry however often this runs. When the key is
        // empty the list stays empty, but llAdd is not made visible here, so callers that empty
        // the key show it themselves.
        list.clear();
        String city_codes = SpUtil.getString(this, "city_codes", "");
        if (!TextUtils.isEmpty(city_codes)) {
            list.add(city_codes);
            llAdd.setVisibility(View.GONE);

        }
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        txtTitle.setText("城市管理");
    }

    /**
     * 初始化实况數據
     */
    private void initData(final String city_code, final ImageView ivWeather, final TextView tvWeather, final TextView tvCity, final TextView tvTemp, final int where) {
        // CityCodeUtil derives the station number from the city code. The four views passed in are
        // the card to fill: either the header or one list row.
        String url = "http://203.0.113.10:12121/hnqxapi/api/Get_AllElementValue10_On_StationFlag?token=YOUR_API_TOKEN&dataType=111-103-137&StationNum=" + CityCodeUtil.getStationNum(city_code);
        OkGo.get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("TAGSS", s);
                        // A body that parses to null does nothing. An errorcode of 1 with no rows
                        // also does nothing and starts no forecast request.
                        HomePager10bean bean = GsonUtil.parseJsonToBean(s, HomePager10bean.class);
                        if (bean != null) {
                            final List<HomePager10bean.ListBean> data = bean.getList();
                            if (bean.getErrorcode() == 1) {
                                if (data != null && data.size() > 0) {
                                    // Posts the view writes to the UI thread, because they touch
                                    // widgets.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvCity.setText(data.get(0).getStationName());
                                            if (!TextUtils.isEmpty(data.get(0).getDryBulTemp())) {
                                                // Spaces are stripped, the value is parsed and
                                                // divided by ten: " 253" becomes "253", then 25.3,
                                                // and is shown as "25.3℃".
                                                double v = Float.parseFloat(data.get(0).getDryBulTemp().replaceAll(" +", ""))/10.0;
                                                tvTemp.setText(v + "℃");
                                            } else {
                                                tvTemp.setText("0℃");
                                            }
                                        }
                                    });
                                    // The forecast is requested only after live data was found,
                                    // and it uses the same city code.
                                    String url1 = "http://203.0.113.10:12121/hnqxapi/api/Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode=" + city_code + "&dataType=112-101-103";
                                    requestSevenHttp(url1, ivWeather, tvWeather);
                                }
                            } else {
                                // In mode 2 a failed lookup drops the saved city: the key is
                                // cleared, the add button is shown, the list is refreshed and 99
                                // is reported. In mode 1 the failure is ignored.
                                if (where == 2) {
                                    SpUtil.saveString(SetCityActivity.this, "city_codes", "");
                                    llAdd.setVisibility(View.VISIBLE);
                                    initAdapter();
                                    setResult(99);
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On a network error the user only sees a toast; the card keeps whatever
                        // it showed before.
                        ToastUtils.show(SetCityActivity.this, "网络错误");
                    }
                });
    }

    /**
     * 网络请求七日文字和天气
     */
    private void requestSevenHttp(String url, final ImageView ivWeather, final TextView tvWeather) {
        OkGo.get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // An unparsable body or an empty list is ignored, so the icon and weather
                        // text stay unchanged.
                        HomePager2bean bean = GsonUtil.parseJsonToBean(s, HomePager2bean.class);
                        if (bean != null) {
                            List<HomePager2bean.ListBean> data = bean.getList();
                            if (data != null && data.size() > 0) {
                                getData(data, ivWeather, tvWeather);
                            }
                        }
                    }
                });
    }

    /**
     * 数据处理
     */
    private void getData(List<HomePager2bean.ListBean> data, ImageView ivWeather, TextView tvWeather) {
        // Cleared on each call; only index 0 is read, right after the loop fills the list.
        sevenWeather.clear();
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i).getExt3())) {
                String ext3 = data.get(i).getExt3().replaceAll(" +", "");
                // Spaces are removed before splitting, so "a # b # 7.0" becomes "a#b#7.0", and
                // split[2] is "7.0", which glidepicture shows as light rain ("小雨").
                String[] split = ext3.split("#");
                if (split.length > 2 && !TextUtils.isEmpty(split[2])) {

                    sevenWeather.add(split[2]);
                } else {
                    // An empty or missing third field defaults to "0.0", which shows as sunny.
                    sevenWeather.add("0.0");
                }
            }
        }
        // Only the first day's code is used. If no row has ext3, the list is empty and the icon
        // and text stay as they are.
        if (!sevenWeather.isEmpty()) {
            glidepicture(ivWeather, tvWeather, sevenWeather.get(0));
        }
    }

    /**
     * 加载天气图标和文字
     */
    private void glidepicture(ImageView ivWeather, TextView tvWeather, String s) {
        // Cases match exact strings with one decimal place, so "7" or "7.00" match nothing. Any
        // code without a case, such as "13.0", leaves the icon and text unchanged. Codes "1.0" and
        // "3.0" both show partly cloudy.
        switch (s) {
            case "0.0":
                Glide.with(this).load(R.mipmap.sunny_day).into(ivWeather);
                tvWeather.setText("晴");
                break;
            case "1.0":
                Glide.with(this).load(R.mipmap.partly_cloudy).into(ivWeather);
                tvWeather.setText("多云");
                break;
            case "2.0":
                Glide.with(this).load(R.mipmap.cloudy_day).into(ivWeather);
                tvWeather.setText("阴");
                break;
            case "3.0":
                Glide.with(this).load(R.mipmap.partly_cloudy).into(ivWeather);
                tvWeather.setText("多云");
                break;
            case "4.0":
                Glide.with(this).load(R.mipmap.thunder_shower).into(ivWeather);
                tvWeather.setText("雷阵雨");
                break;
            case "5.0":
                Glide.with(this).load(R.mipmap.shower_hail).into(ivWeather);
                tvWeather.setText("雷阵雨伴冰雹");
                break;
            case "6.0":
                Glide.with(this).load(R.mipmap.sleet).into(ivWeather);
                tvWeather.setText("雨夹雪");
                break;
            case "7.0":
                Glide.with(this).load(R.mipmap.light_rain).into(ivWeather);
                tvWeather.setText("小雨");
                break;
            case "8.0":
                Glide.with(this).load(R.mipmap.rain).into(ivWeather);
                tvWeather.setText("中雨");
                break;
            case "9.0":
                Glide.with(this).load(R.mipmap.heavy_rain).into(ivWeather);
                tvWeather.setText("大雨");
                break;
            case "10.0":
                Glide.with(this).load(R.mipmap.rainstorm).into(ivWeather);
                tvWeather.setText("暴雨");
                break;
            case "11.0":
                Glide.with(this).load(R.mipmap.heavy_rainstorm).into(ivWeather);
                tvWeather.setText("大暴雨");
                break;
            case "12.0":
                Glide.with(this).load(R.mipmap.extra_heavy_rainstorm).into(ivWeather);
                tvWeather.setText("特大暴雨");
                break;
            case "14.0":
                Glide.with(this).load(R.mipmap.light_snow).into(ivWeather);
                tvWeather.setText("小雪");
                break;
            case "15.0":
                Glide.with(this).load(R.mipmap.snow).into(ivWeather);
                tvWeather.setText("中雪");
                break;
            case "16.0":
                Glide.with(this).load(R.mipmap.heavy_snow).into(ivWeather);
                tvWeather.setText("大雪");
                break;
            case "17.0":
                Glide.with(this).load(R.mipmap.blizzard).into(ivWeather);
                tvWeather.setText("暴雪");
                break;
            case "18.0":
                Glide.with(this).load(R.mipmap.fog).into(ivWeather);
                tvWeather.setText("雾");
                break;
            case "19.0":
                Glide.with(this).load(R.mipmap.frozen_rain).into(ivWeather);
                tvWeather.setText("冻雨");
                break;
            case "20.0":
                Glide.with(this).load(R.mipmap.sandstorm).into(ivWeather);
                tvWeather.setText("沙尘暴");
                break;
            case "30.0":
                Glide.with(this).load(R.mipmap.dust).into(ivWeather);
                tvWeather.setText("扬尘");
                break;
            case "31.0":
                Glide.with(this).load(R.mipmap.strong_sandstorm).into(ivWeather);
                tvWeather.setText("强沙尘暴");
                break;
            case "53.0":
                Glide.with(this).load(R.mipmap.haze).into(ivWeather);
                tvWeather.setText("霾");
                break;

        }
    }

    /**
     * ll_dingwei picks the header city with result 0. ll_return finishes without calling
     * setResult, so the caller gets whatever result was set last. ll_add opens
     * SettingLocationActivity, and its answer arrives in onActivityResult under REQUEST_CODE.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dingwei:
                setResult(0);
                this.finish();
                break;
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_add:
                Intent intent = new Intent(this, SettingLocationActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity, so no late callback touches the views
        // released by unbind.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }

    /**
     * Rows are backed by list. Each getView call starts a fresh fetch that fills that row's card.
     */
    public class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row already carries its ViewHolder in its tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(SetCityActivity.this, R.layout.item_set_city, null);
                holder.ivWeather = (ImageView) convertView.findViewById(R.id.iv_weather);
                holder.tvDelete = (TextView) convertView.findViewById(R.id.tv_delete);
                holder.tvCity = (TextView) convertView.findViewById(R.id.tv_city);
                holder.tvTemp = (TextView) convertView.findViewById(R.id.tv_temp);
                holder.tvWeather = (TextView) convertView.findViewById(R.id.tv_weather);
                holder.llDingWei = (LinearLayout) convertView.findViewById(R.id.ll_dingwei);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // This runs on every bind, so each time a row is shown again its two requests are sent
            // again. Mode 2 makes a failed lookup clear the saved city.
            initData(list.get(position), holder.ivWeather, holder.tvWeather, holder.tvCity, holder.tvTemp, 2);
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete clears the code, the station ids and the names together, then
                    // refreshes the list and reports 99. The screen stays open.
                    SpUtil.saveString(SetCityActivity.this, "city_codes", "");
                    SpUtil.saveString(SetCityActivity.this, "stationids", "");
                    SpUtil.saveString(SetCityActivity.this, "city_names", "");
                    llAdd.setVisibility(View.VISIBLE);
                    initAdapter();
                    setResult(99);
                }
            });
            holder.llDingWei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adding one keeps row results apart from the 0 used for the header city; the
                    // single row at position 0 yields 1.
                    setResult(position + 1);
                    finish();
                }
            });
            return convertView;
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, since rows have no other key.
            return i;
        }
    }

    /**
     * Caches a row's child views in the row's tag, so MyAdapter can reuse them on recycled rows.
     */
    public class ViewHolder {
        ImageView ivWeather;
        TextView tvDelete, tvCity;
        TextView tvTemp;
        TextView tvWeather;
        LinearLayout llDingWei;

    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent, as when the picker returns no data, is ignored.
        if (requestCode == REQUEST_CODE && data != null) {
            cityName = data.getStringExtra(CITY_NAME);
            countyName = data.getStringExtra(COUNTY_NAME);
            String city_codes = SpUtil.getString(this, "city_codes", "");
            // A county of "区县" stores only "默认" as the setting name. The list and the result are
            // left untouched.
            if ("区县".equals(countyName)) {
                SpUtil.saveString(this, "city_setting_name", "默认");
            } else {
                SpUtil.saveString(this, "city_setting_name", cityName + "-" + countyName);
                String cityCode = CityCodeUtil.getCityCode(cityName + "-" + countyName);

                // The new code is stored only when no city is saved yet, so an existing saved city
                // is kept even though "city_setting_name" is still overwritten.
                if (TextUtils.isEmpty(city_codes)) {
                    SpUtil.saveString(this, "city_codes", cityCode);
                }
                initAdapter();
                // 99 tells the caller that the city setting changed, even when the saved code
                // itself stayed the same.
                setResult(99);

            }
        }
    }
}

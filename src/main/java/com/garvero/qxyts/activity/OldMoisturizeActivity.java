/*
 * Shows soil-moisture data in two parts fetched with OkGo. One request supplies an image address
 * that is loaded with Glide, and a second request supplies station readings that feed a list. The
 * two requests run independently, so either part may appear first or alone. Two shared fields tie
 * the pieces together: the second callback fills list, which MyAdapter reads, and the first
 * callback sets url, which onClick reads to open the image in ImageDetailActivity.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.MoisturizeBean;
import com.garvero.qxyts.bean.WeatherAnalysisBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.CustomListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OldMoisturizeActivity extends BaseActivity {


    LinearLayout llReturn;
    TextView txtTitle;
    ImageView iv_photo;
    CustomListView lv;
    /**
     * Backing data for MyAdapter. It is only ever appended to, and the adapter reads it directly,
     * so each change must happen on the main thread and be followed by notifyDataSetChanged.
     */
    private List<MoisturizeBean.ListBean> list = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Empty until the image request succeeds. Until then, onClick ignores taps on the photo.
     */
    private String url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_moisturize);
        ButterKnife.bind(this);
        txtTitle.setText("土壤墒情");

        // The adapter is attached before the requests start, so a reply that arrives later only
        // needs notifyDataSetChanged to show.
        adapter = new MyAdapter();
        lv.setAdapter(adapter);
        initData();
        initListener();
    }

    private void initListener() {

    }

    private void initData() {
        // Tagging with the activity lets OkGo cancel these requests by tag. Only onSuccess is
        // overridden, so a failed request shows nothing.
        OkGo.get("http://203.0.113.30:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=103-115-52").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                WeatherAnalysisBean weatherAnalysisBean = GsonUtil.parseJsonToBean(s, WeatherAnalysisBean.class);
                if (weatherAnalysisBean != null) {
                    // A null bean or a null list is ignored silently. Only an empty list shows the
                    // no-image toast, and only the first entry's address is used.
                    List<WeatherAnalysisBean.ListBean> list = weatherAnalysisBean.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            String httpUrl = list.get(0).getHttpUrl();
                            // swap the internal image host for its externally reachable address
                            url = httpUrl.replace("192.168.70.67", "203.0.113.40");
                            Glide.with(OldMoisturizeActivity.this).load(url).into(iv_photo);
                        } else {
                            ToastUtils.show(OldMoisturizeActivity.this, "暂无图片");
                        }
                    }
                }
            }
        });
        OkGo.get("http://203.0.113.30:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MoisturizeBean moisturizeBean = GsonUtil.parseJsonToBean(s, MoisturizeBean.class);
                if (moisturizeBean != null) {
                    // An errorcode of 1 is treated as success. Any other code shows the server's
                    // errormsg, or a generic data-error text when that message is empty.
                    if (moisturizeBean.getErrorcode() == 1) {
                        list.addAll(moisturizeBean.getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        String errormsg = moisturizeBean.getErrormsg();
                        if (TextUtils.isEmpty(errormsg)) {
                            ToastUtils.show(OldMoisturizeActivity.this, "数据异常");
                        } else {
                            ToastUtils.show(OldMoisturizeActivity.this, errormsg);
                        }
                    }
                }
            }
        });

    }


    /**
     * Presents the activity's list directly, one row per reading, and uses the position as the
     * item id.
     */
    public class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            WarningViewHolder viewHolder;
            // New rows are inflated once and carry a holder in their tag. Recycled rows reuse that
            // holder and skip the findViewById lookups.
            if (view == null) {
                view = View.inflate(OldMoisturizeActivity.this, R.layout.item_rain_inqure, null);
                viewHolder = new WarningViewHolder();
                viewHolder.tvCity = (TextView) view.findViewById(R.id.tv_city);
                viewHolder.tvStation = (TextView) view.findViewById(R.id.tv_station);
                viewHolder.tvRain = (TextView) view.findViewById(R.id.tv_rain);
                viewHolder.llItem = (LinearLayout) view.findViewById(R.id.ll);
                view.setTag(viewHolder);
            } else {
                viewHolder = (WarningViewHolder) view.getTag();
            }
            // The station name goes into tvCity, the reading into tvStation and the time into
            // tvRain. Each falls back to a placeholder when its value is empty or null.
            if (!TextUtils.isEmpty(list.get(i).getStationName())) {
                viewHolder.tvCity.setText(list.get(i).getStationName());
            } else {
                viewHolder.tvCity.setText("暂无");
            }
            if (!TextUtils.isEmpty(list.get(i).getEValue())) {
                viewHolder.tvStation.setText(list.get(i).getEValue());
            } else {
                viewHolder.tvStation.setText("暂无");
            }
            if (!TextUtils.isEmpty(list.get(i).getDataTime())) {
                // Times of 12 or more characters are read as digits packed in the order year,
                // month, day, hour, minute. Characters 0–3, 4–5, 6–7, 8–9 and 10–11 become
                // YYYY-MM-DD HH:mm, and anything after them is dropped. Shorter values are shown
                // unchanged, which also keeps substring(10, 12) in range.
                if (list.get(i).getDataTime().length() > 11) {
                    String dateTime = list.get(i).getDataTime().substring(0, 4) + "-" + list.get(i).getDataTime().substring(4, 6) + "-" + list.get(i).getDataTime().substring(6, 8) + " " + list.get(i).getDataTime().substring(8, 10) + ":" + list.get(i).getDataTime().substring(10, 12);
                    viewHolder.tvRain.setText(dateTime);
                } else {
                    viewHolder.tvRain.setText(list.get(i).getDataTime());
                }
            } else {
                viewHolder.tvRain.setText("暂无");
            }
            // Alternates row backgrounds: even positions are opaque white and odd positions are
            // light blue, argb(255, 230, 241, 248).
            if (i % 2 == 0) {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 255, 255, 255));
            } else {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 230, 241, 248));
            }
            return view;
        }

        public class WarningViewHolder {
            TextView tvCity;
            TextView tvStation;
            TextView tvRain;

            LinearLayout llItem;
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
            // The photo opens ImageDetailActivity with the image address under image_key, but only
            // after the image request has set url.
            case R.id.iv_photo:
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(this, ImageDetailActivity.class);
                    intent.putExtra("image_key", url);
                    startActivity(intent);
                }
                break;
        }
    }
}

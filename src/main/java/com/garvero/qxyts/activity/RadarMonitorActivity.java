/*
 * Shows three lists of radar monitoring records, one for each segment tab, and fills each list
 * from its own HTTP request. onCreate binds the views through ButterKnife, gives the tab bar its
 * three titles, starts all three requests and then installs the tab listener. Each request parses
 * the JSON reply into a RadarBean; when errorcode is 1 and the list is non-null, the list goes to
 * that request's own adapter on lv1, lv2 or lv3, and any other errorcode shows a toast. The tab
 * listener makes exactly one of ll01, ll02 and ll03 visible, and each adapter turns one record's
 * fields, some of them '#'-separated, into a row.
 */
package com.garvero.qxyts.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.RadarBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RadarMonitorActivity extends BaseActivity {

    /**
     * These view fields are assigned by the generated view binder during ButterKnife.bind, so they
     * must stay non-private, and they are null until bind runs.
     */
    LinearLayout llReturn;
    SegmentTabLayout tlSatellite;
    LinearLayout ll01;
    LinearLayout ll02;
    LinearLayout ll03;
    ListView lv1;
    ListView lv2;
    ListView lv3;

    /**
     * Tab titles whose order must match positions 0, 1 and 2 in initListener, and so the
     * containers ll01, ll02 and ll03 that those positions show.
     */
    private final String[] mTitles = {"雷达台站", "雷达机房", "信息机房"};
    private LoadingAlertDialog loadingAlertDialog;
    private Bitmap mBitmap;
    private String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_radar_monitor);

        // Must run after setContentView and before any view field is used, because tlSatellite and
        // the lists are null until bound.
        ButterKnife.bind(this);
        tlSatellite.setCurrentTab(0);
        tlSatellite.setTabData(mTitles);

        // The requests start before the tab listener exists; each list fills in whenever its own
        // reply arrives, whichever tab is showing at the time.
        initData();
        initListener();
    }

    /**
     * Fires the three requests back to back without waiting, so replies can arrive in any order;
     * each reply touches only its own ListView.
     */
    private void initData() {
        request1();
        request2();
        request3();
    }

    /**
     * 雷达台站
     */
    private void request1() {
        final String url = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataSetOnDataType.hd?dataType=1-3-330&cityCode=HNZZ";
        // The three requests differ only in the dataType query value, the toast text and the
        // adapter and list they fill. tag(this) files the call under this activity instance, the
        // key OkGo uses when requests are cancelled by tag.
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        RadarBean bean = GsonUtil.parseJsonToBean(s, RadarBean.class);
                        // When parsing yields null, the callback does nothing at all and shows no
                        // toast; errorcode 1 is the only value treated as success.
                        if (bean != null) {
                            if (bean.getErrorcode() == 1) {
                                List<RadarBean.ListBean> list = bean.getList();
                                // A null list with errorcode 1 leaves lv1 as it was, while an
                                // empty list sets an adapter with zero rows.
                                if (list != null) {
                                    // A new adapter is built on every successful reply and
                                    // replaces any earlier adapter on lv1.
                                    MyAdapter1 myAdapter1 = new MyAdapter1(list);
                                    lv1.setAdapter(myAdapter1);
                                }
                            } else {
                                ToastUtils.show(RadarMonitorActivity.this, "雷达台站数据异常");
                            }
                        }
                    }
                });
    }

    /**
     * 雷达机房
     */
    private void request2() {
        final String url = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataSetOnDataType.hd?dataType=1-3-331&cityCode=HNZZ";
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Same flow as request1, but the parsed list feeds MyAdapter2 on lv2.
                        RadarBean bean = GsonUtil.parseJsonToBean(s, RadarBean.class);
                        if (bean != null) {
                            if (bean.getErrorcode() == 1) {
                                List<RadarBean.ListBean> list = bean.getList();
                                if (list != null) {
                                    MyAdapter2 myAdapter = new MyAdapter2(list);
                                    lv2.setAdapter(myAdapter);
                                }
                            } else {
                                ToastUtils.show(RadarMonitorActivity.this, "雷达机房数据异常");
                            }
                        }
                    }
                });
    }

    /**
     * 信息机房
     */
    private void request3() {
        final String url = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataSetOnDataType.hd?dataType=1-3-332&cityCode=HNZZ";
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Same flow as request1, but the parsed list feeds MyAdapter3 on lv3.
                        RadarBean bean = GsonUtil.parseJsonToBean(s, RadarBean.class);
                        if (bean != null) {
                            if (bean.getErrorcode() == 1) {
                                List<RadarBean.ListBean> list = bean.getList();
                                if (list != null) {
                                    MyAdapter3 myAdapter = new MyAdapter3(list);
                                    lv3.setAdapter(myAdapter);
                                }
                            } else {
                                ToastUtils.show(RadarMonitorActivity.this, "信息机房数据异常");
                            }
                        }
                    }
                });
    }


    /**
     * Shared handler for both views the binder wires up; any other id falls through to default and
     * is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                // Closes this screen, as the back control.
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
            default:
                break;
        }
    }

    private void initListener() {
        // Selection changes only visibility; no list is reloaded, because all three were requested
        // once in onCreate.
        tlSatellite.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each case shows one container and hides the other two with GONE, so they take no
                // layout space. For example, selecting position 1 leaves only ll02 visible. A
                // position outside 0 to 2 changes nothing.
                switch (position) {
                    case 0:
                        ll01.setVisibility(View.VISIBLE);
                        ll02.setVisibility(View.GONE);
                        ll03.setVisibility(View.GONE);
                        break;
                    case 1:
                        ll01.setVisibility(View.GONE);
                        ll02.setVisibility(View.VISIBLE);
                        ll03.setVisibility(View.GONE);
                        break;
                    case 2:
                        ll01.setVisibility(View.GONE);
                        ll02.setVisibility(View.GONE);
                        ll03.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    /**
     * Adapter for the first tab: one row per record showing station id, station name and value,
     * with alternating row colours. It reads the list given by request1 directly, so the list must
     * not be null.
     */
    public class MyAdapter1 extends BaseAdapter {

        List<RadarBean.ListBean> bean;

        public MyAdapter1(List<RadarBean.ListBean> bean) {
            this.bean = bean;
        }

        @Override
        public int getCount() {
            // The count comes straight from the list; request1 builds this adapter only after its
            // null check.
            return bean.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // Holder pattern: a freshly inflated row has its four views looked up once and stored
            // as the row's tag. A recycled convertView already carries a ViewHolder, which the
            // cast on getTag relies on.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                // Inflated with a null parent, so the ListView's layout parameters are not applied
                // to the root of the inflated row.
                convertView = View.inflate(RadarMonitorActivity.this, R.layout.item_radar1, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_ip = (TextView) convertView.findViewById(R.id.tv_ip);
                viewHolder.tvStationName = (TextView) convertView.findViewById(R.id.tv_station_name);
                viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Every text view is written on every call, with a placeholder for null or empty
            // values, so a recycled row never keeps the previous record's text in these three
            // views.
            String stationId = bean.get(position).getStationID();
            if (!TextUtils.isEmpty(stationId)) {
                // Only the exact two-character CRLF sequence is removed, wherever it occurs. For
                // example, "A1\r\nB2" becomes "A1B2", while a lone \n stays in the text.
                String ip = stationId.replace("\r\n", "");
                viewHolder.tv_ip.setText(ip);
            } else {
                viewHolder.tv_ip.setText("暂无");
            }
            String stationName = bean.get(position).getStationName();
            if (!TextUtils.isEmpty(stationName)) {
                // trim removes leading and trailing whitespace, so a value made only of spaces
                // passes the isEmpty check and shows as blank, not as the placeholder.
                viewHolder.tvStationName.setText(stationName.trim());
            } else {
                viewHolder.tvStationName.setText("暂无");
            }
            String stationStatus = bean.get(position).getEValue();
            if (!TextUtils.isEmpty(stationStatus)) {
                viewHolder.tv_name.setText(stationStatus.trim());
            } else {
                viewHolder.tv_name.setText("暂无");
            }
            // Even positions get light grey (211, 211, 211) and odd positions white, so rows 0, 2
            // and 4 are grey and rows 1 and 3 are white. Both branches set a colour, so a recycled
            // row is always repainted.
            if (position % 2 == 0) {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 211, 211, 211));
            } else {
                viewHolder.llItem.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
            return convertView;
        }
    }

    /**
     * Caches the four views of one item_radar1 row so getView avoids repeated findViewById calls.
     */
    public class ViewHolder {
        TextView tv_name;
        TextView tv_ip;
        TextView tvStationName;
        LinearLayout llItem;
    }

    /**
     * Adapter for the second tab: each row shows the station name, a shortened time and fifteen
     * '#'-separated readings, laid out in item_radar2. Like MyAdapter1, it reads the non-null list
     * from request2 directly.
     */
    public class MyAdapter2 extends BaseAdapter {

        List<RadarBean.ListBean> bean;

        public MyAdapter2(List<RadarBean.ListBean> bean) {
            this.bean = bean;
        }

        @Override
        public int getCount() {
            return bean.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // Same holder pattern as MyAdapter1, with eighteen views looked up once for each
            // inflated row.
            ViewHolder2 viewHolder2 = null;
            if (convertView == null) {
                convertView = View.inflate(RadarMonitorActivity.this, R.layout.item_radar2, null);
                viewHolder2 = new ViewHolder2();
                viewHolder2.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder2.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                viewHolder2.tv_temp_mast = (TextView) convertView.findViewById(R.id.tv_temp_mast);//塔上
                viewHolder2.tv_humidity_mast = (TextView) convertView.findViewById(R.id.tv_humidity_mast);
                viewHolder2.tv_temp_radar = (TextView) convertView.findViewById(R.id.tv_temp_radar);
                viewHolder2.tv_humidity_radar = (TextView) convertView.findViewById(R.id.tv_humidity_radar);
                viewHolder2.tv_voltage1 = (TextView) convertView.findViewById(R.id.tv_voltage1);
                viewHolder2.tv_voltage2 = (TextView) convertView.findViewById(R.id.tv_voltage2);
                viewHolder2.tv_voltage3 = (TextView) convertView.findViewById(R.id.tv_voltage3);
                viewHolder2.tv_dianliu1 = (TextView) convertView.findViewById(R.id.tv_dianliu1);
                viewHolder2.tv_dianliu2 = (TextView) convertView.findViewById(R.id.tv_dianliu2);
                viewHolder2.tv_dianliu3 = (TextView) convertView.findViewById(R.id.tv_dianliu3);
                viewHolder2.tv_percent1 = (TextView) convertView.findViewById(R.id.tv_percent1);
                viewHolder2.tv_percent2 = (TextView) convertView.findViewById(R.id.tv_percent2);
                viewHolder2.tv_percent3 = (TextView) convertView.findViewById(R.id.tv_percent3);
                viewHolder2.tv_temp_indoor = (TextView) convertView.findViewById(R.id.tv_temp_indoor);
                viewHolder2.tv_humidity_indoor = (TextView) convertView.findViewById(R.id.tv_humidity_indoor);
                viewHolder2.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
                convertView.setTag(viewHolder2);
            } else {
                viewHolder2 = (ViewHolder2) convertView.getTag();
            }

            String stationName = bean.get(position).getStationName();
            if (!TextUtils.isEmpty(stationName)) {
                viewHolder2.tv_name.setText(stationName.trim());
            } else {
                viewHolder2.tv_name.setText("暂无");
            }
            String currTime = bean.get(position).getDataTime();
            if (!TextUtils.isEmpty(currTime)) {
                // A time longer than 16 characters keeps only its first 16; for example, a
                // 19-character value drops its last 3. A value of 16 characters or fewer is shown
                // whole.
                if (currTime.length() > 16) {
                    String substring = currTime.substring(0, 16);
                    viewHolder2.tv_time.setText(substring);
                } else {
                    viewHolder2.tv_time.setText(currTime);
                }
            } else {
                viewHolder2.tv_time.setText("暂无");
            }
            String etValue = bean.get(position).getEValue();
            if (!TextUtils.isEmpty(etValue)) {
                // split drops trailing empty strings, so "a#b##" gives two parts. The row needs at
                // least 15 parts, indices 0 to 14, and any parts past index 14 are ignored.
                String[] split = etValue.split("#");
                // With 14 or fewer parts, or with an empty value, none of the fifteen reading
                // views is written, so a recycled row keeps whatever those views showed for its
                // earlier record.
                if (split.length > 14) {
                    String temp_mast = split[0];
                    String humidity_mast = split[1];
                    String temp_radar = split[2];
                    String humidity_radar = split[3];
                    String voltage1 = split[4];
                    String voltage2 = split[5];
                    String voltage3 = split[6];
                    String dianliu1 = split[7];
                    String dianliu2 = split[8];
                    String dianliu3 = split[9];
                    String percent1 = split[10];
                    String percent2 = split[11];
                    String percent3 = split[12];
                    String temp_radar_indoor = split[13];
                    String humidity_radar_indoor = split[14];

                    viewHolder2.tv_temp_radar.setText(temp_mast);
                    viewHolder2.tv_humidity_radar.setText(humidity_mast);
                    viewHolder2.tv_temp_mast.setText(temp_radar);
                    viewHolder2.tv_humidity_mast.setText(humidity_radar);
                    // Parts 4 to 14 go, in index order, to the three voltage views, the three
                    // dianliu views, the three percent views, and then the indoor temperature and
                    // humidity views.
                    viewHolder2.tv_voltage1.setText(voltage1);
                    viewHolder2.tv_voltage2.setText(voltage2);
                    viewHolder2.tv_voltage3.setText(voltage3);
                    viewHolder2.tv_dianliu1.setText(dianliu1);
                    viewHolder2.tv_dianliu2.setText(dianliu2);
                    viewHolder2.tv_dianliu3.setText(dianliu3);
                    viewHolder2.tv_percent1.setText(percent1);
                    viewHolder2.tv_percent2.setText(percent2);
                    viewHolder2.tv_percent3.setText(percent3);
                    viewHolder2.tv_temp_indoor.setText(temp_radar_indoor);
                    viewHolder2.tv_humidity_indoor.setText(humidity_radar_indoor);
                }
            }
            return convertView;
        }
    }

    /**
     * View references for one item_radar2 row, stored as that row's tag.
     */
    public class ViewHolder2 {
        TextView tv_name;
        TextView tv_time;
        TextView tv_temp_mast;
        TextView tv_humidity_mast;
        TextView tv_temp_radar;
        TextView tv_humidity_radar;
        TextView tv_voltage1;
        TextView tv_voltage2;
        TextView tv_voltage3;
        TextView tv_dianliu1;
        TextView tv_dianliu2;
        TextView tv_dianliu3;
        TextView tv_percent1;
        TextView tv_percent2;
        TextView tv_percent3;
        TextView tv_temp_indoor;
        TextView tv_humidity_indoor;
        LinearLayout llItem;
    }

    /**
     * Adapter for the third tab: each row shows the station name, a shortened time and twelve
     * '#'-separated readings, laid out in item_radar3. It uses the same null-checked list handling
     * as the other two adapters.
     */
    public class MyAdapter3 extends BaseAdapter {

        List<RadarBean.ListBean> bean;

        public MyAdapter3(List<RadarBean.ListBean> bean) {
            this.bean = bean;
        }

        @Override
        public int getCount() {
            return bean.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // Same holder pattern as the other adapters, with fifteen views looked up once for
            // each inflated row.
            ViewHolder3 viewHolder3 = null;
            if (convertView == null) {
                convertView = View.inflate(RadarMonitorActivity.this, R.layout.item_radar3, null);
                viewHolder3 = new ViewHolder3();
                viewHolder3.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder3.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                viewHolder3.tv_in_voltage1 = (TextView) convertView.findViewById(R.id.tv_in_voltage1);
                viewHolder3.tv_in_voltage2 = (TextView) convertView.findViewById(R.id.tv_in_voltage2);
                viewHolder3.tv_in_voltage3 = (TextView) convertView.findViewById(R.id.tv_in_voltage3);
                viewHolder3.tv_out_voltage1 = (TextView) convertView.findViewById(R.id.tv_out_voltage1);
                viewHolder3.tv_out_voltage2 = (TextView) convertView.findViewById(R.id.tv_out_voltage2);
                viewHolder3.tv_out_voltage3 = (TextView) convertView.findViewById(R.id.tv_out_voltage3);
                viewHolder3.tv_dianliu1 = (TextView) convertView.findViewById(R.id.tv_dianliu1);
                viewHolder3.tv_dianliu2 = (TextView) convertView.findViewById(R.id.tv_dianliu2);
                viewHolder3.tv_dianliu3 = (TextView) convertView.findViewById(R.id.tv_dianliu3);
                viewHolder3.tv_power1 = (TextView) convertView.findViewById(R.id.tv_power1);
                viewHolder3.tv_power2 = (TextView) convertView.findViewById(R.id.tv_power2);
                viewHolder3.tv_power3 = (TextView) convertView.findViewById(R.id.tv_power3);
                viewHolder3.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
                convertView.setTag(viewHolder3);
            } else {
                viewHolder3 = (ViewHolder3) convertView.getTag();
            }
            String stationName = bean.get(position).getStationName();
            if (!TextUtils.isEmpty(stationName)) {
                viewHolder3.tv_name.setText(stationName.trim());
            } else {
                viewHolder3.tv_name.setText("暂无");
            }
            String currTime = bean.get(position).getDataTime();
            if (!TextUtils.isEmpty(currTime)) {
                // Uses the same 16-character cut as MyAdapter2; a shorter or equal-length time is
                // shown unchanged.
                if (currTime.length() > 16) {
                    String substring = currTime.substring(0, 16);
                    viewHolder3.tv_time.setText(substring);
                } else {
                    viewHolder3.tv_time.setText(currTime);
                }
            } else {
                viewHolder3.tv_time.setText("暂无");
            }
            String etValue = bean.get(position).getEValue();
            if (!TextUtils.isEmpty(etValue)) {
                // Trailing empty fields are dropped by split before the count check. The row needs
                // at least 12 parts, indices 0 to 11: a value with 12 fields fills every reading
                // view, one with 11 sets none of them, and parts past index 11 are ignored.
                String[] split = etValue.split("#");
                if (split.length > 11) {
                    String in_voltage1 = split[0];
                    String in_voltage2 = split[1];
                    String in_voltage3 = split[2];
                    String out_voltage1 = split[3];
                    String out_voltage2 = split[4];
                    String out_voltage3 = split[5];
                    String dianliu1 = split[6];
                    String dianliu2 = split[7];
                    String dianliu3 = split[8];
                    String power1 = split[9];
                    String power2 = split[10];
                    String power3 = split[11];
                    // Parts 0 to 2 go to the input voltages, 3 to 5 to the output voltages, 6 to 8
                    // to dianliu and 9 to 11 to power, each group in the order 1, 2, 3.
                    viewHolder3.tv_in_voltage1.setText(in_voltage1);
                    viewHolder3.tv_in_voltage2.setText(in_voltage2);
                    viewHolder3.tv_in_voltage3.setText(in_voltage3);
                    viewHolder3.tv_out_voltage1.setText(out_voltage1);
                    viewHolder3.tv_out_voltage2.setText(out_voltage2);
                    viewHolder3.tv_out_voltage3.setText(out_voltage3);
                    viewHolder3.tv_dianliu1.setText(dianliu1);
                    viewHolder3.tv_dianliu2.setText(dianliu2);
                    viewHolder3.tv_dianliu3.setText(dianliu3);
                    viewHolder3.tv_power1.setText(power1);
                    viewHolder3.tv_power2.setText(power2);
                    viewHolder3.tv_power3.setText(power3);
                }
            }
            return convertView;
        }
    }

    /**
     * View references for one item_radar3 row, stored as that row's tag.
     */
    public class ViewHolder3 {
        TextView tv_name;
        TextView tv_time;
        TextView tv_in_voltage1;
        TextView tv_in_voltage2;
        TextView tv_in_voltage3;
        TextView tv_out_voltage1;
        TextView tv_out_voltage2;
        TextView tv_out_voltage3;
        TextView tv_dianliu1;
        TextView tv_dianliu2;
        TextView tv_dianliu3;
        TextView tv_power1;
        TextView tv_power2;
        TextView tv_power3;
        LinearLayout llItem;
    }
}

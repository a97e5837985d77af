/*
 * Queries rainfall records for a chosen time range and lists them by city and station. The range
 * is held in two forms: the date and hour labels, which requestHttp reads to build the GET query,
 * and the begin and end millisecond fields, which only the search button's order check compares.
 * Picking a time sets num and opens a TimePickerDialog, and onDateSet writes the chosen value back
 * to the matching field and labels. Each request clears list and shows a loading dialog; on
 * success it appends the parsed records and attaches MyAdapter to the ListView.
 */
package com.garvero.qxyts.activity;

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

import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.RainInqure;
import com.garvero.qxyts.utils.DateUtil;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.utils.ToastUtils;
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

public class RainInrequireActivity extends BaseActivity implements OnDateSetListener {

    LinearLayout llReturn;
    TextView txtTitle;
    ListView lv;
    TextView tvBeginDate;
    TextView tvEndDate;
    TextView tvEndHour;
    TextView tvBeginHour;
    LinearLayout llSearvh;


    /**
     * requestHttp sends the label texts as they are, so these two patterns are the date and hour
     * formats the query carries.
     */
    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat sf2 = new SimpleDateFormat("HH:mm");
    /**
     * 0 means the picker edits the begin time and 1 the end time; onClick sets it before initAll,
     * and onDateSet reads it.
     */
    private int num = 0;
    /**
     * This is the backing list of MyAdapter; it is cleared at the start of each request and filled
     * on success.
     */
    private List<RainInqure.ListBean> list = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * One day is 24 * 60 * 60 * 1000 = 86,400,000 ms, so begin starts a day before the activity
     * object is created.
     */
    private long one = 24 * 60 * 60 * 1000;
    private long begin = System.currentTimeMillis() - one;
    private long end = System.currentTimeMillis();
    /**
     * This is the fallback start position for the picker when the title matches neither label.
     */
    private long current;
    /**
     * Keeps the latest request's dialog so onDestroy can dismiss it if the screen closes
     * mid-request.
     */
    private LoadingAlertDialog loadingDialog;

    @Override
    protected void onDestroy() {
        // Cancelling the requests tagged with this activity stops their callbacks from touching
        // views after the screen is gone.
        OkGo.getInstance().cancelTag(this);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_rain_inqure);
        ButterKnife.bind(this);
        // end and current are reset here to the moment onCreate runs.
        end = System.currentTimeMillis();
        current = System.currentTimeMillis();
        initView();
        initData();
    }

    private void initView() {
        // Both hour labels start at the current time; the end date is today, and the begin date
        // comes from DateUtil.getMyTime.
        String format1 = sf1.format(new Date());
        String format2 = sf2.format(new Date());
        String myTime = DateUtil.getMyTime();
        tvEndDate.setText(format1);
        tvBeginDate.setText(myTime);
        tvEndHour.setText(format2);
        tvBeginHour.setText(format2);

    }

    private void initData() {
        adapter = new MyAdapter();
        txtTitle.setText("雨量查询");
        requestHttp();
    }

    private void requestHttp() {
        // Clearing and notifying first empties the visible rows while the new request runs, so old
        // results never mix with new ones.
        list.clear();
        adapter.notifyDataSetChanged();
        String trueBegin = tvBeginDate.getText().toString();
        String trueEnd = tvEndDate.getText().toString();
        String trueBeginHour = tvBeginHour.getText().toString();
        String trueEndHour = tvEndHour.getText().toString();
        // The range is taken from the label text, not from begin and end. The city code comes from
        // SpUtil, with a fixed default when none is stored.
        String url="http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=YOUR_API_TOKEN&CityCode="+SpUtil.getString(this,"city_code","HHZZ")+"&beginTime=" + trueBegin + " " + trueBeginHour + "&endTime=" + trueEnd + " " + trueEndHour;
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    private LoadingAlertDialog loadingAlertDialog2;

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        loadingAlertDialog2 = new LoadingAlertDialog(RainInrequireActivity.this);
                        loadingAlertDialog2.show();
                        // The dialog is also stored on the activity so onDestroy can close it.
                        loadingDialog = loadingAlertDialog2;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The failure toast is shown only when this request's dialog was still
                        // visible.
                        if (loadingAlertDialog2 != null && loadingAlertDialog2.isShowing()) {
                            loadingAlertDialog2.dismiss();
                            ToastUtils.show(RainInrequireActivity.this, "请求失败");
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            RainInqure rainInqure = GsonUtil.parseJsonToBean(s, RainInqure.class);
                            if (rainInqure != null && rainInqure.getList() != null) {
                                // Records are appended to the list cleared at the start of
                                // requestHttp, and the adapter is attached again on each success.
                                list.addAll(rainInqure.getList());
                                lv.setAdapter(adapter);
                            } else {
                                ToastUtils.show(RainInrequireActivity.this, "暂无数据");
                            }
                        } else {
                            ToastUtils.show(RainInrequireActivity.this, "暂无数据");
                        }
                        // The dialog is dismissed here on success and in onError on failure.
                        loadingAlertDialog2.dismiss();
                    }
                });
    }


    public void onClick(View v) {
        switch (v.getId()) {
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
            // 分享
            case R.id.ll_onekeyshare:
                showShare();
                break;
            case R.id.ll_search:
                // Compares the millisecond fields, which change only through onDateSet. An
                // untouched begin keeps its one-day-back default, while end keeps the onCreate
                // time.
                if (begin > end) {
                    ToastUtils.show(this, "起始时间不能晚于结束时间");
                } else {
                    requestHttp();
                }
                break;

        }
    }

    private void initAll(String title) {
        // A local copy shadows the field. It starts at the field current and switches to begin or
        // end when the title equals the label that onClick passed.
        long current = this.current;
        if (("起始时间").equals(title)) {
            current = begin;
        } else if (("结束时间").equals(title)) {
            current = end;
        }
        // 30 * 24 * 60 * 60 = 2,592,000 fits in an int; the long literal 1000l makes the final
        // product 2,592,000,000 ms, above the int maximum, so the picker spans the last thirty
        // days without overflow.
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
                .setCyclic(false)//循环滚动
                .setMinMillseconds(System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000l)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(current)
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
        Date date = new Date(millseconds);
        // The pattern yields 16 characters, so 0–10 is the yyyy/MM/dd part and 11–16 the HH:mm
        // part, matching the labels' formats.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String format = sf.format(date);
        // num values other than 0 and 1 leave the fields and labels unchanged.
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


    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Neither item objects nor ids are exposed; getView reads list by position directly.
         */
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
            WarningViewHolder holder = null;
            if (view == null) {
                view = View.inflate(RainInrequireActivity.this, R.layout.item_rain_inqure, null);
                holder = new WarningViewHolder();
                holder.tvCity = (TextView) view.findViewById(R.id.tv_city);
                holder.tvStation = (TextView) view.findViewById(R.id.tv_station);
                holder.tvRain = (TextView) view.findViewById(R.id.tv_rain);
                holder.llItem = (LinearLayout) view.findViewById(R.id.ll);
                view.setTag(holder);
            } else {
                holder = (WarningViewHolder) view.getTag();
            }
            // Each empty or null text field shows a placeholder string instead.
            if (!TextUtils.isEmpty(list.get(i).getCityName())) {
                holder.tvCity.setText(list.get(i).getCityName());
            }else{
                holder.tvCity.setText("暂无");
            }
            if (!TextUtils.isEmpty(list.get(i).getStationName())) {
                holder.tvStation.setText(list.get(i).getStationName());
            }else{
                holder.tvStation.setText("暂无");
            }
            if (!TextUtils.isEmpty(list.get(i).getEValue())) {
                holder.tvRain.setText(list.get(i).getEValue());
            }else{
                holder.tvRain.setText("暂无");
            }
            // Even rows get an opaque white background and odd rows a light blue tint, giving
            // alternating stripes.
            if(i%2==0){
                holder.llItem.setBackgroundColor(Color.argb(255,255,255,255));
            }else{
                holder.llItem.setBackgroundColor(Color.argb(255,230,241,248));
            }

            return view;
        }

        /**
         * Caches the three text views and the row container of an item_rain_inqure row in the view
         * tag.
         */
        public class WarningViewHolder {
            TextView tvCity, tvStation, tvRain;
            LinearLayout llItem;
        }
    }
}

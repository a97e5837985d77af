/*
 * Shows two lists behind a two-tab switch: scheduled live streams and recorded on-demand videos,
 * each fetched over HTTP and refreshed by pulling down. The fetch callbacks refill the shared
 * lists list and dianbo in place and attach a new adapter. The adapters read those same lists when
 * drawing rows and opening players. On the on-demand tab a search bar feeds its text into the next
 * on-demand request. The tab listener, refresh listeners and click handler only change visibility
 * or start fetches, and onCreate starts one fetch of each kind right away.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.DianBoBean;
import com.garvero.qxyts.bean.DianBoPost;
import com.garvero.qxyts.bean.ZhiBoBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @description: 视频直播
 */
public class VideoActivity extends BaseActivity {

    /**
     * Set by the generated binder during ButterKnife.bind and nulled on unbind, so they are usable
     * only between those two calls.
     */
    LinearLayout llReturn;
    SegmentTabLayout tlSatellite;
    ListView lvZhiBo;
    LinearLayout llOne;
    LinearLayout llTwo;
    ListView lvDianBo;
    ImageView ivSearch;
    EditText et;
    LinearLayout llSearch;
    PullRefreshLayout refresh;
    PullRefreshLayout refresh2;

    /**
     * Live rows shared by getMessage, which replaces their contents, and MyAdapter, which reads
     * them by position.
     */
    private List<ZhiBoBean.DataBean> list = new ArrayList<>();
    /**
     * On-demand rows shared by getDianBo and DianBoAdapter in the same way as list.
     */
    private List<DianBoBean.DataBean> dianbo = new ArrayList<>();
    /**
     * Tab labels whose indexes match the cases in onTabSelect: 0 is live, 1 is on-demand.
     */
    private final String[] mTitles = {
            "直播", "点播",
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video);
        ButterKnife.bind(this);

        // Index 0, the live tab, is the one selected first.
        tlSatellite.setCurrentTab(0);
        tlSatellite.setTabData(mTitles);
        initListener();
        // The spinner is hidden 3000 ms after the pull no matter whether the request has answered
        // by then, and a late reply still refills the list.
        refresh.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMessage();
                refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh.setRefreshing(false);
                    }
                }, 3000);
            }
        });
        refresh2.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDianBo();
                refresh2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh2.setRefreshing(false);
                    }
                }, 3000);
            }
        });
        // Both lists load at start, so switching tabs shows data without a pull.
        getMessage();
        getDianBo();
    }

    /**
     * Handles every view the binder wires, told apart by id; ids not listed here do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.iv_search:
                llSearch.setVisibility(View.VISIBLE);
                break;
            // Submitting reads the search text in getDianBo before the bar is hidden; the text is
            // cleared there, not here.
            case R.id.tv_comit:
                getDianBo();
                llSearch.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 选择listview
     */
    private void initListener() {
        tlSatellite.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 shows the live block and hides the search icon; tab 1 shows the on-demand
                // block and the icon. Any other index changes nothing.
                switch (position) {
                    case 0:
                        llOne.setVisibility(View.VISIBLE);
                        llTwo.setVisibility(View.GONE);
                        ivSearch.setVisibility(View.GONE);
                        break;

                    case 1:
                        llOne.setVisibility(View.GONE);
                        llTwo.setVisibility(View.VISIBLE);
                        ivSearch.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 直播联网：id10001
     */
    private void getMessage() {
        // The live list is fetched with GET, with the fixed id 10001 in the path, and gets no
        // request body.
        OkGo.get("http://203.0.113.31/rest/QxjRestService/getLiveList/10001").tag(this).execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    ZhiBoBean bean = GsonUtil.parseJsonToBean(s, ZhiBoBean.class);
                    // Only a result of exactly the string "1" counts as success; any other result,
                    // including null, shows the no-data toast and leaves the old rows in place.
                    if ("1".equals(bean.getResult())) {
                        // The list is cleared and refilled rather than replaced, so any adapter
                        // holding it sees the new rows.
                        list.clear();
                        list.addAll(bean.getData());
                        MyAdapter myAdapter = new MyAdapter();
                        lvZhiBo.setAdapter(myAdapter);
                    } else {
                        ToastUtils.show(VideoActivity.this, "暂无数据");
                    }
                } else {
                    ToastUtils.show(VideoActivity.this, "暂无数据");
                }

            }
        });
    }

    /**
     * 点播
     */
    private void getDianBo() {
        // The rows are replaced only when the reply comes, just before the new adapter is attached.
        // The search text is read and then cleared, so each query is sent once; the refresh after
        // it runs with an empty check string.
        String check = et.getText().toString().trim();
        // The id, index and pageOff values are fixed; only the check text changes between
        // requests.
        DianBoPost post = new DianBoPost();
        post.setCoId(10001L);
        post.setIndex("1");
        post.setPageOff("10");
        post.setCheck(check);
        et.setText("");
        // serializeNulls makes Gson write fields left null as JSON null instead of leaving them
        // out of the body.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String json = gson.toJson(post);
        OkGo.post("http://203.0.113.31/rest/QxjRestService/getVideoList")
                .upJson(json)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("得到的数据HOURdata", s.toString());
                        if (!TextUtils.isEmpty(s)) {
                            DianBoBean bean = GsonUtil.parseJsonToBean(s, DianBoBean.class);
                            // On a false result the current rows stay and a data-error toast is
                            // shown; an empty reply gets the no-data toast instead.
                            if (bean.getMsgHeader().isResult()) {
                                dianbo.clear();
                                dianbo.addAll(bean.getData());
                                DianBoAdapter myAdapter = new DianBoAdapter();
                                lvDianBo.setAdapter(myAdapter);
                            } else {
                                ToastUtils.show(VideoActivity.this, "数据异常");
                            }
                        } else {
                            ToastUtils.show(VideoActivity.this, "暂无数据");
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 直播适配器
     */
    public class MyAdapter extends BaseAdapter {

        /**
         * Row count tracks list directly, so it reflects the latest clear and refill.
         */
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
            // Uses the position as the id, so ids are not stable across refills.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled convertView already holds its Viewholder in its tag, so the child lookups
            // run only when a row view is first inflated.
            Viewholder viewholder = null;
            if (convertView == null) {
                viewholder = new Viewholder();
                convertView = getLayoutInflater().inflate(R.layout.item_zhibo, null);
                viewholder.rl = (RelativeLayout) convertView.findViewById(R.id.rl);
                viewholder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                viewholder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
                viewholder.iv = (ImageView) convertView.findViewById(R.id.iv);
                convertView.setTag(viewholder);
            } else {
                viewholder = (Viewholder) convertView.getTag();
            }
            // Every live row loads the same fixed image address, not one taken from the row data.
            Glide.with(VideoActivity.this).load("http://203.0.113.31/Rec/in_zaojianhuishang_01010091_20190625233036_20190625233036_Cut_090713823/images/start.jpg").into(viewholder.iv);
            String tvTitle = list.get(position).getLiveName();
            if (!TextUtils.isEmpty(tvTitle)) {
                viewholder.tvTitle.setText(tvTitle);
            } else {
                viewholder.tvTitle.setText("暂无数据");
            }
            String starttimeMsg = list.get(position).getLiveStart();
            String endTimeMsg = list.get(position).getLiveEnd();
            String tvStartTime = "";
            String tvEndTime = "";
            String tvFinalTime = "";
            String tvFinalDate = "";
            if (!TextUtils.isEmpty(starttimeMsg) && !TextUtils.isEmpty(endTimeMsg)) {
                // Both times must be longer than 15 characters. For a value shaped like yyyy-MM-dd
                // HH:mm, substring(5, 10) keeps MM-dd and substring(11) keeps HH:mm, so the row
                // reads "MM-dd [start-end]" using the start's date.
                if (starttimeMsg.length() > 15 && endTimeMsg.length() > 15) {
                    tvFinalDate = starttimeMsg.substring(5, 10);
                    tvStartTime = starttimeMsg.substring(11);
                    tvEndTime = endTimeMsg.substring(5, 10);
                    tvFinalTime = endTimeMsg.substring(11);
                }
            } else {
                viewholder.tvTime.setText("暂无数据");
            }
            viewholder.tvTime.setText(tvFinalDate + " [" + tvStartTime + "-" + tvFinalTime + "]");

            // The listener is set again on every getView so a recycled row opens the item at its
            // current position, not the one it first showed.
            viewholder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String starttimeMsg = list.get(position).getLiveStart();
                    String endTimeMsg = list.get(position).getLiveEnd();
                    int live = list.get(position).getLiveFlag();
                    // Parsing uses the same yyyy-MM-dd HH:mm shape as the display code, so seconds
                    // or other trailing text after the minutes are ignored.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    if (starttimeMsg == null || endTimeMsg == null) {
                        ToastUtils.show(VideoActivity.this, "暂无数据");
                        return;
                    }
                    try {
                        long starttime = formatter.parse(starttimeMsg).getTime();
                        long pmtime = formatter.parse(endTimeMsg).getTime();
                        //获取系统当前的毫秒时间
                        long nowtime = System.currentTimeMillis();
                        // A stream opens only when now is strictly between start and end and
                        // liveFlag is 1. Inside the window with any other flag the toast says the
                        // stream has ended. Outside the window the toast says no data.
                        if (nowtime > starttime && nowtime < pmtime) {
                            if (live == 1) {
                                // One fixed host in the HLS address is swapped for the host the
                                // app sends its requests to, and the result is passed as the "url"
                                // extra.
                                String url = list.get(position).getHlsAddress().replace("10.0.86.110","203.0.113.31");
                                startActivity(new Intent(VideoActivity.this, VideoPlaysActivity.class)
                                        .putExtra("url", url));//在线
                            } else {
                                ToastUtils.show(VideoActivity.this, "直播已结束");
                            }
                        } else {
                            ToastUtils.show(VideoActivity.this, "暂无数据");
                        }
                    } catch (ParseException e) {
                        // A time the formatter cannot read only prints the stack trace, so the tap
                        // shows nothing.
                        e.printStackTrace();
                    }

                }
            });
            return convertView;
        }
    }

    /**
     * Holds a live row's child views so getView can reuse them through the row's tag.
     */
    public class Viewholder {
        RelativeLayout rl;
        TextView tvTitle;
        TextView tvTime;
        ImageView iv;

    }

    /**
     * 点播适配器
     */
    public class DianBoAdapter extends BaseAdapter {

        /**
         * Same lookup pattern as MyAdapter, but over dianbo.
         */
        @Override
        public int getCount() {
            return dianbo.size();
        }

        @Override
        public Object getItem(int position) {
            return dianbo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            DianBoViewholder viewholder = null;
            if (convertView == null) {
                viewholder = new DianBoViewholder();
                convertView = getLayoutInflater().inflate(R.layout.item_dianbo, null);
                viewholder.rl = (RelativeLayout) convertView.findViewById(R.id.rl);
                viewholder.iv = (ImageView) convertView.findViewById(R.id.iv);
                viewholder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                viewholder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
                viewholder.tvTimeLong = (TextView) convertView.findViewById(R.id.tv_time_long);
                convertView.setTag(viewholder);
            } else {
                viewholder = (DianBoViewholder) convertView.getTag();
            }
            // Unlike live rows, each on-demand row loads its own image address.
            Glide.with(VideoActivity.this).load(dianbo.get(position).getVideoImgs()).into(viewholder.iv);
            String videoname = dianbo.get(position).getVideoName();//文件名称
            if (!TextUtils.isEmpty(videoname)) {
                // The title is the last dash-separated part of the name before its first dot:
                // "a-b-name.mp4" is cut to "a-b-name", split on "-", and shows "name".
                int i = videoname.indexOf(".");
                String substring = dianbo.get(position).getVideoName().substring(0, i);
                String[] split = substring.split("-");
                String finalwName = split[split.length - 1];
                viewholder.tvTitle.setText(finalwName);//后面文件名称
            } else {
                viewholder.tvTitle.setText("暂无数据");
            }
            String videoTime = dianbo.get(position).getVideoTime();//文件时间
            if (!TextUtils.isEmpty(videoTime)) {
                String tvTime = videoTime;
                // A value longer than 18 characters keeps its first 16, so yyyy-MM-dd HH:mm:ss
                // becomes yyyy-MM-dd HH:mm. A shorter value with a colon is cut at its last colon,
                // so HH:mm:ss becomes HH:mm. A shorter value without one is shown as is.
                if (videoTime.length() > 18) {
                    tvTime = videoTime.substring(0, 16);
                } else if (videoTime.contains(":")) {
                    String dataTimes = videoTime.substring(0, videoTime.lastIndexOf(":"));
                    tvTime = dataTimes;
                }
                viewholder.tvTime.setText(tvTime);
            } else {
                viewholder.tvTime.setText("暂无数据");
            }
            String videoLong = dianbo.get(position).getVideoLong();
            if (!TextUtils.isEmpty(videoLong)) {
                viewholder.tvTimeLong.setText(videoLong);//视频时长
            } else {
                viewholder.tvTimeLong.setText("暂无数据");
            }
            // On-demand rows open a different player activity from live rows, passing the row's
            // download address as the "url" extra.
            viewholder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(VideoActivity.this,
                            VideoPlayActivity.class).putExtra("url",
                            dianbo.get(position).getHttpDownloadUrl()));//点播播放地址
                }
            });
            return convertView;
        }
    }

    /**
     * Like Viewholder but with an extra view for the video length.
     */
    public class DianBoViewholder {
        RelativeLayout rl;
        TextView tvTitle;
        TextView tvTime;
        TextView tvTimeLong;
        ImageView iv;

    }
}

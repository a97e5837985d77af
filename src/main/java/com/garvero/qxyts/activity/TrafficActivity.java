/*
 * Builds a two-tab screen whose tab listener switches ll01 and ll02 between visible and gone, and
 * fills a list of news items from a JSON request. onCreate binds the views, starts the request,
 * loads both web views and then registers the tab listener. The request's callback fills list and
 * attaches MyAdapter, whose rows open WAWebActivity with the item's title and link. Both web views
 * report to one progress bar through mWebChromeClient, and onDestroy destroys the web views before
 * clearing the bound fields.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.WABean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TrafficActivity extends BaseActivity {

    // Views are assigned by TrafficActivity$$ViewBinder
    WebView webviewRainfall01;
    ListView lv;
    WebView webviewRainfall03;
    LinearLayout llReturn;
    ProgressBar myProgressBar01;
    SegmentTabLayout tl4;
    LinearLayout ll01;
    LinearLayout ll02;
    LinearLayout ll03;
    /**
     * The array order matters, because onTabSelect maps index 0 to ll01 and index 1 to ll02.
     */
    private String mTitles[] = {"微博", "网安信息"};
    private final String weiboUrl = "https://weibo.com/2202083193/profile?topnav=1&wvr=6";
    private final String newsListUrl = "http://news.example/news.newslistjson1.phtml?columId=179";
    private final String trafficInfoUrl = "http://traffic.example/wd_msg/wd_tongxing_info.aspx";
    /**
     * Filled only by the success callback in initData; MyAdapter reads it by position.
     */
    private List<WABean.NewslistBean> list = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_traffic);
        // Must run after setContentView and before any bound field such as tl4 is used, or those
        // fields are still null.
        ButterKnife.bind(this);
        tl4.setTabData(mTitles);
        // The request runs asynchronously, so the list stays empty and has no adapter until
        // onSuccess runs.
        initData();
        initWebView(webviewRainfall01, weiboUrl);
        // Each web view gets its own client instance, but all of them update the same
        // myProgressBar01.
        webviewRainfall01.setWebChromeClient(new mWebChromeClient());
        initWebView(webviewRainfall03, trafficInfoUrl);
        webviewRainfall03.setWebChromeClient(new mWebChromeClient());
        initListener();
    }
    private void initData() {
        OkGo.get(newsListUrl)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String msg, Call call, Response response) {
                        Log.e("TAGS", msg);
                        // A null bean, a null newslist and an empty newslist all show the same
                        // toast, so only a non-empty list reaches the adapter.
                        WABean wa = GsonUtil.parseJsonToBean(msg, WABean.class);
                        if (wa != null) {
                            if (wa.getNewslist() != null) {
                                if (wa.getNewslist().size() != 0) {
                                    list.addAll(wa.getNewslist());
                                    // A new adapter is set on each success, built over the shared
                                    // list after the new items are appended.
                                    lv.setAdapter(new MyAdapter());
                                } else {
                                    ToastUtils.show(TrafficActivity.this, "暂无网安信息");
                                }
                            } else {
                                ToastUtils.show(TrafficActivity.this, "暂无网安信息");
                            }
                        } else {
                            ToastUtils.show(TrafficActivity.this, "暂无网安信息");
                        }
                    }

                    @Override
                    public void onError(Call call, Response
                            response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.show(TrafficActivity.this, "网络错误");
                    }
                });

    }
    private void initListener() {
        tl4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // The index follows mTitles. For example, selecting index 1 hides ll01 and shows
                // ll02; any other index changes nothing.
                switch (i) {
                    case 0:
                        ll01.setVisibility(View.VISIBLE);
                        ll02.setVisibility(View.GONE);
                        break;

                    case 1:
                        ll01.setVisibility(View.GONE);
                        ll02.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }
    /**
     * Called by the ViewBinder's listeners for ll_return and ll_onekeyshare; clicks from other ids
     * fall through the switch with no effect.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web views are destroyed before ButterKnife.unbind nulls these fields; in the reverse
        // order the references would already be gone.
        if (webviewRainfall01 != null) {
            webviewRainfall01.destroy();
        }
        if (webviewRainfall03 != null) {
            webviewRainfall03.destroy();
        }
        ButterKnife.unbind(this);

    }
    /**
     * Renders one row per entry of list, using the item_waweb layout.
     */
    public class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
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
            WarningViewHolder holder;
            // Recycled rows reuse the holder stored in the tag, so findViewById runs only for
            // newly inflated rows.
            if (convertView == null) {
                convertView = View.inflate(TrafficActivity.this, R.layout.item_waweb, null);
                holder = new WarningViewHolder();
                holder.tv = (TextView) convertView.findViewById(R.id.tv);
                holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
                holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll);
                convertView.setTag(holder);
            } else {
                holder = (WarningViewHolder) convertView.getTag();
            }
            if (!TextUtils.isEmpty(list.get(position).getNews_title())) {
                holder.tv.setText(list.get(position).getNews_title());
            } else {
                holder.tv.setText("暂无");
            }
            String s = list.get(position).getView_time();
            if (!TextUtils.isEmpty(s)) {
                // Keeps at most the first 10 characters. A 16-character value shows characters 0
                // through 9, while a 9-character value is shown whole.
                if (s.length() > 9) {
                    String string = s.substring(0, 10);
                    holder.tvTime.setText(string);
                } else {
                    holder.tvTime.setText(s);
                }
            } else {
                holder.tvTime.setText("暂无");
            }
            // The listener is replaced on every bind, so a recycled row opens the item at its
            // current position rather than an old one.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TrafficActivity.this, WAWebActivity.class);
                    intent.putExtra("title", list.get(position).getNews_title());
                    intent.putExtra("str", list.get(position).getHtml_url());
                    startActivity(intent);
                }
            });
            return convertView;
        }

        public class WarningViewHolder {
            LinearLayout llItem;
            TextView tv, tvTime;
        }
    }
    /**
     * Passes load progress from 0 to 100 into the shared bar. Because both web views use it,
     * whichever reaches 100 first hides the bar.
     */
    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            // Guards against the field being null, which it is once unbind has run.
            if (myProgressBar01 != null) {
                myProgressBar01.setProgress(newProgress);
            }
            if (myProgressBar01 != null) {
                if (newProgress == 100) {
                    myProgressBar01.setVisibility(View.GONE);
                }
            }
        }
    }
}

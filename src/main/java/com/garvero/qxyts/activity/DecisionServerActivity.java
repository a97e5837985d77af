/*
 * Lists documents fetched from a remote service for one of four data types, chosen with a bottom
 * tab bar, with pull-to-refresh and a loading dialog. Each tab sets data_type and calls
 * requestHttpUrl, which cancels the pending request, empties list, and sends a GET whose answer
 * fills list and a new adapter. The list field is state shared with item clicks, which read it by
 * position. The adapter and the click handler both test data_type for "103-101-3": those rows show
 * an image icon and open ImageShowActivity, and all other types show a PDF icon and open
 * LoadPDFDataActivity.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.DecisionServerBean;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DecisionServerActivity extends BaseActivity {

    ImageView ivReturn;
    LinearLayout llReturn;
    TextView txtTitle;
    Button btnRight;
    LinearLayout llOnekeyshare;
    ListView lvImgList;
    SmartRefreshLayout smartrefreshlayout;
    CommonTabLayout tlBottomTab;

    /**
     * Parallel to mTitles_bottom, since index i of each array builds tab i; the onCreate loop runs
     * over the titles, so a shorter icon array would throw there.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.ic_rain_fall
            ,R.mipmap.ic_rain_fall
            , R.mipmap.ic_rain_fall
            , R.mipmap.ic_rain_fall};
    private int[] mIconSelectIds = {
            R.mipmap.ic_rain_fall
            ,R.mipmap.ic_rain_fall
            ,R.mipmap.ic_rain_fall
            ,R.mipmap.ic_rain_fall};
    /**
     * 底部导航栏
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private final String[] mTitles_bottom = {
            "天气日报"
            ,"天气报告"
            , "专题服务"
            , "雨量信息"
    };
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Sent as the dataType query value and starts at the value for tab 0; the adapter and item
     * clicks also read it, so each tab case changes it before requesting.
     */
    private String data_type = "103-101-2";
    /**
     * Holds the rows of the last successful answer, and item clicks index into it, so it must
     * match what the list view shows.
     */
    ArrayList<DecisionServerBean.ListBean> list = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decisionserver);
        ButterKnife.bind(this);
        // Created before initData so the request callbacks can dismiss it, and shown here for the
        // first load.
        loadingAlertDialog = new LoadingAlertDialog(this);
        loadingAlertDialog.show();

        txtTitle.setText("决策服务");
        // For example, i = 3 builds the fourth tab from the fourth title and the fourth entry of
        // each icon array.
        for (int i = 0; i < mTitles_bottom.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_bottom[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tlBottomTab.setTabData(mTabEntities);
        // The tab listener is attached later in initListener, so this selection sends no request;
        // initData makes the first one.
        tlBottomTab.setCurrentTab(0);
        initData();
        initListener();
    }

    private void initListener() {
        tlBottomTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions outside 0 to 3 match no case and change nothing.
                switch (position) {
                    case 0:
                        loadingAlertDialog.show();
                        data_type = "103-101-2";
                        requestHttpUrl(1);
                        break;
                    case 1:
                        data_type = "103-101-4";
                        loadingAlertDialog.show();
                        requestHttpUrl(1);
                        break;
                    case 2:
                        data_type = "103-101-1";
                        loadingAlertDialog.show();
                        requestHttpUrl(1);
                        break;
                    case 3:
                        data_type = "103-101-3";
                        loadingAlertDialog.show();
                        requestHttpUrl(1);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        lvImgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // data_type is read at click time, and it is also the type the last request used
                // to fill list.
                if ("103-101-3".equals(data_type)){
                    Intent intent = new Intent(DecisionServerActivity.this, ImageShowActivity.class);
                    // The position indexes list, which onSuccess fills with the same items as the
                    // shown adapter, so a tapped row maps to its own entry.
                    intent.putExtra("path",list.get(position).getHttpUrl());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(DecisionServerActivity.this, LoadPDFDataActivity.class);
                    intent.putExtra("pdf_key",list.get(position).getHttpUrl());
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        requestHttpUrl(1);
    }
    private void requestHttpUrl(int page) {
        // An earlier request still waiting is cancelled, and clearing first empties both the
        // click list and the shown rows, so no stale row is clickable while loading.
        OkGo.getInstance().cancelTag(this);
        list.clear();
        lvImgList.setAdapter(new adapter(list));
        // The query carries count=2 and the current data_type, so the reply depends on the tab
        // selected when this call runs.
        String url = "http://203.0.113.20:12121/hnqxapi/api/Get_DataUrl_On_DataType"
                +"?token=YOUR_API_TOKEN&count=2&dataType="+data_type;

        // Tagging the request with this activity lets cancelTag drop it if it is still pending
        // when the next call starts.
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (smartrefreshlayout!=null||loadingAlertDialog!=null){
                            smartrefreshlayout.finishRefresh();
                            loadingAlertDialog.dismiss();
                        }
                        // An answer taken before this one may have filled the list already.
                        list.clear();
                        // A null list and an empty list take the same path: an empty adapter and a
                        // no-data toast.
                        DecisionServerBean bean = GsonUtil.parseJsonToBean(s, DecisionServerBean.class);
                        if (bean.getList()!= null){
                            if (bean.getList().size()==0){
                                lvImgList.setAdapter(new adapter(list));
                                ToastUtils.show(DecisionServerActivity.this,"暂无数据");
                            }else {
                                // The adapter holds bean.getList() while list receives the same
                                // items, so row 0 on screen is list.get(0).
                                lvImgList.setAdapter(new adapter(bean.getList()));
                                list.addAll(bean.getList());
                            }
                        }else {
                            lvImgList.setAdapter(new adapter(list));
                            ToastUtils.show(DecisionServerActivity.this,"暂无数据");
                        }

                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On failure the rows are cleared again, so no entry from an earlier type
                        // stays clickable.
                        list.clear();
                        lvImgList.setAdapter(new adapter(list));
                        if (smartrefreshlayout!=null||loadingAlertDialog!=null){
                            smartrefreshlayout.finishRefresh();
                            loadingAlertDialog.dismiss();
                        }
                        ToastUtils.show(DecisionServerActivity.this,"网络错误");
                    }
                });
        // Registered again on every request, and each call to the setter replaces the previous
        // listener; a pull reloads page 1 with whatever data_type is current.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//下拉刷新
                loadingAlertDialog.show();
                requestHttpUrl(1);
            }
        });
    }
    /**
     * Reached only through the binder's listeners on ll_return and ll_onekeyshare.
     */
    public void onClick(View view) {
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
     * Keeps a reference to the list it is given, and getCount reads it on each call, so an adapter
     * built over list reflects later clear or addAll calls.
     */
    public class adapter extends BaseAdapter {
        private final List<DecisionServerBean.ListBean> dataList;

        public adapter(List<DecisionServerBean.ListBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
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
            ViewHolder viewHolder = null;

            // Rows are reused: a new row inflates the item layout and stores its holder as the
            // tag, and a recycled row takes its holder back from that tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(DecisionServerActivity.this, R.layout.item_decisionserver, null);
                viewHolder.ivSatellite = (ImageView) convertView.findViewById(R.id.iv_weather_analysis);
                viewHolder.tvSatelliteDate = (TextView) convertView.findViewById(R.id.tv_date);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The icon follows the current data_type rather than the row's data, so every row
            // drawn after a tab change gets the new type's icon.
            if ("103-101-3".equals(data_type)){
                viewHolder.ivSatellite.setImageResource(R.mipmap.redjpg);
            }else {
                viewHolder.ivSatellite.setImageResource(R.mipmap.pdfred);
            }
            String httpUrl = dataList.get(position).getHttpUrl();
            // A null or empty URL skips the label step entirely.
            if (!TextUtils.isEmpty(httpUrl)) {
                // 将文件名中的报告代码替换为中文名称
                String middleImg = httpUrl.substring(httpUrl.lastIndexOf("/") + 1, httpUrl.length());
                // The label is the text after the last slash, with replacements applied in chain
                // order; for "ZYTQBG_1.pdf" the ZYTQBG rule fires first, so the shorter TQBG rule
                // no longer finds a match inside it.
                String url = middleImg.replace("TQRB", "天气日报").replace("ZYTQBG","重要天气预报").replace("XZJCFWZDGZ_","决策服务重点信息")
                        .replace("ZYQXXX","重要气象信息").replace("HJQXKB","环境气象快报").replace("TQBG","天气报告").replace("ZYTQBG","重要天气报告")
                        .replace("BXZJCFWZDGZ","本周决策服务重点关注").replace("XZJCFWZDGZ","下周决策服务重点关注").replace("LHQJTQYB","两会期间天气预报")
                        .replace("CYZTQXFW","春运专题气象服务").replace("CYZTQXFW","春运专题气象服务").replace("Rain","日降雨量");
                viewHolder.tvSatelliteDate.setText(url);
            }
            return convertView;
        }
    }

    /**
     * Caches the two child views of one row and is kept as that row's tag.
     */
    public class ViewHolder {
        ImageView ivSatellite;
        TextView tvSatelliteDate;
    }
}

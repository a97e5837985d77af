/*
 * Shows lists of images fetched from a data service. A top segment tab picks one of three groups,
 * and a bottom tab row for that group picks the product; each choice sets data_type and calls
 * requestHttpUrl with a flag that says how to read dates from the returned file names. A
 * successful response refills the parallel imgDates and imgUrls lists and sets a new ImgAdapter,
 * whose rows draw from those lists under a header inflated in initData. The header's play button
 * passes both lists and the current tab label to ImagePlayActivity, a row tap opens one image in
 * ImageDetailActivity, and pull to refresh repeats the last request.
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.WeatherAnalysisBean;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.utils.DateUtil;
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

/**
 * 雷达回波activity
 */

public class MyRadorEchoActivity extends BaseActivity {


    /**
     * Assigned by the view binder during ButterKnife.bind and set back to null by unbind, so these
     * stay package-visible and can be used only between onCreate and onDestroy.
     */
    LinearLayout llReturn;
    SegmentTabLayout tlSatellite;
    CommonTabLayout tlBottomTab;
    CommonTabLayout tl_bottom_tabs;
    CommonTabLayout tl_bottom_tabss;
    ImageView ivReturn;
    ListView lvImgList;
    LinearLayout llWeb;
    LinearLayout llList;
    ProgressBar myProgressBar;
    WebView webviewRainfall;
    LinearLayout llWebRador;
    ProgressBar myProgressBarRador;
    WebView webviewRador;
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Shown before each request and dismissed in both the success and the error callbacks.
     */
    private LoadingAlertDialog loadingAlertDialog;

    /**
     * Header views inflated in initData; they are not bound by ButterKnife and are not cleared by
     * unbind.
     */
    private ImageView ivPlay;
    private ImageView ivPlayBg;
    private TextView tvPlayTitle;
    /**
     * Labels for the four-tab row shown under the second top tab; tab i's label is reused as the
     * header title and as the title sent to ImagePlayActivity.
     */
    private final String[] mTitles_bottom = {"组合反射率", "回波顶高", "基本反射率", "雷达-VIL",};
    /**
     * Labels for the two-tab rows under the first and third top tabs; the two arrays hold the same
     * labels in the same order.
     */
    private final String[] mTitles_bottoms = {"基本反射率", "组合反射率",};
    private final String[] mTitles_bottomss = {"基本反射率", "组合反射率",};
    /**
     * Labels for the top segment tab; positions 0, 1 and 2 select the rows tl_bottom_tabs,
     * tlBottomTab and tl_bottom_tabss in initListener.
     */
    private final String[] mTitles = {"全国拼图", "省拼图", "流传输"};
    /**
     * The icon arrays are read by index alongside the title arrays in onCreate, so each must be at
     * least as long as the titles it pairs with: four for mTitles_bottom and two for the two-tab
     * rows.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall,
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};
    private int[] mIconSelectIds = {
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall,
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};
    private int[] mIconUnselectIdss = {
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};
    private int[] mIconSelectIdss = {
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};
    /**
     * Tab entries for tlBottomTab, tl_bottom_tabs and tl_bottom_tabss, in that order, filled once
     * in onCreate.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitiess = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitiesss = new ArrayList<>();
    /**
     * Parallel lists: index k of imgDates is the display time of the image at index k of imgUrls,
     * because each response appends to both in the same step or to neither.
     */
    ArrayList<String> imgDates = new ArrayList<>();
    ArrayList<String> imgUrls = new ArrayList<>();
    /**
     * The data type the next request sends; it starts as the value for the first tab of the first
     * top group, which is what initData's first request loads.
     */
    private String data_type = "101-110-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rador_echo_picture_activity);
        // Binding must follow setContentView, because the view binder looks the views up in the
        // inflated layout, and it must come before any use of the bound fields below.
        ButterKnife.bind(this);
        // The dialog is shown here for the request that initData starts and is dismissed when that
        // request finishes.
        loadingAlertDialog = new LoadingAlertDialog(this);
        loadingAlertDialog.show();
        // Each loop pairs title i with the select and unselect icons at index i; the two two-tab
        // rows share one pair of icon arrays.
        for (int i = 0; i < mTitles_bottom.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_bottom[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        for (int i = 0; i < mTitles_bottoms.length; i++) {
            mTabEntitiess.add(new TabEntity(mTitles_bottoms[i], mIconSelectIdss[i], mIconUnselectIdss[i]));
        }
        for (int i = 0; i < mTitles_bottomss.length; i++) {
            mTabEntitiesss.add(new TabEntity(mTitles_bottomss[i], mIconSelectIdss[i], mIconUnselectIdss[i]));
        }
        tlBottomTab.setTabData(mTabEntities);
        tlBottomTab.setCurrentTab(0);
        tl_bottom_tabs.setTabData(mTabEntitiess);
        tl_bottom_tabs.setCurrentTab(0);

        tl_bottom_tabss.setTabData(mTabEntitiesss);
        tl_bottom_tabss.setCurrentTab(0);
        tlSatellite.setCurrentTab(0);
        tlSatellite.setTabData(mTitles);
        // initData must run before initListener, since it inflates the header and assigns ivPlay,
        // which initListener attaches a click listener to.
        initData();
        initListener();
    }

    /**
     * Wires every tab row, the header play button and the list rows. In each tab handler data_type
     * is set before requestHttpUrl, because the request URL reads the field when it is built.
     */
    private void initListener() {
        tlSatellite.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each case resets the group's bottom row to its first tab, loads that tab's data
                // and shows only that row. Example: position 1 shows tlBottomTab, sets data_type
                // for its tab 0 and requests with flag 1. In every case the web containers are
                // hidden and the list is shown.
                switch (position) {
                    case 0://全国拼图
                        tl_bottom_tabs.setCurrentTab(0);
                        tvPlayTitle.setText(mTitles_bottoms[0]);
                        loadingAlertDialog.show();
                        data_type = "101-110-1";
                        requestHttpUrl(2);
                        tl_bottom_tabss.setVisibility(View.GONE);
                        tlBottomTab.setVisibility(View.GONE);
                        tl_bottom_tabs.setVisibility(View.VISIBLE);
                        llWeb.setVisibility(View.GONE);
                        llWebRador.setVisibility(View.GONE);
                        llList.setVisibility(View.VISIBLE);
                        break;
                    case 1://省拼图
                        tlBottomTab.setCurrentTab(0);
                        tvPlayTitle.setText(mTitles_bottom[0]);
                        loadingAlertDialog.show();
                        data_type = "101-110-3";
                        requestHttpUrl(1);
                        tl_bottom_tabss.setVisibility(View.GONE);
                        tlBottomTab.setVisibility(View.VISIBLE);
                        tl_bottom_tabs.setVisibility(View.GONE);
                        llWeb.setVisibility(View.GONE);
                        llWebRador.setVisibility(View.GONE);
                        llList.setVisibility(View.VISIBLE);
                        break;
                    case 2://流传输
                        tl_bottom_tabss.setCurrentTab(0);
                        tvPlayTitle.setText(mTitles_bottomss[0]);
                        loadingAlertDialog.show();
                        data_type = "101-110-7";
                        requestHttpUrl(3);
                        tl_bottom_tabss.setVisibility(View.VISIBLE);
                        tlBottomTab.setVisibility(View.GONE);
                        tl_bottom_tabs.setVisibility(View.GONE);
                        llWeb.setVisibility(View.GONE);
                        llWebRador.setVisibility(View.GONE);
                        llList.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tlBottomTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position i shows label mTitles_bottom[i] and requests with flag 1, the date rule
                // for this row's file names; only data_type differs between the cases.
                switch (position) {
                    case 0:
                        tvPlayTitle.setText(mTitles_bottom[0]);
                        data_type = "101-110-3";
                        loadingAlertDialog.show();
                        requestHttpUrl(1);
                        break;
                    case 1:
                        tvPlayTitle.setText(mTitles_bottom[1]);
                        data_type = "101-110-4";
                        loadingAlertDialog.show();
                        requestHttpUrl(1);
                        break;
                    case 2:
                        tvPlayTitle.setText(mTitles_bottom[2]);
                        data_type = "101-110-5";
                        loadingAlertDialog.show();
                        requestHttpUrl(1);
                        break;
                    case 3:
                        tvPlayTitle.setText(mTitles_bottom[3]);
                        data_type = "101-110-6";
                        loadingAlertDialog.show();
                        requestHttpUrl(1);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tl_bottom_tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The same pattern for the first top group's row, with flag 2.
                switch (position) {
                    case 0:
                        tvPlayTitle.setText(mTitles_bottoms[0]);
                        loadingAlertDialog.show();
                        data_type = "101-110-1";
                        requestHttpUrl(2);
                        break;
                    case 1:
                        tvPlayTitle.setText(mTitles_bottoms[1]);
                        data_type = "101-110-2";
                        loadingAlertDialog.show();
                        requestHttpUrl(2);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tl_bottom_tabss.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The same pattern for the third top group's row, with flag 3.
                switch (position) {
                    case 0:
                        tvPlayTitle.setText(mTitles_bottomss[0]);
                        loadingAlertDialog.show();
                        data_type = "101-110-7";
                        requestHttpUrl(3);
                        break;
                    case 1:
                        tvPlayTitle.setText(mTitles_bottomss[1]);
                        data_type = "101-110-8";
                        loadingAlertDialog.show();
                        requestHttpUrl(3);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is opened while no dated image has been parsed; the user sees a toast
                // instead.
                if (imgDates.size() > 0) {
                    Intent intent = new Intent(MyRadorEchoActivity.this, ImagePlayActivity.class);
                    intent.putStringArrayListExtra("image_date_list_key", imgDates);
                    intent.putStringArrayListExtra("image_url_list_key", imgUrls);
                    // The title extra is the label of the selected tab in the row of the current
                    // top group. Example: top tab 1 with bottom tab 2 sends mTitles_bottom[2]. If
                    // no branch matches, no title extra is added.
                    if (tlSatellite.getCurrentTab() == 0) {
                        if (tl_bottom_tabs.getCurrentTab() == 0) {
                            intent.putExtra("image_title_key", mTitles_bottoms[0]);
                        } else if (tl_bottom_tabs.getCurrentTab() == 1) {
                            intent.putExtra("image_title_key", mTitles_bottoms[1]);
                        }
                    } else if (tlSatellite.getCurrentTab() == 1) {
                        Log.e("小测试员", "选中了：" + tlBottomTab.getCurrentTab());
                        if (tlBottomTab.getCurrentTab() == 0) {
                            intent.putExtra("image_title_key", mTitles_bottom[0]);
                        } else if (tlBottomTab.getCurrentTab() == 1) {
                            intent.putExtra("image_title_key", mTitles_bottom[1]);
                        } else if (tlBottomTab.getCurrentTab() == 2) {
                            intent.putExtra("image_title_key", mTitles_bottom[2]);
                        } else if (tlBottomTab.getCurrentTab() == 3) {
                            intent.putExtra("image_title_key", mTitles_bottom[3]);
                        }
                    } else if (tlSatellite.getCurrentTab() == 2) {
                        if (tl_bottom_tabss.getCurrentTab() == 0) {
                            intent.putExtra("image_title_key", mTitles_bottomss[0]);
                        } else if (tl_bottom_tabss.getCurrentTab() == 1) {
                            intent.putExtra("image_title_key", mTitles_bottomss[1]);
                        }
                    }
                    startActivity(intent);
                } else {
                    ToastUtils.show(MyRadorEchoActivity.this, "暂无数据");
                }
            }
        });

        lvImgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the list header
                if (position != 0) {
                    // Row n, counted after the header, shows the image at list index n - 1, so the
                    // same offset picks the URL and the date passed on.
                    if (imgUrls.size() > 0) {
                        Intent intent = new Intent(MyRadorEchoActivity.this, ImageDetailActivity.class);
                        intent.putExtra("image_key", imgUrls.get(position - 1));
                        intent.putExtra("image_date_key", imgDates.get(position - 1));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Inflates the list header holding the play button and title, adds it before any adapter is
     * set, and starts the first load with flag 2 to match the initial data_type.
     */
    private void initData() {
        View view = View.inflate(this, R.layout.view_list_head, null);
        ivPlay = view.findViewById(R.id.iv_play);
        ivPlayBg = view.findViewById(R.id.iv_icon_bg);
        tvPlayTitle = view.findViewById(R.id.tv_play_title);
        // This title matches the first tab label of mTitles_bottoms, the row shown first.
        tvPlayTitle.setText(mTitles_bottoms[0]);
        lvImgList.addHeaderView(view);
        requestHttpUrl(2);
    }

    /**
     * flag selects how a date is cut out of each image file name: 1 for the province tabs, 2 for
     * the national tabs, any other value (3) for the streaming tabs. The
     * request asks for count=6, the same number ImgAdapter caps its rows at.
     */
    private void requestHttpUrl(final int flag) {
        // The URL is built from data_type at call time and always asks for six entries; the
        // request is tagged with the activity, which is the key OkGo uses for cancelling by tag.
        OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=" + data_type)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The refresh and loading indicators are stopped before parsing, so they
                        // end even when the body cannot be parsed.
                        if (smartrefreshlayout != null) {
                            smartrefreshlayout.finishRefresh();
                        }
                        if (loadingAlertDialog != null) {
                            loadingAlertDialog.dismiss();
                        }
                        // unbind in onDestroy sets the bound views to null, so a response that
                        // arrives after the activity is destroyed stops here.
                        if (lvImgList == null) {
                            return;
                        }
                        // A null bean or a null list leaves the previous lists and adapter in
                        // place.
                        WeatherAnalysisBean weatherAnalysisBean = GsonUtil.parseJsonToBean(s, WeatherAnalysisBean.class);
                        if (weatherAnalysisBean != null) {
                            List<WeatherAnalysisBean.ListBean> weatherAnalysisBeanList = weatherAnalysisBean.getList();
                            if (weatherAnalysisBeanList != null) {
                                if (flag == 1) {
                                    // Both lists are cleared together, so they stay parallel and
                                    // hold only this response's images.
                                    imgDates.clear();
                                    imgUrls.clear();
                                    for (int i = 0; i < weatherAnalysisBeanList.size(); i++) {
                                        String httpUrl = weatherAnalysisBeanList.get(i).getHttpUrl();
                                        if (!TextUtils.isEmpty(httpUrl)) {
                                            // The file name is the part after the last slash, or
                                            // the whole URL when there is no slash.
                                            String filename = httpUrl.substring(httpUrl.lastIndexOf("/") + 1, httpUrl.length());
                                            if (!TextUtils.isEmpty(filename)) {
                                                // Flag 1 reads the name's first twelve characters as
                                                // yyyyMMddHHmm: characters 0-3 are the year, 4-5 the
                                                // month, 6-7 the day, 8-9 the hour and 10-11 the
                                                // minute, joined as yyyy-MM-dd HH:mm.
                                                String dateStr = filename.substring(0, 4) + "-" +
                                                        filename.substring(4, 6) + "-" +
                                                        filename.substring(6, 8) + " " +
                                                        filename.substring(8, 10) + ":" +
                                                        filename.substring(10, 12);
                                                // DateUtil.utc2Local reformats the string from
                                                // pattern yyyy-MM-dd HH:mm to yyyy-MM-dd HH:mm:ss
                                                // before it is shown.
                                                dateStr = DateUtil.utc2Local(dateStr, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss");
                                                imgDates.add(dateStr);
                                                // 内网地址替换为外网地址
                                                imgUrls.add(httpUrl.replace("192.168.70.67", "203.0.113.20"));
                                            }
                                        }
                                    }
                                    // A new adapter is set on every response; it reads imgUrls and
                                    // imgDates directly, so it sees the lists just filled.
                                    lvImgList.setAdapter(new ImgAdapter(weatherAnalysisBeanList));
                                } else if (flag == 2) {
                                    imgDates.clear();
                                    imgUrls.clear();
                                    for (int i = 0; i < weatherAnalysisBeanList.size(); i++) {
                                        String httpUrl = weatherAnalysisBeanList.get(i).getHttpUrl();
                                        if (!TextUtils.isEmpty(httpUrl)) {
                                            String filename = httpUrl.substring(httpUrl.lastIndexOf("/") + 1, httpUrl.length());
                                            // Flag 2 takes only names longer than 27 characters,
                                            // splits them on underscores and reads the fifth part,
                                            // which must be longer than 13 characters; that part's
                                            // first twelve characters give the date in the same
                                            // yyyyMMddHHmm layout as flag 1.
                                            if (filename.length() > 27) {
                                                String mfilename1 = filename.split("_")[4];
                                                if (mfilename1.length() > 13) {
                                                    String dateStr = mfilename1.substring(0, 4) + "-" +
                                                            mfilename1.substring(4, 6) + "-" +
                                                            mfilename1.substring(6, 8) + " " +
                                                            mfilename1.substring(8, 10) + ":" +
                                                            mfilename1.substring(10, 12);
                                                    dateStr = DateUtil.utc2Local(dateStr, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss");
                                                    imgDates.add(dateStr);
                                                    // As in flag 1, one fixed host in the URL is swapped
                                                    // for another before the URL is stored.
                                                    imgUrls.add(httpUrl.replace("192.168.70.67", "203.0.113.20"));
                                                }
                                            }
                                        }
                                    }
                                    lvImgList.setAdapter(new ImgAdapter(weatherAnalysisBeanList));
                                } else {
                                    imgDates.clear();
                                    imgUrls.clear();
                                    for (int i = 0; i < weatherAnalysisBeanList.size(); i++) {
                                        String httpUrl = weatherAnalysisBeanList.get(i).getHttpUrl();
                                        if (!TextUtils.isEmpty(httpUrl)) {
                                            String filename = httpUrl.substring(httpUrl.lastIndexOf("/") + 1, httpUrl.length());
                                            // Flag 3 takes names longer than 26 characters and
                                            // reads the date from characters 5-12 as yyyyMMdd and
                                            // from 14-17 as HHmm, skipping character 13 between
                                            // the day and the hour.
                                            if (filename.length() > 26) {
                                                String dateStr = filename.substring(5, 9) + "-" +
                                                        filename.substring(9, 11) + "-" +
                                                        filename.substring(11, 13) + " " +
                                                        filename.substring(14, 16) + ":" +
                                                        filename.substring(16, 18);
                                                dateStr = DateUtil.utc2Local(dateStr, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss");
                                                imgDates.add(dateStr);
                                                // Stream URLs are stored unchanged, unlike those for
                                                // flags 1 and 2.
                                                imgUrls.add(httpUrl);
                                            }
                                        }
                                    }
                                    lvImgList.setAdapter(new ImgAdapter(weatherAnalysisBeanList));
                                }
                            }
                        }
                    }

                    // Errors clear no lists, so the previous images and adapter remain; only the
                    // indicators stop and a network error toast is shown.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (smartrefreshlayout != null) {
                            smartrefreshlayout.finishRefresh();
                        }
                        if (loadingAlertDialog != null) {
                            loadingAlertDialog.dismiss();
                        }
                        ToastUtils.show(MyRadorEchoActivity.this, "网络错误");
                    }
                });
        // This listener is set again after every request is sent, replacing the previous one. A
        // refresh reloads with the flag of the request in force and the current data_type.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadingAlertDialog.show();
                requestHttpUrl(flag);
            }
        });
    }

    /**
     * Click target for both views wired by the view binder: ll_return closes the activity and
     * ll_onekeyshare calls showShare, while any other id does nothing.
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
     * Item lookup uses dataList, while the row count, images and dates come from the activity's
     * parallel lists.
     */
    public class ImgAdapter extends BaseAdapter {

        /**
         * Used only by getItem; the constructor stores the list as given.
         */
        private final List<WeatherAnalysisBean.ListBean> dataList;

        public ImgAdapter(List<WeatherAnalysisBean.ListBean> weatherAnalysisBeanList) {
            this.dataList = weatherAnalysisBeanList;

        }

        @Override
        public int getCount() {
            // Rows are capped at six, the count each request asks for: 7 URLs give 6 rows, and 3
            // URLs give 3 rows.
            return imgUrls.size() > 5 ? 6 : imgUrls.size();
        }

        @Override
        public Object getItem(int i) {
            return dataList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Recycled row views carry their ViewHolder as a tag, so findViewById runs only when a
            // row is first inflated.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(MyRadorEchoActivity.this, R.layout.item_satellite_img, null);
                viewHolder.ivSatellite = view.findViewById(R.id.iv_weather_analysis);
                viewHolder.tvSatelliteDate = view.findViewById(R.id.tv_date);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Glide loads image i into the row, and dontAnimate shows it without a transition
            // animation.
            Glide.with(MyRadorEchoActivity.this).load(imgUrls.get(i)).dontAnimate().into(viewHolder.ivSatellite);
            // The date is set only when dates exist; both lists are filled together, so index i is
            // valid in each.
            if (imgDates.size() > 0) {
                viewHolder.tvSatelliteDate.setText(imgDates.get(i));
            }
            return view;
        }
    }

    /**
     * Caches a row's image and date views for reuse in getView.
     */
    public class ViewHolder {
        ImageView ivSatellite;
        TextView tvSatelliteDate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; the request callbacks check some of them for null to
        // detect this.
        ButterKnife.unbind(this);
    }

    /**
     * Mirrors page load progress into myProgressBarRador and hides the bar once loading reaches
     * 100.
     */
    public class radorWebChromeClient extends WebChromeClient {
        // 进度改变
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            myProgressBarRador.setProgress(newProgress);
            if (newProgress == 100) {
                myProgressBarRador.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Works like radorWebChromeClient but drives myProgressBar.
     */
    public class mWebChromeClient extends WebChromeClient {
        // 进度改变
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress", newProgress + "");
            myProgressBar.setProgress(newProgress);
            if (newProgress == 100) {
                myProgressBar.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Shows radar echo imagery in three modes picked by the top segment tabs: an image list for one of
 * four products, an image list for one of two other products, or a web page in a WebView. Choosing
 * a bottom tab sets data_type and calls requestHttpUrl. Its callback refills the paired imgDates
 * and imgUrls lists and sets a new list adapter, and the adapter, the header's play button and the
 * row click handler all read those two lists. The flag passed to requestHttpUrl decides how image
 * file names are parsed into times, and pull to refresh reuses it. Views are bound by ButterKnife
 * in onCreate and nulled on destroy.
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

import butterknife.Bind;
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
 * 雷达回波动画播放
 */

public class RadorEchoActivity extends BaseActivity {


    @Bind(R.id.ll_return)
    LinearLayout llReturn;
    @Bind(R.id.tl_satellite)
    SegmentTabLayout tlSatellite;
    @Bind(R.id.tl_bottom_tab)
    CommonTabLayout tlBottomTab;
    @Bind(R.id.tl_bottom_tabss)
    CommonTabLayout tl_bottom_tabss;
    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.lv_img_list)
    ListView lvImgList;
    @Bind(R.id.ll_web)
    LinearLayout llWeb;
    @Bind(R.id.ll_list)
    LinearLayout llList;
    @Bind(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @Bind(R.id.webview_rainfall)
    WebView webviewRainfall;
    @Bind(R.id.ll_web_rador)
    LinearLayout llWebRador;
    @Bind(R.id.myProgressBar_rador)
    ProgressBar myProgressBarRador;
    @Bind(R.id.webview_rador)
    WebView webviewRador;
    @Bind(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private final String url = "http://203.0.113.10:8000/img/qxbs/HNQX/radarOnMapphone.html";
    private String radorUrl = "https://720yun.com/t/9f5jer4vzu3?scene_id=15506312";




    private ImageView ivPlay;
    private ImageView ivPlayBg;
    private TextView tvPlayTitle;

    /**
     * Icon ids are read by index alongside mTitles_bottom, so this array needs at least as many
     * entries as that title array. All entries use the same drawable.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall,
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};
    private int[] mIconSelectIds = {
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall,
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};

    /**
     * Paired by index with mTitles_bottomss in the same way: two entries for two titles.
     */
    private int[] mIconUnselectIdss = {
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};
    private int[] mIconSelectIdss = {
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};

    /**
     * Titles for tlSatellite. Positions 0, 1 and 2 match the cases in its tab listener.
     */
    private final String[] mTitles = {"综合拼图", "流传输", "三维实景"};
    /**
     * imgDates and imgUrls are filled together, one date per URL, so index i of one matches index
     * i of the other. The adapter, the play button and row clicks all rely on that.
     */
    ArrayList<String> imgDates = new ArrayList<>();
    ArrayList<String> imgUrls = new ArrayList<>();

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitiesss = new ArrayList<>();

    private final String[] mTitles_bottom = {"组合反射率", "回波顶高", "基本反射率", "雷达-VIL"};
    private final String[] mTitles_bottomss = {"基本反射率", "组合反射率"};

    /**
     * Product code sent as the dataType query parameter. Each tab handler assigns it before
     * calling requestHttpUrl, which reads it at call time.
     */
    private String data_type = "101-110-3";


    /**
     * Shown before each request and dismissed in both request callbacks.
     */
    private  LoadingAlertDialog loadingAlertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rador_echo_picture_act);
        ButterKnife.bind(this);
        // The dialog is shown before the first request, which initData starts. The success or
        // error callback dismisses it.
        loadingAlertDialog=new LoadingAlertDialog(RadorEchoActivity.this);
        loadingAlertDialog.show();

        // Builds one tab entry per bottom title, taking the icons at the same index. The 4 titles
        // read indexes 0 to 3 of the four-entry icon arrays.
        for (int i = 0; i < mTitles_bottom.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_bottom[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        for (int i = 0; i < mTitles_bottomss.length; i++) {
            mTabEntitiesss.add(new TabEntity(mTitles_bottomss[i], mIconSelectIdss[i], mIconUnselectIdss[i]));
        }
        tlBottomTab.setTabData(mTabEntities);
        tlBottomTab.setCurrentTab(0);

        tl_bottom_tabss.setTabData(mTabEntitiesss);
        tl_bottom_tabss.setCurrentTab(0);

        tlSatellite.setCurrentTab(0);
        tlSatellite.setTabData(mTitles);

        // initData must run before initListener, because it creates ivPlay and tvPlayTitle from
        // the list header, and the listeners dereference them.
        initData();
        initListener();
    }

    /**
     * Wires the three tab bars, the play button in the list header and the list rows. The bottom
     * tab handlers share one pattern: set the header title, show the dialog, set data_type, then
     * request with flag 1 for the four-product bar or flag 3 for the two-product bar.
     */
    private void initListener() {

        tlSatellite.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 switches views back to the list, resets its bottom bar to the first entry
                // and reloads that entry's data.
                switch (position){
                    case 0:
                        llWeb.setVisibility(View.GONE);
                        llWebRador.setVisibility(View.GONE);
                        llList.setVisibility(View.VISIBLE);
                        tlBottomTab.setVisibility(View.VISIBLE);
                        tl_bottom_tabss.setVisibility(View.GONE);
                        tlBottomTab.setCurrentTab(0);
                        tvPlayTitle.setText(mTitles_bottom[0]);
                        loadingAlertDialog.show();
                        data_type =  "101-110-3";
                        requestHttpUrl(1);
                        break;

                    // Tab 1 shows the two-product bar instead, resets it to its first entry and
                    // requests code 101-110-7 with flag 3, so file names are parsed with the
                    // second layout.
                    case 1:
                        llWeb.setVisibility(View.GONE);
                        llWebRador.setVisibility(View.GONE);
                        llList.setVisibility(View.VISIBLE);
                        tl_bottom_tabss.setCurrentTab(0);
                        tvPlayTitle.setText(mTitles_bottomss[0]);
                        loadingAlertDialog.show();
                        data_type =  "101-110-7";
                        requestHttpUrl(3);
                        tl_bottom_tabss.setVisibility(View.VISIBLE);
                        tlBottomTab.setVisibility(View.GONE);
                        llWeb.setVisibility(View.GONE);
                        llWebRador.setVisibility(View.GONE);
                        llList.setVisibility(View.VISIBLE);
                        break;
                    // Tab 2 hides the list and shows the web container. radorWebChromeClient hides
                    // the progress bar when loading reaches 100, so the bar is made visible here
                    // before each load.
                    case 2:
                        llWebRador.setVisibility(View.VISIBLE);
                        llWeb.setVisibility(View.GONE);
                        llList.setVisibility(View.GONE);
                        myProgressBarRador.setVisibility(View.VISIBLE);
                        initWebView(webviewRador,radorUrl);
                        webviewRador.setWebChromeClient(new radorWebChromeClient());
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
                // Positions 0 to 3 map to codes 101-110-3 to 101-110-6, and all of them use flag
                // 1.
                switch (position){
                    case 0:
                        //组合反射率
                        tvPlayTitle.setText(mTitles_bottom[0]);
                        loadingAlertDialog.show();
                        data_type =  "101-110-3";
                        requestHttpUrl(1);
                        break;
                    case 1:
                        //回波顶高
                        tvPlayTitle.setText(mTitles_bottom[1]);
                        data_type =  "101-110-4";
                        loadingAlertDialog.show();
                        requestHttpUrl(1);
                        break;
                    case 2:
                        //基本反射率
                        tvPlayTitle.setText(mTitles_bottom[2]);
                        data_type =  "101-110-5";
                        loadingAlertDialog.show();
                        requestHttpUrl(1);
                        break;
                    case 3:
                        //雷达-VIL
                        tvPlayTitle.setText(mTitles_bottom[3]);
                        data_type =  "101-110-6";
                        loadingAlertDialog.show();
                        requestHttpUrl(1);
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
                // Positions 0 and 1 map to codes 101-110-7 and 101-110-8, both with flag 3.
                switch (position){
                    case 0:
                        //基本反射率
                        tvPlayTitle.setText(mTitles_bottomss[0]);
                        loadingAlertDialog.show();
                        data_type =  "101-110-7";
                        requestHttpUrl(3);
                        break;
                    case 1:
                        //组合反射率
                        tvPlayTitle.setText(mTitles_bottomss[1]);
                        data_type =  "101-110-8";
                        loadingAlertDialog.show();
                        requestHttpUrl(3);
                        break;


                }
            }
            @Override
            public void onTabReselect(int position) {
            }
        });

        // Passes both lists to ImagePlayActivity, with a title from the bottom bar that belongs to
        // the current top tab. On top tab 2 no title extra is added. If there are no dates, it
        // shows a no-data toast instead of starting the activity.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(RadorEchoActivity.this,ImagePlayActivity.class);
                intent.putStringArrayListExtra("image_date_list_key",imgDates);
                intent.putStringArrayListExtra("image_url_list_key",imgUrls);
                if (imgDates.size()>0){
                    if(tlSatellite.getCurrentTab()==0){
                        if(tlBottomTab.getCurrentTab()==0){
                            intent.putExtra("image_title_key", mTitles_bottom[0]);
                        }else if(tlBottomTab.getCurrentTab()==1){
                            intent.putExtra("image_title_key", mTitles_bottom[1]);
                        }else if(tlBottomTab.getCurrentTab()==2){
                            intent.putExtra("image_title_key", mTitles_bottom[2]);
                        }else if(tlBottomTab.getCurrentTab()==3){
                            intent.putExtra("image_title_key", mTitles_bottom[3]);
                        }
                    }else if(tlSatellite.getCurrentTab()==1){
                        if(tl_bottom_tabss.getCurrentTab()==0){
                            intent.putExtra("image_title_key", mTitles_bottomss[0]);
                        }else if(tl_bottom_tabss.getCurrentTab()==1){
                            intent.putExtra("image_title_key", mTitles_bottomss[1]);
                        }
                    }
                    startActivity(intent);
                }else {
                    ToastUtils.show(RadorEchoActivity.this,"暂无数据");
                }
            }
        });

        // Position 0 is the header view added in initData, so image rows start at 1 and map to
        // list index position minus 1. Tapping the first image row, position 1, opens
        // imgUrls.get(0) with imgDates.get(0).
        lvImgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position!=0){
                    if (imgUrls.size()>0){
                        Intent intent=new Intent(RadorEchoActivity.this,ImageDetailActivity.class);
                        intent.putExtra("image_key",imgUrls.get(position-1));
                        intent.putExtra("image_date_key",imgDates.get(position-1));
                        startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * Inflates the header that holds the play button and title, and adds it to the list before any
     * adapter is set. Then it starts the first load with flag 1 for the default code 101-110-3.
     */
    private void initData() {
        View view = View.inflate(this, R.layout.view_list_head, null);
        ivPlay = view.findViewById(R.id.iv_play);
        ivPlayBg = view.findViewById(R.id.iv_icon_bg);
        tvPlayTitle = view.findViewById(R.id.tv_play_title);
        tvPlayTitle.setText("组合反射率");
        lvImgList.addHeaderView(view);
        requestHttpUrl(1);
    }


    /**
     * Fetches image URLs for the current data_type. On success it rebuilds imgDates and imgUrls
     * and installs a new ImgAdapter. Flag 1 reads the time from the first 12 characters of each
     * file name, and any other flag reads it from fixed offsets after a prefix.
     */
    private void requestHttpUrl(final int flag){
        // The request is tagged with the activity and asks for count=6, which matches the six-row
        // cap in ImgAdapter.getCount.
        OkGo.get("http://203.0.113.20:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType="+data_type)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The refresh and the dialog are stopped first, so they end even when the
                        // body fails to parse or the views are gone.
                        if (smartrefreshlayout!=null){
                            smartrefreshlayout.finishRefresh();
                        }
                        if (loadingAlertDialog!=null){
                            loadingAlertDialog.dismiss();
                        }
                        // lvImgList is null after ButterKnife.unbind in onDestroy, so a response
                        // that arrives after the activity is destroyed stops here.
                        if (lvImgList==null){
                            return;
                        }
                        WeatherAnalysisBean weatherSatelliteBean= GsonUtil.parseJsonToBean(s, WeatherAnalysisBean.class);
                        // A null bean or a null list leaves the current lists and adapter as they
                        // were.
                        if (weatherSatelliteBean!=null){
                            List<WeatherAnalysisBean.ListBean> weatherAnalysisDataList=weatherSatelliteBean.getList();
                            if (weatherAnalysisDataList!=null){
                                if (flag==1){
                                    // The lists are cleared only once a parsed list is in hand, so
                                    // a failed load keeps the previous images.
                                    imgDates.clear();
                                    imgUrls.clear();
                                    for (int i = 0; i < weatherAnalysisDataList.size(); i++) {
                                        String url=weatherAnalysisDataList.get(i).getHttpUrl();
                                        if (!TextUtils.isEmpty(url)){
                                            // fileName is the text after the last slash. A URL
                                            // with no slash gives lastIndexOf -1 and so yields the
                                            // whole URL.
                                            String fileName=url.substring(url.lastIndexOf("/")+1,url.length());
                                            // The date line cuts characters 0-3, 4-5, 6-7, 8-9 and
                                            // 10-11 into year, month, day, hour and minute, so a
                                            // name shorter than 12 characters throws
                                            // StringIndexOutOfBoundsException. A name starting
                                            // yyyyMMddHHmm becomes yyyy-MM-dd HH:mm.
                                            if (!TextUtils.isEmpty(fileName)){
                                                // file name starts with a UTC yyyyMMddHHmm timestamp
                                                String date=fileName.substring(0,4)+"-"+fileName.substring(4,6)+"-"+fileName.substring(6,8)+" "+fileName.substring(8,10)+":"+fileName.substring(10,12);
                                                // utc2Local takes the minute-precision string and
                                                // returns it in the yyyy-MM-dd HH:mm:ss pattern.
                                                String data=DateUtil.utc2Local(date,"yyyy-MM-dd HH:mm","yyyy-MM-dd HH:mm:ss");
                                                imgDates.add(data);
                                                // The stored URL has one fixed host string swapped
                                                // for another. The date was already taken from the
                                                // unchanged file name.
                                                imgUrls.add(url.replace("192.168.70.67","203.0.113.30"));
                                            }
                                        }
                                    }
                                    // A new adapter is installed on each load. It reads the
                                    // refreshed imgUrls and imgDates rather than the list passed
                                    // in.
                                    lvImgList.setAdapter(new ImgAdapter(weatherAnalysisDataList));
                                }else {
                                    // Unlike flag 1, this path has no check for an empty file
                                    // name, and URLs are kept as received.
                                    imgDates.clear();
                                    imgUrls.clear();
                                    for (int i = 0; i < weatherAnalysisDataList.size(); i++) {
                                        String url=weatherAnalysisDataList.get(i).getHttpUrl();
                                        if (!TextUtils.isEmpty(url)){
                                            // Characters 5-8 give the year, 9-10 the month, 11-12
                                            // the day, 14-15 the hour and 16-17 the minute, with
                                            // character 13 skipped. The name needs at least 18
                                            // characters, or substring throws.
                                            String fileName=url.substring(url.lastIndexOf("/")+1,url.length());
                                            // UTC date and time sit at fixed offsets after a 5-character prefix
                                            String date=fileName.substring(5,9)+"-"+fileName.substring(9,11)+"-"+fileName.substring(11,13)+" "+fileName.substring(14,16)+":"+fileName.substring(16,18);
                                            String data=DateUtil.utc2Local(date,"yyyy-MM-dd HH:mm","yyyy-MM-dd HH:mm:ss");
                                            imgDates.add(data);
                                            imgUrls.add(url);
                                        }
                                    }
                                    lvImgList.setAdapter(new ImgAdapter(weatherAnalysisDataList));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure the lists and adapter keep their previous content. Only the
                        // refresh, the dialog and a network-error toast are handled.
                        super.onError(call, response, e);
                        if (smartrefreshlayout!=null){
                            smartrefreshlayout.finishRefresh();
                        }
                        if (loadingAlertDialog!=null){
                            loadingAlertDialog.dismiss();
                        }
                        ToastUtils.show(RadorEchoActivity.this,"网络错误");
                    }
                });

        // The refresh listener is set again on every request, replacing the previous one. A pull
        // to refresh reloads with the flag of the request in force.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadingAlertDialog.show();
                requestHttpUrl(flag);
            }
        });
    }

    /**
     * ImgAdapter keeps dataList only for getItem. Row count and content come from the
     * activity's image lists.
     */
    public class ImgAdapter extends BaseAdapter{

        private final List<WeatherAnalysisBean.ListBean> dataList;

        public ImgAdapter(List<WeatherAnalysisBean.ListBean> data) {
            this.dataList = data;
        }

        @Override
        public int getCount() {
            // Caps the rows at six: 8 URLs give 6 rows, 4 give 4, and none give 0, which leaves
            // only the header.
            return imgUrls.size()>5?6:imgUrls.size();
        }

        @Override
        public Object getItem(int position) {

            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view;
            // A recycled row keeps its ViewHolder in the tag, so findViewById runs only for newly
            // inflated rows.
            if(convertView==null){
                viewHolder = new ViewHolder();
                view = View.inflate(RadorEchoActivity.this, R.layout.item_satellite_img, null);
                viewHolder.ivSatellite = view.findViewById(R.id.iv_weather_analysis);
                viewHolder.tvSatelliteDate = view.findViewById(R.id.tv_date);
                view.setTag(viewHolder);
            }else{
                view=convertView;
                viewHolder=(ViewHolder)view.getTag();
            }
            // Glide loads the URL at this row's position. imgDates is read at the same index
            // because the two lists grow in pairs.
            Glide.with(RadorEchoActivity.this).load(imgUrls.get(position)).dontAnimate().into(viewHolder.ivSatellite);
            if (imgDates.size()>0){
                viewHolder.tvSatelliteDate.setText(imgDates.get(position));
            }
            return view;
        }
    }

    /**
     * Holds the image and date views of one row so that getView can reuse them.
     */
    public class ViewHolder{
        ImageView ivSatellite;
        TextView tvSatelliteDate;
    }

    /**
     * Called through the bound click listeners on ll_onekeyshare and ll_return. Other ids are
     * ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_onekeyshare:
                showShare();
                break;
            case R.id.ll_return:
                finish();
                break;

        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls every bound field, and the null checks in the network and WebView callbacks
        // guard against that.
        ButterKnife.unbind(this);
    }


    /**
     * Drives myProgressBar from the page load progress and hides it once loading reaches 100. The
     * null check covers callbacks that arrive after unbind.
     */
    public class mWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress",newProgress+"");
            if (myProgressBar!=null){
                myProgressBar.setProgress(newProgress);
                if (newProgress==100){
                    myProgressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Works like mWebChromeClient, but for the tab 2 page's progress bar.
     */
    public class radorWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("newProgress",newProgress+"");
            if (myProgressBarRador!=null){
                myProgressBarRador.setProgress(newProgress);
                if (newProgress==100){
                    myProgressBarRador.setVisibility(View.GONE);
                }
            }
        }
    }


}

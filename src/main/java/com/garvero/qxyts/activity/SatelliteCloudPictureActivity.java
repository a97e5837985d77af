/*
 * Shows recent satellite cloud images for one of two satellite tabs, each with two channel
 * sub-tabs chosen on a bottom bar. Each tab change sets data_type and calls requestHttpUrl, which
 * fetches a list of image URLs. The callback reads a date out of each file name and fills the
 * parallel imgDates and imgUrls lists, then sets a fresh ImgAdapter. The header's play button, the
 * list rows and pull-to-refresh all read those two lists or reuse data_type. Separate rows open a
 * list screen with a type code, and the return and share rows are handled in onClick.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
 * Its view fields are filled by the generated ViewBinder in onCreate and nulled again in
 * onDestroy.
 */
public class SatelliteCloudPictureActivity extends BaseActivity {


    LinearLayout llReturn;
    CommonTabLayout tlBottomTab;
    ImageView ivReturn;
    SegmentTabLayout tlSatellite;
    ListView lvImgList;
    LinearLayout llZz;
    LinearLayout llLs;
    LinearLayout llNy;
    LinearLayout llXt;
    LinearLayout llJh;
    LinearLayout llSx;
    LinearLayout llWh;
    LinearLayout llHighAir;
    LinearLayout llList;
    SmartRefreshLayout smartrefreshlayout;

    /**
     * One dialog is shared by every request: each trigger shows it, and both the success and the
     * error callback dismiss it.
     */
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Each entry lines up by index with mTitles_bottom, so these arrays need at least as many
     * entries as there are bottom titles. Both currently hold two entries.
     */
    private int[] mIconUnselectIds = {R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};
    private int[] mIconSelectIds = {R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};
    /**
     * Parallel lists: entry k of imgDates is the date for entry k of imgUrls. Both are refilled on
     * each successful response.
     */
    ArrayList<String> imgDates = new ArrayList<>();
    ArrayList<String> imgUrls = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final String[] mTitles = {"风云4号", "葵花8"};
    /**
     * Replaced whenever the satellite tab changes, so the bottom bar's second title follows the
     * selected satellite.
     */
    private String[] mTitles_bottom = {"红外", "水汽"};
    private ImageView ivPlay;
    private ImageView ivPlayBg;
    private TextView tvPlayTitle;
    /**
     * Sent as the dataType query value; it starts on the first satellite's first channel to match
     * the request made from initData.
     */
    private String data_type = "101-101-11";

    /**
     * The steps run in this order for these reasons: ButterKnife.bind must come before any tab
     * setup, because it fills tlBottomTab and tlSatellite. initData must come before initListener,
     * because it creates ivPlay and tvPlayTitle, which initListener uses at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.satellite_cloud_picture_activity);
        ButterKnife.bind(this);
        loadingAlertDialog = new LoadingAlertDialog(this);
        loadingAlertDialog.show();
        initBottomTabBar();
        tlSatellite.setCurrentTab(0);
        tlSatellite.setTabData(mTitles);
        initData();
        initListener();
    }

    /**
     * Appends to mTabEntities without clearing it. A caller that rebuilds the bar must clear the
     * list first, or the old tabs would stay in front of the new ones.
     */
    private void initBottomTabBar() {
        for (int i = 0; i < mTitles_bottom.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_bottom[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tlBottomTab.setTabData(mTabEntities);
    }

    /**
     * Installs every user input handler. Each one that fetches data shows the loading dialog
     * first, and the request callback hides it again.
     */
    private void initListener() {
        tlSatellite.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                loadingAlertDialog.show();
                // Each case resets the bottom bar to its first tab, rebuilds its titles and
                // re-requests. The flag passed picks how file names are parsed: 1 for the first
                // satellite, 2 for the second.
                switch (position) {
                    case 0:
                        llHighAir.setVisibility(View.GONE);
                        llList.setVisibility(View.VISIBLE);
                        tlBottomTab.setCurrentTab(0);
                        mTitles_bottom = new String[]{"红外", "水汽"};
                        // Without this clear, initBottomTabBar would add two more entries each
                        // time, giving four tabs after the first switch.
                        mTabEntities.clear();
                        initBottomTabBar();
                        tvPlayTitle.setText("红外");
                        data_type = "101-101-11";
                        requestHttpUrl(1);
                        break;
                    case 1:
                        llHighAir.setVisibility(View.GONE);
                        llList.setVisibility(View.VISIBLE);
                        tlBottomTab.setCurrentTab(0);
                        mTitles_bottom = new String[]{"红外", "可见光"};
                        mTabEntities.clear();
                        initBottomTabBar();
                        tvPlayTitle.setText("红外");
                        data_type = "101-101-4";
                        requestHttpUrl(2);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The pair (satellite tab, bottom tab) picks the data_type. For example, satellite 1 with
        // bottom tab 1 sends the fourth code and uses flag 2 parsing.
        tlBottomTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                loadingAlertDialog.show();
                switch (position) {
                    case 0:
                        if (tlSatellite.getCurrentTab() == 0) {
                            data_type = "101-101-11";
                            requestHttpUrl(1);

                            tvPlayTitle.setText("红外");
                        } else if (tlSatellite.getCurrentTab() == 1) {
                            data_type = "101-101-4";
                            requestHttpUrl(2);
                            tvPlayTitle.setText("红外");
                        }
                        break;
                    case 1:
                        if (tlSatellite.getCurrentTab() == 0) {
                            tvPlayTitle.setText("水汽");
                            data_type = "101-101-12";
                            requestHttpUrl(1);
                        } else if (tlSatellite.getCurrentTab() == 1) {
                            data_type = "101-101-5";
                            requestHttpUrl(2);
                            tvPlayTitle.setText("可见光");
                        }
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Each row opens HighAirListActivity with its own type string, from "0" for this row up to
        // "6" for llWh.
        llZz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SatelliteCloudPictureActivity.this, HighAirListActivity.class).putExtra("type", "0"));
            }
        });
        llLs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SatelliteCloudPictureActivity.this, HighAirListActivity.class).putExtra("type", "1"));
            }
        });
        llNy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SatelliteCloudPictureActivity.this, HighAirListActivity.class).putExtra("type", "2"));
            }
        });
        llXt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SatelliteCloudPictureActivity.this, HighAirListActivity.class).putExtra("type", "3"));
            }
        });
        llJh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SatelliteCloudPictureActivity.this, HighAirListActivity.class).putExtra("type", "4"));
            }
        });
        llSx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SatelliteCloudPictureActivity.this, HighAirListActivity.class).putExtra("type", "5"));
            }
        });
        llWh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SatelliteCloudPictureActivity.this, HighAirListActivity.class).putExtra("type", "6"));
            }
        });

        // Play passes both full lists to ImagePlayActivity, with a title chosen by the satellite
        // tab. If no dates were parsed, it only shows a no-data toast.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgDates.size() > 0) {
                    if (tlSatellite.getCurrentTab() == 0) {
                        Intent intent = new Intent(SatelliteCloudPictureActivity.this, ImagePlayActivity.class);
                        intent.putStringArrayListExtra("image_date_list_key", imgDates);
                        intent.putStringArrayListExtra("image_url_list_key", imgUrls);
                        intent.putExtra("image_title_key", "风云2E");
                        startActivity(intent);
                    } else if (tlSatellite.getCurrentTab() == 1) {
                        Intent intent = new Intent(SatelliteCloudPictureActivity.this, ImagePlayActivity.class);
                        intent.putStringArrayListExtra("image_date_list_key", imgDates);
                        intent.putStringArrayListExtra("image_url_list_key", imgUrls);
                        intent.putExtra("image_title_key", "葵花8");
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show(SatelliteCloudPictureActivity.this, "暂无数据");
                }
            }
        });

        // The header added in initData takes position 0, so list position p maps to index p - 1 of
        // imgUrls and imgDates. For example, position 1 opens index 0.
        lvImgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the list header
                if (position != 0) {
                    // Because the two lists are filled in step, a non-empty imgUrls also covers
                    // the imgDates lookup.
                    if (imgUrls.size() > 0) {
                        Intent intent = new Intent(SatelliteCloudPictureActivity.this, ImageDetailActivity.class);
                        intent.putExtra("image_key", imgUrls.get(position - 1));
                        intent.putExtra("image_date_key", imgDates.get(position - 1));
                        startActivity(intent);
                    }
                }
            }
        });

        // A refresh keeps the current data_type and only picks the parse flag from the satellite
        // tab, so it reloads whatever channel is selected.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                loadingAlertDialog.show();
                if (tlSatellite.getCurrentTab() == 0) {
                    requestHttpUrl(1);
                } else if (tlSatellite.getCurrentTab() == 1) {
                    requestHttpUrl(2);
                }
            }
        });
    }

    /**
     * The header view holds the play button and the title. Adding it to the list shifts every row
     * position up by one.
     */
    private void initData() {
        View headView = View.inflate(this, R.layout.view_list_head, null);
        ivPlay = headView.findViewById(R.id.iv_play);
        ivPlayBg = headView.findViewById(R.id.iv_icon_bg);
        tvPlayTitle = headView.findViewById(R.id.tv_play_title);
        lvImgList.addHeaderView(headView);
        tvPlayTitle.setText("红外");
        requestHttpUrl(1);
    }

    /**
     * Fetches up to six URLs for the current data_type and rebuilds both lists. flag 1 and flag 2
     * choose between the two file-name formats. Tagging with this activity groups the request
     * under it in OkGo.
     */
    private void requestHttpUrl(final int flag) {
        String url;

        url = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=" + data_type;
        OkGo.get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                // The refresh and the dialog are finished before the lvImgList check, so they are
                // closed on every successful response.
                if (smartrefreshlayout != null && loadingAlertDialog != null) {
                    smartrefreshlayout.finishRefresh();
                    loadingAlertDialog.dismiss();
                }
                // lvImgList is null only after onDestroy has unbound the views; in that case the
                // response is dropped.
                if (lvImgList == null) {
                    return;
                }
                Log.e("TAG", json);
                // A parse failure or a null list leaves both lists and the adapter unchanged.
                WeatherAnalysisBean weatherAnalysisBean = GsonUtil.parseJsonToBean(json, WeatherAnalysisBean.class);
                if (weatherAnalysisBean != null) {
                    List<WeatherAnalysisBean.ListBean> list = weatherAnalysisBean.getList();
                    if (list != null) {
                        if (flag == 1) {
                            // Both lists are cleared before parsing, so a response in which no
                            // name parses leaves them empty.
                            imgDates.clear();
                            imgUrls.clear();
                            //风云4号
                            for (int i = 0; i < list.size(); i++) {
                                String httpUrl = list.get(i).getHttpUrl();
                                if (TextUtils.isEmpty(httpUrl)) {
                                    continue;
                                } else {
                                    // The name is the text after the last slash. If there is no
                                    // slash, lastIndexOf gives -1 and the whole URL is used.
                                    String imgName = httpUrl.substring(httpUrl.lastIndexOf("/") + 1, httpUrl.length()); // 角标从0开始
                                    if (TextUtils.isEmpty(imgName)) {
                                        continue;
                                    } else {
                                        // This form needs at least six underscore-separated parts.
                                        // Parts 1 to 5 become the year, month, day, hour and
                                        // minute, as in A_yyyy_MM_dd_HH_mm_rest.
                                        String[] allTime = imgName.split("_");
                                        if (allTime.length > 5) {
                                            String time = allTime[1] + "-" + allTime[2] + "-" + allTime[3] + " " + allTime[4] + ":" + allTime[5];
                                            // This converts the time from UTC to local time,
                                            // reading and writing the same pattern.
                                            imgDates.add(DateUtil.utc2Local(time, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm"));
                                        } else {
                                            // img1 is the name up to its first dot.
                                            String img1 = imgName.split("\\.")[0];
                                            if (img1.startsWith("E")) {
                                                // With a leading E, the year is img1 characters 1 to
                                                // 4. Month, day, hour and minute are imgName
                                                // characters 5-6, 7-8, 9-10 and 11-12, so at least
                                                // 13 characters are needed.
                                                if (imgName.length() > 12 && img1.length() > 4) {
                                                    String time = img1.substring(1, 5) + "-" + imgName.substring(5, 7) + "-" + imgName.substring(7, 9) + " " + imgName.substring(9, 11) + ":" + imgName.substring(11, 13);
                                                    imgDates.add(DateUtil.utc2Local(time, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm"));
                                                }
                                            } else {
                                                // Without a prefix, characters 0-3, 4-5, 6-8 and so
                                                // on give a yyyyMMddHHmm layout, so at least 12
                                                // characters are needed.
                                                if (imgName.length() > 11 && img1.length() > 3) {
                                                    String time = img1.substring(0, 4) + "-" + imgName.substring(4, 6) + "-" + imgName.substring(6, 8) + " " + imgName.substring(8, 10) + ":" + imgName.substring(10, 12);
                                                    // This branch keeps the time as parsed, without the
                                                    // UTC-to-local conversion.
                                                    imgDates.add(time);
                                                }
                                            }
                                        }
                                        // A URL is added only when a date was added for it, so
                                        // imgDates and imgUrls stay matched by index.
                                        if (imgDates.size() > imgUrls.size())
                                            imgUrls.add(httpUrl.replace("192.168.70.67", "203.0.113.20"));
                                    }
                                }
                            }
                            // A new adapter is set each time; it reads the activity's lists, not
                            // its own copy.
                            lvImgList.setAdapter(new ImgAdapter(list));
                        } else if (flag == 2) {
                            imgDates.clear();
                            imgUrls.clear();
                            //葵花八
                            for (int i = 0; i < list.size(); i++) {
                                String httpUrl = list.get(i).getHttpUrl();
                                if (TextUtils.isEmpty(httpUrl)) {
                                    continue;
                                } else {
                                    String imgName = httpUrl.substring(httpUrl.lastIndexOf("/") + 1, httpUrl.length()); // 角标从0开始
                                    // The second satellite's names must start with yyyyMMddHHmm,
                                    // which needs at least 12 characters. Shorter names are
                                    // skipped for both lists.
                                    if (imgName.length() > 11) {
                                        String time = imgName.substring(0, 4) + "-" + imgName.substring(4, 6) + "-" + imgName.substring(6, 8) + " " + imgName.substring(8, 10) + ":" + imgName.substring(10, 12);
                                        imgDates.add(time);
                                        // The stored URL has one host swapped for another before
                                        // it is added.
                                        imgUrls.add(httpUrl.replace("192.168.70.67", "203.0.113.20"));
                                    }
                                }
                            }
                            // The adapter's row count comes from imgUrls, so skipped entries
                            // produce no rows.
                            lvImgList.setAdapter(new ImgAdapter(list));
                        }
                    }
                }
            }

            // On failure, the current lists and adapter stay as they are; only the refresh, the
            // dialog and a network-error toast are handled.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (smartrefreshlayout != null && loadingAlertDialog != null) {
                    smartrefreshlayout.finishRefresh();
                    loadingAlertDialog.dismiss();
                }
                ToastUtils.show(SatelliteCloudPictureActivity.this, "网络错误");
            }
        });
    }

    /**
     * The generated binder sends clicks from both the return row and the share row here, and the
     * view id picks the action.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields, which is the signal that requestHttpUrl's success callback
        // tests.
        ButterKnife.unbind(this);
    }

    /**
     * Caches the two child views of a recycled row so getView skips findViewById on reuse.
     */
    public class ViewHolder {
        ImageView ivSatellite;
        TextView tvSatelliteDate;
    }

    /**
     * Row count and row content both come from the outer activity's imgUrls and imgDates. dataList
     * is only read by getItem.
     */
    public class ImgAdapter extends BaseAdapter {

        private final List<WeatherAnalysisBean.ListBean> dataList;

        public ImgAdapter(List<WeatherAnalysisBean.ListBean> list) {
            dataList = list;
        }

        @Override
        public int getCount() {
            // The count is capped at six rows: eight URLs give 6, three give 3, and none gives an
            // empty list.
            return imgUrls.size() > 5 ? 6 : imgUrls.size();
        }

        @Override
        public Object getItem(int i) {
            // This returns entry i of the unfiltered response list.
            return dataList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A null view means a new row must be inflated and tagged with its holder; otherwise
            // the holder is read back from the recycled row's tag.
            if (view == null) {
                holder = new ViewHolder();
                view = View.inflate(SatelliteCloudPictureActivity.this, R.layout.item_satellite_img, null);
                holder.ivSatellite = view.findViewById(R.id.iv_weather_analysis);
                holder.tvSatelliteDate = view.findViewById(R.id.tv_date);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Glide loads URL i into the row's image view with its default fade-in turned off.
            Glide.with(SatelliteCloudPictureActivity.this).load(imgUrls.get(i)).dontAnimate().into(holder.ivSatellite);

            // imgDates holds one date per URL, so it is indexed by i like imgUrls.
            if (imgDates.size() > 0)
                holder.tvSatelliteDate.setText(imgDates.get(i));
            // The same row view is returned, either inflated here or recycled.
            return view;
        }
    }
}

/*
 * Lists upper-air images for one station chosen by the "type" extra and opens a tapped image in
 * ImageDetailActivity. onCreate shows a loading dialog, then initData maps the type to a title and
 * a dataType code and starts requestHttpUrl. Pull-to-refresh repeats the request with the same
 * code. The response is filtered into two parallel lists, imgUrls and imgDates, which the adapter
 * rows and the item click handler read by the same position.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.HighAirBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 高空图列表
 */
public class HighAirListActivity extends BaseActivity {
    @Bind(R.id.ll_return)
    LinearLayout llReturn;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.lv_img_list)
    ListView lvImgList;
    @Bind(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private String type;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * The dataType code chosen in initData and reused unchanged on every refresh.
     */
    private String data;
    /**
     * Kept index-aligned with imgUrls: entry i is the date label for image i.
     */
    ArrayList<String> imgDates = new ArrayList<>();
    ArrayList<String> imgUrls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_highair);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        loadingAlertDialog = new LoadingAlertDialog(this);
        // The dialog is shown before the first request starts and is dismissed in that request's
        // success or error callback.
        loadingAlertDialog.show();
        // initData runs before initListener, so the data field the refresh handler sends is
        // already set.
        initData();
        initListener();
    }

    private void initListener() {
        lvImgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The guard skips clicks before any images have loaded. A position maps straight
                // into both lists because they are filled in pairs.
                if (imgUrls.size() > 0) {
                    Intent intent = new Intent(HighAirListActivity.this, ImageDetailActivity.class);
                    intent.putExtra("image_key", imgUrls.get(position));
                    intent.putExtra("image_date_key", imgDates.get(position));
                    startActivity(intent);
                }
            }
        });

        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadingAlertDialog.show();
                requestHttpUrl(data);
            }
        });
    }

    private void initData() {
        // Each type selects a fixed title and code; for example, type "2" gives data "1-5-6". Any
        // other value, including a missing extra (null), falls through to the last branch with
        // "1-5-7".
        if ("0".equals(type)) {
            txtTitle.setText("河南省—郑州站");
            data = "1-5-1";
        } else if ("1".equals(type)) {
            txtTitle.setText("河南省—卢氏站");
            data = "1-5-4";
        } else if ("2".equals(type)) {
            txtTitle.setText("河南省—南阳站");
            data = "1-5-6";
        } else if ("3".equals(type)) {
            txtTitle.setText("河北省—邢台站");
            data = "1-5-3";
        } else if ("4".equals(type)) {
            txtTitle.setText("河北省—泾河站");
            data = "1-5-5";
        } else if ("5".equals(type)) {
            txtTitle.setText("山西省—观象台");
            data = "1-5-2";
        } else {
            txtTitle.setText("湖北省—武汉站");
            data = "1-5-7";
        }
        requestHttpUrl(data);
    }

    @OnClick({R.id.ll_return, R.id.ll_onekeyshare})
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

    private void requestHttpUrl(String dataType) {
        // For data "1-5-6" the query becomes dataType=1-5-6&cityCode=10; the cityCode is fixed
        // here.
        String url = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?dataType=" + dataType + "&cityCode=10";
        OkGo.get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (null != smartrefreshlayout || null != loadingAlertDialog) {
                            smartrefreshlayout.finishRefresh();
                            loadingAlertDialog.dismiss();
                        }
                        // A null bean or a null list leaves the current lists and adapter
                        // untouched.
                        HighAirBean clubSatelliteBean = GsonUtil.parseJsonToBean(s, HighAirBean.class);
                        if (null != clubSatelliteBean) {
                            List<HighAirBean.ListBean> list = clubSatelliteBean.getList();
                            if (null != list) {
                                // Both lists are emptied before they are refilled, so a refresh
                                // replaces the entries instead of appending to them.
                                imgDates.clear();
                                imgUrls.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    String httpUrl = list.get(i).getHttpUrl();
                                    // Only entries whose URL contains "_TK_2" are kept. Each kept
                                    // entry adds exactly one date and one URL, with a blank date
                                    // when the insert time is empty, so the two lists stay the
                                    // same length.
                                    if (httpUrl.contains("_TK_2")) {
                                        if (!TextUtils.isEmpty(list.get(i).getDataInsertTime())) {
                                            // The first 16 characters of the insert time are kept
                                            // as the row label.
                                            String substring = list.get(i).getDataInsertTime().substring(0, 16);
                                            imgDates.add(substring);
                                        } else {
                                            imgDates.add("");
                                        }
                                        // 内网地址换成外网可访问的地址
                                        httpUrl = httpUrl.replace("192.168.70.67", "203.0.113.20");
                                        imgUrls.add(httpUrl);
                                    }
                                }
                                // Reversing both lists together keeps them aligned and puts the
                                // server's last entries first; entries A, B, C appear as C, B, A.
                                Collections.reverse(imgDates);
                                Collections.reverse(imgUrls);
                                // A new adapter is created on each successful load and reads the
                                // activity's lists directly.
                                lvImgList.setAdapter(new ImgAdapters());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On error the refresh indicator and the dialog are closed, and any lists
                        // already shown stay as they were.
                        smartrefreshlayout.finishRefresh();
                        loadingAlertDialog.dismiss();
                        ToastUtils.show(HighAirListActivity.this, "网络错误");
                    }
                });
    }

    public class ImgAdapters extends BaseAdapter {
        @Override
        public int getCount() {
            return imgUrls.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HighAirListActivity.ViewHolder vh;
            // Rows are recycled. A new row inflates the item layout once and stores its holder as
            // the view tag, and a reused row gets its holder back from the tag.
            if (null == convertView) {
                vh = new HighAirListActivity.ViewHolder();
                convertView = View.inflate(HighAirListActivity.this, R.layout.item_satellite_img, null);
                vh.ivSatellite = convertView.findViewById(R.id.iv_weather_analysis);
                vh.tvSatelliteDate = convertView.findViewById(R.id.tv_date);
                convertView.setTag(vh);
            } else {
                vh = (HighAirListActivity.ViewHolder) convertView.getTag();
            }

            // Glide loads the image for this position into the row, with its animation turned off.
            Glide.with(HighAirListActivity.this)
                    .load(imgUrls.get(position))
                    .dontAnimate()
                    .into(vh.ivSatellite);

            // Dates and URLs are added together, so the same position is valid in both lists.
            if (imgDates.size() > 0) {
                vh.tvSatelliteDate.setText(imgDates.get(position));
            }
            return convertView;
        }

        @Override
        public Object getItem(int position) {
            return imgUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Holds a row's image and date views so getView does not have to find them again when the row
     * is reused.
     */
    public class ViewHolder {
        ImageView ivSatellite;
        TextView tvSatelliteDate;
    }
}

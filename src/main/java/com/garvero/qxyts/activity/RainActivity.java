/*
 * Shows a list of images, each with a time label, fetched in one GET request when the screen
 * opens. onCreate binds the views, shows a loading dialog and starts the request. The success
 * callback parses the JSON, derives a date string from each image file name, and fills the
 * parallel lists imgUrls and imgDates, which the inner adapter and the item click handler both
 * read by position. Tapping a row opens ImageDetailActivity with that row's URL and date, and the
 * binder routes return and share clicks to onClick.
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

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.WeatherAnalysisBean;
import com.garvero.qxyts.utils.DateUtil;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RainActivity extends BaseActivity {

    /**
     * These fields are filled by RainActivity$$ViewBinder during ButterKnife.bind and set back to
     * null by ButterKnife.unbind in onDestroy.
     */
    LinearLayout llReturn;
    TextView tvTitle;
    ImageView ivReturn;
    ListView lvImgList;

    private LoadingAlertDialog loadingAlertDialog;
    private TextView tvPlayTitle;
    private ImageView ivPlayBg;
    /**
     * This list runs parallel to imgUrls: index i of each describes the same image, so every
     * append must add to both.
     */
    ArrayList<String> imgDates = new ArrayList<>();
    ArrayList<String> imgUrls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_rain);
        // Binding must come before initData, because the request callback reads lvImgList.
        ButterKnife.bind(this);
        loadingAlertDialog = new LoadingAlertDialog(this);
        // The dialog is shown before the request starts and is dismissed in both onSuccess and
        // onError.
        loadingAlertDialog.show();
        initData();
        initListener();
    }

    private void initListener() {
        lvImgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against taps before any URL was collected; the tapped position then
                // indexes both lists.
                if (imgUrls.size() > 0) {
                    Intent intent = new Intent(RainActivity.this, ImageDetailActivity.class);
                    intent.putExtra("image_key", imgUrls.get(position));
                    intent.putExtra("image_date_key", imgDates.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        requestHttpUrl();
    }

    private void requestHttpUrl() {
        String url="http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?dataType=1-4-1028&cityCode=24";
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingAlertDialog.dismiss();
                        // lvImgList becomes null once onDestroy has called ButterKnife.unbind, so
                        // a response arriving after that stops here, after the dialog has already
                        // been closed.
                        if (lvImgList == null) {
                            return;
                        }
                        WeatherAnalysisBean weatherAnalysisBean = GsonUtil.parseJsonToBean(s, WeatherAnalysisBean.class);
                        if (weatherAnalysisBean != null) {
                            List<WeatherAnalysisBean.ListBean> list = weatherAnalysisBean.getList();
                            if (list != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    String httpUrl = list.get(i).getHttpUrl();
                                    if (!TextUtils.isEmpty(httpUrl)) {
                                        // Takes the text after the last slash; with no slash
                                        // lastIndexOf gives -1 and the whole URL becomes the name.
                                        String imgName = httpUrl.substring(httpUrl.lastIndexOf("/") + 1, httpUrl.length());
                                        if (!TextUtils.isEmpty(imgName)) {
                                            String[] split = imgName.split("_");
                                            // With six or more underscore parts, parts 1 to 5 give
                                            // year, month, day, hour and minute. A seven-part name
                                            // prefix_Y_M_D_h_m_suffix yields "Y-M-D h:m", which is
                                            // then passed through DateUtil.utc2Local with the same
                                            // pattern for input and output.
                                            if (split.length > 5) {
                                                String format = split[1] + "-" + split[2] + "-" + split[3] + " " + split[4] + ":" + split[5];
                                                String utc2Local = DateUtil.utc2Local(format, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");
                                                imgDates.add(utc2Local);
                                            } else {
                                                // Splits on a literal dot (the regex is escaped), so
                                                // splitImg[0] is the name before its first dot, or
                                                // the whole name when it has none.
                                                String[] splitImg = imgName.split("\\.");
                                                if (splitImg[0].startsWith("E")) {
                                                    // file name: "E" followed by yyyyMMddHHmm
                                                    if (imgName.length() > 12) {
                                                        // Characters 1–4 give the year, and 5–6, 7–8, 9–10
                                                        // and 11–12 give month, day, hour and minute. The
                                                        // name therefore needs at least 13 characters, which
                                                        // the length check guarantees, and the result goes
                                                        // through utc2Local like the underscore case.
                                                        String format = splitImg[0].substring(1, 5) + "-" + imgName.substring(5, 7) + "-" + imgName.substring(7, 9) + " " + imgName.substring(9, 11) + ":" + imgName.substring(11, 13);
                                                        String utc2Local = DateUtil.utc2Local(format, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");
                                                        imgDates.add(utc2Local);
                                                    } else {
                                                        imgDates.add("");
                                                    }
                                                } else {
                                                    // Without the E prefix the stamp starts at character
                                                    // 0: 0–3 year, 4–5 month, 6–7 day, 8–9 hour, 10–11
                                                    // minute, so at least 12 characters are needed. This
                                                    // date is stored as written, without utc2Local.
                                                    if (imgName.length() > 11) {
                                                        String format = splitImg[0].substring(0, 4) + "-" + imgName.substring(4, 6) + "-" + imgName.substring(6, 8) + " " + imgName.substring(8, 10) + ":" + imgName.substring(10, 12);
                                                        imgDates.add(format);
                                                    } else {
                                                        imgDates.add("");
                                                    }
                                                }
                                            }
                                            // The URL is added for every non-empty name; an empty
                                            // date stands in when none could be parsed, so imgUrls
                                            // and imgDates stay the same length.
                                            imgUrls.add(httpUrl.replace("192.168.70.67", "203.0.113.20"));
                                        }

                                    }

                                }
                                // The adapter counts rows from imgUrls, so entries with empty URLs
                                // that never reached imgUrls get no row; getView then indexes
                                // imgUrls by that row position.
                                lvImgList.setAdapter(new ImgAdapter(list));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure the lists and adapter are left as they were, and only a toast
                        // is shown.
                        super.onError(call, response, e);
                        loadingAlertDialog.dismiss();
                        ToastUtils.show(RainActivity.this, "网络错误");
                    }
                });
    }

    /**
     * Called by the binder's listeners for the return and share containers; any other id falls
     * through unhandled.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            // 分享
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, which is exactly what the onSuccess guard checks.
        ButterKnife.unbind(this);
    }


    /**
     * Rows are counted from imgUrls, and image and date are read from the activity's parallel lists
     * by position.
     */
    public class ImgAdapter extends BaseAdapter {
        /**
         * Held only for getItem; the row count and row content come from imgUrls and imgDates.
         */
        private final List<WeatherAnalysisBean.ListBean> dataList;

        public ImgAdapter(List<WeatherAnalysisBean.ListBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return imgUrls.size();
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
            // Recycled rows carry their ViewHolder in the view tag, so findViewById runs only when
            // a row is first inflated.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(RainActivity.this, R.layout.item_satellite_img, null);
                viewHolder.ivSatellite = (ImageView) convertView.findViewById(R.id.iv_weather_analysis);
                viewHolder.tvSatelliteDate = (TextView) convertView.findViewById(R.id.tv_date);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Glide loads this position's URL into the row image; dontAnimate disables the fade,
            // so a recycled row shows its new image directly.
            Glide.with(RainActivity.this).load(imgUrls.get(position)).dontAnimate().into(viewHolder.ivSatellite);
            // Skips the date when none were collected; otherwise the date at the same index as the
            // URL is shown.
            if (imgDates.size() > 0) {
                viewHolder.tvSatelliteDate.setText(imgDates.get(position));
            }
            return convertView;
        }
    }

    /**
     * Holds the two child views of an item_satellite_img row so getView can reuse them from the
     * tag.
     */
    public class ViewHolder {
        ImageView ivSatellite;
        TextView tvSatelliteDate;
    }
}

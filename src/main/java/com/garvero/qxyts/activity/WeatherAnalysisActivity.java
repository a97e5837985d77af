/*
 * Shows two lists of weather analysis items, switched by a two-tab control: the first tab lists
 * images and the second lists PDF documents, and tapping a row opens a detail screen for it.
 * Selecting a tab sets type_data and calls requestHttoUrl with tag 1 or 2. The URL is built from
 * type_data, and the parsed JSON reply fills both dates and a new adapter for the matching
 * ListView. Each adapter keeps the bean list it was given plus its own copy of dates, and the
 * click handlers read those by row position.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.WeatherAnalysisBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.lidong.pdf.PDFView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class WeatherAnalysisActivity extends BaseActivity {


    ImageView ivReturn;
    LinearLayout llReturn;
    Button btnRight;
    LinearLayout llOnekeyshare;
    SegmentTabLayout tlWeatherAn;
    ListView lvWeatherAnalysis;
    ListView lvWeatherAnalysisPDF;
    LinearLayout llWeatherAnalysis;
    LinearLayout llAffAnalysis;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds the bean list from the latest successful response for either tab. Each adapter keeps
     * its own reference, so reassigning this field does not change rows already shown.
     */
    private List<WeatherAnalysisBean.ListBean> weatherAnalysisBeanList;
    /**
     * Tab titles in order: index 0 is the image list and index 1 the PDF list, matching the
     * positions handled in onTabSelect.
     */
    private final String[] mTitles = {
            "气候分析", "影响评价"
    };
    private PDFView pdfView;
    /**
     * Data type code sent in the request. It starts as the first tab's code, so the first load
     * matches the tab shown first; onTabSelect changes it before each new request.
     */
    private String type_data = "8-1-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it. The tab data and listeners below use the bound fields, so they come after the bind.
        setContentView(R.layout.activity_weather_an);
        ButterKnife.bind(this);
        tlWeatherAn.setTabData(mTitles);
        initData();
        setListener();
    }

    private void initData() {
        // Loads the first tab's image list; tag 1 routes the reply to lvWeatherAnalysis.
        requestHttoUrl(1);
    }

    /**
     * Display label for each item: the part of its httpUrl after the last '/'. It is parallel to
     * weatherAnalysisBeanList by index, and each adapter takes its own copy when it is made.
     */
    List<String> dates = new ArrayList<String>();

    private void requestHttoUrl(final int Tag) {
        // type_data is read here when the URL is built, so it must be set before this call.
        // cityCode is fixed.
        final String url = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?dataType=" + type_data + "&cityCode=30";


        Log.e("王五", "URL:::" + url);
        // The request is tagged with this activity. Only onSuccess is overridden, so a failed
        // request leaves the list with its previous adapter.
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response respons) {

                        Log.e("王五", response.toString());


                        WeatherAnalysisBean weatherAnalysisBean =
                                GsonUtil.parseJsonToBean(response, WeatherAnalysisBean.class);
                        // A null bean or a null list returns without touching either list view. A
                        // Tag other than 1 or 2 also changes nothing.
                        if (weatherAnalysisBean != null) {
                            weatherAnalysisBeanList = weatherAnalysisBean.getList();
                            if (weatherAnalysisBeanList != null) {
                                Log.e("王五", "成功了");
                                if (Tag == 1) {
                                    dates.clear();
                                    for (int i = 0; i < weatherAnalysisBeanList.size(); i++) {
                                        String httpUrl = ((WeatherAnalysisBean.ListBean)
                                                weatherAnalysisBeanList.get(i)).getHttpUrl();
                                        String date = httpUrl.substring(httpUrl.lastIndexOf("/") + 1,
                                                httpUrl.length());
                                        dates.add(date);
                                    }


                                    // The adapter copies dates when it is constructed, so the loop
                                    // above must run first for the labels to line up with
                                    // weatherAnalysisBeanList by index.
                                    WeatherAnalysisAdapter weatherAnalysisAdapter = new WeatherAnalysisAdapter(weatherAnalysisBeanList);
                                    lvWeatherAnalysis.setAdapter(weatherAnalysisAdapter);
                                } else if (Tag == 2) {
                                    // Same label extraction as the Tag 1 branch; the adapter made
                                    // below copies dates, so the other list keeps its own labels.
                                    dates.clear();
                                    for (int i = 0; i < weatherAnalysisBeanList.size(); i++) {
                                        String httpUrl = ((WeatherAnalysisBean.ListBean)
                                                weatherAnalysisBeanList.get(i)).getHttpUrl();
                                        String date = httpUrl.substring(httpUrl.lastIndexOf("/") + 1,
                                                httpUrl.length());
                                        dates.add(date);
                                    }

                                    // Tag 2 fills the PDF list. Its rows show a fixed icon with
                                    // the same kind of label.
                                    WeatherAnalysisPDFAdapter weatherAnalysisPDFAdapter = new WeatherAnalysisPDFAdapter(weatherAnalysisBeanList);
                                    lvWeatherAnalysisPDF.setAdapter(weatherAnalysisPDFAdapter);
                                }

                            }
                        }

                    }
                });
    }

    private void setListener() {
        tlWeatherAn.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab shows its own container, hides the other, and reloads its data every
                // time it is selected. Reselecting the current tab does nothing, since
                // onTabReselect is empty.
                switch (position) {
                    case 0:
                        type_data = "8-1-1";
                        llAffAnalysis.setVisibility(View.GONE);
                        llWeatherAnalysis.setVisibility(View.VISIBLE);
                        requestHttoUrl(1);
                        break;
                    case 1:
                        type_data = "8-1-2";
                        llAffAnalysis.setVisibility(View.VISIBLE);
                        llWeatherAnalysis.setVisibility(View.GONE);
                        requestHttoUrl(2);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        lvWeatherAnalysis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(WeatherAnalysisActivity.this, ImageDetailActivity.class);
                // The host in the url is rewritten before it is handed to the detail screen, the
                // same rewrite getView uses. Position i indexes this list's own adapter data.
                WeatherAnalysisAdapter adapter = (WeatherAnalysisAdapter) adapterView.getAdapter();
                intent.putExtra("image_key", (adapter.weatherAnalysisBeanList.get(i).getHttpUrl().replace("192.168.70.67", "203.0.113.20")));
                intent.putExtra("image_date_key", adapter.dates.get(i));
                startActivity(intent);
            }
        });
        // PDF rows open LoadPDFDataActivity with the item's URL under the pdf_key extra, after the
        // same host rewrite. No label is passed.
        lvWeatherAnalysisPDF.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(WeatherAnalysisActivity.this, LoadPDFDataActivity.class);
                intent.putExtra("pdf_key", (((WeatherAnalysisPDFAdapter) adapterView.getAdapter()).weatherAnalysisBeanList.get(i).getHttpUrl()).replace("192.168.70.67", "203.0.113.20"));
                startActivity(intent);
            }
        });


    }


    /**
     * Click target for the return and share rows wired by the binder. Return closes this screen,
     * and share calls the inherited showShare.
     */
    public void onViewClicked(View view) {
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
     * Adapter for the image list. getCount follows the given bean list, and dates, copied from the
     * activity at construction, must have at least as many entries for getView to find a label at
     * each position.
     */
    public class WeatherAnalysisAdapter extends BaseAdapter {
        List<WeatherAnalysisBean.ListBean> weatherAnalysisBeanList;
        List<String> dates = new ArrayList<String>(WeatherAnalysisActivity.this.dates);

        public WeatherAnalysisAdapter(List<WeatherAnalysisBean.ListBean> weatherAnalysisBeanList) {
            this.weatherAnalysisBeanList = weatherAnalysisBeanList;
        }

        @Override
        public int getCount() {
            return weatherAnalysisBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            // getItem and getItemId return placeholders; the click handlers read the adapter's
            // list by position instead.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            View view;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // A new row is inflated only when there is no view to recycle. The holder is
                // stored as the view's tag, so a recycled row skips the findViewById calls.
                view = View.inflate(WeatherAnalysisActivity.this, R.layout.item_weather_analysis, null);
                viewHolder.ivWeatherAnalysis = view.findViewById(R.id.iv_weather_analysis);

                viewHolder.tvWeatherAnalysisData = view.findViewById(R.id.tv_date);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            String mUrl = weatherAnalysisBeanList.get(i).getHttpUrl().replace("192.168.70.67", "203.0.113.20");
            Glide.with(WeatherAnalysisActivity.this).load(mUrl).into(viewHolder.ivWeatherAnalysis);
            // Reads this adapter's own copy of the dates, made with its list.
            viewHolder.tvWeatherAnalysisData.setText(dates.get(i));
            return view;
        }
    }

    /**
     * Follows the same pattern as WeatherAnalysisAdapter, but every row shows the same PDF icon,
     * so only the label differs by position.
     */
    public class WeatherAnalysisPDFAdapter extends BaseAdapter {
        List<WeatherAnalysisBean.ListBean> weatherAnalysisBeanList;
        List<String> dates = new ArrayList<String>(WeatherAnalysisActivity.this.dates);

        public WeatherAnalysisPDFAdapter(List<WeatherAnalysisBean.ListBean> weatherAnalysisBeanList) {
            this.weatherAnalysisBeanList = weatherAnalysisBeanList;
        }

        @Override
        public int getCount() {
            return weatherAnalysisBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            View view;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(WeatherAnalysisActivity.this, R.layout.item_weather_analysis, null);
                viewHolder.ivWeatherAnalysis = view.findViewById(R.id.iv_weather_analysis);

                viewHolder.tvWeatherAnalysisData = view.findViewById(R.id.tv_date);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            Glide.with(WeatherAnalysisActivity.this).load(R.drawable.ic_pdf).into(viewHolder.ivWeatherAnalysis);
            viewHolder.tvWeatherAnalysisData.setText(dates.get(i));
            return view;
        }
    }

    /**
     * Caches a row's image and label views; both adapters use it with the same item layout.
     */
    public class ViewHolder {
        ImageView ivWeatherAnalysis;
        TextView tvWeatherAnalysisData;
    }


}

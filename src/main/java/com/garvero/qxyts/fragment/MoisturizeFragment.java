/*
 * Shows a picture and a list of station readings, both fetched over HTTP for two data types given
 * at creation. The view is inflated once, cached in mFragmentView, and on later onCreateView calls
 * it is detached from its old parent and reused. Loading is lazy: lazyLoad goes ahead only when
 * the view is ready, the base class reports the fragment visible, and no load has happened yet. It
 * shows a dialog for two seconds and then starts both requests. The image request puts the first
 * returned URL into iv_photo, and the list request appends rows that MyAdapter draws.
 */
package com.garvero.qxyts.fragment;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.MoisturizeBean;
import com.garvero.qxyts.bean.WeatherAnalysisBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.CustomListView;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MoisturizeFragment extends MoisturizeBaseFragment {

    private static final String TAG = "SimpleCardFragment";
    private static final String FRAGMENT_INDEX = "fragment_index";
    private static final String IMAGE_DATA_TYPE = "image_data_type";
    private static final String LIST_DATA_TYPE = "list_data_type";
    /**
     * Rows drawn by MyAdapter. Responses are appended and the list is never cleared, so it grows
     * with each successful list request.
     */
    private List<MoisturizeBean.ListBean> list = new ArrayList<>();

    private LoadingAlertDialog loadingAlertDialog;
    private MyAdapter adapter;

    /**
     * isPrepared becomes true once the view and adapter exist. mHasLoadedOnce becomes true after
     * the requests are started, which limits lazyLoad to one run per instance.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    private ImageView iv_photo;

    private String url;
    private CustomListView lv;

    private String imageDataType;
    private String listDataType;
    private int mCurIndex = -1;
    /**
     * Root view cached on the first onCreateView and returned again on every later call.
     */
    View mFragmentView;
    /**
     * The data types and the index are put into the Bundle as well, so they survive when the
     * fragment is recreated from saved state.
     */
    public static MoisturizeFragment getInstance(String dataType1, String dataType2,int curIndex) {
        Bundle args = new Bundle();
        args.putInt(FRAGMENT_INDEX, curIndex);
        args.putString(IMAGE_DATA_TYPE, dataType1);
        args.putString(LIST_DATA_TYPE, dataType2);
        MoisturizeFragment cardFragment = new MoisturizeFragment();
        cardFragment.setArguments(args);
        // Also set directly on the instance, although onCreateView reads the values back from the
        // arguments anyway.
        cardFragment.imageDataType = dataType1;
        cardFragment.listDataType = dataType2;
        return cardFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, view lookups and the first lazyLoad attempt happen only on the first call;
        // later calls return the same view.
        if(mFragmentView==null){
            View view = inflater.inflate(R.layout.fra_moisturize, container, false);
            mFragmentView = view;
            iv_photo = (ImageView) mFragmentView.findViewById(R.id.iv_photo);
            lv = (CustomListView) mFragmentView.findViewById(R.id.lv);
            adapter = new MyAdapter();
            lv.setAdapter(adapter);

            Bundle args = getArguments();
            if(args!=null){
                mCurIndex = getArguments().getInt(FRAGMENT_INDEX);
                imageDataType = args.getString(IMAGE_DATA_TYPE);
                listDataType = args.getString(LIST_DATA_TYPE);
            }
            // isPrepared must be set before lazyLoad, otherwise its guard returns early.
            isPrepared = true;
            lazyLoad();
        }

        // A view that already has a parent cannot be added to another container, so the cached
        // view is removed from its old parent before being returned.
        ViewGroup parent = (ViewGroup) mFragmentView.getParent();
        if (parent != null) {
            parent.removeView(mFragmentView);
        }
        return mFragmentView;
    }
    //加载图片地址
    public void requestHttpUrl(String dataType1, String dataType2) {

        // Asks for up to six items of dataType1 but uses only the first item's URL, after
        // replacing one host in it with another.
        OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=" + dataType1)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        WeatherAnalysisBean analysisBean = GsonUtil.parseJsonToBean(s, WeatherAnalysisBean.class);
                        // A null bean or a null list shows nothing; an empty list shows a toast
                        // saying there is no picture.
                        if (analysisBean != null) {
                            List<WeatherAnalysisBean.ListBean> analysisList = analysisBean.getList();
                            if (analysisList != null) {
                                if (analysisList.size() > 0) {
                                    url = analysisList.get(0).getHttpUrl().replace("192.168.70.67", "203.0.113.20");
                                    Glide.with(getActivity())//
                                            .load(url)//
                                            .into(iv_photo);

                                } else {
                                    ToastUtils.show(getActivity(), "暂无图片");
                                }
                            }

                        }
                    }
                });
        //加载列表信息
        OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=" + "HN" + "&dataType=" + dataType2)//
                .tag(this)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Runs alongside the image request. An errorcode of 1 counts as success
                        // and appends the rows; any other code shows errormsg, or a generic
                        // message when errormsg is empty.
                        MoisturizeBean bean = GsonUtil.parseJsonToBean(s, MoisturizeBean.class);
                        if (bean != null) {
                            if (bean.getErrorcode() == 1) {
                                list.addAll(bean.getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                String errorMsg = bean.getErrormsg();
                                if (TextUtils.isEmpty(errorMsg)) {
                                    ToastUtils.show(getActivity(), "数据异常");
                                } else {
                                    ToastUtils.show(getActivity(), errorMsg);
                                }
                            }
                        }

                    }
                });
    }

    @Override
    protected void lazyLoad() {
        // Returns early until the view is prepared and the base class's isVisible flag is true,
        // and always returns once a load has happened.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        // The background step only sleeps two seconds and always returns true, so the dialog stays
        // up for that time and then the requests start on the UI thread.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingAlertDialog = new LoadingAlertDialog(getActivity());
                loadingAlertDialog.show("正在加载...");
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean success) {
                if (success) {
                    requestHttpUrl(imageDataType, listDataType);
                    mHasLoadedOnce = true;
                }
                // The dialog closes as soon as the requests are sent, not when their responses
                // arrive.
                loadingAlertDialog.dismiss();
            }
        }.execute();
    }

    /**
     * Draws the rows of list with a view holder; getItemId returns the position itself.
     */
    public class MyAdapter extends BaseAdapter {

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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            WarningViewHolder holder;

            // Only new rows are inflated and get their views cached in the tag; recycled rows
            // reuse the stored holder.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.item_rain_inqure, null);
                holder = new WarningViewHolder();
                holder.tvCity = (TextView) convertView.findViewById(R.id.tv_city);
                holder.tvStation = (TextView) convertView.findViewById(R.id.tv_station);
                holder.tvRain = (TextView) convertView.findViewById(R.id.tv_rain);
                holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll);
                convertView.setTag(holder);
            } else {
                holder = (WarningViewHolder) convertView.getTag();
            }

            // Each text field shows the placeholder text when its value is null or empty.
            if (!TextUtils.isEmpty(list.get(position).getStationName())) {
                holder.tvCity.setText(list.get(position).getStationName());
            } else {
                holder.tvCity.setText("暂无");
            }
            if (!TextUtils.isEmpty(list.get(position).getEValue())) {
                holder.tvStation.setText(list.get(position).getEValue());
            } else {
                holder.tvStation.setText("暂无");
            }

            if (!TextUtils.isEmpty(list.get(position).getDataTime())) {
                // Values of at least 12 characters are read as YYYYMMDDhhmm and shown as
                // "YYYY-MM-DD hh:mm"; anything after the 12th character is dropped, and shorter
                // values are shown unchanged.
                if (list.get(position).getDataTime().length() > 11) {
                    String timeS = list.get(position).getDataTime().substring(0, 4) + "-" +
                            list.get(position).getDataTime().substring(4, 6) + "-" +
                            list.get(position).getDataTime().substring(6, 8) + " " +
                            list.get(position).getDataTime().substring(8, 10) + ":" +
                            list.get(position).getDataTime().substring(10, 12);
                    holder.tvRain.setText(timeS);
                } else {
                    holder.tvRain.setText(list.get(position).getDataTime());
                }
            } else {
                holder.tvRain.setText("暂无");
            }
            //隔行变色
            if (position % 2 == 0) {
                holder.llItem.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
            } else {
                holder.llItem.setBackgroundColor(Color.argb(0xff, 0xe6, 0xf1, 0xf8));  // 背景色
            }
            return convertView;
        }

        /**
         * Holds the four views of one row so that getView avoids repeated findViewById calls.
         */
        public class WarningViewHolder {
            TextView tvCity;
            TextView tvStation;
            TextView tvRain;
            LinearLayout llItem;
        }
    }


}

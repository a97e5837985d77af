/*
 * Shows one image picked by a data-type code. The code "101-116-200" loads eagerly in
 * onCreateView. Every other code loads lazily, each time setUserVisibleHint reports the page
 * visible after onCreate. requestHttpUrl builds the API URL from the code, parses the reply into
 * WeatherAnalysisBean, and loads the first entry's httpUrl with Glide into simpleTarget. For
 * "101-116-200" only, a stale entry shows a bundled no-data drawable instead. Requests are tagged
 * with the fragment and cancelled in onDestroy.
 */
package com.garvero.qxyts.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.WeatherAnalysisBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.OutDateUtil;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import uk.co.senab.photoview.PhotoView;

public class SimpleCardFragment extends Fragment {
    private static final String TAG = "SimpleCardFragment";

    private String mDataType;

    private PhotoView photoView;
    /**
     * Set in onCreate. A visibility hint that arrives before creation is ignored, because there is
     * no context yet for the dialog.
     */
    protected boolean isCreate = false;
    private LoadingAlertDialog loadingAlertDialog;

    public static SimpleCardFragment getInstance(String dataType) {
        SimpleCardFragment sf = new SimpleCardFragment();
        sf.mDataType = dataType;
        Bundle args = new Bundle();
        args.putString("dataType", dataType);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        if (getArguments() != null) {
            mDataType = getArguments().getString("dataType");
        }
        isCreate = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        //创建view
        View view = inflater.inflate(R.layout.fr_simple_card, null);
        //初始化控件
        photoView = (PhotoView) view.findViewById(R.id.photoview);
        Log.e("李明", "标题：" + mDataType);
        // Only this code loads when the view is created; for other codes loadingAlertDialog stays
        // null until the page is first shown.
        if ("101-116-200".equals(mDataType)) {
            loadingAlertDialog = new LoadingAlertDialog(getContext());
            loadingAlertDialog.show();
            //网络请求的方法
            //请求地址
            requestHttpUrl(mDataType);
        }
        return view;
    }



    public void requestHttpUrl(final String data_type) {
        // The data-type code is appended as the last query parameter; count=6 is requested, but
        // only list index 0 is used.
        OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=" + data_type).tag(this)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // A failed parse, or a null or empty list, only closes the dialog.
                        WeatherAnalysisBean weatherAnalysisBean = GsonUtil.parseJsonToBean(s, WeatherAnalysisBean.class);
                        if (weatherAnalysisBean != null) {
                            List<WeatherAnalysisBean.ListBean> list = weatherAnalysisBean.getList();
                            if (list != null && !list.isEmpty()) {
                                //判断是否超时
                                if ("101-116-200".equals(data_type)) {
                                    String dataInsertTime = list.get(0).getDataInsertTime();

                                    // A string of at least ten characters yields indices 8 and 9
                                    // for OutDateUtil.isOut; a shorter string skips the check.
                                    if (dataInsertTime.length() > 9) {
                                        if (OutDateUtil.isOut(dataInsertTime.substring(8, 10))) {
                                            // Routing the fallback drawable through simpleTarget
                                            // closes the dialog the same way a network image
                                            // would.
                                            Glide.with(getContext())
                                                    .load(R.drawable.ic_no_data)
                                                    .into(simpleTarget);
                                        } else {
                                            String httpUrl = list.get(0).getHttpUrl();
                                            Glide.with(getContext()).load(httpUrl).into(simpleTarget);
                                        }
                                    } else {
                                        String httpUrl = list.get(0).getHttpUrl();
                                        Glide.with(getContext()).load(httpUrl).into(simpleTarget);
                                    }
                                } else {
                                    String httpUrl = list.get(0).getHttpUrl();
                                    Glide.with(getContext()).load(httpUrl).into(simpleTarget);
                                }

                            } else {
                                dismissLoading();
                            }
                        } else {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        dismissLoading();
                    }
                });

    }

    /**
     * Guards against a dialog that was never created, which is the case for lazy codes whose page
     * has not yet been shown.
     */
    private void dismissLoading() {
        if (loadingAlertDialog != null) {
            loadingAlertDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending OkGo callbacks tagged with this fragment are cancelled, so they do not reach
        // Glide after destruction.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //101-116-200在创建视图时已加载，其他的在可见时加载
        if (!"101-116-200".equals(mDataType)) {
            // Each time the page becomes visible after onCreate, a new dialog is shown and a new
            // request is sent.
            if (isVisibleToUser && isCreate) {
                loadingAlertDialog = new LoadingAlertDialog(getContext());
                loadingAlertDialog.show();

                requestHttpUrl(mDataType);
            }
        }
    }

    /**
     * One target serves every load; photoView is assigned in onCreateView, before any load can
     * finish.
     */
    SimpleTarget<GlideDrawable> simpleTarget = new SimpleTarget<GlideDrawable>() {
        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
            //这里我们拿到资源，直接把它给ImageView就可以了
            photoView.setImageDrawable(resource);
            if (loadingAlertDialog != null) {
                //关闭dialog
                loadingAlertDialog.dismiss();
            }
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            super.onLoadFailed(e, errorDrawable);
            dismissLoading();
        }
    };


}

/*
 * Shows one image picked by a data-type code. requestHttpUrl appends the code to a fixed API URL,
 * parses the reply into WeatherAnalysisBean, and takes the first list entry's httpUrl. It rewrites
 * that URL's internal host to an external one before handing it to Glide. For code "5-1-20" only,
 * a stale entry is replaced by a bundled no-data drawable. onCreateView always requests once.
 * setUserVisibleHint requests again each time the page becomes visible after onCreate, except for
 * code "6-1-10". Every load ends in simpleTarget, which fills the PhotoView and closes the loading
 * dialog.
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

public class MySimpleCardFragment extends Fragment {
    private static final String TAG = "SimpleCardFragment";

    /**
     * The code sent as the dataType query parameter; it is also compared with "5-1-20" for the
     * staleness check and with "6-1-10" to skip the visibility reload.
     */
    private String mDataType;

    private PhotoView photoView;
    /**
     * Becomes true in onCreate. A pager can call setUserVisibleHint before the fragment is
     * created, when getContext would still be null, and this flag makes those early calls skip
     * loading.
     */
    protected boolean isCreate = false;
    private LoadingAlertDialog loadingAlertDialog;

    public static MySimpleCardFragment getInstance(String dataType) {
        MySimpleCardFragment sf = new MySimpleCardFragment();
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
        // Logs the data type at error level on each view creation.
        Log.e("李明", "标题：" + mDataType);
        loadingAlertDialog = new LoadingAlertDialog(getContext());
        loadingAlertDialog.show();
        // This request runs for every data type, independent of the visibility hint.
        requestHttpUrl(mDataType);
        return view;
    }


    public void requestHttpUrl(final String data_type) {
        // The query asks for six entries, but only the first one in the list is ever displayed.
        OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=" + data_type).tag(this)//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // A body that does not parse, or that parses with a null or empty list,
                        // only closes the dialog and leaves the image unchanged.
                        WeatherAnalysisBean weatherAnalysisBean = GsonUtil.parseJsonToBean(s, WeatherAnalysisBean.class);
                        if (weatherAnalysisBean != null) {
                            List<WeatherAnalysisBean.ListBean> list = weatherAnalysisBean.getList();
                            if (list != null && !list.isEmpty()) {
                                //判断是否超时
                                if ("5-1-20".equals(data_type)) {
                                    String dataInsertTime = list.get(0).getDataInsertTime();

                                    // substring(8, 10) needs at least ten characters; a
                                    // 9-character time skips isOut and loads the image unchecked.
                                    if (dataInsertTime.length() > 9) {
                                        if (OutDateUtil.isOut(dataInsertTime.substring(8, 10))) {
                                            // A stale entry loads the local no-data drawable
                                            // through the same target, so the dialog closes the
                                            // same way.
                                            Glide.with(getContext())
                                                    .load(R.drawable.ic_no_data)
                                                    .into(simpleTarget);
                                        } else {
                                            String httpUrl = list.get(0).getHttpUrl();
                                            //把内网地址替换为外网地址
                                            httpUrl = httpUrl.replace("192.168.70.67", "203.0.113.20");
                                            Glide.with(getContext()).load(httpUrl).into(simpleTarget);
                                        }
                                    } else {
                                        String httpUrl = list.get(0).getHttpUrl();
                                        httpUrl = httpUrl.replace("192.168.70.67", "203.0.113.20");
                                        Glide.with(getContext()).load(httpUrl).into(simpleTarget);
                                    }
                                } else {
                                    // Like the other two network branches, this one applies the
                                    // host rewrite before loading.
                                    String httpUrl = list.get(0).getHttpUrl();
                                    httpUrl = httpUrl.replace("192.168.70.67", "203.0.113.20");
                                    Glide.with(getContext()).load(httpUrl).into(simpleTarget);
                                }

                            } else {
                                dismissLoading();
                            }
                        } else {
                            dismissLoading();
                        }
                    }
                });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //除了growVisualizin这个不懒加载，其他的按照懒加载执行
        if (!"6-1-10".equals(mDataType) && isVisibleToUser && isCreate) {
            // A new dialog replaces the field after any earlier one is dismissed.
            dismissLoading();
            loadingAlertDialog = new LoadingAlertDialog(getContext());
            loadingAlertDialog.show();

            // For codes other than "6-1-10", this request comes on top of the one from
            // onCreateView, and it repeats each time the page is shown.
            requestHttpUrl(mDataType);
        }
    }

    /**
     * Shared by every Glide load in this fragment; photoView is set in onCreateView, before any
     * request can call back.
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

    /**
     * The null check covers callbacks arriving before onCreateView or setUserVisibleHint has
     * created a dialog.
     */
    private void dismissLoading() {
        if (loadingAlertDialog != null) {
            loadingAlertDialog.dismiss();
        }
    }


}

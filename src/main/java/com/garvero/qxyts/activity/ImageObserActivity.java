/*
 * Fetches a JSON list of station records from a fixed URL, shows them in a list, and filters that
 * list by the text in the search box. onCreate binds the views, then sets the title, starts the
 * first request and wires pull-to-refresh. requestHttpUrl returns before the response arrives.
 * Each non-empty response refills the shared list and builds a fresh adapter over it, and the
 * search box drives that adapter's filter. Pull-to-refresh repeats the same request and empties
 * the search box.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvero.qxyts.R;
import com.garvero.qxyts.adapter.MyAdapters;
import com.garvero.qxyts.bean.ImageObserBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ImageObserActivity extends BaseActivity {


    @Bind(R.id.lv_disaster)
    ListView lvDisaster;
    /**
     * Rebuilt on every non-empty response; the search watcher reads this field at each change, so
     * it filters the newest adapter.
     */
    private MyAdapters adapter;
    /**
     * Cleared and refilled in place on each non-empty response rather than replaced.
     */
    private List<ImageObserBean.ListBean> list=new ArrayList<>();
    private List<ImageObserBean.ListBean> resultData;
    private String url;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @Bind(R.id.ll_onekeyshare)
    LinearLayout llOnekeyshare;
    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.ll_return)
    LinearLayout llReturn;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.btn_right)
    Button btnRight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_farm_station);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // Load-more is switched off, leaving pull-down refresh as the only gesture that
        // re-requests data.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the search text fires any registered text watcher with empty input,
                // which resets the filter.
                requestHttpUrl(url);
                et.setText("");
            }
        });
    }

    private void initView() {
        txtTitle.setText("图像站监控数据");
    }

    private void initData() {
        url="http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataSetOnDataType.hd?dataType=1-3-117";
        requestHttpUrl(url);

    }

    private void requestHttpUrl(String url) {
        OkGo.get(url).tag(this).execute(new StringCallback() {
            // Each request gets its own dialog reference, which stays null when the call came from
            // a pull-to-refresh. That is how onSuccess and onError decide between closing a dialog
            // and ending the refresh.
            private LoadingAlertDialog loadingAlertDialog;
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Only show the dialog when the request isn't driven by pull-to-refresh
                if (!refreshLayout.isLoading() && !refreshLayout.isRefreshing()) {
                    loadingAlertDialog = new LoadingAlertDialog(ImageObserActivity.this);
                    loadingAlertDialog.show();
                }
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (loadingAlertDialog != null) {
                    // Only the request that showed the dialog in onBefore closes it.
                    loadingAlertDialog.dismiss();
                } else if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                } else if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                // Only a parsed bean with a non-empty list changes the rows; an empty list shows a
                // toast and keeps the previous rows, and a null bean changes nothing.
                ImageObserBean imageObsBean = GsonUtil.parseJsonToBean(s, ImageObserBean.class);
                if (imageObsBean != null) {
                    // This local list shadows the field, hence the qualified
                    // ImageObserActivity.this.list below.
                    List<ImageObserBean.ListBean> list = imageObsBean.getList();
                    if(list!=null&&list.size()>0){
                        ImageObserActivity.this.list.clear();
                        ImageObserActivity.this.list.addAll(list);
                        initDisasterListData();
                    }else{
                        ToastUtils.show(ImageObserActivity.this, "暂无数据");
                    }

                }
                }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Ends the dialog or the refresh the same way as on success, so a failed request
                // does not leave the spinner running; the current rows stay as they were.
                if (loadingAlertDialog != null) {
                    loadingAlertDialog.dismiss();
                } else if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                } else if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                ToastUtils.show(ImageObserActivity.this, "网络错误");
            }
        });

    }

    private void initDisasterListData() {
        // A new adapter is created over the shared list on each call, and setAdapter makes the
        // list view show it.
        adapter = new MyAdapters(this, this.list);
        lvDisaster.setAdapter(adapter);
        lvDisaster.setTextFilterEnabled(true);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only input, e.g. two spaces, trims to empty and passes null
                // to the filter; any other input is passed exactly as typed, untrimmed.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    adapter.getFilter().filter(null);
                } else {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @OnClick({R.id.ll_return, R.id.ll_onekeyshare})
    public void onViewClicked(View view) {
        // The clicked view's id selects the action: return closes the activity and share calls
        // showShare.
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }
}

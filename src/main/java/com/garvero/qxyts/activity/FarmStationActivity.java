/*
 * Lists the farmland microclimate stations fetched from one fixed endpoint and filters them as the
 * user types. onCreate binds the views, sets the title and starts the first request, then attaches
 * the pull-to-refresh listener, which repeats the same request. Each response with a non-empty
 * list replaces the contents of the shared list and builds a new adapter over it. It also adds a
 * text watcher that feeds the search box text to that adapter's filter. A blocking loading dialog
 * appears only for requests made while no refresh is running.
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

import butterknife.ButterKnife;

import com.garvero.qxyts.R;
import com.garvero.qxyts.adapter.MyAdapter;
import com.garvero.qxyts.bean.FarmStationBean;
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

public class FarmStationActivity extends BaseActivity {


    ImageView ivReturn;
    LinearLayout llReturn;
    TextView txtTitle;
    Button btnRight;
    LinearLayout llOnekeyshare;
    RefreshLayout refreshLayout;
    ListView lvDisaster;
    EditText et;

    /**
     * Holds the endpoint set in initData, so a refresh can repeat the same request.
     */
    private String url;
    /**
     * The adapter is built over this list object itself, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private List<FarmStationBean.ListBean> list=new ArrayList<>();
    private MyAdapter adapter;
    private List<FarmStationBean.ListBean> resultData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_farm_station);
        ButterKnife.bind(this);
        // The first request starts before the refresh listener is attached, so its onBefore finds
        // no refresh running and shows the dialog.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // Load-more is turned off, so requests come only from onCreate or from the pull-to-refresh
        // gesture.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request is asynchronous, so the search box below is cleared before any
                // response; clearing it fires any watcher already attached, which resets that
                // adapter's filter.
                requestHttpUrl(url);
                //清空搜索框
                et.setText("");
            }
        });
    }

    private void initView() {
        txtTitle.setText("农田小气候站");
    }

    private void initData() {
        url = "http://203.0.113.10:12121/hnqxjson/pStation/pStationGetStations.hd?option=1&stationCategory=102";
        requestHttpUrl(url);
    }

    private void requestHttpUrl(String url) {
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    // Each request gets its own callback, so this dialog belongs to one request;
                    // it stays null when onBefore skipped showing it.
                    private LoadingAlertDialog loadingAlertDialog;

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);

                        // The dialog is shown only when neither loading nor refreshing is in
                        // progress, so a pull-to-refresh runs without it.
                        if (!refreshLayout.isLoading() && !refreshLayout.isRefreshing()) {
                            loadingAlertDialog = new LoadingAlertDialog(FarmStationActivity.this);
                            loadingAlertDialog.show();
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The same branch order as onBefore decides what to close: an active
                        // refresh is finished, otherwise the dialog shown in onBefore is
                        // dismissed.
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        } else if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        } else {
                            loadingAlertDialog.dismiss();
                        }

                        FarmStationBean farmStationBean = GsonUtil.parseJsonToBean(s, FarmStationBean.class);
                        if (farmStationBean != null) {
                            List<FarmStationBean.ListBean> listBeanList
                                    = farmStationBean.getList();
                            // A non-empty list replaces the old data, while an empty or null list
                            // keeps the old rows and shows the no-data toast; a null bean changes
                            // nothing.
                            if (listBeanList != null && listBeanList.size() > 0) {
                                // Refilled in place so the list stays the same object the adapter
                                // was given.
                                list.clear();
                                list.addAll(listBeanList);

                                //灾害列表
                                initDisasterListData();
                            } else {
                                ToastUtils.show(FarmStationActivity.this, "暂无数据");
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Mirrors onSuccess, so the refresh indicator or the dialog is closed
                        // before the network-error toast.
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        } else if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        } else {
                            loadingAlertDialog.dismiss();
                        }
                        ToastUtils.show(FarmStationActivity.this, "网络错误");
                    }
                });
    }

    private void initDisasterListData() {
        // A fresh adapter is created on every successful load and set on the list view, replacing
        // the previous one.
        adapter = new MyAdapter<FarmStationBean.ListBean>(FarmStationActivity.this, list);
        lvDisaster.setAdapter(adapter);
        // Also lets typing while the list has focus drive the adapter's filter.
        lvDisaster.setTextFilterEnabled(true);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only input passes null to the filter; other input is passed
                // as typed and untrimmed, so " ab" filters on " ab".
                if (TextUtils.isEmpty(s.toString().trim())) {
                    adapter.getFilter().filter(null);
                } else {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Called by the binder's debounced listeners for the return and share rows; any other id falls
     * through the switch and does nothing.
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
}

/*
 * Shows weather text fetched in two stages: initView puts up a loading dialog, then initData asks
 * a list service through OkGo for data entries, rewrites each entry's URL to point at the data
 * host and fetches it on its own background thread. Each fetched body is posted to the UI thread
 * and written into tvTxt, so with several entries the last fetch to finish sets the text. The
 * dialog closes when the list is empty, the list request fails or any single fetch ends, and
 * onDestroyView also closes it, unbinds views and cancels the tagged requests.
 */
package com.garvero.qxyts.fragment;

import android.util.Log;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.WeatherBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.StreamToString;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class WeatherFragment extends BaseFragment {
    TextView tvTxt;

    /**
     * param1 is ignored and no arguments bundle is set.
     */
    public static WeatherFragment newInstance(String param1) {
        WeatherFragment fragment = new WeatherFragment();

        return fragment;
    }

    private LoadingAlertDialog loadingAlertDialog;

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, view);
        loadingAlertDialog = new LoadingAlertDialog(context);
        // Stays up until a data fetch finishes, the list comes back empty or the list request fails.
        loadingAlertDialog.show();

    }

    @Override
    protected void initData() {
        requestHttpData();
    }

    /**
     * The request is tagged with this fragment so that cancelTag in onDestroyView can cancel it
     * once the view goes away.
     */
    private void requestHttpData() {
        ((GetRequest) OkGo.get("http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?dataType=2-1-1&cityCode=1")
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        WeatherBean weatherBean = GsonUtil.parseJsonToBean(s, WeatherBean.class);
                        List<WeatherBean.ListBean> list = weatherBean.getList();

                        for (int i = 0; i < list.size(); i++) {
                            String[] urlParts = list.get(i).getHttpUrl().split(":");
                            Log.e("李华", urlParts[0]);
                            Log.e("李华", urlParts[1]);
                            Log.e("李华", urlParts[2]);
                            // Keep the port/path part of the returned URL and point it at the data host
                            String dataUrl = "http://203.0.113.20:" + urlParts[2];
                            // Each entry starts its own thread, so the fetches run side by side
                            // and may finish in any order.
                            requestHttpUrl(dataUrl);
                        }
                        // Only an empty list closes the dialog here; otherwise the fetch threads
                        // close it as they finish.
                        if (list.isEmpty()) {
                            loadingAlertDialog.dismiss();
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingAlertDialog.dismiss();
                        ToastUtils.show(context, "网络错误");
                    }
                });
    }

    private void requestHttpUrl(final String replaceHttpUrl) {
        // HttpURLConnection blocks, so the fetch runs off the main thread, and all UI work is
        // posted back through activity.runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    URL url = new URL(replaceHttpUrl);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    // A response other than 200 skips the text update and shows no message, but
                    // the finally block still closes the dialog.
                    if (urlConnection.getResponseCode() == 200) {
                        InputStream in = urlConnection.getInputStream();
                        final String result = StreamToString.streamToString(in);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("独到的：", result);

                                    // tvTxt is null after ButterKnife unbinds, so the view is
                                    // looked up again from the fragment's root view before the
                                    // text is set.
                                    if (tvTxt == null) {
                                        tvTxt = (TextView) view.findViewById(R.id.tv_txt);
                                        tvTxt.setText(result);
                                    } else {
                                        tvTxt.setText(result);
                                    }


                            }
                        });
                    }
                } catch (Exception e) {
                    // Failures are logged and reported to the user.
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(context, "网络错误");
                        }
                    });
                } finally {
                    // Runs on success, on a non-200 response and on failure alike, so the first
                    // fetch to end closes the dialog even while other fetches are still running.
                    loadingAlertDialog.dismiss();
                }
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingAlertDialog != null) {
            loadingAlertDialog.dismiss();
        }
        ButterKnife.unbind(this);
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.weather_fragment;
    }
}

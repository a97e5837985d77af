/*
 * Shows a text weather forecast. On create it opens a loading dialog, sets the title and asks the
 * server for a list of forecast file URLs. Each URL is rewritten to another host, keeping
 * everything after its second ':', and fetched on its own background thread. The text is posted to
 * the main thread, stripped of a spaced heading and shown in tvTxt. The first fetch that succeeds,
 * or any that fails, dismisses the dialog, and onDestroy unbinds the views and cancels requests
 * tagged with this activity.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class WeatherForecastActivity extends BaseActivity {

    TextView tvTxt;
    ImageView ivReturn;
    TextView txtTitle;
    LinearLayout llReturn;
    private LoadingAlertDialog loadingAlertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_forecast);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        // The dialog is shown before any request starts and stays up until a fetch succeeds or an
        // error is reported.
        loadingAlertDialog = new LoadingAlertDialog(this);
        loadingAlertDialog.show();
    }

    protected void initData() {
        txtTitle.setText("天气预报");
        requestHttpData();
    }

    private void requestHttpData() {
        OkGo.<String>get("http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?dataType=2-1-1" +
                "&cityCode=1")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, okhttp3.Response respons) {
                        WeatherBean weatherBean = GsonUtil.parseJsonToBean(response, WeatherBean.class);
                        // Every entry in the list starts a separate fetch, and each successful
                        // result replaces tvTxt's text, so with several entries the one that
                        // finishes last is shown.
                        List<WeatherBean.ListBean> list = weatherBean.getList();
                        for (int i = 0; i < list.size(); i++) {
                            Log.e("王五", list.get(i).getHttpUrl().split(":")[0]);
                            Log.e("王五", list.get(i).getHttpUrl().split(":")[1]);
                            Log.e("王五", list.get(i).getHttpUrl().split(":")[2]);
                            String url = "http://203.0.113.20:" + list.get(i).getHttpUrl().split(":")[2];
                            requestHttpUrl(url);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingAlertDialog.dismiss();
                        ToastUtils.show(WeatherForecastActivity.this, "网络错误");
                    }
                });
    }

    private void requestHttpUrl(final String replaceHttpUrl) {
        // The connection is opened on a plain thread rather than through OkGo, so the tag cancel
        // in onDestroy does not stop it.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    URL url = new URL(replaceHttpUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // Only HTTP 200 is read; any other code is reported as a network error.
                    int responseCode = connection.getResponseCode();
                    if (responseCode == 200) {
                        InputStream txtStream = connection.getInputStream();
                        final String result = StreamToString.streamToString(txtStream);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("独到的：", result);
                                // tvTxt is looked up again if it is null, as it is after unbind.
                                // The result is shown with the spaced heading replaced by a space
                                // and both ends trimmed.
                                if (tvTxt == null) {
                                    tvTxt = findViewById(R.id.tv_txt);
                                }
                                Log.e("王五", result.replace("天  气  预  报", " "));
                                tvTxt.setText(result.replace("天  气  预  报", " ").trim());
                            }
                        });
                        loadingAlertDialog.dismiss();
                    } else {
                        throw new java.io.IOException("HTTP " + responseCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingAlertDialog.dismiss();
                            ToastUtils.show(WeatherForecastActivity.this, "网络错误");
                        }
                    });
                }
            }
        }.start();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        //所有的请求取消，用上了tag就可以这么样写
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Return finishes the screen; share calls the inherited showShare.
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

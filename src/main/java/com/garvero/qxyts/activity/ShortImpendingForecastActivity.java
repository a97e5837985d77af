/*
 * Shows three short-lead forecast images, for 3h, 6h and 12h, as swipeable pages under a segment
 * tab strip. requestHttpUrl fetches one image URL per tab, in sequence, and appends it to lists,
 * which the anonymous PagerAdapter reads directly. Unlike ShortForecastActivity, an empty entry
 * list or a missing URL still adds a placeholder page and continues the chain. A null bean, a null
 * list or a network error closes the dialog and shows a toast through showLoadFailed.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.WeatherAnalysisBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.OutDateUtil;
import com.garvero.qxyts.view.HackyViewPager;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShortImpendingForecastActivity extends BaseActivity {
    LinearLayout llOnekeyshare;
    HackyViewPager viewPager;
    SegmentTabLayout tl4;
    ImageView ivReturn;
    LinearLayout llReturn;
    TextView txtTitle;
    Button btnRight;
    /**
     * Tab labels; index i matches flag i+1 and entry i of lists.
     */
    private String[] mTitles = {"3h预报", "6h预报", "12h预报"};
    /**
     * dataType of the latest request; set from flag in requestHttpUrl.
     */
    private String data_type = "7-1-3";
    private PagerAdapter adapter;
    /**
     * One URL per completed request, in flag order. An empty string stands for no image and gets
     * the placeholder.
     */
    private List<String> lists = new ArrayList<>();
    private LoadingAlertDialog loadingAlertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_im);
        // Binding fills txtTitle, tl4 and viewPager, which the next lines use.
        ButterKnife.bind(this);

        loadingAlertDialog=new LoadingAlertDialog(this);
        txtTitle.setText("短临预报");
        tl4.setTabData(mTitles);

        loadingAlertDialog.show();
        // Starts the sequential chain with flag 1; each page shows as its reply arrives.
        requestHttpUrl(1);

        // getCount follows lists, and notifyDataSetChanged runs each time a URL is added.
        adapter=new PagerAdapter() {
            @Override
            public int getCount() {
                // Grows from 0 to 3 as replies arrive; after a failure it stays at the count
                // reached.
                return lists.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(final ViewGroup container, final int position) {
                PhotoView p = new PhotoView(container.getContext());
                // Each page fills the pager's width and wraps the image's height.
                container.addView(p, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Covers both the empty-list case and a missing URL, since each stores an empty
                // string.
                if (TextUtils.isEmpty(lists.get(position))){
                    //无图片
                    Glide.with(ShortImpendingForecastActivity.this).load(R.drawable.ic_no_data).into(p);
                }else {
                    Glide.with(ShortImpendingForecastActivity.this).load(lists.get(position)).into(p);
                }
                return p;
            }
            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the PhotoView itself, so object identity matches a page
                // to its view.
                return arg0 == arg1;
            }
        };
        viewPager.setAdapter(adapter);

        initListener();
    }

    /**
     * 获取http请求预报时效图片链接
     */
    private void requestHttpUrl(final int flag) {
        // Flag 1 gives dataType 7-1-3, 2 gives 7-1-6 and 3 gives 7-1-12; any other flag keeps the
        // previous value. For example, after requestHttpUrl(3) the query ends
        // dataType=7-1-12&cityCode=5.
        if (flag == 1) {
            data_type = "7-1-3";
        } else if (flag == 2) {
            data_type = "7-1-6";
        } else if (flag == 3) {
            data_type = "7-1-12";
        }
        // Tagged with this activity so that cancelTag in onDestroy can stop a pending request.
        OkGo.<String>get("http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=" + data_type + "&cityCode=5")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        WeatherAnalysisBean bean = GsonUtil.parseJsonToBean(s, WeatherAnalysisBean.class);
                        if (bean != null
                                && bean.getList() != null) {
                            List<WeatherAnalysisBean.ListBean> list = bean.getList();
                            String subUrl = "";
                            // Uses entry 0 only. An empty list, or a missing URL, stores an
                            // empty URL.
                            String time = list.isEmpty() ? null : list.get(0).getDataInsertTime();
                            // isEmpty is tested first, so list.get(0) is never reached on an empty
                            // list. length > 9 keeps substring(8, 10) in range. When
                            // OutDateUtil.isOut reports those two characters as out, the page gets
                            // the placeholder.
                            if (list.isEmpty() || (time != null && time.length() > 9 && OutDateUtil.isOut(time.substring(8, 10)))) {
                                subUrl = "";
                            } else {
                                String httpUrl = list.get(0).getHttpUrl();
                                // Swaps one fixed host for another by text replace; other URLs
                                // pass through unchanged.
                                subUrl = httpUrl == null ? "" : httpUrl.replace("192.168.70.67", "203.0.113.20");
                            }
                            lists.add(subUrl);
                            // getCount rises by one, so the pager adds the new page.
                            adapter.notifyDataSetChanged();
                            //递归
                            if (flag < 3) {
                                // The next request is sent only after this reply, which keeps
                                // lists in tab order. A failed reply ends the chain and closes
                                // the dialog.
                                requestHttpUrl(flag + 1);
                            }
                            // The dialog stays up until the third reply; earlier pages are already
                            // visible behind it.
                            if (flag == 3) {
                                //取消dialog
                                if (loadingAlertDialog != null) {
                                    loadingAlertDialog.dismiss();
                                }
                            }
                        } else {
                            // Only a null bean or a null list reaches here; the chain stops and no
                            // page is added.
                            showLoadFailed();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Any failed request ends the chain; pages already in lists remain.
                        showLoadFailed();
                    }
                });
    }

    /**
     * Shared failure path: closes the loading dialog if it exists and shows a short toast.
     */
    private void showLoadFailed() {
        if (loadingAlertDialog != null) {
            loadingAlertDialog.dismiss();
        }
        Toast.makeText(this, "数据加载失败", Toast.LENGTH_SHORT).show();
    }

    private void initListener() {
        tl4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // ViewPager clamps the index to existing pages, so a tab whose page has not loaded
                // shows the last loaded one.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected tab matched to a swiped page.
                tl4.setCurrentTab(position);
                int childCount = viewPager.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = viewPager.getChildAt(i);
                    if (child != null) {
                        try {
                            if (child instanceof PhotoView) {
                                PhotoView photo = (PhotoView) child;
                                PhotoViewAttacher mPhotoViewAttacher = new PhotoViewAttacher(photo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Requests are cancelled and the dialog is closed before super.onDestroy and unbind, so no
        // callback runs on a closing screen.
        OkGo.getInstance().cancelTag(this);
        if (loadingAlertDialog != null) {
            loadingAlertDialog.dismiss();
        }
        super.onDestroy();
        // Clears the bound fields last, after everything that uses them.
        ButterKnife.unbind(this);

    }

    /**
     * Dispatched by the view binder for ll_return and ll_onekeyshare. showShare comes from
     * BaseActivity.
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

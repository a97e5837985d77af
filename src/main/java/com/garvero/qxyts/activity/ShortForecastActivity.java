/*
 * Shows short-range forecast images in three swipeable pages, one for each tab in mTitles.
 * onCreate binds the views, shows the loading dialog and calls requestHttpUrl(1). Each successful
 * reply adds one image URL to lists, and the next request is sent from inside that reply, so lists
 * fills in tab order. PhotoViewAdapter builds one page per entry of lists. initListener keeps the
 * tab strip and the pager on the same index, and onDestroy cancels any request that is still
 * pending.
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

public class ShortForecastActivity extends BaseActivity {
    HackyViewPager viewPager;
    LinearLayout llOnekeyshare;
    SegmentTabLayout tl4;
    ImageView ivReturn;
    LinearLayout llReturn;
    TextView txtTitle;
    Button btnRight;
    /**
     * Tab labels. Index i matches flag i+1 in requestHttpUrl and entry i of lists.
     */
    private String[] mTitles = {"24h预报", "48h预报", "72h预报"};
    /**
     * dataType of the latest request; requestHttpUrl overwrites it before each call.
     */
    private String data_type = "7-1-24";
    // Viewpager视图
    List<View> viewPagers = new ArrayList<>();
    private PhotoView photoView1, photoView2, photoView3;
    private PhotoViewAdapter adapter;
    private View viewpager1, viewpager2, viewpager3;
    private int[] photoId = {R.drawable.ic_aperture_plus, R.drawable.ic_variable_pressure_large, R.drawable.ic_wetting};
    /**
     * One URL per finished request, in flag order. An empty string makes the adapter load the
     * no-data placeholder instead.
     */
    private List<String> lists = new ArrayList<>();
    private LoadingAlertDialog loadingAlertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_im);
        // Must come before the uses of txtTitle, tl4 and viewPager below, which are null until
        // binding.
        ButterKnife.bind(this);
        loadingAlertDialog = new LoadingAlertDialog(this);
        loadingAlertDialog.show();
        txtTitle.setText("短期预报");
        tl4.setTabData(mTitles);

        //获取网络图片
        loadingAlertDialog.show();
        // Only the first request is sent here; flags 2 and 3 are requested from the success
        // callback.
        requestHttpUrl(1);

        adapter = new PhotoViewAdapter();
        // The adapter reads lists live, and notifyDataSetChanged runs each time a URL is added.
        viewPager.setAdapter(adapter);

        // 切换监听
        initListener();
    }

    private void initListener() {
        tl4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // ViewPager clamps the index to the pages that exist, so a tab whose reply has not
                // arrived yet shows the last loaded page.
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
                // Keeps the tab strip in step when the user swipes instead of tapping.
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

    /**
     * 获取http请求预报时效图片链接
     */
    public void requestHttpUrl(final int flag) {
        // Maps flag to dataType: 1 gives 7-1-24, 2 gives 7-1-48 and 3 gives 7-1-72. Any other flag
        // keeps the previous value. For example, requestHttpUrl(2) asks for dataType=7-1-48.
        if (flag == 1) {
            data_type = "7-1-24";
        } else if (flag == 2) {
            data_type = "7-1-48";
        } else if (flag == 3) {
            data_type = "7-1-72";
        }

        // count=6 is sent, but only the first returned entry is read. The tag ties the request to
        // this activity so that cancelTag in onDestroy can stop it.
        OkGo.<String>get("http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6&dataType=" + data_type + "&cityCode=5")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        WeatherAnalysisBean bean = GsonUtil.parseJsonToBean(s, WeatherAnalysisBean.class);
                        if (bean != null
                                && bean.getList() != null
                                && !bean.getList().isEmpty()) {
                            List<WeatherAnalysisBean.ListBean> list = bean.getList();
                            String subUrl = "";
                            // Only the first entry of the reply is used. An empty list stops the
                            // chain, and a null URL gives the placeholder.
                            String time = list.get(0).getDataInsertTime();
                            // length > 9 keeps substring(8, 10) in range; a 10-character time
                            // yields the characters at indices 8 and 9. If OutDateUtil.isOut
                            // reports them as out, the page gets the placeholder instead of the
                            // image.
                            if (time != null && time.length() > 9 && OutDateUtil.isOut(time.substring(8, 10))) {
                                subUrl = "";
                            } else if (list.get(0).getHttpUrl() != null) {
                                // A plain text replace swaps one fixed host for another. A URL
                                // without that host passes through unchanged.
                                subUrl = list.get(0).getHttpUrl().replace("192.168.70.67", "203.0.113.20");
                            }
                            lists.add(subUrl);
                            // Raises getCount by one, so the pager creates the new page.
                            adapter.notifyDataSetChanged();
                            //递归
                            if (flag < 3) {
                                // Requests are chained, not parallel, so the replies cannot arrive
                                // out of order. If any reply fails or has no list, the chain stops
                                // and the dialog is closed.
                                requestHttpUrl(flag + 1);
                            }
                            // The dialog closes once all three URLs are in lists.
                            if (flag == 3) {
                                //取消dialog
                                if (loadingAlertDialog != null) {
                                    loadingAlertDialog.dismiss();
                                }
                            }
                        } else if (loadingAlertDialog != null) {
                            // A null bean or a null or empty list closes the dialog without adding
                            // a page and without any message.
                            loadingAlertDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed request closes the dialog; pages already added stay visible.
                        if (loadingAlertDialog != null) {
                            loadingAlertDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Builds each page fresh from lists at its position; the adapter keeps no views of its own.
     */
    public class PhotoViewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public View instantiateItem(final ViewGroup container, final int position) {
            PhotoView p = new PhotoView(container.getContext());
            // The page fills the pager's width and wraps the image's height.
            container.addView(p, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // TextUtils.isEmpty treats both null and an empty string as no image.
            if (TextUtils.isEmpty(lists.get(position))) {
                //无图片
                Glide.with(ShortForecastActivity.this).load(R.drawable.ic_no_data).into(p);
            } else {
                Glide.with(ShortForecastActivity.this).load(lists.get(position)).into(p);
            }
            return p;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the PhotoView returned by instantiateItem, so removing it drops the
            // page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // the key object.
            return arg0 == arg1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the tagged request, so its callback cannot start the next request in the chain
        // after the screen closes.
        OkGo.getInstance().cancelTag(this);
        // From here on the bound view fields are null.
        ButterKnife.unbind(this);
        if (loadingAlertDialog != null) {
            loadingAlertDialog.dismiss();
        }
    }

    /**
     * Called through the view binder for ll_return and ll_onekeyshare. showShare is inherited from
     * BaseActivity.
     */
    public void onClick(View view) {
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

/*
 * Shows two sets of forecast images in swipeable pagers, each driven by its own tab strip, with a
 * third tab strip switching which set is visible. On creation it starts two independent request
 * chains: requestHttpUrlData fetches three entries one after another for viewPagerss, and
 * requestHttpUrl fetches three for viewPager. Each step requests the next only after its own
 * success. Each response contributes one image URL, or an empty string when its insert time is
 * judged out of date, appended to duanlin or lists. The matching adapter is then refreshed and
 * builds a PhotoView per entry through Glide, while a shared loading dialog is closed on the third
 * result or on any failure.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.WeatherAnalysisBean;
import com.garvero.qxyts.entity.TabEntity;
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

public class ShortActivity extends BaseActivity {

    /**
     * These are package-private rather than private so ShortActivity$$ViewBinder can assign them
     * in bind and clear them in unbind. They are null before ButterKnife.bind and after unbind.
     */
    ImageView ivReturn;
    LinearLayout llReturn;
    TextView txtTitle;
    Button btnRight;
    LinearLayout llOnekeyshare;
    SegmentTabLayout tl4;
    HackyViewPager viewPager;
    LinearLayout llDuanLin;
    LinearLayout llDuanQi;
    SegmentTabLayout tl2;
    HackyViewPager viewPagerss;
    CommonTabLayout tl3;

    private PhotoViewAdapter adapter;
    private PagerAdapter adapters;
    private PhotoView photoView1;
    private PhotoView photoView2;
    private PhotoView photoView3;
    /**
     * Tab labels for tl4, index-aligned with the flag order in requestHttpUrl, so tab 0 pairs with
     * the first URL appended to lists.
     */
    private String[] mTitles = {"24h预报", "48h预报", "72h预报"};
    /**
     * Rewritten at the start of each request method and read only when that same call builds its
     * URL. Both chains share this field.
     */
    private String data_type = "";
    /**
     * Tab labels for tl2, index-aligned with the flag order of requestHttpUrlData and so with the
     * entries of duanlin.
     */
    private String[] mTitless = {"3h预报", "6h预报", "12h预报"};
    private View viewpager1;
    private View viewpager2;
    private View viewpager3;
    List<View> viewPagers = new ArrayList<>();
    private int[] photoId = {R.drawable.ic_aperture_plus, R.drawable.ic_variable_pressure_large, R.drawable.ic_wetting};
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Page sources for PhotoViewAdapter in arrival order. An empty string marks a stale entry and
     * shows the no-data drawable.
     */
    private List<String> lists = new ArrayList<>();
    /**
     * Page sources for the anonymous adapter on viewPagerss, filled the same way by
     * requestHttpUrlData.
     */
    private List<String> duanlin = new ArrayList<>();


    private String[] mTitles_3 = {"3小时预报", "3天预报"};
    /**
     * Built from mTitles_3 in onCreate. The loop runs over mTitles_3.length, so both icon arrays
     * need at least that many entries (two here).
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo, R.mipmap.ic_list};
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select, R.mipmap.ic_list_select};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_short);
        ButterKnife.bind(this);
        loadingAlertDialog = new LoadingAlertDialog(this);
        // The dialog is shown before either request chain starts. Whichever chain reaches flag 3
        // first dismisses it, which can happen before the other chain finishes. If a response
        // fails or has no entry, the chain stops and the dialog is closed.
        loadingAlertDialog.show();
        // An absent or empty extra falls back to the fixed title.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        } else {
            txtTitle.setText("短期短临");

        }
        // Each TabEntity pairs a title with its selected and unselected icon at the same index,
        // e.g. index 1 gives the second title with ic_list_select and ic_list.
        for (int i = 0; i < mTitles_3.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tl3.setTabData(mTabEntities);

        tl2.setTabData(mTitless);
        requestHttpUrlData(1);
        adapters = new PagerAdapter() {
            @Override
            public int getCount() {
                // Starts at zero and grows by one per successful response, so the pager shows
                // pages only as their URLs arrive.
                return duanlin.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

                // 图片销毁
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                PhotoView photoView = new PhotoView(container.getContext());
                // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT: full width,
                // with the height fitted to the image.
                container.addView(photoView, -1, -2);
                // An empty string is what a stale response stores, so it maps to the no-data
                // drawable rather than a load attempt.
                if (TextUtils.isEmpty(duanlin.get(position))) {
                    Glide.with(ShortActivity.this).load(R.drawable.ic_no_data).into(photoView);
                } else {
                    Glide.with(ShortActivity.this).load(duanlin.get(position)).into(photoView);
                }

                return photoView;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {

                // Each page object is the PhotoView itself, so an identity comparison is enough.
                return view == object;
            }
        };
        viewPagerss.setAdapter(adapters);
        tl4.setTabData(mTitles);
        loadingAlertDialog.show();
        // Starts the second chain, which fills lists for viewPager and runs independently of the
        // chain started above.
        requestHttpUrl(1);

        adapter = new PhotoViewAdapter();

        viewPager.setAdapter(adapter);
        initListener();
    }





    /**
     * Maps flag 1, 2 or 3 to a data type and fetches it. For example, flag 2 selects "103-100-6",
     * and its URL becomes duanlin's second entry, shown under the "6h预报" tab. A flag outside 1..3
     * leaves data_type at its previous value.
     */
    private void requestHttpUrlData(int flag) {
        if (flag == 1) {
            data_type = "103-100-3";
        } else if (flag == 2) {
            data_type = "103-100-6";
        } else if (flag == 3) {
            data_type = "103-100-12";
        }
        // Tagging with the activity lets onDestroy cancel the requests of both chains in one call.
        OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_TOKEN&count=6&dataType=" + data_type)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A body that yields no bean, or a bean whose list is null or empty, ends
                        // the chain and closes the dialog.
                        WeatherAnalysisBean weatherAnalysisBean = GsonUtil.parseJsonToBean(s, WeatherAnalysisBean.class);
                        if (weatherAnalysisBean != null) {
                            List<WeatherAnalysisBean.ListBean> list = weatherAnalysisBean.getList();
                            if (list != null && !list.isEmpty()) {
                                // Only the first list entry is used. An empty list is skipped
                                // here.
                                String dataUrlTime = list.get(0).getDataInsertTime();
                                String url;
                                // Characters 8..9 of the insert time are passed to
                                // OutDateUtil.isOut. The guard needs length of at least 10. A
                                // shorter or missing time skips the staleness check and uses the
                                // URL as is.
                                if (dataUrlTime != null && dataUrlTime.length() > 9) {
                                    String time = dataUrlTime.substring(8, 10);
                                    boolean isOut = OutDateUtil.isOut(time);
                                    if (isOut) {
                                        url = "";
                                    } else {
                                        url = list.get(0).getHttpUrl();
                                    }
                                } else {
                                    url = list.get(0).getHttpUrl();
                                }
                                // A ViewPager requires notifyDataSetChanged after its adapter's
                                // count changes, so the add and the notify must stay together.
                                duanlin.add(url);
                                adapters.notifyDataSetChanged();
                                // 依次请求下一个时次
                                if (flag < 3) {
                                    requestHttpUrlData(flag + 1);
                                }
                                // The adapter is refreshed after each URL is added. The dialog
                                // is dismissed after the third URL arrives.
                                if(flag == 3) {
                                    if (loadingAlertDialog != null) {
                                        loadingAlertDialog.dismiss();
                                    }
                                }
                            } else if (loadingAlertDialog != null) {
                                loadingAlertDialog.dismiss();
                            }
                        } else if (loadingAlertDialog != null) {
                            loadingAlertDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Any network or HTTP failure ends this chain; entries already added stay
                        // shown.
                        super.onError(call, response, e);
                        if (loadingAlertDialog != null) {
                            loadingAlertDialog.dismiss();
                        }
                    }

                });

    }

    /**
     * Links each tab strip to what it controls: tl2 and tl4 move their pagers, pager swipes move
     * the tabs back, and tl3 toggles between the two page groups.
     */
    private void initListener() {
        tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPagerss.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        tl4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 shows llDuanLin and hides llDuanQi, and position 1 does the reverse.
                // The two tab entries allow no other position.
                switch (position) {
                    case 0:
                        llDuanLin.setVisibility(View.VISIBLE);
                        llDuanQi.setVisibility(View.GONE);
                        break;
                    case 1:
                        llDuanLin.setVisibility(View.GONE);
                        llDuanQi.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //页面选择，切换tablayout联动
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps tl4 in step when the user swipes, since tab and page indexes match one to
                // one.
                tl4.setCurrentTab(position);
                // getChildCount counts only the pages the ViewPager currently has attached, not
                // every entry in lists. Each PhotoView among them is wrapped in a new
                // PhotoViewAttacher, and any exception is printed and skipped.
                int currentItem = viewPager.getChildCount();
                for (int i = 0; i < currentItem; i++) {
                    View view = viewPager.getChildAt(i);
                    if (view != null) {
                        try {
                            if (view instanceof PhotoView) {
                                PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher((PhotoView) view);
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


        viewPagerss.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tl2.setCurrentTab(position);
                int currentItem = viewPagerss.getChildCount();
                for (int i = 0; i < currentItem; i++) {
                    View view = viewPagerss.getChildAt(i);
                    if (view != null) {
                        try {
                            if (view instanceof PhotoView) {
                                PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher((PhotoView) view);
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
     * Second chain, with the same flow as requestHttpUrlData but for viewPager. Flags 1, 2 and 3
     * select "103-100-24", "103-100-48" and "103-100-72", whose URLs land in lists at indexes 0, 1
     * and 2 under the tl4 tabs.
     */
    public void requestHttpUrl(int flag) {
        if (flag == 1) {
            data_type = "103-100-24";
        } else if (flag == 2) {
            data_type = "103-100-48";
        } else if (flag == 3) {
            data_type = "103-100-72";
        }
        OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_TOKEN&count=6&dataType=" + data_type)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        WeatherAnalysisBean weatherAnalysisBean = GsonUtil.parseJsonToBean(s, WeatherAnalysisBean.class);
                        if (weatherAnalysisBean != null) {
                            List<WeatherAnalysisBean.ListBean> list = weatherAnalysisBean.getList();
                            if (list != null && !list.isEmpty()) {
                                Log.e("王五","flag:" + flag);
                                String dataUrlTime = list.get(0).getDataInsertTime();
                                String url;
                                // Same staleness rule as the first chain: characters 8 and 9 of
                                // the insert time go to OutDateUtil.isOut, and a true result
                                // stores an empty URL.
                                if (dataUrlTime != null && dataUrlTime.length() > 9) {
                                    String time = dataUrlTime.substring(8, 10);
                                    boolean isOut = OutDateUtil.isOut(time);
                                    if (isOut) {
                                        url = "";
                                    } else {
                                        url = list.get(0).getHttpUrl();
                                    }
                                } else {
                                    url = list.get(0).getHttpUrl();
                                }

                                lists.add(url);
                                adapter.notifyDataSetChanged();
                                // 依次请求下一个时次
                                if (flag < 3) {
                                    requestHttpUrl(flag + 1);
                                }
                                if(flag == 3) {
                                    if (loadingAlertDialog != null) {
                                        loadingAlertDialog.dismiss();
                                    }
                                }
                            } else if (loadingAlertDialog != null) {
                                loadingAlertDialog.dismiss();
                            }
                        } else if (loadingAlertDialog != null) {
                            loadingAlertDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingAlertDialog != null) {
                            loadingAlertDialog.dismiss();
                        }
                    }

                });
    }

    /**
     * Reached through the debouncing listeners that the view binder sets on ll_return and
     * ll_onekeyshare. Any other id falls through with no action.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request still pending under this activity's tag, which stops both chains
        // at their current step.
        OkGo.getInstance().cancelTag(this);
        // Clears the bound view fields through the binder's unbind; the adapters and URL lists
        // remain.
        ButterKnife.unbind(this);
        // The dialog is dismissed here as well, covering a destroy that happens while a chain is
        // still running.
        if (loadingAlertDialog != null) {
            loadingAlertDialog.dismiss();
        }
    }

    /**
     * Backs viewPager from lists, with one PhotoView per entry, created on demand and removed when
     * the pager discards it.
     */
    public class PhotoViewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {

            PhotoView photoView = new PhotoView(container.getContext());
            container.addView(photoView, -1, -2);
            // Same rule as the anonymous adapter: an empty string shows the no-data drawable,
            // otherwise Glide loads the URL.
            if (TextUtils.isEmpty(lists.get(position))) {
                Glide.with(ShortActivity.this).load(R.drawable.ic_no_data).into(photoView);
            } else {
                Glide.with(ShortActivity.this).load(lists.get(position)).into(photoView);
            }

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // 图片销毁
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }
    }

}

/*
 * Hosts a pager of weather pages over a background picture chosen by today's date. initView binds
 * the views, loads the background and always adds the first page. A second page and two indicator
 * dots are added only when a city code has been saved. The title bar, title text, share button and
 * dot container arrive through newInstance as static fields, so newInstance must run before
 * initView or initListener. A page change stores the index under "currentIndex", recolors the dots
 * and rewrites the title. update rebuilds the page list after a city is chosen.
 */
package com.garvero.qxyts.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.garvero.qxyts.R;
import com.garvero.qxyts.activity.MainActivity;
import com.garvero.qxyts.adapter.ViewPagerAdapter;
import com.garvero.qxyts.utils.DateUtil;
import com.garvero.qxyts.utils.SolarTermsUtil;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.view.SupperViewPager;

import java.util.ArrayList;
import java.util.Calendar;

public class MainFragment extends BaseFragment {

    /**
     * Set by the view binder in initView and set back to null in onDestroyView, so it can only be
     * used between those two calls.
     */
    SupperViewPager vp;
    ImageView      ivBg;
    private ViewPagerAdapter         mAdapter;
    private ArrayList<Fragment>      aList         = new ArrayList<>();
    /**
     * Static, so every MainFragment instance shares the views from the latest newInstance call,
     * and they outlive any single instance.
     */
    private static LinearLayout      mLlTitle;
    private static TextView          mTxtTitle;
    private static LinearLayout      mLlOneKeyShare;
    private        HomePagersFragment  homePagersFragment;
    private        HomePagerssFragment homePagerssFragment;
    private static LinearLayout        ll_container;
    private String city, cityname, district, Street;
    private MainActivity mainActivity;
    private String solarTerms = "";
    /**
     * Index of the selected page. It is also saved under "currentIndex", and onHiddenChanged uses
     * it to pick which page to scroll to the top.
     */
    private int mCurrentIndex =0;

    /**
     * Only stores the given views in static fields and passes no arguments to the fragment, so a
     * recreated instance depends on those fields still being set.
     */
    public static MainFragment newInstance(LinearLayout llTitle, TextView txtTitle, LinearLayout llOneKeyShare, LinearLayout llContainer) {
        MainFragment fragment = new MainFragment();
        mLlTitle = llTitle;
        mTxtTitle = txtTitle;
        mLlOneKeyShare = llOneKeyShare;
        ll_container = llContainer;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_main;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, view);
        // drawBg loads into ivBg, so it must run after binding.
        drawBg();
        homePagersFragment = HomePagersFragment.newInstance(mLlTitle);
        homePagerssFragment = HomePagerssFragment.newInstance(mLlTitle);
        aList.add(homePagersFragment);
        // The second page exists only when a city code has been saved; an empty or missing value
        // leaves a single page and no dots.
        city = SpUtil.getString(getContext(), "city_codes", "");
        if(!TextUtils.isEmpty(city)){
            // Clears dots left by an earlier call so they are not drawn twice.
            ll_container.removeAllViews();//先要remove
            aList.add(homePagerssFragment);
              // Draws exactly two dots, one per page. The dot at mCurrentIndex gets the selected
              // drawable, so index 0 marks the first dot.
              for (int i = 0; i < 2; i++) {// 绘制页面指示圆点
            ImageView ivTag = new ImageView(getContext());//这个相当于原点
            if (i == mCurrentIndex) {
                ivTag.setImageResource(R.drawable.bg_dot);
            } else {
                ivTag.setImageResource(R.drawable.bg_dot_unselect);
            }
            // Each dot is 40 by 5 pixels. Every dot after the first gets an 8-pixel left margin,
            // so the two dots sit 8 pixels apart.
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(40, 5);//这里设置一下原点的大小
            // 第一个原点左边不留距离
            if (i > 0) {
                l.setMargins(8, 0, 0, 0);
            }
            ivTag.setLayoutParams(l);//设置参数
            ll_container.addView(ivTag);//把原点添加到小圆点的分组中
        }
        }
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), aList);
        vp.setAdapter(mAdapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the index both in the field and under "currentIndex", then marks only the
                // dot at position as selected.
                mCurrentIndex = position;
                SpUtil.saveInt(getContext(), "currentIndex",mCurrentIndex);
                for (int i = 0; i < ll_container.getChildCount(); i++) {
                    ImageView ivTag = (ImageView) ll_container.getChildAt(i);
                    if (i == position) {
                        ivTag.setImageResource(R.drawable.bg_dot);
                    } else {
                        ivTag.setImageResource(R.drawable.bg_dot_unselect);
                    }
                }
                //修改title
                mLlTitle.setVisibility(View.VISIBLE);
                if (position == 0) {
                    // cityname, district and Street hold null here unless they are assigned. In
                    // that case a missing city_title yields the default "null-null-null", which
                    // the next check replaces with a fixed title.
                    String station = SpUtil.getString(context, "city_title", cityname + "-" + district + "-" + Street);
                    if("null-null-null".equals(station)){
                        mTxtTitle.setText("郑州市-金水区-金水路");
                    } else {
                        mTxtTitle.setText(station);
                    }
                } else {
                    // Any page other than 0 shows the saved city_setting_name, or an empty title
                    // when none is saved.
                    String CityName = SpUtil.getString(context, "city_setting_name", "");
                    mTxtTitle.setText(CityName);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //设置显示隐藏控件
    public void setTitleVisible(int page){
        // Does nothing until newInstance has set the container. Page 2 shows the dots and any
        // other page hides them.
        if(ll_container!=null){
            if(page==2){
                ll_container.setVisibility(View.VISIBLE);
            }else {
                ll_container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        // Kept for updateTitel, which asks the activity for its current page. Calling updateTitel
        // before initData would meet a null field.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    protected void initListener() {
        //分享
        mLlOneKeyShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare();
            }
        });
    }


    //绘制背景图
    private void drawBg() {
        Calendar c = Calendar.getInstance();// 获取对象，其年月日时分秒周都已被初始化;
        SolarTermsUtil st = new SolarTermsUtil(c);
        solarTerms = st.getSolartermsMsg();
        // Trimmed before comparing, so spaces around the solar-term name do not block a match.
        String solarTermString = solarTerms.trim();
        String day = DateUtil.today();
        // Passed to Glide as the signature, so each call has a new cache key and the picture is
        // fetched again instead of being served from cache.
        String timeMillis = String.valueOf(System.currentTimeMillis());//获取当前毫秒值
        String imgUrl = "";
        // The checks run in order: a solar term for today comes first, then specific lunar days,
        // then the national-day check. Anything else gets the default picture.
        if ("立春".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/lichun.png";
        } else if ("雨水".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/yushui.png";
        } else if ("惊蛰".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/jingzhe.png";
        } else if ("春分".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/chunfen.png";
        } else if ("清明".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/qingming.png";
        } else if ("谷雨".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/guyu.png";
        } else if ("立夏".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/lixia.png";
        } else if ("小满".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/xiaoman.png";
        } else if ("芒种".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/mangzhong.png";
        } else if ("夏至".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/xiazhi.png";
        } else if ("小暑".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/xiaoshu.png";
        } else if ("大暑".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/dashu.png";
        } else if ("立秋".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/liqiu.png";
        } else if ("处暑".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/chushu.png";
        } else if ("白露".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/bailu.png";
        } else if ("秋分".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/qiufen.png";
        } else if ("寒露".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/hanlu.png";
        } else if ("霜降".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/shuangjiang.png";
        } else if ("立冬".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/lidong.png";
        } else if ("小雪".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/xiaoxue.png";
        } else if ("大雪".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/daxue.png";
        } else if ("冬至".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/dongzhi.png";
        } else if ("小寒".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/xiaohan.png";
        } else if ("大寒".equals(solarTermString)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/dahan.png";
        } else if ("腊月廿四".equals(day)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/ershisi.jpg";
        } else if ("腊月廿五".equals(day)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/ershiwu.jpg";
        } else if ("腊月廿六".equals(day)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/ershiliu.jpg";
        } else if ("腊月廿七".equals(day)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/ershiqi.jpg";
        } else if ("腊月廿八".equals(day)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/ershiba.jpg";
        } else if ("腊月廿九".equals(day)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/ershijiu.jpg";
        } else if ("腊月三十".equals(day)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/dong_ffffff.png";
        } else if ("正月初一".equals(day)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/chunjie.jpg";
        } else if ("正月十五".equals(day)) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/dong_ffffff.png";
        } else if (DateUtil.isGuoQing()) {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/guoqing.png";
        } else {
            imgUrl = "http://www.weather-pics.example/tianxiang/24jq/dong_ffffff.png";
        }
        // home_back shows while the picture loads and stays if the load fails.
        Glide.with(activity).load(imgUrl)
                .placeholder(R.drawable.home_back)
                .signature(new StringSignature(timeMillis))
                .error(R.drawable.home_back)
                .into(ivBg);
    }

    //选择城市后更新城市
    public void update(int tabSelect) {
        // Rebuilds the pages from scratch. The first page is recreated every time and the second
        // only if a city code is saved; then the adapter receives the new list.
        mCurrentIndex = tabSelect;
        SpUtil.saveInt(getContext(), "currentIndex",mCurrentIndex);
        ll_container.removeAllViews();//先要remove
        aList.clear();
        homePagersFragment = HomePagersFragment.newInstance(mLlTitle);//我的位置天气
        aList.add(homePagersFragment);
        String clickCity = SpUtil.getString(getContext(), "city_codes", "");
        if(!TextUtils.isEmpty(clickCity)){
            homePagerssFragment = HomePagerssFragment.newInstance(mLlTitle);//我的目的地天气
            aList.add(homePagerssFragment);
            for (int i = 0; i < 2; i++) {// 绘制页面指示圆点
            ImageView ivTag = new ImageView(getContext());//这个相当于原点
            if (i == mCurrentIndex) {
                ivTag.setImageResource(R.drawable.bg_dot);
            } else {
                ivTag.setImageResource(R.drawable.bg_dot_unselect);
            }
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(40, 5);//这里设置一下原点的大小
            // 第一个原点左边不留距离
            if (i > 0) {
                l.setMargins(8, 0, 0, 0);
            }
            ivTag.setLayoutParams(l);//设置参数
            ll_container.addView(ivTag);//把原点添加到小圆点的分组中
        }

        }
        // setCurrentItem runs only after the adapter holds the new list, so tabSelect refers to
        // the rebuilt pages.
        mAdapter.setFragments(aList);
        vp.setCurrentItem(tabSelect);
        // Only tabs 0 and 1 change the title. Tab 0 here shows the saved city_title without the
        // fixed fallback used in onPageSelected.
        if (tabSelect == 1) {
            String CityName = SpUtil.getString(context, "city_setting_name", "");
            mTxtTitle.setText(CityName);
        } else if (tabSelect == 0) {
            String station = SpUtil.getString(context, "city_title", cityname + "-" + district + "-" + Street);
            mTxtTitle.setText(station);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets vp and ivBg to null; methods that touch them, such as setCurrent and update, must
        // not run after this.
        ButterKnife.unbind(this);
    }

    //更新头部信息，当前引导页在我的位置时取地址名，不在则显示天象
    public void updateTitel(String cityname, String district, String street) {
        // When the activity is on page 2, shows the given address as city-district-street; on any
        // other page, shows a fixed title. Both use text size 16.
        if (mainActivity.getCurrentPage() == 2) {
            //更新我的位置
            mTxtTitle.setText(cityname + "-" + district + "-" + street);
            mTxtTitle.setTextSize(16);
        } else {
            mTxtTitle.setText("天象");
            mTxtTitle.setTextSize(16);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
        } else {
            // Runs only when the fragment becomes visible again. Index 0 scrolls the first page to
            // the top; any other index scrolls the second page.
            if(mCurrentIndex==0){
                homePagersFragment.goTop();
                Log.e("HomePagers", "aa");
            }else {
                homePagerssFragment.goTop();
                Log.e("HomePagers", "ab");
            }
        }
    }

    //引导页跳转
    public void setCurrent(int i) {
        vp.setCurrentItem(i);
    }
}

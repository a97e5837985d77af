/*
 * Shows three pages as swipeable tabs, one MyCardFragment for each data type code. onCreate builds
 * the fragment list from mTitles_province_dataType, giving each fragment a request URL that ends
 * in its code. It then wraps the list in MyPagerAdapter and attaches the SlidingTabLayout to the
 * pager, so tabs and pages stay in step. The adapter reads mFragments and mTitles_province by the
 * same position, so the two arrays must stay aligned.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.garvero.qxyts.R;
import com.garvero.qxyts.fragment.MyCardFragment;
import com.garvero.qxyts.view.HackyViewPager;

import java.util.ArrayList;

/**
 * 风速
 * 三个标签页的导航栏
 */
public class MaxWindActivity extends BaseActivity {

    ImageView ivReturn;
    LinearLayout llReturn;
    LinearLayout llOnekeyshare;
    LinearLayout llPhoto;
    SlidingTabLayout tl10; //滑动导航条

    private String TAG = "MaxWindActivity";
    private HackyViewPager vp;
    /**
     * Filled in onCreate in the order of mTitles_province_dataType; its size is the page count.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Tab titles, matched by index to mTitles_province_dataType: the title at position 1 labels
     * the fragment built from the code at position 1.
     */
    private final String[] mTitles_province = {"日极大风速", "2分钟平均".toString(), "10分钟平均"};
    //101-116-308|日极大风速 101-116-306|2分钟平均 101-116-307|10分钟平均

    private final String[] mTitles_province_dataType = {"101-116-308", "101-116-306", "101-116-307"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_wind);
        ButterKnife.bind(this);

        vp = (HackyViewPager) findViewById(R.id.vp);

        for (String s : mTitles_province_dataType) {
            // The code is appended to the query, so the first page requests dataType=101-116-308.
            mFragments.add(MyCardFragment.getInstance("http://203.0.113.1:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=1&dataType=" + s));
        }
        vp = (HackyViewPager) findViewById(R.id.vp);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(adapter);
        // Looks up the same view the binder stored in tl10. Linking it to vp makes a tab tap
        // switch pages and a swipe move the indicator.
        SlidingTabLayout tabLayout_10 = (SlidingTabLayout) findViewById(R.id.tl_10);
        tabLayout_10.setViewPager(vp);

    }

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

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager and asks getItem
     * only for positions it does not already hold. The instances in mFragments are therefore the
     * ones the pager shows.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions run from 0 to getCount()-1, so mTitles_province needs at least as many
            // entries as mFragments.
            return mTitles_province[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}

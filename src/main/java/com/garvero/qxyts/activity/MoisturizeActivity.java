/*
 * Shows soil moisture at four depths as swipeable tabs. onCreate builds one MoisturizeFragment per
 * depth from the image and list code arrays at the same index, hands the list to
 * ListFragmentPagerAdapter and links the pager to the SlidingTabLayout. Titles, image codes and
 * list codes are three parallel arrays of four entries, read by the same position.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.garvero.qxyts.R;
import com.garvero.qxyts.fragment.MoisturizeFragment;
import com.garvero.qxyts.view.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 土壤墒情
 * 4个深度分层
 */
public class MoisturizeActivity extends BaseActivity {


    LinearLayout llReturn;
    TextView txtTitle;
    SlidingTabLayout tl10;
    HackyViewPager vp;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Position i here labels the fragment built from mTitles_image_dataType[i] and
     * mTitles_list_dataType[i].
     */
    private final String[] mTitles_province = {"10cm", "20cm", "30cm", "50cm"};
    //图片视频文档类dataclassId   103-102-71-10cm  103-102-72-20cm 103-102-73-30cm 103-102-75-50cm
    private final String[] mTitles_image_dataType = {"103-102-71", "103-102-72", "103-102-73", "103-102-75"};
    //List列表项目dataclassId  111-104-41-10cm 111-104-42-20cm 111-104-43-30cm 111-104-45-50cm
    private final String[] mTitles_list_dataType = {"111-104-41", "111-104-42", "111-104-43", "111-104-45"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_moisturize);
        ButterKnife.bind(this);

        txtTitle.setText("土壤墒情");
        // Keeps one page on each side of the current one alive; pages farther away may have their
        // views destroyed while the user swipes.
        vp.setOffscreenPageLimit(1);
        //两个集合的长度一样
        for (int i = 0; i < mTitles_image_dataType.length; i++) {
            // The loop bound comes from the image array, so the list array must be at least as
            // long. The index is passed as the third argument, for example 0 for the first depth.
            mFragments.add(MoisturizeFragment.getInstance(mTitles_image_dataType[i], mTitles_list_dataType[i], i));
        }

        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        vp.setAdapter(adapter);

        // The tabs are linked only when both views were bound.
        if (tl10 != null && vp != null) {
            tl10.setViewPager(vp);
        }
    }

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

    /**
     * Holds the list it is given rather than a copy, so it shows whatever mFragments contains.
     */
    public class ListFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList;
        private static final int TAB_COUNT = 3;

        public ListFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragmentList) {
            super(fm);
            this.mFragmentList = mFragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns a fragment only when the list has at least TAB_COUNT entries. With the four
            // built in onCreate, 4 >= 3, so each position returns its own fragment.
            if (null != mFragmentList && mFragmentList.size() >= TAB_COUNT) {
                return mFragmentList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public int getCount() {
            // A null list gives zero pages, so getItem and getPageTitle are never called.
            return null == mFragmentList ? 0 : mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles_province[position];
        }
    }
}

/*
 * Page adapter for the weather pages. setFragments swaps in the whole list, and because
 * getItemPosition reports every page as gone, the pager destroys all pages and recreates them from
 * the new list.
 */
package com.garvero.qxyts.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;

/**
 * 首页天气页面的适配器: the pages are the fragments of the list, which can be replaced.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so outside changes to it show up after the next
        // notifyDataSetChanged.
        this.fragments = fragments;
    }

    /**
     * Takes a new page list and redraws every page.
     */
    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // The pages are rebuilt after a city change, so none is kept.
        return PagerAdapter.POSITION_NONE;
    }
}

/*
 * Calls lazyLoad each time the pager marks the page visible. That can happen before the view
 * exists, and again on every return to the page.
 */
package com.garvero.qxyts.fragment;

import android.support.v4.app.Fragment;

/**
 * 懒加载：页面对用户可见时才调用lazyLoad，子类在其中判断视图已建好且尚未加载
 */
public abstract class MoisturizeBaseFragment extends Fragment {
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}

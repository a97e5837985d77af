/*
 * Lets one implementation claim list items through its type test and bind them into a ViewHolder.
 */
package com.garvero.qxyts.base;

import com.garvero.qxyts.adapter.ViewHolder;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();//获得layout
    boolean isForViewType(T item,int position);//判断条目的布局是不是该委托对象指定的布局
    void convert(ViewHolder holder, T t,int position);//显示数据的方法
}

/*
 * Generic ListView adapter that hands each row to a pluggable delegate. getItemViewType scans the
 * delegates in the order they were added and returns the index of the first one that accepts the
 * item. getView and convert use that index to pick the delegate's layout and binding, and
 * ViewHolder reuses recycled rows. Subclasses may override convert.
 */
package com.garvero.qxyts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garvero.qxyts.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 多种条目的ListView适配器: each item is drawn by the first delegate whose isForViewType accepts
 * it; the delegate's position in the list is the item's view type.
 */
public class MultiItemTypeAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    /**
     * Order matters: the first delegate to accept an item wins, so with [A, B] and an item both
     * accept, the type is 0 and A draws it.
     */
    private List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    /**
     * Returns this for chaining. Add every delegate before the adapter is set on the ListView,
     * because the view type count is read at that time.
     */
    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    private ItemViewDelegate<T> getDelegate(int position) {
        return mDelegates.get(getItemViewType(position));
    }

    @Override
    public int getViewTypeCount() {
        return mDelegates.size();
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        // An item that no delegate accepts stops getView here with an exception.
        throw new IllegalArgumentException("No ItemViewDelegate for the item at position " + position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = getDelegate(position).getItemViewLayoutId();
        // ListView recycles rows by view type, so a convertView passed here was built from this
        // same delegate layout.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    protected void convert(ViewHolder holder, T item, int position) {
        getDelegate(position).convert(holder, item, position);
    }

    @Override
    public int getCount() {
        // A null data list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

/*
 * Single-layout list adapter: the constructor registers one ItemViewDelegate that accepts every
 * item with the given layout and hands binding back to the subclass, so a subclass only supplies a
 * layout id and a convert body.
 */
package com.garvero.qxyts.adapter;

import android.content.Context;

import com.garvero.qxyts.base.ItemViewDelegate;

import java.util.List;

/**
 * 列表适配器
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);

        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // CommonAdapter.this is required here, because an unqualified convert call would
                // resolve to this delegate's own convert and recurse forever.
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    @Override
    protected abstract void convert(ViewHolder holder, T t, int position);
}

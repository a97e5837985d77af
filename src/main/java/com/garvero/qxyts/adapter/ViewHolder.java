/*
 * Row holder for list adapters. get either inflates a layout into a new holder or returns the
 * holder stored in a recycled row's tag. getView caches child views by id, so findViewById runs
 * once per id per row.
 */
package com.garvero.qxyts.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 通用的ViewHolder: holds one row view and caches the child views looked up by id.
 */
public class ViewHolder {

    private SparseArray<View> mViews;
    private View mConvertView;

    public ViewHolder(View itemView) {
        mConvertView = itemView;
        mViews = new SparseArray<>();
        // Storing the holder in the tag is what lets get find it again when the row is recycled.
        mConvertView.setTag(this);
    }

    /**
     * Reuses the holder of convertView, or inflates layoutId into a new row.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new ViewHolder(itemView);
        }
        // Assumes convertView came from get; a view carrying another tag fails this cast.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // An id that is missing is stored as null and looked up again on the next call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }
}

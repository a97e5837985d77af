/*
 * Grid adapter for the product menu. texts and imgs are parallel arrays, and cell i shows imgs[i]
 * above texts[i].
 */
package com.garvero.qxyts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvero.qxyts.R;

/**
 * 气象产品九宫格: one cell per label, with the icon of the same index above it.
 */
public class GvAdapter extends BaseAdapter {

    private Context context;
    private String[] texts;
    /**
     * Must be at least as long as texts, because the count comes from texts alone; a shorter array
     * throws ArrayIndexOutOfBoundsException in getView.
     */
    private int[] imgs;

    public GvAdapter(Context context, String[] texts, int[] imgs) {
        this.context = context;
        this.texts = texts;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public Object getItem(int position) {
        return texts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is rebound, and its child views are looked up again each time rather
        // than cached.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_product, parent, false);
        }
        ImageView ivProduct = (ImageView) convertView.findViewById(R.id.iv_gv_product);
        TextView tvProduct = (TextView) convertView.findViewById(R.id.tv_gv_product);
        ivProduct.setImageResource(imgs[position]);
        tvProduct.setText(texts[position]);
        return convertView;
    }
}

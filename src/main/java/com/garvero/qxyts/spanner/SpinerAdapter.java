/*
 * Lists the given strings and colours the row at mSelectItem. refreshData swaps the list and the
 * selection together and then redraws. SpinerPopWindow shows these rows and reports taps through
 * IOnItemSelectListener.
 */
package com.garvero.qxyts.spanner;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvero.qxyts.R;

import java.util.List;

/**
 * 下拉选择框的适配器: one row per choice, the selected one in blue.
 */
public class SpinerAdapter extends BaseAdapter {

    public interface IOnItemSelectListener {
        void onItemClick(int pos);
    }

    private Context mContext;
    private List<String> mObjects;
    /**
     * Starts at 0, so the first row is blue until refreshData sets another index. An index outside
     * the list colours no row.
     */
    private int mSelectItem;

    public SpinerAdapter(Context context, List<String> objects) {
        this.mContext = context;
        this.mObjects = objects;
    }

    public void refreshData(List<String> objects, int selIndex) {
        mObjects = objects;
        mSelectItem = selIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public Object getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_spiner, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv_spiner_item);
        tv.setText(mObjects.get(position));
        // Both colours are set on every call because a reused row keeps the colour of the item it
        // showed before.
        tv.setTextColor(position == mSelectItem ? Color.parseColor("#2196F3") : Color.parseColor("#333333"));
        return convertView;
    }
}

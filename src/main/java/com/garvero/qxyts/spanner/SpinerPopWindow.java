/*
 * A tap first dismisses the window and then hands the position to the listener set by
 * setItemListener. The caller supplies the adapter and shows the window itself.
 */
package com.garvero.qxyts.spanner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garvero.qxyts.R;

/**
 * 下拉选择弹窗: a list of choices shown under its anchor; a tap closes it and reports the position.
 */
public class SpinerPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private ListView mListView;
    private SpinerAdapter.IOnItemSelectListener mItemSelectListener;

    public SpinerPopWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.spiner_window_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the back key close the window; together with outside touch, a tap
        // elsewhere closes it too.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable, even a transparent one, is what lets older platform versions
        // dismiss a popup on an outside touch.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        mListView = (ListView) view.findViewById(R.id.lv_spiner);
        mListView.setOnItemClickListener(this);
    }

    public void setAdatper(SpinerAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    public void setItemListener(SpinerAdapter.IOnItemSelectListener listener) {
        mItemSelectListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        // With no listener set, a tap only closes the window.
        if (mItemSelectListener != null) {
            mItemSelectListener.onItemClick(position);
        }
    }
}

/*
 * Binds warning records to list rows, showing the title, the description, the formatted publish
 * time and an icon chosen by WarningIconUtil from the level and type. The public
 * warningSignalBeans list is read directly on every getCount and getView call, so changes to it
 * show up once the adapter is notified.
 */
package com.garvero.qxyts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.WaringInfoBean;
import com.garvero.qxyts.utils.WarningIconUtil;

import java.util.List;

public class WarningSignalListAdapter extends BaseAdapter {
    private Context mContext;
    public List<WaringInfoBean.ListBean> warningSignalBeans;

    public WarningSignalListAdapter(Context context, List<WaringInfoBean.ListBean> warningSignalBean) {
        mContext = context;
        this.warningSignalBeans = warningSignalBean;
    }

    @Override
    public int getCount() {
        // The list must not be null, because its size is read directly.
        return warningSignalBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WarningViewHolder holder = null;
        if (view == null) {
            // The view is inflated with no parent, and the holder is stored as the tag for later
            // reuse.
            view = View.inflate(mContext, R.layout.item_list_emergency, null);
            holder = new WarningViewHolder();
            holder.tvTitleWarning = view.findViewById(R.id.tv_title_warning_signal);
            holder.tvDescribeWarning = view.findViewById(R.id.tv_describe_warning_signal);
            holder.tvDateWarning = view.findViewById(R.id.tv_date_warning_signal);
            holder.ivTitleWarning = view.findViewById(R.id.iv_title_warning);
            view.setTag(holder);
        } else {
            holder = (WarningViewHolder) view.getTag();
        }

        holder.tvTitleWarning.setText(warningSignalBeans.get(i).getTitle());
        holder.tvDescribeWarning.setText(warningSignalBeans.get(i).getDescription());
        // pubDate must have at least 14 characters, which are split 4-2-2 2:2:2 into
        // "year-month-day hour:minute:second"; a shorter string makes substring throw.
        String pubDate = warningSignalBeans.get(i).getPubDate();
        holder.tvDateWarning.setText(pubDate.substring(0, 4) + "-" + pubDate.substring(4, 6) + "-" + pubDate.substring(6, 8)
                + " " + pubDate.substring(8, 10) + ":" + pubDate.substring(10, 12) + ":" + pubDate.substring(12, 14));

        // "事件" is removed from the type before the icon lookup, so for example "暴雨事件" becomes
        // "暴雨". A null or empty type is passed through unchanged.
        String typee = warningSignalBeans.get(i).getType();
        String substring = typee;
        if (!TextUtils.isEmpty(typee)) {
            substring = substring.replace("事件", "");
        }
        int waringIconResourceId = WarningIconUtil.getWaringIconResourceId(warningSignalBeans.get(i).getLevel(), substring);
        holder.ivTitleWarning.setImageResource(waringIconResourceId);

        return view;
    }


    /**
     * Holds one row's title, description, date and icon views.
     */
    public class WarningViewHolder {
        /* 预警标题 */
        private TextView tvTitleWarning;
        /* 预警描述 */
        private TextView tvDescribeWarning;
        /* 时间 */
        private TextView tvDateWarning;
        /*标题图片*/
        private ImageView ivTitleWarning;
    }
}

/*
 * ListView adapter for farm stations that supports search through Filterable. getView builds each
 * row from mObjects, putting a placeholder text in any missing field and colouring the search
 * keyword in the station label. A tap opens FarmMessageActivity for that station. The filter keeps
 * a full snapshot in mOriginalValues, points mObjects at filtered copies and records the keyword
 * in keyWrold, which getView reads on later binds.
 */
package com.garvero.qxyts.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvero.qxyts.R;
import com.garvero.qxyts.activity.FarmMessageActivity;
import com.garvero.qxyts.bean.FarmStationBean;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyAdapter<T> extends BaseAdapter implements Filterable {
    /**
     * The currently displayed list; publishResults swaps in a new list after each filtering.
     */
    private List<FarmStationBean.ListBean> mObjects;

    /**
     * Guards the reads and writes of mOriginalValues made from the filter's worker thread.
     */
    private final Object mLock = new Object();
    private LayoutInflater mInflater;
    /**
     * Full list captured by the first filtering and reused by every later one. The cast there
     * requires the constructor's list to be an ArrayList.
     */
    private ArrayList<FarmStationBean.ListBean> mOriginalValues;
    /**
     * Keyword to highlight; an empty string means no highlighting.
     */
    private String keyWrold = "";

    private Context context;


    public MyAdapter(Context context, List<FarmStationBean.ListBean> mObjects) {
        this.context = context;
        this.mObjects = mObjects;
        mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }


    class ViewHolder {
        private LinearLayout ll;
        private TextView tvName;
        private TextView tvLonLat;
        private TextView tvDate01;
        private TextView tvDate02;

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mObjects != null && mObjects.size() != 0 ? mObjects.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled rows reuse the ViewHolder stored in the view tag, so findViewById runs only
        // when a row view is first inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_lv_farm, parent, false);
            holder = new ViewHolder();
            holder.ll = convertView.findViewById(R.id.ll);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvLonLat = convertView.findViewById(R.id.tv_lon_lat);
            holder.tvDate01 = convertView.findViewById(R.id.tv_date01);
            holder.tvDate02 = convertView.findViewById(R.id.tv_date02);
            convertView.setTag(holder);
        } else {
            // 通过tag找到缓存的布局
            holder = (ViewHolder) convertView.getTag();
        }

        // Longitude and latitude are shown as "lon,lat"; if either one is empty, a placeholder is
        // shown instead.
        if (TextUtils.isEmpty(mObjects.get(position).getLongitude()) || TextUtils.isEmpty(mObjects.get(position).getLatitude())) {
            holder.tvLonLat.setText("暂无");
        } else {
            holder.tvLonLat.setText(mObjects.get(position).getLongitude() + "," + mObjects.get(position).getLatitude());
        }

        if (TextUtils.isEmpty(mObjects.get(position).getBuiltdate())) {
            holder.tvDate01.setText("暂无");
        } else {
            // Only the text before the first '.' is shown, e.g. "X.0" shows as "X".
            if (mObjects.get(position).getBuiltdate().contains(".")) {
                holder.tvDate01.setText(mObjects.get(position).getBuiltdate().substring(0, mObjects.get(position).getBuiltdate().indexOf(".")));
            } else {
                holder.tvDate01.setText(mObjects.get(position).getBuiltdate());
            }
        }

        if (TextUtils.isEmpty(mObjects.get(position).getLastUpdate())) {
            holder.tvDate02.setText("暂无");
        } else {
            if (mObjects.get(position).getLastUpdate().contains(".")) {
                holder.tvDate02.setText(mObjects.get(position).getLastUpdate().substring(0, mObjects.get(position).getLastUpdate().indexOf(".")));
            } else {
                holder.tvDate02.setText(mObjects.get(position).getLastUpdate());
            }
        }

        String str = "暂无";

        // The label combines name and number: "Name (N)" when both are present, "Name (暂无)" with
        // only a name, "暂无 (N)" with only a number, and "暂无" with neither.
        if (TextUtils.isEmpty(mObjects.get(position).getStationName()) || TextUtils.isEmpty(mObjects.get(position).getStationNum())) {
            if (TextUtils.isEmpty(mObjects.get(position).getStationName()) && TextUtils.isEmpty(mObjects.get(position).getStationNum())) {
                str = "暂无";
            } else if (!TextUtils.isEmpty(mObjects.get(position).getStationName()) && TextUtils.isEmpty(mObjects.get(position).getStationNum())) {
                str = mObjects.get(position).getStationName() + " (暂无)";
            } else if (TextUtils.isEmpty(mObjects.get(position).getStationName()) && !TextUtils.isEmpty(mObjects.get(position).getStationNum())) {
                str = "暂无" + " (" + mObjects.get(position).getStationNum() + ")";
            }
        } else {
            str = mObjects.get(position).getStationName() + " (" + mObjects.get(position).getStationNum() + ")";
        }


        // Pattern.quote makes regex characters in the keyword match literally. Every occurrence in
        // the label gets its own colour span.
        if (!keyWrold.equals("")) {
            Pattern p = Pattern.compile(Pattern.quote(keyWrold));
            Matcher m = p.matcher(str);
            SpannableString spanString = new SpannableString(str);
            while (m.find()) {
                if (str.contains(m.group())) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFEC8B44); //匹配到的关键字高亮
                    spanString.setSpan(colorSpan, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
                }
            }

            holder.tvName.setText(spanString);
        } else {
            SpannableString sp = new SpannableString(str);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
            sp.setSpan(foregroundColorSpan, 0, str.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvName.setText(str);
        }


        // The detail page opens only when Utils.isFastClick() returns true, and only if the
        // station number is non-null.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    if (mObjects.get(position).getStationNum() == null) {
                        ToastUtils.show(context, "数据有误，无法查看详情！");
                    } else {
                        Intent it = new Intent(context, FarmMessageActivity.class);
                        // The station number is passed under the "cityCode" extra.
                        it.putExtra("cityCode", mObjects.get(position).getStationNum()).putExtra("stationName", mObjects.get(position).getStationName());
                        context.startActivity(it);
                    }
                }


            }
        });


        return convertView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }


    /**
     * Filter接口
     */
    Filter filter = new Filter() {
        // Replaces the shown list. An empty result calls notifyDataSetInvalidated, so the ListView
        // treats the data as invalid rather than merely changed.
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            mObjects = (List<FarmStationBean.ListBean>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // The first call records whatever list is current at that moment as the full data set.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = (ArrayList<FarmStationBean.ListBean>) mObjects;
                }
            }
            // An empty query restores a copy of the full list and turns highlighting off.
            if (constraint == null || constraint.length() == 0) {
                ArrayList<FarmStationBean.ListBean> list;
                synchronized (mLock) {
                    list = new ArrayList<FarmStationBean.ListBean>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
                keyWrold = "";//搜索内容被删除，不用标色
            } else {
                // The lowercased query is searched for anywhere in name and number joined
                // together, e.g. name "East" with number "10001" matches the query "st10".
                String prefixString = constraint.toString().toLowerCase();
                ArrayList<FarmStationBean.ListBean> values;
                synchronized (mLock) {
                    values = new ArrayList<FarmStationBean.ListBean>(
                            mOriginalValues);
                }
                final int count = values.size();
                final ArrayList<FarmStationBean.ListBean> newValues = new ArrayList<FarmStationBean.ListBean>();
                for (int i = 0; i < count; i++) {
                    final FarmStationBean.ListBean value = values.get(i);
                    if ((value.getStationName() + value.getStationNum()).contains(prefixString)) {
                        newValues.add(value);
                        // keyWrold changes only when at least one station matches; with no
                        // matches, the previous keyword stays.
                        keyWrold = prefixString;
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }
    };

}

/*
 * Shows a list of station image records in which each row gives the station name and ID, the
 * coordinates, the time and the city, using "暂无" for any blank field. Tapping a row opens
 * ImageMessageActivity with details parsed from the record's '#'-separated value. Filtering
 * matches the query against the station name joined with the ID. performFiltering keeps the first
 * full list in mOriginalValues and records the query in keyWrold. publishResults then replaces
 * mObjects, so getCount and getView read the filtered rows, and getView highlights each occurrence
 * of keyWrold in the name label.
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
import com.garvero.qxyts.activity.ImageMessageActivity;
import com.garvero.qxyts.bean.ImageObserBean;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyAdapters<T> extends BaseAdapter implements Filterable {
    /**
     * Guards the reads and writes of mOriginalValues, because Filter runs performFiltering on a
     * worker thread rather than the UI thread.
     */
    private final Object mLock = new Object();
    /* 上下文 */
    private Context context;
    /* 布局填充器 */
    private LayoutInflater mInflater;
    /* 数据列表 */
    private List<ImageObserBean.ListBean> mObjects;
    /**
     * The full unfiltered list, taken from mObjects on the first filtering pass and null until
     * then; each later query filters from it, so a query can both narrow and widen the results.
     */
    private ArrayList<ImageObserBean.ListBean> mOriginalValues;
    /**
     * The lower-cased query of the last filter pass that matched at least one row; an empty value
     * means names are shown without highlighting.
     */
    private String keyWrold="";
    /**
     * The list reference is stored as given, so the caller's list is the one shown until a filter
     * result replaces it.
     */
    public MyAdapters(Context context, List<ImageObserBean.ListBean> objects) {
        super();
        this.context = context;
        this.mObjects = objects;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null or empty list both report zero rows.
        return mObjects != null && mObjects.size() != 0 ? mObjects.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // 缓存ViewHolder，减少findViewById次数
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_lv_image,
                    parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvLonLat = (TextView) convertView.findViewById(R.id.tv_lon_lat);
            viewHolder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
            viewHolder.tvCity = (TextView) convertView.findViewById(R.id.tv_city);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The coordinates are shown as "longitude,latitude" only when both are present, for
        // example "120.1,30.2"; if either is empty the whole field shows "暂无".
        if (TextUtils.isEmpty(mObjects.get(position).getLongitude()) || TextUtils.isEmpty(mObjects.get(position).getLatitude())) {
            viewHolder.tvLonLat.setText("暂无");
        } else {
            viewHolder.tvLonLat.setText(mObjects.get(position).getLongitude() + ","+ mObjects.get(position).getLatitude());
        }

        if (TextUtils.isEmpty(mObjects.get(position).getDataTime())) {
            viewHolder.tvDate.setText("暂无");
        } else {
            viewHolder.tvDate.setText(mObjects.get(position).getDataTime());
        }

        if (TextUtils.isEmpty(mObjects.get(position).getCityName())) {
            viewHolder.tvCity.setText("暂无");
        } else {
            viewHolder.tvCity.setText(mObjects.get(position).getCityName());
        }

        // Name label cases: a name and an ID give "Name (ID)", a name alone gives "Name (暂无)", an
        // ID alone gives "暂无 (ID)", and neither leaves "暂无".
        String nameLabel = "暂无";

        if (!TextUtils.isEmpty(mObjects.get(position).getStationName()) && !TextUtils.isEmpty(mObjects.get(position).getStationID())) {
            String stationName = mObjects.get(position).getStationName();
            String stationID = mObjects.get(position).getStationID();
            nameLabel = stationName + " (" + stationID + ")";
        } else if (!TextUtils.isEmpty(mObjects.get(position).getStationName()) && TextUtils.isEmpty(mObjects.get(position).getStationID())) {
            String stationName = mObjects.get(position).getStationName();
            nameLabel = stationName + " (暂无)";
        } else if (TextUtils.isEmpty(mObjects.get(position).getStationName()) && !TextUtils.isEmpty(mObjects.get(position).getStationID())) {
            String stationID = mObjects.get(position).getStationID();
            nameLabel = "暂无 (" + stationID + ")";
        }
        // The query is quoted, so regex characters match literally, and it is matched without
        // regard to case. For example, keyWrold "ab" against "AB Station (ab1)" colours the spans
        // 0–2 and 12–14.
        if (!keyWrold.equals("")){
            Pattern pattern= Pattern.compile(Pattern.quote(keyWrold), Pattern.CASE_INSENSITIVE);
            Matcher matcher=pattern.matcher(nameLabel);
            SpannableString spannableString=new SpannableString(nameLabel);
            while (matcher.find()){//匹配到了几次就设置几次
                if(nameLabel.contains(matcher.group())){
                    spannableString.setSpan(new ForegroundColorSpan(0xFFEC8B44), matcher.start(),matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            viewHolder.tvName.setText(spannableString);
        }else{
            SpannableString spannableString=new SpannableString(nameLabel);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, nameLabel.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvName.setText(nameLabel);
        }
        // A listener is attached on every bind and replaces the one from whatever row used this
        // recycled view before, so each click acts on the current position.
        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail page opens only when Utils.isFastClick() returns true.
                if(Utils.isFastClick()){
                    String url = "";
                    String unlimitedStorage = "";
                    String limitWater = "";
                    String address = "";
                    if (TextUtils.isEmpty(mObjects.get(position).getEValue())) {
                        ToastUtils.show(context, "数据有误，无法查看详情！");
                    } else {
                        String eValue = mObjects.get(position).getEValue();
                        // Fields by index: 1 is the url, 2 is unlimitedStorage, 3 is limitWater
                        // and 4 is the address, while index 0 is not used. For example,
                        // "x#u#s#w#a" gives url "u" and address "a". At least five fields are
                        // needed.
                        String[] info = eValue.split("#");
                        url = info[1];
                        // When the URL does not already contain ":234", that port is inserted
                        // after the host text it is matched against.
                        if (!url.contains(":234")) {
                            url = url.replace("203.0.113.10","203.0.113.10:234");
                        }
                        unlimitedStorage = info[2];
                        limitWater = info[3];
                        address = info[4];
                        // The detail screen receives the parsed fields along with the row's
                        // station name, ID and time under the extra keys shown.
                        Intent intent = new Intent(context, ImageMessageActivity.class);
                        intent.putExtra("url", url).putExtra("stationName", mObjects.get(position).getStationName())
                                .putExtra("stationId", mObjects.get(position).getStationID()).putExtra("address", address)
                                .putExtra("unlimitedStorage", unlimitedStorage).putExtra("limitWater", limitWater)
                                .putExtra("time", mObjects.get(position).getDataTime());
                        context.startActivity(intent);
                    }
                }

            }
        });

        return convertView;
    }


    Filter filter = new Filter() {
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // From here on, getCount and getView read this filtered list rather than the earlier
            // one.
            mObjects = (List<ImageObserBean.ListBean>) results.values; //获取过滤后的数据
            // An empty result invalidates the data set instead of just reporting that it changed.
            if (results.count > 0) {
                notifyDataSetChanged();//数据集合有变动知会Adapter
            } else {
                notifyDataSetInvalidated();
            }
        }

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // The first call captures the list currently shown. The cast requires that list to be
            // an ArrayList.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = (ArrayList<ImageObserBean.ListBean>) mObjects;
                }
            }
            // An empty query restores a copy of the full list and clears the highlight.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ImageObserBean.ListBean> list;
                synchronized (mLock) {
                    list = new ArrayList<ImageObserBean.ListBean>(mOriginalValues);

                }
                results.values = list;
                results.count = list.size();
                keyWrold="";
            } else {
                // The query and the joined name and ID are both lower-cased, so matching
                // ignores case.
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<ImageObserBean.ListBean> values;
                synchronized (mLock) {
                    // Copying under the lock lets the loop below run without holding it.
                    values = new ArrayList<ImageObserBean.ListBean>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<ImageObserBean.ListBean> newValues = new ArrayList<ImageObserBean.ListBean>();

                for (int i = 0; i < count; i++) {
                    final ImageObserBean.ListBean value = values.get(i);
                    // A match may span the join, e.g. name "A" plus ID "12" matches "a1". A null
                    // field is joined as the text "null".
                    String eValue = value.getStationName()+value.getStationID();
                    final String valueText = eValue.toLowerCase();
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                        // keyWrold changes only when some row matches. If nothing matches, the
                        // previous highlight query stays in place.
                        keyWrold=prefixString;
                    }
                }
                //这里就是进行赋值的操作
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }
    };

    @Override
    public Filter getFilter() {
        // Every call returns the same Filter instance, which shares this adapter's state.
        return filter;

    }
    /**
     * Holds a row's views, so that a recycled row skips its findViewById lookups.
     */
    class ViewHolder {
        private LinearLayout ll;
        private TextView tvName;
        private TextView tvLonLat;
        private TextView tvDate;
        private TextView tvCity;
    }
}

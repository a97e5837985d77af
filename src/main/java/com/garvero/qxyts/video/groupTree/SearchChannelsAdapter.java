/*
 * Lists the given channels as rows with a check box and remembers the checked ones in a set, so a
 * recycled row shows its own channel's state. Each check-box tap updates the set first and then
 * tells the listener the channel and its new state.
 */
package com.garvero.qxyts.video.groupTree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garvero.qxyts.R;
import com.garvero.qxyts.video.groupTree.bean.ChannelInfoExt;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The channels a search found, each with a check box; checking or unchecking one tells the listener.
 */
public class SearchChannelsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list itself, not a copy; after changing it the caller must call
     * notifyDataSetChanged.
     */
    private List<ChannelInfoExt> mChannels;
    private IOnSearchChannelsClick mListener;
    /**
     * ChannelInfoExt does not override equals or hashCode, so the set matches by identity: another
     * object with the same id counts as unchecked.
     */
    private Set<ChannelInfoExt> mCheckedChannels = new HashSet<ChannelInfoExt>();

    public SearchChannelsAdapter(Context context, List<ChannelInfoExt> channels, IOnSearchChannelsClick listener) {
        mContext = context;
        mChannels = channels;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public Object getItem(int position) {
        return mChannels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.video_group_list_item, parent, false);
        }
        final ChannelInfoExt info = mChannels.get(position);
        ((TextView) convertView.findViewById(R.id.video_item_name)).setText(info.getSzName());
        final CheckBox cbCheck = (CheckBox) convertView.findViewById(R.id.video_item_check);
        cbCheck.setChecked(mCheckedChannels.contains(info));
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbCheck.isChecked()) {
                    mCheckedChannels.add(info);
                } else {
                    mCheckedChannels.remove(info);
                }
                // The listener is called without a null check, so one must be given to the
                // constructor.
                mListener.onSearchChannelsClick(info, cbCheck.isChecked());
            }
        });
        return convertView;
    }

    public interface IOnSearchChannelsClick {
        void onSearchChannelsClick(ChannelInfoExt info, boolean isChecked);
    }
}

/*
 * Shows DecisionServerBean.ListBean entries as item_product rows, one per list element. Each row's
 * title comes from the last path segment of the item's httpUrl, with known codes in it replaced by
 * Chinese report names. Row taps are passed to the OnItemClickListener given to
 * setOnItemClickListener, so that listener must be set before any row is clicked.
 */
package com.garvero.qxyts.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.DecisionServerBean;

import java.util.List;

/**
 * 产品适配器
 */

public class HomeFragmentProductAdapter extends RecyclerView.Adapter<HomeFragmentProductAdapter.ViewHolder> {

    private Context context;
    private List<DecisionServerBean.ListBean> list;

    public HomeFragmentProductAdapter(Context context, List<DecisionServerBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String httpUrl = list.get(position).getHttpUrl();
        // When the URL is null or empty, the row's TextView is left untouched.
        if (!TextUtils.isEmpty(httpUrl)) {
            // Takes the text after the last '/', e.g. "a/b/TQRB01" gives "TQRB01", which the
            // replacements below turn into "天气日报01"; with no '/' lastIndexOf is -1, so the whole
            // string is kept.
            String substring = httpUrl.substring(httpUrl.lastIndexOf("/") + 1, httpUrl.length());
            // Replacements run in order on the already-changed text and each replaces every
            // occurrence, so order matters: ZYTQBG is replaced before TQBG, so the shorter code
            // cannot split it.
            String name = substring
                    .replace("TQRB", "天气日报")
                    .replace("ZYTQBG", "重要天气预报")
                    .replace("XZJCFWZDGZ_", "决策服务重点信息")
                    .replace("ZYQXXX", "重要气象信息")
                    .replace("HJQXKB", "环境气象快报")
                    .replace("TQBG", "天气报告")
                    .replace("ZYTQBG", "重要天气报告")
                    .replace("BXZJCFWZDGZ", "本周决策服务重点关注")
                    .replace("XZJCFWZDGZ", "下周决策服务重点关注")
                    .replace("LHQJTQYB", "两会期间天气预报")
                    .replace("CYZTQXFW","春运专题气象服务")
                    .replace("CYZTQXFW","春运专题气象服务")
                    .replace("Rain","日降雨量");
            holder.name.setText(name);
        }
        // A new listener is attached on every bind, and it captures the position as it was at bind
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the whole row view and its position in list.
                onItemClickListener.onItemClickListener(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.id_item_name);
        }
    }
}

package com.garvero.qxyts.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.TopBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Ranking table with one header row followed by one row per list element, so adapter position p
 * shows list[p - 1]. name selects the header label, the unit and how each value string is parsed.
 * color selects the progress drawable and which list element sets max. Each row's bar shows its
 * value as a percentage of max.
 */
public class HomeFragmentSceneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TopBean.ListBean> list;
    private Context context;
    /**
     * Defaults only; the constructor always overwrites color and name.
     */
    private String color = "绿色";
    private String name = "降水";
    private DecimalFormat decimalFormat = new DecimalFormat("0.0");
    /**
     * Position 0 uses ITEM_TYPE_TOP and every other position uses ITEM_TYPE_CONTENT; see
     * getItemViewType.
     */
    private final int ITEM_TYPE_CONTENT = 0;
    private final int ITEM_TYPE_TOP = 1;
    /**
     * Recomputed on every content-row bind from list, so it always follows the current data.
     */
    private float max = 0.0f;//进度条的基准值，各项数值按与它的比例显示进度
    public HomeFragmentSceneAdapter(Context context, List<TopBean.ListBean> list, String color, String name) {
        this.context = context;
        this.list = list;
        this.color = color;
        this.name = name;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_TOP) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_scene_top, parent, false);
            TopViewHolder topViewHolder = new TopViewHolder(view);
            return topViewHolder;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_secene, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopViewHolder) {
            // Header label for the current measurement; any name other than the three checked ones
            // gets the temperature label.
            if (name.equals("降水")) {
                ((TopViewHolder) holder).name.setText("降水量");
            } else if (name.equals("风速")) {
                ((TopViewHolder) holder).name.setText("风速");
            } else if (name.equals("能见度")) {
                ((TopViewHolder) holder).name.setText("能见度");
            } else {
                ((TopViewHolder) holder).name.setText("温度");
            }
            ((TopViewHolder) holder).city.setText("站名");
            ((TopViewHolder) holder).province.setText("城市");
        } else {
            ((ViewHolder) holder).no.setText(position + "");
            ((ViewHolder) holder).city.setText(list.get(position - 1).getStationName());
            // eValue is the display text with its unit; eValue2 is the bare number that is used
            // for the progress ratio.
            String eValue;
            String eValue2;
            if (name.equals("降水")) {
                // Spaces are stripped and the value is rounded to one decimal by the "0.0" format,
                // e.g. " 12.34" shows as "12.3mm".
                String eVal = list.get(position -1).getEValue().replaceAll(" +","");
                eValue = decimalFormat.format(Float.parseFloat(eVal)) + "mm";
                eValue2 = decimalFormat.format(Float.parseFloat(list.get(position-1).getEValue().replaceAll(" +","")));
            } else if (name.equals("风速")) {
                String eVal = list.get(position -1).getEValue().replaceAll(" +","");
                // Wind values hold '#'-separated fields, and only the text before the first '#' is
                // used, e.g. "3.46#x" shows as "3.5m/s".
                String[] split = eVal.split("#");
                eValue = decimalFormat.format(Float.parseFloat(split[0])) + "m/s";
                eValue2 = decimalFormat.format(Float.parseFloat(split[0]));
            } else if (name.equals("能见度")) {
                String eVal = list.get(position -1).getEValue().replaceAll(" +","");
                eValue = decimalFormat.format(Float.parseFloat(eVal)) + "m";
                eValue2 = decimalFormat.format(Float.parseFloat(list.get(position-1).getEValue().replaceAll(" +","")));
            } else {
                // Temperature is neither parsed nor rounded: the raw string is shown with ℃ and is
                // also used as the ratio value.
                eValue = list.get(position -1).getEValue() + "℃";
                eValue2 = list.get(position-1).getEValue();
            }
            ((ViewHolder) holder).province.setText(list.get(position - 1).getCityName());
            ((ViewHolder) holder).eValue.setText(eValue);
            // Green and orange take max from the first element. Yellow takes the part before '#'
            // of the first element. Cyan and any other colour take max from the fifth element, so
            // the list needs at least five entries for those.
            if (color.equals("绿色")) {
                max = Float.parseFloat(decimalFormat.format(Float.parseFloat(list.get(0).getEValue())));
                ((ViewHolder) holder).progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_horizontal_rain));
            } else if (color.equals("橙色")) {
                max = Float.parseFloat(decimalFormat.format(Float.parseFloat(list.get(0).getEValue())));
                ((ViewHolder) holder).progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_horizontal_temup));
            } else if ("黄色".equals(color)) {
                String eVal = list.get(0).getEValue().replaceAll(" +","");
                String[] split = eVal.split("#");
                max = Float.parseFloat(decimalFormat.format(Float.parseFloat(split[0])));
                ((ViewHolder) holder).progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_horizontal_yellow));
            } else if ("青色".equals(color)) {
                max = Float.parseFloat(decimalFormat.format(Float.parseFloat(list.get(4).getEValue())));
                ((ViewHolder) holder).progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_horizontal_visibility));
            } else {
                max = Float.parseFloat(decimalFormat.format(Float.parseFloat(list.get(4).getEValue())));
                ((ViewHolder) holder).progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_horizontal_temdown));
            }
            // Percentage of max, truncated to int, e.g. 12.3 / 24.6 * 100 gives 50. A max of 0
            // produces Infinity or NaN, which the cast turns into Integer.MAX_VALUE or 0, and the
            // bar then clamps to its range.
            int v = (int) ((Float.parseFloat(eValue2) / max) * 100);
            ((ViewHolder) holder).progressBar.setProgress(v);

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header at position 0.
        return list.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_TOP;
        }
        return ITEM_TYPE_CONTENT;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView city;
        private TextView province;
        private TextView eValue;
        private LinearLayout progressLl;
        private TextView progressTv;
        private ProgressBar progressBar;
        private TextView no;

        public ViewHolder(View itemView) {
            super(itemView);
            no = itemView.findViewById(R.id.id_item_scene_no);
            city = itemView.findViewById(R.id.id_item_scene_city);
            province = itemView.findViewById(R.id.id_item_scene_province);
            eValue = itemView.findViewById(R.id.id_item_scene_eValue);
            progressBar = itemView.findViewById(R.id.id_item_top_name);
        }
    }

    /**
     * Holds the header row's three column titles.
     */
    class TopViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView city;
        private TextView province;

        public TopViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.id_item_top_name);
            city = itemView.findViewById(R.id.id_item_top_city);
            province = itemView.findViewById(R.id.id_item_top_province);
        }
    }
}

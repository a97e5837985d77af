/*
 * Lets the user pick a city and then a county from grids filled from string-array resources, and
 * hands both names back to the caller. Three grids for province, city and county share one screen.
 * The city and county buttons act as tabs that show one grid and hide the others, and the button
 * text holds the current choice. Picking a city loads that city's county array into the county
 * grid and switches to it, and picking a county writes it onto the county button. Confirming
 * copies the two button texts into an Intent result and finishes.
 */
package com.garvero.qxyts.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;
import com.garvero.qxyts.fragment.MyFragment;
import com.garvero.qxyts.view.MyLocationGridView;

public class SettingLocationActivity extends AppCompatActivity {

    private static final String TAG = "SettingLocationActivity";
    LinearLayout llReturn;
    TextView txtTitle;
    LinearLayout llOnekeyshare;
    private Button btn_province;//省
    private Button btn_city;//市
    private Button btn_county;//县区

    /**
     * provinceId 0 selects the countyOfHeNan table when a city is clicked; cityId stays -1 until a
     * city item is clicked, then holds that item's grid position.
     */
    private int provinceId = 0;//标记省的ID
    private int cityId = -1;//标记市的id
    private String strProvince = "河南省";
    private String strCity;
    private String strCounty;

    private MyLocationGridView grid_start0;//省
    private MyLocationGridView grid_start1;//市
    private MyLocationGridView grid_start2;//县区

    private ArrayAdapter<CharSequence> province_adapter;
    private ArrayAdapter<CharSequence> city_adapter;
    private ArrayAdapter<CharSequence> county_adapter;

    private int resultCode = 0;

    /**
     * Maps a province index to its city array; only entry 0 is read, by initData.
     */
    private int[] city = {
            R.array.henan_province_item
    };

    /**
     * Indexed by the position clicked in the city grid, so this order must match the order of
     * items in the array at city[0]. There are 18 entries, so a position past 17 throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] countyOfHeNan = {
            R.array.zhenshou_city_item,
            R.array.kaifang_city_item,
            R.array.luoyang_city_item,
            R.array.kaipingshan_city_item,
            R.array.anyang_city_item,
            R.array.hebi_city_item,
            R.array.xinxiang_city_item,
            R.array.jiaozuo_city_item,
            R.array.buyang_city_item,
            R.array.xuchang_city_item,
            R.array.leihe_city_item,
            R.array.sanmenxia_city_item,
            R.array.nanyang_city_item,
            R.array.shangqiu_city_item,
            R.array.xinyang_city_item,
            R.array.zhoukou_city_item,
            R.array.zhumadian_city_item,
            R.array.jiyuan_city_item
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_location);
        // bind must run before initData, which writes txtTitle. initView must run before
        // loadGridView, which attaches listeners to the buttons and grids that initView looks up.
        ButterKnife.bind(this);
        initView();
        loadGridView();
        initData();
        initListener();
        // Fills the province grid with R.array.province_item and shows it. The next line hides it
        // again, so it holds data but stays out of view until the county dialog reveals it.
        selectAndChange(grid_start0, province_adapter, R.array.province_item);
        grid_start0.setVisibility(View.GONE);
    }

    private void initView() {
        btn_province = (Button) findViewById(R.id.btn_province);
        btn_city = (Button) findViewById(R.id.btn_city);
        btn_county = (Button) findViewById(R.id.btn_county);

        grid_start0 = (MyLocationGridView) findViewById(R.id.gridview_start_with0);
        grid_start1 = (MyLocationGridView) findViewById(R.id.gridview_start_with1);
        grid_start2 = (MyLocationGridView) findViewById(R.id.gridview_start_with2);
    }

    private void initData() {
        txtTitle.setText("设置行政区划");
        // Loads the city array into grid_start1 and hides grid_start0.
        loadGridViewData(grid_start0, grid_start1, city_adapter, city[0]);
        // isShown also needs the view attached to a window with every ancestor visible, so during
        // onCreate it can report false for a VISIBLE view; this branch then opens the city grid as
        // the first tab.
        if (!grid_start1.isShown()) {//点击之前没有显示，执行该语句
            grid_start1.setVisibility(View.VISIBLE);
            btn_city.setBackgroundResource(R.drawable.handle_focused);
            grid_start0.setVisibility(View.GONE);
            grid_start2.setVisibility(View.GONE);
            btn_county.setBackgroundResource(R.drawable.address_select_normal);
        } else {//点击之前显示了，执行该语句
            grid_start1.setVisibility(View.GONE);
            btn_city.setBackgroundResource(R.drawable.address_select_normal);
        }
    }

    private void initListener() {

    }

    /**
     * Click target the ViewBinder wires for ll_onekeyshare and ll_return; any other id matches no
     * case and does nothing.
     */
    public void onClick(View view) {
        String s;
        switch (view.getId()) {
            case R.id.ll_onekeyshare:// 确认选择，返回所选的市和区县
                // The chosen names are read back from the button texts, so if nothing was picked
                // the caller gets whatever label the button still shows.
                s = btn_city.getText().toString().trim();
                String county = btn_county.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra(MyFragment.CITY_NAME, s);
                intent.putExtra(MyFragment.COUNTY_NAME, county);
                // resultCode is not changed from 0 anywhere in this class, and the caller reads
                // the names under the MyFragment keys.
                setResult(resultCode, intent);
                finish();
                break;
            case R.id.ll_return:
                finish();
                break;
        }
    }

    private void loadGridView() {
        //城市Button的监听
        btn_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "isShown:" + grid_start1.isShown());

                // Works as a tab toggle. A first tap shows the city grid with the focused
                // background and white text and hides the other grids; a second tap hides it and
                // restores black text and the normal background.
                if (!grid_start1.isShown()) {//点击之前没有显示，执行该语句
                    grid_start1.setVisibility(View.VISIBLE);
                    //handle_focused为栏目获取焦点后显示选中的图片
                    btn_city.setBackgroundResource(R.drawable.handle_focused);
                    grid_start0.setVisibility(View.GONE);
                    grid_start2.setVisibility(View.GONE);
                    btn_city.setTextColor(Color.parseColor("#ffffff"));
                    btn_county.setTextColor(Color.parseColor("#000000"));
                    btn_county.setBackgroundResource(R.drawable.address_select_normal);

                } else {//点击之前显示了，执行该语句
                    grid_start1.setVisibility(View.GONE);
                    btn_city.setTextColor(Color.parseColor("#000000"));
                    //address_select_normal为未获取焦点时的图片
                    btn_city.setBackgroundResource(R.drawable.address_select_normal);
                }
            }
        });

        //区县Button的监听
        btn_county.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //当省份和城市Button没点击的时候显示 Dialog
                if (!btn_province.getText().equals("省份") && btn_city.getText().equals("城市")) {
                    new AlertDialog.Builder(SettingLocationActivity.this)
                            .setMessage("请先选择城市")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Confirming the dialog opens the city tab so that a city can
                                    // be picked.
                                    grid_start1.setVisibility(View.VISIBLE);
                                    btn_city.setBackgroundResource(R.drawable.handle_focused);
                                    grid_start0.setVisibility(View.GONE);
                                    grid_start2.setVisibility(View.GONE);
                                    btn_county.setBackgroundResource(R.drawable.address_select_normal);
                                }
                            })
                            .create()
                            .show();
                } else if (btn_province.getText().equals("省份") && btn_city.getText().equals("城市")) {
                    new AlertDialog.Builder(SettingLocationActivity.this)
                            .setMessage("请先选择省份")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Confirming opens the province grid, which onCreate filled
                                    // but left hidden.
                                    grid_start0.setVisibility(View.VISIBLE);
                                    grid_start1.setVisibility(View.GONE);
                                    btn_city.setBackgroundResource(R.drawable.address_select_normal);
                                    grid_start2.setVisibility(View.GONE);
                                    btn_county.setBackgroundResource(R.drawable.address_select_normal);
                                }
                            })
                            .create()
                            .show();

                } else {
                    if (!grid_start2.isShown()) {//点击之前没有显示，执行该语句
                        grid_start2.setVisibility(View.VISIBLE);
                        btn_county.setBackgroundResource(R.drawable.handle_focused);
                        btn_county.setTextColor(Color.parseColor("#ffffff"));
                        btn_city.setTextColor(Color.parseColor("#000000"));
                        grid_start0.setVisibility(View.GONE);
                        grid_start1.setVisibility(View.GONE);
                        btn_city.setBackgroundResource(R.drawable.address_select_normal);

                    } else {//点击之前显示了，执行该语句
                        grid_start2.setVisibility(View.GONE);
                        btn_county.setTextColor(Color.parseColor("#000000"));
                        btn_county.setBackgroundResource(R.drawable.address_select_normal);
                    }
                }

            }
        });

        // 市选项监听
        grid_start1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Grid position, later used as the index into countyOfHeNan.
                cityId = i;
                TextView textView = (TextView) view.findViewById(R.id.text_adapter_item);
                strCity = textView.getText().toString();
                // Only a different city clears the county: its label resets to "区县" and its grid
                // hides. Picking the same city again keeps the earlier county.
                if (!btn_city.getText().equals(strCity)) {
                    grid_start2.setVisibility(View.GONE);
                    btn_county.setBackgroundResource(R.drawable.address_select_normal);
                    btn_county.setText("区县");
                }
                btn_city.setText(strCity);
                btn_city.setTextColor(Color.parseColor("#000000"));
                btn_city.setBackgroundResource(R.drawable.address_select_normal);
                Log.e("test", "city: " + i + strCity);
                //加载下级区县列表

                if (provinceId == 0) {
                    loadGridViewData(grid_start1, grid_start2, county_adapter, countyOfHeNan[cityId]);
                    grid_start2.setVisibility(View.VISIBLE);
                    btn_county.setBackgroundResource(R.drawable.handle_focused);
                    btn_county.setTextColor(Color.parseColor("#ffffff"));

                    grid_start0.setVisibility(View.GONE);
                    grid_start1.setVisibility(View.GONE);
                    btn_city.setBackgroundResource(R.drawable.address_select_normal);
                }
            }
        });

        //区县选项监听
        grid_start2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view.findViewById(R.id.text_adapter_item);
                // Writes the picked county onto btn_county, where onClick later reads it, then
                // closes the county grid.
                strCounty = (String) textView.getText();
                Log.e("test", "county: " + i + strCounty);
                btn_county.setText(strCounty);
                btn_county.setTextColor(Color.parseColor("#000000"));

                grid_start2.setVisibility(View.GONE);
                btn_county.setBackgroundResource(R.drawable.address_select_normal);
            }
        });
    }

    /**
     * 显示列表并填充指定数组资源的数据
     */
    private void selectAndChange(MyLocationGridView grid_start1, ArrayAdapter<CharSequence> adapter, int arrayId) {
        grid_start1.setVisibility(View.VISIBLE);
        adapter = ArrayAdapter.createFromResource(this, arrayId, R.layout.grid_adapter_item);
        grid_start1.setAdapter(adapter);
    }

    /**
     * 为下级列表填充指定数组资源的数据，并隐藏上级列表
     */
    private void loadGridViewData(MyLocationGridView grid_start0, MyLocationGridView grid_start1, ArrayAdapter<CharSequence> adapter, int arrayId) {
        adapter = ArrayAdapter.createFromResource(this, arrayId, R.layout.grid_adapter_item);
        grid_start1.setAdapter(adapter);
        grid_start0.setVisibility(View.GONE);
    }

}

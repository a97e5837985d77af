/*
 * Shows the fixed list of names. Tapping a row returns that row's name, code and number as extras
 * with RESULT_OK and closes the screen. The back button closes without setting a result, so the
 * caller sees RESULT_CANCELED.
 */
package com.garvero.qxyts.quickindex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garvero.qxyts.R;
import com.garvero.qxyts.activity.BaseActivity;

/**
 * 选择地区：全省或河南的一个市，选中后把编码和名称带回调用的页面
 */
public class LocalActivity extends BaseActivity {

    /**
     * The row position indexes all three arrays, so an entry added or moved in one must be added
     * or moved at the same place in the other two.
     */
    private String[] citys = new String[]{"全省", "郑州市", "开封市", "平顶山市", "洛阳市", "商丘市",
            "安阳市", "新乡市", "许昌市", "鹤壁市", "焦作市", "濮阳市", "漯河市",
            "三门峡市", "周口市", "驻马店市", "南阳市", "信阳市", "济源市"};
    //与citys一一对应
    private String[] cityCodes = new String[]{"HN", "HNZZ", "HNKF", "HNPD", "HNLY", "HNSQ", "HNAY", "HNXX", "HNXC",
            "HNHB", "HNJZ", "HNPY", "HNLH", "HNSM", "HNZK", "HNZM", "HNNY", "HNXY", "HNJY"};
    //行政区划代码前四位
    private String[] cityNums = new String[]{"41", "4101", "4102", "4104", "4103", "4114", "4105", "4107", "4110",
            "4106", "4108", "4109", "4111", "4112", "4116", "4117", "4113", "4115", "4190"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_local);
        ((TextView) findViewById(R.id.txt_title)).setText("选择地区");
        findViewById(R.id.ll_onekeyshare).setVisibility(View.GONE);
        findViewById(R.id.ll_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView lv = (ListView) findViewById(R.id.lv_local);
        // The adapter shows citys in order, so the clicked position is also the array index.
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, citys));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("city_local_code", cityCodes[position]);
                data.putExtra("city_local_name", citys[position]);
                // Row 0 gives the two-digit province number; every other row gives four digits.
                data.putExtra("city_local_num", cityNums[position]);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}

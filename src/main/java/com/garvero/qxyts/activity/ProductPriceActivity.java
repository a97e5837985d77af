package com.garvero.qxyts.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garvero.qxyts.R;

/**
 * 商品价格：文字页
 */
public class ProductPriceActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_service_pact);
        findViewById(R.id.ll_onekeyshare).setVisibility(View.GONE);
        findViewById(R.id.ll_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.txt_title)).setText("商品价格");
        ((TextView) findViewById(R.id.tv)).setText("暂无商品价格信息");
    }
}

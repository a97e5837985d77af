/*
 * Product price screen: a text page with a fixed placeholder text and no share button.
 */
package com.garvero.qxyts.activity;

import android.os.Bundle;

/**
 * 商品价格：文字页
 */
public class ProductPriceActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTextPage("商品价格", "暂无商品价格信息", false);
    }
}

/*
 * Builds a screen with a round logo at the top and rows that each open another screen or start
 * sharing. onCreate binds the views, loads the mipmap logo through Glide with CircleTransform into
 * ivTitleMy, and gives the version introduction row its highlighted background. onClick, which the
 * binder calls for every clickable row, maps the clicked id to its action.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.CircleTransform;

public class MyActivity extends BaseActivity {

    LinearLayout llReturn;
    ImageView ivTitleMy;
    LinearLayout llPrice;
    LinearLayout llCleanCache;
    LinearLayout llAboutMy;
    LinearLayout llVersionCkeck;
    LinearLayout ll;
    LinearLayout ll_birthday;
    LinearLayout llVersionIntroduce;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my);
        ButterKnife.bind(this);

        // Passing the activity to Glide ties the load to the activity's lifecycle. CircleTransform
        // crops the logo to a circle before it is shown.
        Glide.with(MyActivity.this).load(R.mipmap.mylogo).
                transform(new CircleTransform(this)).into(ivTitleMy);

        // Only the version introduction row gets this background at start; the other rows keep the
        // backgrounds from the layout.
        llVersionIntroduce.setBackgroundResource(R.drawable.bg_text_selected_my);
    }

    private void initData() {

    }

    /**
     * Each row except return and share starts a new activity on top of this one, so Back returns
     * here. Only ll_return finishes this screen, and ll_onekeyshare stays on it.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_price://商品价格
                startActivity(new Intent(this, ProductPriceActivity.class));
                break;
            case R.id.ll_clean_cache://清除缓存
                startActivity(new Intent(this, CleanCacheActivity.class));
                break;
            case R.id.ll_about_my://关于
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.ll_version_check://版本检测
                startActivity(new Intent(this,VersionMessageActivity.class));
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
            case R.id.ll_birthday:
                startActivity(new Intent(this, BirthdayActivity.class));
                break;
            case R.id.ll_version_introduce:
                startActivity(new Intent(this, VersionIntroduceActivity.class));
                break;

        }
    }
}

/*
 * Builds the profile/settings page. The layout id comes from getLayoutId, and the view and context
 * fields used here belong to BaseFragment. initView binds the views through the generated binder,
 * loads a round logo, and pads the top container by the status-bar height. Each tappable row
 * reaches onClick through the binder's listeners, and onClick starts the activity for that row's
 * ID. onHiddenChanged reruns initData whenever the fragment is shown again.
 */
package com.garvero.qxyts.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;
import com.garvero.qxyts.activity.AboutActivity;
import com.garvero.qxyts.activity.BirthdayActivity;
import com.garvero.qxyts.activity.CleanCacheActivity;
import com.garvero.qxyts.activity.ProductPriceActivity;
import com.garvero.qxyts.activity.VersionIntroduceActivity;
import com.garvero.qxyts.activity.VersionMessageActivity;
import com.garvero.qxyts.utils.CircleTransform;

public class MyFragment extends BaseFragment {
    private static final String TAG = "MyFragment";
    private static final int REQUEST_CODE = 0;
    LinearLayout llVersionIntroduce;
    ImageView ivTitleMy;
    LinearLayout llPrice;
    LinearLayout llCleanCache;
    LinearLayout llAboutMy;
    LinearLayout llVersionCkeck;
    LinearLayout ll;

    LinearLayout ll_birthday;

    /**
     * Builds an instance with no arguments bundle; the city parameter is not stored anywhere.
     */
    public static MyFragment newInstance(String city) {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    public static String CITY_NAME = "city_name";

    public static String COUNTY_NAME = "county_name";

    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment;
    }

    @Override
    protected void initView() {
        // Binding has to run first, because ll is never looked up with findViewById below, and
        // setPadding would fail on a null field if this step were skipped.
        ButterKnife.bind(this, view);
        context = getContext();
        // These two lookups repeat what the binder already stored; they return the same views from
        // view.
        llVersionIntroduce = (LinearLayout) view.findViewById(R.id.ll_version_introduce);
        ivTitleMy = (ImageView) view.findViewById(R.id.iv_title_my);

        // CircleTransform crops the bundled logo into a circle before it is shown in ivTitleMy.
        Glide.with(context).load(R.mipmap.mylogo522)
                .transform(new CircleTransform(context))
                .into(ivTitleMy);
        llVersionIntroduce.setBackgroundResource(R.drawable.bg_text_selected_my);
        // A top padding equal to the status bar's height keeps the content from drawing under it.
        int statusBarHeight = getStatusBarHeight(getActivity());
        ll.setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform dimension is missing, which leaves result at
        // 0, so the padding is none.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    protected void initListener() {

    }

    /**
     *
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is torn down nulls the eight bound fields.
        ButterKnife.unbind(this);
    }


    /**
     * Called only through the binder's listeners; an ID not listed here does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_about_my:
                startActivity(new Intent(context, AboutActivity.class));

                break;
            case R.id.ll_clean_cache:
                startActivity(new Intent(context, CleanCacheActivity.class));

                break;
            case R.id.ll_price:
                startActivity(new Intent(context, ProductPriceActivity.class));
                break;
            case R.id.ll_version_introduce:
                startActivity(new Intent(context, VersionIntroduceActivity.class));

                break;
            case R.id.ll_version_check:
                startActivity(new Intent(context, VersionMessageActivity.class));
                break;

            case R.id.ll_birthday:
                startActivity(new Intent(context, BirthdayActivity.class));
                break;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // After a hide/show transaction reveals the page, initData runs again, so refresh logic
        // placed there runs on each reveal.
        if (!hidden) {
            //刷新数据操作
            initData();
        }
    }
}

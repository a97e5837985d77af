/*
 * Builds the whole viewer in the constructor: a full-screen dialog holding a ViewPager, whose
 * adapter makes one PhotoView per URL and whose page listener keeps the index label current.
 * show() only displays it. The adapter and the label read the list live, so the list must not
 * change while the dialog is up.
 */
package com.garvero.qxyts.image;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 全屏查看图片: the photos of the URL list in a full-screen dialog, one page each, zoomable, with
 * "n/total" under them; a tap closes the dialog.
 */
public class ImagPagerUtil {

    private Activity mActivity;
    private List<String> mPicList;
    private Dialog mDialog;
    private TextView tvIndex;

    public ImagPagerUtil(Activity activity, List<String> picList) {
        this.mActivity = activity;
        this.mPicList = picList;
        mDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = activity.getLayoutInflater().inflate(R.layout.view_image_pager, null);
        mDialog.setContentView(view);
        tvIndex = (TextView) view.findViewById(R.id.tv_image_index);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.vp_image_pager);
        viewPager.setAdapter(new ImageAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndex(position);
            }
        });
        // The listener fires only on page changes, so the first label is set here; an empty list
        // shows "0/0".
        setIndex(0);
    }

    private void setIndex(int position) {
        // Position 2 of five pictures shows "3/5".
        tvIndex.setText((mPicList.isEmpty() ? 0 : position + 1) + "/" + mPicList.size());
    }

    public void show() {
        mDialog.show();
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPicList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so the view and the key are
            // matched by identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(mActivity);
            // Pages are made only when the pager needs them. Glide loads each picture as its page
            // comes near, and destroyItem removes the view again.
            Glide.with(mActivity).load(mPicList.get(position)).into(photoView);
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    mDialog.dismiss();
                }
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

/*
 * Shows one image, given as a URL, in a zoomable PhotoView. Glide loads it while a loading dialog
 * is shown. The factory writes the URL straight into the field instead of into fragment arguments.
 * A load starts when the view is created, and again each time the page becomes visible after
 * onCreate. One shared target fills the PhotoView and dismisses the current dialog whether the
 * load succeeds or fails.
 */
package com.garvero.qxyts.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garvero.qxyts.R;
import com.garvero.qxyts.view.LoadingAlertDialog;

import uk.co.senab.photoview.PhotoView;

public class CityCardFragment extends Fragment {

    private static final String TAG = "CityCardFragment";
    /**
     * Set in onCreate. It gates setUserVisibleHint, which a pager may call before the fragment has
     * been created.
     */
    protected boolean isCreate = false;
    private PhotoView photoView;
    private String url;
    private LoadingAlertDialog loadingAlertDialog;

    public static CityCardFragment getInstance(String url) {
        CityCardFragment cityCardFragment = new CityCardFragment();
        cityCardFragment.url = url;
        return cityCardFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreate = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_simple_card, null);
        // photoView must be found before the load starts, because simpleTarget writes the result
        // into it.
        photoView = (PhotoView) view.findViewById(R.id.photoview);
        if (loadingAlertDialog != null) {
            loadingAlertDialog.dismiss();
        }
        loadingAlertDialog = new LoadingAlertDialog(getContext());
        loadingAlertDialog.show();
        // The result goes to the shared simpleTarget, not directly into the view, so the dialog
        // can be dismissed when loading ends.
        Glide.with(getContext()).load(url).into(simpleTarget);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The image is reloaded every time the page becomes visible. For example, paging away and
        // back starts a new request and shows a new dialog.
        if (isVisibleToUser && isCreate) {
            // Dismisses any earlier dialog before replacing the reference; only the newest one is
            // dismissed when the load finishes.
            if (loadingAlertDialog != null) {
                loadingAlertDialog.dismiss();
            }
            loadingAlertDialog = new LoadingAlertDialog(getContext());
            loadingAlertDialog.show();
            Glide.with(getContext()).load(url).into(simpleTarget);
        }
    }

    /**
     * Both a successful and a failed load dismiss the dialog.
     */
    SimpleTarget<GlideDrawable> simpleTarget = new SimpleTarget<GlideDrawable>() {
        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
            // The loaded drawable replaces whatever the PhotoView showed before.
            photoView.setImageDrawable(resource);
            if (loadingAlertDialog != null) {
                loadingAlertDialog.dismiss();
            }
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            // The superclass failure handling runs first, then the same dialog dismissal as on
            // success.
            super.onLoadFailed(e, errorDrawable);
            if (loadingAlertDialog != null) {
                loadingAlertDialog.dismiss();
            }
        }
    };
}

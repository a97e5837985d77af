/*
 * Shows one image for a given JSON endpoint. onCreate restores the url from arguments, and
 * onCreateView shows a loading dialog and calls requestHttpUrl. requestHttpUrl fetches the url
 * with OkGo, parses the body into WeatherAnalysisBean and hands the first list entry's httpUrl to
 * Glide. If OutDateUtil judges that entry stale, Glide loads a bundled no-data drawable instead.
 * Every Glide load goes into the shared simpleTarget, which puts the drawable on the PhotoView and
 * closes the dialog. Requests are tagged with the fragment so onDestroy can cancel them.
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
import com.garvero.qxyts.bean.WeatherAnalysisBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.OutDateUtil;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import uk.co.senab.photoview.PhotoView;

public class MyCardFragment extends Fragment {
    private static final String TAG = "SimpleCardFragment";

    private PhotoView photoView;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Endpoint for the JSON request; reread from arguments in onCreate, so it is set before
     * onCreateView uses it.
     */
    private String url;

    /**
     * The url is set on the instance and also kept in arguments, so it survives when the system
     * recreates the fragment from saved state.
     */
    public static MyCardFragment getInstance(String url) {
        MyCardFragment sf = new MyCardFragment();
        sf.url = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Arguments are null only when the fragment was built without getInstance; url then keeps
        // whatever value the field already had.
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        //创建view
        View view = inflater.inflate(R.layout.fr_simple_card, null);
        //初始化控件
        photoView = (PhotoView) view.findViewById(R.id.photoview);
        // The dialog is shown before the request and dismissed when Glide delivers an image,
        // or when the request, parsing or image load fails.
        loadingAlertDialog = new LoadingAlertDialog(getContext());
        //显示dialog
        loadingAlertDialog.show();
        //请求地址
        requestHttpUrl(url);
        return view;
    }

    /**
     * Tagging with this fragment lets onDestroy's cancelTag drop callbacks still pending; results
     * are delivered to the callbacks below.
     */
    public void requestHttpUrl(String url) {

        OkGo.get(url).tag(this)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A detached fragment has no context for Glide.with, so the response is
                        // dropped here without touching the dialog or the image.
                        if (getContext() == null) {
                            return;
                        }

                        // A body that does not parse, or that parses with a null or empty list,
                        // ends only with the dialog being dismissed; the PhotoView stays empty.
                        WeatherAnalysisBean weatherAnalysisBean = GsonUtil.parseJsonToBean(s, WeatherAnalysisBean.class);
                        if (weatherAnalysisBean != null) {
                            List<WeatherAnalysisBean.ListBean> list = weatherAnalysisBean.getList();
                            if (list != null && !list.isEmpty()) {
                                //判断是否超时
                                String dataInsertTime = list.get(0).getDataInsertTime();

                                // The staleness check needs at least ten characters, because
                                // substring(8, 10) reads indices 8 and 9; a 9-character time fails
                                // this test and falls to the else branch, which loads the URL
                                // unchecked.
                                if (dataInsertTime.length() > 9) {
                                    if (OutDateUtil.isOut(dataInsertTime.substring(8, 10))) {
                                        // The stale case goes through the same simpleTarget, so
                                        // the dialog closes just as it does for a network image.
                                        Glide.with(getContext())
                                                .load(R.drawable.ic_no_data)
                                                .into(simpleTarget);
                                    } else {
                                        String httpUrl = list.get(0).getHttpUrl();
                                        Glide.with(getContext()).load(httpUrl).into(simpleTarget);
                                    }
                                } else {
                                    String httpUrl = list.get(0).getHttpUrl();
                                    Glide.with(getContext()).load(httpUrl).into(simpleTarget);
                                }
                            } else {
                                loadingAlertDialog.dismiss();
                            }
                        } else {
                            loadingAlertDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        loadingAlertDialog.dismiss();
                    }
                });
    }

    /**
     * One target instance is reused by all three loads; it is created with the fragment, so it
     * exists before any callback, and photoView is assigned in onCreateView before the request
     * starts.
     */
    SimpleTarget<GlideDrawable> simpleTarget = new SimpleTarget<GlideDrawable>() {
        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {

            //这里我们拿到资源，直接把它给ImageView就可以了
            photoView.setImageDrawable(resource);
            //关闭dialog
            loadingAlertDialog.dismiss();
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            loadingAlertDialog.dismiss();
        }
    };

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops late OkGo callbacks from calling Glide or the
        // dialog on a destroyed fragment.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

}

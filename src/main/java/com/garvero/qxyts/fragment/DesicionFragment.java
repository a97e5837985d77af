/*
 * Dashboard fragment with a set of tappable rows, each showing a preview image fetched over HTTP
 * and opening another screen on tap. initView binds the fields and loads nine images through
 * Glide. Each image gets a center crop followed by a rounded, bordered transform. initView also
 * pads the root layout by the status bar height. A single onClick maps the tapped row's id to a
 * target activity, choosing between two rainfall screens by the current month.
 */
package com.garvero.qxyts.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.signature.StringSignature;
import com.garvero.qxyts.R;
import com.garvero.qxyts.activity.ComplexActivity;
import com.garvero.qxyts.activity.DecisionServerActivity;
import com.garvero.qxyts.activity.MoisturizeActivity;
import com.garvero.qxyts.activity.MyRadorEchoActivity;
import com.garvero.qxyts.activity.MySatelliteCloudPictureActivity;
import com.garvero.qxyts.activity.MyWeatherForecastActivity;
import com.garvero.qxyts.activity.RainfallActivity;
import com.garvero.qxyts.activity.ShortActivity;
import com.garvero.qxyts.activity.WarningSignalActivity;
import com.garvero.qxyts.activity.WinterRainfallActivity;
import com.garvero.qxyts.utils.Utils;
import com.lzy.okgo.OkGo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DesicionFragment extends BaseFragment {


    /**
     * Rows that both hold a field and route taps to onClick.
     */
    @Bind(R.id.ll_leida)
    LinearLayout ll_leida;
    @Bind(R.id.ll_yuntu)
    LinearLayout ll_yuntu;
    @Bind(R.id.ll_zonghe)
    LinearLayout ll_zonghe;
    @Bind(R.id.ll_zhuanye)
    LinearLayout ll_zhuanye;
    @Bind(R.id.ll_yuliang)
    LinearLayout ll_yuliang;
    /**
     * Preview image views, each filled by one Glide request in initView.
     */
    @Bind(R.id.iv_yuliang)
    ImageView iv_yuliang;
    @Bind(R.id.iv_leida)
    ImageView iv_leida;
    @Bind(R.id.iv_yuntu)
    ImageView iv_yuntu;
    @Bind(R.id.iv_zonghe)
    ImageView iv_zonghe;
    @Bind(R.id.iv_zhuanye)
    ImageView iv_zhuanye;
    @Bind(R.id.iv_shangqing)
    ImageView iv_shangqing;
    @Bind(R.id.iv_yujing)
    ImageView iv_yujing;
    @Bind(R.id.iv_fuwu)
    ImageView iv_fuwu;
    @Bind(R.id.iv_yubao)
    ImageView iv_yubao;
    /**
     * Root layout, padded at the top by the status bar height.
     */
    @Bind(R.id.ll)
    LinearLayout ll;


    @Override
    protected int getLayoutId() {
        return R.layout.fra_desicion;
    }

    @Override
    protected void initView() {
        // Binding must come first, because every Glide call below targets a bound ImageView. The
        // view field is already set by BaseFragment.onCreateView.
        ButterKnife.bind(this, view);
        // One timestamp is the signature for all nine requests. Each run of initView therefore
        // gives new cache keys and refetches the images, while requests within one run share a
        // key.
        long timeMillis = System.currentTimeMillis();
        String currentTimeMillis = String.valueOf(timeMillis);
        Glide.with(context)
                .load("http://www.weather-portal.example/tianxiang/24jq/leida.png")
                .signature(new StringSignature(currentTimeMillis))
                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                .dontAnimate()
                .into(iv_leida);
        Glide.with(context)
                .load("http://www.weather-portal.example/tianxiang/24jq/yuntu.png")
                .signature(new StringSignature(currentTimeMillis))
                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                .dontAnimate()
                .into(iv_yuntu);
        // The yuliang.png image goes into iv_zonghe, while iv_yuliang below receives
        // yuliangsk.png.
        Glide.with(context)
                .load("http://www.weather-portal.example/tianxiang/24jq/yuliang.png")
                .signature(new StringSignature(currentTimeMillis))
                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                .dontAnimate()
                .into(iv_zonghe);
        Glide.with(context)
                .load("http://www.weather-portal.example/tianxiang/24jq/zhuanye.png")
                .signature(new StringSignature(currentTimeMillis))
                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                .dontAnimate()
                .into(iv_zhuanye);
        Glide.with(context)
                .load("http://www.weather-portal.example/tianxiang/24jq/shangqing.png")
                .signature(new StringSignature(currentTimeMillis))
                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                .dontAnimate()
                .into(iv_shangqing);
        Glide.with(context)
                .load("http://www.weather-portal.example/tianxiang/24jq/yujing.png")
                .signature(new StringSignature(currentTimeMillis))
                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                .dontAnimate()
                .into(iv_yujing);
        // The juece.png image fills iv_fuwu, the preview for the decision-service row.
        Glide.with(context)
                .load("http://www.weather-portal.example/tianxiang/24jq/juece.png")
                .signature(new StringSignature(currentTimeMillis))
                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                .dontAnimate()
                .into(iv_fuwu);
        Glide.with(context)
                .load("http://www.weather-portal.example/tianxiang/24jq/yubao.png")
                .signature(new StringSignature(currentTimeMillis))
                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                .dontAnimate()
                .into(iv_yubao);
        Glide.with(context)
                .load("http://www.weather-portal.example/tianxiang/24jq/yuliangsk.png")
                .signature(new StringSignature(currentTimeMillis))
                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                .dontAnimate()
                .into(iv_yuliang);

        // Top padding only, so content starts below the status bar while the layout still spans
        // the full width.
        int statusBarHeight =  getStatusBarHeight(getActivity());
        ll.setPadding(0,statusBarHeight,0,0);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
        // found, so result stays 0 and no padding is added.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 将dp值转换为px值
     */
    public static int dip2px(Context context, float dpValue) {
        // The +0.5 before the int cast rounds to the nearest pixel. For example, 3.7dp at density
        // 1.5 gives 5.55 + 0.5 = 6.05, which becomes 6.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Four of these ids belong to rows with no field; all nine reach this single method.
     */
    @OnClick({R.id.ll_leida, R.id.ll_yuntu,R.id.ll_zonghe,R.id.ll_zhuanye,R.id.ll_yuliang,  R.id.ll_shangqing, R.id.ll_yujing, R.id.ll_yubao, R.id.ll_fuwu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_leida:
                jumpToActivity(MyRadorEchoActivity.class);
                break;
            case R.id.ll_shangqing:
                jumpToActivity(MoisturizeActivity.class);
                break;
            case R.id.ll_yujing:
                // Only the warnings row checks Utils.isFastClick, and it opens the screen only
                // when that returns true.
                if (Utils.isFastClick()) {
                    // The title extra carries the heading string for the opened screen.
                    jumpToActivity(WarningSignalActivity.class, "title", "预警信息");
                }
                break;
            case R.id.ll_yubao:
                jumpToActivity(ShortActivity.class, "title", "雨量预报");
                break;
            case R.id.ll_yuntu:
                jumpToActivity(MySatelliteCloudPictureActivity.class);
                break;
            case R.id.ll_zhuanye:
                jumpToActivity(MyWeatherForecastActivity.class);
                break;
            case R.id.ll_zonghe:
                jumpToActivity(ComplexActivity.class);
                break;
            case R.id.ll_yuliang:
                // "MM" yields a zero-padded month, e.g. January is "01", so the compared strings
                // must be padded too. December to February open WinterRainfallActivity; any other
                // month, e.g. "07", opens RainfallActivity.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
                String form = simpleDateFormat.format(new Date());
                if (form.equals("12") || form.equals("01") || form.equals("02")) {
                    jumpToActivity(WinterRainfallActivity.class);
                } else {
                    jumpToActivity(RainfallActivity.class);
                }
                break;
            case R.id.ll_fuwu:
                jumpToActivity(DecisionServerActivity.class);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the fragment's view is torn down.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels any OkGo requests tagged with this fragment so their callbacks do not run after
        // destruction.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Glide bitmap transform that redraws the image with rounded corners and a light grey border
     * one density unit wide.
     */
    public class GlideRoundTransform extends BitmapTransformation {


        /**
         * Corner radius in pixels, computed from dp in the two-argument constructor.
         */
        private float radius = 0f;
        private float mBorderWidth;
        Paint mBorderPaint;

        public GlideRoundTransform(Context context) {
            // Delegates with 5dp, so the radius is density × 5, e.g. 15px at density 3.
            this(context, 5);
            // Both radius and border width use the system display metrics, not the passed context.
            mBorderWidth = Resources.getSystem().getDisplayMetrics().density * 1;
            mBorderPaint = new Paint();
            mBorderPaint.setDither(true);
            mBorderPaint.setAntiAlias(true);
            mBorderPaint.setColor(Color.argb(0xFF, 0xc9, 0xc9, 0xc9));
            // With STROKE, the border paint only outlines the rounded rectangle drawn over the
            // image.
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(mBorderWidth);


        }

        public GlideRoundTransform(Context context, int dp) {
            super(context);
            this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundCrop(pool, toTransform);
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // Reuses a pooled ARGB_8888 bitmap of the same size when one is available, otherwise
            // allocates one.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // Drawing the rounded rectangle with this shader fills it with the source image, so
            // only the rounded area is painted.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            // The border uses the same rect and radius. Because the stroke is centred on the
            // bitmap's edge, half of its width falls outside and is clipped.
            canvas.drawRoundRect(rectF, radius, radius, mBorderPaint);
            return result;
        }

        @Override
        public String getId() {
            // The cache key is the class name plus the rounded radius, e.g. 15 at density 3, so
            // different radii do not share cached results.
            return getClass().getName() + Math.round(radius);
        }
    }
}

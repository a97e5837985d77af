/*
 * Shows two remote images as rounded, bordered cards and sends taps on them to two detail screens,
 * with a third tap target closing the screen. onCreate must bind views before loading, because
 * Glide writes into the bound ImageViews and the listeners go onto bound layouts. Each image goes
 * through a centre crop first and then GlideRoundTransform, which redraws the cropped bitmap with
 * rounded corners and a thin grey outline.
 */
package com.garvero.qxyts.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.signature.StringSignature;
import com.garvero.qxyts.R;

/**
 * 二十四节气——开封
 */
public class CityKaiFengActivity extends BaseActivity implements View.OnClickListener {
    //定义组件
    LinearLayout ll_return;
    TextView title;

    LinearLayout ll_yuliang;
    LinearLayout ll_qita;
    ImageView iv_yuliang;
    ImageView iv_qita;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_kai_feng);
        ButterKnife.bind(this);

        // Both loads share one timestamp as their cache signature, so each creation of this screen
        // asks for fresh copies instead of reusing earlier cached results.
        String timestamp = String.valueOf(System.currentTimeMillis());
        Glide.with(this)
                .load("http://www.weather-images.example/tianxiang/24jq/kfjiangshui.png")
                .signature(new StringSignature(timestamp))
                .transform(new CenterCrop(CityKaiFengActivity.this), new GlideRoundTransform(CityKaiFengActivity.this))
                .dontAnimate()
                .into(iv_yuliang);
        Glide.with(this)
                .load("http://www.weather-images.example/tianxiang/24jq/kfqita.png")
                .signature(new StringSignature(timestamp))
                .transform(new CenterCrop(CityKaiFengActivity.this), new GlideRoundTransform(CityKaiFengActivity.this))
                .dontAnimate()
                .into(iv_qita);

        // All three layouts share this activity as their listener, and onClick tells them apart by
        // id.
        ll_return.setOnClickListener(this);
        ll_yuliang.setOnClickListener(this);
        ll_qita.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three registered ones match no case and do nothing.
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_yuliang:
                jumpToActivity(KaiFengRainActivity.class);
                break;
            case R.id.ll_qita:
                jumpToActivity(KaiFengOtherActivity.class);
                break;

        }
    }

    /**
     * A Glide bitmap transformation that clips to a rounded rectangle and strokes a border.
     * Density comes from the system resources, not from the passed context. With density 2, the
     * default radius is 5 × 2 = 10 px and the border is 1 × 2 = 2 px.
     */
    public class GlideRoundTransform extends BitmapTransformation {
        private float radius = 0f;
        Paint mBorderPaint;
        private float mBorderWidth;


        public GlideRoundTransform(Context context) {
            // Delegates to the radius constructor with 5 and then builds the border paint. Only
            // this constructor sets up mBorderPaint.
            this(context, 5);
            mBorderWidth=1 * Resources.getSystem().getDisplayMetrics().density;
            mBorderPaint = new Paint();
            mBorderPaint.setDither(true);
            mBorderPaint.setAntiAlias(true);
            mBorderPaint.setColor(Color.argb(0xFF, 0XC9, 0xC9, 0XC9));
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

            // Reuses a pooled ARGB_8888 bitmap of the source's size when one exists. The output
            // keeps the source's dimensions and ignores outWidth and outHeight, so sizing is left
            // to the CenterCrop applied before this.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The CLAMP shader paints source pixels at their own positions. Drawing the rounded
            // rectangle over the whole bitmap therefore copies the image and leaves the cut
            // corners transparent.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);

            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

            canvas.drawRoundRect(rectF, radius, radius, paint);

            // A second pass strokes the same outline over the image with the grey border paint.
            canvas.drawRoundRect(rectF, radius, radius,mBorderPaint);

            return result;
        }

        @Override
        public String getId() {
            // The cache key depends only on the class name and the rounded radius.
            return getClass().getName() + Math.round(radius);
        }
    }
}

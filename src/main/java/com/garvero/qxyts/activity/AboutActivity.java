/*
 * Shows the about screen: a title, a version line and a QR code built from a stored download link.
 * Clicks lead to dialling, two agreement screens, sharing or closing. onCreate sets the layout,
 * binds views and creates the long-press helper before initData and initListener, because both
 * later steps use bound views and the helper. A tap on the QR image writes mBitmap to external
 * storage and opens ImageShowerActivity on the saved path. A long press hands a snapshot of the
 * image to the helper.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.view.LongPressDiscriminateErWeiMa;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity {

    @Bind(R.id.ll_return)
    LinearLayout llReturn;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.iv_icon_about)
    ImageView ivAbout;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.iv_erweima)
    ImageView ivErWeiMa;
    @Bind(R.id.tv_fuwu)
    TextView tvFuWu;
    @Bind(R.id.tv_yinsi)
    TextView tvYinSi;
    private LongPressDiscriminateErWeiMa longPressDiscriminateErWeiMa;
    private Bitmap mBitmap;
    private String path;
    private String time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        longPressDiscriminateErWeiMa = new LongPressDiscriminateErWeiMa(this);
        initData();
        initListener();
    }

    private void initData() {
        txtTitle.setText("关于");
        // versionName is inherited, not declared here; the text is the app name, then "V", then
        // the version, e.g. name + "V" + "1.2".
        tvVersion.setText(getString(R.string.app_names) + "V" + versionName);
        // Encodes the stored "downloadurl" value (empty when none is saved) as a 400 by 400 QR
        // bitmap, together with the decoded logo bitmap. mBitmap keeps it for the save on tap.
        mBitmap = CodeUtils.createImage(SpUtil.getString(AboutActivity.this, "downloadurl", ""), 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.mylogo522));
        ivErWeiMa.setImageBitmap(mBitmap);
    }

    @OnClick({R.id.iv_phone, R.id.ll_return, R.id.tv_fuwu, R.id.tv_yinsi, R.id.ll_onekeyshare})
    public void onClick(View view) {
        // Both the annotation and the generated binder route these five ids here, so each case
        // must match one of them; any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_return:
                AboutActivity.this.finish();
                break;
            case R.id.iv_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000-00000000"));
                startActivity(intent);
                break;
            case R.id.tv_fuwu:
                startActivity(new Intent(AboutActivity.this, ServicePactActivity.class));
                break;
            case R.id.tv_yinsi:
                startActivity(new Intent(AboutActivity.this, PrivitePactActivity.class));
                break;
            case R.id.ll_onekeyshare:
                showShare();//一键分享
                break;
        }
    }

    private void initListener() {
        ivErWeiMa.setOnLongClickListener(new mOnlongClickListener());
        ivErWeiMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a bitmap there is nothing to save or show, so the tap is ignored.
                if (mBitmap != null) {
                    // saveCurrentImage sets path as a side effect, so it must run before the extra
                    // below is read. If storage is not mounted, path keeps its earlier value,
                    // which is null on the first tap.
                    saveCurrentImage(mBitmap);
                    Intent intent = new Intent(AboutActivity.this, ImageShowerActivity.class);
                    intent.putExtra("path", path);
                    intent.putExtra("flag", "ERWEIMA");
                    startActivity(intent);
                }
            }
        });
    }

    private class mOnlongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            // The drawing cache must be on before getDrawingCache returns a snapshot of the
            // ImageView. The snapshot is passed on before caching is switched off again.
            ivErWeiMa.setDrawingCacheEnabled(true);
            Bitmap drawingCache = ivErWeiMa.getDrawingCache();
            longPressDiscriminateErWeiMa.onLongPressErWeiMa(drawingCache);
            ivErWeiMa.setDrawingCacheEnabled(false);
            // Returning true consumes the long press, so the click does not also fire on release.
            return true;
        }
    }

    /**
     * Writes bitmap as a PNG in the external storage root and records its full name in path. The
     * name is "erweima" plus 14 digits from the yyyyMMddhhmmss pattern plus ".png". Two saves in
     * the same second share one name, and the second overwrites the first because FileOutputStream
     * truncates.
     */
    public void saveCurrentImage(Bitmap bitmap) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
        time = sdf.format(new Date());
        // Nothing is written, and path is not updated, unless external storage is mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/erweima" + time + ".png";
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/erweima" + time + ".png");
            // A createNewFile failure is only logged; the stream below still opens the file, and
            // any failure there is logged too.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so compress ignores the quality value 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

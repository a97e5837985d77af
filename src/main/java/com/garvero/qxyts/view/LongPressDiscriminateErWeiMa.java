/*
 * Decodes a QR code from a bitmap with ZXing and acts on the text it holds: web addresses open
 * ErWeiMaDetailActivity, and any other text appears in a toast.
 */
package com.garvero.qxyts.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.garvero.qxyts.activity.ErWeiMaDetailActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * 长按识别图中二维码
 */
public class LongPressDiscriminateErWeiMa {
    private Context context;

    public LongPressDiscriminateErWeiMa(Context context) {
        this.context = context;
    }

    /**
     * 识别图片中的二维码：网址打开详情页，其它内容提示出来
     */
    public void onLongPressErWeiMa(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds one int per pixel, row by row with a stride of the width; a 1000 by 1000 bitmap
        // needs a million ints, about 4 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            // Every failure, whether no code is found or a checksum or format check fails, ends in
            // the same toast with no further action.
            result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (Exception e) {
            Toast.makeText(context, "未识别到二维码", Toast.LENGTH_SHORT).show();
            return;
        }
        String text = result.getText();
        if (text.startsWith("http://") || text.startsWith("https://")) {
            Intent intent = new Intent(context, ErWeiMaDetailActivity.class);
            intent.putExtra(ErWeiMaDetailActivity.WEB_URL, text);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}

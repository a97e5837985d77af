// Stand-in for the lidong android-pdfview fork PDFView (not served by any registry here): only the members this app calls.
package com.lidong.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a PDF to the cache folder, reports its page count and shows its first page, scaled
 * to the view's width.
 */
public class PDFView extends View {

    private OnDrawListener mDrawListener;
    private Bitmap mPage;
    private int mPageCount;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return mPageCount;
    }

    public void fileFromLocalStorage(final OnPageChangeListener pageListener, final OnLoadCompleteListener loadListener,
                                     OnDrawListener drawListener, final String url, final String fileName) {
        mDrawListener = drawListener;
        final File file = new File(getContext().getCacheDir(), fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                    response.close();
                    open(file);
                } catch (IOException e) {
                    Log.e("PDFView", "load " + url, e);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        loadListener.loadComplete(mPageCount);
                        // This stub calls it once, with page 1, while the library calls it again
                        // each time the reader moves to another page.
                        pageListener.onPageChanged(1, mPageCount);
                        invalidate();
                    }
                });
            }
        }).start();
    }

    /**
     * Page count and first page from PdfRenderer. Where it cannot run (the JVM host has none of its
     * native side) the page objects of the file are counted instead, and no page is shown.
     */
    private void open(File file) throws IOException {
        try {
            PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            mPageCount = renderer.getPageCount();
            if (mPageCount > 0) {
                PdfRenderer.Page page = renderer.openPage(0);
                mPage = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                mPage.eraseColor(Color.WHITE);
                page.render(mPage, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
            }
            renderer.close();
        } catch (IOException | RuntimeException | LinkageError e) {
            byte[] bytes = new byte[(int) file.length()];
            DataInputStream in = new DataInputStream(new FileInputStream(file));
            in.readFully(bytes);
            in.close();
            Matcher m = Pattern.compile("/Type\\s*/Page(?!s)").matcher(new String(bytes, "ISO-8859-1"));
            mPageCount = 0;
            while (m.find()) {
                mPageCount++;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPage == null) {
            return;
        }
        int height = getWidth() * mPage.getHeight() / mPage.getWidth();
        canvas.drawBitmap(mPage, null, new Rect(0, 0, getWidth(), height), null);
        if (mDrawListener != null) {
            // The page is fixed at 1 in this stub, while the library passes the page being drawn.
            mDrawListener.onLayerDrawn(canvas, getWidth(), height, 1);
        }
    }
}

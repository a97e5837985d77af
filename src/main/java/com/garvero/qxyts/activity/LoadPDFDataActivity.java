/*
 * Shows a PDF whose path arrives in the launching intent, with a loading dialog that stays up
 * until the viewer reports the document loaded. onCreate binds the views, opens the dialog, splits
 * the file name off the path and hands both to the PDFView. The activity itself is passed as the
 * page-change, load-complete and draw listener, so onPageChanged keeps the title on the current
 * page and loadComplete closes the dialog.
 */
package com.garvero.qxyts.activity;

import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lidong.pdf.PDFView;
import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

/**
 * description：加载PDF文档
 */

public class LoadPDFDataActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {

    Button btnRight;
    ImageView ivReturn;
    LinearLayout llReturn;
    TextView txtTitle;
    LinearLayout llOnekeyshare;
    PDFView pdfView;

    /**
     * Created and shown in onCreate before the load starts, because loadComplete dismisses it and
     * needs it to exist by then.
     */
    private LoadingAlertDialog loadingAlertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_pdf);
        ButterKnife.bind(this);
        //获取传值 此传值为完整的pdf地址
        String pdf_url = getIntent().getStringExtra("pdf_key");
        loadingAlertDialog = new LoadingAlertDialog(this);
        loadingAlertDialog.show("加载中");

        Log.e("TestUser", "url:" + pdf_url);
        //取出pdf名字
        int i= pdf_url.lastIndexOf("/");//最后一个"/"的位置  从 0开始算起
        String zimu=pdf_url.substring(i+1,pdf_url.length());
        Log.e("TestUser","名字："+zimu);

        displayFromFile1(pdf_url,zimu);
    }

    /**
     * Hands the activity to the viewer three times, once for each listener role, together with the
     * full path and the extracted name.
     */
    private void displayFromFile1(String pdf_url,String zimu) {
        //显示本地文件
        pdfView.fileFromLocalStorage(this, this, this, pdf_url,zimu);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Joins the values the viewer reports with a slash, so page 3 of 10 shows as 3/10.
        txtTitle.setText(page + "/" + pageCount);
    }

    /**
     * Nothing is drawn over the pages; the method exists only to satisfy OnDrawListener.
     */
    @Override
    public void onLayerDrawn(final Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
    }

    @Override
    public void loadComplete(int nbPages) {
        //加载完成，隐藏加载框
        loadingAlertDialog.dismiss();
    }

    /**
     * Called by the view binder for the return and share rows; any other id falls through with no
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }
}

/*
 * Shows a list of flood and typhoon disaster reports fetched from a web API, and lets the user
 * submit a new report with a weather type, a description and an optional photo. onCreate binds
 * views, fills the type spinner and loads the first page. Pull-to-refresh and load-more both run
 * the same request, and each response is appended to disasterBeanCountList, which the list adapter
 * and item click handler read directly. Two tab buttons switch between the list panel and the
 * report form. The picked photo path is passed between the picker, the result handler and the
 * image viewer through the "camerapath" preference, which is cleared on destroy.
 */
package com.garvero.qxyts.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.DisasterBean;
import com.garvero.qxyts.spanner.SpinerAdapter;
import com.garvero.qxyts.spanner.SpinerPopWindow;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ImageTool;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.DialogGetHeadPicture;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is the spinner's item listener, so onItemClick receives the position the user
 * picks.
 */
@SuppressWarnings("ALL")
public class DisasterReportActivity extends BaseActivity implements SpinerAdapter.IOnItemSelectListener{
    /**
     * These fields are filled by the generated view binder during ButterKnife.bind and are null
     * before that call in onCreate.
     */
    LinearLayout llReturn;
    Button btnDisaster;
    Button btnReport;
    ListView lvDisaster;
    LinearLayout llDisaster;
    LinearLayout llReport;
    ImageView ivImage;
    TextView tvLocationReport;
    TextView tvValue;
    RefreshLayout refreshLayout;
    EditText etDescription;
    LinearLayout llOneKeyShare;

    /**
     * Grows with each non-empty response and is cleared only when a response arrives while a
     * pull-to-refresh is running. Adapter rows and item clicks index it by position.
     */
    private List<DisasterBean.ListBean> disasterBeanCountList = new ArrayList<>(); //防汛防台弹出信息列表


    private MyAdapter adapter;

    private static final int CAMERA_CODE = 102;     //拍照标识
    private static final int ALBUM_CODE = 103;     //相册标识

    /**
     * Set from the downsampled camera or album image in onActivityResult.
     */
    private Bitmap reportbBitmap;       //上报图片的Bitmap

    /**
     * Both advance by the size of each non-empty page, so 1 and 20 become 21 and 40 after a page
     * of 20 rows. Pull-to-refresh resets them.
     */
    private int pagerNum1 = 1;          //分页起始位置
    private int pagerNum2 = 20;         //分页结束位置

    //************************************  下拉选择框 *****************************************//
    private List<String> mListType = new ArrayList<>();

    //下拉的popwindow
    private SpinerPopWindow mSpinerPopWindow;

    private SpinerAdapter mAdapter;

    //选择的气象类型
    private TextView mTView;

    //跟随的RelativeLayout
    private RelativeLayout relativeLayout;
    //**************************************************************************************//


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disaster_report);
        // Binding must come first, because initData reads ivImage and tvLocationReport, and
        // initListener reads refreshLayout.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // Lets load-more fire even when the first page does not fill the screen.
        refreshLayout.setEnableLoadmoreWhenContentNotFull(true);  //当内容不满一页时是否可以上拉加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新


                pagerNum1 = 1;   //分页起始位置
                // The refresh layout stays in refreshing state until the response comes back,
                // which is how onSuccess knows to clear the old rows before appending.
                pagerNum2 = 20;  //分页结束位置

                // This is the same request that load-more makes. The callbacks tell the two apart
                // only by the refresh layout's state.
                requestHttpUrlGetDisaster();


            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //上拉加载更多


                requestHttpUrlGetDisaster();
            }
        });
    }

    private void initView() {

        // mTView is the same view the binder puts in tvValue, so the spinner choice is what
        // getReportData reads as the data type.
        mTView = (TextView) findViewById(R.id.tv_value);
        relativeLayout = (RelativeLayout) findViewById(R.id.relativelayout);
    }

    private void initData() {

        // 可选的气象类型
        String[] names = new String[]{"暴雨", "冰雹", "暴雪",
                "积涝", "大风", "沙尘暴", "山体滑坡", "道路结冰",
                "寒冷", "炎热"

        };
        for (String n : names) {
            mListType.add(n);
        }


        mAdapter = new SpinerAdapter(this, mListType);
        mAdapter.refreshData(mListType, 0);


        mSpinerPopWindow = new SpinerPopWindow(this);
        mSpinerPopWindow.setAdatper(mAdapter);
        mSpinerPopWindow.setItemListener(this);



        // An empty stored path means no photo has been picked, so the preview starts hidden.
        // onActivityResult shows it again once a path is stored.
        if(SpUtil.getString(DisasterReportActivity.this,"camerapath","").equals("")){

            ivImage.setVisibility(View.GONE);       //图片不用显示
        }

        // Shows an empty string when the location preference has never been written.
        tvLocationReport.setText(SpUtil.getString(DisasterReportActivity.this,"city_disdrict",""));       //设置当前的位置


        requestHttpUrlGetDisaster();
    }

    /**
     * description:展示动画效果和下拉框
     */
    private void showSpinWindow() {

        // Sizes the popup to the row it drops down from, so it lines up under the type selector.
        mSpinerPopWindow.setWidth(relativeLayout.getWidth());

        mSpinerPopWindow.showAsDropDown(relativeLayout);
    }


    /**
     * description:下拉条目点击监听器
     * @param pos 点击位置
     */
    @Override
    public void onItemClick(int pos) {
        // pos indexes mListType in the order initData built it, so pos 0 gives the first name.
        String nameType = mListType.get(pos);

        mTView.setText(nameType.toString());
    }



    /**
     * description:防汛防台服务调取数据
     */
    private void requestHttpUrlGetDisaster() {

        Log.e("孙大伟","pagerNum1的值:"+pagerNum1);
        Log.e("孙大伟","pagerNum2的值:"+pagerNum2);

        String url = "http://203.0.113.10:12121/hnqxapi/api/" + "Disaster_Select_On_Inserttime?token=YOUR_API_TOKEN";

        // Tagging with the activity groups this request with the upload request under one tag, so
        // OkGo can cancel them together by tag.
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {

                    // A new dialog is made for each request, and only on a plain load with no
                    // refresh and no load-more running.
                    private LoadingAlertDialog loadingAlertDialog;
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);

                        /**
                         * 上拉加载或下拉刷新的时候不显示加载框，只显示刷新列表
                         */
                        if(!refreshLayout.isLoading() && !refreshLayout.isRefreshing()){

                            loadingAlertDialog = new LoadingAlertDialog(DisasterReportActivity.this);
                            loadingAlertDialog.show();
                        }

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // The branch order mirrors onBefore. A load-more or refresh only ends its
                        // animation, while a plain load, such as the first call from initData,
                        // closes the dialog opened in onBefore.
                        if (refreshLayout.isLoading()){
                            refreshLayout.finishLoadmore();
                        }
                        else if (refreshLayout.isRefreshing()){
                            // Only a refresh clears the old rows, so pull-to-refresh replaces the
                            // list while load-more extends it. The adapter is notified right after
                            // clearing, so the ListView does not keep a stale row count.
                            disasterBeanCountList.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishRefresh();
                        }
                        else{
                            loadingAlertDialog.dismiss();
                        }

                        // If parsing yields null, nothing is appended and no message is shown.
                        DisasterBean disasterBean = GsonUtil.parseJsonToBean(s, DisasterBean.class);
                        if (disasterBean != null) {
                            List<DisasterBean.ListBean> disasterBeanList = disasterBean.getList();
                            if (disasterBeanList!=null && disasterBeanList.size()>0){
                                // Rows are appended to what is already there, so a page of 20
                                // followed by a page of 15 leaves 35 rows.
                                disasterBeanCountList.addAll(disasterBeanList);

                                // Each counter moves by the page size. For example, a start of 21
                                // and a page of 15 gives 36.
                                pagerNum1 = pagerNum1 + disasterBeanList.size();
                                pagerNum2 = pagerNum2 + disasterBeanList.size();

                                //防汛防台列表数据
                                initDisasterListData();
                            }
                            else{
                                // An empty or missing list is treated as the end of the data. The
                                // counters and rows stay unchanged.
                                ToastUtils.show(DisasterReportActivity.this,"没有更多数据了");
                            }

                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                        // Error handling uses the same state branches as onSuccess. The existing
                        // rows are kept, even during a refresh.
                        if (refreshLayout.isLoading()){
                            refreshLayout.finishLoadmore();
                        }
                        else if (refreshLayout.isRefreshing()){
                            refreshLayout.finishRefresh();
                        }
                        else{
                            loadingAlertDialog.dismiss();
                        }

                        ToastUtils.show(DisasterReportActivity.this, "网络错误");
                    }
                });
    }

    /**
     * description:防汛防台列表数据
     */
    private void initDisasterListData() {

        // A fresh adapter and click listener are set after every non-empty page. Because the
        // adapter reads the shared list, it shows all rows gathered so far.
        adapter = new MyAdapter();
        lvDisaster.setAdapter(adapter);



        //防汛防台的点击条目事件
        lvDisaster.setOnItemClickListener(new AdapterView.OnItemClickListener() {     //点击条目 显示弹出的内容
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // position matches the index in disasterBeanCountList, because getCount returns
               // that list's size. The extra keys must match the ones ReportDetailActivity reads.
               Intent intent = new Intent(DisasterReportActivity.this, ReportDetailActivity.class);
               intent.putExtra("disater_desc",disasterBeanCountList.get(position).getDescription());    //举报描述
               intent.putExtra("disater_location",disasterBeanCountList.get(position).getPosition());   //举报位置
               intent.putExtra("disater_date",disasterBeanCountList.get(position).getInsertTime());   //举报时间
               intent.putExtra("disater_pic",disasterBeanCountList.get(position).getPositionPicture());   //举报图片
               intent.putExtra("disater_type",disasterBeanCountList.get(position).getDataType());    //举报类型
               startActivity(intent);            //跳转页面
           }
        });
    }



    public void onViewClicked(View view) {
        // Every view that the binder wires for clicks routes here by id. An id with no case does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_return:     //返回
                finish();
                break;
            case R.id.btn_disaster:     //防汛防台
                disasterSetting();
                break;
            case R.id.btn_report:       //我要上报
                reportSetting();
                break;
            case R.id.iv_image:         //图片
                // The path is an empty string when nothing has been picked. It is sent under the
                // "camePath" key.
                String cameraPath = SpUtil.getString(DisasterReportActivity.this,"camerapath","");

                Intent intentImg = new Intent(DisasterReportActivity.this, ImageShowerActivity.class);
                intentImg.putExtra("flag","REPORT_IMAGE");
                intentImg.putExtra("camePath",cameraPath);
                startActivity(intentImg);

                break;
            case R.id.relativelayout:       //上报数据的种类
                showSpinWindow();
                break;
            case R.id.ll_onekeyshare:       //一键分享
                showShare();
                break;
            case R.id.iv_add_image:         //添加图片
                // The permission request does not block, so the picker dialog opens at once
                // without waiting for the user's answer.
                checkCameraPermission();        //先检查权限，再弹出选择图片的对话框

                new DialogGetHeadPicture(DisasterReportActivity.this){


                    @Override
                    public void amble() {       //相册
                        // The picked image's content Uri comes back in onActivityResult as data
                        // under ALBUM_CODE.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                        intent.setType("image/*");
                        startActivityForResult(intent, ALBUM_CODE);
                    }

                    @Override
                    public void photo() {       //相机
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);

                        String sdCardPath = Environment.getExternalStorageDirectory().getPath() + "/qxsj/";
                        Log.d("sd卡的路径", sdCardPath);
                        File newFle = new File(sdCardPath);
                        // mkdirs also creates missing parent folders. Its boolean result is not
                        // checked.
                        if (!newFle.exists()) {
                            newFle.mkdirs();
                        }

                        // The file name is the current time in milliseconds plus ".jpg". The path
                        // is saved before the camera starts, because the camera result carries no
                        // path and onActivityResult reads it back from the preference.
                        String filePath = sdCardPath + System.currentTimeMillis() + ".jpg";
                        SpUtil.saveString(getContext(), "camerapath", filePath);
                        File photoFile = new File(filePath);
                        // The file Uri tells the camera app where to write the full-size photo.
                        Uri uri = Uri.fromFile(photoFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intent, CAMERA_CODE);
                    }
                }.show();
                break;
            case R.id.btn_commit_feedback:      //提交上报数据
                getReportData();
                break;

        }
    }

    private void checkCameraPermission() {

        // hasPermissions is true only when all four are granted. Otherwise all four are requested
        // together under request code 0.
        String[] perms = { Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Log.e("权限状态","已获取权限");
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "必要的权限",
                    0, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the results on to EasyPermissions, so that it can dispatch them to its callbacks
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, DisasterReportActivity.this);
    }

    /**
     * description:防汛防台设置
     */
    private void disasterSetting() {
        // This is the mirror of reportSetting. It shows the list panel and the share row, hides
        // the form, and swaps the selected and normal backgrounds and text colors of the two tab
        // buttons.
        llDisaster.setVisibility(View.VISIBLE);
        llReport.setVisibility(View.GONE);
        llOneKeyShare.setVisibility(View.VISIBLE);
        btnDisaster.setBackgroundResource(R.drawable.shape_title_disaster_selected);
        btnDisaster.setTextColor(Color.parseColor("#ffffff"));
        btnReport.setBackgroundResource(R.drawable.shape_title_report_normal);
        btnReport.setTextColor(Color.parseColor("#028AD8"));
    }

    /**
     * description:上报信息设置
     */
    private void reportSetting() {
        // Shows the report form and hides the list and the share row. The tab button styles are
        // swapped the other way.
        llDisaster.setVisibility(View.GONE);
        llReport.setVisibility(View.VISIBLE);
        llOneKeyShare.setVisibility(View.GONE);
        btnDisaster.setBackgroundResource(R.drawable.shape_title_disaster_normal);
        btnDisaster.setTextColor(Color.parseColor("#028AD8"));
        btnReport.setBackgroundResource(R.drawable.shape_title_report_selected);
        btnReport.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * description:获取要上报的数据
     */
    private void getReportData() {
        // The pattern uses the device's default time zone and locale.
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String insertTime = simpleDateFormat2.format(new Date());       //获取当前的时间
        String userId = getPhoneNumber();
        String position = SpUtil.getString(DisasterReportActivity.this, "city_disdrict", "");
        String positionPic = "test.jpg";
        String dataType = tvValue.getText().toString().trim();
        String description = etDescription.getText().toString().trim();


        // The checks run in order, so when both fields are empty only the type message is shown.
        if(dataType.equals("")){
            ToastUtils.show(DisasterReportActivity.this,"请选择气象类型");
            return;
        }

        if(description.equals("")){
            ToastUtils.show(DisasterReportActivity.this,"请输入上报内容");
            return;
        }

        Log.e("孙大伟", "insertTime:" + insertTime);
        Log.e("孙大伟", "userId:" + userId);
        Log.e("孙大伟", "position:" + position);
        Log.e("孙大伟", "positionPic:" + positionPic);
        Log.e("孙大伟", "dataType:" + dataType);
        Log.e("孙大伟", "description:" + description);

        //用户输入的描述需编码后再放入地址参数
        String encodedDescription;
        try {
            // Form encoding turns, for example, "a b&c" into "a+b%26c", so spaces and ampersands
            // in the text cannot break the query. UTF-8 is a charset every Java platform must
            // support, so the catch branch keeps the raw text only as a formality.
            encodedDescription = URLEncoder.encode(description, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encodedDescription = description;
        }

        String url = "http://203.0.113.10:12121/hnqxapi/api/" + "Disaster_Insert_On_UserId?" +
                "token=YOUR_API_TOKEN" +
                "&insertTime=" + insertTime +
                "&userId=" + userId +
                "&position=" + position +
                "&positionPic=" + positionPic +
                "&dataType=" + dataType +
                "&description=" + encodedDescription;
        Log.e("孙大伟","url:"+url);
        reportHttpUrl(url);
    }

    /**
     * Unlike the list request, this one always opens a dialog in onBefore, so both callbacks can
     * dismiss it.
     */
    private void reportHttpUrl(String url) {
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    private LoadingAlertDialog loadingAlertDialog;
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        loadingAlertDialog = new LoadingAlertDialog(DisasterReportActivity.this);
                        loadingAlertDialog.show();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingAlertDialog.dismiss();


                        Log.e("孙大伟","上报返回的数据："+s.toString());
                        ToastUtils.show(DisasterReportActivity.this,"上报成功");

                        //上报成功以后，切换到防汛防台并重新加载数据
                        disasterSetting();
                        // autoRefresh puts the layout into refreshing state and fires onRefresh.
                        // The reload therefore resets the counters and goes through the path that
                        // clears the old rows.
                        refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingAlertDialog.dismiss();
                        ToastUtils.show(DisasterReportActivity.this,"上传失败，网络错误，请检查网络后重试！");
                    }
                });
    }

    private String getPhoneNumber() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // getLine1Number can return null when the number is not known, and in that case a fixed
        // fallback text is sent as the user id.
        if (tm.getLine1Number() == null) {
            return "未知";
        }
        return tm.getLine1Number().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The path is checked before the request code, so any return shows the preview if a path
        // is stored. A cancelled camera capture still has its path saved, so it is shown here and
        // then hidden again below.
        String cameraPath = SpUtil.getString(DisasterReportActivity.this,"camerapath","");

        Log.d("孙大伟","图片路径："+cameraPath);
        if(!cameraPath.equals("")){
            ivImage.setVisibility(View.VISIBLE);
        }

        if (requestCode == CAMERA_CODE) {       //相机拍照
            if (resultCode == RESULT_OK) {  //拍照成功，显示图片

                try {
                    String imagePath = SpUtil.getString(getApplicationContext(), "camerapath", "");

                    BitmapFactory.Options op = new BitmapFactory.Options();
                    // This is a two-pass decode. The first pass only fills outWidth and outHeight
                    // without allocating pixels, and the second decodes at the computed sample
                    // size.
                    op.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imagePath, op);
                    op.inSampleSize = calculateInSampleSize(op, 150, 150);
                    op.inJustDecodeBounds = false;

                    reportbBitmap = BitmapFactory.decodeFile(imagePath, op);


                    ivImage.setImageBitmap(reportbBitmap);
                    ivImage.setVisibility(View.VISIBLE);

                    Log.e("孙大伟", "相机拍照图片的路径：" + cameraPath);
                } catch (Exception e) {

                    // On any failure the old bitmap and the visibility set above are left as they
                    // are, and only the stack trace is printed.
                    e.printStackTrace();
                }



            } else {    //取消拍照
                ivImage.setVisibility(View.INVISIBLE);

            }
        } else if (requestCode == ALBUM_CODE) {     //相册

            // When data is null, resultCode is not checked and the preview keeps the visibility
            // set above.
            if (data != null) {
                if (resultCode == RESULT_OK) {
                    String imgPath = ImageTool.getImageAbsolutePath(DisasterReportActivity.this,data.getData());
                    Log.e("孙大伟", "相册图片的路径：" + imgPath);
                    // Storing the album path under "camerapath" means the image viewer and later
                    // checks use the album photo instead of any earlier camera path.
                    SpUtil.saveString(DisasterReportActivity.this, "camerapath", imgPath);

                    BitmapFactory.Options op = new BitmapFactory.Options();
                    op.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imgPath, op);
                    op.inSampleSize = calculateInSampleSize(op, 150, 150);
                    op.inJustDecodeBounds = false;

                    reportbBitmap = BitmapFactory.decodeFile(imgPath, op);

                    ivImage.setImageBitmap(reportbBitmap);
                    ivImage.setVisibility(View.VISIBLE);
                } else {
                    ivImage.setVisibility(View.INVISIBLE);
                }

            }

        }
    }

    //计算在已有options配置下的inSampleSize
    public int calculateInSampleSize(BitmapFactory.Options options,
                                     int reqWidth, int reqHeight) {

        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;

        // A value of 1 decodes at full size. This happens when the image already fits within
        // reqWidth by reqHeight, or when the bounds are 0 because decoding failed.
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    //根据路径获得图片并压缩返回bitmap用于显示
    public Bitmap getSmallBitmap(String filePath) {
        // This uses the same two-pass decode as onActivityResult, but with a 480 by 800 target
        // instead of 150 by 150.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(filePath, options);
    }

    public String imageFileToString(String imagePath) {
        // An empty path returns an empty string without decoding. Otherwise the image is
        // re-encoded as JPEG at quality 40, and the result is Base64 text, which in DEFAULT mode
        // includes line breaks.
        if (!imagePath.equals("")) {
            Log.e("图片的路径", imagePath);
            Bitmap bit = getSmallBitmap(imagePath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bit.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            byte[] bit1 = baos.toByteArray();
            String photo = Base64.encodeToString(bit1, Base64.DEFAULT);
            return photo;
        }
        return "";
    }

    /**
     * description:点击屏幕外的地方 隐藏虚拟键盘
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When a view has focus, this hides the keyboard and returns that call's result, so the
        // superclass never sees the touch. The activity only gets touches that no view consumed.
        if (this.getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the path means the next time this screen opens, the preview starts hidden.
        SpUtil.saveString(DisasterReportActivity.this, "camerapath", "");
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count follows the shared list, so notifyDataSetChanged after a change is enough
            // to redraw the rows.
            return disasterBeanCountList.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows and clicks read disasterBeanCountList by position directly, not through getItem
            // or getItemId.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            MyViewHolder holder = null;

            // The row is inflated and its child views looked up only when there is no recycled
            // view. A reused row gets its holder back from the view's tag.
            if (convertView == null) {
                view = View.inflate(DisasterReportActivity.this, R.layout.item_listview_disaster, null);

                holder = new MyViewHolder();
                holder.ivIcon = (ImageView) view.findViewById(R.id.iv_title_disaster);
                holder.tvDescription = (TextView) view.findViewById(R.id.tv_descriptor);
                holder.tvUserName = (TextView) view.findViewById(R.id.tv_username);
                holder.tvDate = (TextView) view.findViewById(R.id.tv_date_disaster);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (MyViewHolder) view.getTag();
            }

            holder.tvDescription.setText(disasterBeanCountList.get(position).getDescription());      //防汛防台信息描述
            holder.tvUserName.setText(disasterBeanCountList.get(position).getUserName());      //上报人的姓名
            holder.tvDate.setText(disasterBeanCountList.get(position).getInsertTime());       //上报的时间

            //图片
            String url = disasterBeanCountList.get(position).getPositionPicture();
            if (url != null) {
                // The first four characters, or the whole string if shorter, are checked for
                // "http", which also matches "https". Any other value, such as "ab", and a null
                // value both show the bundled disaster drawable.
                String prefix = url.length() >= 4 ? url.substring(0, 4) : url;
                if (prefix.equals("http")) {
                    Glide.with(DisasterReportActivity.this).load(url)
                            .into(holder.ivIcon);
                } else {
                    Glide.with(DisasterReportActivity.this).load(R.drawable.disaster)
                            .into(holder.ivIcon);
                }
            } else {
                Glide.with(DisasterReportActivity.this).load(R.drawable.disaster)
                        .into(holder.ivIcon);
            }

            return view;
        }

        /**
         * Caches a row's child views so getView does not repeat findViewById on recycled rows.
         */
        private class MyViewHolder {
            private ImageView ivIcon;
            private TextView tvDescription;     //描述信息
            private TextView tvUserName;        //用户名字
            private TextView tvDate;            //时间
        }
    }


}

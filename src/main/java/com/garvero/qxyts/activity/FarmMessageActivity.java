/*
 * Shows the latest crop growth record for one station. onCreate binds the views, reads the station
 * name and city code from the launching intent, and issues one asynchronous GET keyed by that city
 * code. The success callback parses the JSON, takes the first list entry and splits its ext1 text
 * into fields. It fills each label, putting a dash placeholder in place of blank or 9999.9 values,
 * and loads the ext2 image address into the picture. That address is kept in a field so that a tap
 * on the picture can pass it to ImageDetailActivity; before a usable response arrives, the tap
 * does nothing.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.FarmMessageBean;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * showShare, which the share row calls, is not defined in this class and comes from BaseActivity.
 */
public class FarmMessageActivity extends BaseActivity {

    /**
     * The view fields stay package-private because the binder assigns them directly.
     */
    LinearLayout llReturn;
    TextView txtTitle;
    LinearLayout llOnekeyshare;
    ImageView iv;
    TextView tvName;
    TextView tvTimes;
    TextView tvDate;
    TextView tvCover;
    TextView tvLastCover;
    TextView tvStartDate;
    TextView tvContDate;
    TextView tvWeight;
    TextView tvDensity;
    TextView tvHeight;
    TextView tvOutput;
    TextView tvState;
    TextView tvArea;
    TextView tvIndex;
    TextView tvAddress;

    /**
     * name comes from the stationName extra: it is shown in the address label and sent along with
     * the image. cityCode selects the record in the request.
     */
    private String name,cityCode;
    /**
     * Holds the rewritten image address; it stays null until a response with a non-empty ext2
     * arrives, which gates the image click.
     */
    String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_farm_message);
        // Binding must follow setContentView, since the binder requires every view to be present
        // in the inflated layout.
        ButterKnife.bind(this);

        name = getIntent().getStringExtra("stationName");
        cityCode = getIntent().getStringExtra("cityCode");

        
        // A missing stationName extra leaves name null, and the label then shows no text.
        tvAddress.setText(name);
        txtTitle.setText("最新作物长势数据");
        // request returns at once; the labels are filled later, by the callback.
        request();

        initListener();
    }

    private void initListener() {
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that comes before the image address is known, or when the record
                // had no ext2.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(FarmMessageActivity.this, ImageDetailActivity.class);
                    intent.putExtra("image_key", url);
                    // The station name field, not the record's own name, is sent under the
                    // image_date_key extra.
                    intent.putExtra("image_date_key",name);
                    startActivity(intent);
                }
            }
        });

    }

    private void request() {
        // Only onSuccess is overridden, so a failed request leaves every label at its layout
        // default and shows no message.
        OkGo.<String>get("http://203.0.113.10:12121/hnqxjson/pContent/pGetContent.hd?option=411&cityCode=" + cityCode)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A null bean skips every update without a message.
                        FarmMessageBean farmMessageBean= GsonUtil
                                .parseJsonToBean(s,FarmMessageBean.class);
                        if(farmMessageBean!=null){
                            List<FarmMessageBean.ListBean> list = farmMessageBean.getList();
                            // Only the first list entry is read.
                            if(list!=null && list.size()>0){
                                // ext1 is one '#'-separated record; the code reads positions 0,
                                // 2-4 and 6-14, so a record with fewer than 15 parts shows
                                // "暂无数据" instead.
                                String ext1 = list.get(0).getExt1();
                                // The limit of -1 keeps trailing empty parts, so blank last
                                // fields still count toward the 15 parts.
                                String[] split = ext1.split("#", -1);
                                if (split.length < 15) {
                                    ToastUtils.show(FarmMessageActivity.this,"暂无数据");
                                    return;
                                }
                                // This local name shadows the station-name field, so the label
                                // shows the record's own name while the image click still sends
                                // the field.
                                String name = split[0];
                                // dataDate comes from the list entry itself, not from the ext1
                                // fields.
                                String dataDate = list.get(0).getDataDate();
                                String date = split[2];
                                String startDate = split[3];
                                String cover = split[6];
                                String last_cover = split[7];
                                String index = split[8];
                                String cont_date = split[4];
                                // Index 14 goes to the weight label, while index 10, held in
                                // weight_, goes to the density label.
                                String weight = split[14];
                                String weight_ = split[10];
                                String height = split[9];
                                String output = split[11];
                                String state = split[12];
                                String area = split[13];

                                String ext2 = list.get(0).getExt2();
                                if(!TextUtils.isEmpty(ext2)){
                                    // Every occurrence of the first fixed host string is replaced
                                    // with the second before the address is stored and loaded; an
                                    // address without that string passes through unchanged.
                                    url=ext2.replace("192.168.70.67","203.0.113.20");
                                    // dontAnimate skips Glide's fade-in, and centerCrop fills the
                                    // view and crops the overflow.
                                    Glide
                                            .with(FarmMessageActivity.this)
                                            .load(url)
                                            .dontAnimate()
                                            .centerCrop()
                                            .into(iv);
                                }
                                
                                // "9999.9" marks a missing value
                                if(!TextUtils.isEmpty(name) && !"9999.9".equals(name)){
                                    tvName.setText(name);
                                }else{
                                    tvName.setText("——");
                                }

                                if(!TextUtils.isEmpty(dataDate) && !"9999.9".equals(dataDate)){
                                    // Only values of at least 19 characters are shown, cut to the
                                    // first 19; a 21-character value keeps characters 0 to 18,
                                    // while an 18-character value shows the short no-data text
                                    // instead of the dash.
                                    if(dataDate.length()>18){
                                        tvTimes.setText(dataDate.substring(0,19));
                                    }else {
                                        tvTimes.setText("暂无");
                                    }
                                }else{
                                    tvTimes.setText("——");
                                }

                                if(!TextUtils.isEmpty(date) && !"9999.9".equals(date)){
                                    tvDate.setText(date);
                                }else{
                                    tvDate.setText("——");
                                }

                                if(!TextUtils.isEmpty(startDate) && !"9999.9".equals(startDate)){
                                    tvStartDate.setText(startDate);
                                }else{
                                    tvStartDate.setText("——");
                                }

                                if(!TextUtils.isEmpty(cover) && !"9999.9".equals(cover)){
                                    // Cover values get a percent sign, so 35 shows as 35%; the
                                    // same check-then-suffix pattern repeats for each field below,
                                    // with a unit on only some of them.
                                    tvCover.setText(cover+"%");
                                }else{
                                    tvCover.setText("——");
                                }

                                if(!TextUtils.isEmpty(last_cover) && !"9999.9".equals(last_cover)){
                                    tvLastCover.setText(last_cover+"%");
                                }else{
                                    tvLastCover.setText("——");
                                }

                                if(!TextUtils.isEmpty(cont_date) && !"9999.9".equals(cont_date)){
                                    // cont_date, from index 4, is shown with the day unit.
                                    tvContDate.setText(cont_date+"天");
                                }else{
                                    tvContDate.setText("——");
                                }

                                if(!TextUtils.isEmpty(weight_) && !"9999.9".equals(weight_)){
                                    // Density, from index 10, gets a plants (stems) per square
                                    // metre unit.
                                    tvDensity.setText(weight_+"株（茎）/平方米");
                                }else{
                                    tvDensity.setText("——");
                                }

                                if(!TextUtils.isEmpty(height) && !"9999.9".equals(height)){
                                    // Height, from index 9, gets a centimetre unit.
                                    tvHeight.setText(height+"厘米");
                                }else{
                                    tvHeight.setText("——");
                                }

                                // output, state, weight and index are shown as sent, with no unit.
                                if(!TextUtils.isEmpty(output) && !"9999.9".equals(output)){
                                    tvOutput.setText(output);
                                }else{
                                    tvOutput.setText("——");
                                }

                                if(!TextUtils.isEmpty(state) && !"9999.9".equals(state)){
                                    tvState.setText(state);
                                }else{
                                    tvState.setText("——");
                                }

                                if(!TextUtils.isEmpty(weight) && !"9999.9".equals(weight)){
                                    tvWeight.setText(weight);
                                }else{
                                    tvWeight.setText("——");
                                }

                                if(!TextUtils.isEmpty(index) && !"9999.9".equals(index)){
                                    tvIndex.setText(index);
                                }else{
                                    tvIndex.setText("——");
                                }

                                if(!TextUtils.isEmpty(area) && !"9999.9".equals(area)){
                                    // Area, from index 13, gets a square-metre unit.
                                    tvArea.setText(area+"平方米");
                                }else{
                                    tvArea.setText("——");
                                }

                                
                                
                            }else{
                                // An empty or missing list shows the no-data toast, but a null
                                // bean shows nothing.
                                ToastUtils.show(FarmMessageActivity.this,"暂无数据");
                            }
                        }
                    }
                });
    }

    /**
     * Reached only through the binder's debounced listeners for the return and share rows; the
     * picture has its own listener, and any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_onekeyshare:
                showShare();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the fields the binder set, releasing the references to views once the activity is
        // destroyed.
        ButterKnife.unbind(this);
    }


}

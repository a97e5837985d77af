/*
 * Builds a navigation screen of four grids of labelled icons and opens a different activity for
 * each tapped cell. initView finds the grids and gives each one a GvAdapter over its own label and
 * icon arrays, and initListener then attaches one click listener per grid that maps the tapped
 * position to an activity through jumpToActivity. Teardown unbinds ButterKnife in both
 * onDestroyView and onDestroy, and onDestroy also cancels OkGo requests tagged with this fragment.
 */
package com.garvero.qxyts.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.garvero.qxyts.R;
import com.garvero.qxyts.activity.AtmosphereActivity;
import com.garvero.qxyts.activity.CityKaiFengActivity;
import com.garvero.qxyts.activity.DataDisplayActivity;
import com.garvero.qxyts.activity.DecisionServerActivity;
import com.garvero.qxyts.activity.EmergencysActivity;
import com.garvero.qxyts.activity.RadorEchoActivity;
import com.garvero.qxyts.activity.RainfallActivity;
import com.garvero.qxyts.activity.SatelliteCloudPictureActivity;
import com.garvero.qxyts.activity.ShortActivity;
import com.garvero.qxyts.activity.SocialObservationActivity;
import com.garvero.qxyts.activity.SoilWaterActivity;
import com.garvero.qxyts.activity.TrafficActivity;
import com.garvero.qxyts.activity.TwoLiveActivity;
import com.garvero.qxyts.activity.WarningSignalActivity;
import com.garvero.qxyts.activity.WaterGroundActivity;
import com.garvero.qxyts.activity.WinterRainfallActivity;
import com.garvero.qxyts.adapter.GvAdapter;
import com.garvero.qxyts.utils.Utils;
import com.garvero.qxyts.view.MyGridView;
import com.lzy.okgo.OkGo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WeatherProductsFragment extends BaseFragment {

    MyGridView gvOne;
    MyGridView gvTwo;
    MyGridView gvThree;
    MyGridView gvFour;
    /**
     * Label arrays, one per grid, handed to that grid's adapter together with the icon array of
     * the same grid.
     */
    private String[] oneText = {"卫星探空", "天气雷达", "雨量", "本站实况", "要素实况"};
    private String[] twoText = {"短期短临", "天气预警", "决策服务", "天气图", "城市观测"};
    private String[] threeText = {"应急联动", "生态环境", "农业气象", "水情工情"};
    private String[] fourText = {"开封"};

    /**
     * Icon resource ids for each grid, passed to GvAdapter next to the label array of the same
     * grid.
     */
    private int[] oneImgGrid = {
            R.mipmap.ic_satellite_sidebar, R.mipmap.ic_radar_sidebar, R.mipmap.ic_live_video,
            R.mipmap.ic_rain_fall, R.mipmap.ic_data, R.mipmap.twolive};
    private int[] twoImgGrid = {
            R.mipmap.ic_short_forecast, R.mipmap.ic_warning_signal, R.mipmap.ic_decisionserver,
            R.mipmap.social_observe, R.mipmap.ic_video, R.mipmap.ic_weather_forecast};
    private int[] threeImgGrid = {
            R.mipmap.ic_multimedia, R.mipmap.atmosphere, R.mipmap.sois_moisture, R.mipmap.ic_water_ground};
    private int[] fourImgGrid = {
            R.mipmap.ic_kaifeng};

    /**
     * param1 is ignored and no arguments bundle is set.
     */
    public static WeatherProductsFragment newInstance(String param1) {
        WeatherProductsFragment fragment = new WeatherProductsFragment();

        return fragment;
    }


    @Override
    protected void initView() {
        // ButterKnife assigns the grid fields and findViewById then assigns them again from the
        // same root view and ids, so both lookups end with the same grid objects.
        ButterKnife.bind(this, view);
        gvOne = (MyGridView) view.findViewById(R.id.gv_one);
        gvTwo = (MyGridView) view.findViewById(R.id.gv_two);
        gvThree = (MyGridView) view.findViewById(R.id.gv_three);
        gvFour = (MyGridView) view.findViewById(R.id.gv_four);

        // Each grid gets its own adapter built from the context and that grid's labels and icons.
        GvAdapter gvAdapterOne = new GvAdapter(context, oneText, oneImgGrid);
        gvOne.setAdapter(gvAdapterOne);

        GvAdapter gvAdapterTwo = new GvAdapter(context, twoText, twoImgGrid);
        gvTwo.setAdapter(gvAdapterTwo);

        GvAdapter gvAdapterThree = new GvAdapter(context, threeText, threeImgGrid);
        gvThree.setAdapter(gvAdapterThree);

        GvAdapter gvAdapterFour = new GvAdapter(context, fourText, fourImgGrid);
        gvFour.setAdapter(gvAdapterFour);

    }

    /**
     * Positions are zero-based within each grid and the four groups reuse the same small numbers,
     * so a constant only has meaning inside its own listener's switch; for example position 2
     * opens a rainfall screen from gvOne but SoilWaterActivity from gvThree.
     */
    private static final int STATELLITE = 0;
    private static final int RADAR = 1;
    private static final int RAINFALL = 2;
    private static final int DATA_VALUES = 3;
    private static final int SMART_CITY = 4;
    private static final int SHORT_FORECAST = 0;
    private static final int WARNING_SIGNAL = 1;
    private static final int DECISION_SERVER = 2;
    private static final int SOCIAL_OBSERVATION = 3;
    private static final int TWO_LIVE = 4;
    private static final int TRAFFIC = 0;
    private static final int ATMOSPHERE = 1;
    private static final int SOIL_MOISTURE = 2;
    private static final int WATER_GROUND = 3;
    private static final int KAIFENG = 0;

    /**
     * Dereferences the grid fields, so it needs initView to have assigned them first.
     */
    @Override
    protected void initListener() {
        gvOne.setOnItemClickListener(mOneListener);
        gvTwo.setOnItemClickListener(mTwoListener);
        gvThree.setOnItemClickListener(mThreeListener);
        gvFour.setOnItemClickListener(mFourListener);
    }

    private AdapterView.OnItemClickListener mOneListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A position with no matching case falls through the switch and nothing opens.
            switch (position) {
                case STATELLITE:
                    jumpToActivity(SatelliteCloudPictureActivity.class);
                    break;
                case RADAR:
                    jumpToActivity(RadorEchoActivity.class);
                    break;
                case RAINFALL:
                    // Winter months (Dec-Feb) use a separate rainfall screen
                    String month = new SimpleDateFormat("MM").format(new Date());
                    Log.e("日期", "现在的月份：" + month);
                    if (month.equals("12") || month.equals("01") || month.equals("02")) {
                        jumpToActivity(WinterRainfallActivity.class);
                    } else {
                        jumpToActivity(RainfallActivity.class);
                    }

                    break;
                case DATA_VALUES:

                    jumpToActivity(DataDisplayActivity.class);
                    break;
                case SMART_CITY:
                    jumpToActivity(TwoLiveActivity.class);
                    break;
            }
        }
    };
    private AdapterView.OnItemClickListener mTwoListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (position) {
                case SHORT_FORECAST:
                    jumpToActivity(ShortActivity.class);
                    break;
                case WARNING_SIGNAL:
                    // The warning screen opens only when Utils.isFastClick returns true; a false
                    // result drops the tap with no feedback.
                    if (Utils.isFastClick()) {
                        jumpToActivity(WarningSignalActivity.class);
                    }
                    break;
                case DECISION_SERVER:
                    jumpToActivity(DecisionServerActivity.class);
                    break;
                case SOCIAL_OBSERVATION:
                    jumpToActivity(SocialObservationActivity.class);
                    break;
                // The constant named TWO_LIVE is just position 4 of this grid and opens
                // EmergencysActivity, not TwoLiveActivity.
                case TWO_LIVE:
                    jumpToActivity(EmergencysActivity.class);
                    break;

            }
        }
    };
    private AdapterView.OnItemClickListener mThreeListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (position) {
                case TRAFFIC:
                    jumpToActivity(TrafficActivity.class);
                    break;
                case ATMOSPHERE:
                    jumpToActivity(AtmosphereActivity.class);
                    break;
                case SOIL_MOISTURE:
                    jumpToActivity(SoilWaterActivity.class);
                    break;
                case WATER_GROUND:
                    jumpToActivity(WaterGroundActivity.class);
                    break;
            }
        }
    };
    private AdapterView.OnItemClickListener mFourListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only position 0 is handled, so a tap on any other cell of this grid does nothing.
            switch (position) {
                case KAIFENG:
                    jumpToActivity(CityKaiFengActivity.class);
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here nulls the grid fields once the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy repeats the unbind and also cancels any OkGo request tagged with this
        // fragment.
        ButterKnife.unbind(this);
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain gv_one through gv_four, because the binder looks each one up
        // with findRequiredView.
        return R.layout.navigation_fragment;
    }

    /**
     * Nothing is loaded here because the grids are filled entirely from the static arrays in
     * initView.
     */
    @Override
    protected void initData() {

    }
}

/*
 * Robolectric tests for the home tab of MainActivity. A test queues canned answers with serve,
 * launches the activity, finds the HomeFragment and gives it a location fix directly. It then
 * settles so every request made for that fix is answered. Assertions read the live-value texts,
 * the preferences the fragment writes and the ranking and product RecyclerViews, whose rows are
 * built with createViewHolder and bindViewHolder. locate() can be called again with new answers
 * queued, to check how the shown lists are replaced.
 */
package com.garvero.qxyts.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;
import com.garvero.qxyts.activity.ImageShowActivity;
import com.garvero.qxyts.activity.LoadPDFDataActivity;
import com.garvero.qxyts.activity.MainActivity;
import com.garvero.qxyts.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home tab shows the live values at the located position, the top-5 lists and products. */
public class HomeFragmentTest extends AppTestBase {

    static final String API = "http://203.0.113.10:12121/hnqxapi/api/";

    private MainActivity main;
    private HomeFragment home;

    /** MainActivity as launched; its home tab gets the fix the device would deliver to its listener. */
    private void startAndLocate(double lat, double lon) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // If more than one HomeFragment is attached, the last one found is used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        locate(lat, lon);
    }

    /** The home tab gets a fix, as from its location listener, and its requests are answered. */
    private void locate(double lat, double lon) {
        AMapLocation fix = new AMapLocation("gps");
        // Error code 0 marks the fix as successful.
        fix.setErrorCode(0);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        home.onLocationChanged(fix);
        // The fragment's requests for this fix are answered before the caller asserts.
        settle();
    }

    private String text(int id) {
        return ((TextView) home.view.findViewById(id)).getText().toString();
    }

    /** Ten stations of a province list; dataTime as the list's server writes it. */
    static String top(String dataTime, String... values) {
        // Station i is named 站i with stationID 5708i, all in the same city. dataTime is passed as
        // given, so both time formats can be served.
        StringBuilder s = new StringBuilder("{\"list\":[");
        for (int i = 0; i < values.length; i++) {
            s.append(i > 0 ? "," : "").append("{\"stationName\":\"站").append(i).append("\",\"cityName\":\"郑州市\",\"stationID\":\"5708")
                    .append(i).append("\",\"eValue\":\"").append(values[i]).append("\",\"dataTime\":\"").append(dataTime).append("\"}");
        }
        return s.append("]}").toString();
    }

    /** The station at the fix (34.8, 113.65): Zhengzhou, with its temperature only. */
    private void serveStation() throws Exception {
        // A temperature of 253 tenths is the only live value, which is enough for the forecast
        // tests.
        serve(API + "Get_ALLElementvalue_On_Position_XY?token=YOUR_API_TOKEN&dataType=111-103-138&latitude=34.8&longitude=113.65",
                "{\"list\":[{\"cityCode\":\"HNZZC0\",\"stationID\":\"57083\",\"stationName\":\"郑州\",\"dryBulTemp\":\"253\"}]}");
    }

    /** Zhengzhou's station at the fix, with the given forecast answer, then the start and the fix. */
    private void startWithForecast(String forecast) throws Exception {
        serveStation();
        serve(API + "Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode=HNZZC0&dataType=112-101-103", forecast);
        startAndLocate(34.8, 113.65);
    }

    private void serveProvince() throws Exception {
        String ds = API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-";
        serve(ds + "1", top("2024-05-06 14:00:00", "52.3", "40", "33", "20", "10", "5", "4", "3", "2", "1"));
        serve(ds + "200", top("2024-05-06 14:00:00", "36.5", "36", "35", "34", "33", "32", "31", "30", "29", "28"));
        serve(ds + "210", top("2024-05-06 14:00:00", "10.2", "11", "12", "13", "14", "15", "16", "17", "18", "19"));
        // Each wind value is speed#direction.
        serve(ds + "4", top("20240506140000", "17.2#270", "15#90", "14#0", "13#0", "12#0", "11#0", "10#0", "9#0", "8#0", "7#0"));
        serve(ds + "3", top("20240506140000", "150", "300", "500", "800", "900", "1000", "1100", "1200", "1300", "1400"));
        // The first URL is a PDF and the second an image; the product tiles take their type from
        // this.
        serve(API + "Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=2&dataType=103-101-101",
                "{\"list\":[{\"httpUrl\":\"http://203.0.113.20/pdf/TQRB20240506.pdf\"},{\"httpUrl\":\"http://203.0.113.20/img/Rain20240506.png\"}]}");
    }

    @Test
    public void showsTheLiveValuesAtThePositionAndTheProvinceLists() throws Exception {
        serve(API + "Get_ALLElementvalue_On_Position_XY?token=YOUR_API_TOKEN&dataType=111-103-138&latitude=34.8&longitude=113.65",
                "{\"list\":[{\"cityCode\":\"HNZZC0\",\"stationID\":\"57083\",\"stationName\":\"郑州\",\"observTimes\":\"20240506143000\","
                        + "\"stationPress\":\"10132\",\"dryBulTemp\":\"253\",\"relHumidity\":\"56\",\"precipitation\":\"0.5\","
                        + "\"windVelocity\":\"35\",\"visibility\":\"12000\"}]}");
        serve(API + "Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode=HNZZC0&dataType=112-101-103",
                "{\"list\":[{\"ext3\":\"31#20#7.0#2.0#1.0\"}]}");
        serveProvince();
        startAndLocate(34.8, 113.65);

        assertEquals("25.3°", text(R.id.id_temTv));
        assertEquals("1013.2hPa", text(R.id.id_pressureTv));
        assertEquals("56%", text(R.id.id_humidityTv));
        assertEquals("3.5m/s", text(R.id.id_windTv));
        assertEquals("0.5mm", text(R.id.id_rainTv));
        assertEquals("12000米", text(R.id.id_seeTv));
        // The observation time 20240506143000 becomes 14:30.
        assertEquals("14:30  郑州国家站  更新", text(R.id.id_stationTv));
        assertEquals("小雨", text(R.id.id_weatherTv));
        Context app = RuntimeEnvironment.getApplication();
        // The fix stores the station ID and city code it was served.
        assertEquals("57083", SpUtil.getString(app, "stationid", ""));
        assertEquals("HNZZC0", SpUtil.getString(app, "city_code", ""));

        // Five stations each (plus the heading row), the times from the documents.
        for (int id : new int[]{R.id.id_rainRv, R.id.id_temUpRv, R.id.id_temDownRv, R.id.id_windRv, R.id.id_visibilityRv}) {
            // Six rows: a heading row plus the first five of the ten stations served.
            assertEquals(6, ((RecyclerView) home.view.findViewById(id)).getAdapter().getItemCount());
        }
        // Both time formats, with dashes or run together, come out as 05/06 14:00.
        assertEquals(true, text(R.id.id_rainRvTv).endsWith("-05/06 14:00 日降水量(mm)"));
        assertEquals(true, text(R.id.id_windRvTv).endsWith("-05/06 14:00 日极大风速(m/s)"));
        RecyclerView rain = (RecyclerView) home.view.findViewById(R.id.id_rainRv);
        // Position 0 is the heading, so the first station sits at position 1, bound with that
        // position's view type.
        RecyclerView.ViewHolder first = rain.getAdapter().createViewHolder(rain, rain.getAdapter().getItemViewType(1));
        rain.getAdapter().bindViewHolder(first, 1);
        assertEquals("站0", ((TextView) first.itemView.findViewById(R.id.id_item_scene_city)).getText().toString());
        // The rain value gets an mm suffix.
        assertEquals("52.3mm", ((TextView) first.itemView.findViewById(R.id.id_item_scene_eValue)).getText().toString());

        // The latest products: a PDF opens the PDF viewer, an image the image viewer.
        RecyclerView products = (RecyclerView) home.view.findViewById(R.id.id_productRv);
        assertEquals(2, products.getAdapter().getItemCount());
        RecyclerView.ViewHolder pdf = products.getAdapter().createViewHolder(products, 0);
        products.getAdapter().bindViewHolder(pdf, 0);
        // The tile title puts a name before the date taken from the file name.
        assertEquals("天气日报20240506.pdf", ((TextView) pdf.itemView.findViewById(R.id.id_item_name)).getText().toString());
        pdf.itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LoadPDFDataActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://203.0.113.20/pdf/TQRB20240506.pdf", opened.getStringExtra("pdf_key"));
        // Built with view type 0 again and bound to position 1, the image URL.
        RecyclerView.ViewHolder png = products.getAdapter().createViewHolder(products, 0);
        products.getAdapter().bindViewHolder(png, 1);
        png.itemView.performClick();
        assertEquals(ImageShowActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decimalAndMissingLiveValuesAndShowersAreShown() throws Exception {
        serve(API + "Get_ALLElementvalue_On_Position_XY?token=YOUR_API_TOKEN&dataType=111-103-138&latitude=34.8&longitude=113.65",
                "{\"list\":[{\"cityCode\":\"HNZZC0\",\"stationID\":\"57083\",\"stationName\":\"郑州\",\"dryBulTemp\":\"///\","
                        + "\"relHumidity\":\"56.0\",\"visibility\":\"12000.0\"}]}");
        serve(API + "Get_Content_On_CityCode?token=YOUR_API_TOKEN&CityCode=HNZZC0&dataType=112-101-103",
                "{\"list\":[{\"ext3\":\"31#20#3.0#2.0#1.0\"}]}");
        startAndLocate(34.8, 113.65);

        assertEquals("12000米", text(R.id.id_seeTv));
        assertEquals("56%", text(R.id.id_humidityTv));
        // "///" is shown as 0°, and the decimal humidity and visibility show like integers.
        assertEquals("0°", text(R.id.id_temTv));
        assertEquals("阵雨", text(R.id.id_weatherTv));
    }

    @Test
    public void aForecastWithoutWeatherFieldsLeavesTheWeatherText() throws Exception {
        // The forecast entry has no ext3, so the temperature is still shown and the weather text
        // stays empty.
        startWithForecast("{\"list\":[{}]}");
        assertEquals("25.3°", text(R.id.id_temTv));
        assertEquals("", text(R.id.id_weatherTv));
    }

    @Test
    public void aForecastWithoutAWeatherCodeShowsTheDefault() throws Exception {
        // ext3 ends after the minimum, so no weather code is present.
        startWithForecast("{\"list\":[{\"ext3\":\"31#20#\"}]}");
        assertEquals("晴", text(R.id.id_weatherTv));
    }

    @Test
    public void aFailedAnswerToastsANetworkError() {
        // Nothing is served, so each request fails; the refresh indicator must be stopped
        // afterwards.
        startAndLocate(34.8, 113.65);
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        assertEquals(false, ((android.support.v4.widget.SwipeRefreshLayout) home.view.findViewById(R.id.id_refresh)).isRefreshing());
    }

    @Test
    public void shortListsAfterFullOnesEmptyTheShownRankings() throws Exception {
        serveStation();
        serveProvince();
        startAndLocate(34.8, 113.65);
        int[] rankings = {R.id.id_rainRv, R.id.id_temUpRv, R.id.id_temDownRv, R.id.id_windRv, R.id.id_visibilityRv};
        for (int id : rankings) {
            // getChildCount counts the rows that are laid out, here the heading row and five
            // stations.
            assertEquals(6, ((RecyclerView) home.view.findViewById(id)).getChildCount());
        }
        for (String type : new String[]{"1", "200", "210", "4", "3"}) {
            // Each list now has only two stations, which is below the five a ranking needs.
            serve(API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-" + type, top("20240506150000", "1", "2"));
        }
        locate(34.8, 113.65);
        for (int id : rankings) {
            // Only the heading row is left in each ranking after the second fix.
            assertEquals(1, ((RecyclerView) home.view.findViewById(id)).getChildCount());
        }
    }

    @Test
    public void aProvinceListOfFewerThanFiveIsReportedAsBadData() throws Exception {
        serveStation();
        serve(API + "Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-1", top("2024-05-06 14:00:00", "1", "2"));
        startAndLocate(34.8, 113.65);
        // The rain list falls back to its heading row alone, and the bad-data toast is shown.
        assertEquals(1, ((RecyclerView) home.view.findViewById(R.id.id_rainRv)).getAdapter().getItemCount());
        assertEquals(true, ShadowToast.showedToast("数据异常"));
    }
}

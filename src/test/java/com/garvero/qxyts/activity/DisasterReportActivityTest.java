/*
 * Covers the disaster-report screen: the list loaded from the select request, the detail screen an
 * item opens, and the report form. Committing the form first checks that a type was chosen, then
 * sends an insert request with position, type and description as query parameters. The position
 * comes from "city_disdrict" in the "config" preferences, which open() writes before the activity
 * starts. Views such as lvDisaster, tvValue and etDescription are read directly as fields of the
 * activity.
 */
package com.garvero.qxyts.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.garvero.qxyts.activity.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The reported disasters, a report's details, and a new report sent with its type, place and description. */
public class DisasterReportActivityTest extends AppTestBase {
    private static final String API = "http://203.0.113.10:12121/hnqxapi/api/";
    private static final String LIST = API + "Disaster_Select_On_Inserttime?token=YOUR_API_TOKEN";

    private DisasterReportActivity open() {
        // commit() writes synchronously, so the position is already stored when the activity is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("city_disdrict", "郑州市金水区").commit();
        return Robolectric.buildActivity(DisasterReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DisasterReportActivity.class)).setup().get();
    }

    @Test
    public void listDetailAndReport() throws Exception {
        serve(LIST, "{\"list\":[{\"description\":\"树木倒伏\",\"position\":\"郑州市二七区\",\"insertTime\":\"2026-12-01 08:00:00\",\"dataType\":\"大风\"}]}");
        DisasterReportActivity a = open();
        settle();
        ListView lv = a.lvDisaster;
        assertEquals(1, lv.getAdapter().getCount());
        lv.performItemClick(null, 0, 0);
        ReportDetailActivity d = Robolectric.buildActivity(ReportDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("树木倒伏", d.tvDisasterDesc.getText().toString());
        assertEquals("郑州市二七区", d.tvDisasterLocation.getText().toString());
        assertEquals("大风", d.tvDisasterType.getText().toString());

        tap(a.findViewById(R.id.btn_report));
        // Committing with no type chosen only shows a toast and sends nothing.
        tap(a.findViewById(R.id.btn_commit_feedback));
        assertEquals("请选择气象类型", ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.relativelayout));
        // The type picker is a PopupWindow; item 3 of its list is 积涝, which must end up in
        // tvValue.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = (ListView) types.getContentView().findViewById(R.id.lv_spiner);
        choices.performItemClick(null, 3, 3);
        assertEquals("积涝", a.tvValue.getText().toString());
        a.etDescription.setText("路面积水严重");
        // The request must match this address exactly, so it pins the parameter order and the
        // userId and positionPic values; the answer "1" must give the success toast.
        serve(API + "Disaster_Insert_On_UserId?token=YOUR_API_TOKEN&userId=未知&position=郑州市金水区&positionPic=test.jpg&dataType=积涝&description=路面积水严重", "1");
        tap(a.findViewById(R.id.btn_commit_feedback));
        settle();
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefreshWithNoReportsEmptiesTheList() throws Exception {
        serve(LIST, "{\"list\":[{\"description\":\"树木倒伏\",\"insertTime\":\"2026-12-01 08:00:00\"}]}");
        DisasterReportActivity a = open();
        settle();
        // Replaces the answer, so the pull-to-refresh gets an empty list: it shows a toast and the
        // list shows no rows.
        serve(LIST, "{\"list\":[]}");
        a.refreshLayout.autoRefresh();
        settle();
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.lvDisaster.getChildCount());
    }

    @Test
    public void failedListAndReport() throws Exception {
        // Nothing is served, so both the list load and the commit fail, each with its own toast;
        // tvValue is set directly to skip the picker.
        DisasterReportActivity a = open();
        settle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.btn_report));
        a.tvValue.setText("暴雨");
        a.etDescription.setText("x");
        tap(a.findViewById(R.id.btn_commit_feedback));
        settle();
        assertEquals("上传失败，网络错误，请检查网络后重试！", ShadowToast.getTextOfLatestToast());
    }
}

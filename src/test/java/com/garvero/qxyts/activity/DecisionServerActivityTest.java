package com.garvero.qxyts.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.garvero.qxyts.AppTestBase;
import com.garvero.qxyts.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import static com.garvero.qxyts.activity.Products.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The decision-service reports; image reports open ImageShowActivity, PDF ones LoadPDFDataActivity. */
public class DecisionServerActivityTest extends AppTestBase {
    /**
     * Tests append the data type to this prefix. The query must match the address exactly as the
     * app builds it, including parameter order, or the served file is never found.
     */
    private static final String DU = "http://203.0.113.20:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=2&dataType=";

    /** A small valid PDF of the given number of (empty) pages. */
    static byte[] pdf(int pages) {
        // Page objects are numbered from 3 on. For two pages this gives "3 0 R 4 0 R ".
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(3 + i).append(" 0 R ");
        }
        // Index i holds object number i + 1: the catalog is 1, the page tree is 2, and the pages
        // follow.
        String[] objects = new String[2 + pages];
        objects[0] = "<< /Type /Catalog /Pages 2 0 R >>";
        objects[1] = "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>";
        for (int i = 0; i < pages; i++) {
            objects[2 + i] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >>";
        }
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        // The cross-reference table has one entry more than there are objects, because entry 0 is
        // the free head. Two pages give "0 5".
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // The offset is taken before the object is appended, so it points at its "N 0 obj"
            // line. Each entry is 10 digits, a space, 5 digits, a space, a flag, a space and a
            // newline, which is 20 bytes.
            xref.append(String.format("%010d 00000 n \n", sb.length()));
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // startxref must hold the byte offset of the "xref" keyword, which is everything written
        // so far.
        int start = sb.length();
        sb.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        // ISO-8859-1 writes one byte per char, so the StringBuilder lengths used as offsets equal
        // byte offsets.
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    @Test
    public void dailyReportOpensAsPdfWithItsPageCount() throws Exception {
        // Two rows are served, newest first. The label keeps the date and extension of the file
        // name and swaps the rest for the report's name.
        String report = "http://203.0.113.20/jc/20200501TQRB.pdf";
        serve(DU + "103-101-2", urls("2020-05-01 08:00:00", report, "2020-04-30 08:00:00", "http://203.0.113.20/jc/20200430ZYTQBG.pdf"));
        // A two-page document, so the viewer's title is expected to read "1/2", current page over
        // total.
        serve(report, pdf(2));
        DecisionServerActivity a = Robolectric.buildActivity(DecisionServerActivity.class).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_img_list);
        waitFor(() -> lv.getAdapter().getCount() > 0);
        assertEquals("决策服务", text(a.getWindow().getDecorView(), R.id.txt_title));
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("20200501天气日报.pdf", text(row(lv.getAdapter(), 0), R.id.tv_date));
        assertEquals("20200430重要天气预报.pdf", text(row(lv.getAdapter(), 1), R.id.tv_date));

        // Row 0 is the first listed report, and its address travels in the pdf_key extra.
        lv.performItemClick(null, 0, 0);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(LoadPDFDataActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(report, intent.getStringExtra("pdf_key"));
        LoadPDFDataActivity p = Robolectric.buildActivity(LoadPDFDataActivity.class, intent).setup().get();
        // The title stays empty until the document has been fetched and opened, so the test waits
        // for text first.
        waitFor(() -> !text(p.getWindow().getDecorView(), R.id.txt_title).isEmpty());
        assertEquals("1/2", text(p.getWindow().getDecorView(), R.id.txt_title));
    }

    @Test
    public void rainfallReportsOpenAsImages() throws Exception {
        // The default tab gets an empty list with errorcode 1, which is expected to show "暂无数据"
        // rather than a network error.
        serve(DU + "103-101-2", "{\"errorcode\":1,\"list\":[]}");
        serve(DU + "103-101-3", urls("2020-05-01 08:00:00", "http://203.0.113.20/jc/Rain20200501.png"));
        serve("http://203.0.113.20/jc/Rain20200501.png", png(5, 2));
        DecisionServerActivity a = Robolectric.buildActivity(DecisionServerActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());

        // Switching to tab 3 makes the screen ask for the 103-101-3 answer served above.
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_bottom_tab), 3);
        final ListView lv = (ListView) a.findViewById(R.id.lv_img_list);
        waitFor(() -> lv.getAdapter().getCount() > 0);
        assertEquals("日降雨量20200501.png", text(row(lv.getAdapter(), 0), R.id.tv_date));
        lv.performItemClick(null, 0, 0);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), intent.getComponent().getClassName());
        ImageShowActivity s = Robolectric.buildActivity(ImageShowActivity.class, intent).setup().get();
        waitFor(() -> ((ImageView) s.findViewById(R.id.iv_photo_large)).getDrawable() != null);
        // The drawable's proportions must match the served picture, which shows the downloaded
        // image reached the view.
        assertEquals("5:2", size(((ImageView) s.findViewById(R.id.iv_photo_large)).getDrawable()));
    }

    @Test
    public void aTabSwitchEmptiesTheRowsUntilItsAnswerArrives() throws Exception {
        serve(DU + "103-101-2", urls("2020-05-01 08:00:00", "http://203.0.113.20/jc/20200501TQRB.pdf"));
        serve(DU + "103-101-3", urls("2020-05-01 08:00:00", "http://203.0.113.20/jc/Rain20200501.png"));
        DecisionServerActivity a = Robolectric.buildActivity(DecisionServerActivity.class).setup().get();
        settle();
        ListView lv = (ListView) a.findViewById(R.id.lv_img_list);
        assertEquals(1, lv.getAdapter().getCount());
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_bottom_tab), 3);
        // The rows are cleared at the tap itself, before any answer, so a tap in the gap cannot
        // open the old tab's report.
        assertEquals(0, lv.getAdapter().getCount());
        settle();
        // After settling, row 0 must belong to the new tab, and it carries its address in the path
        // extra.
        lv.performItemClick(null, 0, 0);
        assertEquals("http://203.0.113.20/jc/Rain20200501.png", shadowOf(a).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void afterTwoQuickTabSwitchesRowsOpenTheLastTabsReports() throws Exception {
        serve(DU + "103-101-2", "{\"errorcode\":1,\"list\":[]}");
        serve(DU + "103-101-4", urls("2020-05-01 08:00:00", "http://203.0.113.20/jc/20200501ZYQXXX.pdf"));
        serve(DU + "103-101-1", urls("2020-05-01 08:00:00", "http://203.0.113.20/jc/20200501HJQXKB.pdf"));
        DecisionServerActivity a = Robolectric.buildActivity(DecisionServerActivity.class).setup().get();
        settle();
        // The two tabs are clicked without settling, so both requests can be in flight. An answer
        // for tab 1 that lands after tab 2's must not replace its rows.
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_bottom_tab), 1);
        SatelliteRadarTest.clickTab(a.findViewById(R.id.tl_bottom_tab), 2);
        settle();
        ListView lv = (ListView) a.findViewById(R.id.lv_img_list);
        assertEquals("20200501环境气象快报.pdf", text(row(lv.getAdapter(), 0), R.id.tv_date));
        lv.performItemClick(null, 0, 0);
        assertEquals("http://203.0.113.20/jc/20200501HJQXKB.pdf", shadowOf(a).getNextStartedActivity().getStringExtra("pdf_key"));
    }

    @Test
    public void failedAnswerShowsNetworkError() throws Exception {
        // Nothing is served, so the list request fails, a "网络错误" toast appears and the list stays
        // empty.
        DecisionServerActivity a = Robolectric.buildActivity(DecisionServerActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) a.findViewById(R.id.lv_img_list)).getAdapter().getCount());
    }
}

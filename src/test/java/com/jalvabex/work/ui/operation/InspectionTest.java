/*
 * Exercises OnSiteInspectionActivity and the sub-screens it opens, with native graphics so the
 * photo and QR bitmaps hold real pixels. open builds the activity straight from id, type and title
 * extras, keeps its controller in site for later pause and resume, and waits for the order to
 * load. The first test fills a patrol's checklist, meter reading and material section, checks each
 * refusal toast, the values stored on the server and the done marks after a resume. The second
 * scans device SNs on a spot check, files and lists a damage report and commits the check. It then
 * refreshes the damage list after moving the record away on the server.
 */
package com.jalvabex.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.operation.activity.OnSiteInspectionActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J33: on-site inspection: checklist, meter, materials, device SNs, damage report, commit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InspectionTest {
    /**
     * Set by open and used to pause and resume the inspection, which makes it reload its done
     * marks as it would on returning from a sub-screen.
     */
    private ActivityController<OnSiteInspectionActivity> site;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        AppDriver.signedIn("13800000001", "role_operation");
    }

    @After
    public void tearDown() {
        AppDriver.server.stop();
    }

    /**
     * The tests open type 1 for a patrol and type 2 for a spot check. The wait ends once the
     * station number text has more than five characters, which only happens after the order's
     * details have loaded.
     */
    private OnSiteInspectionActivity open(String id, int type) {
        site = Robolectric.buildActivity(OnSiteInspectionActivity.class,
                new Intent().putExtra("id", id).putExtra("type", type).putExtra("titleStr", "年度")).setup();
        OnSiteInspectionActivity a = site.get();
        assertTrue(Oam.waitFor(() -> Oam.text(a, R.id.tv_station_num).length() > 5, 3000));
        return a;
    }

    /**
     * Clicks a field of the inspection, turns the started intent into a live activity and pumps
     * 500 ms so that screen's own loading can finish before the test reads it.
     */
    private static Activity next(Activity from, int id) throws Exception {
        AppDriver.click(from, id);
        Activity a = AppDriver.follow(AppDriver.nextStarted(3000));
        AppDriver.pump(500);
        return a;
    }

    /**
     * Used for checks that refuse at once: the toast is compared right after the click, without
     * waiting.
     */
    private static void submitRefused(Activity a, int id, String message) {
        AppDriver.click(a, id);
        assertEquals(message, AppDriver.toast());
    }

    private static JsonObject order(String coll, String id) {
        return AppDriver.server.find(coll, "id", id);
    }

    @Test
    public void checklistMeterAndMaterials() throws Exception {
        OnSiteInspectionActivity a = open("6001", 1);
        RecyclerView items = a.findViewById(R.id.rv_items);
        assertEquals("组件检查", Oam.text(Oam.rows(items).get(0), R.id.tv_name));
        // The first item opens a screen with two content rows; row 0 is answered yes and row 1 no.
        Oam.rows(items).get(0).performClick();
        Activity check = AppDriver.follow(AppDriver.nextStarted(3000));
        RecyclerView content = check.findViewById(R.id.rv_content);
        assertTrue(Oam.waitFor(() -> content.getAdapter().getItemCount() == 2, 3000));
        Oam.rows(content).get(0).findViewById(R.id.tv_yes).performClick();
        Oam.rows(content).get(1).findViewById(R.id.tv_no).performClick();
        submitRefused(check, R.id.tv_commit, "请先完善内容"); // the mandatory item has no photo yet
        // Each pick fills a slot and adds a new empty one, so two picks leave three rows. Deleting
        // row 0 then leaves one uploaded photo for the commit.
        for (int i = 0; i < 2; i++) {
            RecyclerView pics = Oam.rows(content).get(0).findViewById(R.id.rv_pics);
            Oam.pick(check, Oam.rows(pics).get(i).findViewById(R.id.iv_photo), "item" + i);
        }
        RecyclerView pics = Oam.rows(content).get(0).findViewById(R.id.rv_pics);
        assertEquals(3, Oam.rows(pics).size());
        Oam.rows(pics).get(0).findViewById(R.id.iv_delete_img).performClick();
        AppDriver.pump(300);
        AppDriver.click(check, R.id.tv_commit);
        assertTrue(Oam.waitFor(check::isFinishing, 3000));
        JsonObject c11 = AppDriver.server.find("contents", "id", "6001-c11");
        // On the server, isPass 1 records the yes on row 0 and isPass 2 the no on row 1.
        assertEquals(1, c11.get("isPass").getAsInt());
        assertEquals("one photo removed, one kept", 1, c11.getAsJsonArray("picList").size());
        assertTrue(c11.getAsJsonArray("picList").get(0).getAsString().contains("/files/"));
        assertEquals(2, AppDriver.server.find("contents", "id", "6001-c12").get("isPass").getAsInt());

        Activity meter = next(a, R.id.cl_generating_capacity);
        submitRefused(meter, R.id.tv_commit, "请先输入电表当前度数");
        // Typing 1234.567 is cut to two decimals, 1234.56, by the field itself, and that shortened
        // value is what the server stores as meterDegree.
        AppDriver.type(meter, R.id.et_electric_num, "1234.567");
        assertEquals("1234.56", Oam.text(meter, R.id.et_electric_num));
        submitRefused(meter, R.id.tv_commit, "请先拍摄电表照片");
        // With the meter photo in row 0 of the screen's photo list, commit finishes and the server
        // gets meterComplete 1 and one meterPic entry.
        Oam.pick(meter, Oam.rows(meter.findViewById(R.id.recycler_view)).get(0).findViewById(R.id.iv_photo), "meter");
        AppDriver.click(meter, R.id.tv_commit);
        assertTrue(Oam.waitFor(meter::isFinishing, 3000));
        JsonObject o = order("patrolOrders", "6001");
        assertEquals("1234.56", o.get("meterDegree").getAsString());
        assertEquals(1, o.get("meterComplete").getAsInt());
        assertEquals(1, o.getAsJsonArray("meterPic").size());

        Activity material = next(a, R.id.cl_material_operation);
        assertEquals("光伏专用线 4mm²", Oam.text(Oam.rows(material.findViewById(R.id.material_recycler)).get(0), R.id.tv_device_guige));
        // Answering no with a remark saves materialPass 2 and materialComplete 1, so 2 stands for
        // no here as it did for isPass.
        AppDriver.click(material, R.id.rb_no);
        AppDriver.type(material, R.id.et_remark, "业主自购线缆");
        AppDriver.click(material, R.id.tv_submit);
        assertTrue(Oam.waitFor(material::isFinishing, 3000));
        o = order("patrolOrders", "6001");
        assertEquals(1, o.get("materialComplete").getAsInt());
        assertEquals(2, o.get("materialPass").getAsInt());
        assertEquals("业主自购线缆", o.get("materialRemark").getAsString());

        // Back on the inspection, the finished parts are marked done.
        site.pause().resume();
        // After the pause and resume above, a done part shows an empty state text; the second
        // checklist item and the SN scan still read unfinished.
        assertTrue(Oam.waitFor(() -> Oam.text(Oam.rows(items).get(0), R.id.tv_state).isEmpty(), 3000));
        assertEquals("未完成", Oam.text(Oam.rows(items).get(1), R.id.tv_state));
        assertEquals("", Oam.text(a, R.id.tv_state_generating_capacity));
        assertEquals("", Oam.text(a, R.id.tv_state_material_operation));
        assertEquals("未完成", Oam.text(a, R.id.tv_state_scan));
    }

    @Test
    public void snScanDamageReportAndCommit() throws Exception {
        // Opening order 7002 as type 2 switches the commit button to its spot-check wording.
        OnSiteInspectionActivity a = open("7002", 2);
        assertEquals("提交抽检信息", Oam.text(a, R.id.tv_commit));

        Activity scan = next(a, R.id.cl_scan);
        // The collector SN CJ2023002 shows no error, while NB0000000 shows the inverter error
        // line. Submit still saves it as nbSn and sets snComplete 1.
        Oam.scan(scan, scan.findViewById(R.id.bt_cjq_scan), "CJ2023002");
        Oam.scan(scan, scan.findViewById(R.id.bt_nbq_scan), "NB0000000");
        assertEquals("CJ2023002", Oam.text(scan, R.id.tv_cjq_code));
        assertEquals(View.GONE, scan.findViewById(R.id.tv_cjq_error).getVisibility());
        assertEquals("NB0000000", Oam.text(scan, R.id.tv_nbq_code));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.tv_nbq_error).getVisibility());
        AppDriver.click(scan, R.id.tv_submit);
        assertTrue(Oam.waitFor(scan::isFinishing, 3000));
        JsonObject o = order("checkOrders", "7002");
        assertEquals("NB0000000", o.get("nbSn").getAsString());
        assertEquals(1, o.get("snComplete").getAsInt());

        Activity damage = next(a, R.id.tv_loss_reporting);
        // The damage form checks its fields in order: a type, then a count, then a photo. Each
        // refusal is checked before the next field is filled.
        submitRefused(damage, R.id.tv_submit, "请先选择报损项");
        AppDriver.click(damage, R.id.tv_reson);
        // The type dialog lists four types. Row 1 is the inverter fault, which the server stores
        // as damageType 2, one more than the row index in this case.
        List<View> types = Oam.rows(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view));
        assertEquals(4, types.size());
        types.get(1).findViewById(R.id.tv_title).performClick();
        AppDriver.pump(200);
        assertEquals("逆变器故障", Oam.text(damage, R.id.tv_reson));
        submitRefused(damage, R.id.tv_submit, "请先输入报损项数量");
        AppDriver.type(damage, R.id.et_num, "2");
        submitRefused(damage, R.id.tv_submit, "请先上传报损照片");
        Oam.pick(damage, Oam.rows(damage.findViewById(R.id.recycler_view)).get(0).findViewById(R.id.iv_photo), "damage");
        AppDriver.click(damage, R.id.tv_submit);
        assertTrue(Oam.waitFor(damage::isFinishing, 3000));
        JsonObject record = AppDriver.server.find("damages", "businessId", "7002");
        assertEquals(2, record.get("damageType").getAsInt());
        assertEquals(2, record.get("num").getAsInt());

        // Save on the damage screen opens the record list; it stays in records for the refresh at
        // the end.
        Activity records = next(damage, R.id.tv_save);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertTrue(Oam.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 3000));
        assertEquals("逆变器故障", Oam.text(Oam.rows(list).get(0), R.id.tv_name));

        // Once the resume reloads the inspection, commit shows a dialog with one failed item and
        // the check time. OK submits, closes the screen and sets the order to status 3.
        site.pause().resume();
        AppDriver.pump(500);
        AppDriver.click(a, R.id.tv_commit);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("不合格项：1个", Oam.text(dialog, R.id.tv_num));
        assertEquals("抽检时间：2024-01-05 10:00:00", Oam.text(dialog, R.id.tv_time));
        Oam.dialogClick(R.id.tv_ok);
        assertTrue(Oam.waitFor(a::isFinishing, 3000));
        assertEquals("提交成功", AppDriver.toast());
        assertEquals(3, order("checkOrders", "7002").get("status").getAsInt());

        // The record withdrawn on the server: refreshing its list shows the empty page, not the old row.
        record.addProperty("businessId", "withdrawn");
        // autoRefresh returns true when a refresh starts. With businessId no longer 7002, the
        // reload finds nothing, so the empty-data text must replace the row shown before.
        assertTrue(((SmartRefreshLayout) records.findViewById(R.id.smartrefreshlayout)).autoRefresh());
        assertTrue(Oam.waitFor(() -> AppDriver.dump(records.getWindow().getDecorView()).contains("暂无数据"), 3000));
    }
}

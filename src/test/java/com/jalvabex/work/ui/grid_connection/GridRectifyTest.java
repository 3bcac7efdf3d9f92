/*
 * Drives the grid rectification list of a rejected order against a stub server, opening flagged
 * rows, correcting each and reading back what the server stored. start writes the order to the
 * ACache before building the list, row opens a cell and follows the screen it starts, item reads a
 * rectify record by guid, and confirm ends both tests by committing the whole list. Helpers such
 * as cell, text, pick, uploaded and addCell come from GridConnectionTest.
 */
package com.jalvabex.work.ui.grid_connection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.jalvabex.work.ui.grid_connection.GridConnectionTest.*;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** J27: rectifying the rejected grid application of order 202401010024 (point 24), from GridRectifyActivity. */
@RunWith(RobolectricTestRunner.class)
public class GridRectifyTest {
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.signedIn("13800000001", null);
        // Granted before any screen opens, so the screens that take photos find the permissions
        // already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The list is told its order through the ACache key ORDER_ID, written before setup() runs the
     * lifecycle; the 500 ms pump lets the list's first load answer before the caller reads it.
     */
    ActivityController<GridRectifyActivity> start(String order) {
        BaseApplication.getACache().put("ORDER_ID", order);
        ActivityController<GridRectifyActivity> c = Robolectric.buildActivity(GridRectifyActivity.class, new Intent()).setup();
        AppDriver.pump(500);
        return c;
    }

    /**
     * Taps the pos-th cell of the list, follows the activity it starts within 2 s and pumps 600 ms
     * so the row screen's own load finishes; static, so it keeps no test state.
     */
    static Activity row(Activity list, int pos) throws Exception {
        cell(list, R.id.recyclerView, pos).performClick();
        Activity a = AppDriver.follow(AppDriver.nextStarted(2000));
        AppDriver.pump(600);
        return a;
    }

    JsonObject item(String guid) {
        return server.find("rectify", "guid", guid);
    }

    /** The list's confirm, then the 2 s success note closes it with the result OrderDetailActivity waits for. */
    void confirm(ActivityController<GridRectifyActivity> c, String order) {
        GridRectifyActivity list = c.get();
        AppDriver.click(list, R.id.tv_commit_work_info);
        // Checked right after the click, before any pump: the commit has already moved the order
        // to point 27 and left no rectify record carrying its orderGuid.
        assertEquals(27, server.find("orders", "orderGuid", order).get("point").getAsInt());
        for (JsonObject r : server.all("rectify")) assertNotEquals(order, r.get("orderGuid").getAsString());
        // 2300 ms is just past the 2 s success note, after which the list must be finishing with
        // isCommitGrid set in its result.
        AppDriver.pump(2300);
        assertTrue(list.isFinishing());
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra("isCommitGrid", false));
    }

    @Test
    public void addressAndThreeDayRemarkRectifiedThenConfirmed() throws Exception {
        ActivityController<GridRectifyActivity> c = start("202401010026");
        GridRectifyActivity list = c.get();
        // Order 202401010026 is rejected for an incomplete address and has two rows: the address
        // (0) and the three-day power remark (1).
        assertEquals("地址信息不完整", text(list, R.id.tv_remark));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        Activity addr = row(list, 0);
        assertEquals("江苏省苏州市昆山市", text(addr, R.id.tv_pro_city));
        assertEquals("26号", text(addr, R.id.et_address));
        // Committing before a town and village are chosen is refused with a toast, so the
        // prefilled street alone cannot be saved.
        AppDriver.click(addr, R.id.tv_commit);
        assertEquals("请先选择村镇信息", AppDriver.toast());
        AppDriver.click(addr, R.id.tv_town_and_village_info);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView places = d.findViewById(R.id.recyclerView);
        assertEquals("玉山镇", ((TextView) cell(places, 0).findViewById(R.id.tv_address)).getText().toString());
        cell(places, 0).performClick();
        // The pump lets the village list load after the town tap; cell 1 is then a village of that
        // town, and tapping it closes the dialog.
        AppDriver.pump(500);
        assertEquals("城南村", ((TextView) cell(places, 1).findViewById(R.id.tv_address)).getText().toString());
        cell(places, 1).performClick();
        AppDriver.pump(300);
        assertFalse(d.isShowing());
        assertEquals("玉山镇城南村", text(addr, R.id.tv_town_and_village_info));
        AppDriver.type(addr, R.id.et_address, "26-1号");
        AppDriver.click(addr, R.id.tv_commit);
        assertEquals("保存成功", AppDriver.toast());
        // The saved record keeps the town and village codes and joins town, village and the typed
        // street into one address: 玉山镇 + 城南村 + 26-1号.
        JsonObject a = item("rg-0026-01");
        assertEquals("320583101", a.get("town").getAsString());
        assertEquals("320583101002", a.get("village").getAsString());
        assertEquals("玉山镇城南村26-1号", a.get("address").getAsString());

        Activity power = row(list, 1);
        assertEquals("请填写三日发电说明", text(power, R.id.tv_rejected_reason));
        // tv_submit stays disabled until et_remark has text; the typed remark is then stored as is
        // on rg-0026-02.
        assertFalse("no remark, no submit", power.findViewById(R.id.tv_submit).isEnabled());
        AppDriver.type(power, R.id.et_remark, "连续阴雨，三日发电偏低");
        AppDriver.click(power, R.id.tv_submit);
        assertEquals("提交成功", AppDriver.toast());
        assertEquals("连续阴雨，三日发电偏低", item("rg-0026-02").get("remark").getAsString());

        // Pauses and resumes the list, as happens when the row screens close, and pumps before
        // confirming.
        c.pause().resume();
        AppDriver.pump(300);
        confirm(c, "202401010026");
    }

    @Test
    public void applicationScreensAndPropertyProofInRectifyMode() throws Exception {
        ActivityController<GridRectifyActivity> c = start("202401010024");
        GridRectifyActivity list = c.get();

        // Rows are opened out of order (2, 1, 0, 3, 6); for each row opened here, position p
        // matches the record rg-0024-0N with N = p + 1.
        Activity rec = row(list, 2);
        assertEquals("请核对发电户号", text(rec, R.id.tv_rejected_reason));
        assertEquals("6.480", text(rec, R.id.et_installed));
        AppDriver.type(rec, R.id.et_installed, "8.64");
        AppDriver.click(rec, R.id.tv_commit);
        assertEquals("保存成功", AppDriver.toast());
        // The typed 8.64 replaces the prefilled 6.480 and is stored as a number, so it is compared
        // within 1e-6.
        assertEquals(8.64, item("rg-0024-03").get("recordInstalled").getAsDouble(), 1e-6);

        Activity scene = row(list, 1);
        AppDriver.click(scene, R.id.iv_delete);
        pick(scene, R.id.iv_t, "t-new.png");
        AppDriver.click(scene, R.id.tv_commit);
        assertEquals("t-new.png", uploaded(item("rg-0024-02"), "pyroPic"));

        Activity agr = row(list, 0);
        assertEquals("协议缺页", text(agr, R.id.tv_rectify_content));
        // Adds a page to the agreement's existing one, so protocols grows to 2 with page2.png as
        // the second entry.
        pick(agr, addCell(agr, R.id.recyclerView_inverter), "page2.png");
        AppDriver.click(agr, R.id.tv_commit);
        assertEquals("保存成功", AppDriver.toast());
        JsonArray protocols = item("rg-0024-01").getAsJsonArray("protocols");
        assertEquals(2, protocols.size());
        assertEquals("page2.png", uploaded(protocols.get(1).getAsJsonObject(), "pic"));

        Activity proof = row(list, 3);
        // The proof screen's commit is not clickable while it has no photos; after two deeds are
        // picked it sends both in pics.
        assertFalse("nothing to send yet", proof.findViewById(R.id.tv_commit).isClickable());
        pick(proof, addCell(proof, R.id.rv_photo), "deed1.png", "deed2.png");
        AppDriver.click(proof, R.id.tv_commit);
        assertEquals("保存成功", AppDriver.toast());
        assertEquals(2, item("rg-0024-04").getAsJsonArray("pics").size());

        Activity face = row(list, 6);
        pick(face, face.findViewById(R.id.upload_settle_image).findViewById(R.id.add_pic), "settle.png");
        pick(face, face.findViewById(R.id.upload_income_image).findViewById(R.id.add_pic), "income.png");
        AppDriver.click(face, R.id.tv_submit);
        assertEquals("income.png", uploaded(item("rg-0024-07"), "incomeDtPic"));

        confirm(c, "202401010024");
    }
}

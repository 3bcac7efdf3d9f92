/*
 * Walks the grid-connection checklist for order 202401010023 against the local server. Each step
 * screen is opened from the checklist and filled with typed text and picked files, then the
 * server's stored records are checked. setUp signs in, grants the photo permissions, puts the
 * order id in the cache where the checklist reads it, and keeps the ActivityController so back()
 * can pause and resume the same checklist to make it reload. The pick helpers answer the app's
 * picker with cache files whose names are found again through the server's upload records; that is
 * how the tests tell which photo landed in which field and in what order. Tests switch the order's
 * model type, e-pay and face-sign settings by editing server records in place.
 */
package com.jalvabex.work.ui.grid_connection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.start.activity.VideoPlayActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.StubServer;

/** J26: the grid-connection application of order 202401010023 (point 23), from GridConnectionActivity. */
@RunWith(RobolectricTestRunner.class)
public class GridConnectionTest {
    /**
     * The server holds this order's grid records under grGuid gr-0023.
     */
    static final String ORDER = "202401010023";
    StubServer server;
    /**
     * Kept so back() can cycle this one checklist through pause and resume instead of starting a
     * new one.
     */
    ActivityController<GridConnectionActivity> grid;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.signedIn("13800000001", null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // As OrderDetailActivity leaves it before starting the grid screen.
        BaseApplication.getACache().put("ORDER_ID", ORDER);
        // The order id must be in the cache before setup, because the checklist loads for it on
        // start; the pump lets that first load finish.
        grid = Robolectric.buildActivity(GridConnectionActivity.class, new Intent()).setup();
        AppDriver.pump(500);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks a view and returns the screen it started, after 600 ms for that screen's first load.
     */
    static Activity open(Activity from, int id) throws Exception {
        AppDriver.click(from, id);
        Activity a = AppDriver.follow(AppDriver.nextStarted(3000));
        AppDriver.pump(600);
        return a;
    }

    /** Back on the checklist: it reloads in onResume. */
    GridConnectionActivity back() {
        // Pausing and resuming the same instance runs the reload in onResume, so steps saved on
        // other screens show up on the checklist.
        grid.pause().resume();
        AppDriver.pump(500);
        return grid.get();
    }

    /** Taps the view, and the gallery it opens hands back new files with these names. */
    static void pick(Activity a, View tap, String... names) throws Exception {
        // The intent the app starts is launched as PictureSelectorActivity, which starts the
        // gallery in turn. The gallery request is answered with the files, and the picker's result
        // is then handed back to the screen as the app would receive it.
        tap.performClick();
        Intent pick = AppDriver.nextStarted(2000);
        assertNotNull("the picker opened", pick);
        PictureSelectorActivity picker = AppDriver.launch(PictureSelectorActivity.class, pick);
        ClipData clip = null;
        for (String name : names) {
            // Each file's content includes its name, so every upload differs and can be traced by
            // name.
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(("\u0089PNG" + name).getBytes());
            }
            // The first file creates the ClipData and later files are added to it, so several
            // names give one multi-select result.
            if (clip == null) clip = ClipData.newRawUri("", Uri.fromFile(f));
            else clip.addItem(new ClipData.Item(Uri.fromFile(f)));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // The request answered is the gallery intent the picker started, not the picker's own
        // intent.
        shadowOf(picker).receiveResult(AppDriver.nextStarted(2000), Activity.RESULT_OK, data);
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.pump(800);
    }

    static void pick(Activity a, int tapId, String... names) throws Exception {
        pick(a, a.findViewById(tapId), names);
    }

    /** The add cell of a photo grid. */
    static View addCell(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        // The add cell is the last adapter item, so its photo view is where a new pick begins.
        return cell(rv, rv.getAdapter().getItemCount() - 1).findViewById(R.id.iv_photo);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View cell(Activity a, int listId, int pos) {
        return cell((RecyclerView) a.findViewById(listId), pos);
    }

    static View cell(RecyclerView rv, int pos) {
        // Measures and lays out the list at 1080 px wide and up to 4000 px tall, because nothing
        // has drawn it under Robolectric; without a layout, findViewByPosition has no child views
        // to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    /** The name the file had on the phone, from the server's upload record for that URL. */
    static String uploaded(JsonObject rec, String field) {
        // Looks up the record's URL in the server's uploads table and returns the file name it was
        // sent with, which matches the name given to pick.
        return AppDriver.server.find("uploads", "uri", rec.get(field).getAsString()).get("name").getAsString();
    }

    /** Drags a photo of the grid onto another cell with the finger, as ItemTouchHelper sees it. */
    /** Drags a photo forward as ItemTouchHelper reports it: one move to each cell the finger passes. */
    static void drag(Activity a, int listId, int from, int to) {
        // Calls onMove once per neighbouring pair. Dragging 0 to 2 gives two moves: p1 p2 p3
        // becomes p2 p1 p3, then p2 p3 p1.
        RecyclerView rv = a.findViewById(listId);
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        for (int p = from; p < to; p++) {
            // Lays the list out again before each step, so both view holders of the pair are bound
            // at their current positions.
            cell(a, listId, 0);
            assertTrue(callback.onMove(rv, rv.findViewHolderForAdapterPosition(p), rv.findViewHolderForAdapterPosition(p + 1)));
            AppDriver.pump(100);
        }
    }

    @Test
    public void applicationFilledInSavedAndSubmitted() throws Exception {
        GridConnectionActivity g = grid.get();
        AppDriver.click(g, R.id.tv_commit);
        // Submitting the checklist is refused while the steps are still empty.
        assertEquals("请先完善并网资料", AppDriver.toast());

        Activity rec = open(g, R.id.tv_record);
        AppDriver.type(rec, R.id.et_installed, "6.48");
        pick(rec, R.id.iv_pic, "record.png");
        AppDriver.type(rec, R.id.et_generator_num, "3200099887");
        AppDriver.click(rec, R.id.tv_commit);
        assertTrue(rec.isFinishing());
        JsonObject remark = server.find("gridRemark", "grGuid", "gr-0023");
        assertEquals("record.png", uploaded(remark, "recordPic"));
        // The typed 6.48 is stored as a number; it is read back as 6.480 at the end.
        assertEquals(6.48, remark.get("recordInstalled").getAsDouble(), 1e-6);
        g = back();
        // The agreement step becomes clickable only after the filing info is saved.
        assertTrue("the agreement opens once the filing info is in", g.findViewById(R.id.tv_agreement).isClickable());

        Activity scene = open(g, R.id.tv_site);
        pick(scene, R.id.iv_t, "t-joint.png");
        AppDriver.click(scene, R.id.tv_commit);
        assertEquals("保存成功", AppDriver.toast());
        assertEquals("t-joint.png", uploaded(server.find("gridScene", "grGuid", "gr-0023"), "pyroPic"));

        Activity agr = open(g, R.id.tv_agreement);
        // One at a time, so the uploads come back in this order.
        RecyclerView photos = agr.findViewById(R.id.recyclerView_inverter);
        // Picks one file per round and waits for the cell count to grow, which keeps the uploads
        // in the order p1, p2, p3 that the sort check relies on.
        for (String name : new String[]{"p1.png", "p2.png", "p3.png"}) {
            int cells = photos.getAdapter().getItemCount();
            pick(agr, addCell(agr, R.id.recyclerView_inverter), name);
            // Waits at most 50 rounds of 100 ms for the new cell.
            for (int i = 0; i < 50 && photos.getAdapter().getItemCount() == cells; i++) AppDriver.pump(100);
        }
        drag(agr, R.id.recyclerView_inverter, 0, 2);
        pick(agr, R.id.iv_sign, "sign.png");
        pick(agr, R.id.iv_deduction, "deduction.png");
        AppDriver.click(agr, R.id.tv_commit);
        assertTrue(agr.isFinishing());
        JsonObject protocol = server.find("gridProtocol", "grGuid", "gr-0023");
        StringBuilder order = new StringBuilder();
        for (JsonElement e : protocol.getAsJsonArray("protocols"))
            order.append(e.getAsJsonObject().get("sort")).append(uploaded(e.getAsJsonObject(), "pic")).append(' ');
        // Sort numbers start at 1 and follow the grid order left by the drag.
        assertEquals("dragged first to last", "1p2.png 2p3.png 3p1.png ", order.toString());
        assertEquals("sign.png", uploaded(protocol, "electricitySignPic"));
        assertEquals("deduction.png", uploaded(protocol, "withholdingProtocolPic"));

        Activity face = open(g, R.id.tv_face_to_face);
        pick(face, face.findViewById(R.id.upload_settle_image).findViewById(R.id.add_pic), "settle.png");
        AppDriver.click(face, R.id.tv_submit);
        // With the default model type, the settlement screenshot alone is not enough; the income
        // screenshot is also required.
        assertEquals("请上传收益账户面签结果截图", AppDriver.toast());
        pick(face, face.findViewById(R.id.upload_income_image).findViewById(R.id.add_pic), "income.png");
        AppDriver.click(face, R.id.tv_submit);
        assertTrue(face.isFinishing());
        assertEquals("income.png", uploaded(server.find("gridInterview", "grGuid", "gr-0023"), "incomeDtPic"));

        Activity gf = open(g, R.id.tv_gf_plus);
        AppDriver.click(gf, R.id.tv_commit);
        assertTrue(gf.isFinishing());
        // Confirming the appliance order sets appliancesAffirmed to 1 on the server record.
        assertEquals(1, server.find("orders", "orderGuid", ORDER).get("appliancesAffirmed").getAsInt());

        Activity other = open(g, R.id.tv_other_content);
        AppDriver.type(other, R.id.et_remark, "现场已清理");
        pick(other, addCell(other, R.id.pic_recycler), "o1.png", "o2.png");
        AppDriver.click(other, R.id.iv_video);
        // The video button opens a dialog, and its album choice starts the same picker, answered
        // here with an mp4.
        pick(other, ShadowDialog.getLatestDialog().findViewById(R.id.tv_video_album), "site.mp4");
        // Extra time for the video upload before submitting.
        AppDriver.pump(1000);
        AppDriver.click(other, R.id.tv_submit);
        assertTrue(other.isFinishing());
        JsonObject others = server.find("gridOthers", "orderGuid", ORDER);
        assertEquals("site.mp4", uploaded(others, "videoPath"));
        assertEquals(2, others.getAsJsonArray("pics").size());

        // Read back.
        g = back();
        // Reopens the other-content step to read the saved remark back.
        assertEquals("现场已清理", text(other = open(g, R.id.tv_other_content), R.id.et_remark));
        AppDriver.click(other, R.id.iv_video);
        assertEquals("the saved video plays", VideoPlayActivity.class.getName(), AppDriver.nextStarted(1000).getComponent().getClassName());
        rec = open(g, R.id.tv_record);
        // The saved 6.48 comes back with three decimals.
        assertEquals("6.480", text(rec, R.id.et_installed));
        // A saved generator number can no longer be edited.
        assertFalse("the saved number is locked", rec.findViewById(R.id.et_generator_num).isFocusable());
        agr = open(g, R.id.tv_agreement);
        // Three saved photos plus the add cell.
        assertEquals(4, ((RecyclerView) agr.findViewById(R.id.recyclerView_inverter)).getAdapter().getItemCount());
        assertEquals("e-pay photos still asked for", View.VISIBLE, agr.findViewById(R.id.cl_sign).getVisibility());
        // Once appliances are confirmed, the confirm button is hidden.
        assertEquals("confirmed once", View.GONE, open(g, R.id.tv_gf_plus).findViewById(R.id.tv_commit).getVisibility());

        AppDriver.click(g, R.id.tv_commit);
        // After the submit, the server's point for the order reads 27.
        assertEquals(27, server.find("orders", "orderGuid", ORDER).get("point").getAsInt());
        // Waits 2300 ms so the delayed close after the success note has run.
        AppDriver.pump(2300);
        assertTrue("the checklist closes after the success note", g.isFinishing());
        // The result intent carries isCommitGrid set to true.
        assertTrue("OrderDetailActivity is told to close", shadowOf(g).getResultIntent().getBooleanExtra("isCommitGrid", false));
    }

    @Test
    public void screensRefuseMissingInput() throws Exception {
        GridConnectionActivity g = grid.get();
        // Before any filing info is saved, the agreement step cannot be tapped.
        assertFalse("agreement waits for the filing info", g.findViewById(R.id.tv_agreement).isClickable());
        Activity rec = open(g, R.id.tv_record);
        AppDriver.click(rec, R.id.tv_commit);
        assertEquals("请填写备案装机容量", AppDriver.toast());
        AppDriver.type(rec, R.id.et_installed, ".5");
        // The field turns .5 into 0.5 as it is typed.
        assertEquals("a leading zero is added", "0.5", text(rec, R.id.et_installed));
        AppDriver.type(rec, R.id.et_installed, "0.48125");
        // 0.48125 is cut back to three decimals, 0.481.
        assertEquals("three decimals at most", "0.481", text(rec, R.id.et_installed));
        AppDriver.click(rec, R.id.tv_commit);
        assertEquals("请先上传备案照片", AppDriver.toast());
        pick(rec, R.id.iv_pic, "record.png");
        AppDriver.click(rec, R.id.tv_commit);
        assertEquals("请填写用户的发电户号", AppDriver.toast());
        // No record is saved while any required field is missing.
        assertNull(server.find("gridRemark", "grGuid", "gr-0023"));

        Activity scene = open(g, R.id.tv_site);
        AppDriver.click(scene, R.id.tv_commit);
        assertEquals("请先拍摄并网电缆T接热缩管制作照片", AppDriver.toast());

        Activity agr = open(g, R.id.tv_agreement);
        AppDriver.click(agr, R.id.tv_commit);
        assertEquals("请先拍摄购售电协议照片", AppDriver.toast());
        pick(agr, addCell(agr, R.id.recyclerView_inverter), "p1.png", "p2.png");
        View delete = cell(agr, R.id.recyclerView_inverter, 0).findViewById(R.id.iv_delete_img);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Two picked photos plus the add cell made three items; deleting the first leaves two.
        assertEquals("one photo and the add cell", 2, ((RecyclerView) agr.findViewById(R.id.recyclerView_inverter)).getAdapter().getItemCount());
        AppDriver.click(agr, R.id.tv_commit);
        // The order is e-pay by default, so the signing photo is required.
        assertEquals("an e-pay order needs the signing photo", "请先拍摄光伏签约照片", AppDriver.toast());
        pick(agr, R.id.iv_sign, "sign.png");
        AppDriver.click(agr, R.id.tv_commit);
        assertEquals("请先拍摄代扣费协议照片", AppDriver.toast());
        // The refusals above saved no protocol record.
        assertNull(server.find("gridProtocol", "grGuid", "gr-0023"));

        // Without e-pay neither extra photo is asked for.
        server.find("orders", "orderGuid", ORDER).addProperty("isEpay", 0);
        // The agreement screen reads isEpay when it opens, so a fresh open after the record change
        // hides the sign block, and one photo is then enough to save.
        agr = open(g, R.id.tv_agreement);
        assertEquals(View.GONE, agr.findViewById(R.id.cl_sign).getVisibility());
        pick(agr, addCell(agr, R.id.recyclerView_inverter), "p3.png");
        AppDriver.click(agr, R.id.tv_commit);
        assertEquals("保存成功", AppDriver.toast());
        // Only the photo picked on this open is saved; the earlier screen never saved its photos.
        assertEquals(1, server.find("gridProtocol", "grGuid", "gr-0023").getAsJsonArray("protocols").size());
    }

    @Test
    public void faceSignStepAndApplianceWarningFollowTheOrder() throws Exception {
        // A type-2 order has no income account: only the settlement screenshot is asked for.
        JsonObject order = server.find("orders", "orderGuid", ORDER);
        // Model type 2 hides the income block, so the settlement screenshot is the only one
        // required.
        order.addProperty("modelType", 2);
        Activity face = open(grid.get(), R.id.tv_face_to_face);
        assertEquals(View.GONE, face.findViewById(R.id.ll_income).getVisibility());
        AppDriver.click(face, R.id.tv_submit);
        assertEquals("请上传结算账户面签结果截图", AppDriver.toast());
        pick(face, face.findViewById(R.id.upload_settle_image).findViewById(R.id.add_pic), "settle.png");
        AppDriver.click(face, R.id.tv_submit);
        assertTrue(face.isFinishing());
        assertEquals("settle.png", uploaded(server.find("gridInterview", "grGuid", "gr-0023"), "settlementDtPic"));

        // An order that needs no face-sign screenshots hides the step and renumbers the rest.
        order.addProperty("interview", 1);
        // back() reloads the checklist with interview set to 1, which hides the face-sign step.
        GridConnectionActivity g = back();
        assertEquals(View.GONE, g.findViewById(R.id.tv_face_to_face).getVisibility());
        // With the face-sign step hidden, the appliance step takes number 4.
        assertEquals("4、家电订单确认", text(g, R.id.tv_gf_plus));

        // Changing the appliance total on the server makes confirming show a warning dialog first.
        server.find("appliances", "orderGuid", ORDER).addProperty("sumAmount", 2000);
        Activity gf = open(g, R.id.tv_gf_plus);
        AppDriver.click(gf, R.id.tv_commit);
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue("under 90% of the allowance the app asks first", warn.isShowing());
        // Nothing is saved while the dialog is open; only its tv_ok sets the flag.
        assertFalse(order.has("appliancesAffirmed"));
        warn.findViewById(R.id.tv_ok).performClick();
        AppDriver.pump(500);
        assertTrue(gf.isFinishing());
        assertEquals(1, order.get("appliancesAffirmed").getAsInt());
    }
}

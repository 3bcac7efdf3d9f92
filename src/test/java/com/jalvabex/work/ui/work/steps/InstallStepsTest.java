package com.jalvabex.work.ui.work.steps;

import static com.jalvabex.work.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.work.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** J22: each installation step saves, keeps a local draft where its code does, and reads back. */
@RunWith(RobolectricTestRunner.class)
public class InstallStepsTest extends Steps {
    /**
     * BASE and DOT are the labels of the foundation screen's two photo slots; shoot() finds a slot
     * by its label and a roof index, and RectifyTest reuses both.
     */
    static final String ORDER = "202401020004", BASE = "拍摄南北两侧基础制作照片", DOT = "拍摄原点实物照片";

    @Test
    public void foundationPhotosPerRoofAreDraftedThenSavedAndReadBack() throws Exception {
        BasicBuildActivity a = open(BasicBuildActivity.class, row(ORDER, 2));
        tap(a, R.id.tv_commit);
        // Index 0 is the main roof; its base photo is checked first.
        assertEquals("请拍摄主屋南北两侧基础制作照片", toast());
        shoot(a, BASE, 0);
        shoot(a, DOT, 0);
        shoot(a, BASE, 1);
        tap(a, R.id.tv_commit);
        // With base photos for both roofs and the dot photo only for roof 0, the check moves on to
        // roof 1's dot photo, shown as secondary roof 1.
        assertEquals("请拍摄副屋1原点实物照片", toast());
        shoot(a, DOT, 1);
        // Back later: the draft brings the photos back; the second roof's is deleted and retaken.
        a = open(BasicBuildActivity.class, row(ORDER, 3));
        // Deleting roof 1's base photo from the restored draft makes the next commit ask for it
        // again.
        nth(a, R.id.iv_main_delete, 1).performClick();
        tap(a, R.id.tv_commit);
        assertEquals("请拍摄副屋1南北两侧基础制作照片", toast());
        shoot(a, BASE, 1);
        // A copy that never changes, since a is reassigned and a lambda can only capture
        // effectively final variables.
        BasicBuildActivity b = a; // a commit that fails (no network) keeps the photos for the retry
        offline(() -> tap(b, R.id.tv_commit));
        assertFalse(a.isFinishing());
        tap(a, R.id.tv_commit);
        assertTrue(a.isFinishing());
        // Annex entry 1 is the second roof; it keeps its own dcd guid and one base photo, and its
        // dot photo holds an uploaded server path.
        JsonObject roof = record("bupBasic", "buprGuid", "bp-0004").getAsJsonArray("annex").get(1).getAsJsonObject();
        assertEquals("dcd-0004-2", roof.get("dcdGuid").getAsString());
        assertEquals(1, roof.getAsJsonArray("basicPics").size());
        assertTrue(roof.get("dotOnePic").getAsString().contains("/files/"));
        a = open(BasicBuildActivity.class, row(ORDER, 1));
        // Read back, one origin photo label per roof gives two.
        assertEquals(2, texts(a, "原点实物照片").size());
    }

    @Test
    public void bracketSendsTheCloudCameraCodeAndPhoto() throws Exception {
        HolderInstallActivity a = open(HolderInstallActivity.class, row(ORDER, 2));
        scan(a, a.findViewById(R.id.iv_scan), "YT-0004-CAM");
        assertEquals("YT-0004-CAM", text(a, R.id.tv_scan_code));
        shoot(a, "拍摄云摄像头照片", 0);
        // iv_main and iv_sub are per-roof slots; index 0 is the first roof row.
        shoot(a, R.id.iv_main, 0);
        tap(a, R.id.tv_commit);
        // Refused because each roof row still lacks a sub photo and roof 1 lacks its main one.
        assertEquals("请先上传照片", toast());
        shoot(a, R.id.iv_sub, 0);
        shoot(a, R.id.iv_main, 1);
        shoot(a, R.id.iv_sub, 1);
        tap(a, R.id.tv_commit);
        assertEquals("提交成功", toast());
        JsonObject saved = record("bupSupport", "buprGuid", "bp-0004");
        assertEquals("YT-0004-CAM", saved.get("qrCode").getAsString());
        assertTrue(saved.get("pic").getAsString().contains("/files/"));
        // One annex entry per roof row, two in all.
        assertEquals(2, saved.getAsJsonArray("annex").size());
    }

    @Test
    public void deletingTheOnlyCloudPhotoAnnouncesItsAddTileBack() throws Exception {
        HolderInstallActivity a = open(HolderInstallActivity.class, row(ORDER, 2));
        shoot(a, "拍摄云摄像头照片", 0);
        RecyclerView cloud = a.findViewById(R.id.rv_cloud_photo);
        // The rows the list is told of, added and removed, must come to the rows the adapter has.
        int[] told = {cloud.getAdapter().getItemCount()};
        cloud.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int from, int count) {
                told[0] -= count;
            }

            @Override
            public void onItemRangeInserted(int from, int count) {
                told[0] += count;
            }
        });
        cloud.getChildAt(0).findViewById(R.id.iv_delete_img).performClick();
        settle();
        // If deleting the last cloud photo brings back the add tile without an insert notice, the
        // count told falls one short of the adapter's.
        assertEquals(cloud.getAdapter().getItemCount(), told[0]);
    }

    @Test
    public void aBracketPhotoStaysWithItsRowWhenAnotherRowIsTappedMeanwhile() throws Exception {
        HolderInstallActivity a = open(HolderInstallActivity.class, row(ORDER, 2));
        // The upload is still running when another row's slot is tapped; the photo must land in
        // row 0's main slot, not the slot tapped last.
        photoUploading(a, nth(a, R.id.iv_main, 0));
        nth(a, R.id.iv_sub, 1).performClick();
        settle();
        assertEquals(View.VISIBLE, nth(a, R.id.iv_main_delete, 0).getVisibility());
        assertEquals(View.GONE, nth(a, R.id.iv_sub_delete, 1).getVisibility());
    }

    @Test
    public void modulesAreScannedTypedAndPhotographed() throws Exception {
        InstallComponentActivity a = open(InstallComponentActivity.class, row(ORDER, 2));
        scan(a, a.findViewById(R.id.iv_scan), "JA2024000401");
        typeSn(a, a.findViewById(R.id.tv_input), "JA2024000402");
        // Re-entering 401, already added by scan, is refused as a duplicate.
        typeSn(a, a.findViewById(R.id.tv_input), "JA2024000401");
        assertEquals("该SN码已添加", toast());
        // A blank entry is refused like an empty one.
        typeSn(a, a.findViewById(R.id.tv_input), " ");
        assertEquals("请输入SN码", toast());
        assertEquals("14/2", text(a, R.id.tv_scan_num));
        tap(a, R.id.tv_check_scanned_sn);
        // Follows the started screen that lists the scanned SNs.
        Activity sns = AppDriver.follow(AppDriver.nextStarted(1000));
        settle();
        assertEquals(1, texts(sns, "SN  JA2024000402").size());
        // Two roof rows, each needing a main, tilt and azimuth photo.
        for (int i = 0; i < 2; i++) {
            shoot(a, R.id.iv_main, i);
            shoot(a, R.id.iv_dip, i);
            shoot(a, R.id.iv_azimuth, i);
        }
        tap(a, R.id.tv_commit);
        // Photos alone fail: the tilt angle is checked next.
        assertEquals("请先输入组件倾角", toast());
        // Back later: the photos come back from the draft; the angles are typed.
        a = open(InstallComponentActivity.class, row(ORDER, 3));
        // Roof 0 gets tilt 20 and azimuth 180, roof 1 gets 21 and 181; the pics[1] check below
        // reads back 21.
        for (int i = 0; i < 2; i++) {
            ((TextView) nth(a, R.id.et_dip, i)).setText("2" + i);
            ((TextView) nth(a, R.id.et_azimuth, i)).setText("18" + i);
        }
        tap(a, R.id.tv_commit);
        assertEquals("提交成功", toast());
        JsonObject roof = record("bupModule", "buprGuid", "bp-0004").getAsJsonArray("pics").get(1).getAsJsonObject();
        assertEquals(21, roof.get("obliqueNum").getAsInt());
        assertTrue(roof.get("positionPic").getAsString().contains("/files/"));
        // The two accepted SNs, scanned 401 and typed 402, are written to the order.
        assertEquals(2, record("orders", "orderGuid", ORDER).getAsJsonArray("sns").size());

        // Only looking at the step: typing an SN is refused like scanning.
        BaseApplication.getACache().put("order_state", "order_state_view");
        a = open(InstallComponentActivity.class, row(ORDER, 1));
        // Empties the shadow's queue of start requests so the check after the tap sees only what
        // that tap starts.
        while (shadowOf(a).getNextStartedActivityForResult() != null) {
            // drops the screens opened above
        }
        tap(a, R.id.tv_input);
        // In view-only mode typing an SN opens no screen, just as scanning is refused.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void cablesDropTheirDraftWhenTheWallPhotoIsDeleted() throws Exception {
        CableInstallActivity a = open(CableInstallActivity.class, row(ORDER, 2));
        shoot(a, R.id.iv_main, 0);
        tap(a, R.id.tv_commit);
        // Roof 1 still lacks its cable-route photo.
        assertEquals("请先拍摄线缆走向照片", toast());
        shoot(a, R.id.iv_main, 1);
        // Index -1 addresses the single wall photo rather than a roof row.
        shoot(a, R.id.iv_sub, -1);
        // Deleting the wall photo drops the whole draft, roof photos included.
        nth(a, R.id.iv_sub_delete, -1).performClick();
        // Back later: the roof photos went with the deleted draft and are taken again.
        a = open(CableInstallActivity.class, row(ORDER, 3));
        shoot(a, R.id.iv_sub, -1);
        tap(a, R.id.tv_commit);
        // The draft is gone, so both roof photos are missing again.
        assertEquals("请先拍摄线缆走向照片", toast());
        shoot(a, R.id.iv_main, 0);
        shoot(a, R.id.iv_main, 1);
        tap(a, R.id.tv_commit);
        assertEquals("提交成功", toast());
        JsonObject saved = record("bupCable", "buprGuid", "bp-0004");
        assertTrue(saved.get("wallPic").getAsString().contains("/files/"));
        // Annex entry 1 is the second roof's cable photo.
        assertTrue(saved.getAsJsonArray("annex").get(1).getAsJsonObject().get("roofPic").getAsString().contains("/files/"));
    }

    @Test
    public void aWallPhotoAloneMakesNoCableRow() throws Exception {
        // Order 0001 has no roofs, so its cable step has no rows; its draft holds the wall photo only.
        CableInstallActivity a = open(CableInstallActivity.class, row("202401020001", 2));
        // This leaves a draft holding only the wall photo; reopening must not turn it into a cable
        // row.
        shoot(a, R.id.iv_sub, -1);
        a = open(CableInstallActivity.class, row("202401020001", 2));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void inverterAndBoxWithTwoStringsAndTheirSns() throws Exception {
        InverterBoxActivity a = open(InverterBoxActivity.class, row(ORDER, 2));
        // Only the text before the comma is kept; cjSn is saved as CJ0004001.
        scan(a, a.findViewById(R.id.iv_scan_collector), "CJ0004001,ignored");
        typeSn(a, a.findViewById(R.id.tv_input_sn_inverter), "NB0004001");
        shoot(a, R.id.iv_pdPic, 0);
        tap(a, R.id.tv_commit);
        assertEquals("请先上传逆变器接插头制作近照", toast());
        shoot(a, R.id.iv_nbPic, 0);
        shoot(a, "逆变器和配电箱安装实物图", 0);
        shoot(a, R.id.iv_manufacturer, 0);
        tap(a, R.id.tv_commit);
        assertEquals("请先添加组串电压信息", toast());
        // The empty voltage and then 10001 are both refused, so this call adds no string; the next
        // two do, giving two strings.
        addString(a, "", "10");
        addString(a, "380.5", "10");
        addString(a, "376", "8");
        tap(a, R.id.tv_commit);
        assertEquals("提交成功", toast());
        JsonObject saved = record("bupIp", "buprGuid", "bp-0004");
        assertEquals("CJ0004001", saved.get("cjSn").getAsString());
        // The voltage is stored as typed, 380.5, in the first serial.
        assertEquals("380.5", saved.getAsJsonArray("serials").get(0).getAsJsonObject().get("voltage").getAsString());

        // Read back (row done); the inverter SN is changed through its popup and a string dropped.
        a = open(InverterBoxActivity.class, row(ORDER, 1));
        assertEquals(2, strings(a));
        a.findViewById(R.id.iv_more_inverter).performClick();
        // tv_modify is the field in the inverter SN popup opened by iv_more_inverter.
        typeSn(a, a.findViewById(R.id.tv_modify), "NB0004002");
        assertEquals("NB0004002", text(a, R.id.tv_sn_inverter));
        // Drops the second string, leaving one.
        nth(a, R.id.iv_delete, 1).performClick();
        InverterBoxActivity b = a;
        offline(() -> tap(b, R.id.tv_commit));
        addString(a, "390", "6");
        // After the failed offline commit, one kept string plus the new 390 one makes two; the
        // dropped one must not return.
        assertEquals("the dropped string stays dropped", 2, strings(a));
        tap(a, R.id.tv_commit);
        saved = record("bupIp", "buprGuid", "bp-0004");
        assertEquals("NB0004002", saved.get("nbSn").getAsString());
        // The saved inverter SN is the one changed through the popup.
        assertEquals(2, saved.getAsJsonArray("serials").size());
    }

    @Test
    public void groundColourSteelWaterproofAndOtherPhotos() throws Exception {
        String order = "202401020003";
        InverterBoxGroundActivity g = open(InverterBoxGroundActivity.class, row(order, 2));
        tap(g, R.id.tv_commit);
        assertEquals("请先上传屋顶接地系统照片", toast());
        shoot(g, "屋顶接地系统照片（最多3张）", 0);
        shoot(g, "入地接地系统照片（最多3张）", 0);
        shoot(g, "接地电阻照片（最多2张）", 0);
        // The row(order, 3) reopen restores the three ground photos from the draft, so the commit
        // sends them.
        g = open(InverterBoxGroundActivity.class, row(order, 3));
        tap(g, R.id.tv_commit);
        assertEquals(3, record("bupGround", "buprGuid", "bp-0003").getAsJsonArray("annex").size());

        RoofTypeActivity r = open(RoofTypeActivity.class, row(order, 2));
        shoot(r, "拍摄主体图(北侧)照片", 0);
        tap(r, R.id.tv_commit);
        // The north main view alone is refused; the east-west side view is required too.
        assertEquals("请先拍摄侧视图（东西侧）照片", toast());
        shoot(r, "拍摄侧视图(东西侧)照片", 0);
        tap(r, R.id.tv_commit);
        assertEquals(1, record("bupColorbond", "buprGuid", "bp-0003").getAsJsonArray("sidePics").size());

        // Both flags on turn on the sun-room and colour-steel photo groups, the latter holding the
        // colour-steel inside waterproofing photo at index 3.
        Intent w = row(order, 2).putExtra("isSunRoom", 1).putExtra("isColorbond", 1);
        WaterproofActivity p = open(WaterproofActivity.class, w);
        // Indices 0 to 2 leave only the colour-steel inside photo missing, so commit asks for it.
        for (int i = 0; i < 3; i++) shoot(p, "拍摄照片", i);
        tap(p, R.id.tv_commit);
        assertEquals("请先拍摄包彩钢-内部整体防水处理照片", toast());
        // Reopening with the same extras restores the three from the draft before the fourth is
        // taken.
        p = open(WaterproofActivity.class, w);
        shoot(p, "拍摄照片", 3);
        tap(p, R.id.tv_commit);
        assertEquals(1, record("bupWaterproof", "buprGuid", "bp-0003").getAsJsonArray("colorInsidePics").size());
        p = open(WaterproofActivity.class, row(order, 1).putExtra("isSunRoom", 1).putExtra("isColorbond", 1));
        // Reading back shows one first-photo label per group, four groups in all.
        assertEquals(4, texts(p, "照片-1").size());

        OtherPicsOfWorkActivity o = open(OtherPicsOfWorkActivity.class, row(order, 2));
        tap(o, R.id.tv_commit);
        assertEquals("请先拍摄照片", toast());
        shoot(o, "拍摄照片", 0);
        // Two shots at index 0 both stay, giving two pics.
        shoot(o, "拍摄照片", 0);
        tap(o, R.id.tv_commit);
        assertEquals(2, record("bupOthers", "buprGuid", "bp-0003").getAsJsonArray("pics").size());
    }

    /** Adds one PV string through its own screen (an empty voltage, then one too high, is refused). */
    static void addString(Activity box, String voltage, String count) throws Exception {
        tap(box, R.id.tv_add_series_voltage);
        ShadowActivity.IntentForResult asked = shadowOf(box).getNextStartedActivityForResult();
        AddSeriesVoltageActivity s = AppDriver.launch(AddSeriesVoltageActivity.class, asked.intent);
        shoot(s, R.id.iv, 0);
        AppDriver.type(s, R.id.et_series_voltage, voltage);
        AppDriver.type(s, R.id.et_component_num, count);
        apart();
        tap(s, R.id.tv_commit);
        if (voltage.isEmpty()) {
            assertEquals("请先输入电压", toast());
            // 10001 is one above the 10000 maximum open-circuit voltage.
            AppDriver.type(s, R.id.et_series_voltage, "10001");
            apart();
            tap(s, R.id.tv_commit);
            assertEquals("开路电压最大输入为10000", toast());
            return;
        }
        // Hands the string screen's result back to the box under the original request, as Android
        // would on finish.
        shadowOf(box).receiveResult(asked.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        settle();
    }

    private int strings(Activity box) {
        // The box's string count is its voltage list's adapter count.
        return ((RecyclerView) box.findViewById(R.id.rv_series_voltage)).getAdapter().getItemCount();
    }
}

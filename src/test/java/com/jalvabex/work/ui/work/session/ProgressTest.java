/*
 * Checks the progress step of the session. Its rows combine the server's state with drafts stored
 * on the device, and the scan counts follow the order's component numbers. The final submit is
 * refused until every step is done. Local drafts are cleared per order under the signed-in token,
 * and another device's submissions are made by posting to the server directly. The second test
 * opens a point-5 order that has fewer roof rows.
 */
package com.jalvabex.work.ui.work.session;

import static com.jalvabex.work.AppDriver.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.jalvabex.work.R;
import com.jalvabex.work.bean.*;
import com.jalvabex.work.ui.work.activity.InstallComponentActivity;
import com.jalvabex.work.ui.work.activity.WorkActivity;
import com.jalvabex.work.ui.work.bean.InstallComponentBean;
import com.jalvabex.work.ui.work.bean.Photo;
import com.jalvabex.work.utils.LiteOrmDBUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J23: the progress rows from the server and the local drafts, the scan counts, the final submit. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest extends Site {
    /**
     * This token serves both as the key for local drafts and as the accessToken header on direct
     * posts, so it must match the signed-in crew member.
     */
    private static final String TOKEN = "seed-token-13800000001";

    /** No drafts of the order left on the device by earlier sessions. */
    private static void noDrafts(String orderId) {
        // Each listed draft type is deleted for this token and order, so a row's state is not
        // changed by a draft left behind by an earlier test.
        for (Class<?> c : new Class<?>[]{Photo.class, BasicInstallBean.class, ConstructionInfo.class, InstallComponentBean.class,
                WirecableBean.class, BoxBean.class, GroundBean.AnnexBean.class, RoofTypeBean.class, WaterproofBean.class, OtherPicBean.class}) {
            LiteOrmDBUtil.deleteWhere(TOKEN, orderId, c);
        }
    }

    /** Another crew device submits a step to the server. */
    private static void submittedElsewhere(String step) throws Exception {
        // Posts to implement/<step>/edit on the server the app talks to, without going through the
        // app.
        HttpURLConnection c = (HttpURLConnection) new URL(server.getRootUrl() + "implement/" + step + "/edit").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("accessToken", TOKEN);
        try (OutputStream out = c.getOutputStream()) {
            // The body names order 202401020003 and its bp-0003 entry, whichever step is posted.
            out.write("{\"orderGuid\":\"202401020003\",\"buprGuid\":\"bp-0003\"}".getBytes(StandardCharsets.UTF_8));
        }
        // A reply other than 200 fails the test here rather than at a later row check.
        assertEquals(200, c.getResponseCode());
    }

    private static String state(WorkActivity work, int row) {
        return cell(work, R.id.rv_progress, row, R.id.tv_node) + " " + cell(work, R.id.rv_progress, row, R.id.tv_node_state);
    }

    @Test
    public void rowsShowTheProgressAndTheFinishedConstructionIsSubmitted() throws Exception {
        crew("13800000001", "u1001");
        noDrafts("202401020003");
        // This adds a local draft of the optional other photos. With it, row 8 reads as not
        // submitted, whereas in the second test the same row without a draft reads as started.
        LiteOrmDBUtil.insert(new OtherPicBean(TOKEN, "202401020003", "bp-0003"));
        WorkActivity work = work("202401020003");
        assertEquals(9, rows(work, R.id.rv_progress).getChildCount());
        assertEquals("基础搭建 已完成", state(work, 0));
        assertEquals("支架安装 已完成", state(work, 1));
        assertEquals("组件安装 开始", state(work, 2));
        assertEquals("其他照片（选填） 未提交", state(work, 8));
        // The 17 left to scan are the 20 components minus the 3 already scanned. These are the num
        // and sweptNum values sent to the install screen below.
        assertEquals("待扫码数 17", text(work, R.id.tv_scan_num));
        assertEquals("已扫码数 3", text(work, R.id.tv_scanned_num));

        click(work, R.id.tv_commit_work_info);
        assertEquals("您还有节点信息未提交，请先完成", toast());
        // The refused submit leaves the order at point 5.
        assertEquals(5, order("202401020003").get("buildPoint").getAsInt());

        rows(work, R.id.rv_progress).getChildAt(2).performClick();
        Intent step = nextStarted(1000);
        assertEquals(InstallComponentActivity.class.getName(), step.getComponent().getClassName());
        assertEquals("bp-0003", step.getStringExtra("buprGuid"));
        assertEquals(20, step.getIntExtra("num", 0));
        assertEquals(3, step.getIntExtra("sweptNum", 0));

        for (String s : new String[]{"bupModule", "bupCable", "bupIp", "bupGround", "bupColorbond", "bupWaterproof"}) {
            // Marks the six remaining steps as done on the server, as another device would. The
            // session is then reopened so that it reads them.
            submittedElsewhere(s);
        }
        work = work("202401020003");
        assertEquals("防水照片 已完成", state(work, 7));
        click(work, R.id.tv_commit_work_info);
        ok();
        assertEquals("提交成功", toast());
        assertTrue(work.isFinishing());
        assertEquals(6, order("202401020003").get("buildPoint").getAsInt());
        // The completed construction moves the order to point 6 and to list type 4.
        assertEquals(4, order("202401020003").get("listType").getAsInt());
    }

    @Test
    public void roofRowsAndTheLossReportFollowTheOrder() throws Exception {
        crew("13800000001", "u1001");
        // No colour steel, no sun room, nothing scanned yet.
        order("202401020004").addProperty("buildPoint", 5);
        WorkActivity work = work("202401020004");
        // This order has seven rows, against nine for 202401020003.
        assertEquals(7, rows(work, R.id.rv_progress).getChildCount());
        assertEquals("其他照片（选填） 开始", state(work, 6));
        assertEquals("待扫码数 16", text(work, R.id.tv_scan_num));
        // With nothing scanned yet, the question button cannot be tapped.
        assertFalse(work.findViewById(R.id.tv_question).isClickable());
    }
}

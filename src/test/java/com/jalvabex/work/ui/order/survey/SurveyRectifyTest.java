/*
 * Drives the rectification of a survey the reviewer sent back. The list screen is opened for order
 * 202401010006 in the same way the order detail opens it. Each rejected row is opened, edited
 * where needed and submitted, and then the server's records are checked. follow records each
 * screen's controller so that back can pause and resume the list after an item closes, and until
 * polls for up to five seconds. The second test checks that an order the server does not know
 * leaves the list empty.
 */
package com.jalvabex.work.ui.order.survey;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.order.activity.SurveyChangeOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J18 rectifying a rejected survey (order ...0006 at point 6). */
@RunWith(RobolectricTestRunner.class)
public class SurveyRectifyTest extends SurveyScreens {
    static final String ORDER = "202401010006";

    /** The rectification list as OrderDetailActivity opens it for an order at point 6. */
    static Activity rectifyList(String order) throws Exception {
        BaseApplication.getACache().put("ORDER_ID", order);
        return follow(new Intent(RuntimeEnvironment.getApplication(), SurveyChangeOrderActivity.class).putExtra("ORDER_ID", order));
    }

    /** Opens row pos in rectify mode: it shows the reviewer's remark. */
    static Activity item(Activity list, int pos, String remark) throws Exception {
        // open taps the row and follows whichever screen it starts. The remark check, waited for
        // up to 5 s, proves the item opened in rectify mode, so remark must not be null.
        Activity item = open(row(list, R.id.recyclerView, pos));
        assertTrue(until(() -> remark.equals(text(item, R.id.tv_rectify_content))));
        return item;
    }

    static void save(Activity list, Activity item) {
        assertTrue(submit(item));
        // back looks up the list's controller, so the list must have been opened through follow.
        // The pause and resume bring the list back to the front before the next row is opened.
        back(list);
    }

    JsonObject rejected(String guid) {
        return server.find("rectify", "guid", guid);
    }

    @Test
    public void rejectedItemsAreRectifiedThenTheRectificationConfirmed() throws Exception {
        Activity list = rectifyList(ORDER);
        // There are eleven rows: the nine-entry remarks array covers positions 0 to 8, and rows 9
        // and 10 are handled further down.
        assertTrue(until(() -> count(list, R.id.recyclerView) == 11));
        assertEquals("踏勘资料有误，请按驳回项整改", text(list, R.id.tv_remark));
        assertEquals("sr-0006", BaseApplication.getACache().getAsString("order_sr_guid"));
        String[] remarks = {"房屋年份填写有误", "层高不符", null, "板厚未填", null, "线长有误", "缺少照片", "高度有误", "尺寸缺失"};
        // Rows with a null remark (positions 2 and 4) are skipped here and rectified below with
        // new photos. The other seven rows are submitted unchanged.
        for (int i = 0; i < remarks.length; i++) if (remarks[i] != null) save(list, item(list, i, remarks[i]));

        Activity face = item(list, 2, "屋面照片不清晰");
        assertEquals("请重新拍摄南面照片", text(face, R.id.tv_rejected_reason));
        addCell(face, R.id.south_recyclerView);
        pick(face, png("south-new.png"));
        AppDriver.type(face, R.id.et_podu, "28");
        save(list, face);
        // The record's guid ends in the row position plus one, so row 2 is rs-0006-03.
        JsonObject f = rejected("rs-0006-03");
        assertEquals("28", f.get("slope").getAsString());
        // Index 1 of the pic list is checked: the new south photo is the second entry there.
        assertEquals("south-new.png", uploaded(f, "pic", 1));
        assertEquals("sr-0006", f.get("srGuid").getAsString());

        Activity tile = item(list, 4, "瓦型照片缺失");
        shoot(tile, R.id.iv_main, "tile-new.png");
        save(list, tile);
        JsonObject t = rejected("rs-0006-05");
        assertEquals("tile-new.png", uploaded(t, "tilePic", 0));
        assertEquals("sr-0006", t.get("srGuid").getAsString());      // the survey, as the other items send

        Activity sketch = item(list, 9, "草图不完整");
        AppDriver.click(sketch, R.id.iv_design_pic_delete);
        shoot(sketch, R.id.iv_design_pic, "sketch-new.png");
        save(list, sketch);
        assertEquals("sketch-new.png", uploaded(rejected("rs-0006-10"), "sketchPic", 0));

        Activity profit = item(list, 10, "缺少签字");
        // Submitting without the signed photo shows a toast instead of closing the screen.
        AppDriver.click(profit, R.id.tv_submit);
        assertEquals("请上传手持明白纸照片", AppDriver.toast());
        shoot(profit, R.id.iv_design_pic, "signed.png");
        save(list, profit);
        assertEquals("signed.png", uploaded(rejected("rs-0006-11"), "knowProfit", 0));

        AppDriver.click(list, R.id.tv_commit_work_info);
        // Confirming the whole rectification closes the list, moves the order to point 4 and
        // removes its rectify records from the server.
        assertTrue(finished(list));
        assertEquals(4, server.find("orders", "orderGuid", ORDER).get("point").getAsInt());
        assertNull(server.find("rectify", "orderGuid", ORDER));
    }

    @Test
    public void anUnknownOrderShowsTheServersMessage() throws Exception {
        Activity list = rectifyList("209900000000");
        assertTrue(until(() -> "订单不存在".equals(AppDriver.toast())));
        // Nothing is listed when the server refuses the order.
        assertEquals(0, count(list, R.id.recyclerView));
    }
}

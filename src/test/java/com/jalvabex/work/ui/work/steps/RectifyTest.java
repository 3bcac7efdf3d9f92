package com.jalvabex.work.ui.work.steps;

import static com.jalvabex.work.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.order.activity.ChangeOrderActivity;
import com.jalvabex.work.ui.work.activity.BasicBuildActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J25: rectify the rejected construction items of an order, then confirm the rectification. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RectifyTest extends Steps {
    static final String ORDER = "710823436754104320";

    /**
     * A lambda target that may throw checked exceptions, which shoot() and addString() do.
     */
    interface Shots {
        void on(Activity a) throws Exception;
    }

    @Test
    public void everyRejectedBuildItemIsRedoneThenTheRectificationIsConfirmed() throws Exception {
        ChangeOrderActivity list = list("2");
        assertEquals("施工资料被驳回，请按整改项补充", text(list, R.id.tv_remark));
        // The list shows eleven items; the ten redone below are sent one by one.
        assertEquals(11, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        redo(list, "基础搭建", "rb-7108-01", "annex", a -> {
            assertEquals("基础照片不清晰", text(a, R.id.tv_rectify_content));
            assertEquals("请重新拍摄基础", text(a, R.id.tv_rejected_reason));
            for (int i = 0; i < 2; i++) {
                shoot(a, InstallStepsTest.BASE, i);
                shoot(a, InstallStepsTest.DOT, i);
            }
        });
        redo(list, "支架安装", "rb-7108-02", "annex", a -> {
            // Even i gives a main photo and odd i a sub photo, for roof rows 0, 0, 1, 1.
            for (int i = 0; i < 4; i++) shoot(a, i % 2 == 0 ? R.id.iv_main : R.id.iv_sub, i / 2);
        });
        redo(list, "组件安装", "rb-7108-03", "pics", a -> {
            tap(a, R.id.tv_commit);
            assertEquals("请先上传组件安装后的整体照片", toast());
            shoot(a, R.id.iv_main, 0);
            shoot(a, R.id.iv_main, 1);
        });
        redo(list, "线缆安装", "rb-7108-04", "wallPic", a -> {
            shoot(a, R.id.iv_main, 0);
            shoot(a, R.id.iv_main, 1);
            shoot(a, R.id.iv_sub, -1);
        });
        redo(list, "逆变器&配电箱安装", "rb-7108-05", "serials", a -> {
            // The inverter SN comes back from the saved record, so only photos and a string are
            // added.
            assertEquals("NB7108001", text(a, R.id.tv_sn_inverter));
            shoot(a, R.id.iv_pdPic, 0);
            shoot(a, R.id.iv_nbPic, 0);
            shoot(a, "逆变器和配电箱安装实物图", 0);
            InstallStepsTest.addString(a, "372", "14");
        });
        redo(list, "防雷接地", "rb-7108-06", "annex", a -> {
            for (String s : new String[]{"屋顶接地系统照片（最多3张）", "入地接地系统照片（最多3张）", "接地电阻照片（最多2张）"}) shoot(a, s, 0);
        });
        redo(list, "包彩钢照片", "rb-7108-07", "sidePics", a -> {
            shoot(a, "拍摄主体图(北侧)照片", 0);
            shoot(a, "拍摄侧视图(东西侧)照片", 0);
        });
        redo(list, "防水照片", "rb-7108-08", "colorInsidePics", a -> {
            for (int i = 0; i < 4; i++) shoot(a, "拍摄照片", i);
        });
        redo(list, "其他照片", "rb-7108-09", "pics", a -> shoot(a, "拍摄照片", 0));
        // This item sends itself: the commit raises a dialog whose OK sends the item, so redo()
        // finds the screen finishing and skips its own commit.
        redo(list, "预留位置", "rb-7108-11", "pics", a -> {
            assertEquals("预留位置不足", text(a, R.id.tv_rectify_content));
            photo(a, a.findViewById(R.id.rv_south_photo).findViewById(R.id.iv_photo));
            tap(a, R.id.tv_commit);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            settle();
        });

        apart();
        tap(list, R.id.tv_commit_work_info);
        assertEquals("提交成功", toast());
        assertTrue(list.isFinishing());
        // After the confirmation the order's listType is 4 and the first item's rectify record is
        // gone from the server.
        assertEquals(4, record("orders", "orderGuid", ORDER).get("listType").getAsInt());
        assertEquals(null, record("rectify", "guid", "rb-7108-01"));
    }

    @Test
    public void eachCrewMemberRetakesTheSelfieTheScreenShows() throws Exception {
        Activity a = item(list("2"), "施工人员自拍");
        assertEquals("自拍不清晰", text(a, R.id.tv_rectify_content));
        // 王工 is the one shown: deleting and retaking acts on his selfie.
        tap(a, R.id.iv_delete);
        tap(a, R.id.tv_preview);
        assertEquals("王工的自拍照片不可为空", toast());
        photo(a, a.findViewById(R.id.tv_sign));
        tap(a, R.id.tv_preview);
        assertTrue(a.isFinishing());
        // Only the shown member's rectify selfie changes; every other member's still ends with the
        // seed file name.
        for (JsonElement e : record("orders", "orderGuid", ORDER).getAsJsonArray("crew")) {
            boolean member = e.getAsJsonObject().get("name").getAsString().equals("王工");
            assertEquals(member, !e.getAsJsonObject().get("rectifySignPic").getAsString().endsWith("seed-house.png"));
        }
    }

    @Test
    public void aFinishedRectificationOpensItsItemsReadOnly() throws Exception {
        Activity a = item(list("1"), "基础搭建");
        assertEquals("order_state_rectification_and_view", BaseApplication.getACache().getAsString("order_state"));
        // Type "1" sets the rectify-and-view state, in which the commit button is not clickable.
        assertFalse(a.findViewById(R.id.tv_commit).isClickable());
    }

    @Test
    public void theMainScreensRectifyEntryOpensItsOrdersItemsForRectification() throws Exception {
        AppDriver.signedIn("13800000001", "role_work");
        open(MainActivity.class, new Intent()).findViewById(R.id.tv_zhenggai).performClick();
        Intent next = AppDriver.nextStarted(1000);
        assertEquals(ORDER, next.getStringExtra("ORDER_ID"));
        ChangeOrderActivity list = (ChangeOrderActivity) AppDriver.follow(next);
        settle();
        Activity a = item(list, "基础搭建");
        assertTrue(a instanceof BasicBuildActivity);
        // Opened from the main screen, the item is in plain rectification state, not view-only.
        assertEquals("order_state_rectification", BaseApplication.getACache().getAsString("order_state"));
        assertEquals("基础照片不清晰", text(a, R.id.tv_rectify_content));
    }

    /** The rectify list as the order list opens it (type 1 after a finished sign-in, else 2). */
    private ChangeOrderActivity list(String type) {
        return open(ChangeOrderActivity.class, new Intent().putExtra("ORDER_ID", ORDER).putExtra("type", type));
    }

    /** Taps the list's row for that item and opens the screen it starts. */
    private Activity item(ChangeOrderActivity list, String name) throws Exception {
        View row = texts(list, name).get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Activity a = AppDriver.follow(AppDriver.nextStarted(1000));
        settle();
        return a;
    }

    /** Redoes one item on its screen and sends it: its rectify record now holds the new photos. */
    private void redo(ChangeOrderActivity list, String name, String guid, String field, Shots shots) throws Exception {
        Activity a = item(list, name);
        shots.on(a);
        // Skips the tap when the shots already sent the item, as the reserved-position item does.
        if (!a.isFinishing()) tap(a, R.id.tv_commit);
        settle();
        assertTrue(guid + " sent", a.isFinishing());
        // String.valueOf renders a missing field as "null" and an array or string as its JSON
        // text, so the check reads the same for every field kind.
        assertTrue(guid + " " + field, String.valueOf(record("rectify", "guid", guid).get(field)).contains("/files/"));
    }
}

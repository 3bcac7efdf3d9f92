/*
 * Robolectric tests for the fault work order flow, each against its own server run with an
 * operation-role user. They act on the screens as a user would, then check both the UI and the
 * server's stored work order records through order(). handlingMovesTheOrderToReview submits
 * handling with a remark and two photos, then follows the order from the to-do page to the review
 * page. transferNeedsAReason checks that an empty reason is refused and that the three screens
 * finish together. overdueAndCompletedLists checks the overdue, rework and closed lists.
 */
package com.jalvabex.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.operation.activity.HandleActivity;
import com.jalvabex.work.ui.operation.activity.MyEndWorkOrderActivity;
import com.jalvabex.work.ui.operation.activity.OperationOrderActivity;
import com.jalvabex.work.ui.operation.activity.TimeoutOrderActivity;
import com.jalvabex.work.ui.operation.activity.TimeoutOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J30: fault work orders: lists by status, detail, handling with photos, transfer. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest {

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
     * Returns the server's workOrders record whose id matches, so the tests can read what the app
     * submitted.
     */
    private static JsonObject order(String id) {
        return AppDriver.server.find("workOrders", "id", id);
    }

    /** The order numbers a list shows. */
    private static String codes(RecyclerView list) {
        // Each row's order number is appended with its label prefix removed and a single space
        // after it. trim drops the last space, so two rows give "WO5001 WO5002" and an empty list
        // gives an empty string.
        StringBuilder out = new StringBuilder();
        for (View row : Oam.rows(list)) out.append(Oam.text(row, R.id.tv_order_num).replace("工单号：", "")).append(' ');
        return out.toString().trim();
    }

    /** The list of the pager's page i. */
    private static RecyclerView page(Activity orders, int i) {
        // Reads the pager's i-th child view. The tests select page 1 or 2 with setCurrentItem
        // before they read it.
        ViewPager pager = orders.findViewById(R.id.viewPager);
        return ((ViewGroup) pager.getChildAt(i)).findViewById(R.id.recycler_view);
    }

    /**
     * Returns only after the station code has text, so callers get a detail whose data has loaded.
     */
    private static Activity open(RecyclerView list, int row) throws Exception {
        Oam.rows(list).get(row).performClick();
        Activity detail = AppDriver.follow(AppDriver.nextStarted(3000));
        assertTrue(Oam.waitFor(() -> Oam.text(detail, R.id.tv_station_code).length() > 0, 3000));
        return detail;
    }

    @Test
    public void handlingMovesTheOrderToReview() throws Exception {
        Activity orders = AppDriver.launch(OperationOrderActivity.class, new Intent());
        RecyclerView todo = page(orders, 0);
        assertTrue(Oam.waitFor(() -> todo.getAdapter().getItemCount() == 2, 3000));
        assertEquals("WO5001 WO5002", codes(todo));

        // Row 1 is WO5002, the order later read on the server as record 5002.
        Activity detail = open(todo, 1);
        assertEquals("通讯故障", Oam.text(detail, R.id.tv_warning_content));
        assertEquals("马上处理", Oam.text(detail, R.id.bt_search));
        AppDriver.click(detail, R.id.bt_search);
        Activity handle = AppDriver.follow(AppDriver.nextStarted(3000));
        AppDriver.type(handle, R.id.et_remark, "已紧固接线");
        RecyclerView pics = handle.findViewById(R.id.recyclerView);
        // Each pick adds one item to the photo list, so two picks give a count of 3, while the
        // server later stores only 2 pictures.
        Oam.pick(handle, Oam.rows(pics).get(0).findViewById(R.id.iv_photo), "h1");
        Oam.pick(handle, Oam.rows(pics).get(1).findViewById(R.id.iv_photo), "h2");
        assertEquals(3, pics.getAdapter().getItemCount());
        AppDriver.click(handle, R.id.tv_next);
        // The handling screen finishes itself after a successful submit, and the toast is read
        // only after that.
        assertTrue(Oam.waitFor(handle::isFinishing, 3000));
        assertEquals("提交成功", AppDriver.toast());

        JsonObject o = order("5002");
        // The server record now has status 2, the stored remark and both photos. The same order
        // then shows as under review in the still-open detail.
        assertEquals(2, o.get("status").getAsInt());
        assertEquals("已紧固接线", o.get("handleRemarks").getAsString());
        assertEquals(2, o.getAsJsonArray("picList").size());
        // The lists and the detail follow the server.
        assertTrue(Oam.waitFor(() -> todo.getAdapter().getItemCount() == 1, 3000));
        assertEquals("审核中", Oam.text(detail, R.id.tv_workorder_status));
        // Once the order is under review, the handle button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.bt_search).getVisibility());
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView review = page(orders, 1);
        assertTrue(Oam.waitFor(() -> review.getAdapter().getItemCount() == 2, 3000));
        // The review page now lists the handled order WO5002 ahead of WO5003.
        assertEquals("WO5002 WO5003", codes(review));
    }

    @Test
    public void transferNeedsAReason() throws Exception {
        // With detailType 1 the test expects the handle button to become visible, and it waits for
        // that before clicking.
        Activity detail = AppDriver.launch(TimeoutOrderDetailActivity.class, new Intent().putExtra("id", "5001").putExtra("detailType", 1));
        assertTrue(Oam.waitFor(() -> detail.findViewById(R.id.bt_search).getVisibility() == View.VISIBLE, 3000));
        AppDriver.click(detail, R.id.bt_search);
        HandleActivity handle = (HandleActivity) AppDriver.follow(AppDriver.nextStarted(3000));
        // From handling, the save action opens the transfer screen instead of submitting.
        AppDriver.click(handle, R.id.tv_save);
        Activity transfer = AppDriver.follow(AppDriver.nextStarted(3000));
        AppDriver.click(transfer, R.id.tv_next);
        // Submitting with no reason is refused with a toast asking for one.
        assertEquals("请您填写转单原因", AppDriver.toast());
        AppDriver.type(transfer, R.id.et_remark, "不在服务区域");
        // The counter shows the typed length against a 100-character limit, so the six-character
        // reason gives 6/100.
        assertEquals("6/100", Oam.text(transfer, R.id.tv_text_num));
        AppDriver.click(transfer, R.id.tv_next);
        assertTrue(Oam.waitFor(transfer::isFinishing, 3000));
        // A successful transfer finishes the transfer, handling and detail screens together.
        assertTrue("handling and the detail close too", handle.isFinishing() && detail.isFinishing());
        // The transfer is stored as isConvert 1, with the reason kept in convertRemarks.
        assertEquals(1, order("5001").get("isConvert").getAsInt());
        assertEquals("不在服务区域", order("5001").get("convertRemarks").getAsString());
    }

    @Test
    public void overdueAndCompletedLists() throws Exception {
        Activity overdue = AppDriver.launch(TimeoutOrderActivity.class, new Intent());
        RecyclerView list = overdue.findViewById(R.id.recyclerView);
        assertTrue(Oam.waitFor(() -> list.getAdapter().getItemCount() == 2, 3000));
        assertEquals("WO5001 WO5004", codes(list));
        // The second overdue order is labelled as overdue by one day.
        assertEquals("已超时1天", Oam.text(Oam.rows(list).get(1), R.id.tv_order_type));
        // An order sent back for rework, from its tab: its state and the review's verdict.
        Activity orders = AppDriver.launch(OperationOrderActivity.class, new Intent());
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Page 2 of the order pager is the rework tab, and it holds one order.
        RecyclerView rework = page(orders, 2);
        assertTrue(Oam.waitFor(() -> rework.getAdapter().getItemCount() == 1, 3000));
        Activity detail = open(rework, 0);
        // The approval block is visible and shows the rejected review with its remark. The action
        // button offers rework and stays visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_approval).getVisibility());
        assertEquals("整改中", Oam.text(detail, R.id.tv_workorder_status));
        assertEquals("审核驳回", Oam.text(detail, R.id.tv_approval_status));
        assertEquals("照片不清晰，请整改", Oam.text(detail, R.id.tv_approval_remarks));
        assertEquals("马上整改", Oam.text(detail, R.id.bt_search));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bt_search).getVisibility());

        Activity done = AppDriver.launch(MyEndWorkOrderActivity.class, new Intent());
        RecyclerView closed = done.findViewById(R.id.recyclerView);
        assertTrue(Oam.waitFor(() -> closed.getAdapter().getItemCount() == 1, 3000));
        assertEquals("WO5005", codes(closed));
        // The completed list holds one order, labelled as closed directly.
        assertEquals("直接关闭", Oam.text(Oam.rows(closed).get(0), R.id.tv_order_type));
    }
}

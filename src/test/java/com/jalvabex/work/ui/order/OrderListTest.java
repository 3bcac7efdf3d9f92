/*
 * Robolectric tests for order lists seen by a construction-role user. The first test edits the
 * server's orders so that eleven wait for construction. It then checks paging by pull-up and
 * pull-down, and the intent that rows on each orders-tab page start, including one refusal. The
 * second test opens the in-review and finished lists from the me tab and checks one row in each,
 * which opens nothing. page() finds a tab's child fragment by its type argument, and tapRow()
 * finds a row by order guid in the adapter's data before tapping it.
 */
package com.jalvabex.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.bean.OrderListBean;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.my.fragment.MyFragment;
import com.jalvabex.work.ui.order.activity.ChangeOrderActivity;
import com.jalvabex.work.ui.order.activity.SignInActivity;
import com.jalvabex.work.ui.order.fragment.OrderChildFragment;
import com.jalvabex.work.ui.order.fragment.OrderFragment;
import com.jalvabex.work.ui.work.activity.WorkActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8 (orders tab, role work) and J9 (in-review and finished lists from "me"). */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    /**
     * Main activity of the current test, set by each test before page() is used.
     */
    private Activity main;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        AppDriver.signedIn("13800000001", "role_work");
    }

    @After
    public void stop() {
        AppDriver.server.stop();
    }

    /**
     * Expects the first fragment of the main activity to be the orders fragment. Returns the view
     * of its child page whose type argument equals type, or null while no such page exists, so the
     * waits poll until it is non-null.
     */
    private View page(int type) {
        Fragment orders = ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0);
        assertTrue(orders instanceof OrderFragment);
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            if (f instanceof OrderChildFragment && f.getArguments().getInt("type") == type) return f.getView();
        }
        return null;
    }

    /**
     * Finds the row by guid in the adapter's list, not on screen, checks that the shown order
     * number matches, and taps it. Returns the intent started within 500 ms; the refusal check
     * expects null. A guid that is not in the list fails the test.
     */
    private Intent tapRow(View page, String orderGuid) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        List<?> rows = ((BaseRecyclerAdapter<?>) list.getAdapter()).getList();
        for (int i = 0; i < rows.size(); i++) {
            if (orderGuid.equals(((OrderListBean.DataBeanX.DataBean) rows.get(i)).getOrderGuid())) {
                // Scrolling and pumping let the layout manager bind a view for that position,
                // since findViewByPosition returns null for a position with no view.
                list.scrollToPosition(i);
                AppDriver.pump(200);
                View row = list.getLayoutManager().findViewByPosition(i);
                assertEquals(orderGuid, Steps.text(row, R.id.tv_order_number));
                Steps.tap(row);
                return AppDriver.nextStarted(500);
            }
        }
        throw new AssertionError("no row " + orderGuid);
    }

    @Test
    public void ordersTabListsByStagePagesAndOpensEachRow() throws Exception {
        // Eleven orders waiting for construction: more than one page of ten.
        for (JsonObject o : AppDriver.server.all("orders")) {
            // Orders with no listType count as 0. Those at 0 or above 3, plus order 202401020004,
            // are set to listType 1 on the record that find returns.
            int type = o.has("listType") ? o.get("listType").getAsInt() : 0;
            if (type == 0 || type > 3 || o.get("orderGuid").getAsString().equals("202401020004")) {
                AppDriver.server.find("orders", "orderGuid", o.get("orderGuid").getAsString()).addProperty("listType", 1);
            }
        }
        main = AppDriver.launch(MainActivity.class, new Intent());
        // The first page shows ten of the eleven waiting orders.
        Steps.until(() -> page(0) != null && Steps.count(page(0), R.id.recycler_view) == 10, 5000);
        View waiting = page(0);
        assertEquals(10, Steps.count(waiting, R.id.recycler_view));
        assertEquals("待签到", Steps.text(Steps.row(waiting, R.id.recycler_view, 0), R.id.tv_order_type));
        // Scrolled to the end and pulled up: the next page is appended; pulled down: back to page one.
        RecyclerView list = waiting.findViewById(R.id.recycler_view);
        // Scrolling to the last row before the -600 drag asks for the next page, which gives 11
        // rows. A 600 drag from the top reloads page one, which gives 10 again.
        list.scrollToPosition(9);
        AppDriver.pump(300);
        Steps.drag(waiting.findViewById(R.id.smart_refresh), -600);
        Steps.until(() -> Steps.count(waiting, R.id.recycler_view) == 11, 3000);
        assertEquals(11, Steps.count(waiting, R.id.recycler_view));
        list.scrollToPosition(0);
        AppDriver.pump(300);
        Steps.drag(waiting.findViewById(R.id.smart_refresh), 600);
        Steps.until(() -> Steps.count(waiting, R.id.recycler_view) == 10, 3000);
        assertEquals(10, Steps.count(waiting, R.id.recycler_view));

        // A waiting row starts sign-in with TYPE 1 and the order guid as ORDER_ID.
        Intent signIn = tapRow(waiting, "202401020001");
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("1", signIn.getStringExtra("TYPE"));
        assertEquals("202401020001", signIn.getStringExtra("ORDER_ID"));
        // Not yet received by the lessee: refused with the app's message.
        assertEquals(null, tapRow(waiting, "202401020002"));
        assertEquals("请承租人在光伏生活app确认收货后再试", AppDriver.toast());

        // The tab strip is the tab layout's first child. Index 1 is the second stage and index 2
        // the rectify tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        Steps.tap(strip.getChildAt(1));
        Steps.until(() -> page(1) != null && Steps.count(page(1), R.id.recycler_view) == 1, 3000);
        assertEquals(WorkActivity.class.getName(), tapRow(page(1), "202401020003").getComponent().getClassName());
        assertEquals("待整改", ((TextView) strip.getChildAt(2)).getText().toString());
        Steps.tap(strip.getChildAt(2));
        Steps.until(() -> page(2) != null && Steps.count(page(2), R.id.recycler_view) == 2, 3000);
        View rectify = page(2);
        assertEquals(2, Steps.count(rectify, R.id.recycler_view));
        // In the rectify page, one order starts ChangeOrderActivity with type 2, and the other's
        // intent carries TYPE 3.
        Intent change = tapRow(rectify, "710823436754104320");
        assertEquals(ChangeOrderActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("2", change.getStringExtra("type"));
        assertEquals("3", tapRow(rectify, "202401020006").getStringExtra("TYPE"));
    }

    @Test
    public void inReviewAndFinishedListsFromMe() throws Exception {
        main = AppDriver.launch(MainActivity.class, new Intent());
        AppDriver.pump(800);
        AppDriver.click(main, R.id.ll_tab_my);
        // me is the view of a MyFragment among the main activity's fragments; if there are
        // several, the last one found is used.
        View me = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) me = f.getView();
        }
        // Each entry gives the list title, the one order guid it shows, its status label, and the
        // listType the server holds for that order.
        String[][] lists = {{"在验订单", "202401020007", "审核中", "4"}, {"完工订单", "202401020008", "已完成", "5"}};
        int[] rows = {R.id.tv_verify_order, R.id.tv_end_order};
        for (int i = 0; i < 2; i++) {
            Steps.tap(me.findViewById(rows[i]));
            Activity list = AppDriver.follow(AppDriver.nextStarted(1000));
            Steps.until(() -> Steps.count(list.getWindow().getDecorView(), R.id.recyclerView) == 1, 3000);
            assertEquals(lists[i][0], Steps.text(list.getWindow().getDecorView(), R.id.tv_title));
            assertEquals(1, Steps.count(list.getWindow().getDecorView(), R.id.recyclerView));
            View row = Steps.row(list.getWindow().getDecorView(), R.id.recyclerView, 0);
            assertEquals(lists[i][1], Steps.text(row, R.id.tv_order_number));
            assertEquals(lists[i][2], Steps.text(row, R.id.tv_order_type));
            assertEquals(lists[i][3], AppDriver.server.find("orders", "orderGuid", lists[i][1]).get("listType").getAsString());
            // These rows open nothing.
            Steps.tap(row);
            // Tapping a row starts nothing within 300 ms.
            assertEquals(null, AppDriver.nextStarted(300));
        }
    }
}

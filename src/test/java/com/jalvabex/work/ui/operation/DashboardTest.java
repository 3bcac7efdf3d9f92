/*
 * Checks the main screen in the operation role: the overdue cards, the unread message count, where
 * each tile and card link leads, and that starting an overdue patrol updates the server before its
 * inspection opens. setUp starts the server and signs in a user who sees the spot-check tile. The
 * second test signs in another user and clears every overdue flag on the server before launch, so
 * the error view replaces the cards. Results are read from views, from the intents the screen
 * starts and from server records.
 */
package com.jalvabex.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.operation.activity.OnSiteInspectionActivity;
import com.jalvabex.work.ui.operation.activity.OperationOrderActivity;
import com.jalvabex.work.ui.operation.activity.PatrolActivity;
import com.jalvabex.work.ui.operation.activity.TimeOutPatrolActivity;
import com.jalvabex.work.ui.operation.activity.TimeoutOrderActivity;
import com.jalvabex.work.ui.order.activity.MessageListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J29: the O&M dashboard on the main screen for the operation role. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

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
     * Clicks the view and returns the class name of the activity it starts, waiting up to 3000 ms.
     * It suits only links whose extras need no check.
     */
    private static String next(View tap) {
        tap.performClick();
        return AppDriver.nextStarted(3000).getComponent().getClassName();
    }

    @Test
    public void overdueCardsTilesAndStartingAPatrol() throws Exception {
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        RecyclerView cards = main.findViewById(R.id.recycler_view);
        // Waits for three cards (work orders, patrols, spot checks). Each title carries its
        // overdue count from the server data: 2 work orders, 1 patrol, 2 spot checks.
        assertTrue(Oam.waitFor(() -> cards.getAdapter().getItemCount() == 3, 3000));
        List<View> rows = Oam.rows(cards);
        assertEquals("超时工单 2条", Oam.text(rows.get(0), R.id.tv_type_name));
        assertEquals("工单号：WO5001", Oam.text(rows.get(0), R.id.tv_order_num));
        assertEquals("超时巡检单 1条", Oam.text(rows.get(1), R.id.tv_type_name));
        assertEquals("超时抽检单 2条", Oam.text(rows.get(2), R.id.tv_type_name));
        assertEquals("继续抽检", Oam.text(rows.get(2), R.id.tv_start));
        // The count beside the message centre's icon: m1 and m2 of the seed are unread.
        View bar = main.findViewById(R.id.rl_base_title_bar);
        assertTrue(Oam.waitFor(() -> bar.findViewById(R.id.view_message).getVisibility() == View.VISIBLE, 3000));
        assertEquals("2", Oam.text(bar, R.id.view_message));

        // The work-order card's more link opens the overdue work orders. The patrol card, with a
        // single overdue order, hides its more link, and the spot-check card opens the overdue
        // list with type 2.
        assertEquals(TimeoutOrderActivity.class.getName(), next(rows.get(0).findViewById(R.id.tv_more_order)));
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.tv_more_order).getVisibility());
        rows.get(2).findViewById(R.id.tv_more_order).performClick();
        Intent overdueChecks = AppDriver.nextStarted(3000);
        assertEquals(TimeOutPatrolActivity.class.getName(), overdueChecks.getComponent().getClassName());
        assertEquals(2, overdueChecks.getIntExtra("type", 0));
        // The work-order tile, the message icon and the spot-check tile each open their own
        // screen; the spot-check tile reuses PatrolActivity and tells it apart by type 2.
        assertEquals(OperationOrderActivity.class.getName(), next(main.findViewById(R.id.rl_order_work)));
        assertEquals(MessageListActivity.class.getName(), next(main.findViewById(R.id.iv_more)));
        main.findViewById(R.id.rl_order_check).performClick();
        Intent check = AppDriver.nextStarted(3000);
        assertEquals(PatrolActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(2, check.getIntExtra("type", 0));

        // Starting the overdue patrol moves it on the server before its inspection opens.
        assertEquals("开始巡检", Oam.text(rows.get(1), R.id.tv_start));
        // The rows fetched earlier are still bound, so tapping start on the patrol card opens the
        // inspection for 6002 with type 1, and by then the server already has that patrol at
        // status 2.
        rows.get(1).findViewById(R.id.tv_start).performClick();
        Intent site = AppDriver.nextStarted(3000);
        assertEquals(OnSiteInspectionActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("6002", site.getStringExtra("id"));
        assertEquals(1, site.getIntExtra("type", 0));
        assertEquals(2, AppDriver.server.find("patrolOrders", "id", "6002").get("status").getAsInt());
    }

    @Test
    public void aMemberWithNothingOverdue() throws Exception {
        // Zeroing overdueDay and isOverdue on every work, patrol and check order before launch
        // leaves nothing overdue, so the screen shows its error view and hides the card list.
        AppDriver.signedIn("13800000004", "role_operation");
        for (String coll : new String[]{"workOrders", "patrolOrders", "checkOrders"})
            for (com.google.gson.JsonObject o : AppDriver.server.all(coll)) {
                o.addProperty("overdueDay", 0);
                o.addProperty("isOverdue", 0);
            }
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        assertTrue(Oam.waitFor(() -> main.findViewById(R.id.ll_error).getVisibility() == View.VISIBLE, 3000));
        assertEquals(View.GONE, main.findViewById(R.id.recycler_view).getVisibility());
        // Not the company's admin: the plain title and no spot-check tile.
        assertTrue(Oam.waitFor(() -> main.findViewById(R.id.rl_order_check).getVisibility() == View.GONE, 3000));
        assertEquals("运维主页", Oam.text(main, R.id.tv_title));
    }
}

/*
 * Covers the patrol and spot-check lists in PatrolActivity, its search screen with the area
 * filter, and the overdue spot-check list, all against the server that setUp starts. Helpers read
 * each row's household name and a record's server status, and tap a row's start button while
 * asserting it opens OnSiteInspectionActivity. Each test waits for its list to reach the expected
 * row count before reading rows. It then checks titles, tab counts, filters and search results,
 * and that starting an order not yet begun moves it to status 2 on the server.
 */
package com.jalvabex.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.operation.activity.OnSiteInspectionActivity;
import com.jalvabex.work.ui.operation.activity.PatrolActivity;
import com.jalvabex.work.ui.operation.activity.SearchOrderActivity;
import com.jalvabex.work.ui.operation.activity.TimeOutPatrolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J32: patrol and spot-check lists by status, the overdue filter, search, the overdue list; starting an order. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest {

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
     * Joins the household names of the bound rows with single spaces and trims the last one; an
     * empty list gives an empty string.
     */
    private static String names(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (View row : Oam.rows(list)) out.append(Oam.text(row, R.id.tv_agent_name_patrol)).append(' ');
        return out.toString().trim();
    }

    /**
     * Returns one order's status from the server; the tests expect 2 after starting an order.
     */
    private static int status(String coll, String id) {
        return AppDriver.server.find(coll, "id", id).get("status").getAsInt();
    }

    /** Taps a row's start button; returns the inspection screen's intent. */
    private static Intent start(RecyclerView list, int row) {
        // Rows are laid out again on every call so the index reads a bound row; nextStarted waits
        // up to 3000 ms for the started intent.
        Oam.rows(list).get(row).findViewById(R.id.tv_start).performClick();
        Intent site = AppDriver.nextStarted(3000);
        assertEquals(OnSiteInspectionActivity.class.getName(), site.getComponent().getClassName());
        return site;
    }

    @Test
    public void listFilterAndStart() throws Exception {
        // Type 1 shows patrols: two in all, one of them overdue, and the tabs show those counts in
        // brackets.
        Activity patrol = AppDriver.launch(PatrolActivity.class, new Intent().putExtra("type", 1));
        RecyclerView list = patrol.findViewById(R.id.recycler_view);
        assertTrue(Oam.waitFor(() -> list.getAdapter().getItemCount() == 2, 3000));
        assertEquals("巡检单", Oam.text(patrol, R.id.tv_title));
        assertEquals("全部（2）", Oam.text(patrol, R.id.tv_all));
        assertEquals("已超时（1）", Oam.text(patrol, R.id.tv_time_out));
        assertEquals("孙大爷 钱大妈", names(list));

        // The overdue tab narrows the list to its one patrol. Starting it passes id 6002 and type
        // 1 and moves its server status to 2 before the inspection opens.
        AppDriver.click(patrol, R.id.tv_time_out);
        assertTrue(Oam.waitFor(() -> list.getAdapter().getItemCount() == 1, 3000));
        assertEquals("钱大妈", names(list));
        assertEquals("开始巡检", Oam.text(Oam.rows(list).get(0), R.id.tv_start));
        Intent site = start(list, 0);
        assertEquals("6002", site.getStringExtra("id"));
        assertEquals(1, site.getIntExtra("type", 0));
        assertEquals(2, status("patrolOrders", "6002"));
    }

    @Test
    public void searchByHouseholdAndArea() throws Exception {
        // Type 2 shows spot checks, and the search icon passes the same type on to
        // SearchOrderActivity.
        Activity checks = AppDriver.launch(PatrolActivity.class, new Intent().putExtra("type", 2));
        assertEquals("抽检单", Oam.text(checks, R.id.tv_title));
        AppDriver.click(checks, R.id.iv_more);
        Intent open = AppDriver.nextStarted(3000);
        assertEquals(2, open.getIntExtra("type", 0));
        SearchOrderActivity search = (SearchOrderActivity) AppDriver.follow(open);
        AppDriver.type(search, R.id.et_search_order, "钱");
        ((EditText) search.findViewById(R.id.et_search_order)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search runs on the keyboard's search action, not while typing; this one-character
        // query matches two orders of the same household.
        RecyclerView list = search.findViewById(R.id.rv_order_search);
        assertTrue(Oam.waitFor(() -> list.getAdapter().getItemCount() == 2, 3000));
        assertEquals("钱大妈 钱大妈", names(list));

        // Province, then city, then a district where this household has no station.
        String[] picks = {"江苏省", "苏州市", "昆山市"};
        // Province, city and district pickers open one after another in a dialog. Each loop scans
        // the rows for the wanted name and throws IndexOutOfBoundsException if it is missing, then
        // pumps 500 ms so the next level can load.
        int[] rows = {R.id.rl_province, R.id.rl_city, R.id.rl_district};
        for (int i = 0; i < 3; i++) {
            AppDriver.click(search, rows[i]);
            RecyclerView areas = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
            List<View> items = Oam.rows(areas);
            int k = 0;
            while (!picks[i].equals(Oam.text(items.get(k), R.id.tv_address))) k++;
            items.get(k).performClick();
            AppDriver.pump(500);
        }
        assertEquals("昆山市", Oam.text(search, R.id.tv_district));
        // With that district set, the earlier query finds nothing and the no-data view shows. A
        // query for the other household then returns two rows and makes the list visible again.
        assertTrue(Oam.waitFor(() -> search.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE, 3000));
        AppDriver.type(search, R.id.et_search_order, "孙");
        ((EditText) search.findViewById(R.id.et_search_order)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Oam.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getVisibility() == View.VISIBLE, 3000));
        assertEquals("孙大爷 孙大爷", names(list));
    }

    @Test
    public void anOverdueSpotCheckIsStartedBeforeItOpens() throws Exception {
        // Type 2 opens the overdue spot-check list, where row 0 is already under way (continue)
        // and row 1 not yet begun (start).
        Activity overdue = AppDriver.launch(TimeOutPatrolActivity.class, new Intent().putExtra("type", 2));
        assertEquals("超时抽检单列表", Oam.text(overdue, R.id.tv_title));
        RecyclerView list = overdue.findViewById(R.id.recyclerView);
        assertTrue(Oam.waitFor(() -> list.getAdapter().getItemCount() == 2, 3000));
        List<View> rows = Oam.rows(list);
        assertEquals("继续抽检", Oam.text(rows.get(0), R.id.tv_start));
        assertEquals("开始抽检", Oam.text(rows.get(1), R.id.tv_start));
        // Starting row 1 opens order 7004 and moves it to status 2 on the server; row 0, already
        // under way, opens 7002.
        assertEquals("7004", start(list, 1).getStringExtra("id"));
        assertEquals(2, status("checkOrders", "7004"));
        assertEquals("7002", start(list, 0).getStringExtra("id"));
    }
}

/*
 * Checks the message list in two places and the unread badge on the messages tab of a
 * role_operation main screen. The two places are the messages tab and the centre opened from the
 * operation dashboard. Both lists show ten rows, a pull-up brings them to twelve, and a further
 * pull-up only toasts that there is no more. Reading a message is checked on the server, where
 * status "1" is unread and "2" is read. The badge must go once none is left unread and main is
 * resumed.
 */
package com.jalvabex.work.ui.my;

import static com.jalvabex.work.ui.my.Me.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.msg.fragment.MessageFragment;
import com.jalvabex.work.ui.operation.fragment.OperationFragment;
import com.jalvabex.work.ui.order.activity.MessageListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J34: the notification centre (messages tab and O&M dashboard), reading a message, the badge. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Kept as a controller so the dashboard test can pause and resume main after closing the
     * centre.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        AppDriver.signedIn("13800000001", "role_operation");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // m1 and m2 of the seed are unread: the badge shows.
        assertTrue(waitFor(() -> badge().getVisibility() == View.VISIBLE, 5000));
    }

    @After
    public void stop() {
        AppDriver.server.stop();
    }

    /** The red dot on the messages tab. */
    private View badge() {
        // Looked up inside ll_tab_msg so only that tab's dot is read; the About screen has a
        // view_message of its own.
        return main.get().findViewById(R.id.ll_tab_msg).findViewById(R.id.view_message);
    }

    private static String status(String id) {
        // The server's status string for the message, e.g. "1" for m2 while unread and "2" for m1
        // after it is read.
        return AppDriver.server.find("messages", "id", id).get("status").getAsString();
    }

    @Test
    public void messagesTabPagesAndReadsOne() {
        AppDriver.click(main.get(), R.id.ll_tab_msg);
        View tab = fragment(main.get(), MessageFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // This wait is not asserted; the exact count after a further 500 ms pump is, so a second
        // load of page one would show as more than 10.
        waitFor(() -> rows(list) >= 10, 5000);
        AppDriver.pump(500);
        assertEquals("first page, loaded once", 10, rows(list));

        pullUp(tab.findViewById(R.id.smartrefreshlayout), list);
        // Page two adds two rows, 10 + 2 = 12.
        assertTrue("page 2 appended", waitFor(() -> rows(list) == 12, 5000));
        pullUp(tab.findViewById(R.id.smartrefreshlayout), list);
        assertEquals("暂无更多", AppDriver.toast());
        assertEquals("past the end the list stays", 12, rows(list));
        assertTrue(list.isShown());

        tapRow(list, 0);
        assertEquals("新订单提醒", text(dialog().getWindow().getDecorView(), R.id.tv_title));
        // Opening m1 marks only it read; m2 stays at status "1".
        assertTrue(waitFor(() -> status("m1").equals("2"), 5000));
        assertEquals("1", status("m2"));
    }

    @Test
    public void dashboardCentreReadsAllAndTheBadgeGoes() throws Exception {
        fragment(main.get(), OperationFragment.class).getView().findViewById(R.id.iv_more).performClick();
        Intent next = AppDriver.nextStarted(2000);
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        MessageListActivity centre = (MessageListActivity) AppDriver.follow(next);
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> rows(list) == 10, 5000));

        tapRow(list, 0);
        assertEquals("新订单提醒", text(dialog().getWindow().getDecorView(), R.id.tv_title));
        // Closing the dialog with tv_cancel still leaves m1 read.
        dialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(waitFor(() -> status("m1").equals("2"), 5000));
        // After a read the list may reload; this unasserted wait lets it settle at ten rows before
        // the next tap.
        waitFor(() -> rows(list) == 10, 3000);
        tapRow(list, 1);
        assertEquals("整改通知", text(dialog().getWindow().getDecorView(), R.id.tv_title));
        assertTrue(waitFor(() -> status("m2").equals("2"), 5000));
        waitFor(() -> rows(list) == 10, 3000);

        pullUp(centre.findViewById(R.id.smartrefreshlayout), list);
        assertTrue(waitFor(() -> rows(list) == 12, 5000));
        pullUp(centre.findViewById(R.id.smartrefreshlayout), list);
        assertEquals("暂无更多", AppDriver.toast());
        assertEquals(12, rows(list));

        centre.finish();
        // Pausing and resuming main makes it look at the unread state again; with m1 and m2 read,
        // the badge must become GONE.
        main.pause().resume();
        assertTrue("no unread left: the badge goes",
                waitFor(() -> badge().getVisibility() == View.GONE, 5000));
    }
}

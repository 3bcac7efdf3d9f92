/*
 * Covers binding an agent by scanning a QR code and listing the bound agents. Me.scan feeds the
 * scanner a generated QR image of a code such as "AG1002". Native graphics mode gives real bitmap
 * pixels, which that generated PNG needs. Each test opens a row on the me tab with open(), then
 * checks the details view, the toast and the seeded account's agents array on the server.
 */
package com.jalvabex.work.ui.my;

import static com.jalvabex.work.ui.my.Me.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.my.activity.AddSubAccountActivity;
import com.jalvabex.work.ui.my.activity.CompleteInformationActivity;
import com.jalvabex.work.ui.my.fragment.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** J35: bind an agent by scanning its QR code; list my agents. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgentsTest {
    private View me;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        AppDriver.signedIn("13800000001", "role_work");
        // The camera permission is granted before the main screen launches, ahead of any scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        AppDriver.click(main, R.id.ll_tab_my);
        me = fragment(main, MyFragment.class).getView();
    }

    @After
    public void stop() {
        AppDriver.server.stop();
    }

    private Activity open(int row) throws Exception {
        me.findViewById(row).performClick();
        // Follows whatever the row started within 2000 ms; callers cast it to the screen they
        // expect.
        return AppDriver.follow(AppDriver.nextStarted(2000));
    }

    private String agents() {
        // The account's agents array as JSON text, e.g. "[101]" before a bind and "[101,102]"
        // after binding AG1002.
        return AppDriver.server.find("accounts", "phone", "13800000001").get("agents").toString();
    }

    @Test
    public void scanBindsTheAgentAndTheListShowsBoth() throws Exception {
        AddSubAccountActivity add = (AddSubAccountActivity) open(R.id.tv_bind_agent);
        AppDriver.click(add, R.id.tv_login);
        scan(add, "AG1002");
        View root = add.getWindow().getDecorView();
        // tv_company only exists in the window once the scanned code's details are shown, so its
        // appearance marks the end of the lookup.
        assertTrue(waitFor(() -> root.findViewById(R.id.tv_company) != null, 5000));
        assertEquals("南京新能源代理部", text(root, R.id.tv_company));
        assertEquals("吴经理", text(root, R.id.tv_name));
        root.findViewById(R.id.tv_ok).performClick();
        assertTrue(waitFor(add::isFinishing, 5000));
        assertEquals("关联成功", AppDriver.toast());
        // Binding appends the new agent's id after the existing 101.
        assertEquals("[101,102]", agents());

        CompleteInformationActivity mine = (CompleteInformationActivity) open(R.id.tv_my_agent);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> rows(list) == 2, 5000));
        AppDriver.pump(300);
        // Position 1 is the newly bound agent; the 300 ms pump lets the second row be laid out
        // before its holder is read.
        assertEquals("吴经理", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_agent));
    }

    @Test
    public void anUnknownCodeIsRefusedOnBinding() throws Exception {
        AddSubAccountActivity add = (AddSubAccountActivity) open(R.id.tv_bind_agent);
        AppDriver.click(add, R.id.tv_login);
        scan(add, "AG9999");
        View root = add.getWindow().getDecorView();
        assertTrue(waitFor(() -> root.findViewById(R.id.tv_company) != null, 5000));
        // An unknown code still shows the details view, but with an empty company.
        assertEquals("", text(root, R.id.tv_company));
        root.findViewById(R.id.tv_ok).performClick();
        AppDriver.pump(300);
        assertEquals("代理商信息错误", AppDriver.toast());
        // The refusal leaves the server's agents array unchanged.
        assertEquals("[101]", agents());
    }
}

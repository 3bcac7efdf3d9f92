/*
 * Drives the module-loss flow end to end on Robolectric: the loss list screen opens an editor for
 * each damaged module, the test plays the editor by hand and feeds its result back to the list,
 * and the list's submit is then checked against the server's stored order. The field asked carries
 * the request of the most recent editor from edit() to back(), so each edit() must be followed by
 * its back() before another editor is opened. A second test checks where the module step's
 * question popup and its record link lead.
 */
package com.jalvabex.work.ui.work.steps;

import static com.jalvabex.work.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.work.activity.ComponentLossActivity;
import com.jalvabex.work.ui.work.activity.ComponentLossRecordActivity;
import com.jalvabex.work.ui.work.activity.EditComponentLossActivity;
import com.jalvabex.work.ui.work.activity.InstallComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** J24: report damaged or replaced modules, then see the loss record. */
@RunWith(RobolectricTestRunner.class)
public class ComponentLossTest extends Steps {
    static final String ORDER = "202401020003";
    /**
     * Set by edit() and read by back(); it holds only the latest request, so calls must pair in
     * that order.
     */
    private ShadowActivity.IntentForResult asked;

    @Test
    public void twoDamagedModulesAreReportedAndReplaced() throws Exception {
        ComponentLossActivity list = open(ComponentLossActivity.class, new Intent().putExtra("orderId", ORDER));
        // Submitting an empty list is refused with a toast before any editor exists.
        tap(list, R.id.tv_commit);
        assertEquals("请先添加组件报损", toast());
        EditComponentLossActivity edit = edit(list, R.id.tv_add_component);
        tap(edit, R.id.tv_commit);
        assertEquals("请先扫描或录入破损组件SN码", toast());
        // A serial that does not belong to this order is refused on scan, so the damaged SN is
        // then typed in instead.
        scan(edit, edit.findViewById(R.id.iv_scan_damaged), "JA2099000001");
        assertEquals("该序列号不属于本订单", toast());
        typeSn(edit, edit.findViewById(R.id.tv_input_sn_damaged), "JA2024000301");
        assertEquals("SN码：JA2024000301", text(edit, R.id.tv_sn_damaged));
        // JA2024000302 is refused as a replacement because it is already installed on the order;
        // the next line gives a fresh one, 391.
        typeSn(edit, edit.findViewById(R.id.tv_input_sn_replace), "JA2024000302");
        assertEquals("该序列号已安装", toast());
        scan(edit, edit.findViewById(R.id.iv_scan_replace), "JA2024000391");
        shoot(edit, R.id.iv_damaged, 0);
        shoot(edit, R.id.iv_replace, 0);
        tap(edit, R.id.tv_commit);
        assertEquals("请先填写破损原因", toast());
        // The reason is refused as empty on the tap above, so back() types it before confirming.
        back(list, edit, "运输中玻璃碎裂");

        item(list, "JA2024000301", "JA2024000392");
        assertEquals("该组件已添加", toast());
        item(list, "JA2024000302", "JA2024000392");
        assertEquals(1, texts(list, "SN码：JA2024000392").size());
        tap(list, R.id.tv_commit);
        assertEquals("提交成功", toast());
        assertTrue(list.isFinishing());
        // Each damaged SN is replaced in place by its replacement: 301 becomes 391, 302 becomes
        // 392, and 303, never reported, stays.
        assertEquals("[\"JA2024000391\",\"JA2024000392\",\"JA2024000303\"]", record("orders", "orderGuid", ORDER).get("sns").toString());
        // The record, as the module step's "报损记录" opens it.
        Activity record = open(ComponentLossRecordActivity.class, new Intent().putExtra("orderId", ORDER));
        assertEquals(1, texts(record, "SN码：JA2024000391").size());
        assertEquals(1, texts(record, "运输中玻璃碎裂").size());
    }

    @Test
    public void theModuleStepsQuestionPopupLeadsToTheReportOrTheAgent() throws Exception {
        InstallComponentActivity a = open(InstallComponentActivity.class, row("202401020004", 2));
        tap(a, R.id.tv_right);
        // The title bar's right button opens the loss record screen directly.
        assertEquals(ComponentLossRecordActivity.class.getName(), AppDriver.nextStarted(500).getComponent().getClassName());
        tap(a, R.id.tv_question);
        tap(a, R.id.tv_upload_broken);
        Intent next = AppDriver.nextStarted(500);
        assertEquals(ComponentLossActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202401020004", next.getStringExtra("orderId"));
        tap(a, R.id.tv_question);
        tap(a, R.id.tv_contact_agent);
        // The agent choice starts a dial intent with the order's agent phone number as a tel: URI.
        assertEquals("tel:13900000002", AppDriver.nextStarted(500).getDataString());
    }

    /** Opens the editor from the list's add button. */
    private EditComponentLossActivity edit(ComponentLossActivity list, int button) {
        tap(list, button);
        // Robolectric only records the start-for-result request; the editor is launched by hand
        // from that request's intent.
        asked = shadowOf(list).getNextStartedActivityForResult();
        return AppDriver.launch(EditComponentLossActivity.class, asked.intent);
    }

    /** One damaged module and its replacement, typed in, photographed and given a reason. */
    private void item(ComponentLossActivity list, String damaged, String replacement) throws Exception {
        EditComponentLossActivity edit = edit(list, R.id.tv_add);
        typeSn(edit, edit.findViewById(R.id.tv_input_sn_damaged), damaged);
        typeSn(edit, edit.findViewById(R.id.tv_input_sn_replace), replacement);
        shoot(edit, R.id.iv_damaged, 0);
        shoot(edit, R.id.iv_replace, 0);
        back(list, edit, "安装时隐裂");
    }

    /** Gives the reason, confirms the editor and hands its answer to the list. */
    private void back(ComponentLossActivity list, EditComponentLossActivity edit, String reason) {
        AppDriver.type(edit, R.id.et_damaged_reason, reason);
        tap(edit, R.id.tv_commit);
        // Plays the part Android would on finish: the editor's result code and data go back to the
        // list under the original request.
        shadowOf(list).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();
    }
}

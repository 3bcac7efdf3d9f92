/*
 * Walks the drawing step of a work session for order 202401020004. The parts list and drawing
 * screens are opened from the session, the drawing is saved to the gallery, the agent is called
 * and the drawing is confirmed. The second test checks that cancelling the confirmation changes
 * nothing. It also checks that an order already past the drawing does not offer confirming. Both
 * tests start from a signed-in crew member and a session opened by the Site helpers.
 */
package com.jalvabex.work.ui.work.session;

import static com.jalvabex.work.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.jalvabex.work.R;
import com.jalvabex.work.ui.work.activity.DesignDetailActivity;
import com.jalvabex.work.ui.work.activity.PaperDetailsActivity;
import com.jalvabex.work.ui.work.activity.WorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** J20: the drawing and the parts list are checked, the agent contacted, the drawing confirmed. */
@RunWith(RobolectricTestRunner.class)
public class PaperTest extends Site {

    /**
     * The test checks that the tap starts the expected screen before starting it, so a wrong
     * target fails here rather than at a later view lookup. The 800 ms pump lets the new screen
     * load its data.
     */
    private static Activity open(Activity from, int id, Class<?> expected) throws Exception {
        click(from, id);
        Intent next = nextStarted(1000);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity screen = follow(next);
        pump(800);
        return screen;
    }

    @Test
    public void drawingAndPartsCheckedThenConfirmingMovesToPreparation() throws Exception {
        crew("13800000001", "u1001");
        WorkActivity work = work("202401020004");
        assertTrue(shown(work, R.id.tv_show_paper));

        Activity parts = open(work, R.id.rl_detail, DesignDetailActivity.class);
        // getChildCount counts the laid-out rows, which number three for this order.
        assertEquals(3, rows(parts, R.id.rv_invoice).getChildCount());
        assertEquals("光伏组件", cell(parts, R.id.rv_invoice, 0, R.id.tv_device_name));
        assertEquals("24根", cell(parts, R.id.rv_invoice, 2, R.id.tv_device_num));

        Activity paper = open(work, R.id.tv_show_paper, PaperDetailsActivity.class);
        assertTrue(paper.getIntent().getStringExtra("designPic").endsWith("/files/seed-design.png"));
        // A long press downloads the drawing from the server into the gallery.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // The folder is made first so that camera.list() returns an array rather than null when
        // its files are counted below.
        camera.mkdirs();
        paper.findViewById(R.id.iv_paper).performLongClick();
        pump(1500);
        assertEquals("图片保存成功！", toast());
        assertEquals(1, camera.list().length);

        click(paper, R.id.tv_question);
        click(paper, R.id.tv_contact_agent);
        Intent call = nextStarted(1000);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000002", call.getDataString());

        assertTrue(shown(paper, R.id.tv_ensure_paper));
        click(paper, R.id.tv_ensure_paper);
        // ok confirms the dialog, and the order then moves from point 2 to point 4.
        ok();
        assertTrue(paper.isFinishing());
        assertEquals(4, order("202401020004").get("buildPoint").getAsInt());
        pump(800);
        // The session moved on to the preparation step, with the obstacles and shading to remove.
        assertTrue(shown(work, R.id.tv_commit));
        assertFalse(shown(work, R.id.tv_show_paper));
        // The preparation step shows two obstacle rows and one shading row for this order.
        assertEquals(2, rows(work, R.id.rv_zaw_photo).getChildCount());
        assertEquals(1, rows(work, R.id.rv_zdw_photo).getChildCount());
    }

    @Test
    public void confirmingIsOfferedOnlyWhileTheDrawingIsTheStep() throws Exception {
        crew("13800000001", "u1001");
        WorkActivity work = work("202401020004");
        Activity paper = open(work, R.id.tv_show_paper, PaperDetailsActivity.class);
        click(paper, R.id.tv_ensure_paper);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        pump(500);
        assertFalse(paper.isFinishing());
        // Cancelling leaves the order at point 2 and keeps the drawing screen open.
        assertEquals(2, order("202401020004").get("buildPoint").getAsInt());

        // An order past the drawing (point 5): the drawing is shown, confirming is not offered.
        work = work("202401020003");
        // At point 5 the session does not start on the drawing, so its tab is chosen before the
        // drawing is opened.
        click(work, R.id.tv_ensure_paper_1);
        paper = open(work, R.id.tv_show_paper, PaperDetailsActivity.class);
        assertFalse(shown(paper, R.id.tv_ensure_paper));
    }
}

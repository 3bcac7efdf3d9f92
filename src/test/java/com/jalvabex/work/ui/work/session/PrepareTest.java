/*
 * Checks the preparation step of the session for order 202401020004. Photos taken in each
 * direction, together with the obstacle and shading removal rows, are submitted, stored on the
 * server and shown again when the session is reopened. Every test first sets the order to point 4
 * so that the session opens at preparation. The other two tests check that a removal photo stays
 * with the row that asked for it. They also check that a photo taken in preparation does not count
 * as the sign-in photo of a crew member who has not signed in.
 */
package com.jalvabex.work.ui.work.session;

import static com.jalvabex.work.AppDriver.*;
import static org.junit.Assert.*;


import com.google.gson.JsonObject;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.work.activity.WorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: the preparation photos (east, south, west, obstacle and shading removal), saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class PrepareTest extends Site {

    /**
     * buildPoint is set to 4 before the session is opened. The commit-button check then confirms
     * that the session came up at preparation rather than at the drawing.
     */
    private static WorkActivity atPreparation(String phone, String userId) throws Exception {
        crew(phone, userId);
        order("202401020004").addProperty("buildPoint", 4);
        WorkActivity work = work("202401020004");
        assertTrue(shown(work, R.id.tv_commit));
        return work;
    }

    /**
     * Counts the laid-out child views of the list, not the adapter's items.
     */
    private static int count(WorkActivity work, int list) {
        return rows(work, list).getChildCount();
    }

    private static void photo(WorkActivity work, int list, int row, int id) throws Exception {
        tapIn(work, list, row, id);
        shoot(work);
    }

    /**
     * Reads removePic from the row-th object in the named array of the saved record.
     */
    private static String removePic(JsonObject saved, String list, int row) {
        return saved.getAsJsonArray(list).get(row).getAsJsonObject().get("removePic").getAsString();
    }

    /**
     * A visible delete icon over the main picture is taken as the sign that the row holds a
     * removal photo.
     */
    private static boolean removed(WorkActivity work, int list, int row) {
        return rows(work, list).getChildAt(row).findViewById(R.id.iv_main_delete).getVisibility() == android.view.View.VISIBLE;
    }

    @Test
    public void photosAreSavedAndReadBack() throws Exception {
        WorkActivity work = atPreparation("13800000001", "u1001");
        assertEquals("树木障碍物照片", cell(work, R.id.rv_zaw_photo, 0, R.id.tv_title));
        assertEquals("烟囱遮挡物照片", cell(work, R.id.rv_zdw_photo, 0, R.id.tv_title));

        photo(work, R.id.rv_southeast_photo, 0, R.id.iv_photo);
        photo(work, R.id.rv_southeast_photo, 1, R.id.iv_photo);
        photo(work, R.id.rv_south_photo, 0, R.id.iv_photo);
        photo(work, R.id.rv_southwest_photo, 0, R.id.iv_photo);
        photo(work, R.id.rv_zaw_photo, 1, R.id.iv_main);
        photo(work, R.id.rv_zdw_photo, 0, R.id.iv_main);
        // Two photos give three rows here, while the saved record below holds two east pictures.
        assertEquals(3, count(work, R.id.rv_southeast_photo));
        assertTrue(removed(work, R.id.rv_zaw_photo, 1));

        click(work, R.id.tv_commit);
        ok();
        assertEquals("提交成功", toast());
        JsonObject saved = server.find("buRealy", "orderGuid", "202401020004");
        assertEquals(2, saved.getAsJsonArray("eastPics").size());
        assertEquals(1, saved.getAsJsonArray("pics").size());
        assertEquals(1, saved.getAsJsonArray("westPics").size());
        // Row 0 of the obstacle list got no photo, so its removePic is sent as an empty string.
        // Row 1 was photographed, so it points into the server's files.
        assertEquals("", removePic(saved, "obsPics", 0));
        assertTrue(removePic(saved, "obsPics", 1).contains("/files/"));
        assertTrue(removePic(saved, "coverPics", 0).contains("/files/"));
        // Submitting moves the order to point 5, the progress step.
        assertEquals(5, order("202401020004").get("buildPoint").getAsInt());
        pump(800);
        assertTrue(shown(work, R.id.rv_progress));

        // Reopened: the saved photos come back.
        work = work("202401020004");
        // The session is reopened at point 5, so the preparation tab must be chosen to see these
        // lists.
        click(work, R.id.tv_prepare_work_3);
        pump(800);
        assertEquals(3, count(work, R.id.rv_southeast_photo));
        // One west photo reads back as two rows, the same one-extra-row pattern as the east list.
        assertEquals(2, count(work, R.id.rv_southwest_photo));
        assertFalse(removed(work, R.id.rv_zaw_photo, 0));
        assertTrue(removed(work, R.id.rv_zaw_photo, 1));
        assertTrue(removed(work, R.id.rv_zdw_photo, 0));
    }

    @Test
    public void aRemovalPhotoStaysWithItsRowWhenAnotherRowIsTappedMeanwhile() throws Exception {
        WorkActivity work = atPreparation("13800000001", "u1001");
        tapIn(work, R.id.rv_zaw_photo, 0, R.id.iv_main);
        shootUploading(work);
        // The second row is tapped before the first row's photo has been fully handled.
        rows(work, R.id.rv_zaw_photo).getChildAt(1).findViewById(R.id.iv_main).performClick();
        pump(800);
        assertTrue(removed(work, R.id.rv_zaw_photo, 0));
        assertFalse(removed(work, R.id.rv_zaw_photo, 1));
    }

    @Test
    public void aPhotoLandsOnlyInTheStepThatTookIt() throws Exception {
        // A crew member who has not signed in on this order yet.
        WorkActivity work = atPreparation("13800000003", "u1003");
        click(work, R.id.tv_work_sign_in_top);
        pump(500);
        click(work, R.id.tv_prepare_work_3);

        photo(work, R.id.rv_southeast_photo, 0, R.id.iv_photo);
        assertEquals(2, count(work, R.id.rv_southeast_photo));
        // There is exactly one upload, because the photo belongs to preparation only.
        assertEquals(1, server.all("uploads").size());
        click(work, R.id.tv_work_sign_in_top);
        assertTrue(shown(work, R.id.tv_sign));
        // The sign-in tab still asks for a photo and shows none.
        assertFalse(shown(work, R.id.iv_camara));

        click(work, R.id.tv_sign);
        assertEquals(101, shoot(work));
        assertTrue(shown(work, R.id.iv_camara));
        assertEquals(2, server.all("uploads").size());
        click(work, R.id.tv_prepare_work_3);
        // Back in preparation, the east list is unchanged and the south list still has only its
        // single row.
        assertEquals(2, count(work, R.id.rv_southeast_photo));
        assertEquals(1, count(work, R.id.rv_south_photo));
        assertFalse(removed(work, R.id.rv_zdw_photo, 0));
    }
}

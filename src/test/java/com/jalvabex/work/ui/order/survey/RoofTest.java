/*
 * Covers the roof screens reached from the hub through the SurveyScreens helpers. The first test
 * saves a face with orientation readings from a compass screen, plus photos, a slab and a tile,
 * then reads them back. The second test shows that photos returned while an upload is pending each
 * keep their own file, up to three. The third drives the shading-object and gutter/terrace lists
 * through add, edit and delete, using the add, edit and delete helpers. Results are checked in the
 * server's roofItems, shrCover and shGutterTerrace records.
 */
package com.jalvabex.work.ui.order.survey;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** J14 the roof's faces (with the compass), slab and tile; J15 shading objects, gutters and terraces. */
@RunWith(RobolectricTestRunner.class)
public class RoofTest extends SurveyScreens {

    /** The compass screen reads the orientation sensor (azimuth, pitch); the user locks the reading. */
    static Activity compass(Activity face, int button, float azimuth, float pitch) throws Exception {
        // The reading arrives as orientation values [azimuth, pitch, 0]. The angle button shows
        // the azimuth, and the slope button shows the pitch as a whole magnitude: 185.4 gives
        // "185", and -23.7 gives "23" rather than 24.
        Activity compass = open(face, button);
        SensorManager sm = (SensorManager) compass.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sm.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                new float[]{azimuth, pitch, 0f}).build());
        // This first tap on tv_submit locks the reading; the caller's later submit sends it back
        // to the face screen.
        AppDriver.click(compass, R.id.tv_submit);
        return compass;
    }

    @Test
    public void roofFaceSlabAndTileAreSavedReadBackAndMarkedDone() throws Exception {
        // Registers an orientation sensor before any screen opens, so the compass screen finds a
        // default sensor to listen to.
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        Activity roof = open(hub(1), R.id.tv_house_top_info);
        assertEquals("未添加", rowText(roof, R.id.recyclerView, 0, R.id.tv_type));

        Activity face = open(row(roof, R.id.recyclerView, 0));
        // Selecting row 1 stores face = 2 in the saved record.
        row(face, R.id.recyclerView, 1).performClick();                     // 东南
        Activity angle = compass(face, R.id.tv_get_angle, 185.4f, -3f);
        assertEquals("185", text(angle, R.id.tv_result));
        assertTrue(submit(angle));
        Activity slope = compass(face, R.id.tv_get_slope, 0f, -23.7f);
        assertEquals("23", text(slope, R.id.tv_result));
        // Clearing the locked value and submitting must be refused with the enter-degrees toast.
        // The typed 25 then replaces the sensor's 23.
        AppDriver.type(slope, R.id.tv_result, "");                          // locked: the user edits the reading
        AppDriver.click(slope, R.id.tv_submit);
        assertEquals("请输入度数", AppDriver.toast());
        AppDriver.type(slope, R.id.tv_result, "25");
        assertTrue(submit(slope));
        assertEquals("185", text(face, R.id.et_input_house_east));
        assertEquals("25", text(face, R.id.et_podu));
        // Each south photo goes through its own add cell.
        for (String photo : new String[]{"south1.png", "south2.png"}) {
            addCell(face, R.id.south_recyclerView);
            pick(face, png(photo));
        }
        addCell(face, R.id.east_recyclerView);
        pick(face, png("east1.png"));
        AppDriver.type(face, R.id.et_zdw_length, "12");
        assertTrue(submit(face));
        assertEquals("提交成功", AppDriver.toast());
        JsonObject f = server.find("roofItems", "type", "face");
        // "2/185/25/12" is face 2 from row 1, the 185 compass angle, the typed slope 25 and length
        // 12. Face is printed without getAsString, so it must be stored as a number; a string
        // would print with quotes.
        assertEquals("2/185/25/12", f.get("face") + "/" + f.get("faceDegree").getAsString() + "/" + f.get("slope").getAsString() + "/" + f.get("length").getAsString());
        // Index 1 holds the second south photo, so the photos keep the order they were added in.
        assertEquals("south2.png", uploaded(f, "pic", 1));
        assertEquals("east1.png", uploaded(f, "eastPic", 0));
        // The face record belongs to the only house on the server.
        assertEquals(only(server.all("houses")).get("shGuid"), f.get("shGuid"));

        // Each pair is a thickness or distance plus a photo, for roof rows 1 (slab) and 2 (tile).
        String[][] items = {{"120", "slab.png"}, {"0.35", "tile.png"}};         // 预制板, 砖瓦
        for (int i = 1; i <= 2; i++) {
            Activity item = open(row(roof, R.id.recyclerView, i));
            // Picks row i of the item's own type list: row 1 gives boardType 2, and row 2 gives
            // tileType 3.
            row(item, R.id.recyclerView, i).performClick();
            AppDriver.type(item, R.id.et_height, items[i - 1][0]);
            shoot(item, R.id.iv_main, items[i - 1][1]);
            assertTrue(submit(item));
        }
        JsonObject s = server.find("roofItems", "type", "slab"), t = server.find("roofItems", "type", "tile");
        assertEquals("2/120/3/0.35", s.get("boardType") + "/" + s.get("boardThickness").getAsString() + "/" + t.get("tileType") + "/" + t.get("tileDistance").getAsString());
        assertEquals("slab.png", uploaded(s, "boardPic", 0));
        assertEquals("tile.png", uploaded(t, "tilePic", 0));

        back(roof);
        // The roof list refreshes its marks on return; waiting for the tile row covers the slowest
        // of the three.
        assertTrue(until(() -> "已添加".equals(rowText(roof, R.id.recyclerView, 2, R.id.tv_type))));
        assertEquals("已添加", rowText(roof, R.id.recyclerView, 0, R.id.tv_type));
        Activity again = open(row(roof, R.id.recyclerView, 0));
        assertTrue(until(() -> count(again, R.id.south_recyclerView) == 3));   // two photos and the add cell
        assertEquals("185", text(again, R.id.et_input_house_east));
    }

    @Test
    public void photosShotWhileAnUploadIsPendingKeepTheirOwnFilesUpToThree() throws Exception {
        // No orientation sensor is added here, because this test never opens the compass.
        Activity roof = open(hub(1), R.id.tv_house_top_info);
        Activity face = open(row(roof, R.id.recyclerView, 0));
        // The second photo comes back before the first one's upload has answered.
        addCell(face, R.id.west_recyclerView);
        // answer gives the picker's request and reply without delivering them. Holding two replies
        // lets them be delivered back to back below.
        Intent[] first = answer(png("west1.png"));
        addCell(face, R.id.west_recyclerView);
        Intent[] second = answer(png("west2.png"));
        shadowOf(face).receiveResult(first[0], Activity.RESULT_OK, first[1]);
        shadowOf(face).receiveResult(second[0], Activity.RESULT_OK, second[1]);
        AppDriver.pump(500);
        addCell(face, R.id.west_recyclerView);
        pick(face, png("west3.png"));
        assertEquals(3, count(face, R.id.west_recyclerView));                // full: no add cell
        // The third cell shows no add icon, so a fourth photo can't be started.
        assertNotEquals(View.VISIBLE, row(face, R.id.west_recyclerView, 2).findViewById(R.id.add_pic).getVisibility());
        assertTrue(submit(face));
        JsonObject f = server.find("roofItems", "type", "face");
        // Each photo keeps its own file in order west1 to west3, so neither pending upload
        // replaced another's file.
        for (int i = 0; i < 3; i++) assertEquals("west" + (i + 1) + ".png", uploaded(f, "westPic", i));
    }

    /** Adds one item through the list's type dialog and the item screen. */
    static void add(Activity list, int type, int location, String length) throws Exception {
        // The count expected after the add, which also numbers the item's photo: the first item of
        // each list uses item1.png.
        int n = count(list, R.id.recyclerView) + 1;
        AppDriver.click(list, R.id.tv_submit);
        // type is the row index in the type dialog; location is the row index in the item screen's
        // location list.
        chooseInDialog(type);
        Activity item = follow(AppDriver.nextStarted(2000));
        row(item, R.id.recyclerView_location, location).performClick();
        AppDriver.type(item, R.id.et_input_house_east, "1.5");
        AppDriver.type(item, R.id.et_zdw_length, length);
        shoot(item, R.id.iv_main, "item" + n + ".png");
        assertTrue(submit(item));
        assertEquals("提交成功", AppDriver.toast());
        back(list);
        // Waits for the list to reload after returning, until it shows the new item.
        assertTrue(until(() -> count(list, R.id.recyclerView) == n));
    }

    /** Opens row pos (it reads the item back), changes its length and saves. */
    static void edit(Activity list, int pos, String length) throws Exception {
        Activity item = open(row(list, R.id.recyclerView, pos));
        // Waiting for "1.5" shows the item screen read the saved item back before its length is
        // changed.
        assertTrue(until(() -> "1.5".equals(text(item, R.id.et_input_house_east))));
        AppDriver.type(item, R.id.et_zdw_length, length);
        assertTrue(submit(item));
        back(list);
    }

    static void delete(Activity list, int pos) {
        row(list, R.id.recyclerView, pos).findViewById(R.id.rl_delete).performClick();
        // The confirm control is looked up in the list screen's own view tree, not in
        // ShadowDialog's latest dialog.
        list.getWindow().getDecorView().findViewById(R.id.tv_ok).performClick();
        assertTrue(until(() -> "删除成功".equals(AppDriver.toast())));
    }

    @Test
    public void shadingObjectsGuttersAndTerracesAreAddedEditedAndDeleted() throws Exception {
        Activity hub = hub(1);
        Activity covers = open(hub, R.id.tv_house_top_zdw);
        // Row 0 is later edited to 1.1 and row 1 is deleted. The remaining item stores type 1
        // (index 0) and direction 2 (location row 1), giving "1/2/1.1".
        add(covers, 0, 1, "0.8");                                           // 烟囱, 东南
        add(covers, 1, 2, "9");                                             // 女儿墙, 西部
        assertEquals("女儿墙", rowText(covers, R.id.recyclerView, 1, R.id.tv_title));
        edit(covers, 0, "1.1");
        delete(covers, 1);
        assertEquals(1, count(covers, R.id.recyclerView));
        JsonObject c = only(server.all("shrCover"));
        assertEquals("1/2/1.1", c.get("type") + "/" + c.get("direction") + "/" + c.get("length").getAsString());
        assertEquals("item1.png", uploaded(c, "pic", 0));
        assertEquals(only(server.all("houses")).get("shGuid"), c.get("shGuid"));

        Activity gutters = open(hub, R.id.tv_house_top_platform);
        add(gutters, 0, 1, "8");                                            // 檐沟, 南部
        // Row 1 is kept: type 2, direction 4 from location 3, and length 4 edited to 4.5. Its
        // photo is item2.png, because the list held one item when it was added.
        add(gutters, 1, 3, "4");                                            // 平台, 北部
        assertEquals("平台", rowText(gutters, R.id.recyclerView, 1, R.id.tv_title));
        edit(gutters, 1, "4.5");
        delete(gutters, 0);
        assertEquals(1, count(gutters, R.id.recyclerView));
        JsonObject g = only(server.all("shGutterTerrace"));
        assertEquals("2/4/4.5", g.get("type") + "/" + g.get("direction") + "/" + g.get("length").getAsString());
        assertEquals("item2.png", uploaded(g, "pic", 0));
    }
}

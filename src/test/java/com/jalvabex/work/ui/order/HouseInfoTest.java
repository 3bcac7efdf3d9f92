/*
 * Robolectric tests for survey screens opened from the survey hub: the house base info form, the
 * main house form, and the list of meter and obstacle records around the house. Each test starts a
 * server, signs in with the survey role, grants camera, storage and fine location permissions, and
 * opens the hub through SurveyHubTest.openHub. Forms are first submitted empty or wrong to check
 * each validation toast in turn. They are then filled and submitted, checked against the server's
 * stored records, and reopened to see the saved values read back.
 */
package com.jalvabex.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/** J12 (base info, main house) and J13 (meter and ground obstacles), opened from the survey hub. */
@RunWith(RobolectricTestRunner.class)
public class HouseInfoTest {
    /**
     * The hub activity set in start. Every open call and every check of the hub tiles' done marks
     * uses it.
     */
    private Activity hub;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        AppDriver.signedIn("13800000001", "role_survey");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        // openHub returns an array, and index 1 is the activity used as the hub here.
        hub = SurveyHubTest.openHub()[1];
    }

    @After
    public void stop() {
        AppDriver.server.stop();
    }

    /**
     * Clicks id, follows the activity started within 1000 ms, then calls AppDriver.pump(600)
     * before returning so the new screen has time to load.
     */
    private Activity open(Activity from, int id) throws Exception {
        AppDriver.click(from, id);
        Activity a = AppDriver.follow(AppDriver.nextStarted(1000));
        AppDriver.pump(600);
        return a;
    }

    /**
     * Root of the activity's window, used as the search root for the Steps lookups.
     */
    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Waits up to 3000 ms for the expected toast, then asserts it, so a different toast fails the
     * test with both texts shown.
     */
    private void submit(Activity a, String toast) {
        AppDriver.click(a, R.id.tv_submit);
        Steps.until(() -> toast.equals(AppDriver.toast()), 3000);
        assertEquals(toast, AppDriver.toast());
    }

    @Test
    public void baseInfoAndMainHouseSavedAndReadBack() throws Exception {
        Activity base = open(hub, R.id.tv_house_base_info);
        // Validation runs in order: a missing year, then a year below 2000 (1999 is refused and
        // 2015 accepted), then the missing panorama photo, and only then success.
        submit(base, "请输入或者选择年份");
        AppDriver.type(base, R.id.et_year, "1999");
        submit(base, "年份不能小于2000年");
        AppDriver.type(base, R.id.et_year, "2015");
        AppDriver.click(base, R.id.tv_select_content_east);
        // Choice 1 of the east-side list is stored on the server as east = 2.
        Steps.choose(1);
        AppDriver.type(base, R.id.et_content_east, "王五");
        submit(base, "请拍摄房屋全景图");
        Steps.shoot(base, base.findViewById(R.id.iv_main));
        submit(base, "提交成功");
        assertTrue(base.isFinishing());
        JsonObject saved = AppDriver.server.find("shBasic", "orderGuid", SurveyHubTest.ORDER);
        assertEquals("2015", saved.get("housesYear").getAsString());
        assertEquals(2, saved.get("east").getAsInt());
        // The photo was uploaded: its stored address lies under the server's files/ path.
        assertTrue(saved.get("housesPic").getAsString().startsWith(AppDriver.server.getRootUrl() + "files/"));
        base = open(hub, R.id.tv_house_base_info);
        View again = screen(base);
        // The wait is on the last field filled, and the other fields are checked once it has
        // loaded.
        Steps.until(() -> "王五".equals(Steps.text(again, R.id.et_content_east)), 3000);
        assertEquals("2015", Steps.text(screen(base), R.id.et_year));
        assertEquals("邻居", Steps.text(screen(base), R.id.tv_select_content_east));
        assertEquals("王五", Steps.text(screen(base), R.id.et_content_east));

        // The main house, with the device's position.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.4121);
        here.setLongitude(120.9588);
        // The simulated GPS fix is set before the house form opens, and its latitude is later
        // stored as xaxis.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Steps.tap(SurveyHubTest.tile(hub, 1));
        Activity house = open(hub, R.id.tv_house_info);
        View form = screen(house);
        // Waits until the floor field has some text before reading the form.
        Steps.until(() -> !Steps.text(form, R.id.et_input_floor).isEmpty(), 3000);
        assertEquals("主屋基本信息", Steps.text(form, R.id.tv_title));
        // Taps row 2, 1 and 1 of the three type lists; they are saved as structure 3, girder 2 and
        // roof 2, each stored value being the row index plus one.
        Steps.tap(Steps.row(screen(house), R.id.housetyperecyclerView, 2));
        Steps.tap(Steps.row(screen(house), R.id.zhuliangtyperecyclerView, 1));
        Steps.tap(Steps.row(screen(house), R.id.houseTopTypeRecyclerView, 1));
        AppDriver.type(house, R.id.et_input_floor, "2");
        AppDriver.type(house, R.id.et_input_height, "6.5");
        submit(house, "请拍摄入户全景图");
        Steps.shoot(house, house.findViewById(R.id.iv_main));
        submit(house, "请拍摄房屋全景图照片");
        Steps.shoot(house, Steps.row(screen(house), R.id.quanjing_recyclerView, 0).findViewById(R.id.add_pic));
        // Pumps 1.5 s after the panorama shot, before the final submit.
        AppDriver.pump(1500);
        submit(house, "提交成功");
        JsonObject main = SurveyHubTest.houses().get(0);
        assertEquals(3, main.get("structure").getAsInt());
        assertEquals(2, main.get("girder").getAsInt());
        assertEquals(2, main.get("roof").getAsInt());
        assertEquals("6.5", main.get("height").getAsString());
        assertEquals("31.4121", main.get("xaxis").getAsString());
        assertEquals(1, main.getAsJsonArray("housePanoramaPics").size());
        // Back in the hub, the main house shows its done mark.
        Steps.back(hub);
        Steps.until(() -> SurveyHubTest.tile(hub, 1).findViewById(R.id.iv_result).getVisibility() == View.VISIBLE, 3000);
        assertEquals(View.VISIBLE, SurveyHubTest.tile(hub, 1).findViewById(R.id.iv_result).getVisibility());
        house = open(hub, R.id.tv_house_info);
        View reread = screen(house);
        Steps.until(() -> "2".equals(Steps.text(reread, R.id.et_input_floor)), 3000);
        assertEquals("2", Steps.text(screen(house), R.id.et_input_floor));
        // Once one panorama has been saved, the reopened panorama list counts two items.
        assertEquals(2, Steps.count(screen(house), R.id.quanjing_recyclerView));
    }

    /**
     * All shMeter records of the hub's order, in the server's stored order. The tests rely on that
     * order: the meter first, then obstacles in the order they were added.
     */
    private List<JsonObject> around() {
        return AppDriver.server.all("shMeter").stream().filter(m -> SurveyHubTest.ORDER.equals(m.get("orderGuid").getAsString()))
                .collect(Collectors.toList());
    }

    /**
     * Submit opens the type chooser. Cell typeCell is picked, then the distance and a 1 by 2 by 5
     * size are filled on the started form. The form is returned unsubmitted so the caller can fill
     * more.
     */
    private Activity addObstacle(Activity list, int typeCell, String distance) throws Exception {
        AppDriver.click(list, R.id.tv_submit);
        Steps.choose(typeCell);
        Activity add = AppDriver.follow(AppDriver.nextStarted(1000));
        AppDriver.type(add, R.id.et_input_house_juli, distance);
        AppDriver.type(add, R.id.et_zdw_length, "1");
        AppDriver.type(add, R.id.et_zdw_width, "2");
        AppDriver.type(add, R.id.et_zdw_height, "5");
        return add;
    }

    @Test
    public void meterAndTwoObstaclesAddedOneEditedOneDeleted() throws Exception {
        Activity list = open(hub, R.id.tv_house_around_info);
        // The list starts with one record, the meter, which opens the meter form.
        Steps.until(() -> Steps.count(screen(list), R.id.recyclerView) == 1, 3000);
        assertEquals(1, Steps.count(screen(list), R.id.recyclerView));
        Steps.tap(Steps.row(screen(list), R.id.recyclerView, 0));
        Activity meter = AppDriver.follow(AppDriver.nextStarted(1000));
        Steps.settle();
        assertEquals("原电表", Steps.text(screen(meter), R.id.tv_title));
        AppDriver.type(meter, R.id.et_input_length, "12");
        Steps.tap(Steps.row(screen(meter), R.id.recyclerView_dianbiaco, 1));
        Steps.tap(Steps.row(screen(meter), R.id.recyclerView_jinhuxian, 1));
        AppDriver.click(meter, R.id.tv_need);
        submit(meter, "提交成功");
        JsonObject saved = around().get(0);
        assertEquals(0, saved.get("type").getAsInt());
        assertEquals(2, saved.get("param").getAsInt());
        assertEquals(2, saved.get("line").getAsInt());
        assertEquals("12", saved.get("lineLength").getAsString());
        assertEquals(1, saved.get("isNeedMeter").getAsInt());

        // Cell 1 gives the tree form, stored as type 2, and cell 0 the pole. The tree also gets
        // direction row 2 (stored as 3), removal yes and a photo. The pole is submitted with only
        // the shared fields.
        Activity tree = addObstacle(list, 1, "3");
        assertEquals("树木", Steps.text(screen(tree), R.id.tv_title));
        Steps.tap(Steps.row(screen(tree), R.id.recyclerView_location, 2));
        AppDriver.click(tree, R.id.tv_remove_yes);
        Steps.shoot(tree, tree.findViewById(R.id.iv_main));
        submit(tree, "提交成功");
        submit(addObstacle(list, 0, "6"), "提交成功");
        Steps.back(list);
        Steps.until(() -> Steps.count(screen(list), R.id.recyclerView) == 3, 3000);
        assertEquals(3, Steps.count(screen(list), R.id.recyclerView));
        // Row 2, the third record, is the pole added last.
        assertEquals("电线杆", Steps.text(Steps.row(screen(list), R.id.recyclerView, 2), R.id.tv_title));
        JsonObject treeRow = around().get(1);
        assertEquals(2, treeRow.get("type").getAsInt());
        assertEquals(3, treeRow.get("direction").getAsInt());
        assertEquals(1, treeRow.get("isRemove").getAsInt());

        // Edit the tree: its saved values are read back, the new height is saved on the same record.
        Steps.tap(Steps.row(screen(list), R.id.recyclerView, 1));
        Activity edit = AppDriver.follow(AppDriver.nextStarted(1000));
        Steps.until(() -> "3".equals(Steps.text(screen(edit), R.id.et_input_house_juli)), 3000);
        assertEquals("3", Steps.text(screen(edit), R.id.et_input_house_juli));
        AppDriver.type(edit, R.id.et_zdw_height, "8");
        submit(edit, "提交成功");
        // The new height lands on the record with the tree's guid, and the count stays 3, so the
        // edit creates no new record.
        assertEquals("8", AppDriver.server.find("shMeter", "guid", treeRow.get("guid").getAsString()).get("height").getAsString());
        assertEquals(3, around().size());

        // Delete the pole.
        Steps.back(list);
        Steps.until(() -> Steps.count(screen(list), R.id.recyclerView) == 3, 3000);
        // The pole's guid is read before the tap so its removal can be checked on the server
        // afterwards.
        String pole = around().get(2).get("guid").getAsString();
        Steps.tap(Steps.row(screen(list), R.id.recyclerView, 2).findViewById(R.id.rl_delete));
        Steps.until(() -> Steps.count(screen(list), R.id.recyclerView) == 2, 3000);
        assertEquals(2, Steps.count(screen(list), R.id.recyclerView));
        assertNull(AppDriver.server.find("shMeter", "guid", pole));
    }
}

/*
 * Launches screens that the normal navigation does not reach, one at a time as Android would start
 * them, and checks each against the local server started in start(). Every test runs signed in,
 * with camera and storage permissions already granted so the photo pickers can open. Several
 * screens load from the server after launch, so list sizes are awaited rather than read at once.
 * Photo picking writes a small PNG to the cache and feeds the result intents back through the
 * picker screen to the screen that asked for the photo.
 */
package com.jalvabex.work.host;

import static com.jalvabex.work.ui.my.Me.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.login.activity.ChangeActivity;
import com.jalvabex.work.ui.my.activity.CompleteInformationActivity;
import com.jalvabex.work.ui.my.activity.ModifySubAccountActivity;
import com.jalvabex.work.ui.my.activity.SettlementActivity;
import com.jalvabex.work.ui.my.activity.SubAccountActivity;
import com.jalvabex.work.ui.my.activity.UploadPhotoidActivity;
import com.jalvabex.work.ui.my.fragment.CashDepositFragment;
import com.jalvabex.work.ui.my.fragment.SettleManagerFragment;
import com.jalvabex.work.ui.operation.activity.OperationDetailActivity;
import com.jalvabex.work.ui.operation.activity.ReformOperationActivity;
import com.jalvabex.work.ui.order.activity.DeclarationActivity;
import com.jalvabex.work.ui.order.activity.DepositActivity;
import com.jalvabex.work.ui.order.activity.OrderStateActivity;
import com.jalvabex.work.ui.order.activity.SelectTaocanListActivity;
import com.jalvabex.work.ui.order.activity.SettlementDetailsActivity;
import com.jalvabex.work.ui.order.activity.ShowDesignActivity;
import com.jalvabex.work.ui.settings.activity.FeedbackActivity;
import com.jalvabex.work.ui.settings.activity.SetNewPswActivity;
import com.jalvabex.work.ui.start.activity.SpalshActivity;
import com.jalvabex.work.ui.webview.TestWebView_bak;
import com.jalvabex.work.ui.work.activity.ListDetailsActivity;
import com.jalvabex.work.ui.work.activity.WorkActivity;
import com.jalvabex.work.ui.work.fragment.OpenPackageActivity;
import com.jalvabex.work.utils.Constant;
import com.jalvabex.work.utils.EventBusTag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** J42: the screens from other versions, each launched directly as the host would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherVersionsTest {

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        AppDriver.signedIn("13800000001", "role_work");
        // Granted up front so the picker screens used by the unboxing test start without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        AppDriver.server.stop();
    }

    @Test
    public void changeActivitySetsTheServerRootTheAppThenUses() {
        // Root URL of the running local server, which ChangeActivity must store for the app to
        // use.
        String root = AppDriver.server.getRootUrl();
        // Starts from a different root, so the agent list below can only load if the root typed
        // later replaced this one.
        BaseApplication.getACache().put(Constant.ROOT_URL, "http://127.0.0.1:9/");
        ChangeActivity change = AppDriver.launch(ChangeActivity.class, new Intent());
        // One row for each preset in Constant.CHANGE_URL.URL_ARRAY.
        assertEquals(Constant.CHANGE_URL.URL_ARRAY.length, rows(change.findViewById(R.id.recyclerView)));
        AppDriver.click(change, R.id.tv_ok);
        // An empty field is refused with a toast, and the screen stays open.
        assertEquals("请输入网址", AppDriver.toast());
        AppDriver.type(change, R.id.et_url, root);
        AppDriver.click(change, R.id.tv_ok);
        assertTrue(change.isFinishing());
        assertEquals(root, BaseApplication.getACache().getAsString(Constant.ROOT_URL));
        // The app now talks to that server: my agent comes from it.
        RecyclerView agents = AppDriver.launch(CompleteInformationActivity.class, new Intent()).findViewById(R.id.recyclerView);
        // One agent row can only come from the newly stored root, which shows that later requests
        // use it.
        assertTrue(waitFor(() -> rows(agents) == 1, 5000));

        // A listed root is taken with one tap.
        change = AppDriver.launch(ChangeActivity.class, new Intent());
        // Tapping row 1 stores URL_ARRAY[1] at once, without pressing tv_ok.
        tapRow(change.findViewById(R.id.recyclerView), 1);
        assertEquals(Constant.CHANGE_URL.URL_ARRAY[1], BaseApplication.getACache().getAsString(Constant.ROOT_URL));
    }

    /** Collects the packages the screen hands on. */
    public static class Picked {
        /**
         * Last tag seen that carried a package list; other tags posted during the submit leave it
         * unchanged.
         */
        EventBusTag tag;

        @Subscribe
        public void on(EventBusTag t) {
            if (t.TAO_SELECT_LIST != null) tag = t;
        }
    }

    @Test
    public void packagesFromTheServerArePickedAndHandedOn() {
        // The screen reads the order id from the cache, not from its intent.
        BaseApplication.getACache().put("ORDER_ID", "202401010003");
        SelectTaocanListActivity select = AppDriver.launch(SelectTaocanListActivity.class,
                new Intent().putExtra("select_taocan_list", "[{\"id\":\"p3\"}]"));
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // Three packages arrive for this order, and the intent marks p3 as already chosen. The
        // submit after tapping row 2 is refused, so that tap cleared the only choice.
        assertTrue(waitFor(() -> rows(list) == 3, 5000));
        // Gives the rows time to bind before a row's text is read.
        AppDriver.pump(300);
        assertEquals("套餐名称：清洗套餐", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
        tapRow(list, 2);
        AppDriver.click(select, R.id.tv_submit);
        assertEquals("请选择套餐", AppDriver.toast());

        tapRow(list, 0);
        tapRow(list, 1);
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        try {
            AppDriver.click(select, R.id.tv_submit);
        } finally {
            EventBus.getDefault().unregister(picked);
        }
        // Rows 0 and 1 were chosen and the handed-on list keeps row order, so its second entry is
        // p2.
        assertEquals(2, picked.tag.TAO_SELECT_LIST.size());
        assertEquals("p2", picked.tag.TAO_SELECT_LIST.get(1).getId());
        assertTrue(select.isFinishing());
    }

    /**
     * Picks one photo for a photo grid in three steps. The grid's last cell starts a picker screen
     * for a result, and that picker starts the gallery for a result. The test answers the gallery
     * with the file URI of a fresh 8x8 PNG, then answers the grid's screen with whatever result
     * the picker set.
     */
    private static void pickPhoto(Activity screen, RecyclerView photos, String name) throws Exception {
        // The add cell is the last row; scrolling to it first makes RecyclerView bind it, so its
        // view holder exists.
        photos.scrollToPosition(rows(photos) - 1);
        AppDriver.pump(200);
        photos.findViewHolderForAdapterPosition(rows(photos) - 1).itemView.findViewById(R.id.iv_photo).performClick();
        AppDriver.pump(200);
        Intent pickerIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity picker = AppDriver.follow(pickerIntent);
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Forwards the picker's own result unchanged, so the screen sees exactly what the picker
        // made of the gallery answer.
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void unboxingShowsTheGoodsAndConfirmsWithPhotos() throws Exception {
        String order = "202401020003";
        // WorkActivity is launched with the order id first; the unboxing screen after it is given
        // no extras.
        AppDriver.launch(WorkActivity.class, new Intent().putExtra("ORDER_ID", order));
        OpenPackageActivity open = AppDriver.launch(OpenPackageActivity.class, new Intent());
        assertTrue(waitFor(() -> text(open, R.id.tv_all_package).equals("全部包装箱：1箱"), 5000));
        assertEquals("组件个数：20个", text(open, R.id.tv_component_num));

        AppDriver.click(open, R.id.tv_ensure_inspect);
        // Confirming is refused until the outside-box photo is in.
        assertEquals("请先上传箱外包装确认照", AppDriver.toast());

        AppDriver.click(open, R.id.tv_detailed_list);
        Activity details = AppDriver.follow(AppDriver.nextStarted(1000));
        assertTrue(details instanceof ListDetailsActivity);
        RecyclerView goods = details.findViewById(R.id.rv_list);
        // The goods list for this order shows two rows once loaded.
        assertTrue(waitFor(() -> rows(goods) == 2, 5000));

        RecyclerView outside = open.findViewById(R.id.rv_outside_photo), inside = open.findViewById(R.id.rv_inside_photo);
        pickPhoto(open, outside, "box-out");
        // Two rows after one pick: the new photo plus the add cell.
        assertTrue(waitFor(() -> rows(outside) == 2, 5000));
        pickPhoto(open, inside, "box-in");
        assertTrue(waitFor(() -> rows(inside) == 2, 5000));
        AppDriver.click(open, R.id.tv_ensure_inspect);
        // Confirming opens a dialog, and its tv_ok sends the inspection.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(waitFor(open::isFinishing, 5000));
        assertEquals("确认验货成功", AppDriver.toast());
        JsonObject saved = AppDriver.server.find("buInspection", "orderGuid", order);
        // The saved inspection holds two pictures, one from each grid.
        assertEquals(2, saved.getAsJsonArray("buInspectionPics").size());
    }

    @Test
    public void settlementSwitchesBetweenItsTabs() {
        SettlementActivity s = AppDriver.launch(SettlementActivity.class, new Intent());
        SettleManagerFragment manager = fragment(s, SettleManagerFragment.class);
        // The settlement tab hosts a pager of four pages.
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) manager.getView().findViewById(R.id.viewPager)).getAdapter().getCount());
        // The radio buttons swap fragments by showing and hiding them, so the inactive fragment
        // stays attached and reports isHidden.
        AppDriver.click(s, R.id.rb_cash_deposite);
        assertTrue(fragment(s, CashDepositFragment.class).isVisible());
        assertTrue(manager.isHidden());
        AppDriver.click(s, R.id.rb_settlement);
        assertTrue(manager.isVisible());
        assertTrue(fragment(s, CashDepositFragment.class).isHidden());
    }

    @Test
    public void feedbackScansACodeIntoItsText() throws Exception {
        FeedbackActivity f = AppDriver.launch(FeedbackActivity.class, new Intent());
        AppDriver.click(f, R.id.tv_submit);
        // The scan result FB-2024 is written into the description field behind a fixed prefix.
        scan(f, "FB-2024");
        assertEquals("扫描结果为：FB-2024", text(f, R.id.et_desc));
    }

    @Test
    public void theOldWebPageLoadsItsFixedAddress() {
        TestWebView_bak page = AppDriver.launch(TestWebView_bak.class, new Intent());
        assertEquals("网页", text(page, R.id.tv_title));
        // Reads the address the page's bw WebView last loaded from its shadow; nothing is fetched.
        assertEquals("https://www.baidu.com", shadowOf((WebView) page.bw).getLastLoadedUrl());
    }

    @Test
    public void screensThatOnlyShowATitleOpenAndClose() {
        // Pairs of a screen and the title it must show. SpalshActivity has null, so it is only
        // opened and closed.
        Object[][] screens = {{SubAccountActivity.class, "子账号"}, {ModifySubAccountActivity.class, "修改子账号"},
                {UploadPhotoidActivity.class, "上传证件照"}, {SetNewPswActivity.class, "设置新密码"}, {DepositActivity.class, "押金"},
                {DeclarationActivity.class, "声明"}, {ShowDesignActivity.class, "设计图"}, {OrderStateActivity.class, "订单状态"},
                {SettlementDetailsActivity.class, "结算明细"}, {OperationDetailActivity.class, "工单详情"},
                {ReformOperationActivity.class, "整改"}, {SpalshActivity.class, null}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) s[0];
            // setup runs the screen through create, start, resume and visible.
            org.robolectric.android.controller.ActivityController<? extends Activity> c = Robolectric.buildActivity(type).setup();
            AppDriver.pump(200);
            String shown = AppDriver.dump(c.get().getWindow().getDecorView());
            // Searches the dump of the view tree for the title in quotes, and puts the whole dump
            // in the failure message.
            if (s[1] != null) assertTrue(type.getSimpleName() + ":\n" + shown, shown.contains("\"" + s[1] + "\""));
            // Taking each screen through destroy before the next also checks that it closes
            // without throwing.
            c.pause().stop().destroy();
        }
    }
}

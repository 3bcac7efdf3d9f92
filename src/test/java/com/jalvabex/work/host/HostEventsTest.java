/*
 * Drives events that come from outside the signed-in app under Robolectric and checks what the app
 * does with each. The events are a push delivery to the push intent service, connectivity
 * broadcasts, close-system-dialogs broadcasts with a home-key reason, and a pay result handed over
 * through the pay SDK's message channel. Every test starts the local server and signs in
 * beforehand, then stops the server afterwards. Sticky EventBus events are cleared on both sides,
 * so a paid result stored by one test cannot satisfy or upset the null check in another. The push
 * and pay helpers build the intent the way the outside sender would, then follow the started
 * activity through AppDriver so its screen can be inspected.
 */
package com.jalvabex.work.host;

import static com.jalvabex.work.ui.my.Me.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.igexin.sdk.PushManager;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.constant.AppData;
import com.jalvabex.work.receiver.GeTuiIntentService;
import com.jalvabex.work.ui.order.activity.MessageListActivity;
import com.jalvabex.work.ui.settings.activity.SettingActivity;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** J39 push opens the notification centre; J40 network and home key; J41 the WeChat pay result. */
@RunWith(RobolectricTestRunner.class)
public class HostEventsTest {
    /**
     * The Robolectric application: push deliveries, broadcasts and the pay channel all go through
     * it, and its package name is the pay result's target.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        AppDriver.signedIn("13800000001", "role_work");
        // Cleared before each test so aCancelledOrFailedPaymentOnlyTells cannot see a sticky
        // EventBusTag left by an earlier paid result.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void stop() {
        AppDriver.server.stop();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Delivers one push message to GeTuiIntentService as the push SDK would: the payload bytes
     * plus a task id and a message id. Resolving the service first fails the test when the
     * manifest does not register it, because buildService would create the service either way.
     */
    private void push(byte[] payload) {
        Intent delivery = new Intent(app, GeTuiIntentService.class).putExtra("payload", payload)
                .putExtra("taskid", "t1").putExtra("messageid", "g1");
        assertNotNull("registered with the host", app.getPackageManager().resolveService(delivery, 0));
        Robolectric.buildService(GeTuiIntentService.class, delivery).create().startCommand(0, 1);
    }

    @Test
    public void aPushMessageOpensTheNotificationCentre() throws Exception {
        push("{\"title\":\"新订单提醒\"}".getBytes());
        // The service reports receipt using the same task and message ids that push() put on the
        // intent.
        assertEquals("t1/g1/90001", PushManager.getInstance().lastFeedback);
        Intent next = AppDriver.nextStarted(2000);
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        // The screen is started from a service, so the intent needs FLAG_ACTIVITY_NEW_TASK;
        // Android does not start an activity from a non-activity context without it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        RecyclerView list = AppDriver.follow(next).findViewById(R.id.recyclerView);
        // The list fills after the screen opens, so the row count is awaited with a 5000 ms limit
        // rather than read at once.
        assertTrue(waitFor(() -> rows(list) == 10, 5000));

        // A delivery with no payload extra must start nothing within 500 ms.
        push(null);
        assertNull("no payload: nothing opens", AppDriver.nextStarted(500));
    }

    /** Collects what the app posts on EventBus. */
    public static class Events {
        /**
         * Filled on the posting thread in posting order. The connectivity test reads NETWORK from
         * every entry, so any other tag posted meanwhile would show up in its expected list.
         */
        final List<EventBusTag> got = new ArrayList<>();

        @Subscribe
        public void on(EventBusTag tag) {
            got.add(tag);
        }
    }

    /** A null mobile state is a device with no mobile radio. */
    private void network(Boolean mobile, boolean wifi) {
        // Replaces both network infos on the shadow ConnectivityManager, then broadcasts
        // CONNECTIVITY_ACTION so the app's receiver reads the new state. A null mobile argument
        // removes that network type altogether instead of marking it disconnected.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile == null ? null : ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_MOBILE, 0, true, mobile ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_WIFI, 0, true, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Lets the broadcast and the toast it causes run on the main looper before the caller
        // reads them.
        AppDriver.pump(200);
    }

    @Test
    public void connectivityChangesReachTheApp() {
        Events events = new Events();
        // Registered only around the broadcasts and unregistered in finally, so a failed assertion
        // cannot leave the collector on the default bus for later tests.
        EventBus.getDefault().register(events);
        try {
            network(false, true);
            assertEquals("wifi", AppDriver.toast());
            network(true, false);
            assertEquals("GPRS", AppDriver.toast());
            network(false, false);
            assertEquals("网络未连接，请检查网络连接状态", AppDriver.toast());
            // With no mobile network at all, the result follows wifi alone, exactly as it does
            // with a disconnected mobile network.
            network(null, true);
            assertEquals("wifi", AppDriver.toast());
            network(null, false);
            assertEquals("网络未连接，请检查网络连接状态", AppDriver.toast());
        } finally {
            EventBus.getDefault().unregister(events);
        }
        List<String> seen = new ArrayList<>();
        for (EventBusTag t : events.got) seen.add(t.NETWORK);
        // One tag per broadcast, in order: connected wifi gives wifi, connected mobile gives GPRS,
        // and neither gives error, whether mobile is absent or down.
        assertEquals("[wifi, GPRS, error, wifi, error]", seen.toString());
    }

    @Test
    public void theHomeKeyStampsTheBackgroundTime() throws Exception {
        // Reset first so the recents case below cannot pass on a value left by another test.
        AppData.isHome = false;
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        // The same system action carries both reasons; recentapps must leave isHome false, and
        // only homekey sets it.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        AppDriver.pump(100);
        assertEquals("recents is not home", false, AppData.isHome);

        // Read before sending, so HOME_TIME can be bounded from below without knowing the
        // receiver's exact clock reading.
        long before = System.currentTimeMillis();
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        AppDriver.pump(100);
        assertTrue(AppData.isHome);
        assertTrue(AppData.HOME_TIME >= before);

        // Back within the hour: the time slides on.
        long home = AppData.HOME_TIME;
        // The 20 ms sleep makes a restamp on resume strictly later than the earlier value.
        Thread.sleep(20);
        screen.pause().resume();
        assertTrue(AppData.HOME_TIME > home);
        // Away for two hours: left as it was.
        AppData.HOME_TIME = System.currentTimeMillis() - 2 * 3600_000L;
        home = AppData.HOME_TIME;
        screen.pause().resume();
        assertEquals(home, AppData.HOME_TIME);
    }

    /** The WeChat app hands the pay result to the app's entry screen through the SDK's channel. */
    private WXPayEntryActivity payResult(int errCode) throws Exception {
        // Builds the response the paying app would send; the tests below use errCode 0, -2 and -1.
        // The prepayId is read back from the sticky event, and the Args address WXPayEntryActivity
        // in this package.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        // send returns true once the channel has asked for the activity start; the started intent
        // is then caught and followed, because Robolectric does not launch it by itself.
        assertTrue(MMessageActV2.send(app, args));
        Intent next = AppDriver.nextStarted(1000);
        assertEquals(new ComponentName(app, WXPayEntryActivity.class), next.getComponent());
        return (WXPayEntryActivity) AppDriver.follow(next);
    }

    @Test
    public void aPaidResultPostsTheStickyEventAndCloses() throws Exception {
        // A success posts a sticky EventBusTag that carries the whole PayResp, so a screen that
        // registers later still receives it.
        WXPayEntryActivity pay = payResult(0);
        assertEquals("支付成功", AppDriver.toast());
        assertTrue(pay.isFinishing());
        EventBusTag tag = EventBus.getDefault().getStickyEvent(EventBusTag.class);
        assertEquals("true", tag.WXPAY);
        assertEquals("wx-prepay-1", ((PayResp) tag.WXRESPONSE).prepayId);
    }

    @Test
    public void aCancelledOrFailedPaymentOnlyTells() throws Exception {
        assertTrue(payResult(-2).isFinishing());
        assertEquals("取消支付", AppDriver.toast());
        assertTrue(payResult(-1).isFinishing());
        assertEquals("支付失败", AppDriver.toast());
        // Neither result leaves a sticky tag; start() cleared the sticky events beforehand, so a
        // null here comes only from these two results.
        assertNull(EventBus.getDefault().getStickyEvent(EventBusTag.class));
    }
}

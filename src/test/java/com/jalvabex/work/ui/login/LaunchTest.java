package com.jalvabex.work.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.jalvabex.work.AppDriver;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.login.activity.FlashActivity;
import com.jalvabex.work.ui.login.activity.LoginActivity;
import com.jalvabex.work.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J1: the splash screen's version check, then its routing.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void withNoServerTheSplashGoesToLogin() throws Exception {
        // A closed port on this machine: the version check fails at once.
        BaseApplication.getACache().put(Constant.ROOT_URL, "http://127.0.0.1:9/");
        AppDriver.launch(FlashActivity.class, new Intent());
        Intent next = AppDriver.nextStarted(5000);
        assertNotNull("the splash screen moved on", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        AppDriver.follow(next);
    }
}

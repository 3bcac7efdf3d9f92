package com.jalvabex.work;

import android.app.Activity;
import android.content.Intent;

import com.jalvabex.work.ui.login.activity.FlashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start under Robolectric (its host): the stand-in server runs on this machine, the
 * launcher starts, and each screen the app moves to is followed. Prints where it landed and saves
 * a screenshot to target/start.png. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver.startServer();
        System.out.println("stand-in server: " + AppDriver.server.getRootUrl());
        Activity screen = AppDriver.launch(FlashActivity.class, new Intent());
        for (int step = 0; step < 5; step++) {
            Intent next = AppDriver.nextStarted(5000);
            if (next == null) {
                break;
            }
            screen = AppDriver.follow(next);
        }
        AppDriver.pump(500);
        System.out.println("landed on: " + screen.getClass().getName());
        System.out.println(AppDriver.dump(screen.getWindow().getDecorView()));
        File png = new File("target/start.png");
        AppDriver.screenshot(screen, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
        AppDriver.server.stop();
    }
}

/*
 * Opens the photo viewer and the video player directly with intents pointing at files on the local
 * test server, then checks what they show, start and save. A long-press saves the shown photo into
 * DCIM/Camera on external storage. saved() counts the files there, and red() samples one pixel's
 * red value to tell which photo was written. The viewer checks the install-apps setting before
 * saving, so each save test turns it on with allowInstallSetting(), except the first, which shows
 * what happens before it is allowed.
 */
package com.jalvabex.work.ui.my;

import static com.jalvabex.work.ui.my.Me.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.ui.start.activity.VideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import cn.jzvd.JzvdStd;

/** J38: the photo viewer (one photo, a banner of several, long-press save) and the video player. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewersTest {
    /**
     * The server's root URL, prefixed to the file paths each test passes as extras.
     */
    private String root;

    @Before
    public void start() throws Exception {
        root = AppDriver.startServer().getRootUrl();
        AppDriver.signedIn("13800000001", "role_work");
        // Granted before any viewer starts, for every test in the class.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        AppDriver.server.stop();
    }

    private static File[] saved() {
        File[] f = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        // Returns an empty array when the folder does not exist yet, so length checks read 0
        // before the first save instead of failing.
        return f == null ? new File[0] : f;
    }

    private static int red(File f) throws Exception {
        byte[] b = java.nio.file.Files.readAllBytes(f.toPath());
        // Samples pixel (2, 2) of the decoded file. The tests compare its red value within 8, e.g.
        // 0x8f ± 8 for the house photo.
        return Color.red(BitmapFactory.decodeByteArray(b, 0, b.length).getPixel(2, 2));
    }

    private static void allowInstallSetting() {
        // The viewer reads this flag before saving; without it a long-press only asks for the
        // setting.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
    }

    @Test
    public void onePhotoShowsAndALongPressSavesIt() throws Exception {
        PicDetailActivity pic = AppDriver.launch(PicDetailActivity.class, new Intent()
                .putExtra("mPic", root + "files/seed-house.png").putExtra("mTitle", "示例图").putExtra("mDesc", "请按示例拍摄"));
        assertEquals("示例图", text(pic, R.id.tv_title));
        assertEquals("请按示例拍摄", text(pic, R.id.tv_desc));
        assertEquals(View.VISIBLE, pic.findViewById(R.id.iv_detail).getVisibility());
        // A single mPic shows the image view and hides the banner; the multi-photo test expects
        // the reverse.
        assertEquals(View.GONE, pic.findViewById(R.id.banner).getVisibility());

        // The code asks for the install-apps setting before it saves.
        pic.findViewById(R.id.iv_detail).performLongClick();
        AppDriver.pump(300);
        // The setting is started for a result, and no file is written yet.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(pic).getNextStartedActivityForResult().intent.getAction());
        assertEquals(0, saved().length);

        allowInstallSetting();
        pic.findViewById(R.id.iv_detail).performLongClick();
        assertTrue(waitFor(() -> "图片保存成功！".equals(AppDriver.toast()), 5000));
        assertEquals(1, saved().length);
        assertEquals("the house photo", 0x8f, red(saved()[0]), 8);
    }

    @Test
    public void aBannerOpensOnTheTappedPhotoAndSavesThatOne() throws Exception {
        allowInstallSetting();
        // currentPos 1 with two URLs must open the pager on the second photo, the roof.
        PicDetailActivity pic = AppDriver.launch(PicDetailActivity.class, new Intent().putExtra("currentPos", 1)
                .putStringArrayListExtra("mUrls", new ArrayList<>(Arrays.asList(root + "files/seed-house.png", root + "files/seed-roof.png"))));
        AppDriver.pump(300);
        assertEquals("图片详情", text(pic, R.id.tv_title));
        assertEquals(View.GONE, pic.findViewById(R.id.iv_detail).getVisibility());
        // The banner's first child is its ViewPager, whose adapter must hold both photos.
        ViewPager pager = (ViewPager) ((ViewGroup) pic.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        View shown = null;
        // The pager keeps neighbouring pages as children too, so the page on screen is the one
        // whose left edge equals the scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
        shown.findViewById(R.id.iv_pic).performLongClick();
        assertTrue(waitFor(() -> "图片保存成功！".equals(AppDriver.toast()), 5000));
        // 0xc9 within 8 identifies the roof photo rather than the house photo at index 0.
        assertEquals("the roof photo", 0xc9, red(saved()[0]), 8);
    }

    @Test
    public void aMissingPhotoIsNotSaved() {
        allowInstallSetting();
        // The server has no none.png, so saving must fail with its toast and write nothing.
        PicDetailActivity pic = AppDriver.launch(PicDetailActivity.class, new Intent().putExtra("mPic", root + "files/none.png"));
        pic.findViewById(R.id.iv_detail).performLongClick();
        assertTrue(waitFor(() -> "图片保存失败！".equals(AppDriver.toast()), 5000));
        assertEquals(0, saved().length);
    }

    @Test
    public void theVideoPlayerPlaysTheGivenVideo() {
        String url = root + "files/site.mp4";
        VideoPlayActivity video = AppDriver.launch(VideoPlayActivity.class, new Intent().putExtra("mVideoUrl", url));
        JzvdStd player = video.findViewById(R.id.jz_view);
        assertEquals(url, player.jzDataSource.getCurrentUrl().toString());
        // Any state other than idle or normal shows the player has moved on to loading or playing
        // the URL.
        assertTrue("started", player.state != JzvdStd.STATE_IDLE && player.state != JzvdStd.STATE_NORMAL);
    }
}

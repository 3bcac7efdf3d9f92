/*
 * Covers the design and proof screens opened from hub(0). The first test checks the sketch
 * screen's required photos in order. It annotates a gallery top view in the editor, fills the east
 * side, photos and remark, then has the design-demand screen reuse the same shSketch record. The
 * second test saves the know-profit photo, then picks a 25 MiB video that is compressed below 20
 * MiB, uploaded, saved and played again. The third records a 3 MiB video through the camera and
 * checks it is uploaded at its original size.
 */
package com.jalvabex.work.ui.order.survey;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.start.activity.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;

/** J16 the sketch and design demand with the photo editor; J17 the know-profit photo and the proof video. */
@RunWith(RobolectricTestRunner.class)
public class SketchTest extends SurveyScreens {
    /**
     * Bytes in one mebibyte, used to size the fake clips and to compare uploads with the 20 MiB
     * limit.
     */
    static final long MIB = 1024 * 1024;

    @Test
    public void sketchWithTopViewAnnotatedInTheEditorThenDesignDemand() throws Exception {
        Activity hub = hub(0);
        Activity sketch = open(hub, R.id.tv_takan_pic);
        AppDriver.click(sketch, R.id.tv_submit);
        assertEquals("请上传自绘草图", AppDriver.toast());
        // With no photos, the toast asks for the sketch. Once the sketch is added, it asks for the
        // top view next, so the checks run in that order.
        shoot(sketch, R.id.iv_design_pic, "sketch.png");
        AppDriver.click(sketch, R.id.tv_submit);
        assertEquals("上传屋顶俯视全景图", AppDriver.toast());

        // The top view comes from the gallery and is annotated in the editor before its upload.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        AppDriver.click(sketch, R.id.iv_house_top_pic);
        Intent[] picked = answer(png("drone.png"));
        shadowOf(sketch).receiveResult(picked[0], Activity.RESULT_OK, picked[1]);
        // The editor opens only after the picked image has come back to the sketch screen.
        Activity editor = follow(AppDriver.nextStarted(2000));
        AppDriver.click(editor, R.id.bt_text);
        AppDriver.type(editor, R.id.et_content, "南");
        AppDriver.click(editor, R.id.tv_ok);
        AppDriver.click(editor, R.id.bt_save);
        // Saving first asks for the install-sources setting; the user allows it and comes back.
        Intent settings = AppDriver.nextStarted(1000);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // Allowing the setting before delivering the result lets the pending save go on, after
        // which the editor finishes.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(editor).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(finished(editor));
        // The top view's delete icon appears once the edited image is back on the sketch screen.
        assertTrue(until(() -> sketch.findViewById(R.id.iv_house_top_delete).getVisibility() == View.VISIBLE));

        AppDriver.click(sketch, R.id.tv_select_content_east);
        chooseInDialog(1);                                                  // 邻居: asks for the name
        AppDriver.type(sketch, R.id.et_content_east, "张三");
        addCell(sketch, R.id.recyclerviewPics);
        // Both photos come back in one pick and fill two cells.
        pick(sketch, png("p1.png"), png("p2.png"));
        AppDriver.type(sketch, R.id.et_remark, "屋顶朝南");
        assertTrue(submit(sketch));
        JsonObject s = only(server.all("shSketch"));
        assertEquals("sketch.png", uploaded(s, "sketchPic", 0));
        assertTrue(uploaded(s, "overlookPic", 0).startsWith("Jigsaw_"));       // the editor's saved file
        // Dialog index 1 is stored as east = 2. It is printed without getAsString, so it must be a
        // number.
        assertEquals("2/张三/屋顶朝南", s.get("east") + "/" + s.get("eastContent").getAsString() + "/" + s.get("remark").getAsString());
        assertEquals("p2.png", uploaded(s, "pics", 1));

        // The design demand reads the same record back and adds its own remark.
        Activity demand = open(hub, R.id.tv_demand_pic);
        // Three cells, the two saved photos plus the add cell, show the demand screen read the
        // sketch record back.
        assertTrue(until(() -> count(demand, R.id.recyclerviewPics) == 3));
        AppDriver.type(demand, R.id.et_remark, "需要12块组件");
        assertTrue(submit(demand));
        s = only(server.all("shSketch"));
        assertEquals("需要12块组件", s.get("demandRemark").getAsString());
        // Saving the demand remark leaves the two sketch photos unchanged.
        assertEquals(2, s.getAsJsonArray("pics").size());
    }

    @Test
    public void knowProfitPhotoThenAPickedVideoAbove20MiBIsCompressedUploadedAndPlayed() throws Exception {
        Activity hub = hub(0);
        Activity photo = open(hub, R.id.tv_other_pic);
        AppDriver.click(photo, R.id.tv_submit);
        assertEquals("请上传手持明白纸照片", AppDriver.toast());
        shoot(photo, R.id.iv_design_pic, "profit.png");
        assertTrue(submit(photo));
        assertEquals("profit.png", uploaded(only(server.all("shKnowProfit")), "knowProfit", 0));

        Activity video = open(hub, R.id.tv_other_content);
        // The submit button stays unclickable until a video has been uploaded.
        assertFalse(video.findViewById(R.id.tv_submit).isClickable());
        AppDriver.click(video, R.id.iv_video);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_video_album).performClick();
        // A 25 MiB clip at 8 Mbit/s, as the phone's media framework reads it.
        File clip = file("clip.mp4", 25 * MIB);
        int[][] meta = {{MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, 1920}, {MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, 1080},
                {MediaMetadataRetriever.METADATA_KEY_BITRATE, 8000000}};
        // Registers the metadata for the clip's path, so the app reads 1920x1080 at 8000000 bit/s
        // for it.
        for (int[] kv : meta) ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), kv[0], "" + kv[1]);
        pick(video, clip);
        assertTrue(until(() -> video.findViewById(R.id.tv_submit).isClickable()));
        // Index 1, because the profit photo above was upload 0.
        JsonObject upload = server.all("uploads").get(1);
        assertEquals("111.mp4", upload.get("name").getAsString());          // the compressor's output
        assertTrue(upload.get("size").getAsLong() < 20 * MIB);
        assertTrue(submit(video));
        // The first proof URL is the compressed upload's uri.
        assertEquals(upload.get("uri"), only(server.all("surveyOther")).getAsJsonArray("proofUrls").get(0));

        // Coming back, the saved video plays.
        Activity again = open(hub, R.id.tv_other_content);
        assertTrue(until(() -> again.findViewById(R.id.tv_submit).isClickable()));
        // With a saved video, tapping the video view opens the player with that uri.
        Activity play = open(again, R.id.iv_video);
        assertTrue(play instanceof VideoPlayActivity);
        assertEquals(upload.get("uri").getAsString(), play.getIntent().getStringExtra("mVideoUrl"));
    }

    @Test
    public void aRecordedVideoUnder20MiBIsUploadedUnchanged() throws Exception {
        Activity video = open(hub(0), R.id.tv_other_content);
        AppDriver.click(video, R.id.iv_video);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_video_camera).performClick();
        Intent capture = AppDriver.nextStarted(2000);
        // The app starts the camera with its own EXTRA_OUTPUT media entry, which is read back
        // below.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // The camera records 3 MiB into the media entry the app made for it.
        File recorded = file("recorded.mp4", 3 * MIB);
        Uri target = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Reading the app's output uri now yields the recorded file's bytes, as if the camera had
        // written them there.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(target, () -> {
            try {
                return new FileInputStream(recorded);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
        // The result carries no data, so the app must rely on the output uri it passed.
        shadowOf(video).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertTrue(until(() -> video.findViewById(R.id.tv_submit).isClickable()));
        // One upload of exactly 3 MiB: a clip under 20 MiB goes up without compression.
        assertEquals(3 * MIB, only(server.all("uploads")).get("size").getAsLong());
        assertTrue(submit(video));
        assertEquals(1, only(server.all("surveyOther")).getAsJsonArray("proofUrls").size());
    }
}

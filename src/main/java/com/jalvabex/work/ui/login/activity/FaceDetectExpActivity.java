/*
 * Captures one face photo and hands it back over EventBus rather than as an activity result.
 * onCreate opens the camera and falls back to an image picker. onActivityResult takes either the
 * camera thumbnail or the decoded picked image, shrinks it and JPEG-encodes it in toBase64, posts
 * it, and finishes in every case.
 */
package com.jalvabex.work.ui.login.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 人脸采集：VertifyIdentityActivity 设置好 FaceSDKManager 的参数后打开本页。
 * The face SDK is a stand-in here, so the screen takes one photo with the platform camera (or, with
 * no camera app, lets the user pick an image), posts it Base64-encoded (NO_WRAP, as the caller
 * decodes it) in EventBusTag.base64ImageMap and finishes. Cancelling posts nothing.
 */
public class FaceDetectExpActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK = 2;
    /**
     * Longest side of the posted image.
     */
    private static final int MAX_SIDE = 640;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the earlier camera or picker request is still pending and its result still
        // arrives in onActivityResult, so launching again would open a second one.
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } catch (ActivityNotFoundException | SecurityException e) {
            pickImage();
        }
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            // With neither a camera app nor a picker, the user is told and the screen closes
            // without posting.
            ToastUtils.showShort("无法打开相机");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                // The capture intent carries no output URI, so only the small thumbnail in the
                // "data" extra comes back.
                Object thumb = data.getExtras().get("data");
                if (thumb instanceof Bitmap) {
                    bitmap = (Bitmap) thumb;
                }
            } else if (requestCode == REQUEST_PICK && data.getData() != null) {
                bitmap = decode(data);
            }
        }
        if (bitmap != null) {
            Map<String, String> map = new HashMap<>();
            map.put("bestImage0", toBase64(bitmap));
            EventBusTag tag = new EventBusTag();
            tag.base64ImageMap = map;
            EventBus.getDefault().post(tag);
        }
        // Reached on success, cancel and decode failure alike, so the screen never stays open
        // after one attempt.
        finish();
    }

    private Bitmap decode(Intent data) {
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // Any failure to open or decode yields null, which onActivityResult treats like a
            // cancel: nothing is posted.
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private static String toBase64(Bitmap bitmap) {
        // Example: a 1280x960 image has a longest side of 1280, which is over 640, so the scale is
        // 0.5 and it becomes 640x480; a 320x240 thumbnail is kept as is.
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}

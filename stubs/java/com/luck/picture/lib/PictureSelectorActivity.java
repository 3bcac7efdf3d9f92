// Stand-in for PictureSelector's picker screen (not served): a transparent Activity that opens the
// platform's ACTION_GET_CONTENT, ACTION_IMAGE_CAPTURE or ACTION_VIDEO_CAPTURE, copies what comes back
// into app storage and returns it as LocalMedia items.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * PictureSelector shows its own album and camera screens, but this stub only opens the system
 * picker or camera app and copies the files they return.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MIME = "picture_mime";
    static final String EXTRA_CAMERA = "picture_camera";
    static final String EXTRA_MAX = "picture_max";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        boolean video = getIntent().getIntExtra(EXTRA_MIME, PictureMimeType.ofImage()) == PictureMimeType.ofVideo();
        Intent intent;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            // No EXTRA_OUTPUT is given, so a photo comes back only as the small thumbnail that
            // saveThumbnail stores. PictureSelector instead has the camera write a full-size file.
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType(video ? "video/*" : "image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX, 1) > 1);
        }
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int max = getIntent().getIntExtra(EXTRA_MAX, 1);
            for (Uri uri : uris) {
                // The system picker lets the user choose any number of items. The limit from
                // maxSelectNum is applied only here, and any items past it are dropped.
                if (result.size() >= max) break;
                add(result, uri == null ? null : PictureFileUtils.getPath(this, uri));
            }
            Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uris.isEmpty() && thumb instanceof Bitmap) add(result, saveThumbnail((Bitmap) thumb));
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, result));
        }
        finish();
    }

    private void add(ArrayList<LocalMedia> result, String path) {
        if (path == null) return;
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setMimeType(PictureMimeType.fileToType(new File(path)));
        result.add(media);
    }

    /** A camera that was given no output Uri returns a small Bitmap: it is saved as a JPEG. */
    private String saveThumbnail(Bitmap bitmap) {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File out = new File(dir, "picture_" + System.nanoTime() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os);
        } catch (IOException e) {
            return null;
        }
        return out.getPath();
    }
}

/*
 * Bottom sheet with three choices: the camera choice goes through a runtime permission request,
 * then creates a MediaStore entry, reports its location to the listener, and launches a capture
 * app that writes into that entry. Results of both the gallery and camera routes go to the host
 * activity's onActivityResult, not to this dialog, so the host must match the request codes. It
 * also needs the path it got from the listener to find a recording. The dialog dismisses itself
 * before either screen opens.
 */
package com.jalvabex.work.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvabex.work.R;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.util.List;

/**
 * Bottom sheet to get a video: pick one from the gallery (result to the activity as request 100,
 * read with PictureSelector.obtainMultipleResult), or record one (request 200). For a recording
 * the target is reported first through OnItemClickListener.onClick: a file path before Android 10,
 * the content Uri (as a string) of a new MediaStore entry from Android 10 on.
 */
public class SelectVideoTypeDialog extends Dialog implements LifecycleObserver {
    private static final int REQUEST_GALLERY = 100;
    private static final int REQUEST_CAMERA = 200;

    private final Activity activity;
    private OnItemClickListener onItemClick;

    public interface OnItemClickListener {
        void onClick(String path);
    }

    public SelectVideoTypeDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_video_type);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_video_camera).setOnClickListener(v -> requestCamera());
        findViewById(R.id.tv_video_album).setOnClickListener(v -> {
            dismiss();
            PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo()).maxSelectNum(1).forResult(REQUEST_GALLERY);
        });
        findViewById(R.id.tv_video_cancel).setOnClickListener(v -> dismiss());
    }

    private void requestCamera() {
        // From API 29 on, the recording is created through MediaStore without a file path, so only
        // the camera permission is asked for; below that the file lands in the public Movies
        // folder, which also needs storage write.
        String[] permissions = Build.VERSION.SDK_INT >= 29
                ? new String[]{Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Acp.getInstance(activity).request(new AcpOptions.Builder().setPermissions(permissions).build(), new AcpListener() {
            @Override
            public void onGranted() {
                recordVideo();
            }

            @Override
            public void onDenied(List<String> denied) {
                // The message names the refused permissions; nothing else happens and the dialog
                // stays open.
                ToastUtils.showShort(denied.toString() + "权限拒绝");
            }
        });
    }

    private void recordVideo() {
        // The name comes from the current millisecond time, as VID_<millis>.mp4, so successive
        // recordings get distinct names.
        String name = "VID_" + System.currentTimeMillis() + ".mp4";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        String path = null;
        // Before API 29 the entry's DATA column holds an absolute file path, which is what the
        // listener then receives.
        if (Build.VERSION.SDK_INT < 29) {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            dir.mkdirs();
            path = new File(dir, name).getPath();
            values.put(MediaStore.Video.Media.DATA, path);
        }
        Uri uri = activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // Without an entry there is nowhere to write, so the capture app is not started and the
        // dialog stays open.
        if (uri == null) {
            ToastUtils.showShort("无法创建视频文件");
            return;
        }
        if (path == null) {
            // From API 29 on there is no file path, so the listener receives the content Uri's
            // string form instead.
            path = uri.toString();
        }
        dismiss();
        // Called before capture starts, so the listener has already been given the target even
        // when no camera app is found.
        if (onItemClick != null) {
            onItemClick.onClick(path);
        }
        // The write grant lets the capture app write into the content Uri given as output.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到相机");
        }
    }

    /** Closes with the owner, when registered as its lifecycle observer. */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onOwnerDestroy() {
        // The dialog does not register itself, so this runs only for an owner that added it as an
        // observer; the isShowing check skips dismissing a dialog that is not shown.
        if (isShowing()) {
            dismiss();
        }
    }
}

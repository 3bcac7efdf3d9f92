/*
 * Starts PictureSelector image capture or selection only after Acp grants the needed runtime
 * permissions. Each method passes requestCode through, so the chosen images come back to
 * mActivity's activity-result callback under that code, and a denial shows a toast listing the
 * refused permissions instead. takeAPicture opens the camera, openGallery opens a compressed
 * multi-select gallery, and openGalleryNoCompress opens the same gallery without compression.
 */
package com.jalvabex.work.utils;

import android.Manifest;
import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

public class PhotoUtils {

    /**
     * 拍摄一张照片
     */
    public static void takeAPicture(final Activity mActivity, final int requestCode) {
        // Requests CAMERA and WRITE_EXTERNAL_STORAGE together; the camera opens only in onGranted,
        // after both are granted.
        Acp.getInstance(mActivity).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {

                        // Opens the camera for images only and compresses the captured photo
                        // before it is returned under requestCode.
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(requestCode);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // The denied list is printed through List.toString, e.g.
                        // "[android.permission.CAMERA]权限拒绝".
                        ToastUtils.showShort(permissions.toString() + "权限拒绝");
                    }
                });

    }

    /**
     * 采用多选方式选取图片
     *
     * @param maxSelectNum 可设置上限
     */
    public static void openGallery(final Activity mActivity, final int maxSelectNum, final int requestCode) {
        // Also asks for READ_EXTERNAL_STORAGE, which takeAPicture does not request.
        Acp.getInstance(mActivity).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)
                                .compress(true)
                                .forResult(requestCode);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtils.showShort(permissions.toString() + "权限拒绝");
                    }
                });

    }

    /**
     * 采用多选方式选取图片
     *
     * @param maxSelectNum 可设置上限
     */
    public static void openGalleryNoCompress(final Activity mActivity, final int maxSelectNum, final int requestCode) {
        // Requests the same three permissions as openGallery.
        Acp.getInstance(mActivity).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // Same gallery as openGallery, but compress(false) keeps the selected
                        // files uncompressed.
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)
                                .compress(false)
                                .cutOutQuality(0)// 裁剪输出质量
                                .cropCompressQuality(0)// 裁剪压缩质量
                                .forResult(requestCode);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtils.showShort(permissions.toString() + "权限拒绝");
                    }
                });

    }
}

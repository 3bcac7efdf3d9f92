// Stand-in for PictureSelector's PictureSelectionModel (not served): the chained options; max count,
// image/video mode, camera or gallery and the request code are what is kept.
package com.luck.picture.lib;

import android.content.Intent;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Accepted; files are handed back uncompressed. */
    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    /** Accepted; there is no cropping. */
    public PictureSelectionModel cutOutQuality(int quality) {
        return this;
    }

    /** Accepted; there is no cropping. */
    public PictureSelectionModel cropCompressQuality(int quality) {
        return this;
    }

    public void forResult(int requestCode) {
        selector.activity.startActivityForResult(new Intent(selector.activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MIME, mimeType)
                .putExtra(PictureSelectorActivity.EXTRA_CAMERA, camera)
                .putExtra(PictureSelectorActivity.EXTRA_MAX, maxSelectNum), requestCode);
    }
}

// Stand-in for PictureSelector's LocalMedia (not served): one picked or shot file, handed back in the result Intent.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String mimeType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** No compression is done here: the same local file as getPath. */
    public String getCompressPath() {
        return path;
    }

    /** The file is always copied into app storage, so this is the same local file as getPath. */
    public String getAndroidQToPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}

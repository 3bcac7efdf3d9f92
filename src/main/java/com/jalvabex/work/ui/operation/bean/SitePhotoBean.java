/*
 * Parcelable photo entry that can also act as a titled group, holding child entries in mPics, so a
 * tree of photos can pass between Android components. Each entry keeps an id and a description,
 * plus original and thumbnail references both as URIs and as file paths.
 */
package com.jalvabex.work.ui.operation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SitePhotoBean implements Parcelable {

    public String titleStr;
    public List<SitePhotoBean> mPics;
    public String picId;
    public String picDesc;

    public String originalUri;
    public String thumbnailUri;

    public String originalPath;
    public String thumbnailPath;
    public SitePhotoBean(){};
    public SitePhotoBean(String titleStr) {
        this.titleStr = titleStr;
    }

    public SitePhotoBean(String titleStr, String picId) {
        this.titleStr = titleStr;
        this.picId = picId;
    }

    public SitePhotoBean(String titleStr, List<SitePhotoBean> mPics) {
        this.titleStr = titleStr;
        this.mPics = mPics;
    }

    public SitePhotoBean(String titleStr, String picId, List<SitePhotoBean> mPics) {
        this.titleStr = titleStr;
        this.picId = picId;
        this.mPics = mPics;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, with the list first. Changing
     * either order without the other shifts every field that follows.
     */
    protected SitePhotoBean(Parcel in) {
        // Children are rebuilt through this same CREATOR, so nesting recurses to any depth. A null
        // list written out comes back as null.
        mPics  = in.createTypedArrayList(CREATOR);
        titleStr = in.readString();
        picId = in.readString();
        picDesc = in.readString();
        originalUri = in.readString();
        thumbnailUri = in.readString();
        originalPath = in.readString();
        thumbnailPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mPics);
        dest.writeString(titleStr);
        dest.writeString(picId);
        dest.writeString(picDesc);
        dest.writeString(originalUri);
        dest.writeString(thumbnailUri);
        dest.writeString(originalPath);
        dest.writeString(thumbnailPath);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<SitePhotoBean> CREATOR = new Creator<SitePhotoBean>() {
        @Override
        public SitePhotoBean createFromParcel(Parcel in) {
            return new SitePhotoBean(in);
        }

        @Override
        public SitePhotoBean[] newArray(int size) {
            return new SitePhotoBean[size];
        }
    };
}

// Stand-in for PictureSelector's PhotoView (not served): a plain ImageView (no pinch zoom).
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No zoom here, so there is no limit to keep. */
    public void setMaximumScale(float maximumScale) {
    }
}

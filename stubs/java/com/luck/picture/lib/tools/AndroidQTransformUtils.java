// Stand-in for PictureSelector's AndroidQTransformUtils (not served): gives a file path the app can open.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.net.Uri;

public final class AndroidQTransformUtils {
    public static String parseVideoPathToAndroidQ(Context context, String path, String appName, String mimeType) {
        return PictureFileUtils.getPath(context, Uri.parse(path));
    }
}

// Stand-in for PictureSelector's PictureMimeType (not served): media modes and MIME types of files.
package com.luck.picture.lib.config;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class PictureMimeType {
    private static final List<String> VIDEO_EXT = Arrays.asList("mp4", "3gp", "3gpp", "mkv", "avi", "mov", "webm", "m4v", "ts");

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static String fileToType(File file) {
        return typeOf(file.getName());
    }

    public static String getMimeType(Context context, Uri uri) {
        String type = "content".equals(uri.getScheme()) ? context.getContentResolver().getType(uri) : null;
        return type != null ? type : typeOf(String.valueOf(uri.getPath()));
    }

    public static String getVideoMimeType(String path) {
        String type = typeOf(path);
        return type.startsWith("video") ? type : "video/mp4";
    }

    private static String typeOf(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type != null) return type;
        return VIDEO_EXT.contains(ext) ? "video/mp4" : "image/jpeg";
    }
}

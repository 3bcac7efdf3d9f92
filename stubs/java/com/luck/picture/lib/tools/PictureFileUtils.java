// Stand-in for PictureSelector's PictureFileUtils (not served): turns a Uri into a readable file path,
// copying content:// data into the app's cache.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PictureFileUtils {
    /** A plain or file:// path is returned as is; content is copied into a cache file (null if unreadable). */
    public static String getPath(Context context, Uri uri) {
        if (!"content".equals(uri.getScheme())) return uri.getPath();
        String type = context.getContentResolver().getType(uri);
        String ext = type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null;
        if (ext == null) ext = type != null && type.startsWith("video") ? "mp4" : "jpg";
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File out = new File(dir, "picture_" + System.nanoTime() + "." + ext);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        } catch (IOException e) {
            return null;
        }
        return out.getPath();
    }
}

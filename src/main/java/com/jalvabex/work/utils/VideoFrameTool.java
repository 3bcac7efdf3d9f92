package com.jalvabex.work.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Poster frames of videos: from a local file, or through Glide for a URL.
 */
public class VideoFrameTool {
    private static final VideoFrameTool INSTANCE = new VideoFrameTool();

    public static VideoFrameTool getInstance() {
        return INSTANCE;
    }

    /** The first frame of a local video file; null if none can be read. */
    public Bitmap getLocalVideoBitmap(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Shows the frame at frameTimeMicros of the video at url (or path) in the view. */
    public void loadFirstWithGlide(Context context, String url, ImageView imageView, long frameTimeMicros) {
        Glide.with(context).load(url)
                .apply(RequestOptions.frameOf(frameTimeMicros).centerCrop())
                .into(imageView);
    }
}

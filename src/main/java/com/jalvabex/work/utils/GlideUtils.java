package com.jalvabex.work.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvabex.work.R;

import java.io.File;

/**
 * Image loading over Glide. Paths may be URLs or local file paths.
 */
public class GlideUtils {
    /** Corner radius in dp of circlePhoto without an explicit radius. */
    private static final int DEFAULT_RADIUS = 4;

    /** Loads as is, fitted by the view's own scale type. */
    public static void loadImg(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).into(imageView);
    }

    /** Loads a picture, showing the default photo while loading and on failure. */
    public static void loadUrlImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.photo_default).error(R.mipmap.photo_default))
                .into(imageView);
    }

    /** Loads a picture cropped to fill the view. */
    public static void loadUrlCenterImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    /** Loads a picture cropped to fill the view, with corners rounded by 4 dp. */
    public static void circlePhoto(Context context, ImageView imageView, String url) {
        circlePhoto(context, imageView, url, DEFAULT_RADIUS);
    }

    /** Loads a picture cropped to fill the view, with corners rounded by radius dp. */
    public static void circlePhoto(Context context, ImageView imageView, String url, int radius) {
        int px = Math.round(radius * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1)))
                        .placeholder(R.mipmap.photo_default).error(R.mipmap.photo_default))
                .into(imageView);
    }

    /** Loads a local file or URL, showing the default photo on failure. */
    public static void loadLocalImg(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).apply(new RequestOptions().error(R.mipmap.photo_default)).into(imageView);
    }

    /** Loads a local file cropped to fill the view, with corners rounded by 4 dp. */
    public static void loadLocalRadiuImage(String path, ImageView imageView) {
        Context context = imageView.getContext();
        int px = Math.round(DEFAULT_RADIUS * context.getResources().getDisplayMetrics().density);
        Glide.with(imageView).load(new File(path))
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px)))
                .into(imageView);
    }
}

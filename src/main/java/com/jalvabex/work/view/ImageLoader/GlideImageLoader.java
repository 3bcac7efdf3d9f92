/*
 * Supplies the banner library's ImageLoader with a Glide-backed loader, so each banner page's path
 * object is fetched and drawn into its ImageView.
 */
package com.jalvabex.work.view.ImageLoader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context,Object path,ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}

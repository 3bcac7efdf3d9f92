/*
 * Shows a row of photo URLs, loading each one into iv_photo through GlideUtils. Tapping a photo
 * opens PicDetailActivity with the whole list and the tapped index.
 */
package com.jalvabex.work.ui.operation.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;

import java.util.ArrayList;

public class ErrorPhotoAdapter extends BaseRecyclerAdapter<String> {

    private Activity context;
    private int width = 0;

    public ErrorPhotoAdapter(Activity context) {
        super(R.layout.item_error_photo);
        this.context = context;

    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final String path, final int position) {
        ImageView photo = holder.itemView.findViewById(R.id.iv_photo);

        // When width is 0 the layout's own size stands. A non-zero width makes the image a
        // width-by-width square, and because LinearLayout params are used, the parent must be a
        // LinearLayout.
        if (width != 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width, width);
            photo.setLayoutParams(params);
        }

        // An empty path skips loading, so the view keeps whatever image it already holds.
        if (!TextUtils.isEmpty(path)) {
            GlideUtils.circlePhoto(context, photo, path);
        }

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getList() != null && getList().size() > 0) {
                    Bundle bundle = new Bundle();
                    // The cast needs the backing list to be an ArrayList. The viewer receives all
                    // the URLs under "mUrls" and the tapped position under "currentPos".
                    bundle.putStringArrayList("mUrls", (ArrayList<String>) getList());
                    bundle.putInt("currentPos", position);
                    JumperUtils.JumpTo(context, PicDetailActivity.class, bundle);
                }
            }
        });

    }




}
